/*
 * Binds activity_auto_scan_device: mapBindings collects the root LinearLayout and 27 views found
 * by id into a 28-slot array, and the constructor hands slots 1 to 27 to the superclass in the
 * order of their ids. The one variable, viewModel, is stored through setVariable or setViewModel.
 * Nothing is registered for observation, so onFieldChange reports no change and a rebind just
 * zeroes mDirtyFlags under the object lock.
 */
package com.ixdavo.same.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.ixdavo.same.BR;
import com.ixdavo.same.R;

/**
 * The layout has no binding expressions, so executeBindings only clears the dirty flags.
 */
public class ActivityAutoScanDeviceBindingImpl extends ActivityAutoScanDeviceBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // The values are slots in the bindings array; slot 0 belongs to the root, so the 27 ids
        // take slots 1 to 27 and the array needs 28 entries.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.cl_empty, 1);
        sViewsWithIds.put(R.id.cl_scan, 2);
        sViewsWithIds.put(R.id.cl_search_tip, 3);
        sViewsWithIds.put(R.id.cl_select_gw, 4);
        sViewsWithIds.put(R.id.cl_select_gw_successful, 5);
        sViewsWithIds.put(R.id.iv_radar, 6);
        sViewsWithIds.put(R.id.iv_radar_center, 7);
        sViewsWithIds.put(R.id.iv_radar_pointer, 8);
        sViewsWithIds.put(R.id.iv_small_radar, 9);
        sViewsWithIds.put(R.id.ll_result, 10);
        sViewsWithIds.put(R.id.rv_result, 11);
        sViewsWithIds.put(R.id.rv_result_tip, 12);
        sViewsWithIds.put(R.id.tv_add_manual, 13);
        sViewsWithIds.put(R.id.tv_add_scan, 14);
        sViewsWithIds.put(R.id.tv_empty_tip1, 15);
        sViewsWithIds.put(R.id.tv_empty_tip2, 16);
        sViewsWithIds.put(R.id.tv_gw_name, 17);
        sViewsWithIds.put(R.id.tv_gw_name_successful, 18);
        sViewsWithIds.put(R.id.tv_look_helper, 19);
        sViewsWithIds.put(R.id.tv_rescan1, 20);
        sViewsWithIds.put(R.id.tv_rescan2, 21);
        sViewsWithIds.put(R.id.tv_save, 22);
        sViewsWithIds.put(R.id.tv_search_tip1, 23);
        sViewsWithIds.put(R.id.tv_search_tip3, 24);
        sViewsWithIds.put(R.id.tv_select_gw_tip, 25);
        sViewsWithIds.put(R.id.tv_select_gw_tip_successful, 26);
        sViewsWithIds.put(R.id.view_line, 27);
    }
    @NonNull
    private final android.widget.LinearLayout mboundView0;

    /**
     * The initializer sets all bits; the constructor's invalidateAll then replaces them with 0x2,
     * and hasPendingBindings reports true for any nonzero value.
     */
    private long mDirtyFlags = -1L;

    public ActivityAutoScanDeviceBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 28 is the root slot plus the 27 mapped ids; the casts in the private constructor rely on
        // each slot holding the view type the layout declares there.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 28, sIncludes, sViewsWithIds));
    }
    private ActivityAutoScanDeviceBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 0 tells the superclass there are no observed fields, so no updateRegistration slot
        // exists and onFieldChange has nothing to receive.
        super(bindingComponent, root, 0
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[1]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[2]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[3]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[4]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[5]
            , (com.ixdavo.widget.RateImageView) bindings[6]
            , (android.widget.ImageView) bindings[7]
            , (com.ixdavo.widget.RateImageView) bindings[8]
            , (android.widget.ImageView) bindings[9]
            , (android.widget.LinearLayout) bindings[10]
            , (com.ixdavo.widget.list.RecycleView) bindings[11]
            , (android.widget.TextView) bindings[12]
            , (android.widget.TextView) bindings[13]
            , (android.widget.TextView) bindings[14]
            , (android.widget.TextView) bindings[15]
            , (android.widget.TextView) bindings[16]
            , (android.widget.TextView) bindings[17]
            , (android.widget.TextView) bindings[18]
            , (android.widget.TextView) bindings[19]
            , (android.widget.TextView) bindings[20]
            , (android.widget.TextView) bindings[21]
            , (android.widget.TextView) bindings[22]
            , (android.widget.TextView) bindings[23]
            , (android.widget.TextView) bindings[24]
            , (android.widget.TextView) bindings[25]
            , (android.widget.TextView) bindings[26]
            , (android.view.View) bindings[27]
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        // The root keeps no tag; setRootTag then records this binding on it, and invalidateAll
        // schedules the first rebind.
        this.mboundView0.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Replaces rather than ORs the flags; any nonzero value keeps hasPendingBindings
                // true until executeBindings zeroes it.
                mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Only BR.viewModel is accepted and the value is cast, so any other id returns false, and
        // a non-null object of another type throws ClassCastException.
        if (BR.viewModel == variableId) {
            setViewModel((com.ixdavo.same.ui.device.add.vm.AutoScanDeviceViewModel) variable);
        }
        else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public void setViewModel(@Nullable com.ixdavo.same.ui.device.add.vm.AutoScanDeviceViewModel ViewModel) {
        // Stores the reference only; it sets no dirty bit and requests no rebind, since
        // executeBindings reads nothing from it.
        this.mViewModel = ViewModel;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Nothing is ever passed to updateRegistration, so no field change can arrive here;
        // returning false means the library requests no rebind.
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            // Zeroing under the lock that invalidateAll also takes keeps the two from
            // interleaving.
            mDirtyFlags = 0;
        }
    }
}
