/*
 * Contract for two remote calls, the limit check and the configuration load, each returning an Rx
 * Observable of a MovieBaseResp wrapper.
 */
package com.evtaro.base.data;

import com.evtaro.base.contract.HaveLimitResult;
import com.evtaro.base.contract.LoadConfResult;
import com.evtaro.base.data.remote.resp.MovieBaseResp;

import io.reactivex.Observable;

public interface IWorkRepository {

    /**
     * 配置是否有限制
     */
    Observable<MovieBaseResp<HaveLimitResult>> havelimit();


    Observable<MovieBaseResp<LoadConfResult>> loadConf();
}
