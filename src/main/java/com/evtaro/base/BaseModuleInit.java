/*
 * Base module's start-up hook. The early stage sets up MVVMHabit's utilities with the application
 * and starts ARouter, and the later stage only logs.
 */
package com.evtaro.base;

import android.app.Application;

import com.alibaba.android.arouter.launcher.ARouter;

import me.goldze.mvvmhabit.utils.KLog;
import me.goldze.mvvmhabit.utils.Utils;

/**
 * Base module start-up: the libraries every module uses (MVVMHabit's utilities, ARouter).
 */
public class BaseModuleInit implements IModuleInit {
    @Override
    public boolean onInitAhead(Application application) {
        Utils.init(application);
        ARouter.init(application);
        KLog.e("Base module init -- onInitAhead");
        // ApplicationLike.initModules ignores the returned value.
        return false;
    }

    @Override
    public boolean onInitLow(Application application) {
        KLog.e("Base module init -- onInitLow");
        return false;
    }
}
