/*
 * Backs a local file browser screen. It lists a directory's non-hidden entries newest first, then
 * groups them into rows: a date header followed by that day's files. The result is published
 * through uc.localFileList, which filterData and removeDataItem later read back. Bound commands
 * turn the view's search, sort, layout and selection gestures into events on uc for the view to
 * observe. combineFilterData applies a name filter, a set of extension filters and a sort to a
 * copy of a list, using filterData2, sortFile and removeGroupStyle. Between registerRxBus and
 * removeRxBus, each EmptyContract posted on RxBus fires uc.updateData.
 */
package com.ralverex.filedisk.viewmodel;

import android.app.Application;
import android.text.TextUtils;

import androidx.databinding.ObservableField;

import com.blankj.utilcode.util.AppUtils;
import com.orhanobut.logger.Logger;
import com.ralverex.base.bus.RxBus;
import com.ralverex.base.bus.RxSubscriptions;
import com.ralverex.base.bus.event.SingleLiveEvent;
import com.ralverex.base.contract.EmptyContract;
import com.ralverex.base.utils.FileUtils;
import com.ralverex.base.utils.RxUtils;
import com.ralverex.base.utils.StringUtils;
import com.ralverex.base.utils.TimeUtil;
import com.ralverex.base.viewadapter.command.BindingAction;
import com.ralverex.base.viewadapter.command.BindingCommand;
import com.ralverex.base.viewadapter.command.BindingConsumer;
import com.ralverex.filedisk.beans.LocalFile;
import com.ralverex.filedisk.utils.FileTypeUtils;

import io.reactivex.Observable;
import io.reactivex.ObservableEmitter;
import io.reactivex.ObservableOnSubscribe;
import io.reactivex.disposables.Disposable;
import io.reactivex.functions.Consumer;
import io.reactivex.observers.DisposableObserver;

import java.io.File;
import java.io.FileFilter;
import java.util.ArrayList;
import java.util.Collections;
import java.util.Comparator;
import java.util.LinkedHashSet;
import java.util.List;
import java.util.Set;

public class LocalFileListVM extends ToolbarViewModel {

    /**
     * Search box text. textChanged compares new input against this value, and only
     * bindingClickClear writes it in this class.
     */
    public ObservableField<String> querryContent = new ObservableField<>("");
    /**
     * Screen title, picked in the constructor from the running package name; it stays empty for
     * any package not matched there.
     */
    public ObservableField<String> localFileTitle = new ObservableField<>("");
    public BindingCommand<String> textChanged = new BindingCommand<>(new BindingConsumer<String>() {
        @Override
        public void call(String content) {
            // Equal text raises no search event. content is dereferenced first, so a null value
            // from the binding would throw here.
            if (!content.equals(querryContent.get())) {
                uc.searchContent.setValue(content);
                Logger.d("内容改变了");
            }
        }
    });
    public BindingCommand clickSoftSearchKey = new BindingCommand<>(new BindingAction() {
        @Override
        public void call() {
            // clickSearch is called with no value, so its observers receive no Boolean payload.
            uc.clickSearch.call();
        }
    });

    public BindingCommand bindingClickClear = new BindingCommand<>(new BindingAction() {
        @Override
        public void call() {
            // Clears the bound text and posts an empty search string; an empty filter makes
            // filterData return the whole stored list.
            querryContent.set("");
            uc.searchContent.setValue("");
        }
    });

    public BindingCommand<Boolean> sortSelector = new BindingCommand<>(new BindingConsumer<Boolean>() {
        @Override
        public void call(Boolean res) {
            // Only true opens the sort picker; false passes without any event.
            if (res) {
                uc.clickSort.call();
            }
        }
    });

    public BindingCommand<Boolean> sortUpDownSelector = new BindingCommand<>(new BindingConsumer<Boolean>() {
        @Override
        public void call(Boolean res) {
            // Forwards the ascending/descending toggle state unchanged for the view to map to an
            // order string.
            uc.clickSortUpDown.setValue(res);
        }
    });

