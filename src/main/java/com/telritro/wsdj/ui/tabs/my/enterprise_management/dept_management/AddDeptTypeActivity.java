/*
 * Lets the user create a new department type or edit an existing one, then sends it to the server
 * through the presenter. init picks the owning department from the "deptId" and "deptName" extras,
 * falling back to the globally selected enterprise in Constants. When a "deptType" extra is
 * passed, it switches to edit mode and fills in the three fields. The save click checks the
 * inputs, builds an AddDdeptTypeBean and passes it with the stored token to
 * requestAddResourceType, which is used for both create and edit. The presenter answers through
 * returnAddResourceTypeResult, and the other DeptContract.View callbacks do nothing here.
 */
package com.telritro.wsdj.ui.tabs.my.enterprise_management.dept_management;

import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.blankj.utilcode.util.GsonUtils;
import com.blankj.utilcode.util.ToastUtils;
import com.telritro.coremodule.base.activity.BaseNoTitleActivity;
import com.telritro.coremodule.base.bean.BaseBean;
import com.telritro.coremodule.utils.LogUtils;
import com.telritro.coremodule.utils.MmkvUtil;
import com.telritro.wsdj.R;
import com.telritro.wsdj.ui.tabs.my.enterprise_management.dept_management.model.AddDdeptTypeBean;
import com.telritro.wsdj.ui.tabs.my.enterprise_management.dept_management.model.NewDeptBean;
import com.telritro.wsdj.ui.tabs.my.enterprise_management.manager.model.DeptLeaderAndCharge;
import com.telritro.wsdj.ui.tabs.my.enterprise_management.model.DeptTypeBean;
import com.telritro.wsdj.ui.tabs.my.enterprise_management.presenter.DeptContract;
import com.telritro.wsdj.ui.tabs.my.enterprise_management.presenter.DeptPresenter;
import com.telritro.wsdj.utils.OnSingleClickListener;
import com.ralverex.base.global.Constants;
import com.ralverex.base.utils.InputUtils;

import java.util.List;

/**
 * 新增机构类型
 */
public class AddDeptTypeActivity extends BaseNoTitleActivity<DeptPresenter> implements DeptContract.View{
    @BindView(R.id.iv_back)
    ImageView ivBack;
    @BindView(R.id.ll_back)
    LinearLayout llBack;
    @BindView(R.id.tv_title)
    TextView tvTitle;
    @BindView(R.id.et_dept_type_name)
    EditText et_dept_type_name;//机构名称
    @BindView(R.id.et_dept_type_code)
    EditText et_dept_type_code;//编码
    @BindView(R.id.et_dept_type_sortno)
    EditText et_dept_type_sortno;

    /**
     * The token is read once, when the activity object is built (before init runs), and that value
     * is sent with every save request.
     */
    private String access_token = MmkvUtil.getInstance().getToken();
    private String deptId;
    private String deptName;
    private DeptTypeBean deptTypeBean; //编辑的数据

    /**
     * Set only in init, and only when a deptType extra is present, so deptTypeBean is non-null
     * whenever this is true; it decides whether an id is sent and which success toast is shown.
     */
    boolean isEditType=false;
    @Override
    protected int getLayoutId() {
        return R.layout.activity_add_dept_type;
    }

    @Override
    protected void init() {
        tvTitle.setVisibility(View.VISIBLE);
        tvTitle.setText("新增机构类型");
        // An empty "deptId" extra counts the same as a missing one, so both fall back to the
        // enterprise held in Constants.
        if(TextUtils.isEmpty(getIntent().getStringExtra("deptId")))
        {
            deptId = Constants.userSelectEnterpriseId;
            deptName = Constants.userSelectEnterpriseName;
        }else{
            deptId = getIntent().getStringExtra("deptId");
            deptName = getIntent().getStringExtra("deptName");
        }
        // This is null when no "deptType" extra was passed, which keeps the screen in create mode.
        deptTypeBean =(DeptTypeBean) getIntent().getSerializableExtra("deptType");
        if (deptTypeBean != null) {
            tvTitle.setText("编辑机构类型");
            isEditType=true;
            et_dept_type_name.setText(deptTypeBean.getTypename());
            et_dept_type_code.setText(deptTypeBean.getTypecode());
            // Appending "" turns the sort number into text; an int passed alone to setText would
            // be taken as a string resource id.
            et_dept_type_sortno.setText(deptTypeBean.getSortno() + "");
        }
        //过滤名称中不允许的字符
        et_dept_type_name.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
            }

