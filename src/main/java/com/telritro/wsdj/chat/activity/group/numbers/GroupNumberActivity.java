/*
 * Lists the members of a group conversation passed in as a serialized ImSession. init tags each
 * member with the group type, builds a map from user id to list index, shows the count in the
 * title and binds the list; tapping a member opens their contact page. For group type "4" the
 * current user is checked against the session owner, and only then does a long press offer to
 * remove another member. Removal calls the server, drops the member from the list and posts
 * UpdateMember. For types other than "4" and "5", the organisation service is queried and the
 * index map is used to mark the admin and owner rows.
 */
package com.telritro.wsdj.chat.activity.group.numbers;

import android.content.Context;
import android.content.Intent;
import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.DividerItemDecoration;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.OnClick;

import com.blankj.utilcode.util.GsonUtils;
import com.blankj.utilcode.util.ToastUtils;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.listener.OnItemClickListener;
import com.chad.library.adapter.base.listener.OnItemLongClickListener;
import com.telritro.coremodule.base.activity.BaseNoTitleActivity;
import com.telritro.coremodule.base.bean.BaseBean;
import com.telritro.coremodule.net.NetWorkUtils;
import com.telritro.coremodule.utils.LogUtils;
import com.telritro.coremodule.utils.MmkvUtil;
import com.telritro.wsdj.base.App;
import com.telritro.wsdj.chat.activity.ChatActivity;
import com.telritro.wsdj.chat.activity.group.adapter.GroupNumberAdapter;
import com.telritro.wsdj.event.NetworkChangeEvent;
import com.telritro.wsdj.event.chat.UpdateMember;
import com.telritro.wsdj.model.conversation.ImSession;
import com.telritro.wsdj.model.conversation.ImSessionMember;
import com.telritro.wsdj.net.exception.ExceptionUtil;
import com.telritro.wsdj.net.retrofit.project_apppc.ZxMsgServerManager;
import com.telritro.wsdj.net.retrofit.project_userresource.ZxUserresourceServerManager;
import com.telritro.wsdj.select.select_user_group.Model.UserGroupEntity;
import com.telritro.wsdj.ui.tabs.contact.personinfo.ContactPersonInfoActivity;
import com.telritro.wsdj.utils.account.AccountUtil;
import com.lxj.xpopup.XPopup;
import com.lxj.xpopup.interfaces.OnConfirmListener;
import com.orhanobut.logger.Logger;
import com.zx.dmxd.R;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

import org.greenrobot.eventbus.EventBus;

import retrofit2.Response;

import rx.Subscriber;

/**
 * 查看群成员
 */
public class GroupNumberActivity extends BaseNoTitleActivity {

    @BindView(R.id.iv_back)
    ImageView ivBack;
    @BindView(R.id.tv_title)
    TextView tvTitle;
    @BindView(R.id.ll_back)
    LinearLayout llBack;
    @BindView(com.telritro.wsdj.R.id.rv_flock_member)
    RecyclerView rvGroupNumber;

    /**
     * Passed to the adapter as its data list; deleteMember removes entries from it and then
     * notifies the adapter.
     */
    private List<ImSessionMember> imSessionMembers = new ArrayList<>();
    private ImSession imSession;
    private GroupNumberAdapter groupNumberAdapter;

    /**
     * Maps a member's user id to its position at load time, e.g. members [a, b, c] give a→0, b→1,
     * c→2; used to flag the admin and owner rows without searching the list.
     */
    private HashMap<String, Integer> membersMap = new HashMap<>();
    private String adminId;
    private String iuserId;
    private String grouptype;
    /**
     * Stays false unless the group type is "4" and the current user's id equals the session's
     * owner id.
     */
    private boolean isOwner = false;

    /**
     * Read once when the activity object is created, then passed to the organisation lookup.
     */
    private String access_token = MmkvUtil.getInstance().getToken();

    public static void startActivity(Context context, ImSession imSession) {
        Intent intent = new Intent(context, GroupNumberActivity.class);
        intent.putExtra("imSession", imSession);
        context.startActivity(intent);
    }


