/*
 * A dialog that shows a one-time password together with a title and a validity note. The setters
 * only store values in fields, and initView copies them into the views once it has found them.
 * After that, updatePassword and updateTermOfValidity refresh both the field and the view. The
 * copy button only forwards the click to mOnDialogClickListener, while copyPassword and
 * pastePassword work with the system clipboard through one cached ClipboardManager.
 */
package com.ixdavo.same.widget.dialog;

import android.content.ClipData;
import android.content.ClipboardManager;
import android.content.Context;
import android.view.View;
import android.widget.Button;
import android.widget.TextView;

import com.ixdavo.same.R;
import com.ixdavo.same.widget.PasswordView;
import com.ixdavo.utils.Toast;
import com.ixdavo.widget.dialog.BaseCustomDialog;

import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.Locale;

public class TempKeyDialog extends BaseCustomDialog {
    private String title;
    private String note;
    private String password;

    private TextView tv_title;
    private TextView tv_note;
    private Button btn_copy;
    private PasswordView password_view;

    public TempKeyDialog(Context context) {
        super(context);
    }

    public TempKeyDialog(Context context, int width, int height) {
        super(context, width, height);
    }

    @Override
    protected int setLayout() {
        return R.layout.layout_temp_key;
    }

    @Override
    protected void initView() {
        tv_title = findViewById(R.id.tv_title);
        tv_note = findViewById(R.id.tv_note);
        btn_copy = findViewById(R.id.btn_copy);
        password_view = findViewById(R.id.password_view);

        // These fields are read once here, so calling setTitle or setNote afterwards does not
        // change what is shown.
        tv_title.setText(title);
        tv_note.setText(note);
        password_view.setPassword(password);

        // The button does not copy anything itself. The listener decides, for example by calling
        // copyPassword.
        btn_copy.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (mOnDialogClickListener != null) {
                    mOnDialogClickListener.onClick(TempKeyDialog.this, v);
                }
            }
        });
    }

    public TempKeyDialog setTitle(String title) {
        this.title = title;
        return this;
    }

    public TempKeyDialog setPassword(String password) {
        this.password = password;
        return this;
    }

    public TempKeyDialog setNote(String note) {
        this.note = note;
        return this;
    }

    public void setTermOfValidity(long start, long end) {
        // Both times are shown as month, day and 24-hour time in the default locale. The view only
        // changes through updateTermOfValidity.
        SimpleDateFormat format = new SimpleDateFormat("MM月dd日HH:mm", Locale.getDefault());
        this.note = String.format(Locale.getDefault(), "密码有效期：%s-%s\n一次性密码，使用一次后失效", format.format(new Date(start)), format.format(new Date(end)));
    }

    /**
     * Only rewrites the note field. The shown note stays the same until initView runs.
     */
    public void setTermOfValidity(int minute) {
        this.note = String.format(Locale.getDefault(), "密码有效时长：%d分钟\n一次性密码，使用一次后失效", minute);
    }

    /**
     * Stores the password for a later initView and also updates the view if it is already bound.
     */
    public void updatePassword(String password) {
        setPassword(password);
        if (password_view!=null) {
            password_view.setPassword(password);
        }
    }

    public void updateTermOfValidity(long start, long end) {
        setTermOfValidity(start, end);
        if (tv_note!=null) {
            tv_note.setText(note);
        }
    }

    /**
     * Reads from the view, not the field, so it returns "" before initView has run.
     */
    public String getPassword() {
        return password_view!=null ? password_view.getPassword() : "";
    }

    public void setPasswordVisible(boolean visible) {
        if (password_view!=null) {
            password_view.setPasswordVisible(visible);
        }
    }

    public void toggleVisible() {
        if (password_view!=null) {
            password_view.toggleVisible();
        }
    }


    /**
     * Fetched the first time it is needed and then reused by both clipboard methods.
     */
    private ClipboardManager mClipboardManager;

    public void copyPassword() {
        if (mClipboardManager==null) {
            mClipboardManager = (ClipboardManager) getContext().getSystemService(Context.CLIPBOARD_SERVICE);
        }
        // Copies what the view currently holds, under the label "tempKey".
        ClipData clipData = ClipData.newPlainText("tempKey", getPassword());
        mClipboardManager.setPrimaryClip(clipData);
        Toast.showSafe("复制成功");
    }

    /**
     * Returns the text of the first clip item. It returns "" when the clip is missing, empty, or
     * has no text.
     */
    public String pastePassword() {
        if (mClipboardManager==null) {
            mClipboardManager = (ClipboardManager) getContext().getSystemService(Context.CLIPBOARD_SERVICE);
        }
        ClipData clipData = mClipboardManager.getPrimaryClip();
        if (clipData!=null && clipData.getItemCount()>0) {
            CharSequence text = clipData.getItemAt(0).getText();
            return text != null ? text.toString() : "";
        }
        return "";
    }
}
