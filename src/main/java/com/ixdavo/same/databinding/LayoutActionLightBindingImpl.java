/*
 * Binds two nullable Boolean variables, hasLevel and hasColor, to the visibility of the light
 * layout's MotionLayout (mlControl) and ColorPickImageView (ivColor). Each setter stores its
 * value, sets its own bit in mDirtyFlags under the object lock and requests a rebind.
 * executeBindings later takes and clears those bits and updates only the views whose inputs
 * changed. invalidateAll sets bit 0x4, which both the 0x5 and 0x6 masks contain, so a full pass
 * refreshes both views.
 */
package com.ixdavo.same.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.ixdavo.same.BR;
import com.ixdavo.same.R;

public class LayoutActionLightBindingImpl extends LayoutActionLightBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();

    static {
        sViewsWithIds.put(R.id.tv_level, 2);
        sViewsWithIds.put(R.id.tv_color_temp, 3);
        sViewsWithIds.put(R.id.view_indicator, 4);
        sViewsWithIds.put(R.id.iv_warm_color, 5);
        sViewsWithIds.put(R.id.iv_clod_color, 6);
        sViewsWithIds.put(R.id.cpb_progress, 7);
    }

    public LayoutActionLightBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View[] roots) {
        // The 8 is the size of the bindings array: the highest slot, 7, plus one.
        this(bindingComponent, roots, mapBindings(bindingComponent, roots, 8, sIncludes, sViewsWithIds));
    }
    private LayoutActionLightBindingImpl(DataBindingComponent bindingComponent, View[] roots, Object[] bindings) {
        // The casts must follow the slot numbers above, for example slot 7 is cpb_progress as a
        // ColorProgressBar and slot 0 is the root ColorPickImageView.
        super(bindingComponent, roots[0], 0
            , (com.ixdavo.same.ui.device.light.view.ColorProgressBar) bindings[7]
            , (com.ixdavo.widget.RadiusImageView) bindings[6]
            , (com.ixdavo.same.ui.device.light.view.ColorPickImageView) bindings[0]
            , (com.ixdavo.widget.RadiusImageView) bindings[5]
            , (androidx.constraintlayout.motion.widget.MotionLayout) bindings[1]
            , (android.widget.TextView) bindings[3]
            , (android.widget.TextView) bindings[2]
            , (android.view.View) bindings[4]
            );
        this.ivColor.setTag(null);
        this.mlControl.setTag(null);
        setRootTag(roots);
        // Marks everything dirty so the first pass sets both visibilities even if no variable is
        // ever assigned.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigns rather than ORs, replacing any pending bits with 0x4, which both
                // visibility masks in executeBindings include.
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
        // Returns false for an id this binding does not own, so the caller can tell the value was
        // not taken.
        boolean variableSet = true;
        if (BR.hasLevel == variableId) {
            setHasLevel((java.lang.Boolean) variable);
        }
        else if (BR.hasColor == variableId) {
            setHasColor((java.lang.Boolean) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setHasLevel(@Nullable java.lang.Boolean HasLevel) {
        this.mHasLevel = HasLevel;
        synchronized(this) {
            // Bit 0x1 belongs to hasLevel and is tested by the 0x5 mask; setHasColor below uses
            // 0x2 and the 0x6 mask.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.hasLevel);
        super.requestRebind();
    }
    public void setHasColor(@Nullable java.lang.Boolean HasColor) {
        this.mHasColor = HasColor;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(BR.hasColor);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Taking and zeroing the bits in one locked block means a setter running during this
            // pass marks its bit for the next pass instead of having it lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.Boolean HasLevel = mHasLevel;
        java.lang.Boolean HasColor = mHasColor;
        boolean androidxDatabindingViewDataBindingSafeUnboxHasLevel = false;
        boolean androidxDatabindingViewDataBindingSafeUnboxHasColor = false;
        int hasLevelViewVISIBLEViewGONE = 0;
        int hasColorViewVISIBLEViewGONE = 0;

        // 0x5 is 0x1 (hasLevel changed) or 0x4 (invalidateAll).
        if ((dirtyFlags & 0x5L) != 0) {

            
            // A null hasLevel leaves the flag false, so the level controls become GONE, the same
            // as false.
            if (HasLevel != null) {
                // read androidx.databinding.ViewDataBinding.safeUnbox(hasLevel)
                androidxDatabindingViewDataBindingSafeUnboxHasLevel = androidx.databinding.ViewDataBinding.safeUnbox(HasLevel);
            }
            if((dirtyFlags & 0x5L) != 0) {
                if(androidxDatabindingViewDataBindingSafeUnboxHasLevel) {
                        // These bits record which branch was taken; nothing later in this method
                        // reads them.
                        dirtyFlags |= 0x10L;
                }
                else {
                        dirtyFlags |= 0x8L;
                }
            }
                // read androidx.databinding.ViewDataBinding.safeUnbox(hasLevel) ? View.VISIBLE : View.GONE
                hasLevelViewVISIBLEViewGONE = ((androidxDatabindingViewDataBindingSafeUnboxHasLevel) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
        }
        if ((dirtyFlags & 0x6L) != 0) {

            
            if (HasColor != null) {
                // read androidx.databinding.ViewDataBinding.safeUnbox(hasColor)
                androidxDatabindingViewDataBindingSafeUnboxHasColor = androidx.databinding.ViewDataBinding.safeUnbox(HasColor);
            }
            if((dirtyFlags & 0x6L) != 0) {
                if(androidxDatabindingViewDataBindingSafeUnboxHasColor) {
                        dirtyFlags |= 0x40L;
                }
                else {
                        dirtyFlags |= 0x20L;
                }
            }
                // read androidx.databinding.ViewDataBinding.safeUnbox(hasColor) ? View.VISIBLE : View.GONE
                hasColorViewVISIBLEViewGONE = ((androidxDatabindingViewDataBindingSafeUnboxHasColor) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
        }
        // Example: after only setHasColor(true), dirtyFlags is 0x2, so ivColor becomes VISIBLE
        // while the 0x5 test below fails and mlControl is left untouched.
        if ((dirtyFlags & 0x6L) != 0) {

            this.ivColor.setVisibility(hasColorViewVISIBLEViewGONE);
        }
        if ((dirtyFlags & 0x5L) != 0) {

            this.mlControl.setVisibility(hasLevelViewVISIBLEViewGONE);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): hasLevel
        flag 1 (0x2L): hasColor
        flag 2 (0x4L): null
        flag 3 (0x8L): hasLevel ? View.VISIBLE : View.GONE
        flag 4 (0x10L): hasLevel ? View.VISIBLE : View.GONE
        flag 5 (0x20L): hasColor ? View.VISIBLE : View.GONE
        flag 6 (0x40L): hasColor ? View.VISIBLE : View.GONE
    flag mapping end*/
}
