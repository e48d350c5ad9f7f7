/*
 * Shows a scrolling feed of friend-circle posts for either the logged-in user or one friend, with
 * a header row on top and a hidden comment box at the bottom. onViewCreated binds the views and
 * reads the arguments to pick the mode. It then builds the header through initHeader and pages
 * posts in through serviceLoadData, which uses the shared cur and loadingMore fields together with
 * processFail. Praise, comment and delete actions change the adapter's rows and send HTTP
 * requests. The cover image is replaced through a pick, compress, upload and save chain that ends
 * in onActivityResult. ModuleApp's shared refresh flag lets the friend page ask the user's own
 * feed to reload on its next resume, and a nested listener reduces app bar offsets to three
 * states.
 */
package com.veldador.chatapp.fragment;

import android.content.Context;
import android.content.Intent;
import android.os.Build;
import android.os.Bundle;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.constraint.Group;
import android.support.design.widget.AppBarLayout;
import android.support.v7.widget.AppCompatImageView;
import android.support.v7.widget.DefaultItemAnimator;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.util.Log;
import android.view.Gravity;
import android.view.KeyEvent;
import android.view.View;
import android.view.inputmethod.EditorInfo;
import android.view.inputmethod.InputMethodManager;
import android.widget.Button;
import android.widget.EditText;
import android.widget.TextView;

import com.lzy.imagepicker.ImagePicker;
import com.lzy.imagepicker.bean.ImageItem;
import com.lzy.imagepicker.ui.ImageGridActivity;
import com.veldador.chatapp.EventCenter;
import com.veldador.chatapp.ModuleApp;
import com.veldador.chatapp.R;
import com.veldador.chatapp.activity.AddMailActivity;
import com.veldador.chatapp.adapter.MailListDetailAdapter;
import com.veldador.chatapp.bean.CommentBean;
import com.veldador.chatapp.bean.FriendCircleBean;
import com.veldador.chatapp.bean.FriendCircleResponse;
import com.veldador.chatapp.bean.FriendInfoResponse;
import com.veldador.chatapp.bean.PraiseBean;
import com.veldador.chatapp.bean.UserBean;
import com.veldador.chatapp.bean.UserInfoSubjectResponse;
import com.veldador.chatapp.database.ChatUser;
import com.veldador.chatapp.dialog.AlertDialog;
import com.veldador.chatapp.dialog.SelectPopupWindow;
import com.veldador.chatapp.utils.SpanUtils;
import com.veldador.chatapp.utils.StatusBarUtil;
import com.veldador.chatapp.utils.ToastUtil;
import com.veldador.chatapp.view.ImageCompressHelper;
import com.veldador.chatapp.view.OnPraiseOrCommentClickListener;
import com.veldador.chatapp.view.weixinpulltofresh.view.RefreshLayout;
import com.veldador.chatapp.websocket.HttpManager;
import com.veldador.chatapp.websocket.WebAPI;

import java.io.File;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.UUID;

import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

/**
 * 通讯录详情
 */
public class MailListDetailFragment extends BaseFragment {

    /**
     * Argument key for the user whose feed is shown; its presence switches the fragment into
     * friend mode in onViewCreated.
     */
    public static final  String                      USER_ID         = "USER_ID";
    /**
     * Argument key for a parcelable FriendInfoBean. When it is present, the header is built at
     * once and the friend-info request is skipped.
     */
    public static final  String                      USER_BEAN       = "USER_BEAN";
    /**
     * Argument key for the friend's is_erp flag; a missing value is read as "0".
     */
    public static final  String                      USER_IS_ERP     = "USER_IS_ERP";
    /**
     * Request code that onActivityResult matches to tell a cover pick apart from other results.
     */
    private static final int                         REQUEST_CODE_COVER     = 0x07;
    RefreshLayout rl_mail_list;
    RecyclerView                     rv_mail_list;
    AppCompatImageView               iv_fb;
    View v_toolbar;
    TextView tv_title;
    EditText et_comment_content;
    Button   btn_send;
    Group    bottomGroup;
    AppCompatImageView               iv_back;
    TextView tv_friend_name;
    private LinearLayoutManager      mManager;
    MailListDetailAdapter    mAdapter;
    private AlertDialog mAlertDialog;
    private SelectPopupWindow        mCoverPopupWindow;
    /**
     * Holds the header entry added by initHeader. Every page-1 reply is placed after these
     * entries, so the header stays at adapter position 0 after each refresh.
     */
    private List<FriendCircleBean> originFriendCircleBeans = new ArrayList<>();
    /**
     * Gate for load-more: set when a next page is requested from the scroll listener and cleared
     * by a non-empty reply or by processFail. While it is set, reaching the bottom again sends no
     * second request.
     */
    private boolean                  loadingMore            = false;
    /**
     * The page number last requested; the next one is requested when more is loaded. It is reset
     * to 1 on refresh and on events.
     */
    private int                      cur                    = 1;

    /**
     * Adapter position of the post being commented on; -1 until a comment button is pressed, and
     * it is not reset after sending.
     */
    private int     commentPosition = -1;
    private boolean isFirstLoad     = true;

