/*
 * ViewModel for the file-disk main screen: it builds the top menu, sends FileApiManager requests
 * for partitions, recent shared files, the manage flag, deletion and a recursive folder listing,
 * and hands results to the view through the SingleLiveEvent fields of uc and the observable ints.
 * Each request is bound to the lifecycle provider through RxUtils. pageNum and hasNextPage carry
 * paging state between getRecentFile calls. fileLists, skippedFileCount and stopNotifyFileList
 * belong to one folder walk: getAllFile resets them, then the recursive loadFileList fills them.
 * Partition details are also written to MMKV under fixed keys.
 */
package com.ralverex.filedisk.viewmodel;

import android.app.Application;
import android.os.Bundle;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.databinding.ObservableArrayList;
import androidx.databinding.ObservableInt;
import androidx.databinding.ObservableList;

import com.orhanobut.logger.Logger;
import com.ralverex.base.bus.Messenger;
import com.ralverex.base.bus.RxBus;
import com.ralverex.base.bus.RxSubscriptions;
import com.ralverex.base.bus.event.SingleLiveEvent;
import com.ralverex.base.contract.EmptyContract;
import com.ralverex.base.contract.GeneralSimpleEvent;
import com.ralverex.base.global.Constant;
import com.ralverex.base.global.Constants;
import com.ralverex.base.http.NetworkUtil;
import com.ralverex.base.utils.AccountUtil;
import com.ralverex.base.utils.GsonUtil;
import com.telritro.coremodule.utils.MmkvUtil;
import com.ralverex.base.utils.RxUtils;
import com.ralverex.base.utils.ToastUtils;
import com.ralverex.base.utils.Utils;
import com.ralverex.base.viewadapter.command.BindingAction;
import com.ralverex.base.viewadapter.command.BindingCommand;
import com.ralverex.base.viewadapter.command.BindingConsumer;
import com.ralverex.filedisk.R;
import com.ralverex.filedisk.api.FileApiManager;
import com.ralverex.filedisk.beans.BaseInfo;
import com.ralverex.filedisk.beans.FileDetails;
import com.ralverex.filedisk.beans.FileList;
import com.ralverex.filedisk.beans.FileManager;
import com.ralverex.filedisk.beans.FilePartitionItem;
import com.ralverex.filedisk.beans.MainTopEntity;
import com.ralverex.filedisk.beans.ShareFile;
import com.ralverex.filedisk.beans.ShareFileData;
import com.ralverex.filedisk.ui.fragment.SearchFragment;

import io.reactivex.disposables.Disposable;
import io.reactivex.functions.Consumer;
import io.reactivex.observers.DisposableObserver;

import java.io.File;
import java.io.IOException;
import java.util.ArrayList;
import java.util.List;

import org.litepal.LitePal;

import retrofit2.Response;

public class FileMainVM extends ToolbarViewModel {

    /**
     * Parallel to topMenusTitle: the same index pairs an icon with a title, and initTopMenus
     * indexes both arrays by the title array's length, so this array must be at least as long.
     */
    public int[] topMenusIcon = new int[]{R.drawable.file_ic_public_file
            , R.drawable.file_ic_my_cloud_disk
            , R.drawable.file_ic_shared_file
            , R.drawable.file_ic_message_file
            , R.drawable.file_ic_project_file
            , R.drawable.file_ic_local_file
            , R.drawable.file_ic_download_file
            , R.drawable.file_ic_upload_file};

    /**
     * These ids are also compared in initTopMenus to leave out the public-file and project-file
     * entries in the personal version.
     */
    public int[] topMenusTitle = new int[]{R.string.file_public_file
            , R.string.file_cloud_disk
            , R.string.file_shared_file
            , R.string.file_message_file
            , R.string.file_project_file
            , R.string.file_local_file
            , R.string.file_download_file
            , R.string.file_upload_file};

