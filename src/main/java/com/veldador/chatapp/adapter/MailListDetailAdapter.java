/*
 * Drives a feed screen whose rows come from one list of FriendCircleBean, where each bean's view
 * type selects a header, a post detail or a message-notice holder. The host replaces or appends
 * rows, and edits them by searching positions (delete by id, header cover or name, the message
 * row), each edit followed by the matching RecyclerView notification. The header holder reads
 * isFriendPage and the cover listener once when it is built, so both must be set before that
 * holder is created. Detail rows read the delete listener at bind time and the praise/comment
 * listener and a lazily created shared popup at click time. A bind that throws hides its row
 * instead of propagating.
 */
package com.veldador.chatapp.adapter;

import android.app.Activity;
import android.support.annotation.NonNull;
import android.support.v7.widget.AppCompatImageView;
import android.support.v7.widget.RecyclerView;
import android.text.TextUtils;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import com.bumptech.glide.Glide;
import com.bumptech.glide.Priority;
import com.bumptech.glide.load.DecodeFormat;
import com.bumptech.glide.request.RequestOptions;
import com.lzy.ninegrid.ImageInfo;
import com.lzy.ninegrid.NineGridView;
import com.lzy.ninegrid.preview.NineGridViewClickAdapter;
import com.veldador.chatapp.ModuleApp;
import com.veldador.chatapp.R;
import com.veldador.chatapp.activity.ProfilePageActivity;
import com.veldador.chatapp.bean.FriendCircleBean;
import com.veldador.chatapp.bean.OtherInfoBean;
import com.veldador.chatapp.bean.PraiseBean;
import com.veldador.chatapp.bean.UserBean;
import com.veldador.chatapp.database.ChatUser;
import com.veldador.chatapp.imageEngine.impl.GlideEngine;
import com.veldador.chatapp.view.CommentOrPraisePopupWindow;
import com.veldador.chatapp.view.OnPraiseOrCommentClickListener;
import com.veldador.chatapp.view.TextMovementMethod;
import com.veldador.chatapp.view.VerticalCommentWidget;

import java.util.ArrayList;
import java.util.List;

public class MailListDetailAdapter extends RecyclerView.Adapter<MailListDetailAdapter.MailBaseViewHolder> {
    /**
     * Row data in display order; getItemViewType reads each entry's view type, so indexes here are
     * adapter positions.
     */
    private List<FriendCircleBean> mFriendCircleBeans = new ArrayList<>();
    private View.OnClickListener mCoverOnClickListener;
    private OnPraiseOrCommentClickListener mOnPraiseOrCommentClickListener;
    private View.OnClickListener mDeleteItemClickListener;
    /**
     * One popup shared by every detail row, created on the first praise/comment click.
     */
    private CommentOrPraisePopupWindow mCommentOrPraisePopupWindow;
    /**
     * Login user, fetched on the first praise/comment click and reused afterwards; it is used only
     * to choose the popup's praise label.
     */
    private ChatUser userInfo;
    /**
     * On a friend's page the cover is not clickable, the empty-cover hint stays hidden and
     * detail-row names and avatars do not open profiles.
     */
    private boolean isFriendPage = false;
    private Activity mActivity;

    public MailListDetailAdapter(Activity activity) {
        this.mActivity = activity;
    }

    public void setFriendPage(boolean friendPage) {
        isFriendPage = friendPage;
    }

    public void setDeleteItemClickListener(View.OnClickListener deleteItemClickListener) {
        this.mDeleteItemClickListener = deleteItemClickListener;
    }

    public void setCoverOnClickListener(View.OnClickListener coverOnClickListener) {
        this.mCoverOnClickListener = coverOnClickListener;
    }

    public void setOnPraiseOrCommentClickListener(OnPraiseOrCommentClickListener onPraiseOrCommentClickListener) {
        this.mOnPraiseOrCommentClickListener = onPraiseOrCommentClickListener;
    }

