/*
 * Backs a file-search screen through data binding. The bound commands pass clicks and text changes
 * on to the SingleLiveEvent fields in uc, which the view observes. search() queries the server one
 * page at a time and publishes lists, counts and visibility through uc and the observable fields.
 * pageNum is shared state: search() advances it when the server reports another page, and a text
 * change resets it to 1. getAllFile() starts loadFileList(), which walks a server folder tree,
 * stores each listing with LitePal and gathers its files into fileLists. It also supplies filter
 * options, sort names, partition lookup, deletion and clearing of stored local paths.
 */
package com.ralverex.filedisk.viewmodel;

import android.app.Application;
import android.view.View;

import androidx.databinding.ObservableField;
import androidx.databinding.ObservableInt;

import com.orhanobut.logger.Logger;
import com.ralverex.base.bus.event.SingleLiveEvent;
import com.ralverex.base.global.Constant;
import com.ralverex.base.http.NetworkUtil;
import com.ralverex.base.utils.RxUtils;
import com.ralverex.base.utils.ToastUtils;
import com.ralverex.base.utils.Utils;
import com.ralverex.base.viewadapter.command.BindingAction;
import com.ralverex.base.viewadapter.command.BindingCommand;
import com.ralverex.base.viewadapter.command.BindingConsumer;
import com.ralverex.filedisk.api.FileApiManager;
import com.ralverex.filedisk.beans.BaseInfo;
import com.ralverex.filedisk.beans.FileDetails;
import com.ralverex.filedisk.beans.FileList;
import com.ralverex.filedisk.beans.FilePartitionItem;
import com.ralverex.filedisk.beans.FileSearchResult;
import com.ralverex.filedisk.beans.SingleClickBeans;

import io.reactivex.disposables.Disposable;
import io.reactivex.functions.Consumer;
import io.reactivex.observers.DisposableObserver;

import java.io.File;
import java.io.IOException;
import java.util.ArrayList;
import java.util.List;

import org.litepal.LitePal;

import retrofit2.Response;

public class SearchVM  extends ToolbarViewModel {
    /**
     * Next page to request; starts at 1, search() increments it after each page that reports a
     * following page, and resetSomeConfig() sets it back to 1.
     */
    public int pageNum = 1;
    /**
     * Files gathered across all recursive loadFileList() calls of one getAllFile() run; cleared at
     * the start of each run.
     */
    private List<FileList> fileLists = new ArrayList<>();
    public ObservableInt isAdvancedModel = new ObservableInt();
    public ObservableField<String> querryContent = new ObservableField<>(""); //显示的搜索内容
    public ObservableInt fileAmount = new ObservableInt(0); //搜索到文件的数量
    public ObservableInt showSearchContent = new ObservableInt(0); //是否显示搜索的列表 列表有数据就显示，没有的话显示”没有搜到您想要的内容“
    public ObservableField<String>createUserName = new ObservableField<>();


    //上拉加载
    public BindingCommand<Boolean> onLoadMoreCommand = new BindingCommand<>(new BindingAction() {
        @Override
        public void call() {
            uc.requestLoadMore.call();
        }
    });

    // 清空搜索内容
    public BindingCommand bindingClickClear = new BindingCommand<>(new BindingAction() {
        @Override
        public void call() {
            querryContent.set("");
        }
    });

    //点击搜索结果列表
    public BindingCommand jumpToSearchResult = new BindingCommand<>(new BindingAction() {
        @Override
        public void call() {
            uc.listenJumpToSearchResult.call();
        }
    });

    //软键盘搜索
    public BindingCommand clickSoftSearchKey = new BindingCommand<>(new BindingAction() {
        @Override
        public void call() {
            uc.clickSearch.call();
        }
    });


