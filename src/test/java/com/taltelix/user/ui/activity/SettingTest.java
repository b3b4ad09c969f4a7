/*
 * Each test starts from a fresh main screen, taps its settings button, and keeps the settings
 * activity and the Me fragment shown in its frame. The helpers read views from that fragment, take
 * its last child as the row list, and find a row by string resource through Screens.row. The tests
 * check the logged-out page, the agreement-gated sign-in and the page after it, log-out, and the
 * about and version screens.
 */
package com.taltelix.user.ui.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.os.Build;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.evtaro.base.utils.AppUtils;
import com.evtaro.user.R;
import com.evtaro.user.data.UserRepository;
import com.evtaro.user.ui.fragment.MeFragment;
import com.taltelix.main.ui.Screens;
import com.taltelix.main.ui.StartTest;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowToast;


import appserver.AppServer;

/**
 * The settings screen the main screen's settings button opens ("/user/setting"), the Me page in it,
 * WeChat sign-in on the stand-ins, log-out, and the about and version screens.
 */
@RunWith(RobolectricTestRunner.class)
public class SettingTest {
    /**
     * Both fields are set again before each test, from the screen that test opened.
     */
    private TaltelixSettingActivity settings;
    private MeFragment me;

    @Before
    public void openSettings() throws Exception {
        AppServer.startForApp();
        Screens.main().findViewById(com.evtaro.main.R.id.iv_vip).performClick();
        settings = StartTest.next(TaltelixSettingActivity.class);
        me = (MeFragment) settings.getSupportFragmentManager().findFragmentById(R.id.frameLayout);
    }

    @Test
    public void settingsShowTheMePageLoggedOut() throws Exception {
        assertEquals(settings.getString(R.string.user_setting), text(settings.findViewById(R.id.tv_title)));
        assertEquals(settings.getString(R.string.user_no_login), text(view(R.id.tv_name)));
        assertEquals(settings.getString(R.string.just_open), text(view(R.id.tv_vip_level)));
        // A logged-out page has 4 rows, and a signed-in one has 6.
        assertEquals(4, rows().getAdapter().getItemCount());
    }

    @Test
    public void loginNeedsTheAgreementThenShowsTheUser() throws Exception {
        view(R.id.tv_name).performClick();
        TaltelixLoginActivity login = StartTest.next(TaltelixLoginActivity.class);
        // Without the agreement ticked, login shows only the agreement toast and the user stays
        // logged out.
        login.findViewById(R.id.btn_login).performClick();
        assertEquals(login.getString(R.string.user_login_privacy_agress), ShadowToast.getTextOfLatestToast());
        assertFalse(UserRepository.getInstance().isLogin());

        login.findViewById(R.id.iv_argree).performClick();
        assertTrue(login.findViewById(R.id.iv_argree).isSelected());
        login.findViewById(R.id.btn_login).performClick();
        // The login screen finishes once the sign-in answer arrives, which can take a while, so
        // the test waits for it.
        Screens.await(login::isFinishing);

        assertTrue(UserRepository.getInstance().isLogin());
        // After sign-in the name shown is the device model.
        assertEquals(Build.MODEL, text(view(R.id.tv_name)));
        // The name's next sibling shows the user id, formatted with user_my_id.
        assertEquals(String.format(settings.getString(R.string.user_my_id),
                UserRepository.getInstance().getLoginUser().getUinfo().getUserid()), text(((ViewGroup) view(R.id.tv_name).getParent()).getChildAt(1)));
        assertEquals(settings.getString(R.string.just_open), text(view(R.id.tv_vip_level)));
        assertEquals(6, rows().getAdapter().getItemCount());
    }

    @Test
    public void accountExitReturnsToLoggedOut() throws Exception {
        // Runs the sign-in test first, as setup for the log-out.
        loginNeedsTheAgreementThenShowsTheUser();
        row(R.string.account_exit).performClick();
        // Idling lets the page redraw for the logged-out state before it is read.
        shadowOf(Looper.getMainLooper()).idle();
        assertFalse(UserRepository.getInstance().isLogin());
        assertEquals(settings.getString(R.string.user_logout_ok), ShadowToast.getTextOfLatestToast());
        assertEquals(settings.getString(R.string.user_no_login), text(view(R.id.tv_name)));
        assertEquals(4, rows().getAdapter().getItemCount());
    }

    @Test
    public void aboutAndVersionInfoOpenWithTheAppsVersion() throws Exception {
        row(R.string.user_about_me).performClick();
        TaltelixAboutActivity about = StartTest.next(TaltelixAboutActivity.class);
        assertEquals(settings.getString(R.string.user_about_me), text(about.findViewById(R.id.tv_title)));

        row(R.string.user_version_info).performClick();
        VersionInfoAct version = StartTest.next(VersionInfoAct.class);
        // The test build's version name; the version screen shows it in the line below.
        assertEquals("1.0.0", AppUtils.getAppVersionName());
        // The version text is the toolbar's next sibling within the same parent.
        assertEquals("Current version: 1.0.0", text(((ViewGroup) version.findViewById(R.id.include_toolbar).getParent()).getChildAt(1)));
    }

    private View view(int id) {
        return me.getView().findViewById(id);
    }

    private RecyclerView rows() {
        // Relies on the row list being the last child of the fragment's root view; any view added
        // after it in the layout would be returned here instead.
        return (RecyclerView) ((ViewGroup) me.getView()).getChildAt(((ViewGroup) me.getView()).getChildCount() - 1);
    }

    /** The Me page's row with this text, laid out as the screen shows it. */
    private View row(int textId) {
        return Screens.row(rows(), settings.getString(textId));
    }

    /**
     * The view must be a TextView, or the cast throws ClassCastException. String.valueOf turns a
     * null text into "null".
     */
    private static String text(View view) {
        return String.valueOf(((TextView) view).getText());
    }
}
