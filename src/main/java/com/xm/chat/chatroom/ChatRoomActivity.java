/*
 * Runs a chat screen. It wires ChatRoomViewModel and IMPresenter LiveData to a ChatAdapter list
 * and to status banners, and it drives a bottom input area where the soft keyboard, a tools panel
 * and an emoji panel share one container, toolsContain, whose height is animated.
 * analyseCurrentState packs which of the three is open into a bit mask, and the button handlers
 * pick the next state from it. The keyboard listener, foldBottom and the ignoreKeyboardEventOnce
 * flag keep the container height matched to what is showing. History paging goes through loadMore,
 * and picked camera or gallery media come back through onActivityResult as a MsgFile list for the
 * view model to send.
 */
package com.xm.chat.chatroom;

import android.animation.Animator;
import android.animation.AnimatorListenerAdapter;
import android.animation.ValueAnimator;
import android.app.Activity;
import android.content.Intent;
import android.graphics.Color;
import android.net.Uri;
import android.text.Editable;
import android.text.TextUtils;
import android.view.KeyEvent;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.view.animation.DecelerateInterpolator;

import androidx.annotation.Nullable;
import androidx.lifecycle.MutableLiveData;
import androidx.lifecycle.Observer;
import androidx.recyclerview.widget.DefaultItemAnimator;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.alibaba.android.arouter.facade.annotation.Autowired;
import com.blankj.utilcode.util.KeyboardUtils;
import com.blankj.utilcode.util.UriUtils;
import com.jakewharton.rxbinding4.widget.RxTextView;
import com.lib.mvvm.livedata.LiveDataBus;
import com.lib.mvvm.log.XMLog;
import com.lib.mvvm.mvvm.MvvmActivity;
import com.lib.mvvm.mvvm.function.MethodResultT;
import com.lib.mvvm.mvvm.rxasync.RxBinding;
import com.lib.mvvm.mvvm.rxasync.RxjavaExecutor;
import com.lib.mvvm.other.ToastUtilXM;
import com.lib.mvvm.run.DelayRun;
import com.lib.mvvm.util.XStatusBarUtil;
import com.lib.xmqq.R;
import com.lib.xmqq.databinding.AcitivityChatRoomBinding;
import com.luck.picture.lib.PictureSelector;
import com.luck.picture.lib.config.PictureConfig;
import com.luck.picture.lib.config.PictureMimeType;
import com.luck.picture.lib.entity.LocalMedia;
import com.velsanix.common.Router.RouteUtil;
import com.velsanix.common.takepicture.GlideEngine;
import com.xm.IMPresenter;
import com.xm.MsgConfig;
import com.xm.MsgFile;
import com.xm.chat.chatroom.model.bean.OrderDetailUIBean;
import com.xm.chat.chatroom.roomadapter.ChatAdapter;
import com.xm.chat.chatroom.roomadapter.ChatUIBean;
import com.xm.chat.chatroom.roomadapter.Dp2px;
import com.xm.chat.chatroom.roomadapter.EmojiAdapter;
import com.xm.chat.chatroom.roomadapter.EmojiFaceSource;

import java.util.ArrayList;
import java.util.List;

/**
 * 官方客服与用户聊天
 */
public class ChatRoomActivity extends MvvmActivity<AcitivityChatRoomBinding, ChatRoomViewModel>
{


    /**
     * Created in initAdapter over viewModel.all; every list refresh in bindData goes through it.
     */
    private ChatAdapter adapter;
    /**
     * Holds the delayed banner task tagged 666, so a newer connection status can cancel it before
     * it runs.
     */
    DelayRun delayRun;


    // Filled from the route extras by ChatRoomActivity$$ARouter$$Autowired (MvvmActivity injects).
    @Autowired(name = "friendId")
    protected String friendId;
    @Autowired(name = "friendName")
    protected String friendName;
    @Autowired(name = "isService")
    protected boolean isService;
    /**
     * Used only when isService is false; see initParams.
     */
    @Autowired(name = "groupId")
    protected String groupId;


