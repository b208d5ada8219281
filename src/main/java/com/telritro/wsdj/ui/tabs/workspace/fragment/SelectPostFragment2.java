/*
 * Lets the user browse the selected enterprise's department tree and pick posts as visible
 * objects. Each level shows its sub-departments and its posts. Three stacks are kept in step by
 * level: catalogList holds the breadcrumb names, and catalogPost and catalogDept cache the lists
 * fetched for each level. Tapping a department pushes its name and requests that level, and each
 * response is pushed by its observer. Tapping a breadcrumb or calling popData unwinds the stacks.
 * Post toggles are written into the list shared with SelectVisibleObjectActivity, as in the
 * grouped variant.
 */
package com.telritro.wsdj.ui.tabs.workspace.fragment;

import android.app.Activity;
import android.graphics.Color;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.core.content.ContextCompat;
import androidx.lifecycle.Observer;
import androidx.recyclerview.widget.LinearLayoutManager;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.listener.OnItemClickListener;
import com.telritro.coremodule.utils.MmkvUtil;
import com.telritro.wsdj.R;
import com.telritro.wsdj.databinding.LayoutWkPostBinding;
import com.telritro.wsdj.ui.tabs.my.enterprise_management.dept_management.model.NewDeptBean;
import com.telritro.wsdj.ui.tabs.my.enterprise_management.model.Post;
import com.telritro.wsdj.ui.tabs.workspace.SelectVisibleObjectActivity;
import com.telritro.wsdj.ui.tabs.workspace.adapter.RvCatalogAdapter;
import com.telritro.wsdj.ui.tabs.workspace.adapter.WkDeptListAdapter;
import com.telritro.wsdj.ui.tabs.workspace.adapter.WkPostListAdapter2;
import com.telritro.wsdj.ui.tabs.workspace.model.VisibleObjectEntity;
import com.telritro.wsdj.ui.tabs.workspace.viewmodel.WorkSpaceVM;
import com.ralverex.base.base.BaseFragment;
import com.ralverex.base.customview.MyItemDecoration;
import com.ralverex.base.global.Constants;
import com.ralverex.base.utils.StringUtils;

import java.util.ArrayList;
import java.util.List;
import java.util.Stack;

public class SelectPostFragment2 extends BaseFragment<LayoutWkPostBinding, WorkSpaceVM> {
  private WkPostListAdapter2 wkPostListAdapter2;
  private RvCatalogAdapter rvCatalogAdapter;
  private String access_token;
  /**
   * Index i of catalogPost and catalogDept belongs to the level named at index i of catalogList.
   * They are never longer than catalogList, and are one shorter while that level's response is
   * pending.
   */
  private Stack<List<Post>> catalogPost;
  private Stack<String> catalogList;
  private Stack<List<NewDeptBean>> catalogDept;
  private WkDeptListAdapter wkDeptListAdapter;
  private SelectVisibleObjectActivity selectVisibleObjectActivity;
  private List<VisibleObjectEntity> visibleObjectEntityList = new ArrayList<>();

  public static SelectPostFragment2 newInstance() {
    SelectPostFragment2 fragment = new SelectPostFragment2();
    Bundle bundle = new Bundle();
    fragment.setArguments(bundle);
    return fragment;
  }

  @Override
  public void onAttach(@NonNull Activity activity) {
    super.onAttach(activity);
    selectVisibleObjectActivity = (SelectVisibleObjectActivity) activity;
    if (selectVisibleObjectActivity != null) {
      visibleObjectEntityList = selectVisibleObjectActivity.getPostList();
    }
  }

