/*
 * Previews one file. initParam reads id, name, path, size, type and a downloaded flag from the
 * arguments and settles on a local path: either the given path or a download folder, named after
 * the package, under external storage. initData sets the decoded title, hands type, path, size and
 * id to the view model, and asks it to fetch the file only when it is not already downloaded. The
 * view model replies through two live events: one shows an image from a local path, the other
 * offers to reset QbSdk and relaunch the app.
 */
package com.ralverex.filedisk.ui.fragment;

import android.net.Uri;
import android.os.Bundle;
import android.os.Environment;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.blankj.utilcode.util.AppUtils;
import com.lxj.xpopup.XPopup;
import com.lxj.xpopup.core.BasePopupView;
import com.lxj.xpopup.interfaces.OnCancelListener;
import com.lxj.xpopup.interfaces.OnConfirmListener;
import com.orhanobut.logger.Logger;
import com.tencent.smtt.sdk.QbSdk;
import com.ralverex.base.base.BaseFragment;
import com.ralverex.filedisk.BR;
import com.ralverex.filedisk.R;
import com.ralverex.filedisk.databinding.FileDisplayLayoutBinding;
import com.ralverex.filedisk.utils.FileTypeUtils;
import com.ralverex.filedisk.viewmodel.FileDisplayVM;

import java.io.File;
import java.io.UnsupportedEncodingException;
import java.net.URLDecoder;

/**
 * 描述：文件预览
 */
public class FileDisplayFragment extends BaseFragment<FileDisplayLayoutBinding, FileDisplayVM> {

    private BasePopupView circleDialog;
    private String fileId,name, filePath, imgPaths;
    private long fileSize;
    private int type;
    private boolean is_download;
    private final String TAG = FileDisplayFragment.class.getSimpleName();
    /**
     * Root of external storage with a trailing separator. It is both the base of the default
     * download path and the root passed to loadLoadFile.
     */
    private String imgPath = Environment.getExternalStorageDirectory().getAbsolutePath() + File.separator ;
    @Override
    public int initContentView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        return R.layout.file_display_layout;
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // Stops the document reader after the superclass teardown.
        binding.documentReaderView.stop();
    }
    @Override
    public int initVariableId() {
        return BR.viewModel;
    }

    @Override
    public void initParam() {
        super.initParam();
        if (getArguments() != null) {
            fileId = getArguments().getString("file_id");
            name = getArguments().getString("file_name");
            filePath = getArguments().getString("filePath");
            fileSize = getArguments().getLong("file_size",0);
            is_download = getArguments().getBoolean("is_download",false);
            //下载的目录
            if (TextUtils.isEmpty(filePath)) {
                // With package pkg and name a.pdf, this gives the storage root followed by
                // "pkg/download/a.pdf".
                imgPaths = imgPath + requireActivity().getPackageName() + File.separator + "download/" + name;
            } else {
                imgPaths = filePath;
            }

            type =  getArguments().getInt("file_type",0);
            Logger.d(TAG + "init: fileId=" + fileId + " name=" + name + " fileSize=" + fileSize + " is_download=" + is_download+ "imgPaths:"+imgPaths);
        }
    }
    @Override
    public void initData() {
        super.initData();
        try {
            // Whatever cutFileName returns is URL-decoded as UTF-8, so "a%20b" shows as "a b". A
            // malformed escape throws, and because the toolbar calls share this try, the search,
            // complete and add buttons then stay visible.
            binding.topToolbar.tvTitle.setText(URLDecoder.decode(FileTypeUtils.cutFileName(name),"UTF-8"));
            binding.topToolbar.ivSearch.setVisibility(View.GONE);
            binding.topToolbar.tvTitleComplete.setVisibility(View.GONE);
            binding.topToolbar.ivAdd.setVisibility(View.GONE);
        } catch (UnsupportedEncodingException | IllegalArgumentException e) {
            e.printStackTrace();
        }
        // Runs even without arguments, in which case it gets null and zero values.
        viewModel.initLayout(type,imgPaths,fileSize,fileId);
        if (!is_download) {
            // Passes the storage root rather than imgPaths.
            viewModel.loadLoadFile(fileId, name,imgPath,type);
        }
    }

    @Override
    public void initViewObservable() {
        super.initViewObservable();
        // Both events are observed with this fragment as the lifecycle owner.
        viewModel.uc.restartApp.observe(this, unused -> showReStart());
        viewModel.uc.getphotoUrl.observe(this,urlPath->{
            Logger.d("加载的图片路径："+urlPath);
            // The emitted string is treated as a local file path and loaded as a file URI.
            binding.photoView.setImageURI(Uri.fromFile(new File(urlPath)));
        });
    }

    private void showReStart(){
        circleDialog = new XPopup.Builder(getContext()).isDestroyOnDismiss(true)
                .asConfirm("提示", "打开文档失败,是否重启APP？", "取消", "确定", new OnConfirmListener() {
                    @Override
                    public void onConfirm() {
                        circleDialog.dismiss();
                        // Resets the QbSdk engine before the app is relaunched.
                        QbSdk.reset(getContext());
                        AppUtils.relaunchApp();
                    }
                }, new OnCancelListener() {
                    @Override
                    public void onCancel() {
                        circleDialog.dismiss();
                    }
                },false, R.layout.xpopup_center_confirm)
                .show();
    }
}
