/*
 * Edits one existing post record that arrives in the "postBean" intent extra, with its type name
 * and type code as extra strings. init fills the form and starts three loads: the post type list
 * through the presenter, and the linked department and user counts through direct server calls.
 * postTypeCode is shared state: it starts from the intent, the type dialog can change or clear it,
 * and the save branch of onClick requires it. A successful save or delete posts PostNotifyChange
 * on EventBus and finishes. Child screens opened for result trigger a re-request of the type list
 * or of one count when they return the matching result code.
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
import butterknife.OnClick;

import com.blankj.utilcode.util.GsonUtils;
import com.blankj.utilcode.util.TimeUtils;
import com.blankj.utilcode.util.ToastUtils;
import com.telritro.coremodule.base.activity.BaseNoTitleActivity;
import com.telritro.coremodule.base.bean.BaseBean;
import com.telritro.coremodule.utils.LogUtils;
import com.telritro.coremodule.utils.MmkvUtil;
import com.telritro.wsdj.R;
import com.telritro.wsdj.net.exception.ExceptionUtil;
import com.telritro.wsdj.net.retrofit.project_userresource.ZxUserresourceServerManager;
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
import com.telritro.wsdj.ui.tabs.my.enterprise_management.staff_management.Model.EntUserInfoBean;
import com.lxj.xpopup.XPopup;
import com.lxj.xpopup.interfaces.OnConfirmListener;
import com.ralverex.base.global.Constants;
import com.ralverex.base.utils.GsonUtil;
import com.ralverex.base.utils.InputUtils;

import java.util.ArrayList;
import java.util.List;

import org.greenrobot.eventbus.EventBus;

import retrofit2.Response;

import rx.Subscriber;

/**
 * Of the PostContract.View callbacks, only returnResourceType, returnSavePostResourceResult and
 * returnDeletePostResourceResult do anything here; the rest are empty.
 */
