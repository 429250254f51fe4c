/*
 * Contract for uploading one bean or a list, with an optional compression flag and a callback.
 */
package com.velsanix.common.upload;

import java.util.List;

public interface UploadStrategy {

    void upload(UploadBean uploadBean, boolean compress, UploadSingleCallback uploadCallback);

    void upload(List<UploadBean> lists, boolean needCompress, UploadCallback uploadCallback);
}
