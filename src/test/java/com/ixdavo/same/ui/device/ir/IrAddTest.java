/*
 * Walks the two library routes for adding a remote to the hub. The brand test lists
 * air-conditioner brands and checks their order, the letter index and the search. It then saves
 * the first 格力 model and compares the code file on the hub byte for byte with the downloaded one.
 * The model test searches a TV model, first with a miss that shows the error view, then with a hit
 * whose power key is tried before saving. Each test ends by finding the remote on the cloud by its
 * library id, and in the local database.
 */
package com.ixdavo.same.ui.device.ir;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;

import android.view.MotionEvent;
import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.ixdavo.AppRun;
import com.ixdavo.bean.db.DeviceBean;
import com.ixdavo.ihome.R;
import com.ixdavo.repository.LocalRepository;
import com.ixdavo.same.bean.IrBrandBean;
import com.ixdavo.same.storage.StorageHelper;
import com.ixdavo.same.ui.device.base.DeviceHome;
import com.ixdavo.same.ui.device.ir.vm.IrBrandViewModel;
import com.ixdavo.utils.FileUtils;
import com.ixdavo.utils.Md5Utils;
import com.ixdavo.widget.list.RecycleView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

@RunWith(RobolectricTestRunner.class)
public class IrAddTest {

    /**
     * Takes the Chinese names from position from to the end; passing 10 skips the ten brands shown
     * on top.
     */
    private static List<String> names(List<?> brands, int from) {
        List<String> names = new ArrayList<>();
        for (Object b : brands.subList(from, brands.size())) names.add(((IrBrandBean) b).getNameZh());
        return names;
    }

    @Test
    public void brandRemoteCodeFileReachesTheHubAndIsSaved() throws Exception {
        try (AppRun run = AppRun.startWithGateway()) {
            IrHome ir = new IrHome(run);
            // Kind 1 (air) by way 1 (brand), as IrHome.choose numbers them.
            ir.choose(ir.hub(), 1, 1);
            IrBrandActivity brand = run.follow(IrBrandActivity.class);
            RecycleView list = brand.findViewById(R.id.rv_brand);
            // 22 rows: the ten brands on top plus the twelve listed by letter below them.
            assertTrue(AppRun.waitFor(() -> list.getAdapter().getData().size() == 22));
            // the library's first ten brands on top, then every brand by the first letter of its pinyin
            assertEquals(Arrays.asList("奥克斯", "长虹", "春兰", "大金", "格力", "格兰仕", "海尔", "科龙", "美的", "松下", "TCL", "志高"),
                    names(list.getAdapter().getData(), 10));
            IrBrandViewModel vm = DeviceHome.viewModel(brand);
            // G maps to position 14. Positions 10 to 13 hold 奥克斯, 长虹, 春兰 and 大金 (A, C, C, D), so
            // 格力 at 14 is the first brand under G.
            assertEquals(Integer.valueOf(14), vm.sortMap.get("G"));
            assertEquals(View.VISIBLE, brand.findViewById(R.id.sort_view).getVisibility());
            // touching G on the letter index scrolls the list to the first brand under G
            RecyclerView rv = list.getRecyclerView();
            // The list and the letter index get explicit sizes. This gives the layout manager
            // visible positions to report, and lets the touch's y position fall on a letter.
            rv.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(400, View.MeasureSpec.EXACTLY));
            rv.layout(0, 0, 1080, 400);
            View sort = brand.findViewById(R.id.sort_view);
            sort.layout(0, 0, 40, 270);
            sort.dispatchTouchEvent(MotionEvent.obtain(0, 0, MotionEvent.ACTION_DOWN, 20, 65, 0));
            LinearLayoutManager lm = (LinearLayoutManager) rv.getLayoutManager();
            // The test polls, and only asks that position 14 be visible, not that it be first.
            assertTrue(AppRun.waitFor(() -> lm.findLastVisibleItemPosition() >= 14));
            ((TextView) brand.findViewById(R.id.et_search)).setText("gl");
            // Searching "gl" keeps just the two G brands, 格力 then 格兰仕, with no top block before
            // them, so names starts from 0.
            assertEquals(Arrays.asList("格力", "格兰仕"), names(list.getAdapter().getData(), 0));

            DeviceHome.item(list, 0).performClick();
            // Tapping 格力 opens its key screen, and IrHome.save then sends the code file to the hub
            // and saves the remote.
            ir.save(run.follow(IrKeyActivity.class));
            // the code file the library serves, downloaded, is on the hub as it was uploaded
            String file = StorageHelper.getIr("1101.bin.tar.gz");
            StringBuilder hex = new StringBuilder();
            for (byte b : FileUtils.readFile(file)) hex.append(String.format("%02x", b));
            assertEquals(hex.toString(), run.gateway.gateway.uploaded("irlib", Md5Utils.getFileMd5(file)));
            DeviceBean saved = ir.onCloud("1101");
            // rType 1 marks the saved remote as one with state, like the "Air" remote in
            // IrActivityTest.
            assertEquals(1, saved.getGatewayDeviceInfo().getIrInfo().getrType());
            assertNotNull(new LocalRepository().getDevice(saved.getHouseId(), saved.getDevUid()));
        }
    }

    @Test
    public void searchedTvModelIsTestedAndSavedAfterAMiss() throws Exception {
        try (AppRun run = AppRun.startWithGateway()) {
            IrHome ir = new IrHome(run);
            ir.choose(ir.hub(), 2, 2);
            // The library does not hold this model, so the search dialog stays open and its error
            // view turns visible.
            IrHome.search("XYZ-1");
            View error = IrHome.shown(R.id.ll_error).findViewById(R.id.ll_error);
            assertTrue(AppRun.waitFor(() -> error.getVisibility() == View.VISIBLE));
            // Typed again in the same dialog, in lower case, the model is found and the key screen
            // opens.
            IrHome.search("led55k300");
            IrKeyActivity key = run.follow(IrKeyActivity.class);
            RecycleView keys = key.findViewById(R.id.rv_key);
            assertTrue(AppRun.waitFor(() -> keys.getAdapter().getData().size() == 9));
            // the first key (power) of 海信 LED55K300 (kfid 2201), as the hub sends it
            DeviceHome.item(keys, 0).performClick();
            // A key tried before saving goes out on channel 1 as raw irData; saved remotes use
            // channel 2 and up.
            assertTrue(AppRun.waitFor(() -> "996600FF".equals(run.gateway.gateway.reports(IrHome.HUB, 1).getString("irData"))));
            ir.save(key);
            DeviceBean saved = ir.onCloud("2201");
            // 0502 is the type a TV remote is saved under; an air remote gets 0501 (see
            // IrMatchTest).
            assertEquals("0502", saved.getDevType());
            assertNotNull(new LocalRepository().getDevice(saved.getHouseId(), saved.getDevUid()));
        }
    }
}
