/*
 * Shows one user's posts in the selected enterprise and separates the main post from the rest.
 * initData reads the "userId" extra, sets up the toolbar and adapter, then asks StaffSettingVM to
 * request the posts. The result arrives through the relativePostLists observer registered in
 * initViewObservable. That observer puts each post marked as master into the header line and gives
 * all the others to the list adapter.
 */
package com.telritro.wsdj.ui.tabs.contact.personinfo.post;

import android.os.Bundle;
import android.view.View;

import androidx.lifecycle.Observer;
import androidx.recyclerview.widget.LinearLayoutManager;

import com.telritro.coremodule.utils.MmkvUtil;
import com.telritro.wsdj.R;
import com.telritro.wsdj.databinding.ActivityPostInfoBinding;
import com.telritro.wsdj.ui.tabs.my.enterprise_management.post_management.model.PostBean;
import com.telritro.wsdj.ui.tabs.my.enterprise_management.staff_management.StaffSettingVM;
import com.telritro.wsdj.ui.tabs.my.enterprise_management.staff_management.adapter.StaffRelativePostListAdapter;
import com.ralverex.base.base.BaseActivity;
import com.ralverex.base.global.Constants;

import java.util.ArrayList;
import java.util.List;

public class PostInfoActivity extends BaseActivity<ActivityPostInfoBinding, StaffSettingVM> {
    private StaffRelativePostListAdapter staffRelativePostListAdapter;
    private String access_token = MmkvUtil.getInstance().getToken();
    private String userId;

    @Override
    public void initData() {
        binding.toolbar.tvTitle.setText("岗位");

        binding.toolbar.llBack.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Result code 1 is set before closing, so the caller receives it when the toolbar
                // back row is tapped.
                setResult(1);
                finish();
            }
        });

        // The caller must put "userId" in the extras, because an intent with no extras makes
        // getExtras return null here.
        userId = getIntent().getExtras().getString("userId");

        initAdapter();

        viewModel.requestPostListByEntUserId(userId, Constants.userSelectEnterpriseId, access_token);

    }


    private void initAdapter() {

        staffRelativePostListAdapter = new StaffRelativePostListAdapter();

        binding.rvGlPost.setLayoutManager(new LinearLayoutManager(this));

        binding.rvGlPost.setAdapter(staffRelativePostListAdapter);


    }


    @Override
    public void initViewObservable() {
        super.initViewObservable();
        viewModel.relativePostLists.observe(this, new Observer<List<PostBean>>() {
            @Override
            public void onChanged(List<PostBean> postBeans) {

                if (postBeans.size() >= 0) {

                    // A new list is built on each change, so the adapter's data is replaced rather
                    // than appended to. For example, posts Clerk (ismaster "1", dept Ops) and
                    // Driver (ismaster "0") give the header "Clerk[Ops]" and a one-row list. With
                    // more than one master post, the header shows the last one.
                    List<PostBean> relativePostLists = new ArrayList<>();
                    boolean dwIsNull = true;

                    for (PostBean postBean : viewModel.relativePostLists.getValue()) {
                        if (postBean.getIsmaster().equals("1")) {
                            binding.tvSsPost.setText(postBean.getPostname() + "[" + postBean.getSsdeptname() + "]");
                            dwIsNull = false;
                        } else {
                            relativePostLists.add(postBean);
                        }
                    }
                    // With no master post, the header reads "无".
                    if (dwIsNull) {
                        binding.tvSsPost.setText("无");
                    }

                    staffRelativePostListAdapter.setNewInstance(relativePostLists);

                    staffRelativePostListAdapter.notifyDataSetChanged();
                }
            }
        });
    }

    @Override
    public int initContentView(Bundle savedInstanceState) {
        return R.layout.activity_post_info;
    }

    @Override
    public int initVariableId() {
        return 2;
    }
}