    /**
     * Page that the next getRecentFile call requests. It starts at 1, is incremented when the
     * server reports another page, and returns to 1 through resetSomeConfig.
     */
    public int pageNum = 1;
    /**
     * Remains empty when no user info exists at construction. It is sent with the partition,
     * recent-file, manager and list requests, and filePartitions compares it with each item's
     * creator id.
     */
    public String userId = "";
    /**
     * Files collected during one folder walk. The same list instance is emitted to allFileList
     * when a walk starts (after clearing) and again once all expected files are counted.
     */
    private List<FileList> fileLists = new ArrayList<>();
    /**
     * Partitions of types other than 0, 3 and 4 that the current user created. Each filePartitions
     * call appends to it, and nothing here clears it.
     */
    public List<FilePartitionItem> filePartitionItemList = new ArrayList<>();

    public ObservableList<MainTopEntity> menusList = new ObservableArrayList<>();
    public ObservableInt showTypeLayout = new ObservableInt(View.GONE);
    public ObservableInt showSortLayout = new ObservableInt(View.GONE);
    public ObservableInt showSearchContent = new ObservableInt(View.VISIBLE);
    /**
     * Holds getTotal() from the latest successful recent-files response.
     */
    public ObservableInt totalFileSize = new ObservableInt(0);
    /**
     * Copied from the latest recent-files response; resetSomeConfig leaves it unchanged.
     */
    public boolean hasNextPage;

    public UIChangeObservable uc = new UIChangeObservable();

    // 关闭界面
    public BindingCommand clickBack = new BindingCommand(new BindingAction() {
        @Override
        public void call() {
            finish();
        }
    });

    /**
     * Only forwards the chosen layout flag to isTable; the view decides how to render it.
     */
    public BindingCommand<Boolean> clickChangeList = new BindingCommand<>(new BindingConsumer<Boolean>() {
        @Override
        public void call(Boolean aBoolean) {
            uc.isTable.setValue(aBoolean);
        }
    });

    public BindingCommand jumpToSearchFragment = new BindingCommand(new BindingAction() {
        @Override
        public void call() {
            Bundle bundle = new Bundle();
            bundle.putInt("title", R.string.file_search);
            startContainerActivity(SearchFragment.class.getCanonicalName(), bundle);
        }
    });

    /**
     * True shows the type filter layout. False hides it and also fires clickClearType so the view
     * can drop the selected type.
     */
    public BindingCommand<Boolean> typeSelector = new BindingCommand<>(new BindingConsumer<Boolean>() {
        @Override
        public void call(Boolean aBoolean) {
            if (aBoolean) {
                showTypeLayout.set(View.VISIBLE);
            } else {
                showTypeLayout.set(View.GONE);
                uc.clickClearType.call();
            }

        }
    });

    /**
     * Forwards the flag to clickSort without touching showSortLayout; only bindingClickClearSort
     * hides that layout.
     */
    public BindingCommand<Boolean> sortSelector = new BindingCommand<>(new BindingConsumer<Boolean>() {
        @Override
        public void call(Boolean aBoolean) {
            uc.clickSort.setValue(aBoolean);
        }
    });

    /**
     * Tells the view to clear its sort, hides the sort layout and resets pageNum to 1, so the next
     * recent-files request starts again from the first page.
     */
    public BindingCommand bindingClickClearSort = new BindingCommand(new BindingAction() {
        @Override
        public void call() {
            uc.clickClearSort.call();
            showSortLayout.set(View.GONE);
            resetSomeConfig();
        }
    });

    /**
     * Only signals the view through uc.requestLoadMore; no request is sent from here.
     */
    public BindingCommand<Boolean> requestLoadMore = new BindingCommand<>(new BindingAction() {
        @Override
        public void call() {
            uc.requestLoadMore.call();
        }
    });

    private FileApiManager fileApiManager;
    /**
     * Kept as fields so removeRxBus can remove exactly these two subscriptions.
     */
    private Disposable downloadStateSubscribe, personalEnterpriseExchange;

