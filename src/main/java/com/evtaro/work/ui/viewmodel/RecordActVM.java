/*
 * Holds the state of the creation-record screen: a toolbar titled from a string resource, and a
 * tab event carrying 0 for the local tab and 1 for the URL tab. The two click commands or
 * setSelectIndex set that event.
 */
package com.evtaro.work.ui.viewmodel;

import android.app.Application;

import com.evtaro.base.R;
import com.evtaro.base.data.AppDatabase;
import com.evtaro.base.ui.viewmodel.ToolBarVM;

import me.goldze.mvvmhabit.base.BaseViewModel;
import me.goldze.mvvmhabit.binding.command.BindingAction;
import me.goldze.mvvmhabit.binding.command.BindingCommand;
import me.goldze.mvvmhabit.bus.event.SingleLiveEvent;

public class RecordActVM extends BaseViewModel {

    public RecordActVM(Application application) {
        super(application);
        toolBarVM = new ToolBarVM(this);
        toolBarVM.titleText.set(application.getString(R.string.create_record));
    }

    public SingleLiveEvent<Integer> tabEvent = new SingleLiveEvent<>();
    public ToolBarVM toolBarVM;
    public BindingCommand recordLocalClick = new BindingCommand<>(new BindingAction() {
        @Override
        public void call() {
            tabEvent.setValue(0);
        }
    });
    public BindingCommand recordUrlClick = new BindingCommand<>(new BindingAction() {
        @Override
        public void call() {
            tabEvent.setValue(1);
        }
    });

    /**
     * Picks the local tab when the database holds at least one local record, and the URL tab
     * otherwise. With zero local records the event carries 1.
     */
    public void setSelectIndex() {
        if (AppDatabase.getInstance().getCreateRecordDao().localSize() > 0) {
            tabEvent.setValue(0);
        } else {
            tabEvent.setValue(1);
        }
    }

}