    /**
     * Values of analyseCurrentState's mask, with the digits read as E T K: 0x100 is emoji, 0x10 is
     * tools and 0x1 is keyboard. For example, State_ETK_011 = 17 = 0x11 means the tools panel plus
     * the keyboard.
     */
    final int State_ETK_000 = 0;
    final int State_ETK_001 = 1;
    final int State_ETK_010 = 16;
    final int State_ETK_011 = 17;
    final int State_ETK_100 = 256;
    final int State_ETK_101 = 257;
    final int State_ETK_110 = 272;
    final int State_ETK_111 = 273;

    /**
     * Values posted to toolsState; its observer rotates btnTool to -45 for open and back to 0 for
     * normal.
     */
    final int TOOLS_OPEN = 1;
    final int TOOLS_NORMAL = 0;


    /**
     * Values posted to emojiState that pick btnEmoji's icon: the emoji image normally, or the
     * keyboard image while the emoji panel is open.
     */
    final int EMOJI_SHOW_NORMAL = 2;
    final int EMOJI_SHOW_KEYBOARD = 3;


    @Override
    public int onBindLayout()
    {
        return R.layout.acitivity_chat_room;
    }


    @Override
    public Class<ChatRoomViewModel> onBindBaseViewMode()
    {
        return ChatRoomViewModel.class;
    }


    @Override
    public void bindData()
    {
        // Orders published on the bus under this key are sent to the view model by order number.
        LiveDataBus.get().with("send_mine_order_info_to_server", OrderDetailUIBean.class).observe(this, p ->
                viewModel.sendOrder(p.orderno));


        viewModel.closeKeyboard.observe(this, a -> KeyboardUtils.hideSoftInput(bind.messageInput));


        // Each status change first cancels the pending task tagged 666. On a disconnect the banner
        // appears only after 2000 ms, so a reconnect within that time keeps it hidden.
        IMPresenter.getInstance().connectStatus.observe(this, s ->
        {
            delayRun.cancel(666);
            if (s)
            {
                bind.viewConnectStatus.setVisibility(View.GONE);
            }
            else
            {
                delayRun.postDelay(new Runnable()
                {
                    @Override
                    public void run()
                    {
                        bind.viewConnectStatus.setVisibility(View.VISIBLE);
                    }
                }, 2000, 666);
            }
        });


        // Incoming offline messages are handled in the view model first, then a page of history is
        // loaded.
        viewModel.offlineMessageComeIn.observe(this, a ->
        {
            if (a)
            {
                viewModel.HandleOffLineMessageComeIn();
                loadMore();
            }
        });


        // The login error banner is visible exactly while loginStatus is false.
        IMPresenter.getInstance().loginStatus.observe(this, a -> bind.viewLoginError.setVisibility(a ? View.GONE : View.VISIBLE));


        viewModel.globalUpdate.observe(this, a -> adapter.notifyDataSetChanged());


        // Matches by reference (==) against each adapter item and refreshes every position that
        // holds that same object.
        viewModel.partUpdate.observe(this, p ->
        {
            for (int i = 0; i < adapter.getData().size(); i++)
            {
                if (p == adapter.getItemOrNull(i))
                {
                    adapter.notifyItemChanged(i);
                }
            }
        });


        viewModel.resendUpdate.observe(this, v ->
        {
            bind.recyclerViewChat.scrollToPosition(0);
            refreshOnScreen();
        });


        // observeForever delivers inserts whether or not the activity is started; each new message
        // is added and the conversation is marked read again.
        viewModel.newInsert.observeForever(a ->
        {
            adapter.insetNewMessage(a);
            viewModel.oneKeyHasRead();
        });


        // The chosen emoji is inserted into the input together with its drawable resource from
        // EmojiFaceSource.
        viewModel.insertEmoji.observe(this, a -> bind.messageInput.insertEmoji(a, EmojiFaceSource.getFaceIdRes(a)));


        // Animates only from the exact resting angle (0 or -45), so posting the same state twice
        // does not restart the rotation.
        toolsState.observe(this, p ->
        {
            float rotation = bind.btnTool.getRotation();
            switch (p)
            {
                case TOOLS_OPEN:
                    if (rotation == 0)
                    {
                        bind.btnTool.animate().rotation(-45).start();
                    }
                    break;
                case TOOLS_NORMAL:
                    if (rotation == -45)
                    {
                        bind.btnTool.animate().rotation(0).start();
                    }
                    break;
            }
        });


        emojiState.observe(this, p ->
        {
            switch (p)
            {
                case EMOJI_SHOW_NORMAL:
                    bind.btnEmoji.setImageResource(R.mipmap.btn_emoji);
                    break;
                case EMOJI_SHOW_KEYBOARD:
                    bind.btnEmoji.setImageResource(R.mipmap.btn_keyboard);
                    break;
            }
        });
    }


