/*
 * Backs the about screen: sets the toolbar title and exposes two bound commands that each open a
 * web page in TaltelixWebActivity, one for the user service terms URL and one for the privacy URL.
 */
package com.evtaro.user.ui.viewmodel;

import android.app.Application;

import androidx.annotation.NonNull;

import com.evtaro.base.ui.viewmodel.ToolBarVM;
import com.evtaro.base.utils.Constants;
import com.evtaro.user.R;
import com.taltelix.base.ui.web.TaltelixWebActivity;

import me.goldze.mvvmhabit.base.BaseViewModel;
import me.goldze.mvvmhabit.binding.command.BindingAction;
import me.goldze.mvvmhabit.binding.command.BindingCommand;

public class AboutVM extends BaseViewModel {

    public ToolBarVM toolBarVM;

    public AboutVM(@NonNull Application application) {
        super(application);
        toolBarVM = new ToolBarVM(this);
        toolBarVM.titleText.set(application.getString(R.string.user_about_me));
    }

    public BindingCommand serviceCommand = new BindingCommand(new BindingAction() {
        @Override
        public void call() {
            // An empty page title is passed, and the URL is read from Constants at click time
            // rather than at construction.
            TaltelixWebActivity.goThisAct(AboutVM.this, "", Constants.getURL_USER_SERVICE());
        }
    });
    public BindingCommand privacyCommand = new BindingCommand(new BindingAction() {
        @Override
        public void call() {
            TaltelixWebActivity.goThisAct(AboutVM.this,"", Constants.getURL_PRIVACY());
        }
    });
}
