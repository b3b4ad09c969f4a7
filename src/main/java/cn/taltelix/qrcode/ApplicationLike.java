package cn.taltelix.qrcode;

import android.app.Application;
import android.content.Context;
import android.content.Intent;

import com.evtaro.base.IModuleInit;
import com.evtaro.base.config.ModuleLifecycleReflexs;
import com.evtaro.base.utils.AppUtils;
import com.evtaro.main.data.SPKey;
import com.tencent.bugly.Bugly;
import com.tencent.bugly.beta.Beta;
import com.tencent.tinker.entry.DefaultApplicationLike;
import com.umeng.commonsdk.UMConfigure;

import me.goldze.mvvmhabit.utils.KLog;
import me.goldze.mvvmhabit.utils.SPUtils;

/**
 * The application's Tinker delegate (AppApplication names it): starts the modules named in
 * ModuleLifecycleReflexs in two stages, and the services that need the user's privacy consent
 * (analytics, Bugly) once it is given.
 */
public class ApplicationLike extends DefaultApplicationLike {
    private static final String UMENG_APPKEY = "YOUR_UMENG_APPKEY";
    private static final String BUGLY_APPID = "YOUR_BUGLY_APPID";

    /**
     * Set in onCreate; null until then.
     */
    private static ApplicationLike instance;

    public static ApplicationLike getInstance() {
        return instance;
    }

    public ApplicationLike(Application application, int tinkerFlags, boolean tinkerLoadVerifyFlag,
                           long applicationStartElapsedTime, long applicationStartMillisTime, Intent tinkerResultIntent) {
        super(application, tinkerFlags, tinkerLoadVerifyFlag, applicationStartElapsedTime, applicationStartMillisTime, tinkerResultIntent);
    }

    @Override
    public void onBaseContextAttached(Context base) {
        super.onBaseContextAttached(base);
        // Bugly's hot fix loads patches through Tinker
        Beta.installTinker(this);
    }

    @Override
    public void onCreate() {
        super.onCreate();
        // Set before the modules start, so their hooks can already reach getInstance().
        instance = this;
        // The ahead stage runs first; the base module's hook starts the utilities and ARouter that
        // the other modules use.
        initModules(true);
        // preInit only prepares analytics. Collection starts with UMConfigure.init in
        // initOnCreate.
        UMConfigure.preInit(getApplication(), UMENG_APPKEY, AppUtils.getChannel());
        // Before consent MainActivity's privacy dialog calls initOnCreate through AppApplication
        if (SPUtils.getInstance().getBoolean(SPKey.PRIVACY_DIALOG)) {
            initOnCreate();
        }
        // The low stage runs whether or not consent was given.
        initModules(false);
    }

    /**
     * Starts the services that collect data, after the user has accepted the privacy terms.
     */
    public void initOnCreate() {
        Application application = getApplication();
        UMConfigure.init(application, UMENG_APPKEY, AppUtils.getChannel(), UMConfigure.DEVICE_TYPE_PHONE, null);
        // false keeps Bugly's debug mode off.
        Bugly.init(application, BUGLY_APPID, false);
    }

    /**
     * Runs onInitAhead (ahead) or onInitLow of every module, loaded by its class name.
     */
    private void initModules(boolean ahead) {
        // initModuleNames gives the start order. Each stage builds a new instance, so fields set
        // in onInitAhead are gone by onInitLow.
        for (String name : ModuleLifecycleReflexs.initModuleNames) {
            try {
                IModuleInit init = (IModuleInit) Class.forName(name).newInstance();
                if (ahead) {
                    init.onInitAhead(getApplication());
                } else {
                    init.onInitLow(getApplication());
                }
            } catch (ClassNotFoundException | InstantiationException | IllegalAccessException e) {
                KLog.e(e);
            }
        }
    }
}
