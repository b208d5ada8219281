/*
 * Shows local photos in a four-column grid, fetched page by page, and lets the user pick an album,
 * select photos and act on one photo. initData builds the adapter, grid, load-more callback and
 * toolbar taps, then asks LocalAlbumVM for the first page. initViewObservable puts each delivered
 * list into the adapter, appending or replacing it according to isLoadMore. Selection state lives
 * in the adapter's selectedPaths and selectedPositions lists; the checkbox handler, the updateData
 * observer, rename and delete keep both lists in step, and their size sets the toolbar button.
 * LocalPhotoBottomPopup calls back into rename, delete, upload and shareToChat through the
 * FileOperation interface.
 */
package com.ralverex.filedisk.ui.fragment;

import android.content.Intent;
import android.media.MediaScannerConnection;
import android.net.Uri;
import android.os.Bundle;
import android.os.Parcelable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.lifecycle.Observer;
import androidx.navigation.fragment.NavHostFragment;
import androidx.recyclerview.widget.GridLayoutManager;

import com.alibaba.android.arouter.launcher.ARouter;
import com.blankj.utilcode.util.FileUtils;
import com.blankj.utilcode.util.KeyboardUtils;
import com.chad.library.BR;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.listener.OnItemChildClickListener;
import com.chad.library.adapter.base.listener.OnItemClickListener;
import com.chad.library.adapter.base.listener.OnLoadMoreListener;
import com.lxj.xpopup.XPopup;
import com.lxj.xpopup.core.BasePopupView;
import com.lxj.xpopup.interfaces.OnCancelListener;
import com.lxj.xpopup.interfaces.OnConfirmListener;
import com.lxj.xpopup.interfaces.OnInputConfirmListener;
import com.orhanobut.logger.Logger;
import com.ralverex.base.base.BaseFragment;
import com.ralverex.base.customview.groupRecyclerView.GridDividerItemDecoration;
import com.ralverex.base.utils.GsonUtil;
import com.ralverex.base.utils.RotateUtils;
import com.ralverex.base.utils.SdkVersionUtils;
import com.ralverex.filedisk.R;
import com.ralverex.filedisk.adapter.LocalPhotoListAdapter;
import com.ralverex.filedisk.beans.BucketInfo;
import com.ralverex.filedisk.beans.FileInfo;
import com.ralverex.filedisk.beans.FileList;
import com.ralverex.filedisk.beans.LocalFile;
import com.ralverex.filedisk.databinding.FileLayoutLocalPhotoListBinding;
import com.ralverex.filedisk.ui.popwindow.AlbumListXpopup;
import com.ralverex.filedisk.ui.popwindow.LocalPhotoBottomPopup;
import com.ralverex.filedisk.utils.ContentUriUtils;
import com.ralverex.filedisk.viewmodel.LocalAlbumVM;

import java.io.File;
import java.net.URISyntaxException;
import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;
import java.util.Map;

/**
 * Acts as the grid's item and child-click listener and as the FileOperation target handed to each
 * LocalPhotoBottomPopup.
 */
public class DiskLocalAlbumFragment extends BaseFragment<FileLayoutLocalPhotoListBinding, LocalAlbumVM> implements OnItemChildClickListener, LocalPhotoBottomPopup.FileOperation, OnItemClickListener {

    /**
     * Created in initData, so it is null before that runs; its selectedPaths and selectedPositions
     * lists are the shared selection state read across this class.
     */
    private LocalPhotoListAdapter diskLocalFileListAdapter;
    private BasePopupView deleteDialog;
    private BasePopupView reNameDialog;
    /**
     * The bottom popup now on screen; rename, delete, upload and shareToChat each dismiss it
     * first, so they expect showBottomDialog to have run.
     */
    private BasePopupView xPopup;
    /**
     * Tells the list observer whether the next delivery is appended (true) or replaces the grid
     * (false); onLoadMore sets it, and each delivery or a noMoreData signal clears it.
     */
    private boolean isLoadMore = false;
    /**
     * Album filter passed to every getAllPhotosInAlbum call; it starts at -1 under the title
     * "所有图片" and changes only when an album is picked from the title popup.
     */
    private long bucketId = -1;
    private BasePopupView albumListDialog;

