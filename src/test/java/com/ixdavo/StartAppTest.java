package com.ixdavo;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.app.Dialog;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Rect;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.ixdavo.ihome.R;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.shadows.ShadowDialog;

import java.io.File;
import java.io.FileOutputStream;
import java.util.ArrayList;
import java.util.List;

/**
 * The start of the app (README): {@code mvn -B -q test -Dtest=StartAppTest} starts the cloud
 * stand-in, launches the app from its manifest and follows it to where the user lands, prints the
 * screen's visible texts and writes target/start.png. With {@code -Dstart.account=13800000001}
 * (and optionally {@code -Dstart.password}) that account is created on the stand-in with a house
 * and logs in, so the main screen shows. As a test: a first launch lands on the agreement dialog,
 * a signed-in one on MainActivity.
 */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class StartAppTest {
    private static final int WIDTH = 540;
    private static final int HEIGHT = 960;

    @Test
    public void startLandsOnTheAgreementOrTheMainScreen() throws Exception {
        String account = System.getProperty("start.account", "");
        String password = System.getProperty("start.password", "abc12345");
        try (AppRun run = AppRun.start()) {
            Activity screen;
            Dialog dialog = null;
            if (account.isEmpty()) {
                screen = run.launch();
                dialog = ShadowDialog.getLatestDialog();
                assertTrue(dialog.isShowing());
                assertTrue(dialog.findViewById(R.id.tv_dialog_submit).isShown());
            } else {
                run.signUp(account, password, "我的家", "客厅", "卧室");
                screen = run.signIn(account, password);
                assertEquals("MainActivity", screen.getClass().getSimpleName());
                AppRun.waitFor(() -> texts(screen.getWindow().getDecorView()).contains("我的家"));
            }
            File png = new File("target/start.png");
            picture(screen, dialog, png);
            List<String> shown = texts(screen.getWindow().getDecorView());
            if (dialog != null) shown.addAll(texts(dialog.getWindow().getDecorView()));
            System.out.println("Screen: " + screen.getClass().getName() + (dialog != null ? " + dialog" : ""));
            for (String text : shown) System.out.println("  " + text);
            System.out.println("Picture: " + png.getAbsolutePath());
        }
    }

    /** The texts of the TextViews under the view that are on the screen as last laid out, in layout order. */
    static List<String> texts(View view) {
        List<String> list = new ArrayList<>();
        if (!view.isShown()) return list;
        if (view instanceof TextView && view.getGlobalVisibleRect(new Rect())) {
            String text = ((TextView) view).getText().toString().trim();
            if (!text.isEmpty()) list.add(text);
        }
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) list.addAll(texts(((ViewGroup) view).getChildAt(i)));
        }
        return list;
    }

    /** Lays the screen (and a dialog over it, dimmed behind) out at WIDTH x HEIGHT and writes a PNG. */
    static void picture(Activity screen, Dialog dialog, File file) throws Exception {
        Bitmap bitmap = Bitmap.createBitmap(WIDTH, HEIGHT, Bitmap.Config.ARGB_8888);
        Canvas canvas = new Canvas(bitmap);
        draw(screen.getWindow().getDecorView(), canvas, WIDTH, HEIGHT);
        if (dialog != null) {
            canvas.drawColor(Color.argb(128, 0, 0, 0));
            View decor = dialog.getWindow().getDecorView();
            decor.measure(View.MeasureSpec.makeMeasureSpec(WIDTH, View.MeasureSpec.AT_MOST),
                    View.MeasureSpec.makeMeasureSpec(HEIGHT, View.MeasureSpec.AT_MOST));
            int w = decor.getMeasuredWidth();
            int h = decor.getMeasuredHeight();
            canvas.save();
            canvas.translate((WIDTH - w) / 2f, (HEIGHT - h) / 2f);
            draw(decor, canvas, w, h);
            canvas.restore();
        }
        file.getParentFile().mkdirs();
        try (FileOutputStream out = new FileOutputStream(file)) {
            bitmap.compress(Bitmap.CompressFormat.PNG, 100, out);
        }
    }

    private static void draw(View view, Canvas canvas, int width, int height) {
        view.measure(View.MeasureSpec.makeMeasureSpec(width, View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(height, View.MeasureSpec.EXACTLY));
        view.layout(0, 0, width, height);
        view.draw(canvas);
    }
}
