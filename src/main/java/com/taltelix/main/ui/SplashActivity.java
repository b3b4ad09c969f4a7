/*
 * Full-screen launch screen that always hands off to MainActivity through its finish override.
 * Without stored privacy consent it stamps the start time and goes straight to gotoMain. With
 * consent it requests INTERNET, logs an analytics event and passes any link data to the link SDK.
 * The permission callback either waits for the ad container's layout or goes to main, and in both
 * cases runs the device code setup. gotoMain keeps the screen up at least minSplashTimeWhenNoAD ms
 * after fetchSplashADTime.
 */
package com.taltelix.main.ui;

import android.Manifest;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.text.TextUtils;
import android.util.Log;
import android.view.KeyEvent;
import android.view.View;
import android.view.ViewGroup;
import android.view.ViewTreeObserver;

import androidx.annotation.NonNull;

import com.evtaro.base.BaseActivity;
import com.evtaro.base.data.IUserRepository;
import com.evtaro.base.data.Injection;
import com.evtaro.base.global.SPKeyGlobal;
import com.evtaro.base.utils.BarUtils;
import com.evtaro.main.BR;
import com.evtaro.main.R;
import com.evtaro.main.databinding.MainActSplashBinding;
import com.tbruyelle.rxpermissions2.RxPermissions;
import com.umeng.analytics.MobclickAgent;
import com.umeng.umlink.MobclickLink;
import com.umeng.umlink.UMLinkListener;

import io.reactivex.functions.Consumer;

import java.util.HashMap;

import me.goldze.mvvmhabit.base.BaseViewModel;
import me.goldze.mvvmhabit.utils.SPUtils;

/**
 * Receives link and install callbacks from the deep-link SDK and logs their data.
 */
