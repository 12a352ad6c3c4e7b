/*
 * Base activity that runs the runtime-permission flow for SuperPermission and reports the outcome
 * through a single callback. A request reaches the system only when some permission is missing,
 * and the result reports whether all were granted. A refusal the system no longer asks about leads
 * to a dialog that opens a settings screen. isRequest marks a pending request that onResume
 * repeats when repeat requests are on; a full grant or a permanent refusal clears it, and opening
 * settings sets it again.
 */
package com.ixdavo.permission;

import android.app.Activity;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.net.Uri;
import android.os.Build;
import android.provider.Settings;

import androidx.annotation.Size;
import androidx.appcompat.app.AppCompatActivity;
import androidx.core.app.ActivityCompat;

import com.ixdavo.widget.dialog.TipDialog;

import java.util.Arrays;
import java.util.List;

public class PermissionActivity extends AppCompatActivity {

    private static final int REQUEST_PERMISSION_CODE = 0x100;
    protected TipDialog tipDialog;

    private boolean isRepeatRequest;
    private boolean isRequest;
    private OnRequestPermissionCallback onRequestPermissionCallback;

    private String[] permissions;

    void setRepeatRequest(boolean isRepeatRequest) {
        this.isRepeatRequest = isRepeatRequest;
    }

    void setOnRequestPermissionCallback(OnRequestPermissionCallback onRequestPermissionCallback) {
        this.onRequestPermissionCallback = onRequestPermissionCallback;
    }

    /**
     * 申请权限.
     *
     * @param permissions Permission array to request.
     */
    void requestPermissions(@Size(min = 1) String[] permissions) {
        // Set before the empty check, so a null or empty array leaves isRequest true and fires no
        // callback.
        isRequest = true;

        if (permissions == null || permissions.length == 0) {
            return;
        }

        boolean isNeedRequestPermission = false;
        for (String permission : permissions) {
            // The loop stops at the first permission not yet granted; one missing permission is
            // enough to ask for the whole array, already granted ones included.
            int checkSelfPermission = PermissionActivity.this.checkSelfPermission(permission);
            if (checkSelfPermission == PackageManager.PERMISSION_GRANTED) {
                continue;
            }
            isNeedRequestPermission = true;
            break;
        }

        if (isNeedRequestPermission) {
            this.permissions = permissions;
            requestPermissions(permissions, REQUEST_PERMISSION_CODE);
        } else {
            // Everything is granted, so later resumes need not check again.
            isRequest = false;
            if (onRequestPermissionCallback != null) {
                onRequestPermissionCallback.callback(true);
            }
        }
    }

    void requestPermissionNull() {
        if (onRequestPermissionCallback != null) {
            onRequestPermissionCallback.callback(true);
        }
    }

    @Override
    protected void onResume() {
        super.onResume();
        // Checks again only on M+, when repeat requests are on and a request was made and is not
        // yet granted. A null array returns early in requestPermissions.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M && isRepeatRequest && isRequest) {
            requestPermissions(permissions);
        }
    }

    @Override
    public void onRequestPermissionsResult(int requestCode, String[] permissions, int[] grantResults) {
        // Starting from the length check makes an empty result, which the platform delivers when a
        // request is interrupted, count as not granted; for example [GRANTED, DENIED] ends as
        // false.
        boolean isAllGranted = grantResults.length > 0;
        for (int grantResult : grantResults) {
            if (grantResult != PackageManager.PERMISSION_GRANTED) {
                // 如果没有授予该权限，就去提示用户请求
                isAllGranted = false;
                break;
            }
        }

        // A granted request is not made again on later resumes.
        if (isAllGranted) {
            isRequest = false;
        }
        // Without a callback the result is neither reported nor followed by the settings prompt.
        if (onRequestPermissionCallback != null) {
            onRequestPermissionCallback.callback(isAllGranted);
            if (!isAllGranted) {
                // 提示用户前往设置开启权限(引导性页面)
                toSettingPermission(this, Arrays.asList(permissions));
            }
        }
    }

    /**
     * 提示用户前往设置开启权限
     */
    public void toSettingPermission(Activity activity, List<String> denyPermissions) {
        // shouldShowRequestPermissionRationale returns false once the user has refused with "don't
        // ask again", so only a denied permission in that state shows the dialog, and at most once
        // per call.
        for (String deniedPermission : denyPermissions) {
            if (ActivityCompat.checkSelfPermission(activity, deniedPermission) != PackageManager.PERMISSION_GRANTED
                    && !ActivityCompat.shouldShowRequestPermissionRationale(activity, deniedPermission)) {
                // The system no longer asks, so resumes stop requesting until the user goes to
                // the settings.
                isRequest = false;
                showPermissionTipDialog();
                break;
            }
        }
    }

    public void showPermissionTipDialog() {
        tipDialog = new TipDialog(this)
                .setMessage("应用权限未授权，是否前往？")
                .setNegativeListener(() -> {
                })
                .setPositiveListener(data -> openPermissionManager());

        // Clearing the field on dismiss lets the next call build a new dialog; the negative
        // button's listener is empty, so that button only closes it.
        tipDialog.setOnDismissListener(dialog -> tipDialog = null);

        tipDialog.show();
    }


    /**
     * 权限管理
     */
    public void openPermissionManager() {
        // Back from the settings, the next resume checks the permissions again.
        isRequest = true;
        // Two vendor security apps are tried by launch intent in turn; the first one installed is
        // opened and the standard settings screen is skipped.
        Intent permissionIntent = getPackageManager().getLaunchIntentForPackage("com.iqoo.secure");
        if (permissionIntent != null) {
            startActivity(permissionIntent);
            return;
        }

        permissionIntent = getPackageManager().getLaunchIntentForPackage("com.oppo.safe");
        if (permissionIntent != null) {
            startActivity(permissionIntent);
            return;
        }

        // 以下是原生界面
        Intent intent = new Intent();
        intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        // From API 9 this opens the app's own details page in system settings; the else branch
        // covers only API 8 and below.
        if (Build.VERSION.SDK_INT >= 9) {
            intent.setAction(Settings.ACTION_APPLICATION_DETAILS_SETTINGS);
            intent.setData(Uri.fromParts("package", getPackageName(), null));
        } else if (Build.VERSION.SDK_INT <= 8) {
            intent.setAction(Intent.ACTION_VIEW);
            intent.setClassName("com.android.settings", "com.android.settings.InstalledAppDetails");
            intent.putExtra("com.android.settings.ApplicationPkgName", getPackageName());
        }
        startActivity(intent);
    }

}
