/*
 * Runs a "select contact" screen inside SelectContactActivity: a RecyclerView of contacts that the
 * user can tick one by one or all at once. Each change is copied into the host activity's
 * selection through addSelectContact, removeSelectContact, addRecentContactAll or removeAllData.
 * The label then shows the activity's total. initData needs the bound views and a
 * SelectContactActivity host, because it casts the host and configures the widgets. The class also
 * acts as the presenter's view: getConversationList stores sessions and reports errors, and sort
 * orders them newest first. Clicks from the binding class arrive at onViewClicked, which picks its
 * action by view id.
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
import com.telritro.wsdj.select.select_contact.SelectContactActivity;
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

/**
 * Extends:com.telritro.coremodule.base
 * 选择联系人界面
 */
public class SelectContactFragment extends BaseFragment<SelectPresenter> implements SelectContract.SelectContractView {
    @BindView(com.zx.dmxd.R.id.rv_contact)
    RecyclerView rvContact;
    /**
     * Passed to the adapter in initData; this class changes items in place and then calls the
     * adapter's notify methods so rows redraw.
     */
    private List<ContactsList> recentContactList = new ArrayList<>();
    private RecentContactAdapter recentAdapter;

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

    //汉字转换成拼音的类
    private CharacterParser characterParser;
    private PinyinComparator pinyinComparator;

    /**
     * Host activity, set by a cast in initData; it owns the selection list, the single-select flag
     * and the add-member type read on each tap.
     */
    private SelectContactActivity mH5ContactPersonActivity;
    /**
     * Select-all state: false shows the check_all icon, true shows invert_selection after every
     * row was added.
     */
    private boolean isCheck = false;

    /**
     * Replaced wholesale by getConversationList on success; sort() orders it in place.
     */
    List<ImSession> imSessionList = new ArrayList<>();

    /**
     * Builds an Intent aimed at this class with the given string stored under the "type" extra.
     */
    public static Intent newsInstance(Context context, String type) {
        Intent intent = new Intent(context, SelectContactFragment.class);
        intent.putExtra("type", type);
        return intent;
    }

    /**
     * Attaches an empty Bundle, so no argument keys are set.
     */
    public static SelectContactFragment newInstance() {
        Bundle bundle = new Bundle();
        SelectContactFragment fragment = new SelectContactFragment();
        fragment.setArguments(bundle);
        return fragment;
    }


    @Override
    public void initData() {
        super.initData();
        // Throws ClassCastException if the fragment is hosted by any other activity.
        mH5ContactPersonActivity = (SelectContactActivity) mActivity.get();

        ivBack.setVisibility(View.VISIBLE);
        tvTitle.setText("选择联系人");
        // The menu frame starts hidden, and the icon is preset to check_all to match isCheck being
        // false.
        flMenu.setVisibility(View.GONE);
        ivMenu.setImageResource(R.drawable.check_all);
        rvContact.setHasFixedSize(true);
        rvContact.setLayoutManager(new LinearLayoutManager(getActivity()));
        recentAdapter = new RecentContactAdapter(getActivity(), recentContactList);
        rvContact.setAdapter(recentAdapter);
        recentAdapter.setOnItemClickListener(new OnItemClickListener() {
            @Override
            public void onItemClick(View view, int position) {
                // A tap toggles the row. For example, in single-select mode with one contact
                // already chosen, tapping an unticked row only shows a toast and returns, so the
                // row and the count label stay unchanged.
                if (!recentContactList.get(position).isSelected) {
                    if (mH5ContactPersonActivity.isSingleSelect && mH5ContactPersonActivity.getSelectData().size() >= 1) {
                        // Only these two member types produce a message; for any other type, the
                        // blocked tap returns silently.
                        if ("live_user".equals(mH5ContactPersonActivity.type_add_member)) {
                            ToastUtils.showShort("只可选择一个直播人");
                        } else if ("dept_in_charge".equals(mH5ContactPersonActivity.type_add_member)) {
                            ToastUtils.showShort("只可选择一个负责人");
                        }
                        return;
                    }
                    recentContactList.get(position).isSelected = true;
                    recentAdapter.notifyItemChanged(position);
                    mH5ContactPersonActivity.addSelectContact(recentContactList.get(position));
                } else {
                    recentContactList.get(position).isSelected = false;
                    recentAdapter.notifyItemChanged(position);
                    mH5ContactPersonActivity.removeSelectContact(recentContactList.get(position));
                }
                // The count comes from the activity's selectDatas, so it can include contacts that
                // were not picked from this list.
                tvSelect.setText("已选中" + mH5ContactPersonActivity.selectDatas.size() + "项");
            }
        });
        // Both callbacks only forward to the base class, so scrolling triggers no extra behaviour.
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
        // The recent-chat section is shown only when no group is being created and other_share is
        // set.
        if (!ConstantUtil.createGroup && ConstantUtil.other_share) {
            llRecentChat.setVisibility(View.VISIBLE);
            requestRecentChat();
        }
    }

