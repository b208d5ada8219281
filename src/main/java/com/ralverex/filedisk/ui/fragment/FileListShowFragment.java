/*
 * Shows the file listing of one storage partition, searches it, and runs per-file actions (open,
 * download, rename, move, delete, permissions, upload, create folder). Partition id, level code
 * and the partition JSON come from the fragment arguments and scope the listing, moves and folder
 * creation. The view model does the loading and changes; this fragment observes its LiveData
 * events and rebuilds or patches the RecyclerView adapter in response. selectedPosition ties a row
 * click to later results such as delete success or download completion. A successful upload posts
 * an RxBus event that this fragment's own subscription answers by reloading the listing.
 */
package com.ralverex.filedisk.ui.fragment;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.os.Parcelable;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.lifecycle.Observer;
import androidx.navigation.fragment.NavHostFragment;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.LinearLayoutManager;

import com.blankj.utilcode.util.KeyboardUtils;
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
import com.ralverex.base.contract.MyXPopupCallback;
import com.ralverex.base.global.Constant;
import com.ralverex.base.utils.AccountUtil;
import com.ralverex.base.utils.CheckQuickClickUtils;
import com.ralverex.base.utils.FileUtils;
import com.ralverex.base.utils.GsonUtil;
import com.telritro.coremodule.utils.MmkvUtil;
import com.ralverex.base.utils.ToastUtils;
import com.ralverex.filedisk.BR;
import com.ralverex.filedisk.R;
import com.ralverex.filedisk.adapter.SearchFileAdapter;
import com.ralverex.filedisk.beans.FileList;
import com.ralverex.filedisk.beans.FilePartitionItem;
import com.ralverex.filedisk.beans.LoginUserAuth;
import com.ralverex.filedisk.beans.TreeItem;
import com.ralverex.filedisk.databinding.FileListFragmentLayoutBinding;
import com.ralverex.filedisk.ui.popwindow.CatelogXpopup;
import com.ralverex.filedisk.ui.popwindow.DownloadXpopup;
import com.ralverex.filedisk.ui.popwindow.FileBottomPopup;
import com.ralverex.filedisk.ui.popwindow.FileDetailBottomPopup;
import com.ralverex.filedisk.ui.popwindow.TypeXpopup;
import com.ralverex.filedisk.ui.popwindow.UploadBottomPopup;
import com.ralverex.filedisk.utils.ContentUriUtils;
import com.ralverex.filedisk.utils.FileTypeUtils;
import com.ralverex.filedisk.viewmodel.FileListVM;

import io.reactivex.disposables.Disposable;
import io.reactivex.functions.Consumer;

import java.io.File;
import java.net.URISyntaxException;
import java.util.ArrayList;
import java.util.List;

import org.jetbrains.annotations.NotNull;
import org.litepal.LitePal;

/**
 * Listens for child clicks on list rows, and acts as the upload popup's callback so that it can
 * refresh after an upload succeeds.
 */
public class FileListShowFragment extends BaseFragment<FileListFragmentLayoutBinding, FileListVM> implements OnItemChildClickListener, UploadBottomPopup.FileOperation {
    private SearchFileAdapter searchFileAdapter;
    /**
     * Pairs the document picker started in intoFileManager with the result handled in
     * onActivityResult.
     */
    private int READ_REQUEST_CODE = 42;
    /**
     * Sort index chosen in TypeXpopup; getParamsOrder maps it to the order parameter of every
     * listing and search request.
     */
    private int selectedPos = 0;
    /**
     * Type index chosen in TypeXpopup; it is kept only so that the popup reopens with the same
     * choice, while fileType holds the value derived from it.
     */
    private int typeSelectedPos = 0;
    /**
     * Only levelCode has an initializer; initParam replaces partId, levelCode and the partition
     * JSON from the arguments, and initData fills userId and nickName from the logged-in account.
     */
    private String partId, userId, nickName, levelCode = "";
    /**
     * Stays null until the sort popup is first confirmed, so earlier requests pass a null type
     * filter.
     */
    private String fileType;
    /**
     * Partition as a JSON string; it is parsed again wherever a FilePartitionItem is needed
     * (folder navigation, move tree, folder creation).
     */
    private String filePartitionItem;
    private BasePopupView xPopupCatalog;
    private BasePopupView xPopupDownload;
    private BasePopupView xEditPopup;
    private BasePopupView xdeleteDialog;
    private BasePopupView xDetailsPopup;
    private FileList selectedFile;
    /**
     * Adapter row of the last click, read later by the delete-success observer and the
     * download-success callback.
     */
    private int selectedPosition = 0;
    /**
     * RxBus subscription that reloads the listing; it is added in initData and removed in
     * onDestroy.
     */
    private Disposable subscribe;
    public StringBuilder timeStringBuilder;

