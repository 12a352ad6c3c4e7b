package com.ixdavo.same.utils;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import com.ixdavo.iot.GatewayStandIns;
import com.ixdavo.iot.IotManager;
import com.ixdavo.iot.impl.IotConnectListener;
import com.ixdavo.utils.Md5Utils;

import org.junit.Rule;
import org.junit.Test;
import org.junit.rules.TemporaryFolder;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.io.File;
import java.nio.file.Files;
import java.util.List;
import java.util.Random;
import java.util.concurrent.CopyOnWriteArrayList;

/** A code file sent to the gateway stand-in in 30 KB chunks, each after the last one is answered. */
@RunWith(RobolectricTestRunner.class)
public class GatewayUploadToolTest {
    @Rule
    public TemporaryFolder folder = new TemporaryFolder();

    @Test
    public void chunksMakeUpTheFileAndAFileTheGatewayHasCountsAsSent() throws Exception {
        GatewayStandIns standIns = new GatewayStandIns();
        try {
            IotManager.isNetworkAvailable = true;
            IotManager.isWiFiNetwork = true;
            // The listener marks IoT as connected once UDP or MQTT is up; the test then waits only
            // for the UDP flag.
            IotManager.getInstance().init(RuntimeEnvironment.getApplication(), true, true, new IotConnectListener() {
                @Override
                public void onConnect(int type, boolean ok) {
                    IotManager.isIotConnected = IotManager.isUdpConnected || IotManager.isMqttConnected;
                }

                @Override
                public void onRequestTimeout() {
                }
            });
            assertTrue(GatewayStandIns.await(5000, () -> IotManager.isUdpConnected));
            // 70000 bytes: chunks at 0, 30720 and 61440, the last one 8560 bytes
            byte[] bytes = new byte[70000];
            // A fixed seed makes the file content the same on every run.
            new Random(7).nextBytes(bytes);
            File file = folder.newFile("1101.bin.tar.gz");
            Files.write(file.toPath(), bytes);
            // A CopyOnWriteArrayList lets the callbacks add results from another thread while the
            // test polls the list.
            List<String> done = new CopyOnWriteArrayList<>();
            GatewayUploadTool tool = new GatewayUploadTool();
            tool.setOnUploadCallback(new GatewayUploadTool.OnUploadCallback() {
                @Override
                public void success(String md5) {
                    done.add(md5);
                }

                @Override
                public void fail(int retCode) {
                    done.add("fail " + retCode);
                }
            });
            tool.uploadIr(file.getPath());
            tool.uploadIr(file.getPath()); // while the first runs: ignored
            String md5 = Md5Utils.getFileMd5(file.getPath());
            // Exactly one result for the two calls shows the second call added no upload of its
            // own.
            assertTrue(GatewayStandIns.await(30000, () -> done.size() == 1));
            assertEquals(md5, done.get(0));
            StringBuilder hex = new StringBuilder();
            for (byte b : bytes) hex.append(String.format("%02x", b));
            assertEquals(hex.toString(), standIns.gateway.uploaded("irlib", md5));

            // the same file again: the gateway says it has it (129), which is a success
            tool.uploadIr(file.getPath());
            assertTrue(done.toString(), GatewayStandIns.await(30000, () -> done.size() == 2));
            assertEquals(md5, done.get(1));
        } finally {
            standIns.stop();
        }
    }
}
