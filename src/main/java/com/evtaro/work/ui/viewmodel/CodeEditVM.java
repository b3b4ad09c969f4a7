/*
 * Backs the screen that shows one saved QR code record. initData reads the record from the intent,
 * sets the text and toolbar title, and loads the code image from its file or draws it on a worker
 * thread. Records with a non-zero qid are fetched from the server by getQCodeInfo, and the result
 * it stores is what the password copy and the type-specific edit screens read. Clicks mostly fire
 * SingleLiveEvents (share, save, menu, last time) that the view observes and acts on.
 */
package com.evtaro.work.ui.viewmodel;

import android.app.Activity;
import android.app.Application;
import android.content.ClipData;
import android.content.ClipboardManager;
import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.databinding.ObservableField;

import com.alibaba.android.arouter.launcher.ARouter;
import com.evtaro.base.DirManager;
import com.evtaro.base.data.Injection;
import com.evtaro.base.data.entity.CreateRecord;
import com.evtaro.base.data.remote.RespObserver;
import com.evtaro.base.data.remote.resp.MovieBaseResp;
import com.evtaro.base.global.SPKeyGlobal;
import com.evtaro.base.ui.viewmodel.ToolBarVM;
import com.evtaro.base.utils.ImageExtKt;
import com.evtaro.base.utils.SystemUtil;
import com.evtaro.work.R;
import com.evtaro.work.data.WorkRepository;
import com.evtaro.work.data.remote.req.ItemInfoReq;
import com.evtaro.work.data.remote.resp.ItemInfoResult;
import com.taltelix.work.ui.activity.TaltelixCodeArticleActivity;
import com.taltelix.work.ui.activity.TaltelixCodeCreateActivity;
import com.taltelix.work.ui.activity.TaltelixCodeFileActivity;
import com.taltelix.work.ui.activity.TaltelixCodeImagesActivity;
import com.taltelix.work.ui.activity.TaltelixCodeTextActivity;
import com.taltelix.work.ui.activity.TaltelixCodeVideosActivity;
import com.taltelix.work.ui.activity.TaltelixCodeVoicesActivity;

import me.goldze.mvvmhabit.base.BaseViewModel;
import me.goldze.mvvmhabit.binding.command.BindingAction;
import me.goldze.mvvmhabit.binding.command.BindingCommand;
import me.goldze.mvvmhabit.binding.command.BindingConsumer;
import me.goldze.mvvmhabit.bus.Messenger;
import me.goldze.mvvmhabit.bus.event.SingleLiveEvent;
import me.goldze.mvvmhabit.utils.ToastUtils;

public class CodeEditVM extends BaseViewModel {
    /**
     * Starts as the record content and is replaced by the server's first datainfo text when the
     * fetched qtype is 4.
     */
    public ObservableField<String> contentText = new ObservableField<>();
    /**
     * Label made of a fixed prefix and the record's formatted time, set once in initData.
     */
    public ObservableField<String> content = new ObservableField<>();
    public CreateRecord mCreateRecord;
    public ObservableField<Bitmap> codeIv = new ObservableField<Bitmap>();
    public ObservableField<Boolean> showIvSetSessionDate = new ObservableField<>(true);//显示设置分类
    public ObservableField<Boolean> showIvHiVip = new ObservableField<>(true);//显示黄金会员
    public ObservableField<Boolean> editEnable = new ObservableField<>(true);//编辑
    /**
     * Password text and its visibility flag change only when the fetched result has a non-empty
     * pwdstr, so records without a password keep the row hidden.
     */
    public ObservableField<String> pwdText = new ObservableField<>("");
    public ObservableField<Boolean> showPwdText = new ObservableField<>(false);

