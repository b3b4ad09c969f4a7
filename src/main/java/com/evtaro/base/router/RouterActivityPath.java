/*
 * Groups activity route paths by module. Each path is the module's private prefix joined to a page
 * segment, so "/user" plus "/login" gives "/user/login". The "/user" and "/work" prefixes are the
 * same ones used by the fragment routes.
 */
package com.evtaro.base.router;

/**
 * ActivityPager路由配置
 */
public class RouterActivityPath {
    /**
     * 首页
     */
    public static class Main {
        /**
         * Every public constant in the nested class is built from this prefix, so changing it
         * changes all of that class's paths.
         */
        private static final String MAIN = "/main";
        public static final String PAGER_MAIN = MAIN + "/Main";
    }

    /**
     * 用户模块
     */
    public static class User {
        private static final String USER = "/user";
        public static final String USER_LOGIN = USER + "/login";
        public static final String USER_SETTING = USER + "/setting";
    }

    /**
     * 工作模块
     */
    public static class Work {
        private static final String WORK = "/work";
        public static final String PAGER_CREATE_VIDEO = WORK + "/create/video";
        public static final String PAGER_CREATE_VOICE = WORK + "/create/voice";
        public static final String PAGER_CREATE_IMAGE = WORK + "/create/image";
        public static final String PAGER_CREATE_ARTICLE = WORK + "/create/article";
        public static final String PAGER_CREATE_FILE = WORK + "/create/file";
        public static final String PAGER_RECORD = WORK + "/Record";
        public static final String PAGER_SCAN = WORK + "/scan";
    }
}
