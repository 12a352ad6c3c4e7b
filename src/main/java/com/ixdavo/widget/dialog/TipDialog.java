/*
 * Builds a prompt dialog from the dialog_tip layout, and its body depends on the DialogModel
 * chosen at construction. COMMON and SINGLE inflate a message view, and SINGLE also hides the
 * negative button and its divider. INPUT inflates an edit field with a clear button instead. The
 * chainable setters return the dialog and do nothing when their target view was not created for
 * the current model. Button clicks read the listener fields at click time, so listeners may be set
 * any time before the user taps.
 */
package com.ixdavo.widget.dialog;

import android.app.Dialog;
import android.content.Context;
import android.text.InputFilter;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.TextView;

import com.ixdavo.base.R;

/**
 * 通用提示弹窗
 * 可设置标题和提示语
 * 单按钮或双按钮
 */
public class TipDialog extends Dialog {

    /**
     * Fixed at construction; it selects the body layout that init inflates and whether the
     * positive button dismisses the dialog.
     */
    public enum DialogModel {
        COMMON,     //普通类型
        SINGLE,     //单按钮
        INPUT       //输入类型
    }

    private final DialogModel model;
    private TextView mTvTitle;

    /**
     * Null unless the model is INPUT; the positive handler uses this null check to decide whether
     * there is text to validate and pass on.
     */
    private EditText mEtInput;
    /**
     * Null in INPUT mode, because that model inflates no message view.
     */
    private TextView mTvMessage;
    private TextView mTvNegative;
    private TextView mTvPositive;

    public TipDialog(Context context) {
        this(context, DialogModel.COMMON);
    }

    /**
     * The model must be non-null, because init switches on it and a switch on a null enum throws
     * NullPointerException.
     */
    public TipDialog(Context context, DialogModel model) {
        super(context, R.style.DialogStyle);
        this.model = model;
        init(context);
    }

