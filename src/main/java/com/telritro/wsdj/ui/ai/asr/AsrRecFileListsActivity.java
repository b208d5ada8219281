/*
 * Lists the .txt files in the msc folder on external storage and shows them in a RecyclerView. A
 * tap reads that file as UTF-8 and passes its text and name to showFileContentActivity. A long
 * press opens a confirm dialog; confirming deletes the file, rescans the folder and installs a
 * fresh adapter. The field mAsrRecFileLists is shared by the scan, the adapter and the click
 * handlers, and adapter positions index straight into it, so a rescan must always be followed by a
 * new adapter.
 */
package com.telritro.wsdj.ui.ai.asr;

import android.app.Dialog;
import android.content.Intent;
import android.os.Bundle;
import android.os.Environment;
import android.util.Log;
import android.view.Gravity;
import android.view.View;
import android.view.Window;
import android.widget.LinearLayout;
import android.widget.TextView;
import android.widget.Toast;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.telritro.coremodule.base.activity.BaseNoTitleActivity;
import com.telritro.wsdj.R;
import com.telritro.wsdj.ui.ai.ocr.FileUtil;

import java.io.File;
import java.io.FileInputStream;
import java.util.ArrayList;

public class AsrRecFileListsActivity extends BaseNoTitleActivity {
    private String TAG = "ArsRecFileListsActivity";

    private RecyclerView mRecyclerView;
    /**
     * Replaced wholesale by each initData call; the click handlers read this field at click time,
     * while each adapter keeps the list it was built with.
     */
    private ArrayList<AsrRecFileLists> mAsrRecFileLists;

    @Override
    protected int getLayoutId() {
        return R.layout.activity_ars_rec_file_lists;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(getLayoutId());
        ((LinearLayout) this.findViewById(com.zx.dmxd.R.id.ll_back)).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                AsrRecFileListsActivity.this.finish();
            }
        });
        ((TextView) this.findViewById(R.id.tv_title_left)).setText("");
        ((TextView) this.findViewById(com.zx.dmxd.R.id.tv_title)).setText("文件列表");

        mRecyclerView = (RecyclerView) findViewById(R.id.rv_fileLists);
        // Order matters: the adapter is built from mAsrRecFileLists, so the scan has to fill it
        // first.
        initData();
        initRecyclerView();
    }

    @Override
    public void initData() {
        // The size() loop below runs on the result right away, so a null return here would throw.
        mAsrRecFileLists = FileUtil.getFileName(Environment.getExternalStorageDirectory() + "/msc/", ".txt");
        Log.d(TAG, "initData:" + mAsrRecFileLists);
        for (int i = 0; i < mAsrRecFileLists.size(); i++) {
            Log.d(TAG, "initData: mAsrRecFileLists.get(" + i + ").ToString()= " + mAsrRecFileLists.get(i).ToString());
        }
        Log.d(TAG, "1--initData: mAsrRecFileLists = " + mAsrRecFileLists);
    }

    private void initRecyclerView() {
        final AsrRecFileListsAdapter mAdapter = new AsrRecFileListsAdapter(mAsrRecFileLists);
        mAdapter.setOnItemClickLitener(new AsrRecFileListsAdapter.OnItemClickLitener() {
            @Override
            public void onItemClick(View view, int position) {
                // loadFile returns null when reading fails, so the content extra can then be null.
                String fileContent = loadFile(mAsrRecFileLists.get(position).getFilePath());
                String fileName = mAsrRecFileLists.get(position).getFileName();
                Intent intent = new Intent(AsrRecFileListsActivity.this, showFileContentActivity.class);
                intent.putExtra("fileContent", fileContent);
                intent.putExtra("fileName", fileName);
                Log.d(TAG, "onItemClick: fileName = " + fileName + "  fileContent = " + fileContent);
                startActivity(intent);
            }

            @Override
            public void onItemLongClick(View view, final int position) {
                try {
                    // Any exception while building or showing the dialog is only printed, and no
                    // dialog appears.
                    final Dialog dialog = new Dialog(AsrRecFileListsActivity.this, R.style.DialogTheme);
                    View inflate = View.inflate(AsrRecFileListsActivity.this, R.layout.dialog_custom_3_layout, null);
                    dialog.setContentView(inflate);
                    Window dialogWindow = dialog.getWindow();
                    dialogWindow.setGravity(Gravity.CENTER);
                    dialogWindow.setWindowAnimations(R.style.main_menu_animStyle);
                    dialogWindow.setLayout(LinearLayout.LayoutParams.MATCH_PARENT, LinearLayout.LayoutParams.WRAP_CONTENT);
                    // The dialog's child views are looked up after setContentView, so the inflated
                    // layout must contain these three ids or the calls on them throw.
                    dialog.show();

                    TextView tv_delete_tip = dialog.findViewById(R.id.tv_delete_tip);
                    tv_delete_tip.setText("是否删除 " + mAsrRecFileLists.get(position).getFileName() + " 文件？");

                    View tv_delete_cancel = dialog.findViewById(R.id.tv_delete_cancel);
                    tv_delete_cancel.setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View v) {
                            dialog.dismiss();
                        }
                    });

                    View tv_delete_confirm = dialog.findViewById(R.id.tv_delete_confirm);
                    tv_delete_confirm.setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View v) {
                            // The boolean from delete is ignored; the rescan and new adapter make
                            // the list match what is actually on disk either way.
                            File file = new File(mAsrRecFileLists.get(position).getFilePath());
                            file.delete();
                            initData();
                            initRecyclerView();

                            dialog.dismiss();
                        }
                    });
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }
        });

        mRecyclerView.setAdapter(mAdapter);
        // Vertical, not reversed: rows appear top to bottom in list order.
        mRecyclerView.setLayoutManager(new LinearLayoutManager(this, LinearLayoutManager.VERTICAL, false));
        Log.d(TAG, "2--initRecyclerView: mAsrRecFileLists = " + mAsrRecFileLists);
    }

    /**
     * Sizes the buffer from the file length, for example a 10-byte file gives a 10-byte buffer,
     * reads once and decodes as UTF-8; any exception shows a toast and returns null.
     */
    private String loadFile(String newFilePath) {
        try {
            String result = null;
            File file = new File(newFilePath);
            byte[] buffer = new byte[(int) file.length()];
            FileInputStream inputStream = new FileInputStream(file);
            inputStream.read(buffer);
            inputStream.close();
            result = new String(buffer, "UTF-8");
            Log.d(TAG, "loadFromSDFile: result");
            return result;
        } catch (Exception e) {
            e.printStackTrace();
            Toast.makeText(this, "没有找到指定文件", Toast.LENGTH_SHORT).show();
            return null;
        }
    }


}
