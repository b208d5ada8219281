/*
 * Hosts a contact-picking fragment and keeps the picked contacts in one list, shown as a
 * horizontal strip at the bottom with the count on the OK button. Public add and remove methods
 * change that list, and each one refreshes the adapter, hides the strip container when the list is
 * empty and rewrites the button label. Tapping a strip item posts a BottomContactEvent for that
 * contact rather than changing the list here. On OK, the activity either asks the presenter to
 * create a chat session, answered through getResult, or posts the picks on the EventBus for group
 * or email screens and closes.
 */
package com.telritro.wsdj.select.select_contact;

import android.content.Context;
import android.content.Intent;
import android.view.KeyEvent;
import android.view.View;
import android.widget.Button;
import android.widget.LinearLayout;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.OnClick;

import com.blankj.utilcode.util.ToastUtils;
import com.telritro.coremodule.base.bean.BaseBean;
import com.telritro.coremodule.utils.FlashBucket;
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
import com.telritro.wsdj.select.select_contact.fragment.SelectContactOneFragment;
import com.telritro.wsdj.ui.tabs.conversation.createsession.create.CreateSessionContract;
import com.telritro.wsdj.ui.tabs.conversation.createsession.create.CreateSessionPresenter;
import com.telritro.wsdj.utils.OnItemClickListener;
import com.telritro.wsdj.utils.StringUtil;
import com.telritro.wsdj.utils.account.AccountUtil;
import com.orhanobut.logger.Logger;
import com.ralverex.base.global.Constants;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

import org.greenrobot.eventbus.EventBus;

public class SelectContactOneActivity extends AppActivity2<CreateSessionPresenter> implements CreateSessionContract.View{

    /**
     * Compared with the FlashBucket email type on OK; a match posts EmailAddNumEvent with kind 2,
     * while EMAIL_RECEIVER gives kind 1.
     */
    public static String CS_RECEIVER = "cs_receiver";
    public static String EMAIL_RECEIVER = "email_receiver";
    @BindView(R.id.rv_bottom)
    RecyclerView rvBottom;
    @BindView(R.id.btn_ok)
    Button btnOk;
    @BindView(R.id.ll_container)
    LinearLayout llContainer;

    private SelectContactOneFragment selectContactFragment;

    /**
     * The bottom adapter is built on this same list instance, so each change made here must be
     * followed by a notify call to show up in the strip.
     */
    public List<ContactsList> selectDatas = new ArrayList<>();

    private BottomAdapter bottomAdapter;

    private Intent intent;

    /**
     * 群聊
     */
    public static final String FROM_TYPE = "add_menber";

    private String type_add_member = "";
    /**
     * Filled from FlashBucket, not from the intent; it is checked on OK only when type_add_member
     * is empty.
     */
    private String type_email = "";


    public static void startActivity(Context context, List<ContactsList> selectDatas) {
        Intent starter = new Intent(context, SelectContactOneActivity.class);
        starter.putExtra("type", FROM_TYPE);
        // The cast throws ClassCastException when the List implementation passed in is not
        // Serializable.
        starter.putExtra("selectDatas", (Serializable) selectDatas);
        context.startActivity(starter);
    }

    /**
     * Used as a FlashBucket key, not as an intent extra; the caller has to store the email type
     * there before opening this screen.
     */
    public static final String FROM_TYPE_EMAIL = "type_email";



    @Override
    protected int getLayoutId() {
        return R.layout.activity_select_person;
    }

