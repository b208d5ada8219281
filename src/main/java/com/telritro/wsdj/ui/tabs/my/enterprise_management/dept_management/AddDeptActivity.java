/*
 * Builds a create request for a department, or for a unit when the DwType extra is anything but
 * "0", and sends it through DeptPresenter. init reads the intent extras, installs the input
 * filters and asks the presenter for the type list, which arrives later through
 * returnResourceType. The type dialog, the contact picker and the parent picker store their
 * choices in shared fields, and the create click combines those fields with the text boxes. Picker
 * results return through onActivityResult, matched on both request code and result code, and a
 * successful create closes the screen with result code 1.
 */
package com.telritro.wsdj.ui.tabs.my.enterprise_management.dept_management;

import android.content.DialogInterface;
import android.content.Intent;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.appcompat.app.AlertDialog;

import butterknife.BindView;
import butterknife.OnClick;

import com.blankj.utilcode.util.GsonUtils;
import com.blankj.utilcode.util.ToastUtils;
import com.telritro.coremodule.base.activity.BaseNoTitleActivity;
import com.telritro.coremodule.base.bean.BaseBean;
import com.telritro.coremodule.utils.LogUtils;
import com.telritro.coremodule.utils.MmkvUtil;
import com.telritro.wsdj.R;
import com.telritro.wsdj.model.contact.ContactsList;
import com.telritro.wsdj.select.select_contact.SelectContactActivity;
import com.telritro.wsdj.select.select_contact.kt.ContactSingle;
import com.telritro.wsdj.select.select_dept.SelectDeptActivity;
import com.telritro.wsdj.ui.tabs.my.enterprise_management.dept_management.model.NewDeptBean;
import com.telritro.wsdj.ui.tabs.my.enterprise_management.manager.model.DeptLeaderAndCharge;
import com.telritro.wsdj.ui.tabs.my.enterprise_management.model.DeptTypeBean;
import com.telritro.wsdj.ui.tabs.my.enterprise_management.presenter.DeptContract;
import com.telritro.wsdj.ui.tabs.my.enterprise_management.presenter.DeptPresenter;
import com.telritro.wsdj.utils.OnSingleClickListener;
import com.lxj.xpopup.XPopup;
import com.lxj.xpopup.interfaces.OnConfirmListener;
import com.ralverex.base.global.Constants;
import com.ralverex.base.utils.InputUtils;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.Set;

// 新增部门页面
public class AddDeptActivity extends BaseNoTitleActivity<DeptPresenter> implements DeptContract.View {

    /**
     * Read once, when the activity object is constructed; the type-list request and the create
     * request both use this value.
     */
    private String access_token = MmkvUtil.getInstance().getToken();

    @BindView(com.zx.dmxd.R.id.tv_title)
    TextView tvTitle ;
    @BindView(com.zx.dmxd.R.id.iv_back) ImageView ivBack;
    @BindView(com.zx.dmxd.R.id.ll_back)
    LinearLayout llBack ;

    @BindView(R.id.et_dept_name) EditText et_dept_name;
    @BindView(R.id.et_dept_abbrname) EditText et_dept_abbrname;
    @BindView(R.id.tv_dept_number)
    TextView tv_dept_number;
    @BindView(R.id.et_dept_description)
    EditText et_dept_description;
    @BindView(R.id.tv_dept_type)
    TextView tv_dept_type;
    @BindView(R.id.tv_dept_in_charge) TextView tv_dept_in_charge;
    @BindView(R.id.et_dept_number)
    EditText et_dept_number;
    @BindView(R.id.tv_parent_dept)
    TextView tv_parent_dept;
    /**
     * Starts from the intent extra and is replaced when the parent picker returns; it is sent as
     * is, so it stays null if neither source supplies it.
     */
    private String parentDeptId;
    private String parentDeptName;

    /**
     * 部门属性：部门名称、部门简称、部门类型、部门编码、部门负责人、部门描述
     */
    private String deptName;
    private String deptAbbrName;
    private String deptTypeCode;
    private String deptNumber;
    private String deptDecription;
    /**
     * Set only by the contact picker result; the create click refuses to send while it is empty.
     */
    private String fzeUserid;
    private String fzeUsername;

    private AlertDialog alertDialog;
    /**
     * These request codes and REQUEST_CODE_SELECT_DEPT (101) tell the three picker results apart
     * in onActivityResult, so they must stay distinct.
     */
    private int REQUEST_SELECT_DEPT_CHARGE = 118;
    private int REQUEST_ADD_DEPT_TYPE = 119;


    @Override
    protected int getLayoutId() {
        return R.layout.activity_add_dept;
    }
    private int REQUEST_CODE_SELECT_DEPT = 101;

