package com.telritro.wsdj.ui.main;

import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;
import androidx.core.content.ContextCompat;
import androidx.core.view.GravityCompat;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentTransaction;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.alibaba.android.arouter.launcher.ARouter;
import com.google.gson.Gson;
import com.ralverex.base.router.RouterActivityPath;
import com.telritro.wsdj.R;
import com.telritro.wsdj.databinding.ActivityMainBinding;
import com.telritro.wsdj.event.CountUnreadMessageEvent;
import com.telritro.wsdj.event.header.UpdateHeaderEvent;
import com.telritro.wsdj.model.user.UserData;
import com.telritro.wsdj.ui.tabs.my.enterprise_management.staff_management.Model.EntUserInfoBean;
import com.telritro.wsdj.ui.schedule.ScheduleFragment;
import com.telritro.wsdj.ui.tabs.commission.business.fragment.CommissionListFragment;
import com.telritro.wsdj.ui.tabs.contact.ContactFragment;
import com.telritro.wsdj.ui.tabs.conversation.ConversationFragment;
import com.telritro.wsdj.ui.tabs.my.MyMainFragment;
import com.telritro.wsdj.ui.tabs.workspace.WorkNewFragment;
import com.tencent.mmkv.MMKV;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

import java.util.ArrayList;
import java.util.List;

/**
 * 主页面：底部的消息、通讯录、工作台、待办、日程tab和打开文件盘的网盘tab，"我的"在侧滑栏（点头像或"我的"打开）。
 */
@Route(path = "/app/main")
public class MainActivity extends AppCompatActivity {

    /** 我的（侧滑栏） */
    private static final String PAGE_MY = "my";

    /** 企业用户信息在Mmkv中的存储（与AccountUtil相同） */
    private static final String MMKV_ID = "zxtData";
    private static final String ENT_USER_INFO = "ENT_USER_INFO";

    private ActivityMainBinding binding;

    /** 个人版的用户信息 */
    public UserData userData;
    /** 企业版的企业用户信息 */
    public EntUserInfoBean entUserInfoBean;

    /** 通讯录tab中已打开的部门层级（名称、id），由通讯录的fragment维护 */
    public List<String> deptNameLists = new ArrayList<>();
    public List<String> deptIdLists = new ArrayList<>();

    /** 通讯录tab的fragment，部门层级在它的子fragment栈中 */
    public Fragment contactFragment;

    private Fragment conversationFragment;
    private Fragment workFragment;
    private Fragment scheduleFragment;
    private Fragment commissionFragment;
    private Fragment currentFragment;

    /** 消息tab的未读数（ConversationFragment、ChatActivity 发出 CountUnreadMessageEvent） */
    private int unreadCount;

