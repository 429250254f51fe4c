/*
 * Holds a message attachment's MIME type and its optional file path.
 */
package com.xm

data class MsgFile(val mimeType: String, val filePath: String?) {

}
