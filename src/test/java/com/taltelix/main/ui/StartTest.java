/*
 * Holds the launch helpers that other UI tests share, plus its own start tests. launch resets
 * process-wide state (ARouter and the user and work repositories), runs SplashActivity to its
 * hand-off, and builds MainActivity from the intent the splash started. mainScreen then accepts
 * the privacy dialog, waits for the device code and closes the guide. next and nextController take
 * the intent the app started last, check its class, and build and show that activity, so a caller
 * taps something first and calls them afterwards. allowExit removes the exit-blocking security
 * manager after every test.
 */
package com.taltelix.main.ui;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.junit.Assert.fail;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Activity;
import android.content.Intent;
import android.os.Looper;
import android.text.TextUtils;
import android.view.View;

import androidx.fragment.app.FragmentManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager.widget.ViewPager;

import com.alibaba.android.arouter.launcher.ARouter;
import com.evtaro.base.data.Injection;
import com.evtaro.user.data.UserRepository;
import com.evtaro.work.data.WorkRepository;
import com.evtaro.main.R;
import com.evtaro.main.data.SPKey;
import com.evtaro.main.ui.Menu2Fragment;
import com.evtaro.main.ui.MenuFragment;
import com.evtaro.main.ui.MenuFragmentPagerAdapter;
import com.evtaro.main.ui.PrivacyDialog;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowLooper;
import org.robolectric.shadows.ShadowToast;

import java.security.Permission;
import java.util.concurrent.ArrayBlockingQueue;
import java.util.concurrent.ThreadPoolExecutor;
import java.util.concurrent.TimeUnit;

import appserver.AppServer;
import me.goldze.mvvmhabit.utils.SPUtils;

/**
 * The start as Android runs it: the application, SplashActivity, then MainActivity with its privacy
 * dialog, menu pages, indicators and the back-twice-to-exit rule.
 */
@RunWith(RobolectricTestRunner.class)
public class StartTest {

