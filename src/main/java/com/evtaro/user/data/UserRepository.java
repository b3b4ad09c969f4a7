/*
 * Implements the remote, local and base user contracts by passing each call to one of two data
 * sources held for the life of the instance. Remote calls return the source's Observable as it is,
 * except syncUInfo, which subscribes itself and merges the result into the stored user. Local
 * calls read and write the stored signed-in user and the device code record.
 */
package com.evtaro.user.data;

import com.evtaro.base.contract.LoginUser;
import com.evtaro.base.contract.User;
import com.evtaro.base.data.IUserRepository;
import com.evtaro.base.data.remote.RespObserver;
import com.evtaro.base.data.remote.resp.MovieBaseResp;
import com.evtaro.umeng.login.UMengUser;
import com.evtaro.user.data.local.LocalDataSourceImpl;
import com.evtaro.user.data.remote.RemoteDataSourceImpl;
import com.evtaro.user.data.remote.req.CheckPayReq;
import com.evtaro.user.data.remote.req.CreateOrderPayReq;
import com.evtaro.user.data.remote.req.GetPriceListReq;
import com.evtaro.user.data.remote.resp.CheckPayResult;
import com.evtaro.user.data.remote.resp.CreateOrderPayResult;
import com.evtaro.user.data.remote.resp.PriceListResult;

import io.reactivex.Observable;

import me.goldze.mvvmhabit.base.BaseModel;
import me.goldze.mvvmhabit.bus.Messenger;

/**
 * Process-wide singleton that passes remote calls to RemoteDataSourceImpl and the stored user to
 * LocalDataSourceImpl.
 */
public class UserRepository extends BaseModel implements RemoteDataSource, LocalDataSource, IUserRepository {

    /**
     * volatile makes the instance written inside the lock visible to threads that read it outside
     * the lock in getInstance.
     */
    private static volatile UserRepository instance = null;

    public static UserRepository getInstance() {
        // Double-checked: the outer test skips the lock once the instance exists; the inner test
        // stops two threads that both saw null from each building one.
        if (instance == null) {
            synchronized (UserRepository.class) {
                if (instance == null)
                    instance = new UserRepository(RemoteDataSourceImpl.getInstance(), LocalDataSourceImpl.getInstance());
            }
        }
        return instance;
    }

    public static void destroyInstance() {
        // The next getInstance builds a new repository, handed the same source singletons, which
        // this call does not reset.
        instance = null;
    }

    private final RemoteDataSource mHttpDataSource;
    private final LocalDataSource mLocalDataSource;

    private UserRepository(RemoteDataSource httpDataSource, LocalDataSource localDataSource) {
        mHttpDataSource = httpDataSource;
        mLocalDataSource = localDataSource;
    }

    @Override
    public void initDevCode() {
        mHttpDataSource.initDevCode();
    }

    @Override
    public Observable<MovieBaseResp<LoginUser>> oAuthLogin(UMengUser umengUser) {
        return mHttpDataSource.oAuthLogin(umengUser);
    }

    /**
     * Fetches the user info and, for a signed-in user, stores it and sends "user_info_refresh".
     * Like WorkRepository.loadConf it subscribes itself and returns null.
     */
    @Override
    public Observable<MovieBaseResp<User>> syncUInfo() {
        // The login state is checked when the answer arrives, not when the request starts, so a
        // user who signed out in between is not written back.
        mHttpDataSource.syncUInfo().subscribe(new RespObserver<User>(false) {
            @Override
            public void onSuccess(MovieBaseResp<User> resp, User bean) {
                if (isLogin()) {
                    // Read, change, write back: setUinfo replaces only the info part of the stored
                    // user, so the token kept beside it stays as it was.
                    LoginUser loginUser = getLoginUser();
                    loginUser.setUinfo(bean);
                    updateLoginUser(loginUser);
                    // The message goes out only after the store is updated, so receivers that call
                    // getLoginUser see the new info.
                    Messenger.getDefault().sendNoMsg("user_info_refresh");
                }
            }
        });
        return null;
    }

    /** After a payment the VIP state changed on the server: fetch it now. */
    @Override
    public void needUpdateUInfo() {
        // The returned value is ignored; the refresh happens through the subscription that
        // syncUInfo starts.
        syncUInfo();
    }

    @Override
    public Observable<MovieBaseResp<PriceListResult>> getPriceList(GetPriceListReq req) {
        return mHttpDataSource.getPriceList(req);
    }

    @Override
    public Observable<MovieBaseResp<CreateOrderPayResult>> createOrderPay(CreateOrderPayReq req) {
        return mHttpDataSource.createOrderPay(req);
    }

    @Override
    public Observable<MovieBaseResp<CheckPayResult>> checkPay(CheckPayReq req) {
        return mHttpDataSource.checkPay(req);
    }

    @Override
    public boolean isLogin() {
        return mLocalDataSource.isLogin();
    }

    @Override
    public LoginUser getLoginUser() {
        return mLocalDataSource.getLoginUser();
    }

    @Override
    public void updateLoginUser(LoginUser loginUser) {
        mLocalDataSource.updateLoginUser(loginUser);
    }

    @Override
    public LoginUser getDevcodeInfo() {
        return mLocalDataSource.getDevcodeInfo();
    }

    @Override
    public void updateDevcodeInfo(LoginUser loginUser) {
        mLocalDataSource.updateDevcodeInfo(loginUser);
    }

    @Override
    public String getToken() {
        return mLocalDataSource.getToken();
    }

    @Override
    public String getDevcode() {
        return mLocalDataSource.getDevcode();
    }

    @Override
    public boolean isHiVipValid() {
        return mLocalDataSource.isHiVipValid();
    }

    @Override
    public boolean isVipValid() {
        return mLocalDataSource.isVipValid();
    }
}
