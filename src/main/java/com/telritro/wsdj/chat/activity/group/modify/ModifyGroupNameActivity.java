/*
 * Screen for renaming a group chat. startActivity packs the conversation id and current session
 * name into the intent. initData reads them back, prefills the input, and switches the confirm
 * button's clickable, selected and text-colour state as the text becomes empty or non-empty.
 * Tapping confirm trims the input and hands the id and name to the presenter, which calls back
 * getResult. When the body code is 200, the new name is posted on EventBus as an
 * UpdateGroupNameEvent and the screen closes.
 */
package com.telritro.wsdj.chat.activity.group.modify;

import android.content.Context;
import android.content.Intent;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.core.content.ContextCompat;

import butterknife.BindView;
import butterknife.OnClick;

import com.blankj.utilcode.util.ToastUtils;
import com.telritro.coremodule.base.activity.BaseNoTitleActivity;
import com.telritro.coremodule.base.bean.BaseBean;
import com.telritro.wsdj.R;
import com.telritro.wsdj.base.App;
import com.telritro.wsdj.chat.activity.group.GroupChatView;
import com.telritro.wsdj.event.group.UpdateGroupNameEvent;
import com.telritro.wsdj.model.conversation.ImSession;

import org.greenrobot.eventbus.EventBus;

public class ModifyGroupNameActivity extends BaseNoTitleActivity<GroupChatView.ModifyGroupPresenter> implements GroupChatView.ModifyGroupNameView {

    @BindView(com.zx.dmxd.R.id.tv_title)
    TextView tvTitle;
    @BindView(com.zx.dmxd.R.id.ll_back)
    LinearLayout llBack;
    @BindView(R.id.et_group_name)
    EditText etGroupName;
    @BindView(R.id.btn_ok)
    Button btnOk;

    /**
     * Filled from the intent extras in initData; the keys must match those written by
     * startActivity.
     */
    private String id;
    private String sessionName;
    /**
     * Set on each confirm tap and read again in getResult, so the posted event carries the name
     * that was actually sent.
     */
    private String groupName;

    public static void startActivity(Context context,ImSession imSession){
        Intent intent=new Intent(context,ModifyGroupNameActivity.class);
        intent.putExtra("id",imSession.getConId());
        intent.putExtra("sessionName",imSession.getSessionname());
        context.startActivity(intent);
    }



    @Override
    protected void initData() {
        super.initData();
        id = getIntent().getStringExtra("id");
        sessionName = getIntent().getStringExtra("sessionName");

        // The button starts inactive. The watcher is added after setText, so prefilling the old
        // name does not fire onTextChanged; only a later edit can enable the button.
        btnOk.setClickable(false);
        etGroupName.setText(sessionName);
        etGroupName.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                // Only emptiness is checked here, so text made only of spaces still enables the
                // button; the trim in onViewClicked catches that case.
                if (s.length() > 0) {
                    btnOk.setClickable(true);
                    btnOk.setSelected(true);
                    btnOk.setTextColor(ContextCompat.getColor(App.getApp(), R.color.white));
                } else {
                    btnOk.setClickable(false);
                    btnOk.setSelected(false);
                    btnOk.setTextColor(ContextCompat.getColor(App.getApp(), R.color.color_font_22));
                }
            }

            @Override
            public void afterTextChanged(Editable s) {

            }
        });
    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_group_name;
    }

    @Override
    protected GroupChatView.ModifyGroupPresenter getPresenter() {
        return new ModifyGroupNamePresenter(mContext, this);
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


    @OnClick({com.zx.dmxd.R.id.ll_back, R.id.btn_ok})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case com.zx.dmxd.R.id.ll_back:
                finish();
                break;
            case R.id.btn_ok:
                // For example "  Team  " is sent as "Team", while "   " trims to empty and shows
                // the empty-name toast instead of calling the presenter.
                groupName = etGroupName.getText().toString().trim();
                if (TextUtils.isEmpty(id) || TextUtils.isEmpty(groupName)) {
                    ToastUtils.showShort("群聊名称为空");
                    return;
                }
                mPresenter.modifyGroupName(id, groupName);
                break;
        }
    }


    @Override
    public void getResult(BaseBean baseBean) {
       // This is the business code inside the body, separate from the HTTP status that the
       // presenter already checked before calling here.
       if(baseBean.getCode()==200){
           ToastUtils.showShort("修改成功");
           // Listeners elsewhere receive the trimmed name stored at tap time, not the text
           // currently in the field.
           EventBus.getDefault().post(new UpdateGroupNameEvent(groupName));
           finish();
       }else{
           ToastUtils.showShort(baseBean.getMsg());
       }
    }

}
