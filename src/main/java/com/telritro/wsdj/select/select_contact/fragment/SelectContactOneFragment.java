/*
 * Holds a list of contacts that the user can tick one at a time or all at once, and passes each
 * change to the hosting SelectContactOneActivity, whose selectDatas size drives the "已选中N项"
 * counter. initData sets up the header, the list and its row-click handler. A row tap flips that
 * item's isSelected flag, redraws the row and adds or removes the item in the activity. The menu
 * button flips every row and calls the activity's bulk add or clear. A conversation list that
 * arrives with code 200 is stored, and sort orders those sessions newest first.
 */
package com.telritro.wsdj.select.select_contact.fragment;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.OnClick;

import com.blankj.utilcode.util.ToastUtils;
import com.telritro.coremodule.base.bean.BaseBean;
import com.telritro.coremodule.base.fragment.BaseFragment;
import com.telritro.wsdj.R;
import com.telritro.wsdj.base.util.ConstantUtil;
import com.telritro.wsdj.model.contact.ContactsList;
import com.telritro.wsdj.model.contact.DeptLeaderInfo;
import com.telritro.wsdj.model.conversation.ImSession;
import com.telritro.wsdj.select.select_contact.SelectContactOneActivity;
import com.telritro.wsdj.select.select_contact.adapter.RecentContactAdapter;
import com.telritro.wsdj.select.select_contact.presenter.SelectContract;
import com.telritro.wsdj.select.select_contact.presenter.SelectPresenter;
import com.telritro.wsdj.utils.DataFormatUtils;
import com.telritro.wsdj.utils.OnItemClickListener;
import com.telritro.wsdj.utils.StringUtil;
import com.telritro.wsdj.widget.letter.CharacterParser;
import com.telritro.wsdj.widget.letter.LetterView;
import com.telritro.wsdj.widget.letter.PinyinComparator;
import com.orhanobut.logger.Logger;

import java.text.ParseException;
import java.util.ArrayList;
import java.util.Collections;
import java.util.Comparator;
import java.util.List;

public class SelectContactOneFragment extends BaseFragment<SelectPresenter> implements SelectContract.SelectContractView {

    @BindView(com.zx.dmxd.R.id.rv_contact)
    RecyclerView rvContact;
    @BindView(R.id.ll_recentChat)
    LinearLayout llRecentChat;
    @BindView(com.zx.dmxd.R.id.tv_title)
    TextView tvTitle;
    @BindView(com.zx.dmxd.R.id.iv_search)
    ImageView ivSearch;
    @BindView(com.zx.dmxd.R.id.iv_back)
    ImageView ivBack;
    @BindView(R.id.ll_contact)
    LinearLayout llContact;
    @BindView(R.id.tv_select)
    TextView tvSelect;
    @BindView(R.id.tv_dialog)
    TextView tvDialog;
    @BindView(R.id.right_letter)
    LetterView right_letter;
    @BindView(R.id.iv_menu)
    ImageView ivMenu;
    @BindView(R.id.fl_menu)
    FrameLayout flMenu;

    /**
     * Set in initData by casting the host activity. The selection itself lives in this activity,
     * so every change here goes through its add and remove methods. Hosting this fragment in any
     * other activity makes the cast throw ClassCastException.
     */
    private SelectContactOneActivity mH5ContactPersonActivity;
    private RecentContactAdapter recentAdapter;
    /**
     * Passed to RecentContactAdapter when it is created. The fragment changes items in this list
     * in place and then notifies the adapter, so the list object is never replaced.
     */
    private List<ContactsList> recentContactList = new ArrayList<>();
    /**
     * True after the menu button selected all rows, false after it cleared them. It picks the next
     * action and the icon. Single-row taps do not change it.
     */
    private boolean isCheck = false;
    /**
     * 汉字转换成拼音的类
     */
    private CharacterParser characterParser;
    /**
     * 根据拼音来排列RecyclerView里面的数据类
     */
    private PinyinComparator pinyinComparator;

    public static Intent newsInstance(Context context, String type) {
        Intent intent = new Intent(context, SelectContactOneFragment.class);
        intent.putExtra("type", type);

        return intent;
    }

