/*
 * Concrete binding for dialog_repeat that wires one RepeatDialog as the click listener of fourteen
 * views. mapBindings fills a sixteen-slot array: the root at 0, the fourteen listened views at 1
 * to 14 and clWeek at 15. setDialog sets dirty bit 0x1 and requests a rebind, and invalidateAll
 * sets bit 0x2. executeBindings takes and clears the flags under the object lock, then applies the
 * current mDialog to every listened view when either bit was set. hasPendingBindings reports
 * whether any bit is still set.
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

/**
 * Binding for dialog_repeat: the repeat choices and weekdays, each of which sends its clicks to
 * the dialog variable.
 */
public class DialogRepeatBindingImpl extends DialogRepeatBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        // cl_week is the only id-only view; the listened views fill slots 1 to 14, so it takes
        // slot 15 and the array needs 16 entries.
        sViewsWithIds.put(R.id.cl_week, 15);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;

    public DialogRepeatBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 16, sIncludes, sViewsWithIds));
    }
    private DialogRepeatBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Local field count 0, so no observable fields are tracked and onFieldChange always
        // returns false.
        super(bindingComponent, root, 0
            , (android.widget.LinearLayout) bindings[15]
            , (android.widget.ImageView) bindings[1]
            , (android.widget.LinearLayout) bindings[6]
            , (android.widget.LinearLayout) bindings[3]
            , (android.widget.LinearLayout) bindings[2]
            , (android.widget.LinearLayout) bindings[5]
            , (android.widget.LinearLayout) bindings[4]
            , (android.widget.TextView) bindings[14]
            , (android.widget.TextView) bindings[7]
            , (android.widget.TextView) bindings[8]
            , (android.widget.TextView) bindings[9]
            , (android.widget.TextView) bindings[10]
            , (android.widget.TextView) bindings[11]
            , (android.widget.TextView) bindings[12]
            , (android.widget.TextView) bindings[13]
            );
        // Each listened view's tag is cleared after mapBindings has read it; clWeek is skipped
        // because it was found by id.
        this.ivClose.setTag(null);
        this.llCustom.setTag(null);
        this.llEveryday.setTag(null);
        this.llNever.setTag(null);
        this.llWeekend.setTag(null);
        this.llWorkday.setTag(null);
        this.tvSubmit.setTag(null);
        this.tvWeek1.setTag(null);
        this.tvWeek2.setTag(null);
        this.tvWeek3.setTag(null);
        this.tvWeek4.setTag(null);
        this.tvWeek5.setTag(null);
        this.tvWeek6.setTag(null);
        this.tvWeek7.setTag(null);
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        // Sets the flags to 0x2, so the first executeBindings passes the 0x3 test and installs
        // listeners even if setDialog is never called. In that case the dialog is null.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Overwrites rather than ORs; 0x2 alone already covers every binding, including
                // the listeners.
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
        // Only BR.dialog is accepted; any other id returns false and changes nothing.
        if (BR.dialog == variableId) {
            setDialog((com.ixdavo.same.widget.dialog.RepeatDialog) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setDialog(@Nullable com.ixdavo.same.widget.dialog.RepeatDialog Dialog) {
        // The field is written before the dirty bit is set, so the rebind this requests reads the
        // new dialog.
        this.mDialog = Dialog;
        synchronized(this) {
            // ORed in so a pending 0x2 from invalidateAll is kept; e.g. 0x2 | 0x1 = 0x3.
            mDirtyFlags |= 0x1L;
        }
        // notifyPropertyChanged tells registered property observers that dialog changed; the
        // rebind below then reapplies the listeners.
        notifyPropertyChanged(BR.dialog);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // The flags are copied and zeroed in one locked step, so a setDialog that arrives
            // after this sets a fresh bit and triggers another pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // Read once into a local so all fourteen views get the same reference during this pass.
        com.ixdavo.same.widget.dialog.RepeatDialog dialog = mDialog;
        // 0x3 covers bit 0 (dialog set) and bit 1 (invalidateAll); e.g. flags 0x1 gives 0x1 & 0x3
        // = 0x1, which is non-zero, so the listeners are reassigned.
        if ((dirtyFlags & 0x3L) != 0) {
            // Passing the dialog here requires RepeatDialog to be a View.OnClickListener; a null
            // dialog removes the listener from each view.
            this.ivClose.setOnClickListener(dialog);
            this.llNever.setOnClickListener(dialog);
            this.llEveryday.setOnClickListener(dialog);
            this.llWorkday.setOnClickListener(dialog);
            this.llWeekend.setOnClickListener(dialog);
            this.llCustom.setOnClickListener(dialog);
            this.tvWeek1.setOnClickListener(dialog);
            this.tvWeek2.setOnClickListener(dialog);
            this.tvWeek3.setOnClickListener(dialog);
            this.tvWeek4.setOnClickListener(dialog);
            this.tvWeek5.setOnClickListener(dialog);
            this.tvWeek6.setOnClickListener(dialog);
            this.tvWeek7.setOnClickListener(dialog);
            this.tvSubmit.setOnClickListener(dialog);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): dialog
        flag 1 (0x2L): null
    flag mapping end*/
}
