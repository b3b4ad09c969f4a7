/*
 * Boots the app through Tinker: the constructor names the delegate and loader classes as strings,
 * and initOnCreate forwards initialization to the delegate instance when one exists.
 */
package cn.taltelix.qrcode;

import com.tencent.tinker.loader.app.TinkerApplication;
import com.tencent.tinker.loader.shareutil.ShareConstants;

public class AppApplication extends TinkerApplication{
    public AppApplication() {
        // TINKER_ENABLE_ALL turns on every Tinker patch type, and the delegate and loader are
        // given by class name.
        super(ShareConstants.TINKER_ENABLE_ALL, ApplicationLike.class.getName(), "com.tencent.tinker.loader.TinkerLoader",false);
    }

    private  static ApplicationLike applicationLike;
    public void initOnCreate() {
        // 获取tinker的application的实例对象；
        ApplicationLike instance = ApplicationLike.getInstance();
        if (instance != null) {
            // 执行tinker的初始化；
            instance.initOnCreate();
        }
    }
}
