package com.telritro.wsdj.chat.activity;

import android.graphics.Color;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.text.TextUtils;

import androidx.appcompat.app.AppCompatActivity;
import androidx.lifecycle.ViewModelProvider;
import androidx.viewpager2.widget.ViewPager2;

import com.alibaba.fastjson.JSONObject;
import com.telritro.wsdj.chat.activity.viewmodle.MessageDetailsViewModel;
import com.telritro.wsdj.chat.adapter.ReaderPagerAdapter;
import com.telritro.wsdj.chat.adapter.ReaderPagerAdapterKt;
import com.telritro.wsdj.chat.model.ReaderList;
import com.telritro.wsdj.databinding.ActivityMessageDetailBinding;
import com.telritro.wsdj.model.conversation.session.ImMessageModelData;

/**
 * 消息详情：一条消息的内容，以及哪些人已读、哪些人未读（im/readerlist）。
 * 由 ChatActivity 打开，Intent 里 "imdata" 是这条消息。
 */
public class MessageDetailActivity extends AppCompatActivity {

    private ActivityMessageDetailBinding binding;
    private MessageDetailsViewModel viewModel;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = ActivityMessageDetailBinding.inflate(getLayoutInflater());
        setContentView(binding.getRoot());

        binding.toolBar.tvTitle.setText("消息详情");
        binding.toolBar.llBack.setOnClickListener(v -> finish());

        ImMessageModelData imData = (ImMessageModelData) getIntent().getSerializableExtra("imdata");
        if (imData == null) {
            finish();
            return;
        }
        binding.tvFormName.setText(imData.getFromname());
        binding.tvSendTime.setText(imData.getItime());
        binding.tvContent.setSpanText(new Handler(Looper.getMainLooper()), messageText(imData), true);

        binding.tabRead.tvRead.setOnClickListener(v -> binding.viewPager.setCurrentItem(ReaderPagerAdapterKt.SHARE_PAGE_INDEX));
        binding.tabRead.tvUnread.setOnClickListener(v -> binding.viewPager.setCurrentItem(ReaderPagerAdapterKt.PART_PAGE_INDEX));
        binding.viewPager.registerOnPageChangeCallback(new ViewPager2.OnPageChangeCallback() {
            @Override
            public void onPageSelected(int position) {
                selectTab(position);
            }
        });

        viewModel = new ViewModelProvider(this).get(MessageDetailsViewModel.class);
        viewModel.getReaderList().observe(this, this::showReaders);
        viewModel.getReaderList(imData.getMessageid());
    }

    private void showReaders(ReaderList readerList) {
        if (readerList == null) {
            return;
        }
        binding.tabRead.tvRead.setText("已读(" + readerList.getReadlist().size() + ")");
        binding.tabRead.tvUnread.setText("未读(" + readerList.getUnreadlist().size() + ")");
        int current = binding.viewPager.getCurrentItem();
        binding.viewPager.setAdapter(new ReaderPagerAdapter(readerList, getSupportFragmentManager(), getLifecycle()));
        binding.viewPager.setCurrentItem(current, false);
        selectTab(current);
    }

    private void selectTab(int position) {
        binding.tabRead.tvRead.setTextColor(position == ReaderPagerAdapterKt.SHARE_PAGE_INDEX ? Color.parseColor("#1E88E5") : Color.parseColor("#666666"));
        binding.tabRead.tvUnread.setTextColor(position == ReaderPagerAdapterKt.PART_PAGE_INDEX ? Color.parseColor("#1E88E5") : Color.parseColor("#666666"));
    }

    /**
     * 消息内容是发送时的 UploadEvent（JSON）：文字消息的文字在 fileName 里，其他类型显示类型和文件名
     */
    private static String messageText(ImMessageModelData imData) {
        String content = imData.getContent();
        if (TextUtils.isEmpty(content)) {
            return "";
        }
        String fileName;
        try {
            JSONObject json = JSONObject.parseObject(content);
            fileName = json == null ? content : json.getString("fileName");
        } catch (Exception e) {
            fileName = content;
        }
        if (fileName == null) {
            fileName = "";
        }
        String msgtype = imData.getMsgtype();
        if (msgtype == null) {
            return fileName;
        }
        switch (msgtype) {
            case "2":
                return "[图片]";
            case "3":
                return "[视频]";
            case "4":
                return "[位置]";
            case "5":
                return "[语音]";
            case "6":
                return "[文件]" + fileName;
            case "9":
                return "[红包]" + fileName;
            default:
                return fileName;
        }
    }
}
