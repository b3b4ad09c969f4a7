package com.evtaro.base.global;

/**
 * 广告相关
 */
public class AdManager {
    /**
     * AppID
     */
    public static final String APPID_CSJ = "YOUR_CSJ_APP_ID";

    /**
     * 开屏广告
     */
    public static final String SPOT_SPLASH = "YOUR_SPLASH_SPOT_ID";
    /**
     * 激励视频
     */
    public static final String SPOT_REWARD = "YOUR_REWARD_SPOT_ID";
    /**
     * 插屏广告
     */
    public static final String SPOT_INSERT = "YOUR_INSERT_SPOT_ID";
    /**
     * 首页广告
     */
    public static final String SPOT_HOME = "YOUR_HOME_SPOT_ID";


    /**
     * 底部
     */
    public static final String SPOT_BOTTOM = "YOUR_BOTTOM_SPOT_ID";
}
