/*
 * Lets the user pick visible objects (departments, people, posts and user groups) across four
 * tabbed fragments and returns the combined pick to the caller. The incoming "selectionData" list
 * is split by data type into four per-tab lists, which the fragments read through the getters and
 * write back through the setters. Each setter rebuilds selectionData from all four lists and
 * refreshes the bottom counter. The bottom bar opens a popup that can replace the whole selection,
 * after which the lists are rebuilt and pushed back into every fragment. Confirm sends
 * selectionData back as "selections".
 */
package com.telritro.wsdj.ui.tabs.workspace;

import android.annotation.SuppressLint;
import android.content.Intent;
import android.graphics.drawable.Drawable;
import android.os.Bundle;
import android.os.Parcelable;
import android.util.DisplayMetrics;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.CheckedTextView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.appcompat.app.AppCompatActivity;
import androidx.core.content.ContextCompat;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.lifecycle.Lifecycle;
import androidx.lifecycle.LifecycleRegistry;
import androidx.viewpager2.widget.ViewPager2;

import com.google.android.material.tabs.TabLayout;
import com.telritro.wsdj.R;
import com.telritro.wsdj.databinding.LayoutSelectVisibleObjectBinding;
import com.telritro.wsdj.ui.tabs.workspace.dialog.VbSelectionXpop;
import com.telritro.wsdj.ui.tabs.workspace.fragment.SelectDeptFragment;
import com.telritro.wsdj.ui.tabs.workspace.fragment.SelectPeopleFragment;
import com.telritro.wsdj.ui.tabs.workspace.fragment.SelectPostFragment;
import com.telritro.wsdj.ui.tabs.workspace.fragment.SelectPostFragment2;
import com.telritro.wsdj.ui.tabs.workspace.fragment.SelectUserGroupFragment;
import com.telritro.wsdj.ui.tabs.workspace.model.VisibleObjectEntity;
import com.lxj.xpopup.XPopup;
import com.ralverex.base.utils.MyReplaceFragmentStateAdapter;
import com.ralverex.base.utils.TabLayoutMediators;
import com.ralverex.base.utils.ToastUtils;
import com.ralverex.base.utils.Utils;

import java.util.ArrayList;
import java.util.List;

