/*
 * Connects the views of the cash-out log detail screen to typed fields and keeps three included
 * sub-layouts in step with this binding. The two static tables tell mapBindings where each view or
 * include goes in a 17-slot array. The private constructor then casts those slots into the
 * base-class fields and registers the three child bindings. A whole-binding change reported by a
 * child sets one bit in mDirtyFlags, and executeBindings clears the bits and runs each child's
 * pending bindings. This layout has no variables or expressions of its own, so its own work is
 * only this bookkeeping.
 */
package com.velsanix.main.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.velsanix.main.BR;
import com.velsanix.main.R;

public class MainFragmentCashOutLogDetailBindingImpl extends MainFragmentCashOutLogDetailBinding {

    /**
     * Lists, for each parent slot, the layouts included inside it: slot 1 holds top_title at slot
     * 3, and slot 2 holds the wx list at slot 4 and the bank card list at slot 5.
     */
    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // The size 17 must equal the slot count given to mapBindings in the public constructor,
        // because both describe the same bindings array of slots 0 to 16.
        sIncludes = new androidx.databinding.ViewDataBinding.IncludedLayouts(17);
        sIncludes.setIncludes(1, 
            new String[] {"top_title"},
            new int[] {3},
            new int[] {com.velsanix.common.R.layout.top_title});
        sIncludes.setIncludes(2, 
            new String[] {"main_fragment_cash_out_log_detail_wx_list", "main_fragment_cash_out_log_detail_bank_card_list"},
            new int[] {4, 5},
            new int[] {R.layout.main_fragment_cash_out_log_detail_wx_list,
                R.layout.main_fragment_cash_out_log_detail_bank_card_list});
        // Maps a view's resource id to its slot, filling slots 6 to 16. For example,
        // R.id.tv_order_no lands in slot 14, which the private constructor passes as the
        // second-to-last TextView argument.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.tv_cash_out_amount, 6);
        sViewsWithIds.put(R.id.iv_way_logo, 7);
        sViewsWithIds.put(R.id.tv_cash_out_way, 8);
        sViewsWithIds.put(R.id.tv_service_fee, 9);
        sViewsWithIds.put(R.id.ll_arrive_amount, 10);
        sViewsWithIds.put(R.id.tv_arrive_amount, 11);
        sViewsWithIds.put(R.id.ll_arrive_time, 12);
        sViewsWithIds.put(R.id.tv_arrive_time, 13);
        sViewsWithIds.put(R.id.tv_order_no, 14);
        sViewsWithIds.put(R.id.sl_confirm, 15);
        sViewsWithIds.put(R.id.tv_confirm, 16);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;
    /**
     * Slot 0, the root, and slot 2, the parent of the two list includes, have no public field.
     * They are held here only so that their tags can be cleared.
     */
    @NonNull
    private final android.widget.LinearLayout mboundView2;

