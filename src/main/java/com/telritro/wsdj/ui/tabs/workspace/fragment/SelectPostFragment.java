/*
 * Lets the user pick posts, grouped by post type, as visible objects, sharing the selection with
 * the hosting SelectVisibleObjectActivity. onAttach takes the activity's current post list, and
 * initData builds the grouped adapter and requests the enterprise's grouped posts. When they
 * arrive, the observer sorts them, marks every post whose id is already in the list, and shows
 * them. Each toggle in the adapter adds or removes an entity and hands the list back to the
 * activity. updateSelection lets the activity push a changed list in, clearing and reapplying the
 * marks.
 */
package com.telritro.wsdj.ui.tabs.workspace.fragment;

import android.app.Activity;
import android.graphics.Color;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.core.content.ContextCompat;
import androidx.lifecycle.Observer;
import androidx.recyclerview.widget.LinearLayoutManager;

import com.blankj.utilcode.util.GsonUtils;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.listener.OnItemClickListener;
import com.telritro.coremodule.utils.DensityUtil;
import com.telritro.coremodule.utils.LogUtils;
import com.telritro.wsdj.R;
import com.telritro.wsdj.databinding.LayoutRecyclerviewBinding;
import com.telritro.wsdj.ui.tabs.my.enterprise_management.post_management.model.PostResourceListsBean;
import com.telritro.wsdj.ui.tabs.workspace.SelectVisibleObjectActivity;
import com.telritro.wsdj.ui.tabs.workspace.adapter.WkPostGroupAdapter;
import com.telritro.wsdj.ui.tabs.workspace.model.VisibleObjectEntity;
import com.telritro.wsdj.ui.tabs.workspace.viewmodel.WorkSpaceVM;
import com.ralverex.base.base.BaseFragment;
import com.ralverex.base.customview.MyItemDecoration;
import com.ralverex.base.global.Constants;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

public class SelectPostFragment extends BaseFragment<LayoutRecyclerviewBinding, WorkSpaceVM> {
    private List<PostResourceListsBean> postResourceLists;
    private WkPostGroupAdapter wkPostGroupAdapter;
    private SelectVisibleObjectActivity selectVisibleObjectActivity;
    /**
     * Starts empty so the listeners never see null, then is replaced in onAttach by whatever the
     * activity's getPostList returns.
     */
    private List<VisibleObjectEntity> visibleObjectEntityList = new ArrayList<>();

    public static SelectPostFragment newInstance() {
        SelectPostFragment fragment = new SelectPostFragment();
        Bundle args = new Bundle();
        fragment.setArguments(args);
        return fragment;
    }
    @Override
    public void onAttach(@NonNull Activity activity) {
        super.onAttach(activity);
        // The fragment must be hosted by SelectVisibleObjectActivity, because any other host makes
        // this cast throw.
        selectVisibleObjectActivity = (SelectVisibleObjectActivity) activity;
        if (selectVisibleObjectActivity != null) {
            visibleObjectEntityList = selectVisibleObjectActivity.getPostList();
        }
    }

    @Override
    public void initData() {
        super.initData();
        postResourceLists = new ArrayList<>();

        wkPostGroupAdapter = new WkPostGroupAdapter(R.layout.item_wk_post_header);
        wkPostGroupAdapter.setOnItemClickListener(new OnItemClickListener() {
            @Override
            public void onItemClick(@NonNull BaseQuickAdapter<?, ?> adapter, @NonNull View view, int position) {
                // A tap on a group row only flips its close flag, and the bean is passed as
                // payload so just that row is rebound.
                PostResourceListsBean bean = (PostResourceListsBean) adapter.getItem(position);
                bean.setClose(!bean.isClose());
                wkPostGroupAdapter.notifyItemChanged(position, bean);
            }
        });
        wkPostGroupAdapter.setOnSelectPostListener(new WkPostGroupAdapter.OnSelectPostListener() {
            @Override
            public void selectedPost(PostResourceListsBean.PostResource postResource) {
                // The checked flag is read from the post's selected state, so the list follows
                // whatever state the adapter reports at call time.
                VisibleObjectEntity entity = new VisibleObjectEntity("", postResource.getPostname(), postResource.isSelected(), postResource.getId(), "5");
                if (entity.isChecked()) {
                    // The duplicate check and the removal both rely on how VisibleObjectEntity
                    // defines equality.
                    if (!visibleObjectEntityList.contains(entity)) {
                        visibleObjectEntityList.add(entity);
                    }
                } else {
                    if (visibleObjectEntityList.contains(entity)) {
                        visibleObjectEntityList.remove(entity);
                    }
                }
                if (selectVisibleObjectActivity != null) {
                    // The whole list is handed back after every toggle, so the activity sees each
                    // change at once.
                    selectVisibleObjectActivity.setPostList(visibleObjectEntityList);
                }
            }
        });

        // A footer with a 200 dp tall text view is appended after the last group.
        View footerView = getActivity().getLayoutInflater().inflate(R.layout.res_footerview, null);
        TextView tv_footer = footerView.findViewById(R.id.tv_footer);
        tv_footer.setHeight(DensityUtil.dpToPx(getActivity(), 200));
        wkPostGroupAdapter.addFooterView(footerView);
        binding.recyclerView.setLayoutManager(new LinearLayoutManager(getActivity()));
        binding.recyclerView.setAdapter(wkPostGroupAdapter);
        binding.recyclerView.addItemDecoration(new MyItemDecoration(30, Color.TRANSPARENT, ContextCompat.getColor(getContext(), R.color.gray_f2f5f8), false));
        // The selected enterprise id is passed as both arguments.
        viewModel.getEntPostResourceLists(Constants.userSelectEnterpriseId, Constants.userSelectEnterpriseId);
    }

