/*
 * Holds the upload settings that fastjson maps from the OSS config response. TencentOss reads
 * region, the temporary secret pair, session token, validity window, bucket and dir from it. The
 * JSON key domain_url maps to domainUrl.
 */
package com.xm.tencentoss;

import com.alibaba.fastjson.annotation.JSONField;

import java.io.Serializable;

public class OssConfig implements Serializable {

    @JSONField(name = "region")
    public String region;
    @JSONField(name = "tmpSecretId")
    public String tmpSecretId;
    @JSONField(name = "tmpSecretKey")
    public String tmpSecretKey;
    @JSONField(name = "sessionToken")
    public String sessionToken;
    @JSONField(name = "expiredTime")
    public long expiredTime;
    @JSONField(name = "bucket")
    public String bucket;
    @JSONField(name = "dir")
    public String dir;
    @JSONField(name = "startTime")
    public long startTime;
    @JSONField(name = "domain_url")
    public String domainUrl;
    @JSONField(name = "provider")
    public String provider;
}
