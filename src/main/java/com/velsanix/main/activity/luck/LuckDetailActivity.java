/*
 * Shows one lucky-draw item, using the id passed in the "ID" extra. The details request and the
 * first page of user feeds start together. Whichever finishes second builds the adapter with both
 * results, because each callback returns early while the other result is still null. Joining the
 * draw spends score, stores the new coin count, shows the issued lucky number and reloads the
 * details when that dialog closes. The top bar fades in as the list scrolls, and a score notice
 * appears at most once per calendar day unless the user turned it off.
 */
package com.velsanix.main.activity.luck;

import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;

import androidx.lifecycle.LifecycleOwner;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.blankj.utilcode.util.TimeUtils;
import com.google.gson.Gson;
import com.lib.mvvm.log.XMLog;
import com.lib.mvvm.mvvm.MvvmActivity;
import com.lib.mvvm.mvvm.rxasync.RxBinding;
import com.lib.mvvm.mvvm.rxasync.RxjavaExecutor;
import com.lib.mvvm.other.ToastUtilXM;
import com.velsanix.common.CommonAppConfig;
import com.velsanix.common.LoginStatusHelper;
import com.velsanix.common.Router.RouteUtil;
import com.velsanix.common.ShiShiShare;
import com.velsanix.common.bean.UserBean;
import com.velsanix.common.http.HttpCallback;
import com.velsanix.common.utils.DpUtil;
import com.velsanix.common.utils.SpUtil;
import com.velsanix.main.R;
import com.velsanix.main.adapter.LuckDetailAdapter;
import com.velsanix.main.bean.LuckDetailBean;
import com.velsanix.main.bean.LuckDetailHotBean;
import com.velsanix.main.bean.LuckJoinResultBean;
import com.velsanix.main.databinding.MainActivityLuckDetailBinding;
import com.velsanix.main.dialog.LuckNumberCreateDialog;
import com.velsanix.main.dialog.ScoreExpendDialog;
import com.velsanix.main.dialog.ScoreNotEnoughDialog;
import com.velsanix.main.event.ScoreFreshEvent;
import com.velsanix.main.http.MainLuckHttpUtil;

import java.text.SimpleDateFormat;
import java.util.List;

import org.greenrobot.eventbus.EventBus;

public class LuckDetailActivity extends MvvmActivity<MainActivityLuckDetailBinding, LuckDetailViewModel> {
	private LuckDetailAdapter adapter;

	/**
	 * The id goes under "ID", which init reads back into the id field.
	 */
	public static void forward(Context context, String id) {
		Intent intent = new Intent(context, LuckDetailActivity.class);
		intent.putExtra("ID", id);
		context.startActivity(intent);
	}

	@Override
	public Class<LuckDetailViewModel> onBindBaseViewMode() {
		return LuckDetailViewModel.class;
	}

	@Override
	public void bindData() {
		RxBinding.bindClick5(bind.ivBackToolbar, view -> finish());
		RxBinding.bindClick5(bind.llLuckMyLuck, view -> {
			if (!LoginStatusHelper.isLogin()) {
				RouteUtil.forwardLogin();
			} else {
				LuckMyListActivity.forward(mContext, 1);
			}
		});

		RxBinding.bindClick5(bind.llService, view -> {
			if (!LoginStatusHelper.isLogin()) {
				RouteUtil.forwardLogin();
			} else {
				RouteUtil.forwardNavBarWebView(CommonAppConfig.getProductHost() + "/portal/page/index?id=5");
			}
		});
		//抽奖
		RxBinding.bindClick5(bind.ivDraw, view -> {
			if (!LoginStatusHelper.isLogin()) {
				RouteUtil.forwardLogin();
			} else {
				// Joining is offered only for signStatus "1" or "2". Status "3", any other status,
				// or details not loaded yet make the tap do nothing.
				if (data != null && (data.signStatus.equals("1") || data.signStatus.equals("2"))) {
					joinLuck();
				}
			}
		});


		//分享
		RxBinding.bindClick5(bind.ivShare, view -> {
			if (data == null) {
				return;
			}
			// Sharing needs the loaded details for the cover and title, so taps before they arrive
			// are ignored.
			ShiShiShare.shareGoodsToWxMin2(mContext, id, data.cover, data.title);
		});
		RxBinding.bindClick5(bind.ivShareToolbar, view -> {
			if (data == null) {
				return;
			}
			ShiShiShare.shareGoodsToWxMin2(mContext, id, data.cover, data.title);
		});


		// Both requests start at the same time, so either one may finish first.
		getLuckDetail(id);
		getFeedsList();

	}

