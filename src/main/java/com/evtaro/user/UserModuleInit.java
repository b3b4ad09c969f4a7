/*
 * Initialization hooks for the user module: onInitAhead and onInitLow each only write an
 * error-level log line and return false.
 */
package com.evtaro.user;

import android.app.Application;

import com.evtaro.base.IModuleInit;

import me.goldze.mvvmhabit.utils.KLog;

public class UserModuleInit implements IModuleInit {
    @Override
    public boolean onInitAhead(Application application) {
        KLog.e("用户模块初始化 -- onInitAhead");
        return false;
    }

    @Override
    public boolean onInitLow(Application application) {
        KLog.e("用户模块初始化 -- onInitLow");
        return false;
    }
}
