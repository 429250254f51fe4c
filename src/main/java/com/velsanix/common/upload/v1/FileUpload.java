/*
 * Uploads files to Qiniu storage. The constructor builds the UploadManager and shared
 * UploadOptions; prepare() fetches an upload token in the background, and both uploads send that
 * token, so callers should wait for prepare to post true. One upload blocks and returns its
 * result; the other returns at once, records each result in uploadRecord and unparks uploadThread.
 */
package com.velsanix.common.upload.v1;

import androidx.lifecycle.MutableLiveData;

import com.alibaba.fastjson.JSONObject;
import com.lib.mvvm.log.XMLog;
import com.lib.mvvm.mvvm.rxasync.RxjavaExecutor;
import com.qiniu.android.http.ResponseInfo;
import com.qiniu.android.storage.Configuration;
import com.qiniu.android.storage.UpCancellationSignal;
import com.qiniu.android.storage.UpCompletionHandler;
import com.qiniu.android.storage.UpProgressHandler;
import com.qiniu.android.storage.UploadManager;
import com.qiniu.android.storage.UploadOptions;
import com.velsanix.common.http.HttpClient;
import com.velsanix.common.http.ResponseParse;

import java.io.File;
import java.util.HashMap;
import java.util.concurrent.locks.LockSupport;

public class FileUpload implements  UploadImpl{
    public FileUpload(){
        init();
    }
    /**
     * Every prepare() call returns this same instance; true means a token was fetched, false that
     * the request or parsing threw.
     */
    MutableLiveData<Boolean>                              prepare = new MutableLiveData<>();
    UploadManager mUploadManager;
    String token = "";
    UploadOptions options;//设置进度上传监听、取消上传
    void init(){
        Configuration config = new Configuration.Builder()
                .connectTimeout(5)//链接超时
                .responseTimeout(10)//服务器响应超时
                .build();
         mUploadManager = new UploadManager(config,1);//线程数
        // Used by the asynchronous upload: progress is only logged, and isCancelled always answers
        // false, so this signal never cancels an upload.
        options = new UploadOptions(null,
                null,
                false,
                new UpProgressHandler(){
                    public void progress(String key, double percent){
                        XMLog.v("xxxx",key+"-"+percent);
                        //key： 此次上传的key
                        //percent：上传百分比
                    }
                },//上传进度监听
                new UpCancellationSignal(){
                    public boolean isCancelled(){
                        XMLog.v("xxxx","isCancelled");
                        return false;//从不取消上传
                    }
                });//取消上传

    }

    public MutableLiveData<Boolean> prepare(){
        RxjavaExecutor.doInBackForever(()->{
            token = ResponseParse.compatParse(HttpClient.getInstance()
                                             .okPost("Video.getQiniuToken").execute(),JSONObject.class).data.getString("token");
            prepare.postValue(true);

        },(e)->{
            prepare.postValue(false);
        });
        return prepare;
    }

    /**
     * Blocks until Qiniu answers, so keep it off the main thread; the caller chooses the key.
     */
    public boolean syncUpload(File file,String fileKey){
        ResponseInfo res = mUploadManager.syncPut(file,fileKey,token,null);
        return res.isOK();
    }
    public void syncUpload(File file){

        // Uses the file name as key; complete() runs later with the result.
        mUploadManager.put(file,file.getName(),token, new UpCompletionHandler(){
            public void complete(String key, ResponseInfo info, org.json.JSONObject response){
                //key:文件名称   info:文件七牛云上上传结果
                XMLog.v("xx","成功"+info.isOK()+info.error);
                // Records the outcome by File, then wakes uploadThread if it is parked waiting.
                uploadRecord.put(file,info.isOK());
                LockSupport.unpark(uploadThread);
            }
        }, options );
    }
    Thread uploadThread;
    HashMap<File,Boolean> uploadRecord = new HashMap<>();


}
