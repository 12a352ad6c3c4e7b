/*
 * Base for device pickers used while editing a linkage. It keeps each DeviceBean's select flag and
 * leaves reading, switching and resetting a device's config to subclasses through getState,
 * changeState and resetConfig. Selection changes report through OnCheckAllListener whether every
 * row is selected and whether every counted selected row is on.
 */
package com.ixdavo.same.ui.smart.adapter;

import android.view.View;

import com.ixdavo.base.adapter.BaseAdapter;
import com.ixdavo.bean.db.DeviceBean;
import com.ixdavo.repository.LocalRepository;
import com.ixdavo.utils.DeviceUtils;

public abstract class LinkageDeviceAdapter extends BaseAdapter<DeviceBean> {
    protected LocalRepository repository;
    protected OnCheckAllListener onCheckAllListener;
    protected boolean isSecurityScene;
    protected boolean isReSaveTask;
    protected boolean isDefenceOffScene;

    public void setReSaveTask(boolean reSaveTask) {
        isReSaveTask = reSaveTask;
    }

    public void setDefenceOffScene(boolean defenceOffScene) {
        isDefenceOffScene = defenceOffScene;
    }
    public LinkageDeviceAdapter(int layoutResId, LocalRepository repository) {
        super(layoutResId);

        this.repository = repository;
    }

    /**
     * Deselecting a row also resets its config, so a device dropped from the choice does not keep
     * its edits.
     */
    public void changeSelect(View view, DeviceBean bean, int pos) {
        boolean select = !bean.isSelect();
        bean.setSelect(select);
        view.setSelected(select);
        checkAll();
        if (!select) {
            resetConfig(bean, pos);
        }
    }

    /**
     * Only flips the flags and redraws; the listener is not called here.
     */
    public void setSelectAll(boolean isSelectAll) {
        for (DeviceBean item : getData()) {
            item.setSelect(isSelectAll);
        }
        notifyDataSetChanged();
    }

    /**
     * Unselected rows keep their config, and subclasses may leave some selected beans unchanged.
     */
    public void setOpenAll(boolean isOpenAll) {
        for (DeviceBean item : getData()) {
            if (item.isSelect()) {
                changeState(item, isOpenAll);
            }
        }
        notifyDataSetChanged();
    }

    public void checkSelectAll() {
        if (null == onCheckAllListener) {
            return;
        }
        // An empty list reports true, since no row fails the check.
        boolean isSelectAll = true;
        for (DeviceBean item : getData()) {
            if (!item.isSelect()) {
                isSelectAll = false;
                break;
            }
        }
        onCheckAllListener.selectCallback(isSelectAll);
    }

    public void checkOpenAll() {
        if (null == onCheckAllListener) {
            return;
        }
        // Only selected rows count, and security devices count only when isSecurityScene is true.
        // Any counted row with state 0 makes the result false; otherwise the result is true when
        // at least one row counted. For example, states 1 and 2 give true, 1 and 0 give false, and
        // no counted rows give false.
        boolean isOpenAll = false;
        for (DeviceBean item : getData()) {
            if (item.isSelect() && (isSecurityScene || !DeviceUtils.isSecurity(item.getDevType()))) {
                if (getState(item) == 0) {
                    isOpenAll = false;
                    break;
                } else {
                    isOpenAll = true;
                }
            }
        }
        onCheckAllListener.openCallback(isOpenAll);
    }

    public void checkAll() {
        checkSelectAll();
        checkOpenAll();
    }

    public void setOnCheckAllListener(OnCheckAllListener onCheckAllListener) {
        this.onCheckAllListener = onCheckAllListener;
    }

    public abstract int getState(DeviceBean bean);

    public abstract void changeState(DeviceBean bean, boolean open);

    public abstract void resetConfig(DeviceBean bean, int pos);

    public interface OnCheckAllListener {
        void selectCallback(boolean isAll);

        void openCallback(boolean isAll);
    }
}
