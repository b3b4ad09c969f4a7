/*
 * Startup hooks for the work module: the early and the late phase each only log at error level and
 * return false.
 */
package com.evtaro.work;

import android.app.Application;

import com.evtaro.base.IModuleInit;

import me.goldze.mvvmhabit.utils.KLog;

/**
 * 模块初始化
 */
public class WorkModuleInit implements IModuleInit {

    @Override
    public boolean onInitAhead(Application application) {
        KLog.e("工作模块初始化 -- onInitAhead");
        return false;
    }

    @Override
    public boolean onInitLow(Application application) {
        KLog.e("工作模块初始化 -- onInitLow");
        return false;
    }
}
