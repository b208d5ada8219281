/*
 * Shows a phone-storage file screen: a list of one app-specific download folder, a row of shortcut
 * entries into fixed folders with their item counts, and per-file actions. initData starts the
 * folder load through the view model, and the initViewObservable observers push each result,
 * search, sort or layout change into mAdapter. The sort indices, isTable and the last loaded list
 * are shared between those observers, so a later search or re-sort is always recomputed from the
 * full list. The rename, delete, upload and shareToChat callbacks come from the bottom menu and
 * all dismiss xPopup, so they rely on showBottomDialog having run first.
 */
package com.ralverex.filedisk.ui.fragment;

import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.alibaba.android.arouter.launcher.ARouter;
import com.blankj.utilcode.util.AppUtils;
import com.blankj.utilcode.util.KeyboardUtils;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.listener.OnItemChildClickListener;
import com.chad.library.adapter.base.listener.OnItemClickListener;
import com.lxj.xpopup.XPopup;
import com.lxj.xpopup.core.BasePopupView;
import com.lxj.xpopup.interfaces.OnCancelListener;
import com.lxj.xpopup.interfaces.OnConfirmListener;
import com.lxj.xpopup.interfaces.OnInputConfirmListener;
import com.ralverex.base.base.BaseFragment;
import com.ralverex.base.bus.RxBus;
import com.ralverex.base.contract.EmptyContract;
import com.ralverex.base.contract.MyXPopupCallback;
import com.ralverex.base.no_replace_navigation.NoReplaceNavHostFragment;
import com.ralverex.base.utils.AccountUtil;
import com.ralverex.base.utils.FileUtils;
import com.ralverex.base.utils.GsonUtil;
import com.ralverex.base.utils.MediaFileUtil;
import com.ralverex.base.utils.ToastUtils;
import com.ralverex.filedisk.BR;
import com.ralverex.filedisk.R;
import com.ralverex.filedisk.adapter.LocalFileAadapter;
import com.ralverex.filedisk.beans.FileList;
import com.ralverex.filedisk.beans.LocalFile;
import com.ralverex.filedisk.databinding.FileLocalFragmentBinding;
import com.ralverex.filedisk.ui.popwindow.LocalFileBottomPopup;
import com.ralverex.filedisk.ui.popwindow.TypeXpopup;
import com.ralverex.filedisk.ui.popwindow.UploadBottomPopup;
import com.ralverex.filedisk.viewmodel.LocalFileListVM;

import java.io.File;
import java.util.ArrayList;
import java.util.List;

/**
 * 文件模块----手机文件
 */
public class DiskLocalFileFragment extends BaseFragment<FileLocalFragmentBinding, LocalFileListVM> implements LocalFileBottomPopup.FileOperation, UploadBottomPopup.FileOperation {
    private LocalFileAadapter mAdapter;
    private BasePopupView xPopup;
    private BasePopupView xPopupUpload;
    private String source;//跳转页面
    /**
     * Index handed to viewModel.getParamsOrder to pick the sort field; it starts at 1 and is
     * replaced only when the sort popup is confirmed.
     */
    private int selectedPos = 1;//排序
    /**
     * Index handed to viewModel.getFileType to pick the type filter; it starts at 0 and is
     * likewise updated only by the sort popup.
     */
    private int typeSelectedPos = 0;//筛选
    private BasePopupView deleteDialog, reNameDialog;
    private String partId;
    private String folderId;
    /**
     * Gets each list the localFileList observer receives appended to it, and nothing in this class
     * clears it.
     */
    private List<LocalFile> dataList;//本地文件的所有数据
    private int mClickItemPos = -1;
    /**
     * Holds the layout last applied by setRecyclerviewLayoutManager, and new list results reuse
     * it.
     */
    private boolean isTable = false;//是否是网格视图
    private String userId;//用户ID


