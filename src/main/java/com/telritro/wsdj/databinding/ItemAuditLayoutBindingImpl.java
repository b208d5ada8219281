/*
 * Binds an item layout of 22 views that has no data variables, so it only finds views and tracks a
 * dirty flag. The static id table tells mapBindings which array slot each view id fills. The
 * constructor then casts those slots, in a fixed order, into the superclass fields, tags the root
 * and calls invalidateAll. That call sets a single dirty bit and schedules a rebind;
 * executeBindings only clears the bit, after which hasPendingBindings reports false. mDirtyFlags
 * is the only mutable state, and each read or write of it holds the instance lock.
 */
package com.telritro.wsdj.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

public class ItemAuditLayoutBindingImpl extends ItemAuditLayoutBinding  {

    /**
     * Null, so there are no included layouts for mapBindings to resolve.
     */
    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    /**
     * Keys are view ids and values are slots 1 to 21 in the array that mapBindings returns. Slot 0
     * is not in this table; the constructor reads it as the root LinearLayoutCompat.
     */
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(com.telritro.wsdj.R.id.iv_icon, 1);
        sViewsWithIds.put(com.telritro.wsdj.R.id.fl_process, 2);
        sViewsWithIds.put(com.zx.dmxd.R.id.tv_name, 3);
        sViewsWithIds.put(com.telritro.wsdj.R.id.tv_read_status, 4);
        sViewsWithIds.put(com.telritro.wsdj.R.id.tv_startperson_fixed, 5);
        sViewsWithIds.put(com.telritro.wsdj.R.id.tv_starttime_fixed, 6);
        sViewsWithIds.put(com.telritro.wsdj.R.id.tv_directoryname_fixed, 7);
        sViewsWithIds.put(com.telritro.wsdj.R.id.tv_name_fixed, 8);
        sViewsWithIds.put(com.telritro.wsdj.R.id.tv_lastperson_fixed, 9);
        sViewsWithIds.put(com.telritro.wsdj.R.id.tv_lasttime_fiex, 10);
        sViewsWithIds.put(com.telritro.wsdj.R.id.tv_user, 11);
        sViewsWithIds.put(com.telritro.wsdj.R.id.tv_start_time, 12);
        sViewsWithIds.put(com.telritro.wsdj.R.id.tv_type_name, 13);
        sViewsWithIds.put(com.telritro.wsdj.R.id.tv_process_name, 14);
        sViewsWithIds.put(com.telritro.wsdj.R.id.tv_last_person, 15);
        sViewsWithIds.put(com.telritro.wsdj.R.id.tv_last_time, 16);
        sViewsWithIds.put(com.telritro.wsdj.R.id.iv_state, 17);
        sViewsWithIds.put(com.telritro.wsdj.R.id.cv_not_process, 18);
        sViewsWithIds.put(com.telritro.wsdj.R.id.tv_title_2, 19);
        sViewsWithIds.put(com.telritro.wsdj.R.id.tv_content_2, 20);
        sViewsWithIds.put(com.telritro.wsdj.R.id.tv_see_detail_2, 21);
    }

    public ItemAuditLayoutBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // The size 22 covers slot 0 plus the 21 mapped ids. A new id needs both a table entry and
        // a larger size, or its slot would fall outside the array.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 22, sIncludes, sViewsWithIds));
    }
    private ItemAuditLayoutBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 0 is the number of observed local fields, which matches onFieldChange never
        // reacting. The casts must follow the superclass parameter order exactly; a slot holding a
        // view of another type fails with ClassCastException when the binding is built.
        super(bindingComponent, root, 0
            , (androidx.cardview.widget.CardView) bindings[18]
            , (android.widget.FrameLayout) bindings[2]
            , (de.hdodenhof.circleimageview.CircleImageView) bindings[1]
            , (android.widget.ImageView) bindings[17]
            , (androidx.appcompat.widget.LinearLayoutCompat) bindings[0]
            , (android.widget.TextView) bindings[20]
            , (android.widget.TextView) bindings[7]
            , (android.widget.TextView) bindings[15]
            , (android.widget.TextView) bindings[16]
            , (android.widget.TextView) bindings[9]
            , (android.widget.TextView) bindings[10]
            , (android.widget.TextView) bindings[3]
            , (android.widget.TextView) bindings[8]
            , (android.widget.TextView) bindings[14]
            , (android.widget.TextView) bindings[4]
            , (android.widget.TextView) bindings[21]
            , (android.widget.TextView) bindings[12]
            , (android.widget.TextView) bindings[5]
            , (android.widget.TextView) bindings[6]
            , (android.widget.TextView) bindings[19]
            , (android.widget.TextView) bindings[13]
            , (android.widget.TextView) bindings[11]
            );
        // Clears the tag that mapBindings used to recognise the root view, so the tag does not
        // stay on the view.
        this.lnCardBusiness.setTag(null);
        // Links this binding to the root view so it can be found from that view later.
        setRootTag(root);
        // Starts fully dirty so that the first frame runs executeBindings.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // One bit is enough because there are no variables; any nonzero value means a bind
                // is due.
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
        // Nothing is stored, and true is returned for every id and value.
        boolean variableSet = true;
            return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    /**
     * With no expressions to evaluate, binding only resets the flags. The flags start as all ones
     * until invalidateAll sets them to 1.
     */
    @Override
    protected void executeBindings() {
        synchronized(this) {
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
