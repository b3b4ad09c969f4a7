package com.evtaro.base;

import android.app.Application;

/**
 * Start-up hook of a module (the classes named in config.ModuleLifecycleReflexs): the application
 * calls onInitAhead early in onCreate and onInitLow after it.
 */
public interface IModuleInit {
    /**
     * ApplicationLike does not read the return value.
     */
    boolean onInitAhead(Application application);

    /**
     * Runs after the consent services, if consent was already given.
     */
    boolean onInitLow(Application application);
}
