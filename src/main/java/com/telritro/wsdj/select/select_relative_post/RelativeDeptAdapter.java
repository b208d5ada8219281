/*
 * Lists departments, and each row hosts a nested RelativePostAdapter that fetches that
 * department's posts from the server. Tapping a post toggles it in the hosting
 * SelectRelativePostActivity's selectedPostMap and updates the bottom bar, while posts whose ids
 * are in alreadySelectedPostMap ignore taps. Each bind registers its nested adapter in the static
 * relativePostAdapterLists, so the activity can redraw every check mark. A new request runs on
 * every bind, so a row scrolled back into view fetches its posts again.
 */
package com.telritro.wsdj.select.select_relative_post;

import android.view.View;
import android.widget.ImageView;

import androidx.recyclerview.widget.LinearLayoutManager;

import com.blankj.utilcode.util.GsonUtils;
import com.blankj.utilcode.util.ToastUtils;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseDataBindingHolder;
import com.telritro.coremodule.base.bean.BaseBean;
import com.telritro.coremodule.net.NetWorkUtils;
import com.telritro.coremodule.utils.LogUtils;
import com.telritro.coremodule.utils.MmkvUtil;
import com.telritro.wsdj.R;
import com.telritro.wsdj.base.App;
import com.telritro.wsdj.databinding.ItemRelativePostSelectBinding;
import com.telritro.wsdj.event.NetworkChangeEvent;
import com.telritro.wsdj.net.exception.ExceptionUtil;
import com.telritro.wsdj.net.retrofit.project_userresource.ZxUserresourceServerManager;
import com.telritro.wsdj.ui.tabs.my.enterprise_management.dept_management.model.NewDeptBean;
import com.telritro.wsdj.ui.tabs.my.enterprise_management.model.Post;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

import org.greenrobot.eventbus.EventBus;

import retrofit2.Response;

import rx.Subscriber;

public class RelativeDeptAdapter extends BaseQuickAdapter<NewDeptBean, BaseDataBindingHolder<ItemRelativePostSelectBinding>> {
    /**
     * Static and shared by all instances. Every bind appends its nested adapter and drops the one
     * the recycled row held; a new instance clears it. The activity walks this list to refresh
     * selection marks.
     */
    public static List<RelativePostAdapter> relativePostAdapterLists=new ArrayList<>();
    /**
     * The token is read once when the adapter is created, and every post request uses it.
     */
    String access_token = MmkvUtil.getInstance().getToken();
    /**
     * Holds only the latest successful reply, and each department's response overwrites it.
     */
    List<Post> postLists = new ArrayList<>();
    /**
     * Replaced by the constructor argument. Its keys are post ids that cannot be toggled.
     */
    private HashMap<String, String> alreadySelectedPostMap = new HashMap<>();

    public RelativeDeptAdapter(HashMap<String, String> alreadySelectedPostMap) {
        super(R.layout.item_relative_post_select);
        this.alreadySelectedPostMap = alreadySelectedPostMap;
        // Clearing the list here drops nested adapters left over from an earlier instance of this
        // adapter.
        relativePostAdapterLists.clear();
    }

