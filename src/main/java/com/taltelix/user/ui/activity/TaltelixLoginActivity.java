/*
 * Drives the login screen by reacting to LiveData events from LoginVM. A login request goes
 * through only when the privacy agreement flag is true; otherwise a toast is shown. The same flag
 * is mirrored onto the agree icon. After a successful login, the vippay and vapay intent extras
 * decide the next step: check membership, then open the VipPay route or close, or open the VaPay
 * route. The incoming extras are forwarded so the pay screen sees the same flags.
 */
package com.taltelix.user.ui.activity;

import android.os.Build;
import android.os.Bundle;

import androidx.lifecycle.Observer;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.alibaba.android.arouter.launcher.ARouter;
import com.evtaro.base.BaseActivity;
import com.evtaro.base.data.Injection;
import com.evtaro.base.router.RouterActivityPath;
import com.evtaro.umeng.login.LoginManager;
import com.evtaro.user.BR;
import com.evtaro.user.R;
import com.evtaro.user.databinding.UserActLoginBinding;
import com.evtaro.user.ui.viewmodel.LoginVM;

import me.goldze.mvvmhabit.utils.ToastUtils;

@Route(path = RouterActivityPath.User.USER_LOGIN)
public class TaltelixLoginActivity extends BaseActivity<UserActLoginBinding, LoginVM> {

    @Override
    public int initContentView(Bundle savedInstanceState) {
        return R.layout.user_act_login;
    }

    @Override
    public int initVariableId() {
        return BR.viewModel;
    }

    /**
     * 此方法用于初始化订阅者
     */
    @Override
    public void initViewObservable() {
        viewModel.loginEvent.observe(this, new Observer<Void>() {
            @Override
            public void onChanged(Void aVoid) {
                // The agreement flag is read at click time, so the decision uses the same value
                // the icon displays through the pagreeEvent observer below.
                if (viewModel.pagreeEvent.getValue()) {
                    viewModel.login(new LoginManager(TaltelixLoginActivity.this));
                } else {
                    ToastUtils.showShort(R.string.user_login_privacy_agress);
                }
            }
        });

        viewModel.loginSuccessEvent.observe(this, new Observer<Void>() {
            @Override
            public void onChanged(Void aVoid) {
                boolean vipPay = getIntent().getBooleanExtra("vippay", false);
                boolean vaPay = getIntent().getBooleanExtra("vapay", false);
                // vippay wins over vapay: if both extras are true, only the VIP branch runs; if
                // neither is set, nothing happens here and the login screen stays open.
                if (vipPay) {
                    // The key is read from TaltelixVipPayActivity so it stays the same string that
                    // screen checks.
                    boolean showHiVip = getIntent().getBooleanExtra(TaltelixVipPayActivity.SHOW_HIVIP, false);
                    boolean hiVipValid = Injection.getUserRepository().isHiVipValid();
                    boolean vipValid = Injection.getUserRepository().isVipValid();
                    // show_hivip selects which membership gates the redirect. Example:
                    // vippay=true, show_hivip=true and isHiVipValid() false leads to the VipPay
                    // route with every extra copied, including show_hivip=true; if hi-VIP were
                    // already valid, the login screen would just finish.
                    if (showHiVip) {
                        if (!hiVipValid) {
                            ARouter.getInstance().build("/user/VipPay")
                                    .with(getIntent().getExtras())
                                    .navigation();
                        } else {
                            finish();
                        }
                    } else {
                        if (!vipValid) {
                            ARouter.getInstance().build("/user/VipPay")
                                    .with(getIntent().getExtras())
                                    .navigation();
                        } else {
                            finish();
                        }
                    }
                } else if (vaPay) {
                    // Unlike the VIP branch, no membership check is made before routing to VaPay.
                    ARouter.getInstance().build("/user/VaPay")
                            .with(getIntent().getExtras())
                            .navigation();
                }
            }
        });
        viewModel.pagreeEvent.observe(this, new Observer<Boolean>() {
            @Override
            public void onChanged(Boolean aBoolean) {
                binding.ivArgree.setSelected(aBoolean);
            }
        });
    }

    @Override
    protected void setStatusBar() {
        super.setStatusBar();
        // setNavigationBarColor exists only from API 21 (Lollipop), hence the version guard.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
            getWindow().setNavigationBarColor(getResources().getColor(com.evtaro.base.R.color.bgColor1));
        }
    }
}
