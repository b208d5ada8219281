/*
 * Edits or deletes one post type (type "2") of the selected enterprise, the one named by the
 * postTypeId intent extra. onCreate asks PostPresenter for the enterprise's type list, and
 * returnResourceType fills the three input fields from the entry whose id matches, keeping its
 * name for the delete prompt. Save checks the fields and sends an AddDdeptTypeBean carrying
 * postTypeId, while delete asks for confirmation first. A code of 200 from either request posts
 * PostNotifyChange on EventBus and closes the screen, as the back button also does.
 */
package com.telritro.wsdj.ui.tabs.my.enterprise_management.post_management.postType_setting;

import android.os.Bundle;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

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
import com.lxj.xpopup.XPopup;
import com.lxj.xpopup.interfaces.OnConfirmListener;
import com.ralverex.base.global.Constants;
import com.ralverex.base.utils.InputUtils;

import java.util.ArrayList;
import java.util.List;

import org.greenrobot.eventbus.EventBus;

public class EditPostTypeActivity extends BaseNoTitleActivity<PostPresenter> implements PostContract.View {
  @BindView(R.id.tv_title)
  TextView tvTitle;
  @BindView(R.id.iv_back)
  ImageView ivBack;
  @BindView(R.id.ll_back)
  LinearLayout llBack;
  @BindView(R.id.et_post_type_name)
  EditText et_post_type_name;
  @BindView(R.id.et_post_type_code)
  EditText et_post_type_code;
  @BindView(R.id.et_post_sortno)
  EditText et_post_sortno;
  /**
   * Read once when the activity is constructed, so every request from this screen sends that same
   * token even if the stored one changes later.
   */
  private String access_token = MmkvUtil.getInstance().getToken();
  private List<PostTypeBean> postTypeBeanList = new ArrayList<>();
  private String postTypeId;
  /**
   * Stays null until returnResourceType finds a matching id, so a delete prompt opened before then
   * reads "... null ?".
   */
  private String postTypeName;
  @Override
  protected void onCreate(Bundle savedInstanceState) {
    super.onCreate(savedInstanceState);
    setContentView(R.layout.activity_edit_post_type);
    ButterKnife.bind(this);
    tvTitle.setText("编辑岗位类型");
    ivBack.setVisibility(View.VISIBLE);
    // Without this extra postTypeId is null, and equals(null) is false for every non-null id, so
    // no entry fills the fields.
    postTypeId = getIntent().getStringExtra("postTypeId");
    LogUtils.d("更新岗位类型 传递过来的数据 postTypeId = " + postTypeId);
    et_post_type_name.addTextChangedListener(new TextWatcher() {
      @Override
      public void beforeTextChanged(CharSequence s, int start, int count, int after) {
      }

      @Override
      public void onTextChanged(CharSequence s, int start, int before, int count) {
      }

      @Override
      public void afterTextChanged(Editable s) {
        // Replace the name with its filtered form when it contains rejected characters
        String content = et_post_type_name.getText().toString();
        String content_filter = InputUtils.stringFilter(content.toString());
        if (!content.equals(content_filter)) {
          // setText runs this watcher again; the repeat ends once the text equals what the filter
          // returns.
          et_post_type_name.setText(content_filter);
          // setText resets the cursor, so it is put back at the end of the filtered text.
          et_post_type_name.setSelection(content_filter.length());
        }
      }
    });

    // "2" asks for post types, the same type value the save request sends; the fields stay empty
    // until this list comes back.
    mPresenter.requestResourceType(access_token,Constants.userSelectEnterpriseId,"2");
  }

