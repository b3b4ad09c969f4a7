/*
 * Contract for the user module's network calls. Login, user-info sync, price list, order creation
 * and payment check each return an Observable of the MovieBaseResp wrapper, which the caller
 * subscribes to and handles. initDevCode returns nothing and handles its own response.
 */
package com.evtaro.user.data;

import com.evtaro.base.contract.LoginUser;
import com.evtaro.base.contract.User;
import com.evtaro.base.data.remote.resp.MovieBaseResp;
import com.evtaro.umeng.login.UMengUser;
import com.evtaro.user.data.remote.req.CheckPayReq;
import com.evtaro.user.data.remote.req.CreateOrderPayReq;
import com.evtaro.user.data.remote.req.GetPriceListReq;
import com.evtaro.user.data.remote.resp.CheckPayResult;
import com.evtaro.user.data.remote.resp.CreateOrderPayResult;
import com.evtaro.user.data.remote.resp.PriceListResult;

import io.reactivex.Observable;

public interface RemoteDataSource {

    void initDevCode();

    /**
     * Takes the third-party login user and yields the server's LoginUser record.
     */
    Observable<MovieBaseResp<LoginUser>> oAuthLogin(UMengUser umengUser);

    Observable<MovieBaseResp<User>> syncUInfo();

    Observable<MovieBaseResp<PriceListResult>> getPriceList(GetPriceListReq req);

    Observable<MovieBaseResp<CreateOrderPayResult>> createOrderPay(CreateOrderPayReq req);

    Observable<MovieBaseResp<CheckPayResult>> checkPay(CheckPayReq req);
}
