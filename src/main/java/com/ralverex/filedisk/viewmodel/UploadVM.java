/*
 * Tracks and starts uploads. Task records come from the LitePal database and are split into three
 * lists by state: 1, 3 or 4 for uploading, 0 for uploaded and -1 for failed. Each list is
 * published through an event in uc that the view observes. A single file becomes one task, which
 * is added to the shared allFile list and passed straight to the UploadHelper. A folder is first
 * created on the server. Then an Rx stream walks the local tree, creating a server folder for each
 * subfolder and emitting one task per visible file. When the emitted count reaches the precounted
 * total, allFile is published and handed to the helper. allFile and count are the state these
 * paths share.
 */
package com.ralverex.filedisk.viewmodel;

import android.app.Application;
import android.text.TextUtils;

import com.blankj.utilcode.util.FileUtils;
import com.orhanobut.logger.Logger;
import com.ralverex.base.bus.Messenger;
import com.ralverex.base.bus.event.SingleLiveEvent;
import com.ralverex.base.contract.beans.BaseBean;
import com.ralverex.base.http.upload2.UploadHelper;
import com.ralverex.base.http.upload2.UploadTaskEntity;
import com.ralverex.base.utils.AccountUtil;
import com.ralverex.base.utils.RxUtils;
import com.ralverex.base.utils.ToastUtils;
import com.ralverex.filedisk.api.FileApiManager;
import com.ralverex.filedisk.beans.FileList;
import com.ralverex.filedisk.beans.FolderCreate;

import io.reactivex.Observable;
import io.reactivex.ObservableEmitter;
import io.reactivex.ObservableOnSubscribe;
import io.reactivex.disposables.Disposable;
import io.reactivex.functions.Consumer;
import io.reactivex.observers.DisposableObserver;

import java.io.File;
import java.io.FileFilter;
import java.util.ArrayList;
import java.util.Comparator;
import java.util.List;

import org.litepal.LitePal;

import retrofit2.Response;

public class UploadVM extends ToolbarViewModel {

    /**
     * Holds the three list events; each setValue call replaces what observers see with the given
     * list.
     */
    public UIChangeObservable uc;

    protected FileApiManager fileApiManager;
    private String userId;

    private String userName;

    /**
     * Shared uploading list, used by getUploadingList, upload, getAllFile and
     * removeAllTaskAndRecord. The same instance is set on uploadingData each time, so a list
     * already delivered keeps changing with later calls.
     */
    private List<UploadTaskEntity> allFile;

    public UploadVM(Application application) {
        super(application);
        init();
    }

    /**
     * The user id and nickname are read once, at construction. The nickname becomes the creator of
     * every task, and both are sent with every folder created.
     */
    void init() {
        uc = new UIChangeObservable();

        fileApiManager = new FileApiManager(0);
        userId = AccountUtil.getInstance().getUserInfo().getUserInfoId();
        userName = AccountUtil.getInstance().getUserInfo().getNickname();
        allFile = new ArrayList<>();
    }

    /**
     * Rebuilds the shared allFile list from tasks in state 1, 3 or 4; upload() and folder uploads
     * also add to it.
     */
    public void getUploadingList(){
        allFile.clear();
        List<UploadTaskEntity> all = LitePal.findAll(UploadTaskEntity.class);
        if(all!=null && !all.isEmpty()){
            for (UploadTaskEntity data:all) {
                if(data.getState() == 1
                        || data.getState() == 3
                        || data.getState() == 4){
                    allFile.add(data);
                }

            }
        }

        uc.uploadingData.setValue(allFile);
    }

    /**
     * Collects state 0 tasks into a new local list. That list shadows the field, so allFile is
     * left untouched.
     */
    public void getUploadedList(){
        List<UploadTaskEntity> allFile = new ArrayList<>();
        List<UploadTaskEntity> all = LitePal.findAll(UploadTaskEntity.class);
        if(all!=null && !all.isEmpty()){
            for (UploadTaskEntity data:all) {
                if(data.getState() == 0){
                    allFile.add(data);
                }

            }
        }

        uc.uploadedData.setValue(allFile);
    }


