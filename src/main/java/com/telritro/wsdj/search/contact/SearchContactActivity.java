/*
 * Searches the current enterprise's contacts as the user types and shows matches in a list or in a
 * no-result view. Both text changes and the keyboard search action run a search. That search first
 * queries the local LitePal ContactsList table and asks the presenter only when nothing matches
 * locally; the presenter's answer comes back through getSearchResult. Both paths store their list
 * in contactLists and call updateUserList, which checks isEditEmpty so that results arriving after
 * the box was cleared leave the views hidden. Tapping a row opens a person, staff or department
 * screen, depending on the row's type and on the caller tag passed in as from.
 */
package com.telritro.wsdj.search.contact;

import android.content.Context;
import android.content.Intent;
import android.os.Handler;
import android.os.Looper;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.KeyEvent;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.DividerItemDecoration;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.OnClick;

import com.blankj.utilcode.util.KeyboardUtils;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.listener.OnItemClickListener;
import com.telritro.coremodule.base.activity.BaseNoTitleActivity;
import com.telritro.coremodule.base.bean.BaseBean;
import com.telritro.wsdj.model.contact.ContactsList;
import com.telritro.wsdj.search.contact.adapter.SearchContactAdapter;
import com.telritro.wsdj.search.contact.dept.DeptContainerActivity;
import com.telritro.wsdj.ui.tabs.contact.personinfo.ContactPersonInfoActivity;
import com.telritro.wsdj.ui.tabs.my.enterprise_management.staff_management.StaffSettingActivity;
import com.orhanobut.logger.Logger;
import com.zx.dmxd.R;
import com.ralverex.base.global.Constants;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

import org.litepal.LitePal;

/**
 * 搜索联系人
 */
public class SearchContactActivity extends BaseNoTitleActivity<SearchContactPresenter> implements SearchContactContract.View {
    @BindView(R.id.iv_back)
    ImageView ivBack;
    @BindView(R.id.rl_back)
    RelativeLayout rlBack;
    @BindView(com.telritro.wsdj.R.id.recyclerView)
    RecyclerView rvSearch;
    @BindView(R.id.et_search)
    EditText etSearch;
    @BindView(R.id.iv_close)
    ImageView ivClose;
    @BindView(R.id.ll_no_search)
    LinearLayout llNoSearch;
    private SearchContactAdapter searchContactAdapter;
    /**
     * Shared by the adapter and the click handler. Each search replaces it wholesale, and
     * getSearchResult may set it to whatever the server bean holds, which updateUserList allows to
     * be null.
     */
    private List<ContactsList> contactLists = new ArrayList<>();
    /**
     * Set true when the box is emptied, so that a search result arriving afterwards is dropped by
     * updateUserList instead of showing the list again.
     */
    private boolean isEditEmpty = false;
    /**
     * These default to empty strings so a missing or empty extra never leaves them null; deptId
     * and deptName are only forwarded to the staff settings screen.
     */
    String deptId = "", deptName = "", from = "";

    private String query;//搜索的关键字

    /**
     * Callers pass a department and a caller tag, and init reads these three extras back under the
     * same keys.
     */
    public static void startActivity(Context context, String deptId, String deptName, String from) {
        Intent intent = new Intent(context, SearchContactActivity.class);
        intent.putExtra("deptId", deptId);
        intent.putExtra("deptName", deptName);
        intent.putExtra("from", from);
        context.startActivity(intent);
    }

    /**
     * Tag compared against from: when it matches, user rows open the staff settings screen instead
     * of the contact detail screen.
     */
    public static String StaffManagementActivity = "StaffManagementActivity";