  @Override
  public void initData() {
    super.initData();
    // The token is read once here and reused for every request.
    access_token = MmkvUtil.getInstance().getToken();
    catalogPost = new Stack<>();
    catalogList = new Stack<>();
    catalogDept = new Stack<>();
    wkPostListAdapter2 = new WkPostListAdapter2(R.layout.item_visiable_object_layout);
    wkPostListAdapter2.setOnItemClickListener(new OnItemClickListener() {
      @Override
      public void onItemClick(@NonNull BaseQuickAdapter<?, ?> adapter, @NonNull View view, int position) {
        Post item = (Post) adapter.getItem(position);
        item.setSelected(!item.isSelected());
        wkPostListAdapter2.notifyItemChanged(position, item);
        // The display name is the post name followed by the current breadcrumb path in brackets,
        // taken at the moment of the tap, so the entity records where the post was picked.
        VisibleObjectEntity entity = new VisibleObjectEntity("", item.getPostname() + "[" + getCurrentDeptPath() + "]", item.isSelected(), item.getId(), "5");
        if (entity.isChecked()) {
          if (!visibleObjectEntityList.contains(entity)) {
            visibleObjectEntityList.add(entity);
          }
        } else {
          if (visibleObjectEntityList.contains(entity)) {
            visibleObjectEntityList.remove(entity);
          }
        }
        if (selectVisibleObjectActivity != null) {
          selectVisibleObjectActivity.setPostList(visibleObjectEntityList);
        }
      }
    });
    binding.rvPost.setLayoutManager(new LinearLayoutManager(getActivity()));
    binding.rvPost.addItemDecoration(new MyItemDecoration(1, Color.TRANSPARENT, ContextCompat.getColor(getContext(), R.color.gray_f2f5f8), false));
    binding.rvPost.setAdapter(wkPostListAdapter2);

    wkDeptListAdapter = new WkDeptListAdapter(R.layout.item_visiable_object_layout, false);
    wkDeptListAdapter.setOnItemClickListener(new OnItemClickListener() {
      @Override
      public void onItemClick(@NonNull BaseQuickAdapter<?, ?> adapter, @NonNull View view, int position) {
        NewDeptBean item = (NewDeptBean) adapter.getItem(position);
        binding.tvDeptName.setText(item.getAbbrname());
        // The name is pushed before requesting, so catalogList grows by one and each observer's
        // size check accepts exactly one response for the new level.
        catalogList.push(item.getAbbrname());
        rvCatalogAdapter.setList(catalogList);
        requestData(item.getId());
      }
    });
    binding.rvDept.setLayoutManager(new LinearLayoutManager(getActivity()));
    binding.rvDept.setAdapter(wkDeptListAdapter);
    binding.rvDept.addItemDecoration(new MyItemDecoration(1, Color.TRANSPARENT, ContextCompat.getColor(getContext(), R.color.gray_f2f5f8), false));
    binding.tvDeptName.setText(Constants.userSelectEnterpriseAbbrName);
    // The root name is pushed before the first request, so the first responses land at index 0.
    catalogList.push(Constants.userSelectEnterpriseAbbrName);
    rvCatalogAdapter = new RvCatalogAdapter(R.layout.item_rv_catalog_layout);
    rvCatalogAdapter.setList(catalogList);
    rvCatalogAdapter.setOnItemClickListener(new OnItemClickListener() {
      @Override
      public void onItemClick(@NonNull BaseQuickAdapter<?, ?> adapter, @NonNull View view, int position) {
        // Tapping the current level is ignored.
        if (position == catalogList.size() - 1) {
          return;
        }
        //进行了栈的操作
        if (catalogList != null && catalogList.size() >= position+1) {
          // Levels above the tapped crumb are dropped. For example, 4 crumbs and position 1 gives
          // 2 pops, leaving index 1 on top. catalogPost and catalogDept are then trimmed to the
          // same depth, as they may still lack the lists of a level whose responses are pending.
          int length = catalogList.size() - (position+1);
          for (int i = 0; i < length; i++) {
            catalogList.pop();
          }
          while (catalogPost.size() > catalogList.size()) {
            catalogPost.pop();
          }
          while (catalogDept.size() > catalogList.size()) {
            catalogDept.pop();
          }
        }
        // Once the stacks are trimmed, the tapped crumb is on top, so its name becomes the header.
        binding.tvDeptName.setText(catalogList.get(catalogList.size() - 1));
        rvCatalogAdapter.setList(catalogList);
        // After trimming, position is the top index, so get(position) is the tapped level's cached
        // list. If that level's response never arrived, the list currently shown is left in place.
        if (catalogDept != null && !catalogDept.isEmpty() && position < catalogDept.size()) {
          wkDeptListAdapter.setList(catalogDept.get(position));
        }
        if (catalogPost != null && !catalogPost.isEmpty() && position < catalogPost.size()) {
          wkPostListAdapter2.setList(catalogPost.get(position));
        }

      }
    });
    binding.rvDeptNavigation.setLayoutManager(new LinearLayoutManager(getActivity(), LinearLayoutManager.HORIZONTAL, false));
    binding.rvDeptNavigation.setAdapter(rvCatalogAdapter);

    requestData(Constants.userSelectEnterpriseId);
  }

