/*
 * Binds the main screen: a DrawerLayout root holding a pager, bottom-bar icons and a house list,
 * passed to the parent as fourteen typed views. Construction maps views into slots, clears the
 * tags of the root and ivHome, then invalidates. The only binding work happens on a pass after
 * invalidateAll, when executeBindings puts ivHome into its selected state through
 * ViewAdapter.isSelect. The MainViewModel is stored but never read by executeBindings.
 */
package com.ixdavo.ihome.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.ixdavo.ihome.R;

public class ActivityMainBindingImpl extends ActivityMainBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Maps each view id to its slot in the bindings array. Slots 0 and 1 are absent here; they
        // hold the root DrawerLayout and ivHome, whose tags are cleared after mapping.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.ll_main, 2);
        sViewsWithIds.put(R.id.view_pager, 3);
        sViewsWithIds.put(R.id.cl_bottom, 4);
        sViewsWithIds.put(R.id.iv_nav_bar, 5);
        sViewsWithIds.put(R.id.iv_smart, 6);
        sViewsWithIds.put(R.id.iv_voice, 7);
        sViewsWithIds.put(R.id.iv_security, 8);
        sViewsWithIds.put(R.id.iv_mine, 9);
        sViewsWithIds.put(R.id.ll_house, 10);
        sViewsWithIds.put(R.id.cl_change_house, 11);
        sViewsWithIds.put(R.id.tv_house_title, 12);
        sViewsWithIds.put(R.id.rv_house, 13);
    }

    public ActivityMainBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // 14 is one more than the highest slot index listed above, 13 for rv_house.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 14, sIncludes, sViewsWithIds));
    }
    private ActivityMainBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Arguments follow the parent constructor's parameter order, not slot order. Slot 4
        // (cl_bottom) goes first and the root at slot 0 goes third, so swapping two same-typed
        // slots would compile but wire the wrong view.
        super(bindingComponent, root, 0
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[4]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[11]
            , (androidx.drawerlayout.widget.DrawerLayout) bindings[0]
            , (com.ixdavo.widget.StateImageView) bindings[1]
            , (com.ixdavo.widget.StateImageView) bindings[9]
            , (android.view.View) bindings[5]
            , (com.ixdavo.widget.StateImageView) bindings[8]
            , (com.ixdavo.widget.StateImageView) bindings[6]
            , (android.widget.ImageView) bindings[7]
            , (android.widget.LinearLayout) bindings[10]
            , (android.widget.LinearLayout) bindings[2]
            , (com.ixdavo.widget.list.RecycleView) bindings[13]
            , (android.widget.TextView) bindings[12]
            , (com.ixdavo.widget.NoScrollViewPager) bindings[3]
            );
        // dlHome and ivHome have no entry in sViewsWithIds, so mapping finds them by tag; their
        // tags are set to null once they are bound.
        this.dlHome.setTag(null);
        this.ivHome.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x2 is the bit that executeBindings tests to decide whether to select ivHome.
                mDirtyFlags = 0x2L;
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
        // Only id 9 is accepted; other ids report false.
        if (9 == variableId) {
            setViewModel((com.ixdavo.ihome.ui.home.vm.MainViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setViewModel(@Nullable com.ixdavo.ihome.ui.home.vm.MainViewModel ViewModel) {
        // Stores the model only; it sets no dirty bit and requests no rebind.
        this.mViewModel = ViewModel;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        // Copying and clearing the mask under the lock means an invalidateAll that lands after the
        // copy sets its bit again and gets its own pass, rather than being wiped out.
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // Because the initial mask is all ones, bit 0x2 is also set on a first pass, so ivHome is
        // selected even before any explicit invalidation.
        if ((dirtyFlags & 0x2L) != 0) {
                com.ixdavo.viewadapter.view.ViewAdapter.isSelect(this.ivHome, true);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
