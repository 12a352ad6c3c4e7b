/*
 * Shows a popup at the bottom of the screen that runs speech recognition while it is open and
 * reports each step to one listener. Each show method first dismisses any open popup, dims the
 * Activity with an overlay, shows the window and hands recognizer setup to an executor, which
 * seeds it with the current house's scene and device names. Partial and final transcripts go to
 * the content text, and a non-empty final transcript goes to a VoiceParser, whose outcome goes to
 * the note text and to the listener. Three of the four parser outcomes close the popup two seconds
 * later. Dismissing removes the overlay, drops pending delayed closes and stops the recognizer,
 * and the object lock keeps that stop apart from the start check in setShowListener.
 */
package com.ixdavo.ihome.voice.view;

import android.app.Activity;
import android.content.Context;
import android.graphics.Color;
import android.os.Handler;
import android.os.Looper;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.PopupWindow;
import android.widget.TextView;

import com.ixdavo.bean.db.DeviceBean;
import com.ixdavo.bean.db.SceneBean;
import com.ixdavo.ihome.R;
import com.ixdavo.ihome.voice.VoiceParser;
import com.ixdavo.ihome.voice.VoiceRecognize;
import com.ixdavo.ihome.voice.VoiceRecognizeCallback;
import com.ixdavo.logger.ILogger;
import com.ixdavo.repository.LocalRepository;
import com.ixdavo.thread.ThreadPoolBuilder;
import com.norlelin.AppPref_;

import java.util.ArrayList;
import java.util.List;

public class VoicePopupView {
	private static final String TAG = "VoicePopupView";
	private PopupWindow popupWindow;
	private Context context;
	/**
	 * Never reassigned in this class, so setAlpha adds or removes the overlay whenever the context
	 * is an Activity.
	 */
	private boolean isAlpha = true;
	private View alphaView;
	private TextView mTvContent;//语音内容
	private TextView mTvNote;//提示内容
	private VoiceRecognize voiceRecognize;
	/**
	 * Written to mTvNote once, in init during construction, so setWaitContent called later only
	 * changes this field.
	 */
	private String waitContent = "Hi~有什么可以帮助您的吗？";
	private String voiceContent = "语音识别中...";
	private VoiceParser mVoiceParser;
	private OnPopupViewListener mOnPopupViewListener;
	/**
	 * Passed unchanged to every VoiceRecognize built in setShowListener.
	 */
	private boolean isWakeUp;
	public VoicePopupView(Activity activity,boolean isWakeUp) {
		this.context = activity;
		this.isWakeUp = isWakeUp;
		init();
	}

	public VoicePopupView(Context context,boolean isWakeUp) {
		this.context = context;
		this.isWakeUp = isWakeUp;
		init();
	}

	public void setOnPopupViewListener(OnPopupViewListener onPopupViewListener) {
		this.mOnPopupViewListener = onPopupViewListener;
	}

	private void init() {
		if (popupWindow == null) {
			View contentView = LayoutInflater.from(context).inflate(R.layout.popup_voice_layout, null);
			mTvNote = contentView.findViewById(R.id.tv_voice_note);//提示内容
			mTvContent = contentView.findViewById(R.id.tv_voice_content);//语音内容
			mTvNote.setText(waitContent);
			mTvContent.setText(voiceContent);
			popupWindow = new PopupWindow(contentView, ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT,true);
			popupWindow.setAnimationStyle(R.style.PopupAnimation_Bottom_Top);
			popupWindow.setOnDismissListener(new PopupWindow.OnDismissListener() {
				@Override
				public void onDismiss() {
					// Removes the overlay that setAlpha(0.5f) added in the show methods, because
					// setAlpha toggles on alphaView rather than acting on the value.
					setAlpha(1f);
					// Drops any pending delayDismissRun so a popup shown again is not closed by a
					// timer from the earlier session.
					mHandler.removeCallbacksAndMessages(null);
					// Uses the same lock as the isShowing check in setShowListener, so this stop
					// cannot interleave with that check and its start.
					synchronized (VoicePopupView.this) {
						if (voiceRecognize != null) {
							voiceRecognize.stop();
						}
					}
					if (mOnPopupViewListener != null) {
						mOnPopupViewListener.onDismiss();
					}
				}
			});
		}
	}

	/**
	 * dismiss方法会触发onDismiss
	 */
	//显示在窗口底部
	public void show(View view) {
		showAtLocation(view, Gravity.BOTTOM, 0, 0);
	}

	//显示在窗口底部，同时可以指定Y轴的偏离量，单位为像素
	public void show(View view, int offsetY) {
		showAtLocation(view, Gravity.BOTTOM, 0, offsetY);
	}

