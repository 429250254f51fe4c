/*
 * Keeps the search EditText and the model's keyword LiveData in step in both directions. setSearch
 * or a keyword change sets a dirty bit and requests a rebind. executeBindings then re-reads
 * search.keyword, registers it as observed field 0 and writes its value into the EditText. Going
 * the other way, the inverse listener installed on the first pass copies each edit back into
 * search.keyword.
 */
package com.velsanix.main.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.InverseBindingListener;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;
import androidx.lifecycle.MutableLiveData;
import com.lihang.ShadowLayout;
import com.velsanix.main.BR;
import com.velsanix.main.R;
import com.velsanix.main.activity.search.SearchTopicViewModel;

/**
 * The search text is two-way bound: typing sets search.keyword, and a keyword posted to it (a history chip, clearing) is
 * shown. Slot 1 is the EditText (tag binding_1); the other views are found by id.
 */
public class MainActivitySearchBindingImpl extends MainActivitySearchBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        // Lists only the views found by id; slot 1 comes from the EditText's binding tag and slot
        // 0 from the root, giving 5 slots in all.
        sViewsWithIds.put(R.id.iv_clear, 2);
        sViewsWithIds.put(R.id.sl_search, 3);
        sViewsWithIds.put(R.id.fg_container, 4);
    }

    // Inverse Binding Event Handlers
    private InverseBindingListener etSearchandroidTextAttrChanged = new InverseBindingListener() {
        // Runs on each text change. It reads the text as a String and sets it as the keyword only
        // when both search and search.keyword are non-null; otherwise the edit is dropped.
        @Override
        public void onChange() {
            // Inverse of search.keyword.getValue()
            //         is search.keyword.setValue((java.lang.String) callbackArg_0)
            java.lang.String callbackArg_0 = TextViewBindingAdapter.getTextString(etSearch);
            // localize variables for thread safety
            // search
            SearchTopicViewModel search = mSearch;
            // search.keyword
            MutableLiveData<java.lang.String> searchKeyword = null;
            // search != null
            boolean searchJavaLangObjectNull = false;
            // search.keyword != null
            boolean searchKeywordJavaLangObjectNull = false;

            searchJavaLangObjectNull = (search) != (null);
            if (searchJavaLangObjectNull) {
                searchKeyword = search.keyword;
                searchKeywordJavaLangObjectNull = (searchKeyword) != (null);
                if (searchKeywordJavaLangObjectNull) {
                    searchKeyword.setValue(((java.lang.String) (callbackArg_0)));
                }
            }
        }
    };

    public MainActivitySearchBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }
    private MainActivitySearchBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // A local field count of 1 reserves slot 0 for the observed search.keyword LiveData.
        super(bindingComponent, root, 1
            , (EditText) bindings[1]
            , (FrameLayout) bindings[4]
            , (ImageView) bindings[2]
            , (LinearLayout) bindings[0]
            , (ShadowLayout) bindings[3]
            );
        // Clears the binding tags on the root and the EditText now that mapBindings has found
        // them.
        this.root.setTag(null);
        this.etSearch.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x4 is the first-pass bit: it makes executeBindings both set the text and
                // install the text watcher.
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
        if (BR.search == variableId) {
            setSearch((SearchTopicViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setSearch(@Nullable SearchTopicViewModel Search) {
        this.mSearch = Search;
        synchronized(this) {
            // 0x2 marks the model itself as changed, so the next pass re-reads keyword from the
            // new object. With null, the registration is dropped and the text is set to null.
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(BR.search);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeSearchKeyword((MutableLiveData<java.lang.String>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeSearchKeyword(MutableLiveData<java.lang.String> SearchKeyword, int fieldId) {
        // Only a whole-object change (BR._all) sets 0x1 and returns true so that a rebind is
        // scheduled; any other field id is ignored.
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
            // Copies and clears the flags under the lock, so a change that arrives during this
            // pass sets fresh bits and triggers another pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        SearchTopicViewModel search = mSearch;
        MutableLiveData<java.lang.String> searchKeyword = null;
        java.lang.String searchKeywordGetValue = null;

        // 0x7 covers all three bits, so a keyword change, a new model or the first pass each reach
        // this block. TextViewBindingAdapter.setText leaves the EditText alone when its text
        // already matches, so a value the listener just wrote does not loop back.
        if ((dirtyFlags & 0x7L) != 0) {



                if (search != null) {
                    // read search.keyword
                    searchKeyword = search.keyword;
                }
                // Called even when searchKeyword is null, so a previous model's LiveData stops
                // being observed. LiveData changes reach this binding only once a lifecycle owner
                // is set on it.
                updateLiveDataRegistration(0, searchKeyword);


                if (searchKeyword != null) {
                    // read search.keyword.getValue()
                    searchKeywordGetValue = searchKeyword.getValue();
                }
        }
        // batch finished
        if ((dirtyFlags & 0x7L) != 0) {
            // api target 1

            TextViewBindingAdapter.setText(this.etSearch, searchKeywordGetValue);
        }
        // Runs only on the first pass, so the listener is attached once and kept. For example,
        // construction sets 0x4, so that pass sets both the text and the watcher; a later keyword
        // change sets 0x1, and 0x1 & 0x4 is 0, so only the text is set.
        if ((dirtyFlags & 0x4L) != 0) {
            // api target 1

            TextViewBindingAdapter.setTextWatcher(this.etSearch, (TextViewBindingAdapter.BeforeTextChanged)null, (TextViewBindingAdapter.OnTextChanged)null, (TextViewBindingAdapter.AfterTextChanged)null, etSearchandroidTextAttrChanged);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): search.keyword
        flag 1 (0x2L): search
        flag 2 (0x4L): null
    flag mapping end*/
}
