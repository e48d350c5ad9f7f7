/*
 * Lists the user's business cards page by page and routes each card action to another screen or
 * request. load records the page and asks the card-list presenter for it. success merges tag-0
 * replies into the adapter, replacing the list on page 1 and appending on later pages, and shows
 * the empty label when nothing is listed. Clicks, edits and deletes come from the adapter through
 * the OnItemClickListener callbacks. Adding a card decodes a gallery picture and passes it to
 * SpotCardUtils before CardDetailActivity opens. The EventBus registration made in initViews is
 * dropped in onDestroy.
 */
package com.brinevio.erp.mvp.view.activity.personal;

import android.app.Activity;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.text.TextUtils;
import android.view.View;
import android.widget.TextView;

import com.luck.picture.lib.PictureSelector;
import com.luck.picture.lib.config.PictureConfig;
import com.luck.picture.lib.entity.LocalMedia;
import com.brinevio.erp.R;
import com.brinevio.erp.adapter.MyCardsAdapter;
import com.brinevio.erp.base.BaseActivity;
import com.veldador.chatapp.bean.BaseResponse;
import com.brinevio.erp.mvp.module.CardListBean;
import com.brinevio.erp.mvp.module.CardListResponse;
import com.brinevio.erp.utils.PictureUtil;
import com.brinevio.erp.utils.SpotCardUtils;
import com.brinevio.erp.utils.toast.ToastUtil;
import com.sx.spotcards.CardInfo;
import com.sx.spotcards.SpotCallback;
import com.veldador.chatapp.EventCenter;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

import java.util.List;

/**
 * 我的名片: the user's e-business cards. A card opens for viewing, its edit button opens it for
 * editing, its delete button removes it; "添加" reads a new card from a picture of it and opens the
 * read fields for completion. The list reloads when a card was created or updated.
 */
public class MyCardsActivity extends BaseActivity implements View.OnClickListener, MyCardsAdapter.OnItemClickListener {

    /**
     * Number of cards requested per page.
     */
    private static final int PAGE_SIZE = 10;
    private MyCardsAdapter mAdapter;
    private TextView tv_empty;
    /**
     * Page of the last request, starting at 1. success reads it to choose between replacing and
     * appending, so it must be set before the request goes out.
     */
    private int mPage = 1;
    /**
     * Taken from the last list reply. The more button loads the next page only while this is true.
     */
    private boolean mHasmore;

    public static void startIntent(Activity context) {
        // A null caller opens nothing.
        if (context == null) {
            return;
        }
        context.startActivity(new Intent(context, MyCardsActivity.class));
    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_my_cards;
    }

    @Override
    protected void initViews() {
        // Registering here lets event receive card events from the start. onDestroy unregisters so
        // the bus drops its reference.
        EventBus.getDefault().register(this);
        ((TextView) $(R.id.describe)).setText("我的名片");
        $(R.id.rl_left).setOnClickListener(this);
        $(R.id.tv_add_card).setOnClickListener(this);
        $(R.id.tv_more).setOnClickListener(this);
        tv_empty = (TextView) $(R.id.tv_empty);
        RecyclerView list = (RecyclerView) $(R.id.rv_cards);
        list.setLayoutManager(new LinearLayoutManager(this));
        mAdapter = new MyCardsAdapter();
        mAdapter.setOnItemClickListener(this);
        list.setAdapter(mAdapter);
    }

    @Override
    public void initDatas() {
        load(1);
    }

