/*
 * Concrete binding for the schedule details layout. It walks the inflated view tree once,
 * collecting views into a 49-slot array, and hands them to the parent class's fields. The layout
 * declares no variables or expressions, so its only binding work is keeping the included toolbar
 * binding in step. A long of dirty flags, guarded by the instance lock, records pending work: bit
 * 0 for a toolbar change and bit 1 for a full invalidation. invalidateAll and toolbar change
 * callbacks set bits, requestRebind schedules executeBindings, and executeBindings clears the bits
 * and flushes the toolbar.
 */
package com.telritro.wsdj.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.telritro.wsdj.R;

public class ActivityScheduleDetailsBindingImpl extends ActivityScheduleDetailsBinding {

    /**
     * sIncludes tells mapBindings which layouts are included and where; sViewsWithIds maps each
     * view id to its slot in the bindings array.
     */
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    private static final SparseIntArray sViewsWithIds;
    static {
        // 49 slots: index 0 is the root, 1 is the included toolbar, and 2 through 48 are the views
        // listed below.
        sIncludes = new ViewDataBinding.IncludedLayouts(49);
        // The view in slot 0 includes layout_toolbar_white_back, whose binding is stored at slot
        // 1.
        sIncludes.setIncludes(0, 
            new String[] {"layout_toolbar_white_back"},
            new int[] {1},
            new int[] {R.layout.layout_toolbar_white_back});
        // These slot numbers decide the array indices the private constructor reads, so a change
        // here needs the matching cast changed too. For example, btn_delete maps to 48, and
        // bindings[48] becomes the first view argument, btnDelete.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.rl_con, 2);
        sViewsWithIds.put(R.id.tv_content, 3);
        sViewsWithIds.put(R.id.tv_time, 4);
        sViewsWithIds.put(R.id.iv_remind_type, 5);
        sViewsWithIds.put(R.id.iv_type, 6);
        sViewsWithIds.put(com.zx.dmxd.R.id.tv_type, 7);
        sViewsWithIds.put(R.id.tv_is_begin, 8);
        sViewsWithIds.put(R.id.tv_itime, 9);
        sViewsWithIds.put(R.id.tv_user_name, 10);
        sViewsWithIds.put(R.id.ln_can, 11);
        sViewsWithIds.put(R.id.tv_can_type, 12);
        sViewsWithIds.put(R.id.tv_can_name, 13);
        sViewsWithIds.put(R.id.ln_schedule_file, 14);
        sViewsWithIds.put(R.id.iv_file_icon, 15);
        sViewsWithIds.put(R.id.tv_file_name, 16);
        sViewsWithIds.put(R.id.ln_task, 17);
        sViewsWithIds.put(R.id.tv_task_title, 18);
        sViewsWithIds.put(R.id.tv_task_content, 19);
        sViewsWithIds.put(R.id.tv_task_start_time, 20);
        sViewsWithIds.put(R.id.tv_task_end_time, 21);
        sViewsWithIds.put(R.id.rl_businame, 22);
        sViewsWithIds.put(R.id.iv_urgency_level, 23);
        sViewsWithIds.put(R.id.tv_task_status, 24);
        sViewsWithIds.put(R.id.ln_task_source, 25);
        sViewsWithIds.put(R.id.tv_task_source_tip, 26);
        sViewsWithIds.put(R.id.tv_task_source, 27);
        sViewsWithIds.put(R.id.ln_task_difficult_level, 28);
        sViewsWithIds.put(R.id.tv_task_difficult_level_tip, 29);
        sViewsWithIds.put(R.id.rating_bar_difficul_level, 30);
        sViewsWithIds.put(R.id.ln_feedback_cycle, 31);
        sViewsWithIds.put(R.id.tv_feedback_cycle_tip, 32);
        sViewsWithIds.put(R.id.tv_feedback_cycle, 33);
        sViewsWithIds.put(R.id.tv_task_creater_tip, 34);
        sViewsWithIds.put(R.id.tv_task_creater, 35);
        sViewsWithIds.put(R.id.tv_task_fzr_tip, 36);
        sViewsWithIds.put(R.id.tv_task_fzr, 37);
        sViewsWithIds.put(R.id.ln_task_participants, 38);
        sViewsWithIds.put(R.id.tv_task_participants_tip, 39);
        sViewsWithIds.put(R.id.tv_task_participants, 40);
        sViewsWithIds.put(R.id.ln_task_copy, 41);
        sViewsWithIds.put(R.id.tv_task_copy_tip, 42);
        sViewsWithIds.put(R.id.tv_task_copy, 43);
        sViewsWithIds.put(R.id.ln_task_file, 44);
        sViewsWithIds.put(R.id.rv_task_file, 45);
        sViewsWithIds.put(R.id.ln_btn, 46);
        sViewsWithIds.put(R.id.btn_edit, 47);
        sViewsWithIds.put(R.id.btn_delete, 48);
    }
    // views
    @NonNull
    private final android.widget.RelativeLayout mboundView0;