	@Override
	public void init() {

		id = getIntent().getStringExtra("ID");
		paddingStatusBar(bind.flTop);

		if (LoginStatusHelper.isLogin()) {
			bind.tvFruitToolbar.setText(CommonAppConfig.getInstance().getUserBean().getCoin());
			bind.tvFruit.setText(CommonAppConfig.getInstance().getUserBean().getCoin());
		}

		//布局方式
		LinearLayoutManager linearLayoutManager = new LinearLayoutManager(this);
		bind.recyclerView.setLayoutManager(linearLayoutManager);
		linearLayoutManager.setInitialPrefetchItemCount(10);
		// Alpha follows the scroll offset over a 175dp span. If 175dp is 525px, an offset of 262px
		// gives an alpha of about 0.5, and 525px or more gives 1.
		bind.recyclerView.addOnScrollListener(new RecyclerView.OnScrollListener() {
			@Override
			public void onScrolled(RecyclerView recyclerView, int dx, int dy) {
				super.onScrolled(recyclerView, dx, dy);
				int offSet = recyclerView.computeVerticalScrollOffset();//向上滑动，则返回值递增；向下滑动，返回值递减；
				int totalOffset = DpUtil.dp2px(175);//这里就算做标题栏高度

				if (offSet <= 0) {
					bind.flTop.setAlpha(0);
					bind.rlToolbar.setAlpha(0);
				} else if (offSet > 0 && offSet < totalOffset) {
					float percent = (float) offSet / totalOffset * 1.0f;
					bind.flTop.setAlpha(percent);
					bind.rlToolbar.setAlpha(percent);
				} else {
					bind.flTop.setAlpha(1);
					bind.rlToolbar.setAlpha(1);
				}

			}
		});


	}

	@Override
	public int onBindLayout() {
		return R.layout.main_activity_luck_detail;
	}

	@Override
	public void onResume() {
		super.onResume();
		if (LoginStatusHelper.isLogin()) {
			bind.tvFruitToolbar.setText(CommonAppConfig.getInstance().getUserBean().getCoin());
			bind.tvFruit.setText(CommonAppConfig.getInstance().getUserBean().getCoin());
		}
		// If the stored flag is "1", the score notice is never shown. Otherwise the date of the
		// last showing is compared with today's, in yyyy-MM-dd form, so the notice appears at most
		// once per day.
		String is_tip_cancel = SpUtil.getInstance().getStringValue("score_expend_tip_cancel");
		if (is_tip_cancel.equals("1")) {
			return;
		}
		String time = SpUtil.getInstance().getStringValue("score_expend_dialog_show_time");
		if (!TimeUtils.getNowString(format).equals(time)) {
			new ScoreExpendDialog(mContext).show();
			SpUtil.getInstance().setStringValue("score_expend_dialog_show_time", TimeUtils.getNowString(format));
		}
	}


	/**
	 * Null until getLuckDetail succeeds; the share and draw handlers check for this.
	 */
	public LuckDetailBean data;
	public String id;
	/**
	 * Day-level pattern, so the saved showing time changes only when the date changes.
	 */
	private SimpleDateFormat format = new SimpleDateFormat("yyyy-MM-dd");


