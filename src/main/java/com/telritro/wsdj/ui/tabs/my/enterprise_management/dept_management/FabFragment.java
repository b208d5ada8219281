/*
 * Shows a floating action menu over DeptManagementActivity, opened as soon as the menu is built,
 * to add a unit, add a department or edit the level currently shown. It reads the host's
 * parentDeptIdLists, parentDeptNameLists and parentDeptDwtypeLists, and the last entry of each
 * stands for the current level. It also reads the host's deptId and deptName. A button starts
 * AddDeptActivity or EditDeptActivity for a result from the host, and then the fragment pops
 * itself off the host's back stack. A touch that reaches the root or the menu view itself, or a
 * tap on the menu button, also pops the fragment.
 */
package com.telritro.wsdj.ui.tabs.my.enterprise_management.dept_management;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;

import androidx.fragment.app.Fragment;

import com.github.clans.fab.FloatingActionButton;
import com.github.clans.fab.FloatingActionMenu;
import com.telritro.coremodule.utils.LogUtils;
import com.telritro.wsdj.R;

public class FabFragment extends Fragment implements View.OnClickListener, View.OnTouchListener {
    /**
     * Views found in initView; they are null until onCreateView has run.
     */
    FloatingActionMenu float_menu;
    FloatingActionButton float_btn_add_unit;
    FloatingActionButton float_btn_add_dept;
    FloatingActionButton float_btn_edit_dept;
    /**
     * Host whose lists and ids feed every intent. It must be set before onCreateView, because
     * initView reads its lists directly.
     */
    DeptManagementActivity mDeptManagementActivity;

    public FabFragment(Activity context) {
        // The cast throws ClassCastException for any activity that is not a
        // DeptManagementActivity.
        mDeptManagementActivity = (DeptManagementActivity) context;
    }