    /**
     * Rebinds just the visible rows. With first 3 and last 9 visible, it notifies 9 - 3 + 1 = 7
     * items starting at 3.
     */
    void refreshOnScreen()
    {
        LinearLayoutManager layoutManager = (LinearLayoutManager) bind.recyclerViewChat.getLayoutManager();
        int firstVisibleItemPosition = layoutManager.findFirstVisibleItemPosition();
        int lastVisibleItemPosition = layoutManager.findLastVisibleItemPosition();
        adapter.notifyItemRangeChanged(firstVisibleItemPosition, lastVisibleItemPosition - firstVisibleItemPosition + 1);
    }


    private void activityEvent()
    {


        // Keeps keyboardHeight current and, unless the flag is set, resizes the bottom container
        // to the keyboard height. An opening keyboard grows the container by the same amount, and
        // a closing one folds it to 0. Either way, the flag is consumed by a single callback.
        KeyboardUtils.registerSoftInputChangedListener(this, new KeyboardUtils.OnSoftInputChangedListener()
        {
            @Override
            public void onSoftInputChanged(int height)
            {
                keyboardHeight = height;
                if (height != 0)
                {
                    bind.recyclerViewChat.scrollToPosition(0);
                }
                if (!ignoreKeyboardEventOnce)
                {
                    foldBottom(height);
                }
                ignoreKeyboardEventOnce = false;
            }
        });


        bind.chatBtnSend.setOnClickListener(new View.OnClickListener()
        {
            @Override
            public void onClick(View v)
            {
                Editable text = bind.messageInput.getText();
                // Sends whatever is typed, then clears the input; the clear reaches the text
                // watcher, which hides the send button.
                viewModel.sendTextMessage(text.toString());
                bind.messageInput.setText("");
            }
        });


        bind.btnDelete.setOnClickListener(v ->
        {
            // Dispatches a backspace key-down to the input, so deletion follows the input's own
            // key handling.
            KeyEvent event_del = new KeyEvent(KeyEvent.ACTION_DOWN, KeyEvent.KEYCODE_DEL);
            bind.messageInput.dispatchKeyEvent(event_del);
        });


        RxBinding.bindClick5(bind.btnTool, v ->
        {
            bind.recyclerViewChat.stopScroll();
            bind.recyclerViewChat.scrollToPosition(0);
            // If the keyboard bit is set, the keyboard is hidden first with the next keyboard
            // callback ignored. Without that, the callback could fold the container while a panel
            // is opening.
            int state = analyseCurrentState();
            preHandleKeyboard(state);
            // When the tools panel is the only thing open, this switches back to the keyboard. In
            // any other state it opens the 106 dp tools panel.
            if (state == State_ETK_010)
            {
                KeyboardUtils.showSoftInput(bind.messageInput);
                toolsState.setValue(TOOLS_NORMAL);
            }
            else
            {
                toolsState.setValue(TOOLS_OPEN);
                unfoldTools();
            }
            emojiState.setValue(EMOJI_SHOW_NORMAL);
            bind.tools.setVisibility(View.VISIBLE);
            bind.emoji.setVisibility(View.GONE);
        });


        RxBinding.bindClick5(bind.btnEmoji, v ->
        {
            bind.recyclerViewChat.stopScroll();
            bind.recyclerViewChat.scrollToPosition(0);
            int state = analyseCurrentState();
            preHandleKeyboard(state);
            // When the emoji panel is the only thing open, this switches back to the keyboard. In
            // any other state it opens the 244 dp emoji panel.
            if (state == State_ETK_100)
            {
                KeyboardUtils.showSoftInput(bind.messageInput);
                emojiState.setValue(EMOJI_SHOW_NORMAL);
            }
            else
            {
                emojiState.setValue(EMOJI_SHOW_KEYBOARD);
                unfoldEmoji();
            }
            toolsState.setValue(TOOLS_NORMAL);
            bind.tools.setVisibility(View.GONE);
            bind.emoji.setVisibility(View.VISIBLE);
        });


        // Touching the message list closes the keyboard or folds the panels; returning false still
        // lets the list scroll.
        bind.recyclerViewChat.setOnTouchListener(new View.OnTouchListener()
        {
            @Override
            public boolean onTouch(View v, MotionEvent event)
            {
                resetBottomView();
                return false;
            }
        });


        bind.touch.setOnTouchListener((v, event) ->
        {
            resetBottomView();
            return false;
        });


        // Shows the send button when text first appears and hides it when the input becomes empty.
        // sendingBtnIsShowing stops each later keystroke from restarting the show animation.
        RxTextView.textChanges(bind.messageInput).skipInitialValue().to(RxjavaExecutor.getLifeCycleConverter(this)).subscribe(s ->
        {
            if (!TextUtils.isEmpty(s) && !sendingBtnIsShowing)
            {
                setSendBtnWidth(0, 1f);
            }
            else if (TextUtils.isEmpty(s))
            {
                setSendBtnWidth(1f, 0f);
            }
        });


        bind.messageInput.setOnTouchListener(new View.OnTouchListener()
        {
            @Override
            public boolean onTouch(View v, MotionEvent event)
            {
                // With the keyboard up, the panels are only hidden, since the keyboard callback
                // sets the container height. Without it, only the button icons are reset.
                // Returning false leaves focus and keyboard handling to the input.
                if (keyboardHeight != 0)
                {
                    bind.emoji.setVisibility(View.GONE);
                    bind.tools.setVisibility(View.GONE);
                }
                else
                {
                    emojiState.setValue(EMOJI_SHOW_NORMAL);
                    toolsState.setValue(TOOLS_NORMAL);
                }
                return false;
            }
        });


        // Request code PictureConfig.CHOOSE_REQUEST is the one handled in onActivityResult.
        RxBinding.bindClick5(bind.btnCamera, v ->
                PictureSelector.create(this)
                        .openCamera(PictureMimeType.ofImage())
                        .imageEngine(GlideEngine.createGlideEngine())
                        .isSingleDirectReturn(true)
                        .forResult(PictureConfig.CHOOSE_REQUEST));


        RxBinding.bindClick5(bind.btnGallery, v ->
        {
            PictureSelector.create(this)
                    .openGallery(PictureMimeType.ofAll())
                    .imageEngine(GlideEngine.createGlideEngine())
                    .maxSelectNum(3)
                    .maxVideoSelectNum(3)
                    // The served PictureSelector has no "...ButShow" variants: longer or larger
                    // videos are left out of the gallery instead of shown unselectable.
                    .videoMaxSecond(86400000 / 24)
                    .filterMaxFileSize(500 * 1024 * 1024)
                    .videoQuality(1)
                    .isCameraRotateImage(true)
                    .isWithVideoImage(true)
                    .setCropDimmedColor(Color.parseColor("#88111111"))
                    .isSingleDirectReturn(true)
                    .forResult(PictureConfig.CHOOSE_REQUEST);
        });

        RxBinding.bindClick5(bind.btnOrder, v ->
        {
            RouteUtil.forward("/chat/OrderMessage");
        });

        // The order shortcut is shown only when isService is true.
        if (!isService)
        {
            bind.btnOrder.setVisibility(View.GONE);
        }
    }


