/*
 * Shows the details screen for a one-to-one chat taken from ChatModel's current ImSession: the
 * other person's name, avatar and department, the session name and its members in a horizontal
 * strip. init reads the session and intent extras and asks the presenter for the contact's info.
 * initData then turns the session members into ContactsList rows for GroupDetailAdapter. Clicks
 * open the rename, member, history-search and contact-selection screens, clear local messages,
 * open a complaint web page or confirm leaving the chat. Presenter results come back through the
 * IPosSessionView callbacks, which update the screen and the cached session and post EventBus
 * events.
 */
package com.telritro.wsdj.chat.activity.group;

import android.content.Intent;
import android.net.Uri;
import android.view.KeyEvent;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.OnClick;

import com.blankj.utilcode.util.ActivityUtils;
import com.blankj.utilcode.util.GsonUtils;
import com.blankj.utilcode.util.LogUtils;
import com.blankj.utilcode.util.ToastUtils;
import com.telritro.coremodule.base.activity.BaseNoTitleActivity;
import com.telritro.coremodule.base.bean.BaseBean;
import com.telritro.coremodule.utils.ConstantUtils;
import com.telritro.coremodule.utils.MmkvUtil;
import com.telritro.wsdj.android_js.tbs.TBSActivity;
import com.telritro.wsdj.base.util.ConstantUtil;
import com.telritro.wsdj.chat.activity.group.modify.ModifyGroupNameActivity;
import com.telritro.wsdj.chat.activity.group.numbers.GroupNumberActivity;
import com.telritro.wsdj.chat.activity.search.SearchChatHistoryActivity;
import com.telritro.wsdj.chat.model.AddNumberModel;
import com.telritro.wsdj.chat.model.ChatModel;
import com.telritro.wsdj.event.chat.ClearChatMsgEvent;
import com.telritro.wsdj.event.group.ExitGroupEvent;
import com.telritro.wsdj.event.group.UpdateGroupNameEvent;
import com.telritro.wsdj.model.contact.ContactsList;
import com.telritro.wsdj.model.conversation.ImSession;
import com.telritro.wsdj.model.conversation.ImSessionMember;
import com.telritro.wsdj.model.conversation.session.ImMessageModelData;
import com.telritro.wsdj.select.select_contact.SelectContactActivity;
import com.telritro.wsdj.select.select_contact.adapter.GroupDetailAdapter;
import com.telritro.wsdj.ui.tabs.contact.personinfo.ChatPersonInfoActivity;
import com.telritro.wsdj.ui.tabs.contact.personinfo.ContactPersonInfoActivity;
import com.telritro.wsdj.utils.OnSingleClickListener;
import com.telritro.wsdj.utils.StringUtil;
import com.telritro.wsdj.utils.account.AccountUtil;
import com.telritro.wsdj.utils.glide.GlideUtils;
import com.mylhyl.circledialog.CircleDialog;
import com.orhanobut.logger.Logger;
import com.zx.dmxd.R;
import com.ralverex.base.global.ApiName;
import com.ralverex.base.global.Constants;

import java.util.ArrayList;
import java.util.List;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;
import org.json.JSONObject;
import org.litepal.LitePal;

public class PrivateDetailedActivity extends BaseNoTitleActivity<SessionOperationPresenter> implements GroupChatView.IPosSessionView {
    /**
     * Contacts to add. Before they are appended to members and selectDatas, getAddMember trims out
     * any whose tag id is already in selectDatas.
     */
    private List<ContactsList> newNumbers;

    @BindView(R.id.iv_back)
    ImageView iv_back;
    @BindView(com.telritro.wsdj.R.id.rl_group_name)
    RelativeLayout rlGroupName;
    @BindView(com.telritro.wsdj.R.id.tv_title_left)
    TextView tvTitle; // 设置标题
    @BindView(com.telritro.wsdj.R.id.tv_session_name)
    TextView tv_session_name;
    @BindView(com.telritro.wsdj.R.id.tv_nick_name)
    TextView tv_nick_name;
    @BindView(com.telritro.wsdj.R.id.tv_member_count)
    TextView tv_member_count;
    @BindView(R.id.ll_back)
    LinearLayout llBack;
    @BindView(com.telritro.wsdj.R.id.rv_cluster_member)
    RecyclerView rv_cluster_member;
    /**
     * Rows shown by selectAdapter and handed to the contact-selection screen; each carries the
     * member's userid as its tag id.
     */
    public List<ContactsList> selectDatas = new ArrayList<>();
    public GroupDetailAdapter selectAdapter;
    private List<ImSessionMember> members = new ArrayList<>();
    private ImSession imSession;
    /**
     * Set to true after the first successful add and never cleared in this class; it changes how
     * onUpdateGroupNameEvent picks the name.
     */
    boolean addGroupNum = false;
    @BindView(com.telritro.wsdj.R.id.iv_user_head)
    ImageView iv_user_head;
    @BindView(com.telritro.wsdj.R.id.rl_complaint)
    RelativeLayout rlComplaint;
    @BindView(com.telritro.wsdj.R.id.tv_dept_name)
    TextView tv_dept_name;
    private String userId;
    private String userName;

