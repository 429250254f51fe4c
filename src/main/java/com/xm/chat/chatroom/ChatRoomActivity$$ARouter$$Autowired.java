/*
 * Fills ChatRoomActivity's route fields from its launch intent when ARouter injects into it. The
 * target must be a ChatRoomActivity, or the cast throws.
 */
package com.xm.chat.chatroom;

import com.alibaba.android.arouter.facade.service.SerializationService;
import com.alibaba.android.arouter.facade.template.ISyringe;
import com.alibaba.android.arouter.launcher.ARouter;

/**
 * Copies the "friendId", "friendName", "isService" and "groupId" extras into the activity. A
 * missing extra leaves the field as it was.
 */
public class ChatRoomActivity$$ARouter$$Autowired implements ISyringe {
  private SerializationService serializationService;

  @Override
  public void inject(Object target) {
    serializationService = ARouter.getInstance().navigation(SerializationService.class);
    ChatRoomActivity substitute = (ChatRoomActivity)target;
    // The bundle is checked for null first, because intents without extras have none and getString
    // would be called on null.
    substitute.friendId = substitute.getIntent().getExtras() == null ? substitute.friendId : substitute.getIntent().getExtras().getString("friendId", substitute.friendId);
    substitute.friendName = substitute.getIntent().getExtras() == null ? substitute.friendName : substitute.getIntent().getExtras().getString("friendName", substitute.friendName);
    // The boolean is read through the intent itself, which returns the current value when there
    // are no extras, so no null check is needed.
    substitute.isService = substitute.getIntent().getBooleanExtra("isService", substitute.isService);
    substitute.groupId = substitute.getIntent().getExtras() == null ? substitute.groupId : substitute.getIntent().getExtras().getString("groupId", substitute.groupId);
  }
}