    @Override
    protected void init() {
        super.init();
        ivBack.setVisibility(View.VISIBLE);
        if (!TextUtils.isEmpty(getIntent().getStringExtra("deptId"))) {
            deptId = getIntent().getStringExtra("deptId");
        }
        if (!TextUtils.isEmpty(getIntent().getStringExtra("deptName"))) {
            deptName = getIntent().getStringExtra("deptName");
        }
        if (!TextUtils.isEmpty(getIntent().getStringExtra("from"))) {
            from = getIntent().getStringExtra("from");
        }
        initAdapter();
        etSearch.setOnEditorActionListener(new TextView.OnEditorActionListener() {
            @Override
            public boolean onEditorAction(TextView textView, int actionId, KeyEvent keyEvent) {
                // 3 is the platform's IME search action; returning true consumes it so the editor
                // does nothing further with it.
                if (actionId == 3) {
                  /*隐藏软键盘*/
                    doSearch();
                    return true;
                }
                return false;
            }
        });
        etSearch.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {

            }

            @Override
            public void afterTextChanged(Editable s) {
                if (s.length() > 0) {
                    isEditEmpty = false;
                    ivClose.setVisibility(View.VISIBLE);
                    query = String.valueOf(s);
                    // Each keystroke posts its own delayed search. The runnable reads the query
                    // field when it fires, so after a quick burst of typing every pending run
                    // searches the latest text, not the text at the time it was posted.
                    new Handler(Looper.getMainLooper()).postDelayed(new Runnable() {
                        @Override
                        public void run() {
                            searchContact(Constants.userSelectEnterpriseId, query);
                        }
                    }, 200);
                } else {
                    isEditEmpty = true;
                    reset();
                }
            }
        });
    }

    private void reset() {
        ivClose.setVisibility(View.GONE);
        llNoSearch.setVisibility(View.GONE);
        rvSearch.setVisibility(View.GONE);
    }

    private void doSearch() {
        // Unlike the typing path, this trims the text, so a query of only spaces is ignored here
        // and " ab " is searched as "ab".
        if (etSearch.getText().toString().trim().length() > 0) {
            query = etSearch.getText().toString().trim();
            searchContact(Constants.userSelectEnterpriseId, query);
            KeyboardUtils.hideSoftInput(this);
        }
    }

    /**
     * Matches rows whose parentid equals the enterprise and whose nickname or phone contains the
     * query anywhere; for example, query 138 becomes the pattern %138% and matches phone
     * 13800000000.
     */
    private void searchContact(String enterpriseId, String query) {
        //先从本地找
        List<ContactsList> localLists = LitePal.where("parentid=? and (nickname like ? or phone like ?)",
                enterpriseId, "%" + query + "%", "%" + query + "%").find(ContactsList.class);
        // The server is only asked when nothing matches locally, and its reply is handled
        // asynchronously in getSearchResult, not here.
        if (localLists.isEmpty()) {
            //从服务器端找
            mPresenter.searchContact(enterpriseId, query, "1");
        } else {
            contactLists = localLists;
            updateUserList();
        }
    }

    @Override
    protected SearchContactPresenter getPresenter() {
        return new SearchContactPresenter(mContext, this);
    }

    @Override
    protected int getLayoutId() {
        return com.telritro.wsdj.R.layout.activity_search_contact;
    }

    private void initAdapter() {
        // The adapter starts with the initial empty list, and later results reach it through
        // setData in updateUserList.
        searchContactAdapter = new SearchContactAdapter(com.telritro.wsdj.R.layout.item_search_contact, contactLists);
        rvSearch.setLayoutManager(new LinearLayoutManager(mContext));
        rvSearch.addItemDecoration(new DividerItemDecoration(mContext, LinearLayoutManager.VERTICAL));
        rvSearch.setHasFixedSize(true);
        rvSearch.setAdapter(searchContactAdapter);
        searchContactAdapter.setOnItemClickListener(new OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter<?, ?> adapter, View view, int position) {
                // The position indexes contactLists, which lines up with the adapter because
                // updateUserList passes this same list to setData before showing the list.
                if (contactLists.get(position).getType().equals("user")) {
                    // The constant sits on the left of equals; the staff screen also receives the
                    // department this search was opened for.
                    if (StaffManagementActivity.equals(from)) {
                        Intent intent = new Intent(SearchContactActivity.this, StaffSettingActivity.class);
                        intent.putExtra("staff_info", (Serializable) contactLists.get(position));
                        intent.putExtra("deptId", deptId);
                        intent.putExtra("deptName", deptName);
                        startActivity(intent);
                    } else {
                        ContactPersonInfoActivity.startActivity(SearchContactActivity.this, contactLists.get(position), ContactPersonInfoActivity.search);
                    }
                } else {
                    DeptContainerActivity.startActivity(SearchContactActivity.this, contactLists.get(position));
                }

            }
        });
    }

    private void updateUserList() {
        // Guards against late results: local or server results for text the user has since cleared
        // only hide the views.
        if (isEditEmpty) {
            reset();
        } else {
            // A null or empty result shows the no-result view and leaves the adapter holding its
            // previous rows, which stay hidden.
            if (contactLists != null && contactLists.size() > 0) {
                rvSearch.setVisibility(View.VISIBLE);
                llNoSearch.setVisibility(View.GONE);
                searchContactAdapter.setData(contactLists);
            } else {
                llNoSearch.setVisibility(View.VISIBLE);
                rvSearch.setVisibility(View.GONE);
            }
        }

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

    @OnClick({R.id.iv_close, R.id.rl_back})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.rl_back:
                finish();
                break;
            // Clearing the text triggers afterTextChanged with length zero, which sets isEditEmpty
            // and hides everything.
            case R.id.iv_close:
                /* 点击将编辑框置空*/
                etSearch.setText("");
                break;
        }
    }

    @Override
    public void getSearchResult(BaseBean<List<ContactsList>> objectBaseBean) {
        Logger.d("返回的搜索联系人: " + String.valueOf(objectBaseBean.getData()));
        contactLists = objectBaseBean.getData();
        updateUserList();
    }
}
