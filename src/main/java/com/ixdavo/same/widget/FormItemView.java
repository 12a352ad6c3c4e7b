/*
 * Builds one form row from XML attributes. The constructor copies the attributes into fields, then
 * initView inflates one of six layouts chosen by type. initView then pushes the stored texts,
 * sizes, colours and padding into whichever child views that layout contains. Child lookups can
 * yield null, so most updates are guarded. Single-item mode hides the title frame and shows the
 * main item in the sub-row instead. Setters for single mode, separators and padding only store
 * fields; they take effect when setType rebuilds the row. In edit layouts, a save icon appears
 * while the focused field holds text, and tapping it passes that text to OnEditCallback.
 */
package com.ixdavo.same.widget;

import android.content.Context;
import android.content.res.TypedArray;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.util.AttributeSet;
import android.view.View;
import android.widget.CompoundButton;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.core.content.ContextCompat;

import com.ixdavo.same.R;
import com.ixdavo.widget.SwitchButton;

public class FormItemView extends LinearLayout {
    /**
     * Values read from the form_type attribute; initView maps each one to its own layout.
     */
    public final static int TYPE_NONE = 0; //无特殊
    public final static int TYPE_ARROW = 1; //箭头
    public final static int TYPE_SWITCH = 2; //开关
    public final static int TYPE_EDIT = 3; //编辑
    public final static int TYPE_BUTTON = 4; //按钮
    public final static int TYPE_SPECIAL = 5; //特殊

    /**
     * Chooses the layout inflated by initView; changing it at runtime goes through setType, which
     * rebuilds the children.
     */
    private int type;

    /**
     * Held in pixels, taken from the attribute or from dp2px defaults.
     */
    private int paddingVertical;

    private int paddingHorizontal;

    private boolean isSingleItem;

    private boolean isCheck;

    /**
     * When true, the save icon tracks typed text in the edit field; defaults to true.
     */
    private boolean isSaveEdit;

    private boolean isSeparatorUp;

    private boolean isSeparatorDown;

    private String item;

    private String subItem;

    private String subRight;

    private String editItem;

    private String hint;

    private String buttonText;

    private int buttonBgResId;

    private String specialItemLeft;

    private String specialItemRight;

    private int itemTextColor;

    private int subItemTextColor;

    /**
     * Overwritten in the constructor; after conversion it holds sp because
     * TextView.setTextSize(float) reads its argument as sp.
     */
    private float itemTextSize = 18f;
    private float subItemTextSize = 15f;

    private FrameLayout fl_item;
    private LinearLayout ll_sub_item;

    private TextView tvItem;
    private TextView tvSubItem;
    private TextView tvSubRightItem;
    private ImageView ivArrow;
    private SwitchButton mSwitchButton;

    private EditText etItem;
    private ImageView ivSave;

    private TextView tvButton;
    private TextView tvSpecialItemLeft;
    private TextView tvSpecialItemRight;

    /**
     * Kept as a field, so it survives setType rebuilds, unlike listeners attached to the old child
     * views.
     */
    private OnEditCallback mOnEditCallback;

    public FormItemView(Context context) {
        this(context, null);
    }

