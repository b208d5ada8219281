/*
 * Binds the daily-list reminder settings screen to a TaskRemindTimeViewModel: four clickable rows
 * get the view model's click commands, and an included white back toolbar binding is kept in step.
 * The constructor maps the inflated tree into 22 slots, hands the views to the superclass, and
 * calls invalidateAll so the first binding pass runs. setViewModel, invalidateAll and toolbar
 * field changes set bits in mDirtyFlags under the instance lock. executeBindings takes and clears
 * those bits, rereads the commands only when the view model or invalidation bit is set, and always
 * forwards to the toolbar binding.
 */
package com.telritro.wsdj.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.telritro.wsdj.R;

public class ActivityDaylistRemindBindingImpl extends ActivityDaylistRemindBinding  {

    /**
     * Slot 0, the root, includes one layout, the white back toolbar, whose binding is stored in
     * slot 5 of the 22-slot bindings array.
     */
    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = new androidx.databinding.ViewDataBinding.IncludedLayouts(22);
        sIncludes.setIncludes(0, 
            new String[] {"layout_toolbar_white_back"},
            new int[] {5},
            new int[] {R.layout.layout_toolbar_white_back});
        // Maps each id-only view to its slot, 6 to 21, four per row: container, icon, switch and
        // text. Slots 1 to 4 are not in this map; they are the rows that get click bindings.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.rl_work_task_accept_time, 6);
        sViewsWithIds.put(R.id.iv_work_task_accept_time, 7);
        sViewsWithIds.put(R.id.sw_work_task_accept_time, 8);
        sViewsWithIds.put(R.id.tv_work_task_accept_time, 9);
        sViewsWithIds.put(R.id.rl_work_task_ahead_time, 10);
        sViewsWithIds.put(R.id.iv_work_task_ahead_time, 11);
        sViewsWithIds.put(R.id.sw_work_task_ahead_time, 12);
        sViewsWithIds.put(R.id.tv_work_task_ahead_time, 13);
        sViewsWithIds.put(R.id.rl_work_task_remind_time, 14);
        sViewsWithIds.put(R.id.iv_work_task_remind_time, 15);
        sViewsWithIds.put(R.id.sw_work_task_remind_time, 16);
        sViewsWithIds.put(R.id.tv_work_task_remind_time, 17);
        sViewsWithIds.put(R.id.rl_work_task_feedback_time, 18);
        sViewsWithIds.put(R.id.iv_work_task_feedback_time, 19);
        sViewsWithIds.put(R.id.sw_work_task_feedback_time, 20);
        sViewsWithIds.put(R.id.tv_work_task_feedback_time, 21);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;

