/*
 * Shows a list of FilterEntity rows in a part-shadow popup and lets the user pick one, keeping at
 * most one row highlighted. The constructor builds the adapter, and onCreate wires the click
 * handler and attaches the adapter to the layout's RecyclerView. A click clears the previous row's
 * flag, sets the new one and refreshes both rows through a payload bind, so only their highlight
 * is redrawn. The new choice goes to the SelectionListener.
 */
package com.ralverex.base.customview;

import android.content.Context;
import android.util.Log;
import android.view.View;

import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.listener.OnItemClickListener;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.lxj.xpopup.impl.PartShadowPopupView;
import com.ralverex.base.R;
import com.ralverex.base.contract.beans.FilterEntity;

import java.util.List;

public class SpinnerStylePopupview extends PartShadowPopupView {
    /**
     * Receives each new selection; while it is null a new pick is highlighted but the popup stays
     * open.
     */
    SelectionListener listener;
    private SpinnerAdapter spinnerAdapter;
    /**
     * Index of the highlighted row, or -1 for none. The highlight itself comes from each entity's
     * isSelected flag, so this index and the flags in the list must agree.
     */
    private int selectedPos;

    public SpinnerStylePopupview(Context context, List<FilterEntity> list, int selectedPos) {
        super(context);
        spinnerAdapter = new SpinnerAdapter(R.layout.res_simple_item_layout, list);
        this.selectedPos = selectedPos;
    }

    public void setSelectedPos(int selectedPos) {
        this.selectedPos = selectedPos;
    }

    @Override
    protected int getImplLayoutId() {
        return R.layout.res_layout_recyclerview;
    }

    @Override
    protected void onCreate() {
        super.onCreate();
        spinnerAdapter.setOnItemClickListener(new OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter<?, ?> baseQuickAdapter, View view, int i) {
                // Tapping the row that is already selected only closes the popup and does not
                // notify the listener.
                if (selectedPos == i) {
                    dialog.dismiss();
                    return;
                }
                // With selectedPos 2 and a tap on row 4, row 2 is cleared and rebound here, row 4
                // is set and rebound below, selectedPos becomes 4 and the listener gets (entity 4,
                // 4).
                if (selectedPos != -1) {
                    FilterEntity t = (FilterEntity) baseQuickAdapter.getItem(selectedPos);
                    t.setSelected(false);
                    // Passing the entity as payload makes the payload list non-empty, so convert
                    // takes the partial branch and leaves the row text alone.
                    spinnerAdapter.notifyItemChanged(selectedPos, t);
                }
                FilterEntity filterEntity = (FilterEntity) baseQuickAdapter.getItem(i);
                filterEntity.setSelected(true);
                spinnerAdapter.notifyItemChanged(i, filterEntity);
                selectedPos = i;
                // Dismissal is tied to having a listener; a changed selection with no listener
                // keeps the popup showing.
                if (listener != null) {
                    listener.onGetSelection(filterEntity, i);
                    dialog.dismiss();
                }
            }
        });
        RecyclerView recyclerView = findViewById(R.id.pop_recyclerView);
        recyclerView.setLayoutManager(new LinearLayoutManager(getContext()));
        recyclerView.setAdapter(spinnerAdapter);
        Log.e("tag", "CustomPartShadowPopupView onCreate");
    }

    @Override
    protected void onShow() {
        super.onShow();
        Log.e("tag", "CustomPartShadowPopupView onShow");
    }

    @Override
    protected void onDismiss() {
        super.onDismiss();
        Log.e("tag", "CustomPartShadowPopupView onDismiss");
    }

    public SpinnerStylePopupview setOnSelectionListener(SelectionListener listener) {
        this.listener = listener;
        return this;
    }

    public interface SelectionListener {
        void onGetSelection(FilterEntity filterEntity, int position);
    }

    class SpinnerAdapter extends BaseQuickAdapter<FilterEntity, BaseViewHolder> {
        public SpinnerAdapter(int layoutResId, List<FilterEntity> list) {
            super(layoutResId, list);
        }

        @Override
        protected void convert(BaseViewHolder baseViewHolder, FilterEntity filterEntity, List<?> payloads) {
            // A plain rebind with no payload falls through to the two-argument convert, which also
            // sets the text.
            if (payloads.isEmpty()) {
                super.convert(baseViewHolder, filterEntity, payloads);
            } else {
                // Partial refresh for selection changes: checkbox visibility and text colour
                // follow isSelected, blue when selected and black otherwise.
                baseViewHolder.setVisible(R.id.checkbox, filterEntity.isSelected());
                baseViewHolder.setTextColor(R.id.tv_content, filterEntity.isSelected() ? ContextCompat.getColor(getContext(), R.color.blue_60afff) : ContextCompat.getColor(getContext(), R.color.black));
            }
        }

        @Override
        protected void convert(BaseViewHolder baseViewHolder, FilterEntity filterEntity) {
            // Full bind used for first display and plain rebinds; it covers the same selection
            // styling as the payload branch plus the text.
            baseViewHolder.setText(R.id.tv_content, filterEntity.getContent());
            baseViewHolder.setVisible(R.id.checkbox, filterEntity.isSelected());
            baseViewHolder.setTextColor(R.id.tv_content, filterEntity.isSelected() ? ContextCompat.getColor(getContext(), R.color.blue_60afff) : ContextCompat.getColor(getContext(), R.color.black));
        }
    }
}
