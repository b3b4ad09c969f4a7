/*
 * Hosts a two-page pager of menu fragments and a frame layout whose content fragment is chosen by
 * router paths sent as local broadcasts under REPLACE_CONTENT. initParam registers the receiver,
 * and initData builds the pager and broadcasts the first path so the frame gets its initial
 * fragment. A stored "privacy_dialog" flag gates the rest: the first acceptance runs app setup,
 * starts a data download and shows the guide dialog once. After consent and the guide, each
 * onResume checks a server-given limit key and shows a notice once per new key.
 */
package com.taltelix.main.ui;

import android.Manifest;
import android.app.Application;
import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.content.pm.PackageManager;
import android.graphics.Color;
import android.os.Build;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.view.inputmethod.InputMethodManager;

import androidx.core.content.ContextCompat;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentTransaction;
import androidx.lifecycle.Lifecycle;
import androidx.localbroadcastmanager.content.LocalBroadcastManager;
import androidx.viewpager.widget.ViewPager;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.alibaba.android.arouter.launcher.ARouter;
import com.evtaro.base.BaseActivity;
import com.evtaro.base.DirManager;
import com.evtaro.base.contract.HaveLimitResult;
import com.evtaro.base.data.IUserRepository;
import com.evtaro.base.data.Injection;
import com.evtaro.base.data.remote.RespObserver;
import com.evtaro.base.data.remote.resp.MovieBaseResp;
import com.evtaro.base.router.RouterActivityPath;
import com.evtaro.base.ui.dialog.AlertTextDialog;
import com.evtaro.base.ui.dialog.DialogClickListener;
import com.evtaro.base.utils.Constants;
import com.evtaro.main.BR;
import com.evtaro.main.R;
import com.evtaro.main.data.SPKey;
import com.evtaro.main.databinding.MainActMainBinding;
import com.evtaro.main.ui.GuideDialog;
import com.evtaro.main.ui.Menu2Fragment;
import com.evtaro.main.ui.MenuFragment;
import com.evtaro.main.ui.MenuFragmentPagerAdapter;
import com.evtaro.main.ui.PrivacyDialog;
import com.evtaro.main.viewmodel.MainVM;
import com.tbruyelle.rxpermissions2.RxPermissions;
import com.umeng.analytics.MobclickAgent;
import com.umeng.socialize.UMShareAPI;

import java.lang.reflect.Method;
import java.util.ArrayList;
import java.util.List;

import me.goldze.mvvmhabit.http.DownLoadManager;
import me.goldze.mvvmhabit.http.download.ProgressCallBack;
import me.goldze.mvvmhabit.utils.SPUtils;
import me.goldze.mvvmhabit.utils.ToastUtils;

/**
 * Reachable through the main page route. The activity is also the pager's page listener, so
 * onPageSelected can switch the indicator views.
 */
@Route(path = RouterActivityPath.Main.PAGER_MAIN)
public class MainActivity extends BaseActivity<MainActMainBinding, MainVM> implements ViewPager.OnPageChangeListener {

    private MenuFragmentPagerAdapter adapter;
    public static final String REPLACE_CONTENT = "replace_content";
    /**
     * Class name of the fragment last put into the frame layout. It stays null until the first
     * replace.
     */
    private String currentFragment;
    private boolean isShowAd;

    /**
     * Registered in initParam and unregistered in onDestroy, so broadcasts reach it only while the
     * activity exists.
     */
    private LoginBroadcastReceiver mReceiver = new LoginBroadcastReceiver();

    @Override
    public int initContentView(Bundle savedInstanceState) {
        return R.layout.main_act_main;
    }

    @Override
    public int initVariableId() {
        return BR.viewModel;
    }