    /**
     * The argument Bundle is empty; no parameters reach the fragment.
     */
    public static SelectContactOneFragment newInstance() {
        Bundle bundle = new Bundle();
        SelectContactOneFragment menuFragment = new SelectContactOneFragment();
        menuFragment.setArguments(bundle);
        return menuFragment;
    }

    @Override
    protected int getFragmentLayoutId() {
        return R.layout.activity_test_person;
    }

    @Override
    protected SelectPresenter getPresenter() {
        // The presenter is built for the current activity, with this fragment as the view that
        // gets its callbacks.
        return new SelectPresenter(getActivity(), this);
    }

    @Override
    public void initData() {
        super.initData();
        mH5ContactPersonActivity = (SelectContactOneActivity) mActivity.get();
        ivBack.setVisibility(View.VISIBLE);
        tvTitle.setText("选择联系人");
        // The menu frame starts hidden. The select-all icon matches isCheck starting as false.
        flMenu.setVisibility(View.GONE);
        ivMenu.setImageResource(R.drawable.check_all);

        rvContact.setHasFixedSize(true);
        rvContact.setLayoutManager(new LinearLayoutManager(getActivity()));
        recentAdapter = new RecentContactAdapter(getActivity(), recentContactList);
        rvContact.setAdapter(recentAdapter);
        recentAdapter.setOnItemClickListener(new OnItemClickListener() {
            @Override
            public void onItemClick(View view, int position) {
                // An unselected row becomes selected and is added to the activity; a selected row
                // is cleared and removed. Only that position is redrawn.
                if (!recentContactList.get(position).isSelected) {
                    recentContactList.get(position).isSelected = true;
                    recentAdapter.notifyItemChanged(position);
                    mH5ContactPersonActivity.addSelectContact(recentContactList.get(position));
                } else {
                    recentContactList.get(position).isSelected = false;
                    recentAdapter.notifyItemChanged(position);
                    mH5ContactPersonActivity.removeSelectContact(recentContactList.get(position));
                }
                // The count comes from the activity's selectDatas size rather than from counting
                // flags in recentContactList.
                tvSelect.setText("已选中" + mH5ContactPersonActivity.selectDatas.size() + "项");
            }
        });

        rvContact.addOnScrollListener(new RecyclerView.OnScrollListener() {
            @Override
            public void onScrollStateChanged(RecyclerView recyclerView, int newState) {
                super.onScrollStateChanged(recyclerView, newState);

            }

            @Override
            public void onScrolled(RecyclerView recyclerView, int dx, int dy) {
                super.onScrolled(recyclerView, dx, dy);
            }
        });

        // The recent-chat section is shown only when not creating a group and when
        // ConstantUtil.other_share is set. Both static flags are read once, here.
        if (!ConstantUtil.createGroup && ConstantUtil.other_share) {
            llRecentChat.setVisibility(View.VISIBLE);

            requestRecentChat();
        }
    }

    /**
     * 字母索引
     */
    private void initLetterView() {
        right_letter.setTextDialog(tvDialog)
                .setOneself(right_letter);
        right_letter.setOnTouchingLetterChangedListener(new LetterView.OnTouchingLetterChangedListener() {
            @Override
            public void onTouchingLetterChanged(String s) {
                //该字母首次出现的位置
                int position = recentAdapter.getPositionForSection(s.charAt(0));
                // A result of -1 means no row has that letter, and the list stays where it is.
                if (position != -1) {
                    rvContact.smoothScrollToPosition(position);
                }
            }
        });

        // The list is cleared first so that rebuilding does not duplicate names.
        recentContactList.clear();
        characterParser = CharacterParser.getInstance();
        pinyinComparator = new PinyinComparator();

        // The names come from the R.array.names string resource, not from the presenter.
        String[] _DATA = getActivity().getResources().getStringArray(R.array.names);
        for (int i = 0; i < _DATA.length; i++) {
            ContactsList model = new ContactsList();
            model.setNickname(_DATA[i]);

            // 汉字转换成拼音
            String pinyin = characterParser.getSelling(_DATA[i]);
            // The first pinyin character, upper-cased, becomes the index letter. For example, a
            // pinyin starting with "z" gives "Z", and one starting with a digit fails the [A-Z]
            // test and gives "#". substring(0, 1) needs a non-empty pinyin string.
            String sortString = pinyin.substring(0, 1).toUpperCase();
            // 正则表达式，判断首字母是否是英文字母
            if (sortString.matches("[A-Z]")) {
                model.setSortLetters(sortString.toUpperCase());
            } else {
                model.setSortLetters("#");
            }
            recentContactList.add(model);
        }

        // 根据a-z进行排序源数据
        Collections.sort(recentContactList, pinyinComparator);
    }

