/*
 * Reflects the LockViewModel's ObservableBoolean isOnLine onto the StateImageView mboundView1
 * through ViewAdapter.isSelect. Changes from setViewModel, isOnLine callbacks and invalidateAll
 * set dirty bits and request a rebind. executeBindings clears the bits under the lock,
 * re-registers isOnLine as local field 0 and passes its value on. tvTempKey is only held as a
 * field and is not touched during binding.
 */
package com.ixdavo.same.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.ixdavo.same.BR;
import com.ixdavo.same.R;

public class LayoutDevBodyLockBindingImpl extends LayoutDevBodyLockBinding  {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new android.util.SparseIntArray();
        // tv_temp_key is slot 2; the root at 0 and the tagged image at 1 fill the rest of the 3
        // slots.
        sViewsWithIds.put(R.id.tv_temp_key, 2);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;
    @NonNull
    private final com.ixdavo.widget.StateImageView mboundView1;
    // variables
    // values
    // listeners
    // Inverse Binding Event Handlers

    public LayoutDevBodyLockBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }
    private LayoutDevBodyLockBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // One local field, the isOnLine observable registered in executeBindings.
        super(bindingComponent, root, 1
            , (android.widget.TextView) bindings[2]
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (com.ixdavo.widget.StateImageView) bindings[1];
        // Both views were found by their binding tags; the tags are cleared once the views are
        // held in fields.
        this.mboundView1.setTag(null);
        setRootTag(root);
        // listeners
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x4 is the invalidate bit, which the 0x7 mask includes, so the next pass reads
                // isOnLine.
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
            setViewModel((com.ixdavo.same.ui.device.lock.vm.LockViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setViewModel(@Nullable com.ixdavo.same.ui.device.lock.vm.LockViewModel ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            // 0x2 marks a new view model, so the next pass reads isOnLine from the new object and
            // registers on it.
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(BR.viewModel);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                // Slot 0 is the only registration; any other local field id reports no change.
                return onChangeViewModelIsOnLine((androidx.databinding.ObservableBoolean) object, fieldId);
        }
        return false;
    }
    private boolean onChangeViewModelIsOnLine(androidx.databinding.ObservableBoolean ViewModelIsOnLine, int fieldId) {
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
            dirtyFlags = mDirtyFlags;
            // The flags are copied and reset inside the lock, so a change made during this pass
            // triggers another rebind instead of being lost.
            mDirtyFlags = 0;
        }
        com.ixdavo.same.ui.device.lock.vm.LockViewModel viewModel = mViewModel;
        androidx.databinding.ObservableBoolean viewModelIsOnLine = null;
        boolean viewModelIsOnLineGet = false;

        // 0x7 covers the isOnLine bit 0x1, the view model bit 0x2 and the invalidate bit 0x4, so
        // any pending change reaches this block.
        if ((dirtyFlags & 0x7L) != 0) {

            if ((dirtyFlags & 0x7L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.isOnLine
                        viewModelIsOnLine = viewModel.isOnLine;
                    }
                    // Passing null when there is no view model drops any listener left on a
                    // previous isOnLine.
                    updateRegistration(0, viewModelIsOnLine);

                    // Without a view model or field, the value stays false and false is passed to
                    // isSelect.
                    if (viewModelIsOnLine != null) {
                        // read viewModel.isOnLine.get()
                        viewModelIsOnLineGet = viewModelIsOnLine.get();
                    }
            }
        }
        // batch finished
        if ((dirtyFlags & 0x7L) != 0) {
            // api target 1

            com.ixdavo.viewadapter.view.ViewAdapter.isSelect(this.mboundView1, viewModelIsOnLineGet);
        }
    }
    // Listener Stub Implementations
    // callback impls
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): viewModel.isOnLine
        flag 1 (0x2L): viewModel
        flag 2 (0x4L): null
    flag mapping end*/
    //end
}
