// Stand-in for XPopup (com.lxj:xpopup 2.x): callbacks around a popup's life.
package com.lxj.xpopup.interfaces;

import com.lxj.xpopup.core.BasePopupView;

public interface XPopupCallback {
    void onCreated(BasePopupView popupView);

    void beforeShow(BasePopupView popupView);

    void onShow(BasePopupView popupView);

    void onDismiss(BasePopupView popupView);

    void beforeDismiss(BasePopupView popupView);

    /** Return true to consume the back press. */
    boolean onBackPressed(BasePopupView popupView);
}