    @Override
    public void getUserList(BaseBean<List<ContactsList>> result) {

    }

    @Override
    public void resultContactsList(BaseBean<List<ContactsList>> result) {

    }

    @Override
    public void resultContactsList2(BaseBean<List<ContactsList>> result) {

    }

    @Override
    public void closeLoading() {

    }

    @Override
    public void showLoading() {

    }

    @Override
    public void showContent() {

    }

    @Override
    public void returnDeptLeader(BaseBean<DeptLeaderInfo> result) {

    }

    @Override
    public void getConversationList(BaseBean<List<ImSession>> result) {
        // Only code 200 replaces the stored sessions. Any other code keeps the previous list and
        // shows the server message as a toast.
        if (result.getCode() == 200) {
            imSessionList = result.getData();
            Logger.d("获取会话列表 = " + imSessionList.toString());
        } else {
            ToastUtils.showShort(result.getMsg());
        }
    }

    /**
     * Starts empty and is replaced as a whole, not appended to, on each successful response.
     */
    List<ImSession> imSessionList = new ArrayList<>();

    private void sort() {
        Collections.sort(imSessionList, new Comparator<ImSession>() {
            @Override
            public int compare(ImSession observable1, ImSession observable2) {
                // Orders sessions newest first. For example, stamps 2000 for the first session and
                // 1000 for the second give signum(1000 - 2000) = -1, so the first session comes
                // first. If either lasttime is empty or fails to parse, the pair compares as
                // equal.
                if (StringUtil.isNotEmpty(observable1.getLasttime()) && StringUtil.isNotEmpty(observable2.getLasttime())) {
                    Long aLong = null;
                    try {
                        aLong = DataFormatUtils.dateToStamp(observable2.getLasttime()) - DataFormatUtils.dateToStamp(observable1.getLasttime());
                    } catch (ParseException e) {
                        e.printStackTrace();
                        return 0;
                    }
                    // signum keeps the result in -1..1 instead of casting the long difference to
                    // int, which could overflow for timestamps far apart.
                    return Long.signum(aLong);
                } else {
                    return 0;
                }

            }
        });
    }

    /**
     * One handler serves the menu icon, its frame, the back row and the contact row. The binding
     * class routes their clicks here.
     */
    @OnClick({R.id.iv_menu, com.zx.dmxd.R.id.ll_back, R.id.ll_contact, R.id.fl_menu})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.iv_menu:
            case R.id.fl_menu:
                // The second press calls removeAllData on the activity and restores the select-all
                // icon. The first press adds every row through addRecentContactAll.
                if (isCheck) {
                    isCheck = false;
                    ivMenu.setImageResource(R.drawable.check_all);
                    mH5ContactPersonActivity.removeAllData();
                } else {
                    isCheck = true;
                    ivMenu.setImageResource(R.drawable.invert_selection);
                    mH5ContactPersonActivity.addRecentContactAll(recentContactList);
                }
                // Row flags are set after the activity call and before the full refresh, so the
                // adapter redraws every row in its new state.
                setSelected(isCheck);
                recentAdapter.notifyDataSetChanged();
                tvSelect.setText("已选中" + mH5ContactPersonActivity.selectDatas.size() + "项");
                break;

            case com.zx.dmxd.R.id.ll_back:
                getActivity().finish();
                break;

            case R.id.ll_contact:
                // start comes from BaseFragment and opens ContactSelectFragment.
                start(new ContactSelectFragment());
                break;
        }
    }

    /**
     * 设置全选
     *
     * @param isSelected
     */
    private void setSelected(boolean isSelected) {
        // Sets the same flag on every item without notifying the adapter, so callers must refresh
        // the list afterwards.
        for (ContactsList contactsList : recentContactList) {
            contactsList.isSelected = isSelected;
        }
    }

    private void requestRecentChat() {
    }
}
