/*
 * Drives the YS camera settings rows from YsCameraViewModel. isCatEyeBool shows or hides four rows
 * and isSupportMirrorCenter the flip row. isDefenceOn sets the switch row's check state and
 * videoLevelField the video-level row's sub text, while the view model itself also goes to the
 * included routine binding. Observable callbacks and setViewModel just OR bits into mDirtyFlags
 * under the lock and request a rebind. executeBindings snapshots those bits, re-reads and
 * re-registers the observables whose mask matches, then applies the results. Slots 0–4 used with
 * updateRegistration match the onFieldChange cases and the count of 5 passed up in the
 * constructor.
 */
package com.ixdavo.same.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LifecycleOwner;

import com.ixdavo.same.BR;
import com.ixdavo.same.R;
import com.ixdavo.same.ui.device.ys.vm.YsCameraViewModel;

public class LayoutDevSettingYsCameraBindingImpl extends LayoutDevSettingYsCameraBinding {

  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes;

  @Nullable
  private static final SparseIntArray sViewsWithIds;

  static {
    // Ten slots: 0 holds the outer LinearLayout, 1 through 7 the rows with binding expressions, 8
    // the included routine binding, and 9 the remind row.
    sIncludes = new ViewDataBinding.IncludedLayouts(10);
    // The include sits inside the view at slot 0, and its binding is stored at slot 8.
    sIncludes.setIncludes(0, 
        new String[] {"include_device_setting_routine"},
        new int[] {8},
        new int[] {R.layout.include_device_setting_routine});
    sViewsWithIds = new SparseIntArray();
    // Only itemSetRemind is found by id. The other rows are found through the tags cleared in the
    // constructor.
    sViewsWithIds.put(R.id.item_set_remind, 9);
  }
  // views
  @NonNull
  private final LinearLayout mboundView0;

