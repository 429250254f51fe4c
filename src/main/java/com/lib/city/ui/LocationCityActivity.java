/*
 * Screen for picking a city, either from a device location result or from a server-loaded list
 * grouped by first letter. However a location is chosen, setUserLocation publishes it on a
 * LiveDataBus channel and uploads it through LocationPresenter; list picks then close the screen.
 * Each letter emitted by the side letter bar scrolls the list so that the letter's header sits at
 * the top. init builds the adapter before the location and click wiring.
 */
package com.lib.city.ui;

import android.text.TextUtils;
import android.view.View;
import android.view.animation.DecelerateInterpolator;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.lib.city.LocationPresenter;
import com.lib.location.LocationBean;
import com.lib.location.LocationSDK;
import com.lib.location.R;
import com.lib.location.databinding.LocActivityLoactionBinding;
import com.lib.mvvm.livedata.LiveDataBus;
import com.lib.mvvm.livedata.NewestLiveData;
import com.lib.mvvm.mvvm.MvvmActivity;
import com.lib.mvvm.mvvm.rxasync.RxBinding;
import com.lib.mvvm.other.ToastUtilXM;
import com.lib.permission.LocationHandler;

import java.util.ArrayList;

/**
 * 城市定位界面
 */
public class LocationCityActivity extends MvvmActivity<LocActivityLoactionBinding, LocationCityViewModel> {
    /**
     * Filled from the intent by the ARouter injector and copied into every LocationBean built from
     * a list pick.
     */
    String requestCode;
    CityAdapter adapter;
    LocationHandler locationHandler;

    @Override
    public int onBindLayout() {
        return R.layout.loc_activity_loaction;
    }

    @Override
    public Class<LocationCityViewModel> onBindBaseViewMode() {
        return LocationCityViewModel.class;
    }

    @Override
    public void bindData() {
        //监听定位结果
        LocationSDK.Instance.getLocationLiveDate().observe(this, locationBean -> {
            bind.tvCityName.setText(locationBean.getCityName());

            bind.imageLocating.setVisibility(View.GONE);
            bind.imageLocating.animate().cancel();

            bind.btnLocation.setText("重新定位");
            if (locationBean.isOk()) {
               setUserLocation(locationBean);
            } else {
                ToastUtilXM.show("定位失败");
            }
        });


        //监听letter
        bind.verticalSideLetterBar.letter.observe(this, s -> {
            // Finds the first item whose firstKey equals the letter, which is the group's header.
            // A letter with no cities, for example when no city's first is "Q", leaves index at -1
            // and the list does not move.
            int index = -1;
            for (int i = 0; i < adapter.getData().size(); i++) {
                if (s.equals(adapter.getItem(i).firstKey)) {
                    index = i;
                    break;
                }
            }
            if (index != -1) {
                moveToFirst(bind.recyclerCities, index);
            }
        });

    }

    @Override
    public void init() {
        //容器扩充到顶部
        paddingStatusBar(bind.top.topBar);

        bind.top.titleView.setText("定位");

        initAdapter();

        initLocation();

        initClick();

    }

    void initLocation() {
        locationHandler = new LocationHandler(this);
        // Each emission from the handler starts a fresh request, but only if the handler allows
        // one now. The indicator is reset to 0 and spun ten turns (3600 degrees) over 15 s,
        // slowing toward the end.
        locationHandler.getObservable().observe(this, integer -> {
            if (!locationHandler.canRequestLocationNow()) return;
            bind.imageLocating.setVisibility(View.VISIBLE);
            bind.imageLocating.animate().cancel();
            bind.imageLocating.setRotation(0);
            bind.imageLocating.animate()
                    .rotation(360 * 10)
                    .setDuration(15000)
                    .setInterpolator(new DecelerateInterpolator())
                    .start();
            bind.btnLocation.setText("定位中");

            LocationSDK.Instance.getLocation(getApplication());
        });
        NewestLiveData<String> userSelectCityName = LocationPresenter.userSelectCityName;
        // A stored name is shown without locating. The screen locates on open only when the stored
        // name is null and a request is allowed.
        if (userSelectCityName.getValue()!=null) {
            bind.tvCityName.setText(userSelectCityName.getValue());
        }else if (locationHandler.canRequestLocationNow()) {
            LocationSDK.Instance.getLocation(getApplication());
        }
    }


    void initClick() {
        //按钮点击
        RxBinding.bindClickN(bind.btnLocation, v -> {
            //检查定位服务是否开启
            if (!LocationHandler.isLocServiceEnable(getApplication())) {
                ToastUtilXM.show("请先打开定位服务");
                return;
            }
            //检查定位权限是否获取
            locationHandler.requestPermissionWithUI();

        }, 500);
        // 城市名为空时 复用先前的定位结果 (when there is one)
        RxBinding.bindClick5(bind.tvCityName,v->{
            // Acts only when no city name is shown and an earlier successful location exists; that
            // result is saved and the screen closes.
            if (TextUtils.isEmpty(bind.tvCityName.getText() ) && LocationSDK.Instance.getNewOkLocationLiveData().getValue() != null) {
                setUserLocation(LocationSDK.Instance.getNewOkLocationLiveData().getValue());
                finish();
            }
        });
    }

    void initAdapter() {
        //响应城市列表
        LinearLayoutManager layoutManager = new LinearLayoutManager(this);
        bind.recyclerCities.setLayoutManager(layoutManager);
        adapter = new CityAdapter(new ArrayList<>());
        bind.recyclerCities.setAdapter(adapter);

        // Each emitted list replaces the adapter data in full.
        viewModel.getCityList().observe(this, cityUIBeans -> {
            adapter.setNewInstance(cityUIBeans);
        });

        //列表点击
        adapter.item.observe(this, cityUIBean -> {
            // A list pick is wrapped as a successful LocationBean with code "0" and zero for the
            // remaining int argument. It carries the city's coordinates and this screen's
            // requestCode.
            LocationBean pickedLocation=new LocationBean( true,cityUIBean.cityName,String.valueOf(0),cityUIBean.longitude,cityUIBean.latitude,0,requestCode );
            setUserLocation(pickedLocation);
                finish();
        });
    }

    void moveToFirst(RecyclerView recycler, int index) {
        LinearLayoutManager mLayoutManager = (LinearLayoutManager)
                recycler.getLayoutManager();
        // Offset 0 puts the item at the very top of the visible area, not merely in view.
        mLayoutManager.scrollToPositionWithOffset(index, 0);
    }

    void setUserLocation(LocationBean pickedLocation) {
        // The bus value is set before the upload is queued, so observers see the choice at once,
        // while the upload completes later in the background.
        LiveDataBus.get().with("LiveDataBus:城市选择", LocationBean.class).setValue(pickedLocation);

        LocationPresenter.setUserPosition(pickedLocation.getCityName(), pickedLocation.getLongitude(), pickedLocation.getLatitude());
    }
}
