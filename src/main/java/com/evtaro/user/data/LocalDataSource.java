/*
 * Contract for locally held login state: the login user and devcode records, the token and devcode
 * strings, and two VIP validity checks.
 */
package com.evtaro.user.data;

import com.evtaro.base.contract.LoginUser;

public interface LocalDataSource {

    boolean isLogin();

    LoginUser getLoginUser();

    void updateLoginUser(LoginUser loginUser);

    LoginUser getDevcodeInfo();

    void updateDevcodeInfo(LoginUser loginUser);

    String getToken();

    String getDevcode();

    boolean isHiVipValid();

    boolean isVipValid();
}
