package com.telritro.wsdj.chat.fragment;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ArrayAdapter;
import android.widget.GridView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;

import com.telritro.wsdj.R;
import com.telritro.wsdj.chatui.util.EmotionUtils;
import com.telritro.wsdj.chatui.util.GlobalOnItemClickManagerUtils;

/**
 * 聊天界面的表情面板：点表情插入输入框，"删除"删掉光标前一个表情或字符
 */
public class ChatEmotionFragment extends Fragment {

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_chat_emotion, container, false);
        GridView gridView = view.findViewById(R.id.gv_chat_emotion);
        gridView.setAdapter(new ArrayAdapter<>(requireContext(), R.layout.item_chat_panel, R.id.tv_chat_panel_item, EmotionUtils.EMOJI));
        gridView.setOnItemClickListener((parent, itemView, position, id) ->
                GlobalOnItemClickManagerUtils.getInstance(requireContext()).insertEmotion(EmotionUtils.EMOJI.get(position)));
        view.findViewById(R.id.tv_chat_emotion_delete).setOnClickListener(v ->
                GlobalOnItemClickManagerUtils.getInstance(requireContext()).deleteEmotion());
        return view;
    }
}
