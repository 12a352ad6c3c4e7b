/*
 * Concrete binding for the air-switch body layout, which has no binding expressions: it only finds
 * the root, title and list views and stores the three variables. The setters write their fields
 * without setting dirty bits or requesting a rebind, and executeBindings only clears the bits. The
 * views therefore change only through code that uses the public view fields directly.
 */
package com.ixdavo.same.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.ixdavo.same.BR;
import com.ixdavo.same.R;

public class LayoutDevBodyAirSwitchBindingImpl extends LayoutDevBodyAirSwitchBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.tv_dev_status_title, 1);
        sViewsWithIds.put(R.id.recycler_view_status, 2);
    }
    @NonNull
    private final android.widget.LinearLayout rootLayout;

    public LayoutDevBodyAirSwitchBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 3 slots: the root at 0, the title at 1 and the list at 2, matching sViewsWithIds.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }
    private LayoutDevBodyAirSwitchBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // 0 observable fields, which is why onFieldChange always reports no change.
        super(bindingComponent, root, 0
            , (com.ixdavo.widget.list.RecycleView) bindings[2]
            , (android.widget.TextView) bindings[1]
            );
        this.rootLayout = (android.widget.LinearLayout) bindings[0];
        this.rootLayout.setTag(null);
        setRootTag(root);
        // The pass scheduled here only clears the bits, because executeBindings updates no view.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x8L;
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
        // Three ids are accepted. The Boolean casts mean a non-Boolean value for isMainAccount or
        // isWorker throws, while null is allowed; any other id returns false.
        if (BR.isMainAccount == variableId) {
            setIsMainAccount((java.lang.Boolean) variable);
        }
        else if (BR.viewModel == variableId) {
            setViewModel((com.ixdavo.same.ui.device.airswitch.vm.AirSwitchViewModel) variable);
        }
        else if (BR.isWorker == variableId) {
            setIsWorker((java.lang.Boolean) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setIsMainAccount(@Nullable java.lang.Boolean IsMainAccount) {
        // Storing the value has no visible effect on the layout; it can only be read back through
        // the getter.
        this.mIsMainAccount = IsMainAccount;
    }
    @Override
    public void setViewModel(@Nullable com.ixdavo.same.ui.device.airswitch.vm.AirSwitchViewModel ViewModel) {
        this.mViewModel = ViewModel;
    }
    @Override
    public void setIsWorker(@Nullable java.lang.Boolean IsWorker) {
        this.mIsWorker = IsWorker;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            mDirtyFlags = 0;
        }
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
