package com.evtaro.work.ui.widget.banner;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.os.Bundle;
import android.os.Looper;
import android.webkit.WebView;
import android.widget.TextView;

import org.robolectric.RuntimeEnvironment;

import com.evtaro.base.R;
import com.taltelix.base.ui.web.TaltelixWebActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import appserver.AppServer;
import me.goldze.mvvmhabit.base.BaseViewModel;

/** The banner loads the server's banner list, and a tap on a banner opens its web page. */
@RunWith(RobolectricTestRunner.class)
public class BannerWebTest {

    @Test
    public void bannersComeFromTheServerAndOpenTheirPage() throws Exception {
        AppServer server = AppServer.startForApp();
        BaseViewModel<?> host = new BaseViewModel<>(RuntimeEnvironment.getApplication());
        BannerVM banner = new BannerVM(host);
        for (int i = 0; i < 100 && banner.bannerItems.size() != 2; i++) {
            Thread.sleep(50);
            shadowOf(Looper.getMainLooper()).idle();
        }
        assertEquals(2, banner.bannerItems.size());
        assertEquals("How to use", banner.bannerItems.get(1).entity.get().getBtitle());

        banner.bannerItems.get(0).onItemClick.execute();
        Bundle request = host.getUC().startActivityEvent.getValue();
        assertEquals(TaltelixWebActivity.class, request.getSerializable(BaseViewModel.UIChangeLiveData.CLASS));
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), TaltelixWebActivity.class)
                .putExtras(request.getBundle(BaseViewModel.UIChangeLiveData.BUNDLE));
        TaltelixWebActivity page = Robolectric.buildActivity(TaltelixWebActivity.class, intent).setup().get();
        WebView web = page.findViewById(R.id.base_web_view);
        assertEquals(server.baseUrl() + "web/usehelp.html", shadowOf(web).getLastLoadedUrl());
        assertTrue(((TextView) page.findViewById(R.id.base_web_title)).getText().length() == 0);
    }
}
