/*
 * Opens a full-screen activity for one picture path or URL passed as an intent extra; onCreate
 * builds a black ImageView in code and hands the path to GlideEngine, and a tap finishes the
 * activity.
 */
package com.ixdavo.media.ui;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.graphics.Color;
import android.os.Bundle;
import android.widget.ImageView;

import com.ixdavo.media.engine.impl.GlideEngine;

/**
 * Shows one picture (path or URL) full screen; a tap closes it.
 */
public class ImagePreviewActivity extends Activity {
    private static final String EXTRA_PATH = "path";

    public static void open(Context context, String path) {
        Intent intent = new Intent(context, ImagePreviewActivity.class);
        intent.putExtra(EXTRA_PATH, path);
        // Starting an activity from a context that is not an activity, such as the application
        // context, needs FLAG_ACTIVITY_NEW_TASK.
        if (!(context instanceof Activity)) {
            intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        }
        context.startActivity(intent);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        ImageView imageView = new ImageView(this);
        imageView.setBackgroundColor(Color.BLACK);
        imageView.setScaleType(ImageView.ScaleType.FIT_CENTER);
        imageView.setOnClickListener(v -> finish());
        setContentView(imageView);
        new GlideEngine().loadImage(this, imageView, getIntent().getStringExtra(EXTRA_PATH));
    }
}
