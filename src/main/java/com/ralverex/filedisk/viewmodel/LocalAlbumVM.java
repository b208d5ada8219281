/*
 * Loads the device's photos and videos from MediaStore for an album screen and hands the results
 * to the UI through the SingleLiveEvent fields of uc. getAlbumList builds one BucketInfo per
 * folder, plus a leading all-media entry with bucket id -1. getAllPhotosInAlbum pages through one
 * bucket (or all of them when given -1) 150 rows at a time, groups the rows by day, and passes
 * them to sortPhotosData, which flattens them into header and item rows. Paging state (pageIndex,
 * lastPageModified, getDataSize) and the sort direction are fields shared between the background
 * query and its observer, so a fresh load passes isLoadMore false and each following page passes
 * true. registerRxBus and removeRxBus work as a pair around one bus subscription.
 */
package com.ralverex.filedisk.viewmodel;

import android.app.Application;
import android.content.ContentResolver;
import android.content.ContentUris;
import android.content.Context;
import android.database.Cursor;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.provider.MediaStore;

import com.orhanobut.logger.Logger;
import com.ralverex.base.bus.RxBus;
import com.ralverex.base.bus.RxSubscriptions;
import com.ralverex.base.bus.event.SingleLiveEvent;
import com.ralverex.base.contract.EmptyContract;
import com.ralverex.base.utils.RxUtils;
import com.ralverex.base.utils.SdkVersionUtils;
import com.ralverex.base.utils.TimeUtil;
import com.ralverex.base.viewadapter.command.BindingCommand;
import com.ralverex.base.viewadapter.command.BindingConsumer;
import com.ralverex.filedisk.beans.BucketInfo;
import com.ralverex.filedisk.beans.FileInfo;
import com.ralverex.filedisk.beans.GroupLocalFile;
import com.ralverex.filedisk.beans.LocalFile;
import com.ralverex.filedisk.utils.FileTypeUtils;

import io.reactivex.Observable;
import io.reactivex.ObservableOnSubscribe;
import io.reactivex.disposables.Disposable;
import io.reactivex.functions.Consumer;
import io.reactivex.observers.DisposableObserver;

import java.util.ArrayList;
import java.util.Collections;
import java.util.Comparator;
import java.util.HashMap;
import java.util.HashSet;
import java.util.LinkedHashSet;
import java.util.List;
import java.util.Map;
import java.util.Set;

public class LocalAlbumVM extends ToolbarViewModel {

    /**
     * Bus subscription created in registerRxBus; it is kept here so removeRxBus can hand the same
     * instance back to RxSubscriptions, which means removeRxBus must run after registerRxBus.
     */
    private Disposable subscribe;

    //当前页
    private int pageIndex = 0;

    /**
     * The "image", "video" and "audio" prefixes are matched with startsWith by the isHas helpers,
     * so one prefix covers every subtype, for example both image/png and image/gif.
     */
    public static final String MIME_TYPE_JPEG = "image/jpeg"; //图片jpeg
    public static final String MIME_TYPE_PREFIX_IMAGE = "image"; //图片前缀
    public static final String MIME_TYPE_PREFIX_VIDEO = "video"; //视频前缀
    public static final String MIME_TYPE_PREFIX_AUDIO = "audio"; //音频前缀
    private static final String MIME_TYPE_GIF = "image/gif";
    private static final String NOT_GIF_UNKNOWN = "!='image/*'";
    private static final String MIME_TYPE_JPG = "image/jpg";
    private static final String MIME_TYPE_PNG = "image/png";
    private static final String MIME_TYPE_BMP = "image/bmp";
    private static final String MIME_TYPE_WEBP = "image/webp";
    private static final String MIME_TYPE_MPEG = "video/mpeg";
    private static final String MIME_TYPE_MP4 = "video/mp4";
    private static final String MIME_TYPE_3GP = "video/3gp";
    private static final String MIME_TYPE_AVI = "video/avi";
    /**
     * Shared files collection covering images, videos and other media; both queries in this class
     * read from it, and getRealPathUri falls back to it for unknown types.
     */
    private static final Uri QUERY_URI = MediaStore.Files.getContentUri("external");
    private static final int PAGE_SIZE = 150;//每页数量
    private static final String NOT_GIF = " AND (" + MediaStore.MediaColumns.MIME_TYPE + "!='" + MIME_TYPE_GIF + "'" +
            " AND " + MediaStore.MediaColumns.MIME_TYPE + "!='" + MIME_TYPE_PREFIX_IMAGE + "/*'" + ")";
    //分组参数
    private static final String COLUMN_BUCKET_DISPLAY_NAME = "bucket_display_name";
    private static final String COLUMN_BUCKET_ID = "bucket_id";
    private static final String COLUMN_COUNT = "count";

