package com.ixdavo.same.ui.device.ys;

import static org.junit.Assert.assertTrue;

import com.ixdavo.AppRun;
import com.ixdavo.same.R;
import com.ixdavo.same.ui.device.base.DeviceHome;
import com.ixdavo.same.ui.device.ys.vm.YsCameraViewModel;
import com.ixdavo.same.ui.device.ys.vm.YsHistoryViewModel;
import com.ixdavo.widget.list.RecycleView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/** A camera's history for today, opened from its screen, lists its card's recordings; a tap plays one. */
@RunWith(RobolectricTestRunner.class)
public class YsHistoryActivityTest {

    @Test
    public void dayWithTwoRecordingsListsTwoAndPlaysOne() throws Exception {
        try (AppRun run = AppRun.startWithGateway()) {
            // the live view runs twice (the screen is left and shown again): the card holds two recordings
            YsCameraActivity camera = YsCameraHome.watch(run);
            YsCameraViewModel live = DeviceHome.viewModel(camera);
            run.screens.get(run.screens.size() - 1).pause().resume();
            assertTrue(AppRun.waitFor(() -> live.isPlaying));
            camera.findViewById(R.id.tv_menu).performClick();
            run.screens.get(run.screens.size() - 1).pause();

            YsHistoryActivity history = run.follow(YsHistoryActivity.class);
            RecycleView list = history.findViewById(R.id.recycler_view);
            assertTrue(AppRun.waitFor(() -> list.getAdapter().getItemCount() == 2));
            list.getRecyclerView().measure(0, 0);
            list.getRecyclerView().layout(0, 0, 1080, 1920);
            list.getRecyclerView().findViewHolderForAdapterPosition(0).itemView.performClick();
            YsHistoryViewModel viewModel = DeviceHome.viewModel(history);
            assertTrue(AppRun.waitFor(() -> viewModel.isPlaying.get()));
        }
    }
}
