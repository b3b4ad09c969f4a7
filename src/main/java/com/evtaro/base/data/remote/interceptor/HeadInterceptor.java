/*
 * OkHttp interceptor that copies each outgoing request with five added headers. They carry the app
 * version name and code, fixed appid and ptype values, and the current time in seconds. It then
 * passes the copy down the chain.
 */
package com.evtaro.base.data.remote.interceptor;

import com.evtaro.base.utils.AppUtils;

import java.io.IOException;

import okhttp3.Interceptor;
import okhttp3.Request;
import okhttp3.Response;

public class HeadInterceptor implements Interceptor {

    @Override
    public Response intercept(Chain chain) throws IOException {
        Request request = chain.request();
        // Integer division drops the milliseconds, so for example 12345678 ms is sent as 12345.
        Request newRequest = request.newBuilder().addHeader("vcode", AppUtils
                .getAppVersionName())
                .addHeader("bcode",
                        String.valueOf(AppUtils.getAppVersionCode()))
                .addHeader("appid", "103").addHeader("ptype", "1")
                .addHeader("timestamp",
                        String.valueOf(System.currentTimeMillis() / 1000))
                .build();
        return chain.proceed(newRequest);
    }
}
