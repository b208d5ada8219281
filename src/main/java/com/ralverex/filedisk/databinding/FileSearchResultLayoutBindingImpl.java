/*
 * Binds the search-result screen's views to a SearchVM and rebinds only the views whose inputs
 * changed. Setting the view model, or a change in one of its three ObservableInt fields, sets bits
 * in mDirtyFlags. executeBindings then takes and clears that mask under the lock, reads the view
 * model's fields, and re-registers listeners on the observables it read. It then pushes the values
 * into the check boxes, the count text, the icon and the refresh layout. The included toolbar
 * binding is invalidated alongside this one, gets the same view model and lifecycle owner, and is
 * flushed at the end of each pass.
 */
package com.ralverex.filedisk.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.ralverex.filedisk.BR;
import com.ralverex.filedisk.R;

public class FileSearchResultLayoutBindingImpl extends FileSearchResultLayoutBinding {

    /**
     * Describes the single include: the root LinearLayout in slot 0 contains the toolbar layout,
     * and its binding object is placed in slot 7 of the 9-slot array.
     */
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = new ViewDataBinding.IncludedLayouts(9);
        sIncludes.setIncludes(0, 
            new String[] {"file_layout_toolbar"},
            new int[] {7},
            new int[] {R.layout.file_layout_toolbar});
        // Views that have an id but no binding expression; the RecyclerView is placed at slot 8 so
        // the base class constructor can receive it.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.rv_file, 8);
    }
    /**
     * These four fields are the root and three views that carry binding expressions but no id, so
     * they are only reachable through their slot indexes 0, 2, 4 and 6.
     */
    @NonNull
    private final android.widget.LinearLayout mboundView0;
    @NonNull
    private final android.widget.CheckBox mboundView2;
    @NonNull
    private final android.widget.TextView mboundView4;
    @NonNull
    private final android.widget.ImageView mboundView6;

    public FileSearchResultLayoutBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings walks the view tree and fills a 9-entry array indexed by slot; the private
        // constructor then casts each entry to its view type.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 9, sIncludes, sViewsWithIds));
    }
    private FileSearchResultLayoutBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The local field count of 4 matches the four observable slots used with
        // updateRegistration and onFieldChange: 0 isAdvancedModel, 1 toolbar, 2 fileAmount, 3
        // showSearchContent.
        super(bindingComponent, root, 4
            , (android.widget.CheckBox) bindings[3]
            , (androidx.recyclerview.widget.RecyclerView) bindings[8]
            , (com.scwang.smart.refresh.layout.SmartRefreshLayout) bindings[5]
            , (com.ralverex.filedisk.databinding.FileLayoutToolbarBinding) bindings[7]
            , (android.widget.TextView) bindings[1]
            );
        // Tags on the bound views are cleared once mapping is done, and setRootTag stores this
        // binding on the root so a later bind call on that view can find it.
        this.cbShow.setTag(null);
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView2 = (android.widget.CheckBox) bindings[2];
        this.mboundView2.setTag(null);
        this.mboundView4 = (android.widget.TextView) bindings[4];
        this.mboundView4.setTag(null);
        this.mboundView6 = (android.widget.ImageView) bindings[6];
        this.mboundView6.setTag(null);
        this.smartRefreshLayout.setTag(null);
        this.tvAdvancedSearch.setTag(null);
        setRootTag(root);
        // Marks everything dirty so the first pass runs with a null view model, leaving ints at 0
        // and commands null.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Flag 0x20 is included in every guard mask in executeBindings (0x3d, 0x31, 0x34,
                // 0x38 and 0x30), so this single bit forces a full rebind; plain assignment
                // discards any other pending bits.
                mDirtyFlags = 0x20L;
        }
        // The toolbar keeps its own dirty state, so it has to be invalidated here as well, or it
        // would skip its next pass.
        topToolbar.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        // Pending work counts both this binding's flags and the included toolbar's.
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
        // Only the viewModel id is accepted, and false tells the caller the id is not used by this
        // layout; a value of another type fails the SearchVM cast.
        if (BR.viewModel == variableId) {
            setViewModel((com.ralverex.filedisk.viewmodel.SearchVM) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setViewModel(@Nullable com.ralverex.filedisk.viewmodel.SearchVM ViewModel) {
        // Bit 0x10 is part of the 0x3d outer mask and of each inner mask, so a new view model
        // re-reads every field and re-registers each observable.
        this.mViewModel = ViewModel;
        synchronized(this) {
            mDirtyFlags |= 0x10L;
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
        // localFieldId is the slot number given to updateRegistration, so each slot goes to the
        // handler that sets its own dirty bit.
        switch (localFieldId) {
            case 0 :
                return onChangeViewModelIsAdvancedModel((androidx.databinding.ObservableInt) object, fieldId);
            case 1 :
                return onChangeTopToolbar((com.ralverex.filedisk.databinding.FileLayoutToolbarBinding) object, fieldId);
            case 2 :
                return onChangeViewModelFileAmount((androidx.databinding.ObservableInt) object, fieldId);
            case 3 :
                return onChangeViewModelShowSearchContent((androidx.databinding.ObservableInt) object, fieldId);
        }
        return false;
    }
    /**
     * Each observable handler reacts only to BR._all, which is what an ObservableInt reports on
     * set; any other field id returns false and schedules no rebind.
     */
    private boolean onChangeViewModelIsAdvancedModel(androidx.databinding.ObservableInt ViewModelIsAdvancedModel, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    /**
     * Bit 0x2 appears in none of the guard masks in executeBindings, so a toolbar change only
     * leads to the executeBindingsOn call at the end of the pass.
     */
    private boolean onChangeTopToolbar(com.ralverex.filedisk.databinding.FileLayoutToolbarBinding TopToolbar, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelFileAmount(androidx.databinding.ObservableInt ViewModelFileAmount, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelShowSearchContent(androidx.databinding.ObservableInt ViewModelShowSearchContent, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // The mask is copied and zeroed under the lock, so a change that arrives during the pass
        // sets fresh bits and triggers another rebind instead of being lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        int ViewModelIsAdvancedModelGet = 0;
        androidx.databinding.ObservableInt ViewModelIsAdvancedModel = null;
        int ViewModelFileAmountGet = 0;
        androidx.databinding.ObservableInt ViewModelFileAmount = null;
        int ViewModelShowSearchContentViewGONEViewVISIBLE = 0;
        com.ralverex.base.viewadapter.command.BindingCommand<java.lang.Boolean> ViewModelClickChangeList = null;
        java.lang.String stringFileIncludeAmount = null;
        // The view model is read once into a local, so every read in this pass sees the same
        // instance even if setViewModel runs meanwhile.
        com.ralverex.filedisk.viewmodel.SearchVM ViewModel = mViewModel;
        androidx.databinding.ObservableInt ViewModelShowSearchContent = null;
        int ViewModelShowSearchContentGet = 0;
        com.ralverex.base.viewadapter.command.BindingCommand<java.lang.Boolean> ViewModelOnLoadMoreCommand = null;
        com.ralverex.base.viewadapter.command.BindingCommand<java.lang.Boolean> ViewModelClickSort = null;

        // 0x3d is the union of the three observable-reading branches below, so this block is
        // skipped when only the toolbar bit 0x2 is set.
        if ((dirtyFlags & 0x3dL) != 0) {

            // 0x31 combines isAdvancedModel 0x1, viewModel 0x10 and the full-rebind bit 0x20.
            if ((dirtyFlags & 0x31L) != 0) {

                if (ViewModel != null) {
                    // read ViewModel.isAdvancedModel
                    ViewModelIsAdvancedModel = ViewModel.isAdvancedModel;
                }
                // Moves the slot-0 listener onto the current observable; with a null view model
                // the listener is dropped and the value stays 0.
                updateRegistration(0, ViewModelIsAdvancedModel);


                if (ViewModelIsAdvancedModel != null) {
                    // read ViewModel.isAdvancedModel.get()
                    ViewModelIsAdvancedModelGet = ViewModelIsAdvancedModel.get();
                }
            }

                // 0x34 combines fileAmount 0x4 with the viewModel and full-rebind bits.
                if ((dirtyFlags & 0x34L) != 0) {



                        if (ViewModel != null) {
                            // read ViewModel.fileAmount
                            ViewModelFileAmount = ViewModel.fileAmount;
                        }
                        updateRegistration(2, ViewModelFileAmount);


                        if (ViewModelFileAmount != null) {
                            // read ViewModel.fileAmount.get()
                            ViewModelFileAmountGet = ViewModelFileAmount.get();
                        }


                        // read @string/file_include_amount formatted with ViewModel.fileAmount.get()
                        stringFileIncludeAmount = mboundView4.getResources().getString(R.string.file_include_amount, ViewModelFileAmountGet);
                }
            if ((dirtyFlags & 0x38L) != 0) {



                        if (ViewModel != null) {
                            // read ViewModel.showSearchContent
                            ViewModelShowSearchContent = ViewModel.showSearchContent;
                        }
                        updateRegistration(3, ViewModelShowSearchContent);


                        if (ViewModelShowSearchContent != null) {
                            // read ViewModel.showSearchContent.get()
                            ViewModelShowSearchContentGet = ViewModelShowSearchContent.get();
                        }
                    // Bits 0x40 and 0x80 only record which branch of the visibility choice was
                    // taken; nothing later in this method reads them.
                    if((dirtyFlags & 0x38L) != 0) {
                        if(ViewModelShowSearchContentGet == 0) {
                                dirtyFlags |= 0x80L;
                        }
                        else {
                                dirtyFlags |= 0x40L;
                        }
                    }


                    // read ViewModel.showSearchContent.get() == 0 ? View.GONE : View.VISIBLE
                    ViewModelShowSearchContentViewGONEViewVISIBLE = ((ViewModelShowSearchContentGet) == (0)) ? (android.view.View.GONE) : (android.view.View.VISIBLE);
                }
        }
        // The three commands are plain fields with no listener, so they are re-read only when the
        // view model itself changes or a full rebind runs.
        if ((dirtyFlags & 0x30L) != 0) {

                if (ViewModel != null) {
                    // read ViewModel.clickChangeList
                    ViewModelClickChangeList = ViewModel.clickChangeList;
                    // read ViewModel.onLoadMoreCommand
                    ViewModelOnLoadMoreCommand = ViewModel.onLoadMoreCommand;
                    // read ViewModel.clickSort
                    ViewModelClickSort = ViewModel.clickSort;
                }
        }
        if ((dirtyFlags & 0x31L) != 0) {

            // The raw isAdvancedModel value is passed as the visibility, so it has to hold
            // View.VISIBLE, View.INVISIBLE or View.GONE.
            this.cbShow.setVisibility(ViewModelIsAdvancedModelGet);
            this.tvAdvancedSearch.setVisibility(ViewModelIsAdvancedModelGet);
        }
        if ((dirtyFlags & 0x30L) != 0) {

            // When the view model is null, null commands are passed to these adapters.
            com.ralverex.base.viewadapter.checkbox.ViewAdapter.setCheckedChanged(this.cbShow, ViewModelClickChangeList);
            com.ralverex.base.viewadapter.checkbox.ViewAdapter.setCheckedChanged(this.mboundView2, ViewModelClickSort);
            com.ralverex.base.viewadapter.smartrefresh.SmartRefreshViewAdapter.onLoadMoreCommand(this.smartRefreshLayout, ViewModelOnLoadMoreCommand);
            // The toolbar receives the same SearchVM as its toolbar view model.
            this.topToolbar.setToolbarViewModel(ViewModel);
        }
        if ((dirtyFlags & 0x34L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView4, stringFileIncludeAmount);
        }
        if ((dirtyFlags & 0x38L) != 0) {

            // The icon uses the mapped GONE/VISIBLE value, while the refresh layout gets the raw
            // showSearchContent int as its visibility.
            this.mboundView6.setVisibility(ViewModelShowSearchContentViewGONEViewVISIBLE);
            this.smartRefreshLayout.setVisibility(ViewModelShowSearchContentGet);
        }
        // Runs the toolbar's pending bindings in this same pass, after it has been given the view
        // model above.
        executeBindingsOn(topToolbar);
    }
    /**
     * Starts with all bits set; the constructor's invalidateAll then replaces this with 0x20.
     */
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): viewModel.isAdvancedModel
        flag 1 (0x2L): topToolbar
        flag 2 (0x4L): viewModel.fileAmount
        flag 3 (0x8L): viewModel.showSearchContent
        flag 4 (0x10L): viewModel
        flag 5 (0x20L): null
        flag 6 (0x40L): viewModel.showSearchContent.get() == 0 ? View.GONE : View.VISIBLE
        flag 7 (0x80L): viewModel.showSearchContent.get() == 0 ? View.GONE : View.VISIBLE
    flag mapping end*/
}
