/*
 * Callbacks from a dragged card: the current drag distance, and on release whether to close.
 */
package com.telritro.wsdj.ui.tabs.my.card.listener;

public interface OnDownListener {
    void getDown(int distance);
    void getUp(boolean close);
}
