/*
 * Drives the login screen. The constructor builds a two-part privacy notice with tappable links to
 * the service terms and privacy pages, and keeps an agreement flag in pagreeEvent that starts
 * false and is toggled by agreeOnClick. loginClick only emits loginEvent for the view to react to.
 * login runs the third-party sign-in through LoginManager, exchanges the returned user for an app
 * login on the server, stores it, broadcasts "user_info_refresh" so listeners such as MeVM redraw,
 * and closes the screen.
 */
package com.evtaro.user.ui.viewmodel;

import android.app.Application;
import android.text.Spannable;
import android.text.SpannableString;
import android.text.SpannableStringBuilder;
import android.text.TextPaint;
import android.text.style.ClickableSpan;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.core.content.ContextCompat;

import com.evtaro.base.contract.LoginUser;
import com.evtaro.base.data.remote.RespObserver;
import com.evtaro.base.data.remote.resp.MovieBaseResp;
import com.evtaro.base.ui.viewmodel.ToolBarVM;
import com.evtaro.base.utils.Constants;
import com.evtaro.umeng.login.LoginManager;
import com.evtaro.umeng.login.OnUMengLoginListener;
import com.evtaro.umeng.login.UMengUser;
import com.evtaro.user.R;
import com.evtaro.user.data.UserRepository;
import com.evtaro.user.data.local.SPKey;
import com.taltelix.base.ui.web.TaltelixWebActivity;
import com.umeng.analytics.MobclickAgent;
import com.umeng.socialize.bean.SHARE_MEDIA;

import me.goldze.mvvmhabit.base.BaseViewModel;
import me.goldze.mvvmhabit.binding.command.BindingAction;
import me.goldze.mvvmhabit.binding.command.BindingCommand;
import me.goldze.mvvmhabit.bus.Messenger;
import me.goldze.mvvmhabit.bus.event.SingleLiveEvent;
import me.goldze.mvvmhabit.utils.ToastUtils;

public class LoginVM extends BaseViewModel {
    public SingleLiveEvent<Void> loginEvent = new SingleLiveEvent<>();
    public SingleLiveEvent<Void> loginSuccessEvent = new SingleLiveEvent<>();

    public SingleLiveEvent<Boolean> pagreeEvent = new SingleLiveEvent<>();
    public SpannableStringBuilder privacyText;

    public LoginVM(@NonNull final Application application) {
        super(application);

        SpannableString loginStr = new SpannableString(application.getString(R.string.user_login_privacy));//需要显示的文字
        // Covers characters 7 through 14 of the first string, because the end index 15 is
        // exclusive, so that resource must be at least 15 characters long or setSpan throws an
        // IndexOutOfBoundsException.
        loginStr.setSpan(new ClickableSpan() {
            @Override
            public void onClick(View widget) {
                TaltelixWebActivity.goThisAct(LoginVM.this, "", Constants.getURL_USER_SERVICE());
            }

            @Override
            public void updateDrawState(TextPaint ds) {
                // The super call applies the default link styling first; the color and underline
                // set next override it.
                super.updateDrawState(ds);
                ds.setColor(ContextCompat.getColor(application, R.color.tvColor6));
                ds.setUnderlineText(false);
            }
        }, 7, 15, Spannable.SPAN_INCLUSIVE_EXCLUSIVE);//开始位置跟结束位置的下标

        SpannableString agreementStr = new SpannableString(application.getString(R.string.user_agreement_privacy));//需要显示的文字
        // Covers the first six characters, indices 0 to 5, of the second string.
        agreementStr.setSpan(new ClickableSpan() {
            @Override
            public void onClick(View widget) {
                TaltelixWebActivity.goThisAct(LoginVM.this, "", Constants.getURL_PRIVACY());
            }

            @Override
            public void updateDrawState(TextPaint ds) {
                super.updateDrawState(ds);
                ds.setColor(ContextCompat.getColor(application, R.color.tvColor6));
                ds.setUnderlineText(false);
            }
        }, 0, 6, Spannable.SPAN_INCLUSIVE_EXCLUSIVE);//开始位置跟结束位置的下标

        // Building and appending keep the spans and shift the second one by the first string's
        // length: if loginStr has 20 characters, the privacy link lands on indices 20 to 25 of
        // privacyText.
        privacyText = new SpannableStringBuilder(loginStr);
        privacyText.append(agreementStr);

        // Starts false so agreeOnClick can negate getValue without meeting a null.
        pagreeEvent.setValue(false);
    }

    public BindingCommand loginClick = new BindingCommand(new BindingAction() {
        @Override
        public void call() {
            // Only signals the view; no agreement check or login call happens here.
            loginEvent.call();
        }
    });
    public BindingCommand agreeOnClick = new BindingCommand(new BindingAction() {
        @Override
        public void call() {
            pagreeEvent.setValue(!pagreeEvent.getValue());
        }
    });
    public ToolBarVM toolBarVM = new ToolBarVM(this);

    /**
     * Only a successful server login changes state; an error is shown, start and cancel are
     * ignored here.
     */
    public void login(LoginManager loginManager) {
        loginManager.login(new OnUMengLoginListener() {
            @Override
            public void onStart() {
            }

            @Override
            public void onSuccess(UMengUser user, SHARE_MEDIA shareMedia) {
                // The third-party uid is recorded for analytics and stored locally before the
                // server login is attempted, so both happen even if that request fails.
                MobclickAgent.onProfileSignIn(user.getUid());
                SPKey.setWXUserId(user.getUid());
                UserRepository.getInstance().oAuthLogin(user).subscribe(new RespObserver<LoginUser>() {
                    @Override
                    public void onSuccess(MovieBaseResp<LoginUser> resp, LoginUser bean) {
                        // The user is stored before the refresh broadcast so that receivers such
                        // as MeVM read the new login state.
                        UserRepository.getInstance().updateLoginUser(bean);
                        ToastUtils.showShort("登录成功");
                        Messenger.getDefault().sendNoMsg("user_info_refresh");

                        loginSuccessEvent.call();
                        // Closes the login screen after loginSuccessEvent has been emitted.
                        finish();
                    }
                });
            }

            @Override
            public void onError(String msg) {
                ToastUtils.showShort(msg);
            }

            @Override
            public void onCancel() {

            }
        });
    }
}
