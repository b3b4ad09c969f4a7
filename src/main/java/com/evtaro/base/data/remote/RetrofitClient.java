/*
 * Builds the shared Retrofit lazily on first use. Its OkHttp client applies three interceptors and
 * 20-second connect, read and write limits to every call, Gson turns bodies into objects, and
 * RxJava 2 returns calls as Observables. composeCommon is the threading step callers add to such
 * an Observable.
 */
package com.evtaro.base.data.remote;

import com.evtaro.base.data.remote.interceptor.HeadInterceptor;
import com.evtaro.base.data.remote.interceptor.ReqInterceptor;
import com.evtaro.base.data.remote.interceptor.RespInterceptor;
import com.evtaro.base.utils.Constants;

import java.util.concurrent.TimeUnit;

import io.reactivex.Observable;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

import me.goldze.mvvmhabit.utils.Utils;

import okhttp3.OkHttpClient;

import retrofit2.Retrofit;
import retrofit2.adapter.rxjava2.RxJava2CallAdapterFactory;
import retrofit2.converter.gson.GsonConverterFactory;

/**
 * The one Retrofit of the app, on the server named by {@link Constants#getServer()}. The
 * interceptors run in order: headers, the "_hdata"/"_ddata" envelope, then the body encoding.
 */
public class RetrofitClient {
    private static final int TIMEOUT_SECONDS = 20;

    /**
     * Volatile, so that a thread skipping the lock in getInstance sees a fully built object.
     */
    private static volatile Retrofit retrofit;

    public static Retrofit getInstance() {
        // The outer test avoids the lock once the object exists. The inner one keeps two first
        // callers from building two clients.
        if (retrofit == null) {
            synchronized (RetrofitClient.class) {
                if (retrofit == null) {
                    OkHttpClient client = new OkHttpClient.Builder()
                            .addInterceptor(new HeadInterceptor())
                            .addInterceptor(new ReqInterceptor(Utils.getContext()))
                            .addInterceptor(new RespInterceptor())
                            .connectTimeout(TIMEOUT_SECONDS, TimeUnit.SECONDS)
                            .readTimeout(TIMEOUT_SECONDS, TimeUnit.SECONDS)
                            .writeTimeout(TIMEOUT_SECONDS, TimeUnit.SECONDS)
                            .build();
                    // The server address is read once, here, so a later change in
                    // Constants.getServer() does not reach this instance. Retrofit rejects a base
                    // URL whose path does not end in a slash.
                    retrofit = new Retrofit.Builder()
                            .baseUrl(Constants.getServer())
                            .client(client)
                            .addConverterFactory(GsonConverterFactory.create())
                            .addCallAdapterFactory(RxJava2CallAdapterFactory.create())
                            .build();
                }
            }
        }
        return retrofit;
    }

    /** Runs the call on the IO scheduler and hands the answer to the main thread. */
    public static <T> Observable<T> composeCommon(Observable<T> observable) {
        return observable.subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread());
    }
}
