/*
 * Shows a screen where the user picks which kind of access target to add (department, contact,
 * user group or post) and opens the matching picker activity. The objects already chosen arrive as
 * a parcelable list in the start intent. initData sorts them by data type into four id-to-name
 * maps, and each picker receives its map so it can show the existing choices. A click stores its
 * kind in dataType before launching. The launcher's callback copies that value into the picker's
 * returned intent, which becomes this screen's RESULT_OK result before it finishes. init must run
 * before initData, because initData fills the maps that init creates and uses the binding that
 * init inflates.
 */
package com.telritro.wsdj.ui.tabs.workspace;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;

import androidx.activity.result.ActivityResult;
import androidx.activity.result.ActivityResultCallback;
import androidx.activity.result.ActivityResultLauncher;
import androidx.activity.result.contract.ActivityResultContracts;
import androidx.databinding.DataBindingUtil;

import com.telritro.coremodule.base.activity.BaseNoTitleActivity;
import com.telritro.wsdj.R;
import com.telritro.wsdj.databinding.ActivityLayoutVisibleIndexBinding;
import com.telritro.wsdj.select.select_contact.SelectContactActivity;
import com.telritro.wsdj.select.select_dept.SelectDeptActivity;
import com.telritro.wsdj.select.select_dept_post.SelectDeptPostActivity;
import com.telritro.wsdj.select.select_user_group.SelectUserGroupActivity;
import com.telritro.wsdj.ui.tabs.workspace.model.VisibleObjectEntity;
import com.ralverex.base.global.Constants;

import java.util.HashMap;
import java.util.List;

public class SetVisibleActivity extends BaseNoTitleActivity {

    /**
     * Each of the four maps is keyed by object id, with the display name as value; if the incoming
     * list repeats an id, the name from its last occurrence wins.
     */
    private HashMap<String, String> alreadySelectedDeptMap;
    private HashMap<String, String> alreadySelectedPostMap;
    private HashMap<String, String> alreadySelectedGroupMap;
    private HashMap<String, String> alreadySelectedContactMap;
    private ActivityLayoutVisibleIndexBinding binding;
    /**
     * Set by whichever row was clicked last and read back in the result callbacks, so it holds one
     * of "2", "3", "4" or "5" only after a click.
     */
    private String dataType;

