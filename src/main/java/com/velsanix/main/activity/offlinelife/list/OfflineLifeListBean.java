/*
 * Wraps one page of list records; an absent list key leaves it empty.
 */
package com.velsanix.main.activity.offlinelife.list;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

public class OfflineLifeListBean implements Serializable{
    public List<OfflineLifeBean> list = new ArrayList<>();
}
