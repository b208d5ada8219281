/*
 * Fills one item_task_file row per TaskFileBean. Each row gets an icon chosen from the file name,
 * the name itself (shortened when long), a delete icon that is made visible, and an upload-state
 * label. The label is driven by the bean's upload-state code.
 */
package com.telritro.wsdj.ui.schedule.adapter;

import android.widget.ImageView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.telritro.wsdj.R;
import com.telritro.wsdj.ui.netfile.kt.FileTypeKt;
import com.telritro.wsdj.ui.schedule.bean.TaskFileBean;

import java.util.List;

public class UploadTaskFileAdapter extends BaseQuickAdapter<TaskFileBean, BaseViewHolder> {

    public UploadTaskFileAdapter(List<TaskFileBean> data) {
        super(R.layout.item_task_file,data);
    }

    @Override
    protected void convert(BaseViewHolder helper, TaskFileBean item) {
        ImageView iconImageView = helper.getView(R.id.iv_task_file_icon);
        FileTypeKt.setFileIcon(iconImageView,item.getFilename());

        // A null file name throws here. For a 25-character name, the first 8 characters, "..." and
        // the last 8 are shown, 19 characters in all; names of 19 characters or fewer are shown
        // whole.
        int len = item.getFilename().length();
        if(len>=20){
            helper.setText(R.id.tv_task_file_name,item.getFilename().substring(0,8)+"..."+item.getFilename().substring(len-8,len));
        }else {
            helper.setText(R.id.tv_task_file_name,item.getFilename());
        }
        // With this viewholder's setGone, false means not gone, so the delete icon is shown on
        // every row.
        helper.setGone(R.id.iv_delete,false);
        // "0" hides the label, "1" shows the success text and "2" shows the failure text. Any
        // other value leaves the label untouched, so a recycled row keeps its previous text and
        // visibility.
        if("0".equals(item.getUploadState())){
            helper.setGone(R.id.tv_task_file_upload_state,true);
        } else if("1".equals(item.getUploadState())){
            helper.setGone(R.id.tv_task_file_upload_state,false);
            helper.setText(R.id.tv_task_file_upload_state,"(上传成功)");
        }else if("2".equals(item.getUploadState())){
            helper.setGone(R.id.tv_task_file_upload_state,false);
            helper.setText(R.id.tv_task_file_upload_state,"(上传失败)");
        }
    }
}