    /** "切换团队"、"加入或创建团队"距离屏幕顶部的高度（新手引导用） */
    private int changeLayoutY;
    private int joinLayoutY;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = ActivityMainBinding.inflate(getLayoutInflater());
        setContentView(binding.getRoot());
        EventBus.getDefault().register(this);
        loadUserInfo();
        initTabs();
        initNavigationView();
        selectTab(binding.tab.llConversation);
        // 工作台的fragment先建好（隐藏）：它收"我的"（侧滑栏）打开后发出的 AdminEvent（应用管理）和 isSuperAdmin
        workFragment = new WorkNewFragment();
        getSupportFragmentManager().beginTransaction().add(R.id.nav_host_fragment, workFragment).hide(workFragment).commitNow();
        // 保持聊天长链接（退出登录时 AccountUtil.logout 停止）
        startService(new android.content.Intent(this, com.telritro.wsdj.service.SocketService.class));
    }

    /**
     * 读取保存的企业用户信息，通知各tab刷新头像和名字
     */
    private void loadUserInfo() {
        String entUserInfoStr = MMKV.mmkvWithID(MMKV_ID, MMKV.MULTI_PROCESS_MODE).getString(ENT_USER_INFO, "");
        if (!TextUtils.isEmpty(entUserInfoStr)) {
            entUserInfoBean = new Gson().fromJson(entUserInfoStr, EntUserInfoBean.class);
        }
        EventBus.getDefault().post(new UpdateHeaderEvent());
    }

    private void initTabs() {
        binding.tab.tvMessageCount.setVisibility(View.GONE);
        binding.tab.tvConversation.setText("消息");
        binding.tab.tvContact.setText("通讯录");
        binding.tab.tvWk.setText("工作台");
        binding.tab.tvDayList.setText("日程");
        binding.tab.tvMain.setText("我的");
        View.OnClickListener tabClick = new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                selectTab(v);
            }
        };
        binding.tab.llConversation.setOnClickListener(tabClick);
        binding.tab.llContact.setOnClickListener(tabClick);
        binding.tab.llWk.setOnClickListener(tabClick);
        binding.tab.llDayList.setOnClickListener(tabClick);
        binding.tab.llCommission.setOnClickListener(tabClick);
        // 网盘：打开文件盘
        binding.tab.llNetFile.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                ARouter.getInstance().build(RouterActivityPath.FileDisk.FILE_DISK_MAIN).navigation(MainActivity.this);
            }
        });
        binding.tab.ivMain.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                openNavigationView();
            }
        });
        binding.tab.getRoot().findViewById(R.id.ll_main).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                openNavigationView();
            }
        });
        binding.tab.tvMain.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                openNavigationView();
            }
        });
    }

    /**
     * "我的"放在侧滑栏中
     */
    private void initNavigationView() {
        ViewGroup.LayoutParams params = binding.navigationView.getLayoutParams();
        params.height = ViewGroup.LayoutParams.MATCH_PARENT;
        binding.navigationView.setLayoutParams(params);
        FragmentManager fm = getSupportFragmentManager();
        if (fm.findFragmentById(R.id.navigation_view) == null) {
            fm.beginTransaction().add(R.id.navigation_view, new MyMainFragment(), PAGE_MY).commitNow();
        }
    }

    private void selectTab(View tab) {
        Fragment target;
        if (tab == binding.tab.llContact) {
            if (contactFragment == null) {
                contactFragment = new ContactFragment();
            }
            target = contactFragment;
        } else if (tab == binding.tab.llWk) {
            if (workFragment == null) {
                workFragment = new WorkNewFragment();
            }
            target = workFragment;
        } else if (tab == binding.tab.llDayList) {
            if (scheduleFragment == null) {
                scheduleFragment = new ScheduleFragment();
            }
            target = scheduleFragment;
        } else if (tab == binding.tab.llCommission) {
            if (commissionFragment == null) {
                commissionFragment = new CommissionListFragment();
            }
            target = commissionFragment;
        } else {
            if (conversationFragment == null) {
                conversationFragment = new ConversationFragment();
            }
            target = conversationFragment;
        }
        showFragment(target);
        setTabSelected(binding.tab.llConversation, binding.tab.tvConversation, binding.tab.ivConversation, tab);
        setTabSelected(binding.tab.llContact, binding.tab.tvContact, binding.tab.ivContact, tab);
        setTabSelected(binding.tab.llWk, binding.tab.tvWk, binding.tab.ivWk, tab);
        setTabSelected(binding.tab.llDayList, binding.tab.tvDayList, binding.tab.ivDayList, tab);
        binding.tab.llCommission.setSelected(tab == binding.tab.llCommission);
    }

    private void setTabSelected(View tab, TextView title, ImageView icon, View selected) {
        boolean isSelected = tab == selected;
        tab.setSelected(isSelected);
        icon.setSelected(isSelected);
        title.setTextColor(ContextCompat.getColor(this, isSelected ? R.color.blue_166de0 : R.color.gray));
    }

    private void showFragment(Fragment target) {
        if (target == currentFragment) {
            return;
        }
        FragmentTransaction transaction = getSupportFragmentManager().beginTransaction();
        if (currentFragment != null) {
            transaction.hide(currentFragment);
        }
        if (target.isAdded()) {
            transaction.show(target);
        } else {
            transaction.add(R.id.nav_host_fragment, target);
        }
        transaction.commitNow();
        currentFragment = target;
    }

    /**
     * 消息tab的未读数：init 设为总数，add 增加，sub 减少；大于0时显示
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onCountUnreadMessage(CountUnreadMessageEvent event) {
        if (!CountUnreadMessageEvent.CHAT_MESSAGE.equals(event.getType())) {
            return;
        }
        if (CountUnreadMessageEvent.INIT_COUNT.equals(event.getAction())) {
            unreadCount = event.getCount();
        } else if (CountUnreadMessageEvent.ADD_COUNT.equals(event.getAction())) {
            unreadCount += event.getCount();
        } else if (CountUnreadMessageEvent.SUB_COUNT.equals(event.getAction())) {
            unreadCount = Math.max(unreadCount - event.getCount(), 0);
        }
        binding.tab.tvMessageCount.setText(unreadCount > 99 ? "99+" : String.valueOf(unreadCount));
        binding.tab.tvMessageCount.setVisibility(unreadCount > 0 ? View.VISIBLE : View.GONE);
    }

    @Override
    protected void onDestroy() {
        EventBus.getDefault().unregister(this);
        super.onDestroy();
    }

    /**
     * 文件盘顶栏的头像带 openNavigationView 回到主页面：打开侧滑栏（我的）
     */
    @Override
    protected void onNewIntent(Intent intent) {
        super.onNewIntent(intent);
        if (intent.getBooleanExtra("openNavigationView", false)) {
            openNavigationView();
        }
    }

    /**
     * 打开侧滑栏（我的）
     */
    public void openNavigationView() {
        binding.dlMainlayout.openDrawer(GravityCompat.START);
    }

    /**
     * 关闭侧滑栏（我的）
     */
    public void closeNavigationView() {
        binding.dlMainlayout.closeDrawer(GravityCompat.START);
    }

    public int getChangeLayoutY() {
        return changeLayoutY;
    }

    public void setChangeLayoutY(int changeLayoutY) {
        this.changeLayoutY = changeLayoutY;
    }

    public int getJoinLayoutY() {
        return joinLayoutY;
    }

    public void setJoinLayoutY(int joinLayoutY) {
        this.joinLayoutY = joinLayoutY;
    }

    @Override
    public void onBackPressed() {
        if (binding.dlMainlayout.isDrawerOpen(GravityCompat.START)) {
            closeNavigationView();
            return;
        }
        super.onBackPressed();
    }

    /**
     * 有新版本时发出，"我的"页面显示更新提示
     */
    public static class UpdateVersionEvent {
    }
}
