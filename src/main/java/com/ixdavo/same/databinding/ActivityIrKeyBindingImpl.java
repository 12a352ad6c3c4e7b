/*
 * Binds the IR key screen layout to an IrKeyViewModel and shows the air-screen view only while the
 * model's isAirHasState flag is true. Callers set the model through setViewModel or setVariable,
 * which sets a dirty bit and schedules a rebind. executeBindings later takes the flags, moves the
 * listener onto the current observable and applies the visibility. When the observable itself
 * changes, onFieldChange marks its own bit so the next pass reads it again.
 */
package com.ixdavo.same.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.ixdavo.same.BR;
import com.ixdavo.same.R;

public class ActivityIrKeyBindingImpl extends ActivityIrKeyBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds;

    static {
        // Slots 2 to 6 are found by view id. Slot 0 (the root) and slot 1 (the air screen) are not
        // listed here; the constructor reads them from the bindings array directly.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.et_search, 2);
        sViewsWithIds.put(R.id.ll_tip, 3);
        sViewsWithIds.put(R.id.iv_close_tip, 4);
        sViewsWithIds.put(R.id.layout_tab, 5);
        sViewsWithIds.put(R.id.rv_key, 6);
    }

    // views
    @NonNull
    private final LinearLayout mboundView0;

    // dirty flag
    private long mDirtyFlags = -1L;

    public ActivityIrKeyBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // The bindings array has 7 slots: 0 is the root, 1 is the air screen, and 2 to 6 are the
        // views in sViewsWithIds.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds));
    }

    private ActivityIrKeyBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // One observable slot is reserved. Index 0 holds the isAirHasState observable registered
        // in executeBindings.
        super(bindingComponent, root, 1
                , (android.widget.EditText) bindings[2]
                , (com.ixdavo.same.ui.device.ir.view.IrAirScreenView) bindings[1]
                , (android.widget.ImageView) bindings[4]
                , (com.google.android.material.tabs.TabLayout) bindings[5]
                , (android.widget.LinearLayout) bindings[3]
                , (com.ixdavo.widget.list.RecycleView) bindings[6]
        );
        // Once the bound views are captured, the tags that were used to find them during mapping
        // are cleared.
        this.irAirScreen.setTag(null);
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        // The first pass runs even before any view model arrives, and with no model the air screen
        // resolves to GONE.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Bit 0x4 means a full invalidation, 0x2 a new view model and 0x1 a change in
            // isAirHasState. executeBindings acts when any of the three is set (mask 0x7).
            mDirtyFlags = 0x4L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            return mDirtyFlags != 0;
        }
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        boolean variableSet = true;
        if (BR.viewModel == variableId) {
            setViewModel((com.ixdavo.same.ui.device.ir.vm.IrKeyViewModel) variable);
        } else {
            variableSet = false;

        }
        return variableSet;
    }

    @Override
    public void setViewModel(@Nullable com.ixdavo.same.ui.device.ir.vm.IrKeyViewModel viewModel) {
        this.mViewModel = viewModel;
        synchronized (this) {
            mDirtyFlags |= 0x2L;
        }
        // Listeners are told that the viewModel property changed before the rebind is requested,
        // so the pending pass sees bit 0x2.
        notifyPropertyChanged(BR.viewModel);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0:
                // Slot 0 is the only slot in use, so any other id returns false.
                return onChangeViewModelIsAirHasState((androidx.databinding.ObservableBoolean) object, fieldId);
        }
        return false;
    }

    private boolean onChangeViewModelIsAirHasState(androidx.databinding.ObservableBoolean ViewModelIsAirHasState
            , int fieldId) {
        // Only a whole-object change (BR._all) sets bit 0x1. That is what an ObservableBoolean
        // reports when set. Returning true makes the base class schedule a rebind.
        if (fieldId == BR._all) {
            synchronized (this) {
                mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Flags are copied and cleared under the lock. A change that arrives during this pass then
        // sets fresh bits and triggers another pass instead of being lost.
        synchronized (this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }

        boolean viewModelIsAirHasState = false;
        int viewModelIsAirHasStateViewVISIBLEViewGONE = 0;
        com.ixdavo.same.ui.device.ir.vm.IrKeyViewModel viewModel = mViewModel;
        androidx.databinding.ObservableBoolean viewModelIsAirHasState1 = null;

        // A new model, a full invalidation or a change in the observable can each change the
        // result, so any of the three bits forces the observable to be read again.
        if ((dirtyFlags & 0x7L) != 0) {
            if (viewModel != null) {
            viewModelIsAirHasState1 = viewModel.isAirHasState;
            }
            // Moves the slot 0 listener onto the current observable and drops any listener on the
            // previous one. With a null model, null is passed and no listener remains.
            updateRegistration(0, viewModelIsAirHasState1);

            if (viewModelIsAirHasState1 != null) {
                // read viewModel.isAirHasState.get()
                viewModelIsAirHasState = viewModelIsAirHasState1.get();
            }
        if((dirtyFlags & 0x7L) != 0) {
            if(viewModelIsAirHasState) {
                    dirtyFlags |= 0x10L;
            }
            else {
                    dirtyFlags |= 0x8L;
            }
        }

        // read viewModel.isAirHasState ? View.VISIBLE : View.GONE
        viewModelIsAirHasStateViewVISIBLEViewGONE = ((viewModelIsAirHasState) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
        }
        if ((dirtyFlags & 0x7L) != 0) {

            // For example, isAirHasState holding true gives View.VISIBLE. False, a null observable
            // or a null model all leave the default false and give View.GONE.
            this.irAirScreen.setVisibility(viewModelIsAirHasStateViewVISIBLEViewGONE);
        }
    }

}