    @Override
    protected void init() {
        super.init();

        intent = getIntent();

        type_add_member = intent.getStringExtra("type");
        if (FROM_TYPE.equals(type_add_member)) {
        }
        type_email = FlashBucket.instance().get(FROM_TYPE_EMAIL, "");


        // After recreation the fragment may still be in the fragment manager, so it is reused to
        // keep its state instead of adding a second instance.
        selectContactFragment = findFragment(SelectContactOneFragment.class);
        if (selectContactFragment == null) {
            selectContactFragment = SelectContactOneFragment.newInstance();
            loadRootFragment(R.id.fl_container, selectContactFragment);
        } else {
            loadRootFragment(R.id.fl_container, selectContactFragment);
        }


        // Fixed size tells RecyclerView that adapter changes do not resize the strip itself, which
        // saves a relayout on each add or remove.
        rvBottom.setHasFixedSize(true);
        LinearLayoutManager linearLayoutManager = new LinearLayoutManager(this);
        linearLayoutManager.setOrientation(LinearLayoutManager.HORIZONTAL);
        rvBottom.setLayoutManager(linearLayoutManager);
        bottomAdapter = new BottomAdapter(this, selectDatas);
        rvBottom.setAdapter(bottomAdapter);
        bottomAdapter.setOnItemClickListener(new OnItemClickListener() {
            @Override
            public void onItemClick(View v, int position) {
                // Passes on the tapped contact only; this activity does not remove it, so any
                // change comes from whoever handles BottomContactEvent.
                EventBus.getDefault().post(new SelectContactEvent.BottomContactEvent(selectDatas.get(position)));
            }
        });
    }

    /**
     * 更新选择的联系人
     */
    public void addSelectContact(ContactsList contactsList) {
        // No duplicate check: a contact added twice shows twice and counts twice. Example: after
        // adding A and then B, the strip scrolls to index 1 and the button reads 确定(2).
        selectDatas.add(contactsList);
        rvBottom.scrollToPosition(selectDatas.size() - 1); // 将rv滚动至尾部
        bottomAdapter.notifyDataSetChanged();
        // With zero picks the container is GONE, so it takes no space; any pick shows it again.
        llContainer.setVisibility(selectDatas.size() > 0 ? View.VISIBLE : View.GONE);
        btnOk.setText("确定(" + selectDatas.size() + ")");
    }

    /**
     * 更新选择的联系人
     */
    public void addSelectContact(List<ContactsList> contactsLists) {
        selectDatas.addAll(contactsLists);
        rvBottom.scrollToPosition(selectDatas.size() - 1); // 将rv滚动至尾部
        bottomAdapter.notifyDataSetChanged();
        llContainer.setVisibility(selectDatas.size() > 0 ? View.VISIBLE : View.GONE);
        btnOk.setText("确定(" + selectDatas.size() + ")");
    }


    @Override
    protected CreateSessionPresenter getPresenter() {
        return new CreateSessionPresenter(App.getApp(),this);
    }



    /**
     * Left empty: this screen shows no loading or content states.
     */
    public void showContent() {

    }

    public void showLoading() {

    }

    public void closeLoading() {

    }

    public void removeSelectContact(ContactsList contactsList) {
        Logger.d("移除联系人--->含有该对象");
        // Matching uses ContactsList.equals, and List.remove drops only the first equal entry, so
        // a contact added twice needs two calls.
        if (selectDatas.contains(contactsList)) {
            selectDatas.remove(contactsList);
            bottomAdapter.notifyDataSetChanged();
            llContainer.setVisibility(selectDatas.size() > 0 ? View.VISIBLE : View.GONE);
            btnOk.setText("确定(" + selectDatas.size() + ")");
        } else {
            Logger.d("移除联系人-->不含有该对象");
        }
    }
    /**
     * 通过id来移除联系人
     */
    public void removeSelectContactById(String id){
        // Removes every entry with a matching tag id. The i-- re-checks the slot that the next
        // element shifted into. Example: for ids [x, x, y] and id x, i goes 0 (removed), -1, 0
        // (removed), -1, 0 (y kept).
        for (int i = 0; i < selectDatas.size(); i++) {
            // Each entry's tag id must be non-null, because equals is called on it.
            if (selectDatas.get(i).getTag_id().equals(id)) {
                selectDatas.remove(selectDatas.get(i));
                i--;
                bottomAdapter.notifyDataSetChanged();
                llContainer.setVisibility(selectDatas.size() > 0 ? View.VISIBLE : View.GONE);
                btnOk.setText("确定(" + selectDatas.size() + ")");
            }
        }

    }

