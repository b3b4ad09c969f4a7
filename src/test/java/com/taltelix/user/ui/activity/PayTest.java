/*
 * Each test starts from a fresh main screen and signs in from the Me page's VIP row, which leads
 * on to TaltelixVipPayActivity. That activity is kept as an ActivityController so it can be paused
 * and resumed, as after returning from a pay app. settle runs the main looper over a fixed time so
 * server answers arriving on other threads get applied. orderNo reads the pay manager's order
 * number by reflection. The tests cover the price lists, an unpaid Alipay order and a paid one,
 * and whether the main menu's main_wifi item opens its page or the VIP screen again.
 */
package com.taltelix.user.ui.activity;

import static com.taltelix.main.ui.Screens.withText;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager.widget.ViewPager;

import com.evtaro.main.ui.MenuFragmentPagerAdapter;
import com.evtaro.user.R;
import com.evtaro.user.data.UserRepository;
import com.evtaro.user.pay.PayManager;
import com.evtaro.user.ui.fragment.MeFragment;
import com.taltelix.main.ui.MainActivity;
import com.taltelix.main.ui.Screens;
import com.taltelix.main.ui.StartTest;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowToast;

import java.lang.reflect.Field;

import appserver.AppServer;

/**
 * VIP purchase from the main screen: the login asked first, the price lists from the server, and an
 * order that stays unpaid unless the server is told it was paid, after which the VIP items open.
 */
@RunWith(RobolectricTestRunner.class)
public class PayTest {
    /**
     * Built before each test; menuItem and loginFromTheMePage read it.
     */
    private MainActivity main;

    @Before
    public void startApp() throws Exception {
        main = StartTest.mainScreen();
    }

    @Test
    public void loggedOutTheVipButtonAsksForLoginThenShowsTheServersPrices() throws Exception {
        // The page opens on the plain VIP list. Tapping tv_hivip_litter swaps it for the high-VIP
        // list, and the plain entries disappear.
        TaltelixVipPayActivity pay = loginFromTheMePage().get();
        View page = pay.getWindow().getDecorView();
        assertTrue(withText(page, "VIP 1 month") != null && withText(page, "￥18.00") != null && withText(page, "VIP for ever") != null);
        assertNull(withText(page, "High VIP 1 year"));
        pay.findViewById(R.id.tv_hivip_litter).performClick();
        settle();
        assertTrue(withText(page, "High VIP 1 year") != null && withText(page, "￥168.00") != null);
        assertNull(withText(page, "VIP 1 month"));
    }

    @Test
    public void anUnpaidOrderFailsAndTheVipItemsStayClosed() throws Exception {
        ActivityController<TaltelixVipPayActivity> pay = loginFromTheMePage();
        // Paying before choosing Alipay ends at the install_wx toast, and no order number is set.
        pay.get().findViewById(R.id.btn_pay).performClick();
        settle();
        assertEquals(pay.get().getString(R.string.install_wx), ShadowToast.getTextOfLatestToast());
        assertEquals(null, orderNo(pay.get()));

        // The Alipay path does create an order, but the server was never told it was paid. The
        // check on resume therefore reports failure, the screen stays open and the user is not a
        // VIP.
        payWithAlipayAndReturn(pay);
        assertNotNull(orderNo(pay.get()));
        assertEquals(pay.get().getString(R.string.user_pay_fail), ShadowToast.getTextOfLatestToast());
        assertFalse(pay.get().isFinishing());
        assertFalse(UserRepository.getInstance().isVipValid());

        // While the user is not a VIP, the main_wifi item leads back to the VIP pay screen.
        menuItem(main.getString(com.evtaro.main.R.string.main_wifi)).performClick();
        StartTest.next(TaltelixVipPayActivity.class);
    }

