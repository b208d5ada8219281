package com.telritro.wsdj.ui.tabs.workspace.audit.popview;

import android.content.Context;
import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;

import com.contrarywind.adapter.WheelAdapter;
import com.contrarywind.view.WheelView;
import com.lxj.xpopup.core.BottomPopupView;
import com.ralverex.base.contract.MyMapEntity;
import com.telritro.wsdj.R;

import java.util.ArrayList;
import java.util.List;

/**
 * 底部单列滚轮选择框：滚轮显示各项的名称，点“确定”把选中的位置和项交给 CommonPickerListener，
 * 点“取消”直接关闭。
 */
public class MyCommonPickerPopup extends BottomPopupView {

    public interface CommonPickerListener {
        void onItemSelected(int pos, MyMapEntity item);
    }

    private List<MyMapEntity> list = new ArrayList<>();
    private int currentItem = 0;
    private CommonPickerListener commonPickerListener;
    private WheelView wheelView;

    public MyCommonPickerPopup(@NonNull Context context) {
        super(context);
    }

    @Override
    protected int getImplLayoutId() {
        return R.layout.layout_common_picker;
    }

    @Override
    protected void onCreate() {
        super.onCreate();
        TextView btnCancel = findViewById(R.id.btnCancel);
        TextView btnConfirm = findViewById(R.id.btnConfirm);
        wheelView = findViewById(R.id.commonWheel);
        btnCancel.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dismiss();
            }
        });
        btnConfirm.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                int pos = wheelView.getCurrentItem();
                if (commonPickerListener != null && pos >= 0 && pos < list.size()) {
                    commonPickerListener.onItemSelected(pos, list.get(pos));
                }
                dismiss();
            }
        });
        wheelView.setCyclic(false);
        wheelView.setAdapter(new WheelAdapter<String>() {
            @Override
            public int getItemsCount() {
                return list.size();
            }

            @Override
            public String getItem(int index) {
                return list.get(index).getName();
            }

            @Override
            public int indexOf(String o) {
                for (int i = 0; i < list.size(); i++) {
                    if (list.get(i).getName().equals(o)) {
                        return i;
                    }
                }
                return -1;
            }
        });
        wheelView.setCurrentItem(currentItem);
    }

    /** 滚轮的数据，null 当作空列表 */
    public MyCommonPickerPopup setPickerData(List<MyMapEntity> list) {
        this.list = list == null ? new ArrayList<MyMapEntity>() : list;
        return this;
    }

    /** 打开时选中的位置 */
    public MyCommonPickerPopup setCurrentItem(int currentItem) {
        this.currentItem = currentItem;
        return this;
    }

    public MyCommonPickerPopup setCommonPickerListener(CommonPickerListener listener) {
        this.commonPickerListener = listener;
        return this;
    }
}
