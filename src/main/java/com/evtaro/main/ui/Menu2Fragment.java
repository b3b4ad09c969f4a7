/*
 * Drives the menu page's video flow and VIP prompt from view-model events, turning them into
 * permission checks, dialogs and a video picker. A video event checks read-storage permission on
 * API 23 and up. If the permission is missing, AlertTextDialog explains it before RxPermissions
 * asks. Once it is granted, Matisse opens for MP4 files. The picker's result returns through
 * onActivityResult and goes to the view model under MenuFragment.REQ_CODE_VIDEO. The VIP event
 * shows BecomeVipDialog, whose texts and buttons depend on a per-resource reward-video flag kept
 * in SPKey.
 */
package com.evtaro.main.ui;

import android.Manifest;
import android.content.Intent;
import android.content.pm.ActivityInfo;
import android.content.pm.PackageManager;
import android.os.Build;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.ViewGroup;

import androidx.lifecycle.Observer;

import com.alibaba.android.arouter.launcher.ARouter;
import com.evtaro.base.BaseFragment;
import com.evtaro.base.ui.dialog.AlertTextDialog;
import com.evtaro.base.ui.dialog.BecomeVipDialog;
import com.evtaro.base.ui.dialog.DialogClickListener;
import com.evtaro.base.utils.Glide4Engine;
import com.evtaro.main.BR;
import com.evtaro.main.R;
import com.evtaro.main.data.SPKey;
import com.evtaro.main.databinding.MainFragmentMenuBinding;
import com.evtaro.main.viewmodel.Menu2VM;
import com.tbruyelle.rxpermissions2.RxPermissions;
import com.zhihu.matisse.Matisse;
import com.zhihu.matisse.MimeType;

import io.reactivex.functions.Consumer;

import me.goldze.mvvmhabit.utils.ToastUtils;

public class Menu2Fragment extends BaseFragment<MainFragmentMenuBinding, Menu2VM> {
    /**
     * Factory that hands setArguments an empty Bundle and passes false to the base class's
     * setCountPage before the fragment is attached.
     */
    public static Menu2Fragment newInstance() {
        Bundle args = new Bundle();
        Menu2Fragment fragment = new Menu2Fragment();
        fragment.setCountPage(false);
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public int initContentView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // Inflates the same layout as MenuFragment, so both screens share their view ids and
        // binding class.
        return R.layout.main_fragment_menu;
    }

    @Override
    public int initVariableId() {
        // Id of the layout's data-binding variable that the base class fills with Menu2VM.
        return BR.viewModel;
    }