    /**
     * Any EmptyContract on the bus fires downloadSucceed. Any GeneralSimpleEvent ignores its
     * payload, reads the global Constants.isPersionalVersion, stores it through AccountUtil and
     * emits it to personalEnterpriseExchangeListener.
     */
    @Override
    public void registerRxBus() {
        super.registerRxBus();
        downloadStateSubscribe = RxBus.getDefault().toObservable(EmptyContract.class)
                .subscribe(new Consumer<EmptyContract>() {
                    @Override
                    public void accept(EmptyContract emptyContract) throws Exception {
                        uc.downloadSucceed.call();
                    }
                });

        // Registered with RxSubscriptions so the subscription is tracked until removeRxBus removes
        // it.
        RxSubscriptions.add(downloadStateSubscribe);

        personalEnterpriseExchange = RxBus.getDefault().toObservable(GeneralSimpleEvent.class)
                .subscribe(new Consumer<GeneralSimpleEvent>() {
                    @Override
                    public void accept(GeneralSimpleEvent generalSimpleEvent) throws Exception {
                        Logger.d("文件盘收到切换通知" + Constants.isPersionalVersion);
                        AccountUtil.getInstance().setUserSelectVersion(Constants.isPersionalVersion);
                        uc.personalEnterpriseExchangeListener.setValue(Constants.isPersionalVersion);
                    }
                });

        RxSubscriptions.add(personalEnterpriseExchange);
    }

    /**
     * Calls the parent first, then removes both subscriptions added in registerRxBus.
     */
    @Override
    public void removeRxBus() {
        super.removeRxBus();
        RxSubscriptions.remove(downloadStateSubscribe);
        RxSubscriptions.remove(personalEnterpriseExchange);
    }

    /**
     * The menu is built from the version flag as it stands at construction; a later version switch
     * only emits personalEnterpriseExchangeListener and does not rebuild menusList here. The
     * Messenger registration forwards each "refresh_recent_file_list" string to newShareFile.
     */
    public FileMainVM(@NonNull Application application) {
        super(application);
        initTopMenus();
        fileApiManager = new FileApiManager(0);

        // Guards against missing user info; without it userId stays empty.
        if (AccountUtil.getInstance().getUserInfo() != null) {
            userId = AccountUtil.getInstance().getUserInfo().getUserInfoId();
        }

        Messenger.getDefault().register(this, "refresh_recent_file_list", String.class, new BindingConsumer<String>() {
            @Override
            public void call(String s) {
                uc.newShareFile.setValue(s);
            }
        });
    }

    /**
     * Appends to menusList without clearing it, so a second call duplicates entries. With the
     * personal flag set, titles at indices 0 (public) and 4 (project) are skipped, which leaves 6
     * of the 8 entries; otherwise all 8 are added.
     */
    public void initTopMenus() {
        for (int i = 0; i < topMenusTitle.length; i++) {
            // The flag is read on every iteration, so it is taken from Constants at call time.
            if (Constants.isPersionalVersion) {
                // 个人版不显示公共文件和项目文件
                if (topMenusTitle[i] == R.string.file_public_file || topMenusTitle[i] == R.string.file_project_file) {

                } else {
                    MainTopEntity mainTopEntity = new MainTopEntity(0, topMenusIcon[i], topMenusTitle[i]);
                    menusList.add(mainTopEntity);
                }
            } else {
                MainTopEntity mainTopEntity = new MainTopEntity(0, topMenusIcon[i], topMenusTitle[i]);
                menusList.add(mainTopEntity);
            }
        }
    }


    /**
     * One-shot events the view observes. The view model only sets or calls them and never reads
     * them back.
     */
    public class UIChangeObservable {
        public SingleLiveEvent<List<ShareFile>> shareFilesList = new SingleLiveEvent<>();
        public SingleLiveEvent<List<ShareFile>> loadMoreShareFilesList = new SingleLiveEvent<>();

        public SingleLiveEvent<Boolean> isTable = new SingleLiveEvent<>();
        public SingleLiveEvent requestLoadMore = new SingleLiveEvent<>();
        public SingleLiveEvent<Boolean> finishLoadMore = new SingleLiveEvent<>();
        public SingleLiveEvent<Boolean> finishLoadMoreWithNoData = new SingleLiveEvent<>();
        public SingleLiveEvent<Boolean> clickClearType = new SingleLiveEvent<>();
        public SingleLiveEvent<Boolean> clickSort = new SingleLiveEvent<>();
        public SingleLiveEvent<Boolean> clickClearSort = new SingleLiveEvent<>();
        public SingleLiveEvent<Boolean> deleteSucceed = new SingleLiveEvent<>();
        public SingleLiveEvent<FilePartitionItem> messageFile = new SingleLiveEvent<>();
        public SingleLiveEvent<FilePartitionItem> projectFile = new SingleLiveEvent<>();
        public SingleLiveEvent<String> newShareFile = new SingleLiveEvent<>();
        public SingleLiveEvent<String> clickToolbarSearch = new SingleLiveEvent<>();