    @Override
    public void initViewObservable() {
        super.initViewObservable();
        viewModel.uc.postList.observe(this, new Observer<List<PostResourceListsBean>>() {
            @Override
            public void onChanged(List<PostResourceListsBean> list) {
                if (list != null) {
                    postResourceLists = list;
                    // Sorting needs PostResourceListsBean to be Comparable, and it reorders the
                    // delivered list in place, which is also the list the adapter gets.
                    Collections.sort(postResourceLists);

                    //回显已选择的岗位列表
                    for (int i = 0; i < postResourceLists.size(); i++) {
                        List<PostResourceListsBean.PostResource> postresourcelist = postResourceLists.get(i).getPostresourcelist();

                        if(postresourcelist!=null){
                            for (int j = 0; j < postResourceLists.get(i).getPostresourcelist().size(); j++) {
                                for (int k = 0; k < visibleObjectEntityList.size(); k++) {
                                    if (postresourcelist.get(j).getId().equals(visibleObjectEntityList.get(k).getObjectId())) {
                                        postresourcelist.get(j).setSelected(true);
                                        break;
                                    }
                                }
                            }
                        }

                    }
                    wkPostGroupAdapter.setList(postResourceLists);
                }
                // Runs even when list is null, in which case it logs the previously held list.
                LogUtils.d("获取的岗位类型 returnResourceType postTypeBeanList = " + GsonUtils.toJson(postResourceLists));

            }
        });
    }

    //初始化显示选择的岗位列表
    public void initSelection( List<PostResourceListsBean> list){
        for (int i = 0; i < list.size(); i++) {
            List<PostResourceListsBean.PostResource> postresourcelist = list.get(i).getPostresourcelist();
            if (postresourcelist != null) {
                for (int j = 0; j < list.get(i).getPostresourcelist().size(); j++) {
                    for (int k = 0; k < visibleObjectEntityList.size(); k++) {
                        if (postresourcelist.get(j).getId().equals(visibleObjectEntityList.get(k).getObjectId())) {
                            postresourcelist.get(j).setSelected(true);
                            break;
                        }
                    }
                }
            }

        }
    }

    public void updateSelection(List<VisibleObjectEntity> list){
        // Returns before initData has built the adapter, so a call that early has no effect and
        // the new list is not stored.
        if (visibleObjectEntityList == null || wkPostGroupAdapter==null|| list == null) {
            return;
        }
        // The stored reference becomes the caller's list, so later toggles add to and remove from
        // that list.
        visibleObjectEntityList = list;
        // Every post in every group is unchecked first. Otherwise posts dropped from the new list
        // would stay marked, since initSelection never clears.
        for (int i = 0; i < wkPostGroupAdapter.getData().size(); i++) {
            PostResourceListsBean postResourceListsBean = wkPostGroupAdapter.getData().get(i);
            if(postResourceListsBean.getPostresourcelist()!=null){
                for (int j = 0; j < postResourceListsBean.getPostresourcelist().size(); j++) {
                    postResourceListsBean.getPostresourcelist().get(j).setSelected(false);
                }
            }

        }
        initSelection(wkPostGroupAdapter.getData());
        // Flags changed on the beans directly, so a full rebind is needed to redraw the
        // checkboxes.
        wkPostGroupAdapter.notifyDataSetChanged();
    }

    @Override
    public int initContentView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        return R.layout.layout_recyclerview;
    }

    @Override
    public int initVariableId() {
        return 2;
    }
}
