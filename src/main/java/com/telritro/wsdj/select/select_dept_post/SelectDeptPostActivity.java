/*
 * Lets the user pick posts, either for a department or to return them to the calling screen named
 * by the FROM extra. onCreate reads FROM, the department id and name and any earlier choices,
 * builds a PostCompileAdapter for that caller, then asks the presenter for the enterprise's post
 * lists; returnEntPostResourceLists sorts and shows them. The bottom bar and its popup read
 * presentSelectLists, and the EventBus handler redraws the lists and the count when selection
 * changes. complete either sends one save request per added post for the department or hands an
 * id-to-name map back with result code 1.
 */
package com.telritro.wsdj.select.select_dept_post;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.blankj.utilcode.util.ActivityUtils;
import com.blankj.utilcode.util.GsonUtils;
import com.blankj.utilcode.util.ToastUtils;
import com.telritro.coremodule.base.activity.BaseNoTitleActivity;
import com.telritro.coremodule.base.bean.BaseBean;
import com.telritro.coremodule.utils.LogUtils;
import com.telritro.coremodule.utils.MmkvUtil;
import com.telritro.wsdj.R;
import com.telritro.wsdj.select.have_select_popup_view.CustomCenterPopupView;
import com.telritro.wsdj.select.have_select_popup_view.NotifySelectDataChangeBean;
import com.telritro.wsdj.ui.tabs.my.enterprise_management.dept_management.model.NewDeptBean;
import com.telritro.wsdj.ui.tabs.my.enterprise_management.model.Post;
import com.telritro.wsdj.ui.tabs.my.enterprise_management.model.SavePostToDeptBean;
import com.telritro.wsdj.ui.tabs.my.enterprise_management.post_management.PostTypeSettingActivity;
import com.telritro.wsdj.ui.tabs.my.enterprise_management.post_management.adapter.PostBeanAdapter;
import com.telritro.wsdj.ui.tabs.my.enterprise_management.post_management.adapter.PostCompileAdapter;
import com.telritro.wsdj.ui.tabs.my.enterprise_management.post_management.model.NotifyAddOrDeletePost;
import com.telritro.wsdj.ui.tabs.my.enterprise_management.post_management.model.PostResourceBean;
import com.telritro.wsdj.ui.tabs.my.enterprise_management.post_management.model.PostResourceListsBean;
import com.telritro.wsdj.ui.tabs.my.enterprise_management.post_management.model.PostTypeBean;
import com.telritro.wsdj.ui.tabs.my.enterprise_management.post_management.model.PostUserInfoBean;
import com.telritro.wsdj.ui.tabs.my.enterprise_management.post_management.presenter.PostContract;
import com.telritro.wsdj.ui.tabs.my.enterprise_management.post_management.presenter.PostPresenter;
import com.telritro.wsdj.ui.tabs.workspace.SetVisibleActivity;
import com.lxj.xpopup.XPopup;
import com.lxj.xpopup.enums.PopupAnimation;
import com.lxj.xpopup.enums.PopupPosition;
import com.ralverex.base.global.Constants;
import com.ralverex.base.utils.AccountUtil;
import com.ralverex.base.utils.GsonUtil;

import java.util.ArrayList;
import java.util.Collections;
import java.util.HashMap;
import java.util.List;

import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

public class SelectDeptPostActivity extends BaseNoTitleActivity<PostPresenter> implements PostContract.View {



    @BindView(com.zx.dmxd.R.id.iv_back)
    ImageView ivBack;

    @BindView(com.zx.dmxd.R.id.ll_back)
    LinearLayout llBack;

    @BindView(com.zx.dmxd.R.id.tv_title)
    TextView tvTitle;

    /**
     * Read once when the activity is constructed, so every save request in complete uses the token
     * stored at that moment.
     */
    private String access_token = MmkvUtil.getInstance().getToken();



    /**
     * Swapped for a new sorted list when the post lists arrive, and the adapter is then given that
     * list.
     */
    private List<PostResourceListsBean> postResourceLists = new ArrayList<>();

    @BindView(R.id.rv_post_compile)
    RecyclerView rvPostCompile;


