/*
 * Screen where the user enters a post type name, code and sort number and submits them to the
 * presenter as a new resource type. init sets the title and attaches a character filter to the
 * name field. The save click validates the three fields, builds an AddDdeptTypeBean and calls
 * requestAddResourceType. The presenter answers through returnAddResourceTypeResult, which on code
 * 200 posts a PostNotifyChange event and closes the screen. Leaving through the back row posts the
 * same event, so listeners are told to refresh whether or not anything was added.
 */
package com.telritro.wsdj.ui.tabs.my.enterprise_management.post_management.postType_setting;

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
import com.telritro.wsdj.ui.tabs.my.enterprise_management.model.Post;
import com.telritro.wsdj.ui.tabs.my.enterprise_management.post_management.model.PostNotifyChange;
import com.telritro.wsdj.ui.tabs.my.enterprise_management.post_management.model.PostResourceBean;
import com.telritro.wsdj.ui.tabs.my.enterprise_management.post_management.model.PostResourceListsBean;
import com.telritro.wsdj.ui.tabs.my.enterprise_management.post_management.model.PostTypeBean;
import com.telritro.wsdj.ui.tabs.my.enterprise_management.post_management.model.PostUserInfoBean;
import com.telritro.wsdj.ui.tabs.my.enterprise_management.post_management.presenter.PostContract;
import com.telritro.wsdj.ui.tabs.my.enterprise_management.post_management.presenter.PostPresenter;
import com.telritro.wsdj.utils.OnSingleClickListener;
import com.ralverex.base.global.Constants;
import com.ralverex.base.utils.InputUtils;

import java.util.List;

import org.greenrobot.eventbus.EventBus;

/**
 * 新增岗位类型Activity
 */
public class AddPostTypeActivity extends BaseNoTitleActivity<PostPresenter> implements PostContract.View {
    @BindView(com.zx.dmxd.R.id.iv_back)
    ImageView ivBack;
    @BindView(com.zx.dmxd.R.id.ll_back)
    LinearLayout llBack;
    @BindView(com.zx.dmxd.R.id.tv_title)
    TextView tvTitle;
    @BindView(R.id.et_post_type_name)
    EditText et_post_type_name;
    @BindView(R.id.et_post_type_code)
    EditText et_post_type_code;
    @BindView(R.id.et_post_sortno)
    EditText et_post_sortno;
    /**
     * Read once when the activity object is created, so a token changed later while this screen is
     * open is not used by the save request.
     */
    private String access_token = MmkvUtil.getInstance().getToken();

    @Override
    protected int getLayoutId() {
        return R.layout.activity_add_post_type;
    }

    @Override
    protected void init() {
        tvTitle.setVisibility(View.VISIBLE);
        tvTitle.setText("新增岗位类型");

        // Filters the name as the user types; the code and sort number fields get no such filter.
        et_post_type_name.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence charSequence, int i, int i1, int i2) {

            }

            @Override
            public void onTextChanged(CharSequence charSequence, int i, int i1, int i2) {

            }

