/*
 * Binds the house manager screen to a HouseManagerViewModel and nests the binding of the included
 * footer. It shows the current house name and hides its row when there is no house, and hides
 * another section when changeHouseNum is 0. Model and field changes only set bits in mDirtyFlags
 * and request a rebind. executeBindings takes and clears the bits, re-reads the affected
 * observables, updates views and then runs the footer binding's pending work on every pass.
 * Invalidation, pending checks and the lifecycle owner are forwarded to includeAdd so both
 * bindings stay in step.
 */
package com.ixdavo.ihome.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.ixdavo.ihome.R;

public class ActivityHouseManagerBindingImpl extends ActivityHouseManagerBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // Nine binding slots in all. The footer included directly in the root view (slot 0) is
        // bound as its own binding at slot 4, which mapBindings creates.
        sIncludes = new ViewDataBinding.IncludedLayouts(9);
        sIncludes.setIncludes(0, 
            new String[] {"include_house_footer"},
            new int[] {4},
            new int[] {com.ixdavo.ihome.R.layout.include_house_footer});
        // Views with ids but no expressions take slots 5 to 8.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.ll_current_house, 5);
        sViewsWithIds.put(R.id.view_point, 6);
        sViewsWithIds.put(R.id.view_linear, 7);
        sViewsWithIds.put(R.id.rv_house, 8);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;
    @NonNull
    private final android.widget.LinearLayout mboundView1;
    @NonNull
    private final android.widget.LinearLayout mboundView3;

    public ActivityHouseManagerBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 9, sIncludes, sViewsWithIds));
    }
    private ActivityHouseManagerBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // There are 3 local field ids: 0 for houseBean, 1 for the included binding and 2 for
        // changeHouseNum, matching the dispatch in onFieldChange.
        super(bindingComponent, root, 3
            , (com.ixdavo.ihome.databinding.IncludeHouseFooterBinding) bindings[4]
            , (android.widget.LinearLayout) bindings[5]
            , (com.ixdavo.widget.list.RecycleView) bindings[8]
            , (android.widget.TextView) bindings[2]
            , (android.view.View) bindings[7]
            , (android.view.View) bindings[6]
            );
        // Makes includeAdd a child of this binding so that its rebinds are driven from this
        // binding's executeBindings.
        setContainedBinding(this.includeAdd);
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (android.widget.LinearLayout) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView3 = (android.widget.LinearLayout) bindings[3];
        this.mboundView3.setTag(null);
        this.tvHouseName.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Bit 4 (0x10) is in both view masks, 0x19 and 0x1c, so the next pass refreshes
                // every view. The footer is invalidated as well, so it refreshes in the same pass.
                mDirtyFlags = 0x10L;
        }
        includeAdd.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        // Pending work in the footer counts as pending here, because executeBindings runs it.
        if (includeAdd.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Only variable id 9 sets the model; any other id returns false.
        if (9 == variableId) {
            setViewModel((com.ixdavo.ihome.ui.mine.vm.HouseManagerViewModel) variable);
        }
        else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public void setViewModel(@Nullable com.ixdavo.ihome.ui.mine.vm.HouseManagerViewModel ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            // Bit 3 (0x8) is in both view masks, so a new or null model re-reads houseBean and
            // changeHouseNum and moves their listeners.
            mDirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(9);
        super.requestRebind();
    }

    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        // Gives the footer the same owner, so LiveData in its expressions follows the same
        // lifecycle.
        this.includeAdd.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeViewModelHouseBean((androidx.databinding.ObservableField<com.ixdavo.bean.db.HouseBean>) object, fieldId);
            case 1 :
                return onChangeIncludeAdd((com.ixdavo.ihome.databinding.IncludeHouseFooterBinding) object, fieldId);
            case 2 :
                return onChangeViewModelChangeHouseNum((androidx.databinding.ObservableInt) object, fieldId);
        }
        return false;
    }
    private boolean onChangeViewModelHouseBean(androidx.databinding.ObservableField<com.ixdavo.bean.db.HouseBean> ViewModelHouseBean, int fieldId) {
        // Only fieldId 0, meaning the whole value changed, marks a bit; other ids return false.
        // The includeAdd handler marks 0x2 the same way. Footer changes reach the screen through
        // executeBindingsOn at the end of each pass.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeIncludeAdd(com.ixdavo.ihome.databinding.IncludeHouseFooterBinding IncludeAdd, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelChangeHouseNum(androidx.databinding.ObservableInt ViewModelChangeHouseNum, int fieldId) {
        if (fieldId == 0) {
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
            // Copies and clears the flags under the lock, so changes made during this pass
            // schedule a new one.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String viewModelHouseBeanHouseName = null;
        com.ixdavo.bean.db.HouseBean viewModelHouseBeanGet = null;
        boolean viewModelHouseBeanNull = false;
        int viewModelChangeHouseNumInt0 = 0;
        androidx.databinding.ObservableInt viewModelChangeHouseNum = null;
        androidx.databinding.ObservableField<com.ixdavo.bean.db.HouseBean> viewModelHouseBean = null;
        boolean viewModelChangeHouseNumInt0Boolean1Boolean0 = false;
        com.ixdavo.ihome.ui.mine.vm.HouseManagerViewModel viewModel = mViewModel;
        int viewModelHouseBeanNullViewGONEViewVISIBLE = 0;
        int viewModelChangeHouseNumInt0Int8ViewGONEViewVISIBLE = 0;

        // 0x1d covers bits 0, 2, 3 and 4, so a pass caused only by bit 1 (the footer) reads
        // nothing here.
        if ((dirtyFlags & 0x1dL) != 0) {


            // 0x19 is houseBean (0x1) | model (0x8) | full refresh (0x10). With no model or an
            // empty field, the bean is null, so the name is null and the row is hidden.
            if ((dirtyFlags & 0x19L) != 0) {


                    if (viewModel != null) {
                        // read viewModel.houseBean
                        viewModelHouseBean = viewModel.houseBean;
                    }
                    updateRegistration(0, viewModelHouseBean);


                    if (viewModelHouseBean != null) {
                        // read viewModel.houseBean.get()
                        viewModelHouseBeanGet = viewModelHouseBean.get();
                    }


                    // read viewModel.houseBean.get() == null
                    viewModelHouseBeanNull = (viewModelHouseBeanGet) == (null);
                if((dirtyFlags & 0x19L) != 0) {
                    if(viewModelHouseBeanNull) {
                            dirtyFlags |= 0x40L;
                            dirtyFlags |= 0x400L;
                    }
                    else {
                            dirtyFlags |= 0x20L;
                            dirtyFlags |= 0x200L;
                    }
                }


                    // read viewModel.houseBean.get() == null ? null : viewModel.houseBean.get().houseName
                    viewModelHouseBeanHouseName = ((viewModelHouseBeanNull) ? (null) : (viewModelHouseBeanGet.getHouseName()));


                    // read (viewModel.houseBean.get() == null) ? View.GONE : View.VISIBLE
                    viewModelHouseBeanNullViewGONEViewVISIBLE = ((viewModelHouseBeanNull) ? (8) : (0));
            }
            // 0x1c is changeHouseNum (0x4) | model | full refresh. A missing model or field leaves
            // the count at 0, which also hides the section.
            if ((dirtyFlags & 0x1cL) != 0) {


                    if (viewModel != null) {
                        // read viewModel.changeHouseNum
                        viewModelChangeHouseNum = viewModel.changeHouseNum;
                    }
                    updateRegistration(2, viewModelChangeHouseNum);


                    if (viewModelChangeHouseNum != null) {
                        // read viewModel.changeHouseNum.get()
                        viewModelChangeHouseNumInt0 = viewModelChangeHouseNum.get();
                    }


                    // read viewModel.changeHouseNum.get() == 0
                    viewModelChangeHouseNumInt0Boolean1Boolean0 = (viewModelChangeHouseNumInt0) == (0);
                if((dirtyFlags & 0x1cL) != 0) {
                    if(viewModelChangeHouseNumInt0Boolean1Boolean0) {
                            dirtyFlags |= 0x100L;
                    }
                    else {
                            dirtyFlags |= 0x80L;
                    }
                }


                    // read viewModel.changeHouseNum.get() == 0 ? View.GONE : View.VISIBLE
                    viewModelChangeHouseNumInt0Int8ViewGONEViewVISIBLE = ((viewModelChangeHouseNumInt0Boolean1Boolean0) ? (8) : (0));
            }
        }
        // Example: if houseBean holds null, visibility is 8 (View.GONE), which hides mboundView1,
        // and tvHouseName gets null text. Once it holds a bean, visibility is 0 (View.VISIBLE) and
        // the text is getHouseName().
        if ((dirtyFlags & 0x19L) != 0) {

            this.mboundView1.setVisibility(viewModelHouseBeanNullViewGONEViewVISIBLE);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvHouseName, viewModelHouseBeanHouseName);
        }
        if ((dirtyFlags & 0x1cL) != 0) {

            // Example: a changeHouseNum of 0 gives 8 and hides mboundView3, while 2 gives 0 and
            // shows it.
            this.mboundView3.setVisibility(viewModelChangeHouseNumInt0Int8ViewGONEViewVISIBLE);
        }
        // Runs outside every mask, so the footer applies its own pending changes on each pass,
        // after this binding's views.
        executeBindingsOn(includeAdd);
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): viewModel.houseBean
        flag 1 (0x2L): includeAdd
        flag 2 (0x4L): viewModel.changeHouseNum
        flag 3 (0x8L): viewModel
        flag 4 (0x10L): null
        flag 5 (0x20L): viewModel.houseBean.get() == null ? null : viewModel.houseBean.get().houseName
        flag 6 (0x40L): viewModel.houseBean.get() == null ? null : viewModel.houseBean.get().houseName
        flag 7 (0x80L): viewModel.changeHouseNum.get() == 0 ? View.GONE : View.VISIBLE
        flag 8 (0x100L): viewModel.changeHouseNum.get() == 0 ? View.GONE : View.VISIBLE
        flag 9 (0x200L): viewModel.houseBean.get() == null ? View.GONE : View.VISIBLE
        flag 10 (0x400L): viewModel.houseBean.get() == null ? View.GONE : View.VISIBLE
    flag mapping end*/
}
