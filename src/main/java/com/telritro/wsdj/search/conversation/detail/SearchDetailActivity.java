/*
 * Shows the messages of one conversation that match a search query and opens the chat screen when
 * a result is tapped. init reads the session, a session list and the query from FlashBucket, sets
 * the title, asks the presenter to search, then builds the adapter. The presenter hands the server
 * result to getSearchMessage, which replaces the adapter data, stamps each result with the title
 * and session, and writes the match count into the tips view. Tapping a row stores the session and
 * that row's content in FlashBucket, then starts ChatActivity.
 */
package com.telritro.wsdj.search.conversation.detail;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.DividerItemDecoration;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.OnClick;

import com.blankj.utilcode.util.ActivityUtils;
import com.google.gson.reflect.TypeToken;
import com.telritro.coremodule.base.activity.BaseNoTitleActivity;
import com.telritro.coremodule.base.bean.BaseBean;
import com.telritro.coremodule.utils.FlashBucket;
import com.telritro.coremodule.utils.JsonUtil;
import com.telritro.wsdj.chat.activity.ChatActivity;
import com.telritro.wsdj.model.conversation.ImSession;
import com.telritro.wsdj.model.conversation.ImSessionMember;
import com.telritro.wsdj.model.search.SearchMessageBean;
import com.telritro.wsdj.search.conversation.detail.adapter.SearchDetailAdapter;
import com.telritro.wsdj.search.conversation.detail.presenter.SearchDetailContract;
import com.telritro.wsdj.search.conversation.detail.presenter.SearchDetailPresenter;
import com.telritro.wsdj.utils.StringUtil;
import com.telritro.wsdj.utils.account.AccountUtil;
import com.orhanobut.logger.Logger;
import com.zx.dmxd.R;

import java.lang.reflect.Type;
import java.util.ArrayList;
import java.util.List;

public class SearchDetailActivity extends BaseNoTitleActivity<SearchDetailPresenter> implements SearchDetailContract.View {
    /**
     * FlashBucket keys that init reads. init dereferences the session with no null check, so a
     * caller must store one under Type_imSession before starting this screen.
     */
    public static String Type_imSession = "type_imSession";
    public static String Type_showMessageLists= "type_showMessageLists";
    public static String Type_query= "type_query";


    @BindView(R.id.iv_back)
    ImageView ivBack;
    @BindView(R.id.ll_back)
    LinearLayout llBack;
    @BindView(com.telritro.wsdj.R.id.tv_tips)
    TextView tvTips;
    @BindView(com.telritro.wsdj.R.id.rv_message)
    RecyclerView rvMessage;
    @BindView(R.id.tv_title)
    TextView tvTitle;

    private SearchDetailAdapter searchMoreMessageAdapter;

    private List<ImSession> imSessionList = new ArrayList<>();
    private List<SearchMessageBean> searchMessageBeanList = new ArrayList<>();

    private String query = "";
    /**
     * start and end stay empty strings in the code shown and are passed unchanged to every search.
     */
    private String start = "";
    private String end = "";
    private ImSession imSession;
    /**
     * Set by setAcTitle and copied onto each result bean, so the adapter can show it as the row
     * name.
     */
    private String titleName;

    @Override
    protected int getLayoutId() {
        return com.telritro.wsdj.R.layout.activity_search_message;
    }

    @Override
    protected void init() {
        super.init();
        ivBack.setVisibility(View.VISIBLE);
        String userId = AccountUtil.getInstance().getUserInfo().getUserInfoId();

        imSession = FlashBucket.instance().get(Type_imSession, null);
        imSessionList = FlashBucket.instance().get(Type_showMessageLists, null);
        query = FlashBucket.instance().get(Type_query, null);
        // The title is computed before the search is issued, so titleName is already set when
        // getSearchMessage copies it onto the results.
        setAcTitle(imSession);

        getMoreMessage(imSession.getConId(), imSession.getSessiontype(), query, userId, start, end);


        initAdapter();
    }

    @Override
    protected SearchDetailPresenter getPresenter() {
        return new SearchDetailPresenter(mContext, this);
    }

    private void getMoreMessage(String conId, String sessiontype, String query, String userId, String start, String end) {
        // The type argument is always "1" and isAI is always "0". The presenter passes both
        // through unchanged.
        mPresenter.searchMessage(conId, sessiontype, query, "1", userId, start, end, "0");
    }