    //搜索内容改变的时候 editText
    public BindingCommand<String> textChanged = new BindingCommand<>(new BindingConsumer<String>() {
        @Override
        public void call(String s) {
            // Acts only when the incoming text differs from querryContent, so the paging state is
            // reset and a new search requested once per real change.
            if (!s.equals(querryContent.get())) {
                resetSomeConfig();
                uc.searchContent.setValue(s);
                Logger.d("内容改变了" + s);
            }
        }
    });
    public BindingCommand startDataSelector = new BindingCommand<>(new BindingAction() {
        @Override
        public void call() {
            uc.listenClickStartTime.call();
        }
    });
    public BindingCommand endDataSelector = new BindingCommand<>(new BindingAction() {
        @Override
        public void call() {
            uc.listenClickEndTime.call();
        }
    });
    public BindingCommand sortSelector = new BindingCommand<>(new BindingAction() {
        @Override
        public void call() {
            uc.listenClickSortType.call();
        }
    });
    public BindingCommand catalogSelector = new BindingCommand<>(new BindingAction() {
        @Override
        public void call() {
            uc.listenClickCatalog.call();
        }
    });
    public BindingCommand<Boolean> clickSort = new BindingCommand<>(new BindingConsumer<Boolean>() {
        @Override
        public void call(Boolean s) {

            uc.listenClickSort.setValue(s);
        }
    });
    public BindingCommand<Boolean> clickChangeList = new BindingCommand<>(new BindingConsumer<Boolean>() {
        @Override
        public void call(Boolean s) {
            uc.isTable.setValue(s);
        }
    });
    /**
     * Events the view observes; each command above only fires one of these, and the view decides
     * which request to run in response.
     */
    public UIChangeObservable uc = new UIChangeObservable();

    public class UIChangeObservable {
        public SingleLiveEvent<Boolean> clickSearch = new SingleLiveEvent<>();
        public SingleLiveEvent<String> searchContent = new SingleLiveEvent<>();
        public SingleLiveEvent<List<FileList>> searchData = new SingleLiveEvent<>();
        public SingleLiveEvent<List<FileList>> loadMoreSearchData = new SingleLiveEvent<>();
        public SingleLiveEvent requestLoadMore = new SingleLiveEvent<>();
        public SingleLiveEvent finishLoadMore = new SingleLiveEvent<>();
        public SingleLiveEvent<Boolean> finishLoadMoreWithNoData = new SingleLiveEvent<>();
        public SingleLiveEvent<Boolean> isTable = new SingleLiveEvent<>();
        public SingleLiveEvent<Boolean> deleteSucceed = new SingleLiveEvent<>();
        public SingleLiveEvent<Boolean> listenJumpToSearchResult = new SingleLiveEvent<>();
        public SingleLiveEvent<Boolean> listenClickStartTime = new SingleLiveEvent<>();
        public SingleLiveEvent<Boolean> listenClickEndTime = new SingleLiveEvent<>();
        public SingleLiveEvent<Boolean> listenClickCatalog = new SingleLiveEvent<>();
        public SingleLiveEvent<Boolean> listenClickSortType = new SingleLiveEvent<>();
        public SingleLiveEvent<Boolean> listenClickSort = new SingleLiveEvent<>();
        public SingleLiveEvent<List<FilePartitionItem>> filePartitionItemList = new SingleLiveEvent<>();
        public SingleLiveEvent<List<FileList>> allFileList = new SingleLiveEvent<>();


    }
    /**
     * Subscription of the latest search() request, kept so the next call can cancel it before
     * starting.
     */
    public Disposable searchDisposable;

