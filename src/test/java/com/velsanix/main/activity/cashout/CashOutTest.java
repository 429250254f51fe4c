/*
 * Drives the cash-out pages through CashOutTopicActivity, which RouteUtil.forwardCashOut starts
 * with a type and a page string. As used here, "" and "0" open withdrawing, "1" the account list,
 * "2" the records and "4" the add-card form. Each test serves Backend replies by service name,
 * types and taps as a user would, uses await to pump the looper until replies show, and then reads
 * the forms Backend recorded. Helpers find lists inside nested fragments, lay out RecyclerViews so
 * that rows exist, and clear ClickUtil's static so taps are not taken as repeats.
 */
package com.velsanix.main.activity.cashout;

import android.Manifest;
import android.content.pm.PackageManager;
import android.graphics.Bitmap;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.recyclerview.widget.RecyclerView;

import com.blankj.utilcode.util.EncryptUtils;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.ixvato.shishi.host.AppTestBase;
import com.luck.picture.lib.config.PictureSelectionConfig;
import com.luck.picture.lib.entity.LocalMedia;
import com.velsanix.common.CommonAppConfig;
import com.velsanix.common.Router.RouteUtil;
import com.velsanix.common.listfragment.ComListFragment;
import com.velsanix.common.nicedialog.BaseNiceDialog;
import com.velsanix.main.R;
import com.velsanix.main.activity.cashout.activity.CashOutTopicActivity;
import com.velsanix.main.activity.cashout.activity.TakeBankCardActivity;

import org.junit.Test;
import org.robolectric.shadows.ShadowToast;

import java.io.File;
import java.io.FileOutputStream;
import java.lang.reflect.Field;
import java.util.Collections;
import java.util.Map;
import java.util.Random;

import backend.Backend;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

public class CashOutTest extends AppTestBase {

    /**
     * Scene config allowing account types 1 and 2 for spell and type 1 for group.
     */
    private static final String CONFIG = ok("[{\"withdrawal_support\":{\"spell\":\"1,2\",\"group\":\"1\"}}]");

    /** Opens the cash-out screen the way the JS bridge does (type 1 spell / 2 group, first page). */
    private static CashOutTopicActivity open(int type, String page) {
        // Logs in as uid 7 with token tk7; the bank-list sign check relies on these values.
        CommonAppConfig.getInstance().setLoginInfo("7", "tk7", true);
        // The route only asks for the activity, and nextStarted picks up that intent so the screen
        // is built with its extras.
        RouteUtil.forwardCashOut(type, page);
        return launch(CashOutTopicActivity.class, nextStarted());
    }

    private static String text(CashOutTopicActivity a, int id) {
        // A missing view reads as empty text, so await conditions can poll before the page is
        // shown.
        View v = a.findViewById(id);
        return v == null ? "" : ((TextView) v).getText().toString();
    }

