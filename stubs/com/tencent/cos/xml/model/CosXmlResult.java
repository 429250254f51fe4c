/*
 * Stand-in for the COS SDK's result type (com.qcloud.cos:cos-android, not served): handed to the
 * result listener on success; the app reads nothing from it.
 */
package com.tencent.cos.xml.model;

public class CosXmlResult {
}
