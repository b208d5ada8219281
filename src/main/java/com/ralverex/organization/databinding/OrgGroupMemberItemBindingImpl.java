/*
 * Maps a member-row hierarchy into eight slots: the root LinearLayout at 0 and seven views found
 * by id at 1 to 7. The row has no expressions, variables or observed fields, so the dirty-flag
 * cycle only ever clears its single bit and never writes to a view.
 */
package com.ralverex.organization.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.CheckBox;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;

import com.ralverex.organization.R;

public class OrgGroupMemberItemBindingImpl extends OrgGroupMemberItemBinding {

    @Nullable
    private static final IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // The row has no include tags, so no child bindings are nested.
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.iv_select, 1);
        sViewsWithIds.put(R.id.iv_image, 2);
        sViewsWithIds.put(R.id.tv_title, 3);
        sViewsWithIds.put(R.id.iv_leader, 4);
        sViewsWithIds.put(R.id.tv_job, 5);
        sViewsWithIds.put(R.id.ib_delete, 6);
        sViewsWithIds.put(R.id.checkbox, 7);
    }
    // views
    @NonNull
    private final LinearLayout mboundView0;

    public OrgGroupMemberItemBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 8, sIncludes, sViewsWithIds));
    }
    private OrgGroupMemberItemBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // A local field count of 0 means nothing is observed, which matches the empty switch in
        // onFieldChange.
        super(bindingComponent, root, 0
            , (CheckBox) bindings[7]
            , (ImageButton) bindings[6]
            , (ImageView) bindings[2]
            , (ImageView) bindings[4]
            , (ImageView) bindings[1]
            , (TextView) bindings[5]
            , (TextView) bindings[3]
            );
        this.mboundView0 = (LinearLayout) bindings[0];
        // Only the root carried a binding tag; the other seven views were located by id and need
        // no tag reset.
        this.mboundView0.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Bit 0x1 is the only flag; it keeps hasPendingBindings true until executeBindings
                // clears it.
                mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // No variable is stored; true comes back for any id and value.
        boolean variableSet = true;
            return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        // Clearing the flags is the whole pass, since the row has nothing to bind.
        synchronized(this) {
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): null
    flag mapping end*/


}
