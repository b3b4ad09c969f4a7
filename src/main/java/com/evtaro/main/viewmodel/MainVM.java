/*
 * Holds two click commands for the top bar; each passes its click on to a single-fire event that
 * the screen observes, so the view model never touches the activity itself.
 */
package com.evtaro.main.viewmodel;

import android.app.Application;

import androidx.annotation.NonNull;

import me.goldze.mvvmhabit.base.BaseViewModel;
import me.goldze.mvvmhabit.binding.command.BindingAction;
import me.goldze.mvvmhabit.binding.command.BindingCommand;
import me.goldze.mvvmhabit.bus.event.SingleLiveEvent;

/**
 * Main screen: the scan and settings buttons of the top bar raise events that MainActivity handles.
 */
public class MainVM extends BaseViewModel {
    /**
     * Typed Boolean, but call() sends the event without a value of its own, so observers only
     * react to its arrival and each call is delivered once.
     */
    public SingleLiveEvent<Boolean> gotoScanCodeEvent = new SingleLiveEvent<>();
    public SingleLiveEvent<Boolean> gotoSettingEvent = new SingleLiveEvent<>();

    public BindingCommand scanCodeOnClick = new BindingCommand(new BindingAction() {
        @Override
        public void call() {
            gotoScanCodeEvent.call();
        }
    });

    public BindingCommand setingClick = new BindingCommand(new BindingAction() {
        @Override
        public void call() {
            gotoSettingEvent.call();
        }
    });

    public MainVM(@NonNull Application application) {
        super(application);
    }
}
