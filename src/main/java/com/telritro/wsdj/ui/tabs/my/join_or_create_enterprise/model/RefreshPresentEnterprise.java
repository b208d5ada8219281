/*
 * Holds one void, no-argument method, refreshPresentEnterprise, and no state.
 */
package com.telritro.wsdj.ui.tabs.my.join_or_create_enterprise.model;

public class RefreshPresentEnterprise {

  public void refreshPresentEnterprise() {
  }
}