        public SingleLiveEvent<List<FileList>> allFileList = new SingleLiveEvent<>();
        public SingleLiveEvent<Boolean> downloadSucceed = new SingleLiveEvent<>();
        public SingleLiveEvent<Boolean> personalEnterpriseExchangeListener = new SingleLiveEvent<>();
    }

    /**
     * 获取用户分区
     */
    public void filePartitions(String path_type, String page_number, String levelCode) {
        // When offline it returns with no callback and no message. Non-200 responses and empty
        // bodies are ignored without notice.
        if (!NetworkUtil.isNetworkAvailable(getApplication())) {
            return;
        }

        fileApiManager.filePartition(userId, path_type, page_number, levelCode)
                .compose(RxUtils.<Response<List<FilePartitionItem>>>bindToLifecycle(getLifecycleProvider()))
                .subscribe(new DisposableObserver<Response<List<FilePartitionItem>>>() {
                    @Override
                    public void onNext(Response<List<FilePartitionItem>> filePartitionList) {
                        if (filePartitionList.code() == 200 && filePartitionList.body() != null) {
                            // Items are sorted by paer_type: "0" goes to MMKV, "3" and "4" go to
                            // MMKV and are emitted to the view, and the rest are kept only if the
                            // current user created them. When several items share type "0", the
                            // last one processed overwrites the stored values.
                            for (FilePartitionItem filePartitionItem : filePartitionList.body()) {
                                // 获取公共文件的信息
                                if (filePartitionItem.getPaer_type().equals("0")) {
                                    // Stores the public partition's levelcode, its fid as
                                    // public_part_id, and the whole item serialized to JSON with
                                    // Gson.
                                    MmkvUtil.getInstance().putString("levelcode", filePartitionItem.getLevelcode());
                                    MmkvUtil.getInstance().putString("public_part_id", filePartitionItem.getFid());
                                    MmkvUtil.getInstance().putString("filePartitionItem", GsonUtil.getGson().toJson(filePartitionItem));
                                } else if (filePartitionItem.getPaer_type().equals("3")) {// 获取消息文件的信息
                                    MmkvUtil.getInstance().putString("levelcode_zxt", filePartitionItem.getLevelcode());
                                    uc.messageFile.setValue(filePartitionItem);
                                } else if (filePartitionItem.getPaer_type().equals("4")) { // 获取项目文件的信息
                                    MmkvUtil.getInstance().putString("levelcode_project", filePartitionItem.getLevelcode());
                                    uc.projectFile.setValue(filePartitionItem);
                                } else {
                                    if (userId.equals(filePartitionItem.getCreate_user_id())) {
                                        filePartitionItemList.add(filePartitionItem);
                                    }
                                }
                            }
                        }
                    }

                    @Override
                    public void onError(Throwable e) {
                        // Any request failure is shown to the user as a short toast of the
                        // throwable's message.
                        ToastUtils.showShort(e.getMessage());
                    }

                    @Override
                    public void onComplete() {

                    }
                });
    }