    @Override
    public int initContentView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        return R.layout.file_list_fragment_layout;
    }

    @Override
    public void initParam() {
        super.initParam();
        if (getArguments() != null) {
            partId = getArguments().getString("partId");
            levelCode = getArguments().getString("levelCode");
            filePartitionItem = getArguments().getString("filePartitionItem");
        }
    }

    @Override
    public int initVariableId() {
        return BR.viewModel;
    }

    @Override
    public void initData() {
        super.initData();
        // The title the main screen hands on with the partition (公共文件).
        if (getArguments() != null) binding.topToolbar.tvTitle.setText(getArguments().getInt("title", R.string.file_public_file));
        // The locally stored manage flag sets the first visibility of the add and upload buttons;
        // userAuth replaces it once the server permission query answers.
        boolean aBoolean = MmkvUtil.getInstance().getBoolean("checkManage", false);
        userId = AccountUtil.getInstance().getUserInfo().getUserInfoId();
        nickName = AccountUtil.getInstance().getUserInfo().getNickname();

        // When the flag is false, add is GONE but upload below is INVISIBLE, so the upload icon
        // still takes its space in the toolbar.
        binding.topToolbar.ivAdd.setVisibility(aBoolean ? View.VISIBLE : View.GONE);
        binding.topToolbar.ivAdd.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                goCreateFolder();
            }
        });

        binding.topToolbar.ivUpload.setVisibility(aBoolean ? View.VISIBLE : View.INVISIBLE);
        binding.topToolbar.ivUpload.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                intoFileManager();
            }
        });


        // Any EmptyContract posted on RxBus, including the one onSuccess posts after an upload,
        // reloads the partition listing.
        subscribe = RxBus.getDefault().toObservable(EmptyContract.class).subscribe(new Consumer<EmptyContract>() {
            @Override
            public void accept(EmptyContract emptyContract) throws Exception {
                searchData();
            }
        });

        RxSubscriptions.add(subscribe);

    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, @Nullable Intent resultData) {
        super.onActivityResult(requestCode, resultCode, resultData);
        // A cancelled picker or another request code is ignored.
        if (resultCode == Activity.RESULT_OK && requestCode == READ_REQUEST_CODE) {
            try {
                // Converts the picked content URI to a file path; a null path, or a
                // URISyntaxException from the conversion, ends in the same failure toast without
                // an upload.
                String path = ContentUriUtils.getFilePath(requireActivity(), resultData.getData());
                if (path == null) {
                    ToastUtils.showShort("上传失败");
                    return;
                }
                // Uploads into the current partition, with an empty auto path.
                showUploadDialog(partId, "", path);
            } catch (URISyntaxException e) {
                e.printStackTrace();
                ToastUtils.showShort("上传失败");
            }
        }
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        RxSubscriptions.remove(subscribe);
    }

    @Override
    public void initViewObservable() {
        super.initViewObservable();
        // Each search result builds a new adapter instead of reusing the old one, so rows from
        // earlier pages and listings are dropped and click listeners are attached again.
        viewModel.uc.searchData.observe(this, new Observer<List<FileList>>() {
            @Override
            public void onChanged(List<FileList> fileLists) {
                searchFileAdapter = new SearchFileAdapter(new ArrayList<>());
                searchFileAdapter.setShowStatus(true);
                // A null isTable value counts as list mode.
                boolean isTable = viewModel.uc.isTable.getValue() != null && viewModel.uc.isTable.getValue();
                searchFileAdapter.switchStyle(isTable);
                searchFileAdapter.addChildClickViewIds(R.id.iv_menus, R.id.rl_content);
                searchFileAdapter.setOnItemChildClickListener(FileListShowFragment.this);
                binding.rvFile.setLayoutManager(new LinearLayoutManager(getContext()));
                binding.rvFile.setAdapter(searchFileAdapter);
                searchFileAdapter.setNewInstance(fileLists);
                // The grid (two columns) or list layout manager is chosen after the data is set,
                // in the same way as the isTable observer does.
                if (viewModel.uc.isTable.getValue() != null && viewModel.uc.isTable.getValue()){
                    binding.rvFile.setLayoutManager(new GridLayoutManager(getContext(), 2));
                }else {
                    binding.rvFile.setLayoutManager(new LinearLayoutManager(getContext()));
                }
            }
        });

        viewModel.uc.loadMoreSearchData.observe(this, new Observer<List<FileList>>() {
            @Override
            public void onChanged(List<FileList> fileLists) {
                // Next-page results are appended; before any search result has built the adapter
                // they are dropped.
                if (searchFileAdapter != null)
                    searchFileAdapter.addData(fileLists);
            }
        });

        viewModel.uc.clickSearch.observe(this, new Observer<Boolean>() {
            @Override
            public void onChanged(Boolean aBoolean) {
                // A search button press searches from the current page number without load-more,
                // then hides the keyboard.
                getSearch(false, false);
                KeyboardUtils.hideSoftInput(requireActivity());
            }
        });

        viewModel.uc.searchContent.observe(this, new Observer<String>() {
            @Override
            public void onChanged(String aBoolean) {
                // The search call matches getSearch except that its keyword comes from the emitted
                // text instead of querryContent and the show flag is true.
                if (TextUtils.isEmpty(aBoolean)) return;//查询体为空
                viewModel.search(userId, aBoolean, "", "",
                        "", "", fileType, viewModel.getParamsOrder(selectedPos), "desc",
                        "", viewModel.getPageNum(), false, true);

                binding.smartRefreshLayout.setEnableLoadMore(true);
            }
        });

        viewModel.uc.requestLoadMore.observe(this, new Observer() {
            @Override
            public void onChanged(Object o) {
                getSearch(true, false);
            }
        });

        viewModel.uc.finishLoadMore.observe(this, new Observer() {
            @Override
            public void onChanged(Object o) {
                binding.smartRefreshLayout.finishLoadMore();
            }
        });

        viewModel.uc.finishLoadMoreWithNoData.observe(this, new Observer<Boolean>() {
            @Override
            public void onChanged(Boolean aBoolean) {
                // Only a false value stops further paging; true leaves the refresh layout
                // unchanged.
                if (!aBoolean) {
                    binding.smartRefreshLayout.finishRefreshWithNoMoreData();
                }
            }
        });

        viewModel.uc.clickSort.observe(this, new Observer<Boolean>() {
            @Override
            public void onChanged(Boolean aBoolean) {
                new XPopup.Builder(getContext())
                        .setPopupCallback(new MyXPopupCallback() {
                            @Override
                            public void onDismiss(BasePopupView popupView) {
                                // Unchecks the sort checkbox whenever the popup closes, whether
                                // confirmed or not.
                                binding.cbSort.setChecked(false);
                            }
                        })
                        .asCustom(new TypeXpopup(getContext(), "排序", typeSelectedPos, selectedPos)
                                .setOnConfirmListener(new TypeXpopup.OnConfirmListener() {
                                    @Override
                                    public void onConfirm(@NonNull String dir, @NonNull String subType, int typeSelectedPos, int selectedPos) {
                                        // The popup's arguments shadow the fields, so the fields
                                        // are written through the outer-class reference.
                                        FileListShowFragment.this.selectedPos = selectedPos;
                                        FileListShowFragment.this.typeSelectedPos = typeSelectedPos;

                                        fileType = viewModel.getFileType(typeSelectedPos);

                                        // Paging state in the view model and the no-more-data mark
                                        // of the refresh layout are both reset, so the new sort
                                        // starts again from the first page.
                                        viewModel.resetSomeConfig();
                                        binding.smartRefreshLayout.resetNoMoreData();
                                        viewModel.showSortLayout.set(0);
                                        getSearch(false, false);
                                    }
                                }))
                        .show();
            }
        });

        viewModel.uc.isTable.observe(this, new Observer<Boolean>() {
            @Override
            public void onChanged(Boolean value) {
                // Switching the style before swapping the layout manager keeps the item layout and
                // the grid or list layout in step.
                if (searchFileAdapter != null) searchFileAdapter.switchStyle(value);
                if (value){
                    binding.rvFile.setLayoutManager(new GridLayoutManager(getContext(), 2));
                }else {
                    binding.rvFile.setLayoutManager(new LinearLayoutManager(getContext()));
                }
            }
        });

        viewModel.uc.deleteSucceed.observe(this, new Observer<Boolean>() {
            @Override
            public void onChanged(Boolean aBoolean) {
                // Closes the edit popup the delete came from, if one was opened.
                if (xEditPopup != null) {
                    xEditPopup.dismiss();
                }
                if (searchFileAdapter != null) {
                    // The row at selectedPosition is removed and notified. The position comes from
                    // the last onItemChildClick.
                    searchFileAdapter.getData().remove(selectedPosition);
                    searchFileAdapter.notifyItemRemoved(selectedPosition);
                }
            }
        });

        viewModel.uc.moveSucceed.observe(this, new Observer<Boolean>() {
            @Override
            public void onChanged(Boolean aBoolean) {
                if (xEditPopup != null) {
                    xEditPopup.dismiss();
                }
                // After a move the full partition listing is requested again instead of patching
                // one row.
                searchData();
            }
        });

        viewModel.uc.loginUserAuthList.observe(this, new Observer<List<LoginUserAuth>>() {
            @Override
            public void onChanged(List<LoginUserAuth> loginUserAuths) {
                // Only the first permission entry is read; an empty list gets the lowest level,
                // "2".
                if (!loginUserAuths.isEmpty()) {
                    LoginUserAuth loginUserAuth = loginUserAuths.get(0);
                    String user_type = loginUserAuth.getUser_type();
                    userAuth(user_type);
                } else {
                    // (no comment needed; existing note covers it)
                    userAuth("2");//如果返回为空按普通用户处理
                }
            }
        });

        //查询用户在此空间的权限
        if (!TextUtils.isEmpty(userId)) {
            // Without a user id no permission query is sent, and the buttons keep the visibility
            // set from the manage flag.
            viewModel.queryLoginUser(userId, partId);
        }

        // Initial load of the partition; searchData skips the request when partId is empty.
        searchData();

        viewModel.uc.allFileList.observe(this, new Observer<List<FileList>>() {
            @Override
            public void onChanged(List<FileList> fileLists) {
                Logger.d("aria 所有文件" + fileLists.size());
                // An empty folder opens no download screen.
                if (fileLists.isEmpty()) return;
                // putParcelableArrayList takes an ArrayList, so the LiveData list is copied into
                // one.
                ArrayList<FileList> list = new ArrayList<>();
                list.addAll(fileLists);
                toDownloadMainFragment(list, false);
            }
        });
    }

    /**
     * "0" shows upload and add, "1" shows upload only, "2" shows neither; any other value leaves
     * the visibility from initData as it is.
     */
    private void userAuth(String user_type) {
        if ("0".equals(user_type)) {
            binding.topToolbar.ivUpload.setVisibility(View.VISIBLE);
            binding.topToolbar.ivAdd.setVisibility(View.VISIBLE);
        } else if ("1".equals(user_type)) {
            binding.topToolbar.ivUpload.setVisibility(View.VISIBLE);
            binding.topToolbar.ivAdd.setVisibility(View.INVISIBLE);
        } else if ("2".equals(user_type)) {
            binding.topToolbar.ivUpload.setVisibility(View.INVISIBLE);
            binding.topToolbar.ivAdd.setVisibility(View.INVISIBLE);
        }
    }

    /**
     * Loads the partition listing through requestFileListData, scoped by partId and levelCode and
     * using the current keyword, type filter and sort.
     */
    private void searchData() {
        if (!TextUtils.isEmpty(partId))
            viewModel.requestFileListData(userId, viewModel.querryContent.get(), fileType, viewModel.getParamsOrder(selectedPos), "desc", partId,
                    levelCode);
    }

    /**
     * Runs a paged search outside the partition scope; userMore true asks for the next page to be
     * appended, which reaches loadMoreSearchData, and false a fresh result for searchData.
     */
    private void getSearch(boolean userMore, boolean show) {
        viewModel.search(userId, viewModel.querryContent.get(), "", "",
                "", "", fileType, viewModel.getParamsOrder(selectedPos), "desc",
                "", viewModel.getPageNum(), userMore, show);

        binding.smartRefreshLayout.setEnableLoadMore(true);
    }

    /**
     * Takes the clicked item from the adapter data; flag "0" opens it as a folder in a new list
     * screen, and any other flag opens or downloads the file.
     */
    public void clickEvent(@NonNull @NotNull BaseQuickAdapter<?, ?> adapter, int position) {
        selectedFile = (FileList) adapter.getData().get(position);


        if (selectedFile.getFlag().equals("0")) {
            Bundle bundle = new Bundle();
            bundle.putInt("file_type", 1);
            bundle.putString("partition_folder", GsonUtil.getGson().toJson(adapter.getItem(position)));
            bundle.putString("partition_name", "");
            bundle.putBoolean("hideTopMenu", false);

            ArrayList<FilePartitionItem> partitionItems = new ArrayList<>();
            // The new screen gets a one-item partition list built from the stored partition JSON,
            // matching what this screen was given.
            FilePartitionItem filePartitionItem = GsonUtil.GsonToBean(this.filePartitionItem, FilePartitionItem.class);
            partitionItems.add(filePartitionItem);

            bundle.putParcelableArrayList("partList", partitionItems);


            NavHostFragment.findNavController(this).navigate(R.id.fileListFragment, bundle);
            Logger.d("fileList: selectedFile = " + selectedFile);
        } else {
            launchFile(selectedFile, position);
            Logger.d("fileList: \nselectedFile.file_name = " + selectedFile.getFile_name() +
                    "\nselectedFile.file_id = " + selectedFile.getFile_id() +
                    "\nselectedFile.fid = ${selectedFile.fid}, " + selectedFile.getFid() +
                    "\nselectedFile.localPath =" + selectedFile.getLocalPath());
        }
    }

    //文件已下载则按类型打开，否则先下载
    private void launchFile(FileList file, int position) {

        Logger.d("launchFile: file = " + file);

        // A file already on the device is opened at once; otherwise the download popup runs and,
        // on success, calls this method again.
        if (FileTypeUtils.fileIsExist(file)) {
            Logger.d("launchFile:文件存在");
            Logger.d("launchFile: " + file.getFile_name() + "--id:" + file.getFile_id() + "--fid:" + file.getFid() + "--localpath:" + file.getLocalPath());
            // The FileTypeUtils code is turned into the display type FileDisplayFragment expects:
            // 1 becomes 2, 3 and 4 pass through, 12 becomes 5, and 5 to 9 become 1. For example a
            // code of 7 opens with display type 1.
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
            } else {    //交给第三方应用打开
                // Other types are opened by an outside app from the download folder, so the file
                // name must match the name it was saved under there.
                String path = Constant.APP_STORAGE_PATH + "download/" + file.getFile_name();
                FileUtils.openFileWithThirdPartAPP(getContext(), new File(path));
            }
        } else {
            //文件不存在
            showDownload(file, true);

        }
    }

    //跳转到文件预览界面
    public void jumpToFileDisplayFragment(String id, String fileName, int type, String file_size) {
        // Opens FileDisplayFragment in its own container activity; file_size must be a decimal
        // string, because Long.parseLong throws NumberFormatException on null or non-numeric text.
        Bundle bundle = new Bundle();
        bundle.putString("file_id", id);
        bundle.putString("file_name", fileName);
        bundle.putInt("file_type", type);
        bundle.putLong("file_size", Long.parseLong(file_size));
        bundle.putBoolean("is_download", true);
        startContainerActivity(FileDisplayFragment.class.getCanonicalName(), bundle);
    }

    private void showDownload(FileList file, boolean isSingle) {
        Logger.d("showDownload: 开始下载文件");
        // The popup cannot be closed by back or outside touch, so it ends only through one of the
        // three callbacks below, each of which dismisses it.
        xPopupDownload = new XPopup.Builder(getContext())
                .dismissOnBackPressed(false)
                .dismissOnTouchOutside(false)
                .isDestroyOnDismiss(true)
                .asCustom(new DownloadXpopup(getContext(), file, isSingle).setOnDownloadSucceed(new DownloadXpopup.OnDownloadSucceed() {
                    @Override
                    public void downloadSucceed() {
                        // Redraws the clicked row at selectedPosition, then calls launchFile again
                        // so that the now-local file opens by its type.
                        searchFileAdapter.notifyItemChanged(selectedPosition);
                        launchFile(file, selectedPosition);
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
                }).show());
    }

    /**
     * Clears the stored local path of the first local database row with this fid; when no row
     * matches nothing is written.
     */
    private void updateDB(FileList file) {
        FileList fileList = LitePal.where("fid=?", file.getFid()).findFirst(FileList.class);
        if (fileList != null) {
            fileList.setLocalPath("");
            fileList.saveOrUpdate("fid=?", fileList.getFid());//清空本地路径
        }
    }

    private void intoFileManager() {
        // Opens the system picker for any openable file of any MIME type; the choice comes back in
        // onActivityResult.
        Intent intent = new Intent(Intent.ACTION_GET_CONTENT);
        intent.addCategory(Intent.CATEGORY_OPENABLE);
        intent.setType("*/*");
        startActivityForResult(intent, READ_REQUEST_CODE);
    }

    @Override
    public void onItemChildClick(@NonNull BaseQuickAdapter adapter, @NonNull View view, int position) {
        // Clicks too close to the previous one are dropped before selectedPosition changes.
        if (CheckQuickClickUtils.isFastClick()) return;
        // The row body opens the item; the other registered child view, the menu icon, opens the
        // edit popup.
        if (view.getId() == R.id.rl_content) {//查看
            if (adapter == null) return;
            selectedPosition = position;
            clickEvent(adapter, position);
        } else {//编辑

            selectedPosition = position;
            // The Gson round trip hands the popup a separate FileList object, so edits made
            // through the popup do not touch the adapter's item.
            FileList bean = GsonUtil.getGson().fromJson(GsonUtil.getGson().toJson(adapter.getItem(position)), FileList.class);
            editFile(bean);
        }
    }

    private void editFile(FileList bean) {
        // Each action in this popup dismisses it itself or through a helper, and results come back
        // through view-model observers such as deleteSucceed and moveSucceed.
        xEditPopup = new XPopup.Builder(getContext())
                .isDestroyOnDismiss(true)
                .asCustom(new FileBottomPopup(getContext(), this, bean, new FileBottomPopup.FileOperation() {
                    @Override
                    public void rename(FileList file) {
                        xEditPopup.dismiss();
                        Bundle bundle = new Bundle();
                        bundle.putString("file_info", GsonUtil.getGson().toJson(file));
                        NavHostFragment.findNavController(FileListShowFragment.this).navigate(R.id.fileRenameFragment, bundle);
                    }

                    @Override
                    public void delete(FileList file) {
                        // The local path for this fid is cleared once the confirm dialog is
                        // accepted.
                        showDeleteFile(file);
                    }

                    @Override
                    public void move(FileList file) {
                        moveFile(file);
                    }

                    @Override
                    public void auth(@NotNull FileList file) {
                        // The permission screen is opened with 1 for flag "0" items and 2 for all
                        // others.
                        if ("0".equals(file.flag)) {
                            //auth为1是文件夹
                            fileAuth(file, 1);
                        } else {
                            //auth为2是文件
                            fileAuth(file, 2);
                        }
                    }

                    @Override
                    public void detail(@NonNull @NotNull FileList file) {
                        xEditPopup.dismiss();
                        // Replaces the edit popup with a draggable detail popup; its permission
                        // action uses the same flag rule as auth above.
                        xDetailsPopup = new XPopup.Builder(getContext())
                                .enableDrag(true)
                                .isDestroyOnDismiss(true)
                                .asCustom(new FileDetailBottomPopup(getContext(), file, new FileDetailBottomPopup.FileOperation() {
                                    @Override
                                    public void detailAuth(FileList file) {
                                        if (file.flag.equals("0")) {
                                            //auth为1是文件夹
                                            fileAuth(file, 1);
                                        } else {
                                            //auth为2是文件
                                            fileAuth(file, 2);
                                        }
                                    }

                                    @Override
                                    public void detailMove(FileList file) {
                                    }
                                })).show();
                    }

                    @Override
                    public void download(FileList file) {
                        // A folder first loads all of its files in the view model, and the
                        // allFileList observer then opens the download screen in multi-file mode;
                        // a single file opens it directly in single mode.
                        if (file.getFlag().equals("0")) {
                            //文件夹下所有文件
                            viewModel.getAllFile(file, userId, viewModel.getParamsOrder(selectedPos), "desc");
                        } else {
                            ArrayList<FileList> list = new ArrayList<>();
                            list.add(file);
                            toDownloadMainFragment(list, true);
                        }
                    }

                    @Override
                    public void refresh() {
                    }

                }))
                .show();
    }

    /**
     * Dismisses xEditPopup, so it must be reached from a popup opened by editFile; the file goes
     * to the permission screen as JSON.
     */
    private void fileAuth(FileList file, int fileType) {
        xEditPopup.dismiss();
        Bundle bundle = new Bundle();
        bundle.putInt("file_type", fileType);
        bundle.putString("partition_file", GsonUtil.getGson().toJson(file));
        NavHostFragment.findNavController(this).navigate(R.id.fileEditFragment, bundle);
    }

    /**
     * Also dismisses xEditPopup, which holds for both shown callers since they start from the edit
     * popup's download action.
     */
    private void toDownloadMainFragment(ArrayList<FileList> list, boolean isSingleDownload) {
        xEditPopup.dismiss();
        Bundle bundle = new Bundle();
        bundle.putParcelableArrayList("fileList", list);
        bundle.putBoolean("isSingleDownload", isSingleDownload);
        NavHostFragment.findNavController(this).navigate(R.id.downloadMainFragment, bundle);
    }

    /**
     * Offers a one-level move tree whose only root is the current partition; without a stored
     * partition JSON no tree is shown.
     */
    private void moveFile(FileList file) {
        xEditPopup.dismiss();
        if (!TextUtils.isEmpty(filePartitionItem)) {
            List<TreeItem> list = new ArrayList<>();
            FilePartitionItem part1 = GsonUtil.GsonToBean(filePartitionItem, FilePartitionItem.class);
            list.add(new TreeItem(part1.getFid(), part1.getPart_name(), 0, 0, part1.getLevelcode()));

            if (!list.isEmpty()) {
                xPopupCatalog = new XPopup.Builder(requireContext())
                        .enableDrag(false)
                        .asCustom(new CatelogXpopup(requireContext(), list, file.getFid(), true)
                                .setOnConfirmListener(new CatelogXpopup.OnConfirmListener() {
                                    @Override
                                    public void onConfirm(@NotNull String fid, @NotNull String fid_1, @NotNull String it, @NotNull String typePath) {
                                        // The file is moved from the current partition to the
                                        // chosen target; the moveSucceed observer then reloads the
                                        // listing.
                                        viewModel.moveFile(nickName, userId, file.getFid(), partId, fid_1, it);
                                        xPopupCatalog.dismiss();
                                    }
                                }))
                        .show();
            }
        }
    }

    private void showDeleteFile(FileList file) {
        xdeleteDialog = new XPopup.Builder(getContext())
                .isDestroyOnDismiss(true)
                .asConfirm("提示", "是否删除该文件？", "取消", "确定",
                        new OnConfirmListener() {
                            @Override
                            public void onConfirm() {
                                // The local database path is cleared before the server delete is
                                // requested, so it is cleared even if that request later fails.
                                updateDB(file);
                                deleteFile(file);
                            }
                        }, new OnCancelListener() {
                            @Override
                            public void onCancel() {
                                xdeleteDialog.dismiss();
                            }
                        }, false, R.layout.xpopup_center_confirm)
                .show();
    }

    private void deleteFile(FileList file) {//删除文件
        // A file with an empty fid sends no delete request, so deleteSucceed never fires for it.
        if (!TextUtils.isEmpty(file.getFid()))
            viewModel.deleteFile(file.getFid());
    }

    private void goCreateFolder() {
        Bundle bundle = new Bundle();
        bundle.putInt("create_type", 1);//文件夹类型为1
        bundle.putInt("create_partents", 0);//不是二级
        // Navigation needs the partition; without its JSON the add button does nothing, and the
        // parsed item must be Parcelable for the cast to succeed.
        if (!TextUtils.isEmpty(filePartitionItem)) {
            FilePartitionItem item = GsonUtil.getGson().fromJson(filePartitionItem, FilePartitionItem.class);
            bundle.putParcelable("file_info", (Parcelable) item);
            NavHostFragment.findNavController(this).navigate(R.id.createSpaceFragment, bundle);
        }
    }

    /**
     * Passes this fragment as the operation callback, so a successful upload reaches onSuccess.
     */
    private void showUploadDialog(String documentId, String autoPath, String path) {
        new XPopup.Builder(requireActivity())
                .enableDrag(true)
                .isDestroyOnDismiss(true)
                .asCustom(new UploadBottomPopup(requireActivity(), documentId, autoPath, path, this))
                .show();
    }

    @Override
    public void onSuccess() {
        ToastUtils.showShort("上传成功");
        // The posted EmptyContract reaches this fragment's RxBus subscription, which reloads the
        // partition listing, and any other subscriber to that type.
        RxBus.getDefault().post(new EmptyContract("update"));//通知刷新
    }

}
