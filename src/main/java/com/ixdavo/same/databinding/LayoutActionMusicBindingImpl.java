/*
 * Connects a MusicActionView variable to the click handling of the five selectable image views.
 * setView stores the view, sets bit 0x1 and requests a rebind. executeBindings then wraps the view
 * in one reused OnClickListenerImpl and puts that same listener on all five buttons, or puts null
 * when no view is set. invalidateAll uses bit 0x2, so a full pass also runs the listener step.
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

public class LayoutActionMusicBindingImpl extends LayoutActionMusicBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();

    static {
        // Only pv_volume needs an id entry (slot 6); slots 0 to 5 are the views whose tags the
        // constructor clears.
        sViewsWithIds.put(R.id.pv_volume, 6);
    }

    // listeners
    private OnClickListenerImpl mViewOnClickAndroidViewViewOnClickListener;

    public LayoutActionMusicBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View[] roots) {
        // Seven slots, 0 to 6, matching the seven views passed to the superclass.
        this(bindingComponent, roots, mapBindings(bindingComponent, roots, 7, sIncludes, sViewsWithIds));
    }

    private LayoutActionMusicBindingImpl(DataBindingComponent bindingComponent, View[] roots, Object[] bindings) {
        // Slot order: 2 pause, 1 player, 3 pre, 4 pro, 5 volume, 0 llAll as root, 6 pvVolume.
        super(bindingComponent, roots[0], 0, (android.widget.ImageView) bindings[2], (android.widget.ImageView) bindings[1], (android.widget.ImageView) bindings[3], (android.widget.ImageView) bindings[4], (android.widget.ImageView) bindings[5], (android.widget.LinearLayout) bindings[0], (com.ixdavo.widget.ProgressView) bindings[6]);
        this.ivPauseSelect.setTag(null);
        this.ivPlayerSelect.setTag(null);
        this.ivPreSelect.setTag(null);
        this.ivProSelect.setTag(null);
        this.ivVolumeSelect.setTag(null);
        this.llAll.setTag(null);
        setRootTag(roots);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Bit 0x2 is the second half of the 0x3 mask in executeBindings, so a full invalidate
            // re-applies the listeners.
            mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        boolean variableSet = true;
        // Any other id is left unhandled and reported as not set.
        if (BR.view == variableId) {
            setView((com.ixdavo.same.ui.smart.view.MusicActionView) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    public void setView(@Nullable com.ixdavo.same.ui.smart.view.MusicActionView View) {
        this.mView = View;
        synchronized (this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.view);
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
        synchronized (this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.ixdavo.same.ui.smart.view.MusicActionView View = mView;
        OnClickListenerImpl viewOnClickAndroidViewViewOnClickListener = null;

        if ((dirtyFlags & 0x3L) != 0) {


            // The wrapper is created on first use and then reused, only its target being swapped.
            // If View is null the local stays null, and all five buttons lose their click
            // listener.
            if (View != null) {
                // read view::onClick
                viewOnClickAndroidViewViewOnClickListener = ((mViewOnClickAndroidViewViewOnClickListener == null) ? (mViewOnClickAndroidViewViewOnClickListener = new OnClickListenerImpl()) : mViewOnClickAndroidViewViewOnClickListener).setValue(View);
            }
        }
        if ((dirtyFlags & 0x3L) != 0) {

            // All five buttons share one listener, so MusicActionView.onClick receives the clicked
            // view and must use it to tell the buttons apart.
            this.ivPauseSelect.setOnClickListener(viewOnClickAndroidViewViewOnClickListener);
            this.ivPlayerSelect.setOnClickListener(viewOnClickAndroidViewViewOnClickListener);
            this.ivPreSelect.setOnClickListener(viewOnClickAndroidViewViewOnClickListener);
            this.ivProSelect.setOnClickListener(viewOnClickAndroidViewViewOnClickListener);
            this.ivVolumeSelect.setOnClickListener(viewOnClickAndroidViewViewOnClickListener);
        }
    }
    // dirty flag
    private long mDirtyFlags = 0xffffffffffffffffL;

    /* flag mapping
        flag 0 (0x1L): view
        flag 1 (0x2L): null
    flag mapping end*/
    public static class OnClickListenerImpl implements android.view.View.OnClickListener {
        private com.ixdavo.same.ui.smart.view.MusicActionView value;

        /**
         * Returning null for a null target lets the caller pass the result straight to
         * setOnClickListener, which then clears the listener.
         */
        public OnClickListenerImpl setValue(com.ixdavo.same.ui.smart.view.MusicActionView value) {
            this.value = value;
            return value == null ? null : this;
        }

        @Override
        public void onClick(android.view.View arg0) {
            // Forwards the clicked view unchanged to the bound MusicActionView.
            this.value.onClick(arg0);
        }
    }

}
