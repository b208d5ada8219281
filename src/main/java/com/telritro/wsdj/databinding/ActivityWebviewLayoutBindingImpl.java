/*
 * Concrete binding for activity_webview_layout; it has no layout variables, and its only dynamic
 * part is the included toolbar binding. The constructor maps the inflated views into three slots
 * (root, toolbar include, web view), passes them to the superclass and marks the binding dirty.
 * mDirtyFlags tracks pending work under this object's lock: invalidateAll and whole-toolbar
 * changes set bits, and executeBindings clears them and rebinds the toolbar. hasPendingBindings
 * checks both this binding and the toolbar.
 */
package com.telritro.wsdj.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.telritro.wsdj.BR;
import com.telritro.wsdj.R;

public class ActivityWebviewLayoutBindingImpl extends ActivityWebviewLayoutBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // Three binding slots in all. The include sits inside the view in slot 0, the root, and
        // its binding fills slot 1.
        sIncludes = new ViewDataBinding.IncludedLayouts(3);
        sIncludes.setIncludes(0, 
            new String[] {"layout_center_title_toolbar"},
            new int[] {1},
            new int[] {R.layout.layout_center_title_toolbar});
        sViewsWithIds = new SparseIntArray();
        // The web view is the only plain view that needs a slot, so it takes slot 2.
        sViewsWithIds.put(R.id.webView, 2);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;

    public ActivityWebviewLayoutBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings walks the root and fills a three-element array using sIncludes and
        // sViewsWithIds.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }
    private ActivityWebviewLayoutBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // 1 is the number of observed local fields: only the toolbar binding, which onFieldChange
        // sees as localFieldId 0.
        super(bindingComponent, root, 1
            , (com.telritro.wsdj.databinding.LayoutCenterTitleToolbarBinding) bindings[1]
            , (com.ralverex.base.jsbridge.BridgeWebView) bindings[2]
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        // mapBindings has already used the root's tag to find it, so the tag is cleared here.
        this.mboundView0.setTag(null);
        setRootTag(root);
        // Forces a first binding pass even though there are no variables, so the toolbar gets
        // bound.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Sets only flag 1, which has no variable behind it. Any nonzero value makes
                // hasPendingBindings true and lets executeBindings run.
                mDirtyFlags = 0x2L;
        }
        // Invalidation is passed down so the included toolbar is rebound too.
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
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        topToolbar.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
            // Nothing is stored; every variableId returns true.
            return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeTopToolbar((com.telritro.wsdj.databinding.LayoutCenterTitleToolbarBinding) object, fieldId);
        }
        return false;
    }
    private boolean onChangeTopToolbar(com.telritro.wsdj.databinding.LayoutCenterTitleToolbarBinding TopToolbar, int fieldId) {
        // Only a whole-binding change (BR._all) sets the toolbar flag. A change to a single field
        // of the toolbar returns false and sets nothing.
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
        synchronized(this) {
            // Flags are cleared before the toolbar is rebound, so bits set by a change raised
            // during executeBindingsOn remain for the next pass.
            mDirtyFlags = 0;
        }
        executeBindingsOn(topToolbar);
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): topToolbar
        flag 1 (0x2L): null
    flag mapping end*/
}
