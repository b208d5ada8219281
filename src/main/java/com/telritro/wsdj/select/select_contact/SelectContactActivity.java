/*
 * Runs a contact picker: ContactSelectFragment fills the container while a horizontal bottom strip
 * and a counter show selectDatas. init reads the mode from the "type" extra, the department to
 * start from (falling back to the enterprise in Constants), pre-selected and single-select flags,
 * and for "live_auth" seeds selectDatas from a JSON rule list. Other code changes the selection
 * through the public add and remove methods, each of which re-syncs the strip, container
 * visibility and count. The OK button then creates a chat session through the presenter, posts the
 * selection as a group or email event, or returns a tag_id-to-nickname map as the result.
 * Destroying the screen posts ClearStateEvent.
 */
package com.telritro.wsdj.select.select_contact;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.util.Log;
import android.view.KeyEvent;
import android.view.View;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.OnClick;

import com.blankj.utilcode.util.ToastUtils;
import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;
import com.telritro.coremodule.base.bean.BaseBean;
import com.telritro.coremodule.utils.FlashBucket;
import com.telritro.coremodule.utils.LogUtils;
import com.telritro.wsdj.AppActivity2;
import com.telritro.wsdj.R;
import com.telritro.wsdj.base.App;
import com.telritro.wsdj.base.util.ConstantUtil;
import com.telritro.wsdj.chat.activity.ChatActivity;
import com.telritro.wsdj.event.UpdateConversation;
import com.telritro.wsdj.event.contact.SelectContactEvent;
import com.telritro.wsdj.event.email.EmailAddNumEvent;
import com.telritro.wsdj.event.group.GroupAddNumEvent;
import com.telritro.wsdj.model.contact.ContactsList;
import com.telritro.wsdj.model.conversation.ImSession;
import com.telritro.wsdj.model.conversation.ImSessionMember;
import com.telritro.wsdj.select.select_contact.adapter.BottomAdapter;
import com.telritro.wsdj.select.select_contact.fragment.ContactSelectFragment;
import com.telritro.wsdj.select.select_contact.kt.ContactSingle;
import com.telritro.wsdj.ui.live.bean.LiveSaveInfo;
import com.telritro.wsdj.ui.tabs.conversation.createsession.create.CreateSessionContract;
import com.telritro.wsdj.ui.tabs.conversation.createsession.create.CreateSessionPresenter;
import com.telritro.wsdj.utils.OnItemClickListener;
import com.telritro.wsdj.utils.StringUtil;
import com.telritro.wsdj.utils.account.AccountUtil;
import com.orhanobut.logger.Logger;
import com.ralverex.base.global.Constants;

import java.io.Serializable;
import java.lang.reflect.Type;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

import org.greenrobot.eventbus.EventBus;

