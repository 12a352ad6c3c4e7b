package com.ixdavo.same.utils;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertNull;

import android.util.Base64;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.net.URLEncoder;

/** Reading a camera's scanned code: {serial, verify code, model}, or null when it holds no serial. */
@RunWith(RobolectricTestRunner.class)
public class YsCameraHelperTest {

    @Test
    public void readsTheLabelLinesTheEncodedLinkAndRefusesABadSerial() throws Exception {
        // the label: a first line that is dropped, then serial, verify code and model
        assertArrayEquals(new String[]{"C12345678", "ABCDEF", "CS-C6-21WFR"},
                YsCameraHelper.parseYsCameraCode("www.ys7.com\r\nC12345678\r\nABCDEF\r\nCS-C6-21WFR"));
        // a link whose f= parameter carries the lines after "$$$", Base64-encoded
        String payload = Base64.encodeToString("head$$$x\r\nD23456789\r\nQWERTY\r\nCS-C3".getBytes("UTF-8"), Base64.NO_WRAP);
        assertArrayEquals(new String[]{"D23456789", "QWERTY", "CS-C3"},
                YsCameraHelper.parseYsCameraCode("http://smart.jd.com/d?f=" + URLEncoder.encode(payload, "UTF-8")));
        // a serial that is not 9 letters or digits
        assertNull(YsCameraHelper.parseYsCameraCode("www.ys7.com\r\nC1234\r\nABCDEF\r\nCS-C6"));
        assertNull(YsCameraHelper.parseYsCameraCode(""));
    }
}
