/*
 * Concrete binding for the card-verification layout; it binds no data of its own and keeps two
 * nested bindings in step with itself. Static tables tell mapBindings to put the top_title include
 * in slot 1, the goods-info include in slot 2 and sl_verification in slot 3, and the constructor
 * hands those slots to the base fields. Rebind requests, lifecycle owner changes and
 * pending-binding checks are each passed on to both nested bindings. executeBindings clears this
 * binding's flags, then runs the nested bindings' pending work.
 */
package com.velsanix.main.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.velsanix.main.BR;

/**
 * Slot 0 is the root; slots 1 and 2 are the included top_title and goods info.
 */
public class MainFragmentCardVerificationBindingImpl extends MainFragmentCardVerificationBinding {

  @Nullable
  private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
  @Nullable
  private static final android.util.SparseIntArray sViewsWithIds;
  static {
    // Four slots match the count given to mapBindings: the root, two includes and one view with an
    // id.
    sIncludes = new androidx.databinding.ViewDataBinding.IncludedLayouts(4);
    // Index 0 places both includes directly under the root. The three arrays line up by position,
    // so top_title goes to slot 1 with the common module's layout and the goods-info layout goes
    // to slot 2.
    sIncludes.setIncludes(0, 
        new String[] {"top_title", "main_fragment_card_verification_goods_info"},
        new int[] {1, 2},
        new int[] {com.velsanix.common.R.layout.top_title, com.velsanix.main.R.layout.main_fragment_card_verification_goods_info});
    sViewsWithIds = new android.util.SparseIntArray();
    sViewsWithIds.put(com.velsanix.main.R.id.sl_verification, 3);
  }
  @NonNull
  private final android.widget.LinearLayout mboundView0;

  public MainFragmentCardVerificationBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
    this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
  }
  private MainFragmentCardVerificationBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
    // Two local fields, one per nested binding, which onFieldChange receives as ids 0 and 1.
    super(bindingComponent, root, 2
      , (com.velsanix.main.databinding.MainFragmentCardVerificationGoodsInfoBinding) bindings[2]
      , (com.lihang.ShadowLayout) bindings[3]
      , (com.velsanix.common.databinding.TopTitleBinding) bindings[1]
      );
    this.mboundView0 = (android.widget.LinearLayout) bindings[0];
    this.mboundView0.setTag(null);
    // Makes each nested binding a child of this one, so a rebind a child requests is routed
    // through this binding.
    setContainedBinding(this.topTitle);
    setContainedBinding(this.layoutGoodsInfo);
    setRootTag(root);
    // Runs after both nested bindings are registered, because invalidateAll calls into each of
    // them.
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
      // Assigning 0x4 replaces any pending 0x1 or 0x2 bit. executeBindings reads none of the bits,
      // so the replacement loses nothing.
      mDirtyFlags = 0x4L;
    }
    // Both nested bindings are marked dirty too, so the pass scheduled below has work for each of
    // them.
    topTitle.invalidateAll();
    layoutGoodsInfo.invalidateAll();
    requestRebind();
  }

  @Override
  public boolean hasPendingBindings() {
    synchronized(this) {
      if (mDirtyFlags != 0) {
        return true;
      }
    }
    // A clean parent still reports pending work while a nested binding has some. For example,
    // flags of 0 here with topTitle dirty gives true.
    if (topTitle.hasPendingBindings()) {
      return true;
    }
    if (layoutGoodsInfo.hasPendingBindings()) {
      return true;
    }
    return false;
  }

  @Override
  public boolean setVariable(int variableId, @Nullable Object variable)  {
    boolean variableSet = true;
    return variableSet;
  }

  @Override
  public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
    // Hands the owner down so LiveData used in the nested layouts is observed under the same
    // lifecycle.
    super.setLifecycleOwner(lifecycleOwner);
    topTitle.setLifecycleOwner(lifecycleOwner);
    layoutGoodsInfo.setLifecycleOwner(lifecycleOwner);
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    // Field ids match the order counted in the constructor: 0 is topTitle and 1 is
    // layoutGoodsInfo. Any other id returns false.
    switch (localFieldId) {
      case 0 :
        return onChangeTopTitle((com.velsanix.common.databinding.TopTitleBinding) object, fieldId);
      case 1 :
        return onChangeLayoutGoodsInfo((com.velsanix.main.databinding.MainFragmentCardVerificationGoodsInfoBinding) object, fieldId);
    }
    return false;
  }
  private boolean onChangeTopTitle(com.velsanix.common.databinding.TopTitleBinding TopTitle, int fieldId) {
    // Only a change reported for all of the child's fields sets bit 0x1. Any other fieldId returns
    // false and leaves the flags alone.
    if (fieldId == BR._all) {
      synchronized(this) {
        mDirtyFlags |= 0x1L;
      }
      return true;
    }
    return false;
  }
  private boolean onChangeLayoutGoodsInfo(com.velsanix.main.databinding.MainFragmentCardVerificationGoodsInfoBinding LayoutGoodsInfo, int fieldId) {
    if (fieldId == BR._all) {
      synchronized(this) {
        // Bit 0x2 plays the same role for the goods-info child.
        mDirtyFlags |= 0x2L;
      }
      return true;
    }
    return false;
  }

  @Override
  protected void executeBindings() {
    synchronized(this) {
      mDirtyFlags = 0;
    }
    // The flags are cleared first, then each nested binding runs its own pending bindings, title
    // first.
    executeBindingsOn(topTitle);
    executeBindingsOn(layoutGoodsInfo);
  }

  // dirty flag
  private  long mDirtyFlags = 0xffffffffffffffffL;
  /* flag mapping
      flag 0 (0x1L): topTitle
      flag 1 (0x2L): layoutGoodsInfo
      flag 2 (0x4L): null
  flag mapping end*/
}
