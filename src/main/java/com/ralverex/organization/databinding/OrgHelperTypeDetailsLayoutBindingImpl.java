package com.ralverex.organization.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ObservableField;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LifecycleOwner;
import androidx.recyclerview.widget.RecyclerView;

import com.ralverex.base.viewadapter.command.BindingCommand;
import com.ralverex.organization.BR;
import com.ralverex.organization.R;
import com.ralverex.organization.viewmodel.TeamManagerHelperVM;

public class OrgHelperTypeDetailsLayoutBindingImpl extends OrgHelperTypeDetailsLayoutBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = new ViewDataBinding.IncludedLayouts(5);
        sIncludes.setIncludes(0, 
            new String[] {"org_layout_toolbar"},
            new int[] {3},
            new int[] {R.layout.org_layout_toolbar});
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.rv_type_issue_list, 4);
    }
    // views
    @NonNull
    private final LinearLayout mboundView0;

    public OrgHelperTypeDetailsLayoutBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }
    private OrgHelperTypeDetailsLayoutBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 2
            , (EditText) bindings[1]
            , (ImageView) bindings[2]
            , (RecyclerView) bindings[4]
            , (OrgLayoutToolbarBinding) bindings[3]
            );
        this.mboundView0 = (LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.etSearch.setTag(null);
        this.ivClear.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x8L;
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
            setViewModel((TeamManagerHelperVM) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setViewModel(@Nullable TeamManagerHelperVM ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            mDirtyFlags |= 0x4L;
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
                return onChangeViewModelQuerryContent((ObservableField<String>) object, fieldId);
            case 1 :
                return onChangeTopToolbar((OrgLayoutToolbarBinding) object, fieldId);
        }
        return false;
    }
    private boolean onChangeViewModelQuerryContent(ObservableField<String> value, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeTopToolbar(OrgLayoutToolbarBinding value, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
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
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        TeamManagerHelperVM viewModel = mViewModel;
        BindingCommand viewModelTextChanged = null;
        BindingCommand viewModelBindingClickClear = null;
        ObservableField<String> viewModelQuerryContent = null;
        String viewModelQuerryContentGet = null;
        if ((dirtyFlags & 0xcL) != 0) {
            if (viewModel != null) {
                viewModelTextChanged = viewModel.textChanged;
                viewModelBindingClickClear = viewModel.bindingClickClear;
            }
        }
        if ((dirtyFlags & 0xdL) != 0) {
            if (viewModel != null) {
                viewModelQuerryContent = viewModel.querryContent;
            }
            updateRegistration(0, viewModelQuerryContent);
            if (viewModelQuerryContent != null) {
                viewModelQuerryContentGet = viewModelQuerryContent.get();
            }
        }
        if ((dirtyFlags & 0xdL) != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.etSearch, viewModelQuerryContentGet);
        }
        if ((dirtyFlags & 0xcL) != 0) {
            com.ralverex.base.viewadapter.edittext.ViewAdapter.addTextChangedListener(this.etSearch, viewModelTextChanged);
            com.ralverex.base.viewadapter.view.ViewAdapter.onClickCommand(this.ivClear, viewModelBindingClickClear, false);
            this.topToolbar.setToolbarViewModel(viewModel);
        }
        executeBindingsOn(topToolbar);
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): viewModel.querryContent
        flag 1 (0x2L): topToolbar
        flag 2 (0x4L): viewModel
        flag 3 (0x8L): null
    flag mapping end*/
}
