/*
 * Covers the 485 code table that gives a multi-unit air conditioner its indoor units. The first
 * test puts the unit on the bus through RtuListActivityTest.onBus, sets its bus code, and adds two
 * units in ConfigCode485Activity. It then checks that three devices reach the save screen, the
 * cloud and the local database. The other two tests open the table screen straight from a
 * one-channel JoinInfo whose code485 profile ranges from 0 to 255. They check how the two codes
 * combine, that duplicate codes are refused, and that channel numbers stay distinct after a
 * deletion.
 */
package com.ixdavo.same.ui.device.add;

import static org.junit.Assert.assertEquals;

import android.content.Intent;
import android.widget.TextView;

import com.alibaba.fastjson.JSON;
import com.ixdavo.AppRun;
import com.ixdavo.bean.db.RealDeviceBean;
import com.ixdavo.ihome.R;
import com.ixdavo.ihome.ui.home.HomeSetup;
import com.ixdavo.iot.bean.gwrepsonse.CodeConfigBean;
import com.ixdavo.iot.bean.gwrepsonse.JoinInfo;
import com.ixdavo.repository.LocalRepository;
import com.ixdavo.same.ui.device.add.view.Code485ConfigView;

import java.util.HashSet;
import java.util.Set;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

@RunWith(RobolectricTestRunner.class)
public class ConfigCode485ActivityTest {

    @Test
    public void anAirConditionersIndoorUnitsSetByTheirCodesAreSavedAsItsChannels() throws Exception {
        try (AppRun run = AppRun.startWithGateway()) {
            HomeSetup home = RtuListActivityTest.onBus(run, "13900000101", "多联机空调");
            Device485ConfigActivity config = run.follow(Device485ConfigActivity.class);
            ((TextView) config.findViewById(R.id.et_code)).setText("1");
            // Saving code 1 leads to the code table, which is handed the join info the gateway
            // reported after this setup.
            config.findViewById(R.id.save).performClick();

            // the code table: two indoor units, each with its indoor and outdoor code
            ConfigCode485Activity codes = run.follow(ConfigCode485Activity.class);
            // handed the bus gateway as it reported itself after the setup
            assertEquals("updated", ((JoinInfo) codes.getIntent().getParcelableExtra("join_info")).getStatus());
            Code485ConfigView table = codes.findViewById(R.id.code_config);
            // The table's last child is its add row: each click appends a unit, so two clicks give
            // two units.
            table.getChildAt(table.getChildCount() - 1).performClick();
            table.getChildAt(table.getChildCount() - 1).performClick();
            codes.findViewById(R.id.save).performClick();
            SaveDeviceActivity save = run.follow(SaveDeviceActivity.class);
            RealDeviceBean joined = save.getIntent().getParcelableExtra("real_device");
            // Three devices: the bus gateway plus the two units just added.
            assertEquals("the bus gateway and its units", 3, joined.getDeviceList().size());
            save.save();
            run.follow(SaveCompleteActivity.class);
            RealDeviceBean saved = null;
            for (RealDeviceBean real : home.http.getRealDeviceList(home.houseId()).blockingFirst().getData()) {
                if (joined.getIeeeAddr().equals(real.getIeeeAddr())) saved = real;
            }
            assertEquals("in the cloud", 3, saved.getDeviceList().size());
            LocalRepository db = new LocalRepository();
            assertEquals("in the database", 3, db.getDeviceListByIeee(home.houseId(), saved.getIeeeAddr()).size());
            // Removes the saved device and its channels from the local database after the checks.
            db.deleteRealDevice(home.houseId(), saved.getIeeeAddr());
            db.deleteDeviceListForIeeAddr(home.houseId(), saved.getIeeeAddr());
        }
    }

    /** A unit's code is its indoor code with the outdoor code above it (in 5, out 2: 517); two units with one code are refused. */
    @Test
    public void unitsWithTheSameCodeAreRefused() {
        // A single channel whose code485 profile runs from 0 to 255 is all the table screen is
        // given.
        JoinInfo join = JSON.parseObject("{\"devNo\":20,\"chList\":[{\"devCh\":1,\"configsProfiles\":{\"code485\":{\"min\":0,\"max\":255}}}]}", JoinInfo.class);
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), ConfigCode485Activity.class).putExtra("join_info", join);
        ConfigCode485Activity codes = Robolectric.buildActivity(ConfigCode485Activity.class, intent).setup().get();
        Code485ConfigView table = codes.findViewById(R.id.code_config);
        table.getChildAt(table.getChildCount() - 1).performClick();
        table.getChildAt(table.getChildCount() - 1).performClick();
        for (int i = 0; i < 2; i++) {
            ((TextView) table.getChildAt(i).findViewById(R.id.et_in_code)).setText("5");
            ((TextView) table.getChildAt(i).findViewById(R.id.et_out_code)).setText("2");
        }
        // Indoor 5 and outdoor 2 give 517 = 2 × 256 + 5: the outdoor code sits in the high byte
        // and the indoor code in the low byte.
        assertEquals(517, table.getConfigList().get(1).getCode485());
        codes.findViewById(R.id.save).performClick();
        // Advancing the scheduler 100 ms lets the toast be posted before it is read; its text
        // means "codes cannot repeat".
        AppRun.advance(100);
        assertEquals("编码不能重复", AppRun.toast());
    }

    /** Three units added, the first deleted, one more added: each unit keeps a channel of its own. */
    @Test
    public void aUnitAddedAfterADeletionGetsAChannelOfItsOwn() {
        JoinInfo join = JSON.parseObject("{\"devNo\":20,\"chList\":[{\"devCh\":1,\"configsProfiles\":{\"code485\":{\"min\":0,\"max\":255}}}]}", JoinInfo.class);
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), ConfigCode485Activity.class).putExtra("join_info", join);
        ConfigCode485Activity codes = Robolectric.buildActivity(ConfigCode485Activity.class, intent).setup().get();
        Code485ConfigView table = codes.findViewById(R.id.code_config);
        // Three clicks on the add row give three units; deleting the unit at child 0 and adding
        // one more leaves three again.
        for (int i = 0; i < 3; i++) table.getChildAt(table.getChildCount() - 1).performClick();
        table.getChildAt(0).findViewById(R.id.tv_delete).performClick();
        table.getChildAt(table.getChildCount() - 1).performClick();
        Set<Integer> channels = new HashSet<>();
        for (CodeConfigBean unit : table.getConfigList()) channels.add(unit.getDevCh());
        // The set holds distinct channel numbers; had the new unit taken a remaining unit's
        // channel, it would hold 2 instead of 3.
        assertEquals(3, channels.size());
    }
}
