/*
 * Shows each NewDeptBean in a selection list with its short name, a portrait picked by dwtype and
 * a select icon whose selected state mirrors the bean's isSelected flag. An optional map of
 * already chosen ids greys out the check for those rows when those choices must not be cancelled.
 * Taps on the select area and on the name go to the listener given to addItemClickListener, which
 * must be set before any row is tapped. After a select tap, the icon's state is copied back into
 * the bean.
 */
package com.telritro.wsdj.select.select_dept.adapter;

import android.util.SparseArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.telritro.coremodule.utils.LogUtils;
import com.telritro.wsdj.ui.tabs.my.enterprise_management.dept_management.model.NewDeptBean;
import com.zx.dmxd.R;

import java.util.HashMap;
import java.util.List;

public class SelectDeptAdapter extends BaseQuickAdapter<NewDeptBean, BaseViewHolder> {
    private List<NewDeptBean> data;
    /**
     * Keys are the ids of units chosen earlier; convert only checks keys, and the values are never
     * read in this class.
     */
    private HashMap<String,String> alreadySelectedDeptMap=new HashMap<>();
    private boolean isAlreadySelectedDeptMapCanBeCanceled=false; //已经存在的单位Map能不能被取消掉 默认为不能被取消



    public static SparseArray<Boolean> isSelected = new SparseArray<>();

    public SelectDeptAdapter(int layoutResId,  List<NewDeptBean> data) {
        super(layoutResId, data);
        this.data = data;


    }

    /**
     * The given map is kept only when it is non-empty, so an empty one leaves the adapter's own
     * map in place; a null map throws on size().
     */
    public SelectDeptAdapter(int layoutResId, List<NewDeptBean> data, HashMap<String,String> alreadySelectedDeptMap,boolean isAlreadySelectedDeptMapCanBeCanceled) {
        super(layoutResId, data);
        this.data = data;
        if(alreadySelectedDeptMap.size()>0){
            this.alreadySelectedDeptMap=alreadySelectedDeptMap;
        }
        this.isAlreadySelectedDeptMapCanBeCanceled=isAlreadySelectedDeptMapCanBeCanceled;
        LogUtils.d("传递过来的数据 isAlreadySelectedDeptMapCanBeCanceled = "+isAlreadySelectedDeptMapCanBeCanceled);
        LogUtils.d("传递过来的数据 alreadySelectedDeptMap = "+alreadySelectedDeptMap);

    }

    @Override
    protected void convert(BaseViewHolder helper, NewDeptBean newDeptList) {

        TextView tvName = (TextView) helper.getView(R.id.tv_name);
        tvName.setText(newDeptList.getAbbrname());
        ImageView ivPortrait = (ImageView) helper.getView(R.id.iv_portrait);
        ImageView iv_select = (ImageView) helper.getView(com.telritro.wsdj.R.id.iv_select);
        LinearLayout lnSelectAndPortrait = (LinearLayout) helper.getView(com.telritro.wsdj.R.id.ln_select_and_portrait);
        // A dwtype other than 0 or 1 sets no image, so a recycled row keeps its previous portrait.
        if (newDeptList.getDwtype() == 0) {
            ivPortrait.setImageResource(com.telritro.wsdj.R.drawable.icon_orgazine_new);  //单位默认头像

        } else if (newDeptList.getDwtype() == 1) {
            ivPortrait.setImageResource(com.telritro.wsdj.R.mipmap.icon_dept_default);   //部门默认头像

        }
        // Reset on every bind because row views are recycled and the bean holds the state.
        iv_select.setSelected(newDeptList.isSelected);



        // Only when earlier choices are locked: a row whose id is in the map gets the grey check,
        // and every other row gets the normal selector.
        if(!isAlreadySelectedDeptMapCanBeCanceled&&alreadySelectedDeptMap.size()>0){
            if(alreadySelectedDeptMap.containsKey(newDeptList.getId())){
                iv_select.setBackground(getContext().getDrawable(com.telritro.wsdj.R.drawable.icon_check_grey));

            }else{
                iv_select.setBackground(getContext().getDrawable(com.telritro.wsdj.R.drawable.icon_check_selector));
            }

        }else if(isAlreadySelectedDeptMapCanBeCanceled&&alreadySelectedDeptMap.size()>0){

        }



        lnSelectAndPortrait.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The listener runs first and may toggle the icon; the bean then takes the icon's
                // state, so the selection survives rebinding.
                onItemClickListener.onItemClickSelect(iv_select,newDeptList.getId(),newDeptList.getAbbrname(),newDeptList.getDwtype());
                newDeptList.setSelected(iv_select.isSelected());


            }
        });


        tvName.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                onItemClickListener.onItemClickName(iv_select,newDeptList.getId(),newDeptList.getAbbrname(),newDeptList.getLeaf());


            }
        });

    }






    public interface OnItemClickListener {

        void onItemClickName(ImageView iv_select, String id,String dwtypename,String leaf);
        void  onItemClickSelect(ImageView iv_select, String id,String dwtypename,int dwtypeflag);

    }


    private OnItemClickListener onItemClickListener;

    public void addItemClickListener(OnItemClickListener onItemClickListener) {

        this.onItemClickListener = onItemClickListener;
    }

}
