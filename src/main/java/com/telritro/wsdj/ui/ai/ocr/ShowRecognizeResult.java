/*
 * Shows OCR text passed in by the launching screen in an editable field and offers actions on it.
 * The user can toggle a preview of the source photo, retake a photo to recognize again, start a
 * fresh OcrActivity, copy the text, or export it to a .txt file. An exported file can then be sent
 * as a chat file message through ForwardActivity or through the system share chooser. A camera
 * retake returns through onActivityResult, which runs RecognizeService on the saved photo path and
 * replaces the editor text while a CustomDialog is shown.
 */
package com.telritro.wsdj.ui.ai.ocr;

import android.app.Dialog;
import android.content.ClipData;
import android.content.ClipboardManager;
import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.os.Environment;
import android.text.method.ScrollingMovementMethod;
import android.util.Log;
import android.view.Gravity;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;
import android.widget.Toast;

import com.baidu.ocr.ui.camera.CameraActivity;
import com.google.gson.Gson;
import com.telritro.coremodule.base.activity.BaseNoTitleActivity;
import com.telritro.wsdj.R;
import com.telritro.wsdj.chat.activity.forward.ForwardActivity;
import com.telritro.wsdj.event.chat.UploadEvent;
import com.telritro.wsdj.model.conversation.session.ImMessageModelData;
import com.telritro.wsdj.utils.DataFormatUtils;
import com.telritro.wsdj.utils.FileUtils;
import com.telritro.wsdj.utils.account.AccountUtil;
import com.ralverex.base.global.ApiName;

import java.io.File;
import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.UUID;

public class ShowRecognizeResult extends BaseNoTitleActivity {

