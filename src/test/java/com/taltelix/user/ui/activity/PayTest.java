package com.taltelix.user.ui.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.alibaba.android.arouter.launcher.ARouter;
import com.evtaro.user.R;
import com.evtaro.user.data.UserRepository;
import com.evtaro.user.pay.PayManager;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowToast;

import java.lang.reflect.Field;
import java.util.ArrayList;
import java.util.List;

import appserver.AppServer;

/**
 * VIP purchase: the price lists from the server, the login asked first, and an order that stays
 * unpaid unless the server is told it was paid.
 */
@RunWith(RobolectricTestRunner.class)
public class PayTest {

    /** ARouter keeps the first test's application in its statics: start it afresh, as a new process would. */
    @Before
    public void freshRouter() {
        ARouter.openDebug();
        ARouter.getInstance().destroy();
        ARouter.init(RuntimeEnvironment.getApplication());
    }

    @Test
    public void priceListsComeFromTheServer() throws Exception {
        AppServer.startForApp();
        login();
        Activity pay = open("/user/VipPay", TaltelixVipPayActivity.class).get();
        List<String> texts = texts(pay.getWindow().getDecorView());
        assertTrue(texts.toString(), texts.contains("VIP 1 month") && texts.contains("￥18.00") && texts.contains("VIP for ever"));
        assertFalse(texts.contains("High VIP 1 year"));
        pay.findViewById(R.id.tv_hivip_litter).performClick();
        settle();
        texts = texts(pay.getWindow().getDecorView());
        assertTrue(texts.toString(), texts.contains("High VIP 1 year") && texts.contains("￥168.00"));
        assertFalse(texts.contains("VIP 1 month"));
    }

    @Test
    public void anUnpaidOrderFailsAndNothingOpens() throws Exception {
        AppServer.startForApp();
        login();
        ActivityController<TaltelixVipPayActivity> pay = open("/user/VipPay", TaltelixVipPayActivity.class);
        pay.get().findViewById(R.id.btn_pay).performClick();
        settle();
        assertEquals(pay.get().getString(R.string.install_wx), ShadowToast.getTextOfLatestToast());
        assertEquals(null, orderNo(pay.get()));

        String orderNo = payWithAlipayAndReturn(pay);
        assertNotNull(orderNo);
        assertEquals(pay.get().getString(R.string.user_pay_fail), ShadowToast.getTextOfLatestToast());
        assertFalse(pay.get().isFinishing());
        assertFalse(UserRepository.getInstance().isVipValid());
    }

    @Test
    public void aPaidOrderIsConfirmed() throws Exception {
        AppServer server = AppServer.startForApp();
        login();
        ActivityController<TaltelixVipPayActivity> pay = open("/user/VipPay", TaltelixVipPayActivity.class);
        ((View) pay.get().findViewById(R.id.choice_zfb).getParent()).performClick();
        pay.get().findViewById(R.id.btn_pay).performClick();
        settle();
        server.markOrderPaid(orderNo(pay.get()));
        PayManager.payStatus = true;
        pay.pause().resume();
        settle();
        assertEquals(pay.get().getString(R.string.user_pay_success), ShadowToast.getTextOfLatestToast());
        assertTrue(pay.get().isFinishing());
    }

    /** Alipay chosen and paid for; back in the app (as after the pay app) it asks the server. */
    private static String payWithAlipayAndReturn(ActivityController<TaltelixVipPayActivity> pay) throws Exception {
        ((View) pay.get().findViewById(R.id.choice_zfb).getParent()).performClick();
        pay.get().findViewById(R.id.btn_pay).performClick();
        settle();
        PayManager.payStatus = true;
        pay.pause().resume();
        settle();
        return orderNo(pay.get());
    }

    /** The order number the server gave the screen's pay manager. */
    private static String orderNo(TaltelixVipPayActivity activity) throws Exception {
        Field manager = TaltelixVipPayActivity.class.getDeclaredField("mPayManager");
        manager.setAccessible(true);
        Field orderNo = PayManager.class.getDeclaredField("ordeNo");
        orderNo.setAccessible(true);
        return (String) orderNo.get(manager.get(activity));
    }

    /** Signs in through the login screen as a user would: agree, then the sign-in button. */
    private static void login() throws Exception {
        TaltelixLoginActivity login = Robolectric.buildActivity(TaltelixLoginActivity.class).setup().get();
        login.findViewById(R.id.iv_argree).performClick();
        login.findViewById(R.id.btn_login).performClick();
        for (int i = 0; i < 20 && !UserRepository.getInstance().isLogin(); i++) {
            settle();
        }
        assertTrue(UserRepository.getInstance().isLogin());
    }

    /** Navigates by route as the app does and builds the screen that was started. */
    private static <T extends Activity> ActivityController<T> open(String path, Class<T> expected) throws Exception {
        ARouter.getInstance().build(path).navigation();
        settle();
        Intent started = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
        assertEquals(expected.getName(), started.getComponent().getClassName());
        ActivityController<T> activity = Robolectric.buildActivity(expected, started).setup();
        settle();
        return activity;
    }

    /** Runs the main looper until the server calls the app started have answered. */
    private static void settle() throws InterruptedException {
        for (int i = 0; i < 20; i++) {
            shadowOf(Looper.getMainLooper()).idle();
            Thread.sleep(50);
        }
        shadowOf(Looper.getMainLooper()).idle();
    }

    private static List<String> texts(View view) {
        List<String> out = new ArrayList<>();
        if (view instanceof TextView) {
            out.add(((TextView) view).getText().toString());
        } else if (view instanceof ViewGroup) {
            ViewGroup group = (ViewGroup) view;
            for (int i = 0; i < group.getChildCount(); i++) {
                out.addAll(texts(group.getChildAt(i)));
            }
        }
        return out;
    }
}
