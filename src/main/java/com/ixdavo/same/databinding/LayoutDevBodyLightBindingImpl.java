/*
 * Keeps the visibility of ivColor and ivDevice in step with the view model's ObservableBoolean
 * hasColor. setViewModel, hasColor change callbacks and invalidateAll each set a bit in
 * mDirtyFlags and request a rebind. executeBindings swaps the flags out under the lock,
 * re-registers hasColor as local field 0, reads its value and applies opposite visibilities to the
 * two views. Any dirty bit leads to the same work, because every test uses the full mask 0x7.
 */
package com.ixdavo.same.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.ixdavo.same.BR;

public class LayoutDevBodyLightBindingImpl extends LayoutDevBodyLightBinding  {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // No view is looked up by id; mapBindings finds all three views by their binding tags
        // alone.
        sViewsWithIds = null;
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;
    // variables
    // values
    // listeners
    // Inverse Binding Event Handlers

    public LayoutDevBodyLightBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 3 slots: the root at 0, ivColor at 1 and ivDevice at 2.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }
    private LayoutDevBodyLightBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // One local field: the hasColor observable that executeBindings registers.
        super(bindingComponent, root, 1
            , (com.ixdavo.same.ui.device.light.view.ColorPickImageView) bindings[1]
            , (android.widget.ImageView) bindings[2]
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.ivColor.setTag(null);
        this.ivDevice.setTag(null);
        setRootTag(root);
        // listeners
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x4 is the invalidate bit, which the 0x7 mask includes.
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
        // Only BR.viewModel is accepted; any other id returns false.
        if (BR.viewModel == variableId) {
            setViewModel((com.ixdavo.same.ui.device.light.vm.LightViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setViewModel(@Nullable com.ixdavo.same.ui.device.light.vm.LightViewModel ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            // 0x2 marks a new view model, so the next pass reads hasColor from the new object and
            // registers on it.
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(BR.viewModel);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Slot 0 is the only registration; any other id reports no change.
        switch (localFieldId) {
            case 0 :
                return onChangeViewModelHasColor((androidx.databinding.ObservableBoolean) object, fieldId);
        }
        return false;
    }
    private boolean onChangeViewModelHasColor(androidx.databinding.ObservableBoolean ViewModelHasColor, int fieldId) {
        // ObservableBoolean.set() notifies with BR._all; other ids are ignored and cause no
        // rebind.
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
            // The flags are copied and reset inside the lock, so a change made during this pass
            // sets new bits and triggers another rebind.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.ixdavo.same.ui.device.light.vm.LightViewModel viewModel = mViewModel;
        androidx.databinding.ObservableBoolean viewModelHasColor = null;
        boolean viewModelHasColorGet = false;

        // 0x7 covers all three bits (hasColor 0x1, view model 0x2, invalidate 0x4), so any pending
        // change reaches this block; the nested test repeats the same mask.
        if ((dirtyFlags & 0x7L) != 0) {

            if ((dirtyFlags & 0x7L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.hasColor
                        viewModelHasColor = viewModel.hasColor;
                    }
                    // Passing null when there is no view model drops any listener left on a
                    // previous hasColor.
                    updateRegistration(0, viewModelHasColor);

                    if (viewModelHasColor != null) {
                        // read viewModel.hasColor.get()
                        viewModelHasColorGet = viewModelHasColor.get();
                    }
            }
        }
        // batch finished
        if ((dirtyFlags & 0x7L) != 0) {
            // api target 1

            this.ivColor.setVisibility(viewModelHasColorGet ? android.view.View.VISIBLE : android.view.View.GONE);
        }
        // For example, hasColor true gives ivColor VISIBLE and ivDevice GONE. With no view model
        // the value stays false, so ivColor is GONE and ivDevice is VISIBLE.
        if ((dirtyFlags & 0x7L) != 0) {
            // api target 1

            this.ivDevice.setVisibility(viewModelHasColorGet ? android.view.View.GONE : android.view.View.VISIBLE);
        }
    }
    // Listener Stub Implementations
    // callback impls
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): viewModel.hasColor
        flag 1 (0x2L): viewModel
        flag 2 (0x4L): null
    flag mapping end*/
    //end
}