    public void setFriendCircleBeans(List<FriendCircleBean> friendCircleBeans) {
        this.mFriendCircleBeans.clear();
        this.mFriendCircleBeans.addAll(friendCircleBeans);
        notifyDataSetChanged();
    }

    public void addFriendCircleBeans(List<FriendCircleBean> friendCircleBeans) {
        // A null list is ignored; new rows go after existing ones so only the appended range is
        // announced, e.g. 5 rows plus 3 new inserts positions 5 to 7.
        if (friendCircleBeans != null) {
            if (mFriendCircleBeans == null) {
                mFriendCircleBeans = new ArrayList<>();
            }
            int start = mFriendCircleBeans.size();
            mFriendCircleBeans.addAll(friendCircleBeans);
            notifyItemRangeInserted(start, friendCircleBeans.size());
        }
    }

    public FriendCircleBean getFriendCircleByPosition(int p) {
        // Returns null for any position outside the list, such as -1.
        if (p > -1 && p < mFriendCircleBeans.size()) {
            return mFriendCircleBeans.get(p);
        }
        return null;
    }

    public void deleteById(String id) {
        // Removes only the first row whose id matches; TextUtils.equals also treats two null ids
        // as equal.
        for (int i = 0; i < mFriendCircleBeans.size(); i++) {
            FriendCircleBean friendCircleBean = mFriendCircleBeans.get(i);
            if (TextUtils.equals(friendCircleBean.getId(), id)) {
                mFriendCircleBeans.remove(i);
                notifyItemRemoved(i);
                break;
            }
        }
    }

    public void changeHeadBg(String bg) {
        // Only the first header row is updated, by editing its user bean in place and rebinding
        // that position.
        for (int i = 0; i < mFriendCircleBeans.size(); i++) {
            FriendCircleBean friendCircleBean = mFriendCircleBeans.get(i);
            if (friendCircleBean.getViewType() == FriendCircleType.FRIEND_CIRCLE_TYPE_HEADER) {
                friendCircleBean.getUserBean().setUserBg(bg);
                notifyItemChanged(i);
                break;
            }
        }
    }

    public void changeHeadNickName(String nickName) {
        // Same search as changeHeadBg, updating the header's displayed name instead of its cover.
        for (int i = 0; i < mFriendCircleBeans.size(); i++) {
            FriendCircleBean friendCircleBean = mFriendCircleBeans.get(i);
            if (friendCircleBean.getViewType() == FriendCircleType.FRIEND_CIRCLE_TYPE_HEADER) {
                friendCircleBean.getUserBean().setUserName(nickName);
                notifyItemChanged(i);
                break;
            }
        }
    }

    public void changeMessage(FriendCircleBean friendCircleBean) {
        // Replaces the first message row, or inserts one just after the last header seen before
        // the loop ends; e.g. [header, detail, detail] has no message, idx ends at 0 and the new
        // row lands at position 1, while with no header idx stays -1 and it lands at position 0.
        boolean isSuccess = false;
        int idx = -1;
        for (int i = 0; i < mFriendCircleBeans.size(); i++) {
            FriendCircleBean bean = mFriendCircleBeans.get(i);
            if (bean.getViewType() == FriendCircleType.FRIEND_CIRCLE_TYPE_HEADER) {
                idx = i;
            } else if (bean.getViewType() == FriendCircleType.FRIEND_CIRCLE_TYPE_MESSAGE) {
                mFriendCircleBeans.set(i, friendCircleBean);
                isSuccess = true;
                notifyItemChanged(i);
                break;
            }
        }

        if (!isSuccess) {
            mFriendCircleBeans.add(idx + 1, friendCircleBean);
            notifyDataSetChanged();
        }
    }

    public void deleteMessage() {
        // Removes only the first message row; nothing changes when there is none.
        for (int i = 0; i < mFriendCircleBeans.size(); i++) {
            FriendCircleBean friendCircleBean = mFriendCircleBeans.get(i);
            if (friendCircleBean.getViewType() == FriendCircleType.FRIEND_CIRCLE_TYPE_MESSAGE) {
                mFriendCircleBeans.remove(i);
                notifyItemRemoved(i);
                break;
            }
        }
    }

