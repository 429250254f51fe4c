package com.lib.xmqq;

import android.util.SparseArray;
import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBinderMapper;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

// PENDING import com.lib.xmqq.databinding.AcitivityChatFriendListBindingImpl;
// PENDING import com.lib.xmqq.databinding.AcitivityChatRoomBindingImpl;
// PENDING import com.lib.xmqq.databinding.ActivityTinyWindowPlayBindingImpl;
// PENDING import com.lib.xmqq.databinding.ChatAcitivityFriendListBindingImpl;
// PENDING import com.lib.xmqq.databinding.ChatActivityOrderMessageBindingImpl;
// PENDING import com.lib.xmqq.databinding.ChatActivityPicturePreviewBindingImpl;
// PENDING import com.lib.xmqq.databinding.ChatFragmentAddFriendBindingImpl;
// PENDING import com.lib.xmqq.databinding.ChatFragmentFansListBindingImpl;
// PENDING import com.lib.xmqq.databinding.ChatFragmentFollowListBindingImpl;
// PENDING import com.lib.xmqq.databinding.ChatFragmentFriendListBindingImpl;
// PENDING import com.lib.xmqq.databinding.ChatFragmentOrderMessageBindingImpl;
// PENDING import com.lib.xmqq.databinding.ChatItemVpUiForPicturePreviewBindingImpl;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

/**
 * Maps this module's data-binding layouts to their generated binding classes. Layouts it does not
 * own return null.
 */
public class DataBinderMapperImpl extends DataBinderMapper {

    /**
     * Local ids start at 1 because SparseIntArray.get returns 0 for an absent key. 0 therefore
     * means "not a layout of this module".
     */
    private static final int LAYOUT_ACITIVITYCHATFRIENDLIST = 1;

    private static final int LAYOUT_ACITIVITYCHATROOM = 2;

    private static final int LAYOUT_ACTIVITYTINYWINDOWPLAY = 3;

    private static final int LAYOUT_CHATACITIVITYFRIENDLIST = 4;

    private static final int LAYOUT_CHATACTIVITYORDERMESSAGE = 5;

    private static final int LAYOUT_CHATACTIVITYPICTUREPREVIEW = 6;

    private static final int LAYOUT_CHATFRAGMENTADDFRIEND = 7;

    private static final int LAYOUT_CHATFRAGMENTFANSLIST = 8;

    private static final int LAYOUT_CHATFRAGMENTFOLLOWLIST = 9;

    private static final int LAYOUT_CHATFRAGMENTFRIENDLIST = 10;

    private static final int LAYOUT_CHATFRAGMENTORDERMESSAGE = 11;

    private static final int LAYOUT_CHATITEMVPUIFORPICTUREPREVIEW = 12;

    /**
     * The capacity of 12 equals the number of layouts below.
     */
    private static final SparseIntArray INTERNAL_LAYOUT_ID_LOOKUP = new SparseIntArray(12);

    static {
        // Adding a layout needs three things kept in step: an entry here, a case in getDataBinder,
        // and its tag in InnerLayoutIdLookup.
// PENDING         INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.acitivity_chat_friend_list, LAYOUT_ACITIVITYCHATFRIENDLIST);
// PENDING         INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.acitivity_chat_room, LAYOUT_ACITIVITYCHATROOM);
// PENDING         INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_tiny_window_play, LAYOUT_ACTIVITYTINYWINDOWPLAY);
// PENDING         INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.chat_acitivity_friend_list, LAYOUT_CHATACITIVITYFRIENDLIST);
// PENDING         INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.chat_activity_order_message, LAYOUT_CHATACTIVITYORDERMESSAGE);
// PENDING         INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.chat_activity_picture_preview, LAYOUT_CHATACTIVITYPICTUREPREVIEW);
// PENDING         INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.chat_fragment_add_friend, LAYOUT_CHATFRAGMENTADDFRIEND);
// PENDING         INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.chat_fragment_fans_list, LAYOUT_CHATFRAGMENTFANSLIST);
// PENDING         INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.chat_fragment_follow_list, LAYOUT_CHATFRAGMENTFOLLOWLIST);
// PENDING         INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.chat_fragment_friend_list, LAYOUT_CHATFRAGMENTFRIENDLIST);
// PENDING         INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.chat_fragment_order_message, LAYOUT_CHATFRAGMENTORDERMESSAGE);
// PENDING         INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.chat_item_vp_ui_for_picture_preview, LAYOUT_CHATITEMVPUIFORPICTUREPREVIEW);
    }