    /**
     * codeContent is copied from contentText in initData and is what ToolColorVM.createQRCode
     * draws when no saved image file exists.
     */
    public CodeInfo codeInfo = new CodeInfo();
    public SingleLiveEvent<Void> shareEvent = new SingleLiveEvent<>();
    public SingleLiveEvent<Void> saveEvent = new SingleLiveEvent<>();
    /**
     * The only value this class posts is false.
     */
    public SingleLiveEvent<Boolean> showMenuDlgEvent = new SingleLiveEvent<>();
    /**
     * Carries the server's lasttime value, posted right after a successful fetch.
     */
    public SingleLiveEvent<Integer> setLasttimeTextEvent = new SingleLiveEvent<>();
    /**
     * Passes whatever contentText holds at click time, which may already be the server text for
     * qtype 4.
     */
    public BindingCommand infoLayoutClick = new BindingCommand<>(new BindingAction() {
        @Override
        public void call() {
            ScanCodeVM.goResultAct(CodeEditVM.this,contentText.get());
        }
    });
    public BindingCommand showMenuClick = new BindingCommand<>(new BindingAction() {
        @Override
        public void call() {
            showMenuDlgEvent.setValue(false);
        }
    });
    /**
     * itemInfolResult is null until the fetch succeeds; any exception from that or from the
     * clipboard is swallowed, so no toast appears.
     */
    public BindingCommand copyPwdClick = new BindingCommand<>(new BindingAction() {
        @Override
        public void call() {
            try {
                ClipboardManager clipboardManager = (ClipboardManager) getApplication().getSystemService(Context.CLIPBOARD_SERVICE);
                ClipData clipData = ClipData.newPlainText("Label", itemInfolResult.getPwdstr());
                clipboardManager.setPrimaryClip(clipData);
                ToastUtils.showShort(R.string.work_copy_clipboard);
            } catch (Exception e) {

            }
        }
    });
    /**
     * Share and save only fire events; the view observing them does the work, with saving done
     * through saveQCodeToAlbum.
     */
    public BindingCommand shareClick = new BindingCommand<>(new BindingAction() {
        @Override
        public void call() {
            shareEvent.call();
        }
    });
    public BindingCommand saveClick = new BindingCommand<>(new BindingAction() {
        @Override
        public void call() {
            saveEvent.call();
        }
    });
    /**
     * Hands the whole record to the create screen, unlike the gated content edit below.
     */
    public BindingCommand editClick = new BindingCommand<>(new BindingAction() {
        @Override
        public void call() {
            TaltelixCodeCreateActivity.goThisAct(CodeEditVM.this,mCreateRecord);
        }
    });
    /**
     * A user without valid HiVip is routed to "/user/VipPay" with show_hivip set to true and goes
     * no further; otherwise gotoTypeEdit picks the screen by record type.
     */
    public BindingCommand editContentClick = new BindingCommand<>(new BindingAction() {
        @Override
        public void call() {
            if(!Injection.getUserRepository().isHiVipValid()){
                ARouter.getInstance().build("/user/VipPay").withBoolean("show_hivip", true).navigation();
                return;
            }
            gotoTypeEdit();
        }
    });
    public ToolBarVM toolBarVM;
    /**
     * Either decoded from the saved file or generated, and mirrored into codeIv.
     */
    private Bitmap customBitmap;
    private ItemInfoResult itemInfolResult;
    /**
     * Filled from a Messenger message; it is applied to the record only inside initData, so only a
     * remark received before initData runs reaches mCreateRecord and the title.
     */
    private String remark;

    public CodeEditVM(@NonNull Application application) {
        super(application);
        toolBarVM = new ToolBarVM(this);
        // The subscription uses the "token_set_remark" token and RecordIt type, and its callback
        // only stores the remark string.
        Messenger.getDefault().register(this, "token_set_remark"
                , true, new BindingConsumer<RecordIt>() {
                    @Override
                    public void call(RecordIt impl) {
                        remark = impl.getCreateRecord().getRemark();
                    }
                }, RecordIt.class);
    }

    /**
     * Returns early, leaving every field at its default, when the intent or its extras are null;
     * otherwise the "content" extra must hold a serialized CreateRecord.
     */
    public void initData(Intent intent) {
        if (intent == null) return;
        Bundle bundle = intent.getExtras();
        if (bundle == null) return;
        mCreateRecord = (CreateRecord) bundle.getSerializable("content");
        contentText.set(mCreateRecord.getContent());
        content.set("二维码 " + mCreateRecord.getTimeFormat());
        codeInfo.codeContent = contentText.get();
        // decodeFile yields null when the file named by the record time is missing or unreadable,
        // which selects the generation branch.
        customBitmap = BitmapFactory.decodeFile(getCodeFilePath(mCreateRecord));
        if (customBitmap == null) {
            // Generation runs off the calling thread and sets codeIv when done, so the image
            // appears only after drawing finishes.
            new Thread(new Runnable() {
                @Override
                public void run() {
                    customBitmap = ToolColorVM.createQRCode(codeInfo);
                    codeIv.set(customBitmap);
                }
            }).start();
        } else {
            codeIv.set(customBitmap);
        }
        // The remark is applied before setCodeTypeText so a non-empty remark becomes the title
        // instead of the type label.
        if(!TextUtils.isEmpty(remark)){
            mCreateRecord.setRemark(remark);
        }
        setCodeTypeText(mCreateRecord);
        // A non-zero qid marks a server-backed record: it is fetched, editing is enabled and the
        // HiVip icon shows only for users without valid HiVip. A qid of 0 hides the category and
        // HiVip icons and disables editing.
        if (mCreateRecord.getQid() != 0) {
            getQCodeInfo(mCreateRecord.getQid());
            editEnable.set(true);
            showIvHiVip.set(!Injection.getUserRepository().isHiVipValid());
        } else {
            showIvSetSessionDate.set(false);
            editEnable.set(false);
            showIvHiVip.set(false);
        }
    }