    /**
     * The COUNT(*) column only makes sense together with the GROUP BY that
     * getSelectionArgsForAllMediaCondition adds when checkedAndroid_Q() is false; in that case
     * each cursor row is one bucket and "count" holds its file total.
     */
    private static final String[] PROJECTION = {
            MediaStore.Files.FileColumns._ID,
            MediaStore.Files.FileColumns.DATA,
            COLUMN_BUCKET_ID,
            COLUMN_BUCKET_DISPLAY_NAME,
            MediaStore.Files.FileColumns.DATE_ADDED,
            MediaStore.Files.FileColumns.MIME_TYPE,
            "COUNT(*) AS " + COLUMN_COUNT};

    //查询条件
    private static final String ORDER_BY = MediaStore.Files.FileColumns._ID + " DESC";
    /**
     * SQL sort direction spliced into the paged query's sort order; sortUpDownSelector switches it
     * between "asc" and "desc".
     */
    private String ascDesc = "desc";
    /**
     * Rebuilt at the start of every getAllPhotosInAlbum call, so it holds only the current page's
     * files, never the pages loaded before.
     */
    private List<FileInfo> fileList;//原生数据
    /**
     * Also rebuilt per call and filled by the observer's onNext, so sortPhotosData sees only the
     * current page's day groups.
     */
    private List<GroupLocalFile> groupLocalFileList;//分页查询到的数据，按日期分组
    /**
     * Title of the last day group of the previous page; sortPhotosData compares it with the first
     * group of the next page so a day split across pages gets only one header. A fresh load resets
     * it to "".
     */
    String lastPageModified = "";
    /**
     * Used when checkedAndroid_Q() holds; that branch counts files per bucket in Java instead of
     * using GROUP BY, so no COUNT column is needed.
     */
    private static final String[] PROJECTION_29 = {
            MediaStore.Files.FileColumns._ID,
            MediaStore.Files.FileColumns.BUCKET_ID,
            MediaStore.Images.ImageColumns.BUCKET_DISPLAY_NAME,
            MediaStore.Files.FileColumns.MIME_TYPE,
            MediaStore.Files.FileColumns.DATE_TAKEN,
            MediaStore.Files.FileColumns.BUCKET_ID,
            MediaStore.Files.FileColumns.DISPLAY_NAME,
            MediaStore.Files.FileColumns.BUCKET_DISPLAY_NAME,
            MediaStore.Files.FileColumns.DATE_ADDED,
    };//仅用作查询相册，减少查询量
    /**
     * The parenthesis opened here is not closed in this string, and the selection appends an extra
     * ")" before it.
     */
    private static final String GROUP_BY_BUCKET_Id = " GROUP BY (bucket_id";

    public LocalAlbumVM(Application application) {
        super(application);
    }

    @Override
    public void registerRxBus() {
        super.registerRxBus();
        // Each EmptyContract posted on the bus is forwarded as its test string into uc.updateData,
        // so observers of that event can reload.
        subscribe = RxBus.getDefault().toObservable(EmptyContract.class)
                .subscribe(new Consumer<EmptyContract>() {
                    @Override
                    public void accept(EmptyContract emptyContract) throws Exception {
                        Logger.d("tag1029 收到刷新了subscribe");
                        uc.updateData.setValue(emptyContract.getTestString());
                    }
                });
        //将订阅者加入管理站
        RxSubscriptions.add(subscribe);
    }