            @Override
            public void afterTextChanged(Editable s) {
                String temp = et_dept_type_name.getText().toString();
                String newStr = InputUtils.stringFilter(temp.toString());
                if (!temp.equals(newStr)) {
                    et_dept_type_name.setText(newStr);
                    et_dept_type_name.setSelection(newStr.length());
                }
            }
        });

    }

    @Override
    protected DeptPresenter getPresenter() {
        return new DeptPresenter(this,this);
    }

    @OnClick({R.id.ll_back, R.id.tv_save})
    public void onClick(View view) {
        switch (view.getId()){
            case R.id.ll_back:
                finish();
                break;

            case R.id.tv_save:
                // This guard adds to the debouncing listener set in the binding class and returns
                // with a toast, without sending anything, on a click that comes too soon.
                if (OnSingleClickListener.isFastClick()) {
                    ToastUtils.showShort(getResources().getString(R.string.tv_click_fast));
                    return;
                }
                String dept_type_name=et_dept_type_name.getText().toString().trim();
                String dept_type_code=et_dept_type_code.getText().toString().trim();
                String dept_type_sortno=et_dept_type_sortno.getText().toString().trim();

                // The values are trimmed first, so a field of only spaces counts as empty. Checks
                // run in the order name, code, sort number, and only the first failure is shown.
                if (TextUtils.isEmpty(dept_type_name)) {
                    ToastUtils.showShort("部门名称不能为空");
                    return;
                }
                if (TextUtils.isEmpty(dept_type_code)) {
                    ToastUtils.showShort("部门编码不能为空");
                    return;
                }
                if (TextUtils.isEmpty(dept_type_sortno)) {
                    ToastUtils.showShort("部门排序号不能为空");
                    return;
                }
                AddDdeptTypeBean ddeptTypeBean=new AddDdeptTypeBean();
                // Only in edit mode does the bean get the existing id; create and edit otherwise
                // build the same request.
                if(isEditType){
                    ddeptTypeBean.setId(deptTypeBean.getId());
                }
                ddeptTypeBean.setType("3");
                ddeptTypeBean.setTypename(dept_type_name);
                ddeptTypeBean.setTypecode(dept_type_code);
                ddeptTypeBean.setDeptid(deptId);
                // Only emptiness is checked above, so a text that is not a valid int is rejected here.
                try {
                    ddeptTypeBean.setSortno(Integer.parseInt(dept_type_sortno));
                } catch (NumberFormatException e) {
                    ToastUtils.showShort("部门排序号格式不正确");
                    return;
                }
                // This is reached only after all checks and the number parse succeed; the answer
                // comes back through returnAddResourceTypeResult.
                mPresenter.requestAddResourceType(access_token,ddeptTypeBean);
                break;
        }
    }

    /**
     * 新增结果的回调
     */
    @Override
    public void returnAddResourceTypeResult(BaseBean baseBean) {
        LogUtils.d("新增部门类型 returnAddResourceTypeResulr baseBean = "+ GsonUtils.toJson(baseBean));
        // Only code 200 is handled; any other code leaves the screen open with its input kept and
        // no message shown.
        if(baseBean.getCode()==200){
            if(isEditType){
                ToastUtils.showShort("修改部门类型成功");
            }else{
                ToastUtils.showShort("新增部门类型成功");
            }
            // The screen finishes with result code 123 and no data; leaving through the back area
            // finishes with the default RESULT_CANCELED.
            setResult(123);
            finish();
        }
    }

    /**
     * These callbacks are left empty because this screen makes no presenter request other than
     * requestAddResourceType.
     */
    @Override
    public void returnUpdateDeptResult(BaseBean baseBean) {

    }

    @Override
    public void returnSortResourceType(BaseBean baseBean) {

    }

    @Override
    public void returnDeleteDeptResult(BaseBean baseBean) {

    }

    @Override
    public void returnCreateDeptResult(BaseBean<NewDeptBean> baseBean) {

    }

    @Override
    public void showLoading() {

    }

    @Override
    public void closeLoading() {

    }

    @Override
    public void showContent() {

    }

    @Override
    public void returnDeptListsAnsSubGroup(BaseBean<List<NewDeptBean>> baseBean) {

    }

    @Override
    public void returnDeptInfo(BaseBean<NewDeptBean> baseBean) {

    }

    @Override
    public void returnDeptLeaderAndChaege(BaseBean<List<DeptLeaderAndCharge>> baseBean, String type) {

    }

    @Override
    public void returnUploadEnterpriseLogo(BaseBean baseBean) {

    }

    @Override
    public void returnResourceType(BaseBean<List<DeptTypeBean>> baseBean) {

    }

    @Override
    public void returnDeleteResourceType(BaseBean baseBean) {

    }
}
