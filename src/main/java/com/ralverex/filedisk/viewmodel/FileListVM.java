/*
 * Backs a file list and search screen. Data-binding commands turn taps on the toolbar and filter
 * bars into events on uc, which the view observes. Request methods call FileApiManager through
 * RxJava and report results back through uc and the observable fields. Paging state lives in
 * pageNum: search advances it when the server reports another page, and resetSomeConfig sets it
 * back to 1 whenever filters are cleared or the text changes. To collect a folder's files,
 * getAllFile must run first, because it clears the shared fileLists and resets the notify guard
 * before loadFileList walks the sub-folders recursively.
 */
package com.ralverex.filedisk.viewmodel;

import android.app.Application;
import android.view.View;

import androidx.annotation.NonNull;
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
import com.ralverex.filedisk.beans.FileSearchResult;
import com.ralverex.filedisk.beans.LoginUserAuth;
import com.ralverex.filedisk.beans.MoveParams;

import io.reactivex.disposables.Disposable;
import io.reactivex.functions.Consumer;
import io.reactivex.observers.DisposableObserver;

import java.io.File;
import java.io.IOException;
import java.util.ArrayList;
import java.util.List;

import org.litepal.LitePal;

import retrofit2.Response;

public class FileListVM extends ToolbarViewModel {
    /**
     * Page number the view passes to search. It starts at 1, is incremented in search's onNext
     * only when the server reports a next page, and is set back to 1 by resetSomeConfig. For
     * example, after a first search whose result has a next page, pageNum becomes 2, so a
     * following load-more asks for page 2.
     */
    public int pageNum = 1;
    public int folderFileAmount;//要下载的文件夹中文件的数量
    /**
     * Shared accumulator for files found while walking a folder. Only getAllFile clears it, and
     * the same list instance is published through uc.allFileList, so the view holds a reference to
     * this list and not a copy.
     */
    private List<FileList> fileLists = new ArrayList<>();//要下载的文件的集合
    public ObservableField<String> querryContent = new ObservableField<>("");//输入框内容
    public ObservableInt fileAmount = new ObservableInt(0);//搜索的文件数量
    public ObservableInt showTimeLayout = new ObservableInt(View.GONE);//是否显示时间布局
    public ObservableInt showTypeLayout = new ObservableInt(View.GONE);//是否显示类型布局
    public ObservableInt showSortLayout = new ObservableInt(View.GONE);//是否显示排序布局
    public ObservableInt showSearchContent = new ObservableInt(View.GONE);//是否显示搜索数据布局
    //加载更多
    public BindingCommand<Boolean> onLoadMoreCommand = new BindingCommand<>(new BindingAction() {
        @Override
        public void call() {
            uc.requestLoadMore.call();
        }
    });
    //返回上一层
    public BindingCommand clickBack = new BindingCommand(new BindingAction() {
        @Override
        public void call() {
            onBackPressed();
        }
    });
    //清空搜索框
    public BindingCommand bindingClickClear = new BindingCommand(new BindingAction() {
        @Override
        public void call() {
            querryContent.set("");
        }
    });
    //清空时间
    public BindingCommand bindingClickClearTime = new BindingCommand(new BindingAction() {
        @Override
        public void call() {
            // Notifies the view first, then hides the time bar and resets paging, so the next
            // search starts from page 1.
            uc.clickClearTime.call();
            showTimeLayout.set(View.GONE);
            resetSomeConfig();
        }
    });
    //清空排序
    public BindingCommand bindingClickClearSort = new BindingCommand(new BindingAction() {
        @Override
        public void call() {
            // Same order as clearing time: notify the view, hide the sort bar, then reset paging
            // to page 1.
            uc.clickClearSort.call();
            showSortLayout.set(View.GONE);
            resetSomeConfig();
        }
    });
    //点击输入键盘搜索
    public BindingCommand clickSoftSearchKey=new BindingCommand(new BindingAction() {
        @Override
        public void call() {
            uc.clickSearch.call();
        }
    });
    //内容更改监听
    public BindingCommand<String> textChanged = new BindingCommand<>(new BindingConsumer<String>() {
        @Override
        public void call(String content) {
            // Acts only when the incoming text differs from querryContent. A callback carrying the
            // same text therefore neither resets paging nor emits searchContent again.
            if (!content.equals(querryContent.get())) {//内容改变了
                resetSomeConfig();
                uc.searchContent.setValue(content);
                Logger.d("内容改变了");
            }
        }
    });
    /**
     * 时间布局
     * 类型布局
     * 排序布局
     * 切换展示方式
     */
    public BindingCommand<Boolean> dataSelector = new BindingCommand<>(new BindingConsumer<Boolean>() {
        @Override
        public void call(Boolean check) {
            // Only the checked state does anything here. Unchecking time is a no-op, unlike
            // typeSelector below, which also hides its layout and emits clickClearType.
            if (check) {//点击了时间
                uc.clickTime.call();
            }
        }
    });
    public BindingCommand<Boolean> typeSelector = new BindingCommand<>(new BindingConsumer<Boolean>() {
        @Override
        public void call(Boolean check) {
            // Unlike the time and sort selectors, type toggles its own layout here: checked shows
            // it, unchecked hides it and tells the view to clear the type filter.
            if (check) {//点击了类型
                showTypeLayout.set(View.VISIBLE);
            } else {
                showTypeLayout.set(View.GONE);
                uc.clickClearType.call();
            }
        }
    });
    public BindingCommand<Boolean> sortSelector = new BindingCommand<>(new BindingConsumer<Boolean>() {
        @Override
        public void call(Boolean check) {
            if (check) {//点击了排序
                uc.clickSort.call();
            }
        }

    });
    public BindingCommand<Boolean> clickChangeList = new BindingCommand<>(new BindingConsumer<Boolean>() {
        @Override
        public void call(Boolean check) {
            // The toggle's checked state is forwarded unchanged through uc.isTable. The view
            // decides what each value means.
            uc.isTable.setValue(check);
        }
    });
    //网络请求
    private FileApiManager fileApiManager;
    /**
     * Lets allFileList fire at most once per getAllFile walk. getAllFile resets it to false, and
     * loadFileList sets it to true right after publishing the collected list.
     */
    private boolean stopNotifyFileList = false;
    /**
     * 页面间通信
     */
    public class UIChangeObservable {
        //点击搜索
        public SingleLiveEvent<Boolean> clickSearch = new SingleLiveEvent<>();
        public SingleLiveEvent<String> searchContent = new SingleLiveEvent<>();
        public SingleLiveEvent<List<FileList>> searchData = new SingleLiveEvent<>();
        public SingleLiveEvent<List<FileList>> loadMoreSearchData = new SingleLiveEvent<>();
        public SingleLiveEvent<Boolean> clickClearTime = new SingleLiveEvent<>();
        public SingleLiveEvent<Boolean> clickClearType = new SingleLiveEvent<>();
        public SingleLiveEvent<Boolean> clickClearSort = new SingleLiveEvent<>();
        public SingleLiveEvent<String> clickTime = new SingleLiveEvent<>();
        public SingleLiveEvent<Boolean> clickSort = new SingleLiveEvent<>();
        /**
         * Raw-typed event used with call(), so it carries no value.
         */
        public SingleLiveEvent requestLoadMore=new SingleLiveEvent();
        public SingleLiveEvent finishLoadMore=new SingleLiveEvent();//加载更多数据完成
        /**
         * Receives true when the server reports a next page, false when it does not.
         */
        public SingleLiveEvent<Boolean> finishLoadMoreWithNoData=new SingleLiveEvent<>();
        public SingleLiveEvent<Boolean> isTable = new SingleLiveEvent<>();
        public SingleLiveEvent<Boolean> deleteSucceed = new SingleLiveEvent<>();//删除是否成功
        public SingleLiveEvent<Boolean> moveSucceed = new SingleLiveEvent<>();//移动是否成功
        public SingleLiveEvent<List<LoginUserAuth>> loginUserAuthList=new SingleLiveEvent<>();//获取登录用户的权限
        public SingleLiveEvent<List<FileList>> allFileList=new SingleLiveEvent<>();//获取文件夹中的所有文件
    }