	private void getLuckDetail(String id) {//商品详情
		// The lambda parameter data hides the field, so the field is set through this.data.
		RxjavaExecutor.doBackToMain(this, () -> viewModel.getLuckDetail(id), data -> {
			this.data = data;

			if (LoginStatusHelper.isLogin()) {
				bind.tvFruitToolbar.setText(CommonAppConfig.getInstance().getUserBean().getCoin());
				bind.tvFruit.setText(CommonAppConfig.getInstance().getUserBean().getCoin());
			}
			// Any status other than "1", "2" or "3" leaves the current draw image in place.
			switch (data.signStatus) {
				case "1"://立即参与
					bind.ivDraw.setImageResource(R.mipmap.shi_yi_xia);
					break;
				case "2"://再试一次
					bind.ivDraw.setImageResource(R.mipmap.zai_shi_yi_ci);
					break;
				case "3"://等待揭晓
					bind.ivDraw.setImageResource(R.mipmap.deng_dai_kai_jiang);
					break;
			}

			// The adapter needs the feeds as well, so if they have not arrived yet, getFeedsList
			// builds it instead. Each reload, such as the one after joining, replaces the adapter.
			if (feedsList == null) {
				return;
			}
			adapter = new LuckDetailAdapter(this, data, feedsList);
			bind.recyclerView.setAdapter(adapter);
		}, e -> {
			XMLog.e("getLuckDetail", e);
			ToastUtilXM.show(e.getMessage());
		});
	}


	private List<LuckDetailHotBean> feedsList = null;

	private void getFeedsList() {//商品详情-用户晒单
		// Only page 0 is requested. This needs mContext to be a LifecycleOwner, or the cast fails.
		RxjavaExecutor.doBackToMain((LifecycleOwner) mContext, () -> viewModel.getFeedsList(id, 0), feedsList -> {
			this.feedsList = feedsList;
			// The adapter waits for the details; getLuckDetail builds it once they arrive.
			if (data == null) {
				return;
			}
			adapter = new LuckDetailAdapter(this, data, this.feedsList);
			bind.recyclerView.setAdapter(adapter);
		}, e -> {
			XMLog.e("getFeedsList", e);
			ToastUtilXM.show(e.getMessage());
		});
	}


	private void joinLuck() {//立即参与
		MainLuckHttpUtil.joinLuck(id, new HttpCallback() {
			@Override
			public void onSuccess(int code, String msg, String[] info) {
				// A refused join (any code but 0 and 10110) carries no result: its message is shown.
				if (code != 0) {
					ToastUtilXM.show(msg);
					return;
				}
				Gson gson = new Gson();
				// info[0] holds the join result as JSON. Its score becomes the user's coin, the
				// user is saved under "userInfo", and a ScoreFreshEvent is posted so other screens
				// refresh their score.
				LuckJoinResultBean resultBean = gson.fromJson(info[0], LuckJoinResultBean.class);
				UserBean userBean = CommonAppConfig.getInstance().getUserBean();
				userBean.setCoin(resultBean.getScore());
				SpUtil.getInstance().setStringValue("userInfo", gson.toJson(userBean));
				EventBus.getDefault().post(new ScoreFreshEvent());
				LuckNumberCreateDialog dialog = new LuckNumberCreateDialog(mContext,
						resultBean.getLucky_no());
				dialog.setOnDismissListener(new DialogInterface.OnDismissListener() {
					@Override
					public void onDismiss(DialogInterface dialog) {
						// Reloads the details so the draw image shows the status after joining.
						getLuckDetail(id);
					}
				});
				dialog.show();
			}

			@Override
			public void onError_10110(String msg, String[] info) {
				super.onError_10110(msg, info);
				ScoreNotEnoughDialog dialog = new ScoreNotEnoughDialog(mContext);
				dialog.show();
			}
		});
	}


}