    /**
     * 共享文件列表
     */
    public void getRecentFile(String sort, String type, boolean isLoadMore) {
        // No network check is made here. 86400 seconds is one day, so the window sent is 30 ×
        // 86400 = 2592000 seconds as a string, together with the current pageNum and the sort and
        // type filters.
        int day = 86400;
        fileApiManager.fileShareLast(userId, String.valueOf(day * 30), "1", pageNum, sort, type)
                .compose(RxUtils.<Response<ShareFileData>>bindToLifecycle(getLifecycleProvider()))
                .doOnSubscribe(new Consumer<Disposable>() {
                    @Override
                    public void accept(Disposable disposable) throws Exception {
                    }
                })
                .subscribe(new DisposableObserver<Response<ShareFileData>>() {
                    @Override
                    public void onNext(Response<ShareFileData> response) {
                        if (response.code() == 200 && null != response.body()) {
                            List<ShareFile> list = response.body().getList();

                            // Example: page 1 arrives with hasNextPage true, so pageNum becomes 2
                            // and the next call asks for page 2. finishLoadMoreWithNoData always
                            // receives the same value as hasNextPage.
                            hasNextPage = response.body().isHasNextPage();

                            if (hasNextPage) {
                                pageNum++;
                                uc.finishLoadMoreWithNoData.setValue(true);
                            } else {
                                uc.finishLoadMoreWithNoData.setValue(false);
                            }

                            // Updated on both the first load and load-more, before the list is
                            // dispatched.
                            totalFileSize.set(response.body().getTotal());
                            // In load-more mode a non-empty page goes to loadMoreShareFilesList
                            // for appending, and an empty page changes nothing visible. In a first
                            // load an empty list hides the content area with showSearchContent.
                            if (isLoadMore) {
                                uc.finishLoadMore.setValue(true);

                                if (!response.body().getList().isEmpty()) {
                                    uc.loadMoreShareFilesList.setValue(response.body().getList());
                                    showSearchContent.set(View.VISIBLE);
                                }

                            } else {
                                if (!response.body().getList().isEmpty()) {
                                    uc.shareFilesList.setValue(response.body().getList());
                                    showSearchContent.set(View.VISIBLE);
                                } else {
                                    showSearchContent.set(View.GONE);
                                }
                            }
                        }

                    }

                    @Override
                    public void onError(Throwable e) {
                        // On failure, a first load dismisses the dialog and a load-more reports
                        // finishLoadMore false.
                        if (!isLoadMore) {
                            dismissDialog();
                        } else {
                            uc.finishLoadMore.setValue(false);
                        }
                    }

                    @Override
                    public void onComplete() {
                        // onComplete follows a successful onNext, so in load-more mode
                        // finishLoadMore first receives true from onNext and then false from here.
                        if (!isLoadMore) {
                            dismissDialog();
                        } else {
                            uc.finishLoadMore.setValue(false);
                        }
                    }
                });
    }


    /**
     * Caches the server's checkManage boolean in MMKV. Offline calls, non-200 responses and errors
     * all return without any effect or message.
     */
    public void fileManager() {
        if (!NetworkUtil.isNetworkAvailable(getApplication())) {
            return;
        }
        fileApiManager.fileManager(userId)
                .compose(RxUtils.<Response<FileManager>>bindToLifecycle(getLifecycleProvider()))
                .subscribe(new DisposableObserver<Response<FileManager>>() {
                    @Override
                    public void onNext(Response<FileManager> fileManager) {
                        if (fileManager.code() == 200 && fileManager.body() != null) {
                            MmkvUtil.getInstance().putBoolean("checkManage", fileManager.body().getCheckManage());
                        }
                    }

                    @Override
                    public void onComplete() {

                    }

                    @Override
                    public void onError(Throwable e) {

                    }
                });

    }

    /**
     * Success needs both HTTP 200 and a body whose success flag is true. Only then does
     * deleteSucceed fire; every other response shows the failure toast. When offline it returns
     * silently.
     */
    public void deleteFile(String fileId) {
        if (!NetworkUtil.isNetworkAvailable(getApplication())) {
            return;
        }
        fileApiManager.deleteFile(fileId)
                .compose(RxUtils.<Response<BaseInfo>>bindToLifecycle(getLifecycleProvider()))
                .subscribe(new DisposableObserver<Response<BaseInfo>>() {
                    @Override
                    public void onNext(Response<BaseInfo> baseInfoResponse) {
                        if (baseInfoResponse.code() == 200) {
                            if (baseInfoResponse.body() != null && baseInfoResponse.body().getSuccess()) {
                                ToastUtils.showLong("删除成功");
                                uc.deleteSucceed.setValue(true);

                            } else {
                                ToastUtils.showLong("删除失败");
                            }
                        } else {
                            ToastUtils.showLong("删除失败");
                        }


                    }

                    @Override
                    public void onError(Throwable e) {
                        Logger.d(e.getMessage());
                        ToastUtils.showShort(e.getMessage());
                    }

                    @Override
                    public void onComplete() {

                    }
                });
    }