    @Override
    public int initContentView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        return R.layout.file_local_fragment;
    }

    @Override
    public int initVariableId() {
        return BR.viewModel;
    }

    @Override
    public void initParam() {
        super.initParam();
        userId = AccountUtil.getInstance().getUserInfo().getUserInfoId();
        // Without arguments, source, partId and folderId stay null and are passed on as null to
        // sub-folder screens and to the upload popup.
        if (getArguments() != null) {
            source = getArguments().getString("source");
            partId = getArguments().getString("partId");
            folderId = getArguments().getString("folderId");
        }
    }

    @Override
    public void onResume() {
        super.onResume();
        // Runs every time the fragment returns to the foreground, so counts changed on a
        // sub-folder screen show up when the user comes back.
        initDataNum();//重新获取文件夹个数
    }


    @Override
    public void initData() {
        super.initData();
        binding.topToolbar.tvTitle.setText(R.string.file_local_file);//标题：主界面打开本页的菜单名（本地文件）
        initFileList();//初始化分类2
        // Must exist before the localFileList observer appends the first result to it.
        dataList = new ArrayList<>();
        // The folder loaded depends on the running app's package name; any package not matched by
        // the first two checks falls through to the third path.
        if ("com.zx.dmxd".equals(AppUtils.getAppPackageName())) {
            viewModel.getLocalFileList("/storage/emulated/0/com.zx.dmxd/download/");
        } else if ("com.zx.zxt".equals(AppUtils.getAppPackageName())) {
            viewModel.getLocalFileList("/storage/emulated/0/com.zx.zxt/download/");
        } else {
            viewModel.getLocalFileList("/storage/emulated/0/com.zx.dmxdt/download/");
        }
        // Starts with no data; rows arrive only through setNewInstance in the observers.
        mAdapter = new LocalFileAadapter(null);
        mAdapter.setShowUploadStatus(false);//设置不显示上传状态
        //点击item
        mAdapter.setOnItemClickListener(new OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter<?, ?> adapter, View view, int position) {
                // Rows are either group headers or file entries, and only file entries react to a
                // tap.
                LocalFile localFile = (LocalFile) adapter.getItem(position);
                KeyboardUtils.hideSoftInput(requireActivity());
                if (!localFile.isHeader()) {
                    File file = (File) localFile.getObject();
                    // A directory opens the shared list screen with its path and name, plus
                    // source, partId and folderId so uploads from there keep the same target;
                    // isTable is always false, so the child screen opens as a list.
                    if (file.isDirectory()) {//是文件夹，查看下一级
                        Bundle bundle = new Bundle();
                        bundle.putString("url", file.getPath());
                        bundle.putString("title", file.getName());
                        bundle.putString("source", source);
                        bundle.putString("partId", partId);
                        bundle.putString("folderId", folderId);
                        bundle.putBoolean("isTable", false);
                        NoReplaceNavHostFragment.findNavController(DiskLocalFileFragment.this).navigate(R.id.localFileListShowFragment, bundle);
                    } else {
                        //文件查看
                        MediaFileUtil.openFile2(requireActivity(), file);
                    }
                }
            }
        });

        //点击菜单按钮
        mAdapter.setOnItemChildClickListener(new OnItemChildClickListener() {
            @Override
            public void onItemChildClick(BaseQuickAdapter adapter, View view, int position) {
                LocalFile localFile = (LocalFile) adapter.getItem(position);
                // Header rows have no menu, so their menu clicks are ignored.
                if (!localFile.isHeader()) {
                    mClickItemPos = position;
                    File file = (File) localFile.getObject();
                    // The adapter position is passed to the popup and comes back in rename and
                    // delete, which update that exact row.
                    showBottomDialog(localFile, position, file.isDirectory());
                }
            }
        });
        View emptyView = LayoutInflater.from(requireActivity()).inflate(R.layout.file_empty_list, null);
        mAdapter.setEmptyView(emptyView);
        // The list and grid item layouts use different menu icon ids; registering both sends
        // either one to the same child-click listener.
        mAdapter.addChildClickViewIds(R.id.iv_menu);
        // 同时也添加网格布局的item点击事件
        mAdapter.addChildClickViewIds(R.id.iv_menus);
        binding.rvShareList.setAdapter(mAdapter);

    }


    //监听数据变化
    @Override
    public void initViewObservable() {
        super.initViewObservable();
        //item列表
        viewModel.uc.localFileList.observe(this, lists -> {
            // The adapter gets the emitted list as it is, so the current sort and type choice is
            // not applied again until the user searches or sorts.
            dataList.addAll(lists);
            mAdapter.setNewInstance(lists);
            // An empty result forces the list layout so the empty view fills the width; since
            // setRecyclerviewLayoutManager stores its argument, this also resets isTable to false.
            if (!lists.isEmpty()) {
                setRecyclerviewLayoutManager(isTable);
            } else {
                setRecyclerviewLayoutManager(false);
            }
        });
        //搜索
        viewModel.uc.searchContent.observe(this, s -> {
            // cbChange is unchecked before the rows are replaced.
            binding.cbChange.setChecked(false);
            // Filters the full loaded list with the search text, the current type and sort
            // indices, always in descending order; the last flag is true only when the text is
            // non-empty.
            mAdapter.setNewInstance(viewModel.combineFilterData(viewModel.uc.localFileList.getValue(), s, viewModel.getFileType(typeSelectedPos), viewModel.getParamsOrder(selectedPos), "desc", !TextUtils.isEmpty(s)));//是否是搜索中
        });
        //网格/列表布局
        viewModel.uc.isTable.observe(this, aBoolean -> {
            // 保存当前滚动位置
            RecyclerView.LayoutManager layoutManager = binding.rvShareList.getLayoutManager();
            // Stays 0 if no layout manager is set yet, so the list then scrolls to the top.
            int scrollPosition = 0;
            if (layoutManager instanceof LinearLayoutManager) {
                scrollPosition = ((LinearLayoutManager) layoutManager).findFirstVisibleItemPosition();
            } else if (layoutManager instanceof androidx.recyclerview.widget.GridLayoutManager) {
                scrollPosition = ((androidx.recyclerview.widget.GridLayoutManager) layoutManager).findFirstVisibleItemPosition();
            }
            // 重新设置布局管理器
            setRecyclerviewLayoutManager(aBoolean);
            // 重新设置适配器以更新视图类型
            binding.rvShareList.setAdapter(mAdapter);
            // 恢复滚动位置
            binding.rvShareList.scrollToPosition(scrollPosition);
        });
        // Opens the sort popup with the current type and sort indices, and unchecks cbSort on any
        // dismissal, whether confirmed or not.
        viewModel.uc.clickSort.observe(this, aBoolean -> {
            KeyboardUtils.hideSoftInput(requireActivity());
            new XPopup.Builder(getContext())
                    .setPopupCallback(new MyXPopupCallback() {
                        @Override
                        public void onDismiss(BasePopupView popupView) {
                            binding.cbSort.setChecked(false);
                        }
                    })
                    .asCustom(new TypeXpopup(getContext(), "排序", typeSelectedPos, selectedPos)
                            .setOnConfirmListener(new TypeXpopup.OnConfirmListener() {
                                @Override
                                public void onConfirm(String sortType, String typeName, int selectTypePos, int sortPos) {
                                    // Both indices are stored here so later searches and order
                                    // toggles reuse the same choice.
                                    selectedPos = sortPos;
                                    typeSelectedPos = selectTypePos;
                                    binding.tvSortName.setText(typeName + "排序");
                                    binding.cbChange.setChecked(false);
                                    // Recomputes with the view model's current query text but the
                                    // search flag set to false, and always in descending order; a
                                    // later up/down toggle changes only the direction.
                                    mAdapter.setNewInstance(viewModel.combineFilterData(viewModel.uc.localFileList.getValue(), viewModel.querryContent.get(), viewModel.getFileType(typeSelectedPos), viewModel.getParamsOrder(sortPos), "desc", false));
                                }
                            }))
                    .show();

        });
        // A true value gives "asc" and false gives "desc"; the type and sort field come from the
        // last confirmed popup choice.
        viewModel.uc.clickSortUpDown.observe(this, aBoolean -> mAdapter.setNewInstance(viewModel.combineFilterData(viewModel.uc.localFileList.getValue(), viewModel.querryContent.get(), viewModel.getFileType(typeSelectedPos), viewModel.getParamsOrder(selectedPos), aBoolean ? "asc" : "desc", false)));//筛选的是正序还是倒序

    }

    public void initDataNum() {
        // Counts the contents of the same four fixed folders the shortcut entries open, and shows
        // each count followed by 项.
        int wxFileCount = FileUtils.getPathSizesOnlyFile("/storage/emulated/0/Android/data/com.tencent.mm/MicroMsg/Download/");
        binding.tvWxSize.setText(wxFileCount + "项");
        int qqFileCount = FileUtils.getPathSizesOnlyFile("/storage/emulated/0/Android/data/com.tencent.mobileqq/tencent/qqfile_recv/");
        binding.tvQqSize.setText(qqFileCount + "项");
        int browserFileCount = FileUtils.getPathSizesOnlyFile("/storage/emulated/0/Download/Browser/");
        binding.tvBrowseSize.setText(browserFileCount + "项");
        // The last count uses the path returned by viewModel.getWeworkUrl rather than the literal
        // path.
        int weworkFileCount = FileUtils.getPathSizesOnlyFile(viewModel.getWeworkUrl("/storage/emulated/0/Android/data/com.tencent.wework/files/filecache/"));
        binding.tvWeworkSize.setText(weworkFileCount + "项");
    }

    //切换 列表/网格视图
    public void setRecyclerviewLayoutManager(boolean isTables) {
        // switchStyle tells the adapter which item layout to bind before the matching layout
        // manager is installed.
        if (isTables) {
            // 切换为网格视图
            mAdapter.switchStyle(isTables);
            //网格布局
            GridLayoutManager gridLayoutManager = new GridLayoutManager(getContext(), 2);
            //某一个item占满一行.其他的item占满一行的一半
            gridLayoutManager.setSpanSizeLookup(new GridLayoutManager.SpanSizeLookup() {
                @Override
                public int getSpanSize(int position) {
                    // Rows of view type -99 take both of the two spans, and every other row takes
                    // one; for example, a -99 row followed by three others lays out as one full
                    // row, then two side by side, then one alone.
                    return (mAdapter.getItemViewType(position) == -99 ? 2 : 1);
                }
            });
            binding.rvShareList.setLayoutManager(gridLayoutManager);
        } else {
            // 切换为列表视图
            mAdapter.switchStyle(isTables);
            //List样式列表layout
            binding.rvShareList.setLayoutManager(new LinearLayoutManager(getContext()));
        }
        // Read by the localFileList observer, so a later reload keeps the chosen layout unless the
        // result is empty.
        this.isTable = isTables; // 保存当前状态
    }


    //点击查看手机文件
    private void initFileList() {// 设置微信文件列表点击事件
        // Each of the five shortcut entries opens the shared list screen on its own fixed folder.
        binding.lnWx.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                openWxFolder();
            }
        });

        // 设置QQ文件列表点击事件
        binding.lnQq.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                openQqFolder();
            }
        });
        // 设置浏览器文件列表点击事件
        binding.lnBrwose.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                openBrowse();
            }
        });
        // 设置企业微信文件列表点击事件
        binding.lnWework.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                openWeworkFolder();
            }
        });
        // 设置本地录音列表点击事件
        binding.llSounds.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                openSoundsFolder();
            }
        });
        // The album screen is opened without a bundle, so source, partId and folderId are not
        // passed to it.
        binding.btnPhotoAlbum.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                NoReplaceNavHostFragment.findNavController(DiskLocalFileFragment.this)
                        .navigate(R.id.diskLocalAlbumFragment);
            }
        });
    }

    /**
     * Every shortcut builds the same bundle as the directory tap in initData: folder path, title,
     * upload context and isTable false.
     */
    private void openWxFolder() {// 打开微信文件夹
        Bundle bundle = new Bundle();
        bundle.putString("url", "/storage/emulated/0/Android/data/com.tencent.mm/MicroMsg/Download/");
        bundle.putString("title", "微信");
        bundle.putString("source", source);
        bundle.putString("partId", partId);
        bundle.putString("folderId", folderId);
        bundle.putBoolean("isTable", false);
        NoReplaceNavHostFragment.findNavController(DiskLocalFileFragment.this).navigate(R.id.localFileListShowFragment, bundle);
    }

    private void openQqFolder() {// 打开QQ文件夹
        Bundle bundle = new Bundle();
        bundle.putString("url", "/storage/emulated/0/Android/data/com.tencent.mobileqq/tencent/qqfile_recv/");
        bundle.putString("title", "QQ");
        bundle.putString("source", source);
        bundle.putString("partId", partId);
        bundle.putString("folderId", folderId);
        bundle.putBoolean("isTable", false);
        NoReplaceNavHostFragment.findNavController(DiskLocalFileFragment.this).navigate(R.id.localFileListShowFragment, bundle);
    }

    private void openBrowse() {// 打开浏览器文件夹
        Bundle bundle = new Bundle();
        bundle.putString("url", "/storage/emulated/0/Download/Browser/");
        bundle.putString("title", "浏览器");
        bundle.putString("source", source);
        bundle.putString("partId", partId);
        bundle.putString("folderId", folderId);
        bundle.putBoolean("isTable", false);
        NoReplaceNavHostFragment.findNavController(DiskLocalFileFragment.this).navigate(R.id.localFileListShowFragment, bundle);
    }

    private void openWeworkFolder() {// 打开企业微信文件夹
        Bundle bundle = new Bundle();
        bundle.putString("url", "/storage/emulated/0/Android/data/com.tencent.wework/files/filecache/");
        bundle.putString("title", "企业微信");
        bundle.putString("source", source);
        bundle.putString("partId", partId);
        bundle.putString("folderId", folderId);
        bundle.putBoolean("isTable", false);
        NoReplaceNavHostFragment.findNavController(DiskLocalFileFragment.this).navigate(R.id.localFileListShowFragment, bundle);
    }

    private void openSoundsFolder() {// 打开本地录音文件夹
        Bundle bundle = new Bundle();
        bundle.putString("url", "/storage/emulated/0/Sounds/");
        bundle.putString("title", "本地录音");
        bundle.putString("source", source);
        bundle.putString("partId", partId);
        bundle.putString("folderId", folderId);
        bundle.putBoolean("isTable", false);
        NoReplaceNavHostFragment.findNavController(DiskLocalFileFragment.this).navigate(R.id.localFileListShowFragment, bundle);
    }

    //底部弹框，list列表
    private void showBottomDialog(LocalFile localFile, int position, Boolean isDir) {
        // The popup is destroyed on dismiss, so each menu click builds a new instance, and the
        // field always points at the most recent one for the callbacks to dismiss.
        xPopup = new XPopup.Builder(requireActivity())
                .isDestroyOnDismiss(true)
                .dismissOnBackPressed(true)
                .dismissOnTouchOutside(true)
                .enableDrag(true)
                .asCustom(new LocalFileBottomPopup(requireActivity(), position, isDir, false, localFile, this));
        xPopup.show();
    }


    //底部弹框，上传
    private void showUploadDialog(String partId, String folderId, String fileUrl) {
        // Gets partId and folderId as upload targets and this fragment as its callback.
        xPopupUpload = new XPopup.Builder(requireActivity())
                .enableDrag(true)
                .isDestroyOnDismiss(true)
                .asCustom(new UploadBottomPopup(requireActivity(), partId, folderId, fileUrl, this));
        xPopupUpload.show();
    }


    //重命名
    @Override
    public void rename(final File file, final Integer position) {
        // The menu is closed before the rename dialog opens.
        xPopup.dismiss();
        // autoDismiss(false) keeps the dialog open after confirm, so a failed rename leaves it up
        // for another try; success and cancel close it by hand.
        reNameDialog = new XPopup.Builder(requireActivity())
                .isDestroyOnDismiss(true)
                .autoDismiss(false)
                .asInputConfirm("提示", "", file.getName(), "", new OnInputConfirmListener() {
                    @Override
                    public void onConfirm(String text) {
                        KeyboardUtils.hideSoftInput(requireActivity());
                        String newPath = new File(file.getParent(), text).getPath();
                        if (com.blankj.utilcode.util.FileUtils.rename(file, text)) {
                            if (null != mAdapter) {
                                LocalFile localFile = mAdapter.getItem(position);
                                // The row keeps its place; only its File is swapped for the
                                // renamed one and the row is rebound.
                                localFile.setObject(new File(newPath));
                                mAdapter.notifyItemChanged(position);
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
    public void delete(final File file, final Integer position) {
        xPopup.dismiss();
        deleteDialog = new XPopup.Builder(requireActivity())
                .isDestroyOnDismiss(true)
                .asConfirm("提示", "是否删除" + file.getName() + "？", "取消", "确定",
                        new OnConfirmListener() {
                            @Override
                            public void onConfirm() {
                                // If the file cannot be deleted the method returns without
                                // touching the list.
                                if (!com.blankj.utilcode.util.FileUtils.delete(file.getPath())) {
                                    return;
                                }
                                if (mAdapter != null) {
                                    // 向前查找所属分组的标题项
                                    int i = position;
                                    while (i >= 0) {
                                        if (mAdapter.getItem(i).getObject() instanceof String) {
                                            break;
                                        }
                                        i--;
                                    }
                                    if (i >= 0) {
                                        // The item is taken out of the view model's data first,
                                        // while the adapter still holds it at this position.
                                        viewModel.removeDataItem(mAdapter.getItem(position));
                                        mAdapter.getItem(i).setChildGroupSize(mAdapter.getItem(i).getChildGroupSize() - 1);
                                        // When the group becomes empty its title goes too; for
                                        // example, with [title(1), file] and the file at 1,
                                        // removing the title shifts the file to 0, so removeAt
                                        // uses position - 1.
                                        if (mAdapter.getItem(i).getChildGroupSize() == 0) {
                                            mAdapter.remove(mAdapter.getItem(i));
                                            mAdapter.removeAt(position - 1);
                                        } else {
                                            // With [title(2), f1, f2], deleting f2 at 2 drops the
                                            // title's count to 1 and removes only that row.
                                            mAdapter.removeAt(position);
                                        }
                                    } else {
                                        // 处理 i < 0 的情况
                                        viewModel.removeDataItem(mAdapter.getItem(position));
                                        // With no title above the row, only the row itself is
                                        // removed.
                                        mAdapter.removeAt(position);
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

    //上传
    @Override
    public void upload(File file) {
        xPopup.dismiss();
        // Any source other than FileDiskMainFragment's simple name, including null, shows the
        // upload popup; that one source instead starts an activity by action name with the path
        // and request code 998.
        if (!FileDiskMainFragment.class.getSimpleName().equals(source)) {//文件
            showUploadDialog(partId, folderId, file.getPath());
        } else {
            Intent intent = new Intent("com.zx.activityto.UploadFile");
            intent.putExtra("path", file.getPath());
            startActivityForResult(intent, 998);
        }
    }

    @Override
    public void shareToChat(File file) {
        // Flag is "0" for a directory and "1" for a file; the object is sent as a JSON string
        // extra to the chat-share route.
        FileList fileInfo = new FileList();
        fileInfo.setLocalPath(file.getPath());
        fileInfo.setFile_name(file.getName());
        fileInfo.setFlag(file.isDirectory() ? "0" : "1");
        ARouter.getInstance()
                .build("/app/fileShareToChat")
                .withString("fileDiskShare", GsonUtil.GsonString(fileInfo))
                .navigation();
        // Unlike the other callbacks, this one closes the menu after starting navigation.
        xPopup.dismiss();
    }


    @Override
    public void onSuccess() {
        ToastUtils.showShort("上传成功");
        // Posts an "update" event on RxBus so other screens subscribed to it can refresh after the
        // upload.
        RxBus.getDefault().post(new EmptyContract("update"));
    }
}
