// Stand-in for Android-PickerView's wheel (com.contrarywind:wheelview): the item a WheelView
// came to rest on.
package com.contrarywind.listener;

public interface OnItemSelectedListener {
    void onItemSelected(int index);
}