    /**
     * Leaves the host unset. onAttach fills it in when the fragment attaches to a
     * DeptManagementActivity, for example when the framework recreates the fragment through this
     * constructor.
     */
    public FabFragment() {
    }

    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        // Attaching to any other context leaves mDeptManagementActivity unchanged, which may mean
        // it stays null.
        if (context instanceof DeptManagementActivity) {
            mDeptManagementActivity = (DeptManagementActivity) context;
        }
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View rootView = inflater.inflate(R.layout.fragment_fab, container, false);
        // Root clicks go to onClick, where the R.id.root case pops the fragment if the layout
        // gives the root that id.
        rootView.setOnClickListener(this);
        initView(rootView);
        initEvent();
        return rootView;
    }

    private void initView(View rootView) {
        float_menu = rootView.findViewById(R.id.float_menu);
        float_btn_add_unit = rootView.findViewById(R.id.float_btn_add_unit);
        float_btn_add_dept = rootView.findViewById(R.id.float_btn_add_dept);
        float_btn_edit_dept = rootView.findViewById(R.id.float_btn_edit_dept);

        // The last type entry decides the buttons. A value of 1 shows add-unit and gives the edit
        // button the unit label. Any other value hides add-unit and gives it the department label.
        // With an empty list neither branch runs, and the layout's defaults stay.
        if (mDeptManagementActivity.parentDeptDwtypeLists.size() > 0) {
            if (mDeptManagementActivity.parentDeptDwtypeLists.get(mDeptManagementActivity.parentDeptDwtypeLists.size() - 1) == 1) {
                float_btn_add_unit.setVisibility(View.VISIBLE);
                float_btn_edit_dept.setLabelText("编辑此单位");
            } else {
                float_btn_add_unit.setVisibility(View.GONE);
                float_btn_edit_dept.setLabelText("编辑此部门");
            }
        }
        // Opening with animation at build time makes the fragment appear already expanded.
        float_menu.open(true);
        rootView.setOnTouchListener(this);
    }

    private void initEvent() {
        float_btn_add_unit.setOnClickListener(this);
        float_btn_add_dept.setOnClickListener(this);
        float_btn_edit_dept.setOnClickListener(this);
        // Touches that reach the menu view itself are handled by onTouch, which pops the fragment
        // on ACTION_DOWN.
        float_menu.setOnTouchListener(this);
        // Tapping the main menu button dismisses the whole overlay instead of only collapsing the
        // menu.
        float_menu.setOnMenuButtonClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                mDeptManagementActivity.getSupportFragmentManager().popBackStack();
            }
        });
    }

    @Override
    public void onClick(View v) {
        // Each button builds its intent from the last entries of the host's lists, so those lists
        // must be non-empty or get throws IndexOutOfBoundsException. For example, with
        // parentDeptIdLists [A, B], B is passed as the parent or dept id.
        switch (v.getId()) {
            case R.id.float_btn_add_unit:
                if (float_menu.isOpened()) {
                    float_menu.close(true);
                }
                Intent intent = new Intent(getContext(), AddDeptActivity.class);
                intent.putExtra("parentDeptId",
                        mDeptManagementActivity.parentDeptIdLists.get(mDeptManagementActivity.parentDeptIdLists.size() - 1));
                intent.putExtra("parentDeptName",
                        mDeptManagementActivity.parentDeptNameLists.get(mDeptManagementActivity.parentDeptNameLists.size() - 1));
                intent.putExtra("unitId", mDeptManagementActivity.deptId);
                intent.putExtra("unitName", mDeptManagementActivity.deptName);
                // This extra is the only difference between the add-unit intent and the
                // add-department intent below.
                intent.putExtra("DwType", "1");
                // Starting the activity from the host sends the result to the host's
                // onActivityResult, which still exists after this fragment is popped.
                mDeptManagementActivity.startActivityForResult(intent, mDeptManagementActivity.REQUEST_ADD_DEPT);
                mDeptManagementActivity.getSupportFragmentManager().popBackStack();
                break;
            case R.id.float_btn_add_dept:
                if (float_menu.isOpened()) {
                    float_menu.close(true);
                }
                Intent intent1 = new Intent(getContext(), AddDeptActivity.class);
                intent1.putExtra("parentDeptId",
                        mDeptManagementActivity.parentDeptIdLists.get(mDeptManagementActivity.parentDeptIdLists.size() - 1));
                intent1.putExtra("parentDeptName",
                        mDeptManagementActivity.parentDeptNameLists.get(mDeptManagementActivity.parentDeptNameLists.size() - 1));
                intent1.putExtra("unitId", mDeptManagementActivity.deptId);
                intent1.putExtra("unitName", mDeptManagementActivity.deptName);
                mDeptManagementActivity.startActivityForResult(intent1, mDeptManagementActivity.REQUEST_ADD_DEPT);
                mDeptManagementActivity.getSupportFragmentManager().popBackStack();
                break;
            case R.id.float_btn_edit_dept:
                if (float_menu.isOpened()) {
                    float_menu.close(true);
                }
                // The edit intent uses the keys deptid, deptname and dwType, which differ in
                // spelling and case from the add path's keys. EditDeptActivity must read these
                // exact keys.
                Intent intent2 = new Intent(getActivity(), EditDeptActivity.class);
                intent2.putExtra("deptid",
                        mDeptManagementActivity.parentDeptIdLists.get(mDeptManagementActivity.parentDeptIdLists.size() - 1));
                intent2.putExtra("deptname",
                        mDeptManagementActivity.parentDeptNameLists.get(mDeptManagementActivity.parentDeptNameLists.size() - 1));
                intent2.putExtra("dwType",
                        mDeptManagementActivity.parentDeptDwtypeLists.get(mDeptManagementActivity.parentDeptDwtypeLists.size() - 1));
                intent2.putExtra("unitId", mDeptManagementActivity.deptId);
                intent2.putExtra("unitName", mDeptManagementActivity.deptName);
                // The two request codes, REQUEST_ADD_DEPT and REQUEST_EDIT_DEPT, let the host tell
                // an edit result apart from an add result.
                mDeptManagementActivity.startActivityForResult(intent2, mDeptManagementActivity.REQUEST_EDIT_DEPT);
                mDeptManagementActivity.getSupportFragmentManager().popBackStack();
                break;
            case R.id.float_menu:
                mDeptManagementActivity.getSupportFragmentManager().popBackStack();
                break;
            case R.id.root:
                mDeptManagementActivity.getSupportFragmentManager().popBackStack();
                break;
        }
    }

    @Override
    public boolean onTouch(View v, MotionEvent event) {
        // Only ACTION_DOWN pops the fragment. Returning true for every action consumes the whole
        // gesture on this view, so the view's own touch handling does not run.
        if (event.getAction() == MotionEvent.ACTION_DOWN) {
            LogUtils.d("touch监听");
            mDeptManagementActivity.getSupportFragmentManager().popBackStack();
        }
        return true;
    }
}
