package com.evtaro.work.ui.widget.banner;

import static com.taltelix.main.ui.Screens.await;
import static com.taltelix.main.ui.Screens.withText;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;
import android.view.View;
import android.webkit.WebView;

import androidx.viewpager.widget.ViewPager;

import com.evtaro.base.ui.dialog.BecomeVipDialog;
import com.evtaro.main.viewmodel.MainItemVM;
import com.evtaro.work.R;
import com.evtaro.work.ui.fragment.MakeFragment;
import com.taltelix.base.ui.web.TaltelixWebActivity;
import com.taltelix.main.ui.MainActivity;
import com.taltelix.main.ui.Screens;
import com.taltelix.main.ui.StartTest;
import com.taltelix.user.ui.activity.TaltelixLoginActivity;
import com.taltelix.work.ui.activity.TaltelixCodeTextActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import appserver.AppServer;

/** The Make page ("/work/Make") in the main screen's frame: the server's banners, a banner's web page, its items. */
@RunWith(RobolectricTestRunner.class)
public class BannerWebTest {

    @Test
    public void makePageShowsTheServersBannersAndOpensTheirPage() throws Exception {
        // The server is kept because the expected web address is built from its base URL.
        AppServer server = AppServer.startForApp();
        MainActivity main = Screens.main();
        // The frame shows a page by its route, as the menu items do.
        MainItemVM.sendBroadcastClick(RuntimeEnvironment.getApplication(), "/work/Make");
        // The Make page's views exist only once MakeFragment holds the frame, so wait for it
        // before looking up the pager.
        await(() -> main.getSupportFragmentManager().findFragmentById(R.id.frameLayout) instanceof MakeFragment);
        ViewPager banners = main.findViewById(R.id.pager);
        // The banners come from the server, so the pager fills only after its answer has been
        // handled on the main looper.
        await(() -> withText(banners, "How to use") != null);

        // The tap goes to the text's parent, the banner's page view, rather than the TextView
        // itself.
        View banner = (View) withText(banners, "Live codes: change the content, keep the code").getParent();
        banner.performClick();
        TaltelixWebActivity page = StartTest.next(TaltelixWebActivity.class);
        // The expected address is the base URL with the path appended as is.
        assertEquals(server.baseUrl() + "web/usehelp.html", shadowOf((WebView) page.findViewById(R.id.base_web_view)).getLastLoadedUrl());

        // sliding on and on keeps only the pages next to the shown one
        for (int i = 0; i < 10; i++) {
            // Passing false moves at once without animation. Idling after each step lets the pager
            // lay out and drop pages before the next move.
            banners.setCurrentItem(banners.getCurrentItem() + 1, false);
            shadowOf(Looper.getMainLooper()).idle();
        }
        // ViewPager's default offscreen page limit is 1, so only the shown page and one on each
        // side stay attached: at most 3.
        assertTrue(banners.getChildCount() <= 3);
    }

    @Test
    public void makePageItemsOpenTheirScreensAndTheVipOnesAskForVip() throws Exception {
        AppServer.startForApp();
        MainActivity main = Screens.main();
        MainItemVM.sendBroadcastClick(RuntimeEnvironment.getApplication(), "/work/Make");
        await(() -> main.getSupportFragmentManager().findFragmentById(R.id.frameLayout) instanceof MakeFragment);
        View page = main.getSupportFragmentManager().findFragmentById(R.id.frameLayout).getView();

        item(page, main.getString(R.string.work_text)).performClick();
        StartTest.next(TaltelixCodeTextActivity.class);

        item(page, main.getString(R.string.work_file)).performClick();
        // A DialogFragment is added by a posted transaction, so the looper must run before the tag
        // lookup finds it.
        shadowOf(Looper.getMainLooper()).idle();
        // The file item needs VIP. For a non-VIP user it shows BecomeVipDialog under the tag
        // "MakeFragment".
        BecomeVipDialog dialog = (BecomeVipDialog) main.getSupportFragmentManager().findFragmentByTag("MakeFragment");
        dialog.getView().findViewById(R.id.btn_positive).performClick();
        // the VIP page, held back for a login first
        StartTest.next(TaltelixLoginActivity.class);
    }

    /** The Make page's item with this text: the view its text sits in that takes the tap. */
    private static View item(View page, String text) {
        // If the text is not on the page, withText gives null and the loop below fails with a
        // NullPointerException.
        View view = withText(page, text);
        // Climbs from the text to the nearest view, itself included, that has a click listener.
        while (!view.hasOnClickListeners()) {
            view = (View) view.getParent();
        }
        return view;
    }
}
