/*
 * Implements the user module's network calls as a lazily created singleton over the ApiService
 * client. Most methods pass the matching ApiService call through RetrofitClient.composeCommon and
 * return the Observable for the caller to subscribe. initDevCode subscribes itself instead: on
 * success it writes the new devcode into the stored login user, then triggers a user sync and a
 * config load, using a flag so repeated calls are skipped while a request is in flight.
 */
package com.evtaro.user.data.remote;

import com.evtaro.base.contract.InitData;
import com.evtaro.base.contract.LoginUser;
import com.evtaro.base.contract.User;
import com.evtaro.base.data.Injection;
import com.evtaro.base.data.remote.RespObserver;
import com.evtaro.base.data.remote.RetrofitClient;
import com.evtaro.base.data.remote.resp.MovieBaseResp;
import com.evtaro.umeng.login.UMengUser;
import com.evtaro.user.data.RemoteDataSource;
import com.evtaro.user.data.UserRepository;
import com.evtaro.user.data.remote.req.CheckPayReq;
import com.evtaro.user.data.remote.req.CreateOrderPayReq;
import com.evtaro.user.data.remote.req.GetPriceListReq;
import com.evtaro.user.data.remote.req.OAuthLoginReq;
import com.evtaro.user.data.remote.resp.CheckPayResult;
import com.evtaro.user.data.remote.resp.CreateOrderPayResult;
import com.evtaro.user.data.remote.resp.PriceListResult;

import io.reactivex.Observable;

import me.goldze.mvvmhabit.utils.KLog;

public class RemoteDataSourceImpl implements RemoteDataSource {

    /**
     * Volatile so the double-checked locking in getInstance hands other threads a fully
     * constructed object.
     */
    private static volatile RemoteDataSourceImpl instance;

    private ApiService apiService;

    /**
     * True from the moment initDevCode claims the request until its success or error callback
     * clears it.
     */
    private boolean isDoInitDevCode;

    public static RemoteDataSourceImpl getInstance() {
        // Checked once without a lock for the fast path and again inside the lock, so two threads
        // racing on first use create one instance.
        if (instance == null) {
            synchronized (RemoteDataSourceImpl.class) {
                if (instance == null) {
                    instance = new RemoteDataSourceImpl();
                }
            }
        }
        return instance;
    }

    /**
     * Drops the shared reference; the next getInstance builds a new instance with a fresh
     * ApiService.
     */
    public static void destroyInstance() {
        instance = null;
    }

    private RemoteDataSourceImpl() {
        apiService = RetrofitClient.getInstance().create(ApiService.class);
    }

    @Override
    public void initDevCode() {
        // The unlocked check returns early while a request is pending; the locked re-check and set
        // make claiming the flag atomic between callers.
        if (isDoInitDevCode)
            return;

        synchronized (InitData.class) {
            if (isDoInitDevCode)
                return;
            isDoInitDevCode = true;
        }

        // Subscribing here sends the request; both callbacks clear the flag, so a later call can
        // request a devcode again.
        RetrofitClient.composeCommon(apiService.initDevCode())
                .subscribe(new RespObserver<InitData>(false) {
                    @Override
                    public void onSuccess(MovieBaseResp<InitData> resp, InitData bean) {
                        UserRepository repository = UserRepository.getInstance();
                        // 1.更新devcode
                        LoginUser loginUser = repository.getLoginUser();
                        loginUser.getUinfo().setDevcode(bean.getDevcode());
                        repository.updateDevcodeInfo(loginUser);

                        // 2.同步用户信息
                        repository.syncUInfo();

                        // 3.加载配置信息
                        Injection.getWorkRepository().loadConf();

                        isDoInitDevCode = false;
                        KLog.i("produce devcode: " + bean.getDevcode());
                    }

                    @Override
                    public void onError(Throwable e) {
                        isDoInitDevCode = false;
                    }
                });
    }

    @Override
    public Observable<MovieBaseResp<LoginUser>> oAuthLogin(UMengUser umengUser) {
        // Wraps the login user in an OAuthLoginReq body; the request goes out only when the
        // returned Observable is subscribed.
        return RetrofitClient.composeCommon(apiService.oAuthLogin(new OAuthLoginReq(umengUser)));
    }

    @Override
    public Observable<MovieBaseResp<User>> syncUInfo() {
        return RetrofitClient.composeCommon(apiService.getUInfo());
    }

    @Override
    public Observable<MovieBaseResp<PriceListResult>> getPriceList(GetPriceListReq req) {
        return RetrofitClient.composeCommon(apiService.getPriceList(req));
    }

    @Override
    public Observable<MovieBaseResp<CreateOrderPayResult>> createOrderPay(CreateOrderPayReq req) {
        return RetrofitClient.composeCommon(apiService.createOrderPay(req));
    }

    @Override
    public Observable<MovieBaseResp<CheckPayResult>> checkPay(CheckPayReq req) {
        return RetrofitClient.composeCommon(apiService.checkPay(req));
    }
}
