// Stand-in for Android-PickerView (com.contrarywind:Android-PickerView 4.1.x): the time under the
// wheels, each time they come to rest.
package com.bigkoo.pickerview.listener;

import java.util.Date;

public interface OnTimeSelectChangeListener {
    void onTimeSelectChanged(Date date);
}
