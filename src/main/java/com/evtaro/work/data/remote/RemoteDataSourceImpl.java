/*
 * Implements RemoteDataSource by forwarding each call to a Retrofit-generated ApiService and
 * passing the resulting Observable through RetrofitClient.composeCommon before returning it. One
 * lazily built instance is shared process-wide. Its ApiService is created once, in the
 * constructor, from RetrofitClient's shared instance. Only uploadFile does work of its own: it
 * turns a CodeRaw's file path into multipart parts. Nothing is subscribed here, so no request
 * leaves until the caller subscribes.
 */
package com.evtaro.work.data.remote;

import com.evtaro.base.contract.HaveLimitResult;
import com.evtaro.base.contract.LoadConfResult;
import com.evtaro.base.data.remote.RetrofitClient;
import com.evtaro.base.data.remote.resp.MovieBaseResp;
import com.evtaro.work.data.RemoteDataSource;
import com.evtaro.work.data.remote.req.CreateUrlReq;
import com.evtaro.work.data.remote.req.ItemInfoReq;
import com.evtaro.work.data.remote.req.PageReq;
import com.evtaro.work.data.remote.req.SetRemarkReq;
import com.evtaro.work.data.remote.req.SetValidityReq;
import com.evtaro.work.data.remote.req.SetpwdReq;
import com.evtaro.work.data.remote.resp.CreateUrlResult;
import com.evtaro.work.data.remote.resp.ItemInfoResult;
import com.evtaro.work.data.remote.resp.ServerRecordResult;
import com.evtaro.work.data.remote.resp.UploadFileProgress;
import com.evtaro.work.data.remote.resp.UploadFileResult;
import com.evtaro.work.data.remote.resp.VoidResult;
import com.evtaro.work.entity.BannerItemEntity;
import com.evtaro.work.entity.CodeRaw;

import io.reactivex.Observable;

import java.io.File;
import java.util.ArrayList;
import java.util.List;

import okhttp3.MediaType;
import okhttp3.MultipartBody;
import okhttp3.RequestBody;

public class RemoteDataSourceImpl implements RemoteDataSource {

    /**
     * Marked volatile so that a thread which skips the lock in getInstance never sees a partly
     * constructed object.
     */
    private static volatile RemoteDataSourceImpl instance;

    private ApiService apiService;

    /**
     * Uses double-checked locking. The second null test inside the lock stops two threads that
     * both passed the first test from each building an instance.
     */
    public static RemoteDataSourceImpl getInstance() {
        if (instance == null) {
            synchronized (RemoteDataSourceImpl.class) {
                if (instance == null) {
                    instance = new RemoteDataSourceImpl();
                }
            }
        }
        return instance;
    }

    /**
     * After this call, the next getInstance builds a new instance with a fresh ApiService. Holders
     * of the old reference keep using the old one.
     */
    public static void destroyInstance() {
        instance = null;
    }

    private RemoteDataSourceImpl() {
        apiService = RetrofitClient.getInstance().create(ApiService.class);
    }

    @Override
    public Observable<MovieBaseResp<UploadFileResult>> uploadFile(CodeRaw codeRaw, UploadFileProgress progress) {
        // codeRaw must be non-null. A null file path makes the File constructor throw
        // NullPointerException.
        File file = new File(codeRaw.getFilePath());
        List<MultipartBody.Part> parts = new ArrayList<>();
        // The first part has an empty body typed application/json and no form name. It is sent
        // ahead of the file part.
        parts.add(MultipartBody.Part.create(RequestBody.create(MediaType.parse("application/json"), "")));
        // The body wraps the file together with the caller's progress callback, which is passed on
        // unchanged.
        UploadFileRequestBody progressRequestBody = new UploadFileRequestBody(file, progress);
        // The form name upfile is the field the endpoint names for the file binary. The file's own
        // name becomes the part's filename.
        MultipartBody.Part part = MultipartBody.Part.createFormData("upfile", file.getName(), progressRequestBody);
        parts.add(part);
        return RetrofitClient.composeCommon(apiService.uploadFile(parts));
    }

    @Override
    public Observable<MovieBaseResp<CreateUrlResult>> createUrl(CreateUrlReq params) {
        return RetrofitClient.composeCommon(apiService.createUrl(params));
    }

    @Override
    public Observable<MovieBaseResp<List<BannerItemEntity>>> bannerList() {
        return RetrofitClient.composeCommon(apiService.bannerList());
    }

    @Override
    public Observable<MovieBaseResp<LoadConfResult>> loadConf() {
        return RetrofitClient.composeCommon(apiService.loadConf());
    }

    @Override
    public Observable<MovieBaseResp<ItemInfoResult>> itemInfo(ItemInfoReq params) {
        return RetrofitClient.composeCommon(apiService.itemInfo(params));
    }

    @Override
    public Observable<MovieBaseResp<VoidResult>> setpwd(SetpwdReq params) {
        return RetrofitClient.composeCommon(apiService.setpwd(params));
    }

    @Override
    public Observable<MovieBaseResp<VoidResult>> setvalidity(SetValidityReq params) {
        return RetrofitClient.composeCommon(apiService.setvalidity(params));
    }

    @Override
    public Observable<MovieBaseResp<VoidResult>> delitem(ItemInfoReq params) {
        return RetrofitClient.composeCommon(apiService.delitem(params));
    }

    @Override
    public Observable<MovieBaseResp<ServerRecordResult>> dlist(PageReq params) {
        return RetrofitClient.composeCommon(apiService.dlist(params));
    }

    @Override
    public Observable<MovieBaseResp<VoidResult>> setremark(SetRemarkReq params) {
        return RetrofitClient.composeCommon(apiService.setremark(params));
    }

    @Override
    public Observable<MovieBaseResp<HaveLimitResult>> havelimit() {
        return RetrofitClient.composeCommon(apiService.havelimit());
    }
}
