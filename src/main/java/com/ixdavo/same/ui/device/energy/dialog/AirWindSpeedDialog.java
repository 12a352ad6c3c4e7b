/*
 * Shows a fan-speed picker dialog. Each tapped row passes a fixed speed code to SpeedCallback and
 * then dismisses, while the close icon dismisses without reporting anything. The five numbered
 * rows send 1 to 5, strong sends 6 and auto sends 8, so this dialog never sends 7.
 * setSpeedCallback must be called before a row can be tapped, since each handler calls the stored
 * callback directly.
 */
package com.ixdavo.same.ui.device.energy.dialog;

import android.app.Dialog;
import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;

import androidx.constraintlayout.widget.ConstraintLayout;

import com.ixdavo.same.R;

public class AirWindSpeedDialog extends Dialog {
    private ConstraintLayout clWindSpeed1, clWindSpeed2, clWindSpeed3, clWindSpeed4, clWindSpeed5, clWindSpeedStrong, clWindSpeedAuto;
    private ImageView ivClose;
    private SpeedCallback speedCallback;

    /**
     * The layout is inflated without a parent and then set as the dialog's whole content. Every
     * row is wired unconditionally, unlike the mode dialog's optional rows.
     */
    public AirWindSpeedDialog(Context context, int speed) {
        super(context, R.style.DialogStyle);
        View view = LayoutInflater.from(context).inflate(R.layout.dialog_air_wind_speed, null, false);
        setContentView(view);
        clWindSpeed1 = view.findViewById(R.id.cl_wind_speed1);
        clWindSpeed1.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // The callback fires before dismiss, so the listener runs while the dialog is
                // still on screen. If it opens another dialog, that one appears while this one is
                // closing.
                speedCallback.callback(1);
                AirWindSpeedDialog.this.dismiss();
            }
        });
        clWindSpeed2 = view.findViewById(R.id.cl_wind_speed2);
        clWindSpeed2.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                speedCallback.callback(2);
                AirWindSpeedDialog.this.dismiss();
            }
        });
        clWindSpeed3 = view.findViewById(R.id.cl_wind_speed3);
        clWindSpeed3.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                speedCallback.callback(3);
                AirWindSpeedDialog.this.dismiss();
            }
        });
        clWindSpeed4 = view.findViewById(R.id.cl_wind_speed4);
        clWindSpeed4.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                speedCallback.callback(4);
                AirWindSpeedDialog.this.dismiss();
            }
        });
        clWindSpeed5 = view.findViewById(R.id.cl_wind_speed5);
        clWindSpeed5.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                speedCallback.callback(5);
                AirWindSpeedDialog.this.dismiss();
            }
        });
        clWindSpeedStrong = view.findViewById(R.id.cl_wind_speed_strong);
        clWindSpeedStrong.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Strong follows the five numbered speeds as code 6.
                speedCallback.callback(6);
                AirWindSpeedDialog.this.dismiss();
            }
        });
        clWindSpeedAuto = view.findViewById(R.id.cl_wind_auto);
        clWindSpeedAuto.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Auto reports 8, not the next number after strong (7). Callers comparing against
                // a range 1 to 7 would miss it.
                speedCallback.callback(8);
                AirWindSpeedDialog.this.dismiss();
            }
        });
        // Closing through this icon never invokes the callback, so the caller sees no change.
        ivClose = view.findViewById(R.id.iv_close);
        ivClose.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                AirWindSpeedDialog.this.dismiss();
            }
        });
    }

    /**
     * Returns this so it can be chained after the constructor, for example new
     * AirWindSpeedDialog(ctx, s).setSpeedCallback(cb).show().
     */
    public AirWindSpeedDialog setSpeedCallback(SpeedCallback speedCallback) {
        this.speedCallback = speedCallback;
        return this;
    }

    /**
     * Receives one of the codes 1 to 6 or 8, once per tap.
     */
    public interface SpeedCallback {
        void callback(int speed);
    }
}
