/*
 * Shows the latest lucky digit for each of seven cities, along with its draw date, and gives
 * access to the rules. The constructor binds seven identical city rows, fixes their names, wires
 * the clicks and starts the request at once. getLuckNumber fetches the city data asynchronously
 * and passes it to setData, which fills the digits only when the bean reports complete data. The
 * number area and the number-rule area both open the same dialog, while the rule area opens a web
 * page.
 */
package com.velsanix.main.viewholder;

import android.content.Context;
import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.alibaba.fastjson.JSONObject;
import com.google.gson.Gson;
import com.lib.mvvm.mvvm.rxasync.RxBinding;
import com.lib.mvvm.other.ToastUtilXM;
import com.velsanix.common.CommonAppConfig;
import com.velsanix.common.H5;
import com.velsanix.common.Router.RouteUtil;
import com.velsanix.common.http.HttpCallback;
import com.velsanix.main.R;
import com.velsanix.main.bean.pirze.LuckNumberCityBean;
import com.velsanix.main.dialog.LuckNumberOpenDialog;
import com.velsanix.mall.http.MallHttpUtil;

public class MainLuckNumberViewHolder extends RecyclerView.ViewHolder {

    private Context mContext;

    private TextView tvDate;
    private TextView cityName1, cityName2, cityName3, cityName4, cityName5, cityName6, cityName7;

    private TextView cityNumber1, cityNumber2, cityNumber3, cityNumber4, cityNumber5, cityNumber6, cityNumber7;

    private View slNumberRule, slRule, llNumber;

    public MainLuckNumberViewHolder(Context context, View convertView) {
        super(convertView);
        mContext = context;

        slNumberRule = convertView.findViewById(R.id.sl_number_rule);
        slRule = convertView.findViewById(R.id.sl_rule);
        llNumber = convertView.findViewById(R.id.ll_number);

        tvDate = convertView.findViewById(R.id.tv_date);

        // Each city row reuses the same included layout, so its name and number views are looked
        // up inside that row rather than across the whole item.
        View llCity1 = convertView.findViewById(R.id.layout_city_1);

        cityName1 = llCity1.findViewById(R.id.tv_city_name);
        View llCity2 = convertView.findViewById(R.id.layout_city_2);
        cityName2 = llCity2.findViewById(R.id.tv_city_name);
        View llCity3 = convertView.findViewById(R.id.layout_city_3);
        cityName3 = llCity3.findViewById(R.id.tv_city_name);
        View llCity4 = convertView.findViewById(R.id.layout_city_4);
        cityName4 = llCity4.findViewById(R.id.tv_city_name);
        View llCity5 = convertView.findViewById(R.id.layout_city_5);
        cityName5 = llCity5.findViewById(R.id.tv_city_name);
        View llCity6 = convertView.findViewById(R.id.layout_city_6);
        cityName6 = llCity6.findViewById(R.id.tv_city_name);
        View llCity7 = convertView.findViewById(R.id.layout_city_7);
        cityName7 = llCity7.findViewById(R.id.tv_city_name);

        cityNumber1 = llCity1.findViewById(R.id.tv_city_number);
        cityNumber2 = llCity2.findViewById(R.id.tv_city_number);
        cityNumber3 = llCity3.findViewById(R.id.tv_city_number);
        cityNumber4 = llCity4.findViewById(R.id.tv_city_number);
        cityNumber5 = llCity5.findViewById(R.id.tv_city_number);
        cityNumber6 = llCity6.findViewById(R.id.tv_city_number);
        cityNumber7 = llCity7.findViewById(R.id.tv_city_number);

        // The city labels are fixed here, and setData fills the numbers in the same order, from
        // row 1 to row 7.
        cityName1.setText("北京");
        cityName2.setText("上海");
        cityName3.setText("广州");
        cityName4.setText("深圳");
        cityName5.setText("苏州");
        cityName6.setText("杭州");
        cityName7.setText("成都");

        RxBinding.bindClick5(slNumberRule, view -> showLuckDialog());
        // Opens the rules page on the configured host, with parameters added by H5.addParams using
        // this holder's context.
        RxBinding.bindClick5(slRule, view -> RouteUtil.forwardWebView(H5.addParams(String.format(CommonAppConfig.getHost() +
                "/appapi/draw_activity/info#/pages/rules/rules?"),mContext)));
        RxBinding.bindClick5(llNumber, view -> showLuckDialog());
        // The request starts as soon as the holder is built, so the digits appear when the
        // response arrives rather than when data is bound.
        getLuckNumber();
    }

    private void showLuckDialog() {
        // A new dialog is created on each click, and its close button only dismisses that dialog.
        LuckNumberOpenDialog dialog = new LuckNumberOpenDialog(mContext);
        dialog.setOnDialogCloseClickListener(new LuckNumberOpenDialog.OnDialogCloseClickListener() {
            @Override
            public void closeClickListener() {
                dialog.dismiss();
            }
        });
        dialog.show();
    }

    /**
     * 返回拥堵指数
     */
    private void getLuckNumber() {

        MallHttpUtil.getCityCongestionIdx(new HttpCallback() {
            @Override
            public void onSuccess(int code, String msg, String[] info) {

                // A non-zero code shows the server message as a toast. Code 0 with an empty info
                // array leaves the views unchanged.
                if (code == 0) {
                    if (info.length > 0) {

                        // info[0] is parsed by fastjson and written back out as JSON text, so that
                        // Gson can map it onto LuckNumberCityBean.
                        String luckLunchData = String.valueOf(JSONObject.parseObject(info[0]));
                        LuckNumberCityBean luckNumberCityBean = new Gson().fromJson(luckLunchData, LuckNumberCityBean.class);

                        setData(luckNumberCityBean);

                    }
                } else {
                    ToastUtilXM.show(msg);
                }
            }
        });
    }

    private void setData(LuckNumberCityBean luckNumberCityBean) {

        // An incomplete response leaves the number and date views as they were.
        if (!luckNumberCityBean.isDataComplete()) {
            return;
        }

        // Only the last character of each city's value is shown; for example, a value of "12345"
        // displays "5".
        cityNumber1.setText(luckNumberCityBean.getBeijing().substring(luckNumberCityBean.getBeijing().length() - 1));
        cityNumber2.setText(luckNumberCityBean.getShanghai().substring(luckNumberCityBean.getShanghai().length() - 1));
        cityNumber3.setText(luckNumberCityBean.getGuangzhou().substring(luckNumberCityBean.getGuangzhou().length() - 1));
        cityNumber4.setText(luckNumberCityBean.getShenzhen().substring(luckNumberCityBean.getShenzhen().length() - 1));
        cityNumber5.setText(luckNumberCityBean.getSuzhou().substring(luckNumberCityBean.getSuzhou().length() - 1));
        cityNumber6.setText(luckNumberCityBean.getHangzhou().substring(luckNumberCityBean.getHangzhou().length() - 1));
        cityNumber7.setText(luckNumberCityBean.getChengdu().substring(luckNumberCityBean.getChengdu().length() - 1));

        // The date is followed by a fixed suffix that labels these as the draw numbers.
        tvDate.setText(String.format("%s开奖号码",luckNumberCityBean.getDate()));
    }
}