    /**
     * Sets the one-shot flag before hiding, so the resulting height-0 keyboard callback does not
     * fold the container.
     */
    private void hideKeyboardIgnoreEvent()
    {
        ignoreKeyboardEventOnce = true;
        KeyboardUtils.hideSoftInput(bind.messageInput);
    }


    private void unfoldTools()
    {
        foldBottom(Dp2px.dp2px(this, 106));
    }


    private void unfoldEmoji()
    {
        foldBottom(Dp2px.dp2px(this, 244));
    }


    private void foldBottom()
    {
        foldBottom(0);
    }


    /**
     * Hides the keyboard whenever the keyboard bit is set, for example state 0x101 (emoji plus
     * keyboard), and returns the state unchanged.
     */
    private int preHandleKeyboard(int state)
    {
        if (state == State_ETK_001 || state == State_ETK_011 || state == State_ETK_101 || state == State_ETK_111)
        {
            hideKeyboardIgnoreEvent();
        }
        return state;
    }


    private int keyboardHeight = 0;
    /**
     * Starts true, so the first keyboard callback after registration does not resize the
     * container.
     */
    private boolean ignoreKeyboardEventOnce = true;


    // 每一位表示一个状态：表情面板(0x100)、工具面板(0x10)、键盘(0x1)
    private int analyseCurrentState()
    {
        // Example: with the keyboard open and the tools panel visible at a non-zero height, ETK =
        // 0x1 + 0x10 = 17, which is State_ETK_011. Both panel bits also need toolsContain taller
        // than 0, so a visible but folded panel counts as closed.
        int ETK = 0;
        if (keyboardHeight != 0)
        {
            ETK = ETK + 0x1;
        }
        if (bind.tools.getVisibility() == View.VISIBLE && bind.toolsContain.getHeight() > 0)
        {
            ETK = ETK + 0x10;
        }
        if (bind.emoji.getVisibility() == View.VISIBLE && bind.toolsContain.getHeight() > 0)
        {
            ETK = ETK + 0x100;
        }
        return ETK;
    }


