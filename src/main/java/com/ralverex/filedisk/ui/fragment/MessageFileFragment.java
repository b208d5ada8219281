/*
 * Shows the folders for the `partId` and `levelCode` taken from the arguments in a two-column
 * grid. The folders are requested once from `MessageFileVM` and redrawn each time its
 * `uc.messageFileList` emits. Tapping a card opens `fileListFragment` with that folder serialized
 * to JSON. Tapping the card's `iv_menus` icon opens a `FileBottomPopup`, and its rename, detail
 * and delete callbacks lead to the rename screen, a detail popup or a delete confirmation.
 * Confirmed deletes go to the view model by `fid`.
 */
package com.ralverex.filedisk.ui.fragment;

import android.os.Bundle;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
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
import com.ralverex.base.base.BaseFragment;
import com.ralverex.base.no_replace_navigation.NoReplaceNavHostFragment;
import com.ralverex.base.utils.AccountUtil;
import com.ralverex.base.utils.GsonUtil;
import com.ralverex.filedisk.BR;
import com.ralverex.filedisk.R;
import com.ralverex.filedisk.adapter.FolderListAdapter;
import com.ralverex.filedisk.beans.FileList;
import com.ralverex.filedisk.databinding.FileMessageFileListLayoutBinding;
import com.ralverex.filedisk.ui.popwindow.FileBottomPopup;
import com.ralverex.filedisk.ui.popwindow.FileDetailBottomPopup;
import com.ralverex.filedisk.viewmodel.MessageFileVM;

import java.util.List;

public class MessageFileFragment extends BaseFragment<FileMessageFileListLayoutBinding, MessageFileVM> {

    private FolderListAdapter folderListAdapter;
    /**
     * Starts as an empty string. `initParam` overwrites it from the arguments, and
     * `Bundle.getString` returns null for a missing key, so arguments without `"partId"` leave
     * null here.
     */
    private String partId = "";
    private String levelCode = "";
    /**
     * The action popup is held in a field so its callbacks can dismiss it before they navigate or
     * open the detail popup.
     */
    private BasePopupView xPopup;
    /**
     * The delete confirmation is held in a field so its own cancel callback can dismiss it.
     */
    private BasePopupView xdeleteDialog;
    private BasePopupView xPopupDetail;

    @Override
    public int initContentView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        return R.layout.file_message_file_list_layout;
    }

    @Override
    public int initVariableId() {
        return BR.viewModel;
    }

    @Override
    public void initParam() {
        super.initParam();
        // The ids are read only when arguments exist; with no arguments both keep "" and reach
        // `requestFileListData` as empty strings.
        if (getArguments() != null) {
            partId = getArguments().getString("partId");
            levelCode = getArguments().getString("levelCode");
        }
    }

    @Override
    public void initData() {
        super.initData();
        folderListAdapter = new FolderListAdapter();
        // Two cards per row.
        binding.rvFile.setLayoutManager(new GridLayoutManager(requireActivity(), 2));
        binding.rvFile.setAdapter(folderListAdapter);
        // The current user's id from `AccountUtil` is the first argument of the list request.
        String userId = AccountUtil.getInstance().getUserInfo().getUserInfoId();
        // Passes two empty strings, the `update_time`/`desc` pair and the partition and level ids.
        // The result comes back through `uc.messageFileList`, which `initViewObservable` observes.
        viewModel.requestFileListData(userId, "", "", "update_time", "desc", partId, levelCode);
        // Registering `iv_menus` routes taps on the menu icon to the child-click listener below
        // instead of the item-click listener.
        folderListAdapter.addChildClickViewIds(R.id.iv_menus);
        folderListAdapter.setOnItemChildClickListener(new OnItemChildClickListener() {
            @Override
            public void onItemChildClick(@NonNull BaseQuickAdapter adapter, @NonNull View view, int position) {
                // The tapped row's `FileList` is fetched by adapter position and passed to the
                // action popup.
                FileList item = (FileList) folderListAdapter.getItem(position);
                editFile(item);
            }
        });

        folderListAdapter.setOnItemClickListener(new OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                // `fileListFragment` receives `file_type` 1, the whole `FileList` as Gson JSON
                // under `partition_folder`, an empty `partition_name` and `hideTopMenu` set to
                // true.
                Bundle bundle = new Bundle();
                bundle.putInt("file_type", 1);
                bundle.putString("partition_folder", GsonUtil.getGson().toJson(folderListAdapter.getItem(position)));
                bundle.putString("partition_name", "");
                bundle.putBoolean(("hideTopMenu"), true);
                NavHostFragment.findNavController(MessageFileFragment.this)
                        .navigate(R.id.fileListFragment, bundle);
            }
        });
    }

    @Override
    public void initViewObservable() {
        super.initViewObservable();
        viewModel.uc.messageFileList.observe(this, new Observer<List<FileList>>() {
            @Override
            public void onChanged(List<FileList> fileLists) {
                // `setNewInstance` replaces the adapter's data with the emitted list. The count
                // label then formats the list size into `file_folder_amount`; for example, a list
                // of 3 folders fills in 3.
                folderListAdapter.setNewInstance(fileLists);
                binding.tvAmount.setText(String.format(getString(R.string.file_folder_amount), fileLists.size()));
            }
        });
    }

    private void editFile(FileList file) {
        // Builds a draggable bottom popup that is destroyed on dismiss. It is given this fragment,
        // the file and this class's simple name. The move, refresh, auth and download callbacks
        // have empty bodies here.
        xPopup = new XPopup.Builder(requireContext())
                .isDestroyOnDismiss(true)
                .enableDrag(true)
                .asCustom(new FileBottomPopup(requireContext(), this, file, MessageFileFragment.class.getSimpleName(), new FileBottomPopup.FileOperation() {
                    @Override
                    public void move(FileList file) {

                    }

                    @Override
                    public void refresh() {

                    }

                    @Override
                    public void rename(FileList file) {
                        // The action popup is closed before navigating to the rename screen, which
                        // receives the file as Gson JSON under `file_info`.
                        xPopup.dismiss();
                        Bundle bundle = new Bundle();
                        bundle.putString("file_info", GsonUtil.getGson().toJson(file));
                        NoReplaceNavHostFragment
                                .findNavController(MessageFileFragment.this)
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
                        // The action popup is closed first so that only the detail popup is shown.
                        // Both of the detail popup's callbacks have empty bodies.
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

                    }
                }));
        xPopup.show();
    }

    private void showDeleteFile(FileList file) {
        // Confirming runs `deleteFile` on the chosen file, and cancelling dismisses the dialog
        // through the field.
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
        // `TextUtils.isEmpty` covers both null and "", so a file without an id is skipped and no
        // request is sent.
        if (!TextUtils.isEmpty(file.getFid())) {
            viewModel.deleteFile(file.getFid());
        }
    }
}
