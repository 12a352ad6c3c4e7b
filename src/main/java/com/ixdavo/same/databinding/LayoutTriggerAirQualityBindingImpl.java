/*
 * Binds an air-quality trigger layout with one or more root views to typed view references, with
 * no data expressions. The constructor fills a 15-slot array with mapBindings and passes the slots
 * to the base constructor in that constructor's parameter order. It then marks the binding dirty
 * so that one rebind is scheduled. invalidateAll, hasPendingBindings and executeBindings share
 * mDirtyFlags under the instance lock. executeBindings only clears the flag because there is
 * nothing to evaluate.
 */
package com.ixdavo.same.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.ixdavo.same.R;

public class LayoutTriggerAirQualityBindingImpl extends LayoutTriggerAirQualityBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // Gives each view id a slot in the bindings array. Slot 0 is kept for the root llAll, so
        // the fourteen ids take slots 1 to 14 and the array size passed to mapBindings is 15.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.ll_temp, 1);
        sViewsWithIds.put(R.id.tv_temp, 2);
        sViewsWithIds.put(R.id.ll_hum, 3);
        sViewsWithIds.put(R.id.tv_hum, 4);
        sViewsWithIds.put(R.id.ll_pm25, 5);
        sViewsWithIds.put(R.id.tv_pm25, 6);
        sViewsWithIds.put(R.id.ll_co2, 7);
        sViewsWithIds.put(R.id.tv_co2, 8);
        sViewsWithIds.put(R.id.ll_tvoc, 9);
        sViewsWithIds.put(R.id.tv_tvoc, 10);
        sViewsWithIds.put(R.id.ll_hcho, 11);
        sViewsWithIds.put(R.id.tv_hcho, 12);
        sViewsWithIds.put(R.id.ll_noise_level, 13);
        sViewsWithIds.put(R.id.tv_noise_level, 14);
    }

    public LayoutTriggerAirQualityBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View[] roots) {
        this(bindingComponent, roots, mapBindings(bindingComponent, roots, 15, sIncludes, sViewsWithIds));
    }
    private LayoutTriggerAirQualityBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View[] roots, Object[] bindings) {
        // The casts follow the base constructor's parameter order, not slot order; for example
        // slot 7 (ll_co2) is passed second and slot 3 (ll_hum) fourth. Swapping two slots of the
        // same type still compiles and silently binds the wrong row.
        super(bindingComponent, roots[0], 0
            , (android.widget.LinearLayout) bindings[0]
            , (android.widget.LinearLayout) bindings[7]
            , (android.widget.LinearLayout) bindings[11]
            , (android.widget.LinearLayout) bindings[3]
            , (android.widget.LinearLayout) bindings[13]
            , (android.widget.LinearLayout) bindings[5]
            , (android.widget.LinearLayout) bindings[1]
            , (android.widget.LinearLayout) bindings[9]
            , (android.widget.TextView) bindings[8]
            , (android.widget.TextView) bindings[12]
            , (android.widget.TextView) bindings[4]
            , (android.widget.TextView) bindings[14]
            , (android.widget.TextView) bindings[6]
            , (android.widget.TextView) bindings[2]
            , (android.widget.TextView) bindings[10]
            );
        // Clears the tag left on llAll after mapping. setRootTag then stores this binding on the
        // roots.
        this.llAll.setTag(null);
        setRootTag(roots);
        // Sets the dirty bit and requests a rebind, so hasPendingBindings reports true until
        // executeBindings runs.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Bit 0 is the only flag this binding sets; any nonzero value means a rebind is
                // pending.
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
        // Stores nothing for any id and still reports the variable as set, since executeBindings
        // updates no views.
        boolean variableSet = true;
        return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // The local field count passed to super is 0, so no observed field can mark this binding
        // dirty.
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            // With nothing to evaluate, a rebind only clears the flags, under the same lock that
            // invalidateAll uses.
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
