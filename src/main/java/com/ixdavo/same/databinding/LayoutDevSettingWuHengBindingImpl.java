/*
 * Connects WuHengViewModel to the WuHeng setting views. Two ObservableInt fields are shown as
 * decimal text in tvCo2 and tvTempCompensation, and the view model is also forwarded to the
 * included routine-panel binding. setViewModel and the observable callbacks just OR bits into
 * mDirtyFlags under the object lock and request a rebind. executeBindings later snapshots and
 * clears those bits and touches just the views whose mask matches. Slots 0–2 given to
 * updateRegistration must line up with the cases in onFieldChange and with the count of 3 passed
 * to the parent constructor.
 */
package com.ixdavo.same.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LifecycleOwner;

import com.ixdavo.same.BR;
import com.ixdavo.same.R;
import com.ixdavo.same.ui.device.energy.vm.WuHengViewModel;

public class LayoutDevSettingWuHengBindingImpl extends LayoutDevSettingWuHengBinding {

  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes;

  @Nullable
  private static final SparseIntArray sViewsWithIds;

  static {
    // Ten binding slots: index 0 holds the outer LinearLayout, 1 and 2 the two text views, 3 the
    // included panel, and 4 through 9 the id-only views listed below.
    sIncludes = new ViewDataBinding.IncludedLayouts(10);
    // Declares that the view at slot 0 contains the routine-panel include, whose binding
    // mapBindings stores at slot 3.
    sIncludes.setIncludes(0, 
        new String[] {"include_device_setting_panel_routine"},
        new int[] {3},
        new int[] {R.layout.include_device_setting_panel_routine});
    // Views with ids but no binding expression. mapBindings places each at its paired slot so the
    // constructor can cast it.
    sViewsWithIds = new SparseIntArray();
    sViewsWithIds.put(R.id.ll_panel, 4);
    sViewsWithIds.put(R.id.tv_electric_quantity_tip, 5);
    sViewsWithIds.put(R.id.ll_electric_quantity, 6);
    sViewsWithIds.put(R.id.tv_electric_quantity, 7);
    sViewsWithIds.put(R.id.ll_co2, 8);
    sViewsWithIds.put(R.id.ll_temp_compensation, 9);
  }
  // views
  @NonNull
  private final LinearLayout mboundView0;