    /**
     * Replaced by the map the parent picker returns; the casts in onActivityResult treat its keys
     * as ids and its values as names.
     */
    private HashMap selectedDeptMap = new HashMap<>();
    private List<ContactsList> selectFzrLists = new ArrayList<>();
    private List<DeptTypeBean> deptTypeLists = new ArrayList<>();

    /**
     * Limits the contact and parent pickers to this unit, and decides whether the empty-type
     * prompt offers to add a type.
     */
    private String unitId = "";
    private String unitName = "";
    private String deptType;
    /**
     * "0" means department mode; any other non-empty extra switches the title and hints to unit
     * wording and sends dwtype 1.
     */
    private String DwType = "0";
    @Override
    protected void init() {

        // A missing or empty extra keeps the default "0".
        if(!TextUtils.isEmpty(getIntent().getStringExtra("DwType"))){
            DwType = getIntent().getStringExtra("DwType");
        }

        tvTitle.setVisibility(View.VISIBLE);

        tvTitle.setText(DwType.equals("0") ? "增加部门" : "增加单位");
        et_dept_name.setHint(DwType.equals("0") ? "请输入部门名称": "请输入单位名称");
        et_dept_abbrname.setHint(DwType.equals("0") ? "请输入部门简称": "请输入单位简称");
        et_dept_description.setHint(DwType.equals("0") ? "请输入部门描述": "请输入单位描述");

        // 部门名字特殊字符校验
        et_dept_name.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence charSequence, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence charSequence, int start, int before, int count) {

            }

