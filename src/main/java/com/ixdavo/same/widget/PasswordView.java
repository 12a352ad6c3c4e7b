/*
 * Shows a password as a row of one-character EditText boxes and reads it back by joining their
 * text. The box count is password_length when that attribute is positive, otherwise the initial
 * password's length, and at least one; init sets it and createPasswordBox rebuilds every box, so
 * the two run together at construction and in setPassword. Listeners on each box move focus
 * forward after a character is typed and back when delete is pressed on an empty box.
 * setPasswordVisible raises isSettingVisible while it changes input types, and the forward move is
 * skipped while it is set.
 */
package com.ixdavo.same.widget;

import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.Color;
import android.graphics.drawable.Drawable;
import android.graphics.drawable.GradientDrawable;
import android.text.Editable;
import android.text.InputFilter;
import android.text.InputType;
import android.text.Selection;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.util.AttributeSet;
import android.util.Log;
import android.view.Gravity;
import android.view.KeyEvent;
import android.view.View;
import android.widget.EditText;
import android.widget.LinearLayout;

import com.ixdavo.same.R;

/**
 * @desc 密码输入框
 */

public class PasswordView extends LinearLayout {
    private static final String TAG = "PasswordView";
    private String password;
    private int defaultWidth;
    private int defaultHeight;
    /**
     * True only when password_length is positive; otherwise init sizes the row from the password.
     */
    private boolean isFixLen = true;
    private int passwordLen = 6;
    private boolean isSettingVisible;
    private int boxSize;
    private int boxMargin;
    private int textColor;
    private int bgColor;
    private boolean isEdit = false;
    private float textSize;
    private boolean isPasswordVisible = false;

    public PasswordView(Context context) {
        this(context, null);
    }

    public PasswordView(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public PasswordView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        setOrientation(HORIZONTAL);
        setGravity(Gravity.CENTER);

        TypedArray ta = context.obtainStyledAttributes(attrs, R.styleable.PasswordView);
        password = ta.getString(R.styleable.PasswordView_password);
        // Defaults to 0, which means no fixed length.
        passwordLen = ta.getInt(R.styleable.PasswordView_password_length, 0);
        isEdit = ta.getBoolean(R.styleable.PasswordView_password_edit, isEdit);
        isPasswordVisible = ta.getBoolean(R.styleable.PasswordView_password_visible, isPasswordVisible);
        boxSize = ta.getDimensionPixelSize(R.styleable.PasswordView_password_box_size, dp2px(42));
        boxMargin = ta.getDimensionPixelSize(R.styleable.PasswordView_password_box_margin, dp2px(4));
        textColor = ta.getColor(R.styleable.PasswordView_password_text_color, Color.BLACK);
        bgColor = ta.getColor(R.styleable.PasswordView_password_bg_color, Color.WHITE);
        // Read as pixels, then converted back to sp because EditText.setTextSize(float) takes sp;
        // the default makes the round trip to 30 sp.
        textSize = ta.getDimensionPixelSize(R.styleable.PasswordView_password_text_size, (int) sp2px(30));
        textSize = px2sp(textSize);
        isFixLen = passwordLen > 0;

        ta.recycle();

        init();
        createPasswordBox();
    }

    /**
     * Example: no length attribute and password 1234 gives 4 boxes; no length and no password
     * gives 1. defaultHeight is one 42 dp box plus 4 dp margin on each side.
     */
    private void init() {
        if (!isFixLen && !TextUtils.isEmpty(password)) {
            passwordLen = password.length();
        }
        passwordLen = Math.max(1, passwordLen);
        defaultHeight = dp2px(42) + dp2px(4) * 2;
        defaultWidth = defaultHeight * passwordLen;
    }

    private void createPasswordBox() {
        // Unset slots hold the char 0; the trim below turns them into empty boxes.
        char[] passwordArray = new char[passwordLen];
        if (!TextUtils.isEmpty(password)) {
            System.arraycopy(password.toCharArray(), 0, passwordArray, 0, password.length());
        }

        // Removes the old boxes so setPassword replaces the row rather than appending to it.
        removeAllViews();
        for (char c : passwordArray) {
            String s = String.valueOf(c);
            // String.valueOf of a char is never empty, so the trim branch always runs and strips
            // the 0 padding and spaces.
            if (TextUtils.isEmpty(s)) {
                s = "";
            } else {
                s = s.trim();
            }
            EditText editText = createEditText(s);
            addView(editText);
        }

        // Listeners are attached only after every box exists and holds its initial text, so
        // filling the boxes does not move focus.
        for (int i = 0; i < getChildCount(); i++) {
            EditText editText = (EditText) getChildAt(i);
            final int index = i;
            editText.addTextChangedListener(new TextWatcher() {
                @Override
                public void beforeTextChanged(CharSequence s, int start, int count, int after) {
                    Log.i(TAG, "beforeTextChanged");
                }

                @Override
                public void onTextChanged(CharSequence s, int start, int before, int count) {
                    Log.i(TAG, "onTextChanged");
                }

                @Override
                public void afterTextChanged(Editable s) {
                    Log.i(TAG, "afterTextChanged");
                    // A typed character moves focus on to the next box
                    if (!isSettingVisible && s.toString().length() >= 1) {
                        // Each box holds one character, so the next box is emptied as it takes
                        // focus; that setText("") leaves it with empty text and so does not move
                        // focus again.
                        clearFocus();
                        if (index < getChildCount() - 1) {
                            EditText et = (EditText) getChildAt(index + 1);
                            et.requestFocus();
                            et.setText("");
                        }
                    }
                }
            });

            editText.setOnFocusChangeListener(new OnFocusChangeListener() {
                @Override
                public void onFocusChange(View v, boolean hasFocus) {
                    Log.i(TAG, "onFocusChange: index=" + index + ";hasFocus=" + hasFocus);
                }
            });

            editText.setOnClickListener(new OnClickListener() {
                @Override
                public void onClick(View v) {
                }
            });

            editText.setOnKeyListener(new OnKeyListener() {
                @Override
                public boolean onKey(View v, int keyCode, KeyEvent event) {
                    // Delete on an empty box moves focus back to the previous one
                    if (TextUtils.isEmpty(editText.getText().toString()) && keyCode == KeyEvent.KEYCODE_DEL
                            && event.getAction() == KeyEvent.ACTION_DOWN) {
                        editText.clearFocus();
                        if (index > 0) {
                            getChildAt(index - 1).requestFocus();
                        }
                    }
                    // Returns false so the key event still reaches the EditText's own handling.
                    return false;
                }
            });
        }
    }

