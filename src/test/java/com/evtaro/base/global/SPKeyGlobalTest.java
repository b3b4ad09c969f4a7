/*
 * Checks how the stored upload limit reads back: empty text before anything is stored, then whole
 * megabytes as text next to the raw byte count.
 */
package com.evtaro.base.global;

import static org.junit.Assert.assertEquals;


import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import me.goldze.mvvmhabit.utils.SPUtils;
import me.goldze.mvvmhabit.utils.Utils;

@RunWith(RobolectricTestRunner.class)
public class SPKeyGlobalTest {
    @Test
    public void uploadLimitIsShownInWholeMegabytesOnceStored() {
        Utils.init(RuntimeEnvironment.getApplication());
        // With nothing stored yet, the text is empty rather than 0.
        assertEquals("", SPKeyGlobal.getFileUploadMaxString());

        // As the work repository stores the server's limit in bytes.
        SPUtils.getInstance().put(SPKeyGlobal.FILEUPLOAD_MAX, 5L * 1024 * 1024 + 1000);
        // 5 × 1,048,576 + 1000 = 5,243,880 bytes, shown as 5 without the fraction.
        assertEquals("5", SPKeyGlobal.getFileUploadMaxString());
        assertEquals(5L * 1024 * 1024 + 1000, SPKeyGlobal.getFileUploadMax());
    }
}