    @Override
    protected int getLayoutId() {
        return com.telritro.wsdj.R.layout.activity_flock_member;
    }


    @Override
    protected void init() {
        ivBack.setVisibility(View.VISIBLE);
        // The current user's id, used both for the owner check and to stop the owner removing
        // themselves.
        String userId = AccountUtil.getInstance().getUserInfo().getUserInfoId();
        if (getIntent() != null) {
            imSession = (ImSession) getIntent().getSerializableExtra("imSession");
            if (imSession != null) {
                grouptype = imSession.getGrouptype();
                imSessionMembers = imSession.getMembers();
                for (int i = 0; i < imSessionMembers.size(); i++) {
                    // Copies the session's group type onto every member before the list is shown.
                    imSessionMembers.get(i).setGrouptype(grouptype);
                    // If two members share a user id, the later index overwrites the earlier one.
                    membersMap.put(imSessionMembers.get(i).getUserid(), i);
                }

                // The count is taken from the list as received; deleteMember rewrites the title
                // after each removal.
                tvTitle.setText("群成员(" + imSessionMembers.size() + ")");
                LinearLayoutManager linearLayoutManager = new LinearLayoutManager(this);
                linearLayoutManager.setOrientation(LinearLayoutManager.VERTICAL);
                rvGroupNumber.setLayoutManager(linearLayoutManager);

                rvGroupNumber.addItemDecoration(new DividerItemDecoration(this, DividerItemDecoration.VERTICAL));

                Logger.d("群成员列表: " + imSessionMembers);

                // Owner rights are computed only for type "4"; every other type leaves isOwner
                // false.
                if (!TextUtils.isEmpty(grouptype) && "4".equals(grouptype)) {
                    //判断是否是群主
                    if (!TextUtils.isEmpty(userId) && !TextUtils.isEmpty(imSession.getIuserid()) && imSession.getIuserid().equals(userId)) {
                        isOwner = true;
                    } else {
                        isOwner = false;
                    }
                }
                groupNumberAdapter = new GroupNumberAdapter(com.telritro.wsdj.R.layout.flock_member_mb, imSessionMembers);
                rvGroupNumber.setAdapter(groupNumberAdapter);

                groupNumberAdapter.setOnItemClickListener(new OnItemClickListener() {
                    @Override
                    public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                        // Position indexes the current list, so after a removal it still matches
                        // the row shown.
                        ContactPersonInfoActivity.startActivity(mContext, imSessionMembers.get(position).getUserid(), ContactPersonInfoActivity.chat);
                    }
                });

                groupNumberAdapter.setOnItemLongClickListener(new OnItemLongClickListener() {
                    @Override
                    public boolean onItemLongClick(BaseQuickAdapter adapter, View view, int position) {
                        // The position is checked against the list size before the member is read.
                        if (isOwner && position < imSessionMembers.size()) {
                            ImSessionMember imSessionMember = imSessionMembers.get(position);
                            // The owner's own row returns without showing a dialog.
                            if (imSessionMember.getUserid().equals(userId)) {
                                return false;
                            }
                            // The confirmation popup is anchored at the pressed row; the member is
                            // removed only in onConfirm.
                            new XPopup.Builder(GroupNumberActivity.this)
                                    .atView(view)
                                    .isDarkTheme(false)
                                    .asConfirm("提示", "你确定将 " + imSessionMember.getNickname() + " 从本群中删除吗？",
                                            new OnConfirmListener() {
                                                @Override
                                                public void onConfirm() {
                                                    deleteMember(imSessionMember);
                                                }
                                            })
                                    .show();
                        }
                        // Returning false on every path reports the long press as not consumed.
                        return false;
                    }
                });



                // Admin and owner flags come from the organisation service only for types other
                // than "4" and "5".
                if (!"4".equals(grouptype) && !"5".equals(grouptype)) {
                    getUserGroupInfoByGroupId(imSession.getGroupid(),access_token);
                }

            }
        }
    }


    /**
     * Removes one member from the conversation on the server through exitGroupChat, using the
     * conversation id and the member's user id. Only an HTTP 200 whose body code is also 200
     * updates the list, the title and the shared ChatActivity.memberCount, and posts UpdateMember
     * with false. A body code other than 200 shows the server's message, and a non-200 status or a
     * null body is ignored.
     */
    private void deleteMember(ImSessionMember imSessionMember) {
        ZxMsgServerManager zxMsgServerManager = new ZxMsgServerManager();
        zxMsgServerManager.exitGroupChat(imSession.getConId(), imSessionMember.getUserid())
                .subscribe(new Subscriber<Response<BaseBean>>() {
                    @Override
                    public void onCompleted() {

                    }

                    @Override
                    public void onError(Throwable e) {
                        ToastUtils.showShort("" + e.getMessage());
                    }

                    @Override
                    public void onNext(Response<BaseBean> baseBeanResponse) {
                        if (baseBeanResponse.code() == 200) {
                            if (baseBeanResponse.body() != null) {
                                if (baseBeanResponse.body().getCode() == 200) {
                                    imSessionMembers.remove(imSessionMember);
                                    groupNumberAdapter.notifyDataSetChanged();

                                    tvTitle.setText("群成员" + "(" + imSessionMembers.size() + ")");

                                    ToastUtils.showShort("删除成功");

                                    //更新群成员
                                    ChatActivity.memberCount--;

                                    // Tells other subscribers which member left; the false flag
                                    // marks a removal.
                                    EventBus.getDefault().post(new UpdateMember(imSessionMember, false));
                                } else {
                                    ToastUtils.showShort(baseBeanResponse.body().getMsg());
                                }
                            }
                        }
                    }
                });
    }


    @OnClick(R.id.ll_back)
    public void onClick(View view) {
        // Only the back area is bound to this handler, so any other id does nothing.
        if (view.getId() == R.id.ll_back) {
            finish();
        }
    }

    /**
     * 组织架构获取群聊数据，获取群主及管理员信息
     */
    public void getUserGroupInfoByGroupId(String groupId, String access_token) {
        // When offline, a NetworkChangeEvent(false) is posted and the admin and owner flags are
        // never loaded.
        if (!NetWorkUtils.isNetworkAvailable(App.getApp())) {
            EventBus.getDefault().post(new NetworkChangeEvent(false));
            return;
        }
        ZxUserresourceServerManager zxServierManager = new ZxUserresourceServerManager();
        zxServierManager.getUserGroupInfoByGroupId(groupId, access_token)
                .subscribe(new Subscriber<Response<BaseBean<UserGroupEntity>>>() {
                    @Override
                    public void onCompleted() {

                    }

                    @Override
                    public void onError(Throwable e) {
                        LogUtils.d("getUserGroupInfoByGroupId onError " + ExceptionUtil.handleException(e).message);
                    }

                    @Override
                    public void onNext(Response<BaseBean<UserGroupEntity>> userGroupEntityResponse) {
                        LogUtils.d("getUserGroupInfoByGroupId  onNext " + GsonUtils.toJson(userGroupEntityResponse.body()));

                        if (userGroupEntityResponse.code() == 200) {
                            // Only a successful body sets the flags; any other response leaves
                            // every row unflagged.
                            if (userGroupEntityResponse.body().isSuccess()) {
                                //设置群主，管理员
                                adminId = userGroupEntityResponse.body().getData().getAdminiUserId();
                                iuserId = userGroupEntityResponse.body().getData().getIuserid();
                                // An admin or owner id that is not among the loaded members
                                // changes nothing.
                                if (membersMap.containsKey(adminId)) {
                                    int position = membersMap.get(adminId);
                                    imSessionMembers.get(position).setAdmin(true);
                                }
                                if (membersMap.containsKey(iuserId)) {
                                    int position = membersMap.get(iuserId);
                                    imSessionMembers.get(position).setIuser(true);
                                }
                                // A single refresh after both flags have been set.
                                groupNumberAdapter.notifyDataSetChanged();
                            }

                        }
                    }
                });
    }
}
