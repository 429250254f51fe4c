/*
 * Binds picker items to two layouts chosen by item type. A tapped city is published through the
 * item LiveData, which LocationCityActivity observes to save the choice and close.
 */
package com.lib.city.ui;

import com.chad.library.adapter.base.BaseMultiItemQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.lib.city.bean.CityUIBean;
import com.lib.city.bean.UIType;
import com.lib.location.R;
import com.lib.mvvm.livedata.NewestLiveData;
import com.lib.mvvm.mvvm.rxasync.RxBinding;

import java.util.List;

/**
 * description : 城市列表适配器
 */
public class CityAdapter extends BaseMultiItemQuickAdapter<CityUIBean, BaseViewHolder> {
    /**
     * Receives the CityUIBean of the last tapped city row; header rows never set it.
     */
    public NewestLiveData<CityUIBean> item = new NewestLiveData<>();


    public CityAdapter(List<CityUIBean> data) {
        super(data);
        addItemType(UIType.KEY, R.layout.loc_item0_keyword);
        addItemType(UIType.CITY, R.layout.loc_item0_city);

    }

    int height=0;
    @Override
    protected void convert(BaseViewHolder holder, CityUIBean data) {
        height=holder.itemView.getMeasuredHeight();
        // Holders are reused, so any click handler left from an earlier binding is removed before
        // a city row attaches one bound to its current data.
        holder.itemView.setOnClickListener(null);
        if (data.getItemType() == UIType.KEY) {//字母标题
            holder.setText(R.id.tv_key, data.firstKey);  //更新首字母
        } else if (data.getItemType() == UIType.CITY) {//城市
            holder.setText(R.id.tv_item_city_name, data.cityName);
            //item点击
            RxBinding.bindClick5(holder.itemView, (v) -> {
                item.setValue(data);
            });
        }
    }
}
