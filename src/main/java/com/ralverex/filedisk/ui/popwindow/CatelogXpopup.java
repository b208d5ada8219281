/*
 * Shows a bottom popup that lets the user pick a folder from a tree that expands one level at a
 * time. Tapping an item whose state is 0 records its levelCode and title, then requests that
 * folder's contents through FileApiManager. Folder entries from the reply are inserted just below
 * the tapped item, and tapping an item in any other state collapses it through the adapter. On
 * confirm, the recorded titles whose levelCode is a prefix of the last tapped one are joined with
 * '/'. That path, with partId, fileId and levelCode, is passed to the listener. Pending requests
 * are held in compositeDisposable, which is cleared when the popup leaves the window.
 */
package com.ralverex.filedisk.ui.popwindow;

import android.content.Context;
import android.text.TextUtils;
import android.view.View;
import android.widget.Button;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.listener.OnItemClickListener;
import com.lxj.xpopup.core.BasePopupView;
import com.lxj.xpopup.core.BottomPopupView;
import com.lxj.xpopup.util.XPopupUtils;
import com.ralverex.base.utils.AccountUtil;
import com.ralverex.base.utils.StringUtils;
import com.ralverex.base.utils.ToastUtils;
import com.ralverex.filedisk.R;
import com.ralverex.filedisk.adapter.TreeAdapter;
import com.ralverex.filedisk.api.FileApiManager;
import com.ralverex.filedisk.beans.FileList;
import com.ralverex.filedisk.beans.TreeItem;

import io.reactivex.disposables.CompositeDisposable;
import io.reactivex.observers.DisposableObserver;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import retrofit2.Response;

public class CatelogXpopup extends BottomPopupView {

    public RecyclerView recyclerView;
    private TreeAdapter treeAdapter;
    public List<TreeItem> treeItemList;
    public Button btnConfirm;
    public TextView tvTitle;
    /**
     * Stays null until setOnConfirmListener is called, and while it is null the confirm button
     * does nothing.
     */
    private OnConfirmListener mListener = null;
    private String title;
    /**
     * Each expand tap adds one single-entry map of levelCode to title, in tap order. Entries are
     * never removed during the popup's life.
     */
    private List<Map<String, String>> catalogLists;

    private String partId;
    private String fileId;
    private String levelCode;
    private FileApiManager fileApiManager;
    private String fId;
    private boolean isMoveFileAction;
    /**
     * Clearing on detach disposes pending requests, so their replies no longer reach the adapter.
     */
    private final CompositeDisposable compositeDisposable = new CompositeDisposable();

    @Override
    protected void onDetachedFromWindow() {
        super.onDetachedFromWindow();
        compositeDisposable.clear();
    }


    @Override
    protected int getMaxHeight() {
        return super.getMaxHeight();
    }

    @Override
    protected int getPopupHeight() {
        // The height is 1.1 times the window width, so a window 1080 px wide gives 1188 px.
        return (int) (XPopupUtils.getWindowWidth(getContext()) * 1.1f);
    }

    public CatelogXpopup(Context context, List<TreeItem> treeItemList) {
        super(context);
        this.treeItemList = treeItemList;
        fileApiManager = new FileApiManager(0);
    }

    /**
     * When isMoveFileAction is true, fId must be non-null because replies compare it with each
     * folder's fid.
     */
    public CatelogXpopup(Context context, List<TreeItem> treeItemList, String fId, boolean isMoveFileAction) {
        super(context);
        this.treeItemList = treeItemList;
        this.fId = fId;
        this.isMoveFileAction = isMoveFileAction;
        fileApiManager = new FileApiManager(0);
    }

    @Override
    protected int getImplLayoutId() {
        return R.layout.file_catelog_popup_layout;
    }

