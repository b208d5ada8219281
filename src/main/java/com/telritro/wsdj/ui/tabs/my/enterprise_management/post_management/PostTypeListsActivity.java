/*
 * Shows the enterprise's post resources grouped by post type, and sends the user on to screens for
 * adding a post, changing type settings and listing posts. onCreate binds the views, builds the
 * adapter over postResourceLists, shows a loading dialog and asks PostPresenter for the list. The
 * presenter answers through returnEntPostResourceLists, which closes the dialog and gives the new
 * list to the adapter. EventBus events for post changes and type re-sorting repeat the same
 * request, so the list is fetched again after edits made elsewhere. Of the PostContract.View
 * callbacks, only returnEntPostResourceLists acts here; the others have empty bodies.
 */
package com.telritro.wsdj.ui.tabs.my.enterprise_management.post_management;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.blankj.utilcode.util.ActivityUtils;
import com.blankj.utilcode.util.GsonUtils;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.listener.OnItemChildClickListener;
import com.telritro.coremodule.base.activity.BaseNoTitleActivity;
import com.telritro.coremodule.base.bean.BaseBean;
import com.telritro.coremodule.utils.LogUtils;
import com.telritro.wsdj.ui.tabs.my.enterprise_management.dept_management.model.NewDeptBean;
import com.telritro.wsdj.ui.tabs.my.enterprise_management.model.Post;
import com.telritro.wsdj.ui.tabs.my.enterprise_management.post_management.adapter.PostCompileAdapter;
import com.telritro.wsdj.ui.tabs.my.enterprise_management.post_management.model.NotifyPostTypSortChangBean;
import com.telritro.wsdj.ui.tabs.my.enterprise_management.post_management.model.PostNotifyChange;
import com.telritro.wsdj.ui.tabs.my.enterprise_management.post_management.model.PostResourceBean;
import com.telritro.wsdj.ui.tabs.my.enterprise_management.post_management.model.PostResourceListsBean;
import com.telritro.wsdj.ui.tabs.my.enterprise_management.post_management.model.PostTypeBean;
import com.telritro.wsdj.ui.tabs.my.enterprise_management.post_management.model.PostUserInfoBean;
import com.telritro.wsdj.ui.tabs.my.enterprise_management.post_management.post_setting.AddPostActivity;
import com.telritro.wsdj.ui.tabs.my.enterprise_management.post_management.presenter.PostContract;
import com.telritro.wsdj.ui.tabs.my.enterprise_management.post_management.presenter.PostPresenter;
import com.zx.dmxd.R;
import com.ralverex.base.global.Constants;

import java.util.ArrayList;
import java.util.List;

import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

public class PostTypeListsActivity extends BaseNoTitleActivity<PostPresenter> implements PostContract.View {

    @BindView(R.id.tv_title)
    TextView tvTitle;
    @BindView(com.telritro.wsdj.R.id.iv_title)
    ImageView ivTitle;

    @BindView(R.id.iv_back)
    ImageView ivBack;
    @BindView(R.id.ll_back)
    LinearLayout llBack;
    @BindView(com.telritro.wsdj.R.id.iv_setting)
    ImageView iv_setting;
    @BindView(R.id.iv_add)
    ImageView ivAdd;
    @BindView(com.telritro.wsdj.R.id.rv_post_compile)
    RecyclerView rvPostCompile;

    /**
     * Holds the adapter's rows, and a row's index here matches its adapter position, which the
     * child-click handler relies on. Each load replaces the whole list.
     */
    private List<PostResourceListsBean> postResourceLists = new ArrayList<>();



