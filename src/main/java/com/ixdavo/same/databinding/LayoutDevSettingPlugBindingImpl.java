/*
 * Keeps the plug settings views in step with six ObservableBoolean fields on PlugViewModel through
 * a bitmask of dirty flags. setViewModel, invalidateAll and the per-field change callbacks only
 * set bits in mDirtyFlags and request a rebind. executeBindings later takes and clears the mask
 * under the lock, re-reads just the fields whose bits are set, re-registers listeners on them, and
 * writes switch states and row visibility. The included routine binding receives the same view
 * model and lifecycle owner, and it is invalidated and checked together with this one. It also
 * runs its own bindings at the end of each pass.
 */
package com.ixdavo.same.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.ixdavo.same.BR;
import com.ixdavo.same.R;

public class LayoutDevSettingPlugBindingImpl extends LayoutDevSettingPlugBinding {

    /**
     * Records that the root (slot 0) includes include_device_setting_routine, whose binding lands
     * at index 10 of the bindings array.
     */
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // 13 matches the array size given to mapBindings, covering indices 0 to 12.
        sIncludes = new ViewDataBinding.IncludedLayouts(13);
        sIncludes.setIncludes(0, 
            new String[] {"include_device_setting_routine"},
            new int[] {10},
            new int[] {R.layout.include_device_setting_routine});
        // Views that have ids but no bound expressions are placed at indices 11 and 12, so they
        // still get typed fields.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.tv_icon, 11);
        sViewsWithIds.put(R.id.ll_select_icon, 12);
    }
    // views
    @NonNull
    private final LinearLayout mboundView0;
    /**
     * Text view whose visibility follows hasBreakMemory; it is shown or hidden together with
     * llBreakMemory.
     */
    @NonNull
    private final TextView mboundView1;
    /**
     * Text view whose visibility follows hasLight, together with llLight.
     */
    @NonNull
    private final TextView mboundView4;
    /**
     * Text view whose visibility follows hasChildLock, together with llChildLock.
     */
    @NonNull
    private final TextView mboundView7;

    /**
     * mapBindings walks the inflated tree and fills a 13-slot array by index, including the nested
     * routine binding.
     */
    public LayoutDevSettingPlugBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 13, sIncludes, sViewsWithIds));
    }
    private LayoutDevSettingPlugBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // 7 is the number of local observable slots, matching cases 0 to 6 in onFieldChange. Array
        // indices pair with the constructor parameters; for example, index 3 is sbBreakMemory and
        // index 9 is sbChildLock.
        super(bindingComponent, root, 7
            , (com.ixdavo.same.databinding.IncludeDeviceSettingRoutineBinding) bindings[10]
            , (android.widget.LinearLayout) bindings[2]
            , (android.widget.LinearLayout) bindings[8]
            , (android.widget.LinearLayout) bindings[5]
            , (android.widget.LinearLayout) bindings[12]
            , (com.ixdavo.widget.SwitchButton) bindings[3]
            , (com.ixdavo.widget.SwitchButton) bindings[9]
            , (com.ixdavo.widget.SwitchButton) bindings[6]
            , (android.widget.TextView) bindings[11]
            );
        // Makes the routine binding a child, so its pending work is driven by this binding's
        // rebind.
        setContainedBinding(this.includeRoutine);
        // Tags on bound views only served to locate them during mapping, so each is cleared once
        // the view is captured.
        this.llBreakMemory.setTag(null);
        this.llChildLock.setTag(null);
        this.llLight.setTag(null);
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (android.widget.TextView) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView4 = (android.widget.TextView) bindings[4];
        this.mboundView4.setTag(null);
        this.mboundView7 = (android.widget.TextView) bindings[7];
        this.mboundView7.setTag(null);
        this.sbBreakMemory.setTag(null);
        this.sbChildLock.setTag(null);
        this.sbLight.setTag(null);
        // Stores this binding on the root view, so a later bind on the same view can find it.
        setRootTag(root);
        // Marks everything dirty, so the first executeBindings reads every field and sets every
        // view.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Flag 8 (0x100) is part of every mask tested in executeBindings, so assigning it
                // alone makes the next pass refresh all views. Any bits it overwrites are covered
                // by that full refresh.
                mDirtyFlags = 0x100L;
        }
        // The nested binding is refreshed too, since it renders part of this layout.
        includeRoutine.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        // Pending work exists if this mask is non-zero or if the routine binding has its own
        // outstanding changes.
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        if (includeRoutine.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    /**
     * Only BR.viewModel is accepted. Any other id returns false and changes nothing, while a value
     * of the wrong type fails the cast.
     */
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
        // Flag 7 (0x80) sits in every field mask. A new model therefore makes the next pass
        // re-read all six fields, move the listeners to the new observables, and hand the model to
        // the routine binding.
        this.mViewModel = ViewModel;
        synchronized(this) {
            mDirtyFlags |= 0x80L;
        }
        // Tells anything observing this binding's bindable viewModel property that it changed.
        notifyPropertyChanged(BR.viewModel);
        // Schedules executeBindings instead of running it now, so several setter calls in a row
        // cost one pass.
        super.requestRebind();
    }

    /**
     * Forwarded so the routine binding is tied to the same lifecycle owner as this one.
     */
    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        this.includeRoutine.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId is the slot used in updateRegistration. Slots 0 to 3, 5 and 6 are view
        // model fields, and slot 4 is the routine binding. A true result means a dirty bit was set
        // and a rebind is due.
        switch (localFieldId) {
            case 0 :
                return onChangeViewModelIsLightOpen((androidx.databinding.ObservableBoolean) object, fieldId);
            case 1 :
                return onChangeViewModelIsChildLockOpen((androidx.databinding.ObservableBoolean) object, fieldId);
            case 2 :
                return onChangeViewModelHasLight((androidx.databinding.ObservableBoolean) object, fieldId);
            case 3 :
                return onChangeViewModelIsBreakMemoryOpen((androidx.databinding.ObservableBoolean) object, fieldId);
            case 4 :
                return onChangeIncludeRoutine((com.ixdavo.same.databinding.IncludeDeviceSettingRoutineBinding) object, fieldId);
            case 5 :
                return onChangeViewModelHasChildLock((androidx.databinding.ObservableBoolean) object, fieldId);
            case 6 :
                return onChangeViewModelHasBreakMemory((androidx.databinding.ObservableBoolean) object, fieldId);
        }
        // Unknown slots report no change.
        return false;
    }
    /**
     * ObservableBoolean reports its changes with BR._all, the only id that marks flag 0 (0x1)
     * here. The handlers below follow the same pattern, each with its own bit.
     */
    private boolean onChangeViewModelIsLightOpen(androidx.databinding.ObservableBoolean ViewModelIsLightOpen, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelIsChildLockOpen(androidx.databinding.ObservableBoolean ViewModelIsChildLockOpen, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelHasLight(androidx.databinding.ObservableBoolean ViewModelHasLight, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelIsBreakMemoryOpen(androidx.databinding.ObservableBoolean ViewModelIsBreakMemoryOpen, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }
    /**
     * Records flag 4 (0x10) for the routine binding.
     */
    private boolean onChangeIncludeRoutine(com.ixdavo.same.databinding.IncludeDeviceSettingRoutineBinding IncludeRoutine, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x10L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelHasChildLock(androidx.databinding.ObservableBoolean ViewModelHasChildLock, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x20L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelHasBreakMemory(androidx.databinding.ObservableBoolean ViewModelHasBreakMemory, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x40L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Copying and zeroing the mask under the lock lets changes that arrive during this pass
        // set fresh bits for the next pass instead of being lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        boolean ViewModelIsLightOpenBoolean = false;
        int viewModelHasLightViewVISIBLEViewGONE = 0;
        boolean ViewModelIsChildLockOpenBoolean = false;
        int viewModelHasChildLockViewVISIBLEViewGONE = 0;
        boolean ViewModelIsBreakMemoryOpenBoolean = false;
        int viewModelHasBreakMemoryViewVISIBLEViewGONE = 0;
        androidx.databinding.ObservableBoolean viewModelIsLightOpen = null;
        // Read once, so the whole pass works against a single model even if setViewModel runs
        // meanwhile.
        com.ixdavo.same.ui.device.plug.vm.PlugViewModel viewModel = mViewModel;
        androidx.databinding.ObservableBoolean viewModelIsChildLockOpen = null;
        androidx.databinding.ObservableBoolean viewModelHasLight = null;
        androidx.databinding.ObservableBoolean viewModelIsBreakMemoryOpen = null;
        androidx.databinding.ObservableBoolean viewModelHasChildLock = null;
        androidx.databinding.ObservableBoolean viewModelHasBreakMemory = null;

        // 0x1ef covers flags 0 to 3 and 5 to 8. When only flag 4 is set, for example dirtyFlags
        // 0x10, the test gives 0 and no field is read.
        if ((dirtyFlags & 0x1efL) != 0) {


            // 0x181 combines isLightOpen, viewModel and full invalidation. With a null model the
            // field stays null and the light switch is driven to false.
            if ((dirtyFlags & 0x181L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.isLightOpen
                        viewModelIsLightOpen = viewModel.isLightOpen;
                    }
                    // Moves the slot 0 listener to the current observable, or drops it when the
                    // observable is null, so a later set() on it reaches
                    // onChangeViewModelIsLightOpen.
                    updateRegistration(0, viewModelIsLightOpen);


                    if (viewModelIsLightOpen != null) {
                        // read viewModel.isLightOpen.get()
                        ViewModelIsLightOpenBoolean = viewModelIsLightOpen.get();
                    }
            }
            // 0x182 uses the isChildLockOpen bit instead, with the same read, register and unwrap
            // steps on slot 1.
            if ((dirtyFlags & 0x182L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.isChildLockOpen
                        viewModelIsChildLockOpen = viewModel.isChildLockOpen;
                    }
                    updateRegistration(1, viewModelIsChildLockOpen);


                    if (viewModelIsChildLockOpen != null) {
                        // read viewModel.isChildLockOpen.get()
                        ViewModelIsChildLockOpenBoolean = viewModelIsChildLockOpen.get();
                    }
            }
            // 0x184 covers hasLight, which decides visibility. For example, get() returning false
            // gives View.GONE for llLight and mboundView4, and a null model also gives GONE.
            if ((dirtyFlags & 0x184L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.hasLight
                        viewModelHasLight = viewModel.hasLight;
                    }
                    updateRegistration(2, viewModelHasLight);


                    boolean viewModelHasLightJavaLangObjectNull = false;
                    if (viewModelHasLight != null) {
                        // read viewModel.hasLight.get()
                        viewModelHasLightJavaLangObjectNull = viewModelHasLight.get();
                    }
                    // Notes the branch taken as flag 12 (true) or flag 11 (false) in the local
                    // copy of the mask.
                    if((dirtyFlags & 0x184L) != 0) {
                        if(viewModelHasLightJavaLangObjectNull) {
                                dirtyFlags |= 0x1000L;
                        }
                        else {
                                dirtyFlags |= 0x800L;
                        }
                    }


                    // read viewModel.hasLight.get() ? View.VISIBLE : View.GONE
                    viewModelHasLightViewVISIBLEViewGONE = ((viewModelHasLightJavaLangObjectNull) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
            }
            // 0x188 covers isBreakMemoryOpen, read and registered on slot 3.
            if ((dirtyFlags & 0x188L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.isBreakMemoryOpen
                        viewModelIsBreakMemoryOpen = viewModel.isBreakMemoryOpen;
                    }
                    updateRegistration(3, viewModelIsBreakMemoryOpen);


                    if (viewModelIsBreakMemoryOpen != null) {
                        // read viewModel.isBreakMemoryOpen.get()
                        ViewModelIsBreakMemoryOpenBoolean = viewModelIsBreakMemoryOpen.get();
                    }
            }
            // 0x1a0 (flag 5 plus flags 7 and 8) covers hasChildLock on slot 5, which is turned
            // into VISIBLE or GONE.
            if ((dirtyFlags & 0x1a0L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.hasChildLock
                        viewModelHasChildLock = viewModel.hasChildLock;
                    }
                    updateRegistration(5, viewModelHasChildLock);


                    boolean viewModelHasChildLockJavaLangObjectNull = false;
                    if (viewModelHasChildLock != null) {
                        // read viewModel.hasChildLock.get()
                        viewModelHasChildLockJavaLangObjectNull = viewModelHasChildLock.get();
                    }
                    // Flag 10 is set for true and flag 9 for false, in the local copy only.
                    if((dirtyFlags & 0x1a0L) != 0) {
                        if(viewModelHasChildLockJavaLangObjectNull) {
                                dirtyFlags |= 0x400L;
                        }
                        else {
                                dirtyFlags |= 0x200L;
                        }
                    }


                    // read viewModel.hasChildLock.get() ? View.VISIBLE : View.GONE
                    viewModelHasChildLockViewVISIBLEViewGONE = ((viewModelHasChildLockJavaLangObjectNull) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
            }
            // 0x1c0 (flag 6 plus flags 7 and 8) covers hasBreakMemory on slot 6.
            if ((dirtyFlags & 0x1c0L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.hasBreakMemory
                        viewModelHasBreakMemory = viewModel.hasBreakMemory;
                    }
                    updateRegistration(6, viewModelHasBreakMemory);


                    boolean viewModelHasBreakMemoryJavaLangObjectNull = false;
                    if (viewModelHasBreakMemory != null) {
                        // read viewModel.hasBreakMemory.get()
                        viewModelHasBreakMemoryJavaLangObjectNull = viewModelHasBreakMemory.get();
                    }
                    if((dirtyFlags & 0x1c0L) != 0) {
                        if(viewModelHasBreakMemoryJavaLangObjectNull) {
                                dirtyFlags |= 0x4000L;
                        }
                        else {
                                dirtyFlags |= 0x2000L;
                        }
                    }


                    // read viewModel.hasBreakMemory.get() ? View.VISIBLE : View.GONE
                    viewModelHasBreakMemoryViewVISIBLEViewGONE = ((viewModelHasBreakMemoryJavaLangObjectNull) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
            }
        }
        // The routine binding gets the model only when the model was replaced or everything was
        // invalidated, not on field changes.
        if ((dirtyFlags & 0x180L) != 0) {

            this.includeRoutine.setViewModel(viewModel);
        }
        // The row and its label share one visibility value, and GONE also removes them from the
        // layout.
        if ((dirtyFlags & 0x1c0L) != 0) {

            this.llBreakMemory.setVisibility(viewModelHasBreakMemoryViewVISIBLEViewGONE);
            this.mboundView1.setVisibility(viewModelHasBreakMemoryViewVISIBLEViewGONE);
        }
        if ((dirtyFlags & 0x1a0L) != 0) {

            this.llChildLock.setVisibility(viewModelHasChildLockViewVISIBLEViewGONE);
            this.mboundView7.setVisibility(viewModelHasChildLockViewVISIBLEViewGONE);
        }
        if ((dirtyFlags & 0x184L) != 0) {

            this.llLight.setVisibility(viewModelHasLightViewVISIBLEViewGONE);
            this.mboundView4.setVisibility(viewModelHasLightViewVISIBLEViewGONE);
        }
        if ((dirtyFlags & 0x188L) != 0) {

            // Each switch is updated only when its own field, the model or the whole binding
            // changed, so untouched switches keep their state.
            com.ixdavo.widget.SwitchButton.setSwitchAnimChecked(this.sbBreakMemory, ViewModelIsBreakMemoryOpenBoolean);
        }
        if ((dirtyFlags & 0x182L) != 0) {

            com.ixdavo.widget.SwitchButton.setSwitchAnimChecked(this.sbChildLock, ViewModelIsChildLockOpenBoolean);
        }
        if ((dirtyFlags & 0x181L) != 0) {

            com.ixdavo.widget.SwitchButton.setSwitchAnimChecked(this.sbLight, ViewModelIsLightOpenBoolean);
        }
        // Runs the routine binding's pending work in the same pass, after it received the model
        // above.
        executeBindingsOn(includeRoutine);
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): viewModel.isLightOpen
        flag 1 (0x2L): viewModel.isChildLockOpen
        flag 2 (0x4L): viewModel.hasLight
        flag 3 (0x8L): viewModel.isBreakMemoryOpen
        flag 4 (0x10L): includeRoutine
        flag 5 (0x20L): viewModel.hasChildLock
        flag 6 (0x40L): viewModel.hasBreakMemory
        flag 7 (0x80L): viewModel
        flag 8 (0x100L): null
        flag 9 (0x200L): hasChildLock false
        flag 10 (0x400L): hasChildLock true
        flag 11 (0x800L): hasLight false
        flag 12 (0x1000L): hasLight true
        flag 13 (0x2000L): hasBreakMemory false
        flag 14 (0x4000L): hasBreakMemory true
    flag mapping end*/
}
