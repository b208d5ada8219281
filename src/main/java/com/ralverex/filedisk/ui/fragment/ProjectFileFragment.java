/*
 * Shows the same two-column folder grid for the argument-supplied `partId` and `levelCode`, here
 * with an empty view. It also supports downloads and refreshes a single row. A tap on a menu icon
 * records the row in `selectionPos` and opens `FileBottomPopup`. Any `EmptyContract` event on the
 * default `RxBus` then redraws that row. For download, a file whose flag is `"0"` makes the view
 * model fetch its full contents through `getAllFile`. The answer arrives on `uc.allFileList` and
 * opens `downloadMainFragment` as a multi-file download. Any other flag opens it with just that
 * one file.
 */
package com.ralverex.filedisk.ui.fragment;

import android.os.Bundle;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.databinding.DataBindingUtil;
import androidx.lifecycle.Observer;
import androidx.navigation.fragment.NavHostFragment;
import androidx.recyclerview.widget.GridLayoutManager;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.listener.OnItemChildClickListener;
import com.chad.library.adapter.base.listener.OnItemClickListener;
import com.lxj.xpopup.XPopup;
import com.lxj.xpopup.core.BasePopupView;
import com.lxj.xpopup.interfaces.OnCancelListener;
import com.lxj.xpopup.interfaces.OnConfirmListener;
import com.orhanobut.logger.Logger;
import com.ralverex.base.base.BaseFragment;
import com.ralverex.base.bus.RxBus;
import com.ralverex.base.bus.RxSubscriptions;
import com.ralverex.base.contract.EmptyContract;
import com.ralverex.base.no_replace_navigation.NoReplaceNavHostFragment;
import com.ralverex.base.utils.AccountUtil;
import com.ralverex.base.utils.GsonUtil;
import com.ralverex.filedisk.BR;
import com.ralverex.filedisk.R;
import com.ralverex.filedisk.adapter.FolderListAdapter;
import com.ralverex.filedisk.beans.FileList;
import com.ralverex.filedisk.databinding.FileProjectListLayoutBinding;
import com.ralverex.filedisk.ui.popwindow.FileBottomPopup;
import com.ralverex.filedisk.ui.popwindow.FileDetailBottomPopup;
import com.ralverex.filedisk.viewmodel.ProjectFileVM;

import io.reactivex.disposables.Disposable;
import io.reactivex.functions.Consumer;

import java.util.ArrayList;
import java.util.List;

public class ProjectFileFragment extends BaseFragment<FileProjectListLayoutBinding, ProjectFileVM> {

    private FolderListAdapter folderListAdapter;
    private String partId = "";
    private String levelCode = "";
    /**
     * Kept in a field because the download action reuses it for `getAllFile`.
     */
    private String userId;
    private BasePopupView xPopup;
    private BasePopupView xPopupDetail;
    private BasePopupView xdeleteDialog;
    /**
     * Holds the `RxBus` subscription so that `onDestroyView` can remove it from `RxSubscriptions`.
     */
    private Disposable subscribe;
    /**
     * Stays at -1 until a menu icon is tapped. The `RxBus` consumer passes this value to
     * `notifyItemChanged`.
     */
    private int selectionPos = -1;// 操作的item

