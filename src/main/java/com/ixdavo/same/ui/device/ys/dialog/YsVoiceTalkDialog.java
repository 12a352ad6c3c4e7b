/*
 * A talk dialog that, like the pan-control dialog, becomes a right-hand side panel in landscape or
 * a bottom sheet in portrait, with matching colors, background and close-icon placement. initView
 * keeps the talk button and the note text so that callers can attach handlers and update the
 * prompt through setNote. Portrait uses a third of the screen height rather than half.
 */
package com.ixdavo.same.ui.device.ys.dialog;

import android.content.Context;
import android.graphics.Color;
import android.view.Gravity;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.content.ContextCompat;

import com.ixdavo.same.R;
import com.ixdavo.utils.PixelUtils;
import com.ixdavo.widget.dialog.BaseCustomDialog;

/**
 * 可以横竖屏
 */
public class YsVoiceTalkDialog extends BaseCustomDialog {
    /**
     * Set only by the two-argument constructor; the other constructor keeps portrait and the base
     * class's default style.
     */
    private boolean isLandscape = false;

    private ImageView mIvTalk;
    private TextView mTvNote;

    public YsVoiceTalkDialog(@NonNull Context context) {
        super(context);
    }

    public YsVoiceTalkDialog(@NonNull Context context, boolean isLandscape) {
        super(context, R.style.YsDialogStyle);
        this.isLandscape = isLandscape;
    }

    @Override
    protected int setLayout() {
        return R.layout.layout_ys_talk_dialog;
    }

    @Override
    protected void initView() {
        ConstraintLayout clContent = findViewById(R.id.cl_content);
        mIvTalk = findViewById(R.id.iv_talk);
        mTvNote = findViewById(R.id.tv_note);

        TextView tvTitle = findViewById(R.id.tv_title);
        ImageView ivClose = findViewById(R.id.iv_close);
        RelativeLayout.LayoutParams ivLayoutParams = (RelativeLayout.LayoutParams) ivClose.getLayoutParams();
        RelativeLayout.LayoutParams tvLayoutParams = (RelativeLayout.LayoutParams) tvTitle.getLayoutParams();
        if (isLandscape) {
            // Landscape: one third of the screen width, full height, at the end edge; for example,
            // a width of 2400 px gives 800 px.
            setWidth(PixelUtils.getScreenWidth(getContext()) / 3);
            setHeight(PixelUtils.getScreenHeight(getContext()));
            setGravity(Gravity.END);
            setWindowAnimations(R.style.RightInAndOutStyle);
            tvTitle.setTextColor(Color.WHITE);
            mTvNote.setTextColor(Color.WHITE);
            clContent.setBackgroundColor(ContextCompat.getColor(getContext(), R.color.color_black_alpha_66));
            ivClose.setImageResource(R.mipmap.ic_left_back_white);

            // CENTER_IN_PARENT must be removed, or the title would stay centered instead of
            // sitting just after the back icon.
            ivLayoutParams.removeRule(RelativeLayout.ALIGN_PARENT_END);
            ivLayoutParams.addRule(RelativeLayout.ALIGN_PARENT_LEFT);
            tvLayoutParams.removeRule(RelativeLayout.CENTER_IN_PARENT);
            tvLayoutParams.addRule(RelativeLayout.END_OF, R.id.iv_close);
        } else {
            // Portrait: the screen width minus 30 px and a third of the height; for example,
            // 1080×2340 gives 1050×780.
            setWidth(PixelUtils.getScreenWidth(getContext()) - 30);
            setHeight(PixelUtils.getScreenHeight(getContext()) / 3);
            setGravity(Gravity.BOTTOM);
            setWindowAnimations(R.style.BottomInAndOutStyle);
            tvTitle.setTextColor(ContextCompat.getColor(getContext(), R.color.text_level1));
            mTvNote.setTextColor(ContextCompat.getColor(getContext(), R.color.text_level2));
            clContent.setBackgroundResource(R.drawable.shape_corners_top_10dp_solid_white);
            ivClose.setImageResource(R.mipmap.ic_arrow_down);

            tvLayoutParams.addRule(RelativeLayout.CENTER_IN_PARENT);
            ivLayoutParams.addRule(RelativeLayout.ALIGN_PARENT_RIGHT);
        }

        // Setting the params back makes the changed rules take effect.
        ivClose.setLayoutParams(ivLayoutParams);
        tvTitle.setLayoutParams(tvLayoutParams);

        ivClose.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dismiss();
            }
        });

    }

    /**
     * Returns null until initView has looked the view up.
     */
    public ImageView getIvTalk() {
        return mIvTalk;
    }

    public TextView getTvNote() {
        return mTvNote;
    }

    /**
     * 改变提示文字
     */
    public void setNote(String note){
        // Before initView has run, mTvNote is null and the note is dropped without an error.
        if(mTvNote != null){
            mTvNote.setText(note);
        }
    }
}