    @OnClick(com.telritro.wsdj.R.id.rl_complaint)
    public void clickComplaint(){
        // Builds the complaint page URL from the stored token, the client id, the other user's
        // name and id, and the selected enterprise. The user name and the enterprise name go
        // through Uri.encode so that spaces or non-ASCII characters stay valid in the query.
        Intent intent = new Intent(this, TBSActivity.class);
        // For the two package names listed, the qyid parameter is left out; any other package
        // sends it.
        if (!ConstantUtils.getAPPContext().getPackageName().equals("com.zx.zxt") && !ConstantUtils.getAPPContext().getPackageName().equals("com.zx.zxtt")){
            intent.putExtra("url", ApiName.General_Api.complaint_url + "access_token=" +  MmkvUtil.getInstance().getToken() + "&appid=" + Constants.CLIENT_ID + "&complaintname=" + Uri.encode(userName) + "&complaintid=" + userId + "&qyid=" + Constants.userSelectEnterpriseId+ "&qyname=" + Uri.encode(Constants.userSelectEnterpriseName));
            // The logged copy masks the token and shows the names unencoded, so it differs from
            // the URL actually loaded.
            Logger.d("投诉链接："+ApiName.General_Api.complaint_url + "access_token=***" + "&appid=" + Constants.CLIENT_ID + "&complaintname=" + userName + "&complaintid=" + userId + "&qyid=" + Constants.userSelectEnterpriseId+ "&qyname=" + Constants.userSelectEnterpriseName);
        }else {
            intent.putExtra("url",ApiName.General_Api.complaint_url + "access_token=" +  MmkvUtil.getInstance().getToken() + "&appid=" + Constants.CLIENT_ID + "&complaintname=" + Uri.encode(userName) + "&complaintid=" + userId + "&qyname=" + Uri.encode(Constants.userSelectEnterpriseName));
            Logger.d("投诉链接："+ApiName.General_Api.complaint_url + "access_token=***" + "&appid=" + Constants.CLIENT_ID + "&complaintname=" + userName + "&complaintid=" + userId + "&qyname=" + Constants.userSelectEnterpriseName);
        }
        // Passes ChatPersonInfoActivity's simple class name as the titleName extra for
        // TBSActivity.
        intent.putExtra("titleName", ChatPersonInfoActivity.class.getSimpleName());
        startActivity(intent);
    }

    @Override
    protected int getLayoutId() {
        return com.telritro.wsdj.R.layout.activity_private_detailed;
    }