    @Override
    public int initContentView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        return R.layout.file_project_list_layout;
    }

    @Override
    public int initVariableId() {
        return BR.viewModel;
    }

    @Override
    public void initParam() {
        super.initParam();
        if (getArguments() != null) {
            partId = getArguments().getString("partId");
            levelCode = getArguments().getString("levelCode");
        }
    }

    @Override
    public void initData() {
        super.initData();
        folderListAdapter = new FolderListAdapter();
        binding.rvFile.setLayoutManager(new GridLayoutManager(requireActivity(), 2));
        binding.rvFile.setAdapter(folderListAdapter);
        // The empty view is inflated against `rvFile` without being attached and appears when the
        // folder list is empty.
        folderListAdapter.setEmptyView(DataBindingUtil.inflate(getLayoutInflater(),
                R.layout.file_empty_list, binding.rvFile, false).getRoot());
        userId = AccountUtil.getInstance().getUserInfo().getUserInfoId();
        // Passes two empty strings, the `update_time`/`desc` pair and the scope ids. The folders
        // come back on `uc.messageFileList`.
        viewModel.requestFileListData(userId, "", "", "update_time", "desc", partId, levelCode);
        folderListAdapter.addChildClickViewIds(R.id.iv_menus);
        folderListAdapter.setOnItemChildClickListener(new OnItemChildClickListener() {
            @Override
            public void onItemChildClick(@NonNull BaseQuickAdapter adapter, @NonNull View view, int position) {
                // The position is recorded before the popup opens, so an `EmptyContract` event
                // raised by a popup action redraws this row.
                selectionPos = position;
                FileList item = (FileList) folderListAdapter.getItem(position);
                editFile(item);

            }
        });

        folderListAdapter.setOnItemClickListener(new OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                // `fileListFragment` gets `file_type` 1 and the folder as Gson JSON under
                // `partition_folder`. Unlike the message-file screen, `hideTopMenu` is false here.
                Bundle bundle = new Bundle();
                bundle.putInt("file_type", 1);
                bundle.putString("partition_folder", GsonUtil.getGson().toJson(folderListAdapter.getItem(position)));
                bundle.putString("partition_name", "");
                bundle.putBoolean(("hideTopMenu"), false);
                NavHostFragment.findNavController(ProjectFileFragment.this)
                        .navigate(R.id.fileListFragment, bundle);
            }
        });

        // Every `EmptyContract` posted to the default bus redraws only the row at `selectionPos`;
        // the event object itself is not read.
        subscribe = RxBus.getDefault().toObservable(EmptyContract.class)
                .subscribe(new Consumer<EmptyContract>() {
                    @Override
                    public void accept(EmptyContract o) throws Exception {
                        folderListAdapter.notifyItemChanged(selectionPos);
                    }
                });
        // The subscription is registered with `RxSubscriptions` so the matching `remove` in
        // `onDestroyView` can find it.
        RxSubscriptions.add(subscribe);
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        RxSubscriptions.remove(subscribe);
    }

    @Override
    public void initViewObservable() {
        super.initViewObservable();
        viewModel.uc.messageFileList.observe(this, new Observer<List<FileList>>() {
            @Override
            public void onChanged(List<FileList> fileLists) {
                // `setNewInstance` replaces the adapter's data with the emitted list. The count
                // label formats the list size into `file_folder_amount`.
                folderListAdapter.setNewInstance(fileLists);
                binding.tvAmount.setText(String.format(getString(R.string.file_folder_amount), fileLists.size()));
            }
        });

        viewModel.uc.allFileList.observe(this, new Observer<List<FileList>>() {
            @Override
            public void onChanged(List<FileList> fileLists) {
                Logger.d("aria 所有文件" + fileLists.size());
                // An empty result is logged with size 0 and then ignored, so no download screen
                // opens.
                if (fileLists.isEmpty()) {
                    return;
                }
                // The rows are copied into an `ArrayList` because the bundle needs one. They are
                // sent with `isSingle` false, since they come from the `getAllFile` path.
                ArrayList<FileList> strings = new ArrayList<>();
                strings.addAll(fileLists);
                toDownloadMainFragment(strings, false);

            }
        });
    }

    private void editFile(FileList file) {
        xPopup = new XPopup.Builder(requireContext())
                .isDestroyOnDismiss(true)
                .enableDrag(true)
                .asCustom(new FileBottomPopup(requireContext(), this, file, new FileBottomPopup.FileOperation() {
                    @Override
                    public void move(FileList file) {
                    }

                    @Override
                    public void refresh() {
                    }

                    @Override
                    public void rename(FileList file) {
                        xPopup.dismiss();
                        Bundle bundle = new Bundle();
                        bundle.putString("file_info", GsonUtil.getGson().toJson(file));
                        NoReplaceNavHostFragment
                                .findNavController(ProjectFileFragment.this)
                                .navigate(R.id.fileRenameFragment, bundle);
                    }

                    @Override
                    public void auth(FileList file) {
                    }

                    @Override
                    public void delete(FileList file) {
                        showDeleteFile(file);
                    }

                    @Override
                    public void detail(FileList file) {
                        xPopup.dismiss();
                        xPopupDetail = new XPopup.Builder(requireContext())
                                .enableDrag(true)
                                .isDestroyOnDismiss(true)
                                .asCustom(new FileDetailBottomPopup(requireContext(), file, new FileDetailBottomPopup.FileOperation() {
                                    @Override
                                    public void detailMove(FileList file) {

                                    }

                                    @Override
                                    public void detailAuth(FileList file) {

                                    }
                                }));
                        xPopupDetail.show();
                    }

                    @Override
                    public void download(FileList file) {

                        xPopup.dismiss();
                        // The popup is closed first, then `getFlag()` is compared with `"0"`,
                        // which requires it to be non-null. `"0"` asks the view model for all
                        // files, and the answer comes back through `uc.allFileList`. Any other
                        // flag, for example `"1"`, builds a one-element list and navigates at once
                        // with `isSingle` true.
                        if (file.getFlag().equals("0")) {
                            viewModel.getAllFile(file, userId, "update_time", "desc");
                        } else {
                            ArrayList<FileList> strings = new ArrayList<>();
                            strings.add(file);
                            toDownloadMainFragment(strings, true);
                        }
                    }

                }));
        xPopup.show();
    }

    private void showDeleteFile(FileList file) {
        // Confirming runs `deleteFile`, and cancelling dismisses the dialog through the
        // `xdeleteDialog` field.
        xdeleteDialog =
                new XPopup.Builder(getContext()).isDestroyOnDismiss(true)
                        .asConfirm("提示", "是否删除该文件夹？",
                                "取消",
                                "确定", new OnConfirmListener() {
                                    @Override
                                    public void onConfirm() {
                                        deleteFile(file);
                                    }
                                }, new OnCancelListener() {
                                    @Override
                                    public void onCancel() {
                                        xdeleteDialog.dismiss();
                                    }
                                }, false, R.layout.xpopup_center_confirm);
        xdeleteDialog.show();
    }

    private void deleteFile(FileList file) {
        // Null and empty ids are both skipped by `TextUtils.isEmpty`, so no delete request is sent
        // for them.
        if (!TextUtils.isEmpty(file.getFid())) {
            viewModel.deleteFile(file.getFid());
        }
    }

    /**
     * Dismisses `xPopup` again, so `xPopup` must already exist, as it does when `editFile` has
     * run. Then opens `downloadMainFragment` with the files under `fileList` and the
     * single-or-multiple flag under `isSingleDownload`.
     */
    private void toDownloadMainFragment(ArrayList<FileList> fileLists, boolean isSingle) {
        xPopup.dismiss();
        Bundle bundle = new Bundle();
        bundle.putParcelableArrayList("fileList", fileLists);
        bundle.putBoolean("isSingleDownload", isSingle);
        NavHostFragment.findNavController(this).navigate(R.id.downloadMainFragment, bundle);
    }

}
