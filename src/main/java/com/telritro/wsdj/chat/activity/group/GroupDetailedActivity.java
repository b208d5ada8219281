/*
 * Shows the detail screen for a group chat session that ChatModel holds: its name, a horizontal
 * strip of members, a preview of the notice, and actions that depend on the user's role. init
 * reads the session and decides ownership and whether members may be added, initData turns the
 * session members into ContactsList rows for the adapter, and onResume asks the view model for the
 * current notice. Leaving, dismissing and adding members go through SessionOperationPresenter,
 * whose replies arrive in the get* callbacks. EventBus handlers keep members, selectDatas and the
 * counts in the title in step as members are added or removed, and the grown member list is
 * written back to ChatModel.
 */
package com.telritro.wsdj.chat.activity.group;

import android.content.Intent;
import android.os.Handler;
import android.util.Log;
import android.view.KeyEvent;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.lifecycle.Observer;
import androidx.lifecycle.ViewModelProvider;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.OnClick;

import com.blankj.utilcode.util.ActivityUtils;
import com.blankj.utilcode.util.ToastUtils;
import com.google.gson.Gson;
import com.telritro.coremodule.base.activity.BaseNoTitleActivity;
import com.telritro.coremodule.base.bean.BaseBean;
import com.telritro.wsdj.R;
import com.telritro.wsdj.base.util.ConstantUtil;
import com.telritro.wsdj.chat.activity.ChatActivity;
import com.telritro.wsdj.chat.activity.group.modify.ModifyGroupNameActivity;
import com.telritro.wsdj.chat.activity.group.numbers.GroupNumberActivity;
import com.telritro.wsdj.chat.activity.search.SearchChatHistoryActivity;
import com.telritro.wsdj.chat.activity.viewmodle.GroupDetailViewModel;
import com.telritro.wsdj.chat.model.AddNumberModel;
import com.telritro.wsdj.chat.model.ChatModel;
import com.telritro.wsdj.chat.model.NoticeList;
import com.telritro.wsdj.event.UpdateConversation;
import com.telritro.wsdj.event.chat.ClearChatMsgEvent;
import com.telritro.wsdj.event.chat.UpdateMember;
import com.telritro.wsdj.event.group.ExitGroupEvent;
import com.telritro.wsdj.event.group.GroupAddNumEvent;
import com.telritro.wsdj.event.group.UpdateGroupNameEvent;
import com.telritro.wsdj.model.contact.ContactsList;
import com.telritro.wsdj.model.conversation.ImSession;
import com.telritro.wsdj.model.conversation.ImSessionMember;
import com.telritro.wsdj.model.conversation.ImSessionMemberEntity;
import com.telritro.wsdj.model.conversation.session.ImMessageModelData;
import com.telritro.wsdj.select.select_contact.SelectContactActivity;
import com.telritro.wsdj.select.select_contact.adapter.GroupDetailAdapter;
import com.telritro.wsdj.utils.OnSingleClickListener;
import com.telritro.wsdj.utils.StringUtil;
import com.telritro.wsdj.utils.account.AccountUtil;
import com.lxj.xpopup.XPopup;
import com.lxj.xpopup.core.BasePopupView;
import com.lxj.xpopup.interfaces.OnConfirmListener;

import java.util.ArrayList;
import java.util.List;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;
import org.litepal.LitePal;

/**
 * POS会话详情
 */
public class GroupDetailedActivity extends BaseNoTitleActivity<SessionOperationPresenter> implements GroupChatView.IPosSessionView {
    @BindView(R.id.tv_title_left)
    TextView tvTitle;
    @BindView(com.zx.dmxd.R.id.iv_back)
    ImageView iv_back;
    @BindView(R.id.iv_notice_title)
    ImageView ivNotice;
    @BindView(R.id.tv_session_name)
    TextView tv_session_name;
    @BindView(R.id.tv_member_count)
    TextView tv_member_count;
    @BindView(R.id.rv_cluster_member)
    RecyclerView rv_cluster_member;
    @BindView(R.id.ll_add_member)
    LinearLayout llAddMember;
    @BindView(R.id.rl_group_name)
    RelativeLayout rlGroupName;
    @BindView(com.zx.dmxd.R.id.ll_back)
    LinearLayout llBack;
    @BindView(R.id.bt_exit_group_chat)
    Button btExitGroupChat;
    @BindView(R.id.tv_notice_content)
    TextView tvNoticeContent;
    @BindView(R.id.tv_notice_setting)
    TextView tvNoticeSetting;