	/**
	 * 调用PopupWindow的 showAtLocation 方法会触发onDismiss
	 * @param parent
	 * @param gravity
	 * @param x
	 * @param y
	 */
	public void showAtLocation(View parent, int gravity, int x, int y) {
		// An open popup is closed first, and its onDismiss removes the old overlay and stops the
		// old recognizer before this call adds new ones; if nothing is open this does nothing.
		dismiss();
		// The overlay is given an alpha of 1 - 0.5 = 0.5, so the black view half-dims the
		// Activity.
		setAlpha(0.5f);
		popupWindow.showAtLocation(parent, gravity, x, y);
		startRecognize();
	}

	public void showAsDropDown(View anchor, int offsetX, int offsetY) {
		dismiss();
		setAlpha(0.5f);
		popupWindow.showAsDropDown(anchor, offsetX, offsetY);
		startRecognize();
	}

	public void showAsDropDown(View anchor) {
		dismiss();
		setAlpha(0.5f);
		popupWindow.showAsDropDown(anchor);
		startRecognize();
	}

	private void startRecognize() {
		// Recognizer setup, including the repository reads in getOfflineData, is handed to an
		// executor rather than run on the calling thread.
		ThreadPoolBuilder.buildThreadPoolExecutor("start_recognize").execute(new Runnable() {
			@Override
			public void run() {
				setShowListener();
			}
		});
	}
	/**
	 * Bound to the main looper, so the delayed dismiss always runs on the UI thread.
	 */
	private final Handler mHandler = new Handler(Looper.getMainLooper());
	private void setShowListener() {
		// A new recognizer replaces the field on every show; the previous one was already stopped
		// by onDismiss when the show method dismissed it.
		voiceRecognize = new VoiceRecognize(context,isWakeUp);
		voiceRecognize.loadOfflineEngine(getOfflineData());
		voiceRecognize.setVoiceRecognizeCallback(new VoiceRecognizeCallback() {
			@Override
			public void onStart() {}

			@Override
			public void onResult(String text) {
				// The text is shown through updateVoiceContent, which posts to the UI thread, so
				// this callback can arrive on any thread.
				updateVoiceContent(text);
				if (mOnPopupViewListener != null) {
					mOnPopupViewListener.onResult(text);
				}
			}

			@Override
			public void onFinalResult(final String text) {
				updateVoiceContent(text);
				if (mOnPopupViewListener != null) {
					mOnPopupViewListener.onFinalResult(text);
				}
				// Empty finals are still shown and reported but not parsed, so the popup stays
				// open until onEnd or another dismiss.
				if (TextUtils.isEmpty(text)) {
					return;
				}
				// Created on the first non-empty final and reused after that.
				if (mVoiceParser == null) {
					mVoiceParser = new VoiceParser();
				}
				mVoiceParser.parser(text, new VoiceParser.OnParserCallback() {
					@Override
					public void onAction(String content) {
						updateWaitContent(content);
						if (mOnPopupViewListener != null) {
							// The codes passed to onAction are -1 here, -2 for no action, 1 for
							// success and 0 for error; only this outcome schedules no close.
							mOnPopupViewListener.onAction(content, -1);
						}
					}

					@Override
					public void onNoAction(String content) {
						updateWaitContent(content);
						if (mOnPopupViewListener != null) {
							mOnPopupViewListener.onAction(content, -2);
						}
						// Removing before posting keeps at most one close pending, so a second
						// outcome restarts the 2000 ms wait.
						mHandler.removeCallbacks(delayDismissRun);
						mHandler.postDelayed(delayDismissRun, 2000);
					}

					@Override
					public void onSuccess(String content) {
						updateWaitContent(content);
						if (mOnPopupViewListener != null) {
							mOnPopupViewListener.onAction(content, 1);
						}
						mHandler.removeCallbacks(delayDismissRun);
						mHandler.postDelayed(delayDismissRun, 2000);
					}

					@Override
					public void onError(String content) {
						updateWaitContent(content);
						if (mOnPopupViewListener != null) {
							mOnPopupViewListener.onAction(content, 0);
						}
						mHandler.removeCallbacks(delayDismissRun);
						mHandler.postDelayed(delayDismissRun, 2000);
					}
				});
			}

			@Override
			public void onEnd() {
				// When recognition ends the popup closes at once, and that also runs onDismiss.
				dismiss();
			}
		});
		synchronized (this) {
			// If the popup was closed before the executor reached this point, the recognizer is
			// stopped without starting and onShow is not reported.
			if (!isShowing()) {
				voiceRecognize.stop();
				return;
			}
			voiceRecognize.start();
			if (mOnPopupViewListener != null) {
				mOnPopupViewListener.onShow();
			}
		}
	}
	public Runnable delayDismissRun = new Runnable() {
		@Override
		public void run() {
			dismiss();
		}
	};
	/**
	 * Only a showing window is dismissed, so onDismiss and the listener's onDismiss fire once for
	 * each shown popup.
	 */
	public void dismiss() {
		if (popupWindow != null && popupWindow.isShowing()) {
			popupWindow.dismiss();
		}
	}

