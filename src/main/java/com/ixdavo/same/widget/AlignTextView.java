/*
 * Draws the text itself on a single line and spreads the characters so they fill the width inside
 * the horizontal padding. onDraw does not call the superclass drawing. It measures the whole
 * string and splits the leftover width into equal gaps between characters. Each character is then
 * drawn at its natural prefix width plus the gaps before it. A colon in the text shrinks both the
 * usable width and the gap count.
 */
package com.ixdavo.same.widget;

import android.content.Context;
import android.graphics.Canvas;
import android.text.TextPaint;
import android.util.AttributeSet;

import androidx.appcompat.widget.AppCompatTextView;

public class AlignTextView extends AppCompatTextView {
    private boolean isSpace = true;
    private int mViewWidth;


    public AlignTextView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public AlignTextView(Context context) {
        super(context);
    }

    public AlignTextView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    @Override
    protected void onDraw(Canvas canvas) {
        TextPaint aPaint = getPaint();
        aPaint.setColor(getCurrentTextColor());

        aPaint.drawableState = getDrawableState();
        mViewWidth = getMeasuredWidth();
        String aString = getText().toString();
        int aLength = aString.length();
        float aTextSize = getTextSize();
        int paddingLeft = getPaddingLeft();
        int paddingRight = getPaddingRight();
        int paddingTop = getPaddingTop();
        int paddingBottom = getPaddingBottom();
        float lineY = paddingTop + aTextSize;
        mViewWidth = mViewWidth - paddingLeft - paddingRight;
        float d;

        // Takes the width of the ASCII colon if present, otherwise of the full-width colon; only
        // one colon is counted even when the text holds several.
        int maohaoWidth = 0;
        if (aString.contains(":")) {
            d = aPaint.measureText(":");
            maohaoWidth = (int) d;
        } else if (aString.contains("：")) {
            d = aPaint.measureText("：");
            maohaoWidth = (int) d;
        }

        int spaceNum = 1;
        if (maohaoWidth != 0) {
            spaceNum = 2;
        }

        // Example with no colon: 200 px inner width, text measuring 100 px, 5 characters gives
        // (200 - 100 - 0) / (5 - 1) = 25 px per gap, so the last character shifts 100 px and ends
        // at the right padding.
        int justifyWidth = (int) ((mViewWidth - aPaint.measureText(aString) - maohaoWidth) / (aLength - spaceNum));

        float x = paddingLeft;


        for (int i = 0; i < aLength; i++) {
            String str = aString.substring(i, i + 1);
            if (i != 0) {
                String substring = aString.substring(0, i);
                d = aPaint.measureText(substring);
                x = (int) d + paddingLeft;
                if (isSpace) {
                    // With a colon present, the last character gets one gap fewer than its index,
                    // matching the reduced gap count in the divisor.
                    if (maohaoWidth != 0 && i == aLength - 1) {
                        x += (i - 1) * justifyWidth;
                    } else {
                        x += i * justifyWidth;
                    }
                }
            }
            canvas.drawText(str, x, lineY, aPaint);

        }
    }
}
