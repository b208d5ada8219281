/*
 * Bottom popup where the user ticks or unticks visible-range entries split into four categories
 * and gets the ticked ones back on confirm. The constructor sorts copies of the incoming entries
 * into four lists by data type. onCreate binds the views, shows the first non-empty category and
 * computes the running total. Tapping a category tab swaps which list the one shared adapter
 * shows, and tapping a row flips its checked flag. updateTotalCount then rebuilds selections from
 * all four lists, and that list is what confirm returns. binding exists only after onCreate, so
 * the UI methods must not run before it.
 */
package com.telritro.wsdj.ui.tabs.workspace.dialog;

import android.annotation.SuppressLint;
import android.content.Context;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.LinearLayoutManager;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.listener.OnItemClickListener;
import com.telritro.wsdj.R;
import com.telritro.wsdj.databinding.LayoutBottomPopwindowVbSeletedBinding;
import com.telritro.wsdj.ui.tabs.workspace.adapter.WkVisibleSelectedAdapter;
import com.telritro.wsdj.ui.tabs.workspace.model.VisibleObjectEntity;
import com.lxj.xpopup.core.BottomPopupView;
import com.lxj.xpopup.util.XPopupUtils;
import com.ralverex.base.customview.MyItemDecoration;

import java.util.ArrayList;
import java.util.List;

public class VbSelectionXpop  extends BottomPopupView implements View.OnClickListener {
    private LayoutBottomPopwindowVbSeletedBinding binding;
    private OnClickConfirmListener listener;
    private WkVisibleSelectedAdapter wkVisibleSelectedAdapter;
    /**
     * The four category lists own the entity objects. The adapter is handed these same objects, so
     * a flag flipped in the list view shows up here too.
     */
    private List<VisibleObjectEntity> peopleList=new ArrayList<>();
    private List<VisibleObjectEntity> deptLists=new ArrayList<>();
    private List<VisibleObjectEntity> postList=new ArrayList<>();
    private List<VisibleObjectEntity> userGroupList=new ArrayList<>();
    /**
     * Rebuilt on every updateTotalCount call. selections is null until onCreate has called it, and
     * it is the list passed to the confirm listener.
     */
    private List<VisibleObjectEntity> totalList;
    private List<VisibleObjectEntity> selections;

    public VbSelectionXpop(@NonNull Context context,List<VisibleObjectEntity> ranges) {
        super(context);
        initData(ranges);
    }
    public VbSelectionXpop setOnClickConfirmListener(OnClickConfirmListener listener){
        this.listener=listener;
        return this;
    }

    @Override
    protected int getMaxHeight() {
        return super.getMaxHeight();
    }

    @Override
    protected int getPopupHeight() {
        // Half the window height, so a 2000-pixel window gives a 1000-pixel popup.
        return (int) (XPopupUtils.getWindowHeight(getContext())*0.5f);
    }

