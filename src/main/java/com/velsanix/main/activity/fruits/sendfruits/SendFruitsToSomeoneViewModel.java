/*
 * Holds the state shared by the activity and its three fragments. That state is the friend ID
 * typed in step one, the picture and name looked up for it, the user's balance, the chosen amount
 * and whether sending succeeded. Page changes are published through two LiveData values the
 * activity observes. getFriendInfo and sendFruits make their remote calls on the calling thread,
 * which is why the fragments run them in the background.
 */
package com.velsanix.main.activity.fruits.sendfruits;

import android.text.TextUtils;

import androidx.lifecycle.MutableLiveData;

import com.lib.mvvm.http.RespDTO;
import com.lib.mvvm.mvvm.function.MethodResult;
import com.lib.mvvm.mvvm.rxasync.RxjavaExecutor;
import com.lib.mvvm.mvvm.viewmodel.BaseViewModel;
import com.lib.mvvm.other.ToastUtilXM;
import com.velsanix.common.CommonAppConfig;
import com.velsanix.main.activity.fruits.sendfruits.bean.FriendInfoBean;
import com.velsanix.main.activity.fruits.sendfruits.model.FruitsRemoteDataSource;

public class SendFruitsToSomeoneViewModel extends BaseViewModel {
    private FruitsRemoteDataSource remote = new FruitsRemoteDataSource();
    public MutableLiveData<Integer> prePageNum = new MutableLiveData<>();
    public MutableLiveData<Integer> nextPageNum = new MutableLiveData<>();
    public MutableLiveData<String> friendID = new MutableLiveData<>();//等于检索ID或者好友ID
    public String friendPic = "";
    public String friendName = "";
    public MutableLiveData<Long> mineFruits = new MutableLiveData<>(0L);
    public long exactlySendFruitsNum = 0;
    public boolean sendSuccess = false;

    public void showFirstPage(){
        nextPageNum.setValue(0);
    }
    /**
     * Takes the current page and publishes the following one, e.g. nextPage(1) publishes 2.
     */
    public void nextPage(int pageNum){
        nextPageNum.setValue(pageNum + 1);
    }
    public void prePage(int pageNum){
        prePageNum.setValue(pageNum - 1);
    }

    public MutableLiveData<Long> getMyFruitsNum(){
        // The query runs in the background, so its result goes out through postValue. The LiveData
        // is returned at once and shows 0 until the result arrives.
        RxjavaExecutor.doInBackForever(() -> {
            Long num = remote.queryMyFruitsNum();
            mineFruits.postValue(num);
        }, e -> ToastUtilXM.show(e.getMessage()));
        return mineFruits;
    }

    /**查询用户信息*/
    public MethodResult getFriendInfo() throws Exception {
        // Both checks happen before any network call: sending to the current uid or an empty ID
        // returns a failure whose message the fragment shows.
        if (CommonAppConfig.getInstance().getUid().equals(friendID.getValue())) return new MethodResult(false, "无法赠送自己");
        if (TextUtils.isEmpty(friendID.getValue())) return new MethodResult(false, "请输入好友ID");
        RespDTO<FriendInfoBean> dto = remote.queryFriendInfo(friendID.getValue());
        if (dto.isSuc){
            // Picture and name change only on a successful lookup; a failure leaves the earlier
            // values in place.
            friendPic = dto.data.avatarThumb;
            friendName = dto.data.userNicename;
            return new MethodResult(true, "");
        }else {
            return new MethodResult(false, dto.msg);
        }
    }

    public MethodResult sendFruits() throws Exception {
        // Sends the amount that passed Fragment1's checks; sendSuccess records the outcome for the
        // activity's back handling.
        MethodResult rst = remote.sendFruits(friendID.getValue(), exactlySendFruitsNum);
        sendSuccess = rst.isSuc;
        return rst;
    }
}
