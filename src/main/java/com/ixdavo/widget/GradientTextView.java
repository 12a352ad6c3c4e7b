/*
 * A text view that paints its text with a horizontal linear gradient from a start color to an end
 * color across the measured text width. init reads the two colors, defaulting to fixed values or
 * taking them from XML. The gradient shader is rebuilt on every setText call, so it always matches
 * the current string's width.
 */
package com.ixdavo.widget;

import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.Color;
import android.graphics.LinearGradient;
import android.graphics.Shader;
import android.util.AttributeSet;

import androidx.appcompat.widget.AppCompatTextView;

import com.ixdavo.base.R;

/**
 * description : 渐变颜色的文本外观
 */
public class GradientTextView extends AppCompatTextView {

    private LinearGradient mLinearGradient; // 线性渐变
    private int startColor;
    private int endColor;

    public GradientTextView(final Context context) {
        super(context);
        init(context, null);
    }

    public GradientTextView(final Context context, final AttributeSet attrs) {
        super(context, attrs);
        init(context, attrs);
    }

    private void init(final Context context, final AttributeSet attrs) {

        // Defaults used when no attribute set is given or an attribute is missing.
        startColor = Color.parseColor("#9999FF");
        endColor = Color.parseColor("#6699FF");

        if (attrs != null) {
            // 获取配置数据
            TypedArray typedArray = context.obtainStyledAttributes(attrs, R.styleable.GradientTextView);
            startColor = typedArray.getColor(R.styleable.GradientTextView_gtv_start_color, startColor);
            endColor = typedArray.getColor(R.styleable.GradientTextView_gtv_end_color, endColor);
            typedArray.recycle();
        }

        // The TextView constructor calls setText before these fields hold the colors, so the text
        // is set again here to rebuild the gradient with the right colors.
        setText(getText());
    }

    @Override
    public void setText(final CharSequence text, final BufferType type) {
        super.setText(text, type);
        // Width of the whole string measured as one line with the current paint. Past that x the
        // CLAMP mode keeps the end color.
        int textWidth = (int) getPaint().measureText(String.valueOf(text));
        mLinearGradient = new LinearGradient(0, 0, textWidth, 0, startColor, endColor, Shader.TileMode.CLAMP);
        getPaint().setShader(mLinearGradient);
        invalidate();
    }
}
