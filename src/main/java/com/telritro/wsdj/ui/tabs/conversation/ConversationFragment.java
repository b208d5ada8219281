package com.telritro.wsdj.ui.tabs.conversation;

import android.content.Intent;
import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.bumptech.glide.Glide;
import com.telritro.coremodule.base.bean.BaseBean;
import com.telritro.coremodule.base.fragment.BaseFragment;
import com.telritro.coremodule.utils.FlashBucket;
import com.telritro.wsdj.R;
import com.telritro.wsdj.base.App;
import com.telritro.wsdj.chat.activity.ChatActivity;
import com.telritro.wsdj.event.CountUnreadMessageEvent;
import com.telritro.wsdj.event.UpdateConversation;
import com.telritro.wsdj.event.UpdateNewMessageCountEvent;
import com.telritro.wsdj.event.ws.WsReceiveMessageEvent;
import com.telritro.wsdj.model.conversation.ImSession;
import com.telritro.wsdj.search.conversation.SearchConversationActivity;
import com.telritro.wsdj.select.select_contact.SelectContactActivity;
import com.telritro.wsdj.ui.tabs.contact.chat_group.ChatGroupListsActivity;
import com.telritro.wsdj.ui.tabs.conversation.adapter.ConversationAdapter;
import com.telritro.wsdj.ui.tabs.conversation.presenter.ConversationContract;
import com.telritro.wsdj.ui.tabs.conversation.presenter.ConversationPresenter;
import com.yanzhenjie.recyclerview.SwipeMenuItem;
import com.yanzhenjie.recyclerview.SwipeRecyclerView;
import com.ralverex.base.global.Constants;
import com.ralverex.base.utils.AccountUtil;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

import java.util.ArrayList;
import java.util.List;

import butterknife.BindView;
import butterknife.OnClick;

/**
 * 消息页签：当前企业的会话列表
 */
public class ConversationFragment extends BaseFragment<ConversationPresenter> implements ConversationContract.View {

    @BindView(R.id.rl_conversation)
    SwipeRecyclerView rlConversation;
    @BindView(R.id.iv_icon_header)
    ImageView ivIconHeader;
    @BindView(R.id.tv_title)
    TextView tvTitle;
    @BindView(R.id.tv_enterprise_name)
    TextView tvEnterpriseName;
    @BindView(R.id.tv_message_count)
    TextView tv_message_count;
    @BindView(R.id.iv_add)
    ImageView ivAdd;
    @BindView(R.id.swipeRefresh)
    SwipeRefreshLayout swipeRefreshLayout;
    @BindView(R.id.iv_search)
    ImageView ivSearch;
    @BindView(R.id.iv_group)
    ImageView ivGroup;

    private final List<ImSession> sessions = new ArrayList<>();
    private ConversationAdapter conversationAdapter;

    public static ConversationFragment newInstance() {
        return new ConversationFragment();
    }

    @Override
    protected int getFragmentLayoutId() {
        return R.layout.fragment_conversation;
    }

    @Override
    protected ConversationPresenter getPresenter() {
        return new ConversationPresenter(App.getApp(), this);
    }

    @Override
    protected void initView() {
        tvTitle.setText("消息");
        tvEnterpriseName.setText(Constants.userSelectEnterpriseName);
        if (AccountUtil.getInstance().getUserInfo() != null) {
            Glide.with(this).load(AccountUtil.getInstance().getUserInfo().getImgurl()).into(ivIconHeader);
        }

        rlConversation.setLayoutManager(new LinearLayoutManager(getContext()));
        // 左滑出现"删除"菜单
        rlConversation.setSwipeMenuCreator((leftMenu, rightMenu, position) -> {
            int width = (int) (70 * getResources().getDisplayMetrics().density);
            SwipeMenuItem deleteItem = new SwipeMenuItem(getContext())
                    .setBackgroundColor(0xFFFF4040)
                    .setText("删除")
                    .setTextColor(0xFFFFFFFF)
                    .setWidth(width)
                    .setHeight(android.view.ViewGroup.LayoutParams.MATCH_PARENT);
            rightMenu.addMenuItem(deleteItem);
        });
        rlConversation.setOnItemMenuClickListener((menuBridge, position) -> {
            menuBridge.closeMenu();
            if (position < 0 || position >= sessions.size() || AccountUtil.getInstance().getUserInfo() == null) {
                return;
            }
            mPresenter.deleteSession(AccountUtil.getInstance().getUserInfo().getUserInfoId(),
                    sessions.get(position).getConId(), Constants.userSelectEnterpriseId, position);
        });

        conversationAdapter = new ConversationAdapter(R.layout.item_conversation, sessions);
        conversationAdapter.setOnItemClickListener((adapter, view, position) -> goChatActivity(sessions.get(position), position));
        rlConversation.setAdapter(conversationAdapter);

        swipeRefreshLayout.setOnRefreshListener(this::loadConversations);
        loadConversations();
    }

