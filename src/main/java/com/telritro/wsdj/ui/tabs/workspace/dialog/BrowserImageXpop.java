/*
 * Shows a list of image strings in a full-screen popup as a swipeable pager that opens on a given
 * page, and closes from a back button in the toolbar. The constructors only store the list, the
 * start position and an optional Y rotation. onCreate runs once the layout from getImplLayoutId is
 * inflated, then builds the adapter and wires the views.
 */
package com.telritro.wsdj.ui.tabs.workspace.dialog;

import android.content.Context;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;

import com.telritro.wsdj.R;
import com.telritro.wsdj.ui.tabs.workspace.adapter.BrowserPicAdapter;
import com.lxj.xpopup.impl.FullScreenPopupView;
import com.ralverex.base.customview.CustomViewPager2;

import java.util.ArrayList;
import java.util.List;

public class BrowserImageXpop extends FullScreenPopupView {
    private List<String> list = new ArrayList<>();
    private int currentPos;
    /**
     * Defaults to 0, so the three-argument constructor leaves both the adapter and the pager
     * unrotated.
     */
    private float rotationY = 0;

    public BrowserImageXpop(@NonNull Context context,List<String>list ,int  currentPos) {
        super(context);
        this.list = list;
        this.currentPos = currentPos;
    }
    public BrowserImageXpop(@NonNull Context context,List<String>list ,int  currentPos,float rotationY) {
        super(context);
        this.list = list;
        this.currentPos = currentPos;
        this.rotationY = rotationY;
    }


    @Override
    protected void onCreate() {
        super.onCreate();
        CustomViewPager2 viewPager2=findViewById(R.id.viewpager);
        BrowserPicAdapter browserPicAdapter = new BrowserPicAdapter(getContext(), list,rotationY);
        viewPager2.setAdapter(browserPicAdapter);
        // Must follow setAdapter, because before an adapter is set the pager has no pages to move
        // to.
        viewPager2.setCurrentItem(currentPos);
        // The same rotation value is given to the adapter above and to the pager view itself here.
        viewPager2.setRotationY(rotationY);
        //获取子控件
        RelativeLayout titlebar=findViewById(com.zx.dmxd.R.id.toolbar);
        ImageView backImg=titlebar.findViewById(com.zx.dmxd.R.id.iv_back);


        backImg.setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View view) {
                dismiss();
            }
        });
    }

    @Override
    protected int getImplLayoutId() {
        return R.layout.activity_browse_imge_layout;
    }
}
