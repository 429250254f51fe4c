/*
 * Opens the goods payment dialog for a mall order and reports a successful payment through a
 * LiveData the caller supplies, which is also the object the method returns.
 */
package com.velsanix.main.activity.pay;

import android.os.Bundle;
import android.text.TextUtils;

import androidx.fragment.app.FragmentManager;
import androidx.lifecycle.MutableLiveData;

import com.velsanix.mall.dialog.GoodsPayDialogFragment;

public class PayHelper {

    /**
     * Returns the given result at once, with no dialog, when the order id is null or empty or the
     * amount is null; otherwise its value is set later, and only on success.
     */
    public static MutableLiveData<String> showPayDialog(FragmentManager fragmentManager, final MutableLiveData result, String mallOrderId, Double mallOrderMoney, String mallOrderIsGroup) {
        if (TextUtils.isEmpty(mallOrderId)) {
            return result;
        }
        if (mallOrderMoney == null) {
            return result;
        }
        GoodsPayDialogFragment goodsPayDialogFragment = new GoodsPayDialogFragment();
        Bundle args = new Bundle();
        args.putString("mallOrderId", mallOrderId);
        args.putDouble("mallOrderMoney", mallOrderMoney);
        args.putString("mallOrderIsGroup", mallOrderIsGroup);
        goodsPayDialogFragment.setArguments(args);
        goodsPayDialogFragment.setActionListener(new GoodsPayDialogFragment.ActionListener() {
            @Override
            public void onPayResult(boolean b, String orderNo, String payType, String payOrderId) {
                // A failed payment sets nothing, so observers see no change.
                if (b) {
                    result.setValue(payOrderId);
                }
            }
        });
        goodsPayDialogFragment.show(fragmentManager, "GoodsPayDialogFragment");
        return result;
    }

}
