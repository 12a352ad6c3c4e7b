/*
 * Lets the user build one action for a clothes-drying rack. The constructor parses the stored task
 * JSON and hides the dry, air-dry and disinfect buttons the device does not report. loadViewDelay
 * copies the task into the observable values and selects the matching buttons. onClick keeps only
 * the clicked button selected while toggling function values, and getTask turns the selection back
 * into the task. State is shared through the buttons' selected flags and the m*Set fields, so
 * loadViewDelay must follow the constructor and come before getTask for stored values to show up.
 */
package com.ixdavo.same.ui.smart.view;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;

import androidx.databinding.DataBindingUtil;
import androidx.databinding.ObservableBoolean;
import androidx.databinding.ObservableInt;

import com.alibaba.fastjson.JSON;
import com.ixdavo.bean.db.DeviceBean;
import com.ixdavo.bean.db.task.BaseDevTask;
import com.ixdavo.bean.db.task.ClotheshorseTask;
import com.ixdavo.same.R;
import com.ixdavo.same.databinding.LayoutActionClotheshorseBinding;

import java.util.ArrayList;
import java.util.List;

public class ClotheshorseActionView extends BaseActionView {
    /**
     * Motor codes match the values getTask writes: 1 for the up button, 2 for down, 0 for pause.
     */
    public static final int MOVE_STOP = 0;
    public static final int MOVE_UP = 1;
    public static final int MOVE_DOWN = 2;
    /**
     * In the task, -1 leaves a field out of the action, 1 turns a function on and 0 turns it off.
     */
    public static final int MODE_NONE = -1;
    public static final int MODE_OPEN = 1;
    /**
     * Holds all seven selectable buttons, so hideAll can clear every selection before a click
     * picks one.
     */
    private List<View> views = new ArrayList<>();
    private ClotheshorseTask task;
    public ObservableBoolean hasDry = new ObservableBoolean();//dryer 功能开关
    public ObservableBoolean hasAirDry = new ObservableBoolean();//通风功能开关
    public ObservableBoolean hasDisinfect = new ObservableBoolean();//杀菌功能开关
    /**
     * Function values: -1 leaves the field out, 0 means off and 1 means on. loadViewDelay fills
     * them from the task and onClick toggles them.
     */
    public ObservableInt mDrySet = new ObservableInt(-1);
    public ObservableInt mAirDrySet = new ObservableInt(-1);
    public ObservableInt mIlluminationSet = new ObservableInt(-1);
    public ObservableInt mDisinfectSet = new ObservableInt(-1);
    /**
     * Filled from the task only; getTask takes the motor value from which button is selected, not
     * from here.
     */
    public ObservableInt mMotor = new ObservableInt(-1);
    public ObservableInt mPos = new ObservableInt(-1);
    public ObservableBoolean isIllumination = new ObservableBoolean();
    private LayoutActionClotheshorseBinding binding;

    public ClotheshorseActionView(Context context, DeviceBean deviceBean, String taskInfo) {
        super(context, taskInfo);

        binding = DataBindingUtil.inflate(LayoutInflater.from(context), R.layout.layout_action_clotheshorse, this, true);
        binding.setView(this);
        task = JSON.parseObject(taskInfo, ClotheshorseTask.class);

        // With no reports list all three flags stay false and those buttons are hidden; the
        // illumination and motor buttons stay visible either way.
        List<String> profiles = deviceBean.getReports();
        if (profiles != null) {
            hasDry.set(profiles.contains("dryer"));
            hasAirDry.set(profiles.contains("airDryer"));
            hasDisinfect.set(profiles.contains("disinfect"));
        }
        binding.ivDry.setVisibility(hasDry.get() ? View.VISIBLE : View.GONE);
        binding.ivAirDry.setVisibility(hasAirDry.get() ? View.VISIBLE : View.GONE);
        binding.ivDisinfect.setVisibility(hasDisinfect.get() ? View.VISIBLE : View.GONE);
        views.add(binding.ivDry);
        views.add(binding.ivAirDry);
        views.add(binding.ivIllumination);
        views.add(binding.ivDisinfect);

        views.add(binding.ivUp);
        views.add(binding.ivPause);
        views.add(binding.ivDown);

    }

