/*
 * Exercises HttpRepository, WeChatRepository and YsRepository end to end against a CloudServer
 * started on a free port for each test, with OriginInterceptor's system property set to that
 * server's origin. Most calls end in blockingFirst, so each request finishes before the next step
 * reads its result. signUp makes an account by reading the verification code from the server's log
 * and stores the token in AppPref_, which is how later calls in a test run as that user;
 * invitationAddsMember switches users simply by putting another stored token back. The failure
 * test asserts right after subscribe, so it relies on the callback having run before subscribe
 * returns.
 */
package com.ixdavo.same.repository;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotEquals;
import static org.junit.Assert.assertTrue;

import android.app.Application;

import com.alibaba.fastjson.JSONObject;
import com.ixdavo.bean.BaseResponse;
import com.ixdavo.bean.db.DeviceBean;
import com.ixdavo.bean.db.FloorBean;
import com.ixdavo.bean.db.HouseBean;
import com.ixdavo.bean.db.LinkageBean;
import com.ixdavo.bean.db.RealDeviceBean;
import com.ixdavo.bean.db.SceneBean;
import com.ixdavo.network.interceptor.OriginInterceptor;
import com.ixdavo.same.bean.AccountBean;
import com.ixdavo.same.bean.HouseInfo;
import com.ixdavo.same.bean.IrRemoteBean;
import com.ixdavo.same.bean.ShareHouseBean;
import com.ixdavo.same.callback.ObserverCallback;
import com.ixdavo.stub.cloud.CloudServer;
import com.norlelin.AppPref_;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;

import java.io.File;
import java.nio.file.Files;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

import okhttp3.ResponseBody;

/**
 * Each endpoint group through HttpRepository against the cloud stand-in.
 */
@RunWith(RobolectricTestRunner.class)
@Config(application = Application.class)
public class HttpRepositoryTest {
    /**
     * Collects each line the server logs; sentCode reads only the last entry, so a code has to be
     * read straight after the request that sent it.
     */
    private final List<String> log = new ArrayList<>();
    private final HttpRepository repo = new HttpRepository();
    private CloudServer server;
    private AppPref_ pref;

    @Before
    public void start() throws Exception {
        // Port 0 lets the system pick a free port, which is read back with server.port().
        server = new CloudServer(0, log::add);
        server.start();
        System.setProperty(OriginInterceptor.PROPERTY, "http://127.0.0.1:" + server.port());
        AppPref_.initialize(RuntimeEnvironment.getApplication());
        pref = AppPref_.getInstance();
        // Clears any token an earlier test left in the preferences, so every test starts signed
        // out.
        pref.removeToken();
    }

    @After
    public void stop() {
        // The property is global to the JVM, so it is cleared to keep this test's port out of
        // later tests.
        System.clearProperty(OriginInterceptor.PROPERTY);
        server.stop();
    }

    private String sentCode(String account) {
        Matcher m = Pattern.compile("code for " + Pattern.quote(account) + ": (\\d+)").matcher(log.get(log.size() - 1));
        assertTrue(m.find());
        return m.group(1);
    }

    /** Registers with the code from the server's log, logs in and keeps the token. */
    private AccountBean signUp(String account) {
        assertEquals("200", repo.sendRegisterCode(account).blockingFirst().getCode());
        assertEquals("200", repo.register(account, sentCode(account), "secret1").blockingFirst().getCode());
        AccountBean bean = repo.login(account, "secret1", false).blockingFirst();
        // From here on the test acts as this account; a later signUp replaces the stored token.
        pref.putToken(bean.getAccess_token());
        pref.putTokenType(bean.getToken_type());
        return bean;
    }

    private HouseInfo newHouse() {
        // The house starts with one floor and the two zones listed, which the counts in
        // houseFloorsAndZones build on.
        return repo.addHouse("Home", "{\"city\":\"上海\"}", "06:00|18:00", "3-5", Arrays.asList("Living", "Kitchen")).blockingFirst().getData();
    }

