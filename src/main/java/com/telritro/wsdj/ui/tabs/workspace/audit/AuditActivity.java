/*
 * Hosts the approval center: a four-tab ViewPager2 of AuditFragment lists, a search field and a
 * filter popup. Tab titles come from AuditVM by position, and each tab's fragment is created with
 * its server list type. Search edits and popup confirmations both store filter values in this
 * activity's fields. Both then hand a first-page request to the fragment on the current tab, which
 * runs it. The getters expose the stored values, and the popup opens whenever AuditVM emits
 * showSort.
 */
package com.telritro.wsdj.ui.tabs.workspace.audit;

import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.text.Editable;
import android.text.TextWatcher;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.fragment.app.Fragment;
import androidx.lifecycle.Lifecycle;
import androidx.lifecycle.LifecycleRegistry;

import com.google.android.material.tabs.TabLayout;
import com.google.android.material.tabs.TabLayoutMediator;
import com.johnny.livelayout.tools.SoftKeyBoardListener;
import com.telritro.wsdj.R;
import com.telritro.wsdj.databinding.ActivityAuditMainLayoutBinding;
import com.telritro.wsdj.ui.tabs.workspace.audit.fragment.AuditFragment;
import com.telritro.wsdj.ui.tabs.workspace.audit.popview.AuditBottomPopupView;
import com.lxj.xpopup.XPopup;
import com.ralverex.base.base.BaseActivity;
import com.ralverex.base.global.Constants;
import com.ralverex.base.utils.MyFragmentStateAdapter;

import java.util.ArrayList;
import java.util.List;

public class AuditActivity extends BaseActivity<ActivityAuditMainLayoutBinding, AuditVM> {

    private List<Fragment> fragmentList = new ArrayList<>();
    private MyFragmentStateAdapter myFragmentStateAdapter;
    private String keyWord = "";
    private String transactor="";
    private String startTime="";
    private String lastTime="";
    private String appId="";
    private String typeName="";
    private String handleType="";
    /**
     * Never changed here. Requests pass it with isLoadMore false, and in that case AuditVM starts
     * from page 1 regardless of this value.
     */
    private int pageNum = 1;
    /**
     * Tab index to open first, taken from the listType intent extra, where 0 selects the first
     * tab; it is not the list type sent to the server.
     */
    private int listType = 0;

    @Override
    public int initContentView(Bundle savedInstanceState) {
        return R.layout.activity_audit_main_layout;
    }

    @Override
    public int initVariableId() {
        return 2;
    }

