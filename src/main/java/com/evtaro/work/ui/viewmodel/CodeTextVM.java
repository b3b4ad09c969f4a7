/*
 * Holds the text a user types for a code and turns it into a saved code when the create command
 * fires. callCreateOnClick rejects empty text, then chooses a path. In edit mode it updates the
 * existing server entry. When the toggle is on, or the text is longer than LARGE_TEXT_MIN, it asks
 * the server for a link. Otherwise it stores a local CreateRecord and opens
 * TaltelixCodeCreateActivity. loadEditItem must run before a create in edit mode, because the
 * update reads the itemInfoResult it stores.
 */
package com.evtaro.work.ui.viewmodel;

import android.app.Activity;
import android.app.Application;
import android.text.TextUtils;
import android.view.ViewGroup;

import androidx.databinding.ObservableField;

import com.alibaba.android.arouter.launcher.ARouter;
import com.evtaro.base.data.AppDatabase;
import com.evtaro.base.data.Injection;
import com.evtaro.base.data.entity.CreateRecord;
import com.evtaro.base.data.entity.QDataItem;
import com.evtaro.base.data.remote.RespObserver;
import com.evtaro.base.data.remote.resp.MovieBaseResp;
import com.evtaro.base.global.SPKeyGlobal;
import com.evtaro.base.ui.viewmodel.ToolBarVM;
import com.evtaro.base.utils.AppUtils;
import com.evtaro.base.utils.SystemUtil;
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
import me.goldze.mvvmhabit.bus.event.SingleLiveEvent;
import me.goldze.mvvmhabit.utils.ToastUtils;

public class CodeTextVM extends BaseViewModel {
  public ObservableField<String> contentText = new ObservableField<>("");
  public ObservableField<String> contentTextSize = new ObservableField<>("");
  /**
   * Text of 201 characters or more goes to the server even with the toggle off; exactly 200 stays
   * on the local path.
   */
  private static final int LARGE_TEXT_MIN = 200;
  private ItemInfoResult itemInfoResult;
  /**
   * Type written into locally stored records; subclasses replace it through setCodeType before any
   * create.
   */
  private int mCodeType = 11;
  /**
   * 是否是编辑
   */
  public boolean editEnable;
  /**
   * Toggle between the server path and the local path; huomaOnClick flips it and loadEditItem
   * forces it on.
   */
  public SingleLiveEvent<Boolean> chekHuoMaEvent = new SingleLiveEvent<>();
  public BindingCommand createOnClick =
      new BindingCommand<>(
          new BindingAction() {
            @Override
            public void call() {
              callCreateOnClick();
            }
          });

  public BindingCommand huomaOnClick =
          new BindingCommand<>(new BindingAction() {
            @Override
            public void call() {
              // While editing, the toggle is locked in the state loadEditItem set.
              if (editEnable)
                return;
              MobclickAgent.onEvent(getApplication(), "app_06");
              // Users without a valid membership are sent to the VIP payment screen and the toggle
              // stays as it was.
              if (!Injection.getUserRepository().isHiVipValid()) {
                ARouter.getInstance().build("/user/VipPay")
                        .withBoolean("show_hivip", true)
                        .navigation();
                return;
              }
              chekHuoMaEvent.setValue(!chekHuoMaEvent.getValue());
            }
          });

  public ToolBarVM toolBarVM = new ToolBarVM(this);

  public CodeTextVM(Application application) {
    super(application);
    // Seeded so the negation in huomaOnClick and the check in callCreateOnClick read a Boolean
    // rather than null.
    chekHuoMaEvent.setValue(false);
  }

  public void setCodeType(int codeType) {
    mCodeType = codeType;
  }

  /**
   * Long text skips the local record and is sent to the server with qtype 4, not mCodeType, so the
   * stored record carries 4.
   */
  protected final void createCode(String text) {
    if (text.length() > LARGE_TEXT_MIN) {
      // 超过200个字符
      showDialog();
      // 由于字数比较多 创建二维码 后台生成火码
      makeCodeComplete(4, text);
    } else {
      // The record is inserted before it is handed to AppUtils and the activity, so both receive
      // the stored instance.
      CreateRecord record = new CreateRecord(mCodeType, text);
      AppDatabase.getInstance().getCreateRecordDao().insert(record);
      AppUtils.querySetCreateRecord(record);
      TaltelixCodeCreateActivity.goThisAct(this, record);
    }
  }

