/*
 * Shows a dialog for picking an air-conditioner mode. Each tapped row passes a fixed integer mode
 * code to ModeCallback and then dismisses the dialog, while the close icon only dismisses. Two
 * extra rows, bypass and forced cooling, are made visible and wired only when isBuild is true.
 * setModeCallback has to be called before the user can tap a row, because every row handler calls
 * the stored callback directly.
 */
package com.ixdavo.same.ui.device.energy.dialog;

import android.app.Dialog;
import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;

import androidx.constraintlayout.widget.ConstraintLayout;

import com.ixdavo.same.R;

public class AirModeDialog extends Dialog {
    /**
     * The bypass and force-cool fields are assigned only in the isBuild branch, so they stay null
     * otherwise.
     */
    private ConstraintLayout clModeCold, clModeHot, clModeWet, clModeWind, clModeAuto, clModeByPass, clModeForceCool;
    private ImageView ivClose;
    private ModeCallback modeCallback;

    public AirModeDialog(Context context, int mode, boolean isBuild) {
        super(context, R.style.DialogStyle);
        // The view is inflated without a parent; setContentView then makes it the dialog's
        // content.
        View view = LayoutInflater.from(context).inflate(R.layout.dialog_air_mode, null, false);
        setContentView(view);
        clModeCold = view.findViewById(R.id.cl_mode_cold);
        clModeCold.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Each row sends its own code: cold 3, hot 4, wet 8, wind 7, auto 1, bypass 6 and
                // force cool 10. The receiver must interpret these numbers, not the row order.
                modeCallback.callback(3);
                // The callback runs before dismiss, so it executes while the dialog is still
                // showing.
                AirModeDialog.this.dismiss();
            }
        });
        clModeHot = view.findViewById(R.id.cl_mode_hot);
        clModeHot.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                modeCallback.callback(4);
                AirModeDialog.this.dismiss();
            }
        });
        clModeWet = view.findViewById(R.id.cl_mode_wet);
        clModeWet.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                modeCallback.callback(8);
                AirModeDialog.this.dismiss();
            }
        });
        clModeWind = view.findViewById(R.id.cl_mode_wind);
        clModeWind.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                modeCallback.callback(7);
                AirModeDialog.this.dismiss();
            }
        });
        clModeAuto = view.findViewById(R.id.cl_mode_auto);
        clModeAuto.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                modeCallback.callback(1);
                AirModeDialog.this.dismiss();
            }
        });
        // With isBuild false, the bypass and force-cool rows get no listener and keep the
        // visibility the layout gives them.
        if (isBuild) {
            clModeByPass = view.findViewById(R.id.cl_mode_by_pass);
            // These two rows are set visible only here, which ties their appearance to isBuild.
            clModeByPass.setVisibility(View.VISIBLE);
            clModeByPass.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    modeCallback.callback(6);
                    AirModeDialog.this.dismiss();
                }
            });

            clModeForceCool = view.findViewById(R.id.cl_mode_force_cool);
            clModeForceCool.setVisibility(View.VISIBLE);
            clModeForceCool.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    modeCallback.callback(10);
                    AirModeDialog.this.dismiss();
                }
            });
        }
        ivClose = view.findViewById(R.id.iv_close);
        ivClose.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                AirModeDialog.this.dismiss();
            }
        });
    }

    /**
     * Returns this so the call can be chained, for example new AirModeDialog(ctx, m,
     * true).setModeCallback(cb).show().
     */
    public AirModeDialog setModeCallback(ModeCallback modeCallback) {
        this.modeCallback = modeCallback;
        return this;
    }

    /**
     * Receives one of the mode codes listed above, once per tap, just before the dialog closes.
     */
    public interface ModeCallback {
        void callback(int mode);
    }

}
