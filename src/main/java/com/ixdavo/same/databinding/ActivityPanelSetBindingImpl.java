/*
 * Pushes PanelSetViewModel state into the panel settings views: four ObservableInt values decide
 * whether rows are shown, and four ObservableField<String> values fill text views. Each observable
 * has a local field id from 0 to 7 and a dirty bit from 0x1 to 0x80; the model itself uses 0x100,
 * and invalidateAll sets 0x200. When an observable fires, its onChange method sets its bit and the
 * base class schedules executeBindings. That pass snapshots and clears the word, re-reads and
 * re-registers only the observables whose own bit or 0x300 is set, then updates only the views
 * behind those bits.
 */
package com.ixdavo.same.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ObservableField;
import androidx.databinding.ObservableInt;
import androidx.databinding.ViewDataBinding;

import com.ixdavo.same.BR;
import com.ixdavo.same.R;
import com.ixdavo.same.ui.device.add.view.ChannelParamView;
import com.ixdavo.same.ui.device.add.vm.PanelSetViewModel;

public class ActivityPanelSetBindingImpl extends ActivityPanelSetBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;

    static {
        // No included layouts for mapBindings to resolve.
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        // Only the divider and channel view are found by id, in slots 9 and 10. Slots 0 to 8 hold
        // the root and the views that carry binding expressions, which mapBindings finds by their
        // tags.
        sViewsWithIds.put(R.id.view_title_line, 9);
        sViewsWithIds.put(R.id.channel_view, 10);
    }

    /**
     * The root and three text views have no superclass field, so they are kept here. mboundView2,
     * 4 and 6 receive the external key, IR distance and backlight texts.
     */
    @NonNull
    private final android.widget.ScrollView mboundView0;
    @NonNull
    private final android.widget.TextView mboundView2;
    @NonNull
    private final android.widget.TextView mboundView4;
    @NonNull
    private final android.widget.TextView mboundView6;

    /**
     * Starts at -1 (every bit set), so a pass is pending from construction on.
     */
    private long mDirtyFlags = -1L;

    public ActivityPanelSetBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // Eleven slots: 0 to 8 for tagged views, then 9 and 10 for the id-mapped views.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 11, sIncludes, sViewsWithIds));
    }

    private ActivityPanelSetBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Eight local fields, one per observable watched. Slots 1, 3, 5 and 7 are the external
        // key, IR, backlight and radio power rows, and slot 8 is tvPower.
        super(bindingComponent, root, 8
                , (ChannelParamView) bindings[10]
                , (LinearLayout) bindings[5]
                , (LinearLayout) bindings[1]
                , (LinearLayout) bindings[3]
                , (LinearLayout) bindings[7]
                , (TextView) bindings[8]
                , (View) bindings[9]
        );
        // Clears the tags that mapBindings used to find these views, before setRootTag records
        // this binding on the root.
        this.llBacklightBrightness.setTag(null);
        this.llExternalKeyType.setTag(null);
        this.llIrDis.setTag(null);
        this.llRadioPower.setTag(null);
        this.mboundView0 = (android.widget.ScrollView) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView2 = (android.widget.TextView) bindings[2];
        this.mboundView2.setTag(null);
        this.mboundView4 = (android.widget.TextView) bindings[4];
        this.mboundView4.setTag(null);
        this.mboundView6 = (android.widget.TextView) bindings[6];
        this.mboundView6.setTag(null);
        this.tvPower.setTag(null);
        setRootTag(root);
        // Sets 0x200, which every section mask contains, so the first pass reads all eight values.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // 0x200 appears in every mask (0x3ff and 0x301 through 0x380), so it forces every read
            // and every view update on the next pass.
            mDirtyFlags = 0x200L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            return mDirtyFlags != 0;
        }
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        boolean variableSet = true;
        // Only BR.viewModel is recognised, and a value of the wrong type fails on the cast.
        if (BR.viewModel == variableId) {
            setViewModel((PanelSetViewModel) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public void setViewModel(@Nullable PanelSetViewModel viewModel) {
        this.mViewModel = viewModel;
        synchronized (this) {
            // 0x100 is also in every section mask, so a new model causes all eight fields to be
            // re-read and their listeners moved onto the new model's observables.
            mDirtyFlags |= 0x100L;
        }
        // Notifies callbacks registered on this binding that its viewModel property changed.
        notifyPropertyChanged(BR.viewModel);
        // Schedules executeBindings instead of running it inline.
        super.requestRebind();
    }

    /**
     * Set up data binding
     */
    @Override
    protected void executeBindings() {
        long dirtyFlags;
        synchronized (this) {
            // The flags are copied and zeroed under the lock. A change that arrives during the
            // pass sets a fresh bit and leads to another pass, so it is not lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }

        // variable com.ixdavo.same.ui.device.add.vm.PanelSetViewModel.backlightBright
        ObservableInt viewModelBacklightBright = null;
        // variable com.ixdavo.same.ui.device.add.vm.PanelSetViewModel.irDistance
        ObservableInt viewModelIrDistance = null;
        // variable com.ixdavo.same.ui.device.add.vm.PanelSetViewModel.externalKeyType
        ObservableInt viewModelExternalKeyType = null;
        // variable com.ixdavo.same.ui.device.add.vm.PanelSetViewModel.radioPower
        ObservableInt viewModelRadioPower = null;
        // value backlightBright > -1 ? View.VISIBLE : View.GONE
        int viewModelBacklightBrightInt1View8Int1VisibleViewGONE = 0;
        // value externalKeyType > -1 ? View.VISIBLE : View.GONE
        int viewModelExternalKeyType1View8Int1VisibleViewGONE = 0;
        // value irDistance > -1 ? View.VISIBLE : View.GONE
        int viewModelIrDistance1View8Int1VisibleViewGONE = 0;
        // value radioPower > -1 ? View.VISIBLE : View.GONE
        int viewModelRadioPower1View8Int1VisibleViewGONE = 0;
        // value externalKeyTypeText != null ? externalKeyTypeText.get() : null
        String viewModelExternalKeyTypeTextGet = null;
        // value backlightBrightText != null ? backlightBrightText.get() : null
        String viewModelBacklightBrightTextGet = null;
        // value irDistanceText != null ? irDistanceText.get() : null
        String viewModelIrDistanceTextGet = null;
        // value radioPower, 0 when unset
        int viewModelRadioPowerInt1 = 0;
        // value backlightBright, 0 when unset
        int viewModelBacklightBrightInt1 = 0;
        // value externalKeyType, 0 when unset
        int viewModelExternalKeyType1 = 0;
        // value irDistance, 0 when unset
        int viewModelIrDistance1 = 0;
        // value radioPowerText != null ? radioPowerText.get() : null
        String viewModelRadioPowerTextGet = null;
        // value radioPowerText
        ObservableField<String> viewModelRadioPowerText1 = null;
        // value irDistanceText
        ObservableField<String> viewModelIrDistanceText1 = null;
        // value externalKeyTypeText
        ObservableField<String> viewModelExternalKeyTypeText1 = null;
        // value backlightBrightText
        ObservableField<String> viewModelBacklightBrightText1 = null;

        // The model is read once, so every section in this pass uses the same instance even if
        // setViewModel runs meanwhile.
        PanelSetViewModel viewModel = mViewModel;
        // 0x3ff covers all ten bits, so the whole read phase is skipped only when nothing is
        // dirty.
        if ((dirtyFlags & 0x3ffL) != 0) {

            // For example, if only radioPower fires, the word is 0x1, so only this section and the
            // llRadioPower visibility update run.
            if ((dirtyFlags & 0x301L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.radioPower
                        viewModelRadioPower = viewModel.radioPower;
                    }
                    // Registers slot 0 on the current observable. Passing null, as happens when
                    // the model is null, removes any earlier listener, and a different object
                    // replaces it.
                    updateRegistration(0, viewModelRadioPower);


                    // With a null observable the value stays 0, and 0 > -1, so the row is shown.
                    if (viewModelRadioPower != null) {
                        // read viewModel.radioPower.get()
                        viewModelRadioPowerInt1 = viewModelRadioPower.get();
                    }


                    // read viewModel.radioPower > -1 ? View.VISIBLE : View.GONE
                    viewModelRadioPower1View8Int1VisibleViewGONE = ((viewModelRadioPowerInt1 > -1) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
            }
            if ((dirtyFlags & 0x302L) != 0) {

                    // With a null model or field the text stays null and is written as null.
                    if (viewModel != null) {
                        // read viewModel.radioPowerText
                        viewModelRadioPowerText1 = viewModel.radioPowerText;
                    }
                    // Slot 1 follows radioPowerText, so a change to it sets bit 0x2.
                    updateRegistration(1, viewModelRadioPowerText1);


                    if (viewModelRadioPowerText1 != null) {
                        // read viewModel.radioPowerText.get()
                        viewModelRadioPowerTextGet = viewModelRadioPowerText1.get();
                    }
            }
            if ((dirtyFlags & 0x304L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.externalKeyTypeText
                        viewModelExternalKeyTypeText1 = viewModel.externalKeyTypeText;
                    }
                    // Slot 2 follows externalKeyTypeText, so a change to it sets bit 0x4.
                    updateRegistration(2, viewModelExternalKeyTypeText1);


                    if (viewModelExternalKeyTypeText1 != null) {
                        // read viewModel.externalKeyTypeText.get()
                        viewModelExternalKeyTypeTextGet = viewModelExternalKeyTypeText1.get();
                    }
            }
            if ((dirtyFlags & 0x308L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.irDistanceText
                        viewModelIrDistanceText1 = viewModel.irDistanceText;
                    }
                    // Slot 3 follows irDistanceText, so a change to it sets bit 0x8.
                    updateRegistration(3, viewModelIrDistanceText1);


                    if (viewModelIrDistanceText1 != null) {
                        // read viewModel.irDistanceText.get()
                        viewModelIrDistanceTextGet = viewModelIrDistanceText1.get();
                    }
            }
            if ((dirtyFlags & 0x310L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.backlightBright
                        viewModelBacklightBright = viewModel.backlightBright;
                    }
                    // Slot 4 follows backlightBright; a change sets bit 0x10 and re-evaluates the
                    // backlight row's visibility.
                    updateRegistration(4, viewModelBacklightBright);


                    if (viewModelBacklightBright != null) {
                        // read viewModel.backlightBright.get()
                        viewModelBacklightBrightInt1 = viewModelBacklightBright.get();
                    }


                    // read viewModel.backlightBright > -1 ? View.VISIBLE : View.GONE
                    viewModelBacklightBrightInt1View8Int1VisibleViewGONE = ((viewModelBacklightBrightInt1 > -1) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
            }
            if ((dirtyFlags & 0x320L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.externalKeyType
                        viewModelExternalKeyType = viewModel.externalKeyType;
                    }
                    // Slot 5 follows externalKeyType, so a change sets bit 0x20.
                    updateRegistration(5, viewModelExternalKeyType);


                    if (viewModelExternalKeyType != null) {
                        // read viewModel.externalKeyType.get()
                        viewModelExternalKeyType1 = viewModelExternalKeyType.get();
                    }


                    // read viewModel.externalKeyType > -1 ? View.VISIBLE : View.GONE
                    viewModelExternalKeyType1View8Int1VisibleViewGONE = ((viewModelExternalKeyType1 > -1) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
            }
            if ((dirtyFlags & 0x340L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.irDistance
                        viewModelIrDistance = viewModel.irDistance;
                    }
                    // Slot 6 follows irDistance, so a change sets bit 0x40.
                    updateRegistration(6, viewModelIrDistance);


                    if (viewModelIrDistance != null) {
                        // read viewModel.irDistance.get()
                        viewModelIrDistance1 = viewModelIrDistance.get();
                    }


                    // read viewModel.irDistance > -1 ? View.VISIBLE : View.GONE
                    viewModelIrDistance1View8Int1VisibleViewGONE = ((viewModelIrDistance1 > -1) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
            }
            if ((dirtyFlags & 0x380L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.backlightBrightText
                        viewModelBacklightBrightText1 = viewModel.backlightBrightText;
                    }
                    // Slot 7 follows backlightBrightText, so a change sets bit 0x80.
                    updateRegistration(7, viewModelBacklightBrightText1);


                    if (viewModelBacklightBrightText1 != null) {
                        // read viewModel.backlightBrightText.get()
                        viewModelBacklightBrightTextGet = viewModelBacklightBrightText1.get();
                    }
            }
        }
        // The write phase repeats the read masks, so a view is touched only when its own source or
        // the model changed, or on a full refresh.
        if ((dirtyFlags & 0x310L) != 0) {
            this.llBacklightBrightness.setVisibility(viewModelBacklightBrightInt1View8Int1VisibleViewGONE);
        }
        if ((dirtyFlags & 0x320L) != 0) {
            this.llExternalKeyType.setVisibility(viewModelExternalKeyType1View8Int1VisibleViewGONE);
        }
        if ((dirtyFlags & 0x340L) != 0) {
            this.llIrDis.setVisibility(viewModelIrDistance1View8Int1VisibleViewGONE);
        }
        if ((dirtyFlags & 0x301L) != 0) {
            this.llRadioPower.setVisibility(viewModelRadioPower1View8Int1VisibleViewGONE);
        }
        if ((dirtyFlags & 0x304L) != 0) {
            // TextViewBindingAdapter.setText leaves the view alone when the new text matches what
            // it already shows.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView2, viewModelExternalKeyTypeTextGet);
        }
        if ((dirtyFlags & 0x308L) != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView4, viewModelIrDistanceTextGet);
        }
        if ((dirtyFlags & 0x380L) != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView6, viewModelBacklightBrightTextGet);
        }
        if ((dirtyFlags & 0x302L) != 0) {
            // The power row's label comes from radioPowerText, while the row's visibility comes
            // from radioPower.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvPower, viewModelRadioPowerTextGet);
        }
    }

    /**
     * Local field ids 0-7 map to the dirty flags 0x1L-0x80L in the order
     * radioPower, radioPowerText, externalKeyTypeText, irDistanceText,
     * backlightBright, externalKeyType, irDistance, backlightBrightText.
     */
    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId is the slot given to updateRegistration in executeBindings, so each case
        // must cast to the type that was registered in that slot.
        switch (localFieldId) {
            case 0: {
                return onChangeViewModelRadioPower((ObservableInt) object, fieldId);
            }
            case 1: {
                return onChangeViewModelRadioPowerText((ObservableField<String>) object, fieldId);
            }
            case 2: {
                return onChangeViewModelExternalKeyTypeText((ObservableField<String>) object, fieldId);
            }
            case 3: {
                return onChangeViewModelIrDistanceText((ObservableField<String>) object, fieldId);
            }
            case 4: {
                return onChangeViewModelBacklightBright((ObservableInt) object, fieldId);
            }
            case 5: {
                return onChangeViewModelExternalKeyType((ObservableInt) object, fieldId);
            }
            case 6: {
                return onChangeViewModelIrDistance((ObservableInt) object, fieldId);
            }
            case 7: {
                return onChangeViewModelBacklightBrightText((ObservableField<String>) object, fieldId);
            }
        }
        // An unknown slot reports no change, so no rebind is scheduled.
        return false;
    }

    private boolean onChangeViewModelRadioPower(ObservableInt ViewModelRadioPower, int fieldId) {
        // Only BR._all counts, the id used when ObservableInt or ObservableField fires on set. Any
        // other id returns false and is ignored.
        if (fieldId == com.ixdavo.same.BR._all) {
            synchronized (this) {
                mDirtyFlags |= 0x1L;
            }
            // Returning true lets the base class schedule a rebind for the bit just set.
            return true;
        }
        return false;
    }
    /**
     * Bit 0x2 refreshes tvPower's text only.
     */
    private boolean onChangeViewModelRadioPowerText(ObservableField<String> ViewModelRadioPowerText, int fieldId) {
        if (fieldId == com.ixdavo.same.BR._all) {
            synchronized (this) {
                mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    /**
     * Bit 0x4 refreshes mboundView2's text only.
     */
    private boolean onChangeViewModelExternalKeyTypeText(ObservableField<String> ViewModelExternalKeyTypeText, int fieldId) {
        if (fieldId == com.ixdavo.same.BR._all) {
            synchronized (this) {
                mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    /**
     * Bit 0x8 refreshes mboundView4's text only.
     */
    private boolean onChangeViewModelIrDistanceText(ObservableField<String> ViewModelIrDistanceText, int fieldId) {
        if (fieldId == com.ixdavo.same.BR._all) {
            synchronized (this) {
                mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }
    /**
     * Bit 0x10 refreshes llBacklightBrightness visibility only.
     */
    private boolean onChangeViewModelBacklightBright(ObservableInt ViewModelBacklightBright, int fieldId) {
        if (fieldId == com.ixdavo.same.BR._all) {
            synchronized (this) {
                mDirtyFlags |= 0x10L;
            }
            return true;
        }
        return false;
    }
    /**
     * Bit 0x20 refreshes llExternalKeyType visibility only.
     */
    private boolean onChangeViewModelExternalKeyType(ObservableInt ViewModelExternalKeyType, int fieldId) {
        if (fieldId == com.ixdavo.same.BR._all) {
            synchronized (this) {
                mDirtyFlags |= 0x20L;
            }
            return true;
        }
        return false;
    }
    /**
     * Bit 0x40 refreshes llIrDis visibility only.
     */
    private boolean onChangeViewModelIrDistance(ObservableInt ViewModelIrDistance, int fieldId) {
        if (fieldId == com.ixdavo.same.BR._all) {
            synchronized (this) {
                mDirtyFlags |= 0x40L;
            }
            return true;
        }
        return false;
    }
    /**
     * Bit 0x80 refreshes mboundView6's text only.
     */
    private boolean onChangeViewModelBacklightBrightText(ObservableField<String> ViewModelBacklightBrightText, int fieldId) {
        if (fieldId == com.ixdavo.same.BR._all) {
            synchronized (this) {
                mDirtyFlags |= 0x80L;
            }
            return true;
        }
        return false;
    }

}
