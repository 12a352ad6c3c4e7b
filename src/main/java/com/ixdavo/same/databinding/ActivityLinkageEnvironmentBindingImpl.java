/*
 * Concrete binding for the linkage-environment layout: mapBindings walks the root and places each
 * of the eight id-tagged rows into the slot given by the static table, and the constructor passes
 * them to the parent in its parameter order. The layout has no variables or observables, so the
 * dirty-flag word only tracks invalidation: invalidateAll sets it, and executeBindings clears it
 * without touching any view.
 */
package com.ixdavo.same.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.ixdavo.same.R;

public class ActivityLinkageEnvironmentBindingImpl extends ActivityLinkageEnvironmentBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        // Slot 0 is the root LinearLayout, so the eight ids take slots 1 to 8 and the array size
        // passed below is 9.
        sViewsWithIds.put(R.id.ll_temp, 1);
        sViewsWithIds.put(R.id.ll_humi, 2);
        sViewsWithIds.put(R.id.ll_pm25, 3);
        sViewsWithIds.put(R.id.ll_air, 4);
        sViewsWithIds.put(R.id.ll_weather, 5);
        sViewsWithIds.put(R.id.ll_sun, 6);
        sViewsWithIds.put(R.id.ll_season, 7);
        sViewsWithIds.put(R.id.ll_wind, 8);
    }
    @NonNull
    private final LinearLayout mboundView0;

    public ActivityLinkageEnvironmentBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 9, sIncludes, sViewsWithIds));
    }
    private ActivityLinkageEnvironmentBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Parameters are in alphabetical field order, so llAir takes bindings[4] and llTemp takes
        // bindings[1].
        super(bindingComponent, root, 0
            , (LinearLayout) bindings[4]
            , (LinearLayout) bindings[2]
            , (LinearLayout) bindings[3]
            , (LinearLayout) bindings[7]
            , (LinearLayout) bindings[6]
            , (LinearLayout) bindings[1]
            , (LinearLayout) bindings[5]
            , (LinearLayout) bindings[8]
            );
        this.mboundView0 = (LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x1L;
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
        // Every id is reported as set although no value is stored, since the layout declares no
        // variables.
        boolean variableSet = true;
            return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            mDirtyFlags = 0;
        }
    }
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
