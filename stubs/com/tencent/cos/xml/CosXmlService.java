/*
 * Stand-in for the COS SDK's service (com.qcloud.cos:cos-android, not served): holds the settings and
 * the credential provider, and gives the address of an object. The address is
 * "<region>/<bucket>/<cosPath>" when the region is an http(s) URL, else the public COS form
 * "<scheme>://<bucket>.cos.<region>.myqcloud.com/<cosPath>".
 */
package com.tencent.cos.xml;

import android.content.Context;

import com.tencent.qcloud.core.auth.QCloudCredentialProvider;

import okhttp3.HttpUrl;
import okhttp3.OkHttpClient;

public class CosXmlService {

    private static OkHttpClient sClient;

    private final CosXmlServiceConfig config;
    private final QCloudCredentialProvider credentialProvider;

    public CosXmlService(Context context, CosXmlServiceConfig config, QCloudCredentialProvider credentialProvider) {
        this.config = config;
        this.credentialProvider = credentialProvider;
    }

    public QCloudCredentialProvider getCredentialProvider() {
        return credentialProvider;
    }

    public static synchronized OkHttpClient getClient() {
        if (sClient == null) {
            sClient = new OkHttpClient();
        }
        return sClient;
    }

    public HttpUrl getObjectUrl(String bucket, String cosPath) {
        String region = config.getRegion();
        String path = cosPath.startsWith("/") ? cosPath.substring(1) : cosPath;
        if (region.startsWith("http://") || region.startsWith("https://")) {
            return HttpUrl.get(region).newBuilder().addPathSegment(bucket).addPathSegments(path).build();
        }
        String scheme = config.isHttps() ? "https" : "http";
        return HttpUrl.get(scheme + "://" + bucket + ".cos." + region + ".myqcloud.com/")
                .newBuilder().addPathSegments(path).build();
    }
}
