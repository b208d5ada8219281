// Stand-in for NiceSpinner (com.github.arcadefire:nice-spinner): a text field that opens a drop-down
// list of its data source on click; the chosen item becomes its text and goes to the listener.
package org.angmarch.views;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;
import android.widget.ArrayAdapter;
import android.widget.ListPopupWindow;

import androidx.appcompat.widget.AppCompatTextView;

import java.util.ArrayList;
import java.util.List;

public class NiceSpinner extends AppCompatTextView {
    private final List<Object> items = new ArrayList<>();
    private int selectedIndex;
    private OnSpinnerItemSelectedListener listener;
    private ListPopupWindow popup;

    public NiceSpinner(Context context) {
        this(context, null);
    }

    public NiceSpinner(Context context, AttributeSet attrs) {
        this(context, attrs, android.R.attr.textViewStyle);
    }

    public NiceSpinner(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        setClickable(true);
        setOnClickListener(v -> showDropDown());
    }

    /** The items of the list; the first is shown until another is chosen. */
    public <T> void attachDataSource(List<T> list) {
        items.clear();
        if (list != null) items.addAll(list);
        selectedIndex = 0;
        if (!items.isEmpty()) setText(String.valueOf(items.get(0)));
    }

    public void setOnSpinnerItemSelectedListener(OnSpinnerItemSelectedListener listener) {
        this.listener = listener;
    }

    public Object getItemAtPosition(int position) {
        return items.get(position);
    }

    private void setSelectedIndex(int position) {
        if (position < 0 || position >= items.size()) return;
        selectedIndex = position;
        setText(String.valueOf(items.get(position)));
    }

    private void showDropDown() {
        if (items.isEmpty()) return;
        popup = new ListPopupWindow(getContext());
        popup.setAnchorView(this);
        popup.setModal(true);
        popup.setAdapter(new ArrayAdapter<>(getContext(), android.R.layout.simple_list_item_1, items));
        popup.setOnItemClickListener((parent, view, position, id) -> {
            setSelectedIndex(position);
            popup.dismiss();
            if (listener != null) listener.onItemSelected(this, view, position, id);
        });
        popup.show();
    }

    @Override
    protected void onDetachedFromWindow() {
        if (popup != null && popup.isShowing()) popup.dismiss();
        super.onDetachedFromWindow();
    }
}