    public BindingCommand<Boolean> clickChangeList = new BindingCommand<>(new BindingConsumer<Boolean>() {
        @Override
        public void call(Boolean res) {
            // Passes the layout toggle straight through; the view decides what true and false
            // show.
            uc.isTable.setValue(res);
        }
    });

    public BindingCommand<Boolean> clickSelectionMore = new BindingCommand<>(new BindingAction() {
        @Override
        public void call() {
            uc.clickMoreSelection.call();
        }
    });

    public LocalFileListVM(Application application) {
        super(application);
        // The title is chosen by comparing the running package name with three fixed ids; the
        // first match wins.
        if ("com.zx.dmxdt".equals(AppUtils.getAppPackageName())) {
            localFileTitle.set("代码兄弟测试版");
        } else if ("com.zx.dmxd".equals(AppUtils.getAppPackageName())) {
            localFileTitle.set("代码兄弟");
        } else if ("com.zx.zxt".equals(AppUtils.getAppPackageName())) {
            localFileTitle.set("卓讯通");
        }
    }

    @Override
    public void registerRxBus() {
        super.registerRxBus();
        // The handle is kept in a field so removeRxBus can take exactly this subscription back out
        // of RxSubscriptions.
        subscribe = RxBus.getDefault().toObservable(EmptyContract.class)
                .subscribe(new Consumer<EmptyContract>() {

                    @Override
                    public void accept(EmptyContract contents) throws Exception {
                        // updateData carries no payload; it only tells the view to reload.
                        uc.updateData.call();
                    }
                });
        RxSubscriptions.add(subscribe);
    }

    @Override
    public void removeRxBus() {
        super.removeRxBus();
        RxSubscriptions.remove(subscribe);
    }

    /**
     * Subscription shared by registerRxBus and removeRxBus.
     */
    private Disposable subscribe;

    /**
     * One-shot signals the view observes. localFileList also acts as the current data store for
     * filterData and removeDataItem.
     */
    public class UIChangeObservable {
        public SingleLiveEvent<Boolean> clickSearch = new SingleLiveEvent<>();
        public SingleLiveEvent<String> searchContent = new SingleLiveEvent<>();
        public SingleLiveEvent<Boolean> clickSort = new SingleLiveEvent<>();
        public SingleLiveEvent<Boolean> clickSortUpDown = new SingleLiveEvent<>();
        public SingleLiveEvent<Boolean> clickMoreSelection = new SingleLiveEvent<>();
        public SingleLiveEvent<Boolean> isTable = new SingleLiveEvent<>();
        public SingleLiveEvent<List<LocalFile>> localFileList = new SingleLiveEvent<>();
        public SingleLiveEvent<String> updateData = new SingleLiveEvent<>();
    }

    public UIChangeObservable uc = new UIChangeObservable();


    /**
     * Returns non-hidden entries sorted newest first. The path must equal the fixed cache path
     * exactly, trailing slash included, to take the recursive branch, and a null path throws on
     * equals.
     */
    public List<File> getLocalFile(String path) {
        List<File> fileList;
        if (path.equals("/storage/emulated/0/Android/data/com.tencent.wework" +
                "/files/filecache/")) { //企业微信缓存目录：递归列出子目录中的文件，不含目录
            // For the cache path, listing starts at the subdirectory found by getWeworkUrl and
            // recurses (the true flag), keeping files only, so nested files come back as one flat
            // list.
            fileList = com.blankj.utilcode.util.FileUtils.listFilesInDirWithFilter(getWeworkUrl(path), new FileFilter() {
                @Override
                public boolean accept(File file) {
                    return !file.isHidden() && !file.isDirectory();
                }
            }, true, new Comparator<File>() {
                @Override
                public int compare(File o1, File o2) {
                    // The arguments are passed as o2 then o1, so later modification times sort
                    // first.
                    return FileUtils.compareByDate(o2.lastModified(), o1.lastModified());
                }
            });
        } else {
            // Other paths list only direct children, directories included.
            fileList = com.blankj.utilcode.util.FileUtils.listFilesInDirWithFilter(path, new FileFilter() {
                @Override
                public boolean accept(File file) {
                    return !file.isHidden();
                }
            }, new Comparator<File>() {
                @Override
                public int compare(File o1, File o2) {
                    return FileUtils.compareByDate(o2.lastModified(), o1.lastModified());
                }
            });
        }
        return fileList;
    }

