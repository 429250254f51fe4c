/*
 * Renders a reversed chat list of friend and own messages, one layout per message type, in a
 * RecyclerView that bindToRecyclerView sets up. For each bound item, convert sets the time label,
 * the avatar and, for own messages, the send-state badges, then hands off to a per-kind binder for
 * text, picture, order or video. Order cards ask the ChatRoomViewModel for details and show a
 * placeholder until the item's extraInfoLoadingState reaches 1 and the item is bound again. Paging
 * is driven by a scroll listener that calls the LoadMore callback when the list reaches its oldest
 * end. The host must then close the cycle with chatListLoadMoreComplete or chatListLoadFinish.
 */
package com.xm.chat.chatroom.roomadapter;

import android.content.Context;
import android.graphics.drawable.Drawable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.alibaba.android.arouter.launcher.ARouter;
import com.blankj.utilcode.util.SizeUtils;
import com.bumptech.glide.Glide;
import com.bumptech.glide.RequestBuilder;
import com.bumptech.glide.RequestManager;
import com.bumptech.glide.load.DataSource;
import com.bumptech.glide.load.engine.GlideException;
import com.bumptech.glide.request.RequestListener;
import com.bumptech.glide.request.target.Target;
import com.chad.library.adapter.base.BaseMultiItemQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.lib.mvvm.log.XMLog;
import com.lib.mvvm.mvvm.rxasync.RxBinding;
import com.lib.mvvm.other.ToastUtilXM;
import com.lib.xmqq.R;
import com.velsanix.common.H5;
import com.velsanix.common.Router.RouteUtil;
import com.velsanix.common.utils.NumberUtil;
import com.xm.MsgConfig;
import com.xm.chat.chatroom.ChatRoomViewModel;
import com.xm.chat.chatroom.model.bean.OrderDetailUIBean;

import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.HashMap;
import java.util.List;

/**
 * Adapter over ChatUIBean items whose getItemType value picks the registered layout; position 0 is
 * the newest message because the layout manager is reversed.
 */
public class ChatAdapter extends BaseMultiItemQuickAdapter<ChatUIBean, BaseViewHolder> {
    Context mContext;
    View topLoading;
    /**
     * loadingCanVisible says whether older history may still be requested; isLoading blocks a
     * second request until the host reports completion.
     */
    boolean loadingCanVisible = false;
    boolean isLoading = false;
    /**
     * Formats order creation times as the prefix text followed by date and minute, for example
     * 2024-05-01 09:30.
     */
    SimpleDateFormat sdf = new SimpleDateFormat("创建时间：yyyy-MM-dd HH:mm");
    List<ChatUIBean> data;
    /**
     * Remembers which item each picture ImageView last loaded, so a rebind with the same item or
     * the same picture path skips a new Glide request.
     */
    HashMap<ImageView, ChatUIBean> cache = new HashMap<>();
    LoadMore loadMore;
    ChatRoomViewModel viewModel;

    public ChatAdapter(Context context, ChatRoomViewModel viewModel, List<ChatUIBean> data) {
        super(data);
        this.data = data;
        this.mContext = context;
        this.viewModel = viewModel;
        // Each MessageUIType value maps to one layout. Friend types use values below 100 and own
        // types use 100 and above, and convert relies on that split.
        addItemType(MessageUIType.FRIEND_TEXT_1.getUniqueUIType(),
                R.layout.item_chat_left_text);
        addItemType(MessageUIType.FRIEND_IMAGE_2.getUniqueUIType(),
                R.layout.item_chat_left_image);
        addItemType(MessageUIType.FRIEND_ORDER_3.getUniqueUIType(),
                R.layout.item_chat_left_order);
        addItemType(MessageUIType.FRIEND_VIDEO_4.getUniqueUIType(),
                R.layout.item_chat_left_video);

        addItemType(MessageUIType.MINE_TEXT_100.getUniqueUIType(),
                R.layout.item_chat_right_text);
        addItemType(MessageUIType.MINE_IMAGE_102.getUniqueUIType(),
                R.layout.item_chat_right_image);
        addItemType(MessageUIType.MINE_ORDER_103.getUniqueUIType(),
                R.layout.item_chat_right_order);
        addItemType(MessageUIType.MINE_VIDEO_104.getUniqueUIType(),
                R.layout.item_chat_right_video);

        addItemType(MessageUIType.Empty.getUniqueUIType(),
                R.layout.item_chat_com_empty);
    }

