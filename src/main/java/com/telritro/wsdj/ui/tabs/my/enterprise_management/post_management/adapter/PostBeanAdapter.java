/*
 * Binds post resources to list rows and, in selection mode (from == 2), draws each row's checkbox
 * from two sources. Posts chosen earlier, looked up in haveSelectLists or haveSelectMap depending
 * on acceptType, get a grey check icon and have their bean flag set; the rest get the normal
 * selector icon. Separately, when the hosting context is SelectDeptPostActivity, its
 * presentSelectLists decides whether the checkbox shows as selected now.
 */
package com.telritro.wsdj.ui.tabs.my.enterprise_management.post_management.adapter;

import android.view.View;
import android.widget.ImageView;

import androidx.core.content.ContextCompat;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.telritro.coremodule.utils.LogUtils;
import com.telritro.wsdj.R;
import com.telritro.wsdj.select.select_dept_post.SelectDeptPostActivity;
import com.telritro.wsdj.ui.tabs.my.enterprise_management.model.Post;
import com.telritro.wsdj.ui.tabs.my.enterprise_management.post_management.model.PostResourceListsBean;
import com.telritro.wsdj.ui.tabs.workspace.SetVisibleActivity;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class PostBeanAdapter extends BaseQuickAdapter<PostResourceListsBean.PostResource, BaseViewHolder> {


    public interface startDragListener{
        void startDragItem(BaseViewHolder baseViewHolder);
    }
    startDragListener draglistener;
    public void setDraglistener(startDragListener draglistener){
        this.draglistener=draglistener;
    }

    /**
     * Earlier choices compared by name, code and post type; only the constructor taking a list
     * replaces this empty default.
     */
    private List<Post> haveSelectLists = new ArrayList<>();

    /**
     * Earlier choices keyed by post code or by id, depending on acceptType; it stays empty unless
     * the map constructor supplies one.
     */
    public HashMap<String,String> haveSelectMap = new HashMap<>();

    //2 代表选择模式
    private int from;

    /**
     * In mode 2, convert calls acceptType.equals, so it must be non-null there; only the two
     * longer constructors set it.
     */
    public String acceptType;

    public PostBeanAdapter(int layoutResId, List<PostResourceListsBean.PostResource> data, int from) {
        super(layoutResId, data);
        LogUtils.d("监听岗位刷新 4 PostBeanAdapter");
        this.from = from;
    }

    public PostBeanAdapter(int layoutResId, List<PostResourceListsBean.PostResource> data, int from,String acceptType,HashMap<String,String> haveSelectMap) {
        super(layoutResId, data);
        LogUtils.d("监听岗位刷新 4 PostBeanAdapter");
        this.from = from;
        this.acceptType = acceptType;
        this.haveSelectMap = haveSelectMap;
    }

    //页面已经选中的岗位
    public PostBeanAdapter(int layoutResId, List<PostResourceListsBean.PostResource> data, int from,String acceptType,List<Post> haveSelectLists) {
        super(layoutResId, data);
        LogUtils.d("监听岗位刷新 4 PostBeanAdapter");
        this.from = from;
        this.acceptType = acceptType;
        this.haveSelectLists = haveSelectLists;
    }

    @Override
    protected void convert(BaseViewHolder helper, PostResourceListsBean.PostResource PostBean) {
        helper.setText(R.id.tv_post_name,PostBean.getPostname());
        helper.setText(R.id.tv_post_code,"(" + PostBean.getCode() + ")");
        helper.getView(R.id.tv_post_code).setVisibility(View.GONE);
        // The bean flag is cleared on every bind, so outside mode 2 it is always false and inside
        // mode 2 it is recomputed from the earlier choices.
        PostBean.setSelected(false);

        if (from == 2){
            ImageView checkbox = (ImageView) helper.getView(R.id.iv_select);
            //之前已选过的岗位显示灰色勾选图标
            boolean isSelectSuccess = false;
            // From post management, a match needs name, code and post type all equal to one entry
            // in haveSelectLists.
            if (acceptType.equals(SelectDeptPostActivity.from_post_management)){
                for (Post HaveSelectPost:haveSelectLists){
                    if (HaveSelectPost.getPostname().equals(PostBean.getPostname()) && HaveSelectPost.getCode().equals(PostBean.getCode())&& HaveSelectPost.getPosttype().equals(PostBean.getPosttype())){
                        LogUtils.d("找到相同的岗位 岗位类型：" + HaveSelectPost.getPosttype() + " 岗位：" + HaveSelectPost.getPostname()+ " 编码：" + HaveSelectPost.getCode());
                        isSelectSuccess = true;
                        break;
                    }
                }
            }
            else if (acceptType.equals(SetVisibleActivity.class.getSimpleName())){
                for(Map.Entry<String,String> entry :haveSelectMap.entrySet()){
                    LogUtils.d("应用详情选可见岗位事件 entry.getKey() = " + entry.getKey() + " entry.getValue() = " + entry.getValue()+ " PostBean.getCode() = " + PostBean.getCode()+ " PostBean.getPosttype()) = " + PostBean.getPosttype());
                    if (entry.getKey().equals(PostBean.getId())){
                        LogUtils.d("找到相同的岗位 岗位类型：" + PostBean.getPosttype() + " 岗位：" + PostBean.getPostname()+ " 编码：" + PostBean.getCode());
                        isSelectSuccess = true;
                        break;
                    }
                }
            }
            else {
                for(Map.Entry<String,String> entry :haveSelectMap.entrySet()){
                    LogUtils.d("点击岗位事件 entry.getKey() = " + entry.getKey() + " entry.getValue() = " + entry.getValue()+ " PostBean.getCode() = " + PostBean.getCode()+ " PostBean.getPosttype()) = " + PostBean.getPosttype());
                    if (entry.getKey().equals(PostBean.getCode()) && entry.getValue().equals(PostBean.getPosttype())){
                        LogUtils.d("找到相同的岗位 岗位类型：" + PostBean.getPosttype() + " 岗位：" + PostBean.getPostname()+ " 编码：" + PostBean.getCode());
                        isSelectSuccess = true;
                        break;
                    }
                }
            }
            // A grey icon marks a post already chosen before this screen; the bean flag records
            // the same result.
            if (isSelectSuccess){
                PostBean.setSelected(true);
                checkbox.setBackground(ContextCompat.getDrawable(getContext(),R.drawable.icon_check_grey));
            }
            else {
                PostBean.setSelected(false);
                checkbox.setBackground(ContextCompat.getDrawable(getContext(),R.drawable.icon_check_selector));
            }
            //当前页面已选中的岗位
            checkbox.setSelected(false);
            if (getContext() instanceof SelectDeptPostActivity){
                for (Post presentPost : ((SelectDeptPostActivity) getContext()).presentSelectLists){
                    if (PostBean.getCode().equals(presentPost.getCode())){
                        checkbox.setSelected(true);
                        break;
                    }
                }
            }
        }
    }
}
