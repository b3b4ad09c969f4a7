/*
 * Intercepts router navigation to the two payment paths when the user repository reports no login.
 * In that case it adds a flag naming the requested payment page to the postcard's extras, sends
 * those extras to the login route, and interrupts the original navigation. Every other path
 * continues unchanged, as does either payment path for a logged-in user.
 */
package com.evtaro.main.ui.interceptor;

import android.content.Context;
import android.os.Bundle;

import com.alibaba.android.arouter.facade.Postcard;
import com.alibaba.android.arouter.facade.annotation.Interceptor;
import com.alibaba.android.arouter.facade.callback.InterceptorCallback;
import com.alibaba.android.arouter.facade.template.IInterceptor;
import com.alibaba.android.arouter.launcher.ARouter;
import com.evtaro.base.data.Injection;

/**
 * Runs for every navigation, so each path that is neither payment route must reach onContinue or
 * its navigation would stall.
 */
@Interceptor(priority = 1, name = "login")
public class LoginInterceptor implements IInterceptor{

    private Context mContext;

    @Override
    public void process(Postcard postcard, InterceptorCallback callback) {
        //未登录时进入支付页，先跳转登录页
        if(postcard.getPath().equals("/user/VipPay")
                &&!Injection.getUserRepository().isLogin()){
            Bundle bundle = postcard.getExtras();
            bundle.putBoolean("vippay",true);
            // The payment navigation is interrupted here, so the flow ends at the login page.
            ARouter.getInstance().build("/user/login").with(bundle).navigation();
            callback.onInterrupt(null);
        }else if(postcard.getPath().equals("/user/VaPay")
                &&!Injection.getUserRepository().isLogin()){
            Bundle bundle = postcard.getExtras();
            // The key differs from the VipPay branch, so the extras sent to the login route record
            // which payment page was requested.
            bundle.putBoolean("vapay",true);
            ARouter.getInstance().build("/user/login").with(bundle).navigation();
            callback.onInterrupt(null);
        }else{
            callback.onContinue(postcard);
        }
    }

    @Override
    public void init(Context context) {
        mContext = context;
    }
}