    private void loadConversations() {
        mPresenter.getConversationList(Constants.userSelectEnterpriseId);
    }

    /**
     * 打开会话：ChatActivity 按 type=Conversation 从 FlashBucket 取会话
     */
    private void goChatActivity(ImSession session, int position) {
        int newCount = session.getNewMessageCount();
        if (newCount > 0) {
            session.setNewMessageCount(0);
            conversationAdapter.notifyItemChanged(position, session);
            EventBus.getDefault().post(new CountUnreadMessageEvent(Constants.userSelectEnterpriseId,
                    CountUnreadMessageEvent.CHAT_MESSAGE, CountUnreadMessageEvent.SUB_COUNT, newCount));
            showMessageCount();
        }
        ChatActivity.type = ChatActivity.Conversation;
        FlashBucket.instance().put(Integer.valueOf(ChatActivity.Conversation), session);
        startActivity(new Intent(getActivity(), ChatActivity.class));
    }

    @OnClick({R.id.iv_add, R.id.iv_search, R.id.iv_group, R.id.rl_create_group})
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.iv_search:
                startActivity(new Intent(getActivity(), SearchConversationActivity.class));
                break;
            case R.id.iv_group:
                startActivity(new Intent(getActivity(), ChatGroupListsActivity.class));
                break;
            case R.id.iv_add:
            case R.id.rl_create_group:
                // 选择联系人后创建会话（单聊或群聊）
                startActivity(new Intent(getActivity(), SelectContactActivity.class));
                break;
            default:
                break;
        }
    }

    private void showMessageCount() {
        int total = 0;
        for (ImSession session : sessions) {
            total += Math.max(session.getNewMessageCount(), 0);
        }
        tv_message_count.setText(total > 0 ? "(" + (total > 99 ? "99+" : String.valueOf(total)) + ")" : "");
    }

    @Override
    public void getConversationList(BaseBean<List<ImSession>> result) {
        sessions.clear();
        if (result.getData() != null) {
            sessions.addAll(result.getData());
        }
        conversationAdapter.notifyDataSetChanged();
        showMessageCount();
        int total = 0;
        for (ImSession session : sessions) {
            total += Math.max(session.getNewMessageCount(), 0);
        }
        EventBus.getDefault().post(new CountUnreadMessageEvent(Constants.userSelectEnterpriseId,
                CountUnreadMessageEvent.CHAT_MESSAGE, CountUnreadMessageEvent.INIT_COUNT, total));
    }

    @Override
    public void deleteSessionResult(int position) {
        if (position >= 0 && position < sessions.size()) {
            sessions.remove(position);
            conversationAdapter.notifyItemRemoved(position);
            showMessageCount();
        }
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onUpdateConversation(UpdateConversation event) {
        loadConversations();
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onUpdateNewMessageCount(UpdateNewMessageCountEvent event) {
        loadConversations();
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onReceiveMessage(WsReceiveMessageEvent event) {
        // 收到新消息，刷新会话列表（最后一条消息、时间和未读数）
        loadConversations();
    }

    @Override
    public void showLoading() {
        if (swipeRefreshLayout != null) {
            swipeRefreshLayout.setRefreshing(true);
        }
    }

    @Override
    public void closeLoading() {
        if (swipeRefreshLayout != null) {
            swipeRefreshLayout.setRefreshing(false);
        }
    }

    @Override
    public void showContent() {
        closeLoading();
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        if (mPresenter != null) {
            mPresenter.detachView();
        }
    }
}
