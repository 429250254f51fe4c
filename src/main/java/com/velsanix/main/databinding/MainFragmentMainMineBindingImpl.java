/*
 * Builds the mine binding and keeps its four included bindings in step with it. The static tables
 * put the root SmartRefreshLayout at slot 0, the four includes at slots 1 to 4 inside the
 * LinearLayout at slot 7, and the header and banner at slots 5 and 6. The constructor casts each
 * slot for the parent and links the includes as contained bindings. invalidateAll,
 * hasPendingBindings, setLifecycleOwner and executeBindings act on this binding and then on the
 * four includes. onFieldChange turns a whole-object change of include 0 to 3 into dirty bit 0x1 to
 * 0x8.
 */
package com.velsanix.main.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LifecycleOwner;
import com.scwang.smart.refresh.header.MaterialHeader;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;
import com.velsanix.main.BR;
import com.velsanix.main.R;
import com.youth.banner.Banner;

public class MainFragmentMainMineBindingImpl extends MainFragmentMainMineBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // 8 is the total slot count, and the same number is passed to mapBindings below.
        sIncludes = new ViewDataBinding.IncludedLayouts(8);
        // Places the four included layouts inside the view in slot 7, giving them slots 1 to 4 in
        // the listed order: main_view_main_mine_user_info lands in slot 1 and
        // view_main_mine_setting in slot 4. Names, slots and layout ids are matched by position
        // across the three arrays.
        sIncludes.setIncludes(7, 
            new String[] {"main_view_main_mine_user_info", "view_main_mine_award", "view_main_mine_order", "view_main_mine_setting"},
            new int[] {1, 2, 3, 4},
            new int[] {R.layout.main_view_main_mine_user_info, R.layout.view_main_mine_award, R.layout.view_main_mine_order, R.layout.view_main_mine_setting});
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.header, 5);
        sViewsWithIds.put(R.id.banner, 6);
    }
    @NonNull
    private final LinearLayout mboundView7;

    public MainFragmentMainMineBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 8, sIncludes, sViewsWithIds));
    }
    private MainFragmentMainMineBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The local field count is 4, one per include. bindings[0] is cast to SmartRefreshLayout,
        // so the layout's outermost element must be of that type.
        super(bindingComponent, root, 4
            , (Banner) bindings[6]
            , (MaterialHeader) bindings[5]
            , (SmartRefreshLayout) bindings[0]
            , (ViewMainMineOrderBinding) bindings[3]
            , (ViewMainMineAwardBinding) bindings[2]
            , (ViewMainMineSettingBinding) bindings[4]
            , (MainViewMainMineUserInfoBinding) bindings[1]
            );
        // Slot 7 is the include parent from setIncludes. It gets no public field, and only its tag
        // is cleared.
        this.mboundView7 = (LinearLayout) bindings[7];
        this.mboundView7.setTag(null);
        this.smartRefreshLayout.setTag(null);
        // Links each include to this binding in the order user info, viewMainMinePresent, order,
        // setting. This is the same order used by onFieldChange's ids and the flag bits.
        setContainedBinding(this.viewUserInfo);
        setContainedBinding(this.viewMainMinePresent);
        setContainedBinding(this.viewMainMineOrder);
        setContainedBinding(this.viewMainMineSetting);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Resets the flags to only 0x10, the layout's own bit, which drops any include
                // bits. Each include then invalidates itself before this binding asks for a
                // rebind.
                mDirtyFlags = 0x10L;
        }
        viewUserInfo.invalidateAll();
        viewMainMinePresent.invalidateAll();
        viewMainMineOrder.invalidateAll();
        viewMainMineSetting.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        // The includes are checked in a fixed order and the check stops at the first one with
        // work. A pending include alone makes this return true even when this binding's own flags
        // are 0.
        if (viewUserInfo.hasPendingBindings()) {
            return true;
        }
        if (viewMainMinePresent.hasPendingBindings()) {
            return true;
        }
        if (viewMainMineOrder.hasPendingBindings()) {
            return true;
        }
        if (viewMainMineSetting.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public void setLifecycleOwner(@Nullable LifecycleOwner lifecycleOwner) {
        // Forwarding the owner puts the includes under the same lifecycle as this binding, so
        // LiveData bound inside an include is observed with that owner.
        super.setLifecycleOwner(lifecycleOwner);
        viewUserInfo.setLifecycleOwner(lifecycleOwner);
        viewMainMinePresent.setLifecycleOwner(lifecycleOwner);
        viewMainMineOrder.setLifecycleOwner(lifecycleOwner);
        viewMainMineSetting.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Example: a change for local field 2 is cast to ViewMainMineOrderBinding. If fieldId is
        // BR._all it sets bit 0x4 and returns true. Ids outside 0 to 3 return false.
        switch (localFieldId) {
            case 0 :
                return onChangeViewUserInfo((MainViewMainMineUserInfoBinding) object, fieldId);
            case 1 :
                return onChangeViewMainMinePresent((ViewMainMineAwardBinding) object, fieldId);
            case 2 :
                return onChangeViewMainMineOrder((ViewMainMineOrderBinding) object, fieldId);
            case 3 :
                return onChangeViewMainMineSetting((ViewMainMineSettingBinding) object, fieldId);
        }
        return false;
    }
    private boolean onChangeViewUserInfo(MainViewMainMineUserInfoBinding ViewUserInfo, int fieldId) {
        // Only a whole-object change counts. Any other property id returns false and leaves the
        // flags untouched.
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewMainMinePresent(ViewMainMineAwardBinding ViewMainMinePresent, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewMainMineOrder(ViewMainMineOrderBinding ViewMainMineOrder, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewMainMineSetting(ViewMainMineSettingBinding ViewMainMineSetting, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // Accepts every id without storing it.
        boolean variableSet = true;
        return variableSet;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            // This binding's own flags are cleared before the includes run. Each executeBindingsOn
            // then lets that include carry out its own pending bindings, in the order user info,
            // viewMainMinePresent, order, setting.
            mDirtyFlags = 0;
        }
        executeBindingsOn(viewUserInfo);
        executeBindingsOn(viewMainMinePresent);
        executeBindingsOn(viewMainMineOrder);
        executeBindingsOn(viewMainMineSetting);
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): viewUserInfo
        flag 1 (0x2L): viewMainMinePresent
        flag 2 (0x4L): viewMainMineOrder
        flag 3 (0x8L): viewMainMineSetting
        flag 4 (0x10L): null
    flag mapping end*/
}
