/*
 * Shows one tab of the audit list, paged and pull-to-refreshable, for the list type held in type.
 * Every load goes through requestData to AuditVM.requestAuditListData, reading the filters anew
 * from the host AuditActivity on each call. Rows come back on viewModel.uc LiveData: auditListData
 * replaces the adapter list and auditListMoreData appends to it. pageNum is shared state:
 * onResume, the refresh observer and the refresh event reset it to 1; the load-more observer
 * raises it, and finishLoadMore(false) lowers it again. onAttach must run before any request,
 * since requests read auditActivity.
 */
package com.telritro.wsdj.ui.tabs.workspace.audit.fragment;

import android.app.Activity;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.lifecycle.Observer;
import androidx.recyclerview.widget.LinearLayoutManager;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.listener.OnItemClickListener;
import com.telritro.wsdj.R;
import com.telritro.wsdj.android_js.tbs.TBSActivity;
import com.telritro.wsdj.databinding.LayoutAuditListBinding;
import com.telritro.wsdj.event.RefreshCommissionListEvent;
import com.telritro.wsdj.ui.tabs.workspace.adapter.AuditAdapter;
import com.telritro.wsdj.ui.tabs.workspace.audit.AuditActivity;
import com.telritro.wsdj.ui.tabs.workspace.audit.AuditVM;
import com.telritro.wsdj.ui.tabs.workspace.audit.beans.AuditListEntity;
import com.orhanobut.logger.Logger;
import com.ralverex.base.base.BaseFragment;
import com.ralverex.base.global.Constants;

import java.util.List;

import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

public class AuditFragment extends BaseFragment<LayoutAuditListBinding, AuditVM> {
    /**
     * This list type is the first argument of every request. It stays null until the constructor
     * sets it or onAttach reads it back from the arguments.
     */
    private String type;
    /**
     * Cast in onAttach, so a host of another class makes that cast throw ClassCastException. Every
     * request reads its current filters through it.
     */
    private AuditActivity auditActivity;
    private AuditAdapter auditAdapter;
    /**
     * The page last requested, starting at 1. Example: after two load-mores it is 3; if that third
     * load reports finishLoadMore(false), it drops back to 2, so the next load-more asks for 3
     * again.
     */
    private int pageNum = 1;
    /**
     * Reloads on the main thread from page 1, as the requestReFresh observer does.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onRefreshListEvent(RefreshCommissionListEvent event) {
        pageNum = 1;
        requestData(
                type,
                auditActivity.getHandleType(),
                auditActivity.getTransactor(),
                auditActivity.getTypeName(),
                auditActivity.getAppId(),
                auditActivity.getSearchKeyWord(),
                "", Constants.userSelectEnterpriseId,
                auditActivity.getStartTime(),
                auditActivity.getLastTime(),
                pageNum,
                false
        );
    }




    /**
     * The system recreates fragments through this constructor, which leaves type null for onAttach
     * to fill from the arguments.
     */
    public AuditFragment() {
    }

    /**
     * This sets type but stores no arguments, so only newInstance keeps the value across
     * recreation.
     */
    public AuditFragment(String type) {
        this.type = type;
    }

    /**
     * Keeps type both in the field and in the arguments under "type". A fragment the system
     * recreates reads it back from the arguments.
     */
    public static AuditFragment newInstance(String type) {
        AuditFragment fragment = new AuditFragment(type);
        Bundle bundle = new Bundle();
        bundle.putString("type", type);
        fragment.setArguments(bundle);
        return fragment;
    }

    @Override
    public void onAttach(Activity activity) {
        super.onAttach(activity);
        auditActivity = ((AuditActivity) activity);
        // type is filled only when the constructor left it null, so a constructor value wins over
        // the arguments.
        if (type == null && getArguments() != null) {
            type = getArguments().getString("type");
        }
    }

