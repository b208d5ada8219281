/*
 * Creates a new post (岗位). On open it shows the type name passed in the Intent, filters special
 * characters out of the name field and asks the presenter for the post-type list. Tapping the type
 * row opens a single-choice dialog built from that list. When the list is empty it offers to open
 * AddPostTypeActivity instead, and the list is fetched again when that screen returns. Saving
 * checks name, code and type code in that order, builds a Post and sends it through the presenter,
 * and returnSavePostResourceResult closes the screen on success. The fields postType and
 * postTypeCode are shared by the Intent, the dialog and the save step.
 */
package com.telritro.wsdj.ui.tabs.my.enterprise_management.post_management.post_setting;

import android.content.DialogInterface;
import android.content.Intent;
import android.os.Bundle;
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
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.blankj.utilcode.util.GsonUtils;
import com.blankj.utilcode.util.ToastUtils;
import com.telritro.coremodule.base.activity.BaseNoTitleActivity;
import com.telritro.coremodule.base.bean.BaseBean;
import com.telritro.coremodule.utils.LogUtils;
import com.telritro.coremodule.utils.MmkvUtil;
import com.telritro.wsdj.R;
import com.telritro.wsdj.ui.tabs.my.enterprise_management.dept_management.model.NewDeptBean;
import com.telritro.wsdj.ui.tabs.my.enterprise_management.model.Post;
import com.telritro.wsdj.ui.tabs.my.enterprise_management.post_management.model.PostNotifyChange;
import com.telritro.wsdj.ui.tabs.my.enterprise_management.post_management.model.PostResourceBean;
import com.telritro.wsdj.ui.tabs.my.enterprise_management.post_management.model.PostResourceListsBean;
import com.telritro.wsdj.ui.tabs.my.enterprise_management.post_management.model.PostTypeBean;
import com.telritro.wsdj.ui.tabs.my.enterprise_management.post_management.model.PostUserInfoBean;
import com.telritro.wsdj.ui.tabs.my.enterprise_management.post_management.postType_setting.AddPostTypeActivity;
import com.telritro.wsdj.ui.tabs.my.enterprise_management.post_management.presenter.PostContract;
import com.telritro.wsdj.ui.tabs.my.enterprise_management.post_management.presenter.PostPresenter;
import com.telritro.wsdj.utils.OnSingleClickListener;
import com.lxj.xpopup.XPopup;
import com.lxj.xpopup.interfaces.OnConfirmListener;
import com.ralverex.base.global.Constants;
import com.ralverex.base.utils.GsonUtil;
import com.ralverex.base.utils.InputUtils;

import java.util.ArrayList;
import java.util.List;

import org.greenrobot.eventbus.EventBus;

/**
 * 功能：添加岗位
 */
public class AddPostActivity extends BaseNoTitleActivity<PostPresenter> implements PostContract.View {
    @BindView(com.zx.dmxd.R.id.ll_back)
    LinearLayout llBack;
    @BindView(com.zx.dmxd.R.id.iv_back)
    ImageView ivBack;
    @BindView(com.zx.dmxd.R.id.tv_title)
    TextView tvTitle;
    @BindView(R.id.et_post_name)
    EditText et_post_name;
    @BindView(R.id.et_post_code)
    EditText et_post_code;
    @BindView(R.id.tv_post_type)
    TextView tv_post_type;
    @BindView(R.id.et_post_description)
    EditText et_post_description;

    /**
     * Read once when the activity is created, and every presenter request here reuses it, so a
     * token that changes later is not seen by this screen.
     */
    private String access_token = MmkvUtil.getInstance().getToken();
    private AlertDialog alertDialog;
    /**
     * Starts empty and is replaced only by returnResourceType, so until that runs the type row
     * takes the empty branch of showSingleAlertDialog.
     */
    private List<PostTypeBean> postTypeBeanList = new ArrayList<>();
    private String postName;
    private String postCode;
    /**
     * postType is the text shown in tv_post_type and postTypeCode is the value sent on save. Both
     * start from the Intent extras and are changed by the dialog, so both are null when the extras
     * are absent.
     */
    private String postType;
    private String postTypeCode;
    private String postDecription;

