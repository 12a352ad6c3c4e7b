/*
 * Checks the air box screen against values the gateway reports and history records held on the
 * cloud, and checks the grading helper on its own. The device test seeds PM2.5 and CO2, then reads
 * the shown value, its grade and the list of other readings. It then adds a cloud record and reads
 * the chart for the week view. The two static helpers read the chart's private options by
 * reflection, and other tests reuse them.
 */
package com.ixdavo.same.ui.device.airbox;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.view.ViewGroup;
import android.widget.TextView;

import com.alibaba.fastjson.JSONObject;
import com.ixdavo.AppRun;
import com.ixdavo.ihome.R;
import com.ixdavo.same.ui.device.airbox.bean.TypeValueBean;
import com.ixdavo.same.ui.device.base.DeviceHome;
import com.ixdavo.same.widget.chart.ChartDataBean;
import com.ixdavo.same.widget.chart.ChartOptions;
import com.ixdavo.same.widget.chart.LinearChartView;
import com.ixdavo.utils.AirInfoHelper;
import com.ixdavo.widget.list.RecycleView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.util.List;

@RunWith(RobolectricTestRunner.class)
public class AirBoxActivityTest {

    @Test
    public void airBoxShowsGradedValuesAndItsHistoryByWeek() throws Exception {
        try (AppRun run = AppRun.startWithGateway()) {
            DeviceHome home = new DeviceHome(run, 14, 0x0C05, "air box", "temp", "relativeHumid", "concnPM2Dot5", "concnCO2", "concnTVOC");
            // what the air box measures
            run.gateway.gateway.report(14, 1, "concnPM2Dot5", 80);
            run.gateway.gateway.report(14, 1, "concnCO2", 600);
            // Both values are reported before the screen opens, so what it shows comes from its
            // first read of the device.
            AirBoxActivity screen = home.open(AirBoxActivity.class);
            // the gateway's values, graded
            TextView pm25 = screen.findViewById(R.id.tv_pm25);
            assertTrue(AppRun.waitFor(() -> "80".equals(pm25.getText().toString())));
            // 80 lies in the same band as 76, which the pure grading test maps to this grade.
            assertEquals("差", ((TextView) screen.findViewById(R.id.tv_pm_grade)).getText().toString());
            List<?> values = ((RecycleView) screen.findViewById(R.id.rv_air_info)).getAdapter().getData();
            assertEquals("CO2", ((TypeValueBean) values.get(0)).getType());
            // The list has two entries with CO2 first, although the device was declared with five
            // report keys.
            assertEquals(2, values.size());

            // a PM2.5 value of three days ago, as the gateway reported it to the cloud
            JSONObject record = new JSONObject();
            // A record three days old stays out of the range drawn first, where the chart waits
            // for zero points, and falls inside the week range.
            record.put("time", System.currentTimeMillis() - 3 * 86400000L);
            record.put("value", "42");
            // The record is filed under the history key and this device's uid, which is how the
            // chart's query finds it.
            run.cloud.addRecord("history:concnPM2Dot5", home.device().getDevUid(), record);
            // menu -> "pm2.5曲线", then the week
            screen.findViewById(R.id.ll_menu).performClick();
            ViewGroup items = shadowOf(RuntimeEnvironment.getApplication()).getLatestPopupWindow().getContentView().findViewById(R.id.ll_list);
            // Child 3 of the popup's list is the PM2.5 curve item, so reordering the menu breaks
            // this index.
            items.getChildAt(3).performClick();
            LinearChartView chart = screen.findViewById(R.id.l_chart_view);
            // points gives -1 until a right series exists, so waiting for 0 confirms that the
            // first range loaded and was empty.
            assertTrue(AppRun.waitFor(() -> points(chart) == 0));
            screen.findViewById(R.id.tv_week).performClick();
            assertTrue(AppRun.waitFor(() -> points(chart) == 1));
            // The string value "42" is charted as 42, with no scaling.
            assertEquals(42f, options(chart).getRyDataList().get(0).get(0).getPointY(), 0);
        }
    }

    @Test
    public void pm25AndQualityGrades() {
        // 35 and 36 sit on either side of the boundary between the first two grades.
        assertEquals("优", AirInfoHelper.getPm25Grade(35));
        assertEquals("良", AirInfoHelper.getPm25Grade(36));
        assertEquals("差", AirInfoHelper.getPm25Grade(76));
        // A negative value gives the placeholder grade, and a non-numeric string parses to -1.
        assertEquals("--", AirInfoHelper.getPm25Grade(-1));
        assertEquals(-1, AirInfoHelper.getPm25Int("n/a"));
    }

    /**
     * Reads the private mChartOptions field, and any reflection failure becomes an AssertionError
     * so callers need no checked exception.
     */
    public static ChartOptions options(LinearChartView chart) {
        try {
            java.lang.reflect.Field f = LinearChartView.class.getDeclaredField("mChartOptions");
            f.setAccessible(true);
            return (ChartOptions) f.get(chart);
        } catch (ReflectiveOperationException e) {
            throw new AssertionError(e);
        }
    }

    /** The points of the chart's right series, or -1 without one. */
    public static int points(LinearChartView chart) {
        // Null options or an empty series list both give -1, which tells "not drawn yet" apart
        // from "drawn with no points".
        ChartOptions o = options(chart);
        List<List<ChartDataBean>> ry = o == null ? null : o.getRyDataList();
        return ry == null || ry.isEmpty() ? -1 : ry.get(0).size();
    }
}
