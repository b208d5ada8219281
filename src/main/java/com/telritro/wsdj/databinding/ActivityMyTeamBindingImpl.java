/*
 * Concrete binding for activity_my_team. A static table records one include and seven id-mapped
 * views; mapBindings fills a nine-slot array from the view tree, and the constructor hands those
 * slots to the parent's typed fields. The only observed field is the included toolbar binding: a
 * change from it sets a dirty bit. Each binding pass clears the bits and runs the toolbar's
 * pending bindings, since executeBindings has no expressions of its own.
 */
package com.telritro.wsdj.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.telritro.wsdj.R;

public class ActivityMyTeamBindingImpl extends ActivityMyTeamBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // Nine slots: 0 is the root LinearLayout, 1 the included toolbar, and 2 to 8 the views
        // listed in sViewsWithIds.
        sIncludes = new ViewDataBinding.IncludedLayouts(9);
        // In the view at slot 0, the include named layout_toolbar_white_back goes into slot 1; the
        // three arrays line up by position.
        sIncludes.setIncludes(0, 
            new String[] {"layout_toolbar_white_back"},
            new int[] {1},
            new int[] {com.telritro.wsdj.R.layout.layout_toolbar_white_back});
        sViewsWithIds = new SparseIntArray();
        // swipeRefresh's id is taken from com.zx.dmxd.R and the rest from this app's R. Each maps
        // to the slot the constructor casts from.
        sViewsWithIds.put(com.zx.dmxd.R.id.swipeRefresh, 2);
        sViewsWithIds.put(R.id.tv_my_create_team, 3);
        sViewsWithIds.put(R.id.tv_my_create_team_num, 4);
        sViewsWithIds.put(R.id.rv_my_create_team, 5);
        sViewsWithIds.put(R.id.tv_my_join_team, 6);
        sViewsWithIds.put(R.id.tv_my_join_team_num, 7);
        sViewsWithIds.put(R.id.rv_my_join_team, 8);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;

    public ActivityMyTeamBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings walks root once and fills the array, so each view is found without a
        // separate findViewById call.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 9, sIncludes, sViewsWithIds));
    }
    private ActivityMyTeamBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Passes 1 local field, the toolbar, and casts each slot to the type the parent expects.
        // Slot numbers must match the table above, e.g. slot 5 is rv_my_create_team and slot 8 is
        // rv_my_join_team.
        super(bindingComponent, root, 1
            , (androidx.recyclerview.widget.RecyclerView) bindings[5]
            , (androidx.recyclerview.widget.RecyclerView) bindings[8]
            , (androidx.swiperefreshlayout.widget.SwipeRefreshLayout) bindings[2]
            , (com.telritro.wsdj.databinding.LayoutToolbarWhiteBackBinding) bindings[1]
            , (android.widget.TextView) bindings[3]
            , (android.widget.TextView) bindings[4]
            , (android.widget.TextView) bindings[6]
            , (android.widget.TextView) bindings[7]
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        // Clears the root's tag, and setRootTag then stores this binding on the root view.
        this.mboundView0.setTag(null);
        setRootTag(root);
        // Schedules the first binding pass so the toolbar binds too.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x2 is the bit above the toolbar's 0x1 and marks a full rebind. It also replaces
                // the all-ones starting value of mDirtyFlags once the constructor calls this.
                mDirtyFlags = 0x2L;
        }
        toolBar.invalidateAll();
        // requestRebind schedules executeBindings rather than running it now.
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Pending work exists if this binding has dirty bits or its included toolbar still has
            // bindings to run.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        if (toolBar.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        toolBar.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
            // Keeps nothing and answers true for any id and value.
            return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            // Local field 0 is the toolbar binding, counted by the 1 passed in the constructor.
            case 0 :
                return onChangeToolBar((com.telritro.wsdj.databinding.LayoutToolbarWhiteBackBinding) object, fieldId);
        }
        return false;
    }
    private boolean onChangeToolBar(com.telritro.wsdj.databinding.LayoutToolbarWhiteBackBinding ToolBar, int fieldId) {
        switch (fieldId) {
            // Only fieldId 0 sets the toolbar bit. Other field ids return false, so no rebind is
            // scheduled for them.
            case 0: {
                synchronized(this) {
                    mDirtyFlags |= 0x1L;
                }
                return true;
            }
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            // Flags are cleared under the lock before the work runs, so a change arriving during
            // the pass sets bits again and is picked up on the next pass.
            mDirtyFlags = 0;
        }
        // Runs the toolbar's pending bindings as part of this pass.
        executeBindingsOn(toolBar);
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): toolBar
    flag mapping end*/
}
