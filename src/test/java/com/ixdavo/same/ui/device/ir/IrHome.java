package com.ixdavo.same.ui.device.ir;

import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Dialog;
import android.widget.ListView;
import android.widget.TextView;

import com.ixdavo.AppRun;
import com.ixdavo.bean.db.DeviceBean;
import com.ixdavo.ihome.R;
import com.ixdavo.same.repository.HttpRepository;
import com.ixdavo.same.ui.device.add.SaveCompleteActivity;
import com.ixdavo.same.ui.device.base.DeviceHome;
import com.ixdavo.widget.list.RecycleView;

import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;

/**
 * From the app's start: an account whose house holds the gateway stand-in and its IR hub (devNo
 * HUB), signed in; the hub's screen opened from the home tab and remotes added through the app's
 * own add path (IrTypeActivity, IrKeyActivity, IrSaveActivity).
 */
public class IrHome {
    public static final int HUB = 30;
    public final AppRun run;
    public final DeviceHome home;

    public IrHome(AppRun run) throws Exception {
        this.run = run;
        home = new DeviceHome(run, HUB, 0x0500, "IR hub");
    }

    /** The hub's screen, from its item on the home tab. */
    public IrActivity hub() {
        return home.open(IrActivity.class);
    }

    /** On the hub's screen: "+", the row of the kind (1 air, 2 TV, 3 DVD, 4 box), the way on the sheet (0 match, 1 brand, 2 model). */
    public void choose(IrActivity hub, int irDevType, int way) {
        hub.findViewById(R.id.save).performClick();
        IrTypeActivity type = run.follow(IrTypeActivity.class);
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.READ_EXTERNAL_STORAGE,
                Manifest.permission.WRITE_EXTERNAL_STORAGE);
        type.findViewById(new int[]{R.id.ll_air, R.id.ll_tv, R.id.ll_dvd, R.id.ll_box}[irDevType - 1]).performClick();
        ((ListView) shown(R.id.list_view).findViewById(R.id.list_view)).performItemClick(null, way, way);
    }

    /** The showing dialog that holds a view of this id. */
    public static Dialog shown(int id) {
        for (Dialog d : ShadowDialog.getShownDialogs()) {
            if (d.isShowing() && d.findViewById(id) != null) return d;
        }
        throw new AssertionError("no dialog shows " + id);
    }

    /** On the key screen, once its keys are listed: "next" (the code file to the hub), then "add" on IrSaveActivity. */
    public SaveCompleteActivity save(IrKeyActivity key) {
        RecycleView keys = key.findViewById(R.id.rv_key);
        if (!AppRun.waitFor(() -> keys.getAdapter().getData().size() > 0)) throw new AssertionError("no keys listed");
        key.findViewById(R.id.next).performClick();
        run.follow(IrSaveActivity.class).findViewById(R.id.tv_add).performClick();
        return run.follow(SaveCompleteActivity.class);
    }

    /** A remote of the model (as the library names it), found by model search and saved. */
    public SaveCompleteActivity add(int irDevType, String model) {
        choose(hub(), irDevType, 2);
        search(model);
        return save(run.follow(IrKeyActivity.class));
    }

    /** Types the model in the search dialog and taps search. */
    public static void search(String model) {
        Dialog dialog = shown(R.id.et_remote);
        ((TextView) dialog.findViewById(R.id.et_remote)).setText(model);
        dialog.findViewById(R.id.tv_search).performClick();
    }

    /** The remote with this code-library id as the cloud keeps it, or null. */
    public DeviceBean onCloud(String remoteId) {
        for (DeviceBean d : new HttpRepository().getDeviceList(home.device().getHouseId()).blockingFirst().getData()) {
            if (d.getGatewayDeviceInfo() != null && d.getGatewayDeviceInfo().getIrInfo() != null
                    && remoteId.equals(d.getGatewayDeviceInfo().getIrInfo().getRemoteId())) return d;
        }
        return null;
    }
}
