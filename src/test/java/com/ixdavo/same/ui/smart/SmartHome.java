package com.ixdavo.same.ui.smart;

import android.app.Activity;
import android.view.View;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;
import androidx.recyclerview.widget.RecyclerView;

import com.ixdavo.AppRun;
import com.ixdavo.ihome.R;
import com.ixdavo.ihome.ui.home.HomeSetup;
import com.ixdavo.widget.list.RecycleView;

/**
 * From the app's start: an account whose house holds the gateway stand-in with its light (1) and
 * curtain (2) (and door sensor), signed in, with the link to the gateway up, on the smart tab.
 */
public class SmartHome {
    public static final String ACCOUNT = "13600000001";
    public final AppRun run;
    public final HomeSetup setup;
    public final Activity main;

    /** With a door sensor (4) too when asked for. */
    public SmartHome(AppRun run, boolean sensor) throws Exception {
        this.run = run;
        run.signUp(ACCOUNT, "abc12345", "Home", "Living room", "Bedroom");
        setup = new HomeSetup(ACCOUNT, "abc12345").gateway();
        setup.device(1, 0x0101, "light", setup.zone(0), "state", "powerOn", "level")
                .device(2, 0x0201, "curtain", setup.zone(1), "state", "liftPercent");
        if (sensor) setup.device(4, 0x0D02, "door sensor", setup.zone(1), "state", "defenceOnOff");
        setup.done();
        main = run.signIn(ACCOUNT, "abc12345");
        HomeSetup.runIotService();
        main.findViewById(R.id.iv_smart).performClick();
        AppRun.waitFor(() -> false);
    }

    /** The smart tab's child page of this class. */
    @SuppressWarnings("unchecked")
    public <F extends Fragment> F page(Class<F> cls) {
        for (Fragment f : ((FragmentActivity) main).getSupportFragmentManager().getFragments()) {
            for (Fragment c : f.getChildFragmentManager().getFragments()) {
                if (cls.isInstance(c)) return (F) c;
            }
        }
        throw new AssertionError("no page " + cls);
    }

    /** Lays the list out and returns the row at the position. */
    public static View row(RecycleView list, int position) {
        RecyclerView rv = list.getRecyclerView();
        rv.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(1920, View.MeasureSpec.EXACTLY));
        rv.layout(0, 0, 1080, 1920);
        return rv.findViewHolderForAdapterPosition(position).itemView;
    }

    /** Hands the finished child screen's result back to the screen that started it for a result. */
    public static void result(Activity parent, Activity child) {
        org.robolectric.shadows.ShadowActivity c = org.robolectric.Shadows.shadowOf(child);
        org.robolectric.Shadows.shadowOf(parent).receiveResult(child.getIntent(), c.getResultCode(), c.getResultIntent());
        AppRun.waitFor(() -> true);
    }
}
