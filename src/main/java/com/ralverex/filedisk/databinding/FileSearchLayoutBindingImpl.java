package com.ralverex.filedisk.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.ralverex.filedisk.BR;
import com.ralverex.filedisk.R;
import androidx.databinding.InverseBindingListener;
import com.ralverex.filedisk.viewmodel.SearchVM;

/**
 * The view model is handed on to the included toolbar; the search field shows and sets its
 * querryContent (two-way), hands each change to textChanged and the keyboard's search key to
 * clickSoftSearchKey; the date, sort and catalog fields run their selectors.
 */
public class FileSearchLayoutBindingImpl extends FileSearchLayoutBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // Slot 0 is the root; the includes are found under it by their layout tags.
        sIncludes = new ViewDataBinding.IncludedLayouts(11);
        sIncludes.setIncludes(0,
            new String[] {"file_layout_toolbar"},
            new int[] {1},
            new int[] {R.layout.file_layout_toolbar});
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.rv_type, 2);
        sViewsWithIds.put(R.id.rv_size, 3);
        sViewsWithIds.put(R.id.tv_sort, 4);
        sViewsWithIds.put(R.id.tv_catalog, 5);
        sViewsWithIds.put(R.id.tv_start_time, 6);
        sViewsWithIds.put(R.id.tv_end_time, 7);
        sViewsWithIds.put(R.id.et_input, 8);
        sViewsWithIds.put(R.id.view_empty, 9);
        sViewsWithIds.put(R.id.scrollView, 10);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;
    // Inverse Binding Event Handlers
    private InverseBindingListener etInputandroidTextAttrChanged = new InverseBindingListener() {
        @Override
        public void onChange() {
            // Inverse of viewModel.querryContent.get()
            //         is viewModel.querryContent.set((java.lang.String) callbackArg_0)
            java.lang.String callbackArg_0 = androidx.databinding.adapters.TextViewBindingAdapter.getTextString(etInput);
            SearchVM viewModel = mViewModel;
            if (viewModel != null && viewModel.querryContent != null) {
                viewModel.querryContent.set(callbackArg_0);
            }
        }
    };

    public FileSearchLayoutBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 11, sIncludes, sViewsWithIds));
    }
    private FileSearchLayoutBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 1
            , (android.widget.EditText) bindings[8]
            , (androidx.recyclerview.widget.RecyclerView) bindings[3]
            , (androidx.recyclerview.widget.RecyclerView) bindings[2]
            , (android.widget.ScrollView) bindings[10]
            , (com.ralverex.filedisk.databinding.FileLayoutToolbarBinding) bindings[1]
            , (android.widget.TextView) bindings[5]
            , (android.widget.TextView) bindings[7]
            , (android.widget.TextView) bindings[4]
            , (android.widget.TextView) bindings[6]
            , (android.view.View) bindings[9]
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x4L;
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
            setViewModel((SearchVM) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setViewModel(@Nullable SearchVM viewModel) {
        this.mViewModel = viewModel;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(BR.viewModel);
        super.requestRebind();
    }

    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        topToolbar.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        if (localFieldId == 0 && fieldId == BR._all) {
            synchronized(this) {
                mDirtyFlags |= 0x1L;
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
        SearchVM viewModel = mViewModel;
        java.lang.String viewModelQuerryContentGet = null;
        if ((dirtyFlags & 0x7L) != 0) {
            androidx.databinding.ObservableField<java.lang.String> viewModelQuerryContent = viewModel == null ? null : viewModel.querryContent;
            updateRegistration(0, viewModelQuerryContent);
            if (viewModelQuerryContent != null) {
                viewModelQuerryContentGet = viewModelQuerryContent.get();
            }
        }
        if ((dirtyFlags & 0x6L) != 0) {
            this.topToolbar.setToolbarViewModel(viewModel);
            com.ralverex.base.viewadapter.edittext.ViewAdapter.addTextChangedListener(this.etInput, viewModel == null ? null : viewModel.textChanged);
            com.ralverex.base.viewadapter.edittext.ViewAdapter.addSearchActionListener(this.etInput, viewModel == null ? null : viewModel.clickSoftSearchKey);
            com.ralverex.base.viewadapter.view.ViewAdapter.onClickCommand(this.tvStartTime, viewModel == null ? null : viewModel.startDataSelector, false);
            com.ralverex.base.viewadapter.view.ViewAdapter.onClickCommand(this.tvEndTime, viewModel == null ? null : viewModel.endDataSelector, false);
            com.ralverex.base.viewadapter.view.ViewAdapter.onClickCommand(this.tvSort, viewModel == null ? null : viewModel.sortSelector, false);
            com.ralverex.base.viewadapter.view.ViewAdapter.onClickCommand(this.tvCatalog, viewModel == null ? null : viewModel.catalogSelector, false);
        }
        if ((dirtyFlags & 0x7L) != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.etInput, viewModelQuerryContentGet);
        }
        if ((dirtyFlags & 0x4L) != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.etInput, null, null, null, etInputandroidTextAttrChanged);
        }
        executeBindingsOn(topToolbar);
    }

    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): viewModel.querryContent
        flag 1 (0x2L): viewModel
        flag 2 (0x4L): null
    flag mapping end*/
}
