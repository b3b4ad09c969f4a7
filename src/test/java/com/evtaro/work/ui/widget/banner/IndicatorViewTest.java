/*
 * Checks that the banner indicator's visibility follows its page count: GONE with one page and
 * VISIBLE with three, and that getCount then reports the new count.
 */
package com.evtaro.work.ui.widget.banner;

import static org.junit.Assert.assertEquals;

import android.view.View;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

@RunWith(RobolectricTestRunner.class)
public class IndicatorViewTest {
    @Test
    public void hidesItselfForOnePageAndShowsForMore() {
        IndicatorView view = new IndicatorView(RuntimeEnvironment.getApplication());
        view.setScreenCount(1);
        assertEquals(View.GONE, view.getVisibility());
        // Changing the count from 1 to 3 shows visibility is worked out again on each call.
        view.setScreenCount(3);
        assertEquals(View.VISIBLE, view.getVisibility());
        assertEquals(3, view.getCount());
    }
}
