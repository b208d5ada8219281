/*
 * Implements the group-creation binding by mapping the inflated hierarchy into seventeen slots and
 * tracking what changed in a bit mask that executeBindings consumes. setViewModel and the toolbar
 * change callback set bits, and requestRebind schedules executeBindings. That pass reads the save,
 * select-type and name-change commands from UserGroupMainVM and attaches them to the save button,
 * the type label and the name field. The same view model is forwarded to the included toolbar
 * binding, whose own pending work runs at the end of every pass. Bit 0x1 is the toolbar, 0x2 the
 * view model and 0x4 a full refresh.
 */
package com.ralverex.organization.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.EditText;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.databinding.DataBindingComponent;
import androidx.lifecycle.LifecycleOwner;

import com.ralverex.base.viewadapter.command.BindingCommand;
import com.ralverex.base.viewadapter.edittext.ViewAdapter;
import com.ralverex.organization.BR;
import com.ralverex.organization.R;
import com.ralverex.organization.viewmodel.UserGroupMainVM;

public class OrgGroupCreateLayoutBindingImpl extends OrgGroupCreateLayoutBinding {

    @Nullable
    private static final IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // Slot 1, the inner LinearLayoutCompat, contains one include of org_layout_toolbar, and
        // its binding lands in slot 5 of the seventeen-entry array.
        sIncludes = new IncludedLayouts(17);
        sIncludes.setIncludes(1, 
            new String[] {"org_layout_toolbar"},
            new int[] {5},
            new int[] {R.layout.org_layout_toolbar});
        // Views that have an id but no binding expression go into slots 6 to 16. Slots 0 to 4 (the
        // root, the inner container, the name field, the type label and the save button) are
        // located through binding tags instead.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.ll_dept, 6);
        sViewsWithIds.put(R.id.tv_dept, 7);
        sViewsWithIds.put(R.id.et_code, 8);
        sViewsWithIds.put(R.id.tv_create_time, 9);
        sViewsWithIds.put(R.id.ll_admin, 10);
        sViewsWithIds.put(R.id.tv_admin, 11);
        sViewsWithIds.put(R.id.ll_member, 12);
        sViewsWithIds.put(R.id.tv_member_counts, 13);
        sViewsWithIds.put(R.id.ll_positions, 14);
        sViewsWithIds.put(R.id.tv_positions_counts, 15);
        sViewsWithIds.put(R.id.et_remark, 16);
    }
    // views
    @NonNull
    private final RelativeLayout mboundView0;
    @NonNull
    private final LinearLayoutCompat mboundView1;
    @NonNull
    private final AppCompatButton mboundView4;

    public OrgGroupCreateLayoutBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings walks the root once and fills the array by tag and by id before the private
        // constructor casts each slot.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 17, sIncludes, sViewsWithIds));
    }
    private OrgGroupCreateLayoutBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // A local field count of 1 reserves one observed slot, which onFieldChange treats as the
        // toolbar.
        super(bindingComponent, root, 1
            , (EditText) bindings[8]
            , (EditText) bindings[2]
            , (EditText) bindings[16]
            , (LinearLayoutCompat) bindings[10]
            , (LinearLayoutCompat) bindings[6]
            , (LinearLayoutCompat) bindings[12]
            , (LinearLayoutCompat) bindings[14]
            , (OrgLayoutToolbarBinding) bindings[5]
            , (TextView) bindings[11]
            , (TextView) bindings[9]
            , (TextView) bindings[7]
            , (TextView) bindings[13]
            , (TextView) bindings[15]
            , (TextView) bindings[3]
            );
        this.etName.setTag(null);
        this.mboundView0 = (RelativeLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (LinearLayoutCompat) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView4 = (AppCompatButton) bindings[4];
        this.mboundView4.setTag(null);
        this.tvType.setTag(null);
        setRootTag(root);
        // Marks a full refresh so the first pass binds everything, even before a view model is
        // set.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigning rather than OR-ing drops any narrower bits, since 0x4 already selects
                // every branch in executeBindings.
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
        // Pending work in the toolbar counts too, so callers waiting for a settled screen also
        // wait on it.
        if (topToolbar.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Only the viewModel id is accepted; for any other id it returns false and nothing
        // changes.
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
            // Bit 0x2 makes the next executeBindings re-read the three commands and push the view
            // model into the toolbar again.
            mDirtyFlags |= 0x2L;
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
                return onChangeTopToolbar((OrgLayoutToolbarBinding) object, fieldId);
        }
        return false;
    }
    private boolean onChangeTopToolbar(OrgLayoutToolbarBinding TopToolbar, int fieldId) {
        // Only a whole-object change of the toolbar sets bit 0x1; other field ids are reported as
        // unhandled.
        if (fieldId == BR._all) {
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
            // Flags are copied and cleared under the lock, so a change arriving during this pass
            // sets fresh bits and triggers another pass instead of being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // localize variables for thread safety
        // viewModel
        UserGroupMainVM viewModel = mViewModel;
        // viewModel != null
        boolean viewModelJavaLangObjectNull = false;
        // viewModel.groupNameChange
        BindingCommand<String> viewModelGroupNameChange = null;
        // viewModel.clickSaveGroup
        BindingCommand viewModelClickSaveGroup = null;
        // viewModel.clickSelectType
        BindingCommand viewModelClickSelectType = null;

        // Mask 0x6 covers a view model change or a full refresh. With a null view model the three
        // commands stay null and are still applied below. A toolbar-only change, with dirty flags
        // 0x1, gives 0x1 & 0x6 = 0 and skips straight to the toolbar.
        if ((dirtyFlags & 0x6L) != 0) {
            viewModelJavaLangObjectNull = (viewModel) != (null);
            if (viewModelJavaLangObjectNull) {
                viewModelGroupNameChange = viewModel.groupNameChange;
                viewModelClickSaveGroup = viewModel.clickSaveGroup;
                viewModelClickSelectType = viewModel.clickSelectType;
            }
        }

        if ((dirtyFlags & 0x6L) != 0) {
            ViewAdapter.addTextChangedListener(this.etName, (BindingCommand<String>)viewModelGroupNameChange);
            com.ralverex.base.viewadapter.view.ViewAdapter.onClickCommand(this.mboundView4, viewModelClickSaveGroup, false);
            this.topToolbar.setToolbarViewModel((com.ralverex.organization.viewmodel.UserGroupMainVM) viewModel);
            com.ralverex.base.viewadapter.view.ViewAdapter.onClickCommand(this.tvType, viewModelClickSelectType, false);
        }
        // Runs the toolbar's own pending bindings on every pass, after it has received the view
        // model above.
        executeBindingsOn(topToolbar);
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): topToolbar
        flag 1 (0x2L): viewModel
        flag 2 (0x4L): null
    flag mapping end*/
}