    @Override
    protected void init() {
        super.init();
        // The content view is inflated through data binding here, so binding is non-null only
        // after init; initData dereferences it without a check.
        binding =
                DataBindingUtil.setContentView(this, R.layout.activity_layout_visible_index);
        binding.toolbar.tvTitle.setText("访问对象");
        binding.toolbar.ivBack.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });
        // The maps are created empty on every init, so each picker still receives a map even when
        // the start intent carried no list.
        alreadySelectedDeptMap = new HashMap<>();
        alreadySelectedPostMap = new HashMap<>();
        alreadySelectedGroupMap = new HashMap<>();
        alreadySelectedContactMap = new HashMap<>();
    }

    @Override
    protected void initData() {
        super.initData();
        if (getIntent() != null) {

            // A missing extra yields null, which leaves all four maps empty.
            List<VisibleObjectEntity> visibleObjectEntityList =
                    getIntent().getParcelableArrayListExtra("visibleObjectEntityList");
            if (visibleObjectEntityList != null) {
                for (int i = 0; i < visibleObjectEntityList.size(); i++) {
                    // Entries are routed by their data type string: "2" to departments, "3" to
                    // contacts, "4" to user groups and "5" to posts; any other value is skipped.
                    // For example, an entry with type "4", id "g7" and name "Ops" ends up as
                    // alreadySelectedGroupMap {g7=Ops}.
                    if ("2".equals(visibleObjectEntityList.get(i).getDataType())) {
                        alreadySelectedDeptMap.put(visibleObjectEntityList.get(i).getObjectId(), visibleObjectEntityList.get(i).getName());
                    } else if ("3".equals(visibleObjectEntityList.get(i).getDataType())) {
                        alreadySelectedContactMap.put(visibleObjectEntityList.get(i).getObjectId(), visibleObjectEntityList.get(i).getName());
                    } else if ("4".equals(visibleObjectEntityList.get(i).getDataType())) {
                        alreadySelectedGroupMap.put(visibleObjectEntityList.get(i).getObjectId(), visibleObjectEntityList.get(i).getName());

                    } else if ("5".equals(visibleObjectEntityList.get(i).getDataType())) {
                        alreadySelectedPostMap.put(visibleObjectEntityList.get(i).getObjectId(), visibleObjectEntityList.get(i).getName());
                    }

                }
            }
        }
        binding.llDept.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // dataType is assigned before the launch because the result callback reads this
                // field, not the launch intent.
                dataType = "2";
                Intent intent = new Intent(SetVisibleActivity.this, SelectDeptActivity.class);

                Bundle bundle = new Bundle();
                intent.putExtra("isSelectMulti", true);
                // The picker starts at the enterprise currently selected in Constants, in
                // multi-select mode, with the already chosen entries marked as not cancelable.
                intent.putExtra("deptId", Constants.userSelectEnterpriseId);
                intent.putExtra("deptName", Constants.userSelectEnterpriseAbbrName);
                intent.putExtra("isAlreadySelectedDeptMapCanBeCanceled", false);
                intent.putExtra("showDeptType", "0");

                bundle.putSerializable("alreadySelectMap", alreadySelectedDeptMap);
                intent.putExtras(bundle);
                activityResultLauncher.launch(intent);
            }
        });

        binding.llMan.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dataType = "3";
                Intent intent = new Intent(SetVisibleActivity.this, SelectContactActivity.class);

                intent.putExtra("isSingleSelect", false);
                intent.putExtra("type", "dept_in_charge");
                intent.putExtra("deptId", Constants.userSelectEnterpriseId);
                intent.putExtra("deptName", Constants.userSelectEnterpriseAbbrName);
                // Only the contact picker is launched excluded from the recents list.
                intent.addFlags(Intent.FLAG_ACTIVITY_EXCLUDE_FROM_RECENTS);
                intent.putExtra("isAlreadySelectedUserGroupMapCanBeCanceled", false);

                Bundle bundle = new Bundle();
                bundle.putSerializable("alreadySelectMap", alreadySelectedContactMap);
                intent.putExtras(bundle);
                contactResultLauncher.launch(intent);
            }
        });
        binding.llPost.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dataType = "5";
                Intent intent = new Intent(SetVisibleActivity.this, SelectDeptPostActivity.class);
                Bundle bundle = new Bundle();

                // The post picker reads its preselected map under "haveSelectMap" and the ids
                // under lowercase "deptid" and "deptname", unlike the other pickers. It is also
                // given this class's simple name under "FROM".
                bundle.putSerializable("haveSelectMap", alreadySelectedPostMap);
                bundle.putString("FROM", SetVisibleActivity.class.getSimpleName());

                bundle.putString("deptid", Constants.userSelectEnterpriseId);
                bundle.putString("deptname", Constants.userSelectEnterpriseAbbrName);
                intent.putExtras(bundle);
                postResultLauncher.launch(intent);
            }
        });
        binding.llUserGroup.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dataType = "4";
                Intent intent = new Intent(SetVisibleActivity.this, SelectUserGroupActivity.class);
                intent.putExtra("isSelectMulti", true);
                intent.putExtra("deptId", Constants.userSelectEnterpriseId);
                intent.putExtra("deptName", Constants.userSelectEnterpriseAbbrName);
                intent.putExtra("isAlreadySelectedUserGroupMapCanBeCanceled", false);

                Bundle bundle = new Bundle();
                bundle.putSerializable("alreadySelectMap", alreadySelectedGroupMap);
                intent.putExtras(bundle);
                groupResultLauncher.launch(intent);
            }
        });
    }

    /**
     * Launchers are registered as field initializers, so registration happens during construction,
     * before the activity starts, which androidx requires. This one serves the department picker
     * and accepts only result code 1 with a data intent; any other outcome leaves this screen open
     * with no result set.
     */
    ActivityResultLauncher<Intent> activityResultLauncher = registerForActivityResult(new ActivityResultContracts.StartActivityForResult(), new ActivityResultCallback<ActivityResult>() {
        @Override
        public void onActivityResult(ActivityResult result) {

            if (result.getResultCode() == 1) {
                if (result.getData() != null) {
                    Intent intent = result.getData();

                    // The picker's own intent is reused as this screen's result, so all its extras
                    // pass through to the caller with dataType added.
                    intent.putExtra("dataType", dataType);//是那种数据类型  部门  人  用户组  岗位


                    setResult(RESULT_OK, intent);
                    finish();
                }
            }
        }
    });

    /**
     * The contact picker's result is accepted only under code 123 rather than 1; apart from that,
     * the handling matches the department callback.
     */
    ActivityResultLauncher<Intent> contactResultLauncher = registerForActivityResult(new ActivityResultContracts.StartActivityForResult(), new ActivityResultCallback<ActivityResult>() {
        @Override
        public void onActivityResult(ActivityResult result) {

            if (result.getResultCode() == 123) {
                if (result.getData() != null) {
                    Intent intent = result.getData();
                    intent.putExtra("dataType", dataType);//是那种数据类型  部门  人  用户组  岗位


                    setResult(RESULT_OK, intent);
                    finish();
                }
            }
        }
    });
    /**
     * Handles the user-group picker result under the same rule: code 1 plus non-null data.
     */
    ActivityResultLauncher<Intent> groupResultLauncher = registerForActivityResult(new ActivityResultContracts.StartActivityForResult(), new ActivityResultCallback<ActivityResult>() {
        @Override
        public void onActivityResult(ActivityResult result) {
            if (result.getResultCode() == 1) {
                if (result.getData() != null) {
                    Intent intent = result.getData();

                    intent.putExtra("dataType", dataType);//是那种数据类型  部门  人  用户组  岗位


                    setResult(RESULT_OK, intent);
                    finish();
                }
            }
        }
    });
    /**
     * Handles the post picker result, forwarding it the same way as the others.
     */
    ActivityResultLauncher<Intent> postResultLauncher = registerForActivityResult(new ActivityResultContracts.StartActivityForResult(), new ActivityResultCallback<ActivityResult>() {
        @Override
        public void onActivityResult(ActivityResult result) {
            if (result.getResultCode() == 1) {
                if (result.getData() != null) {
                    Intent intent = result.getData();
                    intent.putExtra("dataType", dataType);//是那种数据类型  部门  人  用户组  岗位

                    setResult(RESULT_OK, intent);
                    finish();
                }
            }
        }
    });

    /**
     * Returns the same layout that init already inflates through DataBindingUtil.
     */
    @Override
    protected int getLayoutId() {
        return R.layout.activity_layout_visible_index;
    }
}
