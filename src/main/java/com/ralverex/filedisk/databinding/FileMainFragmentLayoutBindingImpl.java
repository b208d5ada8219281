package com.ralverex.filedisk.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.ralverex.filedisk.BR;
import com.ralverex.filedisk.R;
import com.ralverex.filedisk.viewmodel.FileMainVM;

/**
 * The view model is handed on to the included toolbar; the sort check box runs its sortSelector,
 * the list's load-more its requestLoadMore; the other views are set up by the screen.
 */
public class FileMainFragmentLayoutBindingImpl extends FileMainFragmentLayoutBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // Slot 0 is the root; the includes are found under it by their layout tags.
        sIncludes = new ViewDataBinding.IncludedLayouts(10);
        sIncludes.setIncludes(0,
            new String[] {"file_layout_toolbar"},
            new int[] {3},
            new int[] {R.layout.file_layout_toolbar});
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.iv_menus, 4);
        sViewsWithIds.put(R.id.rl_content, 5);
        sViewsWithIds.put(R.id.swipeRefresh, 6);
        sViewsWithIds.put(R.id.rv_top_menus, 7);
        sViewsWithIds.put(R.id.rv_recent_file, 8);
        sViewsWithIds.put(R.id.iv_sort_bg, 9);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;

    public FileMainFragmentLayoutBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 10, sIncludes, sViewsWithIds));
    }
    private FileMainFragmentLayoutBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (android.widget.CheckBox) bindings[1]
            , (android.widget.ImageView) bindings[4]
            , (android.widget.ImageView) bindings[9]
            , (android.widget.RelativeLayout) bindings[5]
            , (androidx.recyclerview.widget.RecyclerView) bindings[8]
            , (androidx.recyclerview.widget.RecyclerView) bindings[7]
            , (com.scwang.smart.refresh.layout.SmartRefreshLayout) bindings[2]
            , (androidx.swiperefreshlayout.widget.SwipeRefreshLayout) bindings[6]
            , (com.ralverex.filedisk.databinding.FileLayoutToolbarBinding) bindings[3]
            );
        this.cbSort.setTag(null);
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.smartRefreshLayout.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x2L;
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
            setViewModel((FileMainVM) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setViewModel(@Nullable FileMainVM viewModel) {
        this.mViewModel = viewModel;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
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
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        FileMainVM viewModel = mViewModel;
        com.ralverex.base.viewadapter.command.BindingCommand<java.lang.Boolean> viewModelSortSelector = null;
        com.ralverex.base.viewadapter.command.BindingCommand<java.lang.Boolean> viewModelRequestLoadMore = null;
        if ((dirtyFlags & 0x3L) != 0) {
                if (viewModel != null) {
                    // read viewModel.sortSelector
                    viewModelSortSelector = viewModel.sortSelector;
                    // read viewModel.requestLoadMore
                    viewModelRequestLoadMore = viewModel.requestLoadMore;
                }
        }
        if ((dirtyFlags & 0x3L) != 0) {
            com.ralverex.base.viewadapter.checkbox.ViewAdapter.setCheckedChanged(this.cbSort, viewModelSortSelector);
            com.ralverex.base.viewadapter.smartrefresh.SmartRefreshViewAdapter.onLoadMoreCommand(this.smartRefreshLayout, viewModelRequestLoadMore);
            this.topToolbar.setToolbarViewModel(viewModel);
        }
        executeBindingsOn(topToolbar);
    }

    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): viewModel
        flag 1 (0x2L): null
    flag mapping end*/
}
