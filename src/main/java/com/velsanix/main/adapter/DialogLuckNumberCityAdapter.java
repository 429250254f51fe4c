/*
 * Shows a list of city rows, each a map with a "city" key and an optional "number" key, with the
 * number's last character drawn separately in orange. While rows are bound, the last character of
 * the 武汉 row and of the 北京 row are kept in two fields. Once both are known, every later bind of a
 * row with a number passes them to the registered listener. The callback therefore depends on both
 * rows having been bound at least once.
 */
package com.velsanix.main.adapter;

import android.content.Context;
import android.text.Html;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.velsanix.main.R;

import java.util.List;
import java.util.Map;

public class DialogLuckNumberCityAdapter extends RecyclerView.Adapter<DialogLuckNumberCityAdapter.ViewHolder>{
    private Context context;
    private List<Map<String, String>> list;
    private OnDataChangerListener dataChangerListener;
    /**
     * cityCodeFst holds the last character from the 武汉 row and cityCodeScd the one from the 北京
     * row; neither is ever reset, so a value stays until the same city is bound again.
     */
    private String cityCodeFst;
    private String cityCodeScd;

    public DialogLuckNumberCityAdapter(Context context, List<Map<String, String>> list){
        this.context = context;
        this.list = list;
    }

    @Override
    public ViewHolder onCreateViewHolder( ViewGroup parent, int viewType) {
        // Inflating with a null parent means the item root's layout_* attributes are not applied.
        return new ViewHolder(LayoutInflater.from(context).inflate(R.layout.item_dialog_luck_number_city, null));
    }

    @Override
    public void onBindViewHolder( ViewHolder holder, int position) {
        if(list.get(position).get("number") != null){
            String numberText;
            String numberFrontText;
            numberText = list.get(position).get("number");
            // Example: number "2345" splits into "234" for the plain text and "5" for the orange
            // text; an empty number would make substring(0, -1) throw, so a present number needs
            // at least one character.
            numberFrontText = numberText.substring(0, numberText.length() - 1);
            numberText = list.get(position).get("number");
            numberText = numberText.substring(numberText.length() - 1);
            holder.numberText.setText(Html.fromHtml("<font>" + numberFrontText + "</font>"));
            holder.numberText1.setText(Html.fromHtml("<font color='#FB683F'>" + numberText + "</font>"));
            // City must be non-null whenever a number is present, or the string switch throws;
            // other city names only affect the display.
            switch (list.get(position).get("city")){
                case "北京":
                    cityCodeScd = numberText;
                    break;
                case "武汉":
                    cityCodeFst = numberText;
                    break;
            }
            // Example: binding 武汉 then 北京 fires the listener on the second bind, and every later
            // bind of a numbered row fires it again with the stored pair.
            if(cityCodeFst != null && cityCodeScd != null){
                if (dataChangerListener != null) {
                    dataChangerListener.dataChange(cityCodeFst, cityCodeScd);
                }
            }
        }
        // The city label is set even for rows without a number.
        holder.cityText.setText(list.get(position).get("city"));
    }

    @Override
    public int getItemCount() {
        return list.size();
    }


    class ViewHolder extends RecyclerView.ViewHolder{
        private TextView numberText;
        private TextView numberText1;
        private TextView cityText;

        public ViewHolder(View itemView) {
            super(itemView);
            numberText = itemView.findViewById(R.id.number_text);
            numberText1 = itemView.findViewById(R.id.number_text1);
            cityText = itemView.findViewById(R.id.city_text);
        }
    }

    public interface OnDataChangerListener {
        void dataChange(String cityCodeFst, String cityCodeScd);
    }

    /**
     * A listener set after the rows were bound is only consulted on later binds.
     */
    public void setDataChangerListener(OnDataChangerListener dataChangerListener) {
        this.dataChangerListener = dataChangerListener;
    }
}
