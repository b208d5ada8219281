/*
 * Callback pair for item taps and image-select taps at a position.
 */
package com.telritro.wsdj.select.select_contact;

import android.view.View;

public interface SelectOnItemClickListener {
    void onItemClickListener(View view, int position);


    void onImageSelectListener(View view, int position);


}