    /**
     * Fills the list from the names string array, tagging each contact with the upper-case first
     * letter of its pinyin, and wires the letter sidebar to scroll there.
     */
    private void initLetterView() {

        // The sidebar shows the touched letter in tvDialog while the finger moves.
        right_letter.setTextDialog(tvDialog).setOneself(right_letter);
        right_letter.setOnTouchingLetterChangedListener(new LetterView.OnTouchingLetterChangedListener() {
            @Override
            public void onTouchingLetterChanged(String s) {
                //该字母首次出现的位置
                int position = recentAdapter.getPositionForSection(s.charAt(0));
                // -1 means no row has that letter, so the list stays where it is.
                if (position != -1) {
                    rvContact.smoothScrollToPosition(position);
                }
            }
        });

        // Clearing first means a repeated call rebuilds the list instead of appending duplicates.
        recentContactList.clear();
        //实例化汉字转拼音类
        characterParser = CharacterParser.getInstance();
        pinyinComparator = new PinyinComparator();

        String[] names = getActivity().getResources().getStringArray(R.array.names);
        for (int i = 0; i < names.length; i++) {
            ContactsList contactsList = new ContactsList();
            contactsList.setNickname(names[i]);
            //汉字转换成拼音
            String pinyin = characterParser.getSelling(names[i]);
            // Throws if the pinyin is empty. For example, pinyin "zhang" gives "Z", while a name
            // whose pinyin starts with "3" fails the [A-Z] test and is filed under "#".
            String sortString = pinyin.substring(0, 1).toUpperCase();

            // 正则表达式，判断首字母是否是字母
            if (sortString.matches("[A-Z]")) {
                contactsList.setSortLetters(sortString.toUpperCase());
            } else {
                contactsList.setSortLetters("#");
            }
            recentContactList.add(contactsList);
        }
        // 根据a-z进行排序源数据
        Collections.sort(recentContactList, pinyinComparator);
    }

    @Override
    protected int getFragmentLayoutId() {
        return R.layout.activity_test_person;
    }


    private void requestRecentChat() {
    }

    @Override
    protected SelectPresenter getPresenter() {
        // Passes this fragment as the presenter's view, which is how the presenter reaches the
        // callbacks below.
        return new SelectPresenter(getActivity(), this);
    }

    @Override
    public void getUserList(BaseBean<List<ContactsList>> bean) {

    }

    @Override
    public void getConversationList(BaseBean<List<ImSession>> bean) {
        // 200 is treated as success; any other code keeps the old list and shows the server's
        // message.
        if (bean.getCode() == 200) {
            imSessionList = bean.getData();
            Logger.d("获取会话列表 = " + imSessionList.toString());
        } else {
            ToastUtils.showShort(bean.getMsg());
        }
    }

    @Override
    public void closeLoading() {

    }

    @Override
    public void resultContactsList(BaseBean<List<ContactsList>> bean) {

    }

    @Override
    public void returnDeptLeader(BaseBean<DeptLeaderInfo> bean) {

    }

    /**
     * Sorts newest first by comparing o2's timestamp with o1's. For example, o1 at 1000 and o2 at
     * 2000 gives Long.compare(2000, 1000) = 1, so o1 goes after o2. A missing time or a
     * ParseException returns 0, and that pair counts as equal.
     */
    private void sort() {
        Collections.sort(imSessionList, new Comparator<ImSession>() {
            @Override
            public int compare(ImSession o1, ImSession o2) {
                if (StringUtil.isNotEmpty(o1.getLasttime()) && StringUtil.isNotEmpty(o2.getLasttime())) {
                    try {
                        Long first = DataFormatUtils.dateToStamp(o2.getLasttime());
                        Long last = DataFormatUtils.dateToStamp(o1.getLasttime());
                        // newest first
                        return Long.compare(first, last);
                    } catch (ParseException e) {
                        e.printStackTrace();
                    }
                }
                return 0;
            }
        });
    }

    @Override
    public void resultContactsList2(BaseBean<List<ContactsList>> bean) {

    }

    @Override
    public void showContent() {

    }

    @Override
    public void showLoading() {

    }

    /**
     * These ids match the views the binding class wires to this method; it also wires iv_search to
     * the shared method through the layout.
     */
    @OnClick({R.id.ll_contact, R.id.iv_menu, R.id.fl_menu, com.zx.dmxd.R.id.ll_back})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.ll_contact:
                // Opens ContactSelectFragment through the base class's start method.
                start(new ContactSelectFragment());
                break;
            case R.id.fl_menu:
            case R.id.iv_menu:
                // Unchecking calls removeAllData, which clears the activity's whole selection;
                // checking adds the whole list at once.
                if (isCheck) {
                    isCheck = false;
                    ivMenu.setImageResource(R.drawable.check_all);
                    mH5ContactPersonActivity.removeAllData();
                } else {
                    isCheck = true;
                    ivMenu.setImageResource(R.drawable.invert_selection);
                    mH5ContactPersonActivity.addRecentContactAll(recentContactList);
                }
                setSelected(isCheck);
                // A full refresh is used because setSelected may change every row.
                recentAdapter.notifyDataSetChanged();
                tvSelect.setText("已选中" + mH5ContactPersonActivity.selectDatas.size() + "项");
                break;
            case com.zx.dmxd.R.id.ll_back:
                // Closes the host activity, not just this fragment.
                getActivity().finish();
                break;
        }
    }

    /**
     * Only sets each item's flag; the activity's selection is updated separately by the caller.
     */
    private void setSelected(boolean isCheck) {
        for (ContactsList list : recentContactList) {
            list.isSelected = isCheck;
        }
    }
}
