/*
 * Binds each VoiceFileBean in the list to one row of the given layout. It shows the voice name in
 * tv_name and the file time in tv_time, and hands the row container rl_con to the base adapter's
 * setOnClick so taps go through the listener given to the constructor.
 */
package com.telritro.wsdj.ui.tabs.my.voice.adapter;

import android.content.Context;

import com.telritro.coremodule.utils.interfaceUtil.OnItemClickListener;
import com.telritro.wsdj.adapter.common.CommonRecyclerAdapter;
import com.telritro.wsdj.adapter.common.ViewHolder;
import com.telritro.wsdj.model.VoiceFileBean;
import com.zx.dmxd.R;

import java.util.List;

public class VoiceRecordAdapter extends CommonRecyclerAdapter<VoiceFileBean> {
    public VoiceRecordAdapter(Context context, List<VoiceFileBean> data, int layoutId, OnItemClickListener onItemClickListener) {
        super(context, data, layoutId, onItemClickListener);
    }

    @Override
    public void convert(ViewHolder holder, VoiceFileBean item) {
        holder.setText(R.id.tv_name,item.getVoiceName());
        // tv_name comes from one R class and tv_time and rl_con from another, so the row layout
        // passed as layoutId must hold all three ids.
        holder.setText(com.telritro.wsdj.R.id.tv_time,item.getFileTime());
        holder.setOnClick(com.telritro.wsdj.R.id.rl_con);
    }
}