    @NonNull
    @Override
    public MailBaseViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        LayoutInflater from = LayoutInflater.from(parent.getContext());
        MailBaseViewHolder viewHolder = null;
        // Each view type constant maps to its own layout and holder class.
        switch (viewType) {
            case FriendCircleType.FRIEND_CIRCLE_TYPE_HEADER:
                viewHolder = new MailHeaderViewHolder(from.inflate(R.layout.item_mail_list_header, parent, false));
                break;
            case FriendCircleType.FRIEND_CIRCLE_TYPE_DETAIL:
                viewHolder = new MailDetailViewHolder(from.inflate(R.layout.item_mail_list_detail, parent, false));
                break;
            case FriendCircleType.FRIEND_CIRCLE_TYPE_MESSAGE:
                viewHolder = new MailMessageViewHolder(from.inflate(R.layout.item_mail_list_messages, parent, false));
                break;
        }
        return viewHolder;
    }

    @Override
    public void onBindViewHolder(@NonNull MailBaseViewHolder holder, int position) {
        // Visibility is reset first because a recycled holder may have been hidden by an earlier
        // failed bind.
        holder.itemView.setVisibility(View.VISIBLE);
        try {
            holder.bindData(mFriendCircleBeans.get(position), position);
        } catch (Exception e) {
            // The exception is logged with the position and only this row is hidden, so one bad
            // bean does not stop the rest of the list from showing.
            Log.e("MailListDetailAdapter", "bindData failed at " + position, e);
            holder.itemView.setVisibility(View.GONE);
        }
    }

    @Override
    public int getItemViewType(int position) {
        // The bean's own view type is returned unchanged, which is why FriendCircleType must use
        // the same values.
        return mFriendCircleBeans.get(position).getViewType();
    }

    @Override
    public int getItemCount() {
        return this.mFriendCircleBeans.size();
    }

    /**
     * Common base so onBindViewHolder binds every row through one bindData call whatever its type.
     */
    public abstract class MailBaseViewHolder extends RecyclerView.ViewHolder {

        public MailBaseViewHolder(@NonNull View itemView) {
            super(itemView);
        }

        public abstract void bindData(FriendCircleBean friendCircleBean, int position);
    }


    public class MailHeaderViewHolder extends MailBaseViewHolder {
        private ImageView iv_bg;
        private AppCompatImageView riv_avatar;
        private TextView tv_nickname;
        private TextView tv_cover;
        private FriendCircleBean mFriendCircleBean;

        public MailHeaderViewHolder(@NonNull View itemView) {
            super(itemView);
            iv_bg = itemView.findViewById(R.id.iv_bg);
            riv_avatar = itemView.findViewById(R.id.riv_avatar);
            tv_nickname = itemView.findViewById(R.id.tv_nickname);
            tv_cover = itemView.findViewById(R.id.tv_cover);

            // isFriendPage and mCoverOnClickListener are read once here, so changing them later
            // affects only holders created afterwards.
            if (!isFriendPage) {
                iv_bg.setOnClickListener(mCoverOnClickListener);
            } else {
                iv_bg.setOnClickListener(null);
            }

            riv_avatar.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // Opens the profile of the user bound last; a null user bean makes the tap do
                    // nothing.
                    UserBean userBean = mFriendCircleBean.getUserBean();
                    if (userBean != null) {
                        ProfilePageActivity.startIntent(userBean.getUserId(), userBean.getUserName(), "", userBean.getUserAvatarUrl(), v.getContext(), userBean.getErp_user_id());
                    }
                }
            });
        }

        @Override
        public void bindData(FriendCircleBean friendCircleBean, int position) {
            this.mFriendCircleBean = friendCircleBean;
            UserBean userBean = friendCircleBean.getUserBean();
            GlideEngine.loadCornerImage(riv_avatar, userBean.getUserAvatarUrl(), null, 8f);
            tv_nickname.setText(userBean.getUserName());
            String userBg = userBean.getUserBg();
            // Without a cover image the hint appears only on the user's own page, and any image
            // left by a recycled holder is cleared.
            if (TextUtils.isEmpty(userBg)) {
                if (isFriendPage) {
                    tv_cover.setVisibility(View.GONE);
                } else {
                    tv_cover.setVisibility(View.VISIBLE);
                }
                iv_bg.setImageDrawable(null);
            } else {
                tv_cover.setVisibility(View.GONE);
                // Failed loads show the error cover, animation is skipped, and RGB_565 stores 2
                // bytes per pixel instead of the 4 of ARGB_8888, halving memory for a large cover.
                RequestOptions options = new RequestOptions()
                        .error(R.drawable.friend_circle_cover_error)
                        .dontAnimate()
                        .priority(Priority.HIGH)
                        .centerCrop()
                        .format(DecodeFormat.PREFER_RGB_565);
                // Loading with the application context ties the request to the app rather than to
                // the activity's lifecycle.
                Glide.with(ModuleApp.getInstance().getApplication())
                        .load(userBg)
                        .apply(options)
                        .into(iv_bg);
            }
        }
    }

    public class MailDetailViewHolder extends MailBaseViewHolder {
        private ImageView riv_item_avatar;
        private TextView tv_nickname;
        private TextView tv_tag;
        private TextView tv_content;
        private TextView txt_state;
        private NineGridView ngv_photos;
        private TextView tv_publish_time;

        private View click_praise_or_comment;
        private TextView praise_content;
        private View view_line;
        private VerticalCommentWidget vertical_comment_widget;
        private TextView tv_delete;

        private FriendCircleBean mFriendCircleBean;

        public MailDetailViewHolder(@NonNull View itemView) {
            super(itemView);
            riv_item_avatar = itemView.findViewById(R.id.riv_item_avatar);
            tv_nickname = itemView.findViewById(R.id.tv_nickname);
            tv_tag = itemView.findViewById(R.id.tv_tag);
            tv_content = itemView.findViewById(R.id.tv_content);
            txt_state = itemView.findViewById(R.id.txt_state);
            ngv_photos = itemView.findViewById(R.id.ngv_photos);
            tv_publish_time = itemView.findViewById(R.id.tv_publish_time);
            click_praise_or_comment = itemView.findViewById(R.id.click_praise_or_comment);
            praise_content = itemView.findViewById(R.id.praise_content);
            view_line = itemView.findViewById(R.id.view_line);
            vertical_comment_widget = itemView.findViewById(R.id.vertical_comment_widget);
            tv_delete = itemView.findViewById(R.id.tv_delete);

            praise_content.setMovementMethod(new TextMovementMethod());

            tv_nickname.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    startProfilePage();
                }
            });

            riv_item_avatar.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    startProfilePage();
                }
            });
        }

        private void startProfilePage() {
            // Does nothing before the first bind or on a friend's page.
            if (mFriendCircleBean == null || isFriendPage) {
                return;
            }
            UserBean userBean = mFriendCircleBean.getUserBean();
            if (userBean != null) {
                ProfilePageActivity.startIntent(userBean.getUserId(), userBean.getUserName(), "", userBean.getUserAvatarUrl(), itemView.getContext(), userBean.getErp_user_id());
            }
        }

        @Override
        public void bindData(FriendCircleBean friendCircleBean, int position) {
            this.mFriendCircleBean = friendCircleBean;
            UserBean userBean = friendCircleBean.getUserBean();
            String userAvatarUrl = userBean.getUserAvatarUrl();
            GlideEngine.loadCornerImage(riv_item_avatar, userAvatarUrl, null, 8f);
            tv_nickname.setText(userBean.getUserName());
            if (friendCircleBean.isBusinessTag()) {
                tv_tag.setVisibility(View.VISIBLE);
                tv_tag.setText(friendCircleBean.getBusinessTag());
            } else {
                // INVISIBLE rather than GONE keeps the tag's space in the layout.
                tv_tag.setVisibility(View.INVISIBLE);
            }
            tv_content.setText(friendCircleBean.getContentSpan());
            // The expanded flag lives on the bean, so a row scrolled away and rebound keeps its
            // expanded or collapsed state.
            if (friendCircleBean.isShowCheckAll()) {
                txt_state.setVisibility(View.VISIBLE);
                setTextState(friendCircleBean.isExpanded());
                // The listener reads mFriendCircleBean rather than the parameter, so it acts on
                // whatever bean the holder shows when tapped.
                txt_state.setOnClickListener(v -> {
                    if (mFriendCircleBean != null) {
                        if (mFriendCircleBean.isExpanded()) {
                            mFriendCircleBean.setExpanded(false);
                        } else {
                            mFriendCircleBean.setExpanded(true);
                        }
                        setTextState(mFriendCircleBean.isExpanded());
                    }
                });
            } else {
                txt_state.setVisibility(View.GONE);
                // Resets a line limit that a recycled holder may still carry from a collapsed
                // post.
                tv_content.setMaxLines(Integer.MAX_VALUE);
            }
            // Thumbnail size depends on the count: 1 or 2 images request 200px, 3 or more request
            // 100px; e.g. 3 URLs on the image host each get "?w=100px&h=100px" appended, while
            // other URLs are used unchanged as thumbnails. The big image is always the original
            // URL.
            if (friendCircleBean.getImageUrls().size() > 0) {
                ArrayList<ImageInfo> infos = new ArrayList<>();
                String imageGridParam = "?w=200px&h=200px";
                if (friendCircleBean.getImageUrls().size() > 2) {
                    imageGridParam = "?w=100px&h=100px";
                }
                for (String imageUrl : friendCircleBean.getImageUrls()) {
                    ImageInfo imageInfo = new ImageInfo();
                    if (imageUrl.contains("//img.photohost.example")) {
                        imageInfo.setThumbnailUrl(imageUrl + imageGridParam);
                    } else {
                        imageInfo.setThumbnailUrl(imageUrl);
                    }
                    Log.e("thumb", imageInfo.getThumbnailUrl());
                    imageInfo.setBigImageUrl(imageUrl);
                    infos.add(imageInfo);
                }
                // A new grid adapter is built on every bind from this row's image list.
                NineGridViewClickAdapter adapter = new NineGridViewClickAdapter(mActivity, infos);
                ngv_photos.setAdapter(adapter);
                ngv_photos.setVisibility(View.VISIBLE);
            } else {
                ngv_photos.setVisibility(View.GONE);
            }

            OtherInfoBean otherInfoBean = friendCircleBean.getOtherInfoBean();
            if (otherInfoBean != null) {
                tv_publish_time.setText(otherInfoBean.getTime());
            } else {
                // Clears text left by a recycled holder when the post has no extra info.
                tv_publish_time.setText("");
            }
            click_praise_or_comment.setOnClickListener(v -> {
                // instanceof is false for null, so this skips the popup only when mActivity is
                // null.
                if (!(mActivity instanceof Activity)) {
                    return;
                }
                // A single popup is created lazily and shared by all rows. Each click re-targets
                // it to this row's current adapter position.
                if (mCommentOrPraisePopupWindow == null) {
                    mCommentOrPraisePopupWindow = new CommentOrPraisePopupWindow(mActivity);
                }
                if (userInfo == null) {
                    userInfo = ModuleApp.getInstance().getLoginUser();
                }
                // The label switches from "赞" to "取消" when any praiser's erp user id equals the
                // login user's id.
                String praiseText = "赞";
                if (mFriendCircleBean != null && userInfo != null) {
                    List<PraiseBean> praiseBeans = mFriendCircleBean.getPraiseBeans();
                    for (int i = 0; i < praiseBeans.size(); i++) {
                        PraiseBean praiseBean = praiseBeans.get(i);
                        if (TextUtils.equals(praiseBean.getPraiseErpUserId(), userInfo.getUserId())) {
                            praiseText = "取消";
                            break;
                        }
                    }
                }
                // getAdapterPosition is read at click time, so the popup gets the row's current
                // position even after rows above were inserted or removed.
                mCommentOrPraisePopupWindow.setOnPraiseOrCommentClickListener(mOnPraiseOrCommentClickListener)
                        .setCurrentPosition(getAdapterPosition())
                        .setPraiseText(praiseText);
                // Tapping while the shared popup is open, from this or any other row, closes it
                // instead of reopening it.
                if (mCommentOrPraisePopupWindow.isShowing()) {
                    mCommentOrPraisePopupWindow.dismiss();
                } else {
                    mCommentOrPraisePopupWindow.showPopupWindow(v);
                }
            });
            // Praise text and comments are shown only when the bean's flags say so, and hidden
            // otherwise so recycled holders don't keep old content.
            if (friendCircleBean.isShowPraise()) {
                praise_content.setVisibility(View.VISIBLE);
                praise_content.setText(friendCircleBean.getPraiseSpan());
            } else {
                praise_content.setVisibility(View.GONE);
            }

            if (friendCircleBean.isShowComment()) {
                view_line.setVisibility(View.VISIBLE);
                vertical_comment_widget.setVisibility(View.VISIBLE);
                vertical_comment_widget.addComments(friendCircleBean.getCommentBeans(), false);
            } else {
                view_line.setVisibility(View.GONE);
                vertical_comment_widget.setVisibility(View.GONE);
            }

            String erp_user_id = userBean.getErp_user_id();
            String loginUserId = ModuleApp.getInstance().getLoginUserId();
            // The delete button appears only on the login user's own posts; the post id is stored
            // as the view tag because the shared delete listener receives only the clicked view.
            if (TextUtils.equals(erp_user_id, loginUserId)) {
                tv_delete.setTag(friendCircleBean.getId());
                tv_delete.setVisibility(View.VISIBLE);
                tv_delete.setOnClickListener(mDeleteItemClickListener);
            } else {
                tv_delete.setVisibility(View.GONE);
                // Clearing the listener keeps a recycled holder from firing delete for a post that
                // is not the user's.
                tv_delete.setOnClickListener(null);
            }
        }

        /**
         * Collapsed posts show at most 4 lines with "全文"; expanded posts have no line limit and
         * show "收起".
         */
        private void setTextState(boolean isExpand) {
            if (isExpand) {
                tv_content.setMaxLines(Integer.MAX_VALUE);
                txt_state.setText("收起");
            } else {
                tv_content.setMaxLines(4);
                txt_state.setText("全文");
            }

        }
    }

    /**
     * Notice row showing an avatar and the bean's content text; it sets no click listeners.
     */
    public class MailMessageViewHolder extends MailBaseViewHolder {

        private AppCompatImageView riv_avatar;
        private TextView tv_message_count;
        private View v_message;
        private FriendCircleBean bean;

        public MailMessageViewHolder(@NonNull View itemView) {
            super(itemView);
            v_message = itemView.findViewById(R.id.v_message);
            riv_avatar = itemView.findViewById(R.id.riv_avatar);
            tv_message_count = itemView.findViewById(R.id.tv_message_count);
        }

        @Override
        public void bindData(FriendCircleBean friendCircleBean, int position) {
            this.bean = friendCircleBean;
            UserBean userBean = friendCircleBean.getUserBean();
            GlideEngine.loadCornerImage(riv_avatar, userBean.getUserAvatarUrl(), null, 8f);
            tv_message_count.setText(friendCircleBean.getContent());
        }
    }


    /**
     * The values must match FriendCircleBean.getViewType().
     */
    public static class FriendCircleType {
        /**
         * These values are also used by changeHeadBg, changeHeadNickName, changeMessage and
         * deleteMessage to find header and message rows.
         */
        public static final int FRIEND_CIRCLE_TYPE_HEADER = 1;
        public static final int FRIEND_CIRCLE_TYPE_DETAIL = 2;
        public static final int FRIEND_CIRCLE_TYPE_MESSAGE = 3;
    }
}