  public LayoutDevSettingYsCameraBindingImpl(@Nullable DataBindingComponent bindingComponent,
      @NonNull View root) {
    this(bindingComponent, root, mapBindings(bindingComponent, root, 10, sIncludes, sViewsWithIds));
  }
  private LayoutDevSettingYsCameraBindingImpl(DataBindingComponent bindingComponent, View root,
      Object[] bindings) {
    // 5 is the number of observable slots. The casts follow the parent constructor's parameter
    // order; for example, bindings[5] goes to itemCheckNotify and bindings[9] to itemSetRemind.
    super(bindingComponent, root, 5
      , (com.ixdavo.same.databinding.IncludeDeviceSettingRoutineBinding) bindings[8]
      , (com.ixdavo.same.widget.FormItemView) bindings[5]
      , (com.ixdavo.same.widget.FormItemView) bindings[1]
      , (com.ixdavo.same.widget.FormItemView) bindings[6]
      , (com.ixdavo.same.widget.FormItemView) bindings[7]
      , (com.ixdavo.same.widget.FormItemView) bindings[4]
      , (com.ixdavo.same.widget.FormItemView) bindings[2]
      , (com.ixdavo.same.widget.FormItemView) bindings[9]
      , (com.ixdavo.same.widget.FormItemView) bindings[3]
      );
    this.setContainedBinding(this.includeRoutine);
    // Rows captured through their binding tags get the tag cleared. itemSetRemind is skipped
    // because it was found by id.
    this.itemCheckNotify.setTag(null);
    this.itemCheckSwitch.setTag(null);
    this.itemScreenLight.setTag(null);
    this.itemScreenTimeout.setTag(null);
    this.itemSetDoorbell.setTag(null);
    this.itemSetFlip.setTag(null);
    this.itemSetVideoLevel.setTag(null);
    this.mboundView0 = (LinearLayout) bindings[0];
    this.mboundView0.setTag(null);
    setRootTag(root);
    // Replaces the all-ones initial value with 0x40, which every mask in executeBindings contains.
    // The first pass therefore sets all visibilities, the check state, the sub text and the
    // panel's view model.
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
        mDirtyFlags = 0x40L;
    }
    // Also invalidates the routine panel so it fully redraws during executeBindingsOn.
    includeRoutine.invalidateAll();
    requestRebind();
  }

  @Override
  public boolean hasPendingBindings() {
    synchronized(this) {
      if (mDirtyFlags != 0) {
        return true;
      }
    }
    if (includeRoutine.hasPendingBindings()) {
        return true;
    }
    return false;
  }

  @Override
  public boolean setVariable(int variableId, @Nullable Object variable)  {
    boolean variableSet = true;
    // Any other variable id returns false. A value that is not a YsCameraViewModel fails at the
    // cast.
    if (BR.viewModel == variableId) {
      setViewModel((com.ixdavo.same.ui.device.ys.vm.YsCameraViewModel) variable);
    }
    else {
      variableSet = false;
    }
    return variableSet;
  }

  @Override
  public void setViewModel(@Nullable YsCameraViewModel ViewModel) {
    this.mViewModel = ViewModel;
    synchronized(this) {
      // Bit 0x20 is in every per-field mask (0x68, 0x62, 0x64, 0x70) and in 0x60. Swapping the
      // view model therefore re-reads all four observables and updates the panel.
      mDirtyFlags |= 0x20L;
    }
    notifyPropertyChanged(BR.viewModel);
    super.requestRebind();
  }

  @Override
  public void setLifecycleOwner(@Nullable LifecycleOwner lifecycleOwner) {
    super.setLifecycleOwner(lifecycleOwner);
    includeRoutine.setLifecycleOwner(lifecycleOwner);
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    // Slot numbers are those used in updateRegistration: 0 is the included panel and 1–4 are view
    // model observables. Any other id reports no change.
    switch (localFieldId) {
      case 0 :
        return onChangeIncludeRoutine((com.ixdavo.same.databinding.IncludeDeviceSettingRoutineBinding) object, fieldId);
      case 1 :
        return onChangeViewModelIsDefenceOn((androidx.databinding.ObservableBoolean) object, fieldId);
      case 2 :
        return onChangeViewModelIsSupportMirrorCenter((androidx.databinding.ObservableBoolean) object, fieldId);
      case 3 :
        return onChangeViewModelIsCatEyeBool((androidx.databinding.ObservableBoolean) object, fieldId);
      case 4 :
        return onChangeViewModelVideoLevelField((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
    }
    return false;
  }
  private boolean onChangeIncludeRoutine(IncludeDeviceSettingRoutineBinding IncludeRoutine, int fieldId) {
    if (fieldId == BR._all) {
      synchronized(this) {
          mDirtyFlags |= 0x1L;
      }
      return true;
    }
    return false;
  }
  /**
   * Each handler reacts only to whole-object notifications (BR._all) by setting its field's bit.
   * For example, isDefenceOn sets 0x2, which matches 0x62 and 0x7e, so only the switch row's check
   * state is refreshed.
   */
  private boolean onChangeViewModelIsDefenceOn(androidx.databinding.ObservableBoolean ViewModelIsDefenceOn, int fieldId) {
    if (fieldId == BR._all) {
      synchronized(this) {
          mDirtyFlags |= 0x2L;
      }
      return true;
    }
    return false;
  }
  private boolean onChangeViewModelIsSupportMirrorCenter(androidx.databinding.ObservableBoolean ViewModelIsSupportMirrorCenter, int fieldId) {
    if (fieldId == BR._all) {
      synchronized(this) {
          mDirtyFlags |= 0x4L;
      }
      return true;
    }
    return false;
  }
  private boolean onChangeViewModelIsCatEyeBool(androidx.databinding.ObservableBoolean ViewModelIsCatEyeBool, int fieldId) {
    if (fieldId == BR._all) {
      synchronized(this) {
          mDirtyFlags |= 0x8L;
      }
      return true;
    }
    return false;
  }
  private boolean onChangeViewModelVideoLevelField(androidx.databinding.ObservableField<java.lang.String> ViewModelVideoLevelField, int fieldId) {
    if (fieldId == BR._all) {
      synchronized(this) {
          mDirtyFlags |= 0x10L;
      }
      return true;
    }
    return false;
  }

  @Override
  protected void executeBindings() {
    long dirtyFlags = 0;
    synchronized(this) {
      // Taken and cleared under the lock, so changes arriving during this pass set new bits and
      // schedule another pass rather than being wiped unseen.
      dirtyFlags = mDirtyFlags;
      mDirtyFlags = 0;
    }
    int itemCheckNotifyViewModelIsCatEyeBoolViewModelIsCatEyeBoolInt1ViewModelIsCat = 0;
    androidx.databinding.ObservableBoolean ViewModelIsDefenceOn = null;
    boolean viewModelIsDefenceOn = false;
    androidx.databinding.ObservableBoolean ViewModelIsSupportMirrorCenter = null;
    boolean viewModelIsSupportMirrorCenter = false;
    java.lang.String videoLevelField = null;
    int itemSetFlipViewModelIsSupportMirrorCenterViewModelIsSupportM = 0;
    androidx.databinding.ObservableField<java.lang.String> ViewModelVideoLevelField = null;
    androidx.databinding.ObservableBoolean ViewModelIsCatEyeBool = null;
    boolean viewModelIsCatEyeBool = false;
    com.ixdavo.same.ui.device.ys.vm.YsCameraViewModel ViewModel = mViewModel;

    // 0x7e covers bits 0x2 through 0x40. Bit 0x1 for the panel is absent from every mask here,
    // leaving panel changes to executeBindingsOn.
    if ((dirtyFlags & 0x7eL) != 0) {


        if ((dirtyFlags & 0x68L) != 0) {

                if (ViewModel != null) {
                    // read ViewModel.isCatEyeBool
                    ViewModelIsCatEyeBool = ViewModel.isCatEyeBool;
                }
                // Registers slot 3 on the current observable before reading it, so future
                // isCatEyeBool changes keep reaching onChangeViewModelIsCatEyeBool after a view
                // model swap.
                updateRegistration(3, ViewModelIsCatEyeBool);


                // A missing view model or field leaves the value false, which gives View.GONE for
                // the four rows. True gives View.VISIBLE.
                if (ViewModelIsCatEyeBool != null) {
                    // read ViewModel.isCatEyeBool.get()
                    viewModelIsCatEyeBool = ViewModelIsCatEyeBool.get();
                }
                if((dirtyFlags & 0x68L) != 0) {
                    if(viewModelIsCatEyeBool) {
                            dirtyFlags |= 0x100L;
                    }
                    else {
                            dirtyFlags |= 0x80L;
                    }
                }
                // read ViewModel.isCatEyeBool.get() ? View.VISIBLE : View.GONE
                itemCheckNotifyViewModelIsCatEyeBoolViewModelIsCatEyeBoolInt1ViewModelIsCat = ((viewModelIsCatEyeBool) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
        }
        if ((dirtyFlags & 0x62L) != 0) {

                if (ViewModel != null) {
                    // read ViewModel.isDefenceOn
                    ViewModelIsDefenceOn = ViewModel.isDefenceOn;
                }
                updateRegistration(1, ViewModelIsDefenceOn);


                // Without a view model or field the value stays false, so the switch row shows
                // unchecked.
                if (ViewModelIsDefenceOn != null) {
                    // read ViewModel.isDefenceOn.get()
                    viewModelIsDefenceOn = ViewModelIsDefenceOn.get();
                }
        }
        if ((dirtyFlags & 0x64L) != 0) {

                if (ViewModel != null) {
                    // read ViewModel.isSupportMirrorCenter
                    ViewModelIsSupportMirrorCenter = ViewModel.isSupportMirrorCenter;
                }
                updateRegistration(2, ViewModelIsSupportMirrorCenter);


                // Same default: false hides the flip row, while a view model whose
                // isSupportMirrorCenter is true makes it VISIBLE.
                if (ViewModelIsSupportMirrorCenter != null) {
                    // read ViewModel.isSupportMirrorCenter.get()
                    viewModelIsSupportMirrorCenter = ViewModelIsSupportMirrorCenter.get();
                }
                if((dirtyFlags & 0x64L) != 0) {
                    if(viewModelIsSupportMirrorCenter) {
                            dirtyFlags |= 0x400L;
                    }
                    else {
                            dirtyFlags |= 0x200L;
                    }
                }

                // read ViewModel.isSupportMirrorCenter.get() ? View.VISIBLE : View.GONE
                itemSetFlipViewModelIsSupportMirrorCenterViewModelIsSupportM = ((viewModelIsSupportMirrorCenter) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
        }
        if ((dirtyFlags & 0x70L) != 0) {

                if (ViewModel != null) {
                    // read ViewModel.videoLevelField
                    ViewModelVideoLevelField = ViewModel.videoLevelField;
                }
                updateRegistration(4, ViewModelVideoLevelField);


                // With no view model or field, null is passed to setSubItemText.
                if (ViewModelVideoLevelField != null) {
                    // read ViewModel.videoLevelField.get()
                    videoLevelField = ViewModelVideoLevelField.get();
                }
        }
    }
    // The panel receives the view model only on bit 0x20 or 0x40, not when one of the observables
    // changes.
    if ((dirtyFlags & 0x60L) != 0) {

        this.includeRoutine.setViewModel(ViewModel);
    }
    if ((dirtyFlags & 0x68L) != 0) {

        // One computed visibility is applied to all four cat-eye rows, so they appear or disappear
        // together.
        this.itemCheckNotify.setVisibility(itemCheckNotifyViewModelIsCatEyeBoolViewModelIsCatEyeBoolInt1ViewModelIsCat);
        this.itemScreenLight.setVisibility(itemCheckNotifyViewModelIsCatEyeBoolViewModelIsCatEyeBoolInt1ViewModelIsCat);
        this.itemScreenTimeout.setVisibility(itemCheckNotifyViewModelIsCatEyeBoolViewModelIsCatEyeBoolInt1ViewModelIsCat);
        this.itemSetDoorbell.setVisibility(itemCheckNotifyViewModelIsCatEyeBoolViewModelIsCatEyeBoolInt1ViewModelIsCat);
    }
    if ((dirtyFlags & 0x62L) != 0) {

        com.ixdavo.same.widget.FormItemView.setChecked(this.itemCheckSwitch, viewModelIsDefenceOn);
    }
    if ((dirtyFlags & 0x64L) != 0) {

        this.itemSetFlip.setVisibility(itemSetFlipViewModelIsSupportMirrorCenterViewModelIsSupportM);
    }
    if ((dirtyFlags & 0x70L) != 0) {

        com.ixdavo.same.widget.FormItemView.setSubItemText(this.itemSetVideoLevel, videoLevelField);
    }
    // Runs the included routine binding's own pending work within this pass.
    executeBindingsOn(includeRoutine);
  }
  // dirty flag
  private  long mDirtyFlags = 0xffffffffffffffffL;
  /* flag mapping
        flag 0 (0x1L): includeRoutine
        flag 1 (0x2L): viewModel.isDefenceOn
        flag 2 (0x4L): viewModel.isSupportMirrorCenter
        flag 3 (0x8L): viewModel.isCatEyeBool
        flag 4 (0x10L): viewModel.videoLevelField
        flag 5 (0x20L): viewModel
        flag 6 (0x40L): invalidateAll
        flag 7 (0x80L): viewModel.isCatEyeBool.get() ? View.VISIBLE : View.GONE
        flag 8 (0x100L): viewModel.isCatEyeBool.get() ? View.VISIBLE : View.GONE
        flag 9 (0x200L): viewModel.isSupportMirrorCenter.get() ? View.VISIBLE : View.GONE
        flag 10 (0x400L): viewModel.isSupportMirrorCenter.get() ? View.VISIBLE : View.GONE
    flag mapping end*/
}