public class SelectContactActivity extends AppActivity2<CreateSessionPresenter>
        implements CreateSessionContract.View {

    @BindView(R.id.btn_ok)
    Button btnOk;

    @BindView(R.id.rv_bottom)
    RecyclerView rvBottom;

    @BindView(R.id.ll_container)
    LinearLayout llContainer;

    @BindView(R.id.tv_select_num)
    TextView tvSelectNum;

    /**
     * Handed to BottomAdapter in init; the add and remove methods below never check for
     * duplicates, and each calls notifyDataSetChanged after changing the list.
     */
    public ArrayList<ContactsList> selectDatas = new ArrayList<ContactsList>();

    private ContactSelectFragment selectContactFragment;

    private BottomAdapter bottomAdapter;

    /**
     * Raw "type" extra: FROM_TYPE turns on group-member adding and "live_auth" seeds the selection
     * from authorization rules.
     */
    public String type_add_member = "";

    /**
     * Read from FlashBucket under "type_email" rather than from the intent, then compared with
     * EMAIL_RECEIVER and CS_RECEIVER when OK is pressed.
     */
    private String type_email = "";

    public static final String FROM_TYPE_EMAIL = "type_email";

    public static final String FROM_TYPE = "add_menber";

    public static String EMAIL_RECEIVER = "email_receiver";

    public static String CS_RECEIVER = "cs_receiver";

    private Intent intent;

    /**
     * True only when type equals FROM_TYPE; isAddDepat below is true only for "live_auth".
     */
    public boolean isAddMember = false;
    public boolean isAddDepat = false;

    /**
     * 是否是单选
     */
    public boolean isSingleSelect = false;

    /**
     * Taken from the intent only when its deptId is non-empty; otherwise both values come from
     * Constants.
     */
    public String deptId = "";
    public String deptName = "";

    /**
     * 已经选定的人员，例如管理员选择、群成员选择
     */
    public HashMap<String,String> alreadySelectedContactMap = new HashMap<String, String>();

    /**
     * 是否可以取消
     */
    public boolean isAlreadySelectedContactMapCanBeCanceled = false;


    @Override
    public void showLoading() {

    }

    @Override
    public void showContent() {

    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_select_person;
    }

    /**
     * The cast throws ClassCastException at runtime if the passed list's class is not
     * Serializable.
     */
    public static void startActivity(Context context, List<ContactsList> selectDatas) {
        Intent intent = new Intent(context, SelectContactActivity.class);
        intent.putExtra("type", FROM_TYPE);
        intent.putExtra("selectDatas", (Serializable) selectDatas);

        // Keeps the picker out of the recent-tasks list.
        intent.addFlags(Intent.FLAG_ACTIVITY_EXCLUDE_FROM_RECENTS);

        context.startActivity(intent);
    }


    /**
     * Passes no deptId, so init falls back to the enterprise id and abbreviated name in Constants.
     */
    public static void startActivity(Context context, String type) {
        Intent intent = new Intent(context, SelectContactActivity.class);
        intent.putExtra("type", type);

        intent.addFlags(Intent.FLAG_ACTIVITY_EXCLUDE_FROM_RECENTS);

        context.startActivity(intent);
    }

    @Override
    protected void init() {
        super.init();
        intent = getIntent();
        // A missing extra gives null, which the equals checks below treat as no match, since they
        // call equals on the constants.
        type_add_member = intent.getStringExtra("type");

        if (FROM_TYPE.equals(type_add_member)) {
            isAddMember = true;
        }else {
            isAddMember = false;
        }

        // deptName is copied only together with a non-empty deptId; if only deptId is supplied,
        // deptName becomes null.
        if (!TextUtils.isEmpty(getIntent().getStringExtra("deptId"))){
            deptId = getIntent().getStringExtra("deptId");
            deptName = getIntent().getStringExtra("deptName");
        }else{
            deptId = Constants.userSelectEnterpriseId;
            deptName = Constants.userSelectEnterpriseAbbrName;
        }

        isAlreadySelectedContactMapCanBeCanceled = getIntent().getBooleanExtra("isAlreadySelectedContactMapCanBeCanceled" , false);

        // The default empty map is replaced only when the extra is present; the cast assumes the
        // sender stored a HashMap.
        if (getIntent().getExtras() != null && getIntent().getExtras().getSerializable("alreadySelectMap") != null){
            alreadySelectedContactMap = (HashMap<String, String>) getIntent().getExtras().getSerializable("alreadySelectMap");
            LogUtils.d("2 alreadySelectedAdminMap = " + alreadySelectedContactMap.toString());
        }

        isSingleSelect = getIntent().getBooleanExtra("isSingleSelect" , false);

        LogUtils.d("选择联系人 deptId = " + deptId + " deptName = " + deptName);

        String isLiveAuth = "live_auth";
        // Each rule becomes a pre-selected ContactsList: relatetype "1" gives a "user" entry and
        // any other value gives a "dept" entry.
        if (isLiveAuth.equals(type_add_member)){
            String auth_list = intent.getStringExtra("auth_list");
            isAddDepat = true;
            if (!TextUtils.isEmpty(auth_list)) {
                Gson gson = new Gson();
                Type liveRuleListBean = new TypeToken<ArrayList<LiveSaveInfo.LiveRule>>() {
                }.getType();
                ArrayList<LiveSaveInfo.LiveRule> liveRuleLists = gson.fromJson(auth_list, liveRuleListBean);
                for (LiveSaveInfo.LiveRule liveRule : liveRuleLists) {
                    if ("1".equals(liveRule.getRelatetype())) {
                        ContactsList usersBean = new ContactsList(liveRule.getRelateid(), liveRule.getHeadurl(), liveRule.getRulename(), "user", true);
                        selectDatas.add(usersBean);
                    } else {
                        ContactsList usersBean = new ContactsList(liveRule.getRelateid(), liveRule.getHeadurl(), liveRule.getRulename(), "dept", true);
                        selectDatas.add(usersBean);
                    }
                }
            }

        }else{
            isAddDepat = false;
        }
        // Defaults to "" when nothing is stored, which sends OK to the result-map branch unless a
        // group flag applies.
        type_email = FlashBucket.instance().get("type_email" , "");

        // The fragment is created once and loaded into fl_container; both branches load the same
        // instance.
        if (selectContactFragment == null) {
            selectContactFragment = new ContactSelectFragment();
            loadRootFragment(R.id.fl_container, selectContactFragment);
        }else{
            loadRootFragment(R.id.fl_container, selectContactFragment);

        }

        rvBottom.setHasFixedSize(true);
        LinearLayoutManager linearLayoutManager = new LinearLayoutManager(this);
        linearLayoutManager.setOrientation(LinearLayoutManager.HORIZONTAL);
        rvBottom.setLayoutManager(linearLayoutManager);

        bottomAdapter = new BottomAdapter(this, selectDatas);
        rvBottom.setAdapter(bottomAdapter);

        // Before this point only the live_auth branch adds entries, so for other modes the strip
        // starts hidden and the count shows "0".
        llContainer.setVisibility(selectDatas.size() > 0 ? View.VISIBLE : View.GONE);

        if (selectDatas.size() > 0){
            tvSelectNum.setText(selectDatas.size() + "");
        }else{
            tvSelectNum.setText("0");

        }
        //点击底部的联系人
        bottomAdapter.setOnItemClickListener(new OnItemClickListener() {
            @Override
            public void onItemClick(View v, int position) {
                // The activity does not change selectDatas here; it only posts the tapped contact
                // for subscribers.
                EventBus.getDefault()
                        .post(
                                new SelectContactEvent.BottomContactEvent(
                                        selectDatas.get(position)));
            }
        });
    }

    /**
     * Scrolls to the last index so the newly added chip is visible.
     */
    public void addSelectContact(ContactsList data) {
        selectDatas.add(data);
        rvBottom.scrollToPosition(selectDatas.size() - 1);
        bottomAdapter.notifyDataSetChanged();
        llContainer.setVisibility(selectDatas.size() > 0 ? View.VISIBLE : View.GONE);
        tvSelectNum.setText(selectDatas.size() + "");
    }

    /**
     * The parameter shadows the field, so every "this." refers to the activity's list.
     */
    public void addSelectContact(List<ContactsList> selectDatas) {
        this.selectDatas.addAll(selectDatas);
        rvBottom.scrollToPosition(this.selectDatas.size() - 1);
        bottomAdapter.notifyDataSetChanged();
        llContainer.setVisibility(this.selectDatas.size() > 0 ? View.VISIBLE : View.GONE);
        tvSelectNum.setText(this.selectDatas.size() + "");
    }

    @Override
    protected CreateSessionPresenter getPresenter() {
        return new CreateSessionPresenter(App.getApp(), this);
    }

    public void removeSelectContact(ContactsList data) {
        Logger.d("移除联系人--->含有该对象");
        // Matching uses ContactsList equality, and List.remove(Object) drops only the first equal
        // element.
        if (selectDatas.contains(data)) {
            selectDatas.remove(data);
            bottomAdapter.notifyDataSetChanged();
            llContainer.setVisibility(selectDatas.size() > 0 ? View.VISIBLE : View.GONE);
            tvSelectNum.setText(selectDatas.size() + "");

        } else {
            Logger.d("移除联系人-->不含有该对象");
        }
    }

    /**
     * 根据tag_id删除选中数据
     */
    public void removeSelectContactById(String tag_id) {
        for (int i = 0; i < selectDatas.size(); i++) {
            if (selectDatas.get(i).getTag_id().equals(tag_id)) {
                selectDatas.remove(selectDatas.get(i));
                // Stepping back re-checks the element that shifted into index i, so every entry
                // with this tag_id is removed. Example: [x, x, y] with tag x: i=0 removes one x, i
                // returns to 0, removes the other, then y stays.
                i--;
                bottomAdapter.notifyDataSetChanged();
                llContainer.setVisibility(selectDatas.size() > 0 ? View.VISIBLE : View.GONE);
                tvSelectNum.setText(selectDatas.size() + "");
            }
        }

    }

    /**
     * 移除当前所有的联系人信息
     */
    public void removeAllData() {
        selectDatas.clear();
        bottomAdapter.notifyDataSetChanged();
        llContainer.setVisibility(selectDatas.size() > 0 ? View.VISIBLE : View.GONE);
        tvSelectNum.setText(selectDatas.size() + "");

    }

    /**
     * Same as the list form of addSelectContact, but without scrolling the strip.
     */
    public void addRecentContactAll(List<ContactsList> recentSelectDatas) {
        selectDatas.addAll(recentSelectDatas);
        bottomAdapter.notifyDataSetChanged();
        llContainer.setVisibility(selectDatas.size() > 0 ? View.VISIBLE : View.GONE);
        tvSelectNum.setText(selectDatas.size() + "");
    }

    @Override
    public void returnContactPersonInfo2(BaseBean bean) {

    }

    public List<ContactsList> getSelectData() {
        // Returns the live list, not a copy; changes made through it bypass the strip and count
        // refresh.
        return selectDatas;
    }

    @OnClick({R.id.btn_ok})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.btn_ok:
                Log.d("SelectContactActivity", "onViewClicked: 是否从创建群聊的入口进入ConstantUtil.createGroup = "+ConstantUtil.createGroup);
                // The global createGroup flag takes priority over every intent-based mode.
                // In group-create mode the screen stays open until the create request succeeds.
                if (ConstantUtil.createGroup) {
                    addGroup();
                    EventBus.getDefault().post(new UpdateConversation());
                    break;
                } else {
                    if (FROM_TYPE.equals(type_add_member)) {
                        EventBus.getDefault().post(new GroupAddNumEvent(selectDatas));
                    }else if(StringUtil.isNotEmpty(type_email)){
                        if (EMAIL_RECEIVER.equals(type_email)){
                            EventBus.getDefault().post(new EmailAddNumEvent(selectDatas , 1 ));
                        }else if (CS_RECEIVER.equals(type_email)){
                            EventBus.getDefault().post(new EmailAddNumEvent(selectDatas , 2));
                        }
                        Logger.d("选择的联系人: " + selectDatas.toString());
                    }else {
                        // Duplicate tag_ids collapse in the map to the last nickname seen, e.g.
                        // two entries with id "7" leave one key "7".
                        ContactSingle.INSTANCE.setSelects(selectDatas);

                        HashMap<String , String> selectNameMap = new HashMap<String, String>();
                        for (ContactsList contactsList : selectDatas){
                            selectNameMap.put(contactsList.getTag_id() , contactsList.getNickname());
                        }


                        Intent intent = new Intent();
                        Bundle bundle = new Bundle();
                        bundle.putSerializable("map" , selectNameMap);
                        intent.putExtras(bundle);

                        // The map travels under the "map" key with result code 123.
                        setResult(123 ,intent);
                    }
                }
                finish();
                break;
        }
    }



    private void addGroup() {
        // With nothing selected nothing happens: no toast, no request, and the screen stays open.
        if (selectDatas != null && selectDatas.size() > 0) {
            //先判断用户是否有选择自己，如果有选择自己则进行判断
            String userId = AccountUtil.getInstance().getUserInfo().getUserInfoId();
            // Only a selection consisting of just yourself is rejected; yourself plus others
            // proceeds and is skipped as a member later.
            if (selectDatas.size() == 1 && userId.equals(selectDatas.get(0).getTag_id())) {
                ToastUtils.showShort("不能选择自己创建群聊");
            } else {
                //保存发起群聊的人，默认为第一次进入会话的人，会话类型为群聊
                createGroupChatSession(selectDatas);
                Logger.d("创建群聊-选择的联系人: " + selectDatas.toString());
            }
        }
    }

    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        return super.onKeyDown(keyCode, event);
    }

    private void createGroupChatSession(List<ContactsList> contacts) {
        String userInfoId = AccountUtil.getInstance().getUserInfo().getUserInfoId();
        String nickname = AccountUtil.getInstance().getUserInfo().getNickname();
        String imgurl = AccountUtil.getInstance().getUserInfo().getImgurl();
        //创建发起者
        ImSession imSession = new ImSession();
        // Chosen by the raw contact count, so one contact gives sessiontype "1" and grouptype "5",
        // and two or more give "2" and "4".
        if (contacts.size() == 1) {
            imSession.setSessiontype("1");//个人会话就是一对一会话，会话类型为1
            imSession.setGrouptype("5");
        } else {
            imSession.setSessiontype("2");//群聊用2，群聊的会话类型为4
            imSession.setGrouptype("4");
        }
        imSession.setIuserid(userInfoId);//创建会话的id

        List<ImSessionMember> members = new ArrayList<>();
        //创建者作为群成员保存
        ImSessionMember sessionMember = new ImSessionMember();
        sessionMember.setUserid(userInfoId);//成员的tag_id
        sessionMember.setNickname(nickname);//成员的姓名
        sessionMember.setImgurl(imgurl);//成员的图像地址
        sessionMember.setIdentity(1);//0代表群成员，1代表群创建者
        members.add(sessionMember);

        //截取会话名字
        StringBuffer buffer = new StringBuffer();
        // The name starts with your own nickname, then adds up to two others, skipping any whose
        // nickname equals yours. Example: you are A and pick B, C, D, giving "A、B、C...". Picking
        // A, B, C gives "A、B、C".
        buffer.append(nickname);
        int count = 0;
        for (int i = 0; i < contacts.size(); i++) {
            String name = contacts.get(i).getNickname();
            if (name.equals(nickname)) {
                continue;
            }
            if (count == 2) {
                buffer.append("...");
                break;
            }
            buffer.append("、" + name);
            count++;
        }

        // Skipping your own tag_id keeps the creator, already added with identity 1, from
        // appearing twice.
        for (int i = 0; i < contacts.size(); i++) {
            ContactsList data = contacts.get(i);
            if (data.getTag_id().equals(userInfoId)) {
                continue;
            }

            //其他群成员保存
            ImSessionMember contactMember = new ImSessionMember();
            contactMember.setUserid(data.getTag_id());
            contactMember.setNickname(data.getNickname());
            contactMember.setImgurl(data.getImgurl());
            contactMember.setIdentity(0);
            members.add(contactMember);
        }

        // One contact names the session after that contact and uses their image; the built name is
        // used only for two or more.
        if (contacts.size() == 1) {
            imSession.setSessionname(contacts.get(0).getNickname());
            imSession.setSessionimg(contacts.get(0).getImgurl());
        } else {
            imSession.setSessionname(buffer + "");//会话名称用群成员名字代替
        }

        imSession.setMembers(members);
        // Asynchronous; the outcome arrives in getResult, which finishes the screen only on
        // success.
        mPresenter.createSession(imSession, Constants.userSelectEnterpriseId);
    }

    @Override
    public void getResult(BaseBean<ImSession> result) {
        // Only code 200 counts as success; any other code shows a toast and leaves the selection
        // as it was.
        if (result.getCode() == 200) {  //业务请求成功
            ImSession data = result.getData();
            Logger.d("创建的会话->imSession = " + data.toString());

            EventBus.getDefault().post(new UpdateConversation());
            // finish is called before starting ChatActivity, so the picker is closing when the
            // chat opens.
            finish();
            goChatActivity(data);
        } else {//业务请求失败
            ToastUtils.showShort("创建会话失败");
        }
    }

    private void goChatActivity(ImSession session) {
        // The static type and the FlashBucket entry keyed by createConversation are both set
        // before the chat screen starts.
        ChatActivity.type = ChatActivity.createConversation;
        Intent intent = new Intent(SelectContactActivity.this, ChatActivity.class);
        FlashBucket.instance().put(Integer.valueOf(ChatActivity.createConversation), session);
        startActivity(intent);
    }

    @Override
    public void returnContactPersonInfo(BaseBean bean) {
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Posted on each destruction so subscribers can reset selection state tied to this screen.
        EventBus.getDefault().post(new SelectContactEvent.ClearStateEvent());
    }

    @Override
    public void closeLoading() {

    }
}
