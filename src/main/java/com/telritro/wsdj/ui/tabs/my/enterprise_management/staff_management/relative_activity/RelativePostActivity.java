/*
 * Shows and edits one staff member's posts in the selected enterprise: a single master post line
 * and a swipeable list of the remaining (relative) posts. Start-up reads the user and unit from
 * the launching intent, builds the list, and asks the view model for the user's related
 * departments and all of their posts. LiveData observers then fill deptLists, the two
 * already-selected maps and the list. Adding posts, swiping to delete one, or picking a new master
 * post each sends a request through the view model, and both success observers re-request the post
 * list so the screen redraws from the server's answer. Leaving through either back route returns
 * result 1.
 */
package com.telritro.wsdj.ui.tabs.my.enterprise_management.staff_management.relative_activity;

import android.content.Intent;
import android.graphics.Color;
import android.os.Bundle;
import android.view.KeyEvent;
import android.view.View;
import android.view.ViewGroup;

import androidx.lifecycle.Observer;
import androidx.recyclerview.widget.LinearLayoutManager;

import com.blankj.utilcode.util.ToastUtils;
import com.telritro.coremodule.utils.LogUtils;
import com.telritro.coremodule.utils.MmkvUtil;
import com.telritro.wsdj.R;
import com.telritro.wsdj.base.App;
import com.telritro.wsdj.databinding.ActivityRelativePostBinding;
import com.telritro.wsdj.select.select_post.SelectPostActivity;
import com.telritro.wsdj.select.select_relative_post.SelectRelativePostActivity;
import com.telritro.wsdj.ui.ai.ocr.CustomDialog;
import com.telritro.wsdj.ui.tabs.my.enterprise_management.dept_management.model.NewDeptBean;
import com.telritro.wsdj.ui.tabs.my.enterprise_management.model.Post;
import com.telritro.wsdj.ui.tabs.my.enterprise_management.post_management.model.PostBean;
import com.telritro.wsdj.ui.tabs.my.enterprise_management.staff_management.Model.EntUserInfoBean;
import com.telritro.wsdj.ui.tabs.my.enterprise_management.staff_management.Model.RelativePostBean;
import com.telritro.wsdj.ui.tabs.my.enterprise_management.staff_management.Model.UserMasterPostBean;
import com.telritro.wsdj.ui.tabs.my.enterprise_management.staff_management.StaffSettingVM;
import com.telritro.wsdj.ui.tabs.my.enterprise_management.staff_management.adapter.StaffRelativePostListAdapter;
import com.lxj.xpopup.XPopup;
import com.lxj.xpopup.interfaces.OnConfirmListener;
import com.yanzhenjie.recyclerview.OnItemMenuClickListener;
import com.yanzhenjie.recyclerview.SwipeMenu;
import com.yanzhenjie.recyclerview.SwipeMenuBridge;
import com.yanzhenjie.recyclerview.SwipeMenuCreator;
import com.yanzhenjie.recyclerview.SwipeMenuItem;
import com.ralverex.base.base.BaseActivity;
import com.ralverex.base.global.Constants;
import com.ralverex.base.utils.GsonUtil;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class RelativePostActivity extends BaseActivity<ActivityRelativePostBinding, StaffSettingVM> {

    private String userId;
    private String unitId;
    private String unitName;
    /**
     * Request code for the multi-select relative post screen; the master post picker uses the
     * literal 110 instead, and onActivityResult tells the two answers apart only by these values
     * plus result code 1.
     */
    private int REQUEST_CODE_SELECT_POST = 102;//选择更多关联岗位
    private EntUserInfoBean entUserInfoBean;
    private SwipeMenuItem deleteItem;

    /**
     * Read once when the activity object is created and passed unchanged to every view model
     * request below.
     */
    private String access_token = MmkvUtil.getInstance().getToken();
    private StaffRelativePostListAdapter staffRelativePostListAdapter;

    /**
     * Departments the user is related to, replaced wholesale by the relativeDeptLists observer;
     * the add button refuses to open the picker while this is empty.
     */
    List<NewDeptBean> deptLists = new ArrayList<>();

    private String selectMasterPostId;
    private String selectMasterPostName;
    /**
     * Post id to name for posts flagged as master in the latest post list, handed to the master
     * post picker as alreadySelectMap.
     */
    private HashMap<String, String> alreadySelectedMasterPostMap = new HashMap<>();
    /**
     * Post id to name of every post in the latest list, master included, handed to the relative
     * post picker.
     */
    private HashMap<String, String> alreadySelectedPostMap = new HashMap<>();

    /**
     * Scratch payload list, cleared and rebuilt before each relative post request so that each
     * request carries the full set of posts the user should keep.
     */
    private List<RelativePostBean.PostBean> relativePostLists = new ArrayList<>();
    private HashMap<String, Post> haveSelectedPostMap = new HashMap<>();


    private SwipeMenuCreator swipeMenuCreator;
    private OnItemMenuClickListener mMenuItemClickListener;
    private HashMap<String, String> selectedPostMap = new HashMap<>();
    /**
     * Progress dialog shared by the delete and add flows; the two success observers dismiss
     * whichever instance is current.
     */
    CustomDialog dialog1;

    @Override
    public int initContentView(Bundle savedInstanceState) {
        return R.layout.activity_relative_post;
    }

    @Override
    public int initVariableId() {
        return 2;
    }

    @Override
    public void initData() {
        binding.toolbar.tvTitle.setText("岗位");
        binding.toolbar.llBack.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Same result as the hardware back key in onKeyDown, so the caller sees 1
                // whichever way the screen is left.
                setResult(1);
                finish();
            }
        });

        // Extras must be present and carry entUserInfoBean, because its department name and id are
        // read right away and again when the master post row is tapped.
        Bundle bundle = getIntent().getExtras();
        entUserInfoBean = (EntUserInfoBean) bundle.getSerializable("entUserInfoBean");
        userId = getIntent().getExtras().getString("userId");
        unitId = getIntent().getExtras().getString("unitId");
        unitName = getIntent().getExtras().getString("unitName");
        LogUtils.d("接受到的数据 userId = " + userId + " unitId = " + unitId + " unitName = " + unitName);
        LogUtils.d("接受到的数据 entUserInfoBean = " + GsonUtil.toJson(entUserInfoBean));
        LogUtils.d("接受到的数据 所属部门   " + entUserInfoBean.getDeptname() + " " + entUserInfoBean.getDeptid());
        // Must run before any post list arrives, since the relativePostLists observer calls
        // setNewInstance on the adapter created here.
        initAdapter();

        //关联部门
        viewModel.requestDeptListByEntUserId(userId, Constants.userSelectEnterpriseId, "", access_token);
        //2、根据用户获取所有岗位集市（主岗位、关联岗位）
        viewModel.requestPostListByEntUserId(userId, Constants.userSelectEnterpriseId, access_token);


        binding.ivAdd.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // deptLists is filled only by the observer, so if the department request has not
                // answered yet this is still the empty initial list and the toast shows instead.
                if (deptLists.size() > 0) {
                    Intent intent = new Intent(RelativePostActivity.this, SelectRelativePostActivity.class);
                    Bundle bundle = new Bundle();
                    bundle.putString("userId", userId);
                    // The cast holds because deptLists is always an ArrayList, either the initial
                    // one or the copy made in the observer.
                    bundle.putSerializable("deptLists", (Serializable) deptLists);
                    bundle.putSerializable("alreadySelectedPostMap", alreadySelectedPostMap);
                    intent.putExtras(bundle);
                    startActivityForResult(intent, REQUEST_CODE_SELECT_POST);
                } else {
                    ToastUtils.showShort("其他部门为空，请先添加其他部门");
                }

            }
        });
        binding.rlSsPost.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Opens the post picker for the user's own department from entUserInfoBean, with
                // request code 110 so its answer is routed to the master post branch of
                // onActivityResult.
                Intent intent = new Intent(RelativePostActivity.this, SelectPostActivity.class);
                intent.putExtra("deptId", entUserInfoBean.getDeptid());
                intent.putExtra("deptName", entUserInfoBean.getDeptname());
                LogUtils.d("已选择的主岗位 alreadySelectedMasterPostMap = " + alreadySelectedMasterPostMap + " size = " + alreadySelectedMasterPostMap.size());
                Bundle bundle = new Bundle();
                bundle.putSerializable("alreadySelectMap", alreadySelectedMasterPostMap);
                intent.putExtras(bundle);
                intent.putExtra("isShowSubDept", false);
                startActivityForResult(intent, 110);
            }
        });


    }


    private void initAdapter() {
        swipeMenuCreator = new SwipeMenuCreator() {
            @Override
            public void onCreateMenu(SwipeMenu leftMenu, SwipeMenu swipeMenu, int position) {
                int width = getResources().getDimensionPixelSize(R.dimen.dp_60);
                // The text size turns the sp_14 dimension from pixels back into a scaled-pixel
                // count by dividing by scaledDensity; for example 42 px at a scaledDensity of 3
                // gives 14.
                deleteItem = new SwipeMenuItem(App.getApp())
                        .setBackground(R.drawable.selector_red)
                        .setImage(R.drawable.ic_action_delete)
                        .setText("删除")
                        .setTextColor(Color.WHITE)
                        .setTextSize((int) (getResources().getDimension(R.dimen.sp_14) / getResources().getDisplayMetrics().scaledDensity))
                        .setWidth(width)
                        .setHeight(ViewGroup.LayoutParams.MATCH_PARENT);
                swipeMenu.addMenuItem(deleteItem);// 添加一个按钮到右侧侧菜单。
            }
        };

        mMenuItemClickListener = new OnItemMenuClickListener() {
            @Override
            public void onItemClick(SwipeMenuBridge menuBridge, int position) {
                int direction = menuBridge.getDirection(); // 左侧还是右侧菜单。
                int menuPosition = menuBridge.getPosition(); // 菜单在RecyclerView的Item中的Position。
                // -1 为右侧菜单
                if (direction == -1 && menuPosition == 0) {
                    // position indexes the adapter's data, which the post observer fills with
                    // non-master posts only, so the master post is never offered for removal.
                    final PostBean removedPost = staffRelativePostListAdapter.getData().get(position);
                    new XPopup.Builder(RelativePostActivity.this).asConfirm("是否移除关联岗位 "
                                    + removedPost.getPostname() + " ?", ""
                            , "取消"
                            , "确认",
                            new OnConfirmListener() {
                                @Override
                                public void onConfirm() {
                                    dialog1 = new CustomDialog(RelativePostActivity.this, "数据处理中...");
                                    dialog1.show();
                                    //删除
                                    relativePostLists.clear();
                                    // The payload is rebuilt from the view model's full list, not
                                    // the adapter's; the reference comparison matches because the
                                    // adapter was filled with the very objects from this list.
                                    // Example: A (master), B, C with C swiped gives postcodes [A,
                                    // B] as deptid and code pairs.
                                    for (PostBean postBean : viewModel.relativePostLists.getValue()) {
                                        // Only the chosen entry is dropped, and the master post is
                                        // kept in the payload.
                                        if (postBean != removedPost) {
                                            relativePostLists.add(new RelativePostBean.PostBean(postBean.getDeptid(), postBean.getCode()));
                                        }
                                    }
                                    RelativePostBean relativePostBean = new RelativePostBean();
                                    relativePostBean.setPostcodes(relativePostLists);
                                    relativePostBean.setUserid(userId);
                                    // The request carries the selected enterprise id in its deptid
                                    // field, the same as in the add flow.
                                    relativePostBean.setDeptid(Constants.userSelectEnterpriseId);
                                    LogUtils.d("修改关联岗位 删除 relativePostBean = " + GsonUtil.GsonString(relativePostBean));
                                    viewModel.requestRelativePost(relativePostBean, access_token);
                                }
                            }, null, false, R.layout.xpopup_center_confirm).show();
                }
                // Runs for every menu click, so the row closes before the confirm popup is
                // answered.
                menuBridge.closeMenu();
            }
        };
        binding.rvGlPost.setSwipeMenuCreator(swipeMenuCreator);
        binding.rvGlPost.setOnItemMenuClickListener(mMenuItemClickListener);
        staffRelativePostListAdapter = new StaffRelativePostListAdapter();
        binding.rvGlPost.setLayoutManager(new LinearLayoutManager(this));
        binding.rvGlPost.setAdapter(staffRelativePostListAdapter);

    }

    @Override
    public void initViewObservable() {
        super.initViewObservable();
        viewModel.relativeDeptLists.observe(this, new Observer<List<NewDeptBean>>() {
            @Override
            public void onChanged(List<NewDeptBean> newDeptLists) {
                LogUtils.d("关联部门 newDeptLists = " + GsonUtil.toJson(newDeptLists));
                // Copied into a new list so that deptLists is an ArrayList for the Serializable
                // cast when opening the picker.
                deptLists = new ArrayList<>(newDeptLists);
            }
        });

        //   岗位列表(主岗位)
        viewModel.relativePostLists.observe(this, new Observer<List<PostBean>>() {
            @Override
            public void onChanged(List<PostBean> postBeans) {
                if (postBeans.size() < 0)
                    return;
                // Both maps are cleared before refilling so that posts gone from the new list are
                // no longer marked as selected in either picker.
                alreadySelectedPostMap.clear();
                List<PostBean> postList = new ArrayList<>();
                boolean hasMasterPost = false;
                alreadySelectedMasterPostMap.clear();
                // Splits the list by the ismaster flag. Example: A with "1", B and C with other
                // values puts A into the master line as name[department] and into both maps, puts
                // B and C into the relative list, and puts all three into alreadySelectedPostMap.
                for (PostBean postBean : viewModel.relativePostLists.getValue()) {
                    alreadySelectedPostMap.put(postBean.getId(), postBean.getPostname());
                    if (postBean.getIsmaster().equals("1")) {
                        binding.tvSsPost.setText(postBean.getPostname() + "[" + postBean.getSsdeptname() + "]");
                        alreadySelectedMasterPostMap.put(postBean.getId(), postBean.getPostname());
                        hasMasterPost = true;
                    } else {
                        postList.add(postBean);
                    }
                }
                // With no post flagged "1" the master line shows a placeholder instead of keeping
                // the previous text.
                if (!hasMasterPost) {
                    binding.tvSsPost.setText("暂无设置主岗位");
                }

                // The adapter receives only the non-master posts; the master post appears only in
                // tvSsPost.
                staffRelativePostListAdapter.setNewInstance(postList);
                staffRelativePostListAdapter.notifyDataSetChanged();
            }
        });
        viewModel.isRequestRelativePostSuccess.observe(this, new Observer<Boolean>() {
            @Override
            public void onChanged(Boolean aBoolean) {
                // A success re-fetches the posts, which refreshes both the master line and the
                // list through the observer above; the dialog is dismissed for either value.
                if (aBoolean) {
                    //获取岗位
                    viewModel.requestPostListByEntUserId(userId, Constants.userSelectEnterpriseId, access_token);
                    ToastUtils.showShort("修改关联岗位成功");
                }
                if (dialog1 != null) {
                    dialog1.dismiss();
                }
            }
        });
        // The answer to the master post change from onActivityResult; it re-fetches the same post
        // list as the relative post success does.
        viewModel.isModifyUserMasterPostSuccess.observe(this, new Observer<Boolean>() {
            @Override
            public void onChanged(Boolean aBoolean) {
                if (aBoolean) {
                    //获取岗位
                    viewModel.requestPostListByEntUserId(userId, Constants.userSelectEnterpriseId, access_token);
                    ToastUtils.showShort("设置主岗位成功");
                }
                if (dialog1 != null) {
                    dialog1.dismiss();
                }
            }
        });
    }

    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        // Back closes the screen with result 1. Returning false leaves the event unconsumed.
        if (keyCode != KeyEvent.KEYCODE_BACK) {
            return super.onKeyDown(keyCode, event);
        }
        setResult(1);
        finish();
        return false;
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);

        //多选关联岗
        if (requestCode == REQUEST_CODE_SELECT_POST && resultCode == 1) {
            //3、修改用户（有关联岗；无主岗改关联岗）
            dialog1 = new CustomDialog(RelativePostActivity.this, "数据处理中...");
            dialog1.show();
            // Reached only with result code 1; the picker's map extra holds the newly chosen
            // posts, keyed by an id, with the department id and code of each post.
            Bundle bundle = data.getExtras();
            haveSelectedPostMap = (HashMap<String, Post>) bundle.getSerializable("map");
            relativePostLists.clear();

            // Existing posts, master included, go first and the new selections are appended.
            // Example: existing A (master) and B with D and E chosen sends [A, B, D, E].
            for (PostBean postBean : viewModel.relativePostLists.getValue()) {
                relativePostLists.add(new RelativePostBean.PostBean(postBean.getDeptid(), postBean.getCode()));
            }
            List<RelativePostBean.PostBean> selectedPostLists = new ArrayList<>();
            for (Map.Entry<String, Post> entry : haveSelectedPostMap.entrySet()) {
                String deptid = haveSelectedPostMap.get(entry.getKey()).getDeptid();
                String postCode = haveSelectedPostMap.get(entry.getKey()).getCode();
                selectedPostLists.add(new RelativePostBean.PostBean(deptid, postCode));
            }
            // With nothing chosen no request is sent, so the dialog is dismissed here instead of
            // by the success observer.
            if (selectedPostLists.size() > 0) {
                relativePostLists.addAll(selectedPostLists);
                RelativePostBean relativePostBean = new RelativePostBean();
                relativePostBean.setDeptid(Constants.userSelectEnterpriseId);
                relativePostBean.setUserid(userId);
                relativePostBean.setPostcodes(relativePostLists);
                LogUtils.d("修改关联岗位 增加 relativePostBean = " + GsonUtil.GsonString(relativePostBean));
                //岗位调动
                viewModel.requestRelativePost(relativePostBean, access_token);
            } else {
                if (dialog1 != null) {
                    dialog1.dismiss();
                    ToastUtils.showShort("暂无岗位变动");
                }

            }

        }

        //修改所属岗位
        if (requestCode == 110 && resultCode == 1) {
            Bundle bundle = data.getExtras();
            // The picker returns the chosen master post as an id to name map plus two maps from
            // post id to department id and to post code.
            selectedPostMap = (HashMap<String, String>) bundle.getSerializable("map");

            // Keeps the last entry of the map; with the single entry a one-post choice gives, that
            // is the chosen post.
            for (Map.Entry entry : selectedPostMap.entrySet()) {
                selectMasterPostId = (String) entry.getKey();
                selectMasterPostName = (String) entry.getValue();
            }
            HashMap<String, String> tempDeptMap = (HashMap<String, String>) bundle.getSerializable("map_postid_deptid");
            HashMap<String, String> tempPostMap = (HashMap<String, String>) bundle.getSerializable("map_postid_postcode");
            String deptCode = "";
            String postCode = "";
            // Like the id loop above, these keep the last value of each map as the department and
            // post code to send.
            for (Map.Entry entry : tempDeptMap.entrySet()) {
                deptCode = (String) entry.getValue();
            }
            for (Map.Entry entry : tempPostMap.entrySet()) {
                postCode = (String) entry.getValue();
            }


            UserMasterPostBean userMasterPostBean = new UserMasterPostBean();
            userMasterPostBean.setUserid(userId);
            userMasterPostBean.setDeptid(deptCode);
            userMasterPostBean.setPostcode(postCode);
            // Marks the request as a master post assignment; the success observer then reloads the
            // posts so the new master appears in tvSsPost.
            userMasterPostBean.setMasterflag(true);
            LogUtils.d("设置主岗位 userMasterPostBean = " + GsonUtil.toJson(userMasterPostBean));
            viewModel.requestModifyMasterPost(userMasterPostBean, access_token);
        }
    }
}