    /**
     * Same as getUploadedList but for state -1; the result is a fresh list and allFile is not
     * changed.
     */
    public void getUploadErrorList(){
        List<UploadTaskEntity> allFile = new ArrayList<>();
        List<UploadTaskEntity> all = LitePal.findAll(UploadTaskEntity.class);
        if(all!=null && !all.isEmpty()){
            for (UploadTaskEntity data:all) {
                if(data.getState() == -1){
                    allFile.add(data);
                }

            }
        }
        uc.uploadErrorData.setValue(allFile);

    }

    /**
     * 刷新最近的文件
     */
    public void sendUpdateMessage(String tag){
        // Sends tag through the default Messenger with the fixed key refresh_recent_file_list.
        Messenger.getDefault().send(tag,"refresh_recent_file_list");
    }


    /**
     *
     * 上传方法
     *
     * @param url
     * @param helper
     */
    public void upload(String url, UploadHelper helper,String external_userid,String partId,String Fid){
        File file = new File(url);

        // Any path that is not a directory, including one that does not exist, takes the
        // single-file branch.
        if(!file.isDirectory()){

            UploadTaskEntity task = new UploadTaskEntity();
            task.setComplete(false);
            task.setPercent(0);
            task.setFileName(file.getName());
            task.setFileSize(String.valueOf(file.length()));
            task.setFileLocalPath(file.getAbsolutePath());
            task.setFileCreator(userName);
            task.setFileCreateTime(String.valueOf(file.lastModified()));
            // State 1 matches getUploadingList's filter, and the task is published before
            // helper.start runs, so it already appears as uploading.
            task.setState(1);
            task.setPart_id(partId);
            task.setParent_files_id(Fid);
            allFile.add(task);
            uc.uploadingData.setValue(allFile);

            helper.start(task);
        }else {
            // Counts visible regular files, recursively. This total is the target that
            // listFilesInDirWithFilterInner's count must reach. For example, a.txt, .hidden and
            // sub/b.txt give 2.
            int totalFile = FileUtils.listFilesInDirWithFilter(url, new FileFilter() {
                @Override
                public boolean accept(File file) {
                        return !file.isHidden() && !file.isDirectory();

                }
            }, true).size();

            if(totalFile ==0){
                ToastUtils.showShort("文件夹为空");
                return;
            }

            //如果是文件夹，先新建文件夹再上传其中的文件
            FolderCreate params = new FolderCreate(this.userName, this.userId, "1", "", external_userid, 0, "0", Fid, partId, "");
            createFolder(url,params,totalFile,helper);
        }
    }

    //清空所有
    public void removeAllTaskAndRecord(UploadHelper uploadHelper){
        // Cancels the helper's tasks before emptying allFile, then publishes new empty lists to
        // all three events.
        uploadHelper.cancelAll();
        allFile.clear();
        uc.uploadingData.setValue(new ArrayList<>());
        uc.uploadedData.setValue(new ArrayList<>());
        uc.uploadErrorData.setValue(new ArrayList<>());

    }

    /**
     * Returns the first visible subdirectory of path, listed without recursion, whose name starts
     * with 1688. If there is none, path is returned unchanged.
     */
    public String getWeworkUrl(String path){
        List<File> file = FileUtils.listFilesInDirWithFilter(path, new FileFilter() {
            @Override
            public boolean accept(File pathname) {
                return !pathname.isHidden() && pathname.isDirectory() && pathname.getName().startsWith("1688");
            }
        });

        if(file.isEmpty()){
            return path;
        }else {
            return file.get(0).getPath();
        }

    }