    /**
     * A field equal to 1 selects its button, so a task with several functions at 1 selects several
     * buttons. getTask then keeps only the first of them in its order.
     */
    @Override
    public void loadViewDelay() {
        //显示
        mDrySet.set(task.getDry());
        mAirDrySet.set(task.getAirDry());
        mIlluminationSet.set(task.getIllumination());
        mDisinfectSet.set(task.getDisinfect());
        mMotor.set(task.getMotor());

        if (task.getDry() == 1) {
            binding.ivDry.setSelected(true);
        }
        if (task.getAirDry() == 1) {
            binding.ivAirDry.setSelected(true);
        }
        if (task.getIllumination() == 1) {
            binding.ivIllumination.setSelected(true);
        }
        if (task.getDisinfect() == 1) {
            binding.ivDisinfect.setSelected(true);
        }

        // Motor -1 selects no motor button.
        if (task.getMotor() == 1) {
            binding.ivUp.setSelected(true);
        } else if (task.getMotor() == 2) {
            binding.ivDown.setSelected(true);
        } else if (task.getMotor() == 0) {
            binding.ivPause.setSelected(true);
        }
    }

    @Override
    public BaseDevTask getTask() {

        // The first selected control in this order wins. A selected function is written with
        // its m*Set value.
        if (binding.ivDry.isSelected()) {
            task.setDry(mDrySet.get());
            task.setAirDry(-1);
            task.setIllumination(-1);
            task.setDisinfect(-1);
            task.setMotor(-1);
        } else if (binding.ivAirDry.isSelected()) {
            task.setDry(-1);
            task.setAirDry(mAirDrySet.get());
            task.setIllumination(-1);
            task.setDisinfect(-1);
            task.setMotor(-1);
        } else if (binding.ivIllumination.isSelected()) {
            task.setDry(-1);
            task.setAirDry(-1);
            task.setIllumination(mIlluminationSet.get());
            task.setDisinfect(-1);
            task.setMotor(-1);
        } else if (binding.ivDisinfect.isSelected()) {
            task.setDry(-1);
            task.setAirDry(-1);
            task.setIllumination(-1);
            task.setDisinfect(mDisinfectSet.get());
            task.setMotor(-1);
        } else if (binding.ivUp.isSelected()) {
            task.setDry(-1);
            task.setAirDry(-1);
            task.setIllumination(-1);
            task.setDisinfect(-1);
            task.setMotor(1);
        } else if (binding.ivPause.isSelected()) {
            task.setDry(-1);
            task.setAirDry(-1);
            task.setIllumination(-1);
            task.setDisinfect(-1);
            task.setMotor(0);
        } else if (binding.ivDown.isSelected()) {
            task.setDry(-1);
            task.setAirDry(-1);
            task.setIllumination(-1);
            task.setDisinfect(-1);
            task.setMotor(2);
        } else {
            task.setDry(mDrySet.get());
            task.setAirDry(mAirDrySet.get());
            task.setIllumination(mIlluminationSet.get());
            task.setDisinfect(mDisinfectSet.get());
            task.setMotor(-1);
        }
        return task;
    }

    /**
     * Deselects every button; each branch of onClick calls it first, so the clicked button ends up
     * as the only one selected.
     */
    private void hideAll() {
        for (View view : views) {
            view.setSelected(false);
        }
    }

    /**
     * Each function button toggles its own value between 1 and 0 and sets the other three to -1.
     * Motor buttons only change the selection, since getTask derives the motor value from it.
     */
    public void onClick(View v) {
        if (v.getId() == R.id.iv_dry) {
            hideAll();
            mDrySet.set(mDrySet.get() == 1 ? 0 : 1);
            mAirDrySet.set(-1);
            mIlluminationSet.set(-1);
            mDisinfectSet.set(-1);
        } else if (v.getId() == R.id.iv_air_dry) {
            hideAll();
            mAirDrySet.set(mAirDrySet.get() == 1 ? 0 : 1);
            mDrySet.set(-1);
            mIlluminationSet.set(-1);
            mDisinfectSet.set(-1);
        } else if (v.getId() == R.id.iv_illumination) {
            hideAll();
            mIlluminationSet.set(mIlluminationSet.get() == 1 ? 0 : 1);
            mDrySet.set(-1);
            mAirDrySet.set(-1);
            mDisinfectSet.set(-1);
        } else if (v.getId() == R.id.iv_disinfect) {
            hideAll();
            mDisinfectSet.set(mDisinfectSet.get() == 1 ? 0 : 1);
            mDrySet.set(-1);
            mAirDrySet.set(-1);
            mIlluminationSet.set(-1);
        } else if (v.getId() == R.id.iv_up) {
            hideAll();
        } else if (v.getId() == R.id.iv_pause) {
            hideAll();
        } else if (v.getId() == R.id.iv_down) {
            hideAll();
        }
        // After hideAll the clicked button is unselected, so this always selects it. With mDrySet
        // at 1, a dry click gives mDrySet 0 with ivDry selected, and getTask writes dry 0; another
        // click gives 1 again. A view with any other id just flips its own state.
        v.setSelected(!v.isSelected());
    }

}
