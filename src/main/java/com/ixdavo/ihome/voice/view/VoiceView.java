/*
 * Draws a fixed card: a transparent full-size background, a white rounded rectangle inset from the
 * padding, and a microphone bitmap centred horizontally with its centre on the card's bottom edge.
 * Screen width, the microphone radius, the paints and the bitmap are set once in init. onMeasure
 * turns the measured size into the card and microphone rectangles that onDraw uses, so drawing
 * depends on a prior measure.
 */
package com.ixdavo.ihome.voice.view;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.PorterDuff;
import android.graphics.PorterDuffXfermode;
import android.graphics.RectF;
import android.util.AttributeSet;
import android.util.DisplayMetrics;
import android.view.View;
import android.view.WindowManager;

import com.ixdavo.ihome.R;

public class VoiceView extends View {
	private int screenWidth;
	/**
	 * The card's corner radius in pixels, used for both x and y.
	 */
	private final int round = 30;
	/**
	 * Half the microphone's drawn size in pixels, set from 25 dp in init.
	 */
	private int voiceRadius;
	/**
	 * The gap in pixels between the padding and the card, and between the microphone and the
	 * bottom padding.
	 */
	private final int bgSpace = 10;

	private Paint mBackgroundPaint;//背景色
	private Paint mTransparentPaint;
	private Paint mContentPaint;//内容背景色
	private Paint mTitlePaint;//标题
	private Paint mTextPaint;//文字
	private PorterDuffXfermode mXfermode;

	private Bitmap voiceBitmap;
	private Bitmap voiceBitmap1;

	private int voiceCenterX;
	private int voiceCenterY;

	private int contentStartX;
	private int contentStartY;
	private int contentEndX;
	private int contentEndY;

	private RectF voiceRect;


	public VoiceView(Context context) {
		this(context, null);
	}

	public VoiceView(Context context, AttributeSet attrs) {
		this(context, attrs, 0);
	}

	public VoiceView(Context context, AttributeSet attrs, int defStyleAttr) {
		super(context, attrs, defStyleAttr);
		init(context);
	}

	private void init(Context context) {
		WindowManager wm = (WindowManager) context.getSystemService(Context.WINDOW_SERVICE);
		DisplayMetrics outMetrics = new DisplayMetrics();
		wm.getDefaultDisplay().getMetrics(outMetrics);
		// The full display width in pixels, which onMeasure asks for as the width and halves for
		// the height.
		screenWidth = outMetrics.widthPixels;

		// At density 2.0, 25 dp gives a radius of 50 px, so the microphone box is 100 px square.
		voiceRadius = dp2px(context, 25);

		mBackgroundPaint = new Paint();//背景色
		mBackgroundPaint.setAntiAlias(true);
		// The fill is transparent, so the background rectangle in onDraw leaves whatever is behind
		// the view visible.
		mBackgroundPaint.setColor(Color.TRANSPARENT);
		mBackgroundPaint.setStrokeWidth(1.0f);
		mBackgroundPaint.setStyle(Paint.Style.FILL_AND_STROKE);

		mTransparentPaint = new Paint();
		mTransparentPaint.setAntiAlias(true);
		mTransparentPaint.setAlpha(0);
		mTransparentPaint.setStrokeCap(Paint.Cap.ROUND);    // 定义线条端点的形状。
		mTransparentPaint.setStrokeJoin(Paint.Join.ROUND);  // 定义线条连接处的形状。
		mTransparentPaint.setColor(Color.TRANSPARENT);
		mTransparentPaint.setStrokeWidth(10);
		mTransparentPaint.setStyle(Paint.Style.STROKE);
		mXfermode = new PorterDuffXfermode(PorterDuff.Mode.SRC_IN);
		mTransparentPaint.setXfermode(mXfermode);

		mContentPaint = new Paint();//内容背景色
		mContentPaint.setAntiAlias(true);
		mContentPaint.setColor(Color.WHITE);
		mContentPaint.setStrokeWidth(1.0f);
		mContentPaint.setStyle(Paint.Style.FILL_AND_STROKE);

		mTitlePaint = new Paint();//标题
		mTitlePaint.setAntiAlias(true);
		mTitlePaint.setStyle(Paint.Style.FILL);
		mTitlePaint.setStrokeWidth(1.0f);
		mTitlePaint.setColor(Color.BLACK);
		mTitlePaint.setTextSize(sp2px(context, 14));
		mTitlePaint.setTextAlign(Paint.Align.CENTER);

		mTextPaint = new Paint();//文字
		mTextPaint.setAntiAlias(true);
		mTextPaint.setStyle(Paint.Style.FILL);
		mTextPaint.setStrokeWidth(1.0f);
		mTextPaint.setColor(Color.GRAY);
		mTextPaint.setTextSize(sp2px(context, 12));
		mTextPaint.setTextAlign(Paint.Align.CENTER);

		// This is the only bitmap drawn, and onMeasure sizes its box only when decoding returned a
		// bitmap.
		voiceBitmap = BitmapFactory.decodeResource(this.getResources(), R.mipmap.ic_home_nav_butt_voice_def);
		voiceRect = new RectF();
	}

