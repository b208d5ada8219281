// Stand-in for Android-PickerView (com.contrarywind:Android-PickerView 4.1.x): hands over the
// inflated custom layout of setLayoutRes, so its buttons can be wired.
package com.bigkoo.pickerview.listener;

import android.view.View;

public interface CustomListener {
    void customLayout(View v);
}
