/*
 * Shows each task attachment as one item_task_file row, with an icon chosen by
 * FileTypeKt.setFileIcon from the file name and the file name as the row text.
 */
package com.telritro.wsdj.ui.tabs.commission.business.adapter;

import android.widget.ImageView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.telritro.wsdj.R;
import com.telritro.wsdj.ui.netfile.kt.FileTypeKt;
import com.telritro.wsdj.ui.tabs.commission.bean.TaskFile;

import java.util.List;

public class TaskFileAdapter extends BaseQuickAdapter<TaskFile, BaseViewHolder> {

    /**
     * The layout is fixed, so callers pass only the list of files.
     */
    public TaskFileAdapter(List<TaskFile> data) {
        super(R.layout.item_task_file, data);
    }

    @Override
    protected void convert(BaseViewHolder helper, TaskFile file) {
        FileTypeKt.setFileIcon((ImageView) helper.getView(R.id.iv_task_file_icon), file.getFilename());
        helper.setText(R.id.tv_task_file_name, file.getFilename());
    }
}
