/*
 * Each test opens a fresh in-memory Room `SSDatabase`, fills `MessageHistory` or `PushTable` rows
 * through the DAOs, and checks what the queries return; the database is closed after every test.
 * `message` builds rows from a few varying fields, and `ids` reduces results to local ids so that
 * order can be compared. The last test clears `DBManager`'s static `db` by reflection and checks
 * that concurrent first calls to `getDB` all get one instance.
 */
package com.xm.db;

import androidx.room.Room;

import com.ixvato.shishi.host.AppTestBase;
import com.xm.db.dao.MsgHistoryDao;
import com.xm.db.dao.PushDao;
import com.xm.db.table.MessageHistory;
import com.xm.db.table.PushTable;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;

import java.lang.reflect.Field;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;
import java.util.concurrent.CountDownLatch;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;
import java.util.concurrent.Future;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertSame;

/**
 * The message and popup queries the IM rests on, against the schema SSDatabase_Impl creates.
 */
public class ChatDaoTest extends AppTestBase {
    /**
     * Reassigned by `open` before every test, so no rows carry over between tests.
     */
    private SSDatabase db;
    private MsgHistoryDao messages;

    @Before
    public void open() {
        // Main-thread queries are allowed so the DAO calls can run directly on the test thread.
        db = Room.inMemoryDatabaseBuilder(app(), SSDatabase.class).allowMainThreadQueries().build();
        messages = db.msgHistoryDao();
    }

    @After
    public void close() {
        db.close();
    }

    /**
     * The owner is always "me". The target is the group when "me" sent the row, and "me"
     * otherwise. The id is passed for both the local and remote id, so a row can be looked up
     * either way, as the tests below do.
     */
    private static MessageHistory message(String groupId, String fromId, String id, int type, int status, long time) {
        return new MessageHistory("me", groupId, fromId, "", "me".equals(fromId) ? groupId : "me", id, id, type, status, "{}", "", "", 0, time);
    }

    @Test
    public void pagesAConversationByTimeNewestFirst() {
        for (int i = 1; i <= 5; i++) {
            // `i % 2` gives types 1,0,1,0,1 for m1..m5 at times 100..500, and the type-1 rows are
            // the ones `getImage` returns below.
            messages.insert(message("g1", "me", "m" + i, i % 2, 1, i * 100L));
        }
        // A row in another conversation, which must never show up in g1's pages.
        messages.insert(message("g2", "me", "other", 0, 1, 50L));

        // `Long.MAX_VALUE` as the time cursor starts from the newest row, and the limit of 2 gives
        // m5 and m4.
        List<MessageHistory> page = messages.getAll("g1", "me", Long.MAX_VALUE, 2);
        assertEquals(Arrays.asList("m5", "m4"), ids(page));
        // The next page starts below the time of the last one shown.
        long cursor = messages.find("m4");
        assertEquals(400L, cursor);
        // The cursor 400 excludes m4 itself, so only the three older rows come back, even though
        // the limit is 30.
        assertEquals(Arrays.asList("m3", "m2", "m1"), ids(messages.getAll("g1", "me", cursor, 30)));
        assertEquals(Arrays.asList("m5", "m3", "m1"), ids(messages.getImage("g1", "me", Long.MAX_VALUE, 30)));
        // m3 has one newer picture (m5).
        assertEquals(1, messages.queryImagePosition("g1", "me", messages.find("m3")));
        // An unknown id gives a time of 0 rather than null.
        assertEquals(0L, messages.find("missing"));
    }