    private boolean sendingBtnIsShowing = false;


    private void setSendBtnWidth(float from, float to)
    {
        // The flag is set when the animation starts, not when it ends, so the text watcher sees
        // the new state at once.
        sendingBtnIsShowing = to > 0;
        // btnTool fades opposite to the send button and is fully transparent while the send button
        // is shown.
        bind.btnTool.setAlpha(1f - to);
        ValueAnimator animator = new ValueAnimator();
        animator.setFloatValues(from, to);
        animator.setDuration(100);
        animator.addUpdateListener(animation ->
        {
            float v = (float) animation.getAnimatedValue();
            bind.chatBtnSend.setAlpha(v);
            ViewGroup.LayoutParams layoutParams = bind.chatBtnSend.getLayoutParams();
            // Width scales with the animated value; for example, 0.5 gives half of 55 dp.
            layoutParams.width = (int) (v * Dp2px.dp2px(this, 55));
            bind.chatBtnSend.setLayoutParams(layoutParams);
        });
        animator.start();
    }


    /**
     * True while a height animation runs; foldBottom ignores requests during that time.
     */
    private boolean isFolding = false;


    private void foldBottom(int finalHeight)
    {
        // Nothing to do if the container is already at the target height.
        if (bind.toolsContain.getHeight() == finalHeight)
        {
            return;
        }


        // A request that arrives mid-animation is dropped, not queued; the flag clears in
        // onAnimationEnd.
        if (isFolding)
        {
            return;
        }
        isFolding = true;
        // Animates from the current height over 200 ms with deceleration, writing each value into
        // the container's layout height.
        ValueAnimator va = ValueAnimator.ofInt(bind.toolsContain.getHeight(), finalHeight);
        va.setInterpolator(new DecelerateInterpolator());
        va.setDuration(200);
        va.addListener(new AnimatorListenerAdapter()
        {
            @Override
            public void onAnimationEnd(Animator animation)
            {
                super.onAnimationEnd(animation);
                isFolding = false;
            }
        });
        va.addUpdateListener(new ValueAnimator.AnimatorUpdateListener()
        {
            @Override
            public void onAnimationUpdate(ValueAnimator animation)
            {
                int h = (int) animation.getAnimatedValue();
                ViewGroup.LayoutParams layoutParams = bind.toolsContain.getLayoutParams();
                layoutParams.height = h;
                bind.toolsContain.setLayoutParams(layoutParams);
            }
        });
        va.start();
    }


