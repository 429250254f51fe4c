/*
 * Category name and id kept as plain strings for display.
 */
package com.velsanix.main.activity.offlinelife.list;

import java.io.Serializable;

public class OfflineLifeCateUiBean implements Serializable {
    public String cate_name;
    public String cate_id;
}
