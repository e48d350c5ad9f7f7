/*
 * Holds everything one friend circle list row needs: its author, text, images, likes, comments and
 * extra info, plus view state such as whether long text is expanded. The lists start empty and
 * their setters turn null into a new empty list, so callers can loop over them without null
 * checks. The span fields hold text styled elsewhere: getContentSpan falls back to the plain
 * content when none was set, while getPraiseSpan has no fallback.
 */
package com.veldador.chatapp.bean;

import android.text.SpannableStringBuilder;
import android.text.TextUtils;

import java.util.ArrayList;
import java.util.List;

/**
 * One row of the friend circle list: viewType 1 the header (cover and user), 2 a post, 3 the
 * new-messages row.
 */
public class FriendCircleBean {
    /**
     * Posts longer than this get the "全文/收起" switch.
     */
    private static final int CHECK_ALL_LENGTH = 120;

    private int viewType;
    private String id;
    private UserBean userBean;
    private String content;
    /**
     * Styled version of the content; when it is null, getContentSpan returns the plain text
     * instead.
     */
    private CharSequence contentSpan;
    /**
     * These three lists are never null: they start empty and their setters replace null with a new
     * empty list. The setters keep the caller's list itself, so later changes to that list show
     * here.
     */
    private List<String> imageUrls = new ArrayList<>();
    private List<PraiseBean> praiseBeans = new ArrayList<>();
    /**
     * The prepared likes line, which stays null until it is set.
     */
    private SpannableStringBuilder praiseSpan;
    private List<CommentBean> commentBeans = new ArrayList<>();
    private OtherInfoBean otherInfoBean;
    private String businessTag;
    /**
     * The expanded state lives on the bean, so it survives the row's view being recycled.
     */
    private boolean expanded;

    public int getViewType() {
        return viewType;
    }

    public void setViewType(int viewType) {
        this.viewType = viewType;
    }

    public String getId() {
        return id;
    }

    public void setId(String id) {
        this.id = id;
    }

    public UserBean getUserBean() {
        return userBean;
    }

    public void setUserBean(UserBean userBean) {
        this.userBean = userBean;
    }

    public String getContent() {
        return content == null ? "" : content;
    }

    public void setContent(String content) {
        this.content = content;
    }

    public CharSequence getContentSpan() {
        // Falls back to getContent, which itself turns null into an empty string.
        return contentSpan != null ? contentSpan : getContent();
    }

    public void setContentSpan(CharSequence contentSpan) {
        this.contentSpan = contentSpan;
    }

    public List<String> getImageUrls() {
        return imageUrls;
    }

    public void setImageUrls(List<String> imageUrls) {
        this.imageUrls = imageUrls == null ? new ArrayList<String>() : imageUrls;
    }

    public List<PraiseBean> getPraiseBeans() {
        return praiseBeans;
    }

    public void setPraiseBeans(List<PraiseBean> praiseBeans) {
        this.praiseBeans = praiseBeans == null ? new ArrayList<PraiseBean>() : praiseBeans;
    }

    public SpannableStringBuilder getPraiseSpan() {
        return praiseSpan;
    }

    public void setPraiseSpan(SpannableStringBuilder praiseSpan) {
        this.praiseSpan = praiseSpan;
    }

    public List<CommentBean> getCommentBeans() {
        return commentBeans;
    }

    public void setCommentBeans(List<CommentBean> commentBeans) {
        this.commentBeans = commentBeans == null ? new ArrayList<CommentBean>() : commentBeans;
    }

    public OtherInfoBean getOtherInfoBean() {
        return otherInfoBean;
    }

    public void setOtherInfoBean(OtherInfoBean otherInfoBean) {
        this.otherInfoBean = otherInfoBean;
    }

    public String getBusinessTag() {
        return businessTag;
    }

    public void setBusinessTag(String businessTag) {
        this.businessTag = businessTag;
    }

    public boolean isBusinessTag() {
        // True for any non-empty tag.
        return !TextUtils.isEmpty(businessTag);
    }

    public boolean isExpanded() {
        return expanded;
    }

    public void setExpanded(boolean expanded) {
        this.expanded = expanded;
    }

    public boolean isShowCheckAll() {
        // Counts UTF-16 chars: 121 chars shows the switch, while exactly 120 does not.
        return getContent().length() > CHECK_ALL_LENGTH;
    }

    public boolean isShowPraise() {
        // True only when at least one like exists.
        return praiseBeans != null && !praiseBeans.isEmpty();
    }

    public boolean isShowComment() {
        return commentBeans != null && !commentBeans.isEmpty();
    }
}