    private PostCompileAdapter postCompileAdapter;
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(com.telritro.wsdj.R.layout.activity_post_type);
        // Binding must come before the lines below touch tvTitle, ivAdd and the other fields,
        // which stay null until ButterKnife fills them.
        ButterKnife.bind(this);
        tvTitle.setText("岗位信息");
        ivTitle.setVisibility(View.VISIBLE);
        iv_setting.setVisibility(View.VISIBLE);
        ivAdd.setVisibility(View.VISIBLE);
        // The add button gets a list-change icon, and its click opens PostListsActivity rather
        // than an add form.
        ivAdd.setImageDrawable(getDrawable(com.telritro.wsdj.R.mipmap.icon_post_show_list_change));
        initAdapter();
        // The dialog stays up until returnEntPostResourceLists calls closeLoadingDialog; the empty
        // showLoading and closeLoading play no part in this.
        showLoadingDialog();
        // Both arguments are the selected enterprise id from Constants, and both event handlers
        // below repeat this same call.
        mPresenter.getEntPostResourceLists(Constants.userSelectEnterpriseId,Constants.userSelectEnterpriseId);
    }

    /**
     * Must run before the first result arrives, because returnEntPostResourceLists calls setList
     * on postCompileAdapter.
     */
    private void initAdapter() {
        postCompileAdapter = new PostCompileAdapter(com.telritro.wsdj.R.layout.item_title_post_compile,postResourceLists,1);
        rvPostCompile.setLayoutManager(new LinearLayoutManager(this));
        rvPostCompile.setAdapter(postCompileAdapter);

        // Only tv_add_post inside a row is registered for child clicks, so the id check in the
        // listener matches only that view.
        postCompileAdapter.addChildClickViewIds(com.telritro.wsdj.R.id.tv_add_post);
        postCompileAdapter.setOnItemChildClickListener(new OnItemChildClickListener() {
            @Override
            public void onItemChildClick(BaseQuickAdapter adapter, View view, int position) {
                if (view.getId() == com.telritro.wsdj.R.id.tv_add_post){
                    Intent intent = new Intent(PostTypeListsActivity.this,AddPostActivity.class);
                    // position indexes postResourceLists directly. For example, tapping
                    // tv_add_post in the third row sends the type code and name from
                    // postResourceLists.get(2) to AddPostActivity under "postTypeCode" and
                    // "postTypeName".
                    intent.putExtra("postTypeCode",postResourceLists.get(position).getTypecode());
                    intent.putExtra("postTypeName",postResourceLists.get(position).getTypename());
                    startActivity(intent);
                }
            }
        });
    }

    @Override
    protected int getLayoutId() {
        // Returns the same layout that onCreate passes to setContentView.
        return com.telritro.wsdj.R.layout.activity_post_type;
    }

    @Override
    protected PostPresenter getPresenter() {
        // mContext comes from the base activity, and the presenter reports back to this activity
        // as its PostContract.View.
        return new PostPresenter(mContext,this);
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
    public void returnResourceType(BaseBean<List<PostTypeBean>> postTypeBeanList) {

    }

    @Override
    public void returnAddResourceTypeResult(BaseBean postTypeBean) {

    }

    @Override
    public void returnDeleteResourceType(BaseBean postTypeBean) {

    }

    @Override
    public void returnPostResourceByType(BaseBean<PostResourceBean> postTypeBeanList, PostTypeBean postTypeBean, boolean isIntoComplie) {

    }

    @Override
    public void returnSavePostResourceResult(BaseBean bean) {

    }

    @Override
    public void returnEntPostResourceLists(BaseBean<List<PostResourceListsBean>> postTypeBeanList) {
        closeLoadingDialog();
        postResourceLists.clear();
        // The field is set to a new ArrayList copy of the response data, so later changes to it
        // leave the BaseBean's list alone. The clear on the line above first empties the previous
        // list. If getData() returns null, the ArrayList constructor throws NullPointerException.
        postResourceLists = new ArrayList<>(postTypeBeanList.getData());
        LogUtils.d("获取的岗位类型 returnResourceType postTypeBeanList = " + GsonUtils.toJson(postResourceLists));
        // Handing the new list to the adapter keeps the shown rows and the position-based lookup
        // in the child-click handler in step.
        postCompileAdapter.setList(postResourceLists);
    }

    @Override
    public void returnDeletePostResourceResult(BaseBean baseBean) {

    }

    @Override
    public void returnSavePostToDept(BaseBean deptPostBean, boolean isSign) {

    }

    @Override
    public void returnPostUserById(BaseBean<List<PostUserInfoBean>> postUserBean) {

    }

    @Override
    public void returnModiofyPostUserResult(BaseBean baseBean) {

    }

    @Override
    public void returnDeptPostLists(BaseBean<List<Post>> postListBean) {

    }

    @Override
    public void returnCreatePostResult(BaseBean createPostBackBean, boolean isSign) {

    }

    @Override
    public void returnDeptListsAnsSubGroup(BaseBean<List<NewDeptBean>> deptListBean) {

    }

    @Override
    public void returnDeletePostResult(BaseBean baseBean, boolean isSign) {

    }

    @OnClick({R.id.ll_back,com.telritro.wsdj.R.id.iv_setting,R.id.iv_add})
    public void onClick(View view){
        switch (view.getId()){
            case R.id.ll_back:{
                // Back only closes this screen.
                finish();
                break;
            }
            case com.telritro.wsdj.R.id.iv_setting:{
                // Opens PostTypeSettingActivity without extras.
                ActivityUtils.startActivity(PostTypeSettingActivity.class);
                break;
            }
            case R.id.iv_add:{
                Intent intent = new Intent(this, PostListsActivity.class);
                // The enterprise id and abbreviated name go under the keys "deptId" and
                // "deptName", so PostListsActivity gets the enterprise where it expects a
                // department.
                intent.putExtra("deptId", Constants.userSelectEnterpriseId);
                intent.putExtra("deptName", Constants.userSelectEnterpriseAbbrName);
                startActivity(intent);
                break;
            }
        }
    }

    //刷新岗位列表
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void refreshData(PostNotifyChange postNotifyChange) {
        // Delivered on the main thread because of ThreadMode.MAIN. Unlike onCreate, it does not
        // show the loading dialog before it asks for the list again.
        LogUtils.d("监听岗位刷新 1 PostTypeActivity");
        mPresenter.getEntPostResourceLists(Constants.userSelectEnterpriseId,Constants.userSelectEnterpriseId);
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void refreshPostTypSort(NotifyPostTypSortChangBean notifyPostTypSortChangBean) {
        LogUtils.d("监听类型排序刷新 1 PostTypeActivity");
        // Runs the same reload as refreshData when a type-sort change event arrives, so the rows
        // are fetched again after a sort.
        mPresenter.getEntPostResourceLists(Constants.userSelectEnterpriseId,Constants.userSelectEnterpriseId);
    }
}
