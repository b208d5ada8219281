/*
 * Lists the local files and folders under a path passed in the arguments. LocalFileListVM loads
 * the rows and a LocalFileAadapter shows them in a list or a two-column grid. initParam reads the
 * arguments, initData wires the toolbar, adapter and click handlers, and initViewObservable reacts
 * to view-model events for loading, search, sort, layout switching and multi-select. Tapping a
 * folder pushes another instance of this screen for the subfolder, while tapping a file opens it
 * directly. Row actions come back through the popup callbacks (rename, delete, upload, share), and
 * ticked absolute paths build up in selectionLocalFileList for a batch upload navigation.
 */
package com.ralverex.filedisk.ui.fragment;

import android.os.Bundle;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.lifecycle.Observer;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.alibaba.android.arouter.launcher.ARouter;
import com.blankj.utilcode.util.FileUtils;
import com.blankj.utilcode.util.KeyboardUtils;
import com.chad.library.BR;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.listener.OnItemChildClickListener;
import com.chad.library.adapter.base.listener.OnItemClickListener;
import com.chad.library.adapter.base.listener.OnItemLongClickListener;
import com.lxj.xpopup.XPopup;
import com.lxj.xpopup.core.BasePopupView;
import com.lxj.xpopup.interfaces.OnCancelListener;
import com.lxj.xpopup.interfaces.OnConfirmListener;
import com.lxj.xpopup.interfaces.OnInputConfirmListener;
import com.orhanobut.logger.Logger;
import com.scwang.smart.refresh.layout.api.RefreshLayout;
import com.scwang.smart.refresh.layout.listener.OnRefreshListener;
import com.ralverex.base.base.BaseFragment;
import com.ralverex.base.bus.RxBus;
import com.ralverex.base.contract.EmptyContract;
import com.ralverex.base.contract.MyXPopupCallback;
import com.ralverex.base.no_replace_navigation.NoReplaceNavHostFragment;
import com.ralverex.base.utils.GsonUtil;
import com.ralverex.base.utils.MediaFileUtil;
import com.ralverex.base.utils.ToastUtils;
import com.ralverex.filedisk.R;
import com.ralverex.filedisk.adapter.LocalFileAadapter;
import com.ralverex.filedisk.beans.FileList;
import com.ralverex.filedisk.beans.LocalFile;
import com.ralverex.filedisk.databinding.FileLayoutLocalFileListBinding;
import com.ralverex.filedisk.ui.popwindow.LocalFileBottomPopup;
import com.ralverex.filedisk.ui.popwindow.TypeXpopup;
import com.ralverex.filedisk.ui.popwindow.UploadBottomPopup;
import com.ralverex.filedisk.viewmodel.LocalFileListVM;

import java.io.File;
import java.util.ArrayList;
import java.util.List;

/**
 * Implements both popup FileOperation interfaces, so the per-row action sheet and the upload sheet
 * can call straight back into this fragment. It is also the refresh listener and the click
 * listener for the back arrow.
 */
public class DiskLocalFileListShowFragment extends BaseFragment<FileLayoutLocalFileListBinding, LocalFileListVM> implements LocalFileBottomPopup.FileOperation, OnRefreshListener, View.OnClickListener, UploadBottomPopup.FileOperation {
    /**
     * Directory path to list. initData skips loading when it is empty, but onRefresh passes it to
     * the view model without that check.
     */
    private String url;
    private String title;

    private List<LocalFile> dataList;

    private LocalFileAadapter diskLocalFileListAdapter;
    private BasePopupView reNameDialog, deleteDialog;
    private BasePopupView xPopup, xPopupUpload;

    /**
     * Kept in step by setRecyclerviewLayoutManager and forwarded to child screens, so nested
     * folders open in the same layout.
     */
    private boolean isTable = false;//是否为网格
    /**
     * Sort option index passed to viewModel.getParamsOrder. It starts at 1 and only the sort
     * popup's confirm changes it.
     */
    private int selectedPos = 1;
    /**
     * File-type filter index passed to viewModel.getFileType. It starts at 0 and only the sort
     * popup's confirm changes it.
     */
    private int typeSelectedPos = 0;
    private String source;
    private String partId;
    private String folderId;
    /**
     * Absolute paths of ticked rows. Each toggle adds or removes the path, so a path appears at
     * most once, and the list is handed as-is to the upload destination.
     */
    private ArrayList<String> selectionLocalFileList;
    /**
     * Adapter position of the last row whose child view was tapped. It is -1 until then, and the
     * updateData observer redraws only this row.
     */
    private int clickItemPos = -1;

