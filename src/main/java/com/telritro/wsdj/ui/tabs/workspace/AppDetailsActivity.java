/*
 * Shows the details of one workspace application and, depending on the "action" extra that opened
 * the screen, lets the user add it, apply for it, or edit its enable switch, visible range and
 * administrators. initData reads the extras and asks WorkspacePresenter for the details, while
 * AuthorityVisiblePresenter loads the current visible users and administrators. returnVisibleUser
 * then starts the super-admin check, and its answer in returnSuperAdmin unlocks admin editing. The
 * details callbacks fill the views and build either saveAppParams (AppManagerActivity entry) or
 * addAppEntity (other entries), which the save button submits later. Two FlexboxAdapter lists are
 * edited through child screens opened for a result and are sent together by saveVisibleObject; its
 * reply in returnUpdateVisible either finishes with a result or reloads the lists.
 */
package com.telritro.wsdj.ui.tabs.workspace;

import android.content.Intent;
import android.graphics.drawable.Drawable;
import android.os.Bundle;
import android.os.Parcelable;
import android.text.TextUtils;
import android.view.View;
import android.widget.CompoundButton;

import androidx.activity.result.ActivityResult;
import androidx.activity.result.ActivityResultCallback;
import androidx.activity.result.ActivityResultLauncher;
import androidx.activity.result.contract.ActivityResultContracts;
import androidx.annotation.NonNull;
import androidx.core.content.ContextCompat;
import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.bumptech.glide.load.engine.DiskCacheStrategy;
import com.bumptech.glide.request.RequestOptions;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.listener.OnItemChildClickListener;
import com.chad.library.adapter.base.listener.OnItemClickListener;
import com.google.android.flexbox.FlexDirection;
import com.google.android.flexbox.FlexboxLayoutManager;
import com.telritro.coremodule.base.activity.BaseNoTitleActivity;
import com.telritro.coremodule.base.bean.BaseBean;
import com.telritro.coremodule.utils.MmkvUtil;
import com.telritro.wsdj.R;
import com.telritro.wsdj.databinding.ActivityAppDetailsLayoutBinding;
import com.telritro.wsdj.model.login.TokenInfo;
import com.telritro.wsdj.model.workspace.WorkspaceBean;
import com.telritro.wsdj.select.select_user_group.Model.UserGroupEntity;
import com.telritro.wsdj.ui.tabs.contact.bean.UserInfo;
import com.telritro.wsdj.ui.tabs.my.enterprise_management.dept_management.model.NewDeptBean;
import com.telritro.wsdj.ui.tabs.my.enterprise_management.manager.model.AdminBean;
import com.telritro.wsdj.ui.tabs.my.enterprise_management.model.Post;
import com.telritro.wsdj.ui.tabs.workspace.adapter.AppPreviewAdapter;
import com.telritro.wsdj.ui.tabs.workspace.adapter.CustomAppPreviewAdapter;
import com.telritro.wsdj.ui.tabs.workspace.adapter.FlexboxAdapter;
import com.telritro.wsdj.ui.tabs.workspace.contract.AuthorityVisiblePresenter;
import com.telritro.wsdj.ui.tabs.workspace.contract.WorkspacePresenter;
import com.telritro.wsdj.ui.tabs.workspace.contract.WorkspaceView;
import com.telritro.wsdj.ui.tabs.workspace.dialog.BrowserImageXpop;
import com.telritro.wsdj.ui.tabs.workspace.model.AddAppEntity;
import com.telritro.wsdj.ui.tabs.workspace.model.AppDetailsEntity;
import com.telritro.wsdj.ui.tabs.workspace.model.AppListIndex;
import com.telritro.wsdj.ui.tabs.workspace.model.AppUserPermissions;
import com.telritro.wsdj.ui.tabs.workspace.model.ApplicationBean;
import com.telritro.wsdj.ui.tabs.workspace.model.CustomAppDetailsEntity;
import com.telritro.wsdj.ui.tabs.workspace.model.DevAppListEntity;
import com.telritro.wsdj.ui.tabs.workspace.model.ImgListEntity;
import com.telritro.wsdj.ui.tabs.workspace.model.Imgdata;
import com.telritro.wsdj.ui.tabs.workspace.model.NewWorkspaceBean;
import com.telritro.wsdj.ui.tabs.workspace.model.OpenAppEntityIndex;
import com.telritro.wsdj.ui.tabs.workspace.model.PermissionUserList;
import com.telritro.wsdj.ui.tabs.workspace.model.SaveAppParams;
import com.telritro.wsdj.ui.tabs.workspace.model.UpdatePermissionEntity;
import com.telritro.wsdj.ui.tabs.workspace.model.VisibleObjectEntity;
import com.telritro.wsdj.utils.OnSingleClickListener;
import com.telritro.wsdj.utils.account.AccountUtil;
import com.ralverex.base.utils.TimeUtil;
import com.lxj.xpopup.XPopup;
import com.orhanobut.logger.Logger;
import com.ralverex.base.contract.EmptyContract;
import com.ralverex.base.global.ApiName;
import com.ralverex.base.global.Constants;
import com.ralverex.base.utils.GlideImageUtils;
import com.ralverex.base.utils.GsonUtil;
import com.ralverex.base.utils.StringUtils;
import com.ralverex.base.utils.ToastUtils;

import java.util.ArrayList;
import java.util.Collections;
import java.util.Comparator;
import java.util.Iterator;
import java.util.List;

import org.greenrobot.eventbus.EventBus;

/**
 * Acts as the view for two presenters. mPresenter, a WorkspacePresenter made by getPresenter,
 * handles details, adding and applying. authorityVisiblePresenter handles the visible range,
 * administrators, saving and the super-admin check.
 */
public class AppDetailsActivity extends BaseNoTitleActivity<WorkspacePresenter> implements WorkspaceView.IPosWorkspaceViewView, WorkspaceView.IAuthorityVisibleView, OnItemChildClickListener, View.OnClickListener {

    /**
     * Tag carried by the EmptyContract that returnUpdateVisibleRange posts on the default
     * EventBus, so subscribers elsewhere can match on this string.
     */
    public static final String visibleRangeUpdated = "visibleRangeUpdated";
    /**
     * Compared against "addApp", "addTestApp", "applyApp" and AppManagerActivity's simple name.
     * Any other value, including null, skips the extras in initData, and its save button falls
     * through to the save-and-permissions path.
     */
    private String action;//是主页还是应用管理页面跳转过来的，用来判断进行什么操作的
    /**
     * Set only on the AppManagerActivity entry. returnAppDetails reads its classification, icon,
     * sort, service code and other fields when it builds saveAppParams on that path.
     */
    private ApplicationBean applicationBean;
    /**
     * Built by either details callback, but only on the AppManagerActivity entry. It stays null
     * until details arrive, and in that case the save button skips requestSaveApp but still calls
     * saveVisibleObject.
     */
    private SaveAppParams saveAppParams;


