// Stand-in for XPopup (com.lxj:xpopup 2.x): listener interface OnInputConfirmListener.
package com.lxj.xpopup.interfaces;

public interface OnInputConfirmListener {
    void onConfirm(String text);
}