    @Override
    protected void onCreate() {
        super.onCreate();
        recyclerView = findViewById(R.id.recyclerView);
        tvTitle = findViewById(R.id.tv_title);
        btnConfirm = findViewById(R.id.btn_confirm);
        catalogLists = new ArrayList<>();
        // With an empty list nothing is wired, so no adapter is set and the confirm button gets no
        // click handler.
        if (treeItemList.isEmpty()) return;

        treeAdapter = new TreeAdapter(treeItemList);
        treeAdapter.setOnItemClickListener(new OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter<?, ?> baseQuickAdapter, View view, int position) {
                TreeItem treeItem = (TreeItem) baseQuickAdapter.getItem(position);
                if (treeItem != null) {
                    // Every tap, including a collapse, makes this item the current selection used
                    // by confirm.
                    title = treeItem.getTitle();
                    partId = treeItem.getPartId();
                    fileId = treeItem.getFileId();
                    levelCode = treeItem.getLevelCode();
                    tvTitle.setText(treeItem.getTitle());
                    // State 0 triggers a child request. Any other state, such as the 1 or 2 that
                    // requestFileListData sets, goes to clickCloseTree.
                    if (treeItem.getItemState() == 0) {
                        Map<String, String> catalogList = new HashMap<>(1);
                        catalogList.put(levelCode, title);
                        catalogLists.add(catalogList);
                        // The request has empty chapter, label and search values and "desc" order.
                        // The item's level becomes the children's parent level, and its position
                        // becomes the insertion anchor.
                        requestFileListData(AccountUtil.getInstance().getUserInfo().getUserInfoId(),
                                "", "", "", "desc",
                                treeItem.getPartId(), treeItem.getLevelCode(), treeItem.getItemLevel(), position);
                    } else {
                        treeAdapter.clickCloseTree(treeItem, position);
                    }
                }
            }
        });
        recyclerView.setLayoutManager(new LinearLayoutManager(getContext()));
        recyclerView.setAdapter(treeAdapter);

        btnConfirm.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                if (mListener != null) {
                    List<String> titlesList = new ArrayList<>();
                    for (int i = 0; i < catalogLists.size(); i++) {
                        for (Map.Entry<String, String> entry : catalogLists.get(i).entrySet()) {
                            // A recorded title is kept when its key is a prefix of the selected
                            // levelCode, in recording order. For example, keys "001" and "001002"
                            // both match "001002" and give "A/B". Before any tap catalogLists is
                            // empty, so levelCode is not read.
                            if (levelCode.startsWith(entry.getKey())) {
                                titlesList.add(entry.getValue());
                            }
                        }
                    }
                    // When no recorded title matches, the popup is destroyed without calling the
                    // listener.
                    if (titlesList.isEmpty()) {
                        destroy();
                    } else {
                        // A null or empty partId, fileId or levelCode is passed to the listener as
                        // "".
                        mListener.onConfirm(StringUtils.listToString(titlesList, '/'),
                                TextUtils.isEmpty(partId) ? "" : partId,
                                TextUtils.isEmpty(fileId) ? "" : fileId,
                                !TextUtils.isEmpty(levelCode) ? levelCode : "");
                    }
                }
            }
        });
    }

    public void requestFileListData(String userId, String chapterNumber, String labelsName, String searchPrams, String order,
                                    String partId, String levelcode, int parentLevelId, int parentIndex) {
        // Each expand makes one request, and it is kept in compositeDisposable so detaching can
        // cancel it.
        compositeDisposable.add(fileApiManager.fileList(userId, partId, levelcode, chapterNumber, labelsName, searchPrams, order)
                .subscribeWith(new DisposableObserver<Response<List<FileList>>>() {
                    @Override
                    public void onNext(Response<List<FileList>> listResponse) {
                        // On a non-200 code or a null body nothing changes, so the item keeps
                        // state 0 and the next tap requests again.
                        if (listResponse.code() == 200 && listResponse.body() != null) {
                            // Child folders are inserted right below the expanded item at parentIndex
                            List<TreeItem> treeItems = new ArrayList<>();
                            if (listResponse.body().size() > 0) {
                                for (int i = 0; i < listResponse.body().size(); i++) {
                                    FileList fileList = listResponse.body().get(i);
                                    // Only entries whose flag is "0" become child items, one level
                                    // deeper than the parent and in state 0.
                                    if ("0".equals(fileList.getFlag())) {
                                        if (isMoveFileAction) {
                                            // When moving a file, the folder whose fid equals fId
                                            // is left out of the listing.
                                            if (!fId.equals(fileList.getFid())) {
                                                treeItems.add(new TreeItem(fileList.getPart_id(), fileList.getFid(), fileList.getFile_name(),
                                                        parentLevelId + 1, 0, fileList.getLevelcode()));
                                            }
                                        } else {
                                            treeItems.add(new TreeItem(fileList.getPart_id(), fileList.getFid(), fileList.getFile_name(),
                                                    parentLevelId + 1, 0, fileList.getLevelcode()));
                                        }
                                    } else {
                                        // Any entry whose flag is not "0" sets the parent to state
                                        // 2 at that point. A reply holding a file and a folder
                                        // still ends in state 1, because the check after the loop
                                        // overrides it.
                                        treeAdapter.setOpenState(parentIndex, treeItems, 2);
                                        treeAdapter.notifyItemChanged(parentIndex);
                                    }
                                }
                                if (!treeItems.isEmpty()) {
                                    treeAdapter.setOpenState(parentIndex, treeItems, 1);
                                    if (treeAdapter != null) {
                                        // Children are placed at parentIndex + 1 onward, in reply
                                        // order, directly under the expanded item.
                                        treeAdapter.getData().addAll(parentIndex + 1, treeItems);
                                        treeAdapter.notifyItemRangeInserted(parentIndex + 1, treeItems.size());
                                        treeAdapter.notifyItemRangeChanged(parentIndex, treeItems.size());
                                    }
                                }
                            } else {
                                // An empty reply marks the parent with state 2 and inserts
                                // nothing.
                                treeAdapter.setOpenState(parentIndex, treeItems, 2);
                                treeAdapter.notifyItemChanged(parentIndex);
                            }
                        }
                    }

                    @Override
                    public void onError(Throwable e) {
                        // On failure only a toast is shown. The item keeps state 0, so tapping it
                        // again retries.
                        ToastUtils.showShort(e.getMessage());
                    }

                    @Override
                    public void onComplete() {
                    }
                }));
    }

    /**
     * Returns the popup so the setter can be chained before show().
     */
    public BasePopupView setOnConfirmListener(OnConfirmListener listener) {
        mListener = listener;
        return this;
    }

    public interface OnConfirmListener {
        /**
         * The arguments are the '/'-joined title path, then partId, fileId and the selected
         * levelCode.
         */
        void onConfirm(String listPath, String partId, String fileId, String lable);
    }
}
