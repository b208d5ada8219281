/*
 * Keeps the member-list screen in step with UserGroupMainVM. The header text shows the formatted
 * member count, the add button fires clickToContacts, and the toolbar binding receives the same
 * view model. Two observed local fields, the ObservableInt groupMemberListSize and the toolbar,
 * set bits when they change, while setViewModel and invalidateAll set others. executeBindings then
 * uses masks to redo only the affected work. Bits are 0x1 member count, 0x2 toolbar, 0x4 view
 * model and 0x8 full refresh.
 */
package com.ralverex.organization.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageButton;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ObservableInt;
import androidx.lifecycle.LifecycleOwner;

import com.yanzhenjie.recyclerview.SwipeRecyclerView;
import com.ralverex.base.viewadapter.command.BindingCommand;
import com.ralverex.organization.BR;
import com.ralverex.organization.R;
import com.ralverex.organization.viewmodel.UserGroupMainVM;

public class OrgGroupMemberListLayoutBindingImpl extends OrgGroupMemberListLayoutBinding {

    @Nullable
    private static final IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // The include sits directly under the root at slot 0, and its toolbar binding is placed in
        // slot 3 of five.
        sIncludes = new IncludedLayouts(5);
        sIncludes.setIncludes(0, 
            new String[] {"org_layout_toolbar"},
            new int[] {3},
            new int[] {R.layout.org_layout_toolbar});
        sViewsWithIds = new SparseIntArray();
        // Only the RecyclerView is found by id; the add button at slot 2 and the count text at
        // slot 1 are found by binding tag.
        sViewsWithIds.put(R.id.recyclerView, 4);
    }
    // views
    @NonNull
    private final LinearLayout mboundView0;
    @NonNull
    private final TextView mboundView1;

    public OrgGroupMemberListLayoutBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }
    private OrgGroupMemberListLayoutBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Local field count 2: slot 0 observes the member count and slot 1 the toolbar.
        super(bindingComponent, root, 2
            , (ImageButton) bindings[2]
            , (SwipeRecyclerView) bindings[4]
            , (OrgLayoutToolbarBinding) bindings[3]
            );
        this.ibAdd.setTag(null);
        this.mboundView0 = (LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (TextView) bindings[1];
        this.mboundView1.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x8 is part of both masks used by executeBindings, so a full refresh recomputes
                // the text, the click command and the toolbar model.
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
        // Toolbar work that is still pending keeps this binding reported as pending.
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
            // Bit 0x4 falls in both masks, 0xd and 0xc, so a new view model rereads the count,
            // resubscribes to it and rewires the add button.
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
                // Routes change callbacks by observed slot: 0 is the member count, 1 the toolbar.
                return onChangeViewModelGroupMemberListSize((ObservableInt) object, fieldId);
            case 1 :
                return onChangeTopToolbar((OrgLayoutToolbarBinding) object, fieldId);
        }
        return false;
    }
    private boolean onChangeViewModelGroupMemberListSize(ObservableInt ViewModelGroupMemberListSize, int fieldId) {
        // A change notification from the ObservableInt arrives as BR._all and sets bit 0x1, so
        // only the count text is rebuilt.
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeTopToolbar(OrgLayoutToolbarBinding TopToolbar, int fieldId) {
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
            // Copying and then clearing under the lock lets a change that lands mid-pass set new
            // bits and schedule another pass.
            mDirtyFlags = 0;
        }
        // localize variables for thread safety
        // viewModel
        UserGroupMainVM viewModel = mViewModel;
        // viewModel.clickToContacts
        BindingCommand viewModelClickToContacts = null;
        // viewModel.groupMemberListSize
        ObservableInt viewModelGroupMemberListSize = null;
        // viewModel.groupMemberListSize.get()
        int viewModelGroupMemberListSizeGet = 0;
        // member count text shown in mboundView1
        String mboundView1ResourcesGetString = null;

        // Mask 0xd covers a count change, a view model change or a full refresh. Example: the
        // count becomes 3, so the dirty flags are 0x1. 0x1 & 0xd is nonzero and the text is
        // rebuilt with 3, while 0x1 & 0xc is 0 and the click command is left alone.
        if ((dirtyFlags & 0xdL) != 0) {


                if (viewModel != null) {
                    // read viewModel.groupMemberListSize
                    viewModelGroupMemberListSize = viewModel.groupMemberListSize;
                }
            // Subscribes slot 0 to the current ObservableInt, replacing any earlier one; with a
            // null view model the null field drops the old subscription.
            updateRegistration(0, viewModelGroupMemberListSize);


                if (viewModelGroupMemberListSize != null) {
                    // read viewModel.groupMemberListSize.get()
                    viewModelGroupMemberListSizeGet = viewModelGroupMemberListSize.get();
                }

                // Reached even when the view model or its field is null, in which case the string
                // is formatted with 0.
                mboundView1ResourcesGetString = mboundView1.getResources().getString(R.string.org_use_group_member, viewModelGroupMemberListSizeGet);

            // Mask 0xc limits the command read to a view model change or a full refresh.
            if ((dirtyFlags & 0xcL) != 0) {
                if (viewModel != null) {
                    // read viewModel.clickToContacts
                    viewModelClickToContacts = viewModel.clickToContacts;
                }
            }
        }

        if ((dirtyFlags & 0xcL) != 0) {
            com.ralverex.base.viewadapter.view.ViewAdapter.onClickCommand(this.ibAdd, viewModelClickToContacts, false);
            // The toolbar gets the same object, null included, each time the view model bit or the
            // full-refresh bit is set.
            this.topToolbar.setToolbarViewModel((com.ralverex.organization.viewmodel.UserGroupMainVM) viewModel);
        }
        if ((dirtyFlags & 0xdL) != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView1, mboundView1ResourcesGetString);
        }
        // Runs the toolbar's pending bindings after the toolbar has been handed the view model.
        executeBindingsOn(topToolbar);
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): viewModel.groupMemberListSize
        flag 1 (0x2L): topToolbar
        flag 2 (0x4L): viewModel
        flag 3 (0x8L): null
    flag mapping end*/
}
