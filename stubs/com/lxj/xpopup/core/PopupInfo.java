// Stand-in for XPopup (com.lxj:xpopup 2.x): the options a popup is shown with.
package com.lxj.xpopup.core;

import android.view.View;

import com.lxj.xpopup.enums.PopupAnimation;
import com.lxj.xpopup.enums.PopupPosition;
import com.lxj.xpopup.interfaces.XPopupCallback;

public class PopupInfo {
    public Boolean isDismissOnBackPressed = true;
    public Boolean isDismissOnTouchOutside = true;
    public Boolean autoDismiss = true;
    public Boolean hasShadowBg = true;
    public View atView;
    public PopupAnimation popupAnimation;
    public PopupPosition popupPosition;
    public Boolean autoOpenSoftInput = false;
    public boolean autoFocusEditText = true;
    public XPopupCallback xPopupCallback;
    public int maxWidth;
    public int maxHeight;
    public int popupWidth;
    public int popupHeight;
    public int offsetX;
    public int offsetY;
    public boolean isCenterHorizontal;
    public boolean enableDrag = true;
    public boolean isDestroyOnDismiss;
    public boolean isRequestFocus = true;
    public boolean isClickThrough;
    public boolean hasStatusBar = true;
    public boolean isDarkTheme;
}