    /**
     * 消息布局
     */
    @Override
    protected void convert(BaseViewHolder viewHolder, ChatUIBean item) {
        // Empty rows have nothing to bind.
        if (item.messageUIType == MessageUIType.Empty) return;
        // The loading header row keeps its view in topLoading, so showLoading and hideLoading act
        // on the view that is currently bound.
        if (item.messageUIType == MessageUIType.HEAD_LOADING) {
            topLoading = viewHolder.itemView;
            return;
        }

        setMessageTime(item, viewHolder);

        if (item.messageUIType.getUniqueUIType() < 100) {
            ImageView imageHead = viewHolder.getView(R.id.iv_head);
            Glide.with(mContext).load(item.fromHeadPath)
                    .error(R.mipmap.chat_ic_avatar_default).circleCrop().into(imageHead);
        } else if (item.messageUIType.getUniqueUIType() >= 100) {
            // Own messages need every status badge reset first, because recycled holders may still
            // show the state of a different message.
            ImageView imageHead = viewHolder.getView(R.id.iv_head);
            View hasRead = viewHolder.getView(R.id.tips_has_read);
            View notRead = viewHolder.getView(R.id.tip_not_read);
            View sendError = viewHolder.getView(R.id.tips_send_error_btn);
            View sending = viewHolder.getView(R.id.tips_sending);
            hasRead.setVisibility(View.GONE);
            notRead.setVisibility(View.GONE);
            sendError.setVisibility(View.GONE);
            sending.setVisibility(View.GONE);
            // Clears any retry or warning handler left over from a previous binding of this
            // holder.
            sendError.setOnClickListener(null);


            Glide.with(mContext).load(item.getMineHeadPath()).circleCrop().into(imageHead);
            // Failed sends show a retry button, sending shows a progress tip, and illegal content
            // shows the same button but only raises a toast. Other states show no badge from this
            // switch.
            switch (item.baseInfoSendingState) {
                case MsgConfig.STATUS_SEND_FAILURE:
                    sendError.setVisibility(View.VISIBLE);
                    RxBinding.bindClick10(sendError, v -> {
                        // The state is flipped to sending before the resend request so the item
                        // already carries that state when it is next bound.
                        item.baseInfoSendingState = MsgConfig.STATUS_SENDING;
                        reSend(item);
                    });
                    break;
                case MsgConfig.STATUS_SENDING:
                    sending.setVisibility(View.VISIBLE);
                    break;
                case MsgConfig.STATUS_ILLEGAL:
                    sendError.setVisibility(View.VISIBLE);
                    RxBinding.bindClick10(sendError,
                            v -> ToastUtilXM.show("检测到违规内容,发送失败")
                    );
                    break;
            }
            // Read or unread tips appear only once the message has been delivered.
            if (item.baseInfoSendingState == MsgConfig.STATUS_SEND_OK) {
                hasRead.setVisibility(item.friendHasRead ? View.VISIBLE : View.GONE);
                notRead.setVisibility(item.friendHasRead ? View.GONE : View.VISIBLE);
            }
        }
        // Text rows put the message into tv_friend_name for both friend and own layouts.
        switch (item.messageUIType) {
            case MINE_TEXT_100:
            case FRIEND_TEXT_1:
                viewHolder.setText(R.id.tv_friend_name, item.msg);
                break;
            case MINE_IMAGE_102:
            case FRIEND_IMAGE_2:
                setPicture(viewHolder, item);
                break;
            case FRIEND_ORDER_3:
            case MINE_ORDER_103:
                setOrder(viewHolder, item);
                break;
            case FRIEND_VIDEO_4:
            case MINE_VIDEO_104:
                setVideo(viewHolder, item);
                break;
        }
    }

