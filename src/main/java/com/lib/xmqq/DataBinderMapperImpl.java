/*
 * Maps this module's layout resources to their generated binding classes for the data binding
 * runtime. getDataBinder turns a global R.layout id into a private index from 1 to 12 through
 * INTERNAL_LAYOUT_ID_LOOKUP. It then checks the root view's tag against the single tag string
 * allowed for that layout and builds the matching BindingImpl. getLayoutId goes the other way,
 * from a tag string to an R.layout id, through InnerLayoutIdLookup. convertBrIdToString turns a BR
 * id into a name, and collectDependencies returns the mappers of four other modules so the runtime
 * can consult them too.
 */
package com.lib.xmqq;

import android.util.SparseArray;
import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBinderMapper;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.lib.xmqq.databinding.AcitivityChatFriendListBindingImpl;
import com.lib.xmqq.databinding.AcitivityChatRoomBindingImpl;
import com.lib.xmqq.databinding.ActivityTinyWindowPlayBindingImpl;
import com.lib.xmqq.databinding.ChatAcitivityFriendListBindingImpl;
import com.lib.xmqq.databinding.ChatActivityOrderMessageBindingImpl;
import com.lib.xmqq.databinding.ChatActivityPicturePreviewBindingImpl;
import com.lib.xmqq.databinding.ChatFragmentAddFriendBindingImpl;
import com.lib.xmqq.databinding.ChatFragmentFansListBindingImpl;
import com.lib.xmqq.databinding.ChatFragmentFollowListBindingImpl;
import com.lib.xmqq.databinding.ChatFragmentFriendListBindingImpl;
import com.lib.xmqq.databinding.ChatFragmentOrderMessageBindingImpl;
import com.lib.xmqq.databinding.ChatItemVpUiForPicturePreviewBindingImpl;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

public class DataBinderMapperImpl extends DataBinderMapper {

    /**
     * Private indexes start at 1 because SparseIntArray.get returns 0 for an absent key, so 0 can
     * only mean the layout does not belong to this module.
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
     * Keyed by R.layout id, with the private index as the value; sized for the twelve layouts
     * registered below.
     */
    private static final SparseIntArray INTERNAL_LAYOUT_ID_LOOKUP = new SparseIntArray(12);

