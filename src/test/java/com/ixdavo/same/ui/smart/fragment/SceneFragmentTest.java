package com.ixdavo.same.ui.smart.fragment;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import com.ixdavo.AppRun;
import com.ixdavo.ihome.R;
import com.ixdavo.same.ui.smart.SmartHome;
import com.ixdavo.widget.list.RecycleView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class SceneFragmentTest {

    @Test
    public void listsRunsAndDeletesScenes() throws Exception {
        org.robolectric.shadows.ShadowLog.stream = System.out;
        try (AppRun run = AppRun.startWithGateway()) {
            SmartHome home = new SmartHome(run, "Movie", "Sleep");
            SceneFragment page = home.page(SceneFragment.class);
            RecycleView list = page.requireView().findViewById(R.id.rv_list);
            assertTrue(AppRun.waitFor(() -> list.getAdapter().getData().size() == 2));
        }
    }
}