    /**
     * Returns the path of a non-hidden subdirectory whose name starts with the prefix, or url
     * itself when none matches. No comparator is given, so if several match, the one returned is
     * whatever the listing puts first.
     */
    public String getWeworkUrl(String url) {
        String weworkUrl;
        List<File> fileList = com.blankj.utilcode.util.FileUtils.listFilesInDirWithFilter(url, new FileFilter() {
            @Override
            public boolean accept(File file) {
                return !file.isHidden() && file.isDirectory() && file.getName().startsWith("1688");
            }
        });
        if (fileList.isEmpty()) {
            weworkUrl = url;
        } else {
            weworkUrl = fileList.get(0).getPath();
        }
        return weworkUrl;
    }


    /**
     * Lists the directory on the calling thread. The grouping runs when the Observable is
     * subscribed, under the schedulers RxUtils.applyIoSchedulers sets up.
     */
    public void getLocalFileList(String path) {
        List<File> fileList = getLocalFile(path);
        List<LocalFile> list = new ArrayList<>();
        Observable<List<LocalFile>> observable = Observable.create(new ObservableOnSubscribe<List<LocalFile>>() {
            @Override
            public void subscribe(ObservableEmitter<List<LocalFile>> emitter) throws Exception {
                // 按修改日期分组：每个日期一个标题项，其后是该日期的文件
                Set<String> dateSet = new LinkedHashSet<>();
                List<String> dateList = new ArrayList<>();
                for (int i = 0; i < fileList.size(); i++) {
                    String date = TimeUtil.getTime(fileList.get(i).lastModified(), TimeUtil.dateFormatYMD);
                    if (!dateSet.contains(date)) {
                        dateSet.add(date);
                    }
                }
                dateList.addAll(dateSet);
                int dayFileCount = 0;
                int index = 0;
                // For each date, adds a header and then takes files from index for as long as they
                // share that date. This relies on each day's files being contiguous, which the
                // time sort in getLocalFile provides. Example: dates D1, D1, D2 give header D1
                // (group 0), f1, f2, header D2 (group 1), f3.
                for (int i = 0; i < dateList.size(); i++) {
                    int start = list.size();
                    // The last argument is the group number i, shared by the header and its files.
                    // sortFile uses it to reattach headers.
                    LocalFile localFile = new LocalFile(true, dateList.get(i), 0, i);
                    list.add(localFile);
                    for (int j = index; j < fileList.size(); j++) {
                        if (dateList.get(i).equals(TimeUtil.getTime(fileList.get(j).lastModified()
                                , TimeUtil.dateFormatYMD))) {
                            dayFileCount++;
                            LocalFile local2 = new LocalFile(false, fileList.get(j), 0, i);
                            list.add(local2);
                        } else {
                            break;
                        }
                    }
                    // Stamps the day's file count on the header and each file of this group,
                    // walking back to start. In the example, the first three rows get 2 and the
                    // last two get 1.
                    for (int k = list.size() - 1; k >= start; k--) {
                        list.get(k).setChildGroupSize(dayFileCount);
                    }
                    // Skips past this day's files so the next date's scan starts at its first
                    // file.
                    index = index + dayFileCount;
                    dayFileCount = 0;
                }
                emitter.onNext(list);
                emitter.onComplete();
            }
        });
        observable.compose(RxUtils.applyIoSchedulers())
                .compose(RxUtils.bindToLifecycle(getLifecycleProvider()))
                .doOnSubscribe(new Consumer<Disposable>() {
                    @Override
                    public void accept(Disposable disposable) throws Exception {
                        // The progress dialog opens on subscribe and is closed by either onError
                        // or onComplete. An error only closes it and shows nothing.
                        showDialog("");
                    }
                })
                .subscribe(new DisposableObserver<List<LocalFile>>() {
                    @Override
                    public void onNext(List<LocalFile> listLocalFiles) {
                        // Posts the list object itself; removeDataItem later edits this same list
                        // in place.
                        uc.localFileList.setValue(listLocalFiles);
                    }

                    @Override
                    public void onError(Throwable e) {
                        dismissDialog();

                    }

                    @Override
                    public void onComplete() {
                        dismissDialog();
                    }
                });
    }