    /**
     * For the fixed app cache path, lists only files, recursively, under the folder that
     * getWeworkUrl resolves. Any other path lists visible files and folders, recursively. Both
     * comparators pass o2 before o1, which reverses compareByDate's order.
     */
    public List<File> getLocalFile(String path) {
        if(path.equals( "/storage/emulated/0/Android/data/com.tencent.wework/files/filecache/")){
            return FileUtils.listFilesInDirWithFilter(getWeworkUrl(path), new FileFilter() {
                @Override
                public boolean accept(File pathname) {
                    return !pathname.isHidden() && !pathname.isDirectory();
                }
            },true, new Comparator<File>() {
                @Override
                public int compare(File o1, File o2) {
                    return com.ralverex.base.utils.FileUtils.compareByDate(o2.lastModified(),o1.lastModified());
                }
            });
        }else {
            return FileUtils.listFilesInDirWithFilter(path, new FileFilter() {
                @Override
                public boolean accept(File pathname) {
                    return !pathname.isHidden();
                }
            },true, new Comparator<File>() {
                @Override
                public int compare(File o1, File o2) {
                    return com.ralverex.base.utils.FileUtils.compareByDate(o2.lastModified(),o1.lastModified());
                }
            });
        }


    }


    /**
     * On a success body, walks the local tree under the new folder's part_id and fid, using an
     * empty fid when none is returned. A body that is not a success ends here with nothing shown;
     * a transport error shows a toast.
     */
    public void createFolder(String path,FolderCreate params, int totalFile, UploadHelper helper){
        fileApiManager.createFolder(params)
                .subscribe(new DisposableObserver<Response<BaseBean<FileList>>>() {
                    @Override
                    public void onNext(Response<BaseBean<FileList>> response) {
                        if(response.body().isSuccess()){
                            FileList fileList = response.body().getData();
                            Logger.d("dev upload 文件夹上传新建文件夹成功了"+response.body().toString());
                            getAllFile(path,fileList.getPart_id(),TextUtils.isEmpty(fileList.getFid())?"":fileList.getFid(),fileList.getFile_name(),totalFile,helper);
                        }
                    }

                    @Override
                    public void onError(Throwable e) {
                        ToastUtils.showShort("新建失败"+e.getMessage());
                    }

                    @Override
                    public void onComplete() {
                    }
                });
    }

    /**
     * Tasks emitted during the current folder upload. It is reset when the stream is subscribed,
     * incremented under the UploadVM lock, and compared with totalFile.
     */
    int count=0;

    /**
     * Does nothing when path is not a directory. The dialog opens on subscribe and closes on
     * either complete or error.
     */
    private void getAllFile(String path,String partId, String Fid, String folderName, int totalFile,UploadHelper helper) {
        File file = new File(path);
        if (file.isDirectory()) {
            Observable.create(new ObservableOnSubscribe<UploadTaskEntity>() {
                @Override
                public void subscribe(ObservableEmitter<UploadTaskEntity> emitter) throws Exception {
                        // 每次上传文件夹重新计数，与本次的文件总数比较
                        count = 0;
                        listFilesInDirWithFilterInner(path,partId,Fid,folderName,emitter,totalFile, new FileFilter() {
                            @Override
                            public boolean accept(File pathname) {
                                return !pathname.isHidden() && !pathname.isDirectory();
                            }
                        }, true);
                }
            }).doOnSubscribe(new Consumer<Disposable>() {
                @Override
                public void accept(Disposable disposable) throws Exception {
                    showDialog("创建任务...");
                }
            })
                    .compose(RxUtils.applyIoSchedulers())
                    .compose(RxUtils.bindToLifecycle(getLifecycleProvider()))
                    .subscribe(new DisposableObserver<UploadTaskEntity>() {
                        @Override
                        public void onNext(UploadTaskEntity o) {
                            // Tasks collect in allFile and are not published until onComplete.
                            allFile.add(o);
                        }

                        @Override
                        public void onComplete() {
                            uc.uploadingData.setValue(allFile);

                            // The helper gets the whole list just published, which is all of
                            // allFile and not only this folder's tasks.
                            helper.start(uc.uploadingData.getValue());
                            dismissDialog();
                        }

                        @Override
                        public void onError(Throwable e) {
                            dismissDialog();
                        }
                    });
        }
    }


