/*
 * Contract for user state: a login check, two VIP validity checks, the device code and token, and
 * an Rx Observable that syncs user info wrapped in MovieBaseResp.
 */
package com.evtaro.base.data;

import com.evtaro.base.contract.User;
import com.evtaro.base.data.remote.resp.MovieBaseResp;

import io.reactivex.Observable;

public interface IUserRepository {

    /**
     * 是否登录
     */
    boolean isLogin();

    /**
     * 是否 vip 可用
     */
    boolean isVipValid();

    boolean isHiVipValid();

    Observable<MovieBaseResp<User>> syncUInfo();

    void needUpdateUInfo();

    void initDevCode();

    String getDevcode();

    String getToken();
}
