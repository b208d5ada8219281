/*
 * Shows a red packet's details by binding a GetRedPacketVM's observable string fields to four
 * TextViews and a partly coloured group label, and passes calls through to an included toolbar
 * binding. A new view model, or a change in one of its observable fields, sets a bit in
 * mDirtyFlags through setViewModel or onFieldChange and then asks for a rebind. executeBindings
 * then takes a snapshot of those bits and clears them. It re-reads and re-registers only the field
 * groups whose bits are set, and writes only the matching views. mDirtyFlags is the state shared
 * by all these paths, and every read or write of it is guarded by synchronized(this).
 */
package com.telritro.wsdj.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.telritro.wsdj.R;

/**
 * Keeps the views that executeBindings writes but the superclass does not pass in, and turns each
 * field change into a dirty bit in the layout listed at the end of the class.
 */
public class LayoutGetRedPacketDetailsBindingImpl extends LayoutGetRedPacketDetailsBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // There are ten binding slots: 0 is the root, 1 to 5 are the bound TextViews, 6 is the
        // included toolbar and 7 to 9 are views found only by id.
        sIncludes = new ViewDataBinding.IncludedLayouts(10);
        // The toolbar layout is included directly under the root (slot 0), and its binding is
        // stored in slot 6.
        sIncludes.setIncludes(0
            , new String[] {"layout_toolbar_white_back"}
            , new int[] {6}
            , new int[] {R.layout.layout_toolbar_white_back});
        // These views have ids but no bound expressions; mapping them to slots lets mapBindings
        // place them so the constructor can pass them to the superclass.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.ll_top, 7);
        sViewsWithIds.put(R.id.view_line, 8);
        sViewsWithIds.put(R.id.rv_people, 9);
    }
    // views
    @NonNull
    private final androidx.appcompat.widget.LinearLayoutCompat rootLayout;
    @NonNull
    private final android.widget.TextView tvTotalAmount;
    @NonNull
    private final android.widget.TextView tvRedPacketPeople;
    @NonNull
    private final android.widget.TextView tvUnreceivedAmount;

    /**
     * mapBindings walks the inflated tree once and fills the ten-slot array that the private
     * constructor reads by index.
     */
    public LayoutGetRedPacketDetailsBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 10, sIncludes, sViewsWithIds));
    }
    private LayoutGetRedPacketDetailsBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // 9 is the number of observable slots, which matches localFieldId 0 to 8 in onFieldChange.
        super(bindingComponent, root, 9
            , (androidx.appcompat.widget.LinearLayoutCompat) bindings[7]
            , (androidx.recyclerview.widget.RecyclerView) bindings[9]
            , (com.telritro.wsdj.databinding.LayoutToolbarWhiteBackBinding) bindings[6]
            , (android.widget.TextView) bindings[2]
            , (android.widget.TextView) bindings[1]
            , (android.view.View) bindings[8]
            );
        // setTag(null) clears the tag each view carried so that mapBindings could locate it, which
        // leaves the view's tag free after binding.
        this.rootLayout = (androidx.appcompat.widget.LinearLayoutCompat) bindings[0];
        this.rootLayout.setTag(null);
        this.tvTotalAmount = (android.widget.TextView) bindings[3];
        this.tvTotalAmount.setTag(null);
        this.tvRedPacketPeople = (android.widget.TextView) bindings[4];
        this.tvRedPacketPeople.setTag(null);
        this.tvUnreceivedAmount = (android.widget.TextView) bindings[5];
        this.tvUnreceivedAmount.setTag(null);
        // The two TextViews handed to the superclass are cleared here in the same way.
        this.tvGroup.setTag(null);
        this.tvSendUserName.setTag(null);
        setRootTag(root);
        // This replaces the all-ones starting value of mDirtyFlags with 0x400 and schedules the
        // first full bind.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x400 is part of every group mask in executeBindings, because each mask contains
                // 0x600, so one pass rewrites every view. Plain assignment rather than OR replaces
                // any bits already pending.
                mDirtyFlags = 0x400L;
        }
        // The included toolbar binding keeps its own flags, so it has to be invalidated
        // separately.
        toolBar.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Work is pending if this binding has any dirty bit or the included toolbar still has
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
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // 2 is the variable id that setViewModel also notifies. Any other id returns false so the
        // caller knows the variable was not taken here.
        if (2 == variableId) {
            // A value of another type throws ClassCastException at this cast.
            setViewModel((com.telritro.wsdj.chat.viewmodel.GetRedPacketVM) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setViewModel(@Nullable com.telritro.wsdj.chat.viewmodel.GetRedPacketVM ViewModel) {
        // Only the reference changes here. The old model's fields are re-registered or dropped on
        // the next executeBindings, because 0x200 is in every group mask.
        this.mViewModel = ViewModel;
        synchronized(this) {
            mDirtyFlags |= 0x200L;
        }
        notifyPropertyChanged(2);
        super.requestRebind();
    }

    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        // The include gets the same owner, so both bindings follow one lifecycle.
        toolBar.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId is the slot passed to updateRegistration in executeBindings. Each handler
        // ORs in bit 1 << localFieldId; for example, slot 7 (unreceivedAmount) sets 0x80. Unknown
        // slots return false.
        switch (localFieldId) {
            case 0 :
                return onChangeViewModelGroupNameAll((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 1 :
                return onChangeViewModelRedPacketReceived((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 2 :
                return onChangeViewModelRedPacketNum((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 3 :
                return onChangeViewModelGroupName((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 4 :
                return onChangeViewModelTotalAmount((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 5 :
                return onChangeToolBar((com.telritro.wsdj.databinding.LayoutToolbarWhiteBackBinding) object, fieldId);
            case 6 :
                return onChangeViewModelSendUserName((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 7 :
                return onChangeViewModelUnreceivedAmount((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 8 :
                return onChangeViewModelReceivedAndUnreceivedAmount((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeViewModelGroupNameAll(androidx.databinding.ObservableField<java.lang.String> ViewModelGroupNameAll, int fieldId) {
        // Only fieldId 0, a change of the whole field, marks the binding dirty; any other property
        // id returns false. Every handler below follows the same rule.
        if (fieldId != 0) {
            return false;
        }
        // This is the same lock executeBindings holds while it reads and clears the flags.
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        return true;
    }
    private boolean onChangeViewModelRedPacketReceived(androidx.databinding.ObservableField<java.lang.String> ViewModelRedPacketReceived, int fieldId) {
        if (fieldId != 0) {
            return false;
        }
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        return true;
    }
    private boolean onChangeViewModelRedPacketNum(androidx.databinding.ObservableField<java.lang.String> ViewModelRedPacketNum, int fieldId) {
        if (fieldId != 0) {
            return false;
        }
        synchronized(this) {
            mDirtyFlags |= 0x4L;
        }
        return true;
    }
    private boolean onChangeViewModelGroupName(androidx.databinding.ObservableField<java.lang.String> ViewModelGroupName, int fieldId) {
        if (fieldId != 0) {
            return false;
        }
        synchronized(this) {
            mDirtyFlags |= 0x8L;
        }
        return true;
    }
    private boolean onChangeViewModelTotalAmount(androidx.databinding.ObservableField<java.lang.String> ViewModelTotalAmount, int fieldId) {
        if (fieldId != 0) {
            return false;
        }
        synchronized(this) {
            mDirtyFlags |= 0x10L;
        }
        return true;
    }
    private boolean onChangeToolBar(com.telritro.wsdj.databinding.LayoutToolbarWhiteBackBinding ToolBar, int fieldId) {
        if (fieldId != 0) {
            return false;
        }
        synchronized(this) {
            mDirtyFlags |= 0x20L;
        }
        return true;
    }
    private boolean onChangeViewModelSendUserName(androidx.databinding.ObservableField<java.lang.String> ViewModelSendUserName, int fieldId) {
        if (fieldId != 0) {
            return false;
        }
        synchronized(this) {
            mDirtyFlags |= 0x40L;
        }
        return true;
    }
    private boolean onChangeViewModelUnreceivedAmount(androidx.databinding.ObservableField<java.lang.String> ViewModelUnreceivedAmount, int fieldId) {
        if (fieldId != 0) {
            return false;
        }
        synchronized(this) {
            mDirtyFlags |= 0x80L;
        }
        return true;
    }
    private boolean onChangeViewModelReceivedAndUnreceivedAmount(androidx.databinding.ObservableField<java.lang.String> ViewModelReceivedAndUnreceivedAmount, int fieldId) {
        if (fieldId != 0) {
            return false;
        }
        synchronized(this) {
            mDirtyFlags |= 0x100L;
        }
        return true;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // The flags are copied and cleared in one locked step. A change that arrives during
            // this pass therefore sets fresh bits and causes another pass instead of being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // These locals stay null or false unless their group runs, and a view is written only when
        // its own mask matches, so an unset local never reaches a view.
        java.lang.String viewModelGroupNameAllGet = null;
        java.lang.String viewModelRedPacketReceivedGet = null;
        java.lang.String viewModelRedPacketNumGet = null;
        java.lang.String viewModelGroupNameGet = null;
        androidx.databinding.ObservableField<java.lang.String> viewModelGroupNameAll = null;
        androidx.databinding.ObservableField<java.lang.String> viewModelRedPacketReceived = null;
        androidx.databinding.ObservableField<java.lang.String> viewModelRedPacketNum = null;
        java.lang.String viewModelReceivedAndUnreceivedAmountGet = null;
        // The model is read once, so the whole pass uses one view model even if setViewModel runs
        // at the same time.
        com.telritro.wsdj.chat.viewmodel.GetRedPacketVM viewModel = mViewModel;
        java.lang.String viewModelTotalAmountGet = null;
        androidx.databinding.ObservableField<java.lang.String> viewModelGroupName = null;
        androidx.databinding.ObservableField<java.lang.String> viewModelTotalAmount = null;
        java.lang.String viewModelSendUserNameGet = null;
        java.lang.String viewModelUnreceivedAmountGet = null;
        androidx.databinding.ObservableField<java.lang.String> viewModelSendUserName = null;
        // This is the formatted text for tvRedPacketPeople, built only when the 0x606 group runs.
        java.lang.String tvRedPacketPeopleJavaLangStringGot = null;
        // It defaults to false, so a null view model or a null unreceivedAmount counts as not
        // zero.
        boolean viewModelUnreceivedAmountIsZero = false;
        androidx.databinding.ObservableField<java.lang.String> viewModelUnreceivedAmount = null;
        androidx.databinding.ObservableField<java.lang.String> viewModelReceivedAndUnreceivedAmount = null;
        // This holds the final text for tvUnreceivedAmount: either the empty-state string or the
        // combined amount.
        java.lang.String viewModelUnreceivedAmountGetEqualsTvUnreceivedAmountTvUnreceivedAmountResourcesGetStringRedPacketGotEmptyViewModelReceivedAndUnreceivedAmountGet = null;

        // 0x7df covers bits 0 to 10 except toolBar's 0x20. Each group below combines its own field
        // bits with 0x600, so a new view model or invalidateAll reruns every group.
        if ((dirtyFlags & 0x7dfL) != 0) {


            // This group serves tvGroup and reads groupNameAll (0x1) and groupName (0x8) together,
            // because one call uses both.
            if ((dirtyFlags & 0x609L) != 0) {
                    if (viewModel != null) {
                        // read viewModel.groupNameAll
                        viewModelGroupNameAll = viewModel.groupNameAll;
                        // read viewModel.groupName
                        viewModelGroupName = viewModel.groupName;
                    }
                    // Registration uses the slot numbers that onFieldChange switches on. Passing
                    // null when there is no view model drops the listener held in that slot.
                    updateRegistration(0, viewModelGroupNameAll);
                    updateRegistration(3, viewModelGroupName);


                    if((dirtyFlags & 0x609L) != 0) {
                        if (viewModelGroupNameAll != null) {
                            // read viewModel.groupNameAll.get()
                            viewModelGroupNameAllGet = viewModelGroupNameAll.get();
                        }
                        if (viewModelGroupName != null) {
                            // read viewModel.groupName.get()
                            viewModelGroupNameGet = viewModelGroupName.get();
                        }
                    }
            }
            // This group serves tvRedPacketPeople; redPacketNum (0x4) and redPacketReceived (0x2)
            // are both read when either changes, because they feed one formatted string.
            if ((dirtyFlags & 0x606L) != 0) {
                    if (viewModel != null) {
                        // read viewModel.redPacketReceived
                        viewModelRedPacketReceived = viewModel.redPacketReceived;
                        // read viewModel.redPacketNum
                        viewModelRedPacketNum = viewModel.redPacketNum;
                    }
                    updateRegistration(1, viewModelRedPacketReceived);
                    updateRegistration(2, viewModelRedPacketNum);


                    if((dirtyFlags & 0x606L) != 0) {
                        if (viewModelRedPacketReceived != null) {
                            // read viewModel.redPacketReceived.get()
                            viewModelRedPacketReceivedGet = viewModelRedPacketReceived.get();
                        }
                        if (viewModelRedPacketNum != null) {
                            // read viewModel.redPacketNum.get()
                            viewModelRedPacketNumGet = viewModelRedPacketNum.get();
                        }

                        // The number comes first and the received count second as the two format
                        // arguments of total_red_packet_people_get.
                        tvRedPacketPeopleJavaLangStringGot = ((tvRedPacketPeople.getResources()).getString(R.string.total_red_packet_people_get, viewModelRedPacketNumGet, viewModelRedPacketReceivedGet));
                    }
            }
            // This group handles totalAmount (0x10) alone.
            if ((dirtyFlags & 0x610L) != 0) {
                    if (viewModel != null) {
                        // read viewModel.totalAmount
                        viewModelTotalAmount = viewModel.totalAmount;
                    }
                    updateRegistration(4, viewModelTotalAmount);


                    if((dirtyFlags & 0x610L) != 0) {
                        if (viewModelTotalAmount != null) {
                            // read viewModel.totalAmount.get()
                            viewModelTotalAmountGet = viewModelTotalAmount.get();
                        }
                    }
            }
            // This group handles sendUserName (0x40) alone.
            if ((dirtyFlags & 0x640L) != 0) {
                    if (viewModel != null) {
                        // read viewModel.sendUserName
                        viewModelSendUserName = viewModel.sendUserName;
                    }
                    updateRegistration(6, viewModelSendUserName);


                    if((dirtyFlags & 0x640L) != 0) {
                        if (viewModelSendUserName != null) {
                            // read viewModel.sendUserName.get()
                            viewModelSendUserNameGet = viewModelSendUserName.get();
                        }
                    }
            }
            // 0x780 also includes receivedAndUnreceivedAmount (0x100), because the text shown
            // depends on both fields.
            if ((dirtyFlags & 0x780L) != 0) {
                    if (viewModel != null) {
                        // read viewModel.unreceivedAmount
                        viewModelUnreceivedAmount = viewModel.unreceivedAmount;
                    }
                    updateRegistration(7, viewModelUnreceivedAmount);


                    if((dirtyFlags & 0x780L) != 0) {
                        if (viewModelUnreceivedAmount != null) {
                            // read viewModel.unreceivedAmount.get()
                            viewModelUnreceivedAmountGet = viewModelUnreceivedAmount.get();
                        }


                        // read viewModel.unreceivedAmount.get().equals("0")
                        if (viewModelUnreceivedAmountGet != null) {
                            // This is an exact string comparison: "0" matches, but "0.00" or " 0"
                            // do not.
                            viewModelUnreceivedAmountIsZero = viewModelUnreceivedAmountGet.equals("0");
                        }
                        // The branch is chosen by setting a local bit only: 0x1000 for the
                        // empty-state string, or 0x800 to read receivedAndUnreceivedAmount. For
                        // example, "0" sets 0x1000 and skips the block below, while "12" sets
                        // 0x800.
                        if((dirtyFlags & 0x780L) != 0) {
                            if(viewModelUnreceivedAmountIsZero) {
                                    dirtyFlags |= 0x1000L;
                            }
                            else {
                                    dirtyFlags |= 0x800L;
                            }
                        }
                    }
            }
        }
            // This block runs only when the non-zero branch was chosen, so
            // receivedAndUnreceivedAmount is read and registered only while unreceivedAmount is
            // not "0".
            if ((dirtyFlags & 0x800L) != 0) {
                    if (viewModel != null) {
                        // read viewModel.receivedAndUnreceivedAmount
                        viewModelReceivedAndUnreceivedAmount = viewModel.receivedAndUnreceivedAmount;
                    }
                    updateRegistration(8, viewModelReceivedAndUnreceivedAmount);


                    if((dirtyFlags & 0x800L) != 0) {
                        if (viewModelReceivedAndUnreceivedAmount != null) {
                            // read viewModel.receivedAndUnreceivedAmount.get()
                            viewModelReceivedAndUnreceivedAmountGet = viewModelReceivedAndUnreceivedAmount.get();
                        }
                    }
            }
        // With "0" the text becomes the red_packet_got_empty string. With "3" it becomes whatever
        // receivedAndUnreceivedAmount holds, or null if that field or the view model is null.
        if ((dirtyFlags & 0x780L) != 0) {

                // read viewModel.unreceivedAmount.get().equals("0") ? @string/red_packet_got_empty : viewModel.receivedAndUnreceivedAmount.get()
                viewModelUnreceivedAmountGetEqualsTvUnreceivedAmountTvUnreceivedAmountResourcesGetStringRedPacketGotEmptyViewModelReceivedAndUnreceivedAmountGet = ((viewModelUnreceivedAmountIsZero) ? (tvUnreceivedAmount.getResources().getString(R.string.red_packet_got_empty)) : (viewModelReceivedAndUnreceivedAmountGet));
        }
        // A view is written only when its group's bits were in the snapshot, so unchanged views
        // keep their current text.
        if ((dirtyFlags & 0x610L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvTotalAmount, viewModelTotalAmountGet);
        }
        if ((dirtyFlags & 0x606L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvRedPacketPeople, tvRedPacketPeopleJavaLangStringGot);
        }
        if ((dirtyFlags & 0x780L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvUnreceivedAmount, viewModelUnreceivedAmountGetEqualsTvUnreceivedAmountTvUnreceivedAmountResourcesGetStringRedPacketGotEmptyViewModelReceivedAndUnreceivedAmountGet);
        }
        if ((dirtyFlags & 0x609L) != 0) {

            // Both group strings and main_color_blue, resolved through tvGroup's resources, go to
            // the adapter in one call, so a change to either string redraws the whole label.
            com.ralverex.base.viewadapter.TextviewSpanAdapter.setTextviewPartColor(this.tvGroup, viewModelGroupNameAllGet, viewModelGroupNameGet, getColorFromResource(tvGroup, R.color.main_color_blue));
        }
        if ((dirtyFlags & 0x640L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvSendUserName, viewModelSendUserNameGet);
        }
        // The included toolbar's pending bindings run after this binding's own views on every
        // pass.
        executeBindingsOn(toolBar);
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): viewModel.groupNameAll
        flag 1 (0x2L): viewModel.redPacketReceived
        flag 2 (0x4L): viewModel.redPacketNum
        flag 3 (0x8L): viewModel.groupName
        flag 4 (0x10L): viewModel.totalAmount
        flag 5 (0x20L): toolBar
        flag 6 (0x40L): viewModel.sendUserName
        flag 7 (0x80L): viewModel.unreceivedAmount
        flag 8 (0x100L): viewModel.receivedAndUnreceivedAmount
        flag 9 (0x200L): viewModel
        flag 10 (0x400L): null
        flag 11 (0x800L): unreceivedAmount.equals("0")? @string/red_packet_got_empty:viewModel.receivedAndUnreceivedAmount.get()
        flag 12 (0x1000L): unreceivedAmount.equals("0")? @string/red_packet_got_empty:viewModel.receivedAndUnreceivedAmount.get()
    flag mapping end*/
}