    public UIChangeObservable uc = new UIChangeObservable();

    public FileListVM(@NonNull Application application) {
        super(application);
        fileApiManager = new FileApiManager(0);
    }

    /**
     * 获取文件目录列表
     *
     * @param userId     用户id
     * @param query      查询 所选目录或者所选文件名称
     * @param behavior   操作行为
     * @param navigation 导航方式
     * @param type       类型
     * @param partId     部门id
     * @param pathCode   路径代码
     */
    public void requestFileListData(String userId, String query, String behavior, String navigation,
                                    String type, String partId, String pathCode) {
        // A loading dialog is shown on subscribe and dismissed on error or completion. Only a 200
        // response with a non-empty body publishes searchData and sets fileAmount. An empty list
        // just hides the results layout and leaves the previous searchData and fileAmount in
        // place. Any other status changes nothing.
        fileApiManager.fileList(userId, partId, pathCode, query, behavior, navigation, type)
                .compose(RxUtils.bindToLifecycle(getLifecycleProvider()))
                .doOnSubscribe(new Consumer<Disposable>() {
                    @Override
                    public void accept(Disposable disposable) throws Exception {
                        showDialog("");
                    }
                })
                .subscribe(new DisposableObserver<Response<List<FileList>>>() {
                    @Override
                    public void onNext(Response<List<FileList>> response) {
                        if (response.code() == 200) {
                            if (response.body() != null) {
                                if (response.body().isEmpty()) {
                                    showSearchContent.set(View.GONE);
                                } else {
                                    uc.searchData.setValue(response.body());
                                    showSearchContent.set(View.VISIBLE);
                                    // Read back from the value just set, so it equals the size of
                                    // the response body.
                                    fileAmount.set(uc.searchData.getValue().size());
                                }
                            }
                        }
                    }

                    @Override
                    public void onError(Throwable e) {
                        dismissDialog();
                        ToastUtils.showShort(e.getMessage());
                    }

                    @Override
                    public void onComplete() {
                        dismissDialog();
                    }

                });
    }