    private FileApiManager fileApiManager = new FileApiManager(0);
    public List<FileList> oldData = new ArrayList<>();
    /**
     * The querryContent and pageNum parameters shadow the fields of the same names, so the field
     * is reached as SearchVM.this.pageNum. Pass isLoadMore true to append a page to the shown
     * list, or false to replace the list.
     */
    public void search(String querryContent,
                       String partId, String startTime,
                       String endTime, String size, String type, String createUser,
                       String searchType, String sort, String order, String extraParam,
                       int pageNum, Boolean isLoadMore,Boolean autoSearch) {

        // Cancelling the earlier request stops a slower, outdated response from overwriting the
        // results of the newest query.
        if (searchDisposable != null) {
            Logger.d("内容改变了 取消上次请求");
            searchDisposable.dispose();
        }
        fileApiManager.fileSearch(querryContent, partId, startTime, endTime, size, type,
                        createUser, searchType, sort, order, extraParam, pageNum)
                .compose(RxUtils.bindToLifecycle(getLifecycleProvider()))
                .doOnSubscribe(new Consumer<Disposable>() {
                    @Override
                    public void accept(Disposable disposable) throws Exception {
                        searchDisposable = disposable;
                        // The blocking dialog appears only for a search the user starts; load-more
                        // and autoSearch requests run without it.
                        if (!isLoadMore&&!autoSearch) {
                            showDialog("");
                        }
                    }
                })
                .subscribe(new DisposableObserver<Response<FileSearchResult>>() {
                    @Override
                    public void onNext(Response<FileSearchResult> fileSearchResultResponse) {
                        // Any non-200 status or null body is ignored, leaving the list, count and
                        // loading state as they were.
                        if (fileSearchResultResponse.code() == 200) {
                            if (fileSearchResultResponse.body() != null) {
                                if (fileSearchResultResponse.body().isHasNextPage()) {
                                    Logger.d("有下一页");
                                    // Advances the shared page counter, so the next load-more asks
                                    // for the following page. Example: page 1 reports hasNextPage,
                                    // so pageNum goes from 1 to 2.
                                    SearchVM.this.pageNum++;
                                    uc.finishLoadMoreWithNoData.setValue(true);
                                } else {
                                    uc.finishLoadMoreWithNoData.setValue(false);
                                }
                                // On load-more the page is appended and the count grows. Example:
                                // 20 shown plus 20 loaded gives fileAmount 40.
                                if (isLoadMore) {//上拉加载
                                    uc.finishLoadMore.call();
                                    if (!fileSearchResultResponse.body().getList().isEmpty()) {//加载有数据的情况
                                        uc.loadMoreSearchData.setValue(fileSearchResultResponse.body().getList());
                                        //索到文件的数量
                                        fileAmount.set(fileAmount.get() + fileSearchResultResponse.body().getList().size());
                                        showSearchContent.set(View.VISIBLE);
                                    } else {
                                        // An empty extra page leaves the count unchanged.
                                        fileAmount.set(fileAmount.get());
                                    }
                                } else {
                                    // A fresh search replaces the list; an empty result hides the
                                    // list and sets the count to 0.
                                    if (fileSearchResultResponse.body().getList().isEmpty()) {//空数据
                                        showSearchContent.set(View.GONE);
                                        fileAmount.set(0);
                                    } else {//有数据
                                        uc.searchData.setValue(fileSearchResultResponse.body().getList());
                                        showSearchContent.set(View.VISIBLE);
                                        //搜索到文件的数量
                                        fileAmount.set(uc.searchData.getValue().size());
                                    }

                                }
                            }
                        }
                    }

                    @Override
                    public void onError(Throwable e) {
                        // Ends whichever loading indicator this request started: the dialog for a
                        // fresh search, the load-more spinner otherwise.
                        if (!isLoadMore) {
                            SearchVM.this.dismissDialog();
                        } else {
                            uc.finishLoadMore.call();
                        }
                        Logger.d("onError " + e.getMessage());
                        ToastUtils.showShort(e.getMessage());
                    }

                    @Override
                    public void onComplete() {
                        // A load-more request already ended its spinner in onNext, so only the
                        // dialog of a fresh search is dismissed here.
                        if (!isLoadMore) {
                            SearchVM.this.dismissDialog();
                        }
                    }
                });


    }

    /**
     * Returns without a request when the network is unavailable. Only a 200 response with a
     * non-empty list is published to uc.filePartitionItemList.
     */
    public void filePartitions(String compRence, String accountCode, String levelCode, String minLevelCode) {
        if (!NetworkUtil.isNetworkAvailable(getApplication())) {
            return;
        }
        addSubscribe(fileApiManager.filePartition(compRence, accountCode, levelCode, minLevelCode)
                .compose(RxUtils.bindToLifecycle(getLifecycleProvider()))
                .subscribe(new Consumer<Response<List<FilePartitionItem>>>() {
                    @Override
                    public void accept(Response<List<FilePartitionItem>> listResponse) throws Exception {
                        if (listResponse.code() == 200) {
                            if (listResponse.body() != null && !listResponse.body().isEmpty()) {
                                uc.filePartitionItemList.setValue(listResponse.body());
                            }
                        }
                    }
                }));
    }


    public SearchVM(Application application) {
        super(application);

    }

    public int getPageNum() {
        return pageNum;
    }