    @Override
    public int initContentView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        return R.layout.file_layout_local_photo_list;
    }

    @Override
    public int initVariableId() {
        return BR.viewModel;
    }

    @Override
    public void initData() {
        super.initData();
        // The first request uses the starting bucketId and isLoadMore false, so its result
        // replaces the grid.
        binding.topToolbar.tvTitle.setText("所有图片");
        viewModel.getAllPhotosInAlbum(requireActivity(),bucketId,isLoadMore);
        diskLocalFileListAdapter = new LocalPhotoListAdapter(null);
        // Only taps on the checkbox reach onItemChildClick; taps elsewhere on a cell go to
        // onItemClick.
        diskLocalFileListAdapter.addChildClickViewIds(R.id.checkbox);
        diskLocalFileListAdapter.setOnItemChildClickListener(this);
        diskLocalFileListAdapter.setOnItemClickListener(this);
        diskLocalFileListAdapter.getLoadMoreModule().setAutoLoadMore(true);
        GridLayoutManager manager = new GridLayoutManager(getContext(), 4);
        // Items of view type -99 fill the whole row of 4 columns; every other item takes one cell.
        manager.setSpanSizeLookup(new GridLayoutManager.SpanSizeLookup() {
            @Override
            public int getSpanSize(int position) {
                int type = diskLocalFileListAdapter.getItemViewType(position);
                return type == -99 ? 4 : 1;
            }

        });
        binding.rvShareList.addItemDecoration(new GridDividerItemDecoration(2));
        binding.rvShareList.setHasFixedSize(true);
        binding.rvShareList.setLayoutManager(manager);
        binding.rvShareList.setAdapter(diskLocalFileListAdapter);
        diskLocalFileListAdapter.getLoadMoreModule().setOnLoadMoreListener(new OnLoadMoreListener() {
            @Override
            public void onLoadMore() {
                Logger.d("gjy 加载更多" + diskLocalFileListAdapter.getLoadMoreModule().getLoadMoreStatus());
                // Set before the request so the observer appends this page rather than replacing
                // the grid.
                isLoadMore = true;
                viewModel.getAllPhotosInAlbum(requireActivity(),bucketId,isLoadMore);
            }
        });
        binding.topToolbar.tvTitleComplete.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // With one photo selected the button reads "完成" and opens the bottom popup for it;
                // with more it reads "上传(n)" and sends every selected path onward. The button is
                // hidden at zero, so a tap never arrives with an empty selection.
                if (diskLocalFileListAdapter.selectedPaths.size() == 1) {
                    FileInfo fileInfo = (FileInfo) diskLocalFileListAdapter.getData().get(diskLocalFileListAdapter.selectedPositions.get(0)).getObject();
                    showBottomDialog(fileInfo,diskLocalFileListAdapter.selectedPositions.get(0));
                } else {
                    Bundle bundle = new Bundle();
                    // An empty "path" plus "pathList" marks a multi-file upload, unlike upload,
                    // which sends a single path.
                    bundle.putString("path", "");
                    bundle.putStringArrayList("pathList", (ArrayList<String>) diskLocalFileListAdapter.selectedPaths);
                    NavHostFragment.findNavController(DiskLocalAlbumFragment.this)
                            .navigate(R.id.diskPartMainFragment, bundle);
                }
            }
        });
        binding.topToolbar.ivPullMore.setVisibility(View.VISIBLE);
        binding.topToolbar.tvTitle.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Closes any album popup left open before a new one is built with a fresh album
                // list.
                if (albumListDialog != null) {
                    albumListDialog.dismiss();
                }
                RotateUtils.rotateArrow(binding.topToolbar.ivPullMore, false);
                List<BucketInfo> albums = viewModel.getAlbumList(getContext());
                albumListDialog = new XPopup.Builder(requireContext())
                        .enableDrag(false)
                        .asCustom(new AlbumListXpopup(getContext(), albums)
                                .setOnItemClickLitener(new AlbumListXpopup.OnItemClickLitener() {
                                    @Override
                                    public void onClick(long bucketId1, String bucketName) {
                                        albumListDialog.dismiss();
                                        // Keeps the chosen album so later load-more and re-sort
                                        // requests stay filtered to it.
                                        bucketId = bucketId1;
                                        binding.topToolbar.tvTitle.setText(bucketName);
                                        // isLoadMore is normally false here, so the chosen album's
                                        // photos replace the grid.
                                        viewModel.getAllPhotosInAlbum(getContext(),bucketId,isLoadMore);
                                    }

                                    @Override
                                    public void onDimiss() {
                                        // Turns the arrow back whether the popup closed by a
                                        // choice or by being dismissed.
                                        RotateUtils.rotateArrow(binding.topToolbar.ivPullMore, true);

                                    }
                                }))
                        .show();
            }
        });
    }


    @Override
    public void initViewObservable() {
        super.initViewObservable();
        viewModel.uc.fileListObserve.observe(this, new Observer<List<LocalFile>>() {
            @Override
            public void onChanged(@Nullable List<LocalFile> diskFileBeans) {
                //请求的数据
                Logger.d("大小：" + diskFileBeans.size() + isLoadMore);
                // Append for a load-more page. Otherwise the selection is cleared with position -1
                // before the new list replaces the old one, so no stale selection carries over.
                if (isLoadMore) {
                    diskLocalFileListAdapter.addData(diskFileBeans);
                } else {
                    diskLocalFileListAdapter.updateSelection(diskFileBeans, -1, false);
                    diskLocalFileListAdapter.setNewInstance(diskFileBeans);
                }
                // Finishing the load-more state here lets the adapter fire onLoadMore again when
                // the user scrolls to the end.
                diskLocalFileListAdapter.getLoadMoreModule().loadMoreComplete();
                isLoadMore = false;
            }
        });
        viewModel.uc.noMoreData.observe(this, new Observer<Boolean>() {
            @Override
            public void onChanged(Boolean aBoolean) {
                if (aBoolean) {
                    Logger.d("gjy 没有更多了");
                    //加载更多完成
                    isLoadMore = false;
                    // loadMoreEnd stops the automatic load-more callback until the grid is
                    // replaced.
                    diskLocalFileListAdapter.getLoadMoreModule().loadMoreEnd();
                }
            }
        });
        viewModel.uc.clickSortUpDown.observe(this, new Observer<Boolean>() {
            @Override
            public void onChanged(Boolean aBoolean) {
                // setValue on the main thread runs the list observer at once with an empty list,
                // so the grid empties and load-more completes before the fresh query.
                viewModel.uc.fileListObserve.setValue(new ArrayList<>());
                diskLocalFileListAdapter.getData().clear();
                diskLocalFileListAdapter.notifyDataSetChanged();
                viewModel.getAllPhotosInAlbum(requireActivity(),bucketId,isLoadMore);
            }
        });

        viewModel.uc.updateData.observe(this, new Observer<String>() {
            @Override
            public void onChanged(String path) {
                if (diskLocalFileListAdapter != null && diskLocalFileListAdapter.getData().size() > 0) {
                    // The string "update" marks every selected photo as uploaded; any other value
                    // is a path whose selection is toggled.
                    if (path.equals("update")) {
                        // Relies on selectedPositions still matching adapter indices; each changed
                        // cell is redrawn on its own.
                        for (int longSelectedPosition : diskLocalFileListAdapter.selectedPositions) {
                            FileInfo tempFileInfo = (FileInfo) diskLocalFileListAdapter.getData().get(longSelectedPosition).getObject();
                            tempFileInfo.setUploaded(true);
                            diskLocalFileListAdapter.notifyItemChanged(longSelectedPosition);
                        }
                    } else {
                        // Checks every item and skips any that are not FileInfo. A matching path
                        // flips its selection: the selected number is 0 when cleared and the
                        // current selectedPaths size when set.
                        for (int position = 0; position < diskLocalFileListAdapter.getData().size(); position++) {
                            if (diskLocalFileListAdapter.getItem(position).getObject() instanceof FileInfo) {
                                FileInfo fileInfo = (FileInfo) diskLocalFileListAdapter.getItem(position).getObject();
                                if (path.equals(fileInfo.getPath())) {
                                    if (fileInfo.isSelected()) {
                                        fileInfo.setSelectedNum(0);
                                        fileInfo.setSelected(false);
                                        // Integer.valueOf makes this remove the stored value, not
                                        // the element at that index.
                                        diskLocalFileListAdapter.selectedPositions.remove(Integer.valueOf(position));
                                        diskLocalFileListAdapter.updateSelection(diskLocalFileListAdapter.getData(), position, false);
                                    } else {
                                        fileInfo.setSelectedNum(diskLocalFileListAdapter.selectedPaths.size());
                                        fileInfo.setSelected(true);
                                        diskLocalFileListAdapter.selectedPositions.add(position);
                                        diskLocalFileListAdapter.updateSelection(diskLocalFileListAdapter.getData(), position, true);
                                    }
                                }
                            }
                        }
                        // Same three-way button rule as the checkbox handler: hidden at 0, "完成" at
                        // 1, "上传(n)" above 1.
                        if (diskLocalFileListAdapter.selectedPaths.size() == 0) {
                            binding.topToolbar.tvTitleComplete.setVisibility(View.INVISIBLE);
                        } else if (diskLocalFileListAdapter.selectedPaths.size() == 1) {
                            binding.topToolbar.tvTitleComplete.setText("完成");
                            binding.topToolbar.tvTitleComplete.setVisibility(View.VISIBLE);
                        } else {
                            binding.topToolbar.tvTitleComplete.setText("上传(" + diskLocalFileListAdapter.selectedPaths.size() + ")");
                            binding.topToolbar.tvTitleComplete.setVisibility(View.VISIBLE);
                        }
                    }
                }
            }
        });
    }

    @Override
    public void onItemChildClick(@NonNull BaseQuickAdapter adapter, @NonNull View view, int position) {
        Logger.d("gjy xiangce-------" + position);
        if (view.getId() == R.id.checkbox) {//如果是checkbox的点击事件
            // By the time this runs the click has already toggled the box, so isChecked gives the
            // new state.
            CheckBox checkBox = (CheckBox) adapter.getViewByPosition(position, R.id.checkbox);//通过方法getViewByPosition获取到相应position位置里的控件，再用强转，转成自己想要的类型
            LocalFile localFile = (LocalFile) adapter.getItem(position);
            if (localFile.getObject() instanceof FileInfo) {
                FileInfo fileInfo = (FileInfo) localFile.getObject();
                // Path and position are added or removed together so both lists keep the same
                // order; selectedPositions.get(0) in the toolbar handler depends on this.
                if (checkBox.isChecked()) {
                    diskLocalFileListAdapter.selectedPaths.add(fileInfo.getPath());
                    diskLocalFileListAdapter.selectedPositions.add(position);
                } else {
                    diskLocalFileListAdapter.selectedPaths.remove(fileInfo.getPath());
                    // Boxing the position makes List.remove drop that value rather than the
                    // element at that index.
                    diskLocalFileListAdapter.selectedPositions.remove(Integer.valueOf(position));
                }
                if (diskLocalFileListAdapter.selectedPaths.size() == 0) {
                    binding.topToolbar.tvTitleComplete.setVisibility(View.INVISIBLE);
                } else if (diskLocalFileListAdapter.selectedPaths.size() == 1) {
                    binding.topToolbar.tvTitleComplete.setText("完成");
                    binding.topToolbar.tvTitleComplete.setVisibility(View.VISIBLE);
                } else {
                    binding.topToolbar.tvTitleComplete.setText("上传(" + diskLocalFileListAdapter.selectedPaths.size() + ")");
                    binding.topToolbar.tvTitleComplete.setVisibility(View.VISIBLE);
                }
                // Passes the clicked position and its new state so the adapter can redraw the
                // selection.
                diskLocalFileListAdapter.updateSelection(diskLocalFileListAdapter.getData(), position, checkBox.isChecked());
            }
        }
    }

    private void showBottomDialog(FileInfo fileInfo, int position) {
        // Kept in xPopup so the FileOperation callbacks can close it; destroyed on dismiss, so
        // each call builds a new one.
        xPopup = new XPopup.Builder(requireActivity())
                .isDestroyOnDismiss(true) //对于只使用一次的弹窗，推荐设置这个
                .dismissOnBackPressed(true)
                .dismissOnTouchOutside(true)
                .enableDrag(true)
                .asCustom(new LocalPhotoBottomPopup(requireActivity(), position, false, fileInfo, this))
                .show();
    }

    @Override
    public void rename(FileInfo fileInfo, Integer position) {
        xPopup.dismiss();
//        当前修改文件名和文件路径更改，但是已经分割成组的照片不会进行一起修改
        reNameDialog = new XPopup.Builder(requireActivity())
                .isDestroyOnDismiss(true)
                .autoDismiss(false)
                .asInputConfirm("提示", "", fileInfo.getName(), "", new OnInputConfirmListener() {
                    @Override
                    public void onConfirm(String text) {
                        // Hides the keyboard before the rename is tried.
                        KeyboardUtils.hideSoftInput(requireActivity());
                        // The new path is the new name in the old file's folder. For example,
                        // "/sdcard/DCIM/a.jpg" with text "b.jpg" becomes "/sdcard/DCIM/b.jpg".
                        String filePath = new File(new File(fileInfo.getPath()).getParent(), text).getPath();

                        File file = new File(fileInfo.getPath());
                        // With autoDismiss(false), confirming closes the dialog only when the
                        // rename succeeds. If the rename fails, nothing else happens.
                        if (FileUtils.rename(file, text)) {
                            // file still holds the old path after the rename, so the old entry is
                            // scanned away and updateGallery then scans the new file.
                            notifyLocalMedia(file.getPath());
                            updateGallery(filePath);
                            // The new path replaces the old one in selectedPaths at the same
                            // index, so selection order and the path-to-position pairing are kept.
                            int selectedIndex = diskLocalFileListAdapter.selectedPaths.indexOf(fileInfo.getPath());
                            if (selectedIndex >= 0) {
                                diskLocalFileListAdapter.selectedPaths.set(selectedIndex, filePath);
                            }
                            // Name and path are updated only after a successful rename, so the
                            // cell and later actions use the new file.
                            fileInfo.setName(text);
                            fileInfo.setPath(filePath);
                            diskLocalFileListAdapter.notifyItemChanged(position);
                            reNameDialog.dismiss();
                        }
                    }
                }, new OnCancelListener() {
                    @Override
                    public void onCancel() {
                        reNameDialog.dismiss();
                    }
                }, R.layout.xpopup_center_confirm)
                .show();

    }

    /**
     * Sends the media-scanner broadcast for one file path as a file Uri; rename calls it with the
     * old path.
     */
    private void notifyLocalMedia(String path) {
        //扫描到媒体库（视频，音频，图片）
        Intent intent = new Intent(Intent.ACTION_MEDIA_SCANNER_SCAN_FILE);
        Uri uri;
        uri = Uri.fromFile(new File(path));
        intent.setData(uri);
        getActivity().sendBroadcast(intent);
    }

    /**
     * Scans one path with no MIME types given; the completion callback only logs the scanned path.
     */
    private void updateGallery(String filename) {
        MediaScannerConnection.scanFile(getActivity(), new String[]{filename}, null, new MediaScannerConnection.OnScanCompletedListener() {
            public void onScanCompleted(String path, Uri uri) {
                //这里是最终的回调，显示刷新结果、隐藏dialog或者回调刷新listView过
                Logger.e("TGA", "刷新成功，文件路径：" + path);
            }
        });
    }

    @Override
    public void delete(FileInfo fileInfo, Integer position) {
        xPopup.dismiss();
        deleteDialog = new XPopup.Builder(requireActivity())
                .isDestroyOnDismiss(true)
                .asConfirm("提示", "是否删除" + fileInfo.getName() + "？", "取消", "确定",
                        new OnConfirmListener() {
                            @Override
                            public void onConfirm() {
                                // The file is removed from disk before the list is touched. If
                                // that fails, the list is left as it is.
                                if (!FileUtils.delete(fileInfo.getPath())) {
                                    return;
                                }
                                // The file leaves the selection first, and the button is hidden if
                                // nothing stays selected.
                                if (diskLocalFileListAdapter != null) {
                                    diskLocalFileListAdapter.selectedPaths.remove(fileInfo.getPath());
                                    diskLocalFileListAdapter.selectedPositions.remove(Integer.valueOf(position));
                                    if (diskLocalFileListAdapter.selectedPaths.size() == 0) {
                                        binding.topToolbar.tvTitleComplete.setVisibility(View.INVISIBLE);
                                    }
                                    // 向前查找所属分组的标题项
                                    int idx = -1;
                                    // The search starts at the deleted item itself, which is a
                                    // FileInfo, so the first String item found above it is its
                                    // group title.
                                    for (int i = position; i >= 0; i--) {
                                        if (diskLocalFileListAdapter.getItem(i).getObject() instanceof String) {
                                            idx = i;
                                            break;
                                        }
                                    }
                                    if (idx >= 0) {
                                        //避免某个组没有文件了
                                        diskLocalFileListAdapter.getItem(idx).setChildGroupSize(diskLocalFileListAdapter.getItem(idx).getChildGroupSize() - 1);
                                        if (diskLocalFileListAdapter.getItem(idx).getChildGroupSize() == 0) {
                                            // Removing the title moves every later item up by one,
                                            // so the photo once at position now sits at position -
                                            // 1. For example, a title at 3 with its only photo at
                                            // 4: the title is removed, then the photo at 3.
                                            diskLocalFileListAdapter.remove(diskLocalFileListAdapter.getItem(idx));
                                            diskLocalFileListAdapter.removeAt(position - 1);
                                        } else {
                                            diskLocalFileListAdapter.removeAt(position);
                                        }
                                    } else {
                                        // With no title above, the item is also dropped from the
                                        // view model's data through removeDataItem before it
                                        // leaves the adapter.
                                        LocalFile file = diskLocalFileListAdapter.getItem(position);
                                        viewModel.removeDataItem(file);
                                        diskLocalFileListAdapter.removeAt(position);
                                    }
                                }
                            }
                        },
                        new OnCancelListener() {
                            @Override
                            public void onCancel() {
                                deleteDialog.dismiss();
                            }
                        }, false, R.layout.xpopup_center_confirm)
                .show();
    }

    @Override
    public void upload(FileInfo fileInfo) {
        // Sends this single photo's path under "path" with no "pathList", the single-file form of
        // the navigation in initData.
        xPopup.dismiss();
        Bundle bundle = new Bundle();
        bundle.putString("path", fileInfo.getPath());
        NavHostFragment.findNavController(this).navigate(R.id.diskPartMainFragment, bundle);
    }

    @Override
    public void shareToChat(FileInfo fileInfo) {
        FileList file = new FileList();
        // When SdkVersionUtils.checkedAndroid_Q() is true, the stored path is parsed as a Uri and
        // resolved through ContentUriUtils. If a URISyntaxException is thrown, the local path
        // stays unset and sharing goes ahead without it.
        if (SdkVersionUtils.checkedAndroid_Q()) {
            try {
                file.setLocalPath(ContentUriUtils.getFilePath(getActivity(), Uri.parse(fileInfo.getPath())));
            } catch (URISyntaxException e) {
                e.printStackTrace();
            }
        } else {
            file.setLocalPath(fileInfo.getPath());
        }
        file.setFile_name(fileInfo.getName());
        file.setFlag("1");
        // The FileList goes to the "/app/fileShareToChat" route as a JSON string under
        // "fileDiskShare", built by GsonUtil.GsonString.
        ARouter.getInstance().build("/app/fileShareToChat").withString("fileDiskShare", GsonUtil.GsonString(file)).navigation();
        xPopup.dismiss();
    }




    @Override
    public void onItemClick(@NonNull BaseQuickAdapter<?, ?> adapter, @NonNull View view, int position) {
        Bundle bundle = new Bundle();
        // removeHeaderData returns a map from the view model; only its first entry is read, its
        // key as the start position and its value as the photo list.
        Map<Integer, List<FileInfo>> integerListHashMap = viewModel.removeHeaderData((List<LocalFile>) adapter.getData(), (LocalFile) adapter.getItem(position));
        Iterator<Map.Entry<Integer, List<FileInfo>>> iterator = integerListHashMap.entrySet().iterator();
        if (iterator.hasNext()) {
            Map.Entry<Integer, List<FileInfo>> entry = iterator.next();
            bundle.putParcelableArrayList("photoList", (ArrayList<? extends Parcelable>) entry.getValue());
            bundle.putInt("position", entry.getKey());
            // The current selection goes along under "selection". If the map is empty, the bundle
            // stays empty and navigation still happens.
            bundle.putStringArrayList("selection", (ArrayList<String>) diskLocalFileListAdapter.selectedPaths);
        }
        NavHostFragment.findNavController(this).navigate(R.id.localPhotoDisplayFragment, bundle);
    }
}
