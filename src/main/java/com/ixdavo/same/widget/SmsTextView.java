/*
 * A text button that requests a verification code for the account typed into a linked EditText,
 * then blocks reuse for a sixty-second countdown. init must be called first, because a click runs
 * sendSms, which reads the type and the EditText. sendSms validates the account for the type,
 * picks the matching HttpRepository request, and on success disables the button and starts
 * countRunnable on the main-thread handler. Each tick updates the label until reset restores it
 * and re-enables the view. Detaching disposes any pending request and resets.
 */
package com.ixdavo.same.widget;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.view.Gravity;
import android.view.View;
import android.widget.EditText;

import androidx.appcompat.widget.AppCompatTextView;

import com.ixdavo.bean.BaseResponse;
import com.ixdavo.same.R;
import com.ixdavo.same.callback.ObserverCallback;
import com.ixdavo.same.repository.HttpRepository;
import com.ixdavo.utils.RegexUtils;
import com.ixdavo.utils.RxUtils;
import com.ixdavo.utils.Toast;

import io.reactivex.Observable;
import io.reactivex.disposables.Disposable;
import io.reactivex.functions.Consumer;

public class SmsTextView extends AppCompatTextView {
    /**
     * Type codes passed to init; they choose both the validation rule in checkAccount and the
     * request sent in sendSms.
     */
    public static final int TYPE_OF_REGISTER = 1; // 普通注册
    public static final int TYPE_OF_LOGIN = 2; // 登录
    public static final int TYPE_OF_FORGET = 3; // 忘记密码
    public static final int TYPE_OF_CHANGE_MOBILE = 4; // 修改手机
    public static final int TYPE_OF_CHANGE_EMAIL = 5; // 修改邮箱
    public static final int TYPE_OF_REGISTER_THIRD = 6; // 三方注册

    /**
     * Bound to the main looper so the countdown's text updates run on the UI thread.
     */
    private final Handler handler;
    private EditText etAccount;
    /**
     * count holds the seconds elapsed in the current countdown, from 0 up to 60.
     */
    private int type, count;
    /**
     * Holds the subscription of the latest request so it can be disposed when the view is
     * detached.
     */
    private Disposable disposable;

    public SmsTextView(Context context, AttributeSet attrs) {
        super(context, attrs);
        handler = new Handler(Looper.getMainLooper());
        setGravity(Gravity.CENTER);
        setBackgroundResource(R.drawable.selector_sms);
        setTextColor(0xffffffff);
        setTextSize(12);
        setText("获取验证码");
        setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View v) {
                sendSms();
            }
        });
    }

    public void init(int type, EditText etAccount) {
        this.type = type;
        this.etAccount = etAccount;
    }

    /**
     * Also removes a pending tick, so calling it mid-countdown stops the timer instead of letting
     * the next tick continue.
     */
    public void reset() {
        count = 0;
        setText("获取验证码");
        setEnabled(true);
        handler.removeCallbacks(countRunnable);
    }

    @Override
    protected void onDetachedFromWindow() {
        super.onDetachedFromWindow();
        if (disposable != null) disposable.dispose();
        reset();
    }

    public void sendSms() {
        String account = etAccount.getText().toString();
        // Invalid input only shows a prompt toast; no request is made.
        if (!checkAccount(account, type)) return;

        Observable observable = null;
        switch (type) {
            case TYPE_OF_REGISTER:
                observable = new HttpRepository().sendRegisterCode(account);
                break;
            case TYPE_OF_LOGIN:
                observable = new HttpRepository().sendLoginCode(account);
                break;
            case TYPE_OF_FORGET:
                observable = new HttpRepository().sendForgetPasswordCode(account);
                break;
            case TYPE_OF_CHANGE_MOBILE:
                observable = new HttpRepository().sendChangeMobileCode(account);
                break;
            case TYPE_OF_CHANGE_EMAIL:
                observable = new HttpRepository().sendEmailBindCode(account);
                break;
            case TYPE_OF_REGISTER_THIRD:
                observable = new HttpRepository().sendThirdRegisterCode(account);
                break;
        }
        // A type outside the six constants leaves observable null, so nothing is sent.
        if (observable != null) {
            observable.compose(RxUtils.io2main())
                .doOnSubscribe(new Consumer<Disposable>() {
                    @Override
                    public void accept(Disposable d) {
                        disposable = d;
                    }
                })
                .subscribe(new ObserverCallback<BaseResponse>() {

                @Override
                public void onSuccess(BaseResponse baseResponse) {
                    // Removing before posting keeps a single tick chain running if another request
                    // succeeds while a countdown is already active.
                    setEnabled(false);
                    handler.removeCallbacks(countRunnable);
                    handler.post(countRunnable);
                }

                @Override
                public void onFail(String code, String errorMsg) {
                    Toast.show(errorMsg);
                }
            });
        }

    }

    /**
     * Change-mobile accepts only a phone number and change-email only an email, while the other
     * four types accept either; an unknown type passes unchecked.
     */
    private boolean checkAccount(String account, int type) {
        switch (type){
            case TYPE_OF_CHANGE_MOBILE:
                if (TextUtils.isEmpty(account)) {
                    Toast.show("请输入手机号");
                    return false;
                }
                if (!RegexUtils.isMatchPhone(account)) {
                    Toast.show("请输入正确的手机号");
                    return false;
                }
                break;
            case TYPE_OF_CHANGE_EMAIL:
                if (TextUtils.isEmpty(account)) {
                    Toast.show("请输入邮箱");
                    return false;
                }
                if (!RegexUtils.isMatchEmail(account)) {
                    Toast.show("请输入正确的邮箱");
                    return false;
                }
                break;
            case TYPE_OF_REGISTER:
            case TYPE_OF_LOGIN:
            case TYPE_OF_FORGET:
            case TYPE_OF_REGISTER_THIRD:
                if (TextUtils.isEmpty(account)) {
                    Toast.show("请输入手机号或邮箱");
                    return false;
                }
                if (!RegexUtils.isMatchPhone(account) && !RegexUtils.isMatchEmail(account)) {
                    Toast.show("请输入正确的手机号或邮箱");
                    return false;
                }
                break;
        }
        return true;
    }

    private final Runnable countRunnable = new Runnable() {

        @Override
        public void run() {
            // Example: the first tick raises count to 1 and schedules the next 1000 ms later. The
            // tick that finds count already at 60 calls reset, so the label counts up for about
            // sixty seconds.
            if (count < 60) {
                count++;
                setText("重新获取(" + count + "s)");
                handler.postDelayed(this, 1000);
            } else {
                reset();
            }
        }
    };
}
