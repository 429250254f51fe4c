/*
 * Shows home-page mall categories as icon-and-name cells, built from the list handed to
 * RefreshAdapter. Each cell stores its CateBean as the view tag, and a single shared click
 * listener reads the tag back to decide where to go. Type "1" opens the category's mall page. Type
 * "2" switches on the jump key, which can open a screen, post a main-tab index on LiveDataBus or
 * require login first.
 */
package com.velsanix.main.adapter;

import android.content.Context;
import android.text.TextUtils;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.lib.mvvm.livedata.LiveDataBus;
import com.velsanix.common.CommonAppConfig;
import com.velsanix.common.H5;
import com.velsanix.common.LoginStatusHelper;
import com.velsanix.common.Router.RouteUtil;
import com.velsanix.common.adapter.RefreshAdapter;
import com.velsanix.common.glide.ImgLoader;
import com.velsanix.main.R;
import com.velsanix.main.activity.home.MainHomeBean;
import com.velsanix.main.activity.main.MallClassActivity;
import com.velsanix.main.activity.main.NewUserActivity;
import com.velsanix.main.activity.promotion.PromotionSummaryActivity;

import java.util.List;

public class MainMallClassAdapter extends RefreshAdapter<MainHomeBean.CateBean> {


    public MainMallClassAdapter(Context context, List<MainHomeBean.CateBean> list) {
        super(context,list);
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // Uses one layout for every item; mInflater comes from RefreshAdapter.
        return new Vh(mInflater.inflate(R.layout.item_main_mall_class,parent,false));
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        ((Vh)holder).setData(mList.get(position));
    }

    class Vh extends RecyclerView.ViewHolder{

        ImageView mIcon;
        TextView mName;

        public Vh(View itemView) {
            super(itemView);
            mIcon = (ImageView)itemView.findViewById(R.id.icon);
            mName = (TextView)itemView.findViewById(R.id.name);
            // All cells share one listener, which finds its data through the view tag set in
            // setData rather than through a position.
            itemView.setOnClickListener(mOnClickListener);
        }

        void setData(MainHomeBean.CateBean bean){
            // The tag must be set on every bind, because the shared listener reads it to know
            // which category was tapped.
            itemView.setTag(bean);
            ImgLoader.display(mContext, bean.getGc_icon(), mIcon);
            mName.setText(bean.getGc_name());
        }
    }

    private View.OnClickListener mOnClickListener =new View.OnClickListener() {
        @Override
        public void onClick(View view) {
            MainHomeBean.CateBean bean = (MainHomeBean.CateBean) view.getTag();
            // Both type and jump must be non-empty, even for type "1", which uses neither jump nor
            // anything else but gc_name and gc_id.
            if (TextUtils.isEmpty(bean.getType())||TextUtils.isEmpty(bean.getJump())){
                return;
            }
            // Any type other than "1" or "2", and any jump key not listed below, does nothing.
            if (bean.getType().equals("1")){
                MallClassActivity.forward(mContext,bean.getGc_name(),bean.getGc_id());
            }else if (bean.getType().equals("2")){
                switch (bean.getJump()){
                    case "shihsi_blind_box":
                        //盲抽
                        RouteUtil.forwardBoxList();
                        break;
                    case "shishi_shibao_draw":
                        // Posts tab index 3 to whatever observes "switch_main_tab_position";
                        // postValue delivers it on the main thread.
                        LiveDataBus.get().with("switch_main_tab_position", Integer.class).postValue(3);
                        break;
                    case "shishi_new_free_draw":
                        //新人抽选
                        NewUserActivity.forward(mContext);
                        break;
                    case "shishi_bipin":
                        //比拼
                        if (!LoginStatusHelper.isLogin()){
                            RouteUtil.forwardLogin();
                            return;
                        }
                        RouteUtil.forward("/main/pinActivity");
                        break;
                    case "shishi_goods_spell":
                        //拼团
                        LiveDataBus.get().with("switch_main_tab_position", Integer.class).postValue(2);
                        break;
                    case "shihsi_fruit_exchange":
                        //果实兑换
                        RouteUtil.forward("/main/FruitsExchange");
                        break;
                    case "shishi_group":
                        if (!LoginStatusHelper.isLogin()){
                            RouteUtil.forwardLogin();
                            return;
                        }else {
                            // A logged-in user already in a group sees the promotion summary;
                            // otherwise the team-creation web page opens, with the host prefixed
                            // and parameters added by H5.addParams.
                            if (LoginStatusHelper.isSignGroup()){
                                PromotionSummaryActivity.forward(mContext);
                            }else {
                                RouteUtil.forwardNavBarWebView(H5.addParams(CommonAppConfig.getHost() + "/portal/user/createTeam?",mContext));
                            }
                            return;
                        }
                }
            }
        }
    };
}
