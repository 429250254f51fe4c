/*
 * Pairs an upload's success flag with the file wrap it concerns. TencentOss posts these on its
 * result channel.
 */
package com.xm.tencentoss;

public class OssResult {

    public OssResult(boolean isOk, TencentOssFileWrap wrap){
        this.isOk = isOk;
        this.wrap = wrap;
    }

    public boolean isOk;
    public TencentOssFileWrap wrap;

    @Override
    public String toString() {
        // wrap must be non-null here, because its toString is called directly.
        return "OssResult{" +
                "isOk=" + isOk +
                ", wrap=" + wrap.toString() +
                '}';
    }
}
