/*
 * Keeps the friend id EditText and sendFruitsViewModel.friendID in step in both directions.
 * setSendFruitsViewModel stores the model, sets a dirty bit and schedules executeBindings. That
 * pass reads friendID, observes it in slot 0 and writes its value into the EditText. Typing goes
 * the other way: the watcher installed on the first pass calls etFriendIdandroidTextAttrChanged,
 * which pushes the text into friendID. Any later change to friendID comes back through
 * onFieldChange as dirty bit 0x1 and another pass. Three bits share mDirtyFlags under the instance
 * lock: 0x1 for friendID, 0x2 for the model and 0x4 for a full invalidate.
 */
package com.velsanix.main.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.InverseBindingListener;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;
import androidx.lifecycle.MutableLiveData;
import com.velsanix.main.BR;
import com.velsanix.main.R;
import com.velsanix.main.activity.fruits.sendfruits.SendFruitsToSomeoneViewModel;

/**
 * The friend id is two-way bound: typing sets sendFruitsViewModel.friendID, and a new value of it is shown. Slot 1 is the
 * EditText (tag binding_1); the next button is found by id.
 */
public class MainFragmentSendFruits0BindingImpl extends MainFragmentSendFruits0Binding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        // Only the button is found by id (slot 2). The EditText is found by its binding tag (slot
        // 1), and the root is slot 0.
        sViewsWithIds.put(R.id.btn_next, 2);
    }
    @NonNull
    private final LinearLayout mboundView0;

    // Inverse Binding Event Handlers
    private InverseBindingListener etFriendIdandroidTextAttrChanged = new InverseBindingListener() {
        // Runs on each text change of the EditText and copies the current text into friendID.
        @Override
        public void onChange() {
            // Inverse of sendFruitsViewModel.friendID.getValue()
            //         is sendFruitsViewModel.friendID.setValue((java.lang.String) callbackArg_0)
            java.lang.String callbackArg_0 = TextViewBindingAdapter.getTextString(etFriendId);
            // localize variables for thread safety
            // sendFruitsViewModel
            SendFruitsToSomeoneViewModel sendFruitsViewModel = mSendFruitsViewModel;
            // sendFruitsViewModel.friendID
            MutableLiveData<java.lang.String> sendFruitsViewModelFriendID = null;
            // sendFruitsViewModel != null
            boolean sendFruitsViewModelJavaLangObjectNull = false;
            // sendFruitsViewModel.friendID != null
            boolean sendFruitsViewModelFriendIDJavaLangObjectNull = false;

            // With no model, or no friendID, typed text is dropped and nothing is written.
            sendFruitsViewModelJavaLangObjectNull = (sendFruitsViewModel) != (null);
            if (sendFruitsViewModelJavaLangObjectNull) {
                sendFruitsViewModelFriendID = sendFruitsViewModel.friendID;
                sendFruitsViewModelFriendIDJavaLangObjectNull = (sendFruitsViewModelFriendID) != (null);
                if (sendFruitsViewModelFriendIDJavaLangObjectNull) {
                    // setValue must be called on the main thread. It notifies the registration
                    // made in executeBindings, which loops back as flag 0x1.
                    sendFruitsViewModelFriendID.setValue(((java.lang.String) (callbackArg_0)));
                }
            }
        }
    };

    public MainFragmentSendFruits0BindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // 3 slots: root, EditText and button.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }
    private MainFragmentSendFruits0BindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 1 reserves one observed-field slot; slot 0 holds friendID's registration.
        super(bindingComponent, root, 1
            , (TextView) bindings[2]
            , (EditText) bindings[1]
            );
        this.mboundView0 = (LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        // Clears the binding tag used to find the EditText, so its tag is free after mapping.
        this.etFriendId.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Unlike the other flags, 0x4 also makes executeBindings install the text watcher,
                // so this must run before typing is observed.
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
        // A known id is routed to the typed setter, which also marks the view dirty.
        if (BR.sendFruitsViewModel == variableId) {
            setSendFruitsViewModel((SendFruitsToSomeoneViewModel) variable);
        }
        else {
            // A false return tells the caller this layout has no such variable.
            variableSet = false;
        }
            return variableSet;
    }

    public void setSendFruitsViewModel(@Nullable SendFruitsToSomeoneViewModel SendFruitsViewModel) {
        // Null is allowed; the next pass then shows null text and drops the friendID registration.
        this.mSendFruitsViewModel = SendFruitsViewModel;
        synchronized(this) {
            // 0x2 alone refreshes the text but does not reinstall the watcher, because 0x2 & 0x4
            // is 0.
            mDirtyFlags |= 0x2L;
        }
        // Lets observers of this binding's sendFruitsViewModel property know it changed, before
        // the view itself is redrawn.
        notifyPropertyChanged(BR.sendFruitsViewModel);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                // Slot 0 is the only registered field. Any other slot returns false and triggers
                // no pass.
                return onChangeSendFruitsViewModelFriendID((MutableLiveData<java.lang.String>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeSendFruitsViewModelFriendID(MutableLiveData<java.lang.String> SendFruitsViewModelFriendID, int fieldId) {
        // Only a whole-value change (BR._all) sets flag 0x1. Any other field id returns false and
        // nothing is redrawn.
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
            // Copies and clears the flags under the lock, so changes that arrive during the pass
            // set fresh bits and schedule another pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        SendFruitsToSomeoneViewModel sendFruitsViewModel = mSendFruitsViewModel;
        MutableLiveData<java.lang.String> sendFruitsViewModelFriendID = null;
        java.lang.String sendFruitsViewModelFriendIDGetValue = null;

        // Any of the three bits re-reads the value. For example, flags 0x2 give 0x2 & 0x7 = 2, so
        // the text updates, while 0x4 is needed for the watcher branch below.
        if ((dirtyFlags & 0x7L) != 0) {



                if (sendFruitsViewModel != null) {
                    // read sendFruitsViewModel.friendID
                    sendFruitsViewModelFriendID = sendFruitsViewModel.friendID;
                }
                // Moves the slot 0 observation to the current friendID, or drops it when the model
                // or field is null. This keeps later changes flowing back as flag 0x1.
                updateLiveDataRegistration(0, sendFruitsViewModelFriendID);


                // A null LiveData leaves the value null, so the EditText is set to empty text.
                if (sendFruitsViewModelFriendID != null) {
                    // read sendFruitsViewModel.friendID.getValue()
                    sendFruitsViewModelFriendIDGetValue = sendFruitsViewModelFriendID.getValue();
                }
        }
        // batch finished
        if ((dirtyFlags & 0x7L) != 0) {
            // api target 1

            TextViewBindingAdapter.setText(this.etFriendId, sendFruitsViewModelFriendIDGetValue);
        }
        // Only a full invalidate installs the listener, so the watcher is added on the first pass
        // and is not stacked on later model changes.
        if ((dirtyFlags & 0x4L) != 0) {
            // api target 1

            TextViewBindingAdapter.setTextWatcher(this.etFriendId, (TextViewBindingAdapter.BeforeTextChanged)null, (TextViewBindingAdapter.OnTextChanged)null, (TextViewBindingAdapter.AfterTextChanged)null, etFriendIdandroidTextAttrChanged);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): sendFruitsViewModel.friendID
        flag 1 (0x2L): sendFruitsViewModel
        flag 2 (0x4L): null
    flag mapping end*/
}
