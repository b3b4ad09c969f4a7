/*
 * Backs the text code screen, where the text in contentText becomes a code. With the
 * chekHuoMaEvent toggle off, the code is stored locally straight from the text. With it on, the
 * server makes a code of qtype 4 and its returned web URL becomes the record. In edit mode,
 * loadEditItem fills the text and keeps the loaded item, and creating sends an update with that
 * item's qtype and qid, then closes the screen. showHiVip is cleared when isHiVipValid reports
 * true, both at construction and on each "user_info_refresh" message, and the same check gates the
 * toggle.
 */
package com.evtaro.work.ui.viewmodel;

import android.app.Application;
import android.content.Intent;
import android.text.TextUtils;

import androidx.annotation.NonNull;
import androidx.databinding.ObservableField;
import androidx.localbroadcastmanager.content.LocalBroadcastManager;

import com.alibaba.android.arouter.launcher.ARouter;
import com.evtaro.base.data.AppDatabase;
import com.evtaro.base.data.Injection;
import com.evtaro.base.data.entity.CreateRecord;
import com.evtaro.base.data.entity.QDataItem;
import com.evtaro.base.data.remote.RespObserver;
import com.evtaro.base.data.remote.resp.MovieBaseResp;
import com.evtaro.base.utils.AppUtils;
import com.evtaro.work.R;
import com.evtaro.work.data.WorkRepository;
import com.evtaro.work.data.remote.req.CreateUrlReq;
import com.evtaro.work.data.remote.resp.CreateUrlResult;
import com.evtaro.work.data.remote.resp.ItemInfoResult;
import com.taltelix.work.ui.activity.TaltelixCodeCreateActivity;
import com.umeng.analytics.MobclickAgent;

import java.util.ArrayList;
import java.util.List;

import me.goldze.mvvmhabit.base.BaseViewModel;
import me.goldze.mvvmhabit.binding.command.BindingAction;
import me.goldze.mvvmhabit.binding.command.BindingCommand;
import me.goldze.mvvmhabit.bus.Messenger;
import me.goldze.mvvmhabit.bus.event.SingleLiveEvent;
import me.goldze.mvvmhabit.utils.ToastUtils;

public class CodeTextFVM extends BaseViewModel {

    public ObservableField<String> contentText = new ObservableField<>("");
    public ObservableField<String> contentTextSize = new ObservableField<>("");
    /**
     * When true, the toggle ignores taps and create sends an update, which needs itemInfoResult
     * from loadEditItem.
     */
    public boolean editEnable;
    /**
     * Set only by loadEditItem; its qtype and qid address the update.
     */
    private ItemInfoResult itemInfoResult;
    public ObservableField<Boolean> showHiVip = new ObservableField<>(true);

    private int mCodeType = 11;

    public CodeTextFVM(@NonNull Application application) {
        super(application);
        // Gives the toggle a value before anything reads it: callCreateOnClick and huomaOnClick
        // unbox getValue, which would throw on null.
        chekHuoMaEvent.setValue(false);

        updateView();
        // Runs updateView again whenever the user info is refreshed.
        Messenger.getDefault().register(this, "user_info_refresh", new BindingAction() {
            @Override
            public void call() {
                updateView();
            }
        });
    }

    private void updateView() {
        // Only ever sets false, so the flag stays cleared once hidden.
        if (Injection.getUserRepository().isHiVipValid()) {
            showHiVip.set(false);
        }
    }

    public void setCodeType(int qCodeType) {
        mCodeType = qCodeType;
    }

    public SingleLiveEvent<Boolean> chekHuoMaEvent = new SingleLiveEvent<>();

    public BindingCommand createOnClick = new BindingCommand<>(new BindingAction() {
        @Override
        public void call() {
            callCreateOnClick();
        }
    });


    /**
     * Logs an analytics event for types 11 to 15 only, then stores a record from the text itself
     * unless it is longer than LARGE_TEXT_MIN.
     */
    protected final void createCode(String content) {
        switch (mCodeType) {
            case 11:
                MobclickAgent.onEvent(getApplication(),"app_26");
                break;
            case 12:
                MobclickAgent.onEvent(getApplication(),"app_27");
                break;
            case 13:
                MobclickAgent.onEvent(getApplication(),"app_29");
                break;
            case 14:
                MobclickAgent.onEvent(getApplication(),"app_30");
                break;
            case 15:
                MobclickAgent.onEvent(getApplication(),"app_32");
                break;
        }
        if (content.length() > LARGE_TEXT_MIN) {
            showDialog();
            makeCodeComplete(4, content);
        } else {
            // No server call on this path: the record keeps the raw text with mCodeType, and the
            // input is cleared before the result screen opens.
            CreateRecord createRecord = new CreateRecord(mCodeType, content);
            AppDatabase.getInstance().getCreateRecordDao().insert(createRecord);
            AppUtils.querySetCreateRecord(createRecord);
            clearInput();
            TaltelixCodeCreateActivity.goThisAct(this,createRecord);
        }
    }
    private static final int LARGE_TEXT_MIN = Integer.MAX_VALUE;
    public BindingCommand huomaOnClick = new BindingCommand<>(new BindingAction() {
        @Override
        public void call() {
            // Editing locks the toggle.
            if (editEnable)return;
            MobclickAgent.onEvent(getApplication(),"app_04");
            // Without a valid status, the user is sent to the payment screen with show_hivip set;
            // otherwise the toggle flips.
            if (!Injection.getUserRepository().isHiVipValid()) {
                ARouter.getInstance().build("/user/VipPay").withBoolean("show_hivip", true).navigation();
            } else {
                chekHuoMaEvent.setValue(!chekHuoMaEvent.getValue());
            }
        }
    });

