/*
 * Backs the settings screen and only supplies a toolbar whose title is the user_setting string.
 */
package com.evtaro.user.ui.viewmodel;

import android.app.Application;

import androidx.annotation.NonNull;

import com.evtaro.base.ui.viewmodel.ToolBarVM;
import com.evtaro.user.R;

import me.goldze.mvvmhabit.base.BaseViewModel;

public class SettingVM extends BaseViewModel {
    public ToolBarVM toolBarVM;
    public SettingVM(@NonNull Application application) {
        super(application);
        toolBarVM = new ToolBarVM(this);
        toolBarVM.titleText.set(application.getString(R.string.user_setting));
    }
}