    //文件搜索
    public Disposable searchDisposable;


    /**
     * @param orderBy  搜索字段
     * @param fileType 文件类型
     * @param startDay 起始时间
     * @param endDay   结束时间
     * @param keyword  搜索关键字
     */
    public void search(String orderBy, String fileType, String startDay, String endDay, String keyword,
                       String userId, String partId, String pathCode, String type,
                       String flag, int page, Boolean isLoadMore, Boolean autoSearch) {
        // Disposes the previous search before starting a new one, so a slow answer for an older
        // keyword cannot arrive after the newer one. The field is replaced in doOnSubscribe below.
        if (searchDisposable != null) {
            Logger.d("内容改变了 取消上次请求");
            searchDisposable.dispose();
        }
        // The page sent is the caller's page argument, not pageNum read directly.
        fileApiManager.fileSearch(orderBy, fileType, startDay, endDay, keyword,
                userId, partId, pathCode, type,
                "", "", page)
                .compose(RxUtils.bindToLifecycle(getLifecycleProvider()))
                .doOnSubscribe(new Consumer<Disposable>() {
                    @Override
                    public void accept(Disposable searchDisposable) throws Exception {
                        // Keeps this subscription so the next call to search can cancel it.
                        FileListVM.this.searchDisposable = searchDisposable;
                        // The dialog appears only for a search that is neither load-more nor
                        // automatic.
                        if (!isLoadMore && !autoSearch) {//不是加载更多的操作，点击搜索
                            showDialog("");
                        }
                    }
                })
                .subscribe(new DisposableObserver<Response<FileSearchResult>>() {
                    @Override
                    public void onNext(Response<FileSearchResult> response) {
                        if (response.code() == 200) {
                            if (response.body() != null) {
                                // pageNum advances only while the server reports more pages.
                                // Repeated load-more calls that pass pageNum therefore walk 1, 2,
                                // 3 until hasNextPage is false.
                                if (response.body().isHasNextPage()) {
                                    Logger.d("有下一页");
                                    pageNum++;
                                    uc.finishLoadMoreWithNoData.setValue(true);
                                } else {
                                    uc.finishLoadMoreWithNoData.setValue(false);
                                }
                                // Shows the server's total across all pages, not the size of this
                                // page. For example, a total of 45 with 20 rows per page displays
                                // 45.
                                fileAmount.set(response.body().getTotal());
                                // Load-more always ends the view's loading indicator and appends
                                // through loadMoreSearchData. An empty page emits nothing, so rows
                                // already shown stay. A fresh search instead replaces the data, or
                                // hides the layout when the result is empty.
                                if (isLoadMore) {//是加载更多的操作
                                    uc.finishLoadMore.call();
                                    if (!response.body().getList().isEmpty()) {
                                        uc.loadMoreSearchData.setValue(response.body().getList());
                                        showSearchContent.set(View.VISIBLE);
                                    }
                                } else {//点击搜索
                                    if (response.body().getList().isEmpty()) {
                                        showSearchContent.set(View.GONE);
                                    } else {
                                        uc.searchData.setValue(response.body().getList());
                                        showSearchContent.set(View.VISIBLE);
                                    }
                                }
                            }
                        }
                    }

                    @Override
                    public void onError(Throwable e) {
                        // On error, a fresh search dismisses the dialog and a load-more ends the
                        // loading indicator. The error message is toasted in both cases.
                        if(!isLoadMore){
                            dismissDialog();
                        } else {
                            uc.finishLoadMore.call();
                        }
                        ToastUtils.showShort(e.getMessage());
                    }

                    @Override
                    public void onComplete() {
                        // Only the non-load-more path dismisses on completion, matching the dialog
                        // shown in doOnSubscribe.
                        if(!isLoadMore){
                            dismissDialog();
                        }
                    }
                });
    }

