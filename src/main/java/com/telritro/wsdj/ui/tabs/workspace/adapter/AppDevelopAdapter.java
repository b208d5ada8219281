/*
 * Shows a list of open apps with a logo, a name, a description line and an add button whose look
 * follows each item's selected flag. actionType is fixed at construction and picks which item
 * field fills the description. The payload overload lets a caller refresh only the button after
 * toggling selection, without reloading the logo.
 */
package com.telritro.wsdj.ui.tabs.workspace.adapter;

import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.content.ContextCompat;

import com.bumptech.glide.Glide;
import com.bumptech.glide.load.engine.DiskCacheStrategy;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.module.LoadMoreModule;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.telritro.wsdj.R;
import com.telritro.wsdj.ui.tabs.workspace.model.OpenAppListEntity;

import java.util.List;

public class AppDevelopAdapter extends BaseQuickAdapter<OpenAppListEntity, BaseViewHolder> implements LoadMoreModule {

    /**
     * Compared against "1" through "5". Any other value, including null, leaves the description
     * text as it was.
     */
    private String actionType;


    public AppDevelopAdapter(int layoutResId, @Nullable List<OpenAppListEntity> data,String type) {
        super(layoutResId, data);
        actionType = type;
    }


    /**
     * A non-empty payload list means a partial update: only the button's background, label and
     * text color change, using the same two styles as the full bind below. An empty list falls
     * through to the full convert.
     */
    @Override
    protected void convert(@NonNull BaseViewHolder viewHolder, OpenAppListEntity item, @NonNull List<?> payloads) {
        if (payloads.isEmpty()) {
            super.convert(viewHolder, item, payloads);
        } else {
            if (item.isSelected()) {
                viewHolder.setBackgroundResource(R.id.btn_control, R.drawable.two_big_round_corner_blue_4a96f0)
                        .setText(R.id.btn_control, "已添加")
                        .setTextColor(R.id.btn_control, ContextCompat.getColor(getContext(), R.color.white));

            } else {
                viewHolder.setBackgroundResource(R.id.btn_control, R.drawable.two_big_round_corner_blue_4a96f0_white)
                        .setText(R.id.btn_control, "添加")
                        .setTextColor(R.id.btn_control, ContextCompat.getColor(getContext(), R.color.blue_4a96f0));
            }
        }
    }


    /**
     * Full bind. Glide loads the logo from item.getLogo() and shows the default app icon while
     * loading or when loading fails.
     */
    @Override
    protected void convert(final BaseViewHolder helper, OpenAppListEntity item) {
        ImageView imageView = helper.getView(R.id.iv_icon);
        Glide.with(getContext())
                .load(item.getLogo())
                .diskCacheStrategy(DiskCacheStrategy.ALL)  //开启缓存
                .placeholder(R.mipmap.icon_default_app)  //设置占位符
                .error(R.mipmap.icon_default_app)  //设置加载错误占位符
                .dontAnimate()
                .centerCrop()
                .into(imageView);//加载图片

        helper.setText(com.zx.dmxd.R.id.tv_name, item.getName());
        // The selected state gets the filled blue background with white text, and the unselected
        // state gets the white background with blue text. The payload overload above repeats this
        // same pair.
        if (item.isSelected()) {
            helper.setBackgroundResource(R.id.btn_control, R.drawable.two_big_round_corner_blue_4a96f0)
                    .setText(R.id.btn_control, "已添加")
                    .setTextColor(R.id.btn_control, ContextCompat.getColor(getContext(), R.color.white));

        } else {
            helper.setBackgroundResource(R.id.btn_control, R.drawable.two_big_round_corner_blue_4a96f0_white)
                    .setText(R.id.btn_control, "添加")
                    .setTextColor(R.id.btn_control, ContextCompat.getColor(getContext(), R.color.blue_4a96f0));
        }
        // Types "1", "2", "3" and "5" all show getOrgname(), and only "4" shows getIusername().
        // For example, actionType "4" puts the item's getIusername() value in tv_desc.
        if("1".equals(actionType)){
            helper.setText(R.id.tv_desc,item.getOrgname());
        }else if("4".equals(actionType)){
            helper.setText(R.id.tv_desc,item.getIusername());
        }else if("2".equals(actionType)){
            helper.setText(R.id.tv_desc,item.getOrgname());
        }else if("3".equals(actionType)){
            helper.setText(R.id.tv_desc,item.getOrgname());
        }else if("5".equals(actionType)){
            helper.setText(R.id.tv_desc,item.getOrgname());
        }
    }
}