    @Override
    protected void convert(BaseDataBindingHolder<ItemRelativePostSelectBinding> helper, NewDeptBean deptBean) {
        ItemRelativePostSelectBinding binding = helper.getDataBinding();
        // Both views are forced visible on each bind because row views are reused.
        binding.llDept.setVisibility(View.VISIBLE);
        binding.rvRelativePost.setVisibility(View.VISIBLE);
        binding.tvDeptName.setText(deptBean.getSsdeptname());

        RelativePostAdapter.OnItemClickListener onItemClickListener = new RelativePostAdapter.OnItemClickListener() {
            @Override
            public void onItemClickPost(ImageView v, Post post) {

                // 已关联的岗位不可再选
                if (alreadySelectedPostMap.size() > 0) {
                    if (alreadySelectedPostMap.containsKey(post.getId())) {

                        return;
                    }
                }
                // First pass: if the post is already chosen, remove it, clear its mark, update the
                // bar and stop. Example: tapping post "p2" once adds it and the bar shows 1.
                // Tapping it again removes it and the bar hides at 0.
                if (getContext() instanceof SelectRelativePostActivity) {
                    SelectRelativePostActivity selectRelativePostActivity= ((SelectRelativePostActivity)getContext());
                    if(selectRelativePostActivity.selectedPostMap.containsKey(post.getId())){
                        selectRelativePostActivity.selectedPostMap.remove(post.getId());
                        v.setSelected(false);//已经选了
                        LogUtils.d("拿到的部门信息数据： "+"移除岗位 postid = "+ post.getId());
                        selectRelativePostActivity.setButtom(selectRelativePostActivity.selectedPostMap.size());
                        return;
                    }

                }


                // Second pass, reached only when the post was not chosen: store it and mark it. If
                // the context is not the activity, the tap does nothing.
                if (getContext() instanceof SelectRelativePostActivity) {
                    SelectRelativePostActivity selectRelativePostActivity= ((SelectRelativePostActivity)getContext());
                    selectRelativePostActivity.selectedPostMap.put(post.getId(),post);
                    v.setSelected(true);
                    selectRelativePostActivity.setButtom(selectRelativePostActivity.selectedPostMap.size());
                }


            }
        };
        RelativePostAdapter relativePostAdapter = new RelativePostAdapter(alreadySelectedPostMap, onItemClickListener);
        // The recycled view's old nested adapter is removed first, so the list holds only adapters
        // that are still attached. On a first bind getAdapter() is null and nothing is removed,
        // because the list never holds null.
        relativePostAdapterLists.remove(binding.rvRelativePost.getAdapter());
        relativePostAdapterLists.add(relativePostAdapter);
        binding.rvRelativePost.setLayoutManager(new LinearLayoutManager(getContext()));
        binding.rvRelativePost.setAdapter(relativePostAdapter);
        // The row first shows an empty list and is replaced when this department's request
        // succeeds.
        relativePostAdapter.setNewInstance(new ArrayList<>());
        // The keyword argument is always "0" here, and the reply fills the nested adapter passed
        // in.
        requestDeptPostLists(access_token, deptBean.getId(), "0", relativePostAdapter);
    }

    /**
     * Fetches one department's posts and replaces the nested adapter's data only when both the
     * HTTP status and the body code are 200. A body code other than 200 shows the server message.
     * Any other HTTP status, or a null body, is ignored, and errors are only logged, so the row
     * stays empty.
     */
    public void requestDeptPostLists(String token, String deptId, String keyword, RelativePostAdapter relativePostAdapter) {
        // With no network, a NetworkChangeEvent(false) is broadcast and the row keeps its empty
        // list.
        if (!NetWorkUtils.isNetworkAvailable(App.getApp())) {
            EventBus.getDefault().post(new NetworkChangeEvent(false));
            return;
        }
        ZxUserresourceServerManager manger = new ZxUserresourceServerManager();
        manger.requestDeptPost(token, deptId, keyword).subscribe(new Subscriber<Response<BaseBean<List<Post>>>>() {
            @Override
            public void onCompleted() {
            }

            @Override
            public void onError(Throwable e) {
                LogUtils.d("requestDeptPostLists onError " + ExceptionUtil.handleException(e).message);
            }

            @Override
            public void onNext(Response<BaseBean<List<Post>>> listResponse) {
                LogUtils.d("requestDeptPostLists  onNext " + GsonUtils.toJson(listResponse.body()));
                if (listResponse.code() == 200 && listResponse.body() != null) {
                    if (listResponse.body().getCode() == 200) {
                        postLists = listResponse.body().getData();
                        relativePostAdapter.setNewInstance(postLists);

                    } else {
                        ToastUtils.showShort(listResponse.body().getMsg());
                    }
                }
            }

        });
    }

}
