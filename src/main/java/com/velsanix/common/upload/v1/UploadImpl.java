/*
 * Empty marker interface implemented by FileUpload; it declares no methods.
 */
package com.velsanix.common.upload.v1;

public interface UploadImpl {
}
