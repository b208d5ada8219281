/*
 * Records speech with a cloud speech recognizer, shows the growing transcript in an editable field
 * next to a running chronometer, and on stop offers to save the text as a .txt file under the
 * external "/msc/" directory. Start asks for the audio permission, then reconfigures the
 * recognizer through resetParam and listens; each recognizer result goes to printResult, which
 * appends to previous_text and rebuilds the field. Pause stores the elapsed time so the next start
 * resumes the chronometer. Stop opens a bottom dialog whose buttons either return the text to the
 * caller as a JSON result or save the file and post its metadata over EventBus. The start counter
 * flag, previous_text and mRecognizeResults are shared by these handlers and cleared by stop,
 * reset and cancel.
 */
package com.telritro.wsdj.ui.ai.asr;

import android.Manifest;
import android.app.Dialog;
import android.content.Intent;
import android.content.SharedPreferences;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.os.Environment;
import android.os.Handler;
import android.os.SystemClock;
import android.util.Log;
import android.view.Gravity;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.Chronometer;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;
import android.widget.Toast;

import com.afollestad.materialdialogs.DialogAction;
import com.afollestad.materialdialogs.MaterialDialog;
import com.google.gson.Gson;
import com.iflytek.cloud.InitListener;
import com.iflytek.cloud.RecognizerListener;
import com.iflytek.cloud.RecognizerResult;
import com.iflytek.cloud.SpeechConstant;
import com.iflytek.cloud.SpeechError;
import com.iflytek.cloud.SpeechRecognizer;
import com.iflytek.cloud.SpeechUtility;
import com.telritro.coremodule.base.activity.BaseNoTitleActivity;
import com.telritro.wsdj.R;
import com.telritro.wsdj.ui.ai.ocr.FileUtil;
import com.tbruyelle.rxpermissions2.Permission;
import com.tbruyelle.rxpermissions2.RxPermissions;
import com.ralverex.base.utils.MaterialDialogUtils;
import com.ralverex.base.utils.ToastUtils;
import com.synetra.xunfe.JsonParser;
import com.synetra.xunfe.bean.VoiceFileBean;
import com.synetra.xunfe.utils.DataFormatUtils;
import com.synetra.xunfe.utils.FileUtils;

import io.reactivex.functions.Consumer;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.LinkedHashMap;

import org.greenrobot.eventbus.EventBus;
import org.json.JSONException;
import org.json.JSONObject;

import pl.droidsonroids.gif.GifImageView;

/**
 * Button visibility encodes the state: idle shows start, cancel and file list; recording shows
 * pause, stop and reset; paused shows start and stop.
 */
public class VoiceRecActivity extends BaseNoTitleActivity implements View.OnClickListener {

    ImageView xrcancel;

    ImageView xrReset;

    ImageView xrStart;

    ImageView xrPause;

    ImageView xrStop;

    ImageView xrFileLists;

    Chronometer timer;

    GifImageView gif_bar;

    TextView in_preparation;

    EditText toComfirmFileName;

    EditText xf_recognize_text;
    private static final String TAG = "RecgnitionActivity22222";
    TextView tv_confirm;
    TextView tv_cancel;
    SpeechRecognizer mIat; // 语音听写对象
    Dialog dialog;
    /**
     * Holds only the text parsed from the most recent recognizer result, replaced on every result.
     */
    String text = "";
    /**
     * Every parsed fragment since the last stop or reset, each followed by one space; it drives
     * the empty-input check, the text returned to the caller and the display from the second start
     * onward.
     */
    String previous_text = "";
    /**
     * Timestamp set by resetParam on every start; it is the shared stem of the .wav and .txt names
     * and is stored in fileBean.
     */
    private String fileTime;
    private RxPermissions rxPermissions;
    /**
     * Overwritten in onCreate with the intent extra, which is null when the extra is absent, so
     * the dialog handlers check for null before comparing with "1".
     */
    private String is_call_from_h5 = "0";
    /**
     * Reused for every return to the caller; put replaces the single key, so the object always
     * carries only the latest transcript.
     */
    JSONObject jsonobject = new JSONObject();

