/*
 * Fills PicturePreviewActivity's route fields from its launch intent when ARouter injects into it.
 * The target must be a PicturePreviewActivity, or the cast throws.
 */
package com.xm.chat.chatroom.picture;

import com.alibaba.android.arouter.facade.service.SerializationService;
import com.alibaba.android.arouter.facade.template.ISyringe;
import com.alibaba.android.arouter.launcher.ARouter;

/**
 * Copies the "groupId", "friendId" and "localMessageId" extras into the activity. A missing extra
 * leaves the field as it was.
 */
public class PicturePreviewActivity$$ARouter$$Autowired implements ISyringe {
  private SerializationService serializationService;

  @Override
  public void inject(Object target) {
    serializationService = ARouter.getInstance().navigation(SerializationService.class);
    PicturePreviewActivity substitute = (PicturePreviewActivity)target;
    // Each field is read only when the extras bundle exists, with its current value as the
    // fallback, so an absent key never clears it.
    substitute.groupId = substitute.getIntent().getExtras() == null ? substitute.groupId : substitute.getIntent().getExtras().getString("groupId", substitute.groupId);
    substitute.friendId = substitute.getIntent().getExtras() == null ? substitute.friendId : substitute.getIntent().getExtras().getString("friendId", substitute.friendId);
    substitute.localMessageId = substitute.getIntent().getExtras() == null ? substitute.localMessageId : substitute.getIntent().getExtras().getString("localMessageId", substitute.localMessageId);
  }
}