    /** The rows of the list a page shows (laid out so they can be tapped). */
    private static RecyclerView.ViewHolder row(RecyclerView list, int position) {
        // A detached RecyclerView has no size and binds no rows; measuring it at 1080 wide and up
        // to 1920 high, then laying it out, creates the holders so they can be found and tapped.
        list.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(1920, View.MeasureSpec.AT_MOST));
        list.layout(0, 0, 1080, 1920);
        // Null for a position that is not laid out or not yet in the adapter.
        return list.findViewHolderForAdapterPosition(position);
    }

    private static RecyclerView comList(CashOutTopicActivity a) {
        return comList(a.getSupportFragmentManager());
    }

    /** List fragments sit in their page's child manager. */
    private static RecyclerView comList(FragmentManager fm) {
        // Searched depth first: a ComListFragment with a view wins, otherwise the child managers
        // of added fragments are tried.
        for (Fragment f : fm.getFragments()) {
            if (f instanceof ComListFragment && f.getView() != null) return ((ComListFragment) f).getRecyclerView();
            // getChildFragmentManager throws on a fragment that is not attached, hence the isAdded
            // check.
            RecyclerView inner = f.isAdded() ? comList(f.getChildFragmentManager()) : null;
            if (inner != null) return inner;
        }
        return null;
    }

    /** Rows loaded into the page's list (the adapter also counts its footer). */
    private static int rows(CashOutTopicActivity a) {
        RecyclerView list = comList(a);
        // -1 means no list yet, which never equals an awaited count, and data size leaves out the
        // footer that the item count includes.
        return list == null ? -1 : ((BaseQuickAdapter<?, ?>) list.getAdapter()).getData().size();
    }

    private static View dialogView(CashOutTopicActivity a, int id) {
        // The dialog fragment commits on the looper, so idle first or it is not listed.
        idle();
        for (Fragment f : a.getSupportFragmentManager().getFragments()) {
            // The dialog's ids are looked up in its fragment view rather than in the activity.
            if (f instanceof BaseNiceDialog && f.getView() != null) return f.getView().findViewById(id);
        }
        return null;
    }

    /** ClickUtil keeps its last accepted click in a static: a click of an earlier test would block ours. */
    private static void resetClickUtil() throws Exception {
        // Sets the last accepted click time held by ClickUtil back to 0 before this test taps.
        Field f = Class.forName("com.velsanix.common.utils.ClickUtil").getDeclaredField("sLastClickTime");
        f.setAccessible(true);
        f.set(null, 0L);
    }

    @Test
    public void withdrawShowsTheBalanceAndSubmitsTheAmountTyped() {
        // Balance 120.50 with one bound account, id 9 of type 2.
        serve("Spell.GetUserBalanceWithdrawalInfo", ok("[{\"money\":\"120.50\",\"withdrawal_explain\":\"每月可提现3次\","
                + "\"list\":[{\"id\":\"9\",\"type\":\"2\",\"logo\":\"\",\"nickname\":\"招商银行(1234)\"}]}]"));
        serve("Withdrawal.GetSceneWithdrawalConfig", CONFIG);
        // is_pop 0 means the guide does not show.
        serve("Dialog.JudgeUserDialogIsPop", ok("[{\"is_pop\":\"0\"}]"));
        // The add call answers with order id 77, which the page then fetches by id.
        serve("Spell.AddUserBalanceWithdrawal", ok("[{\"id\":\"77\"}]"));
        serve("Spell.GetUserBalanceWithdrawalInfoById", ok("[{\"money\":\"20.5\",\"name\":\"招商银行\",\"pay_type\":\"2\",\"status\":\"0\",\"order_no\":\"W77\"}]"));

        // type 1 (spell) reaches the page through the route's extras
        CashOutTopicActivity a = open(1, "");
        // The balance line shows the served amount with its two decimals.
        assertTrue(await(() -> text(a, R.id.tv_cash_out_amount).equals("当前可提现余额 ¥120.50")));
        assertEquals("招商银行(1234)", text(a, R.id.tv_name));
        assertEquals("每月可提现3次", text(a, R.id.tv_tip));
        assertTrue(await(() -> "更换".equals(text(a, R.id.tv_change))));
        // the guide is not to pop: the cover goes
        assertTrue(await(() -> a.findViewById(R.id.view_cover).getVisibility() == View.GONE));

        // over the balance only swaps the hint; the amount is still sent
        EditText amount = a.findViewById(R.id.et_cash_out);
        // 500 is over the 120.50 balance, so the over-limit tag shows and the take-all link hides.
        amount.setText("500");
        assertEquals(View.VISIBLE, a.findViewById(R.id.tv_over_bound_tag).getVisibility());
        assertEquals(View.GONE, a.findViewById(R.id.tv_cash_out_all).getVisibility());
        // 20.5 is within the balance, so the tag hides again.
        amount.setText("20.5");
        assertEquals(View.GONE, a.findViewById(R.id.tv_over_bound_tag).getVisibility());

        // Submitting sends the account id and the typed text as the amount, unchanged: 20.5, not
        // 20.50.
        a.findViewById(R.id.sl_cash_out).performClick();
        // Waiting on the order number means both the add and the lookup by the returned id have
        // finished.
        assertTrue(await(() -> "W77".equals(text(a, R.id.tv_order_no))));
        Map<String, String> form = Backend.formOf("Spell.AddUserBalanceWithdrawal");
        assertEquals("9", form.get("id"));
        assertEquals("20.5", form.get("amount"));
        assertEquals("77", Backend.formOf("Spell.GetUserBalanceWithdrawalInfoById").get("id"));
        // For this order with status 0 the confirm button stays visible; the records test shows it
        // hidden for status 1.
        assertEquals(View.VISIBLE, a.findViewById(R.id.sl_confirm).getVisibility());
    }

    @Test
    public void amountTakesTwoDecimalsAndStopsAtTheCap() {
        // Balance 200000 with no bound account.
        serve("Spell.GetUserBalanceWithdrawalInfo", ok("[{\"money\":\"200000\",\"list\":[]}]"));
        serve("Withdrawal.GetSceneWithdrawalConfig", CONFIG);
        serve("Dialog.JudgeUserDialogIsPop", ok("[{\"is_pop\":\"0\"}]"));
        CashOutTopicActivity a = open(1, "");
        assertTrue(await(() -> text(a, R.id.tv_cash_out_amount).endsWith("200000.00")));
        // With no account, the add-account row is shown.
        assertEquals(View.VISIBLE, a.findViewById(R.id.ll_add).getVisibility());

        EditText amount = a.findViewById(R.id.et_cash_out);
        amount.setText("12.34");
        // A third decimal is refused, so 12.345 stays 12.34.
        amount.append("5");
        assertEquals("12.34", amount.getText().toString());
        // 100001 is over the 100000 cap, so the new text is rejected and 12.34 kept.
        amount.setText("100001");
        assertEquals("12.34", amount.getText().toString());
        // "all" fills the cap, not the larger balance
        a.findViewById(R.id.tv_cash_out_all).performClick();
        // Written with two decimals like the balance line.
        assertEquals("100000.00", amount.getText().toString());
        // no account bound: nothing is sent
        a.findViewById(R.id.sl_cash_out).performClick();
        // The check runs on the client, and the add service is not served here.
        assertTrue(await(() -> "请先绑定一个可提现账户".equals(ShadowToast.getTextOfLatestToast())));
    }

    @Test
    public void groupTypeGoesThroughSpreadShowsTheGuideAndTheRefusal() {
        // Type 2 reads its balance from the Spread service instead of the Spell one.
        serve("Spread.GetUserWithdrawalInfo", ok("[{\"money\":\"80\",\"list\":[{\"id\":\"5\",\"type\":\"1\",\"nickname\":\"微信昵称\"}]}]"));
        serve("Withdrawal.GetSceneWithdrawalConfig", CONFIG);
        // is_pop 1 shows the guide over the page.
        serve("Dialog.JudgeUserDialogIsPop", ok("[{\"is_pop\":\"1\"}]"));
        serve("Spread.AddUserWithdrawal", failed(1001, "余额不足"));
        // Page "0" opens withdrawing for this type.
        CashOutTopicActivity a = open(2, "0");
        assertTrue(await(() -> a.findViewById(R.id.ll_tip).getVisibility() == View.VISIBLE));
        // The guide query names the window code it asks about.
        assertEquals("user_withdrawal_new_function_guidance", Backend.formOf("Dialog.JudgeUserDialogIsPop").get("module_windows_code"));
        // the group list of the config allows WeChat
        assertTrue(await(() -> "更换".equals(text(a, R.id.tv_change))));
        // Tapping the cover dismisses the guide.
        a.findViewById(R.id.view_cover).performClick();
        assertEquals(View.GONE, a.findViewById(R.id.ll_tip).getVisibility());

        ((EditText) a.findViewById(R.id.et_cash_out)).setText("10");
        a.findViewById(R.id.sl_cash_out).performClick();
        // The business error from the add call comes back as a toast of its message.
        assertTrue(await(() -> "余额不足".equals(ShadowToast.getTextOfLatestToast())));
        assertEquals("5", Backend.formOf("Spread.AddUserWithdrawal").get("id"));
        // After the refusal the form is still on screen.
        assertNotNull(a.findViewById(R.id.et_cash_out));
    }

    @Test
    public void waysListSetsADefaultAndDeletesACard() throws Exception {
        // Keeps the set-default tap below from being swallowed as a repeat.
        resetClickUtil();
        // Two ways: id 1 of type 1 marked default, and id 2, a card with a 16-digit number.
        serve("Withdrawal.GetUserBankCardList", ok("[{\"id\":\"1\",\"type\":\"1\",\"is_default\":\"1\",\"card_info\":{\"bank_name\":\"微信\",\"card_number\":\"wx_nick\"}},"
                + "{\"id\":\"2\",\"type\":\"2\",\"is_default\":\"0\",\"card_info\":{\"bank_name\":\"建设银行\",\"card_number\":\"6217000011112222\"}}]"));
        serve("Withdrawal.GetSceneWithdrawalConfig", CONFIG);
        serve("Withdrawal.EditUserBankCardDefault", ok("[]"));
        serve("Withdrawal.DelUserBankCard", ok("[]"));
        CashOutTopicActivity a = open(1, "1");
        RecyclerView list = a.findViewById(R.id.recycler_view);
        // the default WeChat way is ticked once the config allows WeChat
        assertTrue(await(() -> list.getAdapter().getItemCount() == 2
                && row(list, 0).itemView.findViewById(R.id.iv_select_tag).getVisibility() == View.VISIBLE));
        View card = row(list, 1).itemView;
        // Card numbers show in groups of four: 6217000011112222 becomes 6217 0000 1111 2222.
        assertEquals("6217 0000 1111 2222", ((TextView) card.findViewById(R.id.tv_account)).getText().toString());
        assertEquals("银行卡", ((TextView) card.findViewById(R.id.tv_type_title)).getText().toString());

        // Making card 2 the default sends its id.
        card.findViewById(R.id.sl_default_way).performClick();
        assertTrue(await(() -> "更换成功".equals(ShadowToast.getTextOfLatestToast())));
        assertEquals("2", Backend.formOf("Withdrawal.EditUserBankCardDefault").get("id"));

        // Manage mode swaps the button label and shows delete and unbind controls on the rows.
        a.findViewById(R.id.tv_manager).performClick();
        assertTrue(await(() -> "取消".equals(text(a, R.id.tv_manager))));
        // The row is fetched again after the switch rather than reusing the earlier holder.
        card = row(list, 1).itemView;
        assertEquals(View.VISIBLE, card.findViewById(R.id.ll_delete).getVisibility());
        assertEquals(View.VISIBLE, row(list, 0).itemView.findViewById(R.id.tv_unbind).getVisibility());
        card.findViewById(R.id.ll_delete).performClick();
        // The confirm dialog repeats the grouped number of the card being removed.
        assertEquals("6217 0000 1111 2222", ((TextView) dialogView(a, R.id.tv_account)).getText().toString());
        dialogView(a, R.id.tv_confirm).performClick();
        assertTrue(await(() -> "删除成功".equals(ShadowToast.getTextOfLatestToast())));
        // Confirming sends the delete for card 2.
        assertEquals("2", Backend.formOf("Withdrawal.DelUserBankCard").get("id"));
    }

    @Test
    public void recordsListAndDetailShowTheServedRows() {
        // Each row shows type_name, the money with a ¥ prefix, addTime after a label, and
        // stat_name.
        serve("Withdrawal.GetUserWithdrawalLists", ok("[{\"id\":\"31\",\"type\":\"2\",\"money\":\"50.00\",\"stat_name\":\"已到账\",\"addTime\":\"2024-05-01 10:00\",\"type_name\":\"银行卡提现\"},"
                + "{\"id\":\"32\",\"type\":\"1\",\"money\":\"8.00\",\"stat_name\":\"审核中\",\"addTime\":\"2024-05-03 09:00\",\"type_name\":\"微信提现\"}]"));
        serve("Spell.GetUserBalanceWithdrawalInfoById", ok("[{\"money\":\"50\",\"actual_money\":\"49.5\",\"service_fee\":\"0.5\",\"name\":\"建设银行\",\"pay_type\":\"2\","
                + "\"status\":\"1\",\"platform_status\":\"2\",\"arrive_time\":\"2024-05-02 12:00\",\"order_no\":\"W31\"}]"));
        // Page "2" is the records list, loaded from page p=1.
        CashOutTopicActivity a = open(1, "2");
        // rows counts adapter data only, so 2 means both served records.
        assertTrue(await(() -> rows(a) == 2));
        assertEquals("1", Backend.formOf("Withdrawal.GetUserWithdrawalLists").get("p"));
        View first = row(comList(a), 0).itemView;
        assertEquals("银行卡提现", ((TextView) first.findViewById(R.id.tv_name)).getText().toString());
        assertEquals("¥50.00", ((TextView) first.findViewById(R.id.tv_cash_out_amount)).getText().toString());
        assertEquals("提现时间：2024-05-01 10:00", ((TextView) first.findViewById(R.id.tv_cash_out_time)).getText().toString());
        assertEquals("审核中", ((TextView) row(comList(a), 1).itemView.findViewById(R.id.tv_status)).getText().toString());

        // Tapping a row looks its record up by id 31 and opens the detail.
        first.performClick();
        assertTrue(await(() -> "W31".equals(text(a, R.id.tv_order_no))));
        assertEquals("31", Backend.formOf("Spell.GetUserBalanceWithdrawalInfoById").get("id"));
        // Detail amounts get two decimals: 49.5 becomes ¥49.50 and 0.5 becomes ¥0.50.
        assertEquals("¥49.50", text(a, R.id.tv_arrive_amount));
        assertEquals("¥0.50", text(a, R.id.tv_service_fee));
        assertEquals("提现成功", text(a, R.id.tv_4));
        // With status 1 the confirm button is hidden.
        assertEquals(View.GONE, a.findViewById(R.id.sl_confirm).getVisibility());
    }

    @Test
    public void addingACardSendsItsFields() {
        // With no cards yet, the empty page and its add-card button show.
        serve("Withdrawal.GetUserBankCardList", ok("[]"));
        serve("Withdrawal.GetSceneWithdrawalConfig", CONFIG);
        serve("Bank.GetBankList", ok("[{\"id\":\"105\",\"name\":\"建设银行\",\"logo\":\"\"}]"));
        serve("Withdrawal.AddUserBankCardInfo", ok("[]"));
        CashOutTopicActivity a = open(1, "1");
        // Waits for the config reply, which decides whether the bank-card option is offered.
        assertTrue(await(() -> Backend.lastRequest("Withdrawal.GetSceneWithdrawalConfig") != null && a.findViewById(R.id.ll_bank_card_allow).getVisibility() == View.VISIBLE));
        a.findViewById(R.id.cash_out_way_empty_page_root_view).findViewById(R.id.sl_add_bank_card).performClick();
        idle();
        // no tap is taken before a whole number is typed
        assertFalse(a.findViewById(R.id.sl_commit).isClickable());
        EditText no = a.findViewById(R.id.et_bank_card_no);
        // The 16 digits typed show grouped by four.
        no.setText("6217000011112222");
        assertEquals("6217 0000 1111 2222", no.getText().toString());
        // A whole number enables commit, and tapping it moves on to the holder and bank, where it
        // is disabled again.
        assertTrue(a.findViewById(R.id.sl_commit).isClickable());
        a.findViewById(R.id.sl_commit).performClick();
        idle();
        // nor before the holder's name and the bank
        assertFalse(a.findViewById(R.id.sl_commit).isClickable());

        // The bank picker loads Bank.GetBankList into a list page, and picking row 0 fills in its
        // name.
        a.findViewById(R.id.tv_bank).performClick();
        idle();
        assertTrue(await(() -> rows(a) == 1));
        row(comList(a), 0).itemView.performClick();
        idle();
        assertEquals("建设银行", text(a, R.id.tv_bank));
        ((EditText) a.findViewById(R.id.et_user)).setText("张三");
        assertTrue(a.findViewById(R.id.sl_commit).isClickable());
        a.findViewById(R.id.sl_commit).performClick();
        assertTrue(await(() -> "绑定成功".equals(ShadowToast.getTextOfLatestToast())));

        Map<String, String> form = Backend.formOf("Withdrawal.AddUserBankCardInfo");
        assertEquals("105", form.get("bank_id"));
        assertEquals("建设银行", form.get("bank_name"));
        // The card number is sent without the grouping spaces.
        assertEquals("6217000011112222", form.get("card_number"));
        assertEquals("张三", form.get("card_holder"));
        // the bank list is signed over uid, token and time
        Map<String, String> bank = Backend.formOf("Bank.GetBankList");
        // bank_name goes out empty.
        assertEquals("", bank.get("bank_name"));
        // MD5 in lower case over the sorted time, token and uid pairs plus the fixed suffix; the
        // form's own time is reused so the expected value matches.
        assertEquals(EncryptUtils.encryptMD5ToString("time=" + bank.get("time") + "&token=tk7&uid=7&YOUR_SIGN_SECRET").toLowerCase(), bank.get("sign"));
        // back on the ways page
        assertTrue(await(() -> a.findViewById(R.id.tv_manager) != null));
    }

    @Test
    public void recognitionSendsThePictureAndFillsTheNumber() throws Exception {
        // The recognition reply carries a grouped number and bank id 102.
        serve("Withdrawal.CheckBankCardIdentify", ok("[{\"bank_name\":\"工商银行\",\"bank_id\":\"102\",\"bank_card_number\":\"6222 0200 1122 3344\",\"bank_card_type\":1}]"));
        // Page "4" is the add-card form with its photo entry.
        CashOutTopicActivity a = open(1, "4");
        // CAMERA is granted so the photo entry opens the capture screen.
        shadowOf(app()).grantPermissions(Manifest.permission.CAMERA);
        a.findViewById(R.id.ll_photo).performClick();
        TakeBankCardActivity take = launch(TakeBankCardActivity.class, nextStarted());

        // The gallery button starts the picture library's picker.
        take.findViewById(R.id.btn_gallery).performClick();
        assertTrue(nextStarted().getComponent().getClassName().startsWith("com.luck.picture.lib."));
        // the picker hands back its cropped picture
        File picture = new File(app().getCacheDir(), "card_crop.jpg");
        Bitmap bitmap = Bitmap.createBitmap(400, 300, Bitmap.Config.ARGB_8888);
        Random random = new Random(1);
        // The fixed seed 1 gives the same noise picture on every run.
        for (int x = 0; x < 400; x++) for (int y = 0; y < 300; y++) bitmap.setPixel(x, y, 0xFF000000 | random.nextInt(0xFFFFFF));
        try (FileOutputStream out = new FileOutputStream(picture)) {
            bitmap.compress(Bitmap.CompressFormat.JPEG, 100, out);
        }
        LocalMedia media = new LocalMedia();
        media.setCutPath(picture.getPath());
        // Calls the picker's static result listener directly with the cropped path, as the picker
        // does when it returns.
        PictureSelectionConfig.listener.onResult(Collections.singletonList(media));

        // The capture screen finishes once it has used the picture.
        assertTrue(await(take::isFinishing));
        // The picture is sent base64-encoded in card_img_base64.
        assertFalse(Backend.formOf("Withdrawal.CheckBankCardIdentify").get("card_img_base64").isEmpty());
        // the add-card form opens with the number grouped by four (the model's format keeps a trailing space)
        assertTrue(await(() -> "6222 0200 1122 3344 ".equals(text(a, R.id.et_bank_card_no))));
        assertEquals("工商银行", text(a, R.id.tv_bank));
    }

    @Test
    public void withoutTheCameraCaptureSaysSoAndARefusalCloses() {
        TakeBankCardActivity take = launch(TakeBankCardActivity.class);
        // Opening the capture screen asks for CAMERA first.
        assertEquals(Manifest.permission.CAMERA, shadowOf(take).getLastRequestedPermission().requestedPermissions[0]);
        // no capture use case is bound while the permission is unanswered
        take.findViewById(R.id.btn_take_picture).performClick();
        assertTrue(await(() -> "相机不存在".equals(ShadowToast.getTextOfLatestToast())));
        // No recognition request was sent.
        assertNull(Backend.lastRequest("Withdrawal.CheckBankCardIdentify"));

        take.onRequestPermissionsResult(123, new String[]{Manifest.permission.CAMERA}, new int[]{PackageManager.PERMISSION_DENIED});
        // A denied CAMERA result finishes the capture screen.
        assertTrue(take.isFinishing());
    }

}