    /**
     * 移除所有联系人
     */
    public void removeAllData() {
        // Leaves the strip hidden and the label as 确定(0).
        selectDatas.clear();
        bottomAdapter.notifyDataSetChanged();
        llContainer.setVisibility(selectDatas.size() > 0 ? View.VISIBLE : View.GONE);
        btnOk.setText("确定(" + selectDatas.size() + ")");
    }

    /**
     * Same as the list form of addSelectContact, except that the strip is not scrolled to the end.
     */
    public void addRecentContactAll(List<ContactsList> recentContacts) {
        selectDatas.addAll(recentContacts);
        bottomAdapter.notifyDataSetChanged();
        llContainer.setVisibility(selectDatas.size() > 0 ? View.VISIBLE : View.GONE);
        btnOk.setText("确定(" + selectDatas.size() + ")");
    }

    /**
     * Returns the live list, so callers that change it skip the adapter refresh and the label
     * update.
     */
    public List<ContactsList> getSelectData(){
        return selectDatas;
    }

    @OnClick({R.id.btn_ok})
    public void onViewClicked(View view) {
        // Precedence: the createGroup flag wins. Next is the add-member type. The email type is
        // only checked when the "type" extra is empty. Group creation finishes once the server
        // replies with success; every other path finishes the activity.
        switch (view.getId()) {
            case R.id.btn_ok:
                // Static flag read when OK is clicked; it comes from ConstantUtil, not from this
                // activity's extras.
                if (ConstantUtil.createGroup) { //创建群聊
                    addGroup();
                    // Returning here skips finish(), so a refused selection or a failed reply
                    // leaves the picker open with its picks.
                    return;
                } else {
                    if (StringUtil.isNotEmpty(type_add_member)) {
                        if (type_add_member.equals(FROM_TYPE)) {
                            EventBus.getDefault().post(new GroupAddNumEvent(selectDatas));
                        }
                    } else {
                        if (StringUtil.isNotEmpty(type_email)) {
                            if (EMAIL_RECEIVER.equals(type_email)) {
                                // Any other non-empty email type posts nothing but still logs and
                                // finishes.
                                EventBus.getDefault().post(new EmailAddNumEvent(selectDatas,1));
                            } else if (CS_RECEIVER.equals(type_email)) {
                                EventBus.getDefault().post(new EmailAddNumEvent(selectDatas, 2));
                            }
                            Logger.d("选择的联系人: "+ selectDatas.toString());
                        }
                    }
                }
                finish();
                break;
            default:
                break;
        }
    }