  public LayoutDevSettingWuHengBindingImpl(@Nullable DataBindingComponent bindingComponent,
      @NonNull View root) {
    this(bindingComponent, root, mapBindings(bindingComponent, root, 10, sIncludes, sViewsWithIds));
  }
  private LayoutDevSettingWuHengBindingImpl(DataBindingComponent bindingComponent, View root,
      Object[] bindings) {
    // The literal 3 is the number of observable slots: included panel, calTempFiled and
    // mConcnCO2Scale. Each bindings entry is cast into the parent constructor's parameter
    // position, so reordering either side mis-assigns views.
    super(bindingComponent, root, 3
      , (com.ixdavo.same.databinding.IncludeDeviceSettingPanelRoutineBinding) bindings[3]
      , (LinearLayout) bindings[8]
      , (LinearLayout) bindings[6]
      , (LinearLayout) bindings[4]
      , (LinearLayout) bindings[9]
      , (TextView) bindings[1]
      , (TextView) bindings[7]
      , (TextView) bindings[5]
      , (TextView) bindings[2]
      );
    // Registers the included panel as a child of this binding, so its rebinds are coordinated
    // through this one.
    this.setContainedBinding(this.includeRoutine);
    this.mboundView0 = (LinearLayout) bindings[0];
    // Views located by their binding tag have that tag cleared once they are captured.
    this.mboundView0.setTag(null);
    this.tvCo2.setTag(null);
    this.tvTempCompensation.setTag(null);
    setRootTag(root);
    // Runs after the field initializer has set mDirtyFlags to all ones and replaces it with the
    // single bit 0x10. Every mask in executeBindings includes 0x10, so the first pass writes every
    // bound view.
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
        mDirtyFlags = 0x10L;
    }
    // The included panel is invalidated as well, so it also redraws fully on the next pass.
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
    // Only the viewModel id is recognised. Any other id returns false and changes nothing, and a
    // value of the wrong type fails at the cast.
    if (BR.viewModel == variableId) {
      setViewModel((com.ixdavo.same.ui.device.energy.vm.WuHengViewModel) variable);
    }
    else {
      variableSet = false;
    }
    return variableSet;
  }

  @Override
  public void setViewModel(@Nullable WuHengViewModel ViewModel) {
    this.mViewModel = ViewModel;
    synchronized(this) {
      // Bit 0x8 matches masks 0x1a, 0x1c and 0x18. A new view model therefore re-reads both
      // observables, re-registers their listeners and is passed on to the included panel.
      mDirtyFlags |= 0x8L;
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
    // localFieldId is the slot number used at registration. Unknown ids return false, meaning no
    // rebind is needed.
    switch (localFieldId) {
      case 0 :
        return onChangeIncludeRoutine((com.ixdavo.same.databinding.IncludeDeviceSettingPanelRoutineBinding) object, fieldId);
      case 1 :
        return onChangeViewModelCalTempFiled((androidx.databinding.ObservableInt) object, fieldId);
      case 2 :
        return onChangeViewModelMConcnCO2Scale((androidx.databinding.ObservableInt) object, fieldId);
    }
    return false;
  }
  private boolean onChangeIncludeRoutine(IncludeDeviceSettingPanelRoutineBinding IncludeRoutine, int fieldId) {
    if (fieldId == BR._all) {
      synchronized(this) {
          mDirtyFlags |= 0x1L;
      }
      return true;
    }
    return false;
  }
  /**
   * Only whole-object notifications (BR._all) count. A calTempFiled change sets 0x2, which matches
   * 0x1e and 0x1a but not 0x1c or 0x18, so only the temperature text is rewritten.
   */
  private boolean onChangeViewModelCalTempFiled(androidx.databinding.ObservableInt ViewModelCalTempFiled, int fieldId) {
    if (fieldId == BR._all) {
      synchronized(this) {
          mDirtyFlags |= 0x2L;
      }
      return true;
    }
    return false;
  }
  private boolean onChangeViewModelMConcnCO2Scale(androidx.databinding.ObservableInt ViewModelMConcnCO2Scale, int fieldId) {
    if (fieldId == BR._all) {
      synchronized(this) {
          mDirtyFlags |= 0x4L;
      }
      return true;
    }
    return false;
  }

  @Override
  protected void executeBindings() {
    long dirtyFlags = 0;
    synchronized(this) {
      // Snapshot and clear under the lock. A change that arrives mid-pass sets fresh bits and
      // schedules another rebind instead of being lost.
      dirtyFlags = mDirtyFlags;
      mDirtyFlags = 0;
    }
    java.lang.String ViewModelCalTempFiledToString = null;
    int ViewModelCalTempFiledInt0 = 0;
    androidx.databinding.ObservableInt ViewModelMConcnCO2Scale = null;
    java.lang.String ViewModelMConcnCO2ScaleToString = null;
    androidx.databinding.ObservableInt ViewModelCalTempFiled = null;
    int ViewModelMConcnCO2ScaleInt0 = 0;
    com.ixdavo.same.ui.device.energy.vm.WuHengViewModel ViewModel = mViewModel;

    // 0x1e is the union of bits 0x2, 0x4, 0x8 and 0x10. Bit 0x1 for the panel appears in none of
    // the masks here, so panel changes are handled by executeBindingsOn at the end.
    if ((dirtyFlags & 0x1eL) != 0) {



        if ((dirtyFlags & 0x1aL) != 0) {
                if (ViewModel != null) {
                    // read ViewModel.calTempFiled
                    ViewModelCalTempFiled = ViewModel.calTempFiled;
                }
                // Registering before the read keeps slot 1 listening to the current calTempFiled,
                // including after the view model was swapped.
                updateRegistration(1, ViewModelCalTempFiled);


                // With no view model or no field the value stays 0 and the view shows "0". A
                // reading of 25 becomes "25".
                if (ViewModelCalTempFiled != null) {
                    // read ViewModel.calTempFiled.get()
                    ViewModelCalTempFiledInt0 = ViewModelCalTempFiled.get();
                }
            // read String.valueOf(ViewModel.calTempFiled.get())
            ViewModelCalTempFiledToString = java.lang.String.valueOf(ViewModelCalTempFiledInt0);
        }
        if ((dirtyFlags & 0x1cL) != 0) {

                if (ViewModel != null) {
                    // read ViewModel.mConcnCO2Scale
                    ViewModelMConcnCO2Scale = ViewModel.mConcnCO2Scale;
                }
                updateRegistration(2, ViewModelMConcnCO2Scale);


                if (ViewModelMConcnCO2Scale != null) {
                    // read ViewModel.mConcnCO2Scale.get()
                    ViewModelMConcnCO2ScaleInt0 = ViewModelMConcnCO2Scale.get();
                }

            // read String.valueOf(ViewModel.mConcnCO2Scale.get())
            ViewModelMConcnCO2ScaleToString = java.lang.String.valueOf(ViewModelMConcnCO2ScaleInt0);
        }
    }
    if ((dirtyFlags & 0x18L) != 0) {

        // Runs for bit 0x8 or 0x10, so changes to the two observables never reassign the panel's
        // view model.
        this.includeRoutine.setViewModel(ViewModel);
    }
    if ((dirtyFlags & 0x1cL) != 0) {

        androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvCo2, ViewModelMConcnCO2ScaleToString);
    }
    if ((dirtyFlags & 0x1aL) != 0) {

        androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvTempCompensation, ViewModelCalTempFiledToString);
    }
    // Lets the included panel run its own pending bindings within this pass.
    executeBindingsOn(includeRoutine);
  }
  // dirty flag
  private  long mDirtyFlags = 0xffffffffffffffffL;
  /* flag mapping
        flag 0 (0x1L): includeRoutine
        flag 1 (0x2L): viewModel.calTempFiled
        flag 2 (0x4L): viewModel.mConcnCO2Scale
        flag 3 (0x8L): viewModel
        flag 4 (0x10L): invalidateAll
    flag mapping end*/
}