  @Override
  public void initViewObservable() {
    super.initViewObservable();
    viewModel.uc.deptPostLists.observe(this, new Observer<List<Post>>() {
      @Override
      public void onChanged(List<Post> list) {
        // Flags are set before setList so the rows bind already checked. Each response for the
        // current level pushes one level.
        if (catalogPost.size() >= catalogList.size()) {
          // Once the post stack has caught up with catalogList, further responses are dropped
          // until a new level is pushed.
          return;
        }
        // Marking happens before setList, so the rows bind already checked.
        initSelection(list);
        wkPostListAdapter2.setList(list);
        catalogPost.push(list);
      }
    });

    viewModel.uc.newDeptBeanList.observe(this, new Observer<List<NewDeptBean>>() {
      @Override
      public void onChanged(List<NewDeptBean> list) {
        // Same guard for the department stack, which keeps it at most as deep as catalogList.
        if (catalogDept.size() >= catalogList.size()) {
          return;
        }
        wkDeptListAdapter.setList(list);
        catalogDept.push(list);
      }
    });
  }

  /**
   * Issues two requests, one per observer, and each result for the current level pushes exactly
   * one entry onto its stack.
   */
  public void requestData(String id) {
    viewModel.requestDeptPostLists(access_token, id, "0");
    viewModel.requestDeptListsAndSubGroup(id, access_token, null);
  }

  //初始化显示选择的岗位列表
  public void initSelection(List<Post> list) {
    // A flat version of the grouped matching. A post is marked when its id equals any selected
    // objectId, and break stops at the first match. Flags are only set, never cleared.
    for (int i = 0; i < list.size(); i++) {
      for (int k = 0; k < visibleObjectEntityList.size(); k++) {
        if (list.get(i).getId().equals(visibleObjectEntityList.get(k).getObjectId())) {
          list.get(i).setSelected(true);
          break;
        }
      }

    }
  }

  public void updateSelection(List<VisibleObjectEntity> list) {
    // Returns before initData has built the adapter, and the new list is not stored.
    if (visibleObjectEntityList == null || wkPostListAdapter2 == null || list == null) {
      return;
    }
    visibleObjectEntityList = list;
    // The shown posts are cleared and remarked first.
    for (int i = 0; i < wkPostListAdapter2.getData().size(); i++) {
      Post post = wkPostListAdapter2.getData().get(i);
      post.setSelected(false);
    }
    initSelection(wkPostListAdapter2.getData());
    // Every cached level is cleared and remarked as well, so navigating back shows the new
    // selection rather than stale flags.
    if (catalogPost != null) {
      for (List<Post> level : catalogPost) {
        for (Post post : level) {
          post.setSelected(false);
        }
        initSelection(level);
      }
    }
    wkPostListAdapter2.notifyDataSetChanged();
  }

  /**
   * Back navigation goes up one level. With 3 levels, one call leaves 2 and shows the cached lists
   * of the new top. From the root, the pop empties catalogList and the activity is finished.
   */
  public void popData() {
    if (catalogList == null || catalogList.empty()) {
      if (selectVisibleObjectActivity != null) {
        selectVisibleObjectActivity.finish();
      }
      return;
    }
    catalogList.pop();
    // The cached lists are trimmed only when present, because the popped level's responses may not
    // have arrived.
    if (catalogPost != null && catalogPost.size() > catalogList.size()) {
      catalogPost.pop();
    }
    if (catalogDept != null && catalogDept.size() > catalogList.size()) {
      catalogDept.pop();
    }
    if (!catalogList.empty()) {
      rvCatalogAdapter.setList(catalogList);
      // The header is updated only when a department list is cached for the new top level.
      if (catalogDept.size() - 1 >= 0) {
        wkDeptListAdapter.setList(catalogDept.get(catalogDept.size() - 1));
        binding.tvDeptName.setText(catalogList.get(catalogList.size() - 1));
      }

      if (catalogPost.size() - 1 >= 0) {
        wkPostListAdapter2.setList(catalogPost.get(catalogPost.size() - 1));
      }
    } else {
      if (selectVisibleObjectActivity != null) {
        selectVisibleObjectActivity.finish();
      }
    }
  }

  public String getCurrentDeptPath() {
    if (catalogList != null && !catalogList.empty()) {
      // The breadcrumb names from root to current level are joined with '/' by
      // StringUtils.listToString.
      return StringUtils.listToString(catalogList, '/');
    }
    return "";
  }

  @Override
  public int initContentView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
    return R.layout.layout_wk_post;
  }

  @Override
  public int initVariableId() {
    return 2;
  }
}
