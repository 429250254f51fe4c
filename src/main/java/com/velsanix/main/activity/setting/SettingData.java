/*
 * Holds the fixed settings menu as an embedded JSON string and parses it with Gson into a wrapper
 * holding a list of SettingBean. The list has seven entries in display order. Their ids pick the
 * behavior in SettingActivity: 19 account, 17 feedback, 18 clear cache, 16 check update. The three
 * entries with id 0 only open their link.
 */
package com.velsanix.main.activity.setting;

import com.google.gson.Gson;
import com.velsanix.main.bean.SettingBean;

import java.util.ArrayList;
import java.util.List;

public class SettingData {
    /**
     * Builds a new Gson on each call and parses settingJson; any parse exception is swallowed, and
     * the method then returns null instead of an empty Info.
     */
    public Info getInfo() {
        Gson gson = new Gson();
        try {
            return gson.fromJson(settingJson, Info.class);
        } catch (Exception e) {

        }
        return null;
    }

    /**
     * Every id is written as a JSON string. An empty href marks an entry that SettingActivity
     * handles in the app instead of opening a web page.
     */
    public static final String settingJson = "{\n" +
            "        \"info\": [\n" +
            "            {\n" +
            "                \"id\": \"19\",\n" +
            "                \"name\": \"账户管理\",\n" +
            "                \"thumb\": \"\",\n" +
            "                \"href\": \"\"\n" +
            "            },\n" +
            "            {\n" +
            "                \"id\": \"0\",\n" +
            "                \"name\": \"隐私政策\",\n" +
            "                \"thumb\": \"\",\n" +
            "                \"href\": \"https://www.app-site.example/portal/page/index?id=3\"\n" +
            "            },\n" +
            "            {\n" +
            "                \"id\": \"0\",\n" +
            "                \"name\": \"服务协议\",\n" +
            "                \"thumb\": \"\",\n" +
            "                \"href\": \"https://www.app-site.example/portal/page/index?id=4\"\n" +
            "            },\n" +
            "            {\n" +
            "                \"id\": \"0\",\n" +
            "                \"name\": \"联系我们\",\n" +
            "                \"thumb\": \"\",\n" +
            "                \"href\": \"https://www.app-site.example/portal/page/index?id=5\"\n" +
            "            },\n" +
            "            {\n" +
            "                \"id\": \"17\",\n" +
            "                \"name\": \"意见反馈\",\n" +
            "                \"thumb\": \"\",\n" +
            "                \"href\": \"https://www.app-site.example/Appapi/feedback/index\"\n" +
            "            },\n" +
            "            {\n" +
            "                \"id\": \"18\",\n" +
            "                \"name\": \"清除缓存\",\n" +
            "                \"thumb\": \"\",\n" +
            "                \"href\": \"\"\n" +
            "            },\n" +
            "            {\n" +
            "                \"id\": \"16\",\n" +
            "                \"name\": \"检查更新\",\n" +
            "                \"thumb\": \"\",\n" +
            "                \"href\": \"\"\n" +
            "            }\n" +
            "        ]\n" +
            "    }";

    /**
     * Its field name info matches the top-level JSON key; it starts as an empty list, which is
     * replaced with the parsed entries.
     */
    public class Info {
        public List<SettingBean> info = new ArrayList<>();
    }
}