    @Override
    protected void onCreate() {
        super.onCreate();
        binding=LayoutBottomPopwindowVbSeletedBinding.bind(getPopupImplView());
        binding.btnCancel.setOnClickListener(this);
        binding.btnConfirm.setOnClickListener(this);
        binding.ibCancel.setOnClickListener(this);
        binding.rlDept.setOnClickListener(this);
        binding.rlPeople.setOnClickListener(this);
        binding.rlPosition.setOnClickListener(this);
        binding.rlUserGroup.setOnClickListener(this);
        wkVisibleSelectedAdapter =new WkVisibleSelectedAdapter(R.layout.item_visiable_object_layout_small);
        wkVisibleSelectedAdapter.setOnItemClickListener(new OnItemClickListener() {
            @SuppressLint("NotifyDataSetChanged")
            @Override
            public void onItemClick(@NonNull BaseQuickAdapter<?, ?> baseQuickAdapter, @NonNull View view, int i) {
                // The flag is flipped on the shared entity, not on a copy, which is what lets
                // updateTotalCount see the change when it rescans the four source lists.
                VisibleObjectEntity items=wkVisibleSelectedAdapter.getItem(i);
                items.setChecked(!items.isChecked());
                wkVisibleSelectedAdapter.notifyItemChanged(i,items);
                //更新总数
                updateTotalCount();
             }
        });
        binding.rvContent.setLayoutManager(new LinearLayoutManager(getContext()));
        binding.rvContent.setAdapter(wkVisibleSelectedAdapter);
        binding.rvContent.addItemDecoration(new MyItemDecoration(1, 0, ContextCompat.getColor(getContext(),R.color.gray_f2f5f8), false));
        //判断是否为空
        boolean deptListEmpty = !deptLists.isEmpty();
        boolean peopleListEmpty = !peopleList.isEmpty();
        boolean positeListEmpty = !postList.isEmpty();
        boolean userGroupListEmpty = !userGroupList.isEmpty();
        initSelectionUI(deptListEmpty,peopleListEmpty,positeListEmpty,userGroupListEmpty);
        //更新总数
        updateTotalCount();
    }
    @Override
    public void onClick(View v) {
     // Confirm dismisses only when a listener is set. Both cancel ids, and any other id, fall
     // through to dismiss.
     switch (v.getId()){
         case R.id.btn_confirm:
            if (listener!=null){
            listener.onClickConfirm(selections);
            dismiss();
         }
         break;
         case R.id.rl_people:
            // Exactly one flag is true per tab, so the tapped tab turns white and the other three
            // turn grey. Note that this parameter order starts with people, unlike
            // initSelectionUI.
            updateSelectionUI(true,false,false, false);
          break;
         case R.id.rl_dept:
            updateSelectionUI(false,true,false, false);
             break;
         case R.id.rl_position:
             updateSelectionUI(false,false,true, false);
             break;
         case R.id.rl_user_group:
             updateSelectionUI(false,false,false, true);
             break;
         case R.id.ib_cancel:
         case R.id.btn_cancel:
         default:
             dismiss();
             break;
     }
    }
    /****
     * 选择部门和人员弹框
     * ***/
    @SuppressLint("NotifyDataSetChanged")
    public void initSelectionUI(boolean isDept,boolean isPerson,boolean isPosite,boolean isUserGroup){
        //用于判断后续的方法是否执行
        boolean booleanPeople =false;
        boolean booleanDept=false;
        boolean booleanPosite=false;
        // Picks the first non-empty category, in the order dept, people, position, user group, as
        // the one shown and highlighted. The local booleans record whether an earlier category
        // already took the adapter. For example, with no departments and two people, the dept tab
        // goes grey, the people list is shown with a white tab, and a non-empty position list only
        // gets its count set.
        if (isDept){
            binding.tvDeptNumber.setText(String.valueOf(deptLists.size()));
            // The adapter receives a new list holding the same entity objects, so adapter changes
            // to its list do not resize deptLists.
            wkVisibleSelectedAdapter.setList(new ArrayList(deptLists));
            binding.rlDept.setBackground(ContextCompat.getDrawable(getContext(),R.drawable.left_big_rouned_rectangle_white));
            booleanDept=true;
        }else {
            binding.rlDept.setBackground(ContextCompat.getDrawable(getContext(),R.drawable.left_big_rouned_rectangle_f6f6f6));
        }
        if (isPerson){
            binding.tvPeopleNum.setText(String.valueOf(peopleList.size()));
            if (!booleanDept){
                wkVisibleSelectedAdapter.setList(new ArrayList(peopleList));
                binding.rlPeople.setBackground(ContextCompat.getDrawable(getContext(),R.drawable.left_big_rouned_rectangle_white));
                booleanPeople=true;
            }
        }else {
            binding.rlPeople.setBackground(ContextCompat.getDrawable(getContext(),R.drawable.left_big_rouned_rectangle_f6f6f6));
        }
        if (isPosite){
            binding.tvPostUserNum.setText(String.valueOf(postList.size()));
            if (!booleanDept&&!booleanPeople){
                wkVisibleSelectedAdapter.setList(postList);
                binding.rlPosition.setBackground(ContextCompat.getDrawable(getContext(),R.drawable.left_big_rouned_rectangle_white));
                booleanPosite=true;
            }
        }else {
            binding.rlPosition.setBackground(ContextCompat.getDrawable(getContext(),R.drawable.left_big_rouned_rectangle_f6f6f6));
        }
        if (isUserGroup){
            binding.tvUserGroupNum.setText(String.valueOf(userGroupList.size()));
            // User-group rows are shown only if all three earlier categories were empty. Otherwise
            // this tab is set to grey.
            if (!booleanDept&&!booleanPeople&&!booleanPosite){
                wkVisibleSelectedAdapter.setList(userGroupList);
                binding.rlUserGroup.setBackground(ContextCompat.getDrawable(getContext(),R.drawable.left_big_rouned_rectangle_white));
            }else {
                binding.rlUserGroup.setBackground(ContextCompat.getDrawable(getContext(),R.drawable.left_big_rouned_rectangle_f6f6f6));
            }
        }
    }
    @SuppressLint("NotifyDataSetChanged")
    public void updateSelectionUI(boolean isPerson,boolean isDept,boolean isPosite,boolean isUserGroup){
        // Each call recolours all four tabs, white for true flags and grey for the rest. If more
        // than one flag were true, the last one handled would set the adapter list.
        if (isPerson){
            wkVisibleSelectedAdapter.setList(peopleList);
            binding.tvPeopleNum.setText(String.valueOf(peopleList.size()));
            binding.rlPeople.setBackground(ContextCompat.getDrawable(getContext(),R.drawable.left_big_rouned_rectangle_white));
        }else {
            binding.rlPeople.setBackground(ContextCompat.getDrawable(getContext(),R.drawable.left_big_rouned_rectangle_f6f6f6));
        }
        if (isDept){
            wkVisibleSelectedAdapter.setList(deptLists);
            binding.tvDeptNumber.setText(String.valueOf(deptLists.size()));
            binding.rlDept.setBackground(ContextCompat.getDrawable(getContext(),R.drawable.left_big_rouned_rectangle_white));
        }else {
            binding.rlDept.setBackground(ContextCompat.getDrawable(getContext(),R.drawable.left_big_rouned_rectangle_f6f6f6));
        }
        if (isPosite){
            wkVisibleSelectedAdapter.setList(postList);
            binding.tvPostUserNum.setText(String.valueOf(postList.size()));
            binding.rlPosition.setBackground(ContextCompat.getDrawable(getContext(),R.drawable.left_big_rouned_rectangle_white));
        }else {
            binding.rlPosition.setBackground(ContextCompat.getDrawable(getContext(),R.drawable.left_big_rouned_rectangle_f6f6f6));

        }
        if (isUserGroup){
            wkVisibleSelectedAdapter.setList(userGroupList);
            binding.tvUserGroupNum.setText(String.valueOf(userGroupList.size()));
            binding.rlUserGroup.setBackground(ContextCompat.getDrawable(getContext(),R.drawable.left_big_rouned_rectangle_white));
        }else {
            binding.rlUserGroup.setBackground(ContextCompat.getDrawable(getContext(),R.drawable.left_big_rouned_rectangle_f6f6f6));
        }
    }
    public void  updateTotalCount(){  //更新总数
        // Starts from fresh lists on every call, so nothing is counted twice. For example, two
        // people with one ticked plus one ticked department gives a total of 2.
        totalList=new ArrayList<>();
        selections=new ArrayList<>();
        totalList.addAll(peopleList);
        totalList.addAll(deptLists);
        totalList.addAll(postList);
        totalList.addAll(userGroupList);
        for (int i=0;i<totalList.size();i++){
            if (totalList.get(i).isChecked()){
                selections.add(totalList.get(i));
            }
        }
        binding.tvTotal.setText(String.valueOf(selections.size()));
    }