    /**
     * Only pageNum is reset; hasNextPage and totalFileSize keep their last values.
     */
    public void resetSomeConfig() {
        pageNum = 1;
    }

    /**
     * 更新已下载的数据库
     */
    public void updateDB(FileList fileList) {
        // Finds the first locally stored row with this fid and clears its localPath, saving
        // through the same fid condition. When no row matches, nothing is written. Files on
        // storage are not touched here.
        FileList fileList02 = LitePal.where("fid=?", fileList.getFid()).findFirst(FileList.class);
        if (fileList02 != null) {
            fileList02.setLocalPath("");
            fileList02.saveOrUpdate("fid=?", fileList02.getFid());
        }
    }

    /**
     * The parent's handling runs first, then the view is notified through clickToolbarSearch.
     */
    @Override
    protected void clickToolBarSearch() {
        super.clickToolBarSearch();
        uc.clickToolbarSearch.call();
    }

    /**
     * Makes sure the final allFileList emission happens at most once per walk. getAllFile sets it
     * back to false before starting.
     */
    private boolean stopNotifyFileList = false;
    /**
     * Counts files whose computed local folder falls outside the download base. It is added to
     * fileLists.size() so the completion check can still reach the expected total.
     */
    private int skippedFileCount = 0;

    /**
     * Both paths are made canonical, which resolves ".." segments and symbolic links, before
     * comparing. Adding the separator keeps a sibling such as ".../download2" from matching
     * ".../download". Example: base /a/download and target /a/download/../x/ resolve to /a/x, so
     * the result is false. An IOException also yields false, which counts as outside.
     */
    private static boolean isWithinDirectory(File base, File target) {
        try {
            String basePath = base.getCanonicalPath();
            String targetPath = target.getCanonicalPath();
            return targetPath.equals(basePath) || targetPath.startsWith(basePath + File.separator);
        } catch (IOException e) {
            return false;
        }
    }

    /**
     * 过滤文件类型
     *
     * @param type 类型
     * @return 过滤结果
     */
    public String getFileType(int type) {

        // doc:1   excel:2   ppt:3   pdf:4   image:5     video:6     xmind:7    "txt,html,dll":8
        String fileTypes = "";
        // Maps a type code to the comma-separated extensions sent as the type filter. Example: 6
        // gives ".mp4,.ogg,.webm". Any other code, such as 0 or 9, leaves the initial value
        // unchanged and returns it.
        switch (type) {
            case 1:
                fileTypes = ".doc,.docx";
                break;
            case 2:
                fileTypes = ".xlsx,.xls";
                break;
            case 3:
                fileTypes = ".PPT,.ppt,.pptx";
                break;
            case 4:
                fileTypes = ".PDF,.pdf";
                break;
            case 5:
                fileTypes = ".png,.jpg,.jpeg,.bmp,.gif,.webp,.psd,.svg,.tiff";
                break;
            case 6:
                fileTypes = ".mp4,.ogg,.webm";
                break;
            case 7:
                fileTypes = ".xmind";
                break;
            case 8:
                fileTypes = ".txt,.html,.dll";
                break;
        }

        return fileTypes;
    }

    /**
     * 排序的参数
     * 1：时间  2：类型  3：文件大小  其他：名称
     *
     * @param sort 排序方式
     * @return 排序字段
     */
    public String getParamsOrder(int sort) {
        // Maps the sort code to the field name sent to the server. Example: 3 gives "size", while
        // 0 or 4 fall through to "name".
        switch (sort) {
            case 1:
                return "update_time";

            case 2:
                return "type";

            case 3:
                return "size";
        }

        return "name";
    }

