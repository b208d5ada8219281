/*
 * Shows the results of a file search and lets the user open, download, rename, delete, edit
 * permissions on or view details of each result. initParam reads the search criteria from the
 * fragment arguments, and searchData passes them to SearchVM. The fragment then reacts to LiveData
 * events on viewModel.uc to fill or extend the list, switch between list and grid, page, re-sort,
 * drop deleted rows and start downloads. selectedPosition holds the last tapped row and is shared
 * by the download refresh, the RxBus refresh and the delete removal. initParam must run before
 * initData, because the first search reads the fields it sets.
 */
package com.ralverex.filedisk.ui.fragment;

import android.os.Bundle;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.lifecycle.Observer;
import androidx.navigation.fragment.NavHostFragment;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.LinearLayoutManager;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.listener.OnItemChildClickListener;
import com.lxj.xpopup.XPopup;
import com.lxj.xpopup.core.BasePopupView;
import com.lxj.xpopup.interfaces.OnCancelListener;
import com.lxj.xpopup.interfaces.OnConfirmListener;
import com.orhanobut.logger.Logger;
import com.ralverex.base.base.BaseFragment;
import com.ralverex.base.bus.RxBus;
import com.ralverex.base.bus.RxSubscriptions;
import com.ralverex.base.contract.EmptyContract;
import com.ralverex.base.global.Constant;
import com.ralverex.base.utils.AccountUtil;
import com.ralverex.base.utils.CheckQuickClickUtils;
import com.ralverex.base.utils.FileUtils;
import com.ralverex.base.utils.GsonUtil;
import com.ralverex.filedisk.BR;
import com.ralverex.filedisk.R;
import com.ralverex.filedisk.adapter.SearchFileAdapter;
import com.ralverex.filedisk.beans.FileList;
import com.ralverex.filedisk.databinding.FileSearchResultLayoutBinding;
import com.ralverex.filedisk.ui.popwindow.DownloadXpopup;
import com.ralverex.filedisk.ui.popwindow.FileBottomPopup;
import com.ralverex.filedisk.ui.popwindow.FileDetailBottomPopup;
import com.ralverex.filedisk.utils.FileTypeUtils;
import com.ralverex.filedisk.viewmodel.SearchVM;

import io.reactivex.disposables.Disposable;
import io.reactivex.functions.Consumer;

import java.io.File;
import java.util.ArrayList;
import java.util.List;

import org.litepal.LitePal;

public class SearchResultFragment extends BaseFragment<FileSearchResultLayoutBinding, SearchVM> implements OnItemChildClickListener {

    /**
     * Search criteria from the arguments, passed unchanged to viewModel.search on every page and
     * re-sort; without arguments they stay null, except levelcode.
     */
    private String keyWord;
    private String startTime;
    private String endTime;
    private String startFileSize;
    private String endFileSize;
    private String orderParam;
    private String fileType;
    private String userName;

    /**
     * Rebuilt on every full result from searchData, so it is null until the first result arrives;
     * the observers below check for that.
     */
    private SearchFileAdapter searchFileAdapter;

    /**
     * RxBus subscription registered in initData and removed in onDestroyView.
     */
    private Disposable subscribe;

    private BasePopupView xDetailsPopup, xEditPopup, xPopupDownload, xdeleteDialog;

    private String userId;
    private String levelcode = "";
    /**
     * Index of the row last tapped through onItemChildClick; it is the row refreshed after a
     * download or EmptyContract event and the row removed after a delete.
     */
    private int selectedPosition = 0;
    /**
     * String resource id shown as the toolbar title; it also decides whether advanced-search
     * controls are visible.
     */
    private int title;

