/*
 * Holds one process-wide static uid string that any code can read or reassign.
 */
package com.xm.chat.user;

public class User {

    /*客服Uid*/
    public static String serverUid = "-1";


}
