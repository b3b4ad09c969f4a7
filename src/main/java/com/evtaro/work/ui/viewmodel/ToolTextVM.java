/*
 * Edits the caption text and its colour on a code held by a CodeCreateVM. setCodeCreateVM must be
 * called before the commands run, since it both seeds the fields from the shared codeInfo and sets
 * the reference that confirmClick writes through. Confirming stores the edits in that codeInfo,
 * regenerates the code image on a background thread and closes the screen.
 */
package com.evtaro.work.ui.viewmodel;

import android.app.Application;

import androidx.databinding.ObservableField;

import me.goldze.mvvmhabit.base.BaseViewModel;
import me.goldze.mvvmhabit.binding.command.BindingAction;
import me.goldze.mvvmhabit.binding.command.BindingCommand;
import me.goldze.mvvmhabit.bus.Messenger;
import me.goldze.mvvmhabit.bus.event.SingleLiveEvent;

public class ToolTextVM extends BaseViewModel implements ToolVMIt {

    public static final int MAX_LENGTH = 36;

    public ObservableField<String> contentText = new ObservableField<>("");
    public ObservableField<Integer> textColor = new ObservableField<>();
    public SingleLiveEvent<Integer> selectColorDlgEvent = new SingleLiveEvent<>();

    public ToolTextVM(Application application) {
        super(application);
        // Announces this instance on the Messenger bus under token_set_bitmap.
        Messenger.getDefault().send(this, "token_set_bitmap");
    }

    protected CodeCreateVM codeCreateVM;

    @Override
    public void setCodeCreateVM(CodeCreateVM codeCreateVM) {
        this.codeCreateVM = codeCreateVM;
        contentText.set(codeCreateVM.codeInfo.text);
        textColor.set(codeCreateVM.codeInfo.textColor);
    }

    public BindingCommand backOnClick = new BindingCommand(new BindingAction() {
        @Override
        public void call() {
            finish();
        }
    });

    public BindingCommand confirmClick = new BindingCommand(new BindingAction() {
        @Override
        public void call() {
            String text = ToolTextVM.this.contentText.get();
            // Surrounding whitespace is trimmed, and a null field stays null.
            codeCreateVM.codeInfo.text = text==null?null:text.trim();
            codeCreateVM.codeInfo.textColor = textColor.get();

            // The QR image is built off the main thread and written to codeCreateVM.codeIv from
            // that worker thread; finish() below doesn't wait for it.
            new Thread() {
                @Override
                public void run() {
                    codeCreateVM.codeIv.set(ToolColorVM.createQRCode(codeCreateVM.codeInfo));
                }
            }.start();

            finish();
        }
    });

    public BindingCommand selectColorClick = new BindingCommand(new BindingAction() {
        @Override
        public void call() {
            // Emits the current colour, which is null if none was set.
            selectColorDlgEvent.setValue(textColor.get());
        }
    });
}