    public void initData(List<VisibleObjectEntity> items){
        // A null input leaves all four lists empty, so onCreate shows no rows and a total of 0.
        if (items!=null) {
            for (int i=0;i<items.size();i++){
                // Each entry is rebuilt as a new object. Ticking rows in the popup therefore
                // changes only these copies, and confirm hands back the copies, not the caller's
                // items.
                VisibleObjectEntity entities=new VisibleObjectEntity(items.get(i).getIcon(),items.get(i).getName(),items.get(i).isChecked(),items.get(i).getObjectId(),items.get(i).getDataType());
                // Data type "2" goes to departments, "3" to people, "4" to user groups and "5" to
                // positions. Any other type is dropped and is never shown or returned.
                if ("2".equals(entities.getDataType())) {
                  if (deptLists!=null){
                  deptLists.add(entities);
                  }
                } else if ("3".equals(entities.getDataType())) {
                    if (peopleList!=null){
                    peopleList.add(entities);
                    }
                } else if ("4".equals(entities.getDataType())) {
                    if (userGroupList!=null){
                    userGroupList.add(entities);
                    }
                } else if ("5".equals(entities.getDataType())) {
                    if (postList!=null){
                    postList.add(entities);
                    }
                }
            }
        }

    }

    @Override
    protected int getImplLayoutId() {
        return R.layout.layout_bottom_popwindow_vb_seleted;
    }
    public interface OnClickConfirmListener{
        /**
         * Receives the ticked entries gathered by the most recent updateTotalCount call.
         */
        void onClickConfirm(List<VisibleObjectEntity> visibleObjectEntityList);
    }
}
