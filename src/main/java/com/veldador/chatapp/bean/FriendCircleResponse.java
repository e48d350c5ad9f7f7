/*
 * Wraps one page of friend circle posts from a reply and turns each post into a FriendCircleBean
 * row for the list. getFriendCircleBeans walks the page's records in order and calls toBean on
 * each. toBean copies the author into a UserBean and the time into an OtherInfoBean, and the
 * praises and comments into PraiseBean and CommentBean lists. The context is passed down so that
 * the praise span and each comment can be built from it.
 */
package com.veldador.chatapp.bean;

import android.content.Context;

import com.veldador.chatapp.adapter.MailListDetailAdapter;
import com.veldador.chatapp.utils.SpanUtils;

import java.util.ArrayList;
import java.util.List;

/**
 * Reply of the friend circle lists: one page of posts with their pictures, praises and comments.
 */
public class FriendCircleResponse extends BaseResponse {
    /**
     * Page of posts; getData returns it as stored, so it may be null.
     */
    private FriendCirclePage data;

    public FriendCirclePage getData() {
        return data;
    }

    public void setData(FriendCirclePage data) {
        this.data = data;
    }

    public static class FriendCirclePage {
        private List<FriendCircle> records;
        private int total;
        private int current;

        public List<FriendCircle> getRecords() {
            return records;
        }

        /**
         * The page's posts as list rows (viewType 2).
         */
        public List<FriendCircleBean> getFriendCircleBeans(Context context) {
            // A fresh list is made on each call; when records is null it stays empty rather than
            // null, so callers can iterate without a check.
            List<FriendCircleBean> beans = new ArrayList<>();
            if (records == null) {
                return beans;
            }
            for (FriendCircle record : records) {
                beans.add(record.toBean(context));
            }
            return beans;
        }
    }

    public static class FriendCircle {
        private String id;
        private String user_id;
        private String erp_user_id;
        private String user_name;
        private String remark;
        private String user_headPicture_url;
        private String information;
        private List<String> pictures;
        private String create_time;
        private String business_tag;
        private List<Praise> praiseList;
        private List<Comment> commentList;

        /**
         * A null pictures field gives a new empty list, so items added to that returned list are
         * not kept on the post.
         */
        public List<String> getPictures() {
            if (pictures == null) {
                return new ArrayList<>();
            }
            return pictures;
        }

        /**
         * Builds one list row. The praise span is made only after the praise list is complete, and
         * each comment's build runs only after all of its fields are set.
         */
        FriendCircleBean toBean(Context context) {
            FriendCircleBean bean = new FriendCircleBean();
            bean.setViewType(MailListDetailAdapter.FriendCircleType.FRIEND_CIRCLE_TYPE_DETAIL);
            bean.setId(id);
            UserBean user = new UserBean();
            user.setUserId(user_id);
            user.setErp_user_id(erp_user_id);
            // A non-empty remark wins over the user's own name: remark "Boss" gives "Boss", while
            // a null or "" remark falls back to user_name.
            user.setUserName(remark != null && !remark.isEmpty() ? remark : user_name);
            // A missing avatar becomes "" instead of null.
            user.setUserAvatarUrl(user_headPicture_url == null ? "" : user_headPicture_url);
            bean.setUserBean(user);
            bean.setContent(information);
            bean.setImageUrls(getPictures());
            bean.setBusinessTag(business_tag);
            OtherInfoBean other = new OtherInfoBean();
            other.setTime(create_time);
            bean.setOtherInfoBean(other);
            // Null praise or comment lists become empty lists, so the bean never holds null for
            // them.
            List<PraiseBean> praises = new ArrayList<>();
            if (praiseList != null) {
                for (Praise p : praiseList) {
                    PraiseBean praise = new PraiseBean();
                    praise.setPraiseUserId(p.user_id);
                    praise.setPraiseErpUserId(p.erp_user_id);
                    praise.setPraiseUserName(p.user_name);
                    praises.add(praise);
                }
            }
            bean.setPraiseBeans(praises);
            bean.setPraiseSpan(SpanUtils.makePraiseSpan(context, praises));
            List<CommentBean> comments = new ArrayList<>();
            if (commentList != null) {
                for (Comment c : commentList) {
                    CommentBean comment = new CommentBean();
                    // Type 0 is a plain comment and type 1 is a reply to another user. Example:
                    // reply_user_id null or "" gives 0, and "42" gives 1.
                    comment.setCommentType(c.reply_user_id == null || c.reply_user_id.isEmpty() ? 0 : 1);
                    comment.setChildUserId(c.user_id);
                    comment.setChildUserName(c.user_name);
                    comment.setParentUserId(c.reply_user_id);
                    comment.setParentUserName(c.reply_user_name);
                    comment.setCommentContent(c.comment);
                    comment.build(context);
                    comments.add(comment);
                }
            }
            bean.setCommentBeans(comments);
            return bean;
        }
    }

    /**
     * These fields have no accessors; toBean reads them directly, which Java allows inside one
     * top-level class.
     */
    public static class Praise {
        private String user_id;
        private String erp_user_id;
        private String user_name;
    }

    /**
     * Read only through toBean, like Praise; a null or empty reply_user_id marks the entry as a
     * plain comment.
     */
    public static class Comment {
        private String user_id;
        private String user_name;
        private String reply_user_id;
        private String reply_user_name;
        private String comment;
    }
}