    @Override
    public int initContentView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        return R.layout.file_search_result_layout;
    }

    @Override
    public void initParam() {
        super.initParam();
        if (getArguments() != null) {
            // Without a title argument the advanced-search title is used, which turns advanced
            // mode on below.
            title = getArguments().getInt("title", R.string.file_advanced_search);
            levelcode = getArguments().getString("levelcode", "");
            keyWord = getArguments().getString("keyWord", "");
            startTime = getArguments().getString("startTime", "");
            endTime = getArguments().getString("endTime", "");
            fileType = getArguments().getString("fileType", "");
            userName = getArguments().getString("userName", "");
            // Only the sort field defaults to "name"; the direction is chosen per call in
            // searchData.
            orderParam = getArguments().getString("orderParam", "name");
            startFileSize = getArguments().getString("startFileSize", "");
            endFileSize = getArguments().getString("endFileSize", "");
        }
    }

    @Override
    public int initVariableId() {
        return BR.viewModel;
    }

    @Override
    public void initData() {
        super.initData();

        viewModel.resetSomeConfig();
        // Re-enables load-more in case an earlier search ended with no more data.
        binding.smartRefreshLayout.resetNoMoreData();

        // Example: the default title gives VISIBLE; any other title resource gives GONE.
        viewModel.isAdvancedModel.set(title == R.string.file_advanced_search ? View.VISIBLE : View.GONE);

        binding.topToolbar.tvTitle.setText(requireActivity().getString(title));

        // First page, not load-more, and isAsc false, so the order is "desc".
        searchData(false, false);

        // Any EmptyContract posted on the bus redraws the row at selectedPosition.
        subscribe = RxBus.getDefault().toObservable(EmptyContract.class)
                .subscribe(new Consumer<EmptyContract>() {
                    @Override
                    public void accept(EmptyContract emptyContract) throws Exception {
                        searchFileAdapter.notifyItemChanged(selectedPosition);
                    }
                });
        RxSubscriptions.add(subscribe);

    }

    @Override
    public void initViewObservable() {
        super.initViewObservable();

        // Each full result replaces the adapter rather than reusing it; a null isTable value
        // counts as list style.
        viewModel.uc.searchData.observe(this, new Observer<List<FileList>>() {
            @Override
            public void onChanged(List<FileList> fileLists) {
                searchFileAdapter = new SearchFileAdapter(new ArrayList<>());
                searchFileAdapter.switchStyle(viewModel.uc.isTable.getValue() != null && viewModel.uc.isTable.getValue());

                binding.rvFile.setLayoutManager(new LinearLayoutManager(getContext()));
                binding.rvFile.setAdapter(searchFileAdapter);
                searchFileAdapter.setNewInstance(fileLists);
                //设置所有item子view的点击事件
                searchFileAdapter.addChildClickViewIds(R.id.iv_menus, R.id.rl_content);
                searchFileAdapter.setOnItemChildClickListener(SearchResultFragment.this);

                // The linear manager set above is replaced here by a two-column grid when table
                // style is on.
                if (viewModel.uc.isTable.getValue() != null && viewModel.uc.isTable.getValue()) {
                    binding.rvFile.setLayoutManager(new GridLayoutManager(getContext(), 2));
                } else {
                    binding.rvFile.setLayoutManager(new LinearLayoutManager(getContext()));
                }
            }
        });

        //加载更多
        viewModel.uc.loadMoreSearchData.observe(this, new Observer<List<FileList>>() {
            @Override
            public void onChanged(List<FileList> moreFileLists) {
                if (searchFileAdapter != null) {
                    searchFileAdapter.addData(moreFileLists);
                }
            }
        });

        // Reuses the last chosen sort direction; if the user never sorted, listenClickSort is null
        // and the order falls back to descending.
        viewModel.uc.requestLoadMore.observe(this, new Observer() {
            @Override
            public void onChanged(Object o) {
                if (viewModel.uc.listenClickSort.getValue() == null) {
                    searchData(true, false);
                } else {
                    searchData(true, viewModel.uc.listenClickSort.getValue());
                }
            }
        });
        viewModel.uc.finishLoadMore.observe(this, new Observer() {
            @Override
            public void onChanged(Object o) {
                binding.smartRefreshLayout.finishLoadMore();
            }
        });
        // finishRefreshWithNoMoreData runs only when the emitted value is false.
        viewModel.uc.finishLoadMoreWithNoData.observe(this, new Observer<Boolean>() {
            @Override
            public void onChanged(Boolean isEmpty) {
                if (!isEmpty) {
                    binding.smartRefreshLayout.finishRefreshWithNoMoreData();//将不会再次触发加载更多事件
                }
            }
        });

        //改变分类显示形式
        viewModel.uc.isTable.observe(this, new Observer<Boolean>() {
            @Override
            public void onChanged(Boolean isTable) {
                if (searchFileAdapter != null) {
                    searchFileAdapter.switchStyle(isTable);
                }
                if (isTable) {
                    binding.rvFile.setLayoutManager(new GridLayoutManager(getContext(), 2));
                } else {
                    binding.rvFile.setLayoutManager(new LinearLayoutManager(getContext()));
                }
            }
        });

        // The menu popup is closed whatever the outcome; the row is removed only when the result
        // is exactly TRUE, so null counts as failure.
        viewModel.uc.deleteSucceed.observe(this, new Observer<Boolean>() {
            @Override
            public void onChanged(Boolean deleteResult) {
                if (xEditPopup != null) {
                    xEditPopup.dismiss();
                }
                if (searchFileAdapter != null && Boolean.TRUE.equals(deleteResult)) {
                    searchFileAdapter.getData().remove(selectedPosition);
                    searchFileAdapter.notifyItemRemoved(selectedPosition);
                }
            }
        });

        // A sort change starts a fresh, non-load-more search; true maps to "asc" and false to
        // "desc" in searchData.
        viewModel.uc.listenClickSort.observe(this, new Observer<Boolean>() {
            @Override
            public void onChanged(Boolean isAsc) {
                searchData(false, isAsc);
            }
        });

        // Receives every file under a folder, requested by the menu's download action for folders;
        // an empty list navigates nowhere.
        viewModel.uc.allFileList.observe(this, new Observer<List<FileList>>() {
            @Override
            public void onChanged(List<FileList> fileLists) {
                Logger.d("aria 所有文件" + fileLists.size());
                if (fileLists.isEmpty()) {
                    return;
                }
                // Copied into an ArrayList because the download screen receives it through
                // putParcelableArrayList.
                ArrayList<FileList> list = new ArrayList<>();
                list.addAll(fileLists);
                toDownloadMainFragment(list, false);
            }
        });

    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        RxSubscriptions.remove(subscribe);
    }

    private void searchData(boolean isLoadMore, boolean isAsc) {
        // The user id is read from AccountUtil on each call, and the page number is taken from the
        // view model rather than tracked here.
        userId = AccountUtil.getInstance().getUserInfo().getUserInfoId();
        viewModel.search(userId, keyWord, startTime, endTime, startFileSize, endFileSize,
                fileType, orderParam, isAsc ? "asc" : "desc", levelcode, userName, viewModel.getPageNum(), isLoadMore, false);
    }

    //点击条目：文件夹进入文件列表界面，文件则打开
    public void clickEvent(BaseQuickAdapter<?, ?> adapter, int position) {
        // Flag "0" means a folder. The folder is serialized to JSON as partition_folder and opened
        // in fileListFragment with file_type 1; any other flag goes to launchFile.
        FileList selectedFile = (FileList) adapter.getData().get(position);
        if (selectedFile.getFlag().equals("0")) {  //是否为文件夹
            Bundle bundle = new Bundle();
            bundle.putInt("file_type", 1);
            bundle.putString("partition_folder", GsonUtil.getGson().toJson(adapter.getItem(position)));
            bundle.putString("partition_name", "");

            bundle.putBoolean("hideTopMenu", false);
            NavHostFragment.findNavController(this).navigate(R.id.fileListFragment, bundle);

            Logger.d("fileList: selectedFile = " + selectedFile);

        } else {
            //此处判断是否已下载
            launchFile(selectedFile);

            Logger.d("fileList: \n" +
                    "selectedFile.file_name = " + selectedFile.getFile_name() + "\n" +
                    "selectedFile.file_id = " + selectedFile.getFile_id() + "\n" +
                    "selectedFile.fid = ${selectedFile.fid}, " + selectedFile.getFid() + "\n" +
                    "selectedFile.localPath =" + selectedFile.getLocalPath());
        }
    }

    private void launchFile(FileList file) {
        Logger.d("launchFile: file = " + file);
        // If the file is already on the device, its category from FileTypeUtils is mapped to a
        // display type: 1 to 2, 3 and 4 unchanged, 12 to 5, and 5 to 9 to 1. For example, category
        // 7 opens with display type 1.
        if (FileTypeUtils.fileIsExist(file)) {    //已下载不显示dialog
            Logger.d("launchFile:文件存在");
            Logger.d("launchFile: " + file.getFile_name() + "--id:" + file.getFile_id() + "--fid:" + file.getFid() + "--localpath:" + file.getLocalPath());
            int type = FileTypeUtils.fileType(file.getFile_name());
            Logger.d("launchFile: type = " + type);
            if (type == 1) {
                jumpToFileDisplayFragment(file.getFid(), file.getFile_name(), 2, file.getFile_size());
            } else if (type == 3 || type == 4) {
                jumpToFileDisplayFragment(file.getFid(), file.getFile_name(), type, file.getFile_size());
            } else if (type == 12) {
                jumpToFileDisplayFragment(file.getFid(), file.getFile_name(), 5, file.getFile_size());
            } else if (type >= 5 && type <= 9) {
                jumpToFileDisplayFragment(file.getFid(), file.getFile_name(), 1, file.getFile_size());
            } else {
                // Any other category is opened by an outside app from the download folder, with
                // the path built from the file name alone.
                String filePath = Constant.APP_STORAGE_PATH + "download/" + file.getFile_name();
                FileUtils.openFileWithThirdPartAPP(getContext(), new File(filePath));
            }
        } else {     //没有下载就执行下载
            // A missing file is downloaded first, with isOpenFile true.
            showDownload(file, true);
        }
    }

    public void jumpToFileDisplayFragment(String fid, String fileName, int fileType, String fileSize) {
        Bundle bundle = new Bundle();
        bundle.putString("file_id", fid);
        bundle.putString("file_name", fileName);
        bundle.putInt("file_type", fileType);
        // Long.parseLong throws NumberFormatException if the size string is null or not a plain
        // integer.
        bundle.putLong("file_size", Long.parseLong(fileSize));
        bundle.putBoolean("is_download", true);

        // Opens FileDisplayFragment in a container activity instead of through the navigation
        // graph.
        startContainerActivity(FileDisplayFragment.class.getCanonicalName(), bundle);
    }

    private void showDownload(final FileList file, final boolean isOpenFile) {
        Logger.d("showDownload: 开始下载文件");
        // Back and outside touches cannot close this popup, so it closes only through the three
        // callbacks below.
        xPopupDownload = new XPopup.Builder(getContext())
                .dismissOnBackPressed(false)
                .dismissOnTouchOutside(false)
                .isDestroyOnDismiss(true)
                .asCustom(new DownloadXpopup(getContext(), file, isOpenFile)
                        .setOnDownloadSucceed(new DownloadXpopup.OnDownloadSucceed() {
                            @Override
                            public void downloadSucceed() {
                                searchFileAdapter.notifyItemChanged(selectedPosition);
                                // Calls launchFile again, which should now find the file on disk
                                // and open it instead of showing another download.
                                launchFile(file);
                                xPopupDownload.dismiss();
                            }

                            @Override
                            public void downloadCancel() {
                                xPopupDownload.dismiss();
                            }

                            @Override
                            public void downloadFailed() {
                                xPopupDownload.dismiss();
                            }
                        }))
                .show();
    }

    @Override
    public void onItemChildClick(BaseQuickAdapter adapter, View view, int position) {
        // Taps that come too soon after the last one are ignored.
        if (CheckQuickClickUtils.isFastClick()) {
            return;
        }
        if (view.getId() == R.id.rl_content) {
            if (adapter != null) {
                this.selectedPosition = position;
                clickEvent(adapter, position);
            }
        } else {
            this.selectedPosition = position;
            // The Gson round trip hands the menu its own FileList copy, so changes made there do
            // not alter the adapter's item.
            editFile(GsonUtil.getGson().fromJson(GsonUtil.getGson().toJson(adapter.getItem(position)), FileList.class));
        }
    }

    private void editFile(final FileList bean) {
        // Bottom menu of file actions; each action that leaves the screen closes this popup first.
        xEditPopup = new XPopup.Builder(getContext())
                .isDestroyOnDismiss(true)
                .asCustom(new FileBottomPopup(getContext(), SearchResultFragment.this, bean, new FileBottomPopup.FileOperation() {
                    @Override
                    public void rename(final FileList fileList) {

                        xEditPopup.dismiss();

                        Bundle bundle = new Bundle();
                        bundle.putString("file_info", GsonUtil.getGson().toJson(fileList));
                        NavHostFragment.findNavController(SearchResultFragment.this).navigate(R.id.fileRenameFragment, bundle);
                    }

                    @Override
                    public void delete(FileList fileList) {
                        // The stored local path is cleared once the delete is confirmed.
                        showDeleteFile(fileList);
                    }

                    @Override
                    public void auth(final FileList fileList) {
                        // Flag "0" (folder) opens the edit screen with type 1; any other flag uses
                        // type 2.
                        if ("0".equals(fileList.flag)) {
                            fileAuth(fileList, 1);
                        } else {
                            fileAuth(fileList, 2);
                        }
                    }

                    @Override
                    public void move(FileList fileList) {
                    }

                    @Override
                    public void detail(FileList fileList) {
                        // Closes the menu and opens a draggable detail popup whose permission
                        // action follows the same folder-or-file rule.
                        xEditPopup.dismiss();
                        xDetailsPopup = new XPopup.Builder(getContext())
                                .enableDrag(true)
                                .isDestroyOnDismiss(true)
                                .asCustom(new FileDetailBottomPopup(getContext(), fileList, new FileDetailBottomPopup.FileOperation() {
                                    @Override
                                    public void detailAuth(final FileList bean) {
                                        if ("0".equals(bean.flag)) {
                                            fileAuth(bean, 1);
                                        } else {
                                            fileAuth(bean, 2);
                                        }
                                    }

                                    @Override
                                    public void detailMove(FileList bean) {
                                    }
                                }))
                                .show();
                    }

                    @Override
                    public void refresh() {
                    }

                    @Override
                    public void download(FileList fileList) {
                        xEditPopup.dismiss();
                        // For a folder, the view model fetches all its files, and the allFileList
                        // observer sends them on as a batch; a single file is sent directly with
                        // isSingleDownload true.
                        if (fileList.getFlag().equals("0")) {
                            viewModel.getAllFile(fileList, userId, orderParam, "desc");
                        } else {
                            ArrayList<FileList> list = new ArrayList<>();
                            list.add(fileList);
                            toDownloadMainFragment(list, true);
                        }
                    }
                }))
                .show();
    }

    private void updateDB(FileList fileList) {
        // Takes the first local LitePal record with this fid and blanks its local path; if there
        // is no record, nothing changes.
        FileList file = LitePal.where("fid=?", fileList.getFid()).findFirst(FileList.class);
        if (file != null) {
            file.setLocalPath("");
            file.saveOrUpdate("fid=?", file.getFid());
        }
    }

    private void fileAuth(final FileList fileList, int type) {
        // Closes the menu, then opens fileEditFragment with the type and the file serialized as
        // partition_file.
        xEditPopup.dismiss();
        Bundle bundle = new Bundle();
        bundle.putInt("file_type", type);
        bundle.putString("partition_file", GsonUtil.getGson().toJson(fileList));
        NavHostFragment.findNavController(this).navigate(R.id.fileEditFragment, bundle);
    }

    private void showDeleteFile(final FileList file) {
        // Confirm dialog using the xpopup_center_confirm layout; cancel only closes it.
        xdeleteDialog = new XPopup.Builder(getContext())
                .isDestroyOnDismiss(true)
                .asConfirm("提示", "是否删除该文件？",
                        "取消", "确定", new OnConfirmListener() {
                            @Override
                            public void onConfirm() {
                                // The local record is cleared before the server delete is
                                // requested; the outcome returns through deleteSucceed.
                                updateDB(file);
                                deleteFile(file);
                            }
                        },
                        new OnCancelListener() {
                            @Override
                            public void onCancel() {
                                xdeleteDialog.dismiss();
                            }
                        }, false, R.layout.xpopup_center_confirm)
                .show();
    }

    private void deleteFile(FileList file) {
        // With a null or empty fid, no delete request is sent.
        if (!TextUtils.isEmpty(file.getFid())) {
            viewModel.deleteFile(file.getFid());
        }
    }

    private void toDownloadMainFragment(ArrayList<FileList> list, boolean isSingleDownload) {
        // Closes the menu, then opens downloadMainFragment with the files and whether this is a
        // single download.
        xEditPopup.dismiss();
        Bundle bundle = new Bundle();
        bundle.putParcelableArrayList("fileList", list);
        bundle.putBoolean("isSingleDownload", isSingleDownload);
        NavHostFragment.findNavController(this).navigate(R.id.downloadMainFragment, bundle);
    }
}
