/*
 * Renders workspace groups, each row holding a group title and a nested four-column grid of that
 * group's applications, bound by DmxdWorkspaceChildAdapter. The row of the first group also shows
 * a banner of three local images and hides the header layout. Other rows hide the banner and show
 * the header. A tap on a grid tile is looked up in that group's application list and passed to the
 * listener set through setOnClickItemListener, if one is set.
 */
package com.telritro.wsdj.ui.tabs.workspace.adapter;

import android.view.View;

import androidx.annotation.Nullable;
import androidx.fragment.app.FragmentActivity;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.listener.OnItemClickListener;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.telritro.coremodule.utils.LogUtils;
import com.telritro.wsdj.R;
import com.telritro.wsdj.glide.WKGlideImageLoader;
import com.telritro.wsdj.ui.tabs.workspace.model.ApplicationBean;
import com.telritro.wsdj.ui.tabs.workspace.model.NewWorkspaceBean;
import com.tbruyelle.rxpermissions2.RxPermissions;
import com.youth.banner.Banner;

import java.util.Arrays;
import java.util.List;

public class DmxdWorkspaceAdapter extends BaseQuickAdapter<NewWorkspaceBean, BaseViewHolder> {
    private RxPermissions rxPermissions;
    private FragmentActivity activity;
    /**
     * Local drawables the banner shows, in this order.
     */
    private Integer[] images = {R.drawable.banner1, R.drawable.banner2, R.drawable.banner3};

    public OnClickItemListener onClickItemListener;


    public DmxdWorkspaceAdapter(int layoutResId, @Nullable List<NewWorkspaceBean> data, RxPermissions rxPermissions, FragmentActivity activity) {
        super(layoutResId, data);
        this.rxPermissions = rxPermissions;
        this.activity = activity;
    }

    public void setOnClickItemListener(OnClickItemListener onClickItemListener) {
        this.onClickItemListener = onClickItemListener;
    }


    @Override
    protected void convert(BaseViewHolder helper, NewWorkspaceBean item) {
        // The position is found by looking the item up in the data, not from the holder, so the
        // banner follows whichever row holds the first group.
        if (getItemPosition(item) == 0) {
            helper.setGone(R.id.ll_type_header, true);
            helper.setGone(R.id.banner, false);

            Banner banner = helper.getView(R.id.banner);
            // Loader, images and autoplay are all set before start(), which builds the banner from
            // them.
            banner.setImageLoader(new WKGlideImageLoader());
            banner.setImages(Arrays.asList(images));
            banner.isAutoPlay(false);
            banner.start();

        } else {
            helper.setGone(R.id.ll_type_header, false);
            helper.setGone(R.id.banner, true);
        }
        //分组名
        helper.setText(R.id.tv_group, item.getName());
        RecyclerView recyclerView = helper.getView(R.id.rv_child);
        List<ApplicationBean> isAddBeans = item.getApplicationList();
        // A new child adapter and layout manager are made on every bind, so a recycled row never
        // keeps the previous group's applications or click handler.
        DmxdWorkspaceChildAdapter dmxdWorkspaceB1Adapter1 = new DmxdWorkspaceChildAdapter(R.layout.item_inner_work_group, isAddBeans);
        recyclerView.setLayoutManager(new GridLayoutManager(getContext(), 4));
        recyclerView.setAdapter(dmxdWorkspaceB1Adapter1);
        dmxdWorkspaceB1Adapter1.setOnItemClickListener(new OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter baseQuickAdapter, View view, int position) {
                //应用点击事件
                LogUtils.d("TabActivity startActivity applicationBean onItemChildClick");
                if (onClickItemListener != null) {
                    // The position indexes isAddBeans, the same list the child adapter was built
                    // from, so the tapped tile maps to its own application; without a listener,
                    // taps are ignored.
                    ApplicationBean applicationBean = isAddBeans.get(position);
                    onClickItemListener.clickItem(applicationBean);
                }
            }
        });

    }

    /**
     * Callback for a tapped application tile in any group.
     */
    public interface OnClickItemListener {
        void clickItem(ApplicationBean applicationBean);
    }
}