    private void init(Context context) {
        LayoutInflater inflater = LayoutInflater.from(context);
        View view = inflater.inflate(R.layout.dialog_tip, null, false);
        setContentView(view);

        FrameLayout flContainer = view.findViewById(R.id.fl_container);
        View intervalView = view.findViewById(R.id.interval_view);
        mTvTitle = view.findViewById(R.id.tv_title);
        mTvNegative = view.findViewById(R.id.tv_negative);
        mTvPositive = view.findViewById(R.id.tv_positive);

        // Each branch inflates its body straight into fl_container with attachToRoot true, so
        // inflate returns the container itself and findViewById then searches it for the child.
        switch (model) {
            case COMMON:
                mTvMessage = inflater.inflate(R.layout.include_dialog_common, flContainer, true).findViewById(R.id.tv_message);
                break;
            case SINGLE:
                // SINGLE keeps only the positive button, and it hides the interval view as well so
                // no divider is left beside the removed button.
                mTvNegative.setVisibility(View.GONE);
                intervalView.setVisibility(View.GONE);
                mTvMessage = inflater.inflate(R.layout.include_dialog_common, flContainer, true).findViewById(R.id.tv_message);
                break;
            case INPUT:
                View inputView = inflater.inflate(R.layout.include_dialog_input, flContainer, true);
                mEtInput = inputView.findViewById(R.id.et_input);
                inputView.findViewById(R.id.iv_clear).setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        mEtInput.setText("");
                    }
                });
                break;
        }

        mTvNegative.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Dismisses before notifying, so the listener runs while the dialog is already
                // closing; with no listener the tap just closes it.
                dismiss();
                if (onNegativeClickListener != null) {
                    onNegativeClickListener.onClick();
                }
            }
        });

        mTvPositive.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Non-input models pass this empty string, so the positive listener always
                // receives exactly one argument.
                String input = "";
                if (mEtInput != null) {
                    input = mEtInput.getText().toString();
                    // A check that returns false stops here: the dialog stays open and the
                    // positive listener is not called. For example, a check that rejects empty
                    // text keeps the dialog up while the field is blank.
                    if (onInputCheckListener != null && !onInputCheckListener.check(input)) {
                        return;
                    }
                }
                // INPUT dialogs stay open after a passing check, so the positive listener must
                // dismiss them itself once it accepts the value.
                if (model != DialogModel.INPUT) {
                    dismiss();
                }
                if (onPositiveClickListener != null) {
                    onPositiveClickListener.onClick(input);
                }
            }
        });
    }

    /**
     * This overload takes a String and is distinct from Dialog.setTitle(CharSequence), so it can
     * return the dialog for chaining.
     */
    public TipDialog setTitle(String title) {
        if (mTvTitle != null) {
            mTvTitle.setText(title);
        }
        return this;
    }

    public TipDialog setTitleColor(int color) {
        if (mTvTitle != null) {
            mTvTitle.setTextColor(color);
        }
        return this;
    }

    /**
     * Has no effect on INPUT dialogs, where mTvMessage is never assigned.
     */
    public TipDialog setMessage(String message) {
        if (mTvMessage != null) {
            mTvMessage.setText(message);
        }
        return this;
    }

    public TipDialog messageAlign(int gravity) {
        if (mTvMessage != null) {
            mTvMessage.setGravity(gravity);
        }
        return this;
    }

    /**
     * This setter and the other input setters do nothing unless the model is INPUT.
     */
    public TipDialog setInputHint(String hint) {
        if (mEtInput != null) {
            mEtInput.setHint(hint);
        }
        return this;
    }

    public TipDialog setInputText(String text) {
        if (mEtInput != null) {
            mEtInput.setText(text);
        }
        return this;
    }

    /**
     * Returns null for COMMON and SINGLE dialogs.
     */
    public EditText getEtInput() {
        return mEtInput;
    }

    public TipDialog setInputMaxLength(int maxLength) {
        if (mEtInput != null) {
            // Replaces the whole filter array, so any filters set earlier on the field, for
            // example through getEtInput, are dropped.
            mEtInput.setFilters(new InputFilter[]{new InputFilter.LengthFilter(maxLength)});
        }
        return this;
    }

    public TipDialog setInputType(int type) {
        if (mEtInput != null) {
            mEtInput.setInputType(type);
        }
        return this;
    }

    public TipDialog cancelable(boolean cancel) {
        setCancelable(cancel);
        return this;
    }

    public TipDialog canceledOnTouchOutside(boolean cancel) {
        setCanceledOnTouchOutside(cancel);
        return this;
    }

    /**
     * 设置负向按钮点击监听
     *
     * @param negative 按钮名称
     */
    public TipDialog setNegativeListener(String negative, OnNegativeClickListener listener) {
        if (mTvNegative != null) {
            mTvNegative.setText(negative);
        }
        onNegativeClickListener = listener;
        return this;
    }

    /**
     * Keeps the button's existing label and only swaps the listener; with null, the button simply
     * dismisses.
     */
    public TipDialog setNegativeListener(OnNegativeClickListener listener) {
        onNegativeClickListener = listener;
        return this;
    }

    /**
     * 设置正向按钮点击监听
     *
     * @param positive 按钮名称
     */
    public TipDialog setPositiveListener(String positive, OnPositiveClickListener listener) {
        if (mTvPositive != null) {
            mTvPositive.setText(positive);
        }
        onPositiveClickListener = listener;
        return this;
    }

    /**
     * With null, the positive button only dismisses, or in INPUT mode does nothing once validation
     * passes.
     */
    public TipDialog setPositiveListener(OnPositiveClickListener listener) {
        onPositiveClickListener = listener;
        return this;
    }

    /**
     * Consulted only when an input field exists, so it is ignored for COMMON and SINGLE.
     */
    public TipDialog setInputCheckListener(OnInputCheckListener listener) {
        onInputCheckListener = listener;
        return this;
    }

    /**
     * The handlers built in init read these at click time, so setting them after construction
     * still takes effect.
     */
    private OnNegativeClickListener onNegativeClickListener;
    private OnPositiveClickListener onPositiveClickListener;
    private OnInputCheckListener onInputCheckListener;

    public interface OnNegativeClickListener {
        void onClick();
    }

    public interface OnPositiveClickListener {
        void onClick(String... input);
    }

    public interface OnInputCheckListener {
        /**
         * Return true to let the positive click proceed, or false to keep the INPUT dialog open
         * and suppress the positive listener.
         */
        boolean check(String input);
    }
}
