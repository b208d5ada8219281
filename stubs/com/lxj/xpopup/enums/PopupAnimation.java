// Stand-in for XPopup (com.lxj:xpopup 2.x): the popup animation names.
package com.lxj.xpopup.enums;

public enum PopupAnimation {
    ScaleAlphaFromCenter,
    TranslateAlphaFromBottom,
    TranslateFromBottom,
    TranslateFromTop,
    NoAnimation
}
