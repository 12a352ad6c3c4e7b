/*
 * Keeps three speed icons in a LinearLayout in step with a FreshViewModel. Each icon is shown or
 * hidden by its own supportSpeed flag, and it is marked selected when mSpeed equals its position
 * 1, 2 or 3. setViewModel and the observable callbacks only set bits in mDirtyFlags and request a
 * rebind. executeBindings later takes and clears those bits, re-reads just the affected
 * observables, re-registers listeners on them and pushes the results into the views. The dirty
 * bits are the only state shared between callers and the binding pass, and they are touched only
 * under the object's lock.
 */
package com.ixdavo.same.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.ixdavo.same.BR;

public class LayoutDevBodyFreshBindingImpl extends LayoutDevBodyFreshBinding {

    /**
     * There are no included layouts and no id-only views, so both lookup tables stay null and
     * every view is found through its binding tag.
     */
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = null;
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;

    public LayoutDevBodyFreshBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings walks the root's view tree and returns an array of 4 views by binding
        // position: 0 is the root, and 1 to 3 are the speed icons handed to the base class.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }
    private LayoutDevBodyFreshBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 4 passed here is the number of observable slots, one for each local field id 0 to 3
        // used by onFieldChange and updateRegistration.
        super(bindingComponent, root, 4
            , (com.ixdavo.widget.StateImageView) bindings[1]
            , (com.ixdavo.widget.StateImageView) bindings[2]
            , (com.ixdavo.widget.StateImageView) bindings[3]
            );
        // Clears the tags that mapBindings used to locate the views.
        this.ivSpeed1.setTag(null);
        this.ivSpeed2.setTag(null);
        this.ivSpeed3.setTag(null);
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        // Links this binding to its root view so that the binding can be looked up from that view.
        setRootTag(root);
        // Forces a first pass even before any view model is set; with no view model every icon
        // starts hidden and unselected.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
            // 0x20 is the invalidate-all bit and is part of every mask in executeBindings, so
            // setting it alone makes every view be recomputed.
            mDirtyFlags = 0x20L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        // Any nonzero bit means a bind pass is still owed.
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // Only BR.viewModel is known here; any other id returns false so the caller can tell that
        // this layout has no such variable.
        boolean variableSet = true;
        if (BR.viewModel == variableId) {
            setViewModel((com.ixdavo.same.ui.device.fresh.vm.FreshViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setViewModel(@Nullable com.ixdavo.same.ui.device.fresh.vm.FreshViewModel ViewModel) {
        // Bit 0x10 is in every mask of executeBindings, so a new view model, or null, makes all
        // four observables be read again and their listeners move to the new model's fields.
        this.mViewModel = ViewModel;
        synchronized(this) {
            mDirtyFlags |= 0x10L;
        }
        // Notifies listeners of this binding's own viewModel property; requestRebind then
        // schedules executeBindings instead of running it here.
        notifyPropertyChanged(BR.viewModel);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId is the slot number given to updateRegistration: 0 is mSpeed, 1
        // supportSpeed3, 2 supportSpeed2 and 3 supportSpeed1. Returning true tells the caller that
        // a rebind is needed.
        switch (localFieldId) {
            case 0 :
                return onChangeViewModelMSpeed((androidx.databinding.ObservableInt) object, fieldId);
            case 1 :
                return onChangeViewModelSupportSpeed3((androidx.databinding.ObservableBoolean) object, fieldId);
            case 2 :
                return onChangeViewModelSupportSpeed2((androidx.databinding.ObservableBoolean) object, fieldId);
            case 3 :
                return onChangeViewModelSupportSpeed1((androidx.databinding.ObservableBoolean) object, fieldId);
        }
        return false;
    }
    private boolean onChangeViewModelMSpeed(androidx.databinding.ObservableInt ViewModelMSpeed, int fieldId) {
        // Only BR._all, which an ObservableInt or ObservableBoolean sends when its value is set,
        // marks the field dirty; any other field id is ignored and returns false.
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelSupportSpeed3(androidx.databinding.ObservableBoolean ViewModelSupportSpeed3, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelSupportSpeed2(androidx.databinding.ObservableBoolean ViewModelSupportSpeed2, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelSupportSpeed1(androidx.databinding.ObservableBoolean ViewModelSupportSpeed1, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        // Takes the pending bits and resets them in one locked step, so a change that arrives
        // during this pass sets fresh bits and gets its own pass instead of being lost.
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.ixdavo.same.ui.device.fresh.vm.FreshViewModel viewModel = mViewModel;
        // These defaults apply when the view model or an observable is null: false flags and speed
        // 0, so the icons end up hidden and unselected.
        boolean viewModelMSpeedGetValue1 = false;
        int viewModelMSpeedGetValue = 0;
        boolean viewModelMSpeedGetValue3 = false;
        int ivSpeed1ViewVISIBLEViewGONE = 0;
        boolean viewModelSupportSpeed3Get = false;
        int ivSpeed3ViewVISIBLEViewGONE = 0;
        boolean viewModelSupportSpeed2Get = false;
        int ivSpeed2ViewVISIBLEViewGONE = 0;
        boolean viewModelMSpeedGetValue2 = false;
        boolean viewModelSupportSpeed1Get = false;
        androidx.databinding.ObservableInt viewModelMSpeed = null;
        androidx.databinding.ObservableBoolean viewModelSupportSpeed1 = null;
        androidx.databinding.ObservableBoolean viewModelSupportSpeed2 = null;
        androidx.databinding.ObservableBoolean viewModelSupportSpeed3 = null;

        // Mask 0x38 combines supportSpeed1 (0x8), viewModel (0x10) and invalidate-all (0x20); only
        // those bits make icon 1's visibility be recomputed.
        if ((dirtyFlags & 0x38L) != 0) {

                if (viewModel != null) {
                    // read viewModel.supportSpeed1
                    viewModelSupportSpeed1 = viewModel.supportSpeed1;
                }
                // Moves the slot-3 listener to the current supportSpeed1 object, or drops it when
                // that is null, so later changes reach onFieldChange.
                updateRegistration(3, viewModelSupportSpeed1);

                if (viewModelSupportSpeed1 != null) {
                    viewModelSupportSpeed1Get = viewModelSupportSpeed1.get();
                }
            if((dirtyFlags & 0x38L) != 0) {
                if(viewModelSupportSpeed1Get) {
                        dirtyFlags |= 0x800L;
                }
                else {
                        dirtyFlags |= 0x400L;
                }
            }


                // read viewModelSupportSpeed1Get ? View.VISIBLE : View.GONE
                ivSpeed1ViewVISIBLEViewGONE = ((viewModelSupportSpeed1Get) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
        }
        // Same steps for icon 2, driven by supportSpeed2 (0x4) together with the viewModel and
        // invalidate-all bits.
        if ((dirtyFlags & 0x34L) != 0) {

                if (viewModel != null) {
                    // read viewModel.supportSpeed2
                    viewModelSupportSpeed2 = viewModel.supportSpeed2;
                }
                updateRegistration(2, viewModelSupportSpeed2);

                if (viewModelSupportSpeed2 != null) {
                    viewModelSupportSpeed2Get = viewModelSupportSpeed2.get();
                }
            if((dirtyFlags & 0x34L) != 0) {
                if(viewModelSupportSpeed2Get) {
                        dirtyFlags |= 0x200L;
                }
                else {
                        dirtyFlags |= 0x100L;
                }
            }


                // read viewModelSupportSpeed2Get ? View.VISIBLE : View.GONE
                ivSpeed2ViewVISIBLEViewGONE = ((viewModelSupportSpeed2Get) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
        }
        // Same steps for icon 3, driven by supportSpeed3 (0x2).
        if ((dirtyFlags & 0x32L) != 0) {

                if (viewModel != null) {
                    // read viewModel.supportSpeed3
                    viewModelSupportSpeed3 = viewModel.supportSpeed3;
                }
                updateRegistration(1, viewModelSupportSpeed3);

                if (viewModelSupportSpeed3 != null) {
                    viewModelSupportSpeed3Get = viewModelSupportSpeed3.get();
                }
            if((dirtyFlags & 0x32L) != 0) {
                if(viewModelSupportSpeed3Get) {
                        dirtyFlags |= 0x80L;
                }
                else {
                        dirtyFlags |= 0x40L;
                }
            }


                // read viewModelSupportSpeed3Get ? View.VISIBLE : View.GONE
                ivSpeed3ViewVISIBLEViewGONE = ((viewModelSupportSpeed3Get) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
        }
        // Mask 0x31 re-reads mSpeed, which is compared against 1, 2 and 3, so at most one icon is
        // selected. For example, mSpeed 2 gives false, true, false, and a value such as 0 or 4
        // selects none.
        if ((dirtyFlags & 0x31L) != 0) {

                if (viewModel != null) {
                    // read viewModel.mSpeed
                    viewModelMSpeed = viewModel.mSpeed;
                }
                updateRegistration(0, viewModelMSpeed);

                if (viewModelMSpeed != null) {
                    viewModelMSpeedGetValue = viewModelMSpeed.get();
                }


                // read viewModelMSpeedGetValue==3
                viewModelMSpeedGetValue3 = (viewModelMSpeedGetValue==3);
                // read viewModelMSpeedGetValue==1
                viewModelMSpeedGetValue1 = (viewModelMSpeedGetValue==1);
                // read viewModelMSpeedGetValue==2
                viewModelMSpeedGetValue2 = (viewModelMSpeedGetValue==2);
        }
        // Each setter runs only under the mask that computed its value, so a change to one
        // supportSpeed flag touches only that icon's visibility.
        if ((dirtyFlags & 0x38L) != 0) {

            this.ivSpeed1.setVisibility(ivSpeed1ViewVISIBLEViewGONE);
        }
        if ((dirtyFlags & 0x31L) != 0) {

            // All three icons go to ViewAdapter.isSelect together, because one mSpeed change can
            // move the selection from one icon to another.
            com.ixdavo.viewadapter.view.ViewAdapter.isSelect(this.ivSpeed1, viewModelMSpeedGetValue1);
            com.ixdavo.viewadapter.view.ViewAdapter.isSelect(this.ivSpeed2, viewModelMSpeedGetValue2);
            com.ixdavo.viewadapter.view.ViewAdapter.isSelect(this.ivSpeed3, viewModelMSpeedGetValue3);
        }
        if ((dirtyFlags & 0x34L) != 0) {

            this.ivSpeed2.setVisibility(ivSpeed2ViewVISIBLEViewGONE);
        }
        if ((dirtyFlags & 0x32L) != 0) {

            this.ivSpeed3.setVisibility(ivSpeed3ViewVISIBLEViewGONE);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): viewModel.mSpeed
        flag 1 (0x2L): viewModel.supportSpeed3
        flag 2 (0x4L): viewModel.supportSpeed2
        flag 3 (0x8L): viewModel.supportSpeed1
        flag 4 (0x10L): viewModel
        flag 5 (0x20L): null
        flag 6 (0x40L): viewModelSupportSpeed3Get ? View.VISIBLE : View.GONE
        flag 7 (0x80L): viewModelSupportSpeed3Get ? View.VISIBLE : View.GONE
        flag 8 (0x100L): viewModelSupportSpeed2Get ? View.VISIBLE : View.GONE
        flag 9 (0x200L): viewModelSupportSpeed2Get ? View.VISIBLE : View.GONE
        flag 10 (0x400L): viewModelSupportSpeed1Get ? View.VISIBLE : View.GONE
        flag 11 (0x800L): viewModelSupportSpeed1Get ? View.VISIBLE : View.GONE
    flag mapping end*/
}