    /**
     * Binds a video bubble. It shows the duration, loads a cover image, sizes the thumbnail by
     * orientation and opens the player on tap.
     */
    void setVideo(BaseViewHolder holder, ChatUIBean chatUIBean) {
        holder.setText(R.id.tv_video_time, chatUIBean.videoTime);
        ImageView imageView = holder.getView(R.id.image_first_frame);
        RequestManager with = Glide.with(mContext);
        RequestBuilder<Drawable> drawableRequestBuilder;
        // A local file gives its own frame through frame(1), a time of 1 microsecond. Otherwise
        // the remote cover URL is loaded.
        if (chatUIBean.videoExistLocal()) {
            drawableRequestBuilder = with.load(chatUIBean.getVideoPath())
                    .frame(1);
        } else {
            drawableRequestBuilder = with.load(chatUIBean.remoteVideoCoverPath());
        }

        drawableRequestBuilder.addListener(new RequestListener<Drawable>() {
            @Override
            public boolean onLoadFailed(GlideException e, Object model, Target<Drawable> target, boolean isFirstResource) {
                return false;
            }

            @Override
            public boolean onResourceReady(Drawable resource, Object model, Target<Drawable> target, DataSource dataSource, boolean isFirstResource) {
                int intrinsicWidth = resource.getIntrinsicWidth();
                int intrinsicHeight = resource.getIntrinsicHeight();

                ViewGroup.LayoutParams layoutParams = imageView.getLayoutParams();

                // Landscape covers, where width is greater than height, get 160x90 dp. Square and
                // portrait covers get 90x160 dp. The chosen pixel size is also stored on the bean.
                int dp2px = SizeUtils.dp2px(160);
                int dp2px1 = SizeUtils.dp2px(90);
                int w = intrinsicWidth > intrinsicHeight ? dp2px : dp2px1;
                int h = intrinsicWidth > intrinsicHeight ? dp2px1 : dp2px;
                chatUIBean.videoWidth = w;
                chatUIBean.videoHeight = h;

                layoutParams.width = w;
                layoutParams.height = h;

                imageView.setLayoutParams(layoutParams);
                return false;
            }
        }).into(imageView);
        // The whole row opens the player with getVideoPath, which prefers the local file and
        // otherwise uses the online URL.
        RxBinding.bindClick5(holder.itemView, v -> {
            RouteUtil.forwardVideoPlay(chatUIBean.getVideoPath());
        });
    }

