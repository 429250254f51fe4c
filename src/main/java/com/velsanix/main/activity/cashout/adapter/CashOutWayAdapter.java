/*
 * Builds each withdrawal-method row from CashOutWayUIBean and from live state read on every bind
 * from CashOutTopicViewModel. The view model's delete-mode flag decides whether WeChat rows show
 * unbind and bank-card rows show delete. Its WeChat and bank-card enable checks decide whether a
 * row is greyed with a ban label, and whether the default row gets a tick or a cross. Rows only
 * reflect changes to that state once they are bound again. Taps on the unbind, delete and
 * default-way views go to the adapter's child-click listener.
 */
package com.velsanix.main.activity.cashout.adapter;

import android.content.Context;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.core.content.ContextCompat;

import com.bumptech.glide.Glide;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.module.BaseLoadMoreModule;
import com.chad.library.adapter.base.module.LoadMoreModule;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.lihang.ShadowLayout;
import com.velsanix.main.R;
import com.velsanix.main.activity.cashout.CashOutTopicViewModel;
import com.velsanix.main.activity.cashout.bean.CashOutWayUIBean;

public class CashOutWayAdapter extends BaseQuickAdapter<CashOutWayUIBean, BaseViewHolder> implements LoadMoreModule {

    /**
     * Shared with the screen and only read here, through isDeleteMode, isWxUseEnable and
     * isBankCardUseEnable.
     */
    private CashOutTopicViewModel viewModel;

    public CashOutWayAdapter(Context context, CashOutTopicViewModel viewModel) {
        super(R.layout.main_item_rv_cash_out_way);

        this.viewModel = viewModel;

        // Registering these ids routes taps on them to the item-child click listener rather than
        // to the whole-row click.
        addChildClickViewIds(R.id.tv_unbind, R.id.ll_delete, R.id.sl_default_way);
    }

    @NonNull
    @Override
    public BaseLoadMoreModule addLoadMoreModule(@NonNull BaseQuickAdapter<?, ?> baseQuickAdapter) {
        // Supplies the load-more module that BaseQuickAdapter attaches because this adapter
        // implements LoadMoreModule. The module is built on this adapter, not on the argument
        // passed in.
        return new BaseLoadMoreModule(CashOutWayAdapter.this);
    }

