/*
 * Feeds made-up NV21 preview frames through the shadow camera of ScannerActivity. A blank frame
 * leaves it scanning. A frame showing a share-house QR code makes it finish with RESULT_OK and the
 * text as SCAN_RESULT, and ScanHelper parses that text back to the secret. Pausing must release
 * the camera. The static helpers let other screen tests scan a code: scan opens the scanner that a
 * screen started for a result, shows it the code and hands its result back.
 */
package com.ixdavo.zxing;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.app.Activity;
import android.graphics.Bitmap;
import android.graphics.Color;
import android.hardware.Camera;

import com.ixdavo.AppRun;
import com.ixdavo.same.utils.QRCodeHelper;
import com.ixdavo.zxing.utils.QRCodeUtils;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowActivity;

import java.lang.reflect.Field;
import java.util.Arrays;

@RunWith(RobolectricTestRunner.class)
@Config(application = Application.class)
public class ScannerActivityTest {

    /** The camera's preview frame (NV21) showing the picture centred on white, as the camera would. */
    public static byte[] frameOf(Bitmap picture, int width, int height) {
        // NV21 holds a luminance plane of width*height bytes followed by chroma at half that size,
        // so a 640x480 frame needs 460800 bytes.
        byte[] frame = new byte[width * height * 3 / 2];
        // Every luminance byte is 0xFF, which makes the background white.
        Arrays.fill(frame, (byte) 0xFF);
        // The chroma bytes are 0x80, the neutral value, so the frame has no colour.
        Arrays.fill(frame, width * height, frame.length, (byte) 0x80);
        if (picture == null) return frame;
        // The picture fills a centred square 20 pixels smaller than the shorter side; a 640x480
        // frame gives side 460, left 90 and top 10.
        int side = Math.min(width, height) - 20;
        int left = (width - side) / 2;
        int top = (height - side) / 2;
        int[] pixels = new int[picture.getWidth() * picture.getHeight()];
        picture.getPixels(pixels, 0, picture.getWidth(), 0, 0, picture.getWidth(), picture.getHeight());
        for (int y = 0; y < side; y++) {
            for (int x = 0; x < side; x++) {
                // Each target pixel takes the nearest source pixel, and only its red channel is
                // used as luminance, which is enough for a black and white code.
                int pixel = pixels[(y * picture.getHeight() / side) * picture.getWidth() + x * picture.getWidth() / side];
                frame[(top + y) * width + left + x] = (byte) Color.red(pixel);
            }
        }
        return frame;
    }

    public static Camera cameraOf(ScannerActivity activity) throws Exception {
        // The camera is read by reflection from the activity's private mCamera field.
        Field field = ScannerActivity.class.getDeclaredField("mCamera");
        field.setAccessible(true);
        return (Camera) field.get(activity);
    }

    /** The scanner the screen started for its result sees the QR code of this text and hands it back to the screen. */
    public static void scan(AppRun run, Activity screen, String text) throws Exception {
        // The screen must already have started an activity for a result; otherwise started is null
        // and this line throws.
        ShadowActivity.IntentForResult started = shadowOf(screen).getNextStartedActivityForResult();
        ScannerActivity scanner = run.open(ScannerActivity.class, started.intent);
        Camera camera = cameraOf(scanner);
        // Frames are built at the camera's own preview size.
        Camera.Size size = camera.getParameters().getPreviewSize();
        shadowOf(camera).invokePreviewCallback(frameOf(QRCodeUtils.createQRCode(text), size.width, size.height));
        // The scanner's result code and intent are delivered to the screen as if the scanner had
        // returned.
        shadowOf(screen).receiveResult(started.intent, shadowOf(scanner).getResultCode(), shadowOf(scanner).getResultIntent());
    }

    @Test
    public void shareHouseCodeSeenByCameraIsReturnedAndParsed() throws Exception {
        String text = QRCodeHelper.createShareHomeCode("abc123");
        ActivityController<ScannerActivity> controller = Robolectric.buildActivity(ScannerActivity.class).setup();
        ScannerActivity activity = controller.get();
        Camera camera = cameraOf(activity);
        Camera.Size size = camera.getParameters().getPreviewSize();

        // A frame with no code leaves the scanner open.
        shadowOf(camera).invokePreviewCallback(frameOf(null, size.width, size.height));
        assertFalse(activity.isFinishing());

        shadowOf(camera).invokePreviewCallback(frameOf(QRCodeUtils.createQRCode(text), size.width, size.height));
        assertTrue(activity.isFinishing());
        assertEquals(Activity.RESULT_OK, shadowOf(activity).getResultCode());
        String result = shadowOf(activity).getResultIntent().getStringExtra(ScannerActivity.SCAN_RESULT);
        assertEquals(text, result);
        Object[] parsed = ScanHelper.parseScanResult(null, result);
        assertEquals(ScanHelper.ScanType.SCAN_SHARE_HOME, parsed[0]);
        assertEquals("abc123", ScanHelper.parseScanParam((String) parsed[1]).get(ScanHelper.PARAM_KEY_SECRET));

        controller.pause();
        // The camera must already be released after pause, before stop and destroy run.
        assertTrue(shadowOf(camera).isReleased());
        controller.stop().destroy();
    }
}
