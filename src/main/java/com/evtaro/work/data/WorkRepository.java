/*
 * Process-wide repository for the work module, giving one object for the remote calls, the local
 * save and the IWorkRepository contract. It is a lazily created singleton holding a remote and a
 * local source, and every remote method except loadConf returns the remote source's Observable
 * unchanged. loadConf instead subscribes itself and writes the config into shared preferences
 * through SPUtils, starting a request only while none is pending or has succeeded. destroyInstance
 * drops the singleton so the next getInstance builds a fresh one.
 */
package com.evtaro.work.data;

import com.evtaro.base.contract.HaveLimitResult;
import com.evtaro.base.contract.LoadConfResult;
import com.evtaro.base.data.IWorkRepository;
import com.evtaro.base.data.remote.RespObserver;
import com.evtaro.base.data.remote.resp.MovieBaseResp;
import com.evtaro.work.data.local.LocalDataSourceImpl;
import com.evtaro.work.data.remote.RemoteDataSourceImpl;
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

import java.util.List;

import me.goldze.mvvmhabit.base.BaseModel;
import me.goldze.mvvmhabit.utils.SPUtils;

public class WorkRepository extends BaseModel implements RemoteDataSource, LocalDataSource, IWorkRepository {

    /**
     * Volatile so that the double-checked locking in getInstance never publishes a partly built
     * object to another thread.
     */
    private static volatile WorkRepository instance = null;
    /**
     * True from the start of a config request until it fails; after a success it stays true and
     * blocks further requests until the instance is replaced.
     */
    private boolean isLoadConf = false;

    public static WorkRepository getInstance() {
        if (instance == null) {
            synchronized (WorkRepository.class) {
                // Checked again inside the lock because another thread may have created the
                // instance while this one waited.
                if (instance == null)
                    instance = new WorkRepository(RemoteDataSourceImpl.getInstance(), LocalDataSourceImpl.getInstance());
            }
        }
        return instance;
    }

    /**
     * Later getInstance calls create a new repository, and with it a fresh config flag; references
     * already held keep the old one.
     */
    public static void destroyInstance() {
        instance = null;
    }

    private final RemoteDataSource mHttpDataSource;
    private final LocalDataSource mLocalDataSource;

    private WorkRepository(RemoteDataSource httpDataSource,
                             LocalDataSource localDataSource) {
        mHttpDataSource = httpDataSource;
        mLocalDataSource = localDataSource;
    }

    @Override
    public Observable<MovieBaseResp<UploadFileResult>> uploadFile(CodeRaw codeRaw, UploadFileProgress progress) {
        return mHttpDataSource.uploadFile(codeRaw, progress);
    }

    @Override
    public Observable<MovieBaseResp<CreateUrlResult>> createUrl(CreateUrlReq req) {
        return mHttpDataSource.createUrl(req);
    }

    @Override
    public Observable<MovieBaseResp<List<BannerItemEntity>>> bannerList() {
        return mHttpDataSource.bannerList();
    }

    @Override
    public Observable<MovieBaseResp<LoadConfResult>> loadConf() {
        if (!isLoadConf) {
            isLoadConf = true;
            // The subscription is made here rather than handing the Observable to the caller, so
            // the result reaches the app only through the stored preferences.
            mHttpDataSource.loadConf().subscribe(new RespObserver<LoadConfResult>() {
                @Override
                public void onSuccess(MovieBaseResp<LoadConfResult> resp, LoadConfResult bean) {
                    // Stored as true only when showad is exactly 1.
                    SPUtils.getInstance().put("show_ad", bean.getShowad() == 1);
                    // Multiplied by 1024 twice in long arithmetic, so a filesize of 20 is stored
                    // as 20971520 without int overflow.
                    SPUtils.getInstance().put("fileupload_max", bean.getFilesize() * 1024L * 1024L);
                }

                @Override
                public void onError(Throwable e) {
                    // Clearing the flag lets the next loadConf call try again.
                    isLoadConf = false;
                }
            });
        }
        // Callers always receive null; a request that was started goes on under its own
        // subscription.
        return null;
    }

    @Override
    public Observable<MovieBaseResp<ItemInfoResult>> itemInfo(ItemInfoReq req) {
        return mHttpDataSource.itemInfo(req);
    }

    @Override
    public Observable<MovieBaseResp<VoidResult>> setpwd(SetpwdReq req) {
        return mHttpDataSource.setpwd(req);
    }

    @Override
    public Observable<MovieBaseResp<VoidResult>> setvalidity(SetValidityReq req) {
        return mHttpDataSource.setvalidity(req);
    }

    @Override
    public Observable<MovieBaseResp<VoidResult>> delitem(ItemInfoReq req) {
        return mHttpDataSource.delitem(req);
    }

    @Override
    public Observable<MovieBaseResp<ServerRecordResult>> dlist(PageReq req) {
        return mHttpDataSource.dlist(req);
    }

    @Override
    public Observable<MovieBaseResp<VoidResult>> setremark(SetRemarkReq req) {
        return mHttpDataSource.setremark(req);
    }

    @Override
    public Observable<MovieBaseResp<HaveLimitResult>> havelimit() {
        return mHttpDataSource.havelimit();
    }

    @Override
    public boolean saveRecord() {
        return mLocalDataSource.saveRecord();
    }
}
