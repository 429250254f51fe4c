/*
 * Uploads images, videos and audio through the Qiniu SDK. upload stores the batch, fetches a token
 * off the main thread, then names each bean, optionally compresses images with Luban, and pushes
 * each bean into the uploadFile live data. Its observer sends each file with the token and counts
 * completions in the success and fail lists, calling the callback once when every bean has
 * finished. The Context must also be a LifecycleOwner, because the observer and the executors are
 * bound to it.
 */
package com.velsanix.common.upload;

import android.content.Context;
import android.text.TextUtils;

import androidx.lifecycle.LifecycleOwner;
import androidx.lifecycle.MutableLiveData;
import androidx.lifecycle.Observer;

import com.lib.mvvm.mvvm.function.TConsumerEx;
import com.lib.mvvm.mvvm.function.TSupplierEx;
import com.lib.mvvm.mvvm.rxasync.RxjavaExecutor;
import com.qiniu.android.common.FixedZone;
import com.qiniu.android.http.ResponseInfo;
import com.qiniu.android.storage.Configuration;
import com.qiniu.android.storage.UpCompletionHandler;
import com.qiniu.android.storage.UploadManager;
import com.velsanix.common.CommonAppConfig;
import com.velsanix.common.http.HttpClient;
import com.velsanix.common.http.ResponseParse;
import com.velsanix.common.utils.StringUtil;

import java.io.File;
import java.util.ArrayList;
import java.util.List;

import org.json.JSONObject;

import top.zibin.luban.Luban;
import top.zibin.luban.OnCompressListener;
import top.zibin.luban.OnRenameListener;

/**
 * 七牛上传图片、视频和音频
 */
@Deprecated
public class UploadQnImpl implements UploadStrategy {

    private Context mContext;

    private Luban.Builder mLubanBuilder;
    private UploadManager mUploadManager;

    /**
     * Callback, batch and counting lists are held per instance and reset on each upload call, so
     * one instance tracks one batch at a time.
     */
    private UploadCallback mUploadCallback;
    private List<UploadBean> mList;

    private List<UploadBean> updateSuccessList = new ArrayList<>();
    private List<UploadBean> updateFailList = new ArrayList<>();
    public MutableLiveData<UploadBean> uploadFile = new MutableLiveData<>();
    public MutableLiveData<Boolean> result = new MutableLiveData<>();

    private String mToken;
    private boolean mNeedCompress;

    @Deprecated()
    public UploadQnImpl(Context context) {
        this.mContext = context;
        init();
    }

    private void init() {
        Configuration.Builder builder = new Configuration.Builder();
        String upHost = CommonAppConfig.getQiniuUpHost();
        if (!TextUtils.isEmpty(upHost)) {
            builder.zone(new FixedZone(new String[]{upHost.replaceFirst("^https?://", "")})).useHttps(!upHost.startsWith("http://"));
        }
        Configuration config = builder.build();
        mUploadManager = new UploadManager(config);

        // Compressed copies are written to INNER_PATH with ignoreBy(8) passed as the size
        // threshold below which Luban does not compress.
        mLubanBuilder = Luban.with(mContext)
                .ignoreBy(8)
                .setTargetDir(CommonAppConfig.INNER_PATH);

        // The observer only fires while the owner is active, and a Context that is not a
        // LifecycleOwner fails here with a ClassCastException.
        uploadFile.observe(((LifecycleOwner) mContext), new Observer<UploadBean>() {
            @Override
            public void onChanged(UploadBean uploadBean) {
                // This failure path reports to the callback directly and does not add to either
                // list.
                if (uploadBean == null || TextUtils.isEmpty(mToken) || mUploadManager == null) {
                    mUploadCallback.onResult(false, null);
                    return;
                }

                File uploadFile = uploadBean.getOriginFile();
                // Only images (type 0) use the compressed file, and only when it exists; otherwise
                // the original is sent.
                if (uploadBean.getType() == 0 && mNeedCompress) {
                    File f = uploadBean.getCompressFile();
                    if (f != null && f.exists()) {
                        uploadFile = f;
                    }
                }

                mUploadManager.put(uploadFile, uploadBean.getRemoteFileName(), mToken, new UpCompletionHandler() {
                    @Override
                    public void complete(String key, ResponseInfo info, JSONObject response) {
                        if (info.isOK()) {
                            updateSuccessList.add(uploadBean);
                        } else {
                            updateFailList.add(uploadBean);
                        }

                        // The callback fires once all beans have completed; with three beans, two
                        // succeeding and one failing, the third completion reports false with a
                        // null list.
                        if (updateSuccessList.size() + updateFailList.size() == mList.size()) {
                            if (updateFailList.size() > 0) {
                                mUploadCallback.onResult(false, null);
                            } else {
                                mUploadCallback.onResult(true, mList);
                            }
                        }
                    }
                }, null);
            }
        });
    }

