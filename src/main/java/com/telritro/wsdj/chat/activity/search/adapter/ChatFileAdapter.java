/*
 * Fills one row of file search results. The message content is parsed as an UploadEvent, and the
 * row shows the file name, a type icon chosen from that name, the sender, the raw itime and a
 * formatted file size.
 */
package com.telritro.wsdj.chat.activity.search.adapter;

import android.text.TextUtils;
import android.widget.ImageView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.google.gson.Gson;
import com.telritro.coremodule.utils.MmkvUtil;
import com.telritro.wsdj.R;
import com.telritro.wsdj.event.chat.UploadEvent;
import com.telritro.wsdj.model.search.SearchMessageBean;
import com.telritro.wsdj.ui.netfile.kt.FileTypeKt;
import com.telritro.wsdj.utils.FileUtils;
import com.ralverex.base.global.ApiName;

import java.util.List;

public class ChatFileAdapter extends BaseQuickAdapter<SearchMessageBean, BaseViewHolder> {
    private final Gson gson ;

    public ChatFileAdapter(int layoutResId, List<SearchMessageBean> data) {
        super(layoutResId, data);
        gson = new Gson();
    }

    @Override
    protected void convert(BaseViewHolder helper, SearchMessageBean item) {

        ImageView im = helper.getView(R.id.iv_image);
        UploadEvent uploadEvent = gson.fromJson(item.getContent(), UploadEvent.class);
        // The local names are swapped relative to the getters: filePath holds the file name and
        // fileName holds the file timestamp.
        String filePath = uploadEvent.getFileName();
        String fileName = uploadEvent.getFiletimestamp();
        // The name is shortened with cutFileName only when a timestamp is present; otherwise the
        // full name is shown.
        if(!TextUtils.isEmpty(fileName)){
            filePath = FileTypeKt.cutFileName(filePath);
        }
        helper.setText(R.id.tv_address, filePath);
        // The icon is chosen from the uncut file name, so shortening the label does not change the
        // icon.
        FileTypeKt.setFileIcon(im,uploadEvent.getFileName());
        String filePath1 = uploadEvent.getFilePath();
        String baseUrl =  ApiName.Project_Api.Project_Filedisk;
        String url = baseUrl + "file/download/" + filePath1 + "?access_token=" + MmkvUtil.getInstance().getToken();
        helper.setText(com.zx.dmxd.R.id.tv_name, "发送人："+uploadEvent.getNickName());
        // itime is shown as stored, with no time formatting.
        helper.setText(R.id.tv_time, item.getItime());

        // fileSize must be a numeric string; a null or non-numeric value makes Long.parseLong
        // throw.
        helper.setText(R.id.tv_size,"文件大小："+  FileUtils.formatFileSizeShort(Long.parseLong(uploadEvent.getFileSize())));
    }
}
