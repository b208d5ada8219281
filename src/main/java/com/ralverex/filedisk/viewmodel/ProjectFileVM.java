/*
 * Fetches file listings for a partition, deletes single files, and gathers every file below a
 * folder, reporting each result through single-fire events. requestFileListData posts one listing
 * as it arrives. getAllFile first fetches a folder's details to learn the expected file count,
 * then resets the shared fileLists and stopNotifyFileList. It then starts loadFileList, which
 * calls itself for each sub-folder entry and appends plain files tagged with a local download
 * path. Because those recursive requests all append to one list, the list is posted only when its
 * size reaches the expected count, and the flag keeps it from being posted twice. Each listing
 * response is also passed to LitePal for asynchronous saving.
 */
package com.ralverex.filedisk.viewmodel;

import android.app.Application;

import com.orhanobut.logger.Logger;
import com.ralverex.base.bus.event.SingleLiveEvent;
import com.ralverex.base.global.Constant;
import com.ralverex.base.http.NetworkUtil;
import com.ralverex.base.utils.RxUtils;
import com.ralverex.base.utils.ToastUtils;
import com.ralverex.base.utils.Utils;
import com.ralverex.filedisk.api.FileApiManager;
import com.ralverex.filedisk.beans.BaseInfo;
import com.ralverex.filedisk.beans.FileDetails;
import com.ralverex.filedisk.beans.FileList;

import io.reactivex.disposables.Disposable;
import io.reactivex.functions.Consumer;
import io.reactivex.observers.DisposableObserver;

import java.io.File;
import java.io.IOException;
import java.util.ArrayList;
import java.util.List;

import org.litepal.LitePal;

import retrofit2.Response;

public class ProjectFileVM extends ToolbarViewModel {

    private FileApiManager fileApiManager = new FileApiManager(0);
    public UIChangeObservable uc = new UIChangeObservable();
    /**
     * Collects files across all recursive loadFileList calls of one getAllFile run; it is cleared
     * only in getAllFile.
     */
    private List<FileList> fileLists = new ArrayList<>();
    /**
     * Becomes true once allFileList is posted for the current run; getAllFile resets it before the
     * walk starts.
     */
    private boolean stopNotifyFileList = false;

    public ProjectFileVM(Application application) {
        super(application);
    }