    public int getPageNum() {
        return pageNum;
    }

    /**
     * Only resets paging. It is called when the time or sort filter is cleared or the query text
     * changes, so the next search requests page 1.
     */
    public void resetSomeConfig() {
        pageNum = 1;
    }

    /**
     * 更新数据库中文件的localpath
     *
     * @param file
     */
    public void updateDB(FileList file) {
        // Looks up the stored row with the same fid and blanks its localPath, then saves it
        // matched by fid. The object passed in is not modified. If no row exists, nothing is
        // written.
        FileList fileList = LitePal.where("fid=?", file.getFid()).findFirst(FileList.class);
        if (fileList != null) {
            fileList.setLocalPath("");
            fileList.saveOrUpdate("fid=?",fileList.getFid());
        }
    }

    /**
     * @param fid         移动的文件id
     * @param sourceId    移动的文件所在源部门id
     * @param moveId      移动的文件所在源层级码
     * @param targetId    目标的部门id
     * @param targetPath  目标的层级码
     * @param tragetLevel 目标的层级名称
     */
    public void moveFile(String fid, String sourceId, String moveId, String targetId, String targetPath, String tragetLevel) {
        // Returns silently when the network is unavailable, with no toast and no event.
        if (!NetworkUtil.isNetworkAvailable(Utils.getContext())) {
            return;
        }
        // moveId is not part of the body. It is passed to fileMove as a separate argument.
        MoveParams params = new MoveParams(fid, sourceId, targetId, targetPath, tragetLevel);
        fileApiManager.fileMove(moveId, params)
                .subscribe(new DisposableObserver<Response<BaseInfo>>() {
                    @Override
                    public void onNext(Response<BaseInfo> response) {
                        // Success needs both HTTP 200 and a true success flag in the body. On
                        // success, and on a false flag, the server's message is toasted. The fixed
                        // "移动失败" text is used when the body is null or the status is not 200.
                        if (response.code() == 200) {
                            if (response.body() != null && response.body().getSuccess()) {
                                ToastUtils.showLong(response.body().getMsg());
                                uc.moveSucceed.setValue(true);
                            } else {
                                ToastUtils.showLong(response.body() != null ? response.body().getMsg() : "移动失败");
                            }
                        } else {
                            ToastUtils.showLong("移动失败");
                        }
                    }

                    @Override
                    public void onError(Throwable e) {
                        ToastUtils.showShort("移动失败" + e.getMessage());
                    }

                    @Override
                    public void onComplete() {

                    }
                });
    }

