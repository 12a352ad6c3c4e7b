/*
 * Wires the air-switch list layout, whose footer is a nested binding pulled in by an include.
 * mapBindings fills a three-slot array: slot 0 is the root LinearLayout, slot 1 the footer binding
 * from the include table, and slot 2 the RecycleView from the id table. The footer is registered
 * as observed slot 0, so its changes reach onFieldChange and set bit 0x1; setViewModel sets 0x2,
 * and invalidateAll replaces the word with 0x4. invalidateAll, hasPendingBindings,
 * setLifecycleOwner and executeBindings each pass on to the footer too, keeping both bindings in
 * step.
 */
package com.ixdavo.same.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.ixdavo.same.BR;
import com.ixdavo.same.R;

/**
 * Each lock on this object guards mDirtyFlags, which the setters, the footer callback and
 * executeBindings all share.
 */
public class ActivityAirSwitchListBindingImpl extends ActivityAirSwitchListBinding  {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // Sized for the three binding slots; only slot 0, the root, contains an include.
        sIncludes = new androidx.databinding.ViewDataBinding.IncludedLayouts(3);
        // The include inside the view at slot 0 is inflated from
        // include_air_switch_control_footer, and its binding goes into slot 1.
        sIncludes.setIncludes(0, 
            new String[] {"include_air_switch_control_footer"},
            new int[] {1},
            new int[] {R.layout.include_air_switch_control_footer});
        // rv_result takes slot 2, after the include's slot.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.rv_result, 2);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;
    // variables
    // values
    // listeners
    // Inverse Binding Event Handlers

    public ActivityAirSwitchListBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 3 slots: root, footer binding and RecycleView.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }
    private ActivityAirSwitchListBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // 1 reserves one observable slot, which setContainedBinding fills with the footer.
        super(bindingComponent, root, 1
            , (com.ixdavo.same.databinding.IncludeAirSwitchControlFooterBinding) bindings[1]
            , (com.ixdavo.widget.list.RecycleView) bindings[2]
            );
        // Registers the footer binding in observed slot 0 so its changes call onFieldChange. It
        // has to run after the parent constructor has set includeFooter.
        setContainedBinding(this.includeFooter);
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        // listeners
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assignment, not OR: flags of 0x3 from a view model and a footer change become
                // 0x4.
                mDirtyFlags = 0x4L;
        }
        // Invalidates the footer as well, so a full refresh also covers the included views.
        includeFooter.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        // Pending work in the footer counts as pending here, so executing this binding also
        // flushes the footer.
        if (includeFooter.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // A value of another type passed under BR.viewModel throws ClassCastException at this
        // cast.
        if (BR.viewModel == variableId) {
            setViewModel((com.ixdavo.same.ui.device.airswitch.vm.AirSwitchListViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setViewModel(@Nullable com.ixdavo.same.ui.device.airswitch.vm.AirSwitchListViewModel ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            // OR keeps bits already set: a word of 0x1 after a footer change becomes 0x3.
            mDirtyFlags |= 0x2L;
        }
        // Tells observers of this binding that its viewModel property changed.
        notifyPropertyChanged(BR.viewModel);
        // Schedules executeBindings; nothing runs synchronously here.
        super.requestRebind();
    }

    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        // Hands the same owner to the footer, keeping both bindings on one lifecycle.
        includeFooter.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Slot 0 is the footer and the only observed slot; any other id reports no change.
        switch (localFieldId) {
            case 0 :
                return onChangeIncludeFooter((com.ixdavo.same.databinding.IncludeAirSwitchControlFooterBinding) object, fieldId);
        }
        return false;
    }
    private boolean onChangeIncludeFooter(com.ixdavo.same.databinding.IncludeAirSwitchControlFooterBinding IncludeFooter, int fieldId) {
        // Only a change to the whole footer binding (BR._all) marks this binding dirty. A
        // single-property change returns false and requests no rebind here.
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            // Returning true tells the base class to schedule a rebind.
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            // The swap happens under the lock, so a bit set afterward is not lost.
            mDirtyFlags = 0;
        }
        com.ixdavo.same.ui.device.airswitch.vm.AirSwitchListViewModel viewModel = mViewModel;
        // batch finished
        executeBindingsOn(includeFooter);
    }
    // Listener Stub Implementations
    // callback impls
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): includeFooter
        flag 1 (0x2L): viewModel
        flag 2 (0x4L): null
    flag mapping end*/
    //end
}