    private void setAcTitle(ImSession mImSession) {
        // Session type "2" with a name gives name plus member count, e.g. "Team" with 4 members
        // becomes "Team(4)". Type "1" uses the name alone. Any other type leaves the title text
        // untouched and titleName null.
        if ("2".equals(mImSession.getSessiontype())) {
            if (StringUtil.isNotEmpty(mImSession.getSessionname())) {
                titleName = mImSession.getSessionname() + "(" + mImSession.getMembers().size() + ")";
                tvTitle.setText(titleName);
            } else {
                // Unnamed group: title is built from at most the first six member nicknames
                List<ImSessionMember> ims = mImSession.getMembers();
                StringBuffer stringBuffer = new StringBuffer();
                for (int i = 0; i < ims.size(); i++) {
                    if (i < 6) {
                        // A comma follows every nickname except the last one written, which is the
                        // final member or index 5. Eight members a..h give "a,b,c,d,e,f"; three
                        // members give "a,b,c".
                        if (i == ims.size() - 1 || i == 5) {
                            stringBuffer.append(ims.get(i).getNickname());
                        } else {
                            stringBuffer.append(ims.get(i).getNickname());
                            stringBuffer.append(",");
                        }
                    }
                }
                titleName = stringBuffer.toString();
                tvTitle.setText(titleName);
            }
        } else if ("1".equals(mImSession.getSessiontype())) {
            titleName = mImSession.getSessionname();
            tvTitle.setText(titleName);
        }
    }



    private void initAdapter() {
        // The adapter starts with the field's empty list. getSearchMessage later swaps in the
        // parsed list through setNewData.
        searchMoreMessageAdapter = new SearchDetailAdapter(com.telritro.wsdj.R.layout.item_search_detail, searchMessageBeanList,imSession, query);
        rvMessage.setLayoutManager(new LinearLayoutManager(mContext));
        rvMessage.addItemDecoration(new DividerItemDecoration(mContext, DividerItemDecoration.VERTICAL));
        rvMessage.setHasFixedSize(true);
        rvMessage.setAdapter(searchMoreMessageAdapter);

        searchMoreMessageAdapter.setOnItemClickListener((adapter, view, position) -> {
            // Reads the field by position. After getSearchMessage, this is the same list the
            // adapter shows.
            Logger.d("\u76f8\u5173\u8bb0\u5f55 ->SearchDetailActivity: " + searchMessageBeanList.get(position).getContent());
            FlashBucket.instance().put(ChatActivity.SearchMsg , imSession);
            FlashBucket.instance().put("searchContent" , searchMessageBeanList.get(position).getContent());
            // The static type field is set before the launch, together with the FlashBucket
            // entries above.
            ChatActivity.type = ChatActivity.SearchMsg;
            ActivityUtils.startActivity(ChatActivity.class);
        });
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
    public void getSearchMessage(BaseBean mBaseBean) {
        Type mType = new TypeToken<List<SearchMessageBean>>() {
        }.getType();
        // The generic TypeToken keeps the element type, so JsonUtil can build a list of
        // SearchMessageBean rather than raw maps.
        List<SearchMessageBean> messageBeans = JsonUtil.getData(mBaseBean.getData(), mType);
        // The field is reassigned so the row click listener indexes the new results.
        searchMessageBeanList = messageBeans;
        // The query is refreshed before the new data is set, so rows bind with the current query.
        searchMoreMessageAdapter.setQuery(query);
        searchMoreMessageAdapter.setNewData(searchMessageBeanList);
        // The beans are the same objects the adapter now holds, so rows show the title and carry
        // the session.
        for (SearchMessageBean mSearchMessageBean : messageBeans) {
            mSearchMessageBean.setTitleName(titleName);
            mSearchMessageBean.setImSession(imSession);
        }
        // The tip text is a fixed phrase around the number of results returned.
        tvTips.setText("\u5171" + messageBeans.size() + "\u6761\u76f8\u5173\u7684\u804a\u5929\u8bb0\u5f55");
    }


    @OnClick(R.id.ll_back)
    public void onViewClicked(View view) {
        // Only the back row is wired here. Tapping it closes the screen.
        switch (view.getId()) {
            case R.id.ll_back:
                finish();
                break;
        }
    }
}
