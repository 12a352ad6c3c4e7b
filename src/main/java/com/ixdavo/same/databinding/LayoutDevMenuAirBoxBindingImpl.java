/*
 * Highlights one of four TextViews in the AirBox menu according to the model's ObservableInt
 * timeTypeInt, which is registered as field slot 0. A change to it, a new model, or invalidateAll
 * sets a dirty bit and requests a rebind. executeBindings swaps the bits out under the lock,
 * rereads timeTypeInt, and recolors all four labels together, because every bit lies inside the
 * same 0x7 mask.
 */
package com.ixdavo.same.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.ixdavo.same.BR;
import com.ixdavo.same.R;

public class LayoutDevMenuAirBoxBindingImpl extends LayoutDevMenuAirBoxBinding  {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Slots 5 to 7 hold views with ids but no expressions; slots 1 to 4 are the recolored
        // labels, found by their tags.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.ll_menu, 5);
        sViewsWithIds.put(R.id.tv_menu, 6);
        sViewsWithIds.put(R.id.ll_time, 7);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;
    // variables
    // values
    // listeners
    // Inverse Binding Event Handlers

    public LayoutDevMenuAirBoxBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Eight slots: the root at 0, the labels at 1 to 4, and the id-only views at 5 to 7.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 8, sIncludes, sViewsWithIds));
    }
    private LayoutDevMenuAirBoxBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // One observed field, timeTypeInt. Slot order differs from parameter order: tvWeek is slot
        // 2, tvMonth slot 3 and tvYear slot 4.
        super(bindingComponent, root, 1
            , (android.widget.LinearLayout) bindings[5]
            , (android.widget.LinearLayout) bindings[7]
            , (android.widget.TextView) bindings[1]
            , (android.widget.TextView) bindings[6]
            , (android.widget.TextView) bindings[3]
            , (android.widget.TextView) bindings[2]
            , (android.widget.TextView) bindings[4]
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        // Drops the lookup tags of the four bound labels now that they are held in fields.
        this.tvDate.setTag(null);
        this.tvMonth.setTag(null);
        this.tvWeek.setTag(null);
        this.tvYear.setTag(null);
        setRootTag(root);
        // listeners
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Bit 2 stands for a full refresh; like the other two bits it lies inside the 0x7
                // mask.
                mDirtyFlags = 0x4L;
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
            // Bit 1 makes the next pass read timeTypeInt from the new model and move the listener
            // onto it.
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(BR.viewModel);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                // Slot 0 is the only registered field, so any other localFieldId is ignored and
                // returns false.
                return onChangeViewModelTimeTypeInt((androidx.databinding.ObservableInt) object, fieldId);
        }
        return false;
    }
    private boolean onChangeViewModelTimeTypeInt(androidx.databinding.ObservableInt ViewModelTimeTypeInt, int fieldId) {
        // ObservableInt.set() reports BR._all; any other property id leaves the flags alone.
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Copy and clear under the lock, so changes during the update set fresh bits for
            // another pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.ixdavo.same.ui.device.airbox.vm.AirBoxViewModel viewModel = mViewModel;
        androidx.databinding.ObservableInt viewModelTimeTypeInt = null;
        int viewModelTimeTypeIntGet = 0;

        if ((dirtyFlags & 0x7L) != 0) {

            if ((dirtyFlags & 0x7L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.timeTypeInt
                        viewModelTimeTypeInt = viewModel.timeTypeInt;
                    }
                    // With no model, null is registered, which drops the old observable so the
                    // previous model's changes no longer rebind these views.
                    updateRegistration(0, viewModelTimeTypeInt);

                    // With no model the value stays 0, which highlights tvDate.
                    if (viewModelTimeTypeInt != null) {
                        // read viewModel.timeTypeInt.get()
                        viewModelTimeTypeIntGet = viewModelTimeTypeInt.get();
                    }
            }
        }
        // batch finished
        if ((dirtyFlags & 0x7L) != 0) {
            // api target 1

            this.tvDate.setTextColor((viewModelTimeTypeIntGet) == (0) ? 0xff2d7cf6 : 0xff666666);
        }
        // Each label compares timeTypeInt with its own index: tvDate 0, tvWeek 1, tvMonth 2,
        // tvYear 3. For example, 2 gives tvMonth 0xff2d7cf6 and the other three 0xff666666, while
        // a value outside 0 to 3 gives all four the second color.
        if ((dirtyFlags & 0x7L) != 0) {
            // api target 1

            this.tvWeek.setTextColor((viewModelTimeTypeIntGet) == (1) ? 0xff2d7cf6 : 0xff666666);
        }
        if ((dirtyFlags & 0x7L) != 0) {
            // api target 1

            this.tvMonth.setTextColor((viewModelTimeTypeIntGet) == (2) ? 0xff2d7cf6 : 0xff666666);
        }
        if ((dirtyFlags & 0x7L) != 0) {
            // api target 1

            this.tvYear.setTextColor((viewModelTimeTypeIntGet) == (3) ? 0xff2d7cf6 : 0xff666666);
        }
    }
    // Listener Stub Implementations
    // callback impls
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): viewModel.timeTypeInt
        flag 1 (0x2L): viewModel
        flag 2 (0x4L): null
    flag mapping end*/
    //end
}