    /**
     * mapBindings walks the root's view tree and uses the two static tables to fill the 17-slot
     * array that the private constructor reads.
     */
    public MainFragmentCashOutLogDetailBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 17, sIncludes, sViewsWithIds));
    }
    private MainFragmentCashOutLogDetailBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 3 is the number of observed local fields, one per included binding, matching the
        // three cases in onFieldChange. Slots are passed in the base constructor's parameter
        // order, not in slot order; for example, slot 10 is the first LinearLayout argument.
        super(bindingComponent, root, 3
            , (android.widget.FrameLayout) bindings[1]
            , (android.widget.ImageView) bindings[7]
            , (android.widget.LinearLayout) bindings[10]
            , (android.widget.LinearLayout) bindings[12]
            , (com.velsanix.main.databinding.MainFragmentCashOutLogDetailBankCardListBinding) bindings[5]
            , (com.velsanix.main.databinding.MainFragmentCashOutLogDetailWxListBinding) bindings[4]
            , (com.lihang.ShadowLayout) bindings[15]
            , (com.velsanix.common.databinding.TopTitleBinding) bindings[3]
            , (android.widget.TextView) bindings[11]
            , (android.widget.TextView) bindings[13]
            , (android.widget.TextView) bindings[6]
            , (android.widget.TextView) bindings[8]
            , (android.widget.TextView) bindings[16]
            , (android.widget.TextView) bindings[14]
            , (android.widget.TextView) bindings[9]
            );
        // Clears the view tag once the view is stored in a field. After this, setRootTag links the
        // root view itself to this binding.
        this.flToolbar.setTag(null);
        // Registers the child with this binding as its container, so that the child's changes and
        // rebind requests are routed through this binding.
        setContainedBinding(this.mainFragmentCashOutLogDetailBankCardList);
        setContainedBinding(this.mainFragmentCashOutLogDetailWxList);
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView2 = (android.widget.LinearLayout) bindings[2];
        this.mboundView2.setTag(null);
        setContainedBinding(this.topTitle);
        setRootTag(root);
        // Ends construction with everything marked dirty. mDirtyFlags gets its all-ones
        // initializer before this body runs, and this call replaces that value with 0x8.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        // Sets only flag 3 (0x8), the bit that stands for no child. This makes the binding count
        // as pending even though no child bit is set; the children are invalidated separately
        // below.
        synchronized(this) {
                mDirtyFlags = 0x8L;
        }
        topTitle.invalidateAll();
        mainFragmentCashOutLogDetailWxList.invalidateAll();
        mainFragmentCashOutLogDetailBankCardList.invalidateAll();
        // Schedules executeBindings to run later instead of running it now.
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        // Returns true at the first sign of work. It checks its own flags first, then topTitle,
        // then the wx list, then the bank card list.
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        if (topTitle.hasPendingBindings()) {
            return true;
        }
        if (mainFragmentCashOutLogDetailWxList.hasPendingBindings()) {
            return true;
        }
        if (mainFragmentCashOutLogDetailBankCardList.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    /**
     * This layout has no variables: any id is accepted, nothing is stored and true is returned.
     */
    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        return true;
    }

    /**
     * Passes the same owner to all three included bindings, so they share the parent's lifecycle.
     */
    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        topTitle.setLifecycleOwner(lifecycleOwner);
        mainFragmentCashOutLogDetailWxList.setLifecycleOwner(lifecycleOwner);
        mainFragmentCashOutLogDetailBankCardList.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId picks the child: 0 is the bank card list, 1 the wx list and 2 topTitle. Any
        // other id changes nothing and returns false.
        switch (localFieldId) {
            case 0 :
                return onChangeMainFragmentCashOutLogDetailBankCardList((com.velsanix.main.databinding.MainFragmentCashOutLogDetailBankCardListBinding) object, fieldId);
            case 1 :
                return onChangeMainFragmentCashOutLogDetailWxList((com.velsanix.main.databinding.MainFragmentCashOutLogDetailWxListBinding) object, fieldId);
            case 2 :
                return onChangeTopTitle((com.velsanix.common.databinding.TopTitleBinding) object, fieldId);
        }
        return false;
    }
    private boolean onChangeMainFragmentCashOutLogDetailBankCardList(com.velsanix.main.databinding.MainFragmentCashOutLogDetailBankCardListBinding MainFragmentCashOutLogDetailBankCardList, int fieldId) {
        // Only a whole-binding change (BR._all) counts. For example, if executeBindings has left
        // mDirtyFlags at 0, this sets it to 0x1 and hasPendingBindings returns true. Any other
        // field id returns false and leaves the flags as they are.
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    /**
     * Uses the same BR._all rule, with bit 0x2 for the wx list.
     */
    private boolean onChangeMainFragmentCashOutLogDetailWxList(com.velsanix.main.databinding.MainFragmentCashOutLogDetailWxListBinding MainFragmentCashOutLogDetailWxList, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    /**
     * Uses the same BR._all rule, with bit 0x4 for topTitle.
     */
    private boolean onChangeTopTitle(com.velsanix.common.databinding.TopTitleBinding TopTitle, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        // The flags are cleared under the lock before the children run. A change reported while
        // they run therefore sets a fresh bit instead of being wiped out.
        synchronized(this) {
            mDirtyFlags = 0;
        }
        // The children run in a fixed order: topTitle, then the wx list, then the bank card list.
        executeBindingsOn(topTitle);
        executeBindingsOn(mainFragmentCashOutLogDetailWxList);
        executeBindingsOn(mainFragmentCashOutLogDetailBankCardList);
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): mainFragmentCashOutLogDetailBankCardList
        flag 1 (0x2L): mainFragmentCashOutLogDetailWxList
        flag 2 (0x4L): topTitle
        flag 3 (0x8L): null
    flag mapping end*/
}