    /**
     * Starts a recursive walk of one folder. Offline, it returns before anything is reset, so the
     * previous results stay in place.
     */
    public void getAllFile(FileList fileList, String fileType, String sortType) {
        if (!NetworkUtil.isNetworkAvailable(Utils.getContext())) {
            return;
        }

        //拿到文件总数
        fileApiManager.fileDetail(fileList.getFid())
                .compose(RxUtils.<Response<FileDetails>>bindToLifecycle(getLifecycleProvider()))
                .subscribe(new DisposableObserver<Response<FileDetails>>() {
                    @Override
                    public void onNext(Response<FileDetails> response) {
                        // The detail request supplies file_num_1, the number of files the walk
                        // expects; it must be a decimal integer string for parseInt. The state is
                        // reset and the emptied list is emitted so the view clears before the walk
                        // starts at the folder's own name as the relative path.
                        if (response.code() == 200 && response.body() != null) {
                            fileLists.clear();
                            skippedFileCount = 0;
                            uc.allFileList.setValue(fileLists);
                            stopNotifyFileList = false;
                            loadFileList(fileList.getFile_name(), "", fileType, sortType, fileList.part_id, fileList.levelcode, Integer.parseInt(response.body().getFile_num_1()));
                        }
                    }

                    @Override
                    public void onError(Throwable e) {
                        Logger.d("onError " + e.getMessage());
                        ToastUtils.showShort(e.getMessage());
                    }

                    @Override
                    public void onComplete() {

                    }
                });

    }

    /**
     * 根据文件id 获取文件
     */
    public void loadFileList(String folderName, String fileName, String fileType, String sortType, String partId, String levelCode, int fileSize) {
        // Each call, including each recursive one, shows the dialog on subscribe and dismisses it
        // on completion or error. Results are appended to fileLists in the order responses arrive.
        fileApiManager.fileList(userId, partId, levelCode, fileName, "", fileType, sortType)
                .compose(RxUtils.<Response<List<FileList>>>bindToLifecycle(getLifecycleProvider()))
                .doOnSubscribe(new Consumer<Disposable>() {
                    @Override
                    public void accept(Disposable disposable) throws Exception {
                        showDialog("");
                    }
                })
                .subscribe(new DisposableObserver<Response<List<FileList>>>() {
                    @Override
                    public void onNext(Response<List<FileList>> response) {
                        if (response.code() == 200 && response.body() != null) {
                            // Every returned row is stored asynchronously through LitePal, folders
                            // included, before localPath is set on the file rows below.
                            LitePal.saveAllAsync(response.body());
                            if (response.body().size() > 0) {
                                for (int i = 0; i < response.body().size(); i++) {
                                    FileList fileList = response.body().get(i);
                                    // 文件夹则递归加载其内容
                                    if ("0".equals(response.body().get(i).getFlag())) {
                                        // Folder rows (flag "0") recurse with the child's name
                                        // appended to the relative path and with the child's
                                        // part_id and levelcode. The expected total fileSize is
                                        // passed through unchanged.
                                        loadFileList(folderName + File.separator + fileList.getFile_name(), fileName, fileType, sortType, fileList.getPart_id(),fileList.getLevelcode(), fileSize);
                                    } else {
                                        // Example: folderName "Docs/img" gives APP_STORAGE_PATH +
                                        // "download/Docs/img/". A name containing ".." that
                                        // resolves outside the download base is counted in
                                        // skippedFileCount instead of being collected.
                                        String downloadBase = Constant.APP_STORAGE_PATH + "download/";
                                        String localPath = downloadBase + folderName + File.separator;
                                        if (isWithinDirectory(new File(downloadBase), new File(localPath))) {
                                            fileList.setLocalPath(localPath);
                                            fileLists.add(fileList);
                                        } else {
                                            skippedFileCount++;
                                        }
                                    }

                                }
                            }

                            // 停止通知
                            if (fileSize == fileLists.size() + skippedFileCount && !stopNotifyFileList) {
                                // This block checks the counts after every response, at any depth.
                                // Example: fileSize 5, the first response holds 2 files and a
                                // folder, so 2 + 0 does not equal 5; the folder's response adds 3,
                                // 5 equals 5, and the list is emitted once. If the counts never
                                // match, only the empty list emitted at the start reaches the
                                // view.
                                uc.allFileList.setValue(fileLists);
                                stopNotifyFileList = true;
                            }

                        }
                    }

                    @Override
                    public void onError(Throwable e) {
                        // A failed request in any branch dismisses the dialog and shows a toast.
                        // The counts for that branch never arrive, so the completion check cannot
                        // reach the total.
                        dismissDialog();
                        ToastUtils.showShort(e.getMessage());
                    }

                    @Override
                    public void onComplete() {
                        dismissDialog();
                    }
                });
    }

}
