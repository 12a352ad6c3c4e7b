/*
 * Holds one row of code entry fields: an indoor code, an outdoor code and a delete button that
 * hands this view to a callback. Both code sections start hidden and only setCodeEnable shows
 * them. getCode parses both fields and packs them into one int according to which sections are
 * enabled, and getCodeConfigBean bundles that value with devCh and the raw text.
 */
package com.ixdavo.same.ui.device.add.view;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.ixdavo.iot.bean.gwrepsonse.CodeConfigBean;
import com.ixdavo.same.R;

public class Code485ConfigItemView extends FrameLayout {
    private final TextView tv_name;
    private final TextView tv_delete;
    private final EditText etInCode;
    private final EditText etOutCode;
    private int index;
    /**
     * Defaults to the indoor code enabled and the outdoor code disabled until setCodeEnable is
     * called.
     */
    private boolean isSetInCode = true;
    private boolean isSetOutCode;
    private int devCh;
    private final LinearLayout ll_in_code;
    private final LinearLayout ll_out_code;
    private OnItemDeleteCallback mOnItemDeleteCallback;

    public interface OnItemDeleteCallback {
        void onDelete(View view);
    }

    public void setOnItemDeleteCallback(OnItemDeleteCallback mOnItemDeleteCallback) {
        this.mOnItemDeleteCallback = mOnItemDeleteCallback;
    }

    public Code485ConfigItemView(Context context) {
        this(context, null);
    }

    public Code485ConfigItemView(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public Code485ConfigItemView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        inflate(context, R.layout.layout_air_code_config_item, this);

        tv_name = (TextView) findViewById(R.id.tv_name);
        tv_delete = (TextView) findViewById(R.id.tv_delete);
        tv_delete.setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View v) {
                if (mOnItemDeleteCallback != null) {
                    mOnItemDeleteCallback.onDelete(Code485ConfigItemView.this);
                }
            }
        });
        ll_in_code = (LinearLayout) findViewById(R.id.ll_in_code);
        ll_out_code = (LinearLayout) findViewById(R.id.ll_out_code);
        ll_in_code.setVisibility(View.GONE);
        ll_out_code.setVisibility(View.GONE);
        etInCode = (EditText) findViewById(R.id.et_in_code);
        etOutCode = (EditText) findViewById(R.id.et_out_code);
    }

    /**
     * Only makes sections visible and never hides them; call it before setIndex, since the label
     * depends on these flags.
     */
    public void setCodeEnable(boolean isSetInCode, boolean isSetOutCode) {
        this.isSetInCode = isSetInCode;
        this.isSetOutCode = isSetOutCode;
        if (isSetInCode) {
            ll_in_code.setVisibility(View.VISIBLE);
        }
        if (this.isSetOutCode) {
            ll_out_code.setVisibility(View.VISIBLE);
        }
    }

    public void setIndex(int index) {
        this.index = index;
        // When only the outdoor code is enabled, the label keeps its layout text.
        if (isSetInCode && isSetOutCode) {
            tv_name.setText("设备" + (index + 1));
        } else if (isSetInCode) {
            tv_name.setText("内机" + (index + 1));
        }
    }

    public void setCode(int inCode, int outCode) {
        etInCode.setText(String.valueOf(inCode));
        etOutCode.setText(String.valueOf(outCode));
    }

    public int getIndex() {
        return index;
    }

    public String getInCode() {
        return etInCode.getText().toString().trim();
    }

    public String getOutCode() {
        return etOutCode.getText().toString().trim();
    }

    /**
     * Both fields must parse, even a hidden one, or -1 is returned. With both enabled, the outdoor
     * code fills the second byte: in 3 and out 2 give 3 + (2 << 8) = 515. Without the indoor code
     * the result is 0.
     */
    public int getCode() {
        int inCode = -1;
        int outCode = -1;
        try {
            inCode = Integer.parseInt(getInCode());
            outCode = Integer.parseInt(getOutCode());
        } catch (NumberFormatException e) {
            e.printStackTrace();
            return -1;
        }
        if (isSetInCode && isSetOutCode) {
            inCode = inCode + (outCode << 8);
        } else if (!isSetInCode) {
            inCode = 0;
        }
        return inCode;
    }

    public void setDevCh(int devCh) {
        this.devCh = devCh;
    }

    public CodeConfigBean getCodeConfigBean() {
        // Carries devCh, both trimmed strings and the packed code from getCode, which is -1 when
        // either field does not parse.
        return new CodeConfigBean(devCh, getInCode(), getOutCode(), getCode());
    }
}