    @Override
    @Deprecated
    public void upload(UploadBean uploadBean, boolean compress, UploadSingleCallback uploadCallback) {
        // Wraps the bean in a one-item list and maps the list result back to the same bean.
        List<UploadBean> tempList = new ArrayList<>();
        tempList.add(uploadBean);

        upload(tempList, compress, new UploadCallback() {
            @Override
            public void onResult(boolean result, List<UploadBean> lists) {
                uploadCallback.onResult(result, uploadBean);
            }
        });
    }

    @Override
    @Deprecated
    public void upload(List<UploadBean> lists, boolean needCompress, UploadCallback uploadCallback) {
        // A null callback makes the call a no-op, since every outcome is reported through it.
        if (uploadCallback == null) return;
        this.mUploadCallback = uploadCallback;
        updateSuccessList.clear();
        updateFailList.clear();
        mList = lists;
        mNeedCompress = needCompress;
        // A null or empty list fails immediately with false and a null list.
        if (lists != null && lists.size() != 0) {
            // The token request blocks, so it runs in the background and the uploads start on the
            // main thread once it returns.
            RxjavaExecutor.doBackToMain(((LifecycleOwner) mContext), new TSupplierEx<String>() {
                @Override
                public String get() throws Exception {
                    return getToken();
                }
            }, new TConsumerEx<String>() {
                @Override
                public void accept(String o) throws Exception {
                    mToken = o;
                    for (UploadBean bean : mList) {
                        uploadFile(bean);
                    }
                }
            });
        } else {
            mUploadCallback.onResult(false, null);
        }
    }

    /**
     * Remote names get an extension by type: 0 is .jpg, 1 is .mp4, 2 is .m4a; any other type keeps
     * its existing remote name.
     */
    private void uploadFile(UploadBean bean) {
        if (bean.getType() == 0) {
            bean.setRemoteFileName(StringUtil.contact(StringUtil.generateFileName(), ".jpg"));
        } else if (bean.getType() == 1) {
            bean.setRemoteFileName(StringUtil.contact(StringUtil.generateFileName(), ".mp4"));
        } else if (bean.getType() == 2) {
            bean.setRemoteFileName(StringUtil.contact(StringUtil.generateFileName(), ".m4a"));
        }

        if (bean.getType() == 0 && mNeedCompress) {
            mLubanBuilder.load(bean.getOriginFile())
                    .setRenameListener(new OnRenameListener() {
                        @Override
                        public String rename(String filePath) {
                            return bean.getRemoteFileName();
                        }
                    })
                    .setCompressListener(new OnCompressListener() {
                        @Override
                        public void onStart() {
                        }

                        @Override
                        public void onSuccess(int index, File file) {
                            bean.setCompressFile(file);
                            // Each bean is set on the main thread; postValue would keep only the
                            // last of two beans posted before the main thread takes them.
                            RxjavaExecutor.doInMain((LifecycleOwner) mContext, () -> uploadFile.setValue(bean));
                        }

                        // A failed compression still publishes the bean; with no compress file
                        // set, the observer falls back to the original file.
                        @Override
                        public void onError(int index, Throwable e) {
                            RxjavaExecutor.doInMain((LifecycleOwner) mContext, () -> uploadFile.setValue(bean));
                        }
                    }).launch();
        } else {
            // Runs on the main thread inside the token consumer, so setValue is allowed here.
            uploadFile.setValue(bean);
        }
    }

    /**
     * Posts "Video.getQiniuToken" synchronously and reads the token field from the parsed data
     * object; exceptions propagate to the executor.
     */
    private String getToken() throws Exception {
        return ResponseParse.compatParse(HttpClient.getInstance()
                .okPost("Video.getQiniuToken").execute(), com.alibaba.fastjson.JSONObject.class).data
                .getString("token");
    }
}