    /**
     * With no stored list it returns an empty list. With an empty filter it returns the stored
     * list itself, headers included, not a copy. Otherwise it keeps file rows whose name contains
     * the filter, case-sensitively: "rep" matches report.doc but not Report.doc. Headers are
     * dropped.
     */
    public List<LocalFile> filterData(String filter) {
        List<LocalFile> localFileList = new ArrayList<>();
        if (uc.localFileList.getValue() != null) {
            if (TextUtils.isEmpty(filter)) {
                return uc.localFileList.getValue();
            } else {
                for (int i = 0; i < uc.localFileList.getValue().size(); i++) {
                    if (!uc.localFileList.getValue().get(i).isHeader()) {
                        File file = (File) uc.localFileList.getValue().get(i).getObject();
                        if (file.getName().contains(filter)) {
                            localFileList.add(uc.localFileList.getValue().get(i));
                        }
                    }
                }
            }
        }
        return localFileList;
    }

    /**
     * Same rules as filterData, but applied to the given list. A null list gives an empty list,
     * and an empty filter returns the argument unchanged.
     */
    private List<LocalFile> filterData2(List<LocalFile> fileList, String filter) {
        List<LocalFile> localFileList = new ArrayList<>();
        if (fileList != null) {
            if (TextUtils.isEmpty(filter)) {
                return fileList;
            } else {
                for (int i = 0; i < fileList.size(); i++) {
                    if (!fileList.get(i).isHeader()) {
                        File file = (File) fileList.get(i).getObject();
                        if (file.getName().contains(filter)) {
                            localFileList.add(fileList.get(i));
                        }
                    }
                }
            }
        }
        return localFileList;
    }


    /**
     * Flattens a grouped list by dropping header rows into a new list; null gives an empty list.
     */
    private List<LocalFile> removeGroupStyle(List<LocalFile> localFiles) {
        List<LocalFile> newList = new ArrayList<>();
        if (localFiles != null) {
            for (int i = 0; i < localFiles.size(); i++) {
                if (!localFiles.get(i).isHeader()) {
                    File file = (File) localFiles.get(i).getObject();
                    newList.add(localFiles.get(i));
                }
            }
        }
        return newList;
    }


