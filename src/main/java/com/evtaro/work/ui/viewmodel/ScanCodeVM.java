/*
 * Connects a zxing CaptureHelper to this view model's lifecycle and turns decoded text, from the
 * camera or from an album image, into navigation. setCaptureHelper must run first, because the
 * lifecycle and touch methods call the helper without a null check. Every result goes through
 * goResultAct, which picks a screen, and the scanner page is then finished; album images come back
 * through onActivityResult and are decoded through parsePhoto.
 */
package com.evtaro.work.ui.viewmodel;

import android.app.Activity;
import android.app.Application;
import android.content.Intent;
import android.text.TextUtils;
import android.view.MotionEvent;
import android.webkit.URLUtil;

import androidx.annotation.NonNull;

import com.evtaro.work.utils.PhotoFromAlbumUtil;
import com.king.zxing.CaptureHelper;
import com.king.zxing.OnCaptureCallback;
import com.king.zxing.util.CodeUtils;
import com.taltelix.base.ui.web.TaltelixWebActivity;
import com.taltelix.work.ui.activity.TaltelixCodeEmailActivity;
import com.taltelix.work.ui.activity.TaltelixCodeTextActivity;
import com.taltelix.work.ui.activity.TaltelixCodeVCardActivity;
import com.taltelix.work.ui.activity.TaltelixCodeWifiActivity;

import io.reactivex.Observable;
import io.reactivex.ObservableEmitter;
import io.reactivex.ObservableOnSubscribe;
import io.reactivex.functions.Consumer;

import me.goldze.mvvmhabit.base.BaseViewModel;
import me.goldze.mvvmhabit.binding.command.BindingAction;
import me.goldze.mvvmhabit.binding.command.BindingCommand;
import me.goldze.mvvmhabit.bus.event.SingleLiveEvent;
import me.goldze.mvvmhabit.utils.KLog;
import me.goldze.mvvmhabit.utils.RxUtils;
import me.goldze.mvvmhabit.utils.ToastUtils;

/**
 * 扫码
 */
public class ScanCodeVM extends BaseViewModel implements OnCaptureCallback {
    /**
     * Null until setCaptureHelper is called.
     */
    private CaptureHelper mCaptureHelper;

    public SingleLiveEvent<Boolean> gotoPhotoEvent = new SingleLiveEvent();//开启相册

    public ScanCodeVM(@NonNull Application application) {
        super(application);
    }

    /**
     * Registers this object as the result callback, then runs the helper's onCreate; the view
     * model's own onCreate only logs.
     */
    public void setCaptureHelper(CaptureHelper captureHelper) {
        mCaptureHelper = captureHelper;
        mCaptureHelper.setOnCaptureCallback(this);
        mCaptureHelper.onCreate();
    }

    /**
     * 返回
     */
    public BindingCommand backClick = new BindingCommand(new BindingAction() {
        @Override
        public void call() {
            finish();
        }
    });
    /**
     * 开启相册
     */
    public BindingCommand gotoPhotoClick = new BindingCommand(new BindingAction() {
        @Override
        public void call() {
            gotoPhotoEvent.call();
        }
    });

    @Override
    public void onCreate() {
        KLog.i("onCreate.............");
    }

    @Override
    public void onResume() {
        mCaptureHelper.onResume();
        KLog.i("onResume.............");
    }

    @Override
    public void onPause() {
        mCaptureHelper.onPause();
        KLog.i("onPause.............");
    }

    @Override
    public void onDestroy() {
        mCaptureHelper.onDestroy();
        KLog.i("onDestroy.............");
    }

    /**
     * Returns the helper's answer, so the view knows whether the touch was consumed.
     */
    public boolean onTouchEvent(MotionEvent event) {
        KLog.i("onTouchEvent.............");
        return mCaptureHelper.onTouchEvent(event);
    }

    /**
     * Logs the text, routes it, then closes the scanner; it returns true to tell the helper the
     * result was handled.
     */
    @Override
    public boolean onResultCallback(String result) {
        KLog.i(result);
        goResultAct(this, result);
        finish();
        return true;
    }

    /**
     * Static so any BaseViewModel can reuse the routing. Checks run in order and stop at the first
     * match: an http or https URL opens the web page, then the vCard, email and Wi-Fi screens each
     * get a chance, where a goThisAct returning true means it took the text, and plain text is the
     * fallback.
     */
    public static void goResultAct(BaseViewModel viewModel, String result) {
        // Null or empty text, which includes an album image with no readable code, only shows a
        // toast.
        if (TextUtils.isEmpty(result)) {
            ToastUtils.showShort("扫描结果为空");
        } else {
            if (URLUtil.isNetworkUrl(result)) {
                TaltelixWebActivity.goThisAct(viewModel, null, result);
                return;
            }
            if (TaltelixCodeVCardActivity.goThisAct(viewModel, result)) {
                return;
            }
            if (TaltelixCodeEmailActivity.goThisAct(viewModel, result)) {
                return;
            }
            if (TaltelixCodeWifiActivity.goThisAct(viewModel, result)) {
                return;
            }
            TaltelixCodeTextActivity.goThisAct(viewModel, result);
        }
    }

    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        // Only a successful pick with data under request code 1001 is handled; everything else is
        // ignored.
        if (Activity.RESULT_OK == resultCode && data != null) {
            if (requestCode == 1001) {
                String photoPath = PhotoFromAlbumUtil.getRealPathFromUri(getApplication(), data.getData());
                if (!TextUtils.isEmpty(photoPath)) {
                    parsePhoto(photoPath);
                } else {
                    ToastUtils.showShort("图片未找到");
                }
            }
        }
    }

    /**
     * Decoding runs inside Observable.create under RxUtils' scheduler transformer, then the result
     * goes through onResultCallback like a camera scan.
     */
    private void parsePhoto(final String path) {
        Observable.create(new ObservableOnSubscribe<String>() {
            @Override
            public void subscribe(ObservableEmitter<String> emitter) throws Exception {
                String result = CodeUtils.parseCode(path);
                // RxJava 2 does not allow null through onNext, so a failed decode is sent as an
                // empty string, which goResultAct turns into the empty-result toast.
                emitter.onNext(result==null ? "" : result);
            }
        }).compose(RxUtils.schedulersTransformer())
                .subscribe(new Consumer<String>() {
                    @Override
                    public void accept(String result) throws Exception {
                        onResultCallback(result);
                        finish();
                    }
                });

    }
}