    /**
     * Receives the visible-range picks returned under "selections". It is registered as a field
     * initializer because AndroidX requires registerForActivityResult to be called before the
     * activity is started.
     */
    ActivityResultLauncher<Intent> activityResultLauncher = registerForActivityResult(new ActivityResultContracts.StartActivityForResult(), new ActivityResultCallback<ActivityResult>() {
        @Override
        public void onActivityResult(ActivityResult result) {
            if (result.getResultCode() == RESULT_OK && result.getData() != null) {
                List<VisibleObjectEntity> parcelableArrayListExtra = result.getData().getParcelableArrayListExtra("selections");
                if (parcelableArrayListExtra != null) {
                    // Removes later duplicates by objectId and keeps the first occurrence. For
                    // example, ids A,B,A,C,B: at i=0, scanning back from the end removes the A at
                    // index 2, giving A,B,C,B; at i=1 the trailing B goes, leaving A,B,C.
                    for (int i = 0; i < parcelableArrayListExtra.size(); i++) {
                        for (int j = parcelableArrayListExtra.size() - 1; j > i; j--) {
                            if (parcelableArrayListExtra.get(i).getObjectId().equals(parcelableArrayListExtra.get(j).getObjectId())) {
                                parcelableArrayListExtra.remove(j);
                            }
                        }
                    }
                    // Reversing first and then running the stable Collections.sort groups entries
                    // by dataType while keeping reverse pick order inside each group. For example,
                    // picks A,B,C that all share one dataType display as C,B,A.
                    Collections.reverse(parcelableArrayListExtra);
                    Collections.sort(parcelableArrayListExtra, new Comparator<VisibleObjectEntity>() {
                            @Override
                            public int compare(final VisibleObjectEntity o1, final VisibleObjectEntity o2) {
                                return o1.getDataType().compareTo(o2.getDataType());
                            }
                        });
                    flexboxAdapter.setList(parcelableArrayListExtra);
                    binding.recyclerView.setVisibility(View.VISIBLE);
                    scrollviewScrollToBottom();
                }
            }
        }
    });

    /**
     * Handles admins returned under "dataBack". This launcher is reachable only after
     * returnSuperAdmin(true) attaches the rl_admin click listener.
     */
    ActivityResultLauncher<Intent> addAdminActivityResultLauncher = registerForActivityResult(new ActivityResultContracts.StartActivityForResult(), new ActivityResultCallback<ActivityResult>() {
        @Override
        public void onActivityResult(ActivityResult result) {
            if (result.getResultCode() == RESULT_OK && result.getData() != null) {
                List<VisibleObjectEntity> parcelableArrayListExtra = result.getData().getParcelableArrayListExtra("dataBack");
                // Any returned admin the adapter already contains, by the entity's equals, is
                // removed first, so the addData below moves it to the end instead of showing it
                // twice.
                for (int i = 0; i < parcelableArrayListExtra.size(); i++) {
                    if (adminFlexboxAdapter.getData().contains(parcelableArrayListExtra.get(i))) {
                        adminFlexboxAdapter.remove(parcelableArrayListExtra.get(i));
                    }
                    // isSuperAdmin is already true whenever this runs, so every returned chip
                    // shows its delete icon.
                    parcelableArrayListExtra.get(i).setHideDeleteView(!isSuperAdmin);
                }
                adminFlexboxAdapter.addData(parcelableArrayListExtra);
                binding.rlAdmin.setVisibility(View.VISIBLE);
                binding.rvAdmin.setVisibility(View.VISIBLE);
                //使布局滑动到最下方
                scrollviewScrollToBottom();
            }
        }
    });

    /**
     * adminFlexboxAdapter holds the administrator chips and flexboxAdapter holds the visible-range
     * chips. Both use the same item layout and remove a chip when its iv_close child is tapped.
     */
    private FlexboxAdapter adminFlexboxAdapter, flexboxAdapter;
    private List<VisibleObjectEntity> adminList, visibleObjectEntityList;
    private AddAppEntity addAppEntity;//添加到我的应用的实体类
    /**
     * Set only by returnAppDetails outside the AppManagerActivity entry. It lets the switch
     * listener rebuild addAppEntity with a new enable value.
     */
    private AppDetailsEntity loadedAppDetails;
    private String typeId;//应用分类id
    private String id;//appstoreid
    private String appId;//appid
    private int addPosition;//点击添加或保存按钮传入，成功后返回
    private ActivityAppDetailsLayoutBinding binding;
    private boolean appIsAdded; //用来判断应用是否是添加状态 ，还是只是浏览查看
    private String userid;
    private String userName;
    private String userIcon;
    /**
     * Read once when the activity is constructed, so every request and image URL on this screen
     * uses this value. The only exception is applyApp, which reads the token again.
     */
    private String access_token = MmkvUtil.getInstance().getToken();
    private String type;//应用类别
    private String appName;
    /**
     * "1" or "0". Seeded from ApplicationBean.getEnable() on the AppManagerActivity entry and
     * overwritten with the switch state each time requestSaveApp is sent.
     */
    private String isStartUseApp;
    private String appIsApplied;//申请应用
    /**
     * Separate from mPresenter. Its replies arrive through the IAuthorityVisibleView callbacks
     * returnVisibleUser, returnUpdateVisible, returnUpdateVisibleRange and returnSuperAdmin.
     */
    private AuthorityVisiblePresenter authorityVisiblePresenter;
    private UpdatePermissionEntity updatePermissionEntity;
    /**
     * Cleared and refilled by each details callback, in the same order as the preview URL list
     * built alongside it.
     */
    private List<String> previewAppImagesIds;
    /**
     * False until returnSuperAdmin answers. It decides whether admin chips show a delete icon and
     * whether the admin row opens AddAppAdminActivity.
     */
    boolean isSuperAdmin;//是否为系统管理员或该应用的发布管理员


    /**
     * Binds the layout and creates the lists and the second presenter before initData runs,
     * because initData and every callback dereference binding and these fields.
     */
    @Override
    protected void init() {
        super.init();

        binding = DataBindingUtil.setContentView(this, R.layout.activity_app_details_layout);
        binding.toolbar.tvTitle.setText("应用详情");

        visibleObjectEntityList = new ArrayList<>();
        adminList = new ArrayList<>();
        previewAppImagesIds = new ArrayList<>();
        authorityVisiblePresenter = new AuthorityVisiblePresenter(this, this);
        // Caches the signed-in user's id, nickname and image. They are used when the current user
        // is inserted as the default administrator.
        userid = AccountUtil.getInstance().getUserInfo().getUserInfoId();
        userName = AccountUtil.getInstance().getUserInfo().getNickname();
        userIcon = AccountUtil.getInstance().getUserInfo().getImgurl();
    }

