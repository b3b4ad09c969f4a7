/*
 * Backs the screen that sets a password on an item's code. It shows the code bitmap copied from a
 * CodeCreateVM, proposes a password, and sends the chosen one to the server. initData must run
 * before setCodePwd, because the request takes its qid from the item read there. Results reach the
 * view through two single-shot events: setPwdStart when confirm is tapped, and setPwdResult with
 * the password once the server accepts it.
 */
package com.evtaro.work.ui.viewmodel;

import android.app.Application;
import android.content.Intent;
import android.graphics.Bitmap;
import android.text.TextUtils;

import androidx.databinding.ObservableField;

import com.evtaro.base.data.remote.RespObserver;
import com.evtaro.base.data.remote.resp.MovieBaseResp;
import com.evtaro.work.R;
import com.evtaro.work.data.WorkRepository;
import com.evtaro.work.data.remote.req.SetpwdReq;
import com.evtaro.work.data.remote.resp.ItemInfoResult;
import com.evtaro.work.data.remote.resp.VoidResult;
import com.evtaro.work.utils.PwdGen;

import me.goldze.mvvmhabit.base.BaseViewModel;
import me.goldze.mvvmhabit.binding.command.BindingAction;
import me.goldze.mvvmhabit.binding.command.BindingCommand;
import me.goldze.mvvmhabit.bus.Messenger;
import me.goldze.mvvmhabit.bus.event.SingleLiveEvent;
import me.goldze.mvvmhabit.utils.ToastUtils;

public class ToolEncrypVM extends BaseViewModel implements ToolVMIt {

    /**
     * Holds the code image, filled once from the CodeCreateVM's current bitmap in setCodeCreateVM
     * and not updated afterwards here.
     */
    public ObservableField<Bitmap> codeIv = new ObservableField<>();
    public ObservableField<String> pwdText = new ObservableField<>("");
    public ObservableField<Integer> textColor = new ObservableField<>();
    public SingleLiveEvent<String> setPwdResult = new SingleLiveEvent<>();
    public SingleLiveEvent<String> setPwdStart = new SingleLiveEvent<>();
    private ItemInfoResult itemInfoResult;

    public ToolEncrypVM(Application application) {
        super(application);
        // Publishes this view model on the Messenger bus under the token_set_bitmap token, so
        // receivers registered for that token get it at construction.
        Messenger.getDefault().send(this, "token_set_bitmap");
    }

    protected CodeCreateVM codeCreateVM;

    @Override
    public void setCodeCreateVM(CodeCreateVM codeCreateVM) {
        this.codeCreateVM = codeCreateVM;
        // Copies the bitmap as it is at the moment of the call; a later change to
        // codeCreateVM.codeIv is not mirrored here.
        codeIv.set(codeCreateVM.codeIv.get());
    }

    public void initData(Intent intent) {
        itemInfoResult = (ItemInfoResult) intent.getSerializableExtra("data");
        // An item that already has a password keeps it; otherwise PwdGen proposes a new one.
        if (!TextUtils.isEmpty(itemInfoResult.getPwdstr())) {
            pwdText.set(itemInfoResult.getPwdstr());
        } else {
            pwdText.set(PwdGen.gen());
        }
    }

    public void setCodePwd(final String pwd) {
        // A null or empty password is rejected with a toast before any dialog or request.
        if (TextUtils.isEmpty(pwd)) {
            ToastUtils.showShort(R.string.work_tool_encrypt_setpwd);
            return;
        }
        showDialog();
        SetpwdReq req = new SetpwdReq();
        req.setQid(itemInfoResult.getQid());
        req.setPwdstr(pwd);
        // The dialog opened above is dismissed on both the success path and the error path.
        WorkRepository.getInstance().setpwd(req).subscribe(new RespObserver<VoidResult>() {
            @Override
            public void onSuccess(MovieBaseResp<VoidResult> baseResp) {
                super.onSuccess(baseResp);
                dismissDialog();
                // Emits the password that was sent, not a value from the response, so observers
                // get exactly what was confirmed.
                setPwdResult.setValue(pwd);
            }

            @Override
            public void onError(Throwable e) {
                // On failure only a toast asking to retry is shown, and setPwdResult is not fired.
                ToastUtils.showShort("设置密码失败，请重试！");
                dismissDialog();
            }
        });
    }

    public BindingCommand backOnClick = new BindingCommand(new BindingAction() {
        @Override
        public void call() {
            finish();
        }
    });

    public BindingCommand confirmClickOV = new BindingCommand(new BindingAction() {
        @Override
        public void call() {
            // The empty string carries no data; it only tells observers that confirm was tapped.
            setPwdStart.setValue("");
        }
    });
}
