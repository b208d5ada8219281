package com.telritro.coremodule.utils.interfaceUtil;

import android.view.View;

/**
 * Click on a row of a list: the clicked view and the row's adapter position.
 */
public interface OnItemClickListener {

    void onClick(View view, int position);
}