    /**
     * The loading dialog opens on subscribe and is dismissed on either error or completion.
     */
    public void requestFileListData(String userID, String fileName, String flag, String orderBy, String orderByType, String partitionId, String levelCode)
    {
        fileApiManager
                .fileList(userID, partitionId, levelCode, fileName, flag, orderBy, orderByType)
                .compose(RxUtils.bindToLifecycle(getLifecycleProvider()))
                .doOnSubscribe(new Consumer<Disposable>() {
                    @Override
                    public void accept(Disposable disposable) throws Exception {
                        showDialog("");
                    }
                })
                .subscribe(new DisposableObserver<Response<List<FileList>>>() {
                    @Override
                    public void onNext(Response<List<FileList>> listResponse) {
                        // A rejected or empty response posts nothing to messageFileList.
                        if (listResponse.code() != 200 || listResponse.body() == null) {
                            return;
                        }
                        uc.messageFileList.setValue(listResponse.body());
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

    //删除文件
    public void deleteFile(String fileId){
        if (!NetworkUtil.isNetworkAvailable(getApplication())){
            return;
        }
        fileApiManager.deleteFile(fileId)
                .compose(RxUtils.bindToLifecycle(getLifecycleProvider()))
                .subscribe(new DisposableObserver<Response<BaseInfo>>() {
                    @Override
                    public void onNext(Response<BaseInfo> baseInfoResponse) {
                        // A deletion counts as done only when the code is 200, a body exists and
                        // its success flag is true; any other response shows the failure toast.
                        if (baseInfoResponse.code() == 200 && baseInfoResponse.body() != null){
                            if (baseInfoResponse.body().getSuccess()){
                                ToastUtils.showLong("删除成功");
                                uc.deleteSucceed.setValue(true);
                            } else {
                                ToastUtils.showLong("删除失败");
                            }
                        }
                        else {
                            ToastUtils.showLong("删除失败");
                        }
                    }

                    @Override
                    public void onError(Throwable e) {
                        // Errors are logged and shown as a short toast, and deleteSucceed is not
                        // posted.
                        Logger.d(e.getMessage());
                        ToastUtils.showShort(e.getMessage());
                    }

                    @Override
                    public void onComplete() {

                    }
                });
    }

    /**
     * fileList is the folder entry whose contents are collected; its fid, file_name, part_id and
     * levelcode seed the walk.
     */
    public void getAllFile(FileList fileList, String userID, String orderBy, String orderByType)
    {
        if (!NetworkUtil.isNetworkAvailable(Utils.getContext())){
            return;
        }
        fileApiManager.fileDetail(fileList.getFid())
                .compose(RxUtils.bindToLifecycle(getLifecycleProvider()))
                .subscribe(new DisposableObserver<Response<FileDetails>>() {
                    @Override
                    public void onNext(Response<FileDetails> fileDetailsResponse) {
                        if (fileDetailsResponse.code() != 200 || fileDetailsResponse.body() == null){
                            return;
                        }
                        // Posting the emptied list first clears the view before the walk refills
                        // this same instance.
                        fileLists.clear();
                        uc.allFileList.setValue(fileLists);
                        stopNotifyFileList = false;
                        // The body's file_num_1 is parsed as the number of files expected, so a
                        // non-numeric value makes Integer.parseInt throw here. The folder's own
                        // name becomes the root of every local path, and an empty string is sent
                        // as the API path.
                        loadFileList(fileList.getFile_name(), userID, "", orderBy, orderByType, fileList.part_id, fileList.levelcode, Integer.parseInt(fileDetailsResponse.body().getFile_num_1()));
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
     * fileName is the local relative folder path, built up while descending, while filePath is
     * sent to the API unchanged at every level. countAmount is the total expected from getAllFile.
     */
    public void loadFileList(final String fileName, String userID, String filePath, String orderBy, String orderByType, String partitionId, String levelcode, int countAmount)
    {
        fileApiManager.fileList(userID, partitionId, levelcode, filePath, "", orderBy, orderByType )
                .compose(RxUtils.bindToLifecycle(getLifecycleProvider()))
                .doOnSubscribe(new Consumer<Disposable>() {
                    @Override
                    public void accept(Disposable disposable) throws Exception {
                        showDialog("");
                    }
                })
                .subscribe(new DisposableObserver<Response<List<FileList>>>() {
                    @Override
                    public void onNext(Response<List<FileList>> listResponse) {
                        if (listResponse.code() != 200 || listResponse.body() == null) {
                            return;
                        }
                        // Each listing, folders included, is passed to LitePal for async saving
                        // before the entries are walked.
                        LitePal.saveAllAsync(listResponse.body());
                        if (listResponse.body().size() > 0){
                            for (int i = 0; i < listResponse.body().size(); i++){
                                FileList tempFileList = listResponse.body().get(i);
                                //如果当前是文件夹
                                if ("0".equals(listResponse.body().get(i).getFlag())) {
                                    // Each sub-folder starts its own request with its own part_id
                                    // and levelcode and appends its name to fileName. So for root
                                    // folder A and sub-folder B, B's files get a local path ending
                                    // in download/A/B/.
                                    loadFileList(fileName + File.separator + tempFileList.getFile_name(), userID, filePath, orderBy, orderByType, tempFileList.getPart_id(), tempFileList.getLevelcode(), countAmount);
                                } else {
                                    String localPath = Constant.APP_STORAGE_PATH + "download/" + fileName + File.separator;
                                    // The path is built from server-supplied names. Entries whose
                                    // resolved location falls outside the download directory are
                                    // skipped and never added to fileLists.
                                    if (!isInsideDownloadDir(localPath)) {
                                        continue;
                                    }
                                    tempFileList.setLocalPath(localPath);
                                    fileLists.add(tempFileList);
                                }
                            }
                        }

                        // The list is posted only when the collected count equals countAmount.
                        // With countAmount 5 and two responses adding 2 and then 3 files, only the
                        // second response posts. If fewer files are collected, nothing is posted.
                        if (countAmount == fileLists.size() && !stopNotifyFileList){
                            uc.allFileList.setValue(fileLists);
                            // Later responses that keep the size equal, such as ones adding no
                            // files, post nothing again.
                            stopNotifyFileList = true;
                        }
                    }

                    @Override
                    public void onError(Throwable e) {
                        // Each recursive request shows the dialog on subscribe and dismisses it
                        // when that request ends.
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
     * Both paths are resolved canonically, so ".." segments are evaluated before comparing. For a
     * base of /x/download, /x/download/A/ passes and /x/download/../etc/ does not. The added
     * separator keeps a sibling such as /x/downloadX from matching by prefix. An IOException
     * during resolution counts as outside.
     */
    private static boolean isInsideDownloadDir(String path) {
        try {
            String base = new File(Constant.APP_STORAGE_PATH + "download/").getCanonicalPath();
            String target = new File(path).getCanonicalPath();
            return target.equals(base) || target.startsWith(base + File.separator);
        } catch (IOException e) {
            return false;
        }
    }

    /**
     * These are the events the view observes. messageFileList carries one listing, allFileList
     * carries the collected walk, and deleteSucceed reports a finished file deletion.
     */
    public class UIChangeObservable{
        public SingleLiveEvent<List<FileList>> messageFileList = new SingleLiveEvent<>();
        public SingleLiveEvent<Boolean> deleteSucceed = new SingleLiveEvent<>();
        public SingleLiveEvent<List<FileList>> allFileList = new SingleLiveEvent<>();
    }
}
