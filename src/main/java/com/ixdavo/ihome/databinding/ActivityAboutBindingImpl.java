/*
 * Concrete binding for the about screen that keeps two text views in step with the view model's
 * sdkVersion and coorVersion fields. Each change sets a bit in mDirtyFlags under the object lock,
 * and requestRebind schedules executeBindings. executeBindings takes and clears the bits, then
 * updates only the text views whose inputs changed. onFieldChange routes observable-field changes
 * to the right bit by local field id: 0 for sdkVersion and 1 for coorVersion, the same ids that
 * updateRegistration uses.
 */
package com.ixdavo.ihome.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.ixdavo.ihome.R;

public class ActivityAboutBindingImpl extends ActivityAboutBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Maps each view id to its slot in the array that mapBindings fills. The other slots, 0, 5
        // and 6, hold the root and the two bound text views.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.iv_about, 1);
        sViewsWithIds.put(R.id.tv_about_version, 2);
        sViewsWithIds.put(R.id.tv_privacy_agreement, 3);
        sViewsWithIds.put(R.id.tv_check_update, 4);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;
    @NonNull
    private final android.widget.TextView mboundView5;
    @NonNull
    private final android.widget.TextView mboundView6;

    public ActivityAboutBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // 7 is the size of that array, slots 0 to 6.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds));
    }
    private ActivityAboutBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // 2 is the number of observable fields watched. Slots 4 and 3 are passed in the order the
        // superclass constructor takes its views, so tv_check_update comes before
        // tv_privacy_agreement.
        super(bindingComponent, root, 2
            , (android.widget.ImageView) bindings[1]
            , (android.widget.TextView) bindings[2]
            , (android.widget.TextView) bindings[4]
            , (android.widget.TextView) bindings[3]
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        // Clearing these tags removes the binding tags the layout used to locate the views.
        this.mboundView0.setTag(null);
        this.mboundView5 = (android.widget.TextView) bindings[5];
        this.mboundView5.setTag(null);
        this.mboundView6 = (android.widget.TextView) bindings[6];
        this.mboundView6.setTag(null);
        setRootTag(root);
        // Marks everything dirty so the first executeBindings fills both text views.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x8 is the catch-all bit. Both masks checked in executeBindings, 0xd and 0xe,
                // include it, so both texts update.
                mDirtyFlags = 0x8L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Pending while any dirty bit is still set, that is, before executeBindings has
            // cleared them.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // 9 is the generated id of the viewModel variable; any other id is refused by returning
        // false.
        if (9 == variableId) {
            setViewModel((com.ixdavo.ihome.ui.mine.vm.AboutViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setViewModel(@Nullable com.ixdavo.ihome.ui.mine.vm.AboutViewModel ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            // Bit 0x4 marks the view model as replaced. Masks 0xd and 0xe both include it, so both
            // texts are re-read from the new model.
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(9);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // These local ids are the ones passed to updateRegistration in executeBindings.
        switch (localFieldId) {
            case 0 :
                return onChangeViewModelSdkVersion((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 1 :
                return onChangeViewModelCoorVersion((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeViewModelSdkVersion(androidx.databinding.ObservableField<java.lang.String> ViewModelSdkVersion, int fieldId) {
        // fieldId 0 means the whole field changed, as ObservableField.set reports it; other ids
        // are ignored and false is returned.
        if (fieldId == 0) {
            synchronized(this) {
                    // Bit 0x1 falls only in mask 0xd, so only the sdkVersion text is refreshed.
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelCoorVersion(androidx.databinding.ObservableField<java.lang.String> ViewModelCoorVersion, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    // Bit 0x2 falls only in mask 0xe, so only the coorVersion text is refreshed.
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Flags are copied and cleared inside the lock, so changes that arrive during the
            // update set fresh bits for the next pass rather than being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        androidx.databinding.ObservableField<java.lang.String> viewModelSdkVersion = null;
        java.lang.String viewModelSdkVersionGet = null;
        androidx.databinding.ObservableField<java.lang.String> viewModelCoorVersion = null;
        java.lang.String viewModelCoorVersionGet = null;
        com.ixdavo.ihome.ui.mine.vm.AboutViewModel viewModel = mViewModel;

        // 0xf covers all four bits; if none are set, nothing is read.
        if ((dirtyFlags & 0xfL) != 0) {


            // 0xd is 0x1, 0x4 and 0x8: the sdkVersion field, the view model or a full invalidate.
            // Example: after only coorVersion changes, dirtyFlags is 0x2, and 0x2 & 0xd is 0, so
            // this block is skipped.
            if ((dirtyFlags & 0xdL) != 0) {

                    if (viewModel != null) {
                        // read viewModel.sdkVersion
                        viewModelSdkVersion = viewModel.sdkVersion;
                    }
                    // Listens to the current field as local id 0 and replaces any earlier
                    // registration; a null field drops it.
                    updateRegistration(0, viewModelSdkVersion);


                    // With no view model or no field, the text stays null and the view is set to
                    // null.
                    if (viewModelSdkVersion != null) {
                        // read viewModel.sdkVersion.get()
                        viewModelSdkVersionGet = viewModelSdkVersion.get();
                    }
            }
            // 0xe is 0x2, 0x4 and 0x8, the same scheme for the coorVersion side.
            if ((dirtyFlags & 0xeL) != 0) {

                    if (viewModel != null) {
                        // read viewModel.coorVersion
                        viewModelCoorVersion = viewModel.coorVersion;
                    }
                    updateRegistration(1, viewModelCoorVersion);


                    if (viewModelCoorVersion != null) {
                        // read viewModel.coorVersion.get()
                        viewModelCoorVersionGet = viewModelCoorVersion.get();
                    }
            }
        }
        // The write uses the same mask as the read, so a text view is set only when its value was
        // re-read in this pass.
        if ((dirtyFlags & 0xdL) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView5, viewModelSdkVersionGet);
        }
        if ((dirtyFlags & 0xeL) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView6, viewModelCoorVersionGet);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): viewModel.sdkVersion
        flag 1 (0x2L): viewModel.coorVersion
        flag 2 (0x4L): viewModel
        flag 3 (0x8L): null
    flag mapping end*/
}
