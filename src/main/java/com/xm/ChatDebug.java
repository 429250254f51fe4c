/*
 * Empties the friend list, message history and push tables on a background thread; cleanAllData
 * returns before the deletes run.
 */
package com.xm;

import com.lib.mvvm.mvvm.rxasync.RxjavaExecutor;
import com.xm.db.DBManager;

public class ChatDebug {

    public static void cleanAllData() {
        RxjavaExecutor.doInBackForever(() -> {
            DBManager.getDB().friendListDao().clean();
            DBManager.getDB().msgHistoryDao().clean();
            DBManager.getDB().pushTableDao().clean();
        });

    }
}
