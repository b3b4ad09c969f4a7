package com.taltelix.main.ui;

import static org.junit.Assert.fail;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.evtaro.main.R;
import com.evtaro.user.data.UserRepository;
import com.taltelix.user.ui.activity.TaltelixLoginActivity;
import com.taltelix.user.ui.activity.TaltelixSettingActivity;

import org.robolectric.RuntimeEnvironment;

import java.time.Duration;
import java.util.function.BooleanSupplier;

import appserver.AppServer;

/** What the tests that start from the main screen share: signing in, the intent a tap started, list rows, waiting. */
public final class Screens {

    /** The main screen of a fresh start (the user repository keeps the previous test's user). */
    public static MainActivity main() throws Exception {
        return StartTest.mainScreen();
    }

    /** Signs in as a user does: settings, the Me page's name, the agreement, WeChat; returns the sign-in id. */
    public static String signIn(MainActivity main) throws Exception {
        // On the main screen iv_vip opens the settings screen, not a VIP page.
        main.findViewById(R.id.iv_vip).performClick();
        TaltelixSettingActivity settings = StartTest.next(TaltelixSettingActivity.class);
        settings.findViewById(com.evtaro.user.R.id.tv_name).performClick();
        TaltelixLoginActivity login = StartTest.next(TaltelixLoginActivity.class);
        login.findViewById(com.evtaro.user.R.id.iv_argree).performClick();
        login.findViewById(com.evtaro.user.R.id.btn_login).performClick();
        // A successful login finishes the login screen, so waiting for that waits for the server's
        // answer.
        await(login::isFinishing);
        // Read back from the preferences the sign-in wrote; null if no uid was stored.
        return RuntimeEnvironment.getApplication().getSharedPreferences("umeng_socialize", 0).getString("uid", null);
    }

    /** Signs in; the server makes the user a VIP of this level until viptime (seconds, 0 for ever); the app reads it back. */
    public static void vip(MainActivity main, int isvip, long viptime) throws Exception {
        // The server record changes first. syncUInfo then fetches it, and isVipValid turns true
        // only once that answer is handled.
        AppServer.startForApp().makeVip(signIn(main), isvip, viptime);
        UserRepository.getInstance().syncUInfo();
        await(UserRepository.getInstance()::isVipValid);
    }

    /** The intent of the activity the last tap started (ARouter starts its pages after a pool thread). */
    public static Intent started() {
        // Peeking does not consume, so the waiting leaves the intent for getNextStartedActivity,
        // which takes it. Each started intent is returned once.
        await(() -> shadowOf(RuntimeEnvironment.getApplication()).peekNextStartedActivity() != null);
        return shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
    }

    /** The list's row at this position, laid out as the screen shows it. */
    public static View row(RecyclerView list, int position) {
        // Without a measure and layout the RecyclerView binds no rows, and
        // findViewHolderForAdapterPosition returns null. Rows are 1080 px wide, and the list is at
        // most 4000 px high. A row laid out past that height has no holder, and this throws.
        list.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(4000, View.MeasureSpec.AT_MOST));
        list.layout(0, 0, 1080, list.getMeasuredHeight());
        return list.findViewHolderForAdapterPosition(position).itemView;
    }

    /** The list's row that shows this text. */
    public static View row(RecyclerView list, String text) {
        // Each position lays the list out again and takes the first row that shows the text. No
        // match ends in an AssertionError.
        for (int i = 0; i < list.getAdapter().getItemCount(); i++) {
            View row = row(list, i);
            if (withText(row, text) != null) {
                return row;
            }
        }
        throw new AssertionError("no row " + text);
    }

    /** The first view in the tree that shows this text, or null. */
    public static View withText(View view, String text) {
        // contentEquals compares against any CharSequence, so styled text matches too. The search
        // is depth-first in child order.
        if (view instanceof TextView && text.contentEquals(((TextView) view).getText())) {
            return view;
        }
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                View found = withText(((ViewGroup) view).getChildAt(i), text);
                if (found != null) {
                    return found;
                }
            }
        }
        return null;
    }

    /** Runs the main looper until done (server answers arrive on OkHttp threads). */
    public static void await(BooleanSupplier done) {
        // The deadline is 10 s. Each round moves the looper's clock 10 ms and sleeps 10 ms of real
        // time so OkHttp threads can post their answers.
        long end = System.currentTimeMillis() + 10000;
        while (!done.getAsBoolean()) {
            if (System.currentTimeMillis() > end) {
                fail("no answer in time");
            }
            // time passes while waiting, as it does for a user (a scroll animates, a delayed post runs)
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(10));
            try {
                Thread.sleep(10);
            } catch (InterruptedException e) {
                // An interrupt becomes a test failure instead of being swallowed.
                throw new AssertionError(e);
            }
        }
        // One last idle runs what the condition's own change posted.
        shadowOf(Looper.getMainLooper()).idle();
    }
}