    @Override
    protected void convert(BaseViewHolder baseViewHolder, CashOutWayUIBean item) {
        //默认选择布局
        ShadowLayout shadowLayout = baseViewHolder.getView(R.id.sl_default_way);
        //被禁用
        TextView tvBan = baseViewHolder.getView(R.id.tv_ban);
        //当前选项布局
        TextView tvSelectTitle = baseViewHolder.getView(R.id.tv_select_title);
        //银行卡or其他提现方式的标题布局
        TextView tvTypeTitle = baseViewHolder.getView(R.id.tv_type_title);
        //银行or 微信logo
        ImageView ivLogo = baseViewHolder.getView(R.id.iv_logo);
        //方式名称
        TextView tvName = baseViewHolder.getView(R.id.tv_name);
        //账户号码
        TextView tvAccount = baseViewHolder.getView(R.id.tv_account);
        //选中图标
        ImageView ivSelectTag = baseViewHolder.getView(R.id.iv_select_tag);
        ImageView ivSelectTag2 = baseViewHolder.getView(R.id.iv_select_tag_2);
        //解绑
        TextView tvUnbind = baseViewHolder.getView(R.id.tv_unbind);
        //删除
        LinearLayout llDelete = baseViewHolder.getView(R.id.ll_delete);

        tvName.setText(item.wayName);

        //删除模式
        Boolean isDeleteMode = viewModel.isDeleteMode.getValue();

        //是否是微信提现方式
        Boolean isWx = item.isWx();

        //账号
        if (item.isWx()) {
            tvAccount.setText(item.account);//设置微信账号
        } else {
            tvAccount.setText(item.getBankCardNoFormat());//设置银行卡账号，需要进行格式化
        }

        //logo
        Glide.with(ivLogo.getContext())
                .load(item.logo)
                .into(ivLogo);

        //设置title显示当前设定
        if (item.isDefault) {
            tvSelectTitle.setVisibility(View.VISIBLE);
        } else {
            tvSelectTitle.setVisibility(View.GONE);
        }

        //隐藏掉解绑和删除的功能，然后再对单独的提现方式进行设置
        tvUnbind.setVisibility(View.GONE);
        // Both buttons are reset first because holders are recycled. isDeleteMode is auto-unboxed
        // in the tests below, so the view model's LiveData must already hold a value when rows
        // bind.
        llDelete.setVisibility(View.GONE);

        //删除模式 微信账号显示  解绑
        if (isDeleteMode && isWx) {
            tvUnbind.setVisibility(View.VISIBLE);
        }

        //删除模式 不是微信 银行卡 显示删除
        if (isDeleteMode && !isWx) {
            llDelete.setVisibility(View.VISIBLE);
        }

        //其他提现方式标题
        tvTypeTitle.setVisibility(View.VISIBLE);
        // The type title shows only for a non-default row at layout position 1. Its text depends
        // on row 0: "银行卡" when row 0 is WeChat, "其他提现方式" otherwise. For example, with [WeChat
        // default, card A, card B], card A shows "银行卡" and card B shows no title.
        if (!item.isDefault && baseViewHolder.getLayoutPosition() > 0) {
            // The position is greater than 0 here, so index position - 1 is at least 0 and stays
            // within getData().
            CashOutWayUIBean itemBefore = getData().get(baseViewHolder.getLayoutPosition() - 1);

            if (baseViewHolder.getLayoutPosition() == 1) {
                if (itemBefore.isWx()) {
                    tvTypeTitle.setText("银行卡");
                } else {
                    tvTypeTitle.setText("其他提现方式");
                }
            } else {
                tvTypeTitle.setVisibility(View.GONE);
            }
        } else {
            tvTypeTitle.setVisibility(View.GONE);
        }

        //被禁用 样式
        if ((item.isWx() && viewModel.isWxUseEnable()) || (!item.isWx() && viewModel.isBankCardUseEnable())) {
            // A WeChat row is usable when isWxUseEnable is true. Every other row is usable when
            // isBankCardUseEnable is true. Usable rows get a white card and hide the ban label;
            // the others turn grey e5e5e5 and show it.
            shadowLayout.setLayoutBackground(ContextCompat.getColor(shadowLayout.getContext(), R.color.color_white));
            tvBan.setVisibility(View.GONE);
        } else {
            shadowLayout.setLayoutBackground(ContextCompat.getColor(shadowLayout.getContext(), R.color.color_gray_e5e5e5));
            tvBan.setVisibility(View.VISIBLE);
        }


        //默认不显示选中状态
        ivSelectTag.setVisibility(View.GONE);
        // Both marks are cleared before the checks below, so a recycled holder never keeps an
        // earlier row's tick or cross.
        ivSelectTag2.setVisibility(View.GONE);

        //默认方式且不在删除模式
        Boolean isSelectedBefore = false;

        // Only the default row outside delete mode can carry a mark. In delete mode no row shows a
        // tick or a cross.
        if (item.isDefault && !viewModel.isDeleteMode.getValue()) {
            isSelectedBefore = true;
        }

        // For the default row: a tick when its kind is enabled, a cross when it is not. For
        // example, a default bank card with bank cards disabled gets the cross.
        Boolean isWxSelected = isSelectedBefore && item.isWx() && viewModel.isWxUseEnable();
        Boolean isBankCardSelected = isSelectedBefore && !item.isWx() && viewModel.isBankCardUseEnable();

        //状态 - 选中或者高亮
        if (isWxSelected || isBankCardSelected) {//可被使用
            ivSelectTag.setVisibility(View.VISIBLE);//打勾
        } else {//不被使用
            if (isSelectedBefore) {//前置选中
                ivSelectTag2.setVisibility(View.VISIBLE);//打X
            }
        }

        //状态 - 默认方式：可被使用打勾，否则打X
        if (item.isDefault && !viewModel.isDeleteMode.getValue()) {
            // This block sets the same two marks by the same rule as the block above, so a change
            // to the rule has to be made in both.
            if (item.isWx()) {
                if (viewModel.isWxUseEnable()) {
                    ivSelectTag.setVisibility(View.VISIBLE);
                } else {
                    ivSelectTag2.setVisibility(View.VISIBLE);
                }
            } else if (!item.isWx()) {
                if (viewModel.isBankCardUseEnable()) {
                    ivSelectTag.setVisibility(View.VISIBLE);
                } else {
                    ivSelectTag2.setVisibility(View.VISIBLE);
                }
            }
        }

    }
}