    /**
     * Sorts by one of three paths. "type" returns directories by name, then files ordered by the
     * extension list. "update_time" with sortData false keeps date headers. Every other case
     * flattens and sorts by sortBy. In every order comparison, "asc" means ascending and any other
     * value means descending.
     */
    public List<LocalFile> sortFile(List<LocalFile> localFiles, String sortBy, String order, boolean sortData) {
        if ("type".equals(sortBy)) {
            // In type mode, a file is placed when the text after its last dot equals an entry of
            // the extension list. A name without a dot is compared whole. Entries with no match
            // are left out of the result.
            localFiles = removeGroupStyle(localFiles);
            List<LocalFile> directoryList = new ArrayList<>();
            List<LocalFile> fileList = new ArrayList<>();
            List<String> list = FileTypeUtils.getFileTypeLit();
            // For "asc" the extension list is reversed, so extension groups come out in the
            // opposite order; directories are still placed first.
            if ("asc".equals(order)) {
                Collections.reverse(list);
            }
            for (int j = 0; j < list.size(); j++) {
                for (int i = 0; i < localFiles.size(); i++) {
                    if (localFiles.get(i).getObject() instanceof File) {
                        File file = (File) localFiles.get(i).getObject();
                        String fileType = file.getName().substring(file.getName().lastIndexOf(".") + 1);
                        if (fileType.equals(list.get(j))) {
                            fileList.add(localFiles.get(i));
                        }
                    }

                }
            }
            for (int j = 0; j < localFiles.size(); j++) {
                if (localFiles.get(j).getObject() instanceof File) {
                    File file = (File) localFiles.get(j).getObject();
                    if (file.isDirectory()) {
                        directoryList.add(localFiles.get(j));
                    }
                }
            }
            Collections.sort(directoryList, new Comparator<LocalFile>() {
                @Override
                public int compare(LocalFile o1, LocalFile o2) {
                    if (!o1.isHeader() && !o2.isHeader()) {
                        File file1 = (File) o1.getObject();
                        File file2 = (File) o2.getObject();
                        if ("asc".equals(order)) {
                            return FileUtils.compareFile(file1, file2, "name");
                        } else {
                            return FileUtils.compareFile(file2, file1, "name");
                        }
                    } else {
                        return o1.getObject().toString().compareTo(o2.getObject().toString());
                    }
                }

            });
            // Directories come before all files.
            directoryList.addAll(fileList);
            return directoryList;
        } else if ("update_time".equals(sortBy) && !sortData) {
            // Pulls the header rows aside and sorts them by their date text, which is
            // year-month-day formatted as built in getLocalFileList.
            List<LocalFile> startList = new ArrayList<>();
            for (int i = 0; i < localFiles.size(); i++) {
                if (localFiles.get(i).isHeader() && localFiles.get(i).getObject() instanceof String) {
                    startList.add(localFiles.get(i));
                }
            }
            Collections.sort(startList, new Comparator<LocalFile>() {
                @Override
                public int compare(LocalFile o1, LocalFile o2) {
                    String s1 = (String) o1.getObject();
                    String s2 = (String) o2.getObject();
                    if ("asc".equals(order)) {
                        return s1.compareTo(s2);
                    } else {
                        return s2.compareTo(s1);
                    }
                }
            });
            // Sorts the whole list in place, including headers. Two file rows use
            // FileUtils.compareFile; any pair with a header compares toString values.
            Collections.sort(localFiles, new Comparator<LocalFile>() {
                @Override
                public int compare(LocalFile o1, LocalFile o2) {
                    if (!o1.isHeader() && !o2.isHeader()) {
                        File file1 = (File) o1.getObject();
                        File file2 = (File) o2.getObject();
                        if ("asc".equals(order)) {
                            return FileUtils.compareFile(file1, file2, sortBy);
                        } else {
                            return FileUtils.compareFile(file2, file1, sortBy);
                        }
                    } else {
                        String s1 = o1.getObject().toString();
                        String s2 = o2.getObject().toString();
                        if ("asc".equals(order)) {
                            return s1.compareTo(s2);
                        } else {
                            return s2.compareTo(s1);
                        }
                    }
                }
            });
            // Removes as many rows as there are headers: from the end for "asc", from the start
            // otherwise.
            if ("asc".equals(order)) {
                localFiles.subList(localFiles.size() - startList.size(), localFiles.size()).clear();
            } else {
                localFiles.subList(0, startList.size()).clear();
            }

            // Reinserts each header in sorted date order just before the first row of its group,
            // matched by getSameGroup. A header whose group has no rows left is not reinserted.
            for (int i = 0; i < startList.size(); i++) {
                for (int j = 0; j < localFiles.size(); j++) {
                    if (startList.get(i).getSameGroup() == localFiles.get(j).getSameGroup()) {
                        localFiles.add(j, startList.get(i));
                        break;
                    }
                }
            }
        } else {
            // Sorting with filters applied, or by name or size, drops the date headers, since
            // grouping no longer matches the order.
            localFiles = removeGroupStyle(localFiles);

            Collections.sort(localFiles, new Comparator<LocalFile>() {
                @Override
                public int compare(LocalFile o1, LocalFile o2) {
                    if (!o1.isHeader() && !o2.isHeader()) {
                        File file1 = (File) o1.getObject();
                        File file2 = (File) o2.getObject();
                        if ("asc".equals(order)) {
                            return FileUtils.compareFile(file1, file2, sortBy);
                        } else {
                            return FileUtils.compareFile(file2, file1, sortBy);
                        }
                    } else {
                        return o1.getObject().toString().compareTo(o2.getObject().toString());
                    }
                }
            });
        }
        return localFiles;
    }

