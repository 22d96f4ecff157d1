/*
 * Serializable wrapper for a map of SelectInfo values by key. Serialization succeeds only if the
 * map and its values are serializable too.
 */
package com.bellavio.gemallapp.crypto;

import com.bellavio.gemallapp.bean.SelectInfo;

import java.io.Serializable;
import java.util.Map;

public class SelectInfoHolder implements Serializable {

  private Map<String, SelectInfo> selectInfos;

  public Map<String, SelectInfo> getSelectInfos() {
    return selectInfos;
  }

  public void setSelectInfos(Map<String, SelectInfo> selectInfos) {
    this.selectInfos = selectInfos;
  }
}