    @Test
    public void registerLoginCheckAndRefreshToken() {
        AccountBean account = signUp("13800000001");
        assertTrue(repo.checkToken(account.getAccess_token()).blockingFirst().getData().isActive());
        AccountBean refreshed = repo.refreshToken(account.getRefresh_token(), false).blockingFirst();
        assertNotEquals(account.getAccess_token(), refreshed.getAccess_token());
        // An unknown token is reported through the response code, not as an error signal of the
        // stream.
        assertEquals(CloudServer.INVALID_TOKEN, repo.checkToken("unknown").blockingFirst().getCode());
        repo.logout(account.getAccess_token()).blockingFirst();
        // The preferences still hold the logged-out token, so this call shows the logout took
        // effect on the server.
        assertEquals(CloudServer.INVALID_TOKEN, repo.getAppUserInfo().blockingFirst().getCode());
    }

    @Test
    public void failureReachesCallbackWithServerCodeAndMessage() {
        signUp("13800000002");
        // An array lets the anonymous callbacks write results the assertions can read.
        String[] failure = new String[2];
        repo.checkPassword("wrong").subscribe(new ObserverCallback<BaseResponse>() {
            @Override
            public void onSuccess(BaseResponse response) {
            }

            @Override
            public void onFail(String code, String errorMsg) {
                failure[0] = code;
                failure[1] = errorMsg;
            }
        });
        // Code and message are the server's own, passed to onFail unchanged.
        assertEquals("21301", failure[0]);
        assertEquals("wrong password", failure[1]);
        // oauth/token refuses with HTTP 400; the callback reads the code from the error body
        repo.login("13800000002", "wrong", false).subscribe(new ObserverCallback<AccountBean>() {
            @Override
            public void onSuccess(AccountBean bean) {
            }

            @Override
            public void onFail(String code, String errorMsg) {
                failure[0] = code;
            }
        });
        // Only the code is checked here; it reaches onFail even though the HTTP status is 400.
        assertEquals("21301", failure[0]);
    }

    @Test
    public void userInfoKeepsWhatIsModified() throws Exception {
        signUp("user@example.com");
        repo.modifyNickName("Ann").blockingFirst();
        assertEquals("Ann", repo.getAppUserInfo().blockingFirst().getData().getNickName());
        File picture = File.createTempFile("avatar", ".png");
        Files.write(picture.toPath(), new byte[]{1, 2, 3});
        String url = repo.modifyAvatar(picture.getPath()).blockingFirst().getData();
        // The URL returned for the avatar serves the same three bytes that were uploaded.
        assertArrayEquals(new byte[]{1, 2, 3}, repo.downloadFile(url).map(ResponseBody::bytes).blockingFirst());
        repo.modifyPassword("secret1", "secret2").blockingFirst();
        // "200" for the new password shows the change was kept.
        assertEquals("200", repo.checkPassword("secret2").blockingFirst().getCode());
    }

    @Test
    public void houseFloorsAndZones() {
        signUp("13800000003");
        HouseInfo house = newHouse();
        long houseId = house.getAppUserHouse().getHouseId();
        List<HouseBean> houses = repo.getHouseList().blockingFirst().getData();
        // The only house of the account carries default flag 1, which is why getDefaultHouse
        // returns it further down.
        assertEquals(1, houses.get(0).getDefaultFlag());
        FloorBean floor = repo.addFloor(houseId, "2F", Arrays.asList("Study")).blockingFirst().getData();
        repo.addZone(houseId, floor.getFloorUid(), Arrays.asList("Bath")).blockingFirst();
        HouseInfo info = repo.getDefaultHouse().blockingFirst().getData();
        // One starting floor plus "2F" gives 2; Living and Kitchen, Study with the new floor and
        // Bath give 4.
        assertEquals(2, info.getFloorList().size());
        assertEquals(4, info.getZoneList().size());
        repo.deleteFloor(houseId, floor.getFloorUid()).blockingFirst();
        // Deleting "2F" takes Study and Bath with it, leaving Living and Kitchen.
        assertEquals(2, repo.getHouse(houseId).blockingFirst().getData().getZoneList().size());
    }