    /** SplashActivity on a launch (the first, until the terms are accepted), followed to the MainActivity it starts. */
    public static MainActivity launch() throws Exception {
        AppServer.startForApp();
        // Robolectric keeps ARouter's statics from test to test, so the application's ARouter.init
        // found it started with an earlier test's application: start it afresh, as a new process does
        // (its pool too: the login interceptor keeps a thread waiting for each payment page it holds back)
        ARouter.openDebug();
        // The old router is destroyed before the executor is replaced. setExecutor comes before
        // init, so the freshly started router already has the new pool.
        ARouter.getInstance().destroy();
        // Core and maximum sizes are equal, one thread per processor plus one: 8 processors give 9
        // threads. Up to 64 tasks can wait in the queue.
        int threads = Runtime.getRuntime().availableProcessors() + 1;
        ARouter.setExecutor(new ThreadPoolExecutor(threads, threads, 30, TimeUnit.SECONDS, new ArrayBlockingQueue<>(64)));
        ARouter.init(RuntimeEnvironment.getApplication());
        // Drops the repository instances so this launch does not reuse objects that an earlier
        // test built.
        UserRepository.destroyInstance();
        WorkRepository.destroyInstance();
        // granted at install on a device; a later launch's splash asks for it
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.INTERNET);
        // setup() takes the splash through create, start and resume. With the permission granted,
        // it must finish and start MainActivity within the second of looper time that follows.
        SplashActivity splash = Robolectric.buildActivity(SplashActivity.class).setup().get();
        ShadowLooper.idleMainLooper(1, TimeUnit.SECONDS);
        assertTrue(splash.isFinishing());
        // getNextStartedActivity also removes the intent from Robolectric's queue, so a later
        // Screens.started sees only newer starts.
        Intent next = shadowOf(splash).getNextStartedActivity();
        assertEquals(MainActivity.class.getName(), next.getComponent().getClassName());
        // MainActivity is built from the splash's own intent, so whatever the splash put in it
        // reaches the activity.
        return Robolectric.buildActivity(MainActivity.class, next).setup().get();
    }

    /** The main screen as a user first sees it: terms accepted (the device code is fetched), guide closed. */
    public static MainActivity mainScreen() throws Exception {
        MainActivity main = launch();
        FragmentManager fm = main.getSupportFragmentManager();
        // The privacy dialog is the fragment tagged "MainActivity". Agreeing starts the
        // device-code request, and its answer comes in off the main thread, so the code is awaited
        // before the guide dialog is closed.
        fm.findFragmentByTag("MainActivity").getView().findViewById(R.id.btn_agree).performClick();
        Screens.await(() -> !TextUtils.isEmpty(Injection.getUserRepository().getDevcode()));
        fm.findFragmentByTag("GuideDialog").getView().findViewById(R.id.main_guide_ok).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        return main;
    }

    /** The activity the app started last (ARouter starts on its pool, then on the main thread), built and shown. */
    public static <T extends Activity> T next(Class<T> expected) throws Exception {
        return nextController(expected).get();
    }

    /**
     * Fails when the last started intent names another class. Screens.started waits up to ten
     * seconds for any started intent and then removes it from the queue.
     */
    public static <T extends Activity> ActivityController<T> nextController(Class<T> expected) throws Exception {
        Intent intent = Screens.started();
        assertEquals(expected.getName(), intent.getComponent().getClassName());
        ActivityController<T> activity = Robolectric.buildActivity(expected, intent).setup();
        // Idling runs whatever the new activity posted while it was set up, before the caller
        // inspects it.
        shadowOf(Looper.getMainLooper()).idle();
        return activity;
    }

    @After
    public void allowExit() {
        // Runs after every test, so the manager installed in decliningConsentEndsTheApp never
        // outlives it, even when that test fails.
        System.setSecurityManager(null);
    }

    @Test
    public void firstLaunchAsksForConsentThenShowsTheMainScreen() throws Exception {
        MainActivity main = launch();
        FragmentManager fm = main.getSupportFragmentManager();
        PrivacyDialog privacy = (PrivacyDialog) fm.findFragmentByTag("MainActivity");

        privacy.getView().findViewById(R.id.btn_agree).performClick();
        Screens.await(() -> !TextUtils.isEmpty(Injection.getUserRepository().getDevcode()));

        // Agreeing stores the privacy flag, removes the dialog and leaves a device code.
        assertTrue(SPUtils.getInstance().getBoolean(SPKey.PRIVACY_DIALOG));
        assertNull(fm.findFragmentByTag("MainActivity"));
        assertFalse(TextUtils.isEmpty(Injection.getUserRepository().getDevcode()));
        assertNotNull(fm.findFragmentByTag("GuideDialog"));
        ViewPager vp = main.findViewById(R.id.vp);
        // Two menu pages: the first has 8 items and the second has 2. The frame starts with
        // CodeTextFragment.
        assertEquals(2, vp.getAdapter().getCount());
        MenuFragmentPagerAdapter pages = (MenuFragmentPagerAdapter) vp.getAdapter();
        MenuFragment menu = (MenuFragment) pages.getItem(0);
        Menu2Fragment menu2 = (Menu2Fragment) pages.getItem(1);
        assertEquals(8, ((RecyclerView) menu.getView()).getAdapter().getItemCount());
        assertEquals(2, ((RecyclerView) menu2.getView()).getAdapter().getItemCount());
        assertEquals("com.evtaro.work.ui.fragment.CodeTextFragment", fm.findFragmentById(R.id.frameLayout).getClass().getName());
    }

    @Test
    public void decliningConsentEndsTheApp() throws Exception {
        MainActivity main = launch();
        PrivacyDialog privacy = (PrivacyDialog) main.getSupportFragmentManager().findFragmentByTag("MainActivity");
        // checkExit throws instead of letting the JVM stop, so the exit that declining triggers
        // surfaces as an exception carrying its status. checkPermission is left empty so every
        // other check passes, including the reset in allowExit.
        System.setSecurityManager(new SecurityManager() {
            @Override
            public void checkExit(int status) {
                throw new SecurityException("exit " + status);
            }

            @Override
            public void checkPermission(Permission perm) {
            }
        });
        try {
            privacy.getView().findViewById(R.id.btn_browse_only).performClick();
            // Reaching this line means the click never tried to exit.
            fail("the process goes on");
        } catch (SecurityException e) {
            // The status must be 0.
            assertEquals("exit 0", e.getMessage());
        }
        assertTrue(main.isFinishing());
        // Declining must not store the privacy flag.
        assertFalse(SPUtils.getInstance().getBoolean(SPKey.PRIVACY_DIALOG));
    }

    @Test
    public void backTwiceWithinTwoSecondsExits() throws Exception {
        MainActivity main = launch();
        // The first press only shows the exit hint.
        main.onBackPressed();
        assertFalse(main.isFinishing());
        assertEquals(main.getString(R.string.main_exit_app), ShadowToast.getTextOfLatestToast());

        // MainActivity reads the wall clock
        Thread.sleep(2100);
        // More than two seconds after the first press, that press no longer counts, so this one
        // only warns again.
        main.onBackPressed();
        assertFalse(main.isFinishing());

        // This press comes within two seconds of the previous one, so the activity finishes.
        main.onBackPressed();
        assertTrue(main.isFinishing());
    }

    @Test
    public void indicatorsFollowTheMenuPage() throws Exception {
        MainActivity main = launch();
        ViewPager vp = main.findViewById(R.id.vp);
        // The arrays pair by index: ids[i] must have visibility page0[i] on page 0 and page1[i] on
        // page 1. Page 0 shows the start and black end indicators, and page 1 shows the other two.
        int[] ids = {R.id.v_indor_start, R.id.v_indor_end, R.id.v_indor_start_black, R.id.v_indor_end_black};
        int[] page0 = {View.VISIBLE, View.INVISIBLE, View.INVISIBLE, View.VISIBLE};
        int[] page1 = {View.INVISIBLE, View.VISIBLE, View.VISIBLE, View.INVISIBLE};
        assertVisibilities(main, ids, page0);
        vp.setCurrentItem(1);
        assertVisibilities(main, ids, page1);
        vp.setCurrentItem(0);
        assertVisibilities(main, ids, page0);
    }

    /**
     * The failure message is the resource entry name, which tells which indicator had the wrong
     * visibility.
     */
    private static void assertVisibilities(MainActivity main, int[] ids, int[] expected) {
        for (int i = 0; i < ids.length; i++) {
            assertEquals(main.getResources().getResourceEntryName(ids[i]), expected[i], main.findViewById(ids[i]).getVisibility());
        }
    }
}
