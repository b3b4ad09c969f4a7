/*
 * Toolbar state for the code result screen: a title, a background drawable, and commands for back
 * and for a title tap. The title comes from the record's remark when set; otherwise a string
 * chosen by the record's type. The back command finishes the owning view model, and a title tap
 * calls reName on the CodeCreateVM.
 */
package com.evtaro.work.ui.viewmodel;

import android.graphics.drawable.Drawable;
import android.text.TextUtils;

import androidx.databinding.ObservableField;

import com.evtaro.base.data.entity.CreateRecord;
import com.evtaro.work.R;

import me.goldze.mvvmhabit.base.ItemViewModel;
import me.goldze.mvvmhabit.binding.command.BindingAction;
import me.goldze.mvvmhabit.binding.command.BindingCommand;

public class CreateToolBarVM extends ItemViewModel {

    /**
     * Kept with its concrete type so the title command can call reName; the base field only has
     * the base type.
     */
    public CodeCreateVM codeCreateVM;

    public ObservableField<String> titleText = new ObservableField<>();

    public ObservableField<Drawable> bgImg = new ObservableField<>();

    public BindingCommand backOnClick = new BindingCommand<>(new BindingAction() {
        @Override
        public void call() {
            viewModel.finish();
        }
    });

    public BindingCommand titleOnClick = new BindingCommand<>(new BindingAction() {
        @Override
        public void call() {
            codeCreateVM.reName();
        }
    });

    public CreateToolBarVM(CodeCreateVM viewModel) {
        super(viewModel);
        codeCreateVM = viewModel;
    }

    /**
     * 获取title的名字，优先级 备注>生成二维码类型
     */
    public void setCodeTypeText(CreateRecord item) {
        // A remark that is non-empty wins over the type name. With an empty remark and type 15,
        // the title is the work_covert_wifi string.
        if(TextUtils.isEmpty(item.getRemark())){
            int type = item.getType();
            // Types not listed, for example 4, fall through to the work_covert_text string.
            int strRid = type == 1 ?
                    R.string.work_covert_image : type == 2 ?
                    R.string.work_covert_voices : type == 3 ?
                    R.string.work_covert_video : type == 12 ?
                    R.string.work_covert_url : type == 13 ?
                    R.string.work_covert_vcard : type == 14 ?
                    R.string.work_covert_email : type == 15 ?
                    R.string.work_covert_wifi : type == 5 ?
                    R.string.work_covert_file : type == 6 ?
                    R.string.work_covert_article :R.string.work_covert_text;

            titleText.set(viewModel.getApplication().getString(strRid));
        }else {
            titleText.set(item.getRemark());
        }
    }
}