    /**
     * Works on a copy, so the in-place sorts and removals in sortFile never reorder the caller's
     * list. Any name or type filter forces sortData to true, so a later "update_time" sort
     * flattens instead of regrouping. An empty sortBy returns the filtered list unsorted.
     */
    public List<LocalFile> combineFilterData(List<LocalFile> localFiles, String filter, String fileType, String sortBy, String order, boolean sortData) {
        List<LocalFile> list = new ArrayList<>();
        list.addAll(localFiles);
        if (!TextUtils.isEmpty(filter)) {
            list = filterData2(list, filter);
            sortData = true;
        }
        if (!TextUtils.isEmpty(fileType)) {
            // Unions the name-contains matches for each listed extension, and the LinkedHashSet
            // keeps first-match order without repeats. Example: with ".doc,.docx", a.docx matches
            // both entries but is kept once.
            Set<LocalFile> filterDateList = new LinkedHashSet<>();
            for (int i = 0; i < StringUtils.stringToList(fileType).size(); i++) {
                filterDateList.addAll(filterData2(list, (String) StringUtils.stringToList(fileType).get(i)));
            }
            list = new ArrayList<>(filterDateList);
            sortData = true;
        }
        if (!TextUtils.isEmpty(sortBy)) {
            list = sortFile(list, sortBy, order, sortData);
        }
        return list;
    }

    public void removeDataItem(LocalFile localFile) {
        if (uc.localFileList.getValue() != null) {
            // Removes by equals from the stored list in place and posts no new event, so observers
            // are not notified.
            uc.localFileList.getValue().remove(localFile);
        }
    }

    /**
     * Maps a type-filter position to the comma-separated extensions used as fileType. Position 0
     * or any unknown position gives "", meaning no type filter. Matching is case-sensitive, which
     * is why some upper-case variants are listed.
     */
    public String getFileType(int position) {
        switch (position) {
            case 1:
                return ".doc,.docx";
            case 2:
                return ".xlsx,.xls";
            case 3:
                return ".PPT,.ppt,.pptx";
            case 4:
                return ".PDF,.pdf";
            case 5:
                return ".png,.jpg,.jpeg,.bmp,.gif,.webp,.psd,.svg,.tiff";
            case 6:
                return ".mp4,.ogg,.webm";
            case 7:
                return ".xmind";
            case 8:
                return ".txt,.html,.dll";
            default:
                return "";
        }
    }

    /**
     * Maps a sort picker position to the sortBy key read by sortFile; "" skips sorting.
     */
    public String getParamsOrder(int position) {
        switch (position) {
            case 0:
                return "name";
            case 1:
                return "update_time";
            case 2:
                return "type";
            case 3:
                return "size";
            default:
                return "";
        }
    }

}