    @Test
    public void devicesScenesAndLinkages() {
        signUp("13800000004");
        long houseId = newHouse().getAppUserHouse().getHouseId();
        // The device's channel goes into the first zone of the default house.
        String zoneUid = repo.getDefaultHouse().blockingFirst().getData().getZoneList().get(0).getZoneUid();
        RealDeviceBean real = new RealDeviceBean();
        real.setHouseId(houseId);
        real.setIeeeAddr("00124b0001");
        DeviceBean channel = new DeviceBean();
        channel.setZoneUid(zoneUid);
        channel.setDevName("Lamp");
        real.setDeviceList(Arrays.asList(channel));
        // The devUid is assigned by the server and only known from the response.
        String devUid = repo.addDevice(real).blockingFirst().getData().getDeviceList().get(0).getDevUid();
        assertEquals(devUid, repo.getDeviceList(houseId).blockingFirst().getData().get(0).getDevUid());
        // One channel in one zone gives a count of 1 for the first zone entry.
        assertEquals(1, repo.getZoneDeviceCount(houseId).blockingFirst().getData().get(0).getNumber());
        SceneBean scene = new SceneBean();
        scene.setHouseId(houseId);
        scene.setSceneName("Night");
        scene = repo.addScene(scene).blockingFirst().getData();
        // The first scene of a house gets number 1.
        assertEquals(1, scene.getSceneNo());
        assertEquals("Night", repo.getSceneList(houseId).blockingFirst().getData().get(0).getSceneName());
        LinkageBean linkage = new LinkageBean();
        linkage.setHouseId(houseId);
        linkage = repo.addLinkage(linkage).blockingFirst().getData();
        repo.deleteLinkage(houseId, linkage.getLinkageUid()).blockingFirst();
        assertTrue(repo.getLinkageList(houseId).blockingFirst().getData().isEmpty());
        // Devices are deleted by ieeeAddr, while the list check above went by devUid.
        repo.deleteDevice(houseId, "00124b0001").blockingFirst();
        assertTrue(repo.getDeviceList(houseId).blockingFirst().getData().isEmpty());
    }

    @Test
    public void invitationAddsMember() {
        signUp("13800000005");
        String owner = pref.getToken();
        signUp("13800000006");
        String guest = pref.getToken();
        // Token swaps decide which account each call runs as: the owner makes the house and
        // invites, the guest reads and accepts the invitation.
        pref.putToken(owner);
        long houseId = newHouse().getAppUserHouse().getHouseId();
        repo.addHouseUser(true, houseId, 3, "13800000006", "Bob").blockingFirst();
        pref.putToken(guest);
        ShareHouseBean invite = repo.beInvitedList().blockingFirst().getData().get(0);
        repo.inviteDealRecord(1, invite.getInvitationId()).blockingFirst();
        // Owner and accepted guest make 2 users.
        assertEquals(2, repo.getHouseUserList(houseId).blockingFirst().getData().size());
        assertTrue(repo.getSysNoticeRecord(houseId, 1, 20).blockingFirst().getData().get(0).getContent().contains("joined"));
    }

    @Test
    public void alarmsAreReadAndCounted() {
        signUp("13800000007");
        long houseId = newHouse().getAppUserHouse().getHouseId();
        JSONObject alarm = new JSONObject();
        alarm.put("alarmType", 1);
        // The alarm is put straight into the server's data, not sent through the repository.
        server.addAlarm(houseId, alarm);
        assertEquals(1, repo.houseUnreadCount(houseId).blockingFirst().getData().getCount());
        String id = repo.getAlarmRecord(houseId, 1, 20).blockingFirst().getData().get(0).getId();
        repo.alarmReadOne(id).blockingFirst();
        assertEquals(0, repo.houseUnreadCount(houseId).blockingFirst().getData().getCount());
    }