public class EditPostActivity extends BaseNoTitleActivity<PostPresenter> implements PostContract.View {
    @Override
    protected void init() {
        tvTitle.setText("编辑岗位");
        ivBack.setVisibility(View.VISIBLE);
        // Precondition: the "postBean" extra must be present, because every later step reads the
        // id, name, code, type and time from it without a null check.
        acceptPostBean = (PostResourceListsBean.PostResource) getIntent().getSerializableExtra("postBean");
        Bundle bundle = getIntent().getExtras();
        postid = acceptPostBean.getId();
        // Both type extras are read from the same Bundle; a missing key leaves the field null, and
        // the save branch then rejects it through TextUtils.isEmpty.
        postType = bundle.getString("postTypeName");
        postTypeCode = bundle.getString("postTypeCode");
        tv_post_type.setText(postType);
        et_post_name.setText(acceptPostBean.getPostname());
        et_post_code.setText(acceptPostBean.getCode());
        et_post_description.setText(acceptPostBean.getRemark());

        // itime is either a formatted string or epoch milliseconds; a '-' picks the formatted
        // case, and both cases keep only the first 16 characters, so a "yyyy-MM-dd HH:mm:ss" value
        // shows without its seconds.
        if (!TextUtils.isEmpty(acceptPostBean.getItime())) {
            if (acceptPostBean.getItime().contains("-")) {
                tv_create_time.setText(acceptPostBean.getItime().substring(0, 16));
            } else
                tv_create_time.setText(TimeUtils.millis2String(Long.parseLong(acceptPostBean.getItime())).substring(0, 16));
        } else
            tv_create_time.setText("未知");

        // Only afterTextChanged does work; the other two TextWatcher callbacks are required by the
        // interface and left empty.
        et_post_name.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {

            }

            @Override
            public void afterTextChanged(Editable s) {
                // Filtering the whole text after each edit keeps the field equal to
                // InputUtils.stringFilter of itself.
                String newstr = et_post_name.getText().toString();
                String stringsAfter = InputUtils.stringFilter(newstr.toString());
                //设置新的字符串
                if (!newstr.equals(stringsAfter)) {
                    et_post_name.setText(stringsAfter);
                    //新的字符串长度
                    et_post_name.setSelection(stringsAfter.length());
                }
            }
        });
        // The type list arrives later in returnResourceType, which fills postTypeBeanList for the
        // type dialog.
        mPresenter.requestResourceType(access_token, Constants.userSelectEnterpriseId, "2");
        // Both counts are looked up by the original post's code, not by the possibly edited text
        // in et_post_code.
        requestDeptListsByPostCode(acceptPostBean.getCode(), Constants.userSelectEnterpriseId, access_token);
        requestPostUserByCodeAndEntId(acceptPostBean.getPosttype(), acceptPostBean.getCode(), Constants.userSelectEnterpriseId, access_token);
    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_edit_post;
    }

    @Override
    protected PostPresenter getPresenter() {
        return new PostPresenter(mContext, this);
    }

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
    public void returnDeptPostLists(BaseBean<List<Post>> listBaseBean) {

    }

    @Override
    public void returnCreatePostResult(BaseBean baseBean, boolean isClickAdd) {

    }

    @Override
    public void returnDeletePostResult(BaseBean baseBean, boolean isClickDelete) {

    }

    @Override
    public void returnSavePostToDept(BaseBean baseBean, boolean isClick) {

    }

    @Override
    public void returnResourceType(BaseBean<List<PostTypeBean>> listBaseBean) {
        // Clearing first lets the list be rebuilt without duplicates when onActivityResult reloads
        // it after a type was added. Entries whose typecode is "other" are left out, so server
        // data [A, other, B] becomes [A, B].
        postTypeBeanList.clear();
        for (PostTypeBean postTypeBean : listBaseBean.getData()) {
            if (!"other".equals(postTypeBean.getTypecode())) {
                postTypeBeanList.add(postTypeBean);
            }
        }
    }

    @Override
    public void returnAddResourceTypeResult(BaseBean baseBean) {

    }

    @Override
    public void returnDeleteResourceType(BaseBean baseBean) {

    }

    @Override
    public void returnPostResourceByType(BaseBean<PostResourceBean> dataList, PostTypeBean postTypeBean, boolean onRefresh) {

    }

    @Override
    public void returnDeptListsAnsSubGroup(BaseBean<List<NewDeptBean>> listBaseBean) {

    }

    @Override
    public void returnPostUserById(BaseBean<List<PostUserInfoBean>> listBaseBean) {

    }

    @Override
    public void returnModiofyPostUserResult(BaseBean baseBean) {

    }

    @Override
    public void returnEntPostResourceLists(BaseBean<List<PostResourceListsBean>> listBaseBean) {

    }

    /**
     * A successful save notifies listeners through PostNotifyChange and closes the screen; a
     * failure shows the server's message and keeps the form open for another try.
     */
    @Override
    public void returnSavePostResourceResult(BaseBean baseBean) {
        LogUtils.d("修改岗位结果 returnCreateDeptResult baseBean = " + GsonUtils.toJson(baseBean));
        if (baseBean.isSuccess()) {
            ToastUtils.showShort("修改岗位成功");
            EventBus.getDefault().post(new PostNotifyChange());
            finish();
        } else {
            ToastUtils.showShort(baseBean.getMsg());
        }
    }

    /**
     * Delete follows the same pattern as save: success notifies and finishes, failure only shows
     * the message.
     */
    @Override
    public void returnDeletePostResourceResult(BaseBean baseBean) {
        LogUtils.d("删除岗位结果 returnCreateDeptResult baseBean = " + GsonUtils.toJson(baseBean));
        if (baseBean.isSuccess()) {
            ToastUtils.showShort("删除岗位成功");
            EventBus.getDefault().post(new PostNotifyChange());
            finish();
        } else {
            ToastUtils.showShort(baseBean.getMsg());
        }
    }

    private PostResourceListsBean.PostResource acceptPostBean;
    @BindView(com.zx.dmxd.R.id.iv_back)
    ImageView ivBack;
    @BindView(com.zx.dmxd.R.id.tv_title)
    TextView tvTitle;
    @BindView(com.zx.dmxd.R.id.ll_back)
    LinearLayout llBack;
    @BindView(R.id.et_post_name)
    EditText et_post_name;
    @BindView(R.id.et_post_code)
    EditText et_post_code;
    @BindView(R.id.tv_post_type)
    TextView tv_post_type;
    @BindView(R.id.et_post_description)
    EditText et_post_description;
    @BindView(R.id.tv_create_time)
    TextView tv_create_time;
    @BindView(R.id.tv_relative_dept)
    TextView tv_relative_dept;
    @BindView(R.id.tv_relative_user)
    TextView tv_relative_user;
    /**
     * The token is read once, when the activity object is created, and every request made from
     * this screen reuses it.
     */
    private String access_token = MmkvUtil.getInstance().getToken();

    private String postCode;
    private String postType;
    private String postName;
    private String postTypeCode;
    private String postDecription;
    private List<PostTypeBean> postTypeBeanList = new ArrayList<>();
    private AlertDialog alertDialog;
    /**
     * Paired with result code 123 in onActivityResult; only that pair reloads the type list after
     * AddPostTypeActivity returns.
     */
    private int REQUEST_ADD_POST_TYPE = 120;
    private String postid;

    /**
     * One handler serves all six clickable views and branches on the view id.
     */
    @OnClick({com.zx.dmxd.R.id.ll_back, R.id.tv_post_type,
            R.id.tv_save_info, R.id.tv_delete_post,
            R.id.tv_relative_dept, R.id.tv_relative_user,})
    public void onClick(View view) {
        switch (view.getId()) {
            case com.zx.dmxd.R.id.ll_back:
                // Back also posts PostNotifyChange, so listeners are notified even when nothing
                // was saved, for example after links were changed in the child screens.
                EventBus.getDefault().post(new PostNotifyChange());
                finish();
                break;
            case R.id.tv_post_type:
                showSingleAlertDialog();
                break;
            case R.id.tv_relative_dept:
                //岗位关联部门
                Intent deptIntent = new Intent(EditPostActivity.this, PostRelativeDeptActivity.class);
                deptIntent.putExtra("postBean", acceptPostBean);
                startActivityForResult(deptIntent, 115);
                break;
            case R.id.tv_relative_user:
                //岗位人员列表
                Intent userIntent = new Intent(EditPostActivity.this, PostUserListsActivity.class);
                userIntent.putExtra("postBean", acceptPostBean);
                startActivityForResult(userIntent, 116);
                break;
            case R.id.tv_delete_post:
                // The delete request is sent only from onConfirm; cancelling the popup sends
                // nothing. The outcome comes back in returnDeletePostResourceResult.
                new XPopup.Builder(EditPostActivity.this)
                        .asConfirm("是否删除岗位 " + acceptPostBean.getPostname() + " ?", "",
                                "取消", "确认",
                                new OnConfirmListener() {
                                    @Override
                                    public void onConfirm() {
                                        mPresenter.requestDeletePostResource(postid, access_token);
                                    }
                                }, null, false, R.layout.xpopup_center_confirm)
                        .show();
                break;
            case R.id.tv_save_info:
                // Checks run in order (name, code, type), and the first empty value shows its
                // toast and returns before any request is built.
                postName = et_post_name.getText().toString();
                postCode = et_post_code.getText().toString();
                postDecription = et_post_description.getText().toString();

                if (TextUtils.isEmpty(postName)) {
                    ToastUtils.showShort("岗位名称不能为空");
                    return;
                }
                if (TextUtils.isEmpty(postCode)) {
                    ToastUtils.showShort("岗位编码不能为空");
                    return;
                }
                // The type is checked through postTypeCode, not the tv_post_type text, so the code
                // chosen in the dialog or passed in the intent is what gets saved.
                if (TextUtils.isEmpty(postTypeCode)) {
                    ToastUtils.showShort("岗位类型不能为空");
                    return;
                }
                // The id comes from the original record, so the server updates that post instead
                // of creating a new one. deptid is set to the selected enterprise id.
                Post post = new Post();
                post.setId(postid);
                post.setPostname(postName);
                post.setCode(postCode);
                post.setPosttype(postTypeCode);
                post.setDeptid(Constants.userSelectEnterpriseId);
                // Concatenating with "" turns the original sort number into a string, so 3 is sent
                // as "3".
                post.setSortno(acceptPostBean.getSortno() + "");
                post.setRemark(postDecription);
                // A create time is sent only when the original record had none; otherwise
                // createtime is left unset on the outgoing Post.
                if (TextUtils.isEmpty(acceptPostBean.getItime())) {
                    post.setCreatetime(TimeUtils.getNowString());
                    LogUtils.d("当前时间 " + TimeUtils.getNowString());
                }

                LogUtils.d("EditPostActivity post = " + GsonUtils.toJson(post));
                mPresenter.requestSavePostResource(access_token, post);
                break;
        }
    }

    /**
     * With no types loaded, the method offers to open AddPostTypeActivity and returns. Otherwise
     * it shows a single-choice list preselected on the current code.
     */
    public void showSingleAlertDialog() {
        if (postTypeBeanList.size() == 0) {
            ToastUtils.showShort("岗位类型为空，请先增加岗位类型");
            new XPopup.Builder(EditPostActivity.this)
                    .asConfirm("岗位类型为空，是否先增加岗位类型？", "",
                            "取消", "确认",
                            new OnConfirmListener() {
                                @Override
                                public void onConfirm() {
                                    Intent intent = new Intent(EditPostActivity.this, AddPostTypeActivity.class);
                                    startActivityForResult(intent, REQUEST_ADD_POST_TYPE);
                                }
                            }, null, false, R.layout.xpopup_center_confirm).show();
            return;
        }
        // Labels join name and code. For example, types {Admin, adm} and {Sales, sal} with
        // postTypeCode "sal" give ["Admin (adm)", "Sales (sal)"] and index 1; with no match, index
        // stays 0.
        final String[] items = new String[postTypeBeanList.size()];
        int index = 0; // 当前默认选中的条目
        for (int i = 0; i < postTypeBeanList.size(); i++) {
            items[i] = postTypeBeanList.get(i).getTypename() + " (" + postTypeBeanList.get(i).getTypecode() + ")";
            if (postTypeCode.equals(postTypeBeanList.get(i).getTypecode())) {
                index = i;
            }
        }
        AlertDialog.Builder builder = new AlertDialog.Builder(this);
        builder.setTitle("选择部门类型"); // 标题
        builder.setSingleChoiceItems(items, index,
                new DialogInterface.OnClickListener() {
                    @Override
                    public void onClick(DialogInterface dialog, int i) {
                        // Tapping an item updates both fields at once, before any button is
                        // pressed; the positive button only copies postType into the label.
                        postType = items[i];
                        postTypeCode = postTypeBeanList.get(i).getTypecode();
                        LogUtils.d("选择部门类型 i = " + i + " items[" + i + "] = " + items[i]);
                    }
                });
        builder.setPositiveButton("确定", new DialogInterface.OnClickListener() {
            @Override
            public void onClick(DialogInterface dialog, int which) {
                tv_post_type.setText(postType);
                alertDialog.dismiss();
            }
        });
        builder.setNegativeButton("取消", new DialogInterface.OnClickListener() {
            @Override
            public void onClick(DialogInterface dialog, int which) {
                // Cancelling clears both the label text and the code, and tv_post_type with them.
                // The save branch then refuses to save with "岗位类型不能为空" until a type is picked
                // again.
                postType = "";
                postTypeCode = "";
                tv_post_type.setText(postType);
                alertDialog.dismiss();
            }
        });
        // The built dialog is kept in alertDialog so the button listeners, which are created
        // before it exists, can dismiss it.
        alertDialog = builder.create();
        alertDialog.show();
    }

    /**
     * This bypasses the presenter and subscribes to the server call directly. Success writes the
     * list size as "N 个" into tv_relative_dept; errors are only logged, so the label keeps its
     * previous text.
     */
    public void requestDeptListsByPostCode(String postCode, String enterpriseId, String token) {
        ZxUserresourceServerManager zxUserresourceServerManager = new ZxUserresourceServerManager();
        zxUserresourceServerManager.requestDeptListsByPostCode(postCode, enterpriseId, token)
                .subscribe(new Subscriber<Response<BaseBean<List<NewDeptBean>>>>() {
                    @Override
                    public void onCompleted() {

                    }

                    @Override
                    public void onError(Throwable e) {
                        LogUtils.d("requestDeptListsByPostCode onError " + ExceptionUtil.handleException(e).message);

                    }

                    @Override
                    public void onNext(Response<BaseBean<List<NewDeptBean>>> response) {
                        LogUtils.d("requestDeptListsByPostCode  onNext json " + GsonUtil.GsonString(response.body()));
                        // A non-200 code or an empty body leaves the label unchanged.
                        if (response.code() == 200 && response.body() != null) {
                            if (response.code() == 200) {
                                LogUtils.d("岗位关联的部门 baseBean = " + GsonUtils.toJson(response.body().getData()));
                                tv_relative_dept.setText(response.body().getData().size() + " 个");
                            } else {
                                ToastUtils.showShort(response.message());
                            }
                        }
                    }
                });
    }

    /**
     * Users are looked up by post type and post code together, unlike the department lookup, which
     * uses only the code. Success writes the list size into tv_relative_user; errors are only
     * logged.
     */
    public void requestPostUserByCodeAndEntId(String postType, String postCode, String enterpriseId, String token) {
        ZxUserresourceServerManager zxUserresourceServerManager = new ZxUserresourceServerManager();
        zxUserresourceServerManager.requestPostUserByCodeAndEntId(postType, postCode, enterpriseId, token)
                .subscribe(new Subscriber<Response<BaseBean<List<EntUserInfoBean>>>>() {
                    @Override
                    public void onCompleted() {

                    }

                    @Override
                    public void onError(Throwable e) {
                        LogUtils.d("requestPostUserByCodeAndEntId onError " + ExceptionUtil.handleException(e).message);

                    }

                    @Override
                    public void onNext(Response<BaseBean<List<EntUserInfoBean>>> response) {
                        LogUtils.d("requestPostUserByCodeAndEntId  onNext json " + GsonUtil.GsonString(response.body()));
                        if (response.code() == 200 && response.body() != null) {
                            if (response.code() == 200) {
                                LogUtils.d("岗位关联的人员 baseBean = " + GsonUtils.toJson(response.body().getData()));
                                tv_relative_user.setText(response.body().getData().size() + " 个");
                            } else {
                                ToastUtils.showShort(response.message());
                            }
                        }
                    }
                });
    }

    /**
     * The three checks are independent, and each request code is paired with its own result code:
     * 120 with 123, and 115 and 116 with 1. Any other pair is ignored.
     */
    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        if (requestCode == REQUEST_ADD_POST_TYPE && resultCode == 123) {
            mPresenter.requestResourceType(access_token, Constants.userSelectEnterpriseId, "2");
        }
        if (requestCode == 115 && resultCode == 1) {
            requestDeptListsByPostCode(acceptPostBean.getCode(), Constants.userSelectEnterpriseId, access_token);
        }
        if (requestCode == 116 && resultCode == 1) {
            requestPostUserByCodeAndEntId(acceptPostBean.getPosttype(), acceptPostBean.getCode(), Constants.userSelectEnterpriseId, access_token);
        }
    }
}