    @Override
    protected int getLayoutId() {
        return R.layout.activity_voice_rec;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_voice_rec);
        // Keeps the screen awake while recording; onDestroy clears the flag.
        getWindow().addFlags(WindowManager.LayoutParams.FLAG_KEEP_SCREEN_ON);
        // The utility must exist before init creates any recognizer, so this call comes before
        // init().
        SpeechUtility.createUtility(this, "appid=" + "YOUR_APP_ID");
        rxPermissions = new RxPermissions(this);
        // Read before init() so the dialog handlers created there see the caller mode.
        is_call_from_h5 = getIntent().getStringExtra("is_call_from_h5");
        Log.d(TAG, "onCreate: is_call_from_h5 = " + is_call_from_h5);
        init();
    }

    @Override
    protected void init() {
        ((LinearLayout) findViewById(com.zx.dmxd.R.id.ll_back)).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });
        ((TextView) findViewById(R.id.tv_title_left)).setText("");
        ((TextView) findViewById(com.zx.dmxd.R.id.tv_title)).setText("语音识别");

        // Set here so the file list works before anything is recorded; resetParam sets the same
        // directory again on each start.
        path = Environment.getExternalStorageDirectory() + "/msc/";

        xrcancel = findViewById(R.id.xf_recognize_cancel);
        xrReset = findViewById(R.id.xf_recognize_reset);
        xrStart = findViewById(R.id.xf_recognize_start);
        xrPause = findViewById(R.id.xf_recognize_pause);
        xrStop = findViewById(R.id.xf_recognize_stop);
        xrFileLists = findViewById(R.id.xf_recognize_fileLists);

        timer = findViewById(R.id.timer);

        gif_bar = findViewById(R.id.gif_bar);
        in_preparation = findViewById(R.id.in_preparation);

        xf_recognize_text = findViewById(R.id.xf_recognize_text);

        xrcancel.setOnClickListener(this);
        xrReset.setOnClickListener(this);
        xrStart.setOnClickListener(this);
        xrPause.setOnClickListener(this);
        xrFileLists.setOnClickListener(this);
        // Returning false leaves the long press unconsumed, so it has no effect of its own.
        xrStart.setOnLongClickListener(new View.OnLongClickListener() {
            @Override
            public boolean onLongClick(View v) {
                return false;
            }
        });
        //识别结果设置完成之后，点击停止
        xrStop.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Stop handler: it halts both recognizers, schedules the save dialog and returns
                // the screen to the idle state at once.
                in_preparation.setVisibility(View.VISIBLE);
                gif_bar.setVisibility(View.INVISIBLE);
                timer.stop();

                // 在这里弹出保存文件的对话框
                dialog = new Dialog(VoiceRecActivity.this, R.style.DialogTheme);
                View rootView = View.inflate(VoiceRecActivity.this, R.layout.dialog_save_file_layout, null);
                dialog.setContentView(rootView);
                Window dialogWindow = dialog.getWindow();
                dialogWindow.setGravity(Gravity.BOTTOM);
                dialogWindow.setWindowAnimations(R.style.main_menu_animStyle);
                dialogWindow.setLayout(WindowManager.LayoutParams.MATCH_PARENT,
                        WindowManager.LayoutParams.WRAP_CONTENT);
                toComfirmFileName = dialog.findViewById(R.id.et_file_name);
                tv_cancel = dialog.findViewById(R.id.tv_cancel);
                tv_confirm = dialog.findViewById(R.id.tv_confirm);

                // Both recognizers are stopped, since start may have set both listening.
                mRecognize.stopListening();
                if (mIat != null) {
                    mIat.stopListening();
                }
                // The 200 ms delay runs the check after any onResult callbacks already queued on
                // the main thread, so late fragments still count toward previous_text.
                new Handler().postDelayed(
                        new Runnable() {
                            public void run() {
                                Log.d(TAG, "onClick: xf_recognize_text.getText().toString() = " + xf_recognize_text.getText().toString());
                                Log.d(TAG, "onClick: previous_text = " + previous_text);
                                Log.d(TAG, "onClick: text = " + text);
                                // The dialog opens only when previous_text is neither "" nor " ";
                                // since printResult adds a space after each fragment, one empty
                                // fragment leaves " " and is treated as nothing said.
                                if (!(previous_text.equals("") || previous_text.equals(" ") || previous_text.equals(null) || previous_text.equals(null))) {
                                    dialog.show();
                                } else {
                                    Log.d(TAG, "onClick: 你好像什么都没说------------------");
                                    showTip("你好像什么都没说");
                                }
                            }
                        }, 200);
                // Dialog cancel: in caller mode it returns the transcript and finishes; otherwise
                // the transcript is discarded without saving anything.
                dialog.findViewById(R.id.tv_cancel).setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        if (is_call_from_h5 != null ) {
                            if (is_call_from_h5.equals("1")) {
                                try {
                                    jsonobject.put("识别结果", previous_text);
                                } catch (Exception e) {
                                    e.printStackTrace();
                                }
                                Intent intent = new Intent();
                                intent.putExtra("result", jsonobject.toString());
                                setResult(RESULT_OK, intent);
                                finish();
                            }
                        }
                        text = "";
                        previous_text = "";
                        xf_recognize_text.setText(null);
                        gif_bar.setVisibility(View.INVISIBLE);
                        in_preparation.setVisibility(View.VISIBLE);
                        dialog.dismiss();
                    }
                });
                // Dialog confirm: in caller mode it returns the transcript as JSON under the key
                // "识别结果" and finishes; the file is also written, because finish() does not end
                // this method.
                dialog.findViewById(R.id.tv_confirm).setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        if (is_call_from_h5 != null ) {
                            //H5调起
                            if (is_call_from_h5.equals("1")) {
                                try {
                                    jsonobject.put("识别结果", previous_text);
                                } catch (Exception e) {
                                    e.printStackTrace();
                                }
                                Intent intent = new Intent();
                                intent.putExtra("result", jsonobject.toString());
                                setResult(RESULT_OK, intent);
                                finish();
                            }
                        }
                        // The name comes from the dialog field, which the stop handler pre-fills
                        // with textName, so an untouched field saves as "<fileTime>.txt".
                        textName = toComfirmFileName.getText().toString();
                        savefiles();
                        text = "";
                        previous_text = "";
                        xf_recognize_text.setText(null);
                        gif_bar.setVisibility(View.INVISIBLE);
                        in_preparation.setVisibility(View.VISIBLE);
                        dialog.dismiss();
                    }
                });

                /**
                 * 功能归零，显示与时间相关的控件
                 */
                timer.setBase(SystemClock.elapsedRealtime());
                // These resets run before the delayed check and regardless of its outcome; flag 0
                // makes the next start begin the chronometer again at zero.
                recordTime = 0;
                toComfirmFileName.setText(textName);
                flag = 0;
                mRecognizeResults.clear();
                xrcancel.setVisibility(View.VISIBLE);
                xrPause.setVisibility(View.GONE);
                xrStart.setVisibility(View.VISIBLE);
                xrStop.setVisibility(View.GONE);
                xrFileLists.setVisibility(View.VISIBLE);
                xrReset.setVisibility(View.GONE);
                in_preparation.setVisibility(View.VISIBLE);
                gif_bar.setVisibility(View.INVISIBLE);
            }
        });


        // 使用SpeechRecognizer对象，可根据回调消息自定义界面；
        mSharedPreferences = getSharedPreferences("com.example.thirdsdk", MODE_PRIVATE);
        // Second recognizer; its init code also goes to mInitListener, and it only listens when
        // the "show_dialog" preference is false.
        mRecognize = SpeechRecognizer.createRecognizer(this, mInitListener);
        xf_recognize_text.setText(null);
        // One bean for the whole activity; each save overwrites its fields before posting it.
        fileBean = new VoiceFileBean();
    }

    private String textName;

    /**
     * Copies the latest names, directory and timestamp into fileBean, writes the editable field's
     * text (including any user edits) to path + textName, then posts the bean as a JSON string on
     * EventBus for whatever subscribers exist. The bean's text path holds the file name only; the
     * directory is in its path field.
     */
    private void savefiles() {
        //加入fileBean
        fileBean.setVoiceName(voiceName);
        fileBean.setPath(path);
        fileBean.setFileTime(fileTime);
        fileBean.setTextPath(textName);

        FileUtils.createFile(path, textName);
        FileUtils.writeToFile(xf_recognize_text.getText().toString(), path, textName);

        EventBus.getDefault().post(new Gson().toJson(fileBean));
        //提示用户文件已保存
        showTip("文件已保存");
    }

    /**
     * Start and file list first request a runtime permission when the SDK level is above 21;
     * requestEachCombined emits one combined result, split into granted, denied with rationale
     * (toast) and denied with "never ask" (settings dialog). Stop has its own listener set in
     * init.
     */
    @Override
    public void onClick(View v) {
        int id = v.getId();
        if (id == R.id.xf_recognize_cancel) {
            cancel();
        } else if (id == R.id.xf_recognize_reset) {
            reset();
        } else if (id == R.id.xf_recognize_start) {
            if (Build.VERSION.SDK_INT > 21) {
                rxPermissions.requestEachCombined(Manifest.permission.RECORD_AUDIO).subscribe(new Consumer<Permission>() {
                    @Override
                    public void accept(Permission permission) throws Exception {
                        if (permission.granted) {
                            // 用户已经同意该权限
                            start();
                        } else if (permission.shouldShowRequestPermissionRationale) {
                            // 用户拒绝了该权限，没有选中『不再询问』（Never ask again）,那么下次再次启动时，还会提示请求权限的对话框
                            ToastUtils.showShort("录制音频权限被拒绝，语音识别需要您授予权限才能使用");
                        } else {
                            // 用户拒绝了该权限，并且选中『不再询问』
                            DeniedPermissionWithAskNeverAgain();
                        }
                    }
                });

            } else {
                start();
            }
        } else if (id == R.id.xf_recognize_pause) {
            pause();
        } else if (id == R.id.xf_recognize_fileLists) {
            if (Build.VERSION.SDK_INT > 21) {
                rxPermissions.requestEachCombined(Manifest.permission.WRITE_EXTERNAL_STORAGE).subscribe(new Consumer<Permission>() {
                    @Override
                    public void accept(Permission permission) throws Exception {
                        if (permission.granted) {
                            // 用户已经同意该权限
                            fileLists();
                        } else if (permission.shouldShowRequestPermissionRationale) {
                            // 用户拒绝了该权限，没有选中『不再询问』（Never ask again）,那么下次再次启动时，还会提示请求权限的对话框
                            ToastUtils.showShort("查看本地文件权限被拒绝，该功能需要您授予权限才能使用");
                        } else {
                            // 用户拒绝了该权限，并且选中『不再询问』
                            DeniedPermissionWithAskNeverAgain();
                        }
                    }
                });

            } else {
                fileLists();
            }
        }

    }

    /**
     * 初始化监听器。
     */
    private InitListener mInitListener = new InitListener() {
        @Override
        public void onInit(int code) {
            Log.d(TAG, "SpeechRecognizer init() code = " + code);
            if (code != 0) {
                showTip("初始化失败，错误码：" + code);
            }
        }
    };
    private SpeechRecognizer mRecognize;
    /**
     * Result fragments of the current listening session keyed by their "sn" field; the
     * LinkedHashMap keeps arrival order for concatenation, and a repeated sn replaces the earlier
     * text.
     */
    private HashMap<String, String> mRecognizeResults = new LinkedHashMap<String, String>();//获取识别结果
    VoiceFileBean fileBean;
    /**
     * Only end-of-speech, results and errors have handlers with code; volume, begin and event
     * callbacks are empty.
     */
    private RecognizerListener mRecogListener = new RecognizerListener() {

        @Override
        public void onVolumeChanged(int volume, byte[] data) {
        }

        @Override
        public void onBeginOfSpeech() {
        }

        @Override
        public void onEndOfSpeech() {
            showTip("结束说话");
        }

        @Override
        public void onResult(RecognizerResult result, boolean isLast) {
            Log.d(TAG, result.getResultString());
            printResult(result);
        }

        @Override
        public void onError(SpeechError error) {
            showTip(error.getPlainDescription(true));
        }

        @Override
        public void onEvent(int eventType, int arg1, int arg2, Bundle obj) {

        }
    };
    private String voiceName;
    private String path;
    /**
     * Elapsed chronometer milliseconds at the last pause; start subtracts it from the current time
     * to resume counting.
     */
    long recordTime;
    private SharedPreferences mSharedPreferences;  //声明SharedPreferences

    /**
     * Example: first session, results with sn 1 "你好" and sn 2 "世界" give previous_text "你好 世界 " and
     * a map that joins to "你好世界", shown because flag is 1. After pause and another start, flag is
     * 2, so the field shows previous_text with its spaces. On a JSON error the method returns
     * after both strings are updated but before the field is refreshed.
     */
    private void printResult(RecognizerResult results) {
        previous_text = previous_text + JsonParser.parseIatResult(results.getResultString()) + " ";
        text = JsonParser.parseIatResult(results.getResultString());
        String sn = null;
        // 读取json结果中的sn字段
        try {
            JSONObject resultJson = new JSONObject(results.getResultString());
            // optString yields "" when the field is missing, so all such results share the key ""
            // and overwrite each other.
            sn = resultJson.optString("sn");
        } catch (JSONException e) {
            e.printStackTrace();
            return;
        }


        mRecognizeResults.put(sn, text);

        StringBuffer resultBuffer = new StringBuffer();
        for (String key : mRecognizeResults.keySet()) {
            resultBuffer.append(mRecognizeResults.get(key));
        }
        //第二次及以后开始听写时，显示累计的previous_text
        Log.d(TAG, "2-printResult: text = " + text);
        Log.d(TAG, "2-printResult: previous_text = " + previous_text);
        Log.d(TAG, "printResult: resultBuffer.toString() = " + resultBuffer.toString());
        // flag counts starts: the first session shows the ordered map joined without spaces; later
        // sessions show the whole accumulated previous_text.
        if (flag < 2) {
            xf_recognize_text.setText(resultBuffer.toString());
        } else {
            xf_recognize_text.setText(previous_text);
        }
        // Moves the cursor to the end so the newest text stays in view.
        xf_recognize_text.setSelection(xf_recognize_text.length());
    }

    /**
     * Creates mIat on the first call and starts it listening with mRecogListener at the end.
     */
    public void resetParam() {
        // 1.创建SpeechRecognizer对象，第二个参数：本地听写时传InitListener
        if (mIat == null) {
            mIat = SpeechRecognizer.createRecognizer(VoiceRecActivity.this, mInitListener);
        }
        // 2.设置听写参数
        mIat.setParameter(SpeechConstant.CLOUD_GRAMMAR, null);
        // Clearing grammar and subject selects free dictation; results come back as JSON for
        // printResult and JsonParser.
        mIat.setParameter(SpeechConstant.SUBJECT, null);
        mIat.setParameter(SpeechConstant.RESULT_TYPE, "json");
        //此处engineType为“cloud”
        mIat.setParameter(SpeechConstant.ENGINE_TYPE, SpeechConstant.TYPE_CLOUD);
        // 设置语言
        mIat.setParameter(SpeechConstant.ACCENT, "mandarin");
        // Default "mandarin"; "en_us" selects English, and any other stored value selects Chinese
        // with that value as the accent.
        String lag = mSharedPreferences.getString("recognize_language_preference", "mandarin");
        if ("en_us".equals(lag)) {
            // 设置语言
            mIat.setParameter(SpeechConstant.LANGUAGE, "en_us");
        } else {
            // 设置语言
            mIat.setParameter(SpeechConstant.LANGUAGE, "zh_cn");
            // 设置语言区域
            mIat.setParameter(SpeechConstant.ACCENT, lag);
        }

        // 设置前端点
        mIat.setParameter(SpeechConstant.VAD_BOS, "400000");
        // 设置后端点
        mIat.setParameter(SpeechConstant.VAD_EOS, "100000");
        // 设置标点符号,设置为"0"返回结果无标点,设置为"1"返回结果有标点
        mIat.setParameter(SpeechConstant.ASR_PTT, "1");

        // Recorded audio is also written as a WAV file so it can be kept with the transcript.
        mIat.setParameter(SpeechConstant.AUDIO_FORMAT, "wav");

        // Because this runs on every start, resumes included, the names saved by savefiles come
        // from the most recent start.
        fileTime = DataFormatUtils.stampToDate(DataFormatUtils.getSystemData());
        voiceName = fileTime + ".wav";
        textName = fileTime + ".txt";
        path = Environment.getExternalStorageDirectory() + "/msc/";
        mIat.setParameter(SpeechConstant.ASR_AUDIO_PATH, path + voiceName);

        String filePath = Environment.getExternalStorageDirectory() + "/msc/" + fileTime + ".wav";
        mIat.setParameter(SpeechConstant.ASR_AUDIO_PATH, filePath);

        // 开始识别，并设置监听器，获取回调信息
        mIat.startListening(mRecogListener);
    }

    /**
     * Stops the dialog-free recognizer, drops its results and closes the screen without saving.
     */
    public void cancel() {
        flag = 0;
        mRecognize.cancel();
        mRecognizeResults.clear();
        finish();
    }

    /**
     * Reaches 1 on the first start and 2 or more on resumes; stop, reset and cancel return it to
     * 0.
     */
    private int flag = 0;//记录点击开始的次数

    /**
     * Cancels both recognizers and clears the timer, counters and transcript; it then shows start
     * and stop and hides cancel and the file list.
     */
    public void reset() {
        mRecognize.cancel();
        if (mIat != null) {
            mIat.cancel();
        }
        timer.stop();
        timer.setBase(SystemClock.elapsedRealtime());
        recordTime = 0;
        flag = 0;
        text = "";
        previous_text = "";
        xf_recognize_text.setText(null);

        xrStart.setVisibility(View.VISIBLE);
        xrFileLists.setVisibility(View.GONE);
        xrPause.setVisibility(View.GONE);
        xrStop.setVisibility(View.VISIBLE);
        xrcancel.setVisibility(View.GONE);
        gif_bar.setVisibility(View.INVISIBLE);
        in_preparation.setVisibility(View.VISIBLE);
    }

    public void stop() {

    }

    public void start() {
        // Pre-increment: from 0 the first start yields 1 and takes the else branch; a start after
        // pause yields 2 and resumes from recordTime.
        if (++flag >= 2) {
            //已经有文字了，所以从上一次暂停的时间开始计时
            timer.setBase(SystemClock.elapsedRealtime() - recordTime);
            // Evaluated once per start and not refreshed while running. First start: 0 ms elapsed
            // gives format "00:%s". Resume after recordTime 65000 ms: 65000 / 1000 / 3600 = 0 gives
            // "00:%s".
            int hour = (int) ((SystemClock.elapsedRealtime() - timer.getBase()) / 1000 / 3600);
            timer.setFormat("0" + String.valueOf(hour) + ":%s");
            timer.start();
        } else {
            //第一次点击使用这个
            timer.setBase(SystemClock.elapsedRealtime());
            int hour = (int) ((SystemClock.elapsedRealtime() - timer.getBase()) / 1000 / 60);
            timer.setFormat("0" + String.valueOf(hour) + ":%s");
            timer.start();
        }

        xrStart.setVisibility(View.GONE);
        xrFileLists.setVisibility(View.GONE);
        xrPause.setVisibility(View.VISIBLE);
        xrStop.setVisibility(View.VISIBLE);
        xrcancel.setVisibility(View.GONE);
        xrReset.setVisibility(View.VISIBLE);
        gif_bar.setVisibility(View.VISIBLE);
        in_preparation.setVisibility(View.INVISIBLE);

        //每次开始识别都重置一次参数
        resetParam();
        // Cleared after resetParam so sn keys from the previous session do not mix in; the field
        // is filled with previous_text so earlier text stays visible.
        mRecognizeResults.clear();
        xf_recognize_text.setText(previous_text);

        // The default is true, so by default only mIat, started in resetParam, listens.
        if (!mSharedPreferences.getBoolean("show_dialog", true)) {
            int ret = mRecognize.startListening(mRecogListener);
            if (ret != 0) {
                showTip("听写失败" + "," + "错误码：" + ret);
            }
        }

    }

    /**
     * Example: base 10000 ms and stop at 75000 ms store 65000, which start subtracts from the
     * clock so the display carries on from 01:05.
     */
    public void pause() {

        timer.stop();
        recordTime = SystemClock.elapsedRealtime() - timer.getBase();

        gif_bar.setVisibility(View.INVISIBLE);
        in_preparation.setVisibility(View.VISIBLE);

        xrStart.setVisibility(View.VISIBLE);
        xrFileLists.setVisibility(View.GONE);
        xrPause.setVisibility(View.GONE);
        xrStop.setVisibility(View.VISIBLE);

        mRecognize.stopListening();
        if (mIat != null) {
            mIat.stopListening();
        }
    }

    /**
     * The .txt names are gathered only for logging; the list screen is opened with no extras.
     */
    public void fileLists() {
        // 获取path下所有.txt文件，并打开文件列表页面
        ArrayList<AsrRecFileLists> ss = FileUtil.getFileName(path, ".txt");
        Log.d(TAG, "fileLists-result:" + ss);
        for (int i = 0; i < ss.size(); i++) {
            Log.d(TAG, "fileLists: ss.get(" + i + ").ToString()= " + ss.get(i).ToString());
        }
        startActivity(new Intent(VoiceRecActivity.this, AsrRecFileListsActivity.class));
    }


    private void showTip(String str) {
        Toast.makeText(this, str, Toast.LENGTH_SHORT).show();
    }


    /**
     * Releases both recognizers and then the utility created in onCreate; mRecognize always exists
     * here because init creates it.
     */
    @Override
    protected void onDestroy() {
        super.onDestroy();
        mRecognize.cancel();
        mRecognize.destroy();
        if (mIat != null) {
            mIat.cancel();
            mIat.destroy();
        }
        SpeechUtility.getUtility().destroy();
        getWindow().clearFlags(WindowManager.LayoutParams.FLAG_KEEP_SCREEN_ON);
    }

    /**
     * 当用户选中不再提示的某个权限，被拒绝时的对话框
     */
    private void DeniedPermissionWithAskNeverAgain() {
        // The positive button opens this app's system details page, built from a "package:" URI,
        // where the denied permission can be granted.
        MaterialDialogUtils.showBasicDialog(this, "由于您勾选了不再提示，如需使用该功能，请到设置里授予相关权限")
                .onPositive(new MaterialDialog.SingleButtonCallback() {
                    @Override
                    public void onClick(MaterialDialog dialog, DialogAction which) {
                        if (which == DialogAction.POSITIVE) {
                            Intent mIntent = new Intent("android.settings.APPLICATION_DETAILS_SETTINGS");
                            Uri mUri = Uri.parse("package:" + getPackageName());
                            mIntent.setData(mUri);
                            startActivity(mIntent);
                        } else {
                            dialog.dismiss();
                        }
                    }
                }).show();
    }
}