    /**
     * True only when a non-empty USER_ID argument was supplied; it selects the endpoint, toolbar
     * style and refresh behaviour.
     */
    private boolean isFriendPage = false;
    /**
     * Id sent as both id and friend_id in list requests. It is the argument's id in friend mode
     * and the login user's id otherwise.
     */
    private String mUserId = "0";
    /**
     * Stays "0" for a non-ERP friend; it is set to mUserId when is_erp is "1" and on the own page,
     * and goes into the header's UserBean.
     */
    private String mErpUserId = "0";

    /**
     * Id of the post whose delete button was tapped last; it is read by the dialog's delete
     * button.
     */
    private String mDeleteId = "";
    /**
     * Sent as is_erp with every list and friend-info request. The own page forces it to "1".
     */
    private String is_erp = "0"; //0或空为普通用户，1为ERP用户
    /**
     * Builds a fragment with no arguments, which opens the login user's own feed.
     */
    public static MailListDetailFragment newInstance() {
        MailListDetailFragment fragment = new MailListDetailFragment();
        return fragment;
    }

    /**
     * Builds a friend-mode fragment for the given id. is_erp is left to default to "0" and the
     * header info is fetched from the server.
     */
    public static MailListDetailFragment newInstance(String userId) {
        MailListDetailFragment fragment = new MailListDetailFragment();
        Bundle bundle = new Bundle();
        bundle.putString(USER_ID, userId);
        fragment.setArguments(bundle);
        return fragment;
    }

    /**
     * Takes a ready bundle, so callers can also pass USER_BEAN and USER_IS_ERP under the public
     * keys.
     */
    public static MailListDetailFragment newInstance(Bundle bundle) {
        MailListDetailFragment fragment = new MailListDetailFragment();
        fragment.setArguments(bundle);
        return fragment;
    }

    @Override
    protected int getLayout() {
        return R.layout.fragment_mail_list_detail;
    }