    private MutableLiveData<Integer> toolsState = new MutableLiveData<>();
    private MutableLiveData<Integer> emojiState = new MutableLiveData<>();


    @Override
    protected void onDestroy()
    {
        try
        {
            // Failures while unregistering are logged, so super.onDestroy still runs.
            KeyboardUtils.unregisterSoftInputChangedListener(getWindow());
        }
        catch (Exception e)
        {
            XMLog.e("KeyboardUtils", e);
        }
        super.onDestroy();
    }


    private void resetBottomView()
    {
        // With the keyboard up, only the keyboard is hidden, and its callback then folds the
        // container because the flag is not set. Otherwise the container is folded directly.
        if (keyboardHeight > 0)
        {
            KeyboardUtils.hideSoftInput(this);
        }
        else
        {
            foldBottom();
        }
        emojiState.setValue(EMOJI_SHOW_NORMAL);
        toolsState.setValue(TOOLS_NORMAL);
    }


    private void loadMore()
    {
        RxjavaExecutor.doBackToMain(this, () ->
        {
            long l = System.currentTimeMillis();
            MethodResultT<List<ChatUIBean>> list = viewModel.loadMore();
            l = System.currentTimeMillis() - l;
            // Pads background loading to at least 400 ms when the list already has items; a load
            // taking 150 ms sleeps another 250 ms. A load into an empty list is not delayed.
            if (l < 400 && adapter.getData().size() > 0)
            {
                Thread.sleep(400 - l);
            }
            return list;
        }, data ->
        {
            if (data.isSuc)
            {
                adapter.insertHistory(data.data);
                // A page of fewer than 30 items ends paging; for example, 12 items calls
                // chatListLoadFinish, while 30 or more leaves load-more enabled.
                if (30 > data.data.size())
                {
                    adapter.chatListLoadFinish();
                }
                else
                {
                    adapter.chatListLoadMoreComplete();
                }
            }
            else
            {
                // On failure the view model's message is toasted, and the adapter's paging state
                // is left as it was.
                ToastUtilXM.show(data.msg);
            }
        });
    }


    @Override
    public void init()
    {


        KeyboardUtils.fixSoftInputLeaks(this);


        XStatusBarUtil.setPaddingTop(this, bind.top.topBar);


        initAdapter();


        activityEvent();


        initParams();

        handleHasRead();

        delayRun = new DelayRun(this);


        // Empty text still passes through the text watcher, since only the initial value is
        // skipped, so this animates the send button to zero width.
        bind.messageInput.setText("");
    }

    @Override
    protected void onResume()
    {
        // Runs before super.onResume: it hides the banner and re-posts the current connection
        // status so the observer evaluates it again.
        showConnectStatus();
        super.onResume();
    }

    void showConnectStatus()
    {
        bind.viewConnectStatus.setVisibility(View.GONE);
        Boolean value = IMPresenter.getInstance().connectStatus.getValue();
        // Setting the LiveData to its own value still notifies observers, which reruns the
        // delayed-banner logic from bindData.
        IMPresenter.getInstance().connectStatus.setValue(value);
    }


    void handleHasRead()
    {
        // If login already succeeded, the conversation is marked read now. Otherwise an observer
        // waits for the first true, marks read, and then removes every observer this activity
        // holds on imLoginResult.
        if (IMPresenter.getInstance().imLoginResult.getValue())
        {
            viewModel.oneKeyHasRead();
        }
        else
        {
            Observer<Boolean> observer = aBoolean ->
            {
                if (aBoolean)
                {
                    viewModel.oneKeyHasRead();
                    IMPresenter.getInstance().imLoginResult.removeObservers(this);
                }
            };
            IMPresenter.getInstance().imLoginResult.observe(this, observer);
        }
    }


    protected void initParams()
    {
        // When isService is true, MsgConfig.SERVICE_GROUP_ID is always used; otherwise the routed
        // groupId is.
        if (isService)
        {
            viewModel.groupId = MsgConfig.SERVICE_GROUP_ID; //默认官方客服id
        }
        else
            {
                viewModel.groupId = groupId;
            }
        bind.top.titleView.setText(friendName);
        viewModel.friendId = friendId;
    }


