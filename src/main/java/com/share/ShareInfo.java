/*
 * Holds one share's content. type selects mini-program or web-page handling in MobShare.shareWeb.
 * putData fills the four text fields from JSON, where key "image" becomes imageUrl.
 */
package com.share;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.JSONObject;

public class ShareInfo {
    public int type=-1;
    public String title;
    public String imageUrl;
    public String desc;
    public String url;
    public boolean isProduct=true;

    public  void putData(String data){
        JSONObject data2= JSON.parseObject(data);
        title=data2.getString("title");
        imageUrl=data2.getString("image");
        desc=data2.getString("desc");
        url=data2.getString("url");
    }
}
