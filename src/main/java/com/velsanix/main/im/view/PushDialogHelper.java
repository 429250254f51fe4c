/*
 * Drains the stored push queues and turns each queued record into a dialog. checkLucky shows one
 * AwardGetDialog per lucky-draw record for a logged-in user. checkGroup maps each join-group
 * record's pushType to a success dialog, a completed or overtime dialog, or a fruit dialog. Both
 * read the whole queue on the calling thread and clear it right after, so each record is shown at
 * most once.
 */
package com.velsanix.main.im.view;

import android.content.Context;

import androidx.appcompat.app.AppCompatActivity;
import androidx.fragment.app.FragmentManager;

import com.velsanix.common.LoginStatusHelper;
import com.velsanix.main.dialog.AwardGetDialog;
import com.velsanix.main.im.IMPresenter;
import com.velsanix.main.im.PushType;
import com.velsanix.main.im.joingroup.JoinGroupBean;
import com.velsanix.main.im.joingroup.view.FruitDialogShower;
import com.velsanix.main.im.joingroup.view.JoinGroupSucDialog;
import com.velsanix.main.im.joingroup.view.JoinGroupSucDialogOther;
import com.velsanix.main.im.luckdraw.LuckyDrawBean;

import java.util.List;

public class PushDialogHelper {
    AppCompatActivity context;
    AwardGetDialog dialog = null;
    JoinGroupSucDialog joinGroupSucDialog = null;

    public PushDialogHelper(AppCompatActivity entryActivity) {
        context = entryActivity;
    }

    /**
     * 只检测抽奖
     */
    public void checkLucky(Context context) {
        // When logged out it returns before reading anything, so queued draws stay stored for a
        // later check.
        if(!LoginStatusHelper.isLogin()){
            return;
        }
        List<LuckyDrawBean> all = IMPresenter.getInstance().getLuckyDrawPushProvider().obtainAll();
        IMPresenter.getInstance().getLuckyDrawPushProvider().clean();
        for (LuckyDrawBean one : all) {
            // The context parameter, not the activity field, is used to build each dialog, and
            // every record gets its own dialog shown at once.
            AwardGetDialog awardGetDialog = new AwardGetDialog(context);
            awardGetDialog.setInfo(one.getCover(),one.getTitle(),one.getLevelTitle());
            awardGetDialog.show();
        }
    }

    /**
     * 只检测拼团
     */
    public void checkGroup(FragmentManager fragmentManager) {
        // Unlike checkLucky, there is no login check here.
        List<JoinGroupBean> all =
                IMPresenter.getInstance().getJoinGroupPushProvider().obtainAll();
        IMPresenter.getInstance().getJoinGroupPushProvider().clean();
        for (JoinGroupBean one : all) {
            // A record whose pushType matches none of these branches is dropped without any
            // dialog, because the queue has already been cleared.
            if(one.pushType==PushType.SELLER_IN){
                JoinGroupSucDialog dialog=new JoinGroupSucDialog();
                dialog.setData(one.getTitle(),one.getCover());
                // The cover URL doubles as the fragment tag, so two records with the same cover
                // share a tag.
                dialog.show(fragmentManager,one.getCover());
            }else if(one.pushType==PushType.SPELL_COMPLETE){
                JoinGroupSucDialogOther dialog=new JoinGroupSucDialogOther();
                dialog.setData("拼团已完成",one.getTitle(),one.getCover(),"未拼中商品");
                dialog.show(fragmentManager,one.getCover());
            }else if(one.pushType==PushType.SPELL_OVERTIME){
                JoinGroupSucDialogOther dialog=new JoinGroupSucDialogOther();
                dialog.setData("拼团已超时",one.getTitle(),one.getCover(),"拼团失败");
                dialog.show(fragmentManager,one.getCover());
            }else if(one.pushType==PushType.SPELL_FRUIT_IN){
                // Only SPELL_FRUIT_IN passes true and so links to the fruit list; the other two
                // fruit cases get the restyled dialog and the web page.
                FruitDialogShower.showFruitDialog(fragmentManager,true,"拼中了！",one.getTitle());
            }else if(one.pushType==PushType.SPELL_FRUIT_COMPLETE){
                FruitDialogShower.showFruitDialog(fragmentManager,false,"已退款",one.getTitle());
            }else if(one.pushType==PushType.SPELL_FRUIT_OVERTIME){
                FruitDialogShower.showFruitDialog(fragmentManager,false,"拼团失败",one.getTitle());
            }
        }
    }
}