    /**
     * Type filter options. The first value is a comma-separated list of extensions, the second the
     * label shown; none starts selected.
     */
    public List<SingleClickBeans> getTypeListData() {
        List<SingleClickBeans> list = new ArrayList<>();
        list.add(new SingleClickBeans(".doc,.docx", "word", false));
        list.add(new SingleClickBeans(".xlsx,.xls", "excel", false));
        list.add(new SingleClickBeans(".PPT,.ppt,.pptx", "ppt", false));
        list.add(new SingleClickBeans(".pdf,.PDF", "pdf", false));
        list.add(new SingleClickBeans(".png,.jpg,.jpeg,.bmp,.gif,.webp,.psd,.svg,.tiff", "图片", false));
        list.add(new SingleClickBeans(".mp4,.ogg,.webm", "视频", false));
        list.add(new SingleClickBeans(".xmind", "思维导图", false));
        list.add(new SingleClickBeans(".txt,.html,.dll", "其它", false));
        return list;
    }

    /**
     * Size filter options as byte bounds: 1M is 1 * 1024 * 1024 = 1048576 and 100M is 104857600,
     * which fits in an int. The last option has an empty upper bound, meaning no limit.
     */
    public List<SingleClickBeans> getFileSizeListData() {
        List<SingleClickBeans> list = new ArrayList<>();
        list.add(new SingleClickBeans(String.valueOf(0), String.valueOf(1 * 1024 * 1024), "1M以下", false));
        list.add(new SingleClickBeans(String.valueOf(1 * 1024 * 1024), String.valueOf(10 * 1024 * 1024), "1M-10M", false));
        list.add(new SingleClickBeans(String.valueOf(10 * 1024 * 1024), String.valueOf(100 * 1024 * 1024), "10M-100M", false));
        list.add(new SingleClickBeans(String.valueOf(100 * 1024 * 1024), "", "100M以上", false));
        return list;
    }