    @Override
    protected void setStatusBar(int statusColor) {
        super.setStatusBar(statusColor);
        // Setting the navigation bar colour needs Lollipop or later, so older devices keep the
        // default colour.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
            getWindow().setNavigationBarColor(Color.parseColor("#ff292929"));
        }
    }

    /**
     * Explains the camera permission before the system prompt. Only the positive button goes on to
     * request it; cancel and close do nothing.
     */
    private void tipCamera() {
        AlertTextDialog dialog = AlertTextDialog.newInstance();
        dialog.setContentText(getString(R.string.main_scan_permission));
        dialog.setNegativeText(R.string.cancel);
        dialog.setPositiveText(R.string.confirm);
        dialog.setShowClose(true);
        dialog.setOnClickListener(new DialogClickListener() {
            @Override
            public void onPositive() {
                requestCamera();
            }

            @Override
            public void onNegative() {

            }
        });
        dialog.show(getSupportFragmentManager(), dialog.getClass().getSimpleName());
    }

    /**
     * Runs the system request even if the permission is already held. The scan route opens only on
     * a grant; a denial shows a toast.
     */
    private void requestCamera() {
        RxPermissions rxPermissions = new RxPermissions(this);
        rxPermissions
                .request(Manifest.permission.CAMERA)
                .subscribe(aBoolean -> {
                    if (aBoolean) {

                        ARouter.getInstance().build("/work/scan")
                                .navigation();
                    } else {
                        ToastUtils.showShort(R.string.work_permission_denied);
                    }
                });
    }

    @Override
    public void initViewObservable() {
        super.initViewObservable();
        viewModel.gotoScanCodeEvent.observe(this, aBoolean -> {
            // Below Marshmallow, permissions are granted at install, so the request goes straight
            // through without the explanation dialog.
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
                if (checkSelfPermission(Manifest.permission.CAMERA) != PackageManager.PERMISSION_GRANTED) {
                    tipCamera();
                } else {
                    requestCamera();
                }
            } else {
                requestCamera();
            }
        });
        viewModel.gotoSettingEvent.observe(this, aBoolean -> {
            ARouter.getInstance().build("/user/setting").navigation();
        });
    }

    @Override
    public void initParam() {
        super.initParam();
        registerLoginBroadcast();
    }

    /**
     * A swap happens when nothing is shown yet, when forced, or when the new fragment's class
     * differs from the current one. Example: MenuFragment is shown and a non-forced path resolves
     * to MenuFragment again, so the transaction is skipped and the existing instance stays.
     */
    public void replaceContent(Fragment fragment, boolean enforce) {
        if (currentFragment == null || enforce || !fragment.getClass().getName().equals(currentFragment)) {
            FragmentTransaction fragmentTransaction = getSupportFragmentManager().beginTransaction();
            fragmentTransaction.replace(R.id.frameLayout, fragment);
            // Broadcasts can arrive after the activity's state is saved; allowing state loss
            // avoids the exception a normal commit would throw then.
            fragmentTransaction.commitAllowingStateLoss();
            currentFragment = fragment.getClass().getName();
        }
    }

    @Override
    public void initData() {
        showPrivacyDialog();
        List<Fragment> fragments = new ArrayList<>();
        fragments.add(MenuFragment.newInstance());
        fragments.add(Menu2Fragment.newInstance());
        adapter = new MenuFragmentPagerAdapter(getSupportFragmentManager(), fragments);
        binding.vp.setAdapter(adapter);
        binding.vp.setCurrentItem(0);
        binding.vp.addOnPageChangeListener(this);
        // The receiver is registered in initParam and handles this path like any other broadcast.
        // It has no "enforce" extra, so it defaults to false.
        Intent intent = new Intent(REPLACE_CONTENT);
        intent.putExtra("path", "/work/Code/Text");
        LocalBroadcastManager.getInstance(getApplication()).sendBroadcast(intent);
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Forwards activity results to the share SDK so it can finish its share or login flows.
        UMShareAPI.get(this).onActivityResult(requestCode, resultCode, data);
    }

    private void showPrivacyDialog() {
        // The flag is absent until the user accepts, so first launches and declined launches show
        // the dialog.
        boolean granted = SPUtils.getInstance().getBoolean("privacy_dialog");
        if (!granted) {
            PrivacyDialog dialog = PrivacyDialog.newInstance();
            dialog.setClickListener(new DialogClickListener() {
                @Override
                public void onPositive() {
                    SPUtils.getInstance().put("privacy_dialog", true);
                    // App setup is deferred until consent, then run from here. Later launches skip
                    // this because the flag is already set.
                    initAppOnCreate();
                    DownLoadManager.getInstance().load(Constants.getURL_DATA_JSON(), new ProgressCallBack(DirManager.getCodeStylePath(), DirManager.getCodeStyleDataName()) {
                        @Override
                        public void onSuccess(Object o) {

                        }

                        @Override
                        public void onError(Throwable e) {

                        }

                        @Override
                        public void progress(long progress, long total) {

                        }
                    });
                    // The SPKey flag makes the guide appear only after the first acceptance, never
                    // again.
                    if (!SPKey.getGuideDialog()) {
                        GuideDialog.newInstance().show(getSupportFragmentManager(), "GuideDialog");
                        SPKey.setGuideDialog(true);
                    }
                }

                @Override
                public void onNegative() {
                    // Declining closes the activity and ends the process, so nothing runs without
                    // consent.
                    finish();
                    System.exit(0);
                }
            });
            dialog.show(getSupportFragmentManager(), MainActivity.class.getSimpleName());
        }
    }

    @Override
    public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {

    }

    @Override
    public void onPageScrollStateChanged(int state) {

    }

    /**
     * Time of the last back press that showed the exit toast. Starting at 0 makes the first press
     * always show the toast.
     */
    private long firstTime = 0;

    @Override
    public void onBackPressed() {
        long secondTime = System.currentTimeMillis();
        // Example: a press at 10000 ms shows the toast and records 10000. A press at 11500 is 1500
        // ms later (not over 2000), so the activity closes; a press at 12500 would instead toast
        // again and reset the time.
        if (secondTime - firstTime > 2000) {
            ToastUtils.showShort(R.string.main_exit_app);
            firstTime = secondTime;
        } else {
            finish();
            super.onBackPressed();
        }
    }

    /**
     * 广播接收器
     */
    private class LoginBroadcastReceiver extends BroadcastReceiver {
        /**
         * Last non-empty path received. A broadcast without a path reloads this route, typically
         * with "enforce" set to rebuild the same screen.
         */
        private String currrentPath = "";

        @Override
        public void onReceive(Context context, Intent intent) {
            String path = intent.getStringExtra("path");
            boolean enforce = intent.getBooleanExtra("enforce", false);
            if (!TextUtils.isEmpty(path)) {
                currrentPath = path;
                // The router result is cast to Fragment, so any path sent here must name a
                // fragment route or the cast fails.
                replaceContent((Fragment) ARouter.getInstance().build(currrentPath)
                        .navigation(), enforce);
            } else if (!TextUtils.isEmpty(currrentPath)) {
                replaceContent((Fragment) ARouter.getInstance().build(currrentPath)
                        .navigation(), enforce);
            }
            // Runs for every broadcast, even one with no usable path, so switching content always
            // dismisses the soft keyboard.
            hideKeyboard(binding.frameLayout);
        }
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // The receiver is removed before the analytics SDK is told of the process end and the
        // process is terminated.
        unRegisterLoginBroadcast();
        MobclickAgent.onKillProcess(getApplicationContext());
        System.exit(0);
    }

    @Override
    protected void setStatusBar() {
        setStatusBar(ContextCompat.getColor(this, R.color.bgColor1));
    }

    @Override
    public void onPageSelected(int position) {
        // Page 0 shows the start indicator and the black end one. Any other page shows the reverse
        // pair, so exactly one of each colour pair is visible.
        if (position != 0) {
            binding.vIndorStart.setVisibility(View.INVISIBLE);
            binding.vIndorEnd.setVisibility(View.VISIBLE);
            binding.vIndorStartBlack.setVisibility(View.VISIBLE);
            binding.vIndorEndBlack.setVisibility(View.INVISIBLE);
        } else {
            binding.vIndorStart.setVisibility(View.VISIBLE);
            binding.vIndorEnd.setVisibility(View.INVISIBLE);
            binding.vIndorStartBlack.setVisibility(View.INVISIBLE);
            binding.vIndorEndBlack.setVisibility(View.VISIBLE);
        }
    }

    /**
     * 注册广播
     */
    private void registerLoginBroadcast() {
        IntentFilter intentFilter = new IntentFilter(REPLACE_CONTENT);
        LocalBroadcastManager.getInstance(this).registerReceiver(mReceiver, intentFilter);
    }

    /**
     * 解注册广播
     */
    private void unRegisterLoginBroadcast() {
        LocalBroadcastManager.getInstance(this).unregisterReceiver(mReceiver);
    }

    /**
     * 隐藏键盘
     *
     * @param v v
     */
    public static void hideKeyboard(View v) {
        // The window token comes from the given view, so the view must be attached for the hide to
        // apply.
        InputMethodManager imm = (InputMethodManager) v.getContext().getSystemService(Context.INPUT_METHOD_SERVICE);
        if (imm != null) {
            imm.hideSoftInputFromWindow(v.getWindowToken(), 0);
        }
    }

    /**
     * Calls a method named initOnCreate declared directly on the Application's runtime class
     * (getDeclaredMethod ignores inherited ones), then does device code work: create a code if
     * none exists, otherwise sync user info and load the work config. Any failure is caught and
     * printed; if reflection throws, the repository steps are skipped.
     */
    private void initAppOnCreate() {
        Application app = getApplication();
        try {
            Method initOnCreate = app.getClass().getDeclaredMethod("initOnCreate");
            initOnCreate.setAccessible(true);
            initOnCreate.invoke(app);

            IUserRepository repository = Injection.getUserRepository();
            if (TextUtils.isEmpty(repository.getDevcode())) {
                repository.initDevCode();
            } else {
                repository.syncUInfo();
                Injection.getWorkRepository().loadConf();
            }
        } catch (Throwable e) {
            e.printStackTrace();
        }
    }

    private void loadExitInsertAd() {

    }

    @Override
    protected void onResume() {
        super.onResume();
        boolean granted = SPUtils.getInstance().getBoolean("privacy_dialog");
        // The check runs only after privacy consent and the guide dialog. It first uses the stored
        // key, then asks the server for a possibly newer one.
        if (granted && SPKey.getGuideDialog()) {
            checkShowHaveLimit();
            // The server names the current limit in a key; a new key shows the notice once more.
            Injection.getWorkRepository().havelimit().subscribe(new RespObserver<HaveLimitResult>(false) {
                @Override
                public void onSuccess(MovieBaseResp<HaveLimitResult> resp, HaveLimitResult bean) {
                    SPKey.setHaveLimitKey(bean.getLimitkey());
                    // Answered after the screen was left, the notice waits for the next onResume.
                    if (getLifecycle().getCurrentState().isAtLeast(Lifecycle.State.RESUMED)) {
                        checkShowHaveLimit();
                    }
                }
            });
        }
    }

    public void alertHavelimit() {

    }

    /**
     * The limit key is used as the name of a preferences entry holding the first-shown time. It is
     * written before the dialog opens, so each key triggers the notice once. Example: key k1 shows
     * the notice and stores k1; later resumes skip it until the server sends k2.
     */
    private void checkShowHaveLimit() {
        String key = SPKey.getHaveLimitKey();
        if (!TextUtils.isEmpty(key)) {
            if (!SPUtils.getInstance().contains(key)) {
                SPUtils.getInstance().put(key, System.currentTimeMillis());
                AlertTextDialog dialog = AlertTextDialog.newInstance();
                dialog.setContentText(getString(R.string.weigui_tip));
                dialog.setNegativeText(R.string.main_look_at);
                dialog.setPositiveText(R.string.open);
                dialog.setShowClose(true);
                dialog.setOnClickListener(new DialogClickListener() {
                    @Override
                    public void onPositive() {
                        // The positive button opens the pay route. The negative one opens the
                        // record route with "select_server" set to true.
                        ARouter.getInstance().build("/user/VaPay").navigation();
                    }

                    @Override
                    public void onNegative() {
                        ARouter.getInstance().build("/work/Record").withBoolean("select_server", true).navigation();
                    }
                });
                dialog.show(getSupportFragmentManager(), dialog.getClass().getSimpleName());
            }
        }
    }
}