    @Test
    public void aPaidOrderIsConfirmedAndTheVipItemsOpen() throws Exception {
        // The server handle is kept here to mark the order paid below.
        AppServer server = AppServer.startForApp();
        ActivityController<TaltelixVipPayActivity> pay = loginFromTheMePage();
        ((View) pay.get().findViewById(R.id.choice_zfb).getParent()).performClick();
        pay.get().findViewById(R.id.btn_pay).performClick();
        settle();
        // The order number the screen holds is marked paid on the server before the app checks it.
        server.markOrderPaid(orderNo(pay.get()));
        // Setting the static PayManager.payStatus and cycling pause and resume mirrors the return
        // from a pay app. The resume then asks the server about the order.
        PayManager.payStatus = true;
        pay.pause().resume();
        settle();
        assertEquals(pay.get().getString(R.string.user_pay_success), ShadowToast.getTextOfLatestToast());
        assertTrue(pay.get().isFinishing());
        assertTrue(UserRepository.getInstance().isVipValid());

        menuItem(main.getString(com.evtaro.main.R.string.main_wifi)).performClick();
        settle();
        // Now that the user is a VIP, the item shows CodeWifiFragment in the frame instead of the
        // pay screen.
        assertEquals("com.evtaro.work.ui.fragment.CodeWifiFragment",
                main.getSupportFragmentManager().findFragmentById(com.evtaro.main.R.id.frameLayout).getClass().getName());
    }

    /** Settings, the Me page's VIP row, the login the app asks for first, then the VIP page it goes on to. */
    private ActivityController<TaltelixVipPayActivity> loginFromTheMePage() throws Exception {
        main.findViewById(com.evtaro.main.R.id.iv_vip).performClick();
        TaltelixSettingActivity settings = StartTest.next(TaltelixSettingActivity.class);
        MeFragment me = (MeFragment) settings.getSupportFragmentManager().findFragmentById(R.id.frameLayout);
        ((View) me.getView().findViewById(R.id.tv_vip_level).getParent()).performClick();
        TaltelixLoginActivity login = StartTest.next(TaltelixLoginActivity.class);
        login.findViewById(R.id.iv_argree).performClick();
        login.findViewById(R.id.btn_login).performClick();
        // After login the app goes on to the VIP page. The controller is returned so tests can
        // pause and resume that page.
        ActivityController<TaltelixVipPayActivity> pay = StartTest.nextController(TaltelixVipPayActivity.class);
        assertTrue(UserRepository.getInstance().isLogin());
        // Lets the price-list requests answer before a test reads the page.
        settle();
        return pay;
    }

    /** The main menu's item with this text. */
    private View menuItem(String text) {
        // Searches only the first menu page. Screens.row lays out the list and looks for the row
        // whose views show this text.
        ViewPager vp = main.findViewById(com.evtaro.main.R.id.vp);
        return Screens.row((RecyclerView) ((MenuFragmentPagerAdapter) vp.getAdapter()).getItem(0).getView(), text);
    }

    /** Alipay chosen and paid for; back in the app (as after the pay app) it asks the server. */
    private static void payWithAlipayAndReturn(ActivityController<TaltelixVipPayActivity> pay) throws Exception {
        ((View) pay.get().findViewById(R.id.choice_zfb).getParent()).performClick();
        pay.get().findViewById(R.id.btn_pay).performClick();
        settle();
        PayManager.payStatus = true;
        pay.pause().resume();
        settle();
    }

    /** The order number the server gave the screen's pay manager. */
    private static String orderNo(TaltelixVipPayActivity activity) throws Exception {
        // The field names "mPayManager" and "ordeNo" must match the classes exactly, or
        // getDeclaredField throws NoSuchFieldException. The result is null while no order has been
        // made.
        Field manager = TaltelixVipPayActivity.class.getDeclaredField("mPayManager");
        manager.setAccessible(true);
        Field orderNo = PayManager.class.getDeclaredField("ordeNo");
        orderNo.setAccessible(true);
        return (String) orderNo.get(manager.get(activity));
    }

    /** Runs the main looper until the server calls the app started have answered. */
    private static void settle() throws InterruptedException {
        // 20 rounds of 50 ms is about one second of wall time. Unlike Screens.await, this waits a
        // fixed time rather than for a condition.
        for (int i = 0; i < 20; i++) {
            shadowOf(Looper.getMainLooper()).idle();
            Thread.sleep(50);
        }
        // A last idle applies whatever arrived during the final sleep.
        shadowOf(Looper.getMainLooper()).idle();
    }
}