public class SelectVisibleObjectActivity extends AppCompatActivity {
    private LayoutSelectVisibleObjectBinding binding;
    /**
     * Tab order is dept, people, post, user group, and it must match icons, title and the position
     * checks in the tab listener and onBackPressed.
     */
    private List<Fragment> fragmentList = new ArrayList<>();
    private int[] icons = {R.drawable.selector_dept, R.drawable.selector_people,
            R.drawable.selector_post, R.drawable.selector_user_group};
    private String[] title = {"机构", "人员", "岗位", "用户组"};
    private SelectPeopleFragment selectPeopleFragment;
    private SelectDeptFragment selectDeptFragment;
    private SelectPostFragment selectPostFragment;
    private SelectUserGroupFragment selectUserGroupFragment;
    private MyReplaceFragmentStateAdapter myFragmentStateAdapter;
    /**
     * Combined selection returned on confirm; setters replace it with the four lists concatenated
     * in the order people, dept, post, user group.
     */
    public List<VisibleObjectEntity> selectionData;
    public List<VisibleObjectEntity> peopleList = new ArrayList<>();
    public List<VisibleObjectEntity> deptList = new ArrayList<>();
    public List<VisibleObjectEntity> postList = new ArrayList<>();
    public List<VisibleObjectEntity> userGroupList = new ArrayList<>();
    /**
     * Position of the selected tab, starting at 0 to match the first tab; onBackPressed uses it to
     * choose which fragment gets popData.
     */
    private int recordClickPosition;
    /**
     * Alternative fragment for the post tab, kept out of fragmentList and swapped into position 2
     * only by replacePostFragment.
     */
    private SelectPostFragment2 selectPostFragment2;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = LayoutSelectVisibleObjectBinding.inflate(getLayoutInflater());
        setContentView(binding.getRoot());
        binding.toolbar.tvTitle.setText("选择机构");
        if (getIntent() != null) {
            // Sets both the bottom count and the four per-tab lists from the caller's list before
            // any fragment is created.
            selectionData = getIntent().getParcelableArrayListExtra("selectionData");
            binding.llBottom.tvCount.setText(String.valueOf(selectionData.size()));
            initData(selectionData);
        }
        binding.toolbar.ivBack.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                finish();
            }
        });
        // Tapping the bottom summary opens a popup over the current selection; confirming there
        // replaces the selection as a whole.
        binding.llBottom.llContent.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                VbSelectionXpop vbSelectionXpop = new VbSelectionXpop(SelectVisibleObjectActivity.this,selectionData);
                vbSelectionXpop.setOnClickConfirmListener(new VbSelectionXpop.OnClickConfirmListener() {
                    @Override
                    public void onClickConfirm(List<VisibleObjectEntity> datas) {
                        selectionData = datas;
                        // Re-split the new list first so the per-tab lists are current before the
                        // count is set and the fragments are updated.
                        initData(selectionData);
                        // This count is the list size, while updateTotalAndCount counts only
                        // checked entries.
                        binding.llBottom.tvCount.setText(String.valueOf(selectionData.size()));
                        // Each fragment reference is null-checked before the rebuilt list for its
                        // tab is pushed in; both post fragments receive postList, whichever one is
                        // showing.
                        if(selectDeptFragment!=null){
                            selectDeptFragment.updateSelection(deptList);

                        }
                        if(selectPeopleFragment!=null){
                            selectPeopleFragment.updateSelection(peopleList);
                        }
                        if(selectPostFragment!=null){
                            selectPostFragment.updateSelection(postList);
                        }
                        if(selectPostFragment2!=null){
                            selectPostFragment2.updateSelection(postList);
                        }
                        if(selectUserGroupFragment!=null){
                            selectUserGroupFragment.updateSelection(userGroupList);
                        }
                    }
                });
                new XPopup.Builder(SelectVisibleObjectActivity.this).asCustom(vbSelectionXpop).show();
            }
        });

        binding.llBottom.btnConfirm.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                Intent intent = new Intent();
                // The cast requires selectionData to be an ArrayList at runtime; intent extras and
                // updateTotalAndCount both supply one.
                intent.putParcelableArrayListExtra("selections", (ArrayList<? extends Parcelable>) selectionData);
                setResult(RESULT_OK, intent);
                finish();
            }
        });
        selectPeopleFragment = SelectPeopleFragment.newInstance();
        selectDeptFragment = SelectDeptFragment.newInstance();
        selectPostFragment = SelectPostFragment.newInstance();
        selectPostFragment2 = SelectPostFragment2.newInstance();
        selectUserGroupFragment = SelectUserGroupFragment.newInstance();
        fragmentList.add(selectDeptFragment);
        fragmentList.add(selectPeopleFragment);
        fragmentList.add(selectPostFragment);
        fragmentList.add(selectUserGroupFragment);
        // The adapter gets its own registry set to RESUMED instead of the activity's lifecycle,
        // and no shown code moves it to any other state.
        Lifecycle lifecycle = new LifecycleRegistry(this);
        ((LifecycleRegistry) lifecycle).setCurrentState(Lifecycle.State.RESUMED);

        FragmentManager fragmentManager = getSupportFragmentManager();

        myFragmentStateAdapter = new MyReplaceFragmentStateAdapter(fragmentList, fragmentManager, lifecycle);

        binding.viewpager.setAdapter(myFragmentStateAdapter);
        // Swiping is off, so the tabs are the only way to change pages.
        binding.viewpager.setUserInputEnabled(false);
        binding.viewpager.setOrientation(ViewPager2.ORIENTATION_HORIZONTAL);
        binding.viewpager.setCurrentItem(0);

        // Each tab gets a custom view: a CheckedTextView with the title and a left icon, whose
        // checked state marks the current tab.
        TabLayoutMediators tabLayoutMediator = new TabLayoutMediators(binding.tableLayout, binding.viewpager, false, false, new TabLayoutMediators.TabConfigurationStrategy() {
            @Override
            public void onConfigureTab(@NonNull TabLayout.Tab tab, int position) {


                // Inflated with no parent because the view is handed to the tab as its custom
                // view.
                @SuppressLint("InflateParams") View view = LayoutInflater.from(SelectVisibleObjectActivity.this)
                        .inflate(R.layout.tablayout_wk_visible_object, null);

                CheckedTextView tv = view.findViewById(R.id.tv_content);
                tv.setText(title[position]);
                Drawable drawable = ContextCompat.getDrawable(SelectVisibleObjectActivity.this, icons[position]);
                // setCompoundDrawables draws nothing unless the drawable has bounds, so they are
                // set to its minimum size.
                drawable.setBounds(0, 0, drawable.getMinimumWidth(), drawable.getMinimumHeight());
                tv.setCompoundDrawables(drawable, null, null, null);
                tab.setCustomView(view);
                // The selection listener is added only after attach, so the first tab's initial
                // selection never reaches it; that tab is marked checked here.
                if (position == 0) {
                    tv.setChecked(true);
                }
            }
        });
        tabLayoutMediator.attach();
        binding.tableLayout.addOnTabSelectedListener(new TabLayout.OnTabSelectedListener() {
            @Override
            public void onTabSelected(TabLayout.Tab tab) {
                // Stored for onBackPressed and used below to set the toolbar title.
                recordClickPosition = tab.getPosition();
                View customView = tab.getCustomView();
                if (customView != null) {
                    CheckedTextView checkedTextView = customView.findViewById(R.id.tv_content);
                    checkedTextView.setChecked(true);
                }
                if (recordClickPosition == 0) {
                    binding.toolbar.tvTitle.setText("选择机构");
                    binding.floatBtn.setVisibility(View.GONE);
                } else if (recordClickPosition == 1) {
                    binding.toolbar.tvTitle.setText("选择人员");
                    binding.floatBtn.setVisibility(View.GONE);
                } else if (recordClickPosition == 2) {
                    binding.toolbar.tvTitle.setText("选择岗位");
                    // The float button, which swaps the post fragment, is shown only on the post
                    // tab (position 2).
                    binding.floatBtn.setVisibility(View.VISIBLE);
                } else if (recordClickPosition == 3) {
                    binding.toolbar.tvTitle.setText("选择用户组");
                    binding.floatBtn.setVisibility(View.GONE);
                }
            }

            @Override
            public void onTabUnselected(TabLayout.Tab tab) {
                // Clears the checked look on the tab being left, so only one tab at a time shows
                // as checked.
                View customView = tab.getCustomView();
                if (customView != null) {
                    CheckedTextView checkedTextView = customView.findViewById(R.id.tv_content);
                    checkedTextView.setChecked(false);
                }
            }

            @Override
            public void onTabReselected(TabLayout.Tab tab) {

            }
        });
        binding.floatBtn.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                replacePostFragment();
            }
        });
    }


    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Resets the custom view and gravity that replacePostFragment sets through ToastUtils.
        ToastUtils.resetDefaultOptions();
    }

    /**
     * Never returns null: with no selection yet it returns a fresh empty list that is not stored.
     */
    public List<VisibleObjectEntity> getSelectionData() {
        return selectionData == null ? new ArrayList<>() : selectionData;
    }

    /**
     * Each setter replaces the stored list object itself, then rebuilds the combined selection and
     * the count.
     */
    public void setPeopleList(List<VisibleObjectEntity> peopleList) {
        this.peopleList = peopleList;
        updateTotalAndCount();
    }

    public List<VisibleObjectEntity> getPeopleList() {
        return peopleList;
    }

    public List<VisibleObjectEntity> getDeptList() {
        return deptList;
    }

    public List<VisibleObjectEntity> getPostList() {
        return postList;
    }

    public List<VisibleObjectEntity> getUserGroupList() {
        return userGroupList;
    }

    public void setDeptList(List<VisibleObjectEntity> deptList) {
        this.deptList = deptList;
        updateTotalAndCount();
    }

    public void setPostList(List<VisibleObjectEntity> postList) {
        this.postList = postList;
        updateTotalAndCount();
    }

    public void setUserGroupList(List<VisibleObjectEntity> userGroupList) {
        this.userGroupList = userGroupList;
        updateTotalAndCount();
    }

    /**
     * Rebuilds selectionData from all four lists and shows how many entries are checked. For
     * example, 2 people (1 checked) and 3 departments (all checked) give a 5-entry selection and a
     * count of 4; unchecked entries stay in the selection.
     */
    public void updateTotalAndCount() {
        List<VisibleObjectEntity> newList = new ArrayList<>();
        newList.addAll(peopleList);
        newList.addAll(deptList);
        newList.addAll(postList);
        newList.addAll(userGroupList);
        int selectedNumber = 0;
        for (int i = 0; i < newList.size(); i++) {
            VisibleObjectEntity visibleObjectEntity = newList.get(i);
            if (visibleObjectEntity.isChecked()) {
                selectedNumber++;
            }
        }
        this.selectionData=newList;
        binding.llBottom.tvCount.setText(String.valueOf(selectedNumber));
    }

    /**
     * Splits datas by data type into the four per-tab lists: "2" to dept, "3" to people, "4" to
     * user group, "5" to post. Entries of any other type are dropped. A null datas leaves all four
     * lists empty.
     */
    public void initData(List<VisibleObjectEntity> datas) {
        // clear() empties whichever list objects the fields hold at that moment, including any
        // list handed in through a setter.
        deptList.clear();
        peopleList.clear();
        userGroupList.clear();
        postList.clear();
        if (datas != null) {
            for (int i = 0; i < datas.size(); i++) {
                // Each entry is copied into a new VisibleObjectEntity with the same icon, name,
                // checked flag, object id and data type, so the per-tab lists hold new objects
                // rather than the caller's.
                VisibleObjectEntity visibleObjectEntity= new VisibleObjectEntity(datas.get(i).getIcon(), datas.get(i).getName(), datas.get(i).isChecked(), datas.get(i).getObjectId(), datas.get(i).getDataType());
                if("2".equals(visibleObjectEntity.getDataType())){
                    if(deptList!=null){
                        deptList.add(visibleObjectEntity);
                    }
                }else if("3".equals(visibleObjectEntity.getDataType())){
                    if(peopleList!=null){
                        peopleList.add(visibleObjectEntity);
                    }
                }else if("4".equals(visibleObjectEntity.getDataType())){
                    if(userGroupList!=null){
                        userGroupList.add(visibleObjectEntity);
                    }
                }else if("5".equals(visibleObjectEntity.getDataType())){
                    if(postList!=null){
                        postList.add(visibleObjectEntity);
                    }
                }
            }
        }
    }


    /**
     * Swaps the fragment at position 2 between the two post fragments and shows a short custom
     * toast naming the view just switched to. It does nothing before the adapter is set up in
     * onCreate.
     */
    public void replacePostFragment() {
        if (myFragmentStateAdapter != null) {
            LayoutInflater inflater = LayoutInflater.from(this);
            // If the layout or its tip view is missing, the fragment is still swapped but no toast
            // is shown.
            View layout = inflater.inflate(R.layout.layout_replace_post_toast, null);
            TextView tipTv = null;
            if (layout != null) {
                tipTv = layout.findViewById(R.id.tv_tip);
            }
            DisplayMetrics metrics = Utils.getContext().getResources().getDisplayMetrics();
            float dpValue =  64.0f;
            // 转换 dp 到 px
            float pxValue = dpValue * metrics.density;
            // Doubling gives an offset of 128dp. For example, at density 3.0: 64 × 3 = 192, × 2 =
            // 384, + 0.5 = 384.5, truncated to 384 px above the bottom.
            pxValue = pxValue * 2;
            int  yOffset = (int) (pxValue + 0.5);
            // The type of the fragment now at position 2 decides the direction: SelectPostFragment
            // is replaced by SelectPostFragment2, and anything else is replaced by
            // SelectPostFragment.
            if (myFragmentStateAdapter.getFragment(2) instanceof SelectPostFragment) {
                myFragmentStateAdapter.replaceFragment(2,selectPostFragment2);
                if (tipTv != null) {
                    tipTv.setText("部门岗位");
                    ToastUtils.setView(layout);
                    ToastUtils.setGravity(Gravity.BOTTOM | Gravity.CENTER_HORIZONTAL,0, yOffset);
                    ToastUtils.showCustomShort();
                }
            } else {
                myFragmentStateAdapter.replaceFragment(2,selectPostFragment);
                if (tipTv != null) {
                    tipTv.setText("岗位资源");
                    ToastUtils.setView(layout);
                    ToastUtils.setGravity(Gravity.BOTTOM | Gravity.CENTER_HORIZONTAL,0, yOffset);
                    ToastUtils.showCustomShort();
                }
            }
        }
    }

    /**
     * Back is handed to the current tab's fragment through popData; the activity finishes only
     * when that fragment is null or, on the post tab, is not SelectPostFragment2.
     */
    @Override
    public void onBackPressed() {
        if (recordClickPosition == 0) {
            // The cast relies on the adapter holding the fragment type matching fragmentList at
            // this position.
            SelectDeptFragment fragment = (SelectDeptFragment) myFragmentStateAdapter.getFragment(recordClickPosition);
            if (fragment != null) {
                fragment.popData();
            }else{
                finish();
            }
        } else if (recordClickPosition == 1) {
            SelectPeopleFragment fragment = (SelectPeopleFragment) myFragmentStateAdapter.getFragment(recordClickPosition);
            if (fragment != null) {
                fragment.popData();
            } else {
                finish();
            }
        } else if (recordClickPosition == 2) {
            // Only SelectPostFragment2 gets popData; while SelectPostFragment is showing on this
            // tab, back finishes the activity.
            if(myFragmentStateAdapter.getFragment(recordClickPosition)!=null&&myFragmentStateAdapter.getFragment(recordClickPosition) instanceof SelectPostFragment2){
                SelectPostFragment2 fragment = (SelectPostFragment2) myFragmentStateAdapter.getFragment(recordClickPosition);
                if (fragment != null) {
                    fragment.popData();
                }
            }else{
                finish();
            }
        } else if (recordClickPosition == 3) {
            SelectUserGroupFragment fragment = (SelectUserGroupFragment) myFragmentStateAdapter.getFragment(recordClickPosition);
            if (fragment != null) {
                fragment.popData();
            } else {
                finish();
            }
        } else {
            // Reached only if recordClickPosition is outside 0 to 3.
            finish();
        }
    }
}
