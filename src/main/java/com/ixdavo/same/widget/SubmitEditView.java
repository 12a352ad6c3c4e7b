/*
 * A compound view that pairs a text field with a save icon, configured by its initial text, hint
 * and optional maximum length from XML attributes. The icon shows only while the field has focus
 * and holds non-empty text. Tapping it clears focus, hides the icon and passes the field's current
 * text to the registered OnSaveCallback.
 */
package com.ixdavo.same.widget;

import android.content.Context;
import android.content.res.TypedArray;
import android.text.Editable;
import android.text.InputFilter;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.util.AttributeSet;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;

import com.ixdavo.same.R;

public class SubmitEditView extends LinearLayout {
    private static final String TAG = "SubmitEditView";
    private EditText etDeviceName;
    private ImageView ivSave;

    public OnSaveCallback onSaveCallback;

    public interface OnSaveCallback {
        void callback(String s);
    }

    public SubmitEditView(Context context, AttributeSet attrs) {
        super(context, attrs);
        inflate(context, R.layout.layout_submit_edit, this);

        TypedArray typedArray = context.obtainStyledAttributes(attrs, R.styleable.SubmitEditView);
        final String text = typedArray.getString(R.styleable.SubmitEditView_sev_submit_text);
        final String hint = typedArray.getString(R.styleable.SubmitEditView_sev_submit_hint);
        // -1 is the value used when the attribute is absent; it leaves the field without a length
        // filter.
        final int maxLength = typedArray.getInteger(R.styleable.SubmitEditView_sev_submit_max_length, -1);
        typedArray.recycle();

        etDeviceName = findViewById(R.id.et_device_name);
        ivSave = findViewById(R.id.iv_save);
        // The text watcher is attached only after this call, so the initial text never makes the
        // save icon appear.
        etDeviceName.setText(text);
        etDeviceName.setHint(hint);

        if (maxLength != -1) {
            etDeviceName.setFilters(new InputFilter[]{ new InputFilter.LengthFilter(maxLength) });
        }

        etDeviceName.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
            }

            @Override
            public void afterTextChanged(Editable s) {
                // Text set while the field is unfocused, such as through setText or setSubmitText
                // from outside, leaves the icon as it was. A user edit that empties the field
                // hides the icon again.
                if (etDeviceName.hasFocus()) {
                    ivSave.setVisibility(TextUtils.isEmpty(s.toString()) ? GONE : VISIBLE);
                }
            }
        });

        etDeviceName.setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View v) {
            }
        });

        // The icon starts hidden and stays so until the user types into the focused field.
        ivSave.setVisibility(GONE);
        ivSave.setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View v) {
                // Focus is cleared first so the field is no longer focused when the callback runs.
                // Later programmatic text changes then do not bring the icon back.
                etDeviceName.clearFocus();
                ivSave.setVisibility(GONE);
                // With no callback registered, a tap only clears focus and hides the icon.
                if (SubmitEditView.this.onSaveCallback != null) {
                    SubmitEditView.this.onSaveCallback.callback(etDeviceName.getText().toString());
                }
            }
        });
    }

    public void setText(String s) {
        etDeviceName.setText(s);
    }

    public String getText() {
        return this.etDeviceName.getText().toString();
    }

    public void setOnSaveCallback(OnSaveCallback onSaveCallback) {
        this.onSaveCallback = onSaveCallback;
    }

    /**
     * A static form of setText that takes the target view as an argument.
     */
    public static void setSubmitText(SubmitEditView view, String text) {
        view.setText(text);
    }
}
