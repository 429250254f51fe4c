/*
 * Holds one hot draw goods item mapped by fastjson, with its cost, people counts, prize value,
 * condition and winning rate kept as Strings. It also serves as the row model for
 * RecommendGoodsAdapter. There, the unmapped type field picks the layout: the default -1 is a
 * goods row, and setting 0 or 1 makes the item an empty-state or footer row.
 */
package com.velsanix.main.bean;

import com.alibaba.fastjson.annotation.JSONField;

import java.io.Serializable;

public class LuckDetailHotBean implements Serializable {

    /**
     * id : 58
     * name : 是的风格是风格
     * expenses : 1212.00
     * sort : 1
     * total_people_num : 2
     * open_people_num : 0
     * count_people_num : 22
     * prize_value : 0
     * condition_type : 0
     * winning_rate : 45.00
     */

    @JSONField(name = "id")
    public String id;
    @JSONField(name = "name")
    public String name;
    @JSONField(name = "thumb")
    public String thumb;
    @JSONField(name = "expenses")
    public String expenses;
    @JSONField(name = "sort")
    public String sort;
    @JSONField(name = "total_people_num")
    public String totalPeopleNum;
    @JSONField(name = "open_people_num")
    public String openPeopleNum;
    /**
     * count_people_num fills the 差%s人开奖 text, so a value of 22 reads 差22人开奖.
     */
    @JSONField(name = "count_people_num")
    public String countPeopleNum;
    @JSONField(name = "prize_value")
    public String prizeValue;
    @JSONField(name = "condition_type")
    public String conditionType;
    @JSONField(name = "winning_rate")
    public String winningRate;

    // 0 空布局，1 底部布局，-1 商品
    public int type = -1;

}