    /**
     * For each entry, an accepted file becomes a task under the given partId and Fid. A
     * subdirectory instead triggers a server folder create, and on success the method recurses
     * with the new folder's ids. So a subfolder's tasks are emitted later, from the API callback,
     * after this level has already run its final check. The filter never accepts directories, so
     * they are only walked, never uploaded as tasks.
     */
    private   void listFilesInDirWithFilterInner(String dirPath,String partId, String Fid, String folderName, ObservableEmitter emitter,int totalFile, FileFilter fileFilter, boolean recursive )   {

        File[] files = new File(dirPath).listFiles();
       if(files!=null && files.length>0){
           for (File file : files) {
               boolean accept = fileFilter.accept(file);

               if (accept) {
                   UploadTaskEntity task = new UploadTaskEntity();
                   task.setComplete(false);
                   task.setPercent(0);
                   task.setFileName(file.getName());
                   task.setFileSize(String.valueOf(file.length()));
                   task.setFileLocalPath(file.getAbsolutePath());
                   task.setFileCreator(userName);
                   task.setFileCreateTime(String.valueOf(file.lastModified()));
                   task.setState(1);
                   task.setPart_id(partId);
                   task.setParent_files_id(Fid);

                   // Emitting and counting can come from several API callbacks, so both happen
                   // under one lock. Inside this method that lock is also what synchronized (this)
                   // takes.
                   synchronized (UploadVM.this) {
                       emitter.onNext(task);
                       count++;
                   }

               }
               // The recursion check does not use fileFilter, so any directory the listing returns
               // is created on the server and walked.
               if (recursive && file.isDirectory()) {
                   //如果需要继续递归则继续执行

                   FolderCreate params = new FolderCreate(this.userName, this.userId, "1", "", file.getName(), 0, "0", Fid, partId, "");

                   fileApiManager.createFolder(params)
                           .subscribe(new DisposableObserver<Response<BaseBean<FileList>>>() {
                               @Override
                               public void onNext(Response<BaseBean<FileList>> response) {
                                   if(response.body().isSuccess()){
                                       Logger.d("dev upload 文件夹上传新建文件夹成功了"+response.body().toString());
                                       FileList fileList = response.body().getData();
                                       // Passes the new folder's part_id and fid as the parent ids
                                       // for everything inside it.
                                       listFilesInDirWithFilterInner(file.getAbsolutePath(),fileList.getPart_id(),fileList.getFid(),file.getName(),emitter,totalFile, fileFilter, true);
                                   }else {
                                       // A body that is not a success ends the whole stream with
                                       // an error. The isDisposed check skips the error once the
                                       // stream is already disposed.
                                       synchronized (UploadVM.this) {
                                           if(!emitter.isDisposed()){
                                               emitter.onError(new Exception("新建失败"));
                                           }
                                       }
                                   }
                               }

                               @Override
                               public void onError(Throwable e) {
                                   // A transport error shows a toast and then fails the stream.
                                   // The same lock and disposal check apply.
                                   ToastUtils.showShort("新建失败"+e.getMessage());
                                   synchronized (UploadVM.this) {
                                       if(!emitter.isDisposed()){
                                           emitter.onError(e);
                                       }
                                   }
                               }

                               @Override
                               public void onComplete() {
                               }
                           });
               }
           }
       }

       // Checked at the end of every level. If files change after counting, count never equals
       // totalFile and the stream never completes; a failed nested folder create ends it with an error.
       synchronized (this) {
           if(totalFile == count){
               emitter.onComplete();
           }
       }
    }

    /**
     * Returns false for null or for a path that does not exist, instead of throwing.
     */
    public boolean isDir(File file){
        return file!= null && file.exists() && file.isDirectory();
    }



    /**
     * One event per list: uploading, uploaded and failed.
     */
    public class UIChangeObservable{
        public SingleLiveEvent<List<UploadTaskEntity>> uploadingData = new SingleLiveEvent<>();
        public SingleLiveEvent<List<UploadTaskEntity>> uploadedData = new SingleLiveEvent<>();
        public SingleLiveEvent<List<UploadTaskEntity>> uploadErrorData = new SingleLiveEvent<>();
    }

}