    @Override
    public int initContentView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        return R.layout.file_layout_local_file_list;
    }

    @Override
    public int initVariableId() {
        return BR.viewModel;
    }

    @Override
    public void initParam() {
        super.initParam();
        // Arguments are optional. Without them every field keeps its default, so isTable stays
        // false and url stays null, which makes initData skip loading.
        if (getArguments() != null) {
            url = getArguments().getString("url");
            title = getArguments().getString("title");
            source = getArguments().getString("source");
            partId = getArguments().getString("partId");
            folderId = getArguments().getString("folderId");
            isTable = getArguments().getBoolean("isTable");
        }
    }

    @Override
    public void initData() {
        super.initData();
        binding.topToolbar.getRoot().setVisibility(View.VISIBLE);
        binding.topToolbar.ivBack.setOnClickListener(this);
        binding.refreshLayout.setOnRefreshListener(this);
        binding.refreshLayout.setEnableLoadMore(false);
        if (!TextUtils.isEmpty(title)) {
            binding.topToolbar.tvTitle.setText(title);
            // The sort bar is hidden when the title is the local-recordings label.
            if ("本地录音".equals(title)) {
                binding.flSort.setVisibility(View.GONE);
            }
        }
        binding.cbTable.setChecked(isTable);
        // Both lists are created here, before any observer or click handler can write to them.
        dataList = new ArrayList<>();
        selectionLocalFileList = new ArrayList<>();

        if (!TextUtils.isEmpty(url)) {
            viewModel.getLocalFileList(url);
        }

        // Created with no data; rows arrive later through setNewInstance in the localFileList
        // observer.
        diskLocalFileListAdapter = new LocalFileAadapter(null);
        // For this one fixed title the adapter is told to hide upload status.
        if ("代码兄弟测试版".equals(title)) {
            diskLocalFileListAdapter.setShowUploadStatus(false);
        }
        diskLocalFileListAdapter.setOnItemClickListener(new OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter<?, ?> adapter, View view, int position) {
                LocalFile localFile = (LocalFile) adapter.getItem(position);
                KeyboardUtils.hideSoftInput(requireActivity());
                // Only rows whose payload is a File respond to taps. The delete handler treats
                // rows holding a String as group headers.
                if (localFile.getObject() instanceof File) {
                    // In selection mode a tap toggles the row by absolute path, keeping the
                    // LocalFile flag and the path list in step. notifyItemChanged with the item as
                    // payload then redraws just that row.
                    if (diskLocalFileListAdapter.isSelectionMode()) {
                        File file = (File) localFile.getObject();
                        if (selectionLocalFileList.contains(file.getAbsolutePath())) {
                            selectionLocalFileList.remove(file.getAbsolutePath());
                            localFile.setSelected(false);
                        } else {
                            selectionLocalFileList.add(file.getAbsolutePath());
                            localFile.setSelected(true);
                        }
                        diskLocalFileListAdapter.notifyItemChanged(position, localFile);
                    } else if (!localFile.isHeader()) {
                        File file = (File) localFile.getObject();
                        if (file.isDirectory()) {//文件夹才跳转，文件直接打开
                            // The bundle repeats every key initParam reads, so the subfolder
                            // screen keeps the same source, partId, folderId and layout.
                            Bundle bundle = new Bundle();
                            bundle.putString("url", file.getPath());
                            bundle.putString("title", file.getName());
                            bundle.putString("source", source);
                            bundle.putString("partId", partId);
                            bundle.putString("folderId", folderId);
                            bundle.putBoolean("isTable", isTable);
                            NoReplaceNavHostFragment.findNavController(DiskLocalFileListShowFragment.this).navigate(R.id.localFileListShowFragment, bundle);
                        } else {
                            MediaFileUtil.openFile2(requireActivity(), file);
                        }
                    }
                }
            }
        });
        diskLocalFileListAdapter.setOnItemChildClickListener(new OnItemChildClickListener() {
            @Override
            public void onItemChildClick(BaseQuickAdapter adapter, View view, int position) {
                LocalFile localFile = (LocalFile) adapter.getItem(position);
                // Header rows have no child action. For any other row the position is saved in
                // clickItemPos before the action runs.
                if (!localFile.isHeader()) {
                    clickItemPos = position;
                    File file = (File) localFile.getObject();
                    // The checkbox toggles selection the same way a tap does in selection mode,
                    // but without calling notifyItemChanged. Any other registered child view opens
                    // the action sheet.
                    if (view.getId() == R.id.checkbox) {
                        if (selectionLocalFileList.contains(file.getAbsolutePath())) {
                            selectionLocalFileList.remove(file.getAbsolutePath());
                            localFile.setSelected(false);
                        } else {
                            selectionLocalFileList.add(file.getAbsolutePath());
                            localFile.setSelected(true);
                        }
                    } else {
                        showBottomDialog(localFile, position, file.isDirectory());
                    }
                }
            }
        });
        diskLocalFileListAdapter.setOnItemLongClickListener(new OnItemLongClickListener() {
            @Override
            public boolean onItemLongClick(BaseQuickAdapter adapter, View view, int position) {
                // A long press enters selection mode only once. Refresh is turned off, and the
                // upload and exit controls replace the back arrow. Returning false leaves the
                // event unconsumed.
                if (!diskLocalFileListAdapter.isSelectionMode()) {
                    diskLocalFileListAdapter.setSelectionMode(true);
                    binding.refreshLayout.setEnableRefresh(false);
                    binding.topToolbar.ivUpload.setVisibility(View.VISIBLE);
                    binding.topToolbar.tvClose.setVisibility(View.VISIBLE);
                    binding.topToolbar.tvClose.setText("退出");
                    binding.topToolbar.ivBack.setVisibility(View.GONE);
                }
                return false;
            }
        });

        // The adapter shows this view when its data is empty; in that case the localFileList
        // observer also switches to the linear layout.
        View inflate = LayoutInflater.from(requireActivity()).inflate(R.layout.file_empty_list, null);
        diskLocalFileListAdapter.setEmptyView(inflate);
        // Child clicks fire only for these three ids, so onItemChildClick's else branch sees only
        // the two menu icons.
        diskLocalFileListAdapter.addChildClickViewIds(R.id.iv_menu, R.id.iv_menus, R.id.checkbox);
        binding.rvShareList.setAdapter(diskLocalFileListAdapter);

        //点击上传
        binding.topToolbar.ivUpload.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // A batch upload needs at least one ticked path. "path" is sent empty and
                // "pathList" carries the files.
                if (selectionLocalFileList.isEmpty()) {
                    ToastUtils.showShort("请选择要上传的文件");
                    return;
                } else {
                    Logger.d("xyz upload" + selectionLocalFileList.size());
                    Bundle bundle = new Bundle();
                    bundle.putString("path", "");
                    bundle.putStringArrayList("pathList", selectionLocalFileList);
                    NoReplaceNavHostFragment.findNavController(DiskLocalFileListShowFragment.this).navigate(R.id.action_localFileListShowFragment_to_diskPartMainFragment, bundle);
                }
            }
        });
        //退出多选
        binding.topToolbar.tvClose.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Leaving selection clears the path list and re-enables refresh. It then walks
                // every adapter row and unticks only rows still marked, redrawing each one that
                // changed.
                selectionLocalFileList.clear();
                binding.refreshLayout.setEnableRefresh(true);
                diskLocalFileListAdapter.setSelectionMode(false);
                for (int i = 0; i < diskLocalFileListAdapter.getData().size(); i++) {
                    LocalFile localFile = diskLocalFileListAdapter.getData().get(i);
                    if (localFile.isSelected()) {
                        localFile.setSelected(false);
                        diskLocalFileListAdapter.notifyItemChanged(i, localFile);
                    }
                }
                binding.topToolbar.ivUpload.setVisibility(View.GONE);
                binding.topToolbar.tvClose.setVisibility(View.GONE);
                binding.topToolbar.ivBack.setVisibility(View.VISIBLE);
            }
        });
    }

    @Override
    public void initViewObservable() {
        super.initViewObservable();
        // Each new list from the view model replaces the adapter data. A non-empty list uses the
        // saved layout; an empty list always uses the linear layout, which also leaves isTable
        // false.
        viewModel.uc.localFileList.observe(DiskLocalFileListShowFragment.this, new Observer<List<LocalFile>>() {
            @Override
            public void onChanged(List<LocalFile> localFiles) {
                dataList.addAll(localFiles);
                diskLocalFileListAdapter.setNewInstance(localFiles);
                if (!localFiles.isEmpty()) {
                    setRecyclerviewLayoutManager(isTable);
                } else {
                    setRecyclerviewLayoutManager(false);
                }
            }
        });
        viewModel.uc.updateData.observe(this, new Observer<String>() {
            @Override
            public void onChanged(String s) {
                // Skips events that arrive before the adapter exists or before any row's child
                // view was tapped.
                if (diskLocalFileListAdapter != null && clickItemPos != -1) {
                    diskLocalFileListAdapter.notifyItemChanged(clickItemPos);
                }
            }
        });
        viewModel.uc.searchContent.observe(this, new Observer<String>() {
            @Override
            public void onChanged(String s) {
                // A search rebuilds rows from the unfiltered localFileList value with the query,
                // the current type and sort indexes, and "desc" order. The last argument is true
                // only when the query is non-empty.
                binding.cbChange.setChecked(false);
                diskLocalFileListAdapter.setNewInstance(
                        viewModel.combineFilterData(
                                viewModel.uc.localFileList.getValue(),
                                s,
                                viewModel.getFileType(typeSelectedPos),
                                viewModel.getParamsOrder(selectedPos),
                                "desc",
                                !TextUtils.isEmpty(s)
                        )
                );
            }
        });
        viewModel.uc.isTable.observe(DiskLocalFileListShowFragment.this, new Observer<Boolean>() {
            @Override
            public void onChanged(Boolean isTable) {
                //记住切换前第一个可见元素的位置，切换后定位
                int index = 0;
                // When no layout manager has been set yet, index stays 0.
                RecyclerView.LayoutManager layoutManager = binding.rvShareList.getLayoutManager();
                if (layoutManager instanceof LinearLayoutManager) {
                    index = ((LinearLayoutManager) layoutManager).findFirstVisibleItemPosition();
                } else if (layoutManager instanceof GridLayoutManager) {
                    index = ((GridLayoutManager) layoutManager).findFirstVisibleItemPosition();
                }

                // The adapter is set again after the layout manager changes so its rows are
                // rebuilt in the new style. The list then scrolls back to the saved position; for
                // example, item 12 stays at the top after switching to the grid.
                setRecyclerviewLayoutManager(isTable);
                binding.rvShareList.setAdapter(diskLocalFileListAdapter);
                binding.rvShareList.scrollToPosition(index);
            }
        });

        viewModel.uc.clickSort.observe(this, new Observer<Boolean>() {
            @Override
            public void onChanged(Boolean aBoolean) {
                // The sort popup opens with the current indexes, and cbSort is unchecked whenever
                // the popup is dismissed.
                KeyboardUtils.hideSoftInput(requireActivity());
                new XPopup.Builder(getContext()).setPopupCallback(new MyXPopupCallback() {
                    @Override
                    public void onDismiss(BasePopupView popupView) {
                        binding.cbSort.setChecked(false);
                    }
                }).asCustom(new TypeXpopup(getContext(), "排序", typeSelectedPos, selectedPos)
                        .setOnConfirmListener(new TypeXpopup.OnConfirmListener() {
                            @Override
                            public void onConfirm(String heading, String sortName, int typeSelectedIndex, int selectedIndex) {
                                // Confirming stores both indexes and shows the chosen name in the
                                // sort label. It then re-filters with the current query text,
                                // "desc" order and a last argument of false.
                                selectedPos = selectedIndex;
                                typeSelectedPos = typeSelectedIndex;
                                binding.tvSortName.setText(sortName + "排序");
                                binding.cbChange.setChecked(false);
                                diskLocalFileListAdapter.setNewInstance(
                                        viewModel.combineFilterData(
                                                viewModel.uc.localFileList.getValue(),
                                                viewModel.querryContent.get(),
                                                viewModel.getFileType(typeSelectedPos),
                                                viewModel.getParamsOrder(selectedPos),
                                                "desc",
                                                false
                                        )
                                );
                            }
                        })).show();
            }
        });
        viewModel.uc.clickSortUpDown.observe(this, new Observer<Boolean>() {
            @Override
            public void onChanged(Boolean isDesc) {
                // The observed flag picks the order: true gives "asc", false gives "desc". As in
                // the other filters, rows come from localFileList's current value, so each pass
                // starts from the full loaded list rather than the previous result.
                diskLocalFileListAdapter.setNewInstance(
                        viewModel.combineFilterData(
                                viewModel.uc.localFileList.getValue(),
                                viewModel.querryContent.get(),
                                viewModel.getFileType(typeSelectedPos),
                                viewModel.getParamsOrder(selectedPos),
                                isDesc ? "asc" : "desc",
                                false
                        )
                );
            }
        });
        viewModel.uc.clickMoreSelection.observe(this, new Observer<Boolean>() {
            @Override
            public void onChanged(Boolean aBoolean) {
                // Enters selection mode the same way as the long press and does nothing if
                // selection is already active.
                if (!diskLocalFileListAdapter.isSelectionMode()) {
                    diskLocalFileListAdapter.setSelectionMode(true);
                    binding.refreshLayout.setEnableRefresh(false);
                    binding.topToolbar.ivUpload.setVisibility(View.VISIBLE);
                    binding.topToolbar.tvClose.setVisibility(View.VISIBLE);
                    binding.topToolbar.tvClose.setText("退出");
                    binding.topToolbar.ivBack.setVisibility(View.GONE);
                }

            }
        });


    }

    @Override
    public void rename(File file, Integer position) {
        // The action sheet stored in xPopup is closed before the rename dialog opens.
        xPopup.dismiss();
        // autoDismiss(false) keeps the input dialog open after confirm. It is dismissed by hand
        // only on success or cancel, so a failed rename leaves the text in place for editing.
        reNameDialog = new XPopup.Builder(requireActivity()).isDestroyOnDismiss(true)
                .autoDismiss(false)
                .asInputConfirm("提示", "", file.getName(), "",
                        new OnInputConfirmListener() {
                            @Override
                            public void onConfirm(String text) {
                                KeyboardUtils.hideSoftInput(requireActivity());
                                // The new path is built in the same parent folder before renaming,
                                // so the row can point at the renamed file without a reload. For
                                // example, /a/b.txt renamed to c.txt becomes /a/c.txt.
                                String path = new File(file.getParent(), text).getPath();
                                // Every false result from FileUtils.rename shows the same-name
                                // message, whatever caused the failure.
                                if (FileUtils.rename(file, text)) {
                                    if (diskLocalFileListAdapter != null) {
                                        LocalFile localFile = diskLocalFileListAdapter.getItem(position);
                                        localFile.setObject(new File(path));
                                        diskLocalFileListAdapter.notifyItemChanged(position);
                                    }
                                    reNameDialog.dismiss();
                                } else {
                                    ToastUtils.showShort("目标文件夹下面有同名文件");
                                }
                            }
                        }, new OnCancelListener() {
                    @Override
                    public void onCancel() {
                        reNameDialog.dismiss();
                    }
                }, R.layout.xpopup_center_confirm);
        reNameDialog.show();
    }

    @Override
    public void delete(File file, Integer position) {
        xPopup.dismiss();
        deleteDialog = new XPopup.Builder(requireActivity()).isDestroyOnDismiss(true)
                .asConfirm("提示", "是否删除" + file.getName() + "？", "取消", "确定"
                        , new OnConfirmListener() {
                            @Override
                            public void onConfirm() {
                                // The list is left untouched unless the file or folder was
                                // actually deleted from disk.
                                if (!FileUtils.delete(file.getPath())) {
                                    ToastUtils.showShort("删除失败");
                                    return;
                                }
                                if (diskLocalFileListAdapter != null) {
                                    //如果是子项，找到它对应的header，修改计数器，计数为0则删除header。
                                    int realDeletePos = -1;
                                    // Walks up from the deleted row to the nearest header, a row
                                    // whose payload is a String. Example: a header at 3 with a
                                    // count of 1 and the file at 4. The count drops to 0, so the
                                    // header is removed, the file shifts to 3, and
                                    // removeAt(position - 1) removes it.
                                    for (int i = position; i >= 0; i--) {
                                        LocalFile localFile = diskLocalFileListAdapter.getItem(i);
                                        if (localFile.getObject() instanceof String) {
                                            realDeletePos = i;
                                            break;
                                        }
                                    }
                                    if (realDeletePos >= 0) {
                                        // The item is passed to removeDataItem while position
                                        // still points at it, before any adapter row is removed.
                                        viewModel.removeDataItem(diskLocalFileListAdapter.getItem(position));
                                        LocalFile localFile = diskLocalFileListAdapter.getItem(realDeletePos);
                                        localFile.setChildGroupSize(localFile.getChildGroupSize() - 1);
                                        if (diskLocalFileListAdapter.getItem(realDeletePos).getChildGroupSize() == 0) {
                                            //整组都是0,移除header
                                            diskLocalFileListAdapter.remove(diskLocalFileListAdapter.getItem(realDeletePos));
                                            //移除当前项
                                            diskLocalFileListAdapter.removeAt(position - 1);
                                        } else {
                                            //移除当前项
                                            diskLocalFileListAdapter.removeAt(position);
                                        }
                                    } else {
                                        // With no header above the row, the list is flat; here too
                                        // the item is removed from the view model's data before
                                        // the row goes.
                                        viewModel.removeDataItem(diskLocalFileListAdapter.getItem(position));
                                        diskLocalFileListAdapter.removeAt(position);
                                    }
                                }
                            }
                        }, new OnCancelListener() {
                    @Override
                    public void onCancel() {
                        deleteDialog.dismiss();
                    }
                }, false, R.layout.xpopup_center_confirm);
        deleteDialog.show();
    }

    @Override
    public void upload(File file) {
        // Sends the tapped file's absolute path together with whatever is currently ticked, which
        // may be an empty list, to the same destination as the batch upload button.
        xPopup.dismiss();
        Bundle bundle = new Bundle();
        bundle.putString("path", file.getAbsolutePath());
        bundle.putStringArrayList("pathList", selectionLocalFileList);
        NoReplaceNavHostFragment.findNavController(DiskLocalFileListShowFragment.this).navigate(R.id.action_localFileListShowFragment_to_diskPartMainFragment, bundle);
    }

    @Override
    public void onRefresh(RefreshLayout refreshLayout) {
        // The refresh spinner closes at once instead of waiting for the load. cbChange is
        // unchecked and the list reloads from url.
        binding.refreshLayout.finishRefresh();
        binding.cbChange.setChecked(false);
        viewModel.getLocalFileList(url);
    }

    private void showBottomDialog(LocalFile localFile, int position, Boolean isDir) {
        // The sheet receives the row position, the folder flag and the item, with this fragment as
        // its callback target.
        xPopup = new XPopup.Builder(requireActivity())
                .isDestroyOnDismiss(true)
                .dismissOnBackPressed(true)
                .dismissOnTouchOutside(true)
                .enableDrag(true)
                .asCustom(new LocalFileBottomPopup(requireActivity(), position, isDir, localFile, this))
                .show();
    }

    private void showUploadDialog(String remark, String localPath, String localFileName) {
        // Builds the upload sheet with the remark, local path and file name, and passes this
        // fragment as its FileOperation callback.
        xPopupUpload = new XPopup.Builder(requireActivity())
                .enableDrag(true)
                .isDestroyOnDismiss(true)
                .asCustom(new UploadBottomPopup(requireActivity(), remark, localPath, localFileName, this))
                .show();
    }

    @Override
    public void onClick(View v) {
        if (v.getId() == R.id.iv_back) {
            viewModel.onBackPressed();
        }
    }

    @Override
    public void onSuccess() {
        ToastUtils.showShort("上传成功");
        // After the success toast, posts an "update" EmptyContract on RxBus for other subscribers.
        RxBus.getDefault().post(new EmptyContract("update"));
    }

    /**
     * The adapter style is switched before the layout manager is set. The grid has two spans, and
     * rows whose view type is -99 take both, so those rows fill a whole line while other items sit
     * two per line. The chosen mode is stored in isTable, which child navigation forwards.
     */
    public void setRecyclerviewLayoutManager(boolean isTable) {
        if (isTable) {
            diskLocalFileListAdapter.switchStyle(isTable);
            GridLayoutManager layoutManager = new GridLayoutManager(getContext(), 2);
            layoutManager.setSpanSizeLookup(new GridLayoutManager.SpanSizeLookup() {
                @Override
                public int getSpanSize(int position) {
                    //分组头占满一行
                    return diskLocalFileListAdapter.getItemViewType(position) == -99 ? 2 : 1;
                }
            });
            binding.rvShareList.setLayoutManager(layoutManager);
        } else {
            diskLocalFileListAdapter.switchStyle(isTable);
            binding.rvShareList.setLayoutManager(new LinearLayoutManager(getContext()));
        }
        this.isTable = isTable;
    }

    @Override
    public void shareToChat(File file) {
        // The flag is "0" for a directory and "1" for a file. The FileList is turned into JSON
        // with GsonUtil and passed as the fileDiskShare string to the chat-share route, after
        // which the action sheet closes.
        FileList fileList = new FileList();
        fileList.setLocalPath(file.getPath());
        fileList.setFile_name(file.getName());
        fileList.setFlag(file.isDirectory() ? "0" : "1");


        ARouter.getInstance().build("/app/fileShareToChat").withString("fileDiskShare", GsonUtil.GsonString(fileList)).navigation();
        xPopup.dismiss();


    }


}
