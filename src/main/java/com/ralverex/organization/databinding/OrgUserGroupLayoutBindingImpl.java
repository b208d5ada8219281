package com.ralverex.organization.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ObservableField;
import androidx.databinding.ViewDataBinding;
import androidx.drawerlayout.widget.DrawerLayout;
import androidx.lifecycle.LifecycleOwner;

import com.ralverex.base.viewadapter.command.BindingCommand;
import com.ralverex.organization.BR;
import com.ralverex.organization.R;
import com.ralverex.organization.viewmodel.UserGroupMainVM;
import com.yanzhenjie.recyclerview.SwipeRecyclerView;

public class OrgUserGroupLayoutBindingImpl extends OrgUserGroupLayoutBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = new ViewDataBinding.IncludedLayouts(7);
        sIncludes.setIncludes(1, 
            new String[] {"org_layout_toolbar"},
            new int[] {5},
            new int[] {R.layout.org_layout_toolbar});
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.recyclerView, 6);
    }
    // views
    @NonNull
    private final LinearLayout mboundView1;
    @NonNull
    private final TextView mboundView2;
    @NonNull
    private final TextView mboundView3;
    @NonNull
    private final TextView mboundView4;

    public OrgUserGroupLayoutBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds));
    }
    private OrgUserGroupLayoutBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 3
            , (DrawerLayout) bindings[0]
            , (SwipeRecyclerView) bindings[6]
            , (OrgLayoutToolbarBinding) bindings[5]
            );
        this.drawerLayout.setTag(null);
        this.mboundView1 = (LinearLayout) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView2 = (TextView) bindings[2];
        this.mboundView2.setTag(null);
        this.mboundView3 = (TextView) bindings[3];
        this.mboundView3.setTag(null);
        this.mboundView4 = (TextView) bindings[4];
        this.mboundView4.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x10L;
        }
        topToolbar.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        if (topToolbar.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        if (BR.viewModel == variableId) {
            setViewModel((UserGroupMainVM) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setViewModel(@Nullable UserGroupMainVM ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            mDirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(BR.viewModel);
        super.requestRebind();
    }

    @Override
    public void setLifecycleOwner(@Nullable LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        topToolbar.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeViewModelSelectionTitleConfirm((ObservableField<String>) object, fieldId);
            case 1 :
                return onChangeViewModelSelectionTitle((ObservableField<String>) object, fieldId);
            case 2 :
                return onChangeTopToolbar((OrgLayoutToolbarBinding) object, fieldId);
        }
        return false;
    }
    private boolean onChangeViewModelSelectionTitleConfirm(ObservableField<String> value, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelSelectionTitle(ObservableField<String> value, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeTopToolbar(OrgLayoutToolbarBinding value, int fieldId) {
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
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        UserGroupMainVM viewModel = mViewModel;
        BindingCommand viewModelChangeOrg = null;
        BindingCommand viewModelClickConfirm = null;
        ObservableField<String> viewModelSelectionTitleConfirm = null;
        String viewModelSelectionTitleConfirmGet = null;
        ObservableField<String> viewModelSelectionTitle = null;
        String viewModelSelectionTitleGet = null;
        if ((dirtyFlags & 0x18L) != 0) {
            if (viewModel != null) {
                viewModelChangeOrg = viewModel.changeOrg;
                viewModelClickConfirm = viewModel.clickConfirm;
            }
        }
        if ((dirtyFlags & 0x19L) != 0) {
            if (viewModel != null) {
                viewModelSelectionTitleConfirm = viewModel.selectionTitleConfirm;
            }
            updateRegistration(0, viewModelSelectionTitleConfirm);
            if (viewModelSelectionTitleConfirm != null) {
                viewModelSelectionTitleConfirmGet = viewModelSelectionTitleConfirm.get();
            }
        }
        if ((dirtyFlags & 0x1aL) != 0) {
            if (viewModel != null) {
                viewModelSelectionTitle = viewModel.selectionTitle;
            }
            updateRegistration(1, viewModelSelectionTitle);
            if (viewModelSelectionTitle != null) {
                viewModelSelectionTitleGet = viewModelSelectionTitle.get();
            }
        }
        if ((dirtyFlags & 0x19L) != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView2, viewModelSelectionTitleConfirmGet);
        }
        if ((dirtyFlags & 0x18L) != 0) {
            com.ralverex.base.viewadapter.view.ViewAdapter.onClickCommand(this.mboundView2, viewModelChangeOrg, false);
            com.ralverex.base.viewadapter.view.ViewAdapter.onClickCommand(this.mboundView4, viewModelClickConfirm, false);
            this.topToolbar.setToolbarViewModel(viewModel);
        }
        if ((dirtyFlags & 0x1aL) != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView3, viewModelSelectionTitleGet);
        }
        executeBindingsOn(topToolbar);
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): viewModel.selectionTitleConfirm
        flag 1 (0x2L): viewModel.selectionTitle
        flag 2 (0x4L): topToolbar
        flag 3 (0x8L): viewModel
        flag 4 (0x10L): null
    flag mapping end*/
}
