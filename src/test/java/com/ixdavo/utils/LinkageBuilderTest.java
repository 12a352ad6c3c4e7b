/*
 * Builds tasks and conditions through LinkageHelper and LinkageBuilder, turns them into text with
 * toJson, and checks the gateway JSON that buildTaskCommand and buildConditionCommand make from
 * that text. Device tasks become commands keyed by cmd and devNo. Scene tasks become ctrlScene
 * actions keyed by sceneNo. Each carries its delay as timer, except that a preview sends timer 0.
 * Time conditions become type 1 triggers, and device conditions send only the report ranges that
 * were set.
 */
package com.ixdavo.utils;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;

import com.alibaba.fastjson.JSONArray;
import com.alibaba.fastjson.JSONObject;
import com.ixdavo.base.BaseApplication;
import com.ixdavo.bean.db.DeviceBean;
import com.ixdavo.bean.db.GatewayDeviceInfo;
import com.ixdavo.bean.db.SceneBean;
import com.ixdavo.bean.db.condition.AirQualityCondition;
import com.ixdavo.bean.db.task.CurtainTask;
import com.ixdavo.bean.db.task.LightTask;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

import java.util.Arrays;
import java.util.List;

/**
 * Tasks and conditions are saved as their toJson text and read back by LinkageBuilder into the
 * actions and triggers sent to the gateway.
 */
@RunWith(RobolectricTestRunner.class)
@Config(application = BaseApplication.class)
public class LinkageBuilderTest {

    /**
     * Each test device sits on channel 1, its uid is dev followed by its number, and its reports
     * list may be null.
     */
    private static DeviceBean device(String devType, int devNo, List<String> reports) {
        GatewayDeviceInfo info = new GatewayDeviceInfo();
        info.setDevNo(devNo);
        info.setDevCh(1);
        DeviceBean bean = new DeviceBean();
        bean.setDevUid("dev" + devNo);
        bean.setDevType(devType);
        bean.setReports(reports);
        bean.setGatewayDeviceInfo(info);
        return bean;
    }

    @Test
    public void tasksBecomeGatewayActions() {
        // A new music task only sets the volume; play and next stay unset and are not sent.
        DeviceBean music = device("0F00", 5, null);
        // setDevTaskTime writes delay 3 into the new music task's config, and it comes out as
        // timer 3.
        String musicJson = LinkageHelper.setDevTaskTime(music, LinkageBuilder.createSceneDevice(music).getConfigJson(), 3);
        // Device tasks pass false with their device; the scene task below passes true and no
        // device.
        JSONObject play = LinkageBuilder.buildTaskCommand(false, music, musicJson).getJSONObject(0);
        assertEquals("MusicPlay", play.getString("cmd"));
        assertEquals(5, play.getIntValue("devNo"));
        // A new music task has volume 1.
        assertEquals(1, play.getIntValue("volume"));
        assertFalse(play.containsKey("play") || play.containsKey("next"));
        assertEquals(3, play.getIntValue("timer"));

        DeviceBean light = device("0102", 2, Arrays.asList("onOff", "level"));
        LightTask task = (LightTask) LinkageHelper.getDevTask(light, null);
        task.setState(1);
        task.setLevel(127);
        task.setDelayTime(10);
        // A light with onOff and level reports gives two actions, On first and then the level.
        JSONArray actions = LinkageBuilder.buildTaskCommand(false, light, task.toJson());
        assertEquals(2, actions.size());
        assertEquals("On", actions.getJSONObject(0).getString("cmd"));
        assertEquals(127, actions.getJSONObject(1).getIntValue("level"));
        // The delay of 10 is carried on the level action.
        assertEquals(10, actions.getJSONObject(1).getIntValue("timer"));
        // A preview runs at once.
        assertEquals(0, LinkageBuilder.buildTaskCommand(false, light, task.toJson(), true).getJSONObject(1).getIntValue("timer"));

        SceneBean scene = new SceneBean();
        scene.setSceneUid("s1");
        scene.setSceneNo(12);
        // setSceneTaskTime sets a delay of 4 on the scene task's config.
        String sceneJson = LinkageHelper.setSceneTaskTime(LinkageBuilder.createLinkageSceneTask(scene).getConfigJson(), 4);
        JSONObject ctrlScene = LinkageBuilder.buildTaskCommand(true, null, sceneJson).getJSONObject(0);
        assertEquals("ctrlScene", ctrlScene.getString("action"));
        assertEquals(12, ctrlScene.getIntValue("sceneNo"));
        assertEquals(4, ctrlScene.getIntValue("timer"));
    }

    @Test
    public void aCurtainClosedLaterKeepsItsDelay() {
        DeviceBean curtain = device("0201", 2, Arrays.asList("state", "liftPercent"));
        CurtainTask task = (CurtainTask) LinkageHelper.getDevTask(curtain, null);
        task.setState(0);
        task.setDelayTime(6);
        // State 0 gives the Off command, and the delay of 6 stays on it as timer.
        JSONObject off = LinkageBuilder.buildTaskCommand(false, curtain, task.toJson()).getJSONObject(0);
        assertEquals("Off", off.getString("cmd"));
        assertEquals(6, off.getIntValue("timer"));
    }

    @Test
    public void conditionsBecomeGatewayTriggers() {
        // 00:30 UTC is 08:30 on the gateway's clock.
        long start = 30 * 60 * 1000L;
        // Mode 2 with days 1 and 3 and a start 30 minutes after midnight UTC; the last argument is
        // 0.
        String timeJson = LinkageBuilder.createLinkageTimeCondition(2, new String[]{"1", "3"}, start, 0).getConfigJson();
        JSONObject time = LinkageBuilder.buildConditionCommand(true, null, timeJson).getJSONObject(0);
        // A time condition is sent as trigger type 1.
        assertEquals(1, time.getIntValue("type"));
        assertEquals(2, time.getIntValue("mode"));
        assertArrayEquals(new String[]{"1", "3"}, time.getObject("daysMask", String[].class));
        assertEquals("08:30:00", time.getString("startTime"));

        // Only the ranges that were set on an air box condition are sent.
        DeviceBean airBox = device("0C00", 9, null);
        AirQualityCondition condition = (AirQualityCondition) LinkageHelper.getDevCondition(airBox, null);
        // Only the temperature range, 18 to 26, is set.
        condition.setTemp(new int[]{18, 26});
        JSONObject reports = LinkageBuilder.buildConditionCommand(false, airBox, condition.toJson())
                .getJSONObject(0).getJSONObject("reports");
        // Each bound is multiplied by 100, so 18 becomes 1800 and 26 becomes 2600.
        assertArrayEquals(new int[]{1800, 2600}, reports.getObject("temp", int[].class));
        assertFalse(reports.containsKey("relativeHumid") || reports.containsKey("noiseLevel"));
    }
}
