/*
 * Runs SplashActivity with privacy already accepted, and learns which link parts reached the link
 * handler by reading the messages the activity logged under its own tag. One test grants the
 * permission and passes one link at launch and another through onNewIntent. The other grants
 * nothing, answers the request with a denial, and checks the app still moves on. Each test then
 * advances one second of main-looper time and checks that the splash finished and started
 * MainActivity.
 */
package com.taltelix.main.ui;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.net.Uri;

import com.evtaro.main.data.SPKey;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowLog;
import org.robolectric.shadows.ShadowLooper;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.TimeUnit;

import appserver.AppServer;
import me.goldze.mvvmhabit.utils.SPUtils;

/**
 * A later launch (privacy accepted): the splash asks for its permission, hands the link it was
 * opened with to MobclickLink, and goes on to MainActivity whatever the permission answer.
 */
@RunWith(RobolectricTestRunner.class)
public class SplashLinkTest {

    /**
     * Runs before each test. Storing the privacy flag sends the splash down the later-launch path.
     */
    @Before
    public void accepted() throws Exception {
        AppServer.startForApp();
        SPUtils.getInstance().put(SPKey.PRIVACY_DIALOG, true);
    }

    @Test
    public void theOpeningLinkAndALaterOneReachOnLink() {
        // With the permission already granted the splash has no request to wait on, so nothing
        // holds up the hand-off to MainActivity.
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.INTERNET);
        SplashActivity splash = Robolectric.buildActivity(SplashActivity.class,
                new Intent(Intent.ACTION_VIEW, Uri.parse("qrcode://open/code?id=12"))).setup().get();
        splash.onNewIntent(new Intent(Intent.ACTION_VIEW, Uri.parse("qrcode://open/record")));
        // Expected order: the opening link's path, then its query as a map, then the later link's
        // path. The later link has no query, so it adds one message only.
        assertEquals(new ArrayList<>(java.util.Arrays.asList("onLink: /code", "onLink: {id=12}", "onLink: /record")),
                messages());

        // One second of looper time lets the splash's pending hand-off run before the finish is
        // checked.
        ShadowLooper.idleMainLooper(1, TimeUnit.SECONDS);
        assertTrue(splash.isFinishing());
        assertEquals(MainActivity.class.getName(), shadowOf(splash).getNextStartedActivity().getComponent().getClassName());
    }

    @Test
    public void aRefusedPermissionStillLeadsToMainAndNoLinkIsNoCall() {
        // Launched with no data and no permission granted.
        SplashActivity splash = Robolectric.buildActivity(SplashActivity.class).setup().get();
        // With no link, no onLink message is logged at all.
        assertTrue(messages().isEmpty());
        ShadowActivity.PermissionsRequest request = shadowOf(splash).getLastRequestedPermission();
        assertEquals(Manifest.permission.INTERNET, request.requestedPermissions[0]);
        // the system's permission screen, and nothing else, until it answers
        assertEquals(PackageManager.ACTION_REQUEST_PERMISSIONS, shadowOf(splash).getNextStartedActivity().getAction());
        // A full second passes with the request unanswered, and no further activity may start in
        // that time.
        ShadowLooper.idleMainLooper(1, TimeUnit.SECONDS);
        assertNull(shadowOf(splash).getNextStartedActivity());

        // Answering with a denial still has to lead on to MainActivity.
        splash.onRequestPermissionsResult(request.requestCode, request.requestedPermissions,
                new int[]{PackageManager.PERMISSION_DENIED});
        ShadowLooper.idleMainLooper(1, TimeUnit.SECONDS);
        assertTrue(splash.isFinishing());
        assertEquals(MainActivity.class.getName(), shadowOf(splash).getNextStartedActivity().getComponent().getClassName());
    }

    /**
     * Collects only the message strings logged under the "SplashActivity" tag, in logging order.
     * The list is empty when nothing was logged.
     */
    private static List<String> messages() {
        List<String> out = new ArrayList<>();
        for (ShadowLog.LogItem item : ShadowLog.getLogsForTag("SplashActivity")) {
            out.add(item.msg);
        }
        return out;
    }
}