    private String deptid;
    private String deptname;


    private PostCompileAdapter postCompileAdapter;
    @BindView(R.id.rl_container)
    RelativeLayout rl_container;

    @BindView(R.id.tv_bottom)
    TextView tv_bottom;

    @BindView(R.id.tv_clear_select)
    TextView tv_clear_select;

    @BindView(R.id.btn_ok)
    public
    Button btn_ok;


    private CustomCenterPopupView customCenterPopupView;

    public static String from_post_management = "from_post_management";
    public static String from_user_group_management = "from_user_group_management";
    /**
     * Holds from_post_management, from_user_group_management or SetVisibleActivity's simple name;
     * it decides which earlier selection is read, how the adapter is built and what complete does.
     */
    public String FROM="";



    /**
     * Earlier choices as Post objects, read only when FROM is from_post_management.
     */
    public List<Post> haveSelectLists=new ArrayList<>();

    /**
     * Earlier choices as id-to-post-name pairs, read for the user group and visibility callers.
     */
    public HashMap<String,String> haveSelectMap=new HashMap<>();


    /**
     * Current choices shown in the popup and counted on the bottom bar; this class only reads it.
     */
    public List<Post> presentSelectLists=new ArrayList<>();


    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_post_type);
        ButterKnife.bind(this);
        tvTitle.setText("选择岗位");
        ivBack.setVisibility(View.VISIBLE);

        // The caller must pass extras with FROM set, since both are dereferenced without a null
        // check.
        Bundle bundle = getIntent().getExtras();
        FROM = bundle.getString("FROM");
        deptid = bundle.getString("deptid");
        deptname = bundle.getString("deptname");

        // A missing selection extra leaves the empty default in place.
        if(FROM.equals(from_post_management)){
            List<Post> postList = (List<Post>)bundle.getSerializable("haveSelectLists");
            if(postList!=null){
                haveSelectLists =  (List<Post>)bundle.getSerializable("haveSelectLists");
                LogUtils.d("接收到的已选岗位 haveSelectLists = "+GsonUtil.toJson(haveSelectLists));
            }

        }else if(FROM.equals(from_user_group_management)|| FROM.equals(SetVisibleActivity.class.getSimpleName())){

            HashMap<String,String>postMap = (HashMap<String,String>)bundle.getSerializable("haveSelectMap");
            if(postMap!=null){
                haveSelectMap =  (HashMap<String,String>)bundle.getSerializable("haveSelectMap");
                LogUtils.d("接收到的已选岗位 haveSelectMap = "+haveSelectMap);
            }

        }




        // The adapter is built before the request so the response callback has an adapter to fill.
        initAdapter();
        showLoadingDialog();
        // The same selected enterprise id is passed for both arguments.
        mPresenter.getEntPostResourceLists(Constants.userSelectEnterpriseId, Constants.userSelectEnterpriseId);
    }

    private void initAdapter() {
        // With any other FROM value no adapter is built and postCompileAdapter stays null.
        if (FROM.equals(from_post_management)) {
            postCompileAdapter = new PostCompileAdapter(R.layout.item_title_post_compile, postResourceLists, 2, from_post_management,haveSelectLists);
        } else if (FROM.equals(from_user_group_management)) {
            postCompileAdapter = new PostCompileAdapter(R.layout.item_title_post_compile, postResourceLists, 2, from_user_group_management,haveSelectMap);
        }else if (FROM.equals(SetVisibleActivity.class.getSimpleName())) {
            postCompileAdapter = new PostCompileAdapter(R.layout.item_title_post_compile, postResourceLists, 2, SetVisibleActivity.class.getSimpleName(),haveSelectMap);
        }
        rvPostCompile.setLayoutManager(new LinearLayoutManager(this));
        rvPostCompile.setAdapter(postCompileAdapter);


    }

    @Override
    protected PostPresenter getPresenter() {
        return new PostPresenter(mContext, this);
    }

    /**
     * Closes the dialog opened in onCreate, sorts the received lists by their own natural order
     * and passes the sorted copy to the adapter.
     */
    @Override
    public void returnEntPostResourceLists(BaseBean<List<PostResourceListsBean>> baseBean) {
        closeLoadingDialog();
        postResourceLists.clear();
        // The copy is sorted, not the list inside baseBean; a null data list throws here.
        postResourceLists = new ArrayList<>(baseBean.getData());
        Collections.sort(postResourceLists);//排序
        LogUtils.d("获取的岗位类型 returnResourceType postTypeBeanList = " + GsonUtils.toJson(postResourceLists));
        postCompileAdapter.setList(postResourceLists);


    }





    /**
     * A negative count changes nothing, zero hides the bar, and a positive count shows it with the
     * number; for example, 3 shows the post label with 3.
     */
    public void refreshBottom(int allCount){

        if(allCount>=0){
            rl_container.setVisibility(View.VISIBLE);
            tv_bottom.setText("岗位 "+allCount+"个");
            if(allCount==0){
                rl_container.setVisibility(View.GONE);

            }


        }

    }


    /**
     * Opens a popup listing the current choices, anchored to the bottom text, or shows only a
     * toast when nothing is chosen.
     */
    public void showHaveSelect(){


        if(presentSelectLists.size()>0){
            customCenterPopupView  =new CustomCenterPopupView(this,CustomCenterPopupView.TYPE_POST,presentSelectLists, CustomCenterPopupView.SelectDeptPost);
            // The position callback ignores its argument and returns 0.
            customCenterPopupView.setOnClickVerticalAttachPopupViewListener(new CustomCenterPopupView.OnClickVerticalAttachPopupViewListener() {
                @Override
                public int clickPosition(int position) {

                    return  0;

                }

            });

            // Destroyed on dismiss, so every call builds a fresh popup from the current list.
            new XPopup.Builder(this)
                    .isDestroyOnDismiss(true)
                    .popupPosition(PopupPosition.Top)
                    .popupAnimation(PopupAnimation.NoAnimation)
                    .hasShadowBg(false)
                    .atView(tv_bottom)
                    .asCustom(customCenterPopupView)
                    .show();
        }else{
            ToastUtils.showShort("目前没有选择任何岗位");
        }


    }






    /**
     * Runs on the main thread for each selection change event: redraws every nested post adapter
     * held by the outer adapter so check marks match, then updates the bottom count.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void RefreshSelectData(NotifySelectDataChangeBean changeSelectDataBean) {
        for(PostBeanAdapter postBeanAdapter:postCompileAdapter.postBeanAdapterList){
            postBeanAdapter.notifyDataSetChanged();
        }
        refreshBottom(presentSelectLists.size());






    }

    /**
     * Back closes the screen, the settings icon opens post type settings, and the bottom text
     * opens the popup of chosen posts.
     */
    @OnClick({com.zx.dmxd.R.id.ll_back, R.id.iv_setting,R.id.tv_bottom})
    public void onClick(View view) {
        switch (view.getId()) {

            case com.zx.dmxd.R.id.ll_back:
                finish();
                break;

            case R.id.iv_setting:
                ActivityUtils.startActivity(PostTypeSettingActivity.class);
                break;
            case R.id.tv_bottom:
                showHaveSelect();
                break;
            default:
                break;
        }
    }





    /**
     * Only the added posts are used. For post management, one save request is sent per post and
     * only the last is flagged true, so three posts give the flags false, false, true. With no
     * added posts nothing is sent and the screen stays open.
     */
    public void complete(NotifyAddOrDeletePost notifyAddOrDeletePost) {

        List<Post> postList_add = new ArrayList<>();
        // The new list made above is replaced by the event's list.
        postList_add = notifyAddOrDeletePost.getPostList_add();

        if (FROM.equals(from_post_management)) {
            for (int i = 0; i < postList_add.size(); i++) {
                LogUtils.d("新增岗位 postList_add.get(i) = " + GsonUtil.toJson(postList_add.get(i)));
                SavePostToDeptBean savePostToDeptBean = new SavePostToDeptBean();
                savePostToDeptBean.setDeptid(deptid);
                savePostToDeptBean.setResourceid(postList_add.get(i).getId());
                savePostToDeptBean.setOpuserid(AccountUtil.getInstance().getUserInfo().getUserInfoId());
                savePostToDeptBean.setOpusername(AccountUtil.getInstance().getUserInfo().getNickname());
                LogUtils.d("新增岗位 savePostToDeptBean = " + GsonUtil.toJson(savePostToDeptBean));
                if (i == postList_add.size() - 1) {
                    mPresenter.requestSavePostToDept(access_token, savePostToDeptBean, true);
                } else {
                    mPresenter.requestSavePostToDept(access_token, savePostToDeptBean, false);
                }


            }

        } else if (FROM.equals(from_user_group_management)|| FROM.equals(SetVisibleActivity.class.getSimpleName())) {
            // For the other two callers, the chosen posts go back as id-to-name pairs under the
            // map key; a repeated id keeps the last name.
            HashMap<String, String> postMap = new HashMap<>();

            for (Post post : postList_add) {
                postMap.put(post.getId(), post.getPostname());
            }

            Intent intent = new Intent();
            Bundle bundle = new Bundle();
            bundle.putSerializable("map", postMap);

            intent.putExtras(bundle);
            // Result code 1 is what this screen sets on each path that ends it.
            setResult(1, intent);
            finish();

        }



    }

    /**
     * The following PostContract.View callbacks have no work on this screen and are left empty.
     */
    @Override
    public void returnResourceType(BaseBean<List<PostTypeBean>> baseBean) {

    }

    @Override
    public void returnAddResourceTypeResult(BaseBean baseBean) {

    }


    @Override
    public void returnDeleteResourceType(BaseBean baseBean) {

    }

    @Override
    public void returnPostResourceByType(BaseBean<PostResourceBean> baseBean, PostTypeBean postTypeBean, boolean isNeedRefreshList) {

    }

    @Override
    public void returnSavePostResourceResult(BaseBean baseBean) {

    }


    @Override
    public void returnDeletePostResourceResult(BaseBean baseBean) {

    }

    @Override
    public void returnPostUserById(BaseBean<List<PostUserInfoBean>> baseBean) {

    }

    @Override
    public void returnModiofyPostUserResult(BaseBean baseBean) {

    }

    @Override
    public void closeLoading() {

    }

    /**
     * Ends the screen with result 1 only when the flag is true; other calls only log.
     */
    @Override
    public void returnCreatePostResult(BaseBean baseBean, boolean isfromPostSetting) {
        LogUtils.d("SelectDeptPostActivity complete returnCreatePostResult baseBean = " + GsonUtils.toJson(baseBean));
        if (isfromPostSetting) {
            ToastUtils.showShort("修改完成");
            setResult(1);
            finish();
        }
    }

    /**
     * Only a call with the flag set ends the screen; complete sets that flag only on its last save
     * request.
     */
    @Override
    public void returnSavePostToDept(BaseBean baseBean, boolean isfromPostSetting) {
        LogUtils.d("SelectDeptPostActivity complete returnSavePostToDept baseBean = " + GsonUtils.toJson(baseBean));
        if (isfromPostSetting) {
            ToastUtils.showShort("修改完成");
            setResult(1);
            finish();
        }
    }

    /**
     * Same pattern as the save callback: only a true flag ends the screen.
     */
    @Override
    public void returnDeletePostResult(BaseBean baseBean, boolean isfromDeletePost) {
        LogUtils.d("SelectDeptPostActivity complete returnDeletePostResult baseBean = " + GsonUtils.toJson(baseBean));
        if (isfromDeletePost) {
            ToastUtils.showShort("修改完成");
            setResult(1);
            finish();
        }
    }


    @Override
    public void returnDeptListsAnsSubGroup(BaseBean<List<NewDeptBean>> deptListsAnsSubGroup) {

    }

    @Override
    public void returnDeptPostLists(BaseBean<List<Post>> deptPostLists) {

    }

    @Override
    public void showContent() {

    }

    @Override
    public void showLoading() {

    }

    /**
     * Returns the same layout set in onCreate.
     */
    @Override
    protected int getLayoutId() {
        return R.layout.activity_post_type;
    }
}
