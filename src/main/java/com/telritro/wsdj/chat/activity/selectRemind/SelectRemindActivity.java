/*
 * Lets the user pick whom to mention in a session. startActivity passes the ImSession as an extra,
 * and init reads it back. init then lists the session's members, minus the current user, under a
 * synthetic first entry for the whole session. A tap posts a SelectRemindEvent on the EventBus and
 * closes the screen. When the extra is missing, no list is set up.
 */
package com.telritro.wsdj.chat.activity.selectRemind;

import android.content.Context;
import android.content.Intent;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.DividerItemDecoration;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.OnClick;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.listener.OnItemClickListener;
import com.telritro.coremodule.base.activity.BaseNoTitleActivity;
import com.telritro.coremodule.presenter.IPresenter;
import com.telritro.wsdj.event.SelectRemindEvent;
import com.telritro.wsdj.model.conversation.ImSession;
import com.telritro.wsdj.model.conversation.ImSessionMember;
import com.telritro.wsdj.utils.account.AccountUtil;
import com.orhanobut.logger.Logger;
import com.zx.dmxd.R;

import java.util.Iterator;
import java.util.List;

import org.greenrobot.eventbus.EventBus;

public class SelectRemindActivity extends BaseNoTitleActivity {

    @BindView(R.id.tv_title)
    TextView tvTitle;
    @BindView(R.id.iv_back)
    ImageView ivBack;
    @BindView(R.id.ll_back)
    LinearLayout llBack;
    @BindView(com.telritro.wsdj.R.id.rv_remind)
    RecyclerView rvRemind;
    private SelectRemindAdapter selectRemindAdapter;
    private ImSession imSession;
    private List<ImSessionMember> members;
    /**
     * The session travels in the Intent under the imSession key and is read back with
     * getSerializableExtra in init.
     */
    public static void startActivity(Context context, ImSession imSession) {
        Intent intent = new Intent(context, SelectRemindActivity.class);
        intent.putExtra("imSession", imSession);
        context.startActivity(intent);
    }

    @Override
    protected int getLayoutId() {
        return com.telritro.wsdj.R.layout.activity_select_remind;
    }

    @Override
    protected void init() {
        super.init();
        ivBack.setVisibility(View.VISIBLE);
        tvTitle.setText("选择提醒人");
        if(getIntent()!=null){
            imSession = (ImSession) getIntent().getSerializableExtra("imSession");
            if(imSession!=null){
                members=imSession.getMembers();
                rvRemind.setLayoutManager(new LinearLayoutManager(this));
                rvRemind.addItemDecoration(new DividerItemDecoration(this,DividerItemDecoration.VERTICAL));
                // Removes the current user through the iterator, which avoids
                // ConcurrentModificationException. The removal changes the list returned by
                // getMembers in place.
                Iterator<ImSessionMember> newUserIt=members.iterator();
                while(newUserIt.hasNext()){
                    ImSessionMember imSessionMember =newUserIt.next();
                    if(imSessionMember.getUserid().equals(AccountUtil.getInstance().getUserInfo().getUserInfoId())){
                        newUserIt.remove();
                    }
                }
                ImSessionMember imSessionMember = new ImSessionMember();
                // The count is taken after removing the current user and before inserting this
                // entry. With 5 members including the user, the label shows 4 and the list holds 5
                // rows.
                imSessionMember.setNickname("所有人(" + members.size() + ")");//前面是昵称，后面是用户id
                // The conversation id fills the user id slot, and it is what a click on row 0
                // posts.
                imSessionMember.setUserid(imSession.getConId());
                members.add(0, imSessionMember);
                selectRemindAdapter = new SelectRemindAdapter(com.telritro.wsdj.R.layout.item_select_remind, members);
                rvRemind.setAdapter(selectRemindAdapter);
                selectRemindAdapter.setOnItemClickListener(new OnItemClickListener() {
                    @Override
                    public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                        // members is the same list given to the adapter, so positions line up with
                        // the rows shown.
                        ImSessionMember item = members.get(position);
                        Logger.d("SelectRemindAdapter RelativeLayout 被点击" + item.toString());
                        // Row 0 posts a fixed name instead of the entry's nickname, which carries
                        // the member count.
                        if(position==0){
                            EventBus.getDefault().post(new SelectRemindEvent("所有人",item.getUserid()));
                        }else {
                            EventBus.getDefault().post(new SelectRemindEvent(item.getNickname(),item.getUserid()));
                        }
                        // The screen closes after any pick; the result travels only through the
                        // posted event.
                        finish();
                    }
                });
            }

        }
    }

    @Override
    protected IPresenter getPresenter() {
        // Adds no presenter of its own and defers to the base activity.
        return super.getPresenter();
    }

    @OnClick(R.id.ll_back)
    public void onViewClicked(View view) {
        int id = view.getId();
         if(id==R.id.ll_back){
            finish();
        }
    }
}
