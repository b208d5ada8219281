/*
 * Keeps the file list screen's views in step with a FileListVM. Changes to the model's observable
 * fields (querryContent, fileAmount, showSearchContent), to the model reference and to the
 * included toolbar each set a bit in mDirtyFlags, and requestRebind schedules a pass.
 * executeBindings then reads the model and pushes only the values whose bits are set into the
 * views. The search EditText works both ways: mboundView1androidTextAttrChanged copies typed text
 * into querryContent, whose change sets bit 0x2 and writes the text back. The included toolbar
 * binding gets the same model, lifecycle owner and invalidation, and it runs after this layout at
 * the end of every pass.
 */
package com.ralverex.filedisk.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.InverseBindingListener;
import androidx.databinding.ViewDataBinding;

import com.ralverex.filedisk.BR;
import com.ralverex.filedisk.R;

public class FileListFragmentLayoutBindingImpl extends FileListFragmentLayoutBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // The root, slot 0, includes file_layout_toolbar, and that binding goes into slot 8 of the
        // 14-slot bindings array that mapBindings fills.
        sIncludes = new ViewDataBinding.IncludedLayouts(14);
        sIncludes.setIncludes(0, 
            new String[] {"file_layout_toolbar"},
            new int[] {8},
            new int[] {R.layout.file_layout_toolbar});
        // Views found by id go into slots 9 to 13. Slots 1 to 7 hold views that carry binding tags
        // in the layout.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.ll_conditions, 9);
        sViewsWithIds.put(R.id.fl_sort, 10);
        sViewsWithIds.put(R.id.iv_sort_bg, 11);
        sViewsWithIds.put(R.id.tv_advanced_search, 12);
        sViewsWithIds.put(R.id.rv_file, 13);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;
    /**
     * The search field (slot 1). Its text is bound both ways to querryContent.
     */
    @NonNull
    private final android.widget.EditText mboundView1;
    @NonNull
    private final android.widget.CheckBox mboundView4;
    @NonNull
    private final android.widget.TextView mboundView5;
    @NonNull
    private final android.widget.ImageView mboundView7;
    // Inverse Binding Event Handlers
    private InverseBindingListener mboundView1androidTextAttrChanged = new InverseBindingListener() {
        // Runs on every text change once setTextWatcher has installed it. It copies the EditText
        // text into querryContent. If the model or the field is null, the text is dropped, so
        // typing before a model is set leaves the model untouched.
        @Override
        public void onChange() {
            // Inverse of viewModel.querryContent.get()
            //         is viewModel.querryContent.set((java.lang.String) callbackArg_0)
            java.lang.String callbackArg_0 = androidx.databinding.adapters.TextViewBindingAdapter.getTextString(mboundView1);
            // viewModel != null
            boolean viewModelJavaLangObjectNull = false;
            // viewModel.querryContent != null
            boolean viewModelFileQuerryJavaLangObjectNull = false;
            // viewModel
            com.ralverex.filedisk.viewmodel.FileListVM viewModel = mViewModel;
            // viewModel.querryContent
            androidx.databinding.ObservableField<java.lang.String> viewModelFileQuerry = null;



            viewModelJavaLangObjectNull = (viewModel) != (null);
            if (viewModelJavaLangObjectNull) {




                viewModelFileQuerry = viewModel.querryContent;

                viewModelFileQuerryJavaLangObjectNull = (viewModelFileQuerry) != (null);
                if (viewModelFileQuerryJavaLangObjectNull) {




                    viewModelFileQuerry.set(((java.lang.String) (callbackArg_0)));
                }
            }
        }
    };

    /**
     * Starts with every bit set, so hasPendingBindings reports true even before the constructor's
     * invalidateAll narrows the flags to 0x20.
     */
    private long mDirtyFlags = -1L;

    public FileListFragmentLayoutBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings walks the root view once and collects the bound, included and id-bearing
        // views into a 14-slot array, using the two static tables.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 14, sIncludes, sViewsWithIds));
    }
    private FileListFragmentLayoutBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 4 is the number of observable slots that updateRegistration tracks, matching
        // localFieldId 0 to 3 in onFieldChange.
        super(bindingComponent, root, 4
            , (android.widget.CheckBox) bindings[3]
            , (android.widget.FrameLayout) bindings[10]
            , (android.widget.ImageButton) bindings[2]
            , (android.widget.ImageView) bindings[11]
            , (androidx.appcompat.widget.LinearLayoutCompat) bindings[9]
            , (androidx.recyclerview.widget.RecyclerView) bindings[13]
            , (com.scwang.smart.refresh.layout.SmartRefreshLayout) bindings[6]
            , (com.ralverex.filedisk.databinding.FileLayoutToolbarBinding) bindings[8]
            , (android.widget.TextView) bindings[12]
            );
        // Clearing the tags removes the markers the layout used to find the bound views, which
        // frees the views' tags after binding.
        this.cbSort.setTag(null);
        this.ibClear.setTag(null);
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (android.widget.EditText) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView4 = (android.widget.CheckBox) bindings[4];
        this.mboundView4.setTag(null);
        this.mboundView5 = (android.widget.TextView) bindings[5];
        this.mboundView5.setTag(null);
        this.mboundView7 = (android.widget.ImageView) bindings[7];
        this.mboundView7.setTag(null);
        this.smartRefreshLayout.setTag(null);
        // Stores this binding on the root view, so a later lookup or bind on that view finds this
        // instance.
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Every mask tested in executeBindings (0x30, 0x32, 0x34, 0x38 and 0x20) contains
                // 0x20. A full invalidation therefore refreshes every view and is the only path
                // that installs the EditText watcher.
                mDirtyFlags = 0x20L;
        }
        // The included toolbar is invalidated too, so its views are refreshed in the same pass.
        topToolbar.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Bindings are pending if this layout has dirty bits or the included toolbar has its
            // own.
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
        // Only BR.viewModel belongs to this layout. Any other id returns false, so callers can
        // tell the variable was not taken.
        if (BR.viewModel == variableId) {
            setViewModel((com.ralverex.filedisk.viewmodel.FileListVM) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setViewModel(@Nullable com.ralverex.filedisk.viewmodel.FileListVM ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            // Setting 0x10 alone refreshes everything read from the model, because each
            // model-dependent mask includes it. Example: a new model sets 0x10, and 0x10 & 0x34 =
            // 0x10 is non-zero, so the file-count text is rebuilt.
            mDirtyFlags |= 0x10L;
        }
        // Tells observers of this binding that its @Bindable viewModel property changed.
        notifyPropertyChanged(BR.viewModel);
        super.requestRebind();
    }

    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        // Gives the toolbar the same owner, so its lifecycle-aware observers start and stop
        // together with this layout's.
        topToolbar.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId is the slot passed to updateRegistration. Returning true means the change
        // needs a rebind, and false ignores it.
        switch (localFieldId) {
            case 0 :
                return onChangeTopToolbar((com.ralverex.filedisk.databinding.FileLayoutToolbarBinding) object, fieldId);
            case 1 :
                return onChangeViewModelQuerryContent((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 2 :
                return onChangeViewModelFileAmount((androidx.databinding.ObservableInt) object, fieldId);
            case 3 :
                return onChangeViewModelShowSearchContent((androidx.databinding.ObservableInt) object, fieldId);
        }
        return false;
    }
    private boolean onChangeTopToolbar(com.ralverex.filedisk.databinding.FileLayoutToolbarBinding TopToolbar, int fieldId) {
        // Only BR._all, the id an observable sends when its whole value changes, sets a bit. Other
        // field ids from the same object are ignored, as in the three handlers below.
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelQuerryContent(androidx.databinding.ObservableField<java.lang.String> ViewModelQuerryContent, int fieldId) {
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
        // The bits are copied and cleared under the lock, so a change that arrives while the views
        // are updating sets fresh bits and triggers another pass instead of being lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        androidx.databinding.ObservableField<java.lang.String> viewModelFileQuerry = null;
        java.lang.String viewModelFileAmountGetResourcesGetStringFileFileInculdeAmountViewModelFileAmountGet = null;
        com.ralverex.base.viewadapter.command.BindingCommand<java.lang.String> viewModelTextChanged = null;
        com.ralverex.base.viewadapter.command.BindingCommand<java.lang.Boolean> viewModelClickChangeList = null;
        java.lang.String viewModelFileQuerryGet = null;
        androidx.databinding.ObservableInt viewModelShowSearchContent = null;
        int androidxDatabindingViewDataBindingSafeUnboxViewModelShowSearchContentGet = 0;
        androidx.databinding.ObservableInt viewModelFileAmount = null;
        com.ralverex.base.viewadapter.command.BindingCommand viewModelBindingClickClear = null;
        com.ralverex.base.viewadapter.command.BindingCommand<java.lang.Boolean> viewModelOnLoadMoreCommand = null;
        int viewModelShowSearchContentGetViewGONEViewVISIBLE = 0;
        boolean viewModelShowSearchContentGetInt0 = false;
        com.ralverex.base.viewadapter.command.BindingCommand<java.lang.Boolean> viewModelSortSelector = null;
        com.ralverex.base.viewadapter.command.BindingCommand viewModelClickSoftSearchKey = null;
        com.ralverex.filedisk.viewmodel.FileListVM viewModel = mViewModel;
        int viewModelFileAmountGet = 0;

        // 0x3e covers bits 0x2 to 0x20, meaning every value read from the model. A toolbar-only
        // change (0x1) skips all the reads and only executes the toolbar.
        if ((dirtyFlags & 0x3eL) != 0) {


            // The command fields are plain references, not observables, so they are re-read only
            // when the model changes or on a full invalidation.
            if ((dirtyFlags & 0x30L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.textChanged
                        viewModelTextChanged = viewModel.textChanged;
                        // read viewModel.clickChangeList
                        viewModelClickChangeList = viewModel.clickChangeList;
                        // read viewModel.bindingClickClear
                        viewModelBindingClickClear = viewModel.bindingClickClear;
                        // read viewModel.onLoadMoreCommand
                        viewModelOnLoadMoreCommand = viewModel.onLoadMoreCommand;
                        // read viewModel.sortSelector
                        viewModelSortSelector = viewModel.sortSelector;
                        // read viewModel.clickSoftSearchKey
                        viewModelClickSoftSearchKey = viewModel.clickSoftSearchKey;
                    }
            }
            if ((dirtyFlags & 0x32L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.querryContent
                        viewModelFileQuerry = viewModel.querryContent;
                    }
                    // Moves slot 1's listener onto the current querryContent, or drops it when
                    // that is null, so later set calls on the field reach onFieldChange as id 1.
                    updateRegistration(1, viewModelFileQuerry);


                    // With no model or no field, the text stays null.
                    if (viewModelFileQuerry != null) {
                        // read viewModel.querryContent.get()
                        viewModelFileQuerryGet = viewModelFileQuerry.get();
                    }
            }
            if ((dirtyFlags & 0x34L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.fileAmount
                        viewModelFileAmount = viewModel.fileAmount;
                    }
                    updateRegistration(2, viewModelFileAmount);


                    // With no model, the count stays 0, so the string is still formatted, with 0,
                    // rather than left blank.
                    if (viewModelFileAmount != null) {
                        // read viewModel.fileAmount.get()
                        viewModelFileAmountGet = viewModelFileAmount.get();
                    }


                    // read @string/file_include_amount(viewModel.fileAmount.get())
                    viewModelFileAmountGetResourcesGetStringFileFileInculdeAmountViewModelFileAmountGet = mboundView5.getResources().getString(R.string.file_include_amount, viewModelFileAmountGet);
            }
            if ((dirtyFlags & 0x38L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.showSearchContent
                        viewModelShowSearchContent = viewModel.showSearchContent;
                    }
                    updateRegistration(3, viewModelShowSearchContent);


                    if (viewModelShowSearchContent != null) {
                        // read viewModel.showSearchContent.get()
                        androidxDatabindingViewDataBindingSafeUnboxViewModelShowSearchContentGet = viewModelShowSearchContent.get();
                    }


                    // read viewModel.showSearchContent.get() == 0
                    viewModelShowSearchContentGetInt0 = (androidxDatabindingViewDataBindingSafeUnboxViewModelShowSearchContentGet) == (0);
                if((dirtyFlags & 0x38L) != 0) {
                    if(viewModelShowSearchContentGetInt0) {
                            dirtyFlags |= 0x80L;
                    }
                    else {
                            dirtyFlags |= 0x40L;
                    }
                }


                    // read viewModel.showSearchContent.get() == 0 ? View.GONE : View.VISIBLE
                    viewModelShowSearchContentGetViewGONEViewVISIBLE = ((viewModelShowSearchContentGetInt0) ? (android.view.View.GONE) : (android.view.View.VISIBLE));
            }
        }

        // The command adapters and the toolbar's model are rebound only on a model change or a
        // full invalidation.
        if ((dirtyFlags & 0x30L) != 0) {

            com.ralverex.base.viewadapter.checkbox.ViewAdapter.setCheckedChanged(this.cbSort, viewModelSortSelector);
            com.ralverex.base.viewadapter.view.ViewAdapter.onClickCommand(this.ibClear, viewModelBindingClickClear, false);
            com.ralverex.base.viewadapter.edittext.ViewAdapter.addTextChangedListener(this.mboundView1, viewModelTextChanged);
            com.ralverex.base.viewadapter.edittext.ViewAdapter.addSearchActionListener(this.mboundView1, viewModelClickSoftSearchKey);
            com.ralverex.base.viewadapter.checkbox.ViewAdapter.setCheckedChanged(this.mboundView4, viewModelClickChangeList);
            com.ralverex.base.viewadapter.smartrefresh.SmartRefreshViewAdapter.onLoadMoreCommand(this.smartRefreshLayout, viewModelOnLoadMoreCommand);
            topToolbar.setToolbarViewModel(viewModel);
        }
        if ((dirtyFlags & 0x32L) != 0) {

            // Closes the two-way loop: the listener writes querryContent, the field change sets
            // 0x2, and this line writes the same text back. TextViewBindingAdapter.setText leaves
            // the EditText alone when the text is unchanged, so typing is not interrupted.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView1, viewModelFileQuerryGet);
        }
        if ((dirtyFlags & 0x20L) != 0) {

            // Runs only when 0x20 is set, that is after invalidateAll, so a model change alone
            // does not reinstall the watcher.
            androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.mboundView1, (androidx.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.OnTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.AfterTextChanged)null, mboundView1androidTextAttrChanged);
        }
        if ((dirtyFlags & 0x34L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView5, viewModelFileAmountGetResourcesGetStringFileFileInculdeAmountViewModelFileAmountGet);
        }
        if ((dirtyFlags & 0x38L) != 0) {

            this.mboundView7.setVisibility(viewModelShowSearchContentGetViewGONEViewVISIBLE);
            this.smartRefreshLayout.setVisibility(androidxDatabindingViewDataBindingSafeUnboxViewModelShowSearchContentGet);
        }
        // Runs the toolbar's own pending bindings after this layout's views are set, including the
        // model passed to it above.
        executeBindingsOn(topToolbar);
    }
    /* flag mapping
        flag 0 (0x1L): topToolbar
        flag 1 (0x2L): viewModel.querryContent
        flag 2 (0x4L): viewModel.fileAmount
        flag 3 (0x8L): viewModel.showSearchContent
        flag 4 (0x10L): viewModel
        flag 5 (0x20L): null
        flag 6 (0x40L): viewModel.showSearchContent.get() == 0 ? View.GONE : View.VISIBLE
        flag 7 (0x80L): viewModel.showSearchContent.get() == 0 ? View.GONE : View.VISIBLE
    flag mapping end*/
}