    /**
     * Binds a picture bubble. A tap opens the preview screen by group, friend and local message
     * id, and the image is sized to fit a 144 dp box.
     */
    void setPicture(final BaseViewHolder viewHolder, ChatUIBean item) {
        if (item == null) {
            XMLog.e("setPicture", new Exception("空指针"));
            return;
        }

        ImageView picture = viewHolder.getView(R.id.image_message);
        picture.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                ARouter.getInstance()
                        .build("/chat/PicturePreview")
                        .withString("groupId", item.groupId)
                        .withString("friendId", item.friendId)
                        .withString("localMessageId", item.localMessageId)
                        .navigation();
            }
        });
        // The image request is made only when this ImageView has no cached item, holds a different
        // item, or holds an item whose path differs. The same instance or the same path returns
        // early and keeps the current image.
        ChatUIBean chatUIBean = cache.get(picture);
        if (chatUIBean == null) {
            cache.put(picture, item);
        } else {
            if (chatUIBean == item) {
                return;
            }
            if (chatUIBean.getPicturePath().equals(item.getPicturePath())) {
                return;
            } else {
                cache.put(picture, item);
            }
        }
        RequestManager with = Glide.with(mContext);
        (with.load(item.getPicturePath()).placeholder(R.mipmap.image_default_picture))
                .addListener(new RequestListener<Drawable>() {
                    @Override
                    public boolean onResourceReady(Drawable resource, Object model, Target<Drawable> target, DataSource dataSource, boolean isFirstResource) {
                        int intrinsicWidth = resource.getIntrinsicWidth();
                        int intrinsicHeight = resource.getIntrinsicHeight();
                        ViewGroup.LayoutParams layoutParams = picture.getLayoutParams();
                        // The longer side becomes 144 dp and the other side keeps the aspect
                        // ratio. For example, a 400x200 image becomes 144 dp wide and (int)(144dp
                        // * 0.5) high.
                        if (intrinsicWidth > intrinsicHeight) {
                            layoutParams.width = SizeUtils.dp2px(144);
                            layoutParams.height = (int) (layoutParams.width * (1.0f * intrinsicHeight / intrinsicWidth));
                        } else {
                            layoutParams.height = SizeUtils.dp2px(144);
                            layoutParams.width = (int) (layoutParams.height * (1.0f * intrinsicWidth / intrinsicHeight));
                        }
                        picture.setLayoutParams(layoutParams);
                        return false;
                    }

                    @Override
                    public boolean onLoadFailed(GlideException e, Object model, Target<Drawable> target, boolean isFirstResource) {
                        return false;
                    }
                })
                .into((ImageView) viewHolder.getView(R.id.image_message));
    }

    /**
     * Binds an order card through a small state machine on extraInfoLoadingState. States 2 and 3
     * mean a request is pending, 0 means request again, 1 means details are ready and -1 is reset
     * to 0. Any other value keeps the placeholder.
     */
    void setOrder(BaseViewHolder viewHolder, ChatUIBean item) {
        ImageView imageView = (ImageView) viewHolder.getView(R.id.image_order);
        TextView tvName = (TextView) viewHolder.getView(R.id.tv_order_name);
        TextView tvPrice = (TextView) viewHolder.getView(R.id.tv_order_price);
        ImageView ivGold = (ImageView) viewHolder.getView(R.id.iv_gold);
        TextView tvOderNum = (TextView) viewHolder.getView(R.id.tv_order_num);
        TextView tvTime = (TextView) viewHolder.getView(R.id.tv_time);
        TextView tvStatus = (TextView) viewHolder.getView(R.id.tv_status);
        View orderContent = viewHolder.getView(R.id.order_content);
        View orderDefault = viewHolder.getView(R.id.order_default);

        // Both panels start hidden and the click handler is cleared, so a recycled holder never
        // shows another order's content.
        orderContent.setVisibility(View.GONE);
        orderDefault.setVisibility(View.GONE);
        orderContent.setOnClickListener(null);
        // On the first bind the details are always requested, and orderLoadFirst stops that from
        // happening on later binds.
        if (item.orderLoadFirst == false) {
            orderDefault.setVisibility(View.VISIBLE);
            viewModel.getOrderDetail(item.localMessageId, item.orderId);
            item.orderLoadFirst = true;
            // Together these two lines move state 1 to 3 and every other value to 2. For example,
            // 0 becomes 0 and then 2, and -1 becomes 0 and then 2.
            item.extraInfoLoadingState = item.extraInfoLoadingState != 1 ? 0 : 1;
            item.extraInfoLoadingState = item.extraInfoLoadingState == 0 ? 2 : 3;
        } else {
            // A request is in flight, so only the placeholder is shown.
            if (item.extraInfoLoadingState == 2
                    || item.extraInfoLoadingState == 3) {
                orderDefault.setVisibility(View.VISIBLE);
            } else {
                // State 0 sends a new request and marks it pending as 2 so the next bind does not
                // repeat it.
                if (item.extraInfoLoadingState == 0) {
                    item.extraInfoLoadingState = 2;
                    viewModel.getOrderDetail(item.localMessageId, item.orderId);
                    orderDefault.setVisibility(View.VISIBLE);
                } else {
                    if (item.extraInfoLoadingState == 1) {
                        OrderDetailUIBean detailBean = item.detailBean;
                        // Concatenating with an empty string turns a null field into the text null
                        // rather than throwing.
                        String imgUrl = "" + detailBean.specThumb;
                        String title = "" + detailBean.goodsName;
                        String price = "" + detailBean.total;
                        String orderId = detailBean.orderno;
                        // addtime holds seconds as a string and is converted to milliseconds for
                        // Date. A value that is not numeric throws NumberFormatException.
                        long dateTime = Long.valueOf(detailBean.addtime) * 1000L;
                        String formatDate = sdf.format(new Date(dateTime));
                        tvOderNum.setText("订单号：" + orderId);
                        tvTime.setText(formatDate);
                        Glide.with(mContext).load(imgUrl).into(imageView);
                        tvName.setText(title);
                        if (item.detailBean.isExchange()) {
                            ivGold.setVisibility(View.VISIBLE);
                            tvPrice.setText(NumberUtil.numberDealInt(price));
                        } else {
                            ivGold.setVisibility(View.GONE);
                            tvPrice.setText("¥" + price);
                        }
                        orderContent.setVisibility(View.VISIBLE);
                        // Orders that are not group buys show the order status. Group buys with
                        // spellStatus "2" show the tips, a separator and the status. Other group
                        // buys show only the tips.
                        tvStatus.setText(item.detailBean.isGroupBuy() == false ? item.detailBean.getOrderStatus() : item.detailBean.isGroupBuy() && "2".equals(item.detailBean.spellStatus) ? item.detailBean.getGroupBuyTips() + " | " + item.detailBean.getOrderStatus() : item.detailBean.getGroupBuyTips());
                        orderContent.setOnClickListener(v -> {
                            OrderDetailUIBean uiBean = item.detailBean;
                            // Offline group buys open the offline order screen. Group buys whose
                            // spellStatus is not "2" open a web page. Everything else opens the
                            // mall order detail.
                            if (uiBean.isOfflineGroupBuy()) {
                                ARouter.getInstance().build("/main/OffLineOrderDetailActivity").withString("id", uiBean.shopOrderId).navigation();
                            } else {
                                if (uiBean.isGroupBuy() && !"2".equals(uiBean.spellStatus)) {
                                    RouteUtil.forwardWebView(H5.getRedPacket(mContext, item.detailBean.spellOrderId));
                                } else {
                                    ARouter.getInstance().build("/mall/OrderDetail")
                                            .withString("mallOrderId", item.detailBean.shopOrderId)
                                            .navigation();
                                }
                            }
                        });
                    } else {
                        // Seen from this method, -1 only shows the placeholder and resets to 0, so
                        // the bind after it requests the details again.
                        if (item.extraInfoLoadingState == -1) {
                            orderDefault.setVisibility(View.VISIBLE);
                            item.extraInfoLoadingState = 0;
                        } else {
                            orderDefault.setVisibility(View.VISIBLE);
                        }
                    }
                }
            }
        }
    }

    /**
     * Shows the time label when the next older message is missing or more than 60 seconds older.
     * Rows without tv_msg_time are skipped.
     */
    protected void setMessageTime(ChatUIBean item, BaseViewHolder viewHolder) {
        long self = item.messageCreateTime;
        // With a reversed list, position + 1 is the older neighbour. Past the end of the data
        // there is no neighbour, so the time is always shown.
        int i = viewHolder.getLayoutPosition() + 1;
        ChatUIBean last = getData().size() <= i ? null : getItem(i);
        TextView tvTime = viewHolder.getView(R.id.tv_msg_time);
        if (tvTime == null) return;
        if (last == null) {
            tvTime.setVisibility(View.VISIBLE);
            tvTime.setText(item.uiMessageCreateTime);
        } else {
            long selfTime = self;
            long lastTime = last.messageCreateTime;

            long l = selfTime - lastTime;
            // For example, 10:05:00 against 10:03:30 gives 90,000 ms, which is over 60,000, so the
            // label shows. A 30-second gap hides it.
            if (l > 60 * 1000) {
                tvTime.setVisibility(View.VISIBLE);
                tvTime.setText(item.uiMessageCreateTime);
            } else {
                tvTime.setVisibility(View.GONE);
            }
        }
    }

    @Override
    public void onBindViewHolder(BaseViewHolder holder, int position) {
        super.onBindViewHolder(holder, position);
    }

    /**
     * The spacer and the loading view are added as footers, and a reversed layout draws them above
     * the oldest message. The loading view starts INVISIBLE so it keeps its space without showing.
     */
    void addTopView(Context context) {
        topLoading = LayoutInflater.from(context).inflate(R.layout.item_top_loading, null);
        topLoading.setVisibility(View.INVISIBLE);
        View view = new View(context);
        view.setMinimumHeight(10);
        // The spacer goes first so it sits between the messages and the loading indicator.
        addFooterView(view);
        addFooterView(topLoading);
    }

    /**
     * Turns history paging on or off. The scroll listener reads this flag.
     */
    public void chatListLoadMore(boolean canVisible) {
        if (canVisible == loadingCanVisible) return;
        loadingCanVisible = canVisible;
    }

    public void setChatLoadMore(LoadMore loadMore) {
        this.loadMore = loadMore;
    }

    public interface LoadMore {
        /**
         * 加载更多
         */
        boolean loadMore();
    }

    /**
     * Ends paging entirely. No further loads fire until chatListLoadMore(true) is called, and the
     * whole list is redrawn to show the inserted history.
     */
    public void chatListLoadFinish() {
        loadingCanVisible = false;
        isLoading = false;
        notifyDataSetChanged();
        hideLoading();
    }

    /**
     * These helpers return early when topLoading is still null or already in the requested state.
     */
    void hideLoading() {
        if (topLoading == null) return;
        if (topLoading.getVisibility() == View.INVISIBLE) {
            return;
        }
        topLoading.setVisibility(View.INVISIBLE);
    }

    void showLoading() {
        if (topLoading == null) return;
        if (topLoading.getVisibility() == View.VISIBLE) {
            return;
        }
        topLoading.setVisibility(View.VISIBLE);
    }

    /**
     * Ends one load but leaves paging enabled, so the next scroll to the top can request again.
     */
    public void chatListLoadMoreComplete() {
        hideLoading();
        isLoading = false;
    }

    /**
     * Must be called once after construction, because it attaches the header views and the paging
     * listener.
     */
    public void bindToRecyclerView(RecyclerView recyclerView) {
        // reverseLayout true places item 0 at the bottom, so new messages are inserted at index 0
        // and history is appended at the end.
        recyclerView.setLayoutManager(new LinearLayoutManager(recyclerView.getContext(),
                LinearLayoutManager.VERTICAL, true));
        recyclerView.setAdapter(this);
        addTopView(recyclerView.getContext());
        recyclerView.addOnScrollListener(new RecyclerView.OnScrollListener() {
            @Override
            public void onScrolled(@NonNull RecyclerView recyclerView, int dx, int dy) {
                super.onScrolled(recyclerView, dx, dy);
                // canScrollVertically(-1) is false when the list cannot move further toward older
                // messages, which is the only point where paging may start.
                boolean ableScrollTop = !recyclerView.canScrollVertically(-1);
                if (!ableScrollTop) return;
                // isLoading is set even when no LoadMore callback is registered, and it stays set
                // until one of the completion methods clears it. The callback's boolean result is
                // ignored.
                if (loadingCanVisible && isLoading == false) {
                    if (loadMore != null) loadMore.loadMore();
                    isLoading = true;
                    showLoading();
                }
            }
        });
    }

    /**
     * Appending puts older messages at the end of the data, which the reversed layout shows above
     * what is already there.
     */
    public synchronized void insertHistory(List<ChatUIBean> datas) {
        addData(datas);
    }

    /**
     * Types above 99 are the user's own messages. The scroll runs before the item is inserted at
     * index 0.
     */
    public synchronized void insetNewMessage(ChatUIBean chatUIBean) {
        // 自己发送的消息直接滚动到最新位置
        if (chatUIBean.messageUIType.getUniqueUIType() > 99) {
            getRecyclerView().scrollToPosition(0);
        } else {
            LinearLayoutManager layoutManager = (LinearLayoutManager) getRecyclerView().getLayoutManager();
            int firstItem = layoutManager.findFirstVisibleItemPosition();
            // 收到的消息仅在列表接近最新位置时滚动
            if (firstItem < 10) {
                getRecyclerView().scrollToPosition(0);
            }
        }
        // Index 0 is the newest position at the bottom of the reversed list.
        addData(0, chatUIBean);
    }

    /**
     * Only asks the ViewModel to resend by local id, and any change to the list must come back
     * through the adapter.
     */
    void reSend(ChatUIBean chatUIBean) {
        viewModel.resend(chatUIBean.localMessageId);
    }
}
