/*
 * Shows a two-option role picker, manager or member, whose choices are gated by the roleType given
 * at construction. A permitted tap selects that option, reports it through
 * PermissionCallback.callback and dismisses. A refused tap leaves the dialog open and reports
 * onPermission with 2 for manager or 3 for member. The initial selection comes from isManager, and
 * the optional callback is attached afterwards through the chaining setter.
 */
package com.ixdavo.ihome.ui.mine.dialog;

import android.app.Dialog;
import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;

import androidx.constraintlayout.widget.ConstraintLayout;

import com.ixdavo.ihome.R;

public class MemberPermissionDialog extends Dialog {
    private int mRoleType;
    private ConstraintLayout clManager;
    private PermissionCallback permissionCallback;

    public MemberPermissionDialog(Context context, int roleType, boolean isManager) {
        super(context, R.style.DialogStyle);
        this.mRoleType = roleType;
        View view = LayoutInflater.from(context).inflate(R.layout.dialog_member_permission, null, false);
        setContentView(view);
        clManager = view.findViewById(R.id.cl_manager);
        // The listener reads clMember only when clicked, by which time the constructor has
        // assigned it below, so the forward reference is already set.
        clManager.setOnClickListener(v -> {
            if (mRoleType == 1) {
                clManager.setSelected(true);
                clMember.setSelected(false);
                if (permissionCallback != null) permissionCallback.callback(true);
                dismiss();
            } else {
                if (permissionCallback != null) permissionCallback.onPermission(2);
            }
        });
        clMember = view.findViewById(R.id.cl_member);
        clMember.setOnClickListener(v -> {
            // Member is allowed for any roleType up to 2, manager only for exactly 1; for example
            // roleType 2 may pick member but gets onPermission(2) on manager.
            if (mRoleType <= 2) {
                clManager.setSelected(false);
                clMember.setSelected(true);
                if (permissionCallback != null) permissionCallback.callback(false);
                dismiss();
            } else {
                if (permissionCallback != null) permissionCallback.onPermission(3);
            }
        });
        clManager.setSelected(isManager);
        clMember.setSelected(!isManager);
    }

    private ConstraintLayout clMember;

    public MemberPermissionDialog setPermissionCallback(PermissionCallback permissionCallback) {
        this.permissionCallback = permissionCallback;
        return this;
    }

    public interface PermissionCallback {
        void callback(boolean isManager);

        void onPermission(int role);
    }
}