    /**
     * Reads the entry extras, fires the details and permissions requests, and sets up both chip
     * lists, the button label and the listeners. Network replies arrive later in the return
     * callbacks.
     */
    @Override
    protected void initData() {
        super.initData();
        if (getIntent() != null) {
            action = getIntent().getStringExtra("action");
            // The "addApp" and "addTestApp" branches read the same extras and make the same call.
            // The switch starts checked, so a new app is enabled unless the user turns it off.
            if ("addApp".equals(action)) {
                id = getIntent().getStringExtra("id");
                appIsAdded = getIntent().getBooleanExtra("appIsAdded", false);
                appId = getIntent().getStringExtra("appId");
                typeId = getIntent().getStringExtra("typeId");
                addPosition = getIntent().getIntExtra("addPosition", 0);
                type = getIntent().getStringExtra("actionType");
                binding.sbStartUse.setChecked(true);
                // The last argument is "0" only when actionType is "5"; every other type,
                // including a missing one, sends "1".
                mPresenter.getAppDetails(appId, access_token, "5".equals(type) ? "0" : "1");
            } else if ("addTestApp".equals(action)) {
                id = getIntent().getStringExtra("id");
                appIsAdded = getIntent().getBooleanExtra("appIsAdded", false);
                appId = getIntent().getStringExtra("appId");
                typeId = getIntent().getStringExtra("typeId");
                addPosition = getIntent().getIntExtra("addPosition", 0);
                type = getIntent().getStringExtra("actionType");
                binding.sbStartUse.setChecked(true);
                mPresenter.getAppDetails(appId, access_token, "5".equals(type) ? "0" : "1");
            } else if ("applyApp".equals(action)) {
                binding.llBottom.setVisibility(View.GONE);
                id = getIntent().getStringExtra("id");
                appName = getIntent().getStringExtra("appName");
                appIsApplied = getIntent().getStringExtra("isAgree");
                appId = getIntent().getStringExtra("appId");
                typeId = getIntent().getStringExtra("typeId");
                addPosition = getIntent().getIntExtra("addPosition", 0);
                // type has not been set on this path, so the last argument is always "1".
                mPresenter.getAppDetails(appId, access_token, "5".equals(type) ? "0" : "1");
            } else if (AppManagerActivity.class.getSimpleName().equals(action)) {
                Bundle bundle = getIntent().getExtras();
                if (bundle != null) {
                    applicationBean = bundle.getParcelable("applicationBean");
                    if (applicationBean != null) {
                        id = applicationBean.getId();
                        appId = applicationBean.getAppid();
                        typeId = applicationBean.getAppclassifyid();
                        isStartUseApp = applicationBean.getEnable();
                        type = applicationBean.getType();
                        // Type "4" uses the custom-details request keyed by the store id; every
                        // other type uses appId.
                        if ("4".equals(type)) {
                            mPresenter.getCustomAppDetails(id, type, access_token);
                        } else {
                            mPresenter.getAppDetails(appId, access_token, "5".equals(type) ? "0" : "1");
                        }
                    }
                }
            }
            Logger.d("应用详情页appId：" + appId + "---id:" + id + "--type:" + type);
        }

        // Without a selected enterprise there are no permissions to load or save, so the bottom
        // bar is hidden and requestVisibleUser is skipped.
        if (TextUtils.isEmpty(Constants.userSelectEnterpriseId)) {
            binding.llBottom.setVisibility(View.GONE);
        } else {
            authorityVisiblePresenter.requestVisibleUser(appId, Constants.userSelectEnterpriseId);
        }

        // The start-use row is shown for every entry except "applyApp" and type "5". Only the
        // AppManagerActivity entry sets isStartUseApp, so only there does the switch mirror the
        // stored flag.
        if (!"5".equals(type) && !"applyApp".equals(action)) {
            if (!TextUtils.isEmpty(isStartUseApp)) {
                // This runs before the change listener is attached below, so it does not touch
                // saveAppParams or addAppEntity.
                binding.sbStartUse.setChecked("1".equals(isStartUseApp));
            }
            binding.llStartUser.setVisibility(View.VISIBLE);
        }

        adminFlexboxAdapter = new FlexboxAdapter(R.layout.item_visiable_object_layout2, adminList);
        adminFlexboxAdapter.addChildClickViewIds(com.zx.dmxd.R.id.iv_close);
        adminFlexboxAdapter.setOnItemChildClickListener(new OnItemChildClickListener() {
            @Override
            public void onItemChildClick(@NonNull BaseQuickAdapter adapter, @NonNull View view, int position) {
                // Removes only the chip from the list. The server is updated later, when
                // saveVisibleObject sends the remaining chips.
                adminFlexboxAdapter.removeAt(position);
            }
        });
        FlexboxLayoutManager flexboxLayoutManager2 = new FlexboxLayoutManager(this);
        flexboxLayoutManager2.setFlexDirection(FlexDirection.ROW); // 设置子项排列方向
        binding.rvAdmin.setLayoutManager(flexboxLayoutManager2);
        binding.rvAdmin.setAdapter(adminFlexboxAdapter);

        flexboxAdapter = new FlexboxAdapter(R.layout.item_visiable_object_layout2, visibleObjectEntityList);
        flexboxAdapter.addChildClickViewIds(com.zx.dmxd.R.id.iv_close);
        flexboxAdapter.setOnItemChildClickListener(new OnItemChildClickListener() {
            @Override
            public void onItemChildClick(@NonNull BaseQuickAdapter adapter, @NonNull View view, int position) {
                flexboxAdapter.getData().remove(position);
                flexboxAdapter.notifyItemRemoved(position);
            }
        });
        FlexboxLayoutManager flexboxLayoutManager = new FlexboxLayoutManager(this);
        flexboxLayoutManager.setFlexDirection(FlexDirection.ROW); // 设置子项排列方向
        binding.recyclerView.setLayoutManager(flexboxLayoutManager);
        binding.recyclerView.setAdapter(flexboxAdapter);


        // Maps appIsApplied to the button label: "0" shows in review, "1" shows already added, "2"
        // shows apply again, and any other value shows the apply label.
        if (!TextUtils.isEmpty(action) && "applyApp".equals(action)) {
            if ("0".equals(appIsApplied)) {
                binding.btnSave.setText("申请中");
            } else if ("1".equals(appIsApplied)) {
                binding.btnSave.setText("已添加");
            } else if ("2".equals(appIsApplied)) {
                binding.btnSave.setText("再次申请");
            } else {
                binding.btnSave.setText("+申请");
            }
        } else if (!TextUtils.isEmpty(action) && ("addApp".equals(action) || "addTestApp".equals(action))) {
            if (appIsAdded) {
                binding.btnSave.setText("已添加");
            } else {
//                自己添加需要添加自己为管理员
                String username = AccountUtil.getInstance().getUserInfo().getNickname();
                // A new, unadded app gets the current user as its first administrator, with
                // dataType "1" and an empty icon. returnVisibleUser later replaces this list with
                // whatever the server holds.
                VisibleObjectEntity visibleObjectEntity = new VisibleObjectEntity("", username, true, userid, "1");
                List<VisibleObjectEntity> objectEntityList = new ArrayList<>();
                objectEntityList.add(visibleObjectEntity);
                adminFlexboxAdapter.setList(objectEntityList);
                binding.btnSave.setText("添加");
            }
        } else {
            binding.btnSave.setText("保存");
        }

        // Dispatches on action. The add entries call addApp, the apply entry calls applyApp, and
        // any other entry saves app settings and permissions directly.
        binding.btnSave.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Nothing is sent if the app is already added or if details have not yet built
                // addAppEntity with an appid. A successful add continues in returnAddApp.
                if (!TextUtils.isEmpty(action) && "addApp".equals(action)) {
                    if (!appIsAdded) {
                        if (addAppEntity != null) {
                            if (!TextUtils.isEmpty(addAppEntity.getAppid())) {
                                mPresenter.addApp(addAppEntity);
                            }
                        }
                    }
                } else if (!TextUtils.isEmpty(action) && "addTestApp".equals(action)) {
                    if (!appIsAdded) {
                        if (addAppEntity != null) {
                            if (!TextUtils.isEmpty(addAppEntity.getAppid())) {
                                mPresenter.addApp(addAppEntity);
                            }
                        }
                    }
                } else {
                    // Status "1" or "0" only shows a toast. Any other status submits the
                    // application, and returnApplyApp finishes the screen on success.
                    if (!TextUtils.isEmpty(action) && "applyApp".equals(action)) {
                        if ("1".equals(appIsApplied)) {
                            ToastUtils.showShort("该应用已添加");
                        } else if ("0".equals(appIsApplied)) {
                            ToastUtils.showShort("正在审核，请耐心等待");
                        } else {
//                            申请使用应用
                            TokenInfo.UserInfo userInfo = AccountUtil.getInstance().getUserInfo();
                            if (userInfo != null) {
                                mPresenter.applyApp(MmkvUtil.getInstance().getToken(), Constants.userSelectEnterpriseId, Constants.userSelectEnterpriseAbbrName, id, appName, userInfo.getUserInfoId(), userInfo.getNickname(), "申请使用应用");
                            }
                        }
                    } else {
                        // appIsAdded is read only on the add entries, so on this path it stays
                        // false and the return does not stop the save.
                        if (appIsAdded) return;
                        if (saveAppParams != null) {
                            if (!TextUtils.isEmpty(saveAppParams.getAppid())) {
                                authorityVisiblePresenter.requestSaveApp(saveAppParams);
                                isStartUseApp = binding.sbStartUse.isChecked() ? "1" : "0";
                            }
                        }
                        // Permissions are always saved against the store id from the entry, even
                        // when saveAppParams is missing and requestSaveApp was skipped.
                        saveVisibleObject(id);
                    }
                }
            }
        });


        // Only the visible-range row is wired here. The admin row gets its listener in
        // returnSuperAdmin.
        binding.rlSelectRange.setOnClickListener(this);

        binding.toolbar.ivBack.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                finish();
            }
        });

        // saveAppParams and addAppEntity follow the switch once details have built them. Toggles
        // made before that are picked up when they are built.
        binding.sbStartUse.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(CompoundButton compoundButton, boolean b) {
                if (saveAppParams != null) {
                    saveAppParams.setEnable(b ? "1" : "0");
                }
                // loadedAppDetails is set only by returnAppDetails, so only an addAppEntity built
                // from the standard details is rebuilt here. Status "0" and the other fields are
                // reused unchanged.
                if (addAppEntity != null && loadedAppDetails != null) {
                    addAppEntity = new AddAppEntity(loadedAppDetails.getName(), loadedAppDetails.getId(), typeId, "0", loadedAppDetails.getDpurl(), loadedAppDetails.getZpurl(), loadedAppDetails.getXpurl(), type, loadedAppDetails.getAppaddress(), b ? "1" : "0");
                }
            }
        });
    }

    @Override
    protected WorkspacePresenter getPresenter() {
        return new WorkspacePresenter(this, this);
    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_app_details_layout;
    }

    @Override
    public void closeLoading() {

    }

    @Override
    public void showContent() {

    }

    @Override
    public void showLoading() {

    }


    @Override
    public void returnAddCommonApp(String msg) {

    }

    @Override
    public void returnAddAppFail(String message) {
        ToastUtils.showShort(message);
    }

    /**
     * Fills the header, description, platform icon and preview images from the standard details.
     * It then builds saveAppParams or addAppEntity for the save button.
     */
    @Override
    public void returnAppDetails(AppDetailsEntity appDetailsEntity) {
        // The default app icon serves as both placeholder and error image, and results are cached
        // on disk in all forms.
        RequestOptions requestOptions = new RequestOptions().centerCrop().placeholder(R.mipmap.icon_default_app).error(R.mipmap.icon_default_app).diskCacheStrategy(DiskCacheStrategy.ALL);
        GlideImageUtils.loadImageRequestion(this, appDetailsEntity.getLogo(), binding.ivIcon, requestOptions);
        setTypeIconAndCreatorAndTimeAndContact(type, appDetailsEntity.getIusername(), appDetailsEntity.getOrgname(), TimeUtil.getStringByFormat(appDetailsEntity.getItime(), TimeUtil.dateFormatYMD), TimeUtil.getStringByFormat(appDetailsEntity.getUtime(), TimeUtil.dateFormatYMD), appDetailsEntity.getContact());
        binding.tvName.setText(appDetailsEntity.getName());
        binding.tvRemark.setText(TextUtils.isEmpty(appDetailsEntity.getRemark()) ? "暂无介绍" : appDetailsEntity.getRemark());
        if (TextUtils.isEmpty(appDetailsEntity.getShortdesc())) {
            binding.tvIndustry.setVisibility(View.GONE);
        } else {
            binding.tvIndustry.setText(appDetailsEntity.getShortdesc());
            binding.tvIndustry.setVisibility(View.VISIBLE);
        }
        // Picks the icon from the two URLs: both present gives pc_and_phone, only zpurl gives pc,
        // and only xpurl gives phone. With neither, tvName keeps whatever compound drawable it
        // had.
        Drawable drawable = null;
        if (!TextUtils.isEmpty(appDetailsEntity.getZpurl()) && !TextUtils.isEmpty(appDetailsEntity.getXpurl())) {
            drawable = ContextCompat.getDrawable(this, R.mipmap.res_icon_pc_and_phone);
            drawable.setBounds(0, 0, drawable.getMinimumWidth(), drawable.getMinimumHeight());
        } else if (!TextUtils.isEmpty(appDetailsEntity.getZpurl())) {
            drawable = ContextCompat.getDrawable(this, R.mipmap.res_icon_pc);
            drawable.setBounds(0, 0, drawable.getMinimumWidth(), drawable.getMinimumHeight());
        } else if (!TextUtils.isEmpty(appDetailsEntity.getXpurl())) {
            drawable = ContextCompat.getDrawable(this, R.mipmap.res_icon_phone);
        }

        // Bounds are set here for whichever drawable was picked. setCompoundDrawables draws
        // nothing without bounds.
        if (drawable != null) {
            drawable.setBounds(0, 0, drawable.getMinimumWidth(), drawable.getMinimumHeight());
            binding.tvName.setCompoundDrawables(null, null, drawable, null);
        }

        // The list is filtered in place: entries whose imgdata is empty or the literal "null", or
        // whose direction is not "vertical", are removed. The adapter gets the same filtered list,
        // so a tapped position matches an index in previewAppImages.
        if (appDetailsEntity.getImglist().isEmpty()) {
            binding.rvImage.setVisibility(View.GONE);
        } else {
            previewAppImagesIds.clear();
            List<String> previewAppImages = new ArrayList<>();
            Iterator<ImgListEntity> iterator = appDetailsEntity.getImglist().iterator();
            while (iterator.hasNext()) {
                ImgListEntity imgListEntity = iterator.next();
                String imgdata = imgListEntity.getImgdata();
                if (!"null".equals(imgdata) && !TextUtils.isEmpty(imgdata)) {
                    if ("vertical".equals(imgListEntity.getDirection())) {
                        Imgdata imagData = GsonUtil.GsonToBean(imgdata, Imgdata.class);
                        // Each kept entry's imgdata is JSON parsed into Imgdata. Its servicecode
                        // and id form a file download URL on the Project_Faas base, with the
                        // access token as a query parameter.
                        previewAppImages.add(ApiName.Project_Api.Project_Faas + "fileapi/download/" + imagData.getServicecode() + "/" + imagData.getId() + "?access_token=" + access_token);
                        previewAppImagesIds.add(imagData.getId());
                    } else {
                        iterator.remove();
                    }
                } else {
                    iterator.remove();
                }
            }
            AppPreviewAdapter appPreviewAdapter = new AppPreviewAdapter(R.layout.item_preview_app_img_layout, appDetailsEntity.getImglist());
            binding.rvImage.setLayoutManager(new LinearLayoutManager(this, RecyclerView.HORIZONTAL, false));
            binding.rvImage.setAdapter(appPreviewAdapter);
            binding.rvImage.setVisibility(View.VISIBLE);

            appPreviewAdapter.setOnItemClickListener(new OnItemClickListener() {
                @Override
                public void onItemClick(@NonNull BaseQuickAdapter<?, ?> adapter, @NonNull View view, int position) {
                    // isFastClick drops repeated taps, so double taps cannot stack several image
                    // viewers.
                    if (OnSingleClickListener.isFastClick())
                        return;
                    // The viewer receives every preview URL plus the tapped position, so it can
                    // open at that image and page through the rest.
                    new XPopup.Builder(AppDetailsActivity.this).hasStatusBar(true).autoOpenSoftInput(true).asCustom(new BrowserImageXpop(AppDetailsActivity.this, previewAppImages, position)).show();

                }
            });
        }
        // getShowImgUrlIds runs on the filtered imglist, so saveAppParams carries only the ids of
        // kept vertical images. The enable value is the switch state at this moment; later toggles
        // update it through the listener.
        if (AppManagerActivity.class.getSimpleName().equals(action)) {
            saveAppParams = new SaveAppParams(applicationBean.getAppclassifyid(), appDetailsEntity.getName(), applicationBean.getImgurl(), getShowImgUrlIds(appDetailsEntity.getImglist()), appDetailsEntity.getRemark(), applicationBean.getAbbreviation(), applicationBean.getSort(), applicationBean.getShowtype(), applicationBean.getServicecode(), Constants.userSelectEnterpriseId, appDetailsEntity.getId(), applicationBean.getApplystatus(), applicationBean.getVisiblerange(), id, appDetailsEntity.getDpurl(), appDetailsEntity.getZpurl(), appDetailsEntity.getXpurl(), applicationBean.getCustomapp(), binding.sbStartUse.isChecked() ? "1" : "0", type);
        } else {
            // addAppEntity takes the switch value read at this moment. The switch listener
            // rebuilds it from these details on later toggles.
            loadedAppDetails = appDetailsEntity;
            addAppEntity = new AddAppEntity(appDetailsEntity.getName(), appDetailsEntity.getId(), typeId, "0", appDetailsEntity.getDpurl(), appDetailsEntity.getZpurl(), appDetailsEntity.getXpurl(), type, appDetailsEntity.getAppaddress(), binding.sbStartUse.isChecked() ? "1" : "0");
        }
    }

    /**
     * Same layout work as returnAppDetails, for type-"4" custom apps. Images come from showimgids,
     * a plain id list with no direction filter, and the logo is a file id turned into a download
     * URL.
     */
    @Override
    public void returnCustomAppDetails(CustomAppDetailsEntity appDetailsEntity) {
        if (appDetailsEntity.getShowimgids() == null || appDetailsEntity.getShowimgids().isEmpty()) {
            binding.rvImage.setVisibility(View.GONE);
        } else {
            // This adapter gets the service code and token and builds its own image addresses from
            // the ids. The URL list below is used only by the full-screen viewer.
            CustomAppPreviewAdapter appPreviewAdapter = new CustomAppPreviewAdapter(R.layout.item_preview_app_img_layout, appDetailsEntity.getShowimgids(), appDetailsEntity.getServicecode(), access_token);
            binding.rvImage.setLayoutManager(new LinearLayoutManager(this, RecyclerView.HORIZONTAL, false));
            binding.rvImage.setAdapter(appPreviewAdapter);
            binding.rvImage.setVisibility(View.VISIBLE);

            previewAppImagesIds.clear();
            List<String> previewAppImages = new ArrayList<>();
            for (int i = 0; i < appDetailsEntity.getShowimgids().size(); i++) {
                previewAppImages.add(ApiName.Project_Api.Project_Faas + "fileapi/download/" + appDetailsEntity.getServicecode() + "/" + appDetailsEntity.getShowimgids().get(i) + "?access_token=" + access_token);
                previewAppImagesIds.add(appDetailsEntity.getShowimgids().get(i));
            }

            appPreviewAdapter.setOnItemClickListener(new OnItemClickListener() {
                @Override
                public void onItemClick(@NonNull BaseQuickAdapter<?, ?> adapter, @NonNull View view, int position) {
                    if (OnSingleClickListener.isFastClick())
                        return;
                    new XPopup.Builder(AppDetailsActivity.this).hasStatusBar(true).autoOpenSoftInput(true).asCustom(new BrowserImageXpop(AppDetailsActivity.this, previewAppImages, position)).show();
                }
            });
        }

        binding.tvName.setText(appDetailsEntity.getAppname());
        if (TextUtils.isEmpty(appDetailsEntity.getOnesentence())) {
            binding.tvIndustry.setVisibility(View.GONE);
        } else {
            binding.tvIndustry.setText(appDetailsEntity.getOnesentence());
            binding.tvIndustry.setVisibility(View.VISIBLE);
        }
        binding.tvRemark.setText(TextUtils.isEmpty(appDetailsEntity.getAppdata()) ? "暂无介绍" : appDetailsEntity.getAppdata());
        Drawable drawable = null;
        if (!TextUtils.isEmpty(appDetailsEntity.getZpurl()) && !TextUtils.isEmpty(appDetailsEntity.getXpurl())) {
            drawable = ContextCompat.getDrawable(this, R.mipmap.res_icon_pc_and_phone);
            drawable.setBounds(0, 0, drawable.getMinimumWidth(), drawable.getMinimumHeight());
        } else if (!TextUtils.isEmpty(appDetailsEntity.getZpurl())) {
            drawable = ContextCompat.getDrawable(this, R.mipmap.res_icon_pc);
            drawable.setBounds(0, 0, drawable.getMinimumWidth(), drawable.getMinimumHeight());
        } else if (!TextUtils.isEmpty(appDetailsEntity.getXpurl())) {
            drawable = ContextCompat.getDrawable(this, R.mipmap.res_icon_phone);
        }

        if (drawable != null) {
            drawable.setBounds(0, 0, drawable.getMinimumWidth(), drawable.getMinimumHeight());
            binding.tvName.setCompoundDrawables(null, null, drawable, null);
        }

        // Here the type comes from the entity instead of the field, and creation time is taken
        // from createtime.
        setTypeIconAndCreatorAndTimeAndContact(appDetailsEntity.getType(), appDetailsEntity.getIusername(), appDetailsEntity.getOrgname(), TimeUtil.getStringByFormat(appDetailsEntity.getCreatetime(), TimeUtil.dateFormatYMD), TimeUtil.getStringByFormat(appDetailsEntity.getUtime(), TimeUtil.dateFormatYMD), appDetailsEntity.getContact());
        String logoUrl = ApiName.Project_Api.Project_Faas + "fileapi/download/" + appDetailsEntity.getServicecode() + "/" + appDetailsEntity.getImgurl() + "?access_token=" + access_token;
        RequestOptions requestOptions = new RequestOptions().centerCrop().placeholder(R.mipmap.icon_default_app).error(R.mipmap.icon_default_app).diskCacheStrategy(DiskCacheStrategy.ALL);
        GlideImageUtils.loadImageRequestion(this, logoUrl, binding.ivIcon, requestOptions);
        // Image ids are already plain strings here, so they are joined directly instead of going
        // through getShowImgUrlIds.
        if (AppManagerActivity.class.getSimpleName().equals(action)) {
            saveAppParams = new SaveAppParams(appDetailsEntity.getAppclassifyid(), appDetailsEntity.getAppname(), appDetailsEntity.getImgurl(), StringUtils.listToString(appDetailsEntity.getShowimgids(), ','), appDetailsEntity.getAppdata(), appDetailsEntity.getAbbreviation(), appDetailsEntity.getSort(), appDetailsEntity.getShowtype(), appDetailsEntity.getServicecode(), Constants.userSelectEnterpriseId, appDetailsEntity.getAppid(), appDetailsEntity.getApplystatus(), appDetailsEntity.getVisiblerange(), id, appDetailsEntity.getDpurl(), appDetailsEntity.getZpurl(), appDetailsEntity.getXpurl(), appDetailsEntity.getCustomapp(), binding.sbStartUse.isChecked() ? "1" : "0", type);
        } else {
            addAppEntity = new AddAppEntity(appDetailsEntity.getAppname(), appDetailsEntity.getId(), typeId, "0", appDetailsEntity.getDpurl(), appDetailsEntity.getZpurl(), appDetailsEntity.getXpurl(), type, appDetailsEntity.getAppaddress(), binding.sbStartUse.isChecked() ? "1" : "0");
        }
    }

    /**
     * Second step of adding: the server's new ApplicationBean id, not the id extra, becomes the
     * key for saving administrators and visible range.
     */
    @Override
    public void returnAddApp(ApplicationBean newApplicationBean) {
        saveVisibleObject(newApplicationBean.getId());
    }

    @Override
    public void returnOpenAppSucceed(OpenAppEntityIndex entity, boolean isStoreTest) {
    }

    @Override
    public void returnOpenAppFailed(String errorMsg, boolean isStoreTest) {
    }

    @Override
    public void getAddibleOrApplyAppListSucceed(AppListIndex appListIndex, boolean isAddibleApp) {

    }

    @Override
    public void getAddibleOrApplyAppListFaild(String errorMsg, boolean isAddible) {
    }

    /**
     * Returns the new approval status and the original list position to the caller, then closes.
     */
    @Override
    public void returnApplyApp(String isAgree) {
        Intent intent = new Intent();
        intent.putExtra("isAgree", isAgree);
        intent.putExtra("addPosition", addPosition);
        setResult(RESULT_OK, intent);
        ToastUtils.showShort("提交申请成功");
        finish();
    }

    /**
     * The range picker receives the current visible list as "selectionData" and answers through
     * activityResultLauncher. The admin picker receives the admin chips as "adminData" and answers
     * through addAdminActivityResultLauncher.
     */
    @Override
    public void onClick(View view) {
        int id = view.getId();
        if (id == R.id.rl_select_range) {
            Intent intent = new Intent(AppDetailsActivity.this, SelectVisibleObjectActivity.class);
            intent.putParcelableArrayListExtra("selectionData", (ArrayList<? extends Parcelable>) visibleObjectEntityList);
            activityResultLauncher.launch(intent);
        } else if (id == R.id.rl_admin) {
            Intent intent = new Intent(AppDetailsActivity.this, AddAppAdminActivity.class);
            intent.putParcelableArrayListExtra("adminData", (ArrayList<? extends Parcelable>) adminFlexboxAdapter.getData());
            addAdminActivityResultLauncher.launch(intent);
        }

    }

    @Override
    public void onItemChildClick(@NonNull BaseQuickAdapter adapter, @NonNull View view, int position) {

    }

    @Override
    public void returnVisibleUser(List<AppUserPermissions> list) {
        List<VisibleObjectEntity> adminDataList = new ArrayList<>();
        List<VisibleObjectEntity> normalDataList = new ArrayList<>();
        // Entries of type "1" become administrator chips; every other type goes to the visible
        // range. All chips are created with the same third argument, true.
        for (int i = 0; i < list.size(); i++) {
            AppUserPermissions appUserPermissions = list.get(i);
            if (appUserPermissions.getType().equals("1")) {
                VisibleObjectEntity visibleObjectEntity = new VisibleObjectEntity(appUserPermissions.getImgurl(), appUserPermissions.getUsername(), true, appUserPermissions.getUserid(), appUserPermissions.getType());
                adminDataList.add(visibleObjectEntity);
            } else {
                VisibleObjectEntity visibleObjectEntity = new VisibleObjectEntity(appUserPermissions.getImgurl(), appUserPermissions.getUsername(), true, appUserPermissions.getUserid(), appUserPermissions.getType());
                normalDataList.add(visibleObjectEntity);
            }
        }
        //可见范围
        flexboxAdapter.setList(normalDataList);

        //管理员
        if (adminDataList.isEmpty()) {
            // An empty admin list is filled with the current user except on the AppManagerActivity
            // entry, where an app with no administrators shows none.
            if (!AppManagerActivity.class.getSimpleName().equals(action)) {
                VisibleObjectEntity visibleObjectEntity = new VisibleObjectEntity(userIcon, userName, true, userid, "1");
                adminDataList.add(visibleObjectEntity);
            }
        }
        // setList replaces any chips added earlier, including the default admin inserted in
        // initData.
        adminFlexboxAdapter.setList(adminDataList);
        binding.rvAdmin.setVisibility(adminDataList.isEmpty() ? View.GONE : View.VISIBLE);
        binding.recyclerView.setVisibility(normalDataList.isEmpty() ? View.GONE : View.VISIBLE);

        // The super-admin check runs only after the lists are filled, because returnSuperAdmin
        // updates the delete icons of the admin chips already present.
        if (!TextUtils.isEmpty(Constants.userSelectEnterpriseId)) {
            authorityVisiblePresenter.requestIsSuperAdmin(access_token, userid, Constants.userSelectEnterpriseId, "3");
        }
    }

    /**
     * A reply counts as success only when its message contains the success text. In every case the
     * message is shown as a toast.
     */
    @Override
    public void returnUpdateVisible(String msg) {
        // On the add entries, while the app is still unadded, success returns addPosition and
        // closes. Otherwise the lists are reloaded from the server so they show the saved state.
        if (msg.contains("成功")) {
            if (!TextUtils.isEmpty(action) && "addApp".equals(action) && !appIsAdded) {
                Intent intent = new Intent();
                intent.putExtra("addPosition", addPosition);
                setResult(RESULT_OK, intent);
                finish();
            } else if (!TextUtils.isEmpty(action) && "addTestApp".equals(action) && !appIsAdded) {
                Intent intent = new Intent();
                intent.putExtra("addPosition", addPosition);
                setResult(RESULT_OK, intent);
                finish();
            } else {
                if (!TextUtils.isEmpty(Constants.userSelectEnterpriseId)) {
                    authorityVisiblePresenter.requestVisibleUser(appId, Constants.userSelectEnterpriseId);
                }
            }
        }
        ToastUtils.showShort(msg);
    }

    @Override
    public void returnUpdateVisibleRange(String updatedVisibleRange) {
        EventBus.getDefault().post(new EmptyContract(visibleRangeUpdated));
    }

    /**
     * The admin row becomes clickable and the add icon visible only when the answer is true. Every
     * existing admin chip then shows or hides its delete icon to match.
     */
    @Override
    public void returnSuperAdmin(boolean isSuperAdmin) {
        this.isSuperAdmin = isSuperAdmin;
        if (isSuperAdmin) {
            binding.rlAdmin.setOnClickListener(this);
            binding.ivAddAdmin.setVisibility(View.VISIBLE);
        }
        // Each chip is refreshed with notifyItemChanged, because changing the flag alone does not
        // redraw the items already bound.
        for (int i = 0; i < adminFlexboxAdapter.getData().size(); i++) {
            adminFlexboxAdapter.getData().get(i).setHideDeleteView(!isSuperAdmin);
            adminFlexboxAdapter.notifyItemChanged(i);
        }
    }

    private void scrollviewScrollToBottom() {
        // Posting defers the scroll until the view has laid out the chips just added, so the
        // scroll reaches the real bottom.
        binding.svContent.post(new Runnable() {
            @Override
            public void run() {
                binding.svContent.fullScroll(View.FOCUS_DOWN);
            }
        });
    }

    @Override
    public void openCore(BaseBean<List<WorkspaceBean>> baseBean) {

    }

    @Override
    public void returnDevAppList(List<DevAppListEntity> devAppListEntities) {

    }

    @Override
    public void getWorkspace_new(BaseBean<List<WorkspaceBean>> baseBean) {

    }

    @Override
    public void returnEdit(String msg) {
    }

    @Override
    public void returnDeleteApp(String msg) {
    }

    @Override
    public void returnAddAppType(String appTypeListString) {

    }

    @Override
    public void returnDmxdWorkspaceManagerList(BaseBean<List<NewWorkspaceBean>> workspaceBeanBaseBean) {

    }


    @Override
    public void returnDmxdWorkspace(BaseBean<List<NewWorkspaceBean>> workspaceBeanBaseBean) {

    }

    @Override
    public void returnDeptList(BaseBean<List<NewDeptBean>> baseBean) {

    }

    @Override
    public void returnDeptInfo(BaseBean<NewDeptBean> deptDataBean) {

    }

    @Override
    public void returnDeptContact(List<UserInfo> list) {

    }

    @Override
    public void returnManagerLists(BaseBean<List<AdminBean>> adminBeans) {

    }

    @Override
    public void returnDeptListFailed(String erroMsg) {

    }

    @Override
    public void returnUserGroupList(List<UserGroupEntity> list) {

    }

    @Override
    public void returnPostList(List<Post> list) {

    }

    /**
     * Sends a single list: administrators first, then visible-range entries, all keyed by
     * appStoreId and the selected enterprise. For example, 2 admins and 3 visible objects give 5
     * PermissionUserList entries in that order.
     */
    private void saveVisibleObject(String appStoreId) {//保存可见范围 管理员
        List<PermissionUserList> userlist = new ArrayList<>();
        // The list fields are pointed at the adapters' current data, so later picker launches send
        // what is on screen.
        visibleObjectEntityList = flexboxAdapter.getData();
        adminList = adminFlexboxAdapter.getData();
        if (!adminList.isEmpty()) {
            for (int i = 0; i < adminList.size(); i++) {
                VisibleObjectEntity visibleObjectEntity = adminList.get(i);
                PermissionUserList permissionUserList = new PermissionUserList(visibleObjectEntity.getObjectId(), visibleObjectEntity.getDataType(), visibleObjectEntity.getName(), visibleObjectEntity.getIcon());
                userlist.add(permissionUserList);
            }
        } else {
            PermissionUserList permissionUserList = new PermissionUserList(userid, "1", userName, userIcon);
            userlist.add(permissionUserList);
        }
        if (!visibleObjectEntityList.isEmpty()) {
            for (int i = 0; i < visibleObjectEntityList.size(); i++) {
                VisibleObjectEntity visibleObjectEntity = visibleObjectEntityList.get(i);
                PermissionUserList permissionUserList = new PermissionUserList(visibleObjectEntity.getObjectId(), visibleObjectEntity.getDataType(), visibleObjectEntity.getName(), visibleObjectEntity.getIcon());
                userlist.add(permissionUserList);
            }
        }

        updatePermissionEntity = new UpdatePermissionEntity(appStoreId, Constants.userSelectEnterpriseId, userlist);
        authorityVisiblePresenter.requestUpdateVisiable(updatePermissionEntity);
    }

    /**
     * Returns true when the switch's "1"/"0" value equals isStartUseApp; a null isStartUseApp
     * gives false.
     */
    private boolean isSbStartUseChangeState() {
        String changStartUseApp = binding.sbStartUse.isChecked() ? "1" : "0";
        return changStartUseApp.equals(isStartUseApp);
    }

    /**
     * Collects each image entry's id in order and joins them with a comma through
     * StringUtils.listToString.
     */
    private String getShowImgUrlIds(List<ImgListEntity> imgdataList) {
        List<String> ids = new ArrayList<>();
        for (int i = 0; i < imgdataList.size(); i++) {
            ids.add(imgdataList.get(i).getId());
        }

        return StringUtils.listToString(ids, ',');

    }

    private void setTypeIconAndCreatorAndTimeAndContact(String type, String creatorName, String orgName, String createTime, String updateTime, String contact) {//设置类型图标，创建者，创建时间
        //        1:自建 2:第三方 3：基础应用，类型2和3的时间取utime，其他取createtime
        if (TextUtils.isEmpty(contact)) {
            binding.llContact.setVisibility(View.GONE);
        } else {
            binding.llContact.setVisibility(View.VISIBLE);
            binding.tvContact.setText(contact);
        }
        // With no type, the type icon is hidden and the creation time, creator label and name are
        // written even when empty. The typed branches below write time and name only when
        // non-empty and otherwise leave the previous text.
        if (TextUtils.isEmpty(type)) {
            binding.ivType.setVisibility(View.GONE);
            binding.tvTime.setText(createTime);
            binding.tvProvider.setText(getString(R.string.creator));
            binding.tvCreatorName.setText(creatorName);
        } else {
            binding.ivType.setVisibility(View.VISIBLE);
            if ("1".equals(type)) {
                binding.ivType.setImageResource(R.mipmap.icon_self_buid);
                if (!TextUtils.isEmpty(createTime)) {
                    binding.tvTime.setText(createTime);
                }
                if (!TextUtils.isEmpty(creatorName)) {
                    binding.tvCreatorName.setText(creatorName);
                }
                binding.tvProvider.setText(getString(R.string.creator));
            } else if ("4".equals(type)) {
                binding.ivType.setImageResource(R.mipmap.icon_self_buid);
                if (!TextUtils.isEmpty(createTime)) {
                    binding.tvTime.setText(createTime);
                }
                if (!TextUtils.isEmpty(creatorName)) {
                    binding.tvCreatorName.setText(creatorName);
                }
                binding.tvProvider.setText(getString(R.string.creator));
            } else if ("2".equals(type)) {
                binding.ivType.setImageResource(R.mipmap.icon_third);
                if (!TextUtils.isEmpty(updateTime)) {
                    binding.tvTime.setText(updateTime);
                }
                if (!TextUtils.isEmpty(orgName)) {
                    binding.tvCreatorName.setText(orgName);
                }
                binding.tvProvider.setText(getString(R.string.service_provider));
            } else if ("3".equals(type)) {
                binding.ivType.setImageResource(R.mipmap.icon_base);
                binding.tvProvider.setText(getString(R.string.service_provider));
                // Type "3" always shows this fixed provider name, whatever orgName holds.
                binding.tvCreatorName.setText("示例科技");
                if (!TextUtils.isEmpty(updateTime)) {
                    binding.tvTime.setText(updateTime);
                }
            } else if ("5".equals(type)) {
                // Type "5" gets its own icon but otherwise shows creation time and creator like
                // type "1".
                binding.ivType.setImageResource(R.mipmap.icon_developing);
                if (!TextUtils.isEmpty(createTime)) {
                    binding.tvTime.setText(createTime);
                }
                if (!TextUtils.isEmpty(creatorName)) {
                    binding.tvCreatorName.setText(creatorName);
                }
                binding.tvProvider.setText(getString(R.string.creator));
            } else {
                // An unrecognized type keeps the creator display but sets no icon, so ivType is
                // visible with whatever image it already had.
                if (!TextUtils.isEmpty(createTime)) {
                    binding.tvTime.setText(createTime);
                }
                if (!TextUtils.isEmpty(creatorName)) {
                    binding.tvCreatorName.setText(creatorName);
                }
                binding.tvProvider.setText(getString(R.string.creator));
            }
        }
    }
}