    /**
     * 删除文件
     *
     * @param fid 文件的唯一fid
     */
    public void deleteFile(String fid) {
        // Same offline early return as moveFile, but the network check uses the application from
        // getApplication().
        if (!NetworkUtil.isNetworkAvailable(getApplication())) {
            return;
        }
        fileApiManager.deleteFile(fid)
                .compose(RxUtils.bindToLifecycle(getLifecycleProvider()))
                .subscribe(new DisposableObserver<Response<BaseInfo>>() {
                    @Override
                    public void onNext(Response<BaseInfo> baseInfoResponse) {
                        if (baseInfoResponse.code() == 200) {
                            // deleteSucceed is only ever set to true. A failure produces a toast
                            // but no false event.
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
     * 获取文件夹的文件信息
     *
     * @param fileList 文件夹子项
     *                 轮询查询文件夹下的所有文件放到集合中
     */
    public void getAllFile(FileList fileList, String userId, String orderParam,String orderDesc) {
        if (!NetworkUtil.isNetworkAvailable(Utils.getContext())) {
            return;
        }
        // Fetches the folder's details first. Its file_num_1 value is parsed to an int and becomes
        // the target count that ends the recursive walk.
        fileApiManager.fileDetail(fileList.getFid())
                .compose(RxUtils.bindToLifecycle(getLifecycleProvider()))
                .subscribe(new DisposableObserver<Response<FileDetails>>() {
                    @Override
                    public void onNext(Response<FileDetails> fileDetailsResponse) {
                        if (fileDetailsResponse.code() == 200) {
                            if (fileDetailsResponse.body() != null) {
                                // Clears the accumulator and publishes the now-empty list before
                                // walking, then resets the once-only guard. The walk starts with
                                // the folder's own name as the relative download path.
                                fileLists.clear();
                                uc.allFileList.setValue(fileLists);
                                stopNotifyFileList = false;
                                loadFileList(fileList.getFile_name(), userId, "", orderParam, orderDesc,
                                        fileList.part_id,fileList.levelcode,
                                        Integer.parseInt(fileDetailsResponse.body().getFile_num_1()));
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

    //递归获取文件夹中的文件信息，存储到数据库
    public void loadFileList(String downloadPath, String userId, String query, String orderParam, String desc,
                             String partId,String levelcode, int folderFileAmount) {
        // Each call lists one level, given by partId and levelcode, and saves the whole listing to
        // LitePal asynchronously. Entries flagged "0" start a deeper call with the path extended
        // by the entry name. All other entries get a local directory and are added to fileLists.
        // After each level, the list size is compared with the target. For example, with a target
        // of 5, a root holding 2 files and one sub-folder of 3 files: the root call sees 2, and
        // the child call reaches 5 and publishes.
        fileApiManager.fileList(userId, partId, levelcode, query, "", orderParam, desc)
                .compose(RxUtils.bindToLifecycle(getLifecycleProvider()))
                .doOnSubscribe(new Consumer<Disposable>() {
                    @Override
                    public void accept(Disposable disposable) throws Exception {
                        // Every recursive call shows its own dialog and dismisses it when its own
                        // request completes or fails.
                        showDialog("");
                    }
                })
                .subscribe(new DisposableObserver<Response<List<FileList>>>() {
                    @Override
                    public void onNext(Response<List<FileList>> response) {
                        if (response.code() == 200) {
                            if (response.body() != null) {
                                LitePal.saveAllAsync(response.body());
                                if (response.body().size() > 0) {
                                    for (int i = 0; i < response.body().size(); i++) {
                                        FileList file = response.body().get(i);
                                        // An entry whose combined relative path would resolve
                                        // outside the download directory is skipped entirely: it
                                        // is neither recursed into nor added.
                                        if (!isInsideDownloadDir(downloadPath + File.separator + file.getFile_name())) {
                                            continue;
                                        }
                                        if ("0".equals(response.body().get(i).getFlag())) {//是文件夹
                                            loadFileList(downloadPath + File.separator + file.getFile_name(),
                                                    userId, query, orderParam,
                                                    desc, file.getPart_id(),file.getLevelcode(),folderFileAmount);
                                        } else {
                                            // Only a directory is stored, ending in a separator.
                                            // For example, downloadPath "Docs/Sub" gives
                                            // APP_STORAGE_PATH + "download/Docs/Sub/".
                                            file.setLocalPath(Constant.APP_STORAGE_PATH + "download/" + downloadPath + File.separator);
                                            fileLists.add(file);
                                        }
                                    }
                                }
                                //一个文件夹下的所有文件获取完成
                                if (folderFileAmount == fileLists.size()&&!stopNotifyFileList) {//得到的文件数量和获取到下载文件的数量一样
                                    uc.allFileList.setValue(fileLists);
                                    stopNotifyFileList=true;
                                }
                            }
                        }
                    }

                    @Override
                    public void onError(Throwable e) {
                        dismissDialog();
                        ToastUtils.showShort(e.getMessage());
                    }

                    @Override
                    public void onComplete() {
                        dismissDialog();
                    }
                });

    }

    /**
     * Canonicalizes the base directory and the base joined with the relative path, which resolves
     * "." and ".." segments, then requires the result to start with the base path plus a
     * separator. "a/../../x" fails because it lands above the base, and a path equal to the base
     * itself also fails. Any IOException during canonicalization counts as outside.
     */
    private static boolean isInsideDownloadDir(String relativePath) {
        try {
            File base = new File(Constant.APP_STORAGE_PATH + "download/").getCanonicalFile();
            File target = new File(base, relativePath).getCanonicalFile();
            return target.getPath().startsWith(base.getPath() + File.separator);
        } catch (IOException e) {
            return false;
        }
    }
    //判断登录用户的权限
    public void queryLoginUser(String configId,String userId){
        if (!NetworkUtil.isNetworkAvailable(Utils.getContext())) {
            return;
        }
        // The API receives userId first, the reverse of this method's parameter order.
        fileApiManager.queryLoginUser(userId,configId)
                .compose(RxUtils.bindToLifecycle(getLifecycleProvider()))
                .subscribe(new DisposableObserver<Response<List<LoginUserAuth>>>() {
                    @Override
                    public void onNext(Response<List<LoginUserAuth>> listResponse) {
                        // Only a 200 response with a body publishes the list. Errors produce
                        // neither a toast nor an event.
                        if(listResponse.code()==200){
                            if(listResponse.body()!=null){
                                uc.loginUserAuthList.setValue(listResponse.body());
                            }
                        }
                    }

                    @Override
                    public void onError(Throwable e) {

                    }

                    @Override
                    public void onComplete() {

                    }
                });
    }
    //根据文件类型获取文件格式
    public String getFileType(int fileTypePosition){
        // Maps a type-filter position to a comma-separated extension list. For example, 4 gives
        // ".PDF,.pdf". Position 0, or any value outside 1 to 8, gives an empty string.
        String fileType;
        switch (fileTypePosition){
            case 1:
                fileType=".doc,.docx";
                break;
            case 2:
                fileType=".xlsx,.xls";
                break;
            case 3:
                fileType=".PPT,.ppt,.pptx";
                break;
            case 4:
                fileType=".PDF,.pdf";
                break;
            case 5:
                fileType=".png,.jpg,.jpeg,.bmp,.gif,.webp,.psd,.svg,.tiff";
                break;
            case 6:
                fileType=".mp4,.ogg,.webm";
                break;
            case 7:
                fileType=".xmind";
                break;
            case 8:
                fileType=".txt,.html,.dll";
                break;
            default:
                fileType="";
        }
        return fileType;
    }

    /**
     * 根据下标获取排序类型
     * @param sortPosition
     * @return
     */
    public String getParamsOrder(int sortPosition){
        // Maps a sort position to a field name. For example, 1 gives "update_time". Any position
        // outside 0 to 3 gives an empty string.
        String orderBy;
        switch (sortPosition) {
            case 0://名称
                orderBy = "name";
                break;
            case 1://时间
                orderBy = "update_time";
                break;
            case 2://类型
                orderBy = "type";
                break;
            case 3://大小
                orderBy = "size";
                break;
            default:
                orderBy = "";
        }
        return orderBy;
    }
}