            @Override
            public void afterTextChanged(Editable editable) {
                // Rebuilds the whole text after each edit. setText fires this watcher again, and
                // the inequality check makes that nested call do nothing once the text already
                // equals its filtered form.
                String editStr = et_post_type_name.getText().toString();
                String filterStr = InputUtils.stringFilter(editStr.toString());
                if (!editStr.equals(filterStr)) {
                    // setText puts the cursor at the start, so the cursor is moved back to the end
                    // and typing can continue where it left off.
                    et_post_type_name.setText(filterStr);
                    //设置新的光标所在位置
                    et_post_type_name.setSelection(filterStr.length());
                }
            }
        });
    }

    @Override
    protected PostPresenter getPresenter() {
        // Passes the activity as the view, so the presenter's answers arrive through the
        // PostContract.View callbacks below.
        return new PostPresenter(mContext, this);
    }

    @OnClick({com.zx.dmxd.R.id.ll_back, R.id.tv_save})
    public void onClick(View v) {
        switch (v.getId()) {
            case com.zx.dmxd.R.id.ll_back:
                // Posted even when nothing was saved, so subscribers are told to refresh on every
                // exit through the back row.
                EventBus.getDefault().post(new PostNotifyChange());
                finish();
                break;
            case R.id.tv_save:
                // A tap that isFastClick reports as too quick shows a toast and sends nothing.
                if (OnSingleClickListener.isFastClick()) {
                    ToastUtils.showShort(getResources().getString(R.string.tv_click_fast));
                    return;
                }
                // Values are trimmed first, so input of only spaces counts as empty. The checks
                // run name, then code, then sort number, and stop at the first empty one with a
                // toast.
                String type_name = et_post_type_name.getText().toString().trim();
                String type_code = et_post_type_code.getText().toString().trim();
                String type_sortno = et_post_sortno.getText().toString().trim();
                if (TextUtils.isEmpty(type_name)) {
                    ToastUtils.showShort("部门名称不能为空");
                    return;
                }

                if (TextUtils.isEmpty(type_code)) {
                    ToastUtils.showShort("部门编码不能为空");
                    return;
                }

                if(TextUtils.isEmpty(type_sortno)) {
                    ToastUtils.showShort("岗位类型排序号不能为空");
                    return;
                }

                AddDdeptTypeBean addDdeptTypeBean = new AddDdeptTypeBean();
                // The type is fixed to "2", and the owning ID comes from the global
                // Constants.userSelectEnterpriseId rather than from any field on this screen.
                addDdeptTypeBean.setType("2");
                addDdeptTypeBean.setTypename(type_name);
                addDdeptTypeBean.setTypecode(type_code);
                addDdeptTypeBean.setDeptid(Constants.userSelectEnterpriseId);
                // Parsed from the trimmed text, so "07" becomes 7 and "-3" becomes -3. Text beyond
                // int range, for example "3000000000", shows a toast and nothing is sent.
                try {
                    addDdeptTypeBean.setSortno(Integer.parseInt(type_sortno));
                } catch (NumberFormatException e) {
                    ToastUtils.showShort("岗位类型排序号格式不正确");
                    return;
                }

                // The outcome is not handled here but in returnAddResourceTypeResult.
                mPresenter.requestAddResourceType(access_token, addDdeptTypeBean);
                break;
            default:
                break;
        }
    }

    /**
     * The callbacks from here down belong to the shared PostContract.View. This screen issues only
     * the add request, so their bodies are empty.
     */
    @Override
    public void returnDeptListsAnsSubGroup(BaseBean<List<NewDeptBean>> baseBean) {

    }

    @Override
    public void returnAddResourceTypeResult(BaseBean baseBean) {
        // Logs the full response as JSON before checking it.
        LogUtils.d("新增岗位类型 returnAddResourceTypeResulr baseBean = "+ GsonUtils.toJson(baseBean));
        // Only code 200 shows success, notifies subscribers and closes the screen. Any other code
        // leaves the screen open with the entered values, and this method shows no message.
        if (baseBean.getCode() == 200) {
            ToastUtils.showShort("新增岗位类型成功");
            EventBus.getDefault().post(new PostNotifyChange());
            finish();
        }
    }

    @Override
    public void returnDeleteResourceType(BaseBean baseBean) {

    }

    @Override
    public void returnResourceType(BaseBean<List<PostTypeBean>> baseBean) {

    }

    @Override
    public void returnEntPostResourceLists(BaseBean<List<PostResourceListsBean>> baseBean) {

    }

    @Override
    public void returnDeletePostResourceResult(BaseBean baseBean) {

    }

    @Override
    public void returnPostResourceByType(BaseBean<PostResourceBean> baseBean, PostTypeBean postTypeBean, boolean isPullDown) {

    }

    @Override
    public void returnSavePostResourceResult(BaseBean baseBean) {

    }

    @Override
    public void returnCreatePostResult(BaseBean baseBean, boolean isSavePost) {

    }

    @Override
    public void returnDeletePostResult(BaseBean baseBean, boolean isDeleltePost) {

    }

    @Override
    public void returnDeptPostLists(BaseBean<List<Post>> baseBean) {

    }

    @Override
    public void returnSavePostToDept(BaseBean baseBean, boolean isDeletePost) {

    }

    @Override
    public void returnPostUserById(BaseBean<List<PostUserInfoBean>> baseBean) {

    }

    @Override
    public void returnModiofyPostUserResult(BaseBean baseBean) {

    }

    /**
     * The loading and content hooks are empty, so this class shows no progress indicator while the
     * add request runs.
     */
    @Override
    public void showLoading() {

    }

    @Override
    public void closeLoading() {

    }

    @Override
    public void showContent() {

    }
}
