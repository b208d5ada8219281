package com.telritro.wsdj.record_new.fragment;

import android.media.MediaPlayer;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.Unbinder;

import com.blankj.utilcode.util.ToastUtils;
import com.telritro.wsdj.R;
import com.telritro.wsdj.record.listener.OnDatabaseChangedListener;
import com.telritro.wsdj.record_new.util.RecordUtil;

import java.io.IOException;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.List;
import java.util.Locale;

/**
 * 已保存的录音列表（RecordUtil 的库），新录音保存后自动刷新；点一条播放，再点停止。
 */
public class FilePreViewFragmentNew extends Fragment implements OnDatabaseChangedListener {

    @BindView(R.id.recyclerView)
    RecyclerView recyclerView;
    @BindView(R.id.rl_file_preview)
    RelativeLayout rlFilePreview;

    private Unbinder unbinder;
    private final List<RecordUtil.Recording> recordings = new ArrayList<>();
    private RecordingAdapter adapter;
    private MediaPlayer player;
    private long playingId = -1;

    public static FilePreViewFragmentNew newInstance() {
        return new FilePreViewFragmentNew();
    }

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_file_preview_new, container, false);
        unbinder = ButterKnife.bind(this, view);
        recyclerView.setLayoutManager(new LinearLayoutManager(getContext()));
        adapter = new RecordingAdapter();
        recyclerView.setAdapter(adapter);
        RecordUtil.getInstance().addOnDatabaseChangedListener(this);
        load();
        return view;
    }

    private void load() {
        recordings.clear();
        recordings.addAll(RecordUtil.getInstance().getRecordings());
        adapter.notifyDataSetChanged();
    }

    @Override
    public void onNewDatabaseEntryAdded() {
        load();
    }

    @Override
    public void onDatabaseEntryRenamed() {
        load();
    }

    private void play(RecordUtil.Recording recording) {
        boolean same = recording.id == playingId;
        stopPlaying();
        if (same) {
            return;
        }
        player = new MediaPlayer();
        try {
            player.setDataSource(recording.filePath);
            player.prepare();
            player.setOnCompletionListener(new MediaPlayer.OnCompletionListener() {
                @Override
                public void onCompletion(MediaPlayer mp) {
                    stopPlaying();
                }
            });
            player.start();
            playingId = recording.id;
        } catch (IOException | RuntimeException e) {
            stopPlaying();
            ToastUtils.showShort("无法播放该录音");
        }
    }

    private void stopPlaying() {
        if (player != null) {
            player.release();
            player = null;
        }
        playingId = -1;
    }

    @Override
    public void onDestroyView() {
        RecordUtil.getInstance().removeOnDatabaseChangedListener(this);
        stopPlaying();
        super.onDestroyView();
        unbinder.unbind();
    }

    private class RecordingAdapter extends RecyclerView.Adapter<RecordingAdapter.Holder> {

        class Holder extends RecyclerView.ViewHolder {
            final TextView name;
            final TextView info;

            Holder(View itemView) {
                super(itemView);
                name = itemView.findViewById(android.R.id.text1);
                info = itemView.findViewById(android.R.id.text2);
            }
        }

        @NonNull
        @Override
        public Holder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
            return new Holder(LayoutInflater.from(parent.getContext())
                    .inflate(android.R.layout.simple_list_item_2, parent, false));
        }

        @Override
        public void onBindViewHolder(@NonNull Holder holder, int position) {
            final RecordUtil.Recording recording = recordings.get(position);
            long seconds = recording.length / 1000;
            holder.name.setText(recording.name);
            holder.info.setText(String.format(Locale.CHINA, "%02d:%02d  %s", seconds / 60, seconds % 60,
                    new SimpleDateFormat("yyyy-MM-dd HH:mm", Locale.CHINA).format(new Date(recording.timeAdded))));
            holder.itemView.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    play(recording);
                }
            });
        }

        @Override
        public int getItemCount() {
            return recordings.size();
        }
    }
}
