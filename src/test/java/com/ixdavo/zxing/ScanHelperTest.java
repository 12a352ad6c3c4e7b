/*
 * Checks how ScanHelper.parseScanResult sorts scanned text into a ScanType with its payload. It
 * also checks how parseScanParam reads the payload's query values, including a secret that ends in
 * Base64 padding.
 */
package com.ixdavo.zxing;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;

import com.ixdavo.same.utils.QRCodeHelper;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class ScanHelperTest {

    @Test
    public void scannedTextsAreSortedByKind() {
        // Text without the ixdavo scheme is taken as a gateway udid and returned as the payload.
        assertArrayEquals(new Object[]{ScanHelper.ScanType.SCAN_GATEWAY, "udid1"}, ScanHelper.parseScanResult(null, "udid1"));
        assertEquals(ScanHelper.ScanType.SCAN_SHARE_HOME, ScanHelper.parseScanResult(null, "ixdavo://shareHome?secret=s1")[0]);
        assertEquals(ScanHelper.ScanType.BIND_GATEWAY, ScanHelper.parseScanResult(null, "ixdavo://bindGateway?gatewayUdid=u1")[0]);
        assertEquals(ScanHelper.ScanType.BUILDER_AUTHORIZE, ScanHelper.parseScanResult(null, "ixdavo://builder_authorize?account=a")[0]);
        assertEquals(ScanHelper.ScanType.SCAN_FIND_PHONE, ScanHelper.parseScanResult(null, "ixdavo://findPhone?x=1")[0]);
        assertEquals(ScanHelper.ScanType.SCAN_TEMP_KEY, ScanHelper.parseScanResult(null, "ixdavo://tempKey?x=1")[0]);
        // A path the scheme does not know gives NONE.
        assertEquals(ScanHelper.ScanType.NONE, ScanHelper.parseScanResult(null, "ixdavo://other?x=1")[0]);
        // a code with text before the scheme is read from the scheme on
        Object[] padLogin = ScanHelper.parseScanResult(null, "pad:ixdavo://pad_login_info?sn=SN1&ip=1");
        assertEquals(ScanHelper.ScanType.SCAN_PAD_LOGIN, padLogin[0]);
        assertEquals("SN1", ScanHelper.parseScanParam((String) padLogin[1]).get(ScanHelper.PARAM_KEY_LOGIN_SN));
        // Empty text gives a two-element array of nulls.
        assertArrayEquals(new Object[2], ScanHelper.parseScanResult(null, ""));
    }

    @Test
    public void aShareHouseSecretWithPaddingIsReadWhole() {
        // The secret ends in ==, and the whole YWJjZA== must come back without being cut at the
        // equals signs.
        Object[] parsed = ScanHelper.parseScanResult(null, QRCodeHelper.createShareHomeCode("YWJjZA=="));
        assertEquals("YWJjZA==", ScanHelper.parseScanParam((String) parsed[1]).get(ScanHelper.PARAM_KEY_SECRET));
    }
}