    public FormItemView(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public FormItemView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        //获取属性
        TypedArray a = context.obtainStyledAttributes(attrs, R.styleable.FormItemView);
        // An absent attribute yields TYPE_NONE.
        type = a.getInt(R.styleable.FormItemView_form_type, TYPE_NONE);
        isSingleItem = a.getBoolean(R.styleable.FormItemView_form_single, false);
        isCheck = a.getBoolean(R.styleable.FormItemView_form_checked, false);
        isSaveEdit = a.getBoolean(R.styleable.FormItemView_form_save_edit, true);
        isSeparatorUp = a.getBoolean(R.styleable.FormItemView_form_separator_up, false);
        isSeparatorDown = a.getBoolean(R.styleable.FormItemView_form_separator_down, false);

        item = a.getString(R.styleable.FormItemView_form_item);
        subItem = a.getString(R.styleable.FormItemView_form_sub_item);
        subRight = a.getString(R.styleable.FormItemView_form_sub_right);
        editItem = a.getString(R.styleable.FormItemView_form_edit_item);
        hint = a.getString(R.styleable.FormItemView_form_hint);
        buttonText = a.getString(R.styleable.FormItemView_form_button_text);
        // Read as a resource id. Only values above zero are applied as the button background.
        buttonBgResId = a.getResourceId(R.styleable.FormItemView_form_button_bg, 0);
        specialItemLeft = a.getString(R.styleable.FormItemView_form_special_item_left);
        specialItemRight = a.getString(R.styleable.FormItemView_form_special_item_right);
        itemTextColor = a.getColor(R.styleable.FormItemView_form_item_text_color, ContextCompat.getColor(getContext(), R.color.text_level1));
        subItemTextColor = a.getColor(R.styleable.FormItemView_form_sub_item_text_color, ContextCompat.getColor(getContext(), R.color.text_level2));
        // getDimensionPixelSize returns pixels, so the sp default is turned into pixels first; for
        // example, 18 sp at scaledDensity 3 gives 54 px.
        itemTextSize = a.getDimensionPixelSize(R.styleable.FormItemView_form_item_text_size, (int) sp2px(18));
        subItemTextSize = a.getDimensionPixelSize(R.styleable.FormItemView_form_sub_item_text_size, (int) sp2px(15));


        // Defaults are 5 dp vertically and 24 dp horizontally, converted to pixels for setPadding.
        paddingVertical = a.getDimensionPixelSize(R.styleable.FormItemView_form_padding_vertical, dp2px(5));
        paddingHorizontal = a.getDimensionPixelSize(R.styleable.FormItemView_form_padding_horizontal, dp2px(24));

        // Converts back to sp for setTextSize, so the example's 54 px at scaledDensity 3 becomes
        // 18 again.
        itemTextSize = px2sp(itemTextSize);
        subItemTextSize = px2sp(subItemTextSize);

        // Every attribute is already copied into fields, so the array can be returned before the
        // views are built.
        a.recycle();
        initView(context);
    }

    private void testData() {
        isSingleItem = false;
        item = "Item";
        subItem = "subItem";
    }

