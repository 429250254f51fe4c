/*
 * Maps a group id to the conversation type code that ChatApiDataSource sends as eventType.
 */
package com.xm;

public enum GroupType {
    SERVICE("0"), P2P("1"), P2GROUP("2");
    String type;

    GroupType(String type) {
        this.type = type;
    }


    /**
     * Only MsgConfig.SERVICE_GROUP_ID gives "0". Any other id, null included, gives "1", and
     * P2GROUP's "2" is never returned.
     */
    public static String groupToType(String groupId) {
        if (MsgConfig.SERVICE_GROUP_ID.equals(groupId)) {
            return SERVICE.type;
        }
        return P2P.type;
    }
}
