/*
 * Creates three wheels from the shared options, all hidden at first. The setPicker methods give
 * the wheels their items and show only the wheels that get a list. In linked mode, the first
 * wheel's selection listener swaps the second wheel's items for the matching child list. Confirm
 * reports the current index of all three wheels.
 */
package com.ixdavo.widget.picker.pickerview.view;

import android.view.View;
import android.widget.LinearLayout;

import com.ixdavo.widget.picker.pickerview.configure.PickerOptions;
import com.ixdavo.widget.picker.wheelview.view.WheelView;

import java.util.List;

/**
 * Up to three wheels of options. With setPicker the second wheel lists the children of the first
 * wheel's item; with setNPicker the wheels are independent.
 */
public class OptionsPickerView<T> extends BasePickerView {
    private final WheelView[] wheels = new WheelView[3];
    /**
     * Child lists for the second wheel, indexed by the first wheel's position; null while the
     * wheels are independent.
     */
    private List<List<T>> linkedOptions2;

    public OptionsPickerView(PickerOptions options) {
        super(options);
        boolean[] cyclic = {options.cyclic1, options.cyclic2, options.cyclic3};
        for (int i = 0; i < 3; i++) {
            WheelView wheel = new WheelView(context);
            wheel.setTextSize(options.textSizeContent);
            wheel.setItemsVisibleCount(options.itemsVisibleCount);
            wheel.setLineSpacingMultiplier(options.lineSpacingMultiplier);
            wheel.setDividerColor(options.dividerColor);
            wheel.setTextColorCenter(options.textColorCenter);
            wheel.setTextColorOut(options.textColorOut);
            wheel.isCenterLabel(options.isCenterLabel);
            wheel.setCyclic(cyclic[i]);
            wheel.setVisibility(View.GONE);
            contentContainer.addView(wheel, new LinearLayout.LayoutParams(0, LinearLayout.LayoutParams.WRAP_CONTENT, 1));
            wheels[i] = wheel;
        }
        wheels[0].setOnItemSelectedListener(index -> {
            // A position with no child list leaves the second wheel unchanged.
            if (linkedOptions2 != null && index < linkedOptions2.size()) {
                wheels[1].setItems(linkedOptions2.get(index));
                // The new list may be shorter, so the selection restarts at its first item.
                wheels[1].setCurrentItem(0);
            }
        });
    }

    public void setPicker(List<T> options1) {
        setNPicker(options1, null, null);
    }

    public void setPicker(List<T> options1, List<List<T>> options2) {
        // setNPicker clears the link, so it must run before the child lists are stored; the third
        // wheel stays hidden.
        setNPicker(options1, null, null);
        linkedOptions2 = options2;
        // The second wheel starts with the children of the first item.
        if (options2 != null && !options2.isEmpty()) show(wheels[1], options2.get(0));
    }

    /**
     * Items of any type: each shows its toString().
     */
    public void setNPicker(List<?> options1, List<?> options2, List<?> options3) {
        linkedOptions2 = null;
        show(wheels[0], options1);
        show(wheels[1], options2);
        show(wheels[2], options3);
    }

    private void show(WheelView wheel, List<?> items) {
        wheel.setItems(items);
        // A null list hides the wheel; an empty list still shows it.
        wheel.setVisibility(items == null ? View.GONE : View.VISIBLE);
    }

    public void setSelectOptions(int option1) {
        setSelectOptions(option1, 0, 0);
    }

    public void setSelectOptions(int option1, int option2) {
        setSelectOptions(option1, option2, 0);
    }

    public void setSelectOptions(int option1, int option2, int option3) {
        wheels[0].setCurrentItem(option1);
        // The second wheel switches to option1's children before option2 is applied, so option2
        // indexes the right list.
        if (linkedOptions2 != null && option1 >= 0 && option1 < linkedOptions2.size()) {
            wheels[1].setItems(linkedOptions2.get(option1));
        }
        wheels[1].setCurrentItem(option2);
        wheels[2].setCurrentItem(option3);
    }

    @Override
    protected void onConfirm(View v) {
        if (options.optionsSelectListener != null) {
            // Hidden wheels are reported too, with whatever index they hold.
            options.optionsSelectListener.onOptionsSelect(wheels[0].getCurrentItem(), wheels[1].getCurrentItem(), wheels[2].getCurrentItem(), v);
        }
    }
}
