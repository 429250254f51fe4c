/*
 * Shows one shop's details: its name, address and phone, plus a scrollable tab row with one paged
 * goods list per category. It takes the activity's view model, whose shopId the activity set. It
 * starts the info and category requests in the background and applies their results on the main
 * thread. Each category tab gets its own list fragment, which loads pages of ten goods and opens
 * an H5 goods page when an item is tapped.
 */
package com.velsanix.main.activity.offlinelife.shop;

import android.view.View;

import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.tabs.TabLayout;
import com.lib.mvvm.mvvm.DataBindFragment;
import com.lib.mvvm.mvvm.function.MethodResultT;
import com.lib.mvvm.mvvm.rxasync.RxjavaExecutor;
import com.lib.mvvm.other.ToastUtilXM;
import com.velsanix.common.H5;
import com.velsanix.common.listfragment.ListFragmentQuick;
import com.velsanix.main.R;
import com.velsanix.main.activity.offlinelife.OffLineLifeViewPagerAdapter;
import com.velsanix.main.activity.offlinelife.list.OfflineLifeAdapter;
import com.velsanix.main.activity.offlinelife.list.OfflineLifeCateUiBean;
import com.velsanix.main.activity.offlinelife.list.OfflineLifeUiBean;
import com.velsanix.main.databinding.MainFragmentOfflineLifeShopBinding;

import java.util.ArrayList;
import java.util.List;

public class OfflineLifeShopFragment extends DataBindFragment<MainFragmentOfflineLifeShopBinding> {

    private OfflineLifeShopViewModel viewModel;

    private List<Fragment> fragments = new ArrayList<>();
    private OffLineLifeViewPagerAdapter pagerAdapter;

    @Override
    protected int onBindLayout() {
        return R.layout.main_fragment_offline_life_shop;
    }

    @Override
    protected void init() {
        paddingStatusBar(bind.topBar);
        // Activity-scoped, so it is the same instance whose shopId the host activity filled.
        viewModel = getActivityViewModel(OfflineLifeShopViewModel.class);

        activityEvent();

        getShopInfo();
        getOffLineLifeCateList();
    }

    @Override
    protected void bindData() {

    }

    private void getShopInfo(){
        // A failed response throws inside the result callback, so showShopInfo is skipped. The
        // error callback does nothing, and the header keeps its layout text.
        RxjavaExecutor.doBackToMain(getViewLifecycleOwner(), () -> viewModel.getShopInfo(),
                t -> {
                    if (!t.isSuc) {
                        throw new Exception(t.msg);
                    }
                    showShopInfo(t.data);
        }, e -> {});
    }

    private void showShopInfo(ShopInfoUiBean shopInfoBean){
        bind.tvShopName.setText(shopInfoBean.shopName);
        bind.tvAddress.setText(shopInfoBean.address);
        bind.tvPhone.setText(shopInfoBean.telNumber);
    }


    /**
     * Tabs and list fragments are added in the same index order, so tab i matches page i.
     */
    private void addTabToTabLayout(List<OfflineLifeCateUiBean> cateBeans){
        for (int i= 0; i < cateBeans.size(); i++) {
            TabLayout.Tab tab = bind.tabLayout.newTab();
            tab.setText(cateBeans.get(i).cate_name);
            bind.tabLayout.addTab(tab);
            fragments.add(getFragment(cateBeans.get(i).cate_id));
        }

        //动态设置adapter
        pagerAdapter = new OffLineLifeViewPagerAdapter(getChildFragmentManager(), fragments,cateBeans);
        bind.viewPager.setAdapter(pagerAdapter);
        // Keeps every category page alive, so switching tabs does not rebuild them.
        bind.viewPager.setOffscreenPageLimit(cateBeans.size());

        //TabLayout和ViewPager关联
        bind.tabLayout.setupWithViewPager(bind.viewPager);
        //给TabLayout设置模式
        bind.tabLayout.setTabMode(TabLayout.MODE_SCROLLABLE);
    }

    private void getOffLineLifeCateList(){
        // Tabs are built only from a successful response; on failure the page shows no tabs.
        RxjavaExecutor.doBackToMain(getViewLifecycleOwner(), () -> viewModel.getOffLineLifeCateList(),
                t -> {
                    if (!t.isSuc) {
                        throw new Exception(t.msg);
                    }

                    addTabToTabLayout(t.data);
                }, e -> {});
    }

    /**
     * Each category list gets its own empty data list and adapter. The loader receives the page
     * number and fetches goods for this cate_id.
     */
    private Fragment getFragment(String cate_id) {
        List<OfflineLifeUiBean> datas = new ArrayList<>();
        return new ListFragmentQuick<OfflineLifeUiBean>(getContext())
                .onLoader(integer ->
                {
                    // On failure the message is toasted, and the view model's null data is handed
                    // back to the list fragment.
                    MethodResultT<List<OfflineLifeUiBean>> offLineLifeList = viewModel.getOffLineLifeList(integer, cate_id);
                    if(!offLineLifeList.isSuc)
                    {
                        ToastUtilXM.show(offLineLifeList.msg);
                    }
                    return offLineLifeList.data;
                })
                .onFootNoMoreText("暂无更多内容~")
                .onBaseQuickAdapter(new OfflineLifeShopAdapter(getActivity(), datas))
                .onCreateFragment((fr, page) -> {

                    fr.setEmptyView(View.inflate(getActivity(), R.layout.view_no_data_default_2, null));
                    // The cast holds because the adapter set above is an OfflineLifeShopAdapter, a
                    // subclass of OfflineLifeAdapter. Item clicks open the H5 page with the
                    // product id and the store goods id.
                    RecyclerView.Adapter adapter = fr.getRecyclerView().getAdapter();
                    ((OfflineLifeAdapter) adapter).itemClick.observe(fr.getViewLifecycleOwner(), offlineLifeUiBean -> {
                        H5.navLeaderGroupPage3(mContext, offlineLifeUiBean.productID,  offlineLifeUiBean.storeSpellGoodsId);
                    });

                })
                .onLoadSize(10)
                .onLoadFinish((loadService, list) -> {
                })
                .getFragment(this);
    }

    private void activityEvent() {
    }
}