    /**
     * Empty text is rejected with a toast first. Then edit mode sends an update, the toggle sends
     * a server create of type 4, and otherwise createCode runs.
     */
    protected void callCreateOnClick() {
        String content = contentText.get();
        if (TextUtils.isEmpty(content)) {
            ToastUtils.showShort(R.string.work_please_input);
            return;
        }
        if (editEnable) {
            showDialog();
            upDateCodeComplete(itemInfoResult.getQtype(), content, itemInfoResult.getQid());
        } else {
            if (chekHuoMaEvent.getValue()) {
                showDialog();
                makeCodeComplete(4, content);
            } else {
                createCode(content);
            }
        }
    }

    /**
     * Sends the text as one QDataItem. Success needs a non-empty web URL, and the record is stored
     * with the given type rather than mCodeType.
     */
    private void makeCodeComplete(final int type, String content) {
        CreateUrlReq createUrlReq = new CreateUrlReq();
        createUrlReq.setQtype(type);
        List<QDataItem> list = new ArrayList<>();
        QDataItem dataItem = new QDataItem();
        dataItem.setTxtstr(content);
        list.add(dataItem);
        createUrlReq.setDatainfo(list);
        WorkRepository.getInstance().createUrl(createUrlReq)
                .subscribe(new RespObserver<CreateUrlResult>() {
                    @Override
                    public void onSuccess(MovieBaseResp<CreateUrlResult> data, CreateUrlResult createUrlResult) {
                        String webUrl = createUrlResult.getWeburl();
                        if (TextUtils.isEmpty(webUrl)) {
                            // An empty URL is routed through onError so the dialog still closes.
                            onError(new Throwable("webUrl is empty"));
                            return;
                        }
                        CreateRecord createRecord = new CreateRecord(type, webUrl);
                        createRecord.setQid(createUrlResult.getQid());
                        AppDatabase.getInstance().getCreateRecordDao().insert(createRecord);
                        AppUtils.querySetCreateRecord(createRecord);
                        clearInput();
                        TaltelixCodeCreateActivity.goThisAct(CodeTextFVM.this,createRecord);

                    }
                    @Override
                    public void onError(Throwable t) {
                        super.onError(t);
                        dismissDialog();
                    }

                    @Override
                    public void onComplete() {
                        dismissDialog();
                    }
                });
    }

    /**
     * Same request shape as makeCodeComplete but with the qid, so the existing code is changed.
     * Success only closes the screen and stores no record.
     */
    private void upDateCodeComplete(int type, String content, int qid) {
        CreateUrlReq createUrlReq = new CreateUrlReq();
        createUrlReq.setQtype(type);
        createUrlReq.setQid(qid);
        List<QDataItem> list = new ArrayList<>();
        QDataItem dataItem = new QDataItem();
        dataItem.setTxtstr(content);
        list.add(dataItem);
        createUrlReq.setDatainfo(list);
        WorkRepository.getInstance().createUrl(createUrlReq)
                .subscribe(new RespObserver<CreateUrlResult>() {
                    @Override
                    public void onSuccess(MovieBaseResp<CreateUrlResult> data, CreateUrlResult createUrlResult) {
                        finish();
                    }
                    @Override
                    public void onError(Throwable t) {
                        ToastUtils.showShort(t.getMessage());
                        dismissDialog();
                    }

                    @Override
                    public void onComplete() {
                        dismissDialog();
                    }
                });
    }

    /**
     * Reads the text from the first datainfo entry, so the item must carry at least one.
     */
    public void loadEditItem(ItemInfoResult infoResult) {
        itemInfoResult = infoResult;
        contentText.set(infoResult.getDatainfo().get(0).getTxtstr());
        chekHuoMaEvent.setValue(true);
    }

    /**
     * Sends a local "replace_content" broadcast with "enforce" set to true; clearInput uses it
     * after each new code is saved.
     */
    public static void sendBroadcastClick(Application application) {
        Intent intent = new Intent("replace_content");
        intent.putExtra("enforce", true);
        LocalBroadcastManager.getInstance(application).sendBroadcast(intent);
    }
    public void clearInput() {
        sendBroadcastClick(getApplication());
    }

    @Override
    public void onDestroy() {
    }
}