    @Override
    public void removeRxBus() {
        super.removeRxBus();
        //将订阅者从管理站删除
        RxSubscriptions.remove(subscribe);
    }

    public void getAllPhotosInAlbum(Context context, long bucketId, boolean isLoadMore) {
        // Query and grouping run inside the Observable body; each day group is emitted through
        // onNext, then onComplete flattens the page. If the cursor is null, neither onNext nor
        // onComplete is called.
        Observable.create((ObservableOnSubscribe<GroupLocalFile>) emitter -> {
            fileList = new ArrayList<>();
            groupLocalFileList = new ArrayList<>();
            // The LinkedHashSet keeps dates in cursor order, so the day groups follow the current
            // _id sort direction.
            Set<String> dateSet = new LinkedHashSet<>();//存储日期，实现相同日期进行group
            // Only a fresh load rewinds paging; a load-more keeps the pageIndex advanced by the
            // previous onComplete.
            if (!isLoadMore) {
                pageIndex = 0;
                lastPageModified = "";
            }
            //分页查询，按_id排序
            String[] projection = new String[]{
                    MediaStore.Images.Media._ID,
                    MediaStore.Images.Media.DATA,
                    MediaStore.Images.Media.DATE_TAKEN,
                    MediaStore.Images.Media.BUCKET_ID,
                    MediaStore.Images.Media.DISPLAY_NAME,
                    MediaStore.Images.Media.BUCKET_DISPLAY_NAME,
                    MediaStore.Images.Media.DATE_ADDED,
                    MediaStore.Images.Media.DATE_MODIFIED,
                    MediaStore.Video.Media.MIME_TYPE,
                    MediaStore.Video.Media.DURATION,
                    MediaStore.Video.Media.SIZE,
                    MediaStore.Video.Media.HEIGHT
            };
            String selections;
            String[] selectionArgs;
            // Bucket id -1 is the all-media entry built by getAlbumList, so no bucket filter is
            // added. Only JPEG, JPG, PNG and MP4 rows are selected in either branch.
            if (bucketId == -1) {//全部
                selections = MediaStore.Images.ImageColumns.MIME_TYPE + "=? or "
                        + MediaStore.Images.ImageColumns.MIME_TYPE + "=? or "
                        + MediaStore.Images.ImageColumns.MIME_TYPE + "=? or "
                        + MediaStore.Images.ImageColumns.MIME_TYPE + "=?";
                selectionArgs = new String[]{MIME_TYPE_JPEG, MIME_TYPE_JPG, MIME_TYPE_PNG, MIME_TYPE_MP4};
            } else {
                selections = "(" + MediaStore.Images.ImageColumns.MIME_TYPE + "=? or "
                        + MediaStore.Images.ImageColumns.MIME_TYPE + "=? or "
                        + MediaStore.Images.ImageColumns.MIME_TYPE + "=? or "
                        + MediaStore.Images.ImageColumns.MIME_TYPE + "=? )"
                        + "and " + COLUMN_BUCKET_ID + "=?";
                // The argument order must follow the placeholders: four MIME types for the OR
                // group, then the bucket id for the final "=?".
                selectionArgs = new String[]{MIME_TYPE_MP4, MIME_TYPE_JPEG, MIME_TYPE_JPG, MIME_TYPE_PNG, String.valueOf(bucketId)};
            }
            // From R on, paging goes in the query arguments; before R it is appended to the sort
            // order. For example, page 2 gives "_id desc limit 150 offset 300".
            Cursor cursor;
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.R) {
                // The bundle's default sort order is ORDER_BY; the next line overwrites it so the
                // chosen direction applies. The limit string carries the offset, for example "150
                // offset 300" on page 2.
                Bundle queryArgs = createQueryArgsBundle(selections, selectionArgs, PAGE_SIZE, PAGE_SIZE * pageIndex);
                queryArgs.putString(ContentResolver.QUERY_ARG_SQL_SORT_ORDER, MediaStore.Files.FileColumns._ID + " " + ascDesc);
                cursor = context.getContentResolver().query(QUERY_URI, projection, queryArgs, null);
            } else {
                cursor = context.getContentResolver().query(QUERY_URI, projection, selections, selectionArgs,
                        MediaStore.Files.FileColumns._ID + " " + ascDesc + " limit " + LocalAlbumVM.PAGE_SIZE + " offset " + (PAGE_SIZE * pageIndex));
            }

            if (cursor != null) {
                // The raw row count of this page decides in onComplete whether another page
                // exists, whatever the grouping does.
                getDataSize = cursor.getCount();

                // First pass: only collects the distinct day strings present in this page.
                if (cursor.getCount() > 0 && cursor.moveToFirst()) {
                    do {
                        //获取时间：
                        long dateTime = cursor
                                .getLong(cursor
                                        .getColumnIndexOrThrow(MediaStore.Files.FileColumns.DATE_ADDED));
                        long lastModified = dateTime * 1000L;//原日期为秒级，需要转换为毫秒级
                        // Seconds are turned into milliseconds and then into a day string, so all
                        // files added on the same calendar day share one group title.
                        String date = TimeUtil.getTime(lastModified, TimeUtil.dateFormatYMDofChinese);

                        if (!dateSet.contains(date)) {
                            dateSet.add(date);
                        }

                    } while (cursor.moveToNext());
                }

                // Second pass: for every day, the whole cursor is walked again and the matching
                // rows are picked out. A 150-row page spread over 3 days costs 450 row visits.
                // This is safe because dateSet is non-empty only when the cursor has rows.
                for (String date : dateSet) {

                    GroupLocalFile localFile = new GroupLocalFile();
                    localFile.setTitle(date);

                    //每个日期都从头遍历游标
                    cursor.moveToFirst();
                    do {
                        //获取路径
                        String path = cursor
                                .getString(cursor
                                        .getColumnIndex(MediaStore.Files.FileColumns.DATA));
                        //当前的数据id
                        long databaseId = cursor
                                .getLong(cursor
                                        .getColumnIndex(MediaStore.Files.FileColumns._ID));
                        //获取文件长度
                        long size = cursor
                                .getLong(cursor
                                        .getColumnIndex(MediaStore.Files.FileColumns.SIZE));

                        long duration = cursor
                                .getLong(cursor
                                        .getColumnIndex(MediaStore.Video.Media.DURATION));

                        String type = cursor
                                .getString(cursor
                                        .getColumnIndex(MediaStore.Files.FileColumns.MIME_TYPE));
                        // When checkedAndroid_Q() holds, the stored path becomes a content Uri
                        // string built from the row id and MIME type rather than the DATA column.
                        if (SdkVersionUtils.checkedAndroid_Q()) {
                            path = getRealPathUri(databaseId, type);
                        }
                        //获取时间：
                        long lastModified = cursor
                                .getLong(cursor
                                        .getColumnIndexOrThrow(MediaStore.Files.FileColumns.DATE_ADDED))
                                * 1000L;//原日期为秒级，需要转换为毫秒级
                        String lastModifiedDate = TimeUtil.getTime(lastModified, TimeUtil.dateFormatYMDofChinese);
                        String fileName = cursor
                                .getString(cursor
                                        .getColumnIndex(MediaStore.Files.FileColumns.DISPLAY_NAME));//文件名

                        //存入当前日期对应数据，存入到本地文件
                        if (lastModifiedDate.equals(date)) {
                            FileInfo fileBean = new FileInfo();


                            fileBean.setPath(path);
                            fileBean.setSize(size);
                            fileBean.setName(fileName);
                            fileBean.setDuration(duration);
                            fileBean.setType(type);
                            // The uploaded flag comes from looking up the path, which is the
                            // content Uri string when the Q branch above replaced it.
                            if (FileTypeUtils.fileIsExistInDatabase2(fileBean.getPath())) {
                                fileBean.setUploaded(true);
                            } else {
                                fileBean.setUploaded(false);
                            }
                            fileList.add(fileBean);
                            localFile.getFileInfoList().add(fileBean);
                        }


                    } while (cursor.moveToNext());

                    //存入对象
                    emitter.onNext(localFile);
                }
                // The cursor is closed only after every group has been emitted, because each group
                // rewinds it.
                emitter.onComplete();
                cursor.close();
            }


        }).compose(RxUtils.applyIoSchedulers())
                .compose(RxUtils.bindToLifecycle(getLifecycleProvider()))
                .subscribe(new DisposableObserver<GroupLocalFile>() {
                    @Override
                    public void onNext(GroupLocalFile groupLocalFile) {
                        // Groups are gathered here until onComplete, so nothing reaches the UI
                        // before the whole page is grouped.
                        groupLocalFileList.add(groupLocalFile);
                    }

                    @Override
                    public void onError(Throwable e) {
                        e.printStackTrace();
                        // A failed query is reported as no more data, so the list stops asking for
                        // further pages.
                        LocalAlbumVM.this.uc.noMoreData.setValue(true);
                    }

                    @Override
                    public void onComplete() {
                        Logger.d("onComplete：" + getDataSize + "page:" + pageIndex + "--groupLocalFileList:" + groupLocalFileList.size());
                        sortPhotosData(groupLocalFileList);
                        // A full page means there may be more: 150 rows advances pageIndex for the
                        // next load-more, while 149 ends paging. When the total is an exact
                        // multiple of 150, the next load returns 0 rows, emits an empty list and
                        // then reports no more data.
                        if (getDataSize >= PAGE_SIZE) {//说明还有下一页
                            pageIndex++;
                            LocalAlbumVM.this.uc.noMoreData.setValue(false);
                        } else {//说明已没有下一页
                            LocalAlbumVM.this.uc.noMoreData.setValue(true);
                        }
                    }
                });

    }

    //当前页数的数据量，用于判断是否还有下一页
    int getDataSize = 0;

    /**
     * 查询当前手机内的所有文件夹
     */
    public List<BucketInfo> getAlbumList(final Context context) {
        // The files are sorted by _id descending, so within each bucket the first row met is the
        // newest, and that row supplies the cover in the branch where checkedAndroid_Q() holds.
        Cursor cursor = context.getContentResolver().query(QUERY_URI,
                SdkVersionUtils.checkedAndroid_Q() ? PROJECTION_29 : PROJECTION,
                getSelectionArgsForAllMediaCondition(),
                getSelectionArgsForAllMediaType(),
                ORDER_BY);
        try {
            if (cursor != null) {
                if (cursor.getCount() > 0) {
                    List<BucketInfo> list = new ArrayList<>();
                    int count = 0;
                    // Without GROUP BY, this branch makes two passes: one tallies files per
                    // bucket, and one creates a BucketInfo the first time each bucket appears. For
                    // rows in buckets A, B, A, the result is A with count 2 and B with count 1,
                    // for a total of 3.
                    if (SdkVersionUtils.checkedAndroid_Q()) {
                        HashMap<Long, Long> countMap = new HashMap<>();
                        //统计每个文件夹下的文件数量
                        while (cursor.moveToNext()) {
                            long parentId = cursor.getLong(cursor.getColumnIndex(MediaStore.Files.FileColumns.BUCKET_ID));
                            Long id = countMap.get(parentId);
                            if (id == null) {
                                id = 1L;
                            } else {
                                id++;
                            }
                            countMap.put(parentId, id);
                        }
                        if (cursor.moveToFirst()) {
                            Set<Long> bucketIdSet = new HashSet<>();
                            do {
                                long parentId = cursor.getLong(cursor.getColumnIndex(MediaStore.Files.FileColumns.BUCKET_ID));
                                if (!bucketIdSet.contains(parentId)) {
                                    BucketInfo folder = new BucketInfo();
                                    folder.setBunketId(parentId);
                                    String name = cursor.getString(cursor.getColumnIndex(MediaStore.Images.ImageColumns.BUCKET_DISPLAY_NAME));
                                    String type = cursor.getString(cursor.getColumnIndex(MediaStore.Files.FileColumns.MIME_TYPE));
                                    //封面的id
                                    long id = cursor.getLong(cursor.getColumnIndex(MediaStore.Files.FileColumns._ID));
                                    //文件夹下图片的数量
                                    Long size = countMap.get(parentId);
                                    folder.setBunketName(name);
                                    folder.setCount(size.intValue());
                                    folder.setBucketCoverUrl(getRealPathUri(id, type));
                                    //添加当前文件夹
                                    list.add(folder);

                                    // Each bucket adds its count exactly once, guarded by
                                    // bucketIdSet, so count ends up as the total of files across
                                    // all buckets.
                                    count += size;

                                    bucketIdSet.add(parentId);
                                }
                            } while (cursor.moveToNext());
                        }

                    } else {
                        // Here each row is already one bucket because of the GROUP BY, and its
                        // size comes from the COUNT(*) alias in PROJECTION.
                        cursor.moveToFirst();
                        do {
                            String bucketName = "";
                            BucketInfo folder = new BucketInfo();
                            //获取文件夹的ID
                            long bunketId = cursor
                                    .getLong(cursor
                                            .getColumnIndex(MediaStore.Files.FileColumns.BUCKET_ID));
                            //文件夹的名称
                            bucketName = cursor
                                    .getString(cursor
                                            .getColumnIndex(MediaStore.Files.FileColumns.BUCKET_DISPLAY_NAME));
                            String type = cursor.getString(cursor.getColumnIndex(MediaStore.Files.FileColumns.MIME_TYPE));
                            int number = cursor.getInt(cursor.getColumnIndex(COLUMN_COUNT));

                            folder.setBunketId(bunketId);
                            String recentFilePath = cursor.getString(cursor.getColumnIndex(MediaStore.Files.FileColumns.DATA));
                            folder.setBucketCoverUrl(recentFilePath);
                            folder.setBunketName(bucketName);
                            folder.setCount(number);
                            //添加当前文件夹
                            list.add(folder);
                            //数量做下累积
                            count += number;
                        } while (cursor.moveToNext());
                    }
                    //排序
                    sortFolder(list);
                    //存入所有文件总和,并定义名字
                    BucketInfo f = new BucketInfo();
                    f.setCount(count);
                    // -1 is the value getAllPhotosInAlbum treats as "no bucket filter".
                    f.setBunketId(-1);
                    String firstCover;
                    //Q及以上使用Uri作为封面，以下使用文件路径
                    if (cursor.moveToFirst()) {
                        if (SdkVersionUtils.checkedAndroid_Q()) {
                            firstCover = getFirstUri(cursor);
                        } else {
                            firstCover = getFirstUrl(cursor);
                        }
                        f.setBucketCoverUrl(firstCover);
                    }

                    f.setBunketName("全部图片");
                    list.add(0, f);


                    return list;
                }
            }
        } catch (Exception e) {
            // Any failure while reading is swallowed and the method returns an empty list, just as
            // it does for an empty or null cursor. The finally block closes the cursor in every
            // case.
            e.printStackTrace();
        } finally {
            if (cursor != null && !cursor.isClosed()) {
                cursor.close();
            }
        }
        return new ArrayList<BucketInfo>();

    }

    /**
     * Builds an OR over MEDIA_TYPE followed by NOT_GIF. When checkedAndroid_Q() is false, it also
     * appends a closing parenthesis and a GROUP BY on bucket_id, so the query returns one row per
     * folder.
     */
    private static String getSelectionArgsForAllMediaCondition() {
        StringBuilder selection = new StringBuilder();
        selection.append("(");
        selection.append(MediaStore.Files.FileColumns.MEDIA_TYPE + "=?");
        selection.append(" OR ");
        selection.append(MediaStore.Files.FileColumns.MEDIA_TYPE + "=?");
        selection.append(" OR ");
        selection.append(MediaStore.Files.FileColumns.MEDIA_TYPE + "=?");
        selection.append(" OR ");
        selection.append(MediaStore.Files.FileColumns.MEDIA_TYPE + "=?".concat(" ) "));

        selection.append(NOT_GIF);
        if (SdkVersionUtils.checkedAndroid_Q()) {
            return selection.toString();
        } else {
            selection.append(")").append(GROUP_BY_BUCKET_Id);
            return selection.toString();
        }
    }


    /**
     * Supplies the media-type values bound to the placeholders of
     * getSelectionArgsForAllMediaCondition, in order: image, then video.
     */
    private static String[] getSelectionArgsForAllMediaType() {
        return new String[]{
                String.valueOf(MediaStore.Files.FileColumns.MEDIA_TYPE_IMAGE),
                String.valueOf(MediaStore.Files.FileColumns.MEDIA_TYPE_VIDEO)
        };
    }

    /**
     * Builds the query bundle used by the Bundle overload of ContentResolver.query. Below O it
     * returns an empty bundle. The limit key is added only on R and later, and it carries the
     * offset inside its value.
     */
    public static Bundle createQueryArgsBundle(String selection, String[] selectionArgs,
                                               int page_size, int offset) {
        final Bundle bundle = new Bundle();
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            bundle.putString(ContentResolver.QUERY_ARG_SQL_SELECTION, selection);

            bundle.putStringArray(ContentResolver.QUERY_ARG_SQL_SELECTION_ARGS, selectionArgs);

            bundle.putString(ContentResolver.QUERY_ARG_SQL_SORT_ORDER, ORDER_BY);
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.R) {

                // Page size and offset share one limit value; a page size of 150 with an offset of
                // 300 gives "150 offset 300".
                bundle.putString(ContentResolver.QUERY_ARG_SQL_LIMIT, page_size + " offset " + offset);

            }
        }

        return bundle;
    }

    /**
     * Groups the one-shot events the view observes: page rows, the no-more-data flag,
     * sort-direction clicks and bus refresh requests.
     */
    public class UIChangeObservable {
        public SingleLiveEvent<List<LocalFile>> fileListObserve = new SingleLiveEvent<>();
        public SingleLiveEvent<Boolean> noMoreData = new SingleLiveEvent<>();
        public SingleLiveEvent<Boolean> clickSortUpDown = new SingleLiveEvent<>();
        public SingleLiveEvent<String> updateData = new SingleLiveEvent<>();
    }

    /**
     * true selects ascending order. This only resets pageIndex and the direction, then signals the
     * view through clickSortUpDown; the query itself runs when the view calls getAllPhotosInAlbum
     * again.
     */
    public BindingCommand<Boolean> sortUpDownSelector = new BindingCommand<>(new BindingConsumer<Boolean>() {
        @Override
        public void call(Boolean ascDesc) {
            //排序发生改变，重新从0页开始请求
            pageIndex = 0;
            if (ascDesc) {//升序
                LocalAlbumVM.this.ascDesc = "asc";
            } else {//降序
                LocalAlbumVM.this.ascDesc = "desc";
            }

            uc.clickSortUpDown.setValue(ascDesc);
        }
    });

    public UIChangeObservable uc = new UIChangeObservable();

    /**
     * Flattens day groups into one list of header rows followed by their item rows, and publishes
     * only this page's rows through fileListObserve.
     */
    public void sortPhotosData(List<GroupLocalFile> localFiles) {
        List<LocalFile> list = new ArrayList<>();
        for (int i = 0; i < localFiles.size(); i++) {
            // The header's number is the size of this page's part of the group, so a day split
            // across pages counts only the items on this page.
            LocalFile header = new LocalFile(true, localFiles.get(i).getTitle(), localFiles.get(i).getFileInfoList().size());

            // The header is skipped when the first group continues the last day of the previous
            // page. If page 1 ends with day D and page 2 starts with D, page 2's D items follow
            // directly with no new header.
            if (!lastPageModified.equals(localFiles.get(i).getTitle())) {
                list.add(header);
            }

            for (int j = 0; j < localFiles.get(i).getFileInfoList().size(); j++) {
                list.add(new LocalFile(false, localFiles.get(i).getFileInfoList().get(j), localFiles.get(i).getFileInfoList().size()));
            }
        }
        // An empty page leaves lastPageModified unchanged, so the next page still compares against
        // the last day actually shown.
        if (!localFiles.isEmpty()) {
            lastPageModified = localFiles.get(localFiles.size() - 1).getTitle();
        }

        uc.fileListObserve.setValue(list);

    }

    /**
     * Removes the item from the list object currently held by fileListObserve without calling
     * setValue, so observers are not notified of the change.
     */
    public void removeDataItem(LocalFile item) {

        if (uc.fileListObserve.getValue() != null) {
            uc.fileListObserve.getValue().remove(item);
        }

    }

    //预览页面用
    public Map<Integer, List<FileInfo>> removeHeaderData(List<LocalFile> localFileList, LocalFile localFiles) {
        int position = -1;
        List<FileInfo> lst = new ArrayList<>();
        Map<Integer, List<FileInfo>> positionMap = new HashMap<>();
        for (int i = 0; i < localFileList.size(); i++) {
            if (!localFileList.get(i).isHeader()) {
                position++;
                lst.add((FileInfo) localFileList.get(i).getObject());
                if (localFileList.get(i).equals(localFiles)) {

                    positionMap.put(position, lst);
                }
            }
        }
        return positionMap;
    }

    /**
     * Chooses the MediaStore collection from the MIME prefix and appends the row id. For example,
     * (42, "video/mp4") yields the video collection URI ending in 42, while a null or unrecognised
     * type falls back to QUERY_URI.
     */
    public static String getRealPathUri(long id, String type) {
        Uri uri;
        if (isHasImage(type)) {
            uri = MediaStore.Images.Media.EXTERNAL_CONTENT_URI;
        } else if (isHasVideo(type)) {
            uri = MediaStore.Video.Media.EXTERNAL_CONTENT_URI;
        } else if (isHasAudio(type)) {
            uri = MediaStore.Audio.Media.EXTERNAL_CONTENT_URI;
        } else {
            uri = QUERY_URI;
        }
        return ContentUris.withAppendedId(uri, id).toString();
    }

    //视频
    public static boolean isHasVideo(String mimeType) {
        // A null MIME type gives false, so getRealPathUri falls through to the next check.
        return mimeType != null && mimeType.startsWith(MIME_TYPE_PREFIX_VIDEO);
    }

    //音频
    public static boolean isHasAudio(String mimeType) {
        return mimeType != null && mimeType.startsWith(MIME_TYPE_PREFIX_AUDIO);
    }

    //图片
    public static boolean isHasImage(String mimeType) {
        return mimeType != null && mimeType.startsWith(MIME_TYPE_PREFIX_IMAGE);
    }

    /**
     * Reads the cursor's current row, so the caller must position it first; getAlbumList calls
     * moveToFirst before this.
     */
    private static String getFirstUri(Cursor cursor) {
        long id = cursor.getLong(cursor.getColumnIndex(MediaStore.Files.FileColumns._ID));
        String type = cursor.getString(cursor.getColumnIndex(MediaStore.Files.FileColumns.MIME_TYPE));
        return getRealPathUri(id, type);

    }

    /**
     * Returns the DATA column of the current row, used as the cover when checkedAndroid_Q() is
     * false.
     */
    private static String getFirstUrl(Cursor cursor) {
        String path = cursor.getString(cursor.getColumnIndex(MediaStore.Files.FileColumns.DATA));
        return path;

    }


    /**
     * 文件夹按数量降序排序
     */
    private void sortFolder(List<BucketInfo> folderList) {
        // Integer.compare with the arguments swapped sorts by count in descending order without
        // the overflow that subtraction could cause. Collections.sort is stable, so buckets with
        // equal counts keep their cursor order.
        Collections.sort(folderList, new Comparator<BucketInfo>() {
            @Override
            public int compare(BucketInfo lhs, BucketInfo rhs) {
                int x = lhs.getCount();
                int y = rhs.getCount();
                return Integer.compare(y, x);
            }
        });
    }
}