	public boolean isShowing() {
		if (popupWindow != null) {
			return popupWindow.isShowing();
		}
		return false;
	}


	public VoicePopupView setFocusable(boolean focusable) {
		popupWindow.setFocusable(focusable);
		//true的时候可以响应返回键和Home键, false的时候只有Home键可以生效
		return this;
	}

	public VoicePopupView setOutsideTouchable(boolean touchable) {
		popupWindow.setOutsideTouchable(touchable);//设置点击弹出菜单外的时候是否响应
		return this;
	}

	public VoicePopupView setWaitContent(String waitContent) {
		this.waitContent = waitContent;
		return this;
	}
	public VoicePopupView setVoiceContent(String voiceContent) {
		this.voiceContent = voiceContent;
		return this;
	}

	//背景变暗
	private void setAlpha(float val) {
		// The first call adds a full-screen black view to the decor view with alpha 1 - val, and
		// the next call removes it whatever val is, so calls must alternate as the show methods
		// and onDismiss do. A non-Activity context gets no overlay.
		if (context instanceof Activity) { //instanceof确保context是Activity类型
			Activity activity = (Activity) context;
			if (isAlpha) {
				if (alphaView == null) {
					alphaView = new View(activity);
					alphaView.setBackgroundColor(Color.BLACK);
					LinearLayout.LayoutParams layoutParams = new LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT);
					alphaView.setLayoutParams(layoutParams);
					ViewGroup rootView = (ViewGroup) activity.getWindow().getDecorView(); //获取根View
					rootView.addView(alphaView);//将View添加到根View中
					alphaView.setAlpha(1 - val);
				} else {
					ViewGroup rootView = (ViewGroup) activity.getWindow().getDecorView(); //获取根View
					rootView.removeView(alphaView);
					alphaView = null;
				}
			}
		}
	}

	public void updateWaitContent(final String voiceContent) {
		ILogger.i(TAG, "updateVoiceContent: " + voiceContent);
		// The note changes only when the context is an Activity; otherwise the text is only
		// logged.
		if (context instanceof Activity) { //instanceof确保context是Activity类型
			Activity activity = (Activity) context;
			activity.runOnUiThread(new Runnable() {
				@Override
				public void run() {
					if (mTvNote != null) {
						mTvNote.setText(voiceContent);
					}
				}
			});
		}
	}
	public void updateVoiceContent(final String voiceContent) {
		// The last transcript replaces the field's default text.
		this.voiceContent = voiceContent;
		ILogger.i(TAG, "updateVoiceContent: " + voiceContent);
		if (context instanceof Activity) { //instanceof确保context是Activity类型
			Activity activity = (Activity) context;
			activity.runOnUiThread(new Runnable() {
				@Override
				public void run() {
					if (mTvContent != null) {
						mTvContent.setText(voiceContent);
					}
				}
			});
		}
	}

	/**
	 * Builds the offline vocabulary: scene names first, then device names, skipping empty names
	 * and keeping duplicates. For example, two scenes plus one device with an empty name give two
	 * entries.
	 */
	public List<String> getOfflineData() {
		List<String> list = new ArrayList<>();
		LocalRepository repository = new LocalRepository();
		final long houseId = AppPref_.getInstance().getHouseId();
		// With no selected house (an id of zero or less), the repository is not queried and the
		// vocabulary is empty.
		if (houseId <= 0) {
			return list;
		}
		List<SceneBean> sList = repository.getSceneList(houseId);
		if (sList != null) {
			for (SceneBean bean : sList) {
				if (!TextUtils.isEmpty(bean.getSceneName())) {
					list.add(bean.getSceneName());
				}
			}
		}
		List<DeviceBean> dList = repository.getDeviceList(houseId);
		if (dList != null) {
			for (DeviceBean bean : dList) {
				if (!TextUtils.isEmpty(bean.getDevName())) {
					list.add(bean.getDevName());
				}
			}
		}
		return list;
	}

	/**
	 * onShow fires only once the recognizer has started with the popup still open; onDismiss fires
	 * on every close.
	 */
	public interface OnPopupViewListener {
		void onShow();

		void onDismiss();

		void onFinalResult(String text);

		void onResult(String text);

		void onAction(String description, int result);
	}
}
