package com.telritro.wsdj.record_new.fragment;

import android.Manifest;
import android.content.pm.PackageManager;
import android.media.MediaRecorder;
import android.os.Bundle;
import android.os.SystemClock;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Chronometer;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.content.ContextCompat;
import androidx.fragment.app.Fragment;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.Unbinder;

import com.blankj.utilcode.util.ToastUtils;
import com.melnykov.fab.FloatingActionButton;
import com.telritro.wsdj.R;
import com.telritro.wsdj.record.utils.MySharedPreferences;
import com.telritro.wsdj.record_new.util.CancelTimeEvent;
import com.telritro.wsdj.record_new.util.RecordUtil;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

import java.io.File;
import java.io.IOException;
import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.Locale;

/**
 * 录音：点录音键开始，计时器走；再点停止，底部出现保存（iv_record_ok）和放弃（iv_record_clear）。
 * 保存把录音记进 RecordUtil 的库，列表页随之刷新；放弃删掉文件。
 * 页面退出时（CancelTimeEvent）正在录的录音停止并丢弃。
 */
public class RecordFragmentNew extends Fragment {

    @BindView(R.id.chronometer)
    Chronometer chronometer;
    @BindView(R.id.recordProgressBar)
    ProgressBar recordProgressBar;
    @BindView(R.id.iv_sound)
    ImageView ivSound;
    @BindView(R.id.iv_record_ok)
    ImageView ivRecordOk;
    @BindView(R.id.btn_Record)
    FloatingActionButton btnRecord;
    @BindView(R.id.iv_record_clear)
    ImageView ivRecordClear;
    @BindView(R.id.rl_bottom_layout)
    RelativeLayout rlBottomLayout;
    @BindView(R.id.rl_record)
    RelativeLayout rlRecord;
    @BindView(R.id.tv_state)
    TextView tvState;

    private Unbinder unbinder;
    private MediaRecorder recorder;
    private boolean recording = false;
    /** 已录完、待保存或放弃的文件 */
    private File recordFile;
    private String recordName;
    private long startTime;
    private long recordLength;

    public static RecordFragmentNew newInstance() {
        return new RecordFragmentNew();
    }

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_record_new, container, false);
        unbinder = ButterKnife.bind(this, view);
        rlBottomLayout.setVisibility(View.GONE);
        recordProgressBar.setVisibility(View.GONE);
        tvState.setText("点击按钮开始录音");
        EventBus.getDefault().register(this);
        return view;
    }

    public void onViewClicked(View v) {
        int id = v.getId();
        if (id == R.id.btn_Record) {
            if (recording) {
                stopRecording();
            } else {
                startRecording();
            }
        } else if (id == R.id.iv_record_ok) {
            saveRecording();
        } else if (id == R.id.iv_record_clear) {
            discardRecording();
        }
    }

    private void startRecording() {
        if (ContextCompat.checkSelfPermission(requireContext(), Manifest.permission.RECORD_AUDIO)
                != PackageManager.PERMISSION_GRANTED) {
            requestPermissions(new String[]{Manifest.permission.RECORD_AUDIO}, 1);
            return;
        }
        if (recordFile != null) {
            // 上一段没保存的录音丢弃
            discardRecording();
        }
        File dir = new File(requireContext().getExternalFilesDir(null), "record");
        if (!dir.exists() && !dir.mkdirs()) {
            ToastUtils.showShort("无法创建录音目录");
            return;
        }
        recordName = "录音_" + new SimpleDateFormat("yyyyMMdd_HHmmss", Locale.CHINA).format(new Date());
        recordFile = new File(dir, recordName + ".mp4");
        recorder = new MediaRecorder();
        recorder.setAudioSource(MediaRecorder.AudioSource.MIC);
        recorder.setOutputFormat(MediaRecorder.OutputFormat.MPEG_4);
        recorder.setAudioEncoder(MediaRecorder.AudioEncoder.AAC);
        recorder.setAudioChannels(1);
        if (MySharedPreferences.getPrefHighQuality(requireContext())) {
            recorder.setAudioSamplingRate(44100);
            recorder.setAudioEncodingBitRate(192000);
        }
        recorder.setOutputFile(recordFile.getAbsolutePath());
        try {
            recorder.prepare();
            recorder.start();
        } catch (IOException | RuntimeException e) {
            releaseRecorder();
            recordFile = null;
            ToastUtils.showShort("录音失败");
            return;
        }
        recording = true;
        startTime = System.currentTimeMillis();
        chronometer.setBase(SystemClock.elapsedRealtime());
        chronometer.start();
        recordProgressBar.setVisibility(View.VISIBLE);
        rlBottomLayout.setVisibility(View.GONE);
        tvState.setText("正在录音…");
    }

    private void stopRecording() {
        try {
            recorder.stop();
        } catch (RuntimeException e) {
            // 录音太短时 stop 会失败，这段录音作废
            if (recordFile != null) {
                recordFile.delete();
            }
            recordFile = null;
        }
        releaseRecorder();
        recording = false;
        recordLength = System.currentTimeMillis() - startTime;
        chronometer.stop();
        recordProgressBar.setVisibility(View.GONE);
        if (recordFile != null) {
            rlBottomLayout.setVisibility(View.VISIBLE);
            tvState.setText("录音完成，保存或放弃");
        } else {
            tvState.setText("点击按钮开始录音");
        }
    }

    private void saveRecording() {
        if (recordFile == null) {
            return;
        }
        RecordUtil.getInstance().addRecording(recordName, recordFile.getAbsolutePath(), recordLength);
        ToastUtils.showShort("已保存");
        recordFile = null;
        reset();
    }

    private void discardRecording() {
        if (recordFile != null) {
            recordFile.delete();
            recordFile = null;
        }
        reset();
    }

    private void reset() {
        chronometer.setBase(SystemClock.elapsedRealtime());
        rlBottomLayout.setVisibility(View.GONE);
        tvState.setText("点击按钮开始录音");
    }

    private void releaseRecorder() {
        if (recorder != null) {
            recorder.release();
            recorder = null;
        }
    }

    /** 录音页退出：停止并丢弃正在录的录音 */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onCancelTimeEvent(CancelTimeEvent event) {
        if (recording) {
            stopRecording();
        }
        discardRecording();
    }

    @Override
    public void onDestroyView() {
        EventBus.getDefault().unregister(this);
        if (recording) {
            stopRecording();
            discardRecording();
        }
        releaseRecorder();
        super.onDestroyView();
        unbinder.unbind();
    }
}
