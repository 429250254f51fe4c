/*
 * A pending push record naming a target user, a type, content and a creation time. The constructor
 * leaves id null.
 */
package com.xm.db.table;

public class PushTable {

    public Integer id;
    public PushTable(String toUserId, String type, String content, long createTime) {
        this.toUserId = toUserId;
        this.type = type;
        this.content = content;
        this.createTime = createTime;
    }

    //推送给谁的id
    public String toUserId;
    //推送类型
    public String type;
    //推送类容
    public String content;
    //数据创建时间
    public long createTime;

}
