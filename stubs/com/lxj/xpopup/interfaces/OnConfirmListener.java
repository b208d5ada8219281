// Stand-in for XPopup (com.lxj:xpopup 2.x): listener interface OnConfirmListener.
package com.lxj.xpopup.interfaces;

public interface OnConfirmListener {
    void onConfirm();
}