    /**
     * LengthFilter(1) caps each box at one character; boxes are enabled only when editing is on,
     * and the cursor is placed after any initial text.
     */
    private EditText createEditText(String character) {
        EditText textView = new EditText(getContext());
        textView.setText(character);
        textView.setTextSize(textSize);
        textView.setTextColor(textColor);
        textView.setEnabled(isEdit);
        textView.setGravity(Gravity.CENTER);
        LayoutParams layoutParams = new LayoutParams(boxSize, boxSize);
        layoutParams.setMargins(boxMargin, boxMargin, boxMargin, boxMargin);
        textView.setLayoutParams(layoutParams);
        Drawable drawable = getDrawable();
        textView.setBackground(drawable);
        textView.setLines(1);
        textView.setFilters(new InputFilter[] {
                new InputFilter.LengthFilter(1)
        });
        textView.setPadding(0, 0, 0, 0);
        textView.setInputType(isPasswordVisible ?
                InputType.TYPE_CLASS_TEXT | InputType.TYPE_TEXT_VARIATION_VISIBLE_PASSWORD :
                InputType.TYPE_CLASS_TEXT | InputType.TYPE_TEXT_VARIATION_PASSWORD);
        Editable text = textView.getText();
        Selection.setSelection(text, text.length());
        return textView;
    }

    private Drawable getDrawable() {
        GradientDrawable drawable = new GradientDrawable();
        // Each box gets its own rounded background in bgColor, radius 10 px.
        drawable.setCornerRadius(10);
        drawable.setColor(bgColor);
        return drawable;
    }

    /**
     * isFixLen is not recomputed, so a fixed-length row keeps its box count; a free-length row
     * resizes to a non-empty new password and keeps its size for an empty one.
     */
    public void setPassword(String password) {
        this.password = password;
        init();
        createPasswordBox();
    }

    /**
     * Trimmed box texts are joined in order; empty boxes add nothing, so the result can be shorter
     * than the box count.
     */
    public String getPassword() {
        StringBuilder passwprd = new StringBuilder();
        for (int i = 0; i < getChildCount(); i++) {
            passwprd.append(((EditText) getChildAt(i)).getText().toString().trim());
        }
        return passwprd.toString();
    }

    public void setEditEnable(boolean isEnable) {
        // Also stored in isEdit so boxes rebuilt later by setPassword get the same state.
        this.isEdit = isEnable;
        for (int i = 0; i < getChildCount(); i++) {
            ((EditText) getChildAt(i)).setEnabled(isEnable);
        }
    }

    public void setPasswordVisible(boolean isVisible) {
        this.isPasswordVisible = isVisible;
        // The flag is cleared again after the loop, so it covers only text callbacks that fire
        // during these setInputType calls.
        isSettingVisible = true;
        for (int i = 0; i < getChildCount(); i++) {
            ((EditText) getChildAt(i)).setInputType(isPasswordVisible ?
                    InputType.TYPE_CLASS_TEXT | InputType.TYPE_TEXT_VARIATION_VISIBLE_PASSWORD :
                    InputType.TYPE_CLASS_TEXT | InputType.TYPE_TEXT_VARIATION_PASSWORD);
        }
        isSettingVisible = false;
    }

    public boolean isPasswordVisible() {
        return this.isPasswordVisible;
    }

    public void toggleVisible() {
        setPasswordVisible(!isPasswordVisible());
    }

    public void clearAll() {
        for (int i = 0; i < getChildCount(); i++) {
            ((EditText) getChildAt(i)).setText("");
        }
    }

    /**
     * Indices past the last box are ignored.
     */
    public void clear(int index) {
        if (index <= getChildCount() - 1) {
            ((EditText) getChildAt(index)).setText("");
        }
    }

    /**
     * Truncates: 42 dp at density 2.75 is 115.5, giving 115.
     */
    private int dp2px(float dpValue) {
        float scale = getContext().getResources().getDisplayMetrics().density;
        return (int) (dpValue * scale);
    }

    private float sp2px(float spValue) {
        float fontScale = getContext().getResources().getDisplayMetrics().scaledDensity;
        return spValue * fontScale;
    }

    /**
     * Inverse of sp2px, used to turn the pixel text size back into sp.
     */
    private float px2sp(float pxValue) {
        final float v = getContext().getResources().getDisplayMetrics().scaledDensity;
        return pxValue / v;
    }
}
