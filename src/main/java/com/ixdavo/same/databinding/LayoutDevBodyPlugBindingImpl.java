/*
 * Concrete binding for the plug layout that drives three views from three observables on
 * PlugViewModel. isMeasure sets the visibility of an inner LinearLayout, and powerValue and
 * usageValue set the text of two TextViews. Each observable has its own local id and dirty bit;
 * the view model has bit 0x8 and a full refresh uses 0x10, so executeBindings rereads and rewrites
 * only the views whose inputs changed. Listeners are re-registered on the current model's fields
 * at each pass that touches them.
 */
package com.ixdavo.same.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.ixdavo.same.BR;
import com.ixdavo.same.R;

public class LayoutDevBodyPlugBindingImpl extends LayoutDevBodyPlugBinding  {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new android.util.SparseIntArray();
        // Only ivDevice, in slot 4, is found by id; slots 0 to 3 are the tagged root, the inner
        // layout and the two text views.
        sViewsWithIds.put(R.id.iv_device, 4);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;
    @NonNull
    private final android.widget.LinearLayout mboundView1;
    @NonNull
    private final android.widget.TextView mboundView2;
    @NonNull
    private final android.widget.TextView mboundView3;
    // variables
    // values
    // listeners
    // Inverse Binding Event Handlers

    public LayoutDevBodyPlugBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }
    private LayoutDevBodyPlugBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // A local field count of 3 gives ids 0, 1 and 2 to isMeasure, powerValue and usageValue.
        super(bindingComponent, root, 3
            , (android.widget.ImageView) bindings[4]
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (android.widget.LinearLayout) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView2 = (android.widget.TextView) bindings[2];
        this.mboundView2.setTag(null);
        this.mboundView3 = (android.widget.TextView) bindings[3];
        this.mboundView3.setTag(null);
        setRootTag(root);
        // listeners
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x10 is part of every mask in executeBindings, so this one bit makes the next
                // pass refresh all three views.
                mDirtyFlags = 0x10L;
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
            setViewModel((com.ixdavo.same.ui.device.plug.vm.PlugViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setViewModel(@Nullable com.ixdavo.same.ui.device.plug.vm.PlugViewModel ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            // 0x8 also appears in all three masks, so a new model rereads all three fields and
            // moves every listener.
            mDirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(BR.viewModel);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeViewModelIsMeasure((androidx.databinding.ObservableBoolean) object, fieldId);
            case 1 :
                // This is an unchecked cast; id 1 only ever holds the powerValue field registered
                // in executeBindings.
                return onChangeViewModelPowerValue((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 2 :
                return onChangeViewModelUsageValue((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeViewModelIsMeasure(androidx.databinding.ObservableBoolean ViewModelIsMeasure, int fieldId) {
        // Only whole-value notifications set a bit; returning true makes the base class request a
        // rebind.
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelPowerValue(androidx.databinding.ObservableField<java.lang.String> ViewModelPowerValue, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelUsageValue(androidx.databinding.ObservableField<java.lang.String> ViewModelUsageValue, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Snapshot and reset under the lock so that bits set by other threads during this pass
            // are handled on the next one.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.ixdavo.same.ui.device.plug.vm.PlugViewModel viewModel = mViewModel;
        androidx.databinding.ObservableBoolean viewModelIsMeasure = null;
        boolean viewModelIsMeasureGet = false;
        androidx.databinding.ObservableField<java.lang.String> viewModelPowerValue = null;
        java.lang.String viewModelPowerValueGet = null;
        androidx.databinding.ObservableField<java.lang.String> viewModelUsageValue = null;
        java.lang.String viewModelUsageValueGet = null;

        // 0x1f is the union of all five bits, so any pending change enters the block.
        if ((dirtyFlags & 0x1fL) != 0) {

            // 0x19 = 0x10 | 0x8 | 0x1, meaning a full refresh, a new model or an isMeasure change.
            if ((dirtyFlags & 0x19L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.isMeasure
                        viewModelIsMeasure = viewModel.isMeasure;
                    }
                    // With a null model this registers null, removing any listener on the old
                    // field, and the flag stays false.
                    updateRegistration(0, viewModelIsMeasure);

                    // When isMeasure or the model is null the value stays false, which hides
                    // mboundView1 with GONE rather than INVISIBLE.
                    if (viewModelIsMeasure != null) {
                        // read viewModel.isMeasure.get()
                        viewModelIsMeasureGet = viewModelIsMeasure.get();
                    }
            }

            // 0x1a = 0x10 | 0x8 | 0x2. For example, if only powerValue notifies, the flags are
            // 0x2: this test passes while 0x19 and 0x1c fail, so only mboundView2 is rewritten.
            if ((dirtyFlags & 0x1aL) != 0) {

                    if (viewModel != null) {
                        // read viewModel.powerValue
                        viewModelPowerValue = viewModel.powerValue;
                    }
                    updateRegistration(1, viewModelPowerValue);

                    if (viewModelPowerValue != null) {
                        // read viewModel.powerValue.get()
                        viewModelPowerValueGet = viewModelPowerValue.get();
                    }
            }

            // 0x1c = 0x10 | 0x8 | 0x4, the usageValue bit plus the shared ones.
            if ((dirtyFlags & 0x1cL) != 0) {

                    if (viewModel != null) {
                        // read viewModel.usageValue
                        viewModelUsageValue = viewModel.usageValue;
                    }
                    updateRegistration(2, viewModelUsageValue);

                    if (viewModelUsageValue != null) {
                        // read viewModel.usageValue.get()
                        viewModelUsageValueGet = viewModelUsageValue.get();
                    }
            }
        }
        // batch finished
        if ((dirtyFlags & 0x19L) != 0) {
            // api target 1

            this.mboundView1.setVisibility(viewModelIsMeasureGet ? android.view.View.VISIBLE : android.view.View.GONE);
        }
        // Text goes through TextViewBindingAdapter.setText, which skips the call when the text is
        // unchanged.
        if ((dirtyFlags & 0x1aL) != 0) {
            // api target 1

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView2, viewModelPowerValueGet);
        }
        // A null model or field leaves viewModelUsageValueGet null, which is passed on as the
        // text.
        if ((dirtyFlags & 0x1cL) != 0) {
            // api target 1

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView3, viewModelUsageValueGet);
        }
    }
    // Listener Stub Implementations
    // callback impls
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): viewModel.isMeasure
        flag 1 (0x2L): viewModel.powerValue
        flag 2 (0x4L): viewModel.usageValue
        flag 3 (0x8L): viewModel
        flag 4 (0x10L): null
    flag mapping end*/
    //end
}