    @Override
    public void initViewObservable() {
        // The base setup runs first, so its own observers are registered before the two below.
        super.initViewObservable();
        viewModel.gotoVideoEvent.observe(this, new Observer<Boolean>() {
            @Override
            public void onChanged(Boolean aBoolean) {
                // Runtime permissions exist only from API 23. Below that, the request in
                // requestPerPermissionsAndOpen goes straight through.
                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
                    // Checks the permission without a prompt, to decide whether the user needs an
                    // explanation first.
                    if (getActivity().checkSelfPermission(Manifest.permission.READ_EXTERNAL_STORAGE) !=
                            PackageManager.PERMISSION_GRANTED) {

                        // The permission is missing, so the explanation dialog is shown. The
                        // system request is sent only if the user confirms it.
                        tipVideo();
                    } else {
                        // Already granted: RxPermissions reports true at once and the picker
                        // opens.
                        requestPerPermissionsAndOpen();
                    }
                } else {
                    requestPerPermissionsAndOpen();
                }
            }
        });
        // The event's value is a string resource id. It serves both as the dialog's text and as
        // the key for the reward-video flag.
        viewModel.becomeVipDlgEvent.observe(this, new Observer<Integer>() {
            @Override
            public void onChanged(final Integer textResId) {
                BecomeVipDialog dialog = BecomeVipDialog.newInstance(getString(textResId));
                // Read once per event and captured as final, so both button handlers see the same
                // mode even if SPKey changes while the dialog is open.
                final boolean showRewardVideo = SPKey.getRewardVideo(textResId);
                if (showRewardVideo) {
                    // In reward mode the title format and the confirm label are replaced. The
                    // other dialog texts stay as built from textResId.
                    dialog.setTitleFormat(R.string.reward_video_dialog_content);
                    dialog.setPositiveText(R.string.reward_video_dialog_confirm);
                }
                dialog.setOnClickListener(new DialogClickListener() {
                    @Override
                    public void onPositive() {
                        // The payment route opens only in the normal mode. In reward mode the
                        // positive button does nothing in this handler.
                        if (!showRewardVideo) {
                            if (textResId == R.string.main_photo
                                    || textResId == R.string.main_voice
                                    || textResId == R.string.main_video
                                    || textResId == R.string.main_file
                                    || textResId == R.string.main_wenzhang) {

                            } else if (textResId == R.string.main_wifi) {

                            }
                            // ARouter path string: it must match the route registered for the
                            // payment screen, or navigation finds no target.
                            ARouter.getInstance().build("/user/VipPay").navigation();
                        }
                    }

                    @Override
                    public void onNegative() {
                        // Only in reward mode does cancelling write the flag back for this
                        // textResId through SPKey.setRewardVideo.
                        if (showRewardVideo) {
                            SPKey.setRewardVideo(textResId);
                        }
                    }
                });
                // Uses MenuFragment's simple name as the tag, so both menu fragments show this
                // dialog under the same tag.
                dialog.show(getFragmentManager(), MenuFragment.class.getSimpleName());
            }
        });
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Hands every result to the view model, which matches it against request codes such as
        // REQ_CODE_VIDEO.
        viewModel.onActivityResult(requestCode, resultCode, data);
    }

    /**
     * Explains why storage access is needed. Only the confirm button goes on to the permission
     * request, while cancel and close end the flow.
     */
    private void tipVideo() {
        AlertTextDialog dialog = AlertTextDialog.newInstance();
        dialog.setContentText(getString(R.string.main_video_permission));
        dialog.setNegativeText(R.string.cancel);
        dialog.setPositiveText(R.string.confirm);
        dialog.setShowClose(true);
        dialog.setOnClickListener(new DialogClickListener() {
            @Override
            public void onPositive() {
                requestPerPermissionsAndOpen();
            }

            @Override
            public void onNegative() {
            }
        });
        // Shown through the fragment manager with the dialog's own class name as its tag.
        dialog.show(getFragmentManager(), dialog.getClass().getSimpleName());
    }

    private void requestPerPermissionsAndOpen() {
        // Bound to this fragment, so the permission result is routed back through it.
        RxPermissions rxPermissions = new RxPermissions(this);
        rxPermissions
                .request(Manifest.permission.READ_EXTERNAL_STORAGE)
                .subscribe(new Consumer<Boolean>() {
                    @Override
                    public void accept(Boolean aBoolean) throws Exception {
                        // aBoolean is true only when READ_EXTERNAL_STORAGE is granted.
                        if (aBoolean) {
                            try {
                                // Picker setup: MP4 only, up to 9 numbered picks, no camera
                                // capture, portrait only, thumbnails at 0.85 scale, loaded through
                                // Glide. The result arrives in onActivityResult with code 1002.
                                Matisse.from(Menu2Fragment.this)
                                        .choose(MimeType.of(MimeType.MP4))
                                        .showSingleMediaType(true)
                                        .countable(true)
                                        .maxSelectable(9)
                                        .capture(false)
                                        .restrictOrientation(ActivityInfo.SCREEN_ORIENTATION_PORTRAIT)
                                        .thumbnailScale(0.85f)
                                        .imageEngine(new Glide4Engine())
                                        .theme(R.style.Matisse_Dracula)
                                        .forResult(MenuFragment.REQ_CODE_VIDEO);
                            } catch (Exception e) {
                                // Any exception while starting the picker becomes a short fixed
                                // toast instead of a crash.
                                ToastUtils.showShort("打开系统视频失败");
                            }
                        } else {
                            // Denied, so a short toast is shown from the work_permission_denied
                            // string and no picker opens.
                            ToastUtils.showShort(R.string.work_permission_denied);
                        }
                    }
                });
    }


}
