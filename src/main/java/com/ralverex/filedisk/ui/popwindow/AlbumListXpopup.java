/*
 * Shows a bottom popup listing BucketInfo entries, and its height is derived from the window
 * width. Tapping an entry passes that bucket's id and name to the listener set through the
 * chainable setter. Every dismissal calls the listener's onDimiss.
 */
package com.ralverex.filedisk.ui.popwindow;

import android.content.Context;
import android.view.View;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.listener.OnItemClickListener;
import com.lxj.xpopup.core.BasePopupView;
import com.lxj.xpopup.core.BottomPopupView;
import com.lxj.xpopup.util.XPopupUtils;
import com.ralverex.filedisk.R;
import com.ralverex.filedisk.adapter.AlbumListAdapter;
import com.ralverex.filedisk.beans.BucketInfo;

import java.util.List;

public class AlbumListXpopup extends BottomPopupView implements OnItemClickListener {

    private List<BucketInfo> bucketInfoList;
    private AlbumListAdapter albumListAdapter;
    private RecyclerView recyclerView;
    public OnItemClickLitener onItemClickLitener;

    @Override
    protected int getMaxHeight() {
        return super.getMaxHeight();
    }

    @Override
    protected int getPopupHeight() {
        // The height is 1.2 times the window width, so a window 1080 px wide gives 1296 px.
        return (int) (XPopupUtils.getWindowWidth(getContext()) * 1.2f);
    }


    @Override
    protected int getImplLayoutId() {
        return R.layout.file_album_list_layout;
    }

    public AlbumListXpopup(Context context, List<BucketInfo> bucketInfoList) {
        super(context);
        this.bucketInfoList = bucketInfoList;
    }

    @Override
    protected void onCreate() {
        super.onCreate();
        recyclerView = findViewById(R.id.recyclerView);
        // The adapter shows the list passed to the constructor, and the list view is built only
        // here when the popup is created.
        albumListAdapter = new AlbumListAdapter(bucketInfoList);
        albumListAdapter.setOnItemClickListener(this);
        recyclerView.setLayoutManager(new LinearLayoutManager(getContext()));
        recyclerView.setAdapter(albumListAdapter);

    }

    @Override
    public void onItemClick(BaseQuickAdapter<?, ?> adapter, View view, int position) {
        // Taps are ignored while no listener is set.
        if (onItemClickLitener != null) {
            BucketInfo data = (BucketInfo) adapter.getItem(position);
            onItemClickLitener.onClick(data.getBunketId(), data.getBunketName());
        }
    }

    /**
     * Returns the popup so the setter can be chained before show().
     */
    public BasePopupView setOnItemClickLitener(OnItemClickLitener onItemClickLitener) {
        this.onItemClickLitener = onItemClickLitener;
        return this;
    }

    public interface OnItemClickLitener {
        void onClick(long id, String name);

        void onDimiss();
    }

    /**
     * onDimiss runs on every dismissal, whether or not an item was tapped.
     */
    @Override
    protected void onDismiss() {
        super.onDismiss();
        if (onItemClickLitener != null) {
            onItemClickLitener.onDimiss();
        }
    }

}
