/*
 * Binds an AirBoxViewModel to the air-box body layout by switching the visibility of three views.
 * Setting the view model or invalidating sets dirty bits, and a change to either observable on the
 * model (bodyTypeInt or isTempHumBool) sets its own bit through onFieldChange. requestRebind then
 * leads to executeBindings, which copies and clears the bits and recomputes only the views whose
 * inputs changed. The dirty-bit word is shared state guarded by synchronized(this). The bits are
 * 0x1 for isTempHumBool, 0x2 for bodyTypeInt, 0x4 for viewModel and 0x8 for a full invalidation.
 */
package com.ixdavo.same.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.ixdavo.same.BR;
import com.ixdavo.same.R;

public class LayoutDevBodyAirBoxBindingImpl extends LayoutDevBodyAirBoxBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Views that have an id but no binding expression get the fixed slots 4 to 12 in the array
        // built by mapBindings; slots 0 to 3 hold the root and the three bound views.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.tv_pm25, 4);
        sViewsWithIds.put(R.id.tv_pm, 5);
        sViewsWithIds.put(R.id.tv_pm_grade, 6);
        sViewsWithIds.put(R.id.v_base_top, 7);
        sViewsWithIds.put(R.id.tv_temp, 8);
        sViewsWithIds.put(R.id.tv_humidity, 9);
        sViewsWithIds.put(R.id.lgv_pm_progress, 10);
        sViewsWithIds.put(R.id.cl_air_info, 11);
        sViewsWithIds.put(R.id.rv_air_info, 12);
    }
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout rootLayout;

    public LayoutDevBodyAirBoxBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 13 is the slot count: the root plus twelve views, matching the highest index used, which
        // is 12.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 13, sIncludes, sViewsWithIds));
    }
    private LayoutDevBodyAirBoxBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // 2 is the number of observables this binding may listen to: slot 0 for isTempHumBool and
        // slot 1 for bodyTypeInt, as dispatched in onFieldChange.
        super(bindingComponent, root, 2
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[11]
            , (com.ixdavo.same.widget.chart.LinearChartView) bindings[1]
            , (com.ixdavo.same.widget.LinearGradientView) bindings[10]
            , (android.widget.LinearLayout) bindings[3]
            , (com.ixdavo.widget.list.RecycleView) bindings[12]
            , (com.ixdavo.same.widget.TypeValueView) bindings[9]
            , (android.widget.TextView) bindings[5]
            , (android.widget.TextView) bindings[4]
            , (android.widget.TextView) bindings[6]
            , (com.ixdavo.same.widget.TypeValueView) bindings[8]
            , (android.widget.TextView) bindings[2]
            , (android.view.View) bindings[7]
            );
        // Clearing the tags on the bound views and the root removes the markers that mapBindings
        // used to find them.
        this.lChartView.setTag(null);
        this.llEnvironment.setTag(null);
        this.rootLayout = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.tvTempHumi.setTag(null);
        setRootTag(root);
        // Schedules a full pass so the starting visibilities are applied even before a view model
        // is set.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigns rather than ORs: 0x8 alone matches both the 0xe and 0xd masks in
                // executeBindings, so every bound view is recomputed.
                mDirtyFlags = 0x8L;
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
        // Only the viewModel id is accepted. Any other id returns false so the caller can tell it
        // was not handled, and a value of the wrong type fails the cast.
        if (BR.viewModel == variableId) {
            setViewModel((com.ixdavo.same.ui.device.airbox.vm.AirBoxViewModel) variable);
        }
        else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public void setViewModel(@Nullable com.ixdavo.same.ui.device.airbox.vm.AirBoxViewModel ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            // Bit 0x4 is in both masks, so a new model, null included, refreshes all three views
            // and re-registers both observables.
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(BR.viewModel);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Local field ids are the slots passed to updateRegistration in executeBindings; unknown
        // ids report no change.
        switch (localFieldId) {
            case 0 :
                return onChangeViewModelIsTempHumBool((androidx.databinding.ObservableBoolean) object, fieldId);
            case 1 :
                return onChangeViewModelBodyTypeInt((androidx.databinding.ObservableInt) object, fieldId);
        }
        return false;
    }
    private boolean onChangeViewModelIsTempHumBool(androidx.databinding.ObservableBoolean ViewModelIsTempHumBool, int fieldId) {
        // Only a whole-object notification marks the binding dirty; single-value observables
        // report set() this way.
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelBodyTypeInt(androidx.databinding.ObservableInt ViewModelBodyTypeInt, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Copying and clearing under the lock means a change that arrives during binding sets
            // fresh bits and schedules another pass instead of being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        boolean javaLangBooleanIsTempHum = false;
        boolean bodyTypeIntGetInt0 = false;
        int bodyTypeIntGet = 0;
        com.ixdavo.same.ui.device.airbox.vm.AirBoxViewModel viewModel = mViewModel;
        androidx.databinding.ObservableInt viewModelBodyTypeInt = null;
        int javaLangBooleanIsTempHumViewVISIBLEViewGONE = 0;
        androidx.databinding.ObservableBoolean viewModelIsTempHumBool = null;
        int bodyTypeIntGetViewGONEViewVISIBLE = 0;
        int bodyTypeIntGetViewVISIBLEViewGONE = 0;

        // 0xe is bodyTypeInt (0x2) | viewModel (0x4) | invalidate (0x8).
        if ((dirtyFlags & 0xeL) != 0) {



                if (viewModel != null) {
                    // read viewModel.bodyTypeInt
                    viewModelBodyTypeInt = viewModel.bodyTypeInt;
                }
                // Registering even when the observable is null drops the listener on the previous
                // model's field, so a replaced model no longer triggers rebinds.
                updateRegistration(1, viewModelBodyTypeInt);


                // With no model or no observable, bodyTypeIntGet stays 0 and is treated as body
                // type 0.
                if (viewModelBodyTypeInt != null) {
                    // read viewModel.bodyTypeInt.get()
                    bodyTypeIntGet = viewModelBodyTypeInt.get();
                }


                // read viewModel.bodyTypeInt.get() == 0
                bodyTypeIntGetInt0 = (bodyTypeIntGet) == (0);
            if((dirtyFlags & 0xeL) != 0) {
                if(bodyTypeIntGetInt0) {
                        dirtyFlags |= 0x20L;
                        dirtyFlags |= 0x80L;
                }
                else {
                        dirtyFlags |= 0x10L;
                        dirtyFlags |= 0x40L;
                }
            }


                // read viewModel.bodyTypeInt.get() == 0 ? View.VISIBLE : View.GONE
                bodyTypeIntGetViewVISIBLEViewGONE = ((bodyTypeIntGet) == (0)) ? (android.view.View.VISIBLE) : (android.view.View.GONE);
                // read viewModel.bodyTypeInt.get() == 0 ? View.GONE : View.VISIBLE
                bodyTypeIntGetViewGONEViewVISIBLE = ((bodyTypeIntGet) == (0)) ? (android.view.View.GONE) : (android.view.View.VISIBLE);
        }
        // 0xd is isTempHumBool (0x1) | viewModel (0x4) | invalidate (0x8).
        if ((dirtyFlags & 0xdL) != 0) {



                if (viewModel != null) {
                    // read viewModel.isTempHumBool
                    viewModelIsTempHumBool = viewModel.isTempHumBool;
                }
                updateRegistration(0, viewModelIsTempHumBool);


                if (viewModelIsTempHumBool != null) {
                    // read viewModel.isTempHumBool.get()
                    javaLangBooleanIsTempHum = viewModelIsTempHumBool.get();
                }
            if((dirtyFlags & 0xdL) != 0) {
                if(javaLangBooleanIsTempHum) {
                        dirtyFlags |= 0x200L;
                }
                else {
                        dirtyFlags |= 0x100L;
                }
            }


                // read viewModel.isTempHumBool.get() ? View.VISIBLE : View.GONE
                javaLangBooleanIsTempHumViewVISIBLEViewGONE = ((javaLangBooleanIsTempHum) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
        }
        // Views are set only when their mask matches, so a change to isTempHumBool alone (0x1)
        // leaves the chart and environment views untouched.
        if ((dirtyFlags & 0xeL) != 0) {

            this.lChartView.setVisibility(bodyTypeIntGetViewGONEViewVISIBLE);
            this.llEnvironment.setVisibility(bodyTypeIntGetViewVISIBLEViewGONE);
        }
        if ((dirtyFlags & 0xdL) != 0) {

            this.tvTempHumi.setVisibility(javaLangBooleanIsTempHumViewVISIBLEViewGONE);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
