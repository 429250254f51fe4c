/*
 * Keeps et_search's text and search.keyword, a LiveData of String, in step both ways. When a model
 * is set or the binding is invalidated, executeBindings observes the model's keyword LiveData and
 * writes its value into the EditText; a change to that LiveData flags a rebind through
 * onFieldChange. Edits in the EditText go the other way through a text watcher, installed on a
 * full rebind, that writes the typed text back into the LiveData. Three dirty bits decide which of
 * these steps a rebind repeats.
 */
package com.velsanix.main.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.velsanix.main.BR;
import com.velsanix.main.R;

/**
 * Slot 0 is the root and slot 1 is et_search. et_search has a bound expression and is found by its
 * binding tag, so it needs no entry in the id table.
 */
public class MainActivityOfflineLifeSearchBindingImpl extends MainActivityOfflineLifeSearchBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new android.util.SparseIntArray();
        // Maps the four views without bound values to slots 2 to 5; each number must match a cast
        // index in the private constructor.
        sViewsWithIds.put(R.id.btn_location, 2);
        sViewsWithIds.put(R.id.tv_location_city, 3);
        sViewsWithIds.put(R.id.iv_clear, 4);
        sViewsWithIds.put(R.id.btn_location_search, 5);
    }
    // views
    // variables
    // values
    // listeners
    // Inverse Binding Event Handlers
    private androidx.databinding.InverseBindingListener etSearchandroidTextAttrChanged = new androidx.databinding.InverseBindingListener() {
        // Runs on each text change the watcher reports and copies the EditText's text into
        // search.keyword.
        @Override
        public void onChange() {
            // Inverse of search.keyword.getValue()
            //         is search.keyword.setValue((java.lang.String) callbackArg_0)
            java.lang.String callbackArg_0 = androidx.databinding.adapters.TextViewBindingAdapter.getTextString(etSearch);
            // localize variables for thread safety
            // search
            com.velsanix.main.activity.offlinelife.search.SearchTopicViewModel search = mSearch;
            // search.keyword
            androidx.lifecycle.MutableLiveData<java.lang.String> searchKeyword = null;

            // With no model, or a model whose keyword is null, the typed text is dropped and
            // nothing is written back.
            if ((search) != (null)) {
                searchKeyword = search.keyword;
                if ((searchKeyword) != (null)) {
                    // The new value flags a rebind, and the setText adapter leaves the EditText
                    // alone when the text is unchanged, so the two-way loop stops there.
                    searchKeyword.setValue(((java.lang.String) (callbackArg_0)));
                }
            }
        }
    };

    public MainActivityOfflineLifeSearchBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Six slots: the root in 0, et_search in 1, and the four views with ids in 2 to 5.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
    }
    private MainActivityOfflineLifeSearchBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // One local field, index 0, reserved for observing search.keyword.
        super(bindingComponent, root, 1
            , (android.widget.LinearLayout) bindings[2]
            , (android.widget.TextView) bindings[5]
            , (android.widget.EditText) bindings[1]
            , (android.widget.ImageView) bindings[4]
            , (android.widget.LinearLayout) bindings[0]
            , (android.widget.TextView) bindings[3]
            );
        // Clears the binding tags that let mapBindings find these two views.
        this.etSearch.setTag(null);
        this.root.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Sets only 0x4, the bit for a full rebind. Under the mask 0x7 it also rewrites
                // the text, and it is the only bit that installs the text watcher.
                mDirtyFlags = 0x4L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Accepts only BR.search; any other id returns false and leaves the binding unchanged.
        if (BR.search == variableId) {
            setSearch((com.velsanix.main.activity.offlinelife.search.SearchTopicViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setSearch(@Nullable com.velsanix.main.activity.offlinelife.search.SearchTopicViewModel Search) {
        this.mSearch = Search;
        synchronized(this) {
            // Bit 0x2 marks the model as changed, so the next executeBindings re-reads keyword and
            // re-registers the LiveData observer.
            mDirtyFlags |= 0x2L;
        }
        // Tells property-change callbacks on this binding that search changed; requestRebind then
        // schedules executeBindings.
        notifyPropertyChanged(BR.search);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                // Local field 0 is the keyword LiveData registered in executeBindings.
                return onChangeSearchKeyword((androidx.lifecycle.MutableLiveData<java.lang.String>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeSearchKeyword(androidx.lifecycle.MutableLiveData<java.lang.String> SearchKeyword, int fieldId) {
        // LiveData changes arrive with BR._all; on that, bit 0x1 is set and true tells the base
        // class to schedule a rebind.
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Copy and clear under the lock, so a flag set while the views are being written is
            // kept for the next pass instead of lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        androidx.lifecycle.MutableLiveData<java.lang.String> searchKeyword = null;
        java.lang.String searchKeywordGetValue = null;
        com.velsanix.main.activity.offlinelife.search.SearchTopicViewModel search = mSearch;

        // Any of the three bits gets in here. For example, a keyword change leaves 0x1, and 0x1 &
        // 0x7 is nonzero, so the value is re-read and the text rewritten; 0x4 alone passes too.
        if ((dirtyFlags & 0x7L) != 0) {



                if (search != null) {
                    // read search.keyword
                    searchKeyword = search.keyword;
                }
                // Moves the observer in local field 0 to the current LiveData; a null LiveData, as
                // with no model, only drops the old observer. The observation runs only once a
                // lifecycle owner has been set on the binding.
                updateLiveDataRegistration(0, searchKeyword);


                // A null LiveData leaves the value null, and the EditText is then set to null
                // text.
                if (searchKeyword != null) {
                    // read search.keyword.getValue()
                    searchKeywordGetValue = searchKeyword.getValue();
                }
        }
        // batch finished
        if ((dirtyFlags & 0x7L) != 0) {
            // api target 1

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.etSearch, searchKeywordGetValue);
        }
        // Runs only on a full rebind such as the first one. A later setSearch sets just 0x2 and
        // keeps the listener, which reads mSearch afresh on each change.
        if ((dirtyFlags & 0x4L) != 0) {
            // api target 1

            androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.etSearch, (androidx.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.OnTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.AfterTextChanged)null, etSearchandroidTextAttrChanged);
        }
    }
    // Listener Stub Implementations
    // callback impls
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): search.keyword
        flag 1 (0x2L): search
        flag 2 (0x4L): null
    flag mapping end*/
}