    @Override
    public void initData() {
        super.initData();
        binding.toolbar.tvTitle.setText("审批中心");
        if ( getIntent() != null) {
            listType = getIntent().getIntExtra("listType",0);
        }
        // The order of these fragments fixes the tab-to-type mapping: tabs 0, 1, 2 and 3 request
        // list types 2, 1, 3 and 4. Both request paths below recompute the type from the tab index
        // using that mapping.
        fragmentList.add(AuditFragment.newInstance("2"));
        fragmentList.add(AuditFragment.newInstance("1"));
        fragmentList.add(AuditFragment.newInstance("3"));
        fragmentList.add(AuditFragment.newInstance("4"));
        LifecycleRegistry mFragmentLifecycleRegistry;
        mFragmentLifecycleRegistry = new LifecycleRegistry(this);
        // The adapter gets its own registry, already in the RESUMED state, rather than this
        // activity's lifecycle.
        mFragmentLifecycleRegistry.setCurrentState(Lifecycle.State.RESUMED);
        myFragmentStateAdapter = new MyFragmentStateAdapter(fragmentList, getSupportFragmentManager(), mFragmentLifecycleRegistry);
        binding.viewpager.setAdapter(myFragmentStateAdapter);
        binding.viewpager.setOrientation(LinearLayoutCompat.HORIZONTAL);
        TabLayoutMediator mediator = new TabLayoutMediator(binding.tableLayout, binding.viewpager, new TabLayoutMediator.TabConfigurationStrategy() {
            @Override
            public void onConfigureTab(@NonNull TabLayout.Tab tab, int position) {
                tab.setText(viewModel.getTabLayoutTitleList().get(position));

            }
        });
        // Attached after setAdapter because TabLayoutMediator.attach fails when the ViewPager2 has
        // no adapter. Titles are looked up by position, so AuditVM's list must hold at least four
        // entries.
        mediator.attach();
        binding.viewpager.setCurrentItem(listType);
        // Reads the field's starting text so that getKeyWord has a value before any edit is made.
        keyWord = binding.etInput.getText().toString().trim();
        binding.etInput.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {

            }

            @Override
            public void afterTextChanged(Editable s) {
                //延迟0.2S请求数据
                new Handler(Looper.getMainLooper()).postDelayed(new Runnable() {
                    @Override
                    public void run() {
                        keyWord = s.toString();
                        // The list type of the tab's fragment: tabs 0 to 3 hold types 2, 1, 3, 4.
                        int tempListType = binding.viewpager.getCurrentItem() < 2 ? 2 - binding.viewpager.getCurrentItem() : binding.viewpager.getCurrentItem() + 1;
                        // With tab 1 current this gives 2 - 1 = 1, and with tab 3 it gives 3 + 1 =
                        // 4. dealStatus is always empty on this path.
                        requestData(String.valueOf(tempListType),handleType,transactor, typeName,appId, binding.etInput.getText().toString().trim(),
                                "",Constants.userSelectEnterpriseId,startTime,lastTime,pageNum,false);
                    }
                },200);
            }
        });
        SoftKeyBoardListener.setListener(this, new SoftKeyBoardListener.OnSoftKeyBoardChangeListener() {
            @Override
            public void keyBoardShow(int height) {

            }

            @Override
            public void keyBoardHide(int height) {
                // Dropping focus when the keyboard hides keeps the cursor out of the search field.
                binding.etInput.clearFocus();
            }
        });
    }

    @Override
    public void initViewObservable() {
        super.initViewObservable();
        // The popup opens on every emission, whatever its Boolean value, so the toggle in
        // AuditVM's clickShowSort only needs to produce a new event.
        viewModel.uc.showSort.observe(this,aBoolean->{
            new XPopup.Builder(this)
                    .enableDrag(false)
                    .autoFocusEditText(false)
                    .asCustom(new AuditBottomPopupView(this,viewModel).setOnClickConfirmListener(new AuditBottomPopupView.OnClickConfirmListener() {
                        @Override
                        public void onConfirm(String keyword, String transactor, String typeId, String typeName, String appId, String appName, String handleTypeName,
                                              String handleType, String startTime, String endTime) {
                            // Values are kept here for the getters and also mirrored into
                            // AuditVM's observable fields, and the popup is built with that same
                            // viewModel.
                            AuditActivity.this.keyWord = keyword;
                            AuditActivity.this.transactor = transactor;
                            AuditActivity.this.appId = appId;
                            AuditActivity.this.typeName = typeName;
                            AuditActivity.this.handleType = handleType;
                            AuditActivity.this.startTime = startTime;
                            AuditActivity.this.lastTime = endTime;
                            viewModel.keyword.set(keyword);
                            viewModel.transactor.set(transactor);
                            viewModel.typeId.set(typeId);
                            viewModel.typeName.set(typeName);
                            viewModel.appId.set(appId);
                            viewModel.appName.set(appName);
                            viewModel.handleTypeName.set(handleTypeName);
                            viewModel.handleType.set(handleType);
                            viewModel.startTime.set(startTime);
                            viewModel.endTime.set(endTime);
                            // Same tab-to-type mapping as the search path: currentItem + 1 gives 1
                            // to 4, then 1 and 2 are swapped. So tab 0 becomes 2 and tab 1 becomes
                            // 1, while tabs 2 and 3 stay 3 and 4.
                            int tempListType = binding.viewpager.getCurrentItem() + 1;
                            if (tempListType==1){
                                tempListType=2;
                            }else if (tempListType==2){
                                tempListType=1;
                            }
                            requestData(String.valueOf(tempListType),handleType,transactor, typeName,appId, keyword,
                                    "", Constants.userSelectEnterpriseId,AuditActivity.this.startTime,AuditActivity.this.lastTime,pageNum,false);
                        }
                    })).show();
        });
    }


    private void requestData(String listType,String handleType,String transactor, String typeName,String appId,String keywordStr, String dealStatus, String enterpriseId,
                             String startTime,String lastTime, int pageNum, boolean isLoadMore) {
        // Only the fragment of the visible tab gets the request, and if getFragment returns null
        // the request is skipped.
        AuditFragment fragment= (AuditFragment) myFragmentStateAdapter.getFragment(binding.viewpager.getCurrentItem());
        if (fragment!=null){
            fragment.requestData(listType,handleType,transactor, typeName, appId,keywordStr, dealStatus, enterpriseId, startTime, lastTime, pageNum,isLoadMore);
        }
    }

    /**
     * Returns the same field as getKeyWord.
     */
    public String getSearchKeyWord() {
        return keyWord;
    }

    public String getKeyWord() {
        return keyWord;
    }

    public String getTransactor() {
        return transactor;
    }

    public String getStartTime() {
        return startTime;
    }

    public String getLastTime() {
        return lastTime;
    }

    public String getAppId() {
        return appId;
    }

    public String getHandleType() {
        return handleType;
    }

    public String getTypeName() {
        return typeName;
    }
}