    /**
     * Reports success only when the status is 200 and the body's success flag is set; only then is
     * deleteSucceed fired so the view can refresh.
     */
    public void deleteFile(String fid) {
        if (!NetworkUtil.isNetworkAvailable(getApplication())) {
            return;
        }
        fileApiManager.deleteFile(fid)
                .compose(RxUtils.bindToLifecycle(getLifecycleProvider()))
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
     * Called on every text change so that a new query starts again from page 1.
     */
    public void resetSomeConfig() {
        oldData.clear();
        pageNum = 1;
    }




    /**
     * Clears the stored local path of the first cached row with the same fid; does nothing if no
     * row matches.
     */
    public void updateDB(FileList fileItem) {
        FileList fileList = LitePal.where("fid=?", fileItem.getFid()).findFirst(FileList.class);
        if (fileList != null) {
            fileList.setLocalPath("");
            fileList.saveOrUpdate("fid=?", fileList.getFid());
        }
    }
    /**
     * Set once the gathered file list has been published, so later recursive responses in the same
     * run do not publish it again.
     */
    private boolean stopNotifyFileList = false;
    /**
     * Asks for the folder's details first, because its file_num_1 value gives the number of files
     * loadFileList() must gather before the list counts as complete.
     */
    public void getAllFile(FileList needDownloadFile, String userId, String orderParam, String orderDesc) {
        if (!NetworkUtil.isNetworkAvailable(Utils.getContext())) {
            return;
        }
        fileApiManager.fileDetail(needDownloadFile.getFid())
                .compose(RxUtils.bindToLifecycle(getLifecycleProvider()))
                .subscribe(new DisposableObserver<Response<FileDetails>>() {
                    @Override
                    public void onNext(Response<FileDetails> fileTotalBeanResponse) {
                        if (fileTotalBeanResponse.code() == 200) {
                            if (fileTotalBeanResponse.body() != null) {
                                // Clears the previous run's files and publishes the empty list
                                // before the walk starts, then re-arms the one-time notification.
                                fileLists.clear();
                                uc.allFileList.setValue(fileLists);
                                stopNotifyFileList = false;
                                loadFileList(needDownloadFile.getFile_name(), userId, "", orderParam, orderDesc, needDownloadFile.part_id, needDownloadFile.levelcode, Integer.parseInt(fileTotalBeanResponse.body().getFile_num_1()));
                            }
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
     * Recursive walk. Each call requests one folder listing, calls itself for every subfolder and
     * adds files to the shared fileLists. name carries the relative folder path used to build
     * local download paths. Every call shows the dialog when it subscribes and dismisses it when
     * it ends.
     */
    public void loadFileList(String name, String userId, String query, String orderParam, String desc, String partId, String levelcode, int fileAmount) {


        fileApiManager.fileList(userId, partId, levelcode, query, "", orderParam, desc).compose(RxUtils.bindToLifecycle(getLifecycleProvider()))
                .doOnSubscribe(new Consumer<Disposable>() {
                    @Override
                    public void accept(Disposable disposable) throws Exception {
                        showDialog("");
                    }
                })
                .subscribe(new DisposableObserver<Response<List<FileList>>>() {
                    @Override
                    public void onNext(Response<List<FileList>> fileDetailBeanResponse) {
                        if (fileDetailBeanResponse.code() == 200) {
                            if (fileDetailBeanResponse.body() != null) {
                                // Stores each listing in the local LitePal database
                                // asynchronously, without waiting for it to finish.
                                LitePal.saveAllAsync(fileDetailBeanResponse.body());
                                //循环递归不断从服务器获取下一级内容
                                if (fileDetailBeanResponse.body().size() > 0) {
                                    for (int i = 0; i < fileDetailBeanResponse.body().size(); i++) {
                                        FileList fileList = fileDetailBeanResponse.body().get(i);
                                        // A flag of "0" marks a folder. Its name is appended to
                                        // the path, so a nested file lands under
                                        // download/<folder>/<sub>/.
                                        if ("0".equals(fileDetailBeanResponse.body().get(i).getFlag())) {//是文件夹
                                            loadFileList(name + File.separator + fileList.getFile_name(), userId, query, orderParam, desc, fileList.getPart_id(), fileList.getLevelcode(), fileAmount);
                                        } else {//是文件
                                                String localDir = Constant.APP_STORAGE_PATH + "download/" + name + File.separator;
                                                // Uses the canonical path so that a file name
                                                // containing ".." cannot place localPath outside the
                                                // download folder; such entries are not gathered.
                                                if (isInsideDownloadDir(localDir + fileList.getFile_name())) {
                                                    fileList.setLocalPath(localDir);
                                                    fileLists.add(fileList);
                                                }
                                        }
                                    }
                                }
                                // Completion is detected by count, since responses from many
                                // recursive calls arrive in any order. Example: expected 5, the
                                // root gives 3, then a subfolder gives 2, so the list is published
                                // at 5. If a file is skipped above, the count never reaches 5 and
                                // nothing is published.
                                if (fileAmount == fileLists.size() && !stopNotifyFileList) {
                                    uc.allFileList.setValue(fileLists);
                                    stopNotifyFileList =true;
                                }
                            }
                        }
                    }

                    @Override
                    public void onError(Throwable e) {
                        // Errors in any recursive call dismiss the dialog and show the message;
                        // files already gathered stay in fileLists.
                        SearchVM.this.dismissDialog();
                        ToastUtils.showShort(e.getMessage());
                    }

                    @Override
                    public void onComplete() {
                        SearchVM.this.dismissDialog();
                    }
                });
    }


    /**
     * Canonical paths resolve ".." and symbolic links before the check. Comparing against base
     * plus a separator rejects a sibling such as "download2", whose name only starts with
     * "download".
     */
    private boolean isInsideDownloadDir(String path) {
        try {
            String base = new File(Constant.APP_STORAGE_PATH + "download/").getCanonicalPath();
            String target = new File(path).getCanonicalPath();
            return target.equals(base) || target.startsWith(base + File.separator);
        } catch (IOException e) {
            // A path that cannot be resolved counts as outside the download folder.
            return false;
        }
    }

    /**
     * Maps the sort index 0 to 3 to name, update_time, type and size; any other value falls back
     * to "name".
     */
    public String getParamsOrder(int type){
        String order = "name";
        switch (type) {
            case 0:
                order = "name";
                break;
            case 1:
                order = "update_time";
                break;
            case 2:
                order = "type";
                break;
            case 3:
                order = "size";
                break;
        }
        return order;

    }

}
