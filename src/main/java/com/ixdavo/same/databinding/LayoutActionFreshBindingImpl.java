/*
 * Keeps three speed icons in step with a FreshActionView. The view's mSpeed value picks which icon
 * is selected, its three supportSpeed flags show or hide each icon, and the view handles clicks on
 * all three. Setters and observable callbacks only set bits in mDirtyFlags and ask for a rebind.
 * executeBindings later takes and clears those bits under the lock and updates only the views
 * whose inputs changed. Bits 0x1 to 0x8 belong to the four observables, 0x10 to the view variable
 * and 0x20 to invalidateAll.
 */
package com.ixdavo.same.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ObservableBoolean;
import androidx.databinding.ObservableInt;
import androidx.databinding.ViewDataBinding;

import com.ixdavo.same.BR;
import com.ixdavo.same.ui.smart.view.FreshActionView;
import com.ixdavo.viewadapter.view.ViewAdapter;
import com.ixdavo.widget.StateImageView;

public class LayoutActionFreshBindingImpl extends LayoutActionFreshBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds = null;

    @NonNull
    private final LinearLayout mboundView0;
    /**
     * Created on the first bind that has a non-null view, then reused; later binds only swap its
     * target through setValue.
     */
    private OnClickListenerImpl mViewOnClickListener;
    /**
     * Starts with every bit set, but the constructor's invalidateAll replaces this with 0x20
     * before any bind runs.
     */
    private long mDirtyFlags = -1L;

    public LayoutActionFreshBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View[] roots) {
        // mapBindings finds four views: the root LinearLayout at index 0 and the three
        // StateImageViews at 1 to 3, which the private constructor passes on in that order.
        this(bindingComponent, roots, mapBindings(bindingComponent, roots, 4, sIncludes, sViewsWithIds));
    }

    private LayoutActionFreshBindingImpl(DataBindingComponent bindingComponent, View[] roots, Object[] bindings) {
        // The 4 is the number of observed local fields, ids 0 to 3, that onFieldChange dispatches
        // on.
        super(bindingComponent, roots[0], 4, (StateImageView) bindings[1], (StateImageView) bindings[2], (StateImageView) bindings[3]);
        this.ivSpeed1.setTag(null);
        this.ivSpeed2.setTag(null);
        this.ivSpeed3.setTag(null);
        this.mboundView0 = (LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(roots);
        // Marks everything dirty so the first executeBindings sets all listeners, selection and
        // visibility.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Assigns rather than ORs because every mask tested in executeBindings includes 0x20,
            // so this one bit forces a full rebind.
            mDirtyFlags = 0x20L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            // True while any change is still waiting for executeBindings.
            return mDirtyFlags != 0;
        }
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        boolean variableSet = true;
        if (BR.view == variableId) {
            setView((FreshActionView) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public void setView(@Nullable FreshActionView View) {
        this.mView = View;
        synchronized (this) {
            // Every mask in executeBindings also includes 0x10, so a new view makes the next pass
            // re-read all four observables and move their listeners to it.
            mDirtyFlags |= 0x10L;
        }
        notifyPropertyChanged(com.ixdavo.same.BR.view);
        // The rebind is only requested; the views change when executeBindings runs.
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId is the id passed to updateRegistration in executeBindings: 0 mSpeed, 1
        // supportSpeed1, 2 supportSpeed3, 3 supportSpeed2, and both places must stay matched.
        // Returning true asks for a rebind, and unknown ids return false.
        switch (localFieldId) {
            case 0 :
                return onChangeViewMSpeed((ObservableInt) object, fieldId);
            case 1 :
                return onChangeViewSupportSpeed1((ObservableBoolean) object, fieldId);
            case 2 :
                return onChangeViewSupportSpeed3((ObservableBoolean) object, fieldId);
            case 3 :
                return onChangeViewSupportSpeed2((ObservableBoolean) object, fieldId);
        }
        return false;
    }
    private boolean onChangeViewMSpeed(ObservableInt ViewMSpeed, int fieldId) {
        // Only a whole-value notification (BR._all) marks the field dirty; any other property id
        // is ignored and returns false.
        if (fieldId == BR._all) {
            synchronized (this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewSupportSpeed1(ObservableBoolean ViewSupportSpeed1, int fieldId) {
        if (fieldId == BR._all) {
            synchronized (this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewSupportSpeed3(ObservableBoolean ViewSupportSpeed3, int fieldId) {
        if (fieldId == BR._all) {
            synchronized (this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewSupportSpeed2(ObservableBoolean ViewSupportSpeed2, int fieldId) {
        if (fieldId == BR._all) {
            synchronized (this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized (this) {
            // Snapshot and clear happen under the lock, so a change that arrives while views are
            // being updated sets a fresh bit and causes another pass instead of being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        FreshActionView view = mView;
        OnClickListenerImpl viewOnClick = null;
        boolean speed1Selected = false;
        boolean speed2Selected = false;
        boolean speed3Selected = false;
        int speed1Visibility = 0;
        int speed2Visibility = 0;
        int speed3Visibility = 0;

        if ((dirtyFlags & 0x3fL) != 0) {
            // With a null view, viewOnClick stays null, so the listener step below removes click
            // handling from all three icons.
            if ((dirtyFlags & 0x30L) != 0 && view != null) {
                if (mViewOnClickListener == null) {
                    mViewOnClickListener = new OnClickListenerImpl();
                }
                viewOnClick = mViewOnClickListener.setValue(view);
            }
            if ((dirtyFlags & 0x31L) != 0) {
                ObservableInt viewMSpeed = view != null ? view.mSpeed : null;
                // Moves local field 0's listener to the current view's mSpeed, dropping any
                // listener on a previous one; null just unregisters.
                updateRegistration(0, viewMSpeed);
                // Example: mSpeed 2 marks only ivSpeed2 selected, while a null view or null mSpeed
                // gives 0 and selects none.
                int speed = viewMSpeed != null ? viewMSpeed.get() : 0;
                speed2Selected = speed == 2;
                speed3Selected = speed == 3;
                speed1Selected = speed == 1;
            }
            if ((dirtyFlags & 0x32L) != 0) {
                ObservableBoolean viewSupportSpeed1 = view != null ? view.supportSpeed1 : null;
                updateRegistration(1, viewSupportSpeed1);
                // A null view or null flag counts as false, making the icon GONE; true makes it
                // VISIBLE.
                boolean supportSpeed1 = viewSupportSpeed1 != null && viewSupportSpeed1.get();
                dirtyFlags |= supportSpeed1 ? 0x800L : 0x400L;
                speed1Visibility = supportSpeed1 ? View.VISIBLE : View.GONE;
            }
            if ((dirtyFlags & 0x34L) != 0) {
                // Local field 2 is supportSpeed3 and field 3 is supportSpeed2, so each dirty bit
                // (0x4, 0x8) follows the field id, not the speed number.
                ObservableBoolean viewSupportSpeed3 = view != null ? view.supportSpeed3 : null;
                updateRegistration(2, viewSupportSpeed3);
                boolean supportSpeed3 = viewSupportSpeed3 != null && viewSupportSpeed3.get();
                dirtyFlags |= supportSpeed3 ? 0x80L : 0x40L;
                speed3Visibility = supportSpeed3 ? View.VISIBLE : View.GONE;
            }
            if ((dirtyFlags & 0x38L) != 0) {
                ObservableBoolean viewSupportSpeed2 = view != null ? view.supportSpeed2 : null;
                updateRegistration(3, viewSupportSpeed2);
                boolean supportSpeed2 = viewSupportSpeed2 != null && viewSupportSpeed2.get();
                dirtyFlags |= supportSpeed2 ? 0x200L : 0x100L;
                speed2Visibility = supportSpeed2 ? View.VISIBLE : View.GONE;
            }
        }
        // Runs only when the view changed or everything was invalidated; a null listener removes
        // click handling.
        if ((dirtyFlags & 0x30L) != 0) {
            ivSpeed1.setOnClickListener(viewOnClick);
            ivSpeed2.setOnClickListener(viewOnClick);
            ivSpeed3.setOnClickListener(viewOnClick);
        }
        if ((dirtyFlags & 0x32L) != 0) {
            ivSpeed1.setVisibility(speed1Visibility);
        }
        // Since speed equals at most one of 1, 2 and 3, at most one icon ends up selected after
        // each pass.
        if ((dirtyFlags & 0x31L) != 0) {
            ViewAdapter.isSelect(ivSpeed1, speed1Selected);
            ViewAdapter.isSelect(ivSpeed2, speed2Selected);
            ViewAdapter.isSelect(ivSpeed3, speed3Selected);
        }
        if ((dirtyFlags & 0x38L) != 0) {
            ivSpeed2.setVisibility(speed2Visibility);
        }
        if ((dirtyFlags & 0x34L) != 0) {
            ivSpeed3.setVisibility(speed3Visibility);
        }
    }

    /**
     * Forwards a click on any of the three icons to the bound FreshActionView, passing the view
     * that was clicked.
     */
    public static class OnClickListenerImpl implements android.view.View.OnClickListener{
        private FreshActionView value;
        public OnClickListenerImpl setValue(FreshActionView value) {
            this.value = value;
            // Returning null for a null target lets the caller hand the result straight to
            // setOnClickListener to clear handling.
            return value == null ? null : this;
        }
        @Override
        public void onClick(android.view.View arg0) {
            // value is non-null here, because the listener is installed only when setValue
            // returned this.
            this.value.onClick(arg0);
        }
    }
}
