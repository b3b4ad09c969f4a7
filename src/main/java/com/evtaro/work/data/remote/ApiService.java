/*
 * Declares the Retrofit endpoints of the QR-code record service and of the system calls for switch
 * config, banner list and file upload. Every method issues an HTTP POST to a path relative to the
 * base URL of the Retrofit instance that creates the service. Every reply is decoded into a
 * MovieBaseResp that wraps the call's own data type. Retrofit's RxJava adapter returns a cold
 * Observable, so no request is sent until the caller subscribes.
 */
package com.evtaro.work.data.remote;

import com.evtaro.base.contract.HaveLimitResult;
import com.evtaro.base.contract.LoadConfResult;
import com.evtaro.base.data.remote.resp.MovieBaseResp;
import com.evtaro.work.data.remote.req.CreateUrlReq;
import com.evtaro.work.data.remote.req.ItemInfoReq;
import com.evtaro.work.data.remote.req.PageReq;
import com.evtaro.work.data.remote.req.SetRemarkReq;
import com.evtaro.work.data.remote.req.SetValidityReq;
import com.evtaro.work.data.remote.req.SetpwdReq;
import com.evtaro.work.data.remote.resp.CreateUrlResult;
import com.evtaro.work.data.remote.resp.ItemInfoResult;
import com.evtaro.work.data.remote.resp.ServerRecordResult;
import com.evtaro.work.data.remote.resp.UploadFileResult;
import com.evtaro.work.data.remote.resp.VoidResult;
import com.evtaro.work.entity.BannerItemEntity;

import io.reactivex.Observable;

import java.util.List;

import okhttp3.MultipartBody;

import retrofit2.http.Body;
import retrofit2.http.Multipart;
import retrofit2.http.POST;
import retrofit2.http.Part;

public interface ApiService {

    /** 获取开关配置 */
    @POST("api/sys/loadconf")
    public Observable<MovieBaseResp<LoadConfResult>> loadConf();

    /** 添加二维码记录 */
    @POST("api/qrcode/saveitem")
    public Observable<MovieBaseResp<CreateUrlResult>> createUrl(@Body CreateUrlReq req);

    /** 获取二维码记录信息 */
    @POST("api/qrcode/iteminfo")
    public Observable<MovieBaseResp<ItemInfoResult>> itemInfo(@Body ItemInfoReq req);

    /** 删除二维码 */
    @POST("api/qrcode/delitem")
    public Observable<MovieBaseResp<VoidResult>> delitem(@Body ItemInfoReq req);

    /** 二维码记录列表 */
    @POST("api/qrcode/dlist")
    public Observable<MovieBaseResp<ServerRecordResult>> dlist(@Body PageReq req);

    /** 是否超过限额 */
    @POST("api/qrcode/havelimit")
    public Observable<MovieBaseResp<HaveLimitResult>> havelimit();

    /** 设置备注名 */
    @POST("api/qrcode/setremark")
    public Observable<MovieBaseResp<VoidResult>> setremark(@Body SetRemarkReq req);

    /** 设置密码 */
    @POST("api/qrcode/setpwd")
    public Observable<MovieBaseResp<VoidResult>> setpwd(@Body SetpwdReq req);

    /** 设置有效期 */
    @POST("api/qrcode/setvalidity")
    public Observable<MovieBaseResp<VoidResult>> setvalidity(@Body SetValidityReq req);

    /** banner列表 */
    @POST("api/sys/bannerlist")
    public Observable<MovieBaseResp<List<BannerItemEntity>>> bannerList();

    /** 文件上传(post, formdata)
     * upfile:文件Binary(name:upfile)
     * */
    @Multipart
    @POST("api/sys/uploadfile")
    public Observable<MovieBaseResp<UploadFileResult>> uploadFile(@Part List<MultipartBody.Part> parts);

}