    private void initAdapter()
    {
        DefaultItemAnimator itemAnimator = (DefaultItemAnimator) bind.recyclerViewChat.getItemAnimator();
        // Turns off change animations, so notifyItemChanged calls from partUpdate and
        // refreshOnScreen rebind rows in place.
        itemAnimator.setSupportsChangeAnimations(false);
        adapter = new ChatAdapter(this, viewModel, viewModel.all);
        bind.progressBar.setVisibility(View.GONE);
        adapter.bindToRecyclerView(bind.recyclerViewChat);
        // The adapter's load-more request runs this activity's loadMore, whose result handler
        // reports completion back to the adapter.
        adapter.setChatLoadMore(new ChatAdapter.LoadMore()
        {
            @Override
            public boolean loadMore()
            {
                ChatRoomActivity.this.loadMore();
                return true;
            }
        });
        adapter.chatListLoadMore(true);
        EmojiAdapter emojiAdapter = new EmojiAdapter(viewModel.getEmoji(), viewModel);
        // The emoji grid uses 8 columns; the 50 dp empty footer adds space below the last row.
        GridLayoutManager layoutManager = new GridLayoutManager(this, 8, RecyclerView.VERTICAL, false);
        bind.recyclerViewEmoji.setLayoutManager(layoutManager);
        bind.recyclerViewEmoji.setAdapter(emojiAdapter);
        View view = new View(this);
        view.setMinimumHeight(Dp2px.dp2px(this, 50));
        emojiAdapter.addFooterView(view);
    }


    @Override
    protected void onActivityResult(int requestCode, int resultCode, @Nullable Intent data)
    {
        super.onActivityResult(requestCode, resultCode, data);
        // Only successful picker results are handled; canceled returns are ignored.
        if (resultCode == Activity.RESULT_OK)
        {
            switch (requestCode)
            {
                case PictureConfig.CHOOSE_REQUEST:
                    List<LocalMedia> result = PictureSelector.obtainMultipleResult(data);
                    // Details of the first picked item are only logged; every item is processed in
                    // the loop below.
                    LocalMedia media = result.get(0);
                    XMLog.v("tag", "是否压缩:" + media.isCompressed());
                    XMLog.v("tag", "压缩:" + media.getCompressPath());
                    XMLog.v("tag", "原图:" + media.getPath());
                    XMLog.v("tag", "是否裁剪:" + media.isCut());
                    XMLog.v("tag", "裁剪:" + media.getCutPath());
                    XMLog.v("tag", "是否开启原图:" + media.isOriginal());
                    XMLog.v("tag", "原图路径:" + media.getOriginalPath());
                    XMLog.v("tag", "Android Q 特有Path:" + media.getAndroidQToPath());
                    XMLog.v("tag", "宽高: " + media.getWidth() + "x" + media.getHeight());
                    XMLog.v("tag", "Size: " + media.getSize() / 1024 + "kb");
                    XMLog.v("tag", result.get(0).getAndroidQToPath());
                    XMLog.v("tag", result.get(0).getMimeType());
                    List<MsgFile> list = new ArrayList<>();
                    for (LocalMedia r : result)
                    {
                        // Each item is classed by MIME type as video or image and turned into a
                        // file path; items of neither type are skipped.
                        Uri parse = Uri.parse(r.getPath());
                        if (PictureMimeType.isHasVideo(r.getMimeType()))
                        {
                            list.add(new MsgFile("video", UriUtils.uri2File(parse).getPath()));
                        }
                        else if (PictureMimeType.isHasImage(r.getMimeType()))
                        {
                            list.add(new MsgFile("image", UriUtils.uri2File(parse).getPath()));
                        }
                    }
                    for (MsgFile file : list)
                    {
                        XMLog.v("filePath", file.getFilePath());
                    }
                    // The whole batch goes to the view model in one call.
                    viewModel.sendFile(list);
                    break;
            }
        }
    }


}