    @Test
    public void sendStatusRemoteIdAndReadMarks() {
        messages.insert(message("g1", "me", "local_1", 0, 0, 100L));
        messages.insert(message("g1", "g1", "r9", 0, 1, 200L));

        messages.updateRemoteMessageId("g1", "local_1", "r1");
        MessageHistory sent = messages.getMessageByLocalUniqueId("local_1");
        assertEquals("r1", sent.remoteMsgId);
        // Setting the remote id leaves the send status at 0.
        assertEquals(0, (int) sent.msgStatus);

        // The still-sending row (status 0) becomes -1.
        messages.setSendingToFail();
        assertEquals(-1, (int) messages.getMessageByLocalId("g1", "local_1").msgStatus);
        messages.updateMessageStatus("g1", "local_1", 1);
        assertEquals(1, (int) messages.getMessageByRemoteId("g1", "r1").msgStatus);

        // Only my own rows are marked read by the friend.
        messages.updateHasRead("g1", "me");
        assertEquals(1, (int) messages.getMessageByLocalId("g1", "local_1").friendHasRead);
        // r9 was sent by g1, not by "me", so it keeps `friendHasRead` 0.
        assertEquals(0, (int) messages.getMessageByLocalId("g1", "r9").friendHasRead);

        messages.updateOrderInfo("g1", "local_1", "{\"orderno\":\"A1\"}");
        assertEquals("{\"orderno\":\"A1\"}", messages.getMessageByLocalId("g1", "local_1").extraInfo);
    }

    @Test
    public void historyFromTheServerIsInsertedOrReplaced() {
        messages.insert(message("g1", "me", "r1", 0, 0, 100L));
        MessageHistory known = messages.getMessageByRemoteId("g1", "r1");
        known.msgStatus = 1;
        List<MessageHistory> remote = new ArrayList<>();
        remote.add(known);
        remote.add(message("g1", "g1", "r2", 0, 1, 300L));
        // `known` is the stored row with its status changed, so it replaces r1 instead of adding a
        // second copy; r2 is new and is inserted.
        messages.updateFromRemote(remote);

        assertEquals(Arrays.asList("r2", "r1"), ids(messages.getAll("g1", "me", Long.MAX_VALUE, 30)));
        assertEquals(1, (int) messages.getMessageByRemoteId("g1", "r1").msgStatus);
    }

    @Test
    public void popupsAreKeptPerUserAndType() {
        PushDao push = db.pushTableDao();
        push.insert(new PushTable("me", "allowance_in", "{\"title\":\"a\"}", 100L));
        push.insert(new PushTable("me", "draw_winning", "{}", 200L));
        push.insert(new PushTable("you", "allowance_in", "{}", 300L));

        // Only "me"'s `allowance_in` row goes; the same type for "you" stays, as the later check
        // shows.
        push.deleteByType("allowance_in", "me");
        List<PushTable> mine = push.findAll("me");
        assertEquals(1, mine.size());
        assertEquals("draw_winning", mine.get(0).type);
        assertEquals(1, push.getDataByType("you", "allowance_in").size());

        push.delete("me", mine.get(0).id);
        assertEquals(0, push.findAll("me").size());
        // A lookup by an unknown unique id returns null.
        assertNull(messages.getMessageByLocalUniqueId("none"));
    }

    @Test
    public void concurrentFirstCallsBuildOneDatabase() throws Exception {
        // At start the IM presenter's thread and the main screen ask for the database together.
        Field built = DBManager.class.getDeclaredField("db");
        // `db` is a private static field; clearing it at the start of each run makes `getDB` build
        // the database again.
        built.setAccessible(true);
        ExecutorService callers = Executors.newFixedThreadPool(4);
        // Ten rounds give the four callers several chances to race on the first build.
        for (int run = 0; run < 10; run++) {
            built.set(null, null);
            // Every caller blocks on this latch, so all four reach `getDB` at about the same
            // moment once it opens.
            CountDownLatch go = new CountDownLatch(1);
            List<Future<SSDatabase>> got = new ArrayList<>();
            for (int i = 0; i < 4; i++) {
                got.add(callers.submit(() -> {
                    go.await();
                    return DBManager.getDB();
                }));
            }
            go.countDown();
            for (Future<SSDatabase> one : got) {
                // Each caller must get the very instance the first caller got.
                assertSame(got.get(0).get(), one.get());
            }
        }
        callers.shutdown();
    }

    /**
     * Maps rows to their `localMsgId`, keeping query order.
     */
    private static List<String> ids(List<MessageHistory> rows) {
        List<String> ids = new ArrayList<>();
        for (MessageHistory row : rows) {
            ids.add(row.localMsgId);
        }
        return ids;
    }
}