    static {
        // Each layout must get a distinct index, because the switch in getDataBinder relies on it
        // to choose exactly one binding class.
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.acitivity_chat_friend_list, LAYOUT_ACITIVITYCHATFRIENDLIST);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.acitivity_chat_room, LAYOUT_ACITIVITYCHATROOM);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_tiny_window_play, LAYOUT_ACTIVITYTINYWINDOWPLAY);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.chat_acitivity_friend_list, LAYOUT_CHATACITIVITYFRIENDLIST);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.chat_activity_order_message, LAYOUT_CHATACTIVITYORDERMESSAGE);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.chat_activity_picture_preview, LAYOUT_CHATACTIVITYPICTUREPREVIEW);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.chat_fragment_add_friend, LAYOUT_CHATFRAGMENTADDFRIEND);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.chat_fragment_fans_list, LAYOUT_CHATFRAGMENTFANSLIST);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.chat_fragment_follow_list, LAYOUT_CHATFRAGMENTFOLLOWLIST);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.chat_fragment_friend_list, LAYOUT_CHATFRAGMENTFRIENDLIST);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.chat_fragment_order_message, LAYOUT_CHATFRAGMENTORDERMESSAGE);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.chat_item_vp_ui_for_picture_preview, LAYOUT_CHATITEMVPUIFORPICTUREPREVIEW);
    }

    @Override
    public ViewDataBinding getDataBinder(DataBindingComponent component, View view, int layoutId) {
        // For example, R.layout.chat_fragment_fans_list gives 8 and reaches the fans-list case,
        // while a layout from another module gives 0 and falls through to return null.
        int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
        if(localizedLayoutId > 0) {
            // The tag is the only way to tell which layout the view was inflated from, so a view
            // without one is rejected with an exception instead of returning null.
            final Object tag = view.getTag();
            if(tag == null) {
                throw new RuntimeException("view must have a tag");
            }
            switch(localizedLayoutId) {
                case  LAYOUT_ACITIVITYCHATFRIENDLIST: {
                    // The tag must equal this exact string, including the "_0" suffix; any other
                    // tag for a known layout throws IllegalArgumentException rather than falling
                    // back to null.
                    if ("layout/acitivity_chat_friend_list_0".equals(tag)) {
                        return new AcitivityChatFriendListBindingImpl(component, view);
                    }
                    throw new IllegalArgumentException("The tag for acitivity_chat_friend_list is invalid. Received: " + tag);
                }
                case  LAYOUT_ACITIVITYCHATROOM: {
                    if ("layout/acitivity_chat_room_0".equals(tag)) {
                        return new AcitivityChatRoomBindingImpl(component, view);
                    }
                    throw new IllegalArgumentException("The tag for acitivity_chat_room is invalid. Received: " + tag);
                }
                case  LAYOUT_ACTIVITYTINYWINDOWPLAY: {
                    if ("layout/activity_tiny_window_play_0".equals(tag)) {
                        return new ActivityTinyWindowPlayBindingImpl(component, view);
                    }
                    throw new IllegalArgumentException("The tag for activity_tiny_window_play is invalid. Received: " + tag);
                }
                case  LAYOUT_CHATACITIVITYFRIENDLIST: {
                    if ("layout/chat_acitivity_friend_list_0".equals(tag)) {
                        return new ChatAcitivityFriendListBindingImpl(component, view);
                    }
                    throw new IllegalArgumentException("The tag for chat_acitivity_friend_list is invalid. Received: " + tag);
                }
                case  LAYOUT_CHATACTIVITYORDERMESSAGE: {
                    if ("layout/chat_activity_order_message_0".equals(tag)) {
                        return new ChatActivityOrderMessageBindingImpl(component, view);
                    }
                    throw new IllegalArgumentException("The tag for chat_activity_order_message is invalid. Received: " + tag);
                }
                case  LAYOUT_CHATACTIVITYPICTUREPREVIEW: {
                    if ("layout/chat_activity_picture_preview_0".equals(tag)) {
                        return new ChatActivityPicturePreviewBindingImpl(component, view);
                    }
                    throw new IllegalArgumentException("The tag for chat_activity_picture_preview is invalid. Received: " + tag);
                }
                case  LAYOUT_CHATFRAGMENTADDFRIEND: {
                    if ("layout/chat_fragment_add_friend_0".equals(tag)) {
                        return new ChatFragmentAddFriendBindingImpl(component, view);
                    }
                    throw new IllegalArgumentException("The tag for chat_fragment_add_friend is invalid. Received: " + tag);
                }
                case  LAYOUT_CHATFRAGMENTFANSLIST: {
                    if ("layout/chat_fragment_fans_list_0".equals(tag)) {
                        return new ChatFragmentFansListBindingImpl(component, view);
                    }
                    throw new IllegalArgumentException("The tag for chat_fragment_fans_list is invalid. Received: " + tag);
                }
                case  LAYOUT_CHATFRAGMENTFOLLOWLIST: {
                    if ("layout/chat_fragment_follow_list_0".equals(tag)) {
                        return new ChatFragmentFollowListBindingImpl(component, view);
                    }
                    throw new IllegalArgumentException("The tag for chat_fragment_follow_list is invalid. Received: " + tag);
                }
                case  LAYOUT_CHATFRAGMENTFRIENDLIST: {
                    if ("layout/chat_fragment_friend_list_0".equals(tag)) {
                        return new ChatFragmentFriendListBindingImpl(component, view);
                    }
                    throw new IllegalArgumentException("The tag for chat_fragment_friend_list is invalid. Received: " + tag);
                }
                case  LAYOUT_CHATFRAGMENTORDERMESSAGE: {
                    if ("layout/chat_fragment_order_message_0".equals(tag)) {
                        return new ChatFragmentOrderMessageBindingImpl(component, view);
                    }
                    throw new IllegalArgumentException("The tag for chat_fragment_order_message is invalid. Received: " + tag);
                }
                case  LAYOUT_CHATITEMVPUIFORPICTUREPREVIEW: {
                    if ("layout/chat_item_vp_ui_for_picture_preview_0".equals(tag)) {
                        return new ChatItemVpUiForPicturePreviewBindingImpl(component, view);
                    }
                    throw new IllegalArgumentException("The tag for chat_item_vp_ui_for_picture_preview is invalid. Received: " + tag);
                }
            }
        }
        // Null here means the layout is not this module's, which leaves the lookup to the mappers
        // returned by collectDependencies.
        return null;
    }

    @Override
    public ViewDataBinding getDataBinder(DataBindingComponent component, View[] views, int layoutId) {
        // This overload handles layouts with several root views; a null or empty array returns
        // null before any lookup.
        if(views == null || views.length == 0) {
            return null;
        }
        int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
        if(localizedLayoutId > 0) {
            // Only the first view's tag is read, and a null tag throws even though no case
            // follows.
            final Object tag = views[0].getTag();
            if(tag == null) {
                throw new RuntimeException("view must have a tag");
            }
            // The switch has no cases, so a known layout with a tag still reaches return null, and
            // no layout of this module is bound through this overload.
            switch(localizedLayoutId) {
            }
        }
        return null;
    }

    @Override
    public int getLayoutId(String tag) {
        // A null tag is treated like an unknown one and returns 0.
        if (tag == null) {
            return 0;
        }
        Integer tmpVal = InnerLayoutIdLookup.sKeys.get(tag);
        // An unknown tag returns 0 instead of unboxing null, which would throw.
        return tmpVal == null ? 0 : tmpVal;
    }

    @Override
    public String convertBrIdToString(int localId) {
        // Only id 0 is registered in InnerBrLookup, so any other id, such as search at 1 or
        // sendFruitsViewModel at 2, returns null from SparseArray.get.
        String tmpVal = InnerBrLookup.sKeys.get(localId);
        return tmpVal;
    }

    @Override
    public List<DataBinderMapper> collectDependencies() {
        // The initial capacity of 4 matches the four mappers added below.
        ArrayList<DataBinderMapper> result = new ArrayList<DataBinderMapper>(4);
        // Each entry is a fully qualified class from another module, because every module's mapper
        // shares the simple name DataBinderMapperImpl.
        result.add(new androidx.databinding.library.baseAdapters.DataBinderMapperImpl());
        result.add(new com.chad.library.DataBinderMapperImpl());
        result.add(new com.lib.mvvm.DataBinderMapperImpl());
        result.add(new com.velsanix.common.DataBinderMapperImpl());
        return result;
    }

    /**
     * As a nested static holder, its table is built only when the class is first used, not when
     * DataBinderMapperImpl loads.
     */
    private static class InnerBrLookup {
        /**
         * Holds the one BR name this mapper can resolve, keyed by its integer id.
         */
        static final SparseArray<String> sKeys = new SparseArray<String>(1);

        static {
            sKeys.put(0, "_all");
        }
    }

    /**
     * Its keys are the same tag strings getDataBinder compares against, and its values are
     * R.layout ids, so it is the reverse of INTERNAL_LAYOUT_ID_LOOKUP without the private index.
     */
    private static class InnerLayoutIdLookup {
        static final HashMap<String, Integer> sKeys = new HashMap<String, Integer>(12);

        static {
            // Every tag here must match the string in the corresponding getDataBinder case;
            // otherwise getLayoutId and getDataBinder would disagree about which tag names a
            // layout.
            sKeys.put("layout/acitivity_chat_friend_list_0", R.layout.acitivity_chat_friend_list);
            sKeys.put("layout/acitivity_chat_room_0", R.layout.acitivity_chat_room);
            sKeys.put("layout/activity_tiny_window_play_0", R.layout.activity_tiny_window_play);
            sKeys.put("layout/chat_acitivity_friend_list_0", R.layout.chat_acitivity_friend_list);
            sKeys.put("layout/chat_activity_order_message_0", R.layout.chat_activity_order_message);
            sKeys.put("layout/chat_activity_picture_preview_0", R.layout.chat_activity_picture_preview);
            sKeys.put("layout/chat_fragment_add_friend_0", R.layout.chat_fragment_add_friend);
            sKeys.put("layout/chat_fragment_fans_list_0", R.layout.chat_fragment_fans_list);
            sKeys.put("layout/chat_fragment_follow_list_0", R.layout.chat_fragment_follow_list);
            sKeys.put("layout/chat_fragment_friend_list_0", R.layout.chat_fragment_friend_list);
            sKeys.put("layout/chat_fragment_order_message_0", R.layout.chat_fragment_order_message);
            sKeys.put("layout/chat_item_vp_ui_for_picture_preview_0", R.layout.chat_item_vp_ui_for_picture_preview);
        }
    }
}