    @Override
    public ViewDataBinding getDataBinder(DataBindingComponent component, View view, int layoutId) {
        // An unknown layout id gives 0, skips the block and returns null.
        int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
        if(localizedLayoutId > 0) {
            final Object tag = view.getTag();
            // A known layout whose root has no tag is an error, not a miss. The method throws
            // instead of returning null.
            if(tag == null) {
                throw new RuntimeException("view must have a tag");
            }
            switch(localizedLayoutId) {
// PENDING                 case  LAYOUT_ACITIVITYCHATFRIENDLIST: {
// PENDING                     // The tag must equal "layout/<name>_0" exactly. Any other tag on a known
// PENDING                     // layout throws rather than falling through to null.
// PENDING                     if ("layout/acitivity_chat_friend_list_0".equals(tag)) {
// PENDING                         return new AcitivityChatFriendListBindingImpl(component, view);
// PENDING                     }
// PENDING                     throw new IllegalArgumentException("The tag for acitivity_chat_friend_list is invalid. Received: " + tag);
// PENDING                 }
// PENDING                 case  LAYOUT_ACITIVITYCHATROOM: {
// PENDING                     if ("layout/acitivity_chat_room_0".equals(tag)) {
// PENDING                         return new AcitivityChatRoomBindingImpl(component, view);
// PENDING                     }
// PENDING                     throw new IllegalArgumentException("The tag for acitivity_chat_room is invalid. Received: " + tag);
// PENDING                 }
// PENDING                 case  LAYOUT_ACTIVITYTINYWINDOWPLAY: {
// PENDING                     if ("layout/activity_tiny_window_play_0".equals(tag)) {
// PENDING                         return new ActivityTinyWindowPlayBindingImpl(component, view);
// PENDING                     }
// PENDING                     throw new IllegalArgumentException("The tag for activity_tiny_window_play is invalid. Received: " + tag);
// PENDING                 }
// PENDING                 case  LAYOUT_CHATACITIVITYFRIENDLIST: {
// PENDING                     if ("layout/chat_acitivity_friend_list_0".equals(tag)) {
// PENDING                         return new ChatAcitivityFriendListBindingImpl(component, view);
// PENDING                     }
// PENDING                     throw new IllegalArgumentException("The tag for chat_acitivity_friend_list is invalid. Received: " + tag);
// PENDING                 }
// PENDING                 case  LAYOUT_CHATACTIVITYORDERMESSAGE: {
// PENDING                     if ("layout/chat_activity_order_message_0".equals(tag)) {
// PENDING                         return new ChatActivityOrderMessageBindingImpl(component, view);
// PENDING                     }
// PENDING                     throw new IllegalArgumentException("The tag for chat_activity_order_message is invalid. Received: " + tag);
// PENDING                 }
// PENDING                 case  LAYOUT_CHATACTIVITYPICTUREPREVIEW: {
// PENDING                     if ("layout/chat_activity_picture_preview_0".equals(tag)) {
// PENDING                         return new ChatActivityPicturePreviewBindingImpl(component, view);
// PENDING                     }
// PENDING                     throw new IllegalArgumentException("The tag for chat_activity_picture_preview is invalid. Received: " + tag);
// PENDING                 }
// PENDING                 case  LAYOUT_CHATFRAGMENTADDFRIEND: {
// PENDING                     if ("layout/chat_fragment_add_friend_0".equals(tag)) {
// PENDING                         return new ChatFragmentAddFriendBindingImpl(component, view);
// PENDING                     }
// PENDING                     throw new IllegalArgumentException("The tag for chat_fragment_add_friend is invalid. Received: " + tag);
// PENDING                 }
// PENDING                 case  LAYOUT_CHATFRAGMENTFANSLIST: {
// PENDING                     if ("layout/chat_fragment_fans_list_0".equals(tag)) {
// PENDING                         return new ChatFragmentFansListBindingImpl(component, view);
// PENDING                     }
// PENDING                     throw new IllegalArgumentException("The tag for chat_fragment_fans_list is invalid. Received: " + tag);
// PENDING                 }
// PENDING                 case  LAYOUT_CHATFRAGMENTFOLLOWLIST: {
// PENDING                     if ("layout/chat_fragment_follow_list_0".equals(tag)) {
// PENDING                         return new ChatFragmentFollowListBindingImpl(component, view);
// PENDING                     }
// PENDING                     throw new IllegalArgumentException("The tag for chat_fragment_follow_list is invalid. Received: " + tag);
// PENDING                 }
// PENDING                 case  LAYOUT_CHATFRAGMENTFRIENDLIST: {
// PENDING                     if ("layout/chat_fragment_friend_list_0".equals(tag)) {
// PENDING                         return new ChatFragmentFriendListBindingImpl(component, view);
// PENDING                     }
// PENDING                     throw new IllegalArgumentException("The tag for chat_fragment_friend_list is invalid. Received: " + tag);
// PENDING                 }
// PENDING                 case  LAYOUT_CHATFRAGMENTORDERMESSAGE: {
// PENDING                     if ("layout/chat_fragment_order_message_0".equals(tag)) {
// PENDING                         return new ChatFragmentOrderMessageBindingImpl(component, view);
// PENDING                     }
// PENDING                     throw new IllegalArgumentException("The tag for chat_fragment_order_message is invalid. Received: " + tag);
// PENDING                 }
// PENDING                 case  LAYOUT_CHATITEMVPUIFORPICTUREPREVIEW: {
// PENDING                     if ("layout/chat_item_vp_ui_for_picture_preview_0".equals(tag)) {
// PENDING                         return new ChatItemVpUiForPicturePreviewBindingImpl(component, view);
// PENDING                     }
// PENDING                     throw new IllegalArgumentException("The tag for chat_item_vp_ui_for_picture_preview is invalid. Received: " + tag);
// PENDING                 }
            }
        }
        return null;
    }

