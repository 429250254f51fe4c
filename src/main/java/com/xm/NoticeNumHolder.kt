/*
 * Reduces two counts to one number: the message count when positive, otherwise 0 if fresh follows
 * exist, otherwise -1.
 */
package com.xm

class NoticeNumHolder(private val msgNum: Int = 0, private val freshFollowNum: Int = 0) {
    fun getNoticeNum(): Int {
        if (msgNum > 0) return msgNum
        if (freshFollowNum > 0) return 0
        return -1
    }
}
