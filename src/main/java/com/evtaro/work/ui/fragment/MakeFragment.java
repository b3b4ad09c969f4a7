/*
 * Hosts the make screen: it binds the work_frag_make layout to MakeVM and turns the view model's
 * one-shot events into UI actions. These actions are a camera-permission check before the
 * scan-code activity opens, Matisse pickers for images or MP4 video, and a VIP upsell dialog.
 * Picker results come back through onActivityResult, which hands them to the view model.
 * initViewObservable also wires the banner pager, starts the repository's config load and sets the
 * VIP badge visibility, while onResume resyncs user info on every return to the screen.
 */
package com.evtaro.work.ui.fragment;

import android.Manifest;
import android.content.Intent;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.lifecycle.Observer;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.alibaba.android.arouter.launcher.ARouter;
import com.evtaro.base.BaseFragment;
import com.evtaro.base.data.Injection;
import com.evtaro.base.router.RouterFragmentPath;
import com.evtaro.base.ui.dialog.BecomeVipDialog;
import com.evtaro.base.ui.dialog.DialogClickListener;
import com.evtaro.work.BR;
import com.evtaro.work.R;
import com.evtaro.work.data.WorkRepository;
import com.evtaro.work.data.local.SPKey;
import com.evtaro.work.databinding.WorkFragMakeBinding;
import com.evtaro.work.ui.viewmodel.MakeVM;
import com.evtaro.work.ui.widget.banner.BannerAdapter;
import com.evtaro.work.utils.Glide4Engine;
import com.taltelix.work.ui.activity.TaltelixScanCodeActivity;
import com.tbruyelle.rxpermissions2.RxPermissions;
import com.zhihu.matisse.Matisse;
import com.zhihu.matisse.MimeType;

import io.reactivex.functions.Consumer;

import me.goldze.mvvmhabit.utils.ToastUtils;

import static android.content.pm.ActivityInfo.SCREEN_ORIENTATION_PORTRAIT;

/**
 * Registered with ARouter under the work make-page path, so other modules can obtain this fragment
 * by path string rather than by class reference.
 */