    /**
     * 群成员列表
     */
    public List<ContactsList> selectDatas = new ArrayList<>();
    /**
     * Built in initData over selectDatas; it is refreshed with setData after an add and with
     * notifyDataSetChanged after a removal.
     */
    public GroupDetailAdapter selectAdapter;

    private ImSession imSession;//session实体对象
    /**
     * Member list of the session; init replaces it with imSession.getMembers(), addNewNumber
     * appends to it and onMemberDelete removes from it, and its size drives the counts shown after
     * a removal.
     */
    private List<ImSessionMember> members = new ArrayList<>();
    /**
     * Only read, and cleared, in onUpdateGroupNameEvent.
     */
    boolean addGroupNum = false;
    /**
     * 是否允许添加成员
     */
    private boolean isAddMember = false;
    /**
     * 是否是群主
     */
    private boolean isGroupOwner = false;
    /**
     * 是否存在群公告
     */
    private boolean hasNotice = false;

    /**
     * Compared with imSession.getIuserid() to decide ownership, and sent with the exit and dismiss
     * requests.
     */
    private String userid = "";//当前用户id
    private String TAG = "GroupDetailedActivity22222";
    /**
     * Kept in a field so the confirm listener created in dismissGroupChat can close the dialog
     * that hosts it.
     */
    private BasePopupView circleDialog;
    /**
     * Replaced by each GroupAddNumEvent and read again when the add reply arrives, so a second
     * pick before the reply overwrites the first.
     */
    private List<ContactsList> newMembers;//新增人列表信息
    private GroupDetailViewModel viewModel;

    @Override
    protected int getLayoutId() {
        return R.layout.activity_session_detailed;
    }

    @Override
    protected void init() {
        imSession = ChatModel.getImSession();//imSession 传递上个界面传过来的数据
        userid = AccountUtil.getInstance().getUserInfo().getUserInfoId();
        // With no session the activity finishes, but the view model below is still created and
        // observed.
        if (imSession != null) {
            getGroupName();
            members = imSession.getMembers();
            tvTitle.setVisibility(View.VISIBLE);
            tvTitle.setText("聊天信息(" + members.size() + ")");
            tv_member_count.setText(members.size() + "人");
            // The user owns the group when their id equals the session's owner id; the result is
            // also mirrored in the static ChatModel.isOwer.
            if (userid.equals(imSession.getIuserid())) {
                isGroupOwner = true;
                ChatModel.isOwer = true;
                btExitGroupChat.setText("解散群聊");
            } else {
                btExitGroupChat.setVisibility(View.GONE);
                btExitGroupChat.setText("退出群聊");
                isGroupOwner = false;
                ChatModel.isOwer = false;
            }
            //判断如果grouptype == 4，则允许添加成员
            if ("4".equals(imSession.getGrouptype())) {
                llAddMember.setVisibility(View.VISIBLE);
                isAddMember = true;
            } else {
                llAddMember.setVisibility(View.GONE);
                isAddMember = false;
            }
        } else {
            finish();
        }

        viewModel = new ViewModelProvider(this).get(GroupDetailViewModel.class);
        // Each notice reply shows the content of the first notice, or the prompt to set one up
        // when the list is null or empty; hasNotice then gates the ll_notice click.
        viewModel.getReaderList().observe(this, new Observer<NoticeList>() {
            @Override
            public void onChanged(NoticeList noticeList) {
                if (noticeList.getList() != null && noticeList.getList().size() > 0) {
                    tvNoticeSetting.setVisibility(View.GONE);
                    tvNoticeContent.setVisibility(View.VISIBLE);
                    tvNoticeContent.setText(noticeList.getList().get(0).getContent());
                    hasNotice = true;
                } else {
                    tvNoticeSetting.setVisibility(View.VISIBLE);
                    tvNoticeContent.setVisibility(View.GONE);
                    hasNotice = false;
                }
            }
        });
    }

    /**
     * 设置群名称
     */
    private void getGroupName() {
        // StringUtil.isNotEmpty decides; a missing or empty name shows a fixed placeholder.
        tv_session_name.setText(StringUtil.isNotEmpty(imSession.getSessionname()) ? imSession.getSessionname() : "未命名");
    }

    /**
     * 获取群公告信息
     */
    private void getGroupNotice() {
        if (imSession != null) {
            // The two "1" arguments are passed through unchanged; the reply arrives through the
            // getReaderList observer registered in init.
            viewModel.getNoticeList(imSession.getConId(), "1", "1");
        }
    }

