/*
 * Binds a ClotheshorseActionView to the clotheshorse action layout. Six observable fields of that
 * view decide which buttons appear selected and which image level the clotheshorse picture shows,
 * and the view's onClick handler is shared by all seven buttons. Each change source owns one bit
 * in mDirtyFlags: 0x1 to 0x20 follow the six observables registered in slots 0 to 5, 0x40 follows
 * setView and 0x80 follows invalidateAll. Setters and observable callbacks only set bits and
 * request a rebind. executeBindings later takes and clears the bits, rereads only the affected
 * values and pushes them to the views.
 */
package com.ixdavo.same.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.ixdavo.same.BR;
import com.ixdavo.same.R;

public class LayoutActionClotheshorseBindingImpl extends LayoutActionClotheshorseBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // The layout includes no other layouts.
        sIncludes = null;
        // Lists views that have ids but no binding expressions. mapBindings puts cl_mode into slot
        // 9 and tv_action into slot 10, after slots 0 to 8 used by the root and the bound views.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.cl_mode, 9);
        sViewsWithIds.put(R.id.tv_action, 10);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;
    // listeners
    @Nullable
    private OnClickListenerImpl viewOnClickListener;

    /**
     * 11 is the size of the bindings array, slots 0 to 10.
     */
    public LayoutActionClotheshorseBindingImpl(@NonNull androidx.databinding.DataBindingComponent bindingComponent, @NonNull View[] root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 11, sIncludes, sViewsWithIds));
    }
    private LayoutActionClotheshorseBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View[] root, Object[] bindings) {
        // 6 is the number of observable slots, matching cases 0 to 5 of onFieldChange. Slots map
        // to fields as follows: 1 clotheshorse, 2 ivDry, 3 ivAirDry, 4 ivIllumination, 5
        // ivDisinfect, 6 ivUp, 7 ivPause, 8 ivDown.
        super(bindingComponent, root[0], 6
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[9]
            , (com.ixdavo.widget.RateImageView) bindings[1]
            , (com.ixdavo.widget.StateImageView) bindings[3]
            , (com.ixdavo.widget.StateImageView) bindings[5]
            , (com.ixdavo.widget.StateImageView) bindings[8]
            , (com.ixdavo.widget.StateImageView) bindings[2]
            , (com.ixdavo.widget.StateImageView) bindings[4]
            , (com.ixdavo.widget.StateImageView) bindings[7]
            , (com.ixdavo.widget.StateImageView) bindings[6]
            , (android.widget.TextView) bindings[10]
            );
        // Clears the tags mapBindings used to find the bound views. clMode and tvAction are found
        // by id, so their tags stay untouched.
        this.clotheshorse.setTag(null);
        this.ivAirDry.setTag(null);
        this.ivDisinfect.setTag(null);
        this.ivDown.setTag(null);
        this.ivDry.setTag(null);
        this.ivIllumination.setTag(null);
        this.ivPause.setTag(null);
        this.ivUp.setTag(null);
        // Slot 0 is the layout's root.
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        // Stores this binding on the root, so a later bind() on the same view finds it.
        setRootTag(root);
        // Marks everything dirty so the first rebind fills every view, even before setView has
        // been called.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Only bit 0x80 is needed, because every mask tested in executeBindings (0xc0,
                // 0xc1, 0xc2, 0xc4, 0xc8, 0xd0, 0xe0) includes it.
                mDirtyFlags = 0x80L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Stays true while any change waits for executeBindings, which zeroes the flags.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // BR.view is the only id handled here. Any other id returns false so the caller knows the
        // value was not taken.
        if (BR.view == variableId) {
            // The cast throws ClassCastException if the object is of another type.
            setView((com.ixdavo.same.ui.smart.view.ClotheshorseActionView) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setView(@Nullable com.ixdavo.same.ui.smart.view.ClotheshorseActionView View) {
        this.mView = View;
        synchronized(this) {
            // Bit 0x40 is part of every mask in executeBindings, so a new view makes it reread all
            // six observables and reinstall the click listener.
            mDirtyFlags |= 0x40L;
        }
        // Lets observers of the binding's own view property hear of the change.
        notifyPropertyChanged(BR.view);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId is the slot given to updateRegistration in executeBindings: 0
        // isIllumination, 1 mDisinfectSet, 2 mMotor, 3 mIlluminationSet, 4 mDrySet, 5 mAirDrySet.
        // Returning true tells ViewDataBinding to schedule a rebind.
        switch (localFieldId) {
            case 0 :
                return onChangeViewIsIllumination((androidx.databinding.ObservableBoolean) object, fieldId);
            case 1 :
                return onChangeViewMDisinfectSet((androidx.databinding.ObservableInt) object, fieldId);
            case 2 :
                return onChangeViewMMotor((androidx.databinding.ObservableInt) object, fieldId);
            case 3 :
                return onChangeViewMIlluminationSet((androidx.databinding.ObservableInt) object, fieldId);
            case 4 :
                return onChangeViewMDrySet((androidx.databinding.ObservableInt) object, fieldId);
            case 5 :
                return onChangeViewMAirDrySet((androidx.databinding.ObservableInt) object, fieldId);
        }
        return false;
    }
    private boolean onChangeViewIsIllumination(androidx.databinding.ObservableBoolean ViewIsIllumination, int fieldId) {
        // ObservableBoolean and ObservableInt report value changes with BR._all, so any other
        // fieldId is ignored.
        if (fieldId == BR._all) {
            synchronized(this) {
                    // Bit 0x1 reruns the isIllumination branch, whose mask is 0xc1.
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    /**
     * Same pattern as above: bit 0x2 reruns the mDisinfectSet branch, mask 0xc2.
     */
    private boolean onChangeViewMDisinfectSet(androidx.databinding.ObservableInt ViewMDisinfectSet, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    /**
     * Bit 0x4 reruns the mMotor branch, mask 0xc4, which updates three buttons at once.
     */
    private boolean onChangeViewMMotor(androidx.databinding.ObservableInt ViewMMotor, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    /**
     * Bit 0x8 reruns the mIlluminationSet branch, mask 0xc8.
     */
    private boolean onChangeViewMIlluminationSet(androidx.databinding.ObservableInt ViewMIlluminationSet, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }
    /**
     * Bit 0x10 reruns the mDrySet branch, mask 0xd0.
     */
    private boolean onChangeViewMDrySet(androidx.databinding.ObservableInt ViewMDrySet, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x10L;
            }
            return true;
        }
        return false;
    }
    /**
     * Bit 0x20 reruns the mAirDrySet branch, mask 0xe0.
     */
    private boolean onChangeViewMAirDrySet(androidx.databinding.ObservableInt ViewMAirDrySet, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x20L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Copies and clears the flags under the lock. A change that arrives during the update then
        // sets fresh bits and triggers another pass instead of being lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // Read once, and every branch works from this local copy. A null view leaves each
        // observable null and each derived value at its default: no selection, no listener and
        // image level 1.
        com.ixdavo.same.ui.smart.view.ClotheshorseActionView view = mView;
        androidx.databinding.ObservableBoolean viewIsIllumination = null;
        boolean viewIsIlluminationGet = false;
        int viewIsIlluminationInt2Int1 = 0;
        androidx.databinding.ObservableInt viewMDisinfectSet = null;
        int viewMDisinfectSetGet = 0;
        boolean viewMDisinfectSetGet1 = false;
        OnClickListenerImpl viewOnClickListener = null;
        androidx.databinding.ObservableInt viewMMotor = null;
        int viewMMotorGet = 0;
        boolean viewMMotorGet0 = false;
        boolean viewMMotorGet1 = false;
        boolean viewMMotorGet2 = false;
        androidx.databinding.ObservableInt viewMIlluminationSet = null;
        int viewMIlluminationSetGet = 0;
        boolean viewMIlluminationSetGet1 = false;
        androidx.databinding.ObservableInt viewMDrySet = null;
        int viewMDrySetGet = 0;
        boolean viewMDrySetGet1 = false;
        androidx.databinding.ObservableInt viewMAirDrySet = null;
        int viewMAirDrySetGet = 0;
        boolean viewMAirDrySetGet1 = false;

        // 0xff covers all eight source bits, 0x1 to 0x80.
        if ((dirtyFlags & 0xffL) != 0) {


            // 0xc1 combines 0x80, 0x40 and 0x1: a full invalidate, a new view, or a change to
            // isIllumination.
            if ((dirtyFlags & 0xc1L) != 0) {
                        if (view != null) {
                            // read view.isIllumination
                            viewIsIllumination = view.isIllumination;
                        }
                        // Moves slot 0's listener to the current observable, so a replaced view's
                        // old field is no longer watched; a null observable clears the slot.
                        updateRegistration(0, viewIsIllumination);


                if (viewIsIllumination != null) {
                    // read view.isIllumination.get()
                    viewIsIlluminationGet = viewIsIllumination.get();
                }
                // Bits 0x200 and 0x100 record which side of the ternary below is taken.
                if((dirtyFlags & 0xc1L) != 0) {
                    if(viewIsIlluminationGet) {
                            dirtyFlags |= 0x200L;
                    }
                    else {
                            dirtyFlags |= 0x100L;
                    }
                }
                    // read view.isIllumination.get() ? 2 : 1
                    viewIsIlluminationInt2Int1 = ((viewIsIlluminationGet) ? (2) : (1));
            }
            // 0xc2 combines 0x80, 0x40 and 0x2. The button counts as selected only when the value
            // is exactly 1, so 0, 2 or any other value leaves it unselected.
            if ((dirtyFlags & 0xc2L) != 0) {
                        if (view != null) {
                            // read view.mDisinfectSet
                            viewMDisinfectSet = view.mDisinfectSet;
                        }
                        updateRegistration(1, viewMDisinfectSet);


                if (viewMDisinfectSet != null) {
                    // read view.mDisinfectSet.get()
                    viewMDisinfectSetGet = viewMDisinfectSet.get();
                }


                    // read (view.mDisinfectSet.get()) == (1)
                    viewMDisinfectSetGet1 = (viewMDisinfectSetGet) == (1);
            }
            // 0xc0: the click target changes only with a new view or a full invalidate.
            if ((dirtyFlags & 0xc0L) != 0) {
                if (view != null) {
                    // read view::onClick
                    viewOnClickListener = (((this.viewOnClickListener == null) ? (this.viewOnClickListener = new OnClickListenerImpl()) : (this.viewOnClickListener)).setValue(view));
                }
            }
            // 0xc4 covers motor changes. The three comparisons below feed ivUp for 1, ivDown for 2
            // and ivPause for 0, so any other value selects none of the three.
            if ((dirtyFlags & 0xc4L) != 0) {
                        if (view != null) {
                            // read view.mMotor
                            viewMMotor = view.mMotor;
                        }
                        updateRegistration(2, viewMMotor);


                if (viewMMotor != null) {
                    // read view.mMotor.get()
                    viewMMotorGet = viewMMotor.get();
                }


                    // read (view.mMotor.get()) == (1)
                    viewMMotorGet1 = (viewMMotorGet) == (1);
                    // read (view.mMotor.get()) == (2)
                    viewMMotorGet2 = (viewMMotorGet) == (2);
                    // read (view.mMotor.get()) == (0)
                    viewMMotorGet0 = (viewMMotorGet) == (0);
            }
            // 0xc8 combines 0x80, 0x40 and 0x8. ivIllumination is selected only for the value 1.
            if ((dirtyFlags & 0xc8L) != 0) {
                        if (view != null) {
                            // read view.mIlluminationSet
                            viewMIlluminationSet = view.mIlluminationSet;
                        }
                        updateRegistration(3, viewMIlluminationSet);


                if (viewMIlluminationSet != null) {
                    // read view.mIlluminationSet.get()
                    viewMIlluminationSetGet = viewMIlluminationSet.get();
                }


                    // read (view.mIlluminationSet.get()) == (1)
                    viewMIlluminationSetGet1 = (viewMIlluminationSetGet) == (1);
            }
            // 0xd0 combines 0x80, 0x40 and 0x10. ivDry is selected only for the value 1.
            if ((dirtyFlags & 0xd0L) != 0) {
                        if (view != null) {
                            // read view.mDrySet
                            viewMDrySet = view.mDrySet;
                        }
                        updateRegistration(4, viewMDrySet);


                if (viewMDrySet != null) {
                    // read view.mDrySet.get()
                    viewMDrySetGet = viewMDrySet.get();
                }


                    // read (view.mDrySet.get()) == (1)
                    viewMDrySetGet1 = (viewMDrySetGet) == (1);
            }
            // 0xe0 combines 0x80, 0x40 and 0x20. ivAirDry is selected only for the value 1.
            if ((dirtyFlags & 0xe0L) != 0) {
                        if (view != null) {
                            // read view.mAirDrySet
                            viewMAirDrySet = view.mAirDrySet;
                        }
                        updateRegistration(5, viewMAirDrySet);


                if (viewMAirDrySet != null) {
                    // read view.mAirDrySet.get()
                    viewMAirDrySetGet = viewMAirDrySet.get();
                }


                    // read (view.mAirDrySet.get()) == (1)
                    viewMAirDrySetGet1 = (viewMAirDrySetGet) == (1);
            }
        }
        // Views are written only after every value has been read. Each write uses the same mask as
        // the branch that computed its value, so an unchanged value is not pushed again.
        if ((dirtyFlags & 0xc1L) != 0) {
            // Example: isIllumination true gives level 2; false, or no observable at all, gives
            // level 1.
            com.ixdavo.viewadapter.view.ViewAdapter.setImageLevel(this.clotheshorse, viewIsIlluminationInt2Int1);
        }
        if ((dirtyFlags & 0xc0L) != 0) {
            // One listener serves all seven buttons, so the view's onClick must tell them apart by
            // the View it receives.
            this.ivAirDry.setOnClickListener(viewOnClickListener);
            this.ivDisinfect.setOnClickListener(viewOnClickListener);
            this.ivDown.setOnClickListener(viewOnClickListener);
            this.ivDry.setOnClickListener(viewOnClickListener);
            this.ivIllumination.setOnClickListener(viewOnClickListener);
            this.ivPause.setOnClickListener(viewOnClickListener);
            this.ivUp.setOnClickListener(viewOnClickListener);
        }
        if ((dirtyFlags & 0xe0L) != 0) {
            com.ixdavo.viewadapter.view.ViewAdapter.isSelect(this.ivAirDry, viewMAirDrySetGet1);
        }
        if ((dirtyFlags & 0xc2L) != 0) {
            com.ixdavo.viewadapter.view.ViewAdapter.isSelect(this.ivDisinfect, viewMDisinfectSetGet1);
        }
        if ((dirtyFlags & 0xc4L) != 0) {
            // Only one of the three motor buttons can be selected at a time, since mMotor holds a
            // single value.
            com.ixdavo.viewadapter.view.ViewAdapter.isSelect(this.ivDown, viewMMotorGet2);
            com.ixdavo.viewadapter.view.ViewAdapter.isSelect(this.ivPause, viewMMotorGet0);
            com.ixdavo.viewadapter.view.ViewAdapter.isSelect(this.ivUp, viewMMotorGet1);
        }
        if ((dirtyFlags & 0xd0L) != 0) {
            com.ixdavo.viewadapter.view.ViewAdapter.isSelect(this.ivDry, viewMDrySetGet1);
        }
        if ((dirtyFlags & 0xc8L) != 0) {
            com.ixdavo.viewadapter.view.ViewAdapter.isSelect(this.ivIllumination, viewMIlluminationSetGet1);
        }
    }
    // Listener Stub Implementations
    public static class OnClickListenerImpl implements android.view.View.OnClickListener{
        /**
         * Target of every click. It is replaced by setValue on each rebind that brings a new view.
         */
        private com.ixdavo.same.ui.smart.view.ClotheshorseActionView value;
        public OnClickListenerImpl setValue(com.ixdavo.same.ui.smart.view.ClotheshorseActionView value) {
            this.value = value;
            // Returning null for a null value lets the caller install no listener instead of one
            // with no target.
            return value == null ? null : this;
        }
        @Override
        public void onClick(android.view.View arg0) {
            // Passes the clicked View on unchanged.
            this.value.onClick(arg0); 
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
