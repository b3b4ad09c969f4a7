/*
 * Network calls of the work module, each returning an RxJava Observable whose payload is wrapped
 * in MovieBaseResp. Most take a request object; bannerList, loadConf and havelimit take none.
 * WorkRepository implements this contract and forwards each call to the remote implementation it
 * holds.
 */
package com.evtaro.work.data;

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
import com.evtaro.work.data.remote.resp.UploadFileProgress;
import com.evtaro.work.data.remote.resp.UploadFileResult;
import com.evtaro.work.data.remote.resp.VoidResult;
import com.evtaro.work.entity.BannerItemEntity;
import com.evtaro.work.entity.CodeRaw;

import io.reactivex.Observable;

import java.util.List;

public interface RemoteDataSource {

    Observable<MovieBaseResp<CreateUrlResult>> createUrl(CreateUrlReq req);

    Observable<MovieBaseResp<List<BannerItemEntity>>> bannerList();

    Observable<MovieBaseResp<LoadConfResult>> loadConf();

    /**
     * The only call with two arguments: the raw item to send and a progress object.
     */
    Observable<MovieBaseResp<UploadFileResult>>   uploadFile(CodeRaw codeRaw, UploadFileProgress progress);

    Observable<MovieBaseResp<ItemInfoResult>> itemInfo(ItemInfoReq req);

    /**
     * setpwd, setvalidity, delitem and setremark all carry a VoidResult payload.
     */
    Observable<MovieBaseResp<VoidResult>> setpwd(SetpwdReq req);

    Observable<MovieBaseResp<VoidResult>> setvalidity(SetValidityReq req);

    /**
     * Uses the same request type as itemInfo.
     */
    Observable<MovieBaseResp<VoidResult>> delitem(ItemInfoReq req);

    /**
     * Paging comes from the PageReq passed in.
     */
    Observable<MovieBaseResp<ServerRecordResult>> dlist(PageReq req);

    Observable<MovieBaseResp<VoidResult>> setremark(SetRemarkReq req);

    Observable<MovieBaseResp<HaveLimitResult>> havelimit();
}
