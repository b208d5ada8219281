// Stand-in for XPopup (com.lxj:xpopup 2.x): where an attached popup sits relative to its view.
package com.lxj.xpopup.enums;

public enum PopupPosition {
    Left, Right, Top, Bottom
}
