/*
 * Shows a bottom sheet where the user picks one sort order and one file-type filter, each from a
 * two-column grid of single-choice labels. The constructor's indices pre-check one item in each
 * list. Taps move the check and update sortSelectedPos or typeSelectedPos, and reset returns both
 * to index 0. Confirm passes the chosen labels and indices to OnConfirmListener, then dismisses.
 * One SortAdapter class backs both grids.
 */
package com.ralverex.filedisk.ui.popwindow;

import android.content.Context;
import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.listener.OnItemChildClickListener;
import com.lxj.xpopup.core.BasePopupView;
import com.lxj.xpopup.core.BottomPopupView;
import com.lxj.xpopup.util.XPopupUtils;
import com.ralverex.filedisk.R;
import com.ralverex.filedisk.adapter.SortAdapter;
import com.ralverex.filedisk.beans.SingleClickBeans;

import java.util.ArrayList;
import java.util.List;

public class TypeXpopup extends BottomPopupView {
    /**
     * Nine filter labels; index 0 is the one reset selects.
     */
    private String[] typeList = {"全部", "word","excel", "ppt", "pdf", "图片", "视频", "思维导图", "其它"};
    private List<SingleClickBeans> typeDataList;
    /**
     * Four sort labels; index 0 is the one reset selects.
     */
    private String[] sortList = {"按名称", "按时间", "按类型", "按大小"};
    private List<SingleClickBeans> list;
    RecyclerView recyclerView,rvType;
    TextView tvTitle;
    private SortAdapter sortAdapter,typeAdapter;
    /**
     * Must lie within sortList's range. An index outside it leaves no item checked, and confirm's
     * list.get would then throw; typeSelectedPos follows the same rule for typeList.
     */
    private int sortSelectedPos;
    private int typeSelectedPos;
    private String title;
    public TypeXpopup(Context context,String title,int typeSelectedPos,int sortSelectedPos) {
        super(context);
        this.title=title;
        this.sortSelectedPos=sortSelectedPos;
        this.typeSelectedPos=typeSelectedPos;
    }

    @Override
    protected int getImplLayoutId() {
        return R.layout.file_type_popup_layout;
    }

    @Override
    protected int getMaxHeight() {
        return super.getMaxHeight();
    }

    @Override
    protected int getPopupHeight() {
        // Height is 1.4 times the window width, so a 1080 px wide window gives 1512 px.
        return (int) (XPopupUtils.getWindowWidth(getContext()) * 1.4f);
    }
    @Override
    protected void onCreate() {
        super.onCreate();
        recyclerView=findViewById(R.id.rv_file);
        rvType=findViewById(R.id.rv_type);
        tvTitle=findViewById(R.id.tv_title);
        tvTitle.setText(title);
        list = new ArrayList<>();
        // Builds one bean per label and checks only the one at the passed index.
        for (int i = 0; i < sortList.length; i++) {
            boolean check = false;
            if (i == sortSelectedPos) {
                check = true;
            }
            list.add(new SingleClickBeans(sortList[i], check));
        }
        sortAdapter=new SortAdapter(list);
        sortAdapter.addChildClickViewIds(R.id.tv_content);
        sortAdapter.setOnItemChildClickListener(new OnItemChildClickListener() {
            @Override
            public void onItemChildClick(BaseQuickAdapter adapter, View view, int position) {
                // Clearing every bean before checking the tapped one keeps exactly one item
                // checked. A full notifyDataSetChanged is used because the old check could be on
                // any row.
                for (SingleClickBeans bean : list) {
                    bean.setCheck(false);
                }
                sortSelectedPos=position;
                list.get(position).setCheck(true);
                adapter.notifyDataSetChanged();
            }
        });


        recyclerView.setLayoutManager(new GridLayoutManager(getContext(), 2));
        recyclerView.setAdapter(sortAdapter);


        typeDataList = new ArrayList<>();
        for (int i = 0; i < typeList.length; i++) {
            boolean check = false;
            if (i == typeSelectedPos) {
                check = true;
            }
            typeDataList.add(new SingleClickBeans(typeList[i], check));
        }
        typeAdapter=new SortAdapter(typeDataList);
        typeAdapter.addChildClickViewIds(R.id.tv_content);
        typeAdapter.setOnItemChildClickListener(new OnItemChildClickListener() {
            @Override
            public void onItemChildClick(BaseQuickAdapter adapter, View view, int position) {
                for (SingleClickBeans bean : typeDataList) {
                    bean.setCheck(false);
                }
                typeSelectedPos=position;
                typeDataList.get(position).setCheck(true);
                adapter.notifyDataSetChanged();
            }
        });

        rvType.setLayoutManager(new GridLayoutManager(getContext(), 2));
        rvType.setAdapter(typeAdapter);

        // Both adapters are assigned earlier in onCreate, so the null checks always pass by the
        // time this button can be tapped. Reset changes only the checks and indices; nothing is
        // reported until confirm.
        findViewById(R.id.btn_reset).setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View v) {
                typeSelectedPos=0;
                sortSelectedPos=0;
                if(typeAdapter!=null){
                    for (SingleClickBeans bean : typeDataList) {
                        bean.setCheck(false);
                    }

                    typeDataList.get(0).setCheck(true);
                    typeAdapter.notifyDataSetChanged();
                }
                if(sortAdapter!=null){
                    for (SingleClickBeans bean : list) {
                        bean.setCheck(false);
                    }

                    list.get(0).setCheck(true);
                    sortAdapter.notifyDataSetChanged();
                }
            }
        });

        findViewById(R.id.btn_confirm).setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View v) {
                    if(mListener!=null){
                        // Labels are read back from the beans at the stored indices, so the
                        // strings match what the grids showed.
                        mListener.onConfirm(typeDataList.get(typeSelectedPos).getContent(),list.get(sortSelectedPos).getContent(),typeSelectedPos,sortSelectedPos);
                    }
                    // Dismisses even when no listener was set.
                    dismiss();
            }
        });
    }
    private OnConfirmListener mListener = null;

    /**
     * Returns this as a BasePopupView so the call can be chained before showing.
     */
    public BasePopupView setOnConfirmListener(OnConfirmListener listener) {
        this.mListener = listener;
        return this;
    }

    public interface OnConfirmListener {
        void onConfirm(String typeStr,String sortStr,int typePos,int sortPos);
    }
}
