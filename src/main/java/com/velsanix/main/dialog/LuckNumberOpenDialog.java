/*
 * Dialog listing ten cities with a number each. init inflates the layout, finds its views and
 * immediately requests data through MallHttpUtil.getCityCongestionIdx. On code 0, info[0] is
 * parsed into a LuckNumberCityBean, and setData builds ten city/number maps for
 * DialogLuckNumberCityAdapter in a non-scrolling five-column grid. When the adapter reports a
 * selection, the content text shows a prefix plus that city and number. The close icon does not
 * dismiss by itself; it only calls the listener set through setOnDialogCloseClickListener, so the
 * owner must dismiss.
 */
package com.velsanix.main.dialog;

import android.app.Dialog;
import android.content.Context;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.view.View;
import android.view.Window;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.alibaba.fastjson.JSONObject;
import com.google.gson.Gson;
import com.lib.mvvm.other.ToastUtilXM;
import com.velsanix.common.http.HttpCallback;
import com.lib.mvvm.other.WordUtil;
import com.velsanix.main.R;
import com.velsanix.main.adapter.DialogLuckNumberCityAdapter;
import com.velsanix.main.bean.pirze.LuckNumberCityBean;
import com.velsanix.mall.http.MallHttpUtil;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.Objects;

public class LuckNumberOpenDialog extends Dialog {
    private Context context;
    private View returnView;
    private ImageView close;
    private TextView titleText;
    private TextView contentText;
    private RecyclerView recyclerView;
    /**
     * Null until set; a close click before that does nothing.
     */
    private OnDialogCloseClickListener onDialogCloseClickListener;

    public LuckNumberOpenDialog(@NonNull Context context) {
        super(context);
        this.context = context;
        init();
        setContentView(returnView);
    }

    private void init() {
        requestWindowFeature(Window.FEATURE_NO_TITLE);
        // Throws NullPointerException if the dialog has no window.
        Objects.requireNonNull(getWindow()).setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
        returnView = View.inflate(context, R.layout.dialog_luck_number_open, null);
        close = returnView.findViewById(R.id.dialog_luck_number_open_close);
        titleText = returnView.findViewById(R.id.dialog_luck_number_open_title);
        contentText = returnView.findViewById(R.id.dialog_luck_number_open_content);
        recyclerView = returnView.findViewById(R.id.dialog_luck_number_open_recycler_view);
        // The request goes out as soon as the dialog is constructed, before show; the views are
        // filled whenever the callback arrives.
        getData();
        // The lambda reads the listener field at click time, so the setter may be called after
        // construction.
        close.setOnClickListener(v->{
            if (onDialogCloseClickListener != null){
                onDialogCloseClickListener.closeClickListener();
            }
        });
    }

    private void getData() {

        MallHttpUtil.getCityCongestionIdx(new HttpCallback() {
            @Override
            public void onSuccess(int code, String msg, String[] info) {
                // Any non-zero code only shows msg as a toast, and the views keep their layout
                // defaults.
                if (code == 0){
                    Gson gson = new Gson();
                    // info must hold at least one element. Its JSON is parsed by fastjson, turned
                    // back into text by String.valueOf and read into the bean by Gson.
                    LuckNumberCityBean luckNumberCityBean = gson.fromJson(String.valueOf(JSONObject.parseObject(info[0])), LuckNumberCityBean.class);
                    setData(luckNumberCityBean);
                }else {
                    ToastUtilXM.show(msg);
                }
            }
        });
    }

    private void setData(LuckNumberCityBean luckNumberCityBean) {
        // Title is the bean's date, two spaces, then the string resource.
        titleText.setText(luckNumberCityBean.getDate() +"  "+WordUtil.getString(R.string.luck_dialog_open_title));
        List<Map<String,String>> list = new ArrayList<>();

        // Each map holds the keys "city" and "number". The insertion order of the ten maps fixes
        // their grid positions: Beijing, Shanghai, Guangzhou, Shenzhen, Suzhou, Hangzhou, Chengdu,
        // Chongqing, Wuhan, Nanjing.
        Map<String, String> map1 = new HashMap<>();
        map1.put("city", "北京");
        map1.put("number", luckNumberCityBean.getBeijing());
        list.add(map1);

        Map<String, String> map2 = new HashMap<>();
        map2.put("city", "上海");
        map2.put("number", luckNumberCityBean.getShanghai());
        list.add(map2);

        Map<String, String> map3 = new HashMap<>();
        map3.put("city", "广州");
        map3.put("number", luckNumberCityBean.getGuangzhou());
        list.add(map3);

        Map<String, String> map4 = new HashMap<>();
        map4.put("city", "深圳");
        map4.put("number", luckNumberCityBean.getShenzhen());
        list.add(map4);

        Map<String, String> map5 = new HashMap<>();
        map5.put("city", "苏州");
        map5.put("number", luckNumberCityBean.getSuzhou());
        list.add(map5);

        Map<String, String> map6 = new HashMap<>();
        map6.put("city", "杭州");
        map6.put("number", luckNumberCityBean.getHangzhou());
        list.add(map6);

        Map<String, String> map7 = new HashMap<>();
        map7.put("city", "成都");
        map7.put("number", luckNumberCityBean.getChengdu());
        list.add(map7);

        Map<String, String> map8 = new HashMap<>();
        map8.put("city", "重庆");
        map8.put("number", luckNumberCityBean.getChongqing());
        list.add(map8);

        Map<String, String> map9 = new HashMap<>();
        map9.put("city", "武汉");
        map9.put("number", luckNumberCityBean.getWuhan());
        list.add(map9);

        Map<String, String> map10 = new HashMap<>();
        map10.put("city", "南京");
        map10.put("number", luckNumberCityBean.getNanjing());
        list.add(map10);

        // Span 5 with ten items gives two rows, and vertical scrolling is turned off so the grid
        // stays fixed inside the dialog.
        GridLayoutManager gridLayoutManager = new GridLayoutManager(context, 5) {
            @Override
            public boolean canScrollVertically(){
                return false;
            }
        };

        recyclerView.setLayoutManager(gridLayoutManager);
        DialogLuckNumberCityAdapter dialogLuckNumberCityAdapter = new DialogLuckNumberCityAdapter(context, list);
        dialogLuckNumberCityAdapter.setDataChangerListener((city, number) -> {
            // City and number are joined with no separator. For city 北京 and number "3", the text
            // ends in "北京3".
            contentText.setText(WordUtil.getString(R.string.luck_dialog_open_text2) + city  + number);
        });
        recyclerView.setAdapter(dialogLuckNumberCityAdapter);

    }



    /**
     * Implemented by the owner to react to the close icon, typically by dismissing.
     */
    public interface OnDialogCloseClickListener{
        void closeClickListener();
    }

    public void setOnDialogCloseClickListener(OnDialogCloseClickListener onDialogCloseClickListener) {
        this.onDialogCloseClickListener = onDialogCloseClickListener;
    }
}