    private void load(int page) {
        // Set before the request so that the reply handled in success sees the page it belongs to.
        mPage = page;
        // The helper hands its second argument to pageSize and its third to page.
        mCardListPresent.business("", PAGE_SIZE, page);
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void event(EventCenter event) {
        if (EventCenter.EVENT_CARD_ADD.equals(event.type)) {
            // Any EVENT_CARD_ADD restarts from page 1, so the whole list is replaced rather than
            // extended.
            load(1);
        }
    }

    @Override
    protected void onDestroy() {
        EventBus.getDefault().unregister(this);
        super.onDestroy();
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.rl_left:
                finish();
                break;
            case R.id.tv_add_card:
                // The picked picture comes back through onActivityResult.
                PictureUtil.getInstance().fromGallery(this, 1);
                break;
            case R.id.tv_more:
                if (mHasmore) {
                    // Example: after page 2 loaded with hasmore true, this requests page 3, and
                    // its reply is appended.
                    load(mPage + 1);
                } else {
                    ToastUtil.showToast("没有更多数据了");
                }
                break;
        }
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        if (resultCode == RESULT_OK && requestCode == PictureConfig.CHOOSE_REQUEST) {
            List<LocalMedia> media = PictureSelector.obtainMultipleResult(data);
            // If nothing was picked, there is nothing to read.
            if (media.isEmpty()) {
                return;
            }
            // Prefers the compressed copy and falls back to the original path when no compressed
            // path was made.
            String path = TextUtils.isEmpty(media.get(0).getCompressPath()) ? media.get(0).getPath() : media.get(0).getCompressPath();
            // decodeFile gives null when the file cannot be decoded as an image. That case stops
            // here with a toast.
            Bitmap bitmap = BitmapFactory.decodeFile(path);
            if (bitmap == null) {
                ToastUtil.showToast("图片读取失败");
                return;
            }
            // The dialog stays up until the reader calls back with either a success or a failure,
            // and both close it.
            showDialog(true);
            SpotCardUtils.conversionToCard(bitmap, new SpotCallback() {
                @Override
                public void onSuccess(CardInfo cardInfo) {
                    showDialog(false);
                    // The three-argument form passes no card id. true opens the read fields for
                    // completion.
                    CardDetailActivity.startIntent(MyCardsActivity.this, cardInfo, true);
                }

                @Override
                public void onFail(String msg) {
                    showDialog(false);
                    ToastUtil.showToast("名片识别失败");
                }
            });
        }
    }

    /** The card's fields as the detail screen shows them. */
    private static CardInfo toCardInfo(CardListBean bean) {
        // Copies the list entry field by field into the CardInfo shape that CardDetailActivity
        // takes. Each English variant goes to its own En setter.
        CardInfo info = new CardInfo("");
        info.setFullName(bean.getName());
        info.setFullNameEn(bean.getE_name());
        info.setPost(bean.getPosition());
        info.setPostEn(bean.getE_position());
        info.setCompanyName(bean.getCorporate_name());
        info.setCompanyEn(bean.getCorporate_e_name());
        info.setTel(bean.getTel());
        info.setMobile(bean.getMob());
        info.setEmail(bean.getE_mail());
        info.setAddress(bean.getAddress());
        info.setAddressEn(bean.getE_address());
        info.setQq(bean.getQq());
        info.setWchar(bean.getWechat());
        info.setPic(bean.getPic());
        return info;
    }

    @Override
    public void onClick(CardListBean cardListBean) {
        // false opens the card for viewing, unlike onEdit, which passes true.
        CardDetailActivity.startIntent(this, toCardInfo(cardListBean), false);
    }

    @Override
    public void onDelete(CardListBean cardListBean) {
        // success reads the reply to this request as the case 99 BaseResponse.
        mCardListPresent.delete_business(cardListBean.getId());
    }

    @Override
    public void onEdit(CardListBean cardListBean) {
        // Unlike a click, this passes true and also the card's id along with its fields.
        CardDetailActivity.startIntent(this, toCardInfo(cardListBean), true, cardListBean.getId());
    }

    @Override
    public void success(Object... args) {
        // args[0] is the reply tag: 0 for a page of cards, 99 for a delete. Other tags are
        // ignored.
        switch ((int) args[0]) {
            case 0:
                CardListResponse response = (CardListResponse) args[1];
                mHasmore = response.isHasmore();
                // Page 1 replaces the whole list, so a reload after an add does not duplicate
                // cards. Later pages are appended.
                if (mPage == 1) {
                    mAdapter.setData(response.getData());
                } else {
                    mAdapter.addData(response.getData());
                }
                // The empty label follows the adapter's count after the merge, so an empty first
                // page shows it.
                tv_empty.setVisibility(mAdapter.getItemCount() == 0 ? View.VISIBLE : View.GONE);
                break;
            case 99:
                BaseResponse deleted = (BaseResponse) args[1];
                // Code 200 counts as deleted. Any other code shows the server's msg instead.
                if (deleted.code == 200) {
                    ToastUtil.showToast("删除成功");
                } else {
                    ToastUtil.showToast(deleted.msg);
                }
                // The label is checked again against the adapter's current count.
                tv_empty.setVisibility(mAdapter.getItemCount() == 0 ? View.VISIBLE : View.GONE);
                break;
        }
    }

    @Override
    public void error(Object... args) {
        // Any failure only closes the progress dialog. No message is shown.
        showDialog(false);
    }
}