@Route(path = RouterFragmentPath.Work.PAGER_MAKE)
public class MakeFragment extends BaseFragment<WorkFragMakeBinding, MakeVM> {
    /**
     * The base class inflates and binds this layout, then sets the view model into it under the
     * variable id returned below.
     */
    @Override
    public int initContentView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        return R.layout.work_frag_make;
    }

    @Override
    public int initVariableId() {
        return BR.viewModel;
    }

    @Override
    public void initViewObservable() {
        // Any emission, whatever its Boolean value, asks for CAMERA at runtime; the scanner starts
        // only when the grant result is true, otherwise a short denial toast is shown.
        viewModel.gotoScanCodeEvent.observe(this, new Observer<Boolean>() {
            @Override
            public void onChanged(Boolean aBoolean) {

                    new RxPermissions(MakeFragment.this)
                            .request(Manifest.permission.CAMERA)
                            .subscribe(new Consumer<Boolean>() {
                                @Override
                                public void accept(Boolean aBoolean) throws Exception {
                                    if (aBoolean) {
                                        startActivity(TaltelixScanCodeActivity.class);
                                    } else {
                                        ToastUtils.showShort(R.string.work_permission_denied);
                                    }
                                }
                            });



            }
        });
        // Opens the picker for up to 9 PNG or JPEG images; request code REQ_CODE_PHOTO tells the
        // result apart in onActivityResult, so it must match what the view model expects.
        viewModel.gotoPhotoEvent.observe(this, new Observer<Boolean>() {
            @Override
            public void onChanged(Boolean aBoolean) {
                // Any exception while building or launching the picker is caught and turned into a
                // short toast instead of crashing the fragment.
                try{
                    Matisse.from(MakeFragment.this)
                            .choose(MimeType.of(MimeType.PNG, MimeType.JPEG))
                            .showSingleMediaType(true)
                            .countable(true)
                            .maxSelectable(9)
                            .capture(false)
                            .restrictOrientation(SCREEN_ORIENTATION_PORTRAIT)
                            .thumbnailScale(0.85f)
                            .imageEngine(new Glide4Engine())    // for glide-V4
                            .theme(R.style.Matisse_Dracula)
                            .forResult(MakeVM.REQ_CODE_PHOTO);
                }catch (Exception e){
                    ToastUtils.showShort("打开系统相册失败");
                }

            }
        });

        // Same picker limited to MP4, with request code REQ_CODE_VIDEO; keep it distinct from the
        // image code or results will be routed to the wrong handler.
        viewModel.gotoVideoEvent.observe(this, new Observer<Boolean>() {
            @Override
            public void onChanged(Boolean aBoolean) {
                // Same guard as the image picker: a failure to launch becomes a short toast.
                try {
                    Matisse.from(MakeFragment.this)
                            .choose(MimeType.of(MimeType.MP4))
                            .showSingleMediaType(true)
                            .countable(true)
                            .maxSelectable(9)
                            .capture(false)
                            .restrictOrientation(SCREEN_ORIENTATION_PORTRAIT)
                            .thumbnailScale(0.85f)
                            .imageEngine(new Glide4Engine())    // for glide-V4
                            .theme(R.style.Matisse_Dracula)
                            .forResult(MakeVM.REQ_CODE_VIDEO);
                }catch (Exception e){
                    ToastUtils.showShort("打开系统视频失败");
                }
            }
        });


        // The payload is a string resource id naming the locked feature; it is both the dialog's
        // text (via getString) and the key passed to SPKey for the reward-video flag.
        viewModel.becomeVipDlgEvent.observe(this, new Observer<Integer>() {
            @Override
            public void onChanged(final Integer textResId) {
                BecomeVipDialog dialog = BecomeVipDialog.newInstance(getString(textResId));
                // The flag read here is captured once and decides both the dialog wording and what
                // each button does, so changing it in SPKey while the dialog is open has no effect
                // on this dialog.
                boolean showRewardVideo = SPKey.getRewardVideo(textResId);
                if (showRewardVideo) {
                    dialog.setTitleFormat(R.string.reward_video_dialog_content);
                    dialog.setPositiveText(R.string.reward_video_dialog_confirm);
                }
                dialog.setOnClickListener(new DialogClickListener() {
                    @Override
                    public void onPositive() {
                        // Confirm either goes down the reward-video path for this feature id or
                        // navigates to the VIP payment route.
                        if (showRewardVideo) {
                            loadRewardVideoAd(textResId);
                        } else {
                            if (textResId == R.string.work_photo
                                    || textResId == R.string.work_voice
                                    || textResId == R.string.work_video
                                    || textResId == R.string.work_file
                                    || textResId == R.string.work_wenzhang
                                    || textResId == R.string.work_wifi) {
                                ARouter.getInstance().build("/user/VipPay").navigation();
                            } else {
                                ARouter.getInstance().build("/user/VipPay").navigation();
                            }
                        }
                    }

                    @Override
                    public void onNegative() {
                        // Dismissing a reward-video offer calls SPKey.setRewardVideo for this
                        // feature id; when no reward video was offered, nothing is written.
                        if (showRewardVideo) {
                            SPKey.setRewardVideo(textResId);
                        }
                    }
                });
                // Tagged with the fragment's class name in the host fragment manager.
                dialog.show(getFragmentManager(), MakeFragment.class.getSimpleName());
            }
        });
        // Keeps the pager in step with the banner view model: each invalidate event moves the
        // pager to the index currently held in setCurrentItem, so that value must be set before
        // the event fires.
        viewModel.bannerVM.indicatorInvalidateEvent.observe(this, new Observer<Void>() {
            @Override
            public void onChanged(Void aVoid) {
                int position = viewModel.bannerVM.setCurrentItem.get();
                binding.layoutBanner.pager.setCurrentItem(position);
            }
        });

        // Runs each time initViewObservable runs. It attaches the banner adapter, asks the
        // repository to load configuration, and shows the VIP badge and link only to users without
        // a valid VIP. INVISIBLE keeps their layout space, so hiding them does not shift other
        // views.
        binding.layoutBanner.setAdapter(new BannerAdapter());
        WorkRepository.getInstance().loadConf();
        binding.ivVip.setVisibility(Injection.getUserRepository().isVipValid()? View.INVISIBLE : View.VISIBLE);
        binding.tvVipGo.setVisibility(Injection.getUserRepository().isVipValid()? View.INVISIBLE : View.VISIBLE);
    }


    /**
     * Results go to the view model first, so MakeVM can match the photo and video request codes;
     * the superclass call follows.
     */
    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        viewModel.onActivityResult(requestCode,resultCode,data);
        super.onActivityResult(requestCode, resultCode, data);
    }
    private void loadRewardVideoAd(final int textResId) {

    }
    @Override
    public void onResume() {
        super.onResume();
        // Resyncs user info from the repository each time the fragment resumes, including after
        // returning from the scanner, picker or payment screens.
        Injection.getUserRepository().syncUInfo();
    }
}