    /**
     * onActivityResult matches this request code to know that the result comes from
     * AddPostTypeActivity.
     */
    private int REQUEST_ADD_POST_TYPE = 120;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_add_post);
        ButterKnife.bind(this);
        tvTitle.setText("添加岗位");
        ivBack.setVisibility(View.VISIBLE);
        //接收页面选择的岗位类型名称
        postType = getIntent().getStringExtra("postTypeName");
        //接收页面选择的岗位类型编码
        postTypeCode = getIntent().getStringExtra("postTypeCode");
        tv_post_type.setText(postType);

        // 添加输入内容监听，屏蔽特殊字符
        et_post_name.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {

            }

            @Override
            public void afterTextChanged(Editable s) {
                //屏蔽特殊字符
                String str = et_post_name.getText().toString();
                String stringFilter = InputUtils.stringFilter(str.toString());
                // Calling setText fires afterTextChanged again, but the filtered text then equals
                // itself, so this check ends the loop after one pass. setSelection places the
                // cursor at the end of the filtered text.
                if (!str.equals(stringFilter)) {
                    et_post_name.setText(stringFilter);
                    et_post_name.setSelection(stringFilter.length());
                }
            }
        });

        //获取岗位类型列表
        mPresenter.requestResourceType(access_token, Constants.userSelectEnterpriseId, "2");
    }

    @Override
    protected PostPresenter getPresenter() {
        return new PostPresenter(mContext, this);
    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_add_post;
    }

    /**
     * Handles the three clicks wired by the view binding. Back posts PostNotifyChange before
     * finishing, as a successful save does. Save first ignores taps that
     * OnSingleClickListener.isFastClick reports as too quick.
     */
    @OnClick({com.zx.dmxd.R.id.ll_back, R.id.tv_post_type, R.id.tv_save})
    public void onClick(View view) {
        switch (view.getId()) {
            //返回
            case com.zx.dmxd.R.id.ll_back:
                EventBus.getDefault().post(new PostNotifyChange());
                finish();
                break;
            //岗位类别
            case R.id.tv_post_type:
                showSingleAlertDialog();
                break;
            //保存
            case R.id.tv_save:
                if (OnSingleClickListener.isFastClick()) {
                    ToastUtils.showShort(getResources().getString(R.string.tv_click_fast));
                    return;
                }

                //获取输入的岗位名称
                postName = et_post_name.getText().toString();
                //获取输入的岗位编码
                postCode = et_post_code.getText().toString();
                //获取输入的备注
                postDecription = et_post_description.getText().toString();
                // Stops at the first empty value and shows its toast, so a Post is built and sent
                // only when all three are non-empty. For example, with a name filled in and the
                // code empty, only the code toast appears and nothing is sent. The description may
                // be empty.
                if (TextUtils.isEmpty(postName)) {
                    ToastUtils.showShort("岗位名称不能为空");
                } else if (TextUtils.isEmpty(postCode)) {
                    ToastUtils.showShort("岗位编码不能为空");
                } else if (TextUtils.isEmpty(postTypeCode)) {
                    ToastUtils.showShort("岗位类型不能为空");
                } else {
                    //新增岗位
                    Post post = new Post();
                    //获取输入的岗位名称
                    post.setPostname(postName);
                    //获取输入的岗位编码
                    post.setCode(postCode);
                    //选择岗位类型的编码
                    post.setPosttype(postTypeCode);
                    //当前所选企业的id
                    post.setDeptid(Constants.userSelectEnterpriseId);
                    // The sort number is fixed at "1" and the department id is the enterprise
                    // currently selected, so every post saved from this screen gets the same sort
                    // value.
                    post.setSortno("1");
                    post.setRemark(postDecription);
                    LogUtils.d("添加岗位 post = " + GsonUtil.toJson(post));
                    // This method does not close the screen; that is left to
                    // returnSavePostResourceResult.
                    mPresenter.requestSavePostResource(access_token, post);
                }
                break;
        }
    }

    /**
     * 岗位类型选择框,列表形式展示
     */
    public void showSingleAlertDialog() {
        // An empty list means nothing has been fetched yet or no types exist. It shows a toast
        // plus a confirm popup; confirming opens AddPostTypeActivity for a result, and
        // onActivityResult then fetches the list again.
        if (postTypeBeanList.size() == 0) {
            ToastUtils.showShort("岗位类型为空，请先增加岗位类型");
            new XPopup.Builder(this)
                    .asConfirm("岗位类型为空，是否先增加岗位类型？", "",
                            "取消", "确认",
                            new OnConfirmListener() {
                                @Override
                                public void onConfirm() {
                                    startActivityForResult(new Intent(AddPostActivity.this, AddPostTypeActivity.class), REQUEST_ADD_POST_TYPE);
                                }
                            }, null, false, R.layout.xpopup_center_confirm)
                    .show();
        } else {
            // checkItem marks the entry whose type code equals the current postTypeCode and stays
            // 0 when none matches. Each entry is the type name followed by its code in brackets,
            // so a type named A with code 01 shows as "A (01)".
            int checkItem = 0;
            final String[] items = new String[postTypeBeanList.size()];
            for (int i = 0; i < postTypeBeanList.size(); i++) {
                items[i] = postTypeBeanList.get(i).getTypename() + " (" + postTypeBeanList.get(i).getTypecode() + ")";
                if (TextUtils.equals(postTypeCode, postTypeBeanList.get(i).getTypecode())) {
                    checkItem = i;
                }
            }
            AlertDialog.Builder builder = new AlertDialog.Builder(this);
            builder.setTitle("选择部门类型");
            // Tapping an entry only updates postType and postTypeCode, and postType becomes the
            // full entry text including the bracketed code. If confirm is pressed without a tap,
            // the previous values stay even though an entry appears checked.
            builder.setSingleChoiceItems(items, checkItem, new DialogInterface.OnClickListener() {
                @Override
                public void onClick(DialogInterface dialog, int i) {
                    //获取岗位类型名称
                    postType = items[i];
                    //获取岗位类型编码
                    postTypeCode = postTypeBeanList.get(i).getTypecode();
                    LogUtils.d("选择部门类型 i = " + i + " items[" + i + "] = " + items[i]);
                }
            });
            // Confirm copies postType into tv_post_type. alertDialog is assigned by create before
            // show, so it is already set when this runs.
            builder.setPositiveButton("确定", new DialogInterface.OnClickListener() {
                @Override
                public void onClick(DialogInterface dialog, int which) {
                    tv_post_type.setText(postType);
                    alertDialog.dismiss();
                }
            });
            // Cancel clears both the shown text and the code, so a later save fails the type check
            // until a type is picked again.
            builder.setNegativeButton("取消", new DialogInterface.OnClickListener() {
                @Override
                public void onClick(DialogInterface dialog, int which) {
                    postType = "";
                    postTypeCode = "";
                    tv_post_type.setText(postType);
                    alertDialog.dismiss();
                }
            });
            alertDialog = builder.create();
            alertDialog.show();
        }
    }

    /**
     * These callbacks come from the shared PostContract.View interface and are empty here, so
     * presenter results other than the type list and the save result have no effect on this
     * screen.
     */
    @Override
    public void showLoading() {

    }

    @Override
    public void showContent() {

    }

    @Override
    public void closeLoading() {

    }

    @Override
    public void returnDeptPostLists(BaseBean<List<Post>> baseBean) {

    }

    @Override
    public void returnDeletePostResult(BaseBean baseBean, boolean isResult) {

    }

    @Override
    public void returnCreatePostResult(BaseBean baseBean, boolean isResult) {

    }

    @Override
    public void returnDeptListsAnsSubGroup(BaseBean<List<NewDeptBean>> baseBean) {

    }

    @Override
    public void returnSavePostToDept(BaseBean baseBean, boolean isResult) {

    }

    /**
     * Replaces the whole list with the response data, and the dialog reads it the next time the
     * type row is tapped.
     */
    @Override
    public void returnResourceType(BaseBean<List<PostTypeBean>> baseBean) {
        //岗位类型列表
        postTypeBeanList = baseBean.getData();
    }

    /**
     * On success it posts PostNotifyChange and finishes, as the back button does. On failure it
     * shows the response message and keeps the entered values for another try.
     */
    @Override
    public void returnSavePostResourceResult(BaseBean baseBean) {
        LogUtils.d("新增岗位结果 returnCreateDeptResult baseBean = " + GsonUtils.toJson(baseBean));
        if (baseBean.isSuccess()) {
            ToastUtils.showShort("新增岗位成功");
            //关闭页面返回上一页
            EventBus.getDefault().post(new PostNotifyChange());
            finish();
        } else {
            ToastUtils.showShort(baseBean.getMsg());
        }
    }

    @Override
    public void returnEntPostResourceLists(BaseBean<List<PostResourceListsBean>> baseBean) {

    }

    @Override
    public void returnDeletePostResourceResult(BaseBean baseBean) {

    }

    @Override
    public void returnPostResourceByType(BaseBean<PostResourceBean> baseBean, PostTypeBean postTypeBean, boolean isOrNotDel) {

    }

    @Override
    public void returnAddResourceTypeResult(BaseBean baseBean) {

    }

    @Override
    public void returnDeleteResourceType(BaseBean baseBean) {

    }

    @Override
    public void returnPostUserById(BaseBean<List<PostUserInfoBean>> baseBean) {

    }

    @Override
    public void returnModiofyPostUserResult(BaseBean baseBean) {

    }


    //重写onActivityResult方法
    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        // The type list is fetched again only when the request code matches and the result code is
        // 123. Any other result leaves the list as it was.
        super.onActivityResult(requestCode, resultCode, data);
        // requestCode就是我们之前startActivityForResult方法的参数；
        // resultCode就是传入下一个页面的setResult的参数;
        if (requestCode == REQUEST_ADD_POST_TYPE && resultCode == 123) {
            //返回岗位类型列表
            mPresenter.requestResourceType(access_token, Constants.userSelectEnterpriseId, "2");
        }
    }
}