    /**
     * The order of setup matters: the adapter and list are wired first, then the arguments decide
     * the mode. An empty USER_ID returns early, which leaves the back button without its listener
     * and loads nothing.
     */
    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        StatusBarUtil.setColor(getActivity(), 0);
        rl_mail_list = (RefreshLayout) $(R.id.rl_mail_list);
        rv_mail_list = (RecyclerView) $(R.id.rv_mail_list);
        iv_fb = (AppCompatImageView) $(R.id.iv_fb);
        v_toolbar = $(R.id.v_toolbar);
        tv_title = (TextView) $(R.id.tv_title);
        et_comment_content = (EditText) $(R.id.et_comment_content);
        btn_send = (Button) $(R.id.btn_send);
        bottomGroup = (Group) $(R.id.group);
        iv_back = (AppCompatImageView) $(R.id.iv_back);
        tv_friend_name = (TextView) $(R.id.tv_friend_name);
        // Tapping the full-screen overlay closes the comment box and discards the typed text.
        $(R.id.v_fullscreen).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                cancelComment();
            }
        });
        btn_send.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                startSend();
            }
        });
        // Only the IME send action is handled. A hardware key sends on key-up, and a soft
        // keyboard, which passes a null event, sends at once. True is returned for both down and
        // up, so one key press calls startSend a single time.
        et_comment_content.setOnEditorActionListener(new TextView.OnEditorActionListener() {
            @Override
            public boolean onEditorAction(TextView v, int actionId, KeyEvent event) {
                if (actionId == EditorInfo.IME_ACTION_SEND) {
                    if ((event != null && event.getAction() == KeyEvent.ACTION_UP) || (event == null)) {
                        startSend();
                    }
                    return true;
                }
                return false;
            }
        });
        // Enables the send button from the raw length, so text made only of spaces enables it, but
        // startSend's trim then ignores it.
        et_comment_content.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                changeSendBtnEnabled(s.length() > 0);
            }

            @Override
            public void afterTextChanged(Editable s) {

            }
        });
        // The adapter is created before any data arrives; initHeader and serviceLoadData later
        // replace or extend its list.
        mAdapter = new MailListDetailAdapter(getActivity());
        mAdapter.setCoverOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                showCoverPopupWindow();
            }
        });
        // The delete button carries the post id as its view tag. An empty tag opens no dialog, and
        // a missing tag throws inside the try and is swallowed.
        mAdapter.setDeleteItemClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                try {
                    String id = v.getTag().toString();
                    if (!TextUtils.isEmpty(id)) {
                        mDeleteId = id;
                        // The dialog is built only on the first delete tap and reused after that,
                        // which is why the id is kept in a field rather than captured here.
                        if (mAlertDialog == null) {
                            mAlertDialog = new AlertDialog(getActivity()).builder()
                                    .setCancelable(true)
                                    .setCancelOutside(true)
                                    .setTitle("要删除这条朋友圈吗?")
                                    .setDialogWidth(0.75f)
                                    .setPositiveButton("删除", new View.OnClickListener() {
                                        @Override
                                        public void onClick(View v) {
                                            // The row is removed locally only after the server
                                            // accepts the delete; a failure is shown to the user.
                                            // mDeleteId is read
                                            // when the button is pressed, so the dialog, built
                                            // once, always deletes the id of the latest click.
                                            final String deleteId = mDeleteId;
                                            HttpManager.post()
                                                    .url(WebAPI.FRIENDCIRCLE_DELETE)
                                                    .addParams("user_id", ModuleApp.getInstance().getLoginUserId())
                                                    .addParams("ucCenterId", ModuleApp.getInstance().getLoginUcenterId())
                                                    .addParams("circle_id", deleteId)
                                                    .execute(new HttpManager.ResponseCallback<Object>() {
                                                        @Override
                                                        public void onSuccess(Object response) {
                                                            mAdapter.deleteById(deleteId);
                                                        }

                                                        @Override
                                                        public void onError(String errMsg) {
                                                            ToastUtil.shortToast(getActivity(), "删除失败");
                                                        }

                                                        @Override
                                                        public void onFail() {
                                                            ToastUtil.shortToast(getActivity(), "删除失败");
                                                        }
                                                    });
                                        }
                                    })
                                    .setNegativeButton(getString(R.string.cancel), new View.OnClickListener() {
                                        @Override
                                        public void onClick(View v) {
                                            // Cancel only dismisses; mDeleteId keeps its value
                                            // until the next delete tap overwrites it.
                                            if (mAlertDialog != null) {
                                                mAlertDialog.dismiss();
                                            }
                                        }
                                    });
                        }
                        // Shows the dialog on every delete tap, including the first one, which
                        // built it just above.
                        mAlertDialog.show();
                    }
                } catch (Exception e) {
                }
            }
        });
        // Handles praise and comment taps from the post rows; the positions are adapter positions,
        // with the header at 0.
        mAdapter.setOnPraiseOrCommentClickListener(new OnPraiseOrCommentClickListener() {

            @Override
            public void onPraiseClick(int position) {
                // Toggles praise. The first entry whose ERP user id equals the login user's id is
                // removed and a cancel request is sent; with no such entry, a new one is appended
                // and a praise request is sent. For example, for the list [A, me] the result is
                // [A] and praiseCancel runs. The row changes at once, without waiting for the
                // server.
                ChatUser user = ModuleApp.getInstance().getLoginUser();
                FriendCircleBean bean = mAdapter.getFriendCircleByPosition(position);
                if (bean != null) {
                    List<PraiseBean> originBeans = bean.getPraiseBeans();
                    boolean shouldAdd = true;
                    // The loop breaks right after the removal, so only one matching entry is
                    // removed and the index shift does not skip elements.
                    for (int i = 0; i < originBeans.size(); i++) {
                        PraiseBean praiseBean = originBeans.get(i);
                        if (TextUtils.equals(praiseBean.getPraiseErpUserId(), user.getUserId())) {
                            originBeans.remove(i);
                            shouldAdd = false;
                            praiseCancel(user.getUserId(), bean.getId(), user.getUcenterid());
                            break;
                        }
                    }
                    if (shouldAdd) {
                        PraiseBean added = new PraiseBean();
                        added.setPraiseUserId(user.getUserId());
                        added.setPraiseErpUserId(user.getUserId());
                        added.setPraiseUserName(user.getUserName());
                        originBeans.add(added);
                        praise(user.getUserId(), bean.getId(), user.getUcenterid());
                    }
                    // The praise span is rebuilt from the edited list before the row is redrawn,
                    // so the row shows the new names.
                    bean.setPraiseSpan(SpanUtils.makePraiseSpan(getContext(), originBeans));
                    bean.setPraiseBeans(originBeans);
                    mAdapter.notifyItemChanged(position);
                }
            }

            @Override
            public void onCommentClick(int position) {
                // The position is stored so that commentFriendCircle, which is called later from
                // startSend, knows which post to update.
                commentPosition = position;
                bottomGroup.setVisibility(View.VISIBLE);
                // Runs 150 ms later, after the newly visible group has had a chance to lay out,
                // then focuses the editor and toggles the soft keyboard. A failure is only logged.
                et_comment_content.postDelayed(new Runnable() {

                    @Override
                    public void run() {
                        et_comment_content.requestFocus();
                        try {
                            InputMethodManager imm = (InputMethodManager) et_comment_content.getContext().getSystemService(Context.INPUT_METHOD_SERVICE);
                            imm.toggleSoftInput(0, 2);
                        } catch (Exception e) {
                            Log.e("soft", e.getMessage());
                        }
                    }
                }, 150);
            }
        });
        // mManager is kept so the scroll listener can query visible positions without casting.
        mManager = new LinearLayoutManager(getActivity());
        rv_mail_list.setLayoutManager(mManager);
        rv_mail_list.setAdapter(mAdapter);
        // Stops the cross-fade when notifyItemChanged redraws a row after a praise or comment. The
        // try covers an item animator that is not a DefaultItemAnimator.
        try {
            ((DefaultItemAnimator) rv_mail_list.getItemAnimator()).setSupportsChangeAnimations(false);
        } catch (Exception e) {
        }
        // Does two jobs on each scroll: it restyles the toolbar from the header's visibility and
        // starts load-more at the end of the list.
        rv_mail_list.addOnScrollListener(new RecyclerView.OnScrollListener() {
            @Override
            public void onScrollStateChanged(@NonNull RecyclerView recyclerView, int newState) {
                super.onScrollStateChanged(recyclerView, newState);
            }

            @Override
            public void onScrolled(@NonNull RecyclerView recyclerView, int dx, int dy) {
                super.onScrolled(recyclerView, dx, dy);

                // These two positions give three cases. If the header is fully visible, the
                // toolbar is transparent with white icons. If the header is fully scrolled off,
                // the toolbar is opaque with a dark back icon. If the header is partly visible,
                // neither branch runs and the last style is kept.
                int firstCompletelyVisibleItemPosition = mManager.findFirstCompletelyVisibleItemPosition();
                int firstVisibleItemPosition = mManager.findFirstVisibleItemPosition();
                if (firstCompletelyVisibleItemPosition == 0) {
                    v_toolbar.setBackgroundResource(R.color.transparent);
                    tv_title.setVisibility(View.GONE);
                    tv_friend_name.setVisibility(View.GONE);
                    if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
                        iv_fb.setImageTintList(getResources().getColorStateList(R.color.white));
                        iv_back.setImageTintList(getResources().getColorStateList(R.color.white));
                    }
                } else if (firstVisibleItemPosition > 0) {
                    if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
                        iv_fb.setImageTintList(getResources().getColorStateList(R.color.color_333333));
                    }
                    // The friend page shows the friend's name on a grey bar, and the own page
                    // shows the title on a white bar.
                    if (isFriendPage) {
                        v_toolbar.setBackgroundResource(R.color.color_EDEDED);
                        tv_friend_name.setVisibility(View.VISIBLE);
                        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
                            iv_back.setImageTintList(getResources().getColorStateList(R.color.color_171717));
                        }
                    } else {
                        v_toolbar.setBackgroundResource(R.color.white);
                        tv_title.setVisibility(View.VISIBLE);
                        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
                            iv_back.setImageTintList(getResources().getColorStateList(R.color.color_171717));
                        }
                    }
                }

                //最后一项的底部到达列表底部时加载下一页
                View last = recyclerView.getLayoutManager().getChildAt(recyclerView.getLayoutManager().getChildCount() - 1);

                // Load-more fires when the last laid-out child's bottom equals the list's bottom
                // less its bottom padding, and that child is the adapter's final item.
                int bottom = last.getBottom();
                int bottomPadding = recyclerView.getBottom()
                        - recyclerView.getPaddingBottom();

                int position = recyclerView.getLayoutManager().getPosition(last);
                if (bottom == bottomPadding && position == (recyclerView.getLayoutManager().getItemCount() - 1)) {
                    // Skipping while a load is in flight keeps cur from being stepped twice for
                    // one page.
                    if (!loadingMore) {
                        loadingMore = true;
                        // Advances the field and passes the new page. For example, with cur at
                        // 3, cur becomes 4 and page 4 is requested. A failed or empty reply
                        // steps it back to 3 through processFail, so the next time the bottom is
                        // reached the same page is tried again.
                        serviceLoadData(++cur);
                    }
                }
            }
        });
        // Pull-to-refresh sets the field to 1 and passes the same value, so the next load-more
        // asks for page 2.
        rl_mail_list.setOnRefreshListener(new RefreshLayout.OnRefreshListener() {

            @Override
            public void onRefresh() {
                serviceLoadData(cur = 1);
            }
        });
        // Stays null unless the arguments carry USER_BEAN; null leads to the friend-info request
        // below.
        FriendInfoResponse.FriendInfoBean friendInfo = null;

        iv_fb.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                AddMailActivity.startIntent(getActivity());
            }
        });
        //从好友进入时不可以添加朋友圈
        Bundle bundle = getArguments();
        // Friend mode is chosen only when USER_ID is present. The own page uses the login user and
        // never reads the other keys.
        if (bundle != null && bundle.containsKey(USER_ID)) {
            mUserId = bundle.getString(USER_ID);
            if (TextUtils.isEmpty(mUserId)) {
                return;
            }
            if (bundle.containsKey(USER_BEAN)) {
                friendInfo = bundle.getParcelable(USER_BEAN);
            }
            // A non-ERP friend keeps mErpUserId at "0" while mUserId holds the given id.
            is_erp = bundle.getString(USER_IS_ERP,"0");
            isFriendPage = true;
            if (TextUtils.equals(is_erp, "1")) {
                mErpUserId = mUserId;
            }
        }
        // The adapter is told the mode before any rows arrive, so the header is rendered for the
        // right page.
        mAdapter.setFriendPage(isFriendPage);
        // The publish button is hidden for friends. Without a bundled FriendInfoBean,
        // getFriendInfo builds the header and loads page 1 once its reply comes back.
        if (isFriendPage) {
            iv_fb.setVisibility(View.GONE);
            iv_back.setVisibility(View.VISIBLE);
            if (friendInfo == null) {
                getFriendInfo();
            } else {
                tv_friend_name.setText(friendInfo.getShowName());
                initHeader(friendInfo.getShowName(), friendInfo.getUser_headPicture_url(), friendInfo.getSubject_picture());
                cur = 1;
                serviceLoadData(1);
            }
        } else {
            iv_back.setVisibility(View.VISIBLE);
            // The own page treats the login user as an ERP user, so both ids equal the login user
            // id.
            ChatUser user = ModuleApp.getInstance().getLoginUser();
            mUserId = user.getUserId();
            is_erp = "1";
            mErpUserId = mUserId;
            //初始化Header
            initHeader(user.getUserName(), user.getUserAvatar(), user.getWx_cover());
            // initHeader runs first so that the page-1 reply started by initLoad is placed after
            // the header.
            initLoad();
        }
        // The starting icon tint matches the transparent toolbar that the scroll listener shows
        // while the header is fully visible.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
            iv_fb.setImageTintList(getResources().getColorStateList(R.color.white));
            iv_back.setImageTintList(getResources().getColorStateList(R.color.white));
        }
        // Back closes the host activity rather than popping the fragment.
        iv_back.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (getActivity() != null) {
                    getActivity().finish();
                }
            }
        });
    }

    /**
     * Adds a header entry to originFriendCircleBeans and gives that same list to the adapter. The
     * header is then prefixed to every page-1 reply in serviceLoadData. It reads mUserId and
     * mErpUserId, so those must be set before the call.
     */
    private void initHeader(String showName, String user_headPicture_url, String subject_picture) {
        FriendCircleBean headerBean = new FriendCircleBean();
        headerBean.setViewType(MailListDetailAdapter.FriendCircleType.FRIEND_CIRCLE_TYPE_HEADER);
        UserBean userBean = new UserBean();
        userBean.setUserName(showName);
        userBean.setUserAvatarUrl(user_headPicture_url);
        userBean.setUserBg(subject_picture);
        userBean.setUserId(mUserId);
        userBean.setErp_user_id(mErpUserId);
        headerBean.setUserBean(userBean);
        originFriendCircleBeans.add(headerBean);
        mAdapter.setFriendCircleBeans(originFriendCircleBeans);
    }

    @Override
    public void setUserVisibleHint(boolean isVisibleToUser) {
        super.setUserVisibleHint(isVisibleToUser);
    }

    /**
     * Only the own page reacts to the shared refresh flag. The flag is cleared before the reload,
     * so one set of the flag causes a single reload. A friend page never consumes it.
     */
    @Override
    public void onResume() {
        super.onResume();
        if (ModuleApp.getInstance().getShouldRefresh() && !isFriendPage) {
            ModuleApp.getInstance().setShouldRefresh(false);
            cur = 1;
            serviceLoadData(1);
        }
    }

    /**
     * Fetches the friend's display name, avatar and cover. Page 1 is requested only after a
     * non-null friend info has built the header, so a failed or empty reply leaves the list empty.
     */
    private void getFriendInfo() {
        HttpManager.post()
                .url(WebAPI.FRIENDCIRCLE_FRIENDINFO)
                .addParams("friend_id", mUserId)
                .addParams("is_erp", is_erp)
                .addParams("user_id", ModuleApp.getInstance().getLoginUserId())
                .addParams("ucCenterId", ModuleApp.getInstance().getLoginUcenterId())
                .execute(new HttpManager.ResponseCallback<FriendInfoResponse>() {
                    @Override
                    public void onSuccess(FriendInfoResponse response) {
                        try {
                            if (response != null && response.getData() != null) {
                                FriendInfoResponse.FriendInfoBean friendInfo = response.getData().getFriendInfo();
                                if (friendInfo != null) {
                                    tv_friend_name.setText(friendInfo.getShowName());
                                    initHeader(friendInfo.getShowName(), friendInfo.getUser_headPicture_url(), friendInfo.getSubject_picture());
                                    cur = 1;
                                    // cur is set to 1 first, so a load-more after this starts from
                                    // page 2.
                                    serviceLoadData(cur);
                                }
                            }
                        } catch (Exception e) {
                        }
                    }

                    @Override
                    public void onError(String errMsg) {
                    }

                    @Override
                    public void onFail() {
                    }
                });
    }

    /**
     * Used only by the own page: it loads page 1 and asks for the stored cover image in two
     * separate requests.
     */
    private void initLoad() {
        cur = 1;
        serviceLoadData(1);
        getWxCover();
    }

    /**
     * The cover is replaced in four steps: the first picked image is compressed into a new
     * random-named JPEG in the external cache, that file is uploaded, and the returned path is
     * appended to the upload base address to form the URL. That URL then updates the cached login
     * user and the header and is saved as the subject on the server.
     */
    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Only image-picker results for REQUEST_CODE_COVER with data are handled. Any exception
        // along the chain is swallowed.
        if (resultCode == ImagePicker.RESULT_CODE_ITEMS && data != null && requestCode == REQUEST_CODE_COVER) {
            try {
                ArrayList<ImageItem> images = (ArrayList<ImageItem>) data.getSerializableExtra(ImagePicker.EXTRA_RESULT_ITEMS);
                if (images.size() > 0) {
                    ImageItem item = images.get(0);
                    // A UUID name gives each compressed file its own path in the cache directory.
                    File file = new File(getActivity().getExternalCacheDir(), UUID.randomUUID().toString() + ".jpg");
                    ImageCompressHelper.process(new File(item.path), file, 0, new ImageCompressHelper.OnCompletionListener() {
                        @Override
                        public void onSuccess(final File file) {
                            HttpManager.getInstance().uploadFile("http://img.example/", file, new HttpManager.ResponseCallback() {
                                @Override
                                public void onSuccess(Object response) {
                                    try {
                                        // The upload reply is expected to be a String path. Any
                                        // other type throws the cast exception, which the
                                        // surrounding try swallows, and the cover stays unchanged.
                                        String path = (String) response;
                                        String url = "http://img.example/" + path;
                                        // The cached login user and the header change before the
                                        // server saves the subject, and the save request's reply
                                        // is not read.
                                        ModuleApp.getInstance().getLoginUser().setWx_cover(url);
                                        changeCover(url);
                                        HttpManager.post()
                                                .url(WebAPI.FRIENDCIRCLE_SUBJECT_UPLOAD)
                                                .addParams("user_id", ModuleApp.getInstance().getLoginUserId())
                                                .addParams("subject", url)
                                                .addParams("ucCenterId", ModuleApp.getInstance().getLoginUcenterId())
                                                .execute(new HttpManager.ResponseCallback<Object>() {
                                                    @Override
                                                    public void onSuccess(Object response) {

                                                    }

                                                    @Override
                                                    public void onError(String errMsg) {

                                                    }

                                                    @Override
                                                    public void onFail() {

                                                    }
                                                });
                                    } catch (Exception e) {
                                    }
                                }

                                @Override
                                public void onError(String errMsg) {

                                }

                                @Override
                                public void onFail() {

                                }
                            });
                        }

                        @Override
                        public void onFail() {

                        }
                    });
                }

            } catch (Exception e) {
            }
        }
    }

    /**
     * An empty URL leaves the header background unchanged.
     */
    private void changeCover(String url) {
        if (mAdapter != null && !TextUtils.isEmpty(url)) {
            mAdapter.changeHeadBg(url);
        }
    }

    /**
     * Runs on the main thread, as the subscription sets, so it can touch the adapter and views
     * directly.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    @Override
    public void onEvent(EventCenter event) {
        super.onEvent(event);
        if (event != null) {
            // Both refresh events reload page 1; the message event is accepted and needs no work
            // here beyond the base class.
            switch (event.type) {
                case "EVENT_FRIENDCIRCLE_REFRESH":
                case "EVENT_REFRESH_FRIEND_REMARK":
                    cur = 1;
                    serviceLoadData(1);
                    break;
                case "EVENT_FRIENDCIRCLE_MESSAGE":
                    break;
            }
        }
    }

    /**
     * Whitespace-only input does nothing and leaves the box open. Otherwise the text is read
     * before cancelComment clears the editor, which is why this order is safe.
     */
    private void startSend() {
        String commentContent = et_comment_content.getText().toString().trim();
        if (!TextUtils.isEmpty(commentContent)) {
            cancelComment();
            commentFriendCircle(commentContent);
        }
    }

    /**
     * Hides the keyboard and the comment group and clears the editor. Through the TextWatcher,
     * clearing also disables the send button.
     */
    private void cancelComment() {
        InputMethodManager imm = (InputMethodManager) getActivity().getSystemService(Context.INPUT_METHOD_SERVICE);
        // The editor's window token is used, since no view may hold focus here.
        imm.hideSoftInputFromWindow(et_comment_content.getWindowToken(), InputMethodManager.HIDE_NOT_ALWAYS);
        bottomGroup.setVisibility(View.GONE);
        et_comment_content.setText("");
    }

    /**
     * The enabled state and the text colour are set together, so the button always looks the way
     * it behaves.
     */
    private void changeSendBtnEnabled(boolean enable) {
        btn_send.setEnabled(enable);
        if (enable) {
            btn_send.setTextColor(getResources().getColor(R.color.white));
        } else {
            btn_send.setTextColor(getResources().getColor(R.color.color_C6C6C6));
        }
    }

    /**
     * Adds the comment to the post's list right away and redraws the row, then sends it to the
     * server. commentPosition must be above 0, so the header and the unset value -1 are skipped.
     */
    private void commentFriendCircle(String content) {
        if (commentPosition > 0) {
            ChatUser user = ModuleApp.getInstance().getLoginUser();
            FriendCircleBean bean = mAdapter.getFriendCircleByPosition(commentPosition);
            if (bean != null) {
                List<CommentBean> beans = bean.getCommentBeans();
                CommentBean commentBean = new CommentBean();
                // Type 0 with only the child user set is the plain comment form built here; build
                // prepares the entry for display using the context.
                commentBean.setCommentType(0);
                commentBean.setChildUserId(user.getUserId());
                commentBean.setChildUserName(user.getUserName());
                commentBean.setCommentContent(content);
                commentBean.build(getContext());
                beans.add(commentBean);
                bean.setCommentBeans(beans);
                mAdapter.notifyItemChanged(commentPosition);
                comment(user.getUserId(), bean.getId(), content, user.getUcenterid());
            }
        }
    }

    /**
     * 加载网络数据
     *
     * @param cur 页码
     */
    private void serviceLoadData(int cur) {
        // The friend page uses the friend-circle endpoint, and the own page uses the list
        // endpoint; both get the same parameters.
        String api = WebAPI.FRIENDCIRCLE_LIST;
        //是否是从朋友进入
        if (isFriendPage) {
            api = WebAPI.FRIENDCIRCLE_FREENDCIRCLES;
        }
        // The parameter cur shadows the field, so the callback's cur == 1 test uses the page that
        // was requested, not the field's value when the reply arrives.
        HttpManager.post().url(api)
                .addParams("id", mUserId)
                .addParams("friend_id",mUserId)
                .addParams("is_erp",is_erp)
                .addParams("user_id", ModuleApp.getInstance().getLoginUserId())
                .addParams("page", String.valueOf(cur))
                .addParams("ucCenterId", ModuleApp.getInstance().getLoginUcenterId())
                .execute(new HttpManager.ResponseCallback<FriendCircleResponse>() {
                    @Override
                    public void onSuccess(FriendCircleResponse response) {
                        try {
                            // An empty page counts as a failure. For example, if page 5 comes back
                            // empty, processFail steps the field from 5 back to 4, and the next
                            // bottom-of-list scroll asks for page 5 again.
                            if (response.getData() == null || response.getData().getRecords() == null || response.getData().getRecords().size() <= 0) {
                                processFail();
                            } else {
                                loadingMore = false;
                                List<FriendCircleBean> beans = response.getData().getFriendCircleBeans(getContext());
                                // Page 1 replaces every row with the header entries followed by
                                // the new posts, and it stops the refresh spinner. Later pages are
                                // appended.
                                if (cur == 1) {
                                    List<FriendCircleBean> all = new ArrayList<>();
                                    all.addAll(originFriendCircleBeans);
                                    all.addAll(beans);
                                    mAdapter.setFriendCircleBeans(all);
                                    rl_mail_list.setRefreshing(false);
                                } else {
                                    mAdapter.addFriendCircleBeans(beans);
                                }
                            }
                        } catch (Exception e) {
                            processFail();
                        }
                    }

                    // Both error paths share processFail, which rolls back the page and clears the
                    // load and refresh state.
                    @Override
                    public void onError(String errMsg) {
                        processFail();
                    }

                    @Override
                    public void onFail() {
                        processFail();
                    }
                });
    }

    /**
     * Sends the praise to the server. Its callbacks are empty, so the row already changed in
     * onPraiseClick stays as it is whatever the reply.
     */
    private void praise(String userId, String id, String ucenterid) {
        HttpManager.post()
                .url(WebAPI.FRIENDCIRCLE_PRAISE)
                .addParams("circle_id", id)
                .addParams("user_id", userId)
                .addParams("ucCenterId", ucenterid)
                .execute(new HttpManager.ResponseCallback<Object>() {
                    @Override
                    public void onSuccess(Object response) {

                    }

                    @Override
                    public void onError(String errMsg) {

                    }

                    @Override
                    public void onFail() {

                    }
                });
    }

    /**
     * Sends the comment. On a friend page, success sets the shared flag so the user's own feed
     * reloads on its next onResume.
     */
    private void comment(String userId, String id, String content, String ucenterid) {
        HttpManager.post()
                .url(WebAPI.FRIENDCIRCLE_COMMENT)
                .addParams("circle_id", id)
                .addParams("user_id", userId)
                .addParams("comment", content)
                .addParams("ucCenterId", ucenterid)
                .execute(new HttpManager.ResponseCallback<Object>() {
                    @Override
                    public void onSuccess(Object response) {
                        if (isFriendPage) {
                            ModuleApp.getInstance().setShouldRefresh(true);
                        }
                    }

                    @Override
                    public void onError(String errMsg) {

                    }

                    @Override
                    public void onFail() {

                    }
                });
    }

    /**
     * Sends the praise cancel, with the same shared-flag handling as comment; praise sets no flag.
     */
    private void praiseCancel(String userId, String id, String ucenterid) {
        HttpManager.post()
                .url(WebAPI.FRIENDCIRCLE_PRAISE_CANCEL)
                .addParams("circle_id", id)
                .addParams("user_id", userId)
                .addParams("ucCenterId", ucenterid)
                .execute(new HttpManager.ResponseCallback<Object>() {
                    @Override
                    public void onSuccess(Object response) {
                        if (isFriendPage) {
                            ModuleApp.getInstance().setShouldRefresh(true);
                        }
                    }

                    @Override
                    public void onError(String errMsg) {

                    }

                    @Override
                    public void onFail() {

                    }
                });
    }

    private void processFail() {
        // The page never drops below 1. Together with the ++cur in the scroll listener this undoes
        // the step for a failed page.
        if (cur > 1) {
            cur--;
        }
        // Clearing both states lets the next scroll to the bottom or the next pull start another
        // request.
        loadingMore = false;
        rl_mail_list.setRefreshing(false);
    }

    /**
     * The popup is created once and reused, with its camera item hidden. Its gallery item opens
     * the image picker for a single cover image.
     */
    private void showCoverPopupWindow() {
        if (mCoverPopupWindow == null) {
            mCoverPopupWindow = new SelectPopupWindow(getActivity());
            mCoverPopupWindow.setCameraVisibile(false);
            mCoverPopupWindow.setGalleryText("更换封面");
            mCoverPopupWindow.setOnItemClickListener(new SelectPopupWindow.OnItemClickListener() {
                @Override
                public void onGallery() {
                    // These settings go on the shared ImagePicker instance, so they stay in place
                    // for any later picker use until changed again.
                    ImagePicker.getInstance().setFocusWidth(800);
                    ImagePicker.getInstance().setFocusHeight(800);
                    ImagePicker.getInstance().setOutPutX(1000);
                    ImagePicker.getInstance().setOutPutY(1000);
                    ImagePicker.getInstance().setMultiMode(false);
                    ImagePicker.getInstance().setShowCamera(true);
                    ImagePicker.getInstance().setSelectLimit(1);
                    Intent intent = new Intent(getActivity(), ImageGridActivity.class);
                    // The result comes back to onActivityResult under REQUEST_CODE_COVER.
                    startActivityForResult(intent, REQUEST_CODE_COVER);
                }

                @Override
                public void onCamera() {

                }
            });
        }
        // The popup is anchored to the activity's decor view at the bottom, with zero offset.
        mCoverPopupWindow.show(getActivity().getWindow().getDecorView(), Gravity.BOTTOM, 0, 0);
    }

    /**
     * Asks for the stored cover of mUserId; ucCenterId is added only when this is not a friend
     * page.
     */
    private void getWxCover() {
        Map<String, Object> params = new HashMap<>();
        params.put("user_id", mUserId);
        if (!isFriendPage) {
            params.put("ucCenterId", ModuleApp.getInstance().getLoginUcenterId());
        }
        HttpManager.post()
                .url(WebAPI.FRIENDCIRCLE_SUBJECT)
                .addParamsList2(params)
                .execute(new HttpManager.ResponseCallback<UserInfoSubjectResponse>() {
                    @Override
                    public void onSuccess(UserInfoSubjectResponse response) {
                        // A missing or empty picture leaves the current cover. On the own page, a
                        // present picture also updates the cached login user.
                        if (response != null && response.getData() != null) {
                            String subject_picture = response.getData().getSubject_picture();
                            if (!TextUtils.isEmpty(subject_picture)) {
                                if (!isFriendPage)
                                {
                                    ModuleApp.getInstance().getLoginUser().setWx_cover(subject_picture);
                                }
                                changeCover(subject_picture);
                            }
                        }
                    }

                    @Override
                    public void onError(String errMsg) {

                    }

                    @Override
                    public void onFail() {

                    }
                });
    }

    /**
     * Reduces AppBarLayout offsets to three states and calls onStateChanged only when the state
     * changes, not for each offset.
     */
    public static abstract class AppBarStateChangeListener implements AppBarLayout.OnOffsetChangedListener {

        public enum State {
            EXPANDED,
            COLLAPSED,
            IDLE
        }

        /**
         * Starts as IDLE, so a first offset that is only partly scrolled produces no callback.
         */
        private State mCurrentState = State.IDLE;

        /**
         * An offset of 0 means EXPANDED, and an absolute offset of at least the total scroll range
         * means COLLAPSED; anything between is IDLE. For example, with a range of 300, the offsets
         * 0, -150, -150 and -300 report EXPANDED, IDLE and COLLAPSED, and the repeated -150
         * reports nothing.
         */
        @Override
        public final void onOffsetChanged(AppBarLayout appBarLayout, int i) {
            if (i == 0) {
                if (mCurrentState != State.EXPANDED) {
                    onStateChanged(appBarLayout, State.EXPANDED);
                }
                mCurrentState = State.EXPANDED;
            } else if (Math.abs(i) >= appBarLayout.getTotalScrollRange()) {
                if (mCurrentState != State.COLLAPSED) {
                    onStateChanged(appBarLayout, State.COLLAPSED);
                }
                mCurrentState = State.COLLAPSED;
            } else {
                if (mCurrentState != State.IDLE) {
                    onStateChanged(appBarLayout, State.IDLE);
                }
                mCurrentState = State.IDLE;
            }
        }

        /**
         * Subclasses get each state change once, along with the bar that produced it.
         */
        public abstract void onStateChanged(AppBarLayout appBarLayout, State state);
    }
}
