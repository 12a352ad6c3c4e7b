/*
 * A row showing one instruction step: a marker point next to a text that is either plain or
 * rendered from HTML when an HTML string is given. The constructor used from code takes plain text
 * at 14 sp. The XML constructor reads text, HTML, size, colour, marker and centring attributes.
 * Both call init, which inflates the layout and applies these settings once, so the later setters
 * change only the text.
 */
package com.ixdavo.same.widget;

import android.content.Context;
import android.content.res.TypedArray;
import android.text.Html;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.view.Gravity;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.ixdavo.same.R;
import com.ixdavo.utils.PixelUtils;

public class StepView extends LinearLayout {
    private String step, stepHtml;
    private TextView tvStep;
    private boolean hasStepPoint;
    private boolean stepGravityCenter;
    private int textSize, textColor;

    public StepView(Context context, String step) {
        super(context);
        this.step = step;
        textSize = 14;
        textColor = context.getResources().getColor(R.color.text_level2);
        init(context);
    }

    public StepView(Context context, AttributeSet attrs) {
        super(context, attrs);
        TypedArray typedArray = context.obtainStyledAttributes(attrs, R.styleable.StepView);
        step = typedArray.getString(R.styleable.StepView_sv_step);
        stepHtml = typedArray.getString(R.styleable.StepView_sv_step_html);
        // The size is read in pixels and converted back to sp because setTextSize takes sp, with a
        // default of 14 sp.
        textSize = PixelUtils.px2sip(context, typedArray.getDimensionPixelSize(R.styleable.
                StepView_sv_text_size, PixelUtils.sip2px(context, 14)));
        textColor = typedArray.getColor(R.styleable.StepView_sv_text_color,
                context.getResources().getColor(R.color.text_level2));
        // The marker is shown by default in XML; the code constructor leaves this flag false, so
        // the marker is hidden.
        hasStepPoint = typedArray.getBoolean(R.styleable.StepView_sv_has_step_point, true);
        stepGravityCenter = typedArray.getBoolean(R.styleable.StepView_sv_step_gravity_center, false);
        typedArray.recycle();
        init(context);
    }

    private void init(Context context) {
        setOrientation(HORIZONTAL);
        inflate(context, R.layout.layout_step, this);
        tvStep = findViewById(R.id.tv_step);
        tvStep.setTextSize(textSize);

        // The colour setting applies only to plain text; HTML text keeps the view's colour and any
        // colours in its markup.
        if (TextUtils.isEmpty(stepHtml)) {
            tvStep.setText(step);
            tvStep.setTextColor(textColor);
        } else {
            tvStep.setText(Html.fromHtml(stepHtml));
        }

        View stepPoint = findViewById(R.id.iv_step);
        if (hasStepPoint) {
            LinearLayout.LayoutParams layoutParams = (LayoutParams) stepPoint.getLayoutParams();
            // The marker is pushed down by half the text size in dp; for example, 14 sp text gives
            // a 7 dp top margin.
            layoutParams.topMargin = PixelUtils.dip2px(context, textSize / 2f);
        } else {
            stepPoint.setVisibility(GONE);
        }

        if (stepGravityCenter) {
            tvStep.setGravity(Gravity.CENTER);
        }

        // Adds 8 dp of padding above and below the row.
        int p = PixelUtils.dip2px(context, 8);
        setPadding(0, p, 0, p);
    }

    public void setStep(String step) {
        this.step = step;
        tvStep.setText(step);
    }

    public void setStepHtml(String stepHtml) {
        this.stepHtml = stepHtml;
        tvStep.setText(Html.fromHtml(stepHtml));
    }

    /**
     * Static forwarders that take the view as their first argument and call the matching instance
     * setters.
     */
    public static void setStep(StepView stepView, String step) {
        stepView.setStep(step);
    }

    public static void setStepHtml(StepView stepView, String stepHtml) {
        stepView.setStepHtml(stepHtml);
    }
}
