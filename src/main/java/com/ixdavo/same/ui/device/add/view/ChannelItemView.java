/*
 * A horizontal row with an input side and an output side. Each side has a key label, a value text
 * and a tappable area. Taps are passed to an OnItemClickCallback only while that side is enabled.
 * Each side also stores an int code next to its shown text, which getInput and getOutput return.
 */
package com.ixdavo.same.ui.device.add.view;

import android.content.Context;
import android.view.Gravity;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.core.content.ContextCompat;

import com.ixdavo.same.R;

public class ChannelItemView extends LinearLayout {

    /**
     * Set once in the constructor and shown as the key labels; assigning these later does not
     * change the displayed text.
     */
    public String inputName;
    public String outputName;
    private TextView mTv_input_key;
    private TextView mTv_output_key;
    private TextView tv_input;
    private TextView tv_output;
    private RelativeLayout rl_output;
    private RelativeLayout rl_input;
    private OnItemClickCallback mOnItemClickCallback;
    private boolean isInputEnable;
    private boolean isOutputEnable;
    /**
     * Both codes stay 0 until a setInput or setOutput overload that takes an int is called.
     */
    private int input;
    private int output;

    public ChannelItemView(Context context, String inputName, String outputName) {
        super(context);
        this.inputName = inputName;
        this.outputName = outputName;
        init(context);
    }

    private void init(Context context) {
        // inflate attaches the layout into this LinearLayout, so the findViewById calls below find
        // its children.
        inflate(context, R.layout.layout_channel_input, this);
        setOrientation(HORIZONTAL);
        setGravity(Gravity.CENTER_VERTICAL);

        mTv_input_key = findViewById(R.id.tv_input_key);
        mTv_output_key = findViewById(R.id.tv_output_key);

        rl_input = findViewById(R.id.rl_input);
        rl_output = findViewById(R.id.rl_output);
        tv_input = findViewById(R.id.tv_input);
        tv_output = findViewById(R.id.tv_output);

        mTv_input_key.setText(inputName);
        mTv_output_key.setText(outputName);

        // Setting a listener makes the area clickable, but isInputEnable is false by default, so
        // taps do nothing until setInputEnable(true).
        rl_input.setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View v) {
                if (isInputEnable && mOnItemClickCallback != null) {
                    mOnItemClickCallback.onLabelLeftClick(v);
                }
            }
        });
        // Same rule as the input side, but gated by isOutputEnable.
        rl_output.setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View v) {
                if (isOutputEnable && mOnItemClickCallback != null) {
                    mOnItemClickCallback.onLabelRightClick(v);
                }
            }
        });
    }

    public void setInputEnable(boolean enable) {
        this.isInputEnable = enable;
        tv_input.setEnabled(enable);
        // Enabled text uses text_level1 and disabled text uses text_level3.
        tv_input.setTextColor(ContextCompat.getColor(getContext(), enable ? R.color.text_level1 : R.color.text_level3));
        rl_input.setClickable(enable);
    }

    public void setInput(int input, String content) {
        this.input = input;
        tv_input.setText(content);
    }

    public void setInput(boolean enable, int input, String content) {
        this.input = input;
        tv_input.setText(content);
        setInputEnable(enable);
    }

    /**
     * Changes only the text and enabled state and keeps the previously stored input code.
     */
    public void setInput(boolean enable, String content) {
        tv_input.setText(content);
        setInputEnable(enable);
    }

    public void setOutputEnable(boolean enable) {
        this.isOutputEnable = enable;
        tv_output.setEnabled(enable);
        tv_output.setTextColor(ContextCompat.getColor(getContext(), enable ? R.color.text_level1 : R.color.text_level3));
        rl_output.setClickable(enable);
    }

    public void setOutput(int output, String content) {
        this.output = output;
        tv_output.setText(content);
    }

    public void setOutput(boolean enable, int output, String content) {
        this.output = output;
        tv_output.setText(content);
        setOutputEnable(enable);
    }

    /**
     * Changes only the text and enabled state and keeps the previously stored output code.
     */
    public void setOutput(boolean enable, String content) {
        tv_output.setText(content);
        setOutputEnable(enable);
    }

    public int getInput() {
        return input;
    }

    public int getOutput() {
        return output;
    }

    public void setOnItemClickCallback(OnItemClickCallback onItemClickCallback) {
        this.mOnItemClickCallback = onItemClickCallback;
    }

    /**
     * The left callback is for the input side and the right one is for the output side; each
     * receives the tapped RelativeLayout.
     */
    public interface OnItemClickCallback {
        void onLabelLeftClick(View view);

        void onLabelRightClick(View view);
    }
}