    @Override
    public ViewDataBinding getDataBinder(DataBindingComponent component, View[] views, int layoutId) {
        // Returning early on a null or empty array guarantees that views[0] below exists.
        if(views == null || views.length == 0) {
            return null;
        }
        int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
        if(localizedLayoutId > 0) {
            final Object tag = views[0].getTag();
            if(tag == null) {
                throw new RuntimeException("view must have a tag");
            }
            // No layout here has a multi-root form, so the switch is empty. A known id with a tag
            // still ends in null.
            switch(localizedLayoutId) {
            }
        }
        return null;
    }

    @Override
    public int getLayoutId(String tag) {
        // A null tag is answered with 0, the same as an unknown tag.
        if (tag == null) {
            return 0;
        }
        Integer tmpVal = InnerLayoutIdLookup.sKeys.get(tag);
        // A missing key gives null, mapped to 0 before unboxing to avoid a NullPointerException.
        return tmpVal == null ? 0 : tmpVal;
    }

    @Override
    public String convertBrIdToString(int localId) {
        // Only id 0 ("_all") is registered, so every other id returns null.
        String tmpVal = InnerBrLookup.sKeys.get(localId);
        return tmpVal;
    }

    @Override
    public List<DataBinderMapper> collectDependencies() {
        // The capacity of 4 equals the four dependency mappers added below.
        ArrayList<DataBinderMapper> result = new ArrayList<DataBinderMapper>(4);
// PENDING         result.add(new androidx.databinding.library.baseAdapters.DataBinderMapperImpl());
// PENDING         result.add(new com.chad.library.DataBinderMapperImpl());
// PENDING         result.add(new com.lib.mvvm.DataBinderMapperImpl());
        result.add(new com.velsanix.common.DataBinderMapperImpl());
        return result;
    }

    /**
     * The holder class is initialized on first access, so this table is built only when
     * convertBrIdToString is first called.
     */
    private static class InnerBrLookup {
        static final SparseArray<String> sKeys = new SparseArray<String>(1);

        static {
            sKeys.put(0, "_all");
        }
    }

    /**
     * This is a lazily initialized holder. Its keys are the same tag strings that getDataBinder
     * checks, so the two must stay identical or getLayoutId and getDataBinder disagree.
     */
    private static class InnerLayoutIdLookup {
        static final HashMap<String, Integer> sKeys = new HashMap<String, Integer>(12);

        static {
// PENDING             sKeys.put("layout/acitivity_chat_friend_list_0", R.layout.acitivity_chat_friend_list);
// PENDING             sKeys.put("layout/acitivity_chat_room_0", R.layout.acitivity_chat_room);
// PENDING             sKeys.put("layout/activity_tiny_window_play_0", R.layout.activity_tiny_window_play);
// PENDING             sKeys.put("layout/chat_acitivity_friend_list_0", R.layout.chat_acitivity_friend_list);
// PENDING             sKeys.put("layout/chat_activity_order_message_0", R.layout.chat_activity_order_message);
// PENDING             sKeys.put("layout/chat_activity_picture_preview_0", R.layout.chat_activity_picture_preview);
// PENDING             sKeys.put("layout/chat_fragment_add_friend_0", R.layout.chat_fragment_add_friend);
// PENDING             sKeys.put("layout/chat_fragment_fans_list_0", R.layout.chat_fragment_fans_list);
// PENDING             sKeys.put("layout/chat_fragment_follow_list_0", R.layout.chat_fragment_follow_list);
// PENDING             sKeys.put("layout/chat_fragment_friend_list_0", R.layout.chat_fragment_friend_list);
// PENDING             sKeys.put("layout/chat_fragment_order_message_0", R.layout.chat_fragment_order_message);
// PENDING             sKeys.put("layout/chat_item_vp_ui_for_picture_preview_0", R.layout.chat_item_vp_ui_for_picture_preview);
        }
    }
}
