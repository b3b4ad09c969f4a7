/*
 * Wraps one CreateRecord as a row of the record list and sends its actions to the owning RecordVM.
 * Tap-to-open, rename and long-press delete go out as that view model's events, while server
 * records with status 2 go to showOpenNewDomain. Rows built from SCreateRecord also get a scan
 * count that stays masked unless the HiVip check passes. The two static helpers set a row's type
 * label and status text from a record.
 */
package com.evtaro.work.ui.viewmodel;

import android.text.TextUtils;
import android.view.View;
import android.widget.TextView;

import androidx.databinding.ObservableField;

import com.alibaba.android.arouter.launcher.ARouter;
import com.evtaro.base.data.Injection;
import com.evtaro.base.data.entity.CreateRecord;
import com.evtaro.work.R;
import com.evtaro.work.entity.SCreateRecord;
import com.taltelix.work.ui.activity.TaltelixCodeEditActivity;
import com.umeng.analytics.MobclickAgent;

import me.goldze.mvvmhabit.base.ItemViewModel;
import me.goldze.mvvmhabit.binding.command.BindingAction;
import me.goldze.mvvmhabit.binding.command.BindingCommand;

public class RecordItemVM extends ItemViewModel<RecordVM> {
    public ObservableField<CreateRecord> entity = new ObservableField<>();
    public ObservableField<Boolean> isServer = new ObservableField<>(false);
    public ObservableField<String> scanCount = new ObservableField<>("");
    public ObservableField<Boolean> showHiVip = new ObservableField<>(false);

    /**
     * record must be non-null, because its qid is read at once; a qid of 0 marks a local record.
     * For a server record with a view count of 12 and valid HiVip, scanCount becomes the label
     * followed by 12. Without HiVip it shows "**" plus two spaces and raises showHiVip.
     */
    public RecordItemVM(RecordVM viewModel, CreateRecord record) {
        super(viewModel);
        entity.set(record);
        isServer.set(entity.get().getQid() != 0);
        if (record instanceof SCreateRecord) {
            SCreateRecord sCreateRecord = (SCreateRecord) record;
            if (Injection.getUserRepository().isHiVipValid()) {
                scanCount.set(viewModel.getApplication().getString(R.string.work_url_qrcode_scount) + sCreateRecord.getViewnum());
            } else {
                scanCount.set(viewModel.getApplication().getString(R.string.work_url_qrcode_scount) + "**" + "  ");
                showHiVip.set(true);
            }
        }
    }

    //打开二维码
    public BindingCommand lookOnClick = new BindingCommand<>(new BindingAction() {
        @Override
        public void call() {
            CreateRecord record = entity.get();
            if (record instanceof SCreateRecord) {
                SCreateRecord sCr = (SCreateRecord) record;
                if (sCr.getStatus() == 2) {
                    viewModel.showOpenNewDomain(record);
                    return;
                }
            }
            TaltelixCodeEditActivity.goThisAct(viewModel, entity.get());
            MobclickAgent.onEvent(viewModel.getApplication(), "app_54");
        }
    });

    //访问统计
    public BindingCommand onVipClick = new BindingCommand<>(new BindingAction() {
        @Override
        public void call() {
            if (!Injection.getUserRepository().isHiVipValid()) {
                ARouter.getInstance().build("/user/VipPay").withBoolean("show_hivip", true).navigation();
            } else {
                lookOnClick.execute();
            }
        }
    });

    //重命名
    public BindingCommand onReNameClick = new BindingCommand<>(new BindingAction() {
        @Override
        public void call() {
            viewModel.reNameEvent.setValue(entity.get());
        }
    });

    //长按删除
    public View.OnLongClickListener onLongClick = new View.OnLongClickListener() {
        @Override
        public boolean onLongClick(View v) {
            viewModel.deleteEvent.setValue(entity.get());
            return true;
        }
    };

    /**
     * A non-empty remark wins over the type. Otherwise the type maps to a label, for example 12 to
     * the URL label and 5 to the file label. Any type not listed, such as 4, falls back to the
     * text label.
     */
    public static void setCodeTypeText(TextView textView, CreateRecord mEntity) {
        if (TextUtils.isEmpty(mEntity.getRemark())) {
            int type = mEntity.getType();
            int textResId;
            if (type == 1) {
                textResId = R.string.work_covert_image;
            } else if (type == 2) {
                textResId = R.string.work_covert_voices;
            } else if (type == 3) {
                textResId = R.string.work_covert_video;
            } else if (type == 12) {
                textResId = R.string.work_covert_url;
            } else if (type == 13) {
                textResId = R.string.work_covert_vcard;
            } else if (type == 14) {
                textResId = R.string.work_covert_email;
            } else if (type == 15) {
                textResId = R.string.work_covert_wifi;
            } else if (type == 5) {
                textResId = R.string.work_covert_file;
            } else if (type == 6) {
                textResId = R.string.work_covert_article;
            } else {
                textResId = R.string.work_covert_text;
            }
            textView.setText(textResId);
        } else {
            textView.setText(mEntity.getRemark());
        }
    }

    /**
     * Only SCreateRecord rows are touched; other records leave the view as it was. Status 2 shows
     * the fail text with the view selected. Any other status shows the ok text with the view
     * unselected.
     */
    public static void setStatsText(TextView textView, CreateRecord item) {
        if (item instanceof SCreateRecord) {
            SCreateRecord sCreateRecord = (SCreateRecord) item;
            if (sCreateRecord.getStatus() != 2) {
                textView.setSelected(false);
                textView.setText(textView.getContext().getString(R.string.work_url_qrcode_status_ok));
            } else {
                textView.setText(textView.getContext().getString(R.string.work_url_qrcode_status_fail));
                textView.setSelected(true);
            }
        }
    }
}
