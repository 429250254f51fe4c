/*
 * Builds the picture list for the preview screen from the local message history of a group.
 * getPicture first, when online, asks the server for picture messages before the given local
 * message and writes them into the database, ignoring any failure. It then calls loadImageMore,
 * which reads image messages from the database and turns each into a PictureInfoUIBean.
 * findPosition gives the index of a message among the group's images so the pager can open on it.
 */
package com.xm.chat.chatroom.picture;

import android.text.TextUtils;

import com.alibaba.fastjson.JSON;
import com.blankj.utilcode.util.NetworkUtils;
import com.lib.mvvm.http.RespDTO;
import com.lib.mvvm.log.XMLog;
import com.lib.mvvm.mvvm.function.MethodResultT;
import com.lib.mvvm.mvvm.viewmodel.BaseViewModel;
import com.velsanix.common.CommonAppConfig;
import com.xm.api.ChatApiDataSource;
import com.xm.api.ChatParse;
import com.xm.chat.chatroom.ChatRoomViewModel;
import com.xm.chat.chatroom.model.bean.ImageBean;
import com.xm.chat.chatroom.model.bean.MsgWrap2Api;
import com.xm.db.DBManager;
import com.xm.db.table.MessageHistory;

import java.io.File;
import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

import okhttp3.Response;

public class PicturePreviewViewModel extends BaseViewModel {

    ChatApiDataSource source = new ChatApiDataSource();

    public int findPosition(String groupId, String localId) {
        // The dao's row id counts as found only when positive; a missing message, or a negative
        // index from queryImagePosition, leaves the position at 0.
        long find = DBManager.getDB().msgHistoryDao().find(localId);
        String accId = CommonAppConfig.getInstance().getUid();

        int pos = 0;
        if (find > 0) {
            int p = DBManager.getDB().msgHistoryDao().queryImagePosition(groupId, accId, find);
            if (p >= 0) {
                pos = p;
            }
        }

        XMLog.v("findPosition", pos + "");
        return pos;
    }

    public MethodResultT<List<PictureInfoUIBean>> loadImageMore(String groupId, String localId, int moreSize) {
        String accId = CommonAppConfig.getInstance().getUid();
        long find = DBManager.getDB().msgHistoryDao().find(localId);
        int startIndex = 0;
        if (find > 0) {
            int p = DBManager.getDB().msgHistoryDao().queryImagePosition(groupId, accId, find);
            if (p >= 0) {
                startIndex = p;
            }
        }

        // Fetches enough rows to reach past the current picture, e.g. an index of 5 and moreSize
        // 20 ask for up to 25 rows, with Long.MAX_VALUE as the upper bound; the copy is then
        // reversed to invert the dao's order.
        List<MessageHistory> cacheList = DBManager.getDB().msgHistoryDao().getImage(groupId, accId, Long.MAX_VALUE, startIndex + moreSize);
        List<MessageHistory> finalList = new ArrayList<>();
        finalList.addAll(cacheList);
        Collections.reverse(finalList);

        List<PictureInfoUIBean> picList = new ArrayList<>();
        for (MessageHistory message : finalList) {
            String displayPath = "";
            String remotePath = "";

            PictureInfoUIBean pictureInfoUIBean;
            // A message without remote JSON keeps both paths empty, so the File check below is
            // false and the bean can only resolve remotely.
            if (!TextUtils.isEmpty(message.remoteJsonData)) {
                ImageBean remoteInfoBean = JSON.parseObject(message.remoteJsonData, ImageBean.class);
                remotePath = remoteInfoBean.remotePictureKey;
                displayPath = remoteInfoBean.localPath;
            }

            // A message counts as remote only when its msgStatus equals 1.
            pictureInfoUIBean = new PictureInfoUIBean(message.remoteMsgId, message.localMsgId, remotePath, displayPath, message.msgStatus == 1);
            pictureInfoUIBean.localFileExist = new File(displayPath).exists();

            picList.add(pictureInfoUIBean);
        }

        // Always reports success with an empty message, even when no rows were found.
        return new MethodResultT<>(true, "", picList);
    }

    public MethodResultT<List<PictureInfoUIBean>> getPicture(String groupId, String friendId, String localId, int size) {
        // Offline, the server step is skipped and only cached images are returned.
        if (NetworkUtils.isConnected()) {
            // Any exception here, including a missing local message at the lookup, is swallowed so
            // the database read below still runs.
            try {
                String latestRemoteId = DBManager.getDB().msgHistoryDao().getMessageByLocalId(groupId, localId).remoteMsgId;
                Response fetchMsgResp = ChatApiDataSource.getMsgPictureList(groupId, friendId, latestRemoteId, size);
                RespDTO<MsgWrap2Api> fetchMsgData = ChatParse.parse(fetchMsgResp, MsgWrap2Api.class);

                if (fetchMsgData.isSuc) {
                    ChatRoomViewModel.parseRemoteInfoIntoDB(groupId, fetchMsgData.data.list);
                }
            } catch (Exception ignored) {
            }
        }
        return loadImageMore(groupId, localId, size);
    }

}
