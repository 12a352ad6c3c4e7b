/*
 * A labelled row that shows a type name beside a value, inflated through a data-binding layout.
 * Each of the two XML attributes may be given as a string resource or as literal text. Only the
 * value can change after construction.
 */
package com.ixdavo.same.widget;

import android.content.Context;
import android.content.res.TypedArray;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.widget.LinearLayout;

import androidx.databinding.DataBindingUtil;

import com.ixdavo.same.R;
import com.ixdavo.same.databinding.LayoutTypeValueBinding;

public class TypeValueView extends LinearLayout {

    private LayoutTypeValueBinding mBinding;
    private String typeName;
    private String typeValue;

    public TypeValueView(Context context) {
        this(context, null);
    }

    public TypeValueView(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public TypeValueView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        TypedArray typedArray = context.obtainStyledAttributes(attrs, R.styleable.TypeValueView);

        // getResourceId returns 0 when the attribute is literal text or absent. The else branch
        // then reads it as a plain string, which gives null when it is absent.
        int typeId = typedArray.getResourceId(R.styleable.TypeValueView_tvv_type, 0);
        if (typeId > 0) {
            typeName = getResources().getString(typeId);
        } else {
            typeName = typedArray.getString(R.styleable.TypeValueView_tvv_type);
        }

        int valueId = typedArray.getResourceId(R.styleable.TypeValueView_tvv_value, 0);
        if (valueId > 0) {
            typeValue = getResources().getString(valueId);
        } else {
            typeValue = typedArray.getString(R.styleable.TypeValueView_tvv_value);
        }

        // Both strings are already copied into fields, so the attribute array can be recycled
        // before the layout is built.
        typedArray.recycle();
        initView(context);
    }

    private void initView(Context context) {
        // Attaching to this view makes the inflated rows its children. This must run after both
        // fields are set, because the next lines copy them into the text views.
        mBinding = DataBindingUtil.inflate(LayoutInflater.from(context), R.layout.layout_type_value, this, true);
        mBinding.tvType.setText(typeName);
        mBinding.tvValue.setText(typeValue);
    }

    /**
     * Relies on mBinding, which every constructor sets through initView.
     */
    public void setValue(String value) {
        this.typeValue = value;
        mBinding.tvValue.setText(this.typeValue);
    }
}