    private void addGroup() {
        // With nothing picked, OK does nothing: no toast, no request, and the activity stays open.
        if (selectDatas != null && selectDatas.size() > 0) {
            String myID = AccountUtil.getInstance().getUserInfo().getUserInfoId(); //自己的id
            // Refused only when the sole pick is the current user; if the user is among several
            // picks, createOneChatSession leaves that entry out.
            if (selectDatas.size() == 1 && myID.equals(selectDatas.get(0).getTag_id())) { //自己选自己
                ToastUtils.showShort("不能选择自己创建群聊");
            } else {
                createOneChatSession(selectDatas);
                // Posted as soon as the request is sent, before any reply, so clear-state
                // listeners reset even if creation later fails.
                EventBus.getDefault().post(new SelectContactEvent.ClearStateEvent());
            }
        }
    }

    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        return super.onKeyDown(keyCode, event);
    }


    /**
     * The current user is always the first member, followed by each pick whose tag id differs from
     * the user's. The session name and image are overwritten for each kept pick, so they end up as
     * the last one's; for example, picks [A, B] give the name B. The session type is always "1".
     */
    private void createOneChatSession(List<ContactsList> selectDatas) {
        //创建会话
        ImSession imSession = new ImSession();
        imSession.setSessiontype("1");
        imSession.setIuserid(AccountUtil.getInstance().getUserInfo().getUserInfoId());
        //上传聊天成员信息
        List<ImSessionMember> imSessionMemberList = new ArrayList<>();
        String name = AccountUtil.getInstance().getUserInfo().getNickname();
        String iuserid = AccountUtil.getInstance().getUserInfo().getUserInfoId();
        ImSessionMember imSessionMember = new ImSessionMember();
        imSessionMember.setUserid(iuserid);
        imSessionMember.setNickname(name);
        imSessionMember.setImgurl(AccountUtil.getInstance().getUserInfo().getImgurl());
        imSessionMemberList.add(imSessionMember);

        for (int i = 0; i < selectDatas.size(); i++) {

            ContactsList contactsList = selectDatas.get(i);
            if (!contactsList.getTag_id().equals(iuserid)){
                imSession.setSessionname(contactsList.getNickname());
                imSession.setSessionimg(contactsList.getImgurl());

                ImSessionMember sessionMember = new ImSessionMember();
                sessionMember.setUserid(contactsList.getTag_id());
                sessionMember.setNickname(contactsList.getNickname());
                sessionMember.setImgurl(contactsList.getImgurl());
                imSessionMemberList.add(sessionMember);
            }
        }

        imSession.setMembers(imSessionMemberList);
        // The reply comes back to this view through getResult.
        mPresenter.createSession(imSession, Constants.userSelectEnterpriseId);
    }

    @Override
    public void getResult(BaseBean<ImSession> imSessionBaseBean) {
        // Only code 200 counts as success; any other code shows a toast and keeps the activity
        // open.
        if (imSessionBaseBean.getCode() == 200) {
            // On a 200 reply getData() is assumed to be non-null, since toString is called on it.
            Logger.d("创建的会话->imSession = "+imSessionBaseBean.getData().toString());

            // 通知会话列表刷新
            EventBus.getDefault().post(new UpdateConversation());

            finish();
        } else {
            ToastUtils.showShort("创建会话失败");
        }
    }

    @Override
    public void returnContactPersonInfo(BaseBean baseBean) {

    }

    @Override
    public void returnContactPersonInfo2(BaseBean baseBean) {

    }

    /**
     * Removes the current user from the session's member list, then takes the session id from the
     * last remaining member, or null if none remain. For type "2" the title is the member count in
     * parentheses; for example, three members give "(3)".
     */
    private void goChatActivity(ImSession session) {
        List<ImSessionMember> members = session.getMembers();
        Iterator<ImSessionMember> iterator = members.iterator();
        while (iterator.hasNext()){
            ImSessionMember next = iterator.next();

            if (next.getUserid().equals(AccountUtil.getInstance().getUserInfo().getUserInfoId())){
                // Iterator.remove lets the list shrink during the loop without a
                // ConcurrentModificationException.
                iterator.remove();
            }
        }

        String sessionId = null;

       for (ImSessionMember member:members){
           sessionId = member.getImsessionid();
       }

        Intent intent = new Intent(this, ChatActivity.class);
        intent.putExtra("id", AccountUtil.getInstance().getUserInfo().getUserInfoId());
        if ("2".equals(session.getSessiontype())) { //群聊
            intent.putExtra("username", "(" + session.getMembers().size() + ")");
            intent.putExtra("imSession", session);
        } else {
            intent.putExtra("username", AccountUtil.getInstance().getUserInfo().getNickname());
        }
        intent.putExtra("imgurl", AccountUtil.getInstance().getUserInfo().getImgurl());
        intent.putExtra("imsessionid", sessionId);
        startActivity(intent);
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Posted on every destroy, including after success or a back press, so clear-state
        // listeners reset after any exit.
        EventBus.getDefault().post(new SelectContactEvent.ClearStateEvent());
    }
}
