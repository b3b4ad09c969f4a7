/*
 * Configures a shared files toolbar for the sort screen with a title and a visible right-hand
 * confirm text, and registers itself as that toolbar's right-click handler. A right-click sends
 * one true value on gotSortFinishEvent, which the view observes to finish sorting.
 */
package com.evtaro.work.ui.viewmodel;

import android.app.Application;

import com.evtaro.work.R;

import me.goldze.mvvmhabit.base.BaseViewModel;
import me.goldze.mvvmhabit.bus.event.SingleLiveEvent;

public class CodeArticleSortVM extends BaseViewModel implements FilesToolBarVM.RightOnClick{

    public SingleLiveEvent<Boolean> gotSortFinishEvent = new SingleLiveEvent<>();

    public FilesToolBarVM filesToolBarVM;
    public CodeArticleSortVM(Application application) {
        super(application);
        filesToolBarVM = new FilesToolBarVM(this,this);
        filesToolBarVM.rightText.set(application.getString(R.string.work_enter));
        filesToolBarVM.titleText.set(application.getString(R.string.work_sort));
        filesToolBarVM.rightTextVisible.set(true);
    }

    @Override
    public void onRightClick() {
        // SingleLiveEvent delivers this value to the observer once, so a later configuration
        // change does not repeat the finish.
        gotSortFinishEvent.setValue(true);
    }
}
