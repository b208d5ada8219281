/*
 * Callback contract reporting a click as a type code with row and child positions.
 */
package com.telritro.wsdj.ui.tabs.my.set.workspaceset;

/**
 * 工作空间管理接口
 */
public interface WsInter {
    void OnClickListener(int type, int rowPosition, int childPosition);
}
