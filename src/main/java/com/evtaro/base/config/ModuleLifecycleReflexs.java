/*
 * Holds the fully qualified class names of the module initialisers as plain strings, in the order
 * base, main, work, user. Because they are strings, not class references, none of those classes is
 * needed to compile this file.
 */
package com.evtaro.base.config;

public class ModuleLifecycleReflexs {
    /*BaseModuleInit*/
    private static final String BaseInit = "com.evtaro.base.BaseModuleInit";
    /*MainModuleInit*/
    private static final String MainInit = "com.evtaro.main.MainModuleInit";
    /*WorkModuleInit*/
    private static final String WorkInit = "com.evtaro.work.WorkModuleInit";
    /*UserModuleInit*/
    private static final String UserInit = "com.evtaro.user.UserModuleInit";

    /*需要初始化的模块类完整名*/
    public static String[] initModuleNames = {
            BaseInit,
            MainInit,
            WorkInit,
            UserInit
    };
}