    @Override
    public void initData() {
        super.initData();
        Logger.d("initData");
        auditAdapter = new AuditAdapter(R.layout.item_audit_layout);
        auditAdapter.setShowReadStatus(true);
        // The view is inflated with a null parent, so the layout parameters on the empty view's
        // root are not applied from a container.
        View view = LayoutInflater.from(getContext()).inflate(R.layout.res_layout_empty_list, null);
        auditAdapter.setEmptyView(view);
        auditAdapter.setOnItemClickListener(new OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter<?, ?> adapter, View view, int position) {
                AuditListEntity model = (AuditListEntity) adapter.getItem(position);

                String xpURL = model.getXpurl();
                String handleURL = model.getHandleurl();
                // xpurl is checked first, and handleurl opens only when xpurl is null or empty.
                if (!TextUtils.isEmpty(xpURL)) {
                    TBSActivity.startActivity(auditActivity, xpURL, "审批");
                } else if (!TextUtils.isEmpty(handleURL)) {
                    TBSActivity.startActivity(auditActivity, handleURL, "审批");
                }
                // This runs whether or not a page was opened, so a row with no link is still
                // marked read by its id.
                viewModel.setBusinessRead(model.getId());
            }
        });

        binding.recyclerView.setLayoutManager(new LinearLayoutManager(auditActivity));
        binding.recyclerView.setAdapter(auditAdapter);
        requestData(
                type,
                auditActivity.getHandleType(),
                auditActivity.getTransactor(),
                auditActivity.getTypeName(),
                auditActivity.getAppId(),
                auditActivity.getSearchKeyWord(),
                "", Constants.userSelectEnterpriseId,
                auditActivity.getStartTime(),
                auditActivity.getLastTime(),
                pageNum,
                false
        );
        Logger.d("请求的type："+type);
    }

    @Override
    public void initViewObservable() {
        super.initViewObservable();
        viewModel.uc.auditListData.observe(this, new Observer<List<AuditListEntity>>() {
            @Override
            public void onChanged(List<AuditListEntity> data) {
                // Replaces the whole list, so pages appended earlier are discarded, then stops the
                // refresh indicator.
                auditAdapter.setList(data );
                binding.smartRefreshLayout.finishRefresh();
            }
        });

        // The emitted value is ignored; any emission restarts from page 1 with the activity's
        // current filters.
        viewModel.uc.requestReFresh.observe(this, new Observer() {
            @Override
            public void onChanged(Object o) {
                pageNum = 1;
                requestData(
                        type,
                        auditActivity.getHandleType(),
                        auditActivity.getTransactor(),
                        auditActivity.getTypeName(),
                        auditActivity.getAppId(),
                        auditActivity.getSearchKeyWord(),
                        "", Constants.userSelectEnterpriseId,
                        auditActivity.getStartTime(),
                        auditActivity.getLastTime(),
                        pageNum,
                        false
                );
            }
        });

        viewModel.uc.requestLoadMore.observe(this, new Observer() {
            @Override
            public void onChanged(Object o) {
                // 请求下一页
                pageNum ++ ;
                // Sent with isLoadMore true after pageNum was raised, so it asks for the page
                // after the last one loaded.
                requestData(
                        type,
                        auditActivity.getHandleType(),
                        auditActivity.getTransactor(),
                        auditActivity.getTypeName(),
                        auditActivity.getAppId(),
                        auditActivity.getSearchKeyWord(),
                        "", Constants.userSelectEnterpriseId,
                        auditActivity.getStartTime(),
                        auditActivity.getLastTime(),
                        pageNum,
                        true
                );
            }
        });

        viewModel.uc.finishLoadMoreWithNoData.observe(this, new Observer<Boolean>() {
            @Override
            public void onChanged(Boolean aBoolean) {
                // A null value unboxes with a NullPointerException, and false leaves the layout
                // unchanged.
                if (aBoolean) {
                    binding.smartRefreshLayout.finishRefreshWithNoMoreData();
                }
            }
        });

        viewModel.uc.finishLoadMore.observe(this, new Observer<Boolean>() {
            @Override
            public void onChanged(Boolean aBoolean) {
                // On false, the layout ends load-more as unsuccessful and pageNum steps back, so
                // the failed page is requested again next time.
                binding.smartRefreshLayout.finishLoadMore(aBoolean);
                if(!aBoolean){
                    pageNum -- ;
                }
            }
        });
        viewModel.uc.auditListMoreData.observe(this, new Observer<List<AuditListEntity>>() {
            @Override
            public void onChanged(List<AuditListEntity> data) {
                // Appends to the current rows without clearing them; pageNum is not touched here.
                auditAdapter.addData(data);
            }
        });

    }

    @Override
    public void onResume() {
        super.onResume();
        Logger.d("onResume");
        // Each resume reloads page 1, so pages gathered by load-more are dropped once
        // auditListData replaces the list.
        pageNum = 1;
        requestData(
                type,
                auditActivity.getHandleType(),
                auditActivity.getTransactor(),
                auditActivity.getTypeName(),
                auditActivity.getAppId(),
                auditActivity.getSearchKeyWord(),
                "", Constants.userSelectEnterpriseId,
                auditActivity.getStartTime(),
                auditActivity.getLastTime(),
                pageNum,
                false
        );
    }

    public void requestData(String auditType, String handleType,
                            String transactor,
                            String typeName,
                            String appId,
                            String searchKeyWord,
                            String content, String qyId,
                            String beginTime, String endTime,
                            int pageNum,
                            boolean isLoadMore) {
        // While viewModel is null, the request is skipped with no error and pageNum keeps whatever
        // the caller set.
        if (viewModel != null) {
            // Arguments pass through in order. Every caller in this class sends content as an
            // empty string and Constants.userSelectEnterpriseId as qyId.
            viewModel.requestAuditListData(auditType,
                    handleType, transactor,
                    typeName, appId, searchKeyWord,
                    content, qyId,
                    beginTime, endTime,
                    pageNum, isLoadMore);
        }
    }


    @Override
    public int initContentView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        return R.layout.layout_audit_list;
    }

    @Override
    public int initVariableId() {
        return 2;
    }
}
