/*
 * Drives the menu page's photo flow and VIP prompt from MenuVM events. It also defines the request
 * codes that both menu fragments pass to the picker. A photo event checks read-storage permission
 * on API 23 and up. If it is missing, AlertTextDialog explains it first. RxPermissions then asks,
 * and once the permission is granted Matisse opens for PNG and JPEG images. Picker results come
 * back through onActivityResult and go to the view model, which tells photo from video by code
 * 1001 or 1002.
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
import com.evtaro.main.viewmodel.MenuVM;
import com.tbruyelle.rxpermissions2.RxPermissions;
import com.zhihu.matisse.Matisse;
import com.zhihu.matisse.MimeType;

import io.reactivex.functions.Consumer;

import me.goldze.mvvmhabit.utils.ToastUtils;

public class MenuFragment extends BaseFragment<MainFragmentMenuBinding, MenuVM> {
    /**
     * Request code for the image picker. onActivityResult forwards it to MenuVM unchanged.
     */
    public static final int REQ_CODE_PHOTO = 1001;
    /**
     * Request code for the video picker, used by Menu2Fragment. It must differ from REQ_CODE_PHOTO
     * so results can be told apart.
     */
    public static final int REQ_CODE_VIDEO = 1002;

    /**
     * Factory that attaches an empty Bundle as arguments and passes false to setCountPage from the
     * base class.
     */
    public static MenuFragment newInstance() {
        Bundle args = new Bundle();
        MenuFragment fragment = new MenuFragment();
        fragment.setCountPage(false);
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public int initContentView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // The layout is shared with Menu2Fragment, so the binding type MainFragmentMenuBinding is
        // the same for both.
        return R.layout.main_fragment_menu;
    }

    @Override
    public int initVariableId() {
        // Names the binding variable that the base class sets to MenuVM.
        return BR.viewModel;
    }

    @Override
    public void initViewObservable() {
        super.initViewObservable();
        // Each emission of gotoPhotoEvent starts the photo flow. The Boolean it carries is not
        // read.
        viewModel.gotoPhotoEvent.observe(this, new Observer<Boolean>() {
            @Override
            public void onChanged(Boolean aBoolean) {
                // Below API 23 there is no runtime prompt, so the request is sent directly and
                // reports granted.
                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
                    if (getActivity().checkSelfPermission(Manifest.permission.READ_EXTERNAL_STORAGE) !=
                            PackageManager.PERMISSION_GRANTED) {

                        // Without the permission, the user first sees why it is needed, and only a
                        // confirm continues to the request.
                        tipPic();
                    } else {
                        // The permission is held, so the request returns true at once and the
                        // picker opens.
                        requestPerPermissionsAndOpen();
                    }
                } else {
                    requestPerPermissionsAndOpen();
                }
            }
        });
        // The dialog text comes from the emitted resource id, and the same id keys the
        // reward-video flag in SPKey.
        viewModel.becomeVipDlgEvent.observe(this, new Observer<Integer>() {
            @Override
            public void onChanged(final Integer textResId) {
                BecomeVipDialog dialog = BecomeVipDialog.newInstance(getString(textResId));
                // Captured once as final, so both button callbacks agree on the mode that was
                // shown.
                final boolean showRewardVideo = SPKey.getRewardVideo(textResId);
                if (showRewardVideo) {
                    // Reward mode swaps the title format and the confirm label for the
                    // reward-video strings.
                    dialog.setTitleFormat(R.string.reward_video_dialog_content);
                    dialog.setPositiveText(R.string.reward_video_dialog_confirm);
                }
                dialog.setOnClickListener(new DialogClickListener() {
                    @Override
                    public void onPositive() {
                        // Only outside reward mode does confirming lead anywhere. Whatever
                        // textResId is, it opens the same payment route.
                        if (!showRewardVideo) {
                            if (textResId == R.string.main_photo
                                    || textResId == R.string.main_voice
                                    || textResId == R.string.main_video
                                    || textResId == R.string.main_file
                                    || textResId == R.string.main_wenzhang) {

                            } else if (textResId == R.string.main_wifi) {

                            }
                            // The route string must match the payment screen registered with
                            // ARouter, or navigation has no target.
                            ARouter.getInstance().build("/user/VipPay").navigation();
                        }
                    }

                    @Override
                    public void onNegative() {
                        // Cancelling in reward mode stores the flag for this textResId through
                        // SPKey.setRewardVideo.
                        if (showRewardVideo) {
                            SPKey.setRewardVideo(textResId);
                        }
                    }
                });
                // The tag is this class's simple name, the same tag Menu2Fragment uses for its
                // dialog.
                dialog.show(getFragmentManager(), MenuFragment.class.getSimpleName());
            }
        });
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Forwards every result. The view model tells photo from video by REQ_CODE_PHOTO or
        // REQ_CODE_VIDEO.
        viewModel.onActivityResult(requestCode, resultCode, data);
    }

    /**
     * Shows the explanation for photo access. Only confirm moves on to the permission request,
     * while cancel or close stop here.
     */
    private void tipPic() {
        AlertTextDialog dialog = AlertTextDialog.newInstance();
        dialog.setContentText(getString(R.string.main_pic_permission));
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
        // Tagged with the dialog's class name when shown through the fragment manager.
        dialog.show(getFragmentManager(), dialog.getClass().getSimpleName());
    }


    private void requestPerPermissionsAndOpen() {
        // Bound to this fragment so the permission result comes back to it.
        RxPermissions rxPermissions = new RxPermissions(this);
        rxPermissions
                .request(Manifest.permission.READ_EXTERNAL_STORAGE)
                .subscribe(new Consumer<Boolean>() {
                    @Override
                    public void accept(Boolean aBoolean) throws Exception {
                        // True only if the user granted READ_EXTERNAL_STORAGE.
                        if (aBoolean) {
                            try {
                                // Picker setup: PNG and JPEG only, up to 9 numbered picks, no
                                // camera, portrait, thumbnails scaled to 0.85, Glide loading,
                                // Dracula theme. The result returns with code 1001.
                                Matisse.from(MenuFragment.this)
                                        .choose(MimeType.of(MimeType.PNG, MimeType.JPEG))
                                        .showSingleMediaType(true)
                                        .countable(true)
                                        .maxSelectable(9)
                                        .capture(false)
                                        .restrictOrientation(ActivityInfo.SCREEN_ORIENTATION_PORTRAIT)
                                        .thumbnailScale(0.85f)
                                        .imageEngine(new Glide4Engine())
                                        .theme(R.style.Matisse_Dracula)
                                        .forResult(REQ_CODE_PHOTO);
                            } catch (Exception e) {
                                // If the picker fails to start, a short fixed toast is shown
                                // instead of letting the exception escape.
                                ToastUtils.showShort("打开系统相册失败");
                            }
                        } else {
                            // A denied permission shows the work_permission_denied toast, and the
                            // picker stays closed.
                            ToastUtils.showShort(R.string.work_permission_denied);
                        }
                    }
                });
    }


}