public class SplashActivity extends BaseActivity<MainActSplashBinding, BaseViewModel> implements UMLinkListener {
    private static final int AD_TIME_OUT = 5 * 1000;
    /**
     * Minimum time in ms the splash stays visible when going to main without an ad.
     */
    private static final int minSplashTimeWhenNoAD = 1 * 1000;
    /**
     * Toggled by onResume and onPause; next() needs it already true before it moves on to main.
     */
    private boolean canJump = false;
    private boolean isCSJClick = false;
    /**
     * Start time for the minimum splash interval. It stays 0 until a path through the code stamps
     * it, and finish opens MainActivity only when it is non-zero.
     */
    private long fetchSplashADTime = 0;
    private Handler handler = new Handler(Looper.getMainLooper());

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Hides the status bar and lays content under it; the next line also hides the navigation
        // bar.
        getWindow().getDecorView().setSystemUiVisibility(View.SYSTEM_UI_FLAG_FULLSCREEN | View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN);
        BarUtils.setNavBarVisibility(this, false);
        boolean granted = SPUtils.getInstance().getBoolean("privacy_dialog");
        if (granted) {
            requestPermission();
            MobclickAgent.onEvent(this, "app_01");
            MobclickLink.handleUMLinkURI(this, getIntent().getData(), SplashActivity.this);
        } else {
            // Stamping the time here lets finish open MainActivity, where the privacy dialog is
            // shown. gotoMain then waits out the full minimum interval.
            fetchSplashADTime = System.currentTimeMillis();
            gotoMain();
        }
    }

    public void requestPermission() {
        RxPermissions rxPermissions = new RxPermissions(this);
        rxPermissions
                .request(Manifest.permission.INTERNET)
                .subscribe(new Consumer<Boolean>() {
                    @Override
                    public void accept(Boolean granted) throws Exception {
                        if (granted) {//用户已经同意该权限
                            fetchSplashADTime = System.currentTimeMillis();
                            if (SPKeyGlobal.getShowAd()) {
                                // The ad loader needs the container's measured size, which exists
                                // only after layout. The listener removes itself so loading starts
                                // once.
                                binding.layoutAd.getViewTreeObserver().addOnGlobalLayoutListener(new ViewTreeObserver.OnGlobalLayoutListener() {
                                    @Override
                                    public void onGlobalLayout() {
                                        binding.layoutAd.getViewTreeObserver().removeOnGlobalLayoutListener(this);
                                        loadSplashAd(binding.layoutAd, binding.layoutAd.getMeasuredWidth(), binding.layoutAd.getMeasuredHeight());
                                    }
                                });
                            } else {
                                gotoMain();
                            }
                            // Device code setup runs whether the request was granted or denied:
                            // create a code if none exists, otherwise sync user info and load the
                            // work config.
                            IUserRepository repository = Injection.getUserRepository();
                            if (TextUtils.isEmpty(repository.getDevcode())) {
                                repository.initDevCode();
                            } else {
                                repository.syncUInfo();
                                Injection.getWorkRepository().loadConf();
                            }
                        } else {//用户拒绝了该权限
                            fetchSplashADTime = System.currentTimeMillis();
                            gotoMain();
                            IUserRepository repository = Injection.getUserRepository();
                            if (TextUtils.isEmpty(repository.getDevcode())) {
                                repository.initDevCode();
                            } else {
                                repository.syncUInfo();
                                Injection.getWorkRepository().loadConf();
                            }
                        }
                    }
                });
    }

    @Override
    public int initContentView(Bundle savedInstanceState) {
        return R.layout.main_act_splash;
    }

    @Override
    public int initVariableId() {
        return com.evtaro.main.BR.viewModel;
    }

    private void gotoMain() {
        // Example: 300 ms since the stamp gives a 700 ms delay before finishing; 1500 ms gives no
        // delay, so it finishes at once.
        long splashInterval = System.currentTimeMillis() - fetchSplashADTime;
        long delayTime = 0;
        if (splashInterval > minSplashTimeWhenNoAD) {
            delayTime = 0;
        } else {
            delayTime = minSplashTimeWhenNoAD - splashInterval;
        }
        Runnable runnable = new Runnable() {
            public void run() {
                finish();
            }
        };
        if (delayTime > 0) {
            // finish removes the handler's pending callbacks, so a delayed run cannot call finish
            // a second time.
            handler.postDelayed(runnable, delayTime);
        } else {
            runnable.run();
        }
    }

    @Override
    public void onRequestPermissionsResult(int requestCode, @NonNull String[] permissions, @NonNull int[] grantResults) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);
    }

    /**
     * Moves on only on the second call: the first just sets canJump, the next clears both flags
     * and goes to main.
     */
    private void next() {
        if (canJump) {
            canJump = false;
            isCSJClick = false;
            gotoMain();
        } else {
            canJump = true;
        }
    }

    @Override
    protected void onPause() {
        super.onPause();
        // canJump takes isCSJClick's value here, so leaving the screen resets it unless that flag
        // is set.
        canJump = isCSJClick;
    }

    @Override
    protected void onResume() {
        super.onResume();
        // If canJump is still true on resume, next() clears it and goes to main. Either way it
        // ends the method set to true.
        if (canJump) {
            next();
        }
        canJump = true;
    }

    private void loadSplashAd(ViewGroup splashAdContainer, int width, int height) {

    }

    @Override
    public void finish() {
        // Without a stamped start time, finishing only closes this screen and does not open
        // MainActivity.
        if (fetchSplashADTime > 0) {
            Intent intent = new Intent(this, MainActivity.class);
            startActivity(intent);
            handler.removeCallbacksAndMessages(null);
        }
        super.finish();
    }

    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        // Returning true consumes the back key, so the splash cannot be left by pressing back.
        if (keyCode == KeyEvent.KEYCODE_BACK) {
            return true;
        }
        return super.onKeyDown(keyCode, event);
    }

    @Override
    protected void onNewIntent(Intent intent) {
        super.onNewIntent(intent);
        Uri uri = intent.getData();
        // A link that arrives while the activity already exists is handed to the SDK the same way
        // as the launch intent's data.
        MobclickLink.handleUMLinkURI(SplashActivity.this, intent.getData(), SplashActivity.this);
    }

    @Override
    public void onLink(String path, HashMap<String, String> query_param_dict) {
        // Link path and query parameters are only logged here; no navigation follows from them.
        if (!path.isEmpty()) {
            Log.e(this.getClass().getSimpleName(), "onLink: " + path);
        }

        if (!query_param_dict.isEmpty()) {
            Log.e(this.getClass().getSimpleName(), "onLink: " + query_param_dict);
        }
    }

    @Override
    public void onInstall(HashMap<String, String> custom_params, Uri originalUri) {
        // The install callback's original URI is passed back into the link handling with this
        // activity as listener, so its data comes through the normal link callbacks.
        if (!custom_params.isEmpty() || !originalUri.toString().isEmpty()) {
            if (!custom_params.isEmpty()) {
                Log.e(this.getClass().getSimpleName(), "onInstall: " + custom_params);
            }

            if (!originalUri.toString().isEmpty()) {
                MobclickLink.handleUMLinkURI(SplashActivity.this, originalUri, SplashActivity.this);
            }
        }
    }

    @Override
    public void onError(String error) {

    }
}
