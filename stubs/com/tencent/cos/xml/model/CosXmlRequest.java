/*
 * Stand-in for the COS SDK's request type (com.qcloud.cos:cos-android, not served): handed to the
 * result listener; the app reads nothing from it.
 */
package com.tencent.cos.xml.model;

public class CosXmlRequest {
}