    /**
     * mapBindings finds each view of root whose id is in sViewsWithIds, plus the root and the
     * include, and returns them indexed by slot.
     */
    public ActivityScheduleDetailsBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 49, sIncludes, sViewsWithIds));
    }
    private ActivityScheduleDetailsBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 1 is the count of observed local fields; the toolbar is field 0 in onFieldChange.
        super(bindingComponent, root, 1
            , (android.widget.LinearLayout) bindings[48]
            , (android.widget.LinearLayout) bindings[47]
            , (android.widget.ImageView) bindings[15]
            , (android.widget.ImageView) bindings[5]
            , (android.widget.ImageView) bindings[6]
            , (android.widget.ImageView) bindings[23]
            , (android.widget.LinearLayout) bindings[46]
            , (android.widget.LinearLayout) bindings[11]
            , (android.widget.LinearLayout) bindings[31]
            , (android.widget.LinearLayout) bindings[14]
            , (android.widget.LinearLayout) bindings[17]
            , (android.widget.LinearLayout) bindings[41]
            , (android.widget.LinearLayout) bindings[28]
            , (android.widget.LinearLayout) bindings[44]
            , (android.widget.LinearLayout) bindings[38]
            , (android.widget.LinearLayout) bindings[25]
            , (android.widget.RatingBar) bindings[30]
            , (android.widget.RelativeLayout) bindings[22]
            , (android.widget.LinearLayout) bindings[2]
            , (androidx.recyclerview.widget.RecyclerView) bindings[45]
            , (com.telritro.wsdj.databinding.LayoutToolbarWhiteBackBinding) bindings[1]
            , (android.widget.TextView) bindings[13]
            , (android.widget.TextView) bindings[12]
            , (android.widget.TextView) bindings[3]
            , (android.widget.TextView) bindings[33]
            , (android.widget.TextView) bindings[32]
            , (android.widget.TextView) bindings[16]
            , (android.widget.TextView) bindings[8]
            , (android.widget.TextView) bindings[9]
            , (android.widget.TextView) bindings[19]
            , (android.widget.TextView) bindings[43]
            , (android.widget.TextView) bindings[42]
            , (android.widget.TextView) bindings[35]
            , (android.widget.TextView) bindings[34]
            , (android.widget.TextView) bindings[29]
            , (android.widget.TextView) bindings[21]
            , (android.widget.TextView) bindings[37]
            , (android.widget.TextView) bindings[36]
            , (android.widget.TextView) bindings[40]
            , (android.widget.TextView) bindings[39]
            , (android.widget.TextView) bindings[27]
            , (android.widget.TextView) bindings[26]
            , (android.widget.TextView) bindings[20]
            , (android.widget.TextView) bindings[24]
            , (android.widget.TextView) bindings[18]
            , (android.widget.TextView) bindings[4]
            , (android.widget.TextView) bindings[7]
            , (android.widget.TextView) bindings[10]
            );
        // The root has no entry in the id map and is reached only through slot 0.
        this.mboundView0 = (android.widget.RelativeLayout) bindings[0];
        // Clears the layout tag used to find the root during mapping; setRootTag then stores this
        // binding on the root so later lookups from the view return it.
        this.mboundView0.setTag(null);
        setRootTag(root);
        // Sets the full-invalidation flag and schedules the first binding pass.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x2L;
        }
        toolBar.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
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
            return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeToolBar((com.telritro.wsdj.databinding.LayoutToolbarWhiteBackBinding) object, fieldId);
        }
        return false;
    }
    /**
     * Only that case sets bit 0 and returns true; other property ids leave the flags unchanged, so
     * no rebind follows.
     */
    private boolean onChangeToolBar(com.telritro.wsdj.databinding.LayoutToolbarWhiteBackBinding ToolBar, int fieldId) {
        // 0 is BR._all: any property of the included toolbar changed
        if (fieldId == 0) {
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
            mDirtyFlags = 0;
        }
        executeBindingsOn(toolBar);
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): ToolBar
        flag 1 (0x2L): null
    flag mapping end*/
}