  @OnClick({R.id.ll_back, R.id.tv_delete_dept, R.id.tv_save_info})
  public void onClick(View view) {
    switch (view.getId()) {
      case R.id.ll_back:
        // Posted even when nothing was saved, so listeners refresh on every exit through the back
        // button.
        EventBus.getDefault().post(new PostNotifyChange());
        finish();
        break;
      case R.id.tv_delete_dept:
        new XPopup.Builder(this)
          .asConfirm("是否删除岗位类型 " + postTypeName + " ?", "",
            "取消", "确定", new OnConfirmListener() {
              @Override
              public void onConfirm() {
                // The delete request is sent only from confirm; the cancel listener is null, so
                // cancelling just closes the dialog.
                mPresenter.requestDeleteResourceType(access_token,postTypeId);
              }
            }, null, false, R.layout.xpopup_center_confirm).show();
        break;
      case R.id.tv_save_info:
        // Trimming makes whitespace-only input count as empty; the checks run name, code, then
        // sort number, and the first empty one shows its toast and stops.
        String postName = et_post_type_name.getText().toString().trim();
        String deptShortCode = et_post_type_code.getText().toString().trim();
        String deptOrder = et_post_sortno.getText().toString().trim();
        if (TextUtils.isEmpty(postName)) {
          ToastUtils.showShort("岗位类型名称不能为空");
          return;
        }
        if (TextUtils.isEmpty(deptShortCode)) {
          ToastUtils.showShort("岗位类型编码不能为空");
          return;
        }
        if (TextUtils.isEmpty(deptOrder)) {
          ToastUtils.showShort("岗位类型排序号不能为空");
          return;
        }
        // Filled with type "2", the selected enterprise and postTypeId as its id, so the request
        // names the existing type rather than a new one.
        AddDdeptTypeBean addDdeptTypeBean = new AddDdeptTypeBean();
        addDdeptTypeBean.setType("2");
        addDdeptTypeBean.setTypename(postName);
        addDdeptTypeBean.setTypecode(deptShortCode);
        addDdeptTypeBean.setDeptid(Constants.userSelectEnterpriseId);
        // parseInt throws NumberFormatException for text that is not a whole number within int
        // range, for example "3000000000". Such text shows a toast and nothing is sent.
        try {
          // Leading or trailing spaces are already trimmed, so " 5 " is sent as 5.
          addDdeptTypeBean.setSortno(Integer.parseInt(deptOrder));
        } catch (NumberFormatException e) {
          ToastUtils.showShort("岗位类型排序号格式不正确");
          return;
        }
        addDdeptTypeBean.setId(postTypeId);
        mPresenter.requestAddResourceType(access_token,addDdeptTypeBean);
        break;
    }
  }

  /**
   * Left empty, so no progress indicator is shown while requests run.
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
  protected int getLayoutId() {
    return R.layout.activity_edit_post_type;
  }

  @Override
  protected PostPresenter getPresenter() {
    return new PostPresenter(mContext, this);
  }

  @Override
  public void returnDeptListsAnsSubGroup(BaseBean<List<NewDeptBean>> data) {

  }

  @Override
  public void returnResourceType(BaseBean<List<PostTypeBean>> baseBean) {
    // The whole list is replaced by the reply; it is only read in this loop.
    this.postTypeBeanList = baseBean.getData();
    for (PostTypeBean postTypeBean : postTypeBeanList) {
      // Every entry is checked, so if two share the id the later one's values end up in the
      // fields.
      if (postTypeBean.getId().equals(postTypeId)) {
        et_post_type_name.setText(postTypeBean.getTypename());
        et_post_type_code.setText(postTypeBean.getTypecode());
        // Concatenating with "" turns the sort number into text, for example 3 becomes "3".
        et_post_sortno.setText(postTypeBean.getSortno() + "");
        postTypeName = postTypeBean.getTypename();
      }
    }
  }

  @Override
  public void returnAddResourceTypeResult(BaseBean baseBean) {
    LogUtils.d("更新岗位类型 returnAddResourceTypeResult baseBean = " + GsonUtils.toJson(baseBean));
    // Any other code leaves the screen open with nothing shown beyond the log line.
    if (baseBean.getCode() == 200) {
      ToastUtils.showShort("修改岗位类型成功");
      EventBus.getDefault().post(new PostNotifyChange());
      finish();
    }
  }

  @Override
  public void returnDeleteResourceType(BaseBean baseBean) {
    LogUtils.d("删除岗位类型 returnDeleteResourceType baseBean = " + GsonUtils.toJson(baseBean));
    // As with saving, only 200 counts; any other code keeps the screen open.
    if (baseBean.getCode() == 200) {
      ToastUtils.showShort("删除岗位类型成功");
      EventBus.getDefault().post(new PostNotifyChange());
      finish();
    }
  }

  /**
   * This callback and the ones below it carry results this screen does not use, so they are left
   * empty.
   */
  @Override
  public void returnEntPostResourceLists(BaseBean<List<PostResourceListsBean>> baseBean) {

  }

  @Override
  public void returnDeptPostLists(BaseBean<List<Post>> data) {

  }

  @Override
  public void returnPostUserById(BaseBean<List<PostUserInfoBean>> baseBean) {

  }

  @Override
  public void returnSavePostToDept(BaseBean baseBean, boolean isMutilePost) {

  }

  @Override
  public void returnCreatePostResult(BaseBean baseBean, boolean isMutilePost) {

  }

  @Override
  public void returnPostResourceByType(BaseBean<PostResourceBean> baseBean, PostTypeBean typeBean, boolean isMutilePost) {

  }

  @Override
  public void returnModiofyPostUserResult(BaseBean baseBean) {

  }

  @Override
  public void returnDeletePostResult(BaseBean baseBean, boolean isMutilePost) {

  }

  @Override
  public void returnSavePostResourceResult(BaseBean baseBean) {

  }

  @Override
  public void returnDeletePostResourceResult(BaseBean baseBean) {

  }
}