	/**
	 * 根据手机分辨率从 dp 转成为 px(像素)
	 */
	public static int dp2px(Context context, float dpValue) {
		float scale = context.getResources().getDisplayMetrics().density;
		// The result is truncated: 25 dp at density 2.75 is 68.75, which gives 68.
		return (int) (dpValue * scale);
	}

	/**
	 * 根据手机分辨率从 sp 转成为 px(像素)
	 */
	public static float sp2px(Context context, float spValue) {
		float fontScale = context.getResources().getDisplayMetrics().scaledDensity;
		// The result is left unrounded because text sizes take a float.
		return spValue * fontScale;

	}

	@Override
	protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
		super.onMeasure(widthMeasureSpec, heightMeasureSpec);
		// Without an exact spec the view asks for the screen width by half of that, within what the
		// parent allows, and the drawing is laid out for the size it gets.
		int width = resolveSize(screenWidth, widthMeasureSpec);
		int height = resolveSize(screenWidth / 2, heightMeasureSpec);
		setMeasuredDimension(width, height);

		// Without a bitmap the radius counts as zero, so the card reaches down to bgSpace above
		// the bottom padding.
		int rLen = voiceBitmap == null ? 0 : voiceRadius;
		if (voiceBitmap != null) {
			voiceCenterX = width / 2;
			// For 1080 x 540 with no padding and a radius of 50, the centre is (540, 480) and the
			// box runs from 490 to 590 in x and from 430 to 530 in y.
			voiceCenterY = height - getPaddingBottom() - rLen - bgSpace;
			voiceRect.left = voiceCenterX - rLen;
			voiceRect.top = voiceCenterY - rLen;
			voiceRect.right = voiceCenterX + rLen;
			voiceRect.bottom = voiceCenterY + rLen;
		}

		contentStartX = getPaddingStart() + bgSpace;
		contentStartY = getPaddingTop() + bgSpace;
		contentEndX = width - getPaddingRight() - bgSpace;
		// With a bitmap this equals voiceCenterY, so the card's bottom edge runs through the
		// microphone's centre and the upper half of the microphone overlaps the card.
		contentEndY = height - getPaddingBottom() - rLen - bgSpace;
	}

	/**
	 * Paints the background, then the card, then the microphone, so the bitmap lies over the card,
	 * using positions from the last onMeasure.
	 */
	@Override
	protected void onDraw(Canvas canvas) {
		super.onDraw(canvas);
		/** 背景 */
		canvas.drawRect(0, 0, getWidth(), getHeight(), mBackgroundPaint);

		/** 内容背景色 */
		canvas.drawRoundRect(contentStartX, contentStartY, contentEndX, contentEndY, round, round, mContentPaint);
		/** 绘制一个麦克风 */
		canvas.drawBitmap(voiceBitmap, null, voiceRect, null);
	}
}
