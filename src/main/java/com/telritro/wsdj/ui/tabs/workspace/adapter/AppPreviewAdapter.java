/*
 * Loads preview images for an application. Each item carries a JSON string that is parsed into an
 * Imgdata, and its service code and id form a file download URL. The current stored token is
 * appended before Glide loads the image.
 */
package com.telritro.wsdj.ui.tabs.workspace.adapter;

import android.text.TextUtils;
import android.widget.ImageView;

import androidx.annotation.Nullable;

import com.bumptech.glide.Glide;
import com.bumptech.glide.load.engine.DiskCacheStrategy;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.telritro.coremodule.utils.MmkvUtil;
import com.telritro.wsdj.R;
import com.telritro.wsdj.ui.tabs.workspace.model.ImgListEntity;
import com.telritro.wsdj.ui.tabs.workspace.model.Imgdata;
import com.orhanobut.logger.Logger;
import com.ralverex.base.global.ApiName;
import com.ralverex.base.utils.GsonUtil;

import java.util.List;

public class AppPreviewAdapter extends BaseQuickAdapter<ImgListEntity, BaseViewHolder> {
    private String access_token;


    public AppPreviewAdapter(int layoutResId, @Nullable List<ImgListEntity> data) {
        super(layoutResId, data);
        access_token = MmkvUtil.getInstance().getToken();
    }

    @Override
    protected void convert(BaseViewHolder helper, ImgListEntity item) {
        ImageView imageView = helper.getView(R.id.iv_icon);

        // Re-read on every bind, so rows bound after the token changes use the new value. The
        // constructor's read only matters until the first bind.
        access_token = MmkvUtil.getInstance().getToken();

        // Skips both empty data and the literal text "null", so neither reaches the JSON parser.
        // In those cases nothing is loaded into the view.
        if (!"null".equals(item.getImgdata()) && !TextUtils.isEmpty(item.getImgdata())) {
            Imgdata data = GsonUtil.GsonToBean(item.getImgdata(), Imgdata.class);
            // For example, service code S and id 7 give Project_Faas + "fileapi/download/S/7".
            String fileUrl = ApiName.Project_Api.Project_Faas + "fileapi/download/" + data.getServicecode() + "/" + data.getId();
            String url = fileUrl + "?access_token=" + access_token;
            // the token is kept out of the log
            Logger.d("详情里的预览图：" + fileUrl);
            Glide.with(getContext())
                    .load(url)
                    .diskCacheStrategy(DiskCacheStrategy.ALL)  //开启缓存
                    .placeholder(R.drawable.image_placeholder)  //设置占位符
                    .error(R.drawable.image_placeholder)  //设置加载错误占位符
                    .dontAnimate()
                    .centerCrop()
                    .into(imageView);//加载图片
        }
    }

}