    /**
     * mapBindings walks the root once and fills a 22-slot array using sIncludes and sViewsWithIds,
     * then the private constructor casts each slot to its view type.
     */
    public ActivityDaylistRemindBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 22, sIncludes, sViewsWithIds));
    }
    private ActivityDaylistRemindBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 1 is the number of observed local fields; only the toolbar binding, local field 0,
        // is observed. The slot order here must match the superclass constructor's parameter
        // order.
        super(bindingComponent, root, 1
            , (android.widget.ImageView) bindings[7]
            , (android.widget.ImageView) bindings[11]
            , (android.widget.ImageView) bindings[19]
            , (android.widget.ImageView) bindings[15]
            , (android.widget.RelativeLayout) bindings[1]
            , (android.widget.RelativeLayout) bindings[2]
            , (android.widget.RelativeLayout) bindings[4]
            , (android.widget.RelativeLayout) bindings[3]
            , (android.widget.RelativeLayout) bindings[6]
            , (android.widget.RelativeLayout) bindings[10]
            , (android.widget.RelativeLayout) bindings[18]
            , (android.widget.RelativeLayout) bindings[14]
            , (com.kyleduo.switchbutton.SwitchButton) bindings[8]
            , (com.kyleduo.switchbutton.SwitchButton) bindings[12]
            , (com.kyleduo.switchbutton.SwitchButton) bindings[20]
            , (com.kyleduo.switchbutton.SwitchButton) bindings[16]
            , (com.telritro.wsdj.databinding.LayoutToolbarWhiteBackBinding) bindings[5]
            , (android.widget.TextView) bindings[9]
            , (android.widget.TextView) bindings[13]
            , (android.widget.TextView) bindings[21]
            , (android.widget.TextView) bindings[17]
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        // Clears the tags that mapBindings used to locate the root and the four bound rows.
        this.mboundView0.setTag(null);
        this.rlSetWorkTaskAcceptTime.setTag(null);
        this.rlSetWorkTaskAheadTime.setTag(null);
        this.rlSetWorkTaskFeedbackTime.setTag(null);
        this.rlSetWorkTaskRemindTime.setTag(null);
        // invalidateAll must come after the super call, because it touches toolBar, which the
        // superclass constructor has just set, and it schedules the first binding pass.
        setRootTag(root);
        invalidateAll();
    }

    /**
     * Replaces all pending bits with 0x4, the full-invalidation flag, rather than OR-ing it in.
     * The field starts with every bit set, so after construction only 0x4 remains. The toolbar is
     * invalidated too, so both rebind on the next pass.
     */
    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x4L;
        }
        toolBar.invalidateAll();
        requestRebind();
    }

    /**
     * Pending while any local dirty bit is set or the included toolbar has its own pending work;
     * the lock only covers the read of mDirtyFlags.
     */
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

    /**
     * Variable id 2 is the only one this layout accepts. Any other id returns false without
     * changing state, and a value of the wrong type throws ClassCastException.
     */
    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // 2 is the id of the viewModel variable
        if (2 == variableId) {
            setViewModel((com.telritro.wsdj.ui.tabs.my.setting.daylist_remind.TaskRemindTimeViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    /**
     * Stores the model before setting bit 0x2, so the next executeBindings reads the new value. A
     * null model is allowed and leaves the four rows with null commands.
     */
    @Override
    public void setViewModel(@Nullable com.telritro.wsdj.ui.tabs.my.setting.daylist_remind.TaskRemindTimeViewModel ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(2);
        super.requestRebind();
    }

    /**
     * Passes the owner on to the included toolbar binding as well, so both bindings use the same
     * owner.
     */
    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        toolBar.setLifecycleOwner(lifecycleOwner);
    }

    /**
     * Local field 0 is the toolbar binding; changes reported for any other local field are
     * ignored.
     */
    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeToolBar((com.telritro.wsdj.databinding.LayoutToolbarWhiteBackBinding) object, fieldId);
        }
        return false;
    }
    /**
     * Only field id 0 sets bit 0x1 and reports a change. Because executeBindings tests 0x6, this
     * bit alone does not reread the click commands.
     */
    private boolean onChangeToolBar(com.telritro.wsdj.databinding.LayoutToolbarWhiteBackBinding ToolBar, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    /**
     * Copies and clears the dirty bits under the lock, so a change arriving during the pass sets
     * fresh bits for a later pass.
     */
    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.telritro.wsdj.ui.tabs.my.setting.daylist_remind.TaskRemindTimeViewModel viewModel = mViewModel;
        com.ralverex.base.viewadapter.command.BindingCommand viewModelTaskAcceptTimeCommand = null;
        com.ralverex.base.viewadapter.command.BindingCommand scheduleRemindTimeCommand = null;
        com.ralverex.base.viewadapter.command.BindingCommand viewModelTaskAheadTimeCommand = null;
        com.ralverex.base.viewadapter.command.BindingCommand viewModelTaskFeedbackTimeCommand = null;

        // Mask 0x6 covers the view model bit and the full-invalidation bit. Example: right after
        // construction the flags are 0x4, and 0x4 & 0x6 = 4, so the commands are read; a
        // toolbar-only change gives 0x1 & 0x6 = 0 and skips them.
        if ((dirtyFlags & 0x6L) != 0) {



                // With no view model every command stays null, and the rows are still rebound
                // below with null.
                if (viewModel != null) {
                    // read viewModel.taskFeedbackTimeCommand
                    viewModelTaskFeedbackTimeCommand = viewModel.taskFeedbackTimeCommand;
                    // read viewModel.taskAcceptTimeCommand
                    viewModelTaskAcceptTimeCommand = viewModel.taskAcceptTimeCommand;
                    // read viewModel.scheduleRemindTimeCommand
                    scheduleRemindTimeCommand = viewModel.scheduleRemindTimeCommand;
                    // read viewModel.taskAheadTimeCommand
                    viewModelTaskAheadTimeCommand = viewModel.taskAheadTimeCommand;
                }
        }
        // Uses the same mask as above, so the commands just read are applied together to their
        // four rows.
        if ((dirtyFlags & 0x6L) != 0) {

            com.ralverex.base.viewadapter.view.ViewAdapter.onClickCommand(this.rlSetWorkTaskAcceptTime, viewModelTaskAcceptTimeCommand, false);
            com.ralverex.base.viewadapter.view.ViewAdapter.onClickCommand(this.rlSetWorkTaskAheadTime, viewModelTaskAheadTimeCommand, false);
            com.ralverex.base.viewadapter.view.ViewAdapter.onClickCommand(this.rlSetWorkTaskFeedbackTime, viewModelTaskFeedbackTimeCommand, false);
            com.ralverex.base.viewadapter.view.ViewAdapter.onClickCommand(this.rlSetWorkTaskRemindTime, scheduleRemindTimeCommand, false);
        }
        // Runs regardless of the local flags, so the included toolbar handles its own pending
        // changes.
        executeBindingsOn(toolBar);
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): toolBar
        flag 1 (0x2L): viewModel
        flag 2 (0x4L): null
    flag mapping end*/
}
