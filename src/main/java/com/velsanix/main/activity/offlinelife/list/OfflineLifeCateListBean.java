/*
 * Wraps a navigation array of category entries, preset empty so a missing key leaves an empty
 * list.
 */
package com.velsanix.main.activity.offlinelife.list;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

public class OfflineLifeCateListBean implements Serializable {
    public List<OfflineLifeCateBean> navigation = new ArrayList<>();
}
