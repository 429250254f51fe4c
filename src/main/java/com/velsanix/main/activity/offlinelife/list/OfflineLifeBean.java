/*
 * Holds one offline-life list record as parsed by fastjson, with each field bound by @JSONField to
 * its snake_case key. Every value is kept as a String, including prices, counts and flags such as
 * has_extension, so numeric checks need parsing first. The sample in the class comment shows
 * money_reward as ".00", which a String field keeps exactly as sent. OfflineLifeListBean gathers
 * these records in its list field.
 */
package com.velsanix.main.activity.offlinelife.list;

import com.alibaba.fastjson.annotation.JSONField;

import java.io.Serializable;

public class OfflineLifeBean implements Serializable {
    /**
     * store_spell_goods_id : 50
     * store_id : 47
     * store_name : 测试067的店铺
     * goods_id : 80
     * group_type : 5
     * name : 音业味元
     * name_sub :
     * price : 11.00
     * money_reward : .00
     * take_money_nums : 0
     * packet_amount : 0.00
     * take_goods_nums : 0
     * spell_nums : 3
     * join_group_count : 0
     * specs_id : 245
     * winReward : 0
     * belonging_type : 2
     * give_score : 0
     * has_extension : 0
     */

    @JSONField(name = "id")
    public String id;

    @JSONField(name = "store_spell_goods_id")
    public String storeSpellGoodsId;

    @JSONField(name = "store_id")
    public String storeId;

    @JSONField(name = "store_name")
    public String storeName;

    @JSONField(name = "goods_id")
    public String goodsId;

    @JSONField(name = "group_type")
    public String groupType;

    @JSONField(name = "name")
    public String name;

    @JSONField(name = "name_sub")
    public String nameSub;

    /**
     * Price arrives as a decimal string, 11.00 in the sample, and is not parsed here.
     */
    @JSONField(name = "price")
    public String price;

    @JSONField(name = "money_reward")
    public String moneyReward;

    @JSONField(name = "take_money_nums")
    public String takeMoneyNums;

    @JSONField(name = "packet_amount")
    public String packetAmount;

    @JSONField(name = "take_goods_nums")
    public String takeGoodsNums;

    /**
     * Counts such as spell_nums, 3 in the sample, and join_group_count arrive as strings too and
     * need parsing before any arithmetic.
     */
    @JSONField(name = "spell_nums")
    public String spellNums;

    @JSONField(name = "join_group_count")
    public String joinGroupCount;

    @JSONField(name = "specs_id")
    public String specsId;

    @JSONField(name = "thumb")
    public String thumb;

    @JSONField(name = "thumbs")
    public String thumbs;

    @JSONField(name = "overview_thumb")
    public String overviewThumb;

    @JSONField(name = "share_thumb")
    public String shareThumb;

    @JSONField(name = "win_reward")
    public String winReward;

    @JSONField(name = "belonging_type")
    public String belongingType;

    @JSONField(name = "give_score")
    public String giveScore;

    /**
     * A flag sent as a string, 0 in the sample, so it cannot be used as a boolean directly.
     */
    @JSONField(name = "has_extension")
    public String hasExtension;

    @JSONField(name = "share_reward")
    public String shareReward;


}
