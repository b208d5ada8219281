/*
 * Serializable holder for a string-to-string map, which stays null until setNewsItems is called.
 */
package com.telritro.wsdj.ui.tabs.workspace.model;

import java.io.Serializable;
import java.util.Map;

public class BundleData implements Serializable {
  private Map<String, String> newsItems;

  public Map<String, String> getNewsItems() {
    return newsItems;
  }

  public void setNewsItems(Map<String, String> newsItems) {
    this.newsItems = newsItems;
  }
}