  /**
   * Checks run in a fixed order: empty text, then edit mode, then toggle, then length. Edit mode
   * therefore wins over the toggle.
   */
  protected void callCreateOnClick() {
    String text = contentText.get();
    if (TextUtils.isEmpty(text)) {
      ToastUtils.showShort(R.string.work_please_input);
      return;
    }
    if (editEnable) {
      showDialog();
      // Reuses the loaded item's qtype and qid so the server changes that entry instead of
      // creating a new one.
      upDateCodeComplete(itemInfoResult.getQtype(), text, itemInfoResult.getQid());
      return;
    }
    if (chekHuoMaEvent.getValue()) {
      showDialog();
      makeCodeComplete(4, text);
    } else {
      createCode(text);
    }
  }

  public void loadAd(final Activity activity, final ViewGroup container) {
    if (!SPKeyGlobal.getShowAd()) {
      return;
    }
    int adWidth = SystemUtil.getScreenWidth(activity);
    int adHeight = adWidth * 150 / 600;
  }

  /** 创建火码的方法 */
  private void makeCodeComplete(final int qDataType, String text) {
    // Wraps the text in a single QDataItem. On success the returned weburl, not the typed text,
    // becomes the record content, tagged with the returned qid.
    CreateUrlReq request = new CreateUrlReq();
    request.setQtype(qDataType);
    List<QDataItem> urlInfoList = new ArrayList<>();
    QDataItem urlInfo = new QDataItem();
    urlInfo.setTxtstr(text);
    urlInfoList.add(urlInfo);
    request.setDatainfo(urlInfoList);
    WorkRepository.getInstance()
        .createUrl(request)
        .subscribe(
            new RespObserver<CreateUrlResult>() {

              @Override
              public void onSuccess(MovieBaseResp<CreateUrlResult> data, CreateUrlResult bean) {
                String webUrl = bean.getWeburl();
                // An empty url goes through onError, so the base observer's error handling runs
                // and the dialog closes.
                if (!TextUtils.isEmpty(webUrl)) {
                  CreateRecord record = new CreateRecord(qDataType, webUrl);
                  record.setQid(bean.getQid());
                  AppDatabase.getInstance().getCreateRecordDao().insert(record);
                  AppUtils.querySetCreateRecord(record);
                  TaltelixCodeCreateActivity.goThisAct(CodeTextVM.this, record);
                } else {
                  onError(new Throwable("webUrl is empty"));
                }
              }

              @Override
              public void onError(Throwable e) {
                super.onError(e);
                // The dialog is dismissed on both error and completion, so a failed request does
                // not leave it showing.
                dismissDialog();
              }

              @Override
              public void onComplete() {
                dismissDialog();
              }
            });
  }

  /**
   * 更新已有火码的内容。
   */
  private void upDateCodeComplete(int qtype, String text, int qid) {
    // Same request shape as makeCodeComplete plus the existing qid; success only finishes the
    // screen and writes no local record.
    CreateUrlReq request = new CreateUrlReq();
    request.setQtype(qtype);
    request.setQid(qid);
    List<QDataItem> urlInfoList = new ArrayList<>();
    QDataItem urlInfo = new QDataItem();
    urlInfo.setTxtstr(text);
    urlInfoList.add(urlInfo);
    request.setDatainfo(urlInfoList);
    WorkRepository.getInstance()
        .createUrl(request)
        .subscribe(
            new RespObserver<CreateUrlResult>() {

              @Override
              public void onSuccess(MovieBaseResp<CreateUrlResult> data, CreateUrlResult bean) {
                finish();
              }

              @Override
              public void onError(Throwable e) {
                // Failures stay on the screen and surface the throwable's message as a toast.
                ToastUtils.showShort(e.getMessage());
                dismissDialog();
              }

              @Override
              public void onComplete() {
                dismissDialog();
              }
            });
  }

  @Override
  public void onDestroy() {}

  public void loadEditItem(ItemInfoResult result) {
    // Kept for the later update call. The first data item's text is shown, so datainfo must hold
    // at least one item.
    itemInfoResult = result;
    List<QDataItem> qDataItemList = result.getDatainfo();
    contentText.set(qDataItemList.get(0).getTxtstr());
    chekHuoMaEvent.setValue(true);
  }
}