    @Override
    protected void onResume() {
        super.onResume();
        // Refetched on every resume, so the preview is current whenever the screen returns to the
        // foreground, for example after GroupNoticeActivity closes.
        getGroupNotice();
    }

    @Override
    protected SessionOperationPresenter getPresenter() {
        return new SessionOperationPresenter(mContext, this);
    }

    @Override
    protected void initData() {
        // Copies each session member into a ContactsList and maps userid to tag_id, which later
        // serves as the key for the duplicate checks in onGroupAddNumEvent and getAddMember.
        if (members != null) {
            for (int i = 0; i < members.size(); i++) {
                ContactsList contactsList = new ContactsList();
                contactsList.setImgurl(members.get(i).getImgurl());
                contactsList.setNickname(members.get(i).getNickname());
                contactsList.setTag_id(members.get(i).getUserid());
                selectDatas.add(contactsList);
            }
        }
        Log.d(TAG, "群成员列表: " + selectDatas.toString());
        rv_cluster_member.setHasFixedSize(true);
        LinearLayoutManager linearLayoutManager = new LinearLayoutManager(this);
        // The member strip scrolls sideways, which is why the manager is switched to HORIZONTAL.
        linearLayoutManager.setOrientation(LinearLayoutManager.HORIZONTAL);
        rv_cluster_member.setLayoutManager(linearLayoutManager);
        selectAdapter = new GroupDetailAdapter(this, selectDatas);
        rv_cluster_member.setAdapter(selectAdapter);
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

    @OnClick({com.zx.dmxd.R.id.iv_back, R.id.tv_title_left, R.id.bt_exit_group_chat, R.id.ll_add_member, R.id.rl_group_name, R.id.rl_flock_member, R.id.ll_notice, R.id.ll_query_record, R.id.ll_empty_record})
    public void onClick(View v) {
        // Clicks that come too close together show a toast and are dropped before any action runs.
        if (OnSingleClickListener.isFastClick()) {
            ToastUtils.showShort(getResources().getString(R.string.tv_click_fast));
            return;
        }
        switch (v.getId()) {
            case com.zx.dmxd.R.id.iv_back:
            case R.id.tv_title_left:
                Log.d(TAG, "1--iv_back_onClick:  ChatActivity.type = " + ChatActivity.type);
                // Reports RESULT_OK with an empty Intent to the caller; onKeyDown does the same
                // for the hardware back key.
                setResult(RESULT_OK, new Intent());
                finish();
                break;
            case R.id.rl_flock_member:
                GroupNumberActivity.startActivity(mContext, imSession);
                break;
            case R.id.bt_exit_group_chat:
                if (isGroupOwner) {
                    dismissGroupChat();
                } else {
                    exitGroupChat();
                }
                break;
            case R.id.ll_add_member:
                // The static createGroup flag is cleared before the contact picker opens, and
                // selectDatas is both handed to the picker and stored in the AddNumberModel
                // singleton.
                ConstantUtil.createGroup = false;
                SelectContactActivity.startActivity(mContext, selectDatas);
                AddNumberModel.getInstance().setSelectDatas(selectDatas);
                break;
            case R.id.rl_group_name:
                // Only group type "4", the same type that allows adding members in init, can be
                // renamed; other types ignore the click.
                if ("4".equals(imSession.getGrouptype())) {
                    ModifyGroupNameActivity.startActivity(mContext, imSession);
                }
                break;
            case R.id.ll_notice:
                // Non-owners can open the notice screen only when a notice exists, while owners
                // can always open it; the screen is told the role and given the session.
                if (hasNotice || isGroupOwner) {
                    Intent intent = new Intent(this, GroupNoticeActivity.class);
                    intent.putExtra("isGroupOwner", isGroupOwner);
                    intent.putExtra("imSession", imSession);
                    startActivity(intent);
                }
                break;
            case R.id.ll_query_record:
                ActivityUtils.startActivity(SearchChatHistoryActivity.class);
                break;
            case R.id.ll_empty_record:
                // Deletes every locally stored message whose imsessionid matches this
                // conversation. A count of zero means nothing was stored, so no ClearChatMsgEvent
                // is posted and isDeleteLocalMsg is left unchanged.
                int delete = LitePal.deleteAll(ImMessageModelData.class, "imsessionid = ?", imSession.getConId());
                if (delete > 0) {
                    EventBus.getDefault().post(new ClearChatMsgEvent());
                    ToastUtils.showShort("聊天记录清空成功！");
                    ConstantUtil.isDeleteLocalMsg = true;
                } else {
                    ToastUtils.showShort("暂无消息哦");
                }
                break;
        }
    }

    /**
     * Only the confirm button sends the exit request, and its reply arrives in getExitGroupChat;
     * the dialog is destroyed once dismissed.
     */
    private void exitGroupChat() {
        XPopup.Builder builder = new XPopup.Builder(this)
                .isDestroyOnDismiss(true);
        BasePopupView circleDialog2 = builder.asConfirm("是否退出群聊？", "",
                "否", "是", new OnConfirmListener() {
                    @Override
                    public void onConfirm() {
                        mPresenter.exitGroupChat(imSession.getConId(), userid);
                    }
                }, null, false, R.layout.xpopup_center_confirm);
        circleDialog2.show();
    }

    private void dismissGroupChat() {
        XPopup.Builder builder = new XPopup.Builder(this)
                .isDestroyOnDismiss(true);
        circleDialog = builder.asConfirm("是否解散群聊？", "",
                "否", "是", new OnConfirmListener() {
                    @Override
                    public void onConfirm() {
                        // The dialog is reached through the field because the listener is created
                        // before the local value could be assigned.
                        circleDialog.dismiss();
                        mPresenter.dismissGroupChat(imSession.getConId(), userid);
                    }
                }, null, false, R.layout.xpopup_center_confirm);
        circleDialog.show();
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onGroupAddNumEvent(GroupAddNumEvent addNumEvent) {
        String username = "";
        newMembers = addNumEvent.getSelectDatas();
        Log.d(TAG, "1-添加的新成员信息: = " + new Gson().toJson(newMembers));
        if (newMembers != null && newMembers.size() > 0) {
            ArrayList<String> userID = new ArrayList<>();
            for (int i = 0; i < newMembers.size(); i++) {
                userID.add(newMembers.get(i).getTag_id());
            }
            List<ImSessionMemberEntity> lists = new ArrayList<>();
            boolean flag = false;
            String finalAlreadyAdded = "";
            // Example: members {a, b} and picked {b, c} put only c in lists and make username "b's
            // nickname,", so the toast names b as already added.
            for (int j = 0; j < newMembers.size(); j++) {
                flag = false;
                for (int k = 0; k < members.size(); k++) {
                    if (members.get(k).getUserid().equals(newMembers.get(j).getTag_id())) {
                        flag = true;//标记新群成员是否已存在于旧群成员中
                    }
                }
                if (!flag) {
                    ImSessionMemberEntity entity = new ImSessionMemberEntity();
                    entity.setImsessionid(imSession.getConId());
                    entity.setUsername(newMembers.get(j).getNickname());
                    entity.setImgurl(newMembers.get(j).getImgurl());
                    entity.setUserid(newMembers.get(j).getTag_id());
                    lists.add(entity);
                    flag = false;

                } else {
                    username += newMembers.get(j).getNickname() + ",";
                    finalAlreadyAdded = username;
                }
            }
            String finalAlreadyAdded1 = finalAlreadyAdded;
            // Handler() binds to the main looper here because the event is delivered in MAIN mode;
            // the toast waits 700 ms, but the add request below goes out at once.
            new Handler().postDelayed(new Runnable() {
                public void run() {
                    if (finalAlreadyAdded1 != "") {
                        ToastUtils.showShort("成员 " + finalAlreadyAdded1 + " 已经添加过了");
                    }
                }

            }, 700);
            // Sent even when every picked contact was already a member, in which case lists is
            // empty.
            mPresenter.addMember(lists);
        }
    }

    /**
     * addNewNumber posts this event without a name. After a member add has succeeded, the next
     * event redisplays the cached session name instead of the event's name, and addGroupNum is
     * cleared.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onUpdateGroupNameEvent(UpdateGroupNameEvent UpdateGroupNameEvent) {
        if (addGroupNum) {
            addGroupNum = false;
            tv_session_name.setText(imSession.getSessionname());
        } else {
            tv_session_name.setText(UpdateGroupNameEvent.getGroupName());
            // Storing the name on imSession lets later getGroupName calls, and screens that
            // receive imSession, see the new value.
            imSession.setSessionname(UpdateGroupNameEvent.getGroupName());
        }
    }


    @Override
    public void getExitGroupChat(BaseBean entity) {
        // The reply counts as success only with code 200 and the exact message "success"; any
        // other reply is ignored silently, with no toast and no finish.
        if (entity.getCode() == 200 && entity.getMsg().equals("success")) {
            ToastUtils.showShort("退出成功");
            EventBus.getDefault().post(new ExitGroupEvent());
            finish();
        }
    }

    @Override
    public void getDismissGroupChat(BaseBean entity) {
        // Uses the same success rule as leaving; both post ExitGroupEvent before closing this
        // screen.
        if (entity.getCode() == 200 && entity.getMsg().equals("success")) {
            ToastUtils.showShort("解散成功");
            EventBus.getDefault().post(new ExitGroupEvent());
            finish();
        }
    }

    @Override
    public void getAddMember(BaseBean entity) {
        // Only code 200 counts as success; any other code shows the server's message and changes
        // nothing.
        if (entity.getCode() == 200) {
            addGroupNum = true;
            ToastUtils.showShort("添加成功");
            // Removes from newMembers each contact already in selectDatas, matched by tag_id, so
            // only new rows are appended and counted. The break after a removal stops the inner
            // loop before its index can shift. Example: selectDatas {a, b} and newMembers {b, c}
            // leave {c}, so the count becomes 3人.
            if (newMembers != null && selectDatas != null) {
                for (int i = 0; i < selectDatas.size(); i++) {
                    for (int j = 0; j < newMembers.size(); j++) {
                        if (selectDatas.get(i).getTag_id().equals(newMembers.get(j).getTag_id())) {
                            newMembers.remove(newMembers.get(j));
                            break;
                        }
                    }
                }
            }
            // Must run after the filtering because it appends every remaining entry of newMembers
            // to members. Its UpdateGroupNameEvent is posted on the main thread to a MAIN-mode
            // subscriber, so it is handled at once and finds addGroupNum already set.
            addNewNumber();
            getGroupName();
            selectDatas.addAll(newMembers);
            tv_member_count.setText(selectDatas.size() + "人");
            tvTitle.setText("聊天信息(" + selectDatas.size() + ")");
            selectAdapter.setData(selectDatas);
            // The static member count in ChatActivity grows by the number actually added, and
            // UpdateConversation notifies the other subscribers that the session changed.
            ChatActivity.memberCount += newMembers.size();
            EventBus.getDefault().post(new UpdateConversation());
        } else {
            ToastUtils.showShort(entity.getMsg());
        }
    }


    @Override
    public void returnContactPersonInfo(BaseBean entity) {

    }

    private void addNewNumber() {
        for (ContactsList contactsList : newMembers) {
            ImSessionMember imSessionMember = new ImSessionMember();
            imSessionMember.setUserid(contactsList.getTag_id());
            imSessionMember.setNickname(contactsList.getNickname());
            imSessionMember.setImgurl(contactsList.getImgurl());
            members.add(imSessionMember);
        }
        // Writes the grown list back into the session and republishes the session through
        // ChatModel.
        imSession.setMembers(members);
        ChatModel.setImSession(imSession);
        EventBus.getDefault().post(new UpdateGroupNameEvent());
    }

    //群成员被删除时更新成员列表
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onMemberDelete(UpdateMember updateGroupNameEvent) {
        // Only removal events are handled; events whose isAdd() is true are ignored here.
        if (updateGroupNameEvent != null && !updateGroupNameEvent.isAdd()) {
            // Both removals use List.remove(Object), which matches by equals; selectDatas loses an
            // entry only if ContactsList equality matches a row rebuilt from the same image,
            // nickname and userid.
            members.remove(updateGroupNameEvent.getMessage());
            tvTitle.setText("聊天信息(" + members.size() + ")");
            tv_member_count.setText(members.size() + "人");
            ContactsList contactsList = new ContactsList();
            contactsList.setImgurl(updateGroupNameEvent.getMessage().getImgurl());
            contactsList.setNickname(updateGroupNameEvent.getMessage().getNickname());
            contactsList.setTag_id(updateGroupNameEvent.getMessage().getUserid());
            selectDatas.remove(contactsList);
            selectAdapter.notifyDataSetChanged();
            EventBus.getDefault().post(new UpdateConversation());
        }
    }

    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        // The back key returns RESULT_OK just as the on-screen back button does, and the event is
        // still passed on to the superclass.
        if (keyCode == KeyEvent.KEYCODE_BACK) {
            setResult(RESULT_OK, new Intent());
            finish();
        }
        return super.onKeyDown(keyCode, event);
    }
}
