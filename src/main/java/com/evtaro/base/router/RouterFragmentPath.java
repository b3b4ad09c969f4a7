/*
 * Groups fragment route paths by module in the same way as the activity routes. A private prefix
 * is joined to a page segment, so "/work" plus "/Code/Url" gives "/work/Code/Url".
 */
package com.evtaro.base.router;

/**
 * Fragment路由配置
 */
public class RouterFragmentPath {
    /**
     * 用户模块
     */
    public static class User {
        /**
         * This is the same string as the activity User prefix, so both sets of user paths share
         * their first segment.
         */
        private static final String USER = "/user";
        public static final String PAGER_ME = USER + "/Me";
        public static final String PAGER_VIP_PAY = USER + "/VipPay";
        public static final String PAGER_VA_PAY = USER + "/VaPay";
    }

    /**
     * 工作模块
     */
    public static class Work {
        private static final String WORK = "/work";
        public static final String PAGER_MAKE = WORK + "/Make";
        public static final String PAGER_CODE_TEXT = WORK + "/Code/Text";
        public static final String PAGER_CODE_URL = WORK + "/Code/Url";
        public static final String PAGER_CODE_WIFI = WORK + "/Code/WiFI";
        public static final String PAGER_CODE_VCARD = WORK + "/Code/VCard";
        public static final String PAGER_CODE_EMAIL = WORK + "/Code/Email";
    }
}
