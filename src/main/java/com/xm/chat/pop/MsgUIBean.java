/*
 * Data carrier for one banner: sender, avatar, nickname, preview text, timestamp and service flag.
 */
package com.xm.chat.pop;

import java.io.Serializable;

public class MsgUIBean implements Serializable {

    public String fromId;
    public String avatar;
    public String nickName;
    public String content;
    /**
     * A numeric string; the view parses it as a long.
     */
    public String publishTime;
    public Boolean isService = false;

}