    /**
     * Each layout must contain both separators, fl_item and ll_sub_item, because they are used
     * without null checks; the other children are optional.
     */
    private void initView(Context context) {
        if (type == TYPE_NONE) {
            inflate(context, R.layout.layout_form_item_none, this);
        } else if (type == TYPE_ARROW) {
            inflate(context, R.layout.layout_form_item_arrow, this);
        } else if (type == TYPE_SWITCH) {
            inflate(context, R.layout.layout_form_item_switch, this);
        } else if (type == TYPE_EDIT) {
            inflate(this.getContext(), R.layout.layout_form_item_edit, this);
        } else if (type == TYPE_BUTTON) {
            inflate(this.getContext(), R.layout.layout_form_item_button, this);
        } else if (type == TYPE_SPECIAL) {
            inflate(this.getContext(), R.layout.layout_form_item_special, this);
        }
        // 垂直方向布局
        setOrientation(LinearLayout.VERTICAL);

        View v_separator_up = findViewById(R.id.v_separator_up);
        View v_separator_down = findViewById(R.id.v_separator_down);
        v_separator_up.setVisibility(isSeparatorUp ? View.VISIBLE : View.GONE);
        v_separator_down.setVisibility(isSeparatorDown ? View.VISIBLE : View.GONE);

        fl_item = findViewById(R.id.fl_item);
        ll_sub_item = findViewById(R.id.ll_sub_item);

        tvItem = findViewById(R.id.tv_item);
        tvSubItem = findViewById(R.id.tv_sub_item);
        tvSubRightItem = findViewById(R.id.tv_sub_right);
        ivArrow = findViewById(R.id.iv_more);
        mSwitchButton = findViewById(R.id.sb_switch);
        etItem = findViewById(R.id.et_item);
        ivSave = findViewById(R.id.iv_save);
        tvButton = findViewById(R.id.tv_button);
        tvSpecialItemLeft = findViewById(R.id.tv_sub_item_1);
        tvSpecialItemRight = findViewById(R.id.tv_sub_item_2);
        // The save icon starts hidden and is shown only by the text watcher below.
        if (ivSave != null) {
            ivSave.setVisibility(View.GONE);
        }

        // Single mode shows the item title in tvSubItem with the item size and colour, and gives
        // the sub-row the full padding on all sides.
        if (isSingleItem) {
            fl_item.setVisibility(View.GONE);
            //只含有子标题栏
            ll_sub_item.setVisibility(View.VISIBLE);
            ll_sub_item.setPadding(paddingHorizontal, paddingVertical, paddingHorizontal, paddingVertical);
            if (tvSubItem != null) {
                tvSubItem.setText(this.item);
                tvSubItem.setHint(this.hint);
                tvSubItem.setTextSize(itemTextSize);
                tvSubItem.setTextColor(itemTextColor);
            }
            if (tvSubRightItem != null) {
                tvSubRightItem.setText(this.subRight);
            }
            if (mSwitchButton != null) {
                mSwitchButton.setCheckedNoEvent(this.isCheck);
                // Single mode uses a 25 dp thumb; the two-line branch uses 20 dp.
                mSwitchButton.setThumbSize(dp2px(25f), dp2px(25f));

            }
            if (etItem != null) {
                etItem.setText(this.editItem);
                etItem.setTextSize(itemTextSize);
                etItem.setTextColor(itemTextColor);
            }
            if (tvButton != null) {
                tvButton.setText(buttonText);
                tvButton.setTextSize(itemTextSize);
                // Null or empty button text hides the button entirely.
                tvButton.setVisibility(TextUtils.isEmpty(buttonText) ? GONE : VISIBLE);
                if (buttonBgResId > 0) {
                    tvButton.setBackgroundResource(buttonBgResId);

                }

            }
            if (tvSpecialItemLeft != null && tvSpecialItemRight != null) {
                tvSpecialItemLeft.setText(specialItemLeft);
                tvSpecialItemLeft.setTextSize(itemTextSize);
                tvSpecialItemLeft.setTextColor(itemTextColor);
                tvSpecialItemRight.setText(specialItemRight);
                tvSpecialItemRight.setTextSize(itemTextSize);
                tvSpecialItemRight.setTextColor(itemTextColor);
            }
        } else {
            // The top padding goes on the frame and the bottom padding on the sub-row, so the two
            // read as one padded block; each keeps its layout's own padding on the inner edge.
            fl_item.setVisibility(View.VISIBLE);
            ll_sub_item.setVisibility(View.VISIBLE);
            fl_item.setPadding(paddingHorizontal, paddingVertical, paddingHorizontal, fl_item.getPaddingBottom());
            ll_sub_item.setPadding(paddingHorizontal, ll_sub_item.getPaddingTop(), paddingHorizontal, paddingVertical);
            if (tvItem != null) {
                tvItem.setText(this.item);
                tvItem.setTextSize(itemTextSize);
                tvItem.setTextColor(itemTextColor);
            }
            if (tvSubItem != null) {
                tvSubItem.setText(this.subItem);
                tvSubItem.setHint(this.hint);
                tvSubItem.setTextSize(subItemTextSize);
                tvSubItem.setTextColor(subItemTextColor);
            }
            if (tvSubRightItem != null) {
                tvSubRightItem.setText(this.subRight);
            }
            if (mSwitchButton != null) {
                mSwitchButton.setCheckedNoEvent(this.isCheck);
                mSwitchButton.setThumbSize(dp2px(20f), dp2px(20f));
            }
            if (etItem != null) {
                etItem.setText(editItem);
                etItem.setHint(hint);
                etItem.setTextSize(subItemTextSize);
                etItem.setTextColor(subItemTextColor);
            }
            if (tvButton != null) {
                tvButton.setText(buttonText);
                tvButton.setTextSize(subItemTextSize);
                tvButton.setVisibility(TextUtils.isEmpty(buttonText) ? GONE : VISIBLE);
                if (buttonBgResId > 0) {
                    tvButton.setBackgroundResource(buttonBgResId);
                }
            }
            if (tvSpecialItemLeft != null && tvSpecialItemRight != null) {
                tvSpecialItemLeft.setText(specialItemLeft);
                tvSpecialItemLeft.setTextSize(subItemTextSize);
                tvSpecialItemLeft.setTextColor(subItemTextColor);
                tvSpecialItemRight.setText(specialItemRight);
                tvSpecialItemRight.setTextSize(subItemTextSize);
                tvSpecialItemRight.setTextColor(subItemTextColor);
            }
        }

        // Registering a listener makes the frame clickable, so it takes taps on the title area
        // even though the handler does nothing.
        fl_item.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
            }
        });


        if (etItem != null) {
            etItem.addTextChangedListener(new TextWatcher() {
                @Override
                public void beforeTextChanged(CharSequence s, int start, int count, int after) {

                }

                @Override
                public void onTextChanged(CharSequence s, int start, int before, int count) {

                }

                @Override
                public void afterTextChanged(Editable s) {
                    // The icon follows the text only while the field has focus, so text set in
                    // code while unfocused, including the initial editItem, leaves it hidden.
                    if (isSaveEdit) {
                        if (etItem.hasFocus()) {
                            ivSave.setVisibility(TextUtils.isEmpty(s.toString()) ? GONE : VISIBLE);
                        }
                    }

                }
            });

            // ivSave is used without a null check, so any layout with et_item must also contain
            // iv_save.
            ivSave.setOnClickListener(new OnClickListener() {
                @Override
                public void onClick(View v) {
                    // Focus is cleared before the callback, so the watcher will not show the icon
                    // again if the callback changes the text.
                    etItem.clearFocus();
                    ivSave.setVisibility(GONE);
                    if (mOnEditCallback != null) {
                        mOnEditCallback.onEditSave(etItem.getText().toString());
                    }
                }
            });
        }

    }

    public void setSingleItem(boolean singleItem) {
        isSingleItem = singleItem;
    }

    public void setSeparator(boolean isSeparatorUp, boolean isSeparatorDown) {
        this.isSeparatorUp = isSeparatorUp;
        this.isSeparatorDown = isSeparatorDown;
    }

    public void setPaddingVertical(int paddingVertical) {
        this.paddingVertical = paddingVertical;
    }

    public void setPaddingHorizontal(int paddingHorizontal) {
        this.paddingHorizontal = paddingHorizontal;
    }


    /**
     * Rebuilds from the fields: setItemText and setChecked values carry over, but typed or
     * setEditText text does not update editItem. Listeners set on the old switch or sub-item are
     * also dropped.
     */
    public void setType(int type) {
        this.type = type;
        removeAllViews();
        initView(getContext());

    }

    public void setCheckEnable(boolean isEnable) {
        if (mSwitchButton != null) {
            mSwitchButton.setEnabled(isEnable);
        }

    }

    /**
     * setCheckedNoEvent updates the switch without notifying its change listener; isCheck keeps
     * the state for later rebuilds.
     */
    public void setChecked(boolean check) {
        isCheck = check;
        if (mSwitchButton != null) {
            mSwitchButton.setCheckedNoEvent(isCheck);
        }
    }

    public String getHint() {
        return hint;
    }

    public void setHint(String hint) {
        this.hint = hint;
        if (tvSubItem != null) {
            tvSubItem.setHint(hint);
        }
        if (etItem != null) {
            etItem.setHint(hint);
        }
    }

    /**
     * Returns an empty string when the layout has no edit field.
     */
    public String getEditText() {
        if (etItem != null) {
            return etItem.getText().toString();
        } else {
            return "";
        }
    }

    public void setEditText(String editItem) {
        if (etItem != null) {
            etItem.setText(editItem);
        }
    }

    /**
     * Two-line mode writes tvItem without a null check, so that layout must contain tv_item.
     */
    public void setItemText(String item) {
        this.item = item;
        if (isSingleItem) {
            if (tvSubItem != null) tvSubItem.setText(item);
        } else {
            tvItem.setText(item);
        }
    }

    public String getItemText() {
        if (isSingleItem) {
            return tvSubItem != null ? tvSubItem.getText().toString() : "";
        } else {
            return tvItem.getText().toString();
        }
    }

    /**
     * In single mode only the field changes, because tvSubItem shows the item title there; a
     * rebuild in two-line mode would display it.
     */
    public void setSubItemText(String subItem) {
        this.subItem = subItem;
        if (!isSingleItem) {
            if (tvSubItem != null) tvSubItem.setText(subItem);
        }
    }

    /**
     * Single mode always reports an empty string, since tvSubItem shows the item title there.
     */
    public String getSubItemText() {
        if (!isSingleItem) {
            return tvSubItem != null ? tvSubItem.getText().toString() : "";
        } else {
            return "";
        }
    }

    public void setSubItemRight(String subRight) {
        this.subRight = subRight;
        if (tvSubRightItem != null) tvSubRightItem.setText(subRight);
    }

    /**
     * Returns the stored field, which matches the view only if the text was set through this
     * class.
     */
    public String getSubItemRight() {
        return subRight;
    }

    public void setSpecialItemLeftText(String text) {
        specialItemLeft = text;
        if (tvSpecialItemLeft != null) {
            tvSpecialItemLeft.setText(text);
        }
    }

    /**
     * Reads from the view rather than the field, so it returns an empty string when the layout
     * lacks the special items.
     */
    public String getSpecialItemLeftText() {
        return tvSpecialItemLeft != null ? tvSpecialItemLeft.getText().toString() : "";
    }

    public void setSpecialItemRightText(String text) {
        specialItemRight = text;
        if (tvSpecialItemRight != null) {
            tvSpecialItemRight.setText(text);
        }
    }

    public String getSpecialItemRightText() {
        return tvSpecialItemRight != null ? tvSpecialItemRight.getText().toString() : "";
    }

    public void setOnEditCallback(OnEditCallback editCallback) {
        mOnEditCallback = editCallback;
    }

    /**
     * Called without a null check, so it needs a layout that contains the switch.
     */
    public void setOnCheckedChangeListener(CompoundButton.OnCheckedChangeListener listener) {
        mSwitchButton.setOnCheckedChangeListener(listener);
    }

    /**
     * Only taps on the sub-item text reach the listener; the title frame keeps its own empty
     * handler.
     */
    public void setOnItemClickListener(OnClickListener l) {
        if (tvSubItem != null) tvSubItem.setOnClickListener(l);
    }

    /**
     * Truncates toward zero; for example, 25 dp at density 2.75 gives 68.75, which becomes 68 px.
     */
    public int dp2px(float dpValue) {
        final float scale = getContext().getResources().getDisplayMetrics().density;
        return (int) (dpValue * scale);
    }

    public float sp2px(float spValue){
        final float fontScale = this.getContext().getResources().getDisplayMetrics().scaledDensity;
        return spValue * fontScale;
    }

    public float px2sp(float pxValue){
        final float fontScale = this.getContext().getResources().getDisplayMetrics().scaledDensity;
        return pxValue / fontScale;
    }

    public interface OnEditCallback {
        void onEditSave(String editItem);
    }


    /**
     * Static forms that take the target view first and forward to the matching instance method.
     */
    public static void setItemText(FormItemView item, String text) {
        item.setItemText(text);
    }

    public static void setSubItemText(FormItemView item, String text) {
        item.setSubItemText(text);
    }

    public static void setSubItemRight(FormItemView item, String text) {
        item.setSubItemRight(text);
    }

    public static void setChecked(FormItemView item, boolean isCheck) {
        item.setChecked(isCheck);
    }

    public static void setEditText(FormItemView item, String editItem) {
        item.setEditText(editItem);
    }


    public static void setSpecialItemLeftText(FormItemView item, String text) {
        item.setSpecialItemLeftText(text);
    }

    public static void setSpecialItemRightText(FormItemView item, String text) {
        item.setSpecialItemRightText(text);
    }
}
