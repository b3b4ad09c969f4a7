/*
 * Declares the user module's HTTP endpoints as a Retrofit interface, which RemoteDataSourceImpl
 * turns into a live client through RetrofitClient. Every endpoint is a POST whose path is resolved
 * against the client's base URL, and each returns an Observable of MovieBaseResp around the typed
 * payload. Calls taking a request object send it as the @Body, while initDevCode and getUInfo send
 * no body.
 */
package com.evtaro.user.data.remote;

import com.evtaro.base.contract.InitData;
import com.evtaro.base.contract.LoginUser;
import com.evtaro.base.contract.User;
import com.evtaro.base.data.remote.resp.MovieBaseResp;
import com.evtaro.user.data.remote.req.CheckPayReq;
import com.evtaro.user.data.remote.req.CreateOrderPayReq;
import com.evtaro.user.data.remote.req.GetPriceListReq;
import com.evtaro.user.data.remote.req.OAuthLoginReq;
import com.evtaro.user.data.remote.resp.CheckPayResult;
import com.evtaro.user.data.remote.resp.CreateOrderPayResult;
import com.evtaro.user.data.remote.resp.PriceListResult;

import io.reactivex.Observable;

import retrofit2.http.Body;
import retrofit2.http.POST;

public interface ApiService {

    @POST("api/user/initdevcode")
    Observable<MovieBaseResp<InitData>> initDevCode();

    @POST("api/user/oauthlogin")
    Observable<MovieBaseResp<LoginUser>> oAuthLogin(@Body OAuthLoginReq req);

    @POST("api/user/getuinfo")
    Observable<MovieBaseResp<User>> getUInfo();

    @POST("api/uorder/getpricelist")
    Observable<MovieBaseResp<PriceListResult>> getPriceList(@Body GetPriceListReq req);

    @POST("api/uorder/createorderpay")
    Observable<MovieBaseResp<CreateOrderPayResult>> createOrderPay(@Body CreateOrderPayReq req);

    @POST("api/uorder/checkpay")
    Observable<MovieBaseResp<CheckPayResult>> checkPay(@Body CheckPayReq req);

}