    @Override
    protected void init() {
        rlComplaint.setVisibility(View.VISIBLE);
        // The session comes from ChatModel's shared state, so another screen must have set it
        // before this one opens; if none is set, the screen closes.
        imSession = ChatModel.getImSession();
        if (imSession != null) {
            getGroupName();
            userName = getIntent().getStringExtra("username");
            String headUrl = getIntent().getStringExtra("toImageUrl");
            userId = getIntent().getStringExtra("userid");
            // The department arrives later through returnContactPersonInfo; the name and avatar
            // are filled right away from the intent extras.
            mPresenter.getContactPersonInfo(userId);
            members = imSession.getMembers();
            tvTitle.setVisibility(View.VISIBLE);
            tvTitle.setText("聊天信息");
            tv_nick_name.setText(userName);
            GlideUtils.setCircleImage(this,headUrl,iv_user_head);
        } else {
            finish();
        }
        iv_user_head.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Opens the contact page for the member whose nickname equals the username extra,
                // matching by display name rather than by id.
                for (int i = 0; i < imSession.getMembers().size(); i++) {
                    if(imSession.getMembers().get(i).getNickname().equals(getIntent().getStringExtra("username"))){
                        ContactPersonInfoActivity.startActivity(mContext, imSession.getMembers().get(i).getUserid(), ContactPersonInfoActivity.chat);
                    }
                }
            }
        });
    }

    private void getGroupName() {
        // Falls back to the fixed label when the session name fails StringUtil.isNotEmpty.
        tv_session_name.setText(StringUtil.isNotEmpty(imSession.getSessionname()) ? imSession.getSessionname() : "未命名");
    }

    @Override
    protected SessionOperationPresenter getPresenter() {
        return new SessionOperationPresenter(mContext, this);
    }

    @Override
    protected void initData() {
        // Copies each session member into a ContactsList row; the userid becomes the tag id that
        // getAddMember later compares for duplicates.
        if (members != null) {
            for (int i = 0; i < members.size(); i++) {
                ContactsList contactsList = new ContactsList();
                contactsList.setImgurl(members.get(i).getImgurl());
                contactsList.setNickname(members.get(i).getNickname());
                contactsList.setTag_id(members.get(i).getUserid());
                selectDatas.add(contactsList);
            }
        }
        Logger.d("私聊列表: " + selectDatas.toString());
        //显示选中人员
        rv_cluster_member.setHasFixedSize(true);
        LinearLayoutManager linearLayoutManager = new LinearLayoutManager(this);
        linearLayoutManager.setOrientation(LinearLayoutManager.HORIZONTAL);
        rv_cluster_member.setLayoutManager(linearLayoutManager);
        selectAdapter = new GroupDetailAdapter(this, selectDatas);
        rv_cluster_member.setAdapter(selectAdapter);
    }

    @OnClick({com.telritro.wsdj.R.id.ll_add_member, R.id.iv_back, com.telritro.wsdj.R.id.tv_title_left, com.telritro.wsdj.R.id.ll_empty_record, com.telritro.wsdj.R.id.bt_exit_group_chat, com.telritro.wsdj.R.id.rl_flock_member, com.telritro.wsdj.R.id.ll_query_record, com.telritro.wsdj.R.id.rl_group_name})
    public void onClick(View view) {
        // A click too soon after the previous one shows a toast and is dropped before any branch
        // runs.
        if (OnSingleClickListener.isFastClick()) {
            ToastUtils.showShort(getResources().getString(com.telritro.wsdj.R.string.tv_click_fast));
            return;
        }
        switch (view.getId()) {
            case com.telritro.wsdj.R.id.tv_title_left:
            // The back arrow and the title both set RESULT_OK with an empty intent before closing,
            // so the caller receives RESULT_OK either way.
            case R.id.iv_back:
                Intent intent = new Intent();
                setResult(RESULT_OK, intent);
                finish();
                break;
            case com.telritro.wsdj.R.id.rl_group_name:
                ModifyGroupNameActivity.startActivity(mContext,imSession);
                break;
            case com.telritro.wsdj.R.id.ll_empty_record:
                // Deletes every stored message whose imsessionid equals the session's conId. Only
                // a non-zero count posts ClearChatMsgEvent and sets the shared isDeleteLocalMsg
                // flag; zero rows just show the no-messages toast.
                if (LitePal.deleteAll(ImMessageModelData.class, "imsessionid = ?", imSession.getConId()) > 0) {
                    EventBus.getDefault().post(new ClearChatMsgEvent());
                    ToastUtils.showShort("聊天记录清空成功！");
                    ConstantUtil.isDeleteLocalMsg = true;
                } else {
                    ToastUtils.showShort("暂无消息哦");
                }
                break;
            case com.telritro.wsdj.R.id.rl_flock_member: // 群成员
                GroupNumberActivity.startActivity(mContext,imSession);
                break;
            case com.telritro.wsdj.R.id.ll_query_record:
                ActivityUtils.startActivity(SearchChatHistoryActivity.class);
                break;
            case com.telritro.wsdj.R.id.bt_exit_group_chat:
                new CircleDialog.Builder().setTitle("是否退出群聊？").setWidth(0.8f)
                        .setCancelable(false)
                        .setCanceledOnTouchOutside(true)
                        .setPositive("是", new View.OnClickListener() {
                            @Override
                            public void onClick(View view) {
                                // Leaves with the current user's id; success comes back in
                                // getExitGroupChat, which closes this screen.
                                mPresenter.exitGroupChat(imSession.getConId(), AccountUtil.getInstance().getUserInfo().getUserInfoId());
                            }
                        }).setNegative("否", null).show(getSupportFragmentManager());
                break;
            case com.telritro.wsdj.R.id.ll_add_member:
                // Also stores the current rows in the AddNumberModel singleton for the selection
                // flow.
                SelectContactActivity.startActivity(mContext, selectDatas);
                AddNumberModel.getInstance().setSelectDatas(selectDatas);
                break;
        }
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onUpdateGroupNameEvent(UpdateGroupNameEvent event) {
        // addNewNumber posts an UpdateGroupNameEvent built with the no-argument constructor. Once
        // addGroupNum is set, this branch keeps the label on the cached session name instead of
        // reading the event. Before that, an event copies its name into both the label and the
        // session.
        if (addGroupNum) {
            tv_session_name.setText(imSession.getSessionname());
        } else {
            tv_session_name.setText(event.getGroupName());
            imSession.setSessionname(event.getGroupName());
        }

    }

    @Override
    public void showLoading() {

    }

    @Override
    public void closeLoading() {

    }

    @Override
    public void showContent() {

    }

    @Override
    public void getDismissGroupChat(BaseBean baseBean) {

    }

    @Override
    public void getExitGroupChat(BaseBean baseBean) {
        ToastUtils.showShort("退出成功");
        // Posts ExitGroupEvent before finishing so other subscribers can react to the departure.
        EventBus.getDefault().post(new ExitGroupEvent());
        finish();
    }

    @Override
    public void getAddMember(BaseBean baseBean) {
        if (baseBean.getCode() == 200) {
            addGroupNum = true;
            ToastUtils.showShort("添加成功");
            if(newNumbers != null && selectDatas != null){
                // For each existing row, removes the first new contact with the same tag id and
                // stops that inner scan. For example, rows A, B and new contacts B, C leave only
                // C, so members and selectDatas each gain C and the count reads 3人.
                for (int i = 0; i < selectDatas.size(); i++) {
                    for (int j = 0; j < newNumbers.size(); j++) {
                        if (selectDatas.get(i).getTag_id().equals(newNumbers.get(j).getTag_id())){
                            newNumbers.remove(newNumbers.get(j));
                            break;
                        }
                    }
                }
            }
            // addNewNumber runs before addAll, so members and selectDatas both receive the same
            // trimmed list.
            addNewNumber();
            getGroupName();
            selectDatas.addAll(newNumbers);
            tv_member_count.setText(selectDatas.size() + "人");
            tvTitle.setText("聊天信息(" + selectDatas.size() + ")");
            selectAdapter.setData(selectDatas);
        } else {
            ToastUtils.showShort(baseBean.getMsg());
        }
    }

    @Override
    public void returnContactPersonInfo(BaseBean baseBean) {
        LogUtils.d("根据id获取到的个人信息："+ GsonUtils.toJson(baseBean));
        try {
            // Gson turns the response data into JSON text, which org.json then reads back.
            // getString throws when deptname is absent, and the catch leaves the department label
            // unchanged.
            JSONObject jsonObject = new JSONObject(GsonUtils.toJson(baseBean.getData()));
            String deptName = jsonObject.getString("deptname");
            tv_dept_name.setText(deptName);
        }catch (Exception e){
            e.printStackTrace();
        }
    }

    private void addNewNumber() {
        for (ContactsList contactsList : newNumbers) {
            ImSessionMember member = new ImSessionMember();
            member.setUserid(contactsList.getTag_id());
            member.setNickname(contactsList.getNickname());
            member.setImgurl(contactsList.getImgurl());
            members.add(member);
        }
        // Writes the enlarged member list back to the session and to ChatModel, so other screens
        // reading the shared session see the new members.
        imSession.setMembers(members);
        ChatModel.setImSession(imSession);
        EventBus.getDefault().post(new UpdateGroupNameEvent());
    }

    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        // The back key also sets RESULT_OK before finishing, matching the back arrow; the event is
        // still passed to the superclass afterwards.
        if (keyCode == KeyEvent.KEYCODE_BACK){
            Intent intent = new Intent();
            setResult(RESULT_OK, intent);
            finish();
        }
        return super.onKeyDown(keyCode,event);
    }
}
