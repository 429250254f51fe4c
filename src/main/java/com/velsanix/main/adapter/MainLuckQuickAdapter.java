/*
 * Lists quick-draw prizes under a single header row, built from one LuckHomeQuicklyBean passed to
 * the constructor. Position 0 is the header, and every later position n shows prize n - 1 of a
 * copy of the bean's list. The header fills its avatars and sign-up count from that same bean when
 * it is constructed, and a tap opens the quick-draw list screen. Each prize row shows its cover,
 * title, join percentage and cost, and a tap routes to that prize's detail page.
 */
package com.velsanix.main.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;

import com.velsanix.common.Router.RouteUtil;
import com.velsanix.common.glide.ImgLoader;
import com.velsanix.common.utils.NumberUtil;
import com.velsanix.main.R;
import com.velsanix.main.activity.luck.LuckQuickListActivity;
import com.velsanix.main.bean.LuckHomeQuicklyBean;
import com.velsanix.main.widget.ProgressView;
import com.velsanix.main.widget.item.HeadsItemView;

import java.util.ArrayList;
import java.util.List;

/***
 * Luck首页-快开抽奖适配器
 */
public class MainLuckQuickAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {

    /**
     * Type 0 is reserved for the header at position 0; all other positions use type 1.
     */
    private static final int VIEW_TYPE_HEAD = 0;
    private static final int VIEW_TYPE_NORMAL = 1;
    private Context mContext;
    /**
     * Holds the prize entries shown below the header; filled once in the constructor and never
     * changed afterwards.
     */
    private List<LuckHomeQuicklyBean.LuckRecommend> list;
    /**
     * Also read by HeadVh's constructor, so it must be set before any header holder is created.
     */
    private LuckHomeQuicklyBean data;

    /**
     * data and its getList() must be non-null; the entries are copied into the adapter's own list,
     * so later changes to the bean's list object do not reach this adapter.
     */
    public MainLuckQuickAdapter(Context mContext, LuckHomeQuicklyBean data) {
        list = new ArrayList<>();
        this.mContext = mContext;
        this.data = data;
        list.clear();
        list.addAll(data.getList());
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        switch (viewType) {
            case VIEW_TYPE_HEAD:
                View head_view = LayoutInflater.from(mContext).inflate(R.layout.item_main_luck_quick_head, parent, false);
                return new HeadVh(head_view);
            case VIEW_TYPE_NORMAL:
                View view = LayoutInflater.from(mContext).inflate(R.layout.item_main_luck_quick_item, parent, false);
                return new Vh(view);
            default:
                View mView = LayoutInflater.from(mContext).inflate(R.layout.item_main_luck_quick_item, parent, false);
                return new Vh(mView);
        }
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        // The header holder needs no binding; prize rows shift by one, so position 1 shows list
        // index 0.
        if (holder instanceof Vh) {
            ((Vh) holder).setData(list.get(position - 1));
        }
    }

    @Override
    public int getItemCount() {
        // One extra row for the header; an empty prize list still yields one row.
        return list.size() + 1;
    }

    @Override
    public int getItemViewType(int position) {
        if (position == 0) {
            return VIEW_TYPE_HEAD;
        } else {
            return VIEW_TYPE_NORMAL;
        }
    }

    class Vh extends RecyclerView.ViewHolder {
        private ImageView iv_award_cover;
        private TextView tv_name;
        private ProgressView progress_view;
        private TextView tv_rate;
        private TextView tv_score;

        public Vh(View itemView) {
            super(itemView);
            iv_award_cover = itemView.findViewById(R.id.iv_award_cover);
            tv_name = itemView.findViewById(R.id.tv_name);
            progress_view = itemView.findViewById(R.id.progress_view);
            tv_rate = itemView.findViewById(R.id.tv_rate);
            tv_score = itemView.findViewById(R.id.tv_score);
        }

        void setData(LuckHomeQuicklyBean.LuckRecommend data) {
            // Whole percentage, truncated: 37 joiners of a 50 limit gives 74. It is not clamped to
            // 100. A zero limit gives 0.
            int progress = NumberUtil.toDouble(data.getLimit_joiner()) == 0 ? 0 : Double.valueOf(NumberUtil.toDouble(data.getTotal_joiner())
                    / NumberUtil.toDouble(data.getLimit_joiner()) * 100)
                    .intValue(); // 百分比

            ImgLoader.display(mContext, data.getCover(), iv_award_cover);
            tv_name.setText(data.getTitle());
            // The "%%" prints a literal percent sign, so a progress of 74 shows as "74%".
            tv_rate.setText(String.format("%s%%",progress));
            progress_view.setData(progress);
            tv_score.setText(data.getExpenses());

            // A fresh listener is set on every bind, so a recycled row always routes to the prize
            // it currently shows.
            itemView.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    RouteUtil.forwardLuckDetail(data.getId());
                }
            });


        }


    }

    /**
     * Binds in its constructor rather than in onBindViewHolder, so the header reflects the
     * adapter's data as it was when the holder was created.
     */
    class HeadVh extends RecyclerView.ViewHolder {
        private ConstraintLayout cl_head;
        private HeadsItemView heads_item_view;
        private TextView tv_join_number;

        public HeadVh(View itemView) {
            super(itemView);
            cl_head = itemView.findViewById(R.id.cl_head);
            heads_item_view = itemView.findViewById(R.id.heads_item_view);
            tv_join_number = itemView.findViewById(R.id.tv_join_number);

            heads_item_view.setData(data.getThree_user());
            // The sign-up count is inserted as-is before the fixed suffix, e.g. 12 gives "12人报名中".
            tv_join_number.setText(String.format("%s人报名中",data.getSign_count()));

            cl_head.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    LuckQuickListActivity.forward(mContext);
                }
            });

        }
    }
}