    /**
     * Shows the progress dialog, sends a request carrying only the qid and handles the single
     * response below.
     */
    private void getQCodeInfo(int qid) {
        showDialog();
        ItemInfoReq req = new ItemInfoReq();
        req.setQid(qid);
        WorkRepository.getInstance().itemInfo(req)
                .subscribe(new RespObserver<ItemInfoResult>() {

                    @Override
                    public void onSuccess(MovieBaseResp<ItemInfoResult> resp, ItemInfoResult bean) {
                        super.onSuccess(resp, bean);
                        // Stored first because setLasttimeText and later clicks read it.
                        itemInfolResult = bean;
                        setLasttimeText();
                        // codeInfo.codeContent is not updated here, so the displayed image stays
                        // as loaded in initData while the text changes.
                        if (bean.getQtype() == 4) {
                            contentText.set(bean.getDatainfo().get(0).getTxtstr());
                        }
                        if (!TextUtils.isEmpty(bean.getPwdstr())) {
                            showPwdText.set(true);
                            pwdText.set(bean.getPwdstr());
                        }
                    }

                    @Override
                    public void onError(Throwable e) {
                        super.onError(e);
                        // A failed call has no onComplete, so the progress dialog closes here too.
                        dismissDialog();
                    }

                    @Override
                    public void onComplete() {
                        super.onComplete();
                        dismissDialog();
                    }
                });
    }

    private void setLasttimeText() {
        setLasttimeTextEvent.setValue(itemInfolResult.getLasttime());
    }

    /**
     * The file name is the record time as decimal text, e.g. time 123456 gives "123456", resolved
     * to a full path by DirManager.getCodePath.
     */
    public static String getCodeFilePath(CreateRecord createRecord) {
        String fileName = String.valueOf(createRecord.getTime());
        return DirManager.getCodePath(fileName);
    }

    private void gotoTypeEdit() {
        // Types without a case, such as 12 to 15, do nothing; every case needs itemInfolResult, so
        // nothing opens until getQCodeInfo has succeeded.
        if (itemInfolResult == null) return;
        // Type 4 passes the whole fetched result; types 1, 2, 3, 5 and 6 pass only its qid.
        switch (mCreateRecord.getType()) {
            case 4:
                //文本,自定义二维码
                TaltelixCodeTextActivity.goThisAct(this, itemInfolResult);
                break;
            case 6:
                TaltelixCodeArticleActivity.goThisAct(this,itemInfolResult.getQid());
                break;
            case 5:
                TaltelixCodeFileActivity.goThisAct(this,itemInfolResult.getQid());
                break;
            case 1:
                TaltelixCodeImagesActivity.goThisAct(this,itemInfolResult.getQid());
                break;
            case 3:
                TaltelixCodeVideosActivity.goThisAct(this,itemInfolResult.getQid());
                break;
            case 2:
                TaltelixCodeVoicesActivity.goThisAct(this,itemInfolResult.getQid());
                break;
        }
    }

    /**
     * Names the file from the current milliseconds plus ".png" and saves at quality 100; the toast
     * is shown without checking the outcome of saveToAlbum.
     */
    public void saveQCodeToAlbum() {
        String filename = System.currentTimeMillis() + ".png";
        ImageExtKt.saveToAlbum(codeIv.get(),getApplication(),filename,null,100);
        ToastUtils.showShort(R.string.photo_saved);
    }

    /**
     * Returns at once when ads are off; the height is a quarter of the screen width, e.g. 1080 px
     * gives 1080 * 150 / 600 = 270.
     */
    public void loadAd(Activity activity,ViewGroup container) {
        if(!SPKeyGlobal.getShowAd()) return;
        int height = SystemUtil.getScreenWidth(activity) * 150 / 600;
    }


    @Override
    public void onDestroy() {
    }

    /**
     * Re-checks HiVip on every resume so the icon reflects a membership bought on the VipPay
     * route; qid 0 records keep it hidden.
     */
    @Override
    public void onResume() {
        if (mCreateRecord.getQid() != 0) {
            showIvHiVip.set(!Injection.getUserRepository().isHiVipValid());
        }
    }

    /**
     * A non-empty remark becomes the title as is; otherwise the type picks a label, e.g. type 13
     * gives work_covert_vcard, and 4 or any unlisted type falls to work_covert_text.
     */
    public void setCodeTypeText(CreateRecord createRecord) {
        if (TextUtils.isEmpty(createRecord.getRemark())) {
            int resId;
            switch (createRecord.getType()) {
                case 1:
                    resId = R.string.work_covert_image;
                    break;
                case 2:
                    resId = R.string.work_covert_voices;
                    break;
                case 3:
                    resId = R.string.work_covert_video;
                    break;
                case 12:
                    resId = R.string.work_covert_url;
                    break;
                case 13:
                    resId = R.string.work_covert_vcard;
                    break;
                case 14:
                    resId = R.string.work_covert_email;
                    break;
                case 15:
                    resId = R.string.work_covert_wifi;
                    break;
                case 5:
                    resId = R.string.work_covert_file;
                    break;
                case 6:
                    resId = R.string.work_covert_article;
                    break;
                default:
                    resId = R.string.work_covert_text;
            }
            toolBarVM.titleText.set(getApplication().getString(resId));
        }else{
            toolBarVM.titleText.set(createRecord.getRemark());
        }
    }
}