            @Override
            public void afterTextChanged(Editable editable) {
                // When the filter changes the text, setText fires afterTextChanged again, but the
                // filtered text then equals itself, so the second pass changes nothing and the
                // recursion stops.
                String editString =  et_dept_name.getText().toString();
                String str = InputUtils.stringFilter(editString.toString());
                //直接替换特殊字符
                if(!editString.equals(str)){ //输入的字符串经过过滤后，就把该字符串给输入框显示，并显示在最后一位
                    // setText resets the cursor, so it is moved to the end of the filtered text.
                    et_dept_name.setText(str);
                    //设置新的光标所在位置
                    et_dept_name.setSelection(str.length());
                }
            }
        });


        // 部门简称特殊字符校验
        et_dept_abbrname.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence charSequence, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence charSequence, int start, int before, int count) {

            }

            @Override
            public void afterTextChanged(Editable editable) {
                // Same filter-and-reset pass as the name field, for the abbreviation.
                String editString =  et_dept_abbrname.getText().toString();
                String str = InputUtils.stringFilter(editString.toString());
                if(!editString.equals(str)){ //输入的字符串经过过滤后，就把该字符串给输入框显示，并显示在最后一位
                    et_dept_abbrname.setText(str);
                    //设置新的光标所在位置
                    et_dept_abbrname.setSelection(str.length());

                }
            }
        });

        parentDeptId = getIntent().getStringExtra("parentDeptId");
        parentDeptName = getIntent().getStringExtra("parentDeptName");
        tv_parent_dept.setText(parentDeptName);

        // Without a unitId extra, both id and name fall back to the globally selected enterprise,
        // even if a unitName extra was passed.
        if(!TextUtils.isEmpty(getIntent().getStringExtra("unitId"))){
            unitId = getIntent().getStringExtra("unitId");
            unitName = getIntent().getStringExtra("unitName");
        }else {
            unitId = Constants.userSelectEnterpriseId;
            unitName = Constants.userSelectEnterpriseName;
        }

        // The list arrives asynchronously, so until returnResourceType runs, a tap on the type
        // field finds an empty list and shows the empty-list prompt. This request always uses the
        // enterprise id, not unitId.
        mPresenter.requestResourceType(access_token,Constants.userSelectEnterpriseId,"3");
    }

    @Override
    protected DeptPresenter getPresenter() {
        return new DeptPresenter(this,this);
    }


    @OnClick({com.zx.dmxd.R.id.ll_back, R.id.tv_dept_type, R.id.tv_dept_in_charge, R.id.iv_tip_4, R.id.tv_create_dept, R.id.tv_parent_dept})
    public void onClick(View v){
        switch (v.getId()){
            case com.zx.dmxd.R.id.ll_back:
                finish();
                break;
            case R.id.tv_dept_type:
                // 弹出dialog选择部门类型
                showSingleAlertDialog();
                break;
            case R.id.tv_dept_in_charge:
                // 选择部门负责人
                Intent chargeIntent = new Intent(AddDeptActivity.this, SelectContactActivity.class);
                chargeIntent.putExtra("isSingleSelect", true);
                chargeIntent.putExtra("type", "dept_in_charge");
                chargeIntent.putExtra("deptId", unitId);
                chargeIntent.putExtra("deptName", unitName);
                chargeIntent.addFlags(Intent.FLAG_ACTIVITY_EXCLUDE_FROM_RECENTS);
                startActivityForResult(chargeIntent, REQUEST_SELECT_DEPT_CHARGE);
                break;
            case R.id.tv_parent_dept:
                // 选择上级部门
                Intent parentDeptIntent = new Intent(this, SelectDeptActivity.class);
                parentDeptIntent.putExtra("isSelectMulti", false);
                parentDeptIntent.putExtra("deptId", unitId);
                parentDeptIntent.putExtra("deptName", unitName);
                startActivityForResult(parentDeptIntent, REQUEST_CODE_SELECT_DEPT);
                break;
            case R.id.tv_create_dept:
                // The fast-click guard runs before any field is read, so a rapid second tap cannot
                // send a duplicate create request.
                if (OnSingleClickListener.isFastClick()) {
                    ToastUtils.showShort(getResources().getString(R.string.tv_click_fast));
                    return;
                }
                deptName = et_dept_name.getText().toString();
                deptAbbrName = et_dept_abbrname.getText().toString();
                deptNumber = et_dept_number.getText().toString();
                deptDecription = et_dept_description.getText().toString();

                // Checks run in this order, and the first failure shows a toast and breaks out of
                // the switch without sending. Description and parent are not checked.
                if(TextUtils.isEmpty(deptName)) {
                    ToastUtils.showShort("部门名称不能为空");
                    break;
                }
                if(TextUtils.isEmpty(deptAbbrName)) {
                    ToastUtils.showShort("部门简称不能为空");
                    break;
                }
                if(TextUtils.isEmpty(deptTypeCode)){
                    ToastUtils.showShort("部门类型不能为空");
                    break;
                }
                if(TextUtils.isEmpty(deptNumber)){
                    ToastUtils.showShort("部门编号不能为空");
                    break;
                }
                if(TextUtils.isEmpty(fzeUserid)){
                    ToastUtils.showShort("部门负责人不能为空");
                    break;
                }

                NewDeptBean newDept = new NewDeptBean();
                newDept.setDeptname(deptName);
                newDept.setAbbrname(deptAbbrName);
                newDept.setType(deptTypeCode);
                newDept.setCustomid(deptNumber);
                newDept.setFzrUserId(fzeUserid);
                newDept.setRemark(deptDecription);
                newDept.setParentid(parentDeptId);
                // For example, DwType "1" or "2" both give dwtype 1; only "0" gives 0.
                newDept.setDwtype(DwType.equals("0")?0:1);
                newDept.setParentid(parentDeptId);
                mPresenter.requestCreateDept(access_token,newDept);
                break;
            default:
                break;
        }
    }



    public void showSingleAlertDialog() {
        if(deptTypeLists.size() == 0){

            // Only when the form targets the currently selected enterprise does it offer to open
            // AddDeptTypeActivity; its result code 123 triggers a new type fetch.
            if(Constants.userSelectEnterpriseId.equals(unitId)){
                new XPopup.Builder(AddDeptActivity.this)
                        .asConfirm("部门类型为空，是否先增加部门类型？", "",
                                "取消", "确认", new OnConfirmListener() {
                                    @Override
                                    public void onConfirm() {
                                        Intent intent_resource = new Intent(AddDeptActivity.this,AddDeptTypeActivity.class);
                                        intent_resource.putExtra("deptId", unitId);
                                        intent_resource.putExtra("deptName", unitName);
                                        startActivityForResult(intent_resource, REQUEST_ADD_DEPT_TYPE);
                                    }
                                }, null, false, R.layout.xpopup_center_confirm)
                        .show();
            }else {
                ToastUtils.showShort("部门类型为空，请联系企业管理员新增部门类型");
            }

            return;
        }
        String[] items = new String[deptTypeLists.size()];
        for (int i = 0; i < deptTypeLists.size(); i++) {
            items[i] = deptTypeLists.get(i).getTypename();
        }
        // Snapshot so the cancel listener can restore the earlier choice.
        final String previousType = deptType;
        final String previousTypeCode = deptTypeCode;
        // Index 0 is preselected both in the dialog and in the fields, so pressing OK without
        // tapping an item picks the first type; with types [A, B], OK alone yields A.
        deptType = items[0];
        deptTypeCode = deptTypeLists.get(0).getTypecode();
        AlertDialog.Builder builder = new AlertDialog.Builder(this);
        builder.setTitle("选择部门类型");
        // Fires on back or an outside tap; the OK and Cancel button clicks dismiss the dialog
        // without calling it.
        builder.setOnCancelListener(new DialogInterface.OnCancelListener() {
            @Override
            public void onCancel(DialogInterface dialog) {
                // Back or an outside tap keeps the type that was chosen before the dialog opened.
                deptType = previousType;
                deptTypeCode = previousTypeCode;
            }
        });
        builder.setSingleChoiceItems(items, 0, new DialogInterface.OnClickListener() {
            @Override
            public void onClick(DialogInterface dialog, int which) {
                deptType = items[which];
                deptTypeCode = deptTypeLists.get(which).getTypecode();
                LogUtils.d("选择部门类型 i = " + which + " items[" + which + "] = " + items[which]);
            }
        });
        builder.setPositiveButton("确定", new DialogInterface.OnClickListener() {
            @Override
            public void onClick(DialogInterface dialog, int which) {
                // Only this button writes the chosen name into the label.
                tv_dept_type.setText(deptType);
                alertDialog.dismiss();
            }
        });
        builder.setNegativeButton("取消", new DialogInterface.OnClickListener() {
            @Override
            public void onClick(DialogInterface dialog, int which) {
                // Clears both values, so the create click is rejected by the type check until a
                // type is picked again.
                deptType = "";
                deptTypeCode = "";
                alertDialog.dismiss();
            }
        });
        alertDialog = builder.create();
        alertDialog.show();
    }

    @Override
    public void closeLoading() {

    }

    @Override
    public void showLoading() {

    }

    @Override
    public void showContent() {

    }

    /**
     * 获取部门列表返回
     * @param deptLists
     */
    @Override
    public void returnDeptListsAnsSubGroup(BaseBean<List<NewDeptBean>> deptLists) {

    }

    /**
     * 获取部门详情返回
     * @param newDeptListsBaseBean
     */
    @Override
    public void returnDeptInfo(BaseBean<NewDeptBean> newDeptListsBaseBean) {

    }

    /**
     * 新增部门返回结果
     * @param newDeptList
     */
    @Override
    public void returnCreateDeptResult(BaseBean<NewDeptBean> newDeptList) {
        // Result code 1 is what the caller receives after a successful create.
        LogUtils.d("新增部门结果 returnCreateDeptResult newDeptList = " + GsonUtils.toJson(newDeptList));
        ToastUtils.showShort("新增成功");
        setResult(1);
        finish();
    }

    /**
     *  更新部门信息返回结果
     * @param updateDeptResult
     */
    @Override
    public void returnUpdateDeptResult(BaseBean updateDeptResult) {

    }

    /**
     * 删除部门返回结果
     * @param deleteDeptResult
     */
    @Override
    public void returnDeleteDeptResult(BaseBean deleteDeptResult) {

    }

    /**
     * 查看部门负责人及分管领导
     * @param newDeptLeaderBaseBean
     */
    @Override
    public void returnDeptLeaderAndChaege(BaseBean<List<DeptLeaderAndCharge>> newDeptLeaderBaseBean, String depamentId) {

    }

    @Override
    public void returnAddResourceTypeResult(BaseBean result) {

    }

    @Override
    public void returnSortResourceType(BaseBean result) {

    }

    @Override
    public void returnResourceType(BaseBean<List<DeptTypeBean>> deptTypeBeans) {
        // The field now points at the response's list, and later dialog openings build their items
        // from it.
        deptTypeLists.clear();
        deptTypeLists = deptTypeBeans.getData();
    }

    @Override
    public void returnDeleteResourceType(BaseBean result) {

    }

    @Override
    public void returnUploadEnterpriseLogo(BaseBean baseBean) {

    }


    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // The selection is read from the shared ContactSingle holder, and its last entry is used;
        // in single-select mode it holds one entry.
        if (requestCode == REQUEST_SELECT_DEPT_CHARGE && resultCode == 123) {//负责人
            selectFzrLists = ContactSingle.INSTANCE.getSelects();
            fzeUserid = selectFzrLists.get(selectFzrLists.size()-1).getTag_id();
            fzeUsername = selectFzrLists.get(selectFzrLists.size()-1).getNickname();

            tv_dept_in_charge.setText(fzeUsername);

            LogUtils.d("选择的部门负责人 selectFzrLists = " + GsonUtils.toJson(selectFzrLists));
        }

        if (requestCode == REQUEST_ADD_DEPT_TYPE && resultCode == 123) {

            // Fetches the list again after a type was added, so the next dialog shows it.
            mPresenter.requestResourceType(access_token,Constants.userSelectEnterpriseId,"3");
        }

        if (requestCode == REQUEST_CODE_SELECT_DEPT && resultCode == 1) {
            //获取选中的部门
            selectedDeptMap.clear();
            // The loop writes every entry in turn, so the last one iterated wins; HashMap gives no
            // order, so if several entries come back, which one is kept is not fixed.
            selectedDeptMap = (HashMap) data.getExtras().getSerializable("map");
            if(selectedDeptMap.size() > 0){
                for(Map.Entry entry: (Set<Map.Entry>) selectedDeptMap.entrySet()){
                    parentDeptId = (String) entry.getKey();
                    parentDeptName = (String) entry.getValue();
                    tv_parent_dept.setText(parentDeptName);
                }
            }
        }

    }

}