    @Test
    public void gatewayAndPadBinding() {
        signUp("13800000008");
        long houseId = newHouse().getAppUserHouse().getHouseId();
        server.addGateway("A1B2", "g_A1B2", "gw", 100, true, "zigbee");
        assertEquals("g_A1B2", repo.checkGatewayBind("A1B2").blockingFirst().getData().getIotDeviceName());
        repo.bindGateway(houseId, "Gateway", "A1B2", null).blockingFirst();
        assertEquals("A1B2", repo.getDefaultHouse().blockingFirst().getData().getGatewayIotInfo().getGatewayUid());
        repo.bindPad("A1B2").blockingFirst();
        assertEquals(1, repo.getPadList().blockingFirst().getData().size());
        assertEquals("200", repo.saveFeedBack("works", "").blockingFirst().getCode());
    }

    @Test
    public void irLibraryAndWeather() throws Exception {
        // This test never signs up, so these calls run without a token.
        List<IrRemoteBean> remotes = repo.getRemoteList(2, repo.getBrandList(2, "zh").blockingFirst().getData().get(0).getId())
                .blockingFirst().getData();
        String kfid = remotes.get(0).getId();
        assertEquals(9, repo.getKeyList(kfid).blockingFirst().getData().getKeylist().size());
        String code = repo.getIrKey(2, kfid).blockingFirst().getData().getIrdata();
        // A match for the fetched key's data returns a result beginning with the remote's id
        // followed by "=".
        assertTrue(repo.getMatchData(2, code).blockingFirst().getData().getResult().startsWith(kfid + "="));
        byte[] file = repo.downloadFile("http://irdata.example/" + kfid + ".bin.tar.gz").map(ResponseBody::bytes).blockingFirst();
        // The first byte of the .tar.gz body, 0x1f, is the first byte of a gzip header.
        assertEquals(0x1f, file[0]);
        // Expects the same "HH:MM|HH:MM" form that newHouse sends, such as "06:00|18:00".
        assertTrue(repo.getWeather("广东", "广州", "天河").blockingFirst().getSunBeginEnd().matches("\\d\\d:\\d\\d\\|\\d\\d:\\d\\d"));
    }

    @Test
    public void wechatAndEzvizOpenApis() {
        WeChatRepository wechat = new WeChatRepository();
        // The same consent code is used twice: the openid comes from the first call, the token
        // from the second.
        String openid = wechat.getAccessToken("consent-1").blockingFirst().getOpenid();
        String token = wechat.getAccessToken("consent-1").blockingFirst().getAccess_token();
        assertEquals(openid, wechat.getUserInfo(openid, token).blockingFirst().getOpenid());
        // Before the third-party sign-up the check reports isRegister false; after it, the data
        // holds an access_token.
        assertFalse(repo.checkThirdRegister(openid, token, 1, null).blockingFirst().getJSONObject("data").getBooleanValue("isRegister"));
        repo.sendThirdRegisterCode("13800000010").blockingFirst();
        // sentCode runs right after sendThirdRegisterCode, while its code is still the last log
        // line.
        repo.registerThirdParty(openid, null, "13800000010", token, 1, null, sentCode("13800000010")).blockingFirst();
        assertTrue(repo.checkThirdRegister(openid, token, 1, null).blockingFirst().getJSONObject("data").containsKey("access_token"));
        signUp("13800000009");
        long houseId = newHouse().getAppUserHouse().getHouseId();
        // The YsRepository calls below use the token from this house's config.
        String ysToken = repo.getYSConfig(houseId).blockingFirst().getData().getAccessToken();
        RealDeviceBean camera = new RealDeviceBean();
        camera.setHouseId(houseId);
        camera.setIeeeAddr("C12345678");
        camera.setExtraJson("{\"deviceSerial\":\"C12345678\"}");
        repo.addDevice(camera).blockingFirst();
        YsRepository ys = new YsRepository();
        assertEquals("200", ys.setPolicy(ysToken, "sub", "{}").blockingFirst().getCode());
        assertEquals(-1, ys.getStatus(ysToken, "C12345678").blockingFirst().getData().getBattryStatus());
        // A token the server does not accept yields code "10002" in the response rather than a
        // failed stream.
        assertEquals("10002", ys.getStatus("expired", "C12345678").blockingFirst().getCode());
    }
}