    private static final String TAG = "ShowRecognizeResult";
    /**
     * This code launches CameraActivity and is matched again in onActivityResult, so both places
     * must use the same value.
     */
    private static final int REQUEST_CODE_GENERAL = 105;
    /**
     * Shared by buildImageMessage to serialize the UploadEvent into the message content.
     */
    public static Gson gson = new Gson();
    /**
     * Click counter for the photo preview toggle. It starts at 1, so the first click makes it 2
     * (even) and shows the photo, and the second makes it 3 and hides it.
     */
    public int i = 1;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_show_recognize_result);

        TextView tv_title = findViewById(com.zx.dmxd.R.id.tv_title);
        tv_title.setText("识别成功");
        LinearLayout ll_back = findViewById(com.zx.dmxd.R.id.ll_back);
        ll_back.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                finish();
            }
        });

        // Requires the launching intent to carry a Bundle under "bun" that holds the recognized
        // text as "data" and the photo path as "picFile".
        Bundle bundle = getIntent().getBundleExtra("bun");
        String result = bundle.getString("data");
        final String picFile = bundle.getString("picFile");


        Log.d(TAG, "onCreate: picFile = " + picFile);
        Log.d(TAG, "onCreate: result = \n" + result);

        EditText show_result = findViewById(R.id.show_result);
        // The field is editable, so copy and export read its current text, which may differ from
        // the original result.
        show_result.setText(result);
        show_result.setTextIsSelectable(true);
        show_result.setMovementMethod(ScrollingMovementMethod.getInstance());


        // The timestamp is taken once here, so every export from this activity instance produces
        // the same file name.
        SimpleDateFormat sdf = new SimpleDateFormat("yyyy年MM月dd日 HH:mm:ss:SSS");
        java.util.Date nowDate = new java.util.Date(System.currentTimeMillis());

        LinearLayout pic_was_take_lin = findViewById(R.id.pic_was_take_lin);
        ImageView pic_was_take = findViewById(R.id.pic_was_take);
        ImageView show_pic = findViewById(R.id.show_pic);
        final LinearLayout re_recognize = findViewById(R.id.re_recognize);
        LinearLayout continue_recognize = findViewById(R.id.continue_recognize);
        LinearLayout copy_text = findViewById(R.id.copy_text);
        LinearLayout export_text = findViewById(R.id.export_text);
        show_pic.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                i++;
                // Even counts show the photo and swap the button icon; odd counts hide the preview
                // again.
                if (i % 2 == 0) {
                    show_pic.setImageResource(R.mipmap.nav_icon_3);
                    // The photo is reloaded from picFile each time the preview opens.
                    pic_was_take.setImageURI(Uri.fromFile(new File(picFile)));
                    pic_was_take_lin.setVisibility(View.VISIBLE);
                } else {
                    show_pic.setImageResource(R.mipmap.nav_icon_2);
                    pic_was_take_lin.setVisibility(View.GONE);
                }

            }
        });

        re_recognize.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                Intent intent = new Intent(ShowRecognizeResult.this, CameraActivity.class);
                // The camera writes to FileUtil.getSaveFile, and onActivityResult reads that same
                // path back for recognition.
                intent.putExtra(CameraActivity.KEY_OUTPUT_FILE_PATH, FileUtil.getSaveFile(getApplication()).getAbsolutePath());
                intent.putExtra(CameraActivity.KEY_CONTENT_TYPE, CameraActivity.CONTENT_TYPE_GENERAL);
                startActivityForResult(intent, REQUEST_CODE_GENERAL);
            }
        });


        continue_recognize.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                Intent intent = new Intent(ShowRecognizeResult.this, OcrActivity.class);
                // OcrActivity receives a marker extra telling it recognition is being continued.
                // This activity stays on the back stack.
                intent.putExtra("data2","continueRecognize");
                startActivity(intent);
            }
        });

        copy_text.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                ClipboardManager clipboard = (ClipboardManager) getSystemService(Context.CLIPBOARD_SERVICE);
                ClipData clip = ClipData.newPlainText("Label", show_result.getText().toString());
                clipboard.setPrimaryClip(clip);
                Toast.makeText(ShowRecognizeResult.this, "内容已复制", Toast.LENGTH_SHORT).show();
            }
        });


        export_text.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Export target: a folder named for OCR results inside a folder named after the
                // package, under the external storage root.
                String filepath = Environment.getExternalStorageDirectory() + "/" + getPackageName() + "/ocr识别结果/";
                final String filename1 = "识别结果_" + sdf.format(nowDate) + ".txt";
                String filename2 = sdf.format(nowDate);

                // First dialog: a full-width sheet anchored to the bottom that offers "save as
                // TXT" or cancel.
                final Dialog dialog = new Dialog(ShowRecognizeResult.this, R.style.DialogTheme);
                View view1 = View.inflate(ShowRecognizeResult.this, R.layout.dialog_custom_layout, null);
                dialog.setContentView(view1);
                Window window = dialog.getWindow();
                window.setGravity(Gravity.BOTTOM);
                window.setWindowAnimations(R.style.main_menu_animStyle);
                window.setLayout(WindowManager.LayoutParams.MATCH_PARENT, WindowManager.LayoutParams.WRAP_CONTENT);
                dialog.show();

                TextView tv_wordsToTXT = view1.findViewById(R.id.tv_wordsToTXT);
                tv_wordsToTXT.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View view) {
                        // Makes sure the package-level directory exists, then writes the editor's
                        // current text to filepath + filename1.
                        FileUtil.makeRootDirectory(Environment.getExternalStorageDirectory() + "/" + getPackageName() + "/");
                        FileUtil.writeTxtToFile(show_result.getText().toString(), filepath, filename1);

                        // The file is read back only so its content can be logged.
                        File file = new File(filepath + filename1);
                        String fileContent = FileUtil.getFileContent(file);
                        Log.d(TAG, "onClick: fileContent = \n" + fileContent);

                        // Second, centred dialog with the share choices. The first dialog is still
                        // open behind it.
                        final Dialog dialog2 = new Dialog(ShowRecognizeResult.this, R.style.DialogTheme);
                        View view2 = View.inflate(ShowRecognizeResult.this, R.layout.dialog_custom_2_layout, null);
                        dialog2.setContentView(view2);
                        Window window = dialog2.getWindow();
                        window.setGravity(Gravity.CENTER);
                        window.setWindowAnimations(R.style.main_menu_animStyle);
                        window.setLayout(WindowManager.LayoutParams.MATCH_PARENT, WindowManager.LayoutParams.WRAP_CONTENT);
                        dialog2.show();

                        TextView tv_shareToColleague = view2.findViewById(R.id.tv_shareToColleague);
                        tv_shareToColleague.setOnClickListener(new View.OnClickListener() {
                            @Override
                            public void onClick(View view) {
                                // Type 6 makes buildImageMessage wrap the exported file as a file
                                // message.
                                ImMessageModelData data = buildImageMessage(filepath + filename1, 6);
                                forwardMessage(data);
                                // Each share choice dismisses both dialogs so neither stays on
                                // screen.
                                dialog.dismiss();
                                dialog2.dismiss();
                            }
                        });

                        TextView tv_shareToOtherAPP = view2.findViewById(R.id.tv_shareToOtherAPP);
                        tv_shareToOtherAPP.setOnClickListener(new View.OnClickListener() {
                            @Override
                            public void onClick(View view) {
                                Intent sendIntent = new Intent(Intent.ACTION_SEND);
                                sendIntent.putExtra(Intent.EXTRA_STREAM, Uri.fromFile(new File(filepath + filename1)));
                                sendIntent.setType("*/*");
                                startActivity(Intent.createChooser(sendIntent, "Share"));
                                dialog.dismiss();
                                dialog2.dismiss();
                            }
                        });

                        TextView tv_shareCancel = view2.findViewById(R.id.tv_shareCancel);
                        tv_shareCancel.setOnClickListener(new View.OnClickListener() {
                            @Override
                            public void onClick(View view) {
                                dialog.dismiss();
                                dialog2.dismiss();
                            }
                        });
                    }
                });
                TextView tv_cancel = view1.findViewById(R.id.tv_cancel);
                tv_cancel.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View view) {
                        dialog.dismiss();

                    }
                });
            }
        });


    }

    private void forwardMessage(ImMessageModelData data) {
        ForwardActivity.launch(this, data);
    }


    /**
     * Builds a chat message record for a local file and calls save() on it before returning it.
     * The sender id and nickname come from the current account. To-id and session id are left
     * empty so the forward screen can fill them in. The content is the Gson JSON of an UploadEvent
     * that points at the upload URL and the file. msgType must be 2 (image) or 6 (file), because
     * an UploadEvent is only built for those values.
     */
    public static ImMessageModelData buildImageMessage(String absolutePath, int msgType) {
        String fromId = AccountUtil.getInstance().getUserInfo().getUserInfoId();
        String nickname = AccountUtil.getInstance().getUserInfo().getNickname();
        // A UUID string is 36 characters; removing its 4 dashes leaves 32 hex characters, used as
        // both tag_id and messageid.
        String msgId = UUID.randomUUID().toString().replace("-", "");
        ImMessageModelData modelData = new ImMessageModelData();
        modelData.setFromid(fromId);
        modelData.setFromname(nickname);
        modelData.setToid("");
        modelData.setImsessionid("");
        modelData.setType(2);
        modelData.setMsgtype(msgType + "");
        UploadEvent uploadEvent = null;
        // 2 = image message, 6 = file message
        if (msgType == 2) {
            // The image variant passes a PNG MIME type and the file length as a string. The file
            // variant below uses a different constructor that takes the msgType int.
            uploadEvent = new UploadEvent(ApiName.General_Api.getUploadUrl(), absolutePath, new File(absolutePath).getName(), "image/png", FileUtils.getFileLength(absolutePath) + "");
        } else if(msgType == 6){
            uploadEvent = new UploadEvent(ApiName.General_Api.getUploadUrl(), absolutePath, new File(absolutePath).getName(), "file", msgType);
        }
        uploadEvent.setNickName(nickname);
        String json = gson.toJson(uploadEvent);
        modelData.setContent(json);
        modelData.setItime(DataFormatUtils.stampToDate(DataFormatUtils.getSystemData()));
        modelData.setMessageType(0);
        modelData.setTag_id(msgId);
        modelData.setMessageid(msgId);
        modelData.setSendState(3);
        modelData.setUserid(fromId);
        modelData.save();
        return modelData;
    }

    /**
     * Returns the same layout that onCreate sets explicitly.
     */
    @Override
    protected int getLayoutId() {
        return R.layout.activity_show_recognize_result;
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // The dialog is created for every result but only shown when the result is OK and carries
        // an Intent.
        final CustomDialog customDialog = new CustomDialog(ShowRecognizeResult.this, "识别中...");
        if (resultCode == RESULT_OK && data != null) {
            customDialog.show();
        }
        if (requestCode == REQUEST_CODE_GENERAL && resultCode == RESULT_OK) {
            // Recognizes the photo at the same save path given to the camera. The callback
            // replaces the editor text and dismisses the loading dialog.
            RecognizeService.recAccurate(this, FileUtil.getSaveFile(getApplicationContext()).getAbsolutePath(), new RecognizeService.ServiceListener() {
                @Override
                public void onResult(String result) {
                    EditText show_result = findViewById(R.id.show_result);
                    show_result.setText(result);
                    customDialog.dismiss();
                }
            });
        }
    }

}
