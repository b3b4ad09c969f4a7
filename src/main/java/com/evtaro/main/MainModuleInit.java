/*
 * Logs each of the two module start-up stages at error level and returns false from both, with no
 * other setup.
 */
package com.evtaro.main;

import android.app.Application;

import com.evtaro.base.IModuleInit;

import me.goldze.mvvmhabit.utils.KLog;

/**
 * Main module start-up: logs both stages.
 */
public class MainModuleInit implements IModuleInit {
    @Override
    public boolean onInitAhead(Application application) {
        KLog.e("Main module init -- onInitAhead");
        return false;
    }

    @Override
    public boolean onInitLow(Application application) {
        KLog.e("Main module init -- onInitLow");
        return false;
    }
}
