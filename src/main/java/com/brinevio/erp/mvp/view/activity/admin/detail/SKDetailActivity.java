/*
 * Shows one collection (收款) request, fetched by id, lets the viewer act on it, and rebuilds the
 * screen from each detail reply. initDatas reads the launch extras, sets the mode flags and asks
 * the presenters for the detail and the view logs. Replies arrive in success, keyed by the integer
 * in objects[0], and fill the fields, the approval history and the buttons. onClick sends confirm
 * (save), reject, take-back, forward (转阅) and push-recipient choices back through the presenters,
 * and most successful replies close the screen. The three popup pickers share mPopupWindow, and
 * mSkDetailBean must be set by a detail reply before any button that reads it is used.
 */
package com.brinevio.erp.mvp.view.activity.admin.detail;

import android.Manifest;
import android.content.ActivityNotFoundException;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.graphics.Color;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.os.Handler;
import android.support.v4.app.ActivityCompat;
import android.support.v4.widget.NestedScrollView;
import android.support.v7.widget.RecyclerView;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup.LayoutParams;
import android.widget.AdapterView;
import android.widget.Button;
import android.widget.EditText;
import android.widget.GridView;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.PopupWindow;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.bumptech.glide.Glide;
import com.brinevio.erp.R;
import com.brinevio.erp.adapter.JbHistoryRecycleAdapter;
import com.brinevio.erp.adapter.JbPicAdapter;
import com.brinevio.erp.adapter.extras.MakeSureAdapter;
import com.brinevio.erp.adapter.extras.yw.ShowBackToAdapter;
import com.brinevio.erp.adapter.extras.yw.ZhuanYueToAdapter;
import com.brinevio.erp.base.BaseActivity;
import com.brinevio.erp.listener.EditTextWatcher;
import com.brinevio.erp.mvp.module.BaseBean;
import com.brinevio.erp.mvp.module.activity.FlowBean;
import com.brinevio.erp.mvp.module.activity.SKDetailBean;
import com.brinevio.erp.mvp.module.activity.detail.admin.QsTargetResponse;
import com.brinevio.erp.mvp.module.activity.detail.admin.small.ArrUsersBean;
import com.brinevio.erp.mvp.module.activity.detail.admin.small.HistoryBean;
import com.brinevio.erp.mvp.module.activity.detail.admin.small.MakeBean;
import com.brinevio.erp.mvp.module.activity.detail.admin.small.WorkflowBeanX;
import com.brinevio.erp.mvp.view.activity.admin.adminnew.SKNewActivity;
import com.brinevio.erp.mvp.view.activity.login.PreViewActivity;
import com.brinevio.erp.mvp.view.activity.work.PrepareWorkListActivity;
import com.brinevio.erp.Untils.EditTextLimitUtil;
import com.brinevio.erp.utils.HeadImagePreview;
import com.brinevio.erp.utils.PermissionUtils;
import com.brinevio.erp.utils.SharedPreferenceUtils;
import com.brinevio.erp.utils.dialog.ShowDialog;
import com.brinevio.erp.utils.toast.ToastTestUtil;
import com.brinevio.erp.utils.toast.ToastUtil;
import com.brinevio.erp.widget.ScrollGridLayoutManager;
import com.brinevio.erp.widget.datepicker.CustomDatePicker;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.List;

import pl.droidsonroids.gif.GifImageView;

public class SKDetailActivity extends BaseActivity implements View.OnClickListener {
	/**
	 * Recipients ticked in the push picker. It is cleared and refilled on each confirm there, so
	 * it holds only the latest choice.
	 */
	private List<MakeBean> select = new ArrayList<>();

	private int[] imgs = { R.mipmap.enclosure_icon, R.mipmap.enclosure_icon,
			R.mipmap.enclosure_icon };
	private ImageView state;
	private TextView dept, backname, zhuanyuename, tv_zhuanyue;
	private TextView name, receiver;
	private EditText opinion, zhuanyueopinion;
	private LinearLayout optionll, ll_zhuanyue, bottomButton;
	private RecyclerView detailInfo;
	private GridView photos;
	private Button turnDown, makeSure;
	private TextView describe;
	private RelativeLayout rl_right, receiveMessage, rl_left, zhuanyue,
			backto;
	private ImageView img_icon;
	private TextView right_icon;

	private String mId;
	private String mOp;
	/**
	 * Empty until a row of the reject-target popup is chosen; turnDown refuses to send without it.
	 */
	private String mVal;// 驳回图层点击得值

	private List<HistoryBean> mHistory;
	private ArrayList<FlowBean> mList;
	private LinearLayout accomplish_ll, sk_ll;
	private TextView accomplish_tv;

	/**
	 * Mode flags from the launch extras. Prepare mode shows the action buttons and the forward
	 * row; finish mode shows the completion block and offers take-back only.
	 */
	private boolean mIsFromPrepare;
	private boolean mIsFromFinish;
	private LinearLayout annex;
	private TextView mTv_annex;
	private TextView mTv_gj;
	private TextView mTv_sk_time1;
	private TextView mTv_sk_receive;
	private TextView mTv_sk_payer;
	private TextView mTv_sk_paycode;
	/**
	 * Comma-joined names and values of the ticked push recipients, built in showMakeSure; the
	 * names are shown in receiver.
	 */
	private String makesureName, makesureId;
	private TextView mTv_sk_paymentco;
	private TextView mTv_sk_bank;
	private TextView mTv_sk_code;
	private TextView mTv_sk_currency;
	private TextView mTv_sk_time;
	/**
	 * Attachment paths from the detail reply, also handed to the preview and edit screens.
	 */
	private ArrayList<String> mSK_pics;
	private ArrayList<String> mPics;
	private SKDetailBean mSkDetailBean;
	private CustomDatePicker mPicker;
	private SimpleDateFormat mSdf;
	/**
	 * Forward target. In prepare mode it is preloaded from an existing forward record, and the
	 * forward picker overwrites it with the last ticked candidate.
	 */
	private String zs_uname;
	private String zs_uid;
	/**
	 * Only one popup exists at a time: each picker assigns a new window here and each dismiss path
	 * sets it back to null.
	 */
	private PopupWindow mPopupWindow;
	private TextView tv_zhuangyuename;
	private ListView mPopListView;
	private ZhuanYueToAdapter zhuanYueToAdapter;
	/**
	 * Forward candidates from the latest target query. It stays null until the first reply, which
	 * the forward row checks before it opens its picker.
	 */
	private QsTargetResponse tResponse;
	private ImageView iv_tel, iv_close, iv_go;
	/**
	 * "0" when the detail has attachments and "1" when it has none; read by the photo click
	 * handler.
	 */
	private String type;
	private ShowDialog mShowDialog;
	private TextView tv_count;
	private EditText mTv_sk_remark;
	private EditText mTv_sk_payer1;
	private EditText mTv_sk_receive1;
	private EditText mTv_sk_parities;
	private String mSk_applytos;
	private String mSk_soe;

	private GifImageView mIv_xl;
	private NestedScrollView mNsv;
	/**
	 * "1" when the viewer must scroll to the end before confirming; set by the detail reply and by
	 * tapping the scroll gif.
	 */
	private String bottom = "0";
	/**
	 * "0" only in prepare mode without message=1; the scroll gate in the detail reply is applied
	 * only then.
	 */
	private String showGif = "0";
	private TextView mTv_sk_lx;
	private TextView mTv_sk_jh;
	private RelativeLayout mRl_gd;
	/**
	 * Values read from the editable collection fields by save just before they are sent.
	 */
	private String sk_date;
	private String sk_spaymoney;
	private String sk_skrname;
	private String sk_parities;

	@Override
	protected void initViews() {
		// Sets a fixed bottom margin of 150 on the detail block; LayoutParams margins are raw
		// pixels, not dp.
		LinearLayout ll = (LinearLayout) $(R.id.ll_detailInfo);
		LinearLayout.LayoutParams params = (LinearLayout.LayoutParams) ll
				.getLayoutParams();
		params.bottomMargin = 150;
		ll.setLayoutParams(params);
		state = (ImageView) $(R.id.state);
		img_icon = (ImageView) $(R.id.img_icon);
		name = (TextView) $(R.id.name);
		dept = (TextView) $(R.id.dept);
		mTv_sk_payer = (TextView) $(R.id.tv_sk_payer);
		mTv_sk_paycode = (TextView) $(R.id.tv_sk_paycode);
		mTv_sk_paymentco = (TextView) $(R.id.tv_sk_paymentco);
		mTv_sk_bank = (TextView) $(R.id.tv_sk_bank);
		mTv_sk_code = (TextView) $(R.id.tv_sk_code);
		mTv_sk_currency = (TextView) $(R.id.tv_sk_currency);
		mTv_sk_receive = (TextView) $(R.id.tv_sk_receive);
		mTv_sk_time = (TextView) $(R.id.tv_sk_time);
		mTv_sk_remark = (EditText) $(R.id.tv_sk_remark);
		// The remark sits in an EditText but is disabled, so it is read-only on this screen.
		mTv_sk_remark.setEnabled(false);
		mTv_sk_payer1 = (EditText) $(R.id.tv_sk_payer1);
		mTv_sk_receive1 = (EditText) $(R.id.tv_sk_receive1);
		mTv_sk_parities = (EditText) $(R.id.tv_sk_parities);

		mTv_sk_time1 = (TextView) $(R.id.tv_sk_time1);
		sk_ll = (LinearLayout) $(R.id.sk_ll);
		tv_count = (TextView) $(R.id.tv_count);
		annex = (LinearLayout) $(R.id.annex);
		backto = (RelativeLayout) $(R.id.backto);
		backname = (TextView) $(R.id.backname);
		zhuanyue = (RelativeLayout) $(R.id.zhuanyue);
		zhuanyuename = (TextView) $(R.id.zhuanyuename);
		ll_zhuanyue = (LinearLayout) $(R.id.ll_zhuanyue);
		zhuanyueopinion = (EditText) $(R.id.zhuanyueopinion);
		tv_zhuanyue = (TextView) $(R.id.tv_zhuanyue);
		tv_zhuangyuename = (TextView) $(R.id.tv_zhuangyuename);
		iv_tel = (ImageView) $(R.id.iv_tel);
		iv_go = (ImageView) $(R.id.iv_go);
		iv_close = (ImageView) $(R.id.iv_close);
		turnDown = (Button) $(R.id.turnDown);
		makeSure = (Button) $(R.id.makeSure);
		right_icon = (TextView) $(R.id.right_icon);
		detailInfo = (RecyclerView) $(R.id.detailInfo);
		// Runs before any adapter is set, so the history list never scrolls by itself and moves
		// with the outer scroll view.
		stopScrollRecy(detailInfo);
		photos = (GridView) $(R.id.photo);
		photos.setOverScrollMode(View.OVER_SCROLL_NEVER);
		describe = (TextView) $(R.id.describe);
		rl_left = (RelativeLayout) $(R.id.rl_left);
		rl_right = (RelativeLayout) $(R.id.rl_right);
		opinion = (EditText) $(R.id.opinion);
		optionll = (LinearLayout) $(R.id.optionll);
		bottomButton = (LinearLayout) $(R.id.bottomButton);
		mTv_annex = (TextView) $(R.id.tv_annex);
		mTv_annex.setText("流水单");

		accomplish_tv = (TextView) $(R.id.accomplish_tv);
		accomplish_ll = (LinearLayout) $(R.id.accomplish_ll);
		receiveMessage = (RelativeLayout) $(R.id.receiveMessage);
		receiver = (TextView) $(R.id.receiver);
		mTv_sk_lx = (TextView) $(R.id.tv_sk_lx);
		mTv_sk_jh = (TextView) $(R.id.tv_sk_jh);

		mTv_gj = (TextView) $(R.id.tv_gj);
		mIv_xl = (GifImageView) $(R.id.iv_xl);

		mNsv = (NestedScrollView) $(R.id.nsv);
		mRl_gd = (RelativeLayout) $(R.id.rl_gd);
		// Only the gif gets its listener here; initListeners attaches all the others.
		mIv_xl.setOnClickListener(this);
	}

	@Override
	public int getLayoutId() {
		return R.layout.activity_skdetail;
	}

	@Override
	public void initDatas() {
		super.initDatas();
		// Date-only format, used to open the date picker on today.
		mSdf = new SimpleDateFormat("yyyy-MM-dd");
		mId = getIntent().getStringExtra("mId");
		mOp = getIntent().getStringExtra("op");
		String name = getIntent().getStringExtra("name");
		// Temporary title, replaced by fname once the detail reply arrives.
		describe.setText(name + "详情");
		mIsFromFinish = getIntent().getBooleanExtra("isFromFinish", false);
		mIsFromPrepare = getIntent().getBooleanExtra("prepare", false);
		// Prepare mode shows the forward row, the buttons and the opinion box, and arms the
		// scroll-to-end gate.
		if (mIsFromPrepare) {
			zhuanyue.setVisibility(View.VISIBLE);
			bottomButton.setVisibility(View.VISIBLE);
			optionll.setVisibility(View.VISIBLE);
			showGif = "0";
		} else {
			bottomButton.setVisibility(View.GONE);
			optionll.setVisibility(View.GONE);
			showGif = "1";
		}
		// message=1 hides the buttons even in prepare mode and disarms the gate, so it must run
		// after the prepare branch.
		if (getIntent().getIntExtra("message", 0) == 1) {
			bottomButton.setVisibility(View.GONE);
			showGif = "1";
		}
		// Both requests reply through success; nothing here waits for them.
		mShowItemInfoPresent.skInfo(mId);
		mFiledDetailPresent.getlooklogs(mOp, mId);
	}

	@Override
	public void initListeners() {
		// Binds the read-only remark to its character counter tv_count.
		EditTextLimitUtil.limit(mTv_sk_remark, tv_count);

		mTv_sk_time1.setOnClickListener(this);
		receiveMessage.setOnClickListener(this);
		backto.setOnClickListener(this);
		rl_right.setOnClickListener(this);
		rl_left.setOnClickListener(this);
		turnDown.setOnClickListener(this);
		makeSure.setOnClickListener(this);
		zhuanyue.setOnClickListener(this);
		iv_tel.setOnClickListener(this);
		iv_close.setOnClickListener(this);
		// Tapping a picture first logs a view through postlooklogs, whichever branch follows.
		photos.setOnItemClickListener(new AdapterView.OnItemClickListener() {
			@Override
			public void onItemClick(AdapterView<?> parent, View view,
					int position, long id) {
				mFiledDetailPresent.postlooklogs(mOp, mId);

				// The local type holds the file path and hides the field, so the attachment flag
				// is reached through SKDetailActivity.this.type.
				String type = mSK_pics.get(position);
				if (SKDetailActivity.this.type.equals("1")) {
					ToastUtil.showToast("未上传附件");
				} else {
					// rar and zip files are matched by suffix and not previewed. Anything else
					// opens PreViewActivity with the whole list and the tapped index.
					if (type.endsWith("rar") || type.endsWith("zip")) {
						ToastUtil.showToast("您好,请去PC端查看");
					} else {
						Intent intent = new Intent(SKDetailActivity.this,
								PreViewActivity.class);
						intent.putStringArrayListExtra("pics", mSK_pics);
						intent.putExtra("position", position);
						// If no activity can handle the preview, the exception is swallowed and
						// nothing is shown.
						try {
							startActivity(intent);
						} catch (ActivityNotFoundException e) {

						}
					}

				}
			}
		});
	}

	@Override
	public void onClick(View v) {

		switch (v.getId()) {
			// Arms the gate and posts the scroll to the message queue, so it runs after the
			// current click handling returns.
			case R.id.iv_xl:
				bottom = "1";
				new Handler().post(new Runnable() {
					@Override
					public void run() {
						mNsv.fullScroll(130);
					}
				});
				break;
			case R.id.backto:
				// Opens the reject-target picker from the detail's user list; the choice lands in
				// backname and mVal.
				showBackTo(mSkDetailBean.getArrUsers());
				break;
			case R.id.zhuanyue:
				// The forward picker builds its list from tResponse, so it cannot open before the
				// first target reply.
				if (tResponse == null) {
					ToastUtil.showToast("转阅人加载中，请稍后");
					return;
				}
				zhuanyueTo();
				break;
			case R.id.iv_close:
				// Cancels a pending forward by withdrawing it by zs_id with the "zs" kind, then
				// restores the confirm and reject buttons, as the take-back branch of rl_right
				// does.
				zhuanyuename.setText("");
				right_icon.setText("");
				mJBNewPresent.takeBack("zs", mSkDetailBean.getZsexist().getZs_id());
				turnDown.setVisibility(View.VISIBLE);
				makeSure.setVisibility(View.VISIBLE);
				tv_zhuanyue.setVisibility(View.GONE);
				iv_tel.setVisibility(View.GONE);
				iv_close.setVisibility(View.GONE);
				iv_go.setVisibility(View.VISIBLE);
				zhuanyue.setClickable(true);
				break;
			case R.id.iv_tel:
				// Dials the forward reviewer. Without CALL_PHONE the permission is requested and
				// this tap ends, so the user must tap again after granting it.
				String tel = mSkDetailBean.getZsexist().getTel();
				if (tel == null || tel.equals("")) {
					ToastUtil.showToast("号码为空！");
				} else {
					if (ActivityCompat.checkSelfPermission(this, Manifest.permission.CALL_PHONE) != PackageManager.PERMISSION_GRANTED) {
						PermissionUtils.requestPermission(SKDetailActivity.this, Manifest.permission.CALL_PHONE, 0);
						return;
					}
					Intent intent = new Intent(Intent.ACTION_CALL, Uri.parse("tel:" + tel));
					startActivity(intent);
				}
				break;

			case R.id.makeSure:
				// With the gate armed, confirm passes only at the end of the scroll. Content 2000
				// px high in an 800 px view at scrollY 1200 gives 2000 <= 2000 and passes; at
				// scrollY 1000 it fails and the toast asks the user to read the reviewers'
				// opinions.
				if (bottom.equals("1")) {
					int scrollY = mNsv.getScrollY();
					if (mNsv.getChildAt(0).getHeight() <= mNsv.getHeight() + scrollY) {

						// Only for the user id "6910" must payer, received amount and collection
						// date be filled before saving; everyone else saves the fields as they
						// are.
						if (SharedPreferenceUtils.getStringData("u_id", null).equals("6910")) {
							if (TextUtils.isEmpty(mTv_sk_payer1.getText())) {
								ToastUtil.showToast("请填写付款人");

								return;
							} else if (TextUtils.isEmpty(mTv_sk_receive1.getText())) {
								ToastUtil.showToast("请填写实收金额");

								return;
							} else if (mTv_sk_time1.getText().equals("")) {
								ToastUtil.showToast("请选择收款时间");
								return;
							}
						}
						// save only sends the request; finish runs at once, without waiting for
						// the reply.
						save();

						finish();
					} else {
						ToastUtil.showToast(" 请查看审核人员意见");
					}
				} else {
					// Same checks and save as the gated branch, but without the scroll condition.
					if (SharedPreferenceUtils.getStringData("u_id", null).equals("6910")) {
						if (TextUtils.isEmpty(mTv_sk_payer1.getText())) {
							ToastUtil.showToast("请填写付款人");

							return;
						} else if (TextUtils.isEmpty(mTv_sk_receive1.getText())) {
							ToastUtil.showToast("请填写实收金额");

							return;
						} else if (mTv_sk_time1.getText().equals("")) {
							ToastUtil.showToast("请选择收款时间");
							return;
						}
					}
					save();

					finish();
				}
				break;
			case R.id.receiveMessage:
				// Push recipients can be chosen only after an opinion is typed.
				if (TextUtils.isEmpty(opinion.getText().toString().trim())) {
					ToastUtil.showToast("如果要推送消息，请填写意见信息");
					return;
				}
				showMakeSure(mSkDetailBean.getArrUsers_jpush());
				break;
			case R.id.rl_left:
				finish();
				break;
			case R.id.rl_right:
				// In prepare mode the right button acts only when it reads "取回", which is set
				// while a forward is pending. It then withdraws that forward, restores the buttons
				// and leaves the screen open.
				if (mIsFromPrepare) {
					if (right_icon.getText().toString().equals("取回")) {
						right_icon.setText("");
						mJBNewPresent.takeBack("zs", mSkDetailBean.getZsexist().getZs_id());
						turnDown.setVisibility(View.VISIBLE);
						makeSure.setVisibility(View.VISIBLE);
						tv_zhuanyue.setVisibility(View.GONE);
						iv_tel.setVisibility(View.GONE);
						iv_close.setVisibility(View.GONE);
						iv_go.setVisibility(View.VISIBLE);
						zhuanyue.setClickable(true);
						return;
					}
					return;
				}
				// Outside prepare mode the request is taken back when that is allowed; otherwise
				// the editor opens if the current user is the recorded receiver (sk_recvuid). The
				// screen closes in every case.
				if (mSkDetailBean.getData().isTakeback()) {
					mJBNewPresent.takeBack(mOp, mSkDetailBean.getData().getSk_id());
				} else if (!mSkDetailBean.getData().isTakeback()
					&& mSkDetailBean.getData().getSk_recvuid()
					.equals(SharedPreferenceUtils.getStringData("u_id",
						null))) {
					toEditActivity();
				}
				finish();
				break;
			case R.id.turnDown:
				// A reject needs, in order, an opinion, a chosen target (mVal) and a current user
				// equal to sk_recvuid; the first rule that fails shows its toast.
				String string = opinion.getText().toString().trim();
				if (!TextUtils.isEmpty(string)) {
					if (!TextUtils.isEmpty(mVal)) {
						if (mSkDetailBean
							.getData()
							.getSk_recvuid()
							.equals(SharedPreferenceUtils.getStringData("u_id",
								""))) {
							// Shows the loading dialog; success or error hides it again.
							showDialog(true);
							mJBNewPresent.turnDown(mId, mOp, string, mVal);
						} else {
							ToastUtil.showToast("当前流程您无法操作，可能被申请人取回");

						}
					} else {
						ToastUtil.showToast("请选择驳回对象");

					}
				} else {
					ToastUtil.showToast("请填写意见");

				}
				break;
			case R.id.tv_sk_time1:
				// Opens the picker on today's date and writes the chosen day into the
				// collection-date field.
				initDatePicker(mSdf.format(new Date()), mTv_sk_time1);
				break;
			default:
				break;
		}
	}

	@Override
	public void success(Object... objects) {
		// Every reply hides the loading dialog first.
		showDialog(false);
		// objects[0] holds the result code that picks the branch, and objects[1] holds that
		// reply's payload.
		Integer result = (Integer) objects[0];
		switch (result) {
			case 0:
				mSkDetailBean = (SKDetailBean) objects[1];
				// The scroll gate is armed only when is_op is "2" and showGif is "0"; otherwise
				// the gif row is hidden and bottom is reset to "0".
				if (mSkDetailBean.getIs_op().equals("2") && showGif.equals("0")) {
					bottom = "1";
					mRl_gd.setVisibility(View.VISIBLE);
				} else {
					bottom = "0";
					mRl_gd.setVisibility(View.GONE);
				}
				// Fetches forward candidates with an empty name filter; the reply comes back as
				// code 5 and fills tResponse.
				mQSNewPresent.target("sk", mSkDetailBean.getData().getSk_id(), "", "");
				describe.setText(mSkDetailBean.getData().getFname() + "详情");
				mSk_applytos = mSkDetailBean.getData().getSk_applytos();
				mSk_soe = mSkDetailBean.getData().getSk_soe();
				// Business-type and settlement codes map to labels; a code outside the listed ones
				// leaves the label unchanged.
				if (mSk_applytos.equals("1")) {
					mTv_sk_lx.setText("出口业务");
				} else if ("2".equals(mSk_applytos)) {
					mTv_sk_lx.setText("进口业务");
				} else if ("3".equals(mSk_applytos)) {
					mTv_sk_lx.setText("货运业务");
				} else if ("4".equals(mSk_applytos)) {
					mTv_sk_lx.setText("代收业务");
				} else if ("5".equals(mSk_applytos)) {
					mTv_sk_lx.setText("平台服务");

				} else if ("6".equals(mSk_applytos)) {
					mTv_sk_lx.setText("代理服务");
				} else if ("7".equals(mSk_applytos)) {
					mTv_sk_lx.setText("软件业务");

				}
				if (mSk_soe.equals("0")) {
					mTv_sk_jh.setText("无需结汇");

				} else if ("1".equals(mSk_soe)) {
					mTv_sk_jh.setText("到账结汇");

				} else if ("2".equals(mSk_soe)) {
					mTv_sk_jh.setText("通知结汇");

				}
				// Reads the attachments from objects[1], the same object just stored in
				// mSkDetailBean.
				mSK_pics = (ArrayList<String>) ((SKDetailBean) objects[1])
					.getData().getPics();

				// type records whether attachments exist, so the photo click handler can tell the
				// empty case.
				if (mSK_pics != null && mSK_pics.size() > 0) {
					this.type = "0";
					annex.setVisibility(View.VISIBLE);
					photos.setAdapter(new JbPicAdapter(mSK_pics));
				} else {
					photos.setVisibility(View.GONE);
					this.type = "1";

				}
				if (mIsFromFinish) {
					accomplish_ll.setVisibility(View.VISIBLE);
				} else {
					accomplish_ll.setVisibility(View.GONE);
				}
				// img_icon is loaded more than once. Glide replaces an earlier request on the same
				// ImageView, so the host-prefixed load further down is the one that ends up shown.
				Glide.with(SKDetailActivity.this)
					.load(mSkDetailBean.getData().getUsertruepic())
					.into(img_icon);
				HeadImagePreview.preview(SKDetailActivity.this, mSkDetailBean.getData().getUsertruepic(), img_icon);
				SKDetailBean.DataBean data3 = mSkDetailBean.getData();
				name.setText(data3.getSk_applyuname());
				dept.setText(data3.getSk_dept());
				// State "0" shows the unaudited icon; any other state shows the auditing one.
				if (mSkDetailBean.getData().getSk_state().equals("0")) {
					state.setImageResource(R.mipmap.unauditting);
				} else {
					state.setImageResource(R.mipmap.auditting);
				}
				Glide.with(SKDetailActivity.this)
					.load("http://erp.company.example/" + data3.getUsertruepic())
					.into(img_icon);
				mTv_sk_payer
					.setText(mSkDetailBean.getData().getSk_paycorp());
				mTv_sk_paycode.setText(mSkDetailBean.getData()
					.getSk_paynumber());
				mTv_sk_paymentco.setText(mSkDetailBean.getData()
					.getSk_receiptcorp());
				mTv_sk_bank.setText(mSkDetailBean.getData()
					.getSk_paynumberopen());
				mTv_sk_code.setText(mSkDetailBean.getData().getSk_code());
				// Currency codes "0", "1", "2", "4" and "5" are mapped. Any other code, such as
				// "3", leaves the currency text as it was.
				if (mSkDetailBean.getData().getSk_curr().equals("0")) {
					mTv_sk_currency.setText("人民币");
				}
				if (mSkDetailBean.getData().getSk_curr().equals("1")) {
					mTv_sk_currency.setText("美元");
				}
				if (mSkDetailBean.getData().getSk_curr().equals("2")) {
					mTv_sk_currency.setText("欧元");
				}
				if (mSkDetailBean.getData().getSk_curr().equals("4")) {
					mTv_sk_currency.setText("日元");
				}
				if (mSkDetailBean.getData().getSk_curr().equals("5")) {
					mTv_sk_currency.setText("韩币");
				}
				mTv_sk_receive.setText(mSkDetailBean.getData()
					.getSk_paymoney());
				mTv_sk_time.setText(mSkDetailBean.getData().getSk_paydate());
				mTv_sk_remark.setText(mSkDetailBean.getData().getSk_detail());
				// The editable collection fields are prefilled with the saved values, so save
				// resends them unchanged unless the user edits them.
				mTv_sk_payer1
					.setText(mSkDetailBean.getData().getSk_skrname());
				mTv_sk_receive1.setText(mSkDetailBean.getData()
					.getSk_spaymoney());
				mTv_sk_time1.setText(mSkDetailBean.getData().getSk_date());
				mTv_sk_parities.setText(mSkDetailBean.getData()
					.getSk_parities());
				mTv_gj.setText(mSkDetailBean.getData().getSk_country());
				// The right button depends on the mode. Finish mode offers take-back or hides the
				// button; prepare mode depends on the forward record; otherwise the request state
				// and the current user decide.
				if (mIsFromFinish) {
					if (mSkDetailBean.getData().isTakeback()) {
						right_icon.setText("取回");
					} else {
						right_icon.setVisibility(View.GONE);
					}

				} else if (mIsFromPrepare) {
					right_icon.setText("");
					// A null zs_state means no forward exists yet. State "0" shows the forward
					// reviewer's opinion. State "2" means the forward is pending: it locks the
					// row, hides confirm and reject, and offers take-back and a call. Any other
					// state shows only the name.
					if (mSkDetailBean.getZsexist().getZs_state() != null) {
						zs_uid = mSkDetailBean.getZsexist().getZs_uid();
						zs_uname = mSkDetailBean.getZsexist().getZs_uname();
						if (mSkDetailBean.getZsexist().getZs_state().equals("0")) {
							zhuanyuename.setText("");
							tv_zhuangyuename.setText(mSkDetailBean.getZsexist().getZs_uname() + "意见：");
							zhuanyueopinion.setText(mSkDetailBean.getZsexist()
								.getZs_explain());
							ll_zhuanyue.setVisibility(View.VISIBLE);
						} else if (mSkDetailBean.getZsexist().getZs_state().equals("2")) {
							right_icon.setText("取回");
							zhuanyuename.setText(mSkDetailBean.getZsexist()
								.getZs_uname());
							zhuanyue.setClickable(false);
							turnDown.setVisibility(View.GONE);
							makeSure.setVisibility(View.GONE);
							iv_tel.setVisibility(View.VISIBLE);
							tv_zhuanyue.setVisibility(View.VISIBLE);
							tv_zhuanyue.setText("等待" + mSkDetailBean.getZsexist().getZs_uname() + "审批意见");
							iv_go.setVisibility(View.GONE);
							iv_close.setVisibility(View.VISIBLE);
						} else {
							zhuanyuename.setText(mSkDetailBean.getZsexist()
								.getZs_uname());
						}

					}
				} else {
					// State "3" hides the right button. State "1" with takeback true shows "取回".
					// State "1" where the current user is sk_recvuid shows "编辑" and raises the
					// edit prompt; anything else hides the button. A state that is not a number
					// makes parseInt throw.
					if (Integer.parseInt(mSkDetailBean.getData().getSk_state()) > 2) {
						rl_right.setVisibility(View.GONE);
					} else {
						if (mSkDetailBean.getData().isTakeback()) {
							right_icon.setText("取回");

						} else {
							if (!mSkDetailBean.getData().isTakeback()
								&& mSkDetailBean
								.getData()
								.getSk_recvuid()
								.equals(SharedPreferenceUtils
									.getStringData("u_id", null))) {
								right_icon.setText("编辑");

								// The dialog object is created once and reused. Each detail reply
								// runs this branch again, including the reload in onResume, so the
								// prompt shows again on each reload in this state.
								if (mShowDialog == null) {
									mShowDialog = new ShowDialog(SKDetailActivity.this);

								}
								mShowDialog.setDissmissByBack(false)
									.setDissmissByOutside(false)
									.setMessage("收款申请还未提交，是否编辑?",
										Color.BLACK)
									// 设置标题
									.setTitle("提示",
										Color.parseColor("#57caa1"))
									// 设置确定按钮文字和颜色
									.setYesColor("确定",
										Color.parseColor("#57caa1"))
									// 设置取消按钮文字和颜色
									.setCancleColor("取消",
										Color.parseColor("#555555"))
									// 点击确定按钮的动作
									.setYesOnclickListener(
										new ShowDialog.onYesOnclickListener() {

											@Override
											public void onYesClick() {
												// Requests with applytype "2" whose applicant is the
												// current user are not edited here. The toast points
												// the user elsewhere, and the screen stays open.
												if (mSkDetailBean
													.getData()
													.getApplytype()
													.equals("2")
													&& mSkDetailBean
													.getData()
													.getSk_applyuid()
													.equals(SharedPreferenceUtils
														.getStringData("u_id", null))) {
													mShowDialog
														.dismiss();
													ToastUtil.showToast("请去退税系统编辑");
												} else {
													mShowDialog
														.dismiss();
													toEditActivity();
												}
											}
										})
									// 点击取消按钮的动作
									.setNoOnclickListener(
										new ShowDialog.onNoOnclickListener() {

											@Override
											public void onNoClick() {
												mShowDialog.dismiss();
											}
										})
									.show();
							} else {
								rl_right.setVisibility(View.GONE);
							}

						}

					}

				}

				// Builds the history list: one FlowBean per past review, followed by the workflow
				// steps still ahead.
				List<WorkflowBeanX> flows = mSkDetailBean.getWorkflow();
				mHistory = mSkDetailBean.getHistory();
				mList = new ArrayList<>();
				for (HistoryBean history : mHistory) {
					FlowBean flowBean = new FlowBean();
					flowBean.setPhone(history.getPhone());
					flowBean.setAccepttime(history.getAs_assessortime());
					flowBean.setTruename(history.getAs_role());
					flowBean.setState(history.getAs_state());
					flowBean.setOp(history.getAs_op());
					flowBean.setId(history.getAs_id());
					flowBean.setU_id(history.getAs_roleid());
					flowBean.setStep(mSkDetailBean.getData().getSk_state());
					flowBean.setZsAssessor(history.getZsAssessor());
					mList.add(flowBean);
				}

				String step = mSkDetailBean.getData().getSk_state();

				if (!TextUtils.isEmpty(step)) {
					// Pending steps start at index state-1. With state "3" and 5 workflow steps, i
					// runs 2, 3 and 4, adding three entries, and only index 2 is marked "审核中".
					if (Integer.parseInt(step) != 0) {// 不是未审核状态才显示后续流程
						if (flows != null) {
							int step1 = Integer.parseInt(step);
							for (int i = step1 - 1; i < flows.size(); i++) {
								FlowBean flowBean1 = new FlowBean();
								flowBean1.setPhone(flows.get(i).getPhone());
								flowBean1.setTruename(flows.get(i).getTruename());
								flowBean1.setOp("");
								flowBean1.setState(step);
								flowBean1.setId(flows.get(i).getId());
								flowBean1.setU_id(flows.get(i).getUid());
								flowBean1.setTels(flows.get(i).getTels());
								if (i == step1 - 1) {
									flowBean1.setAccepttime("审核中");
								}
								mList.add(flowBean1);
							}
						}
					}
				}

				// The history count is passed with the list; the first that many entries are past
				// reviews, and the rest are pending steps.
				detailInfo.setAdapter(new JbHistoryRecycleAdapter(mList,
					mHistory.size()));
				String u_id = SharedPreferenceUtils.getStringData("u_id",
					null);
				// sk_ll shows for state "2" with user "6910". A non-empty saved payer name
				// (sk_skrname) then shows it for anyone.
				if (step.equals("2") && u_id.equals("6910")) {
					sk_ll.setVisibility(View.VISIBLE);

				} else {
					sk_ll.setVisibility(View.GONE);
				}
				if (!mSkDetailBean.getData().getSk_skrname().equals("")) {
					sk_ll.setVisibility(View.VISIBLE);

				}
				break;
			// Take-back reply. In prepare mode only the toast follows. Outside finish mode it
			// opens the editor, or redirects applytype "2" applicants, and relabels the button.
			// From finish mode it opens the pending-work list at step 1 and closes.
			case 4:
				BaseBean baseBean1 = (BaseBean) objects[1];
				if (baseBean1.getData().equals("success")) {
					ToastUtil.showToast("取回成功");
					if (mIsFromPrepare) {
						return;
					}
					if (!mIsFromFinish) {
						if (mSkDetailBean.getData().getApplytype().equals("2")
							&& mSkDetailBean
							.getData()
							.getSk_applyuid()
							.equals(SharedPreferenceUtils.getStringData("u_id", null))) {
							ToastUtil.showToast("请去退税系统编辑");
							finish();
						} else {
							toEditActivity();
						}
						right_icon.setText("编辑");
						return;
					}
					Intent intent = new Intent(this, PrepareWorkListActivity.class);
					intent.putExtra("name", getIntent().getStringExtra("name"));
					intent.putExtra("prefix", mOp);
					intent.putExtra("step", 1);
					startActivity(intent);
					finish();
				}
				break;
			case 5:
				showDialog(false);
				// Stored even while no picker is open, so the next zhuanyueTo call starts from the
				// newest list.
				tResponse = (QsTargetResponse) objects[1];
				// Once zhuanyueTo has created the adapter, reuses it and refreshes it with the
				// new candidates.
				if (zhuanYueToAdapter != null) {
					zhuanYueToAdapter.reflash(tResponse.getData());
					mPopListView.setAdapter(zhuanYueToAdapter);
				}
				break;
			// Reject reply: on success the screen closes; any other data text is shown as a toast.
			case 6:
				BaseBean baseBean = (BaseBean) objects[1];
				if (baseBean.getData().equals("success")) {
					ToastUtil.showToast("驳回成功");

					finish();
				} else {
					ToastTestUtil.showToast(baseBean.getData());
				}
				break;
			// Confirm reply, handled the same way as the reject reply.
			case 8:
				BaseBean baseBean2 = (BaseBean) objects[1];
				if (baseBean2.getData().equals("success")) {
					ToastUtil.showToast("确认成功");

					finish();
				} else {
					ToastTestUtil.showToast(baseBean2.getData());
				}
				break;
			case 999:
				// Passes the payload to PeopleShow along with the two people views.
				PeopleShow.mPeopleShow(objects[1], findViewById(R.id.people), findViewById(R.id.peoplename));
				break;


			// Forward created (16) or edited (17): on success the screen closes; otherwise the
			// server text is shown.
			case 16:

				BaseBean baseBean3 = (BaseBean) objects[1];
				if (baseBean3.getData().equals("success")) {
					ToastUtil.showToast("转阅申请成功");
					finish();
				} else {
					ToastTestUtil.showToast(baseBean3.getData());
				}
				break;
			case 17:
				BaseBean baseBean4 = (BaseBean) objects[1];
				if (baseBean4.getData().equals("success")) {
					ToastUtil.showToast("转阅申请修改成功");
					finish();
				} else {
					ToastTestUtil.showToast(baseBean4.getData());
				}
				break;
		}
	}

	@Override
	public void error(Object... objects) {
		// A failure only hides the loading dialog; no message is shown to the user.
		showDialog(false);
		((Integer) objects[0]).intValue();
	}

	private void stopScrollRecy(RecyclerView detailInfo2) {
		if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
			detailInfo2.setNestedScrollingEnabled(false);
		}
		// Both scroll directions report false, so the list leaves scrolling to the enclosing
		// NestedScrollView.
		detailInfo2
			.setLayoutManager(new ScrollGridLayoutManager(SKDetailActivity.this, 1) {
				@Override
				public boolean canScrollHorizontally() {
					return false;
				}

				@Override
				public boolean canScrollVertically() {
					return false;
				}
			});
	}

	/**
	 * Push-recipient picker. Tapping a row toggles the check flag on its bean, and confirm
	 * collects the checked beans in list order. For example, ticking A and C of A, B and C gives
	 * "A,C" as the names, with their values joined the same way. The flags live on the beans, so
	 * reopening the picker with the same list keeps the earlier ticks.
	 */
	private void showMakeSure(final List<MakeBean> bailor) {
		// 设置弹出得view添加适配器
		View pop_view = View.inflate(this, R.layout.pop_make_sure, null);

		((TextView) pop_view.findViewById(R.id.title)).setText("请选择推送人");
		pop_view.findViewById(R.id.cancel).setOnClickListener(
			new View.OnClickListener() {
				@Override
				public void onClick(View v) {

					// Cancel only closes the popup; select, makesureName and receiver keep their
					// previous values.
					if (mPopupWindow.isShowing()) {

						mPopupWindow.dismiss();
						mPopupWindow = null;
					}
				}
			});

		// Confirm closes the popup first, then rebuilds select from the current check flags.
		pop_view.findViewById(R.id.makesure).setOnClickListener(
			new View.OnClickListener() {
				@Override
				public void onClick(View v) {
					if (mPopupWindow.isShowing()) {

						mPopupWindow.dismiss();
						mPopupWindow = null;
					}
					select.clear();
					StringBuffer sb_name = new StringBuffer();
					StringBuffer sb_id = new StringBuffer();
					for (MakeBean flow : bailor) {
						if (flow.isCheck()) {
							select.add(flow);
						}
					}
					// A comma goes after every item except the last, so a single pick gives no
					// comma and no picks give empty strings.
					for (int i = 0; i < select.size(); i++) {
						if (i == select.size() - 1) {
							sb_name.append(select.get(i).getName());
							sb_id.append(select.get(i).getVal());
						} else {
							sb_name.append(select.get(i).getName() + ",");
							sb_id.append(select.get(i).getVal() + ",");
						}
					}
					makesureName = sb_name.toString();
					makesureId = sb_id.toString();
					receiver.setText(makesureName);
				}
			});
		ListView lv = (ListView) pop_view.findViewById(R.id.pop);
		// Final, so the item listener below can redraw the rows after a toggle.
		final MakeSureAdapter adapter = new MakeSureAdapter(bailor);
		lv.setAdapter(adapter);
		// 创建一个弹出窗体
		mPopupWindow = new PopupWindow(pop_view,
			LayoutParams.MATCH_PARENT, -2);

		// 可触
		mPopupWindow.setOutsideTouchable(true);
		// 弹出位置
		mPopupWindow.showAtLocation(pop_view, Gravity.BOTTOM, 0, 0);
		lv.setOnItemClickListener(new AdapterView.OnItemClickListener() {
			@Override
			public void onItemClick(AdapterView<?> parent, View view,
									int position, long id) {
				// Flips this bean's check flag and redraws, leaving the other rows as they are.
				MakeBean flow = bailor.get(position);

				if (flow.isCheck()) {
					flow.setCheck(false);
				} else {
					flow.setCheck(true);
				}
				adapter.notifyDataSetChanged();
			}
		});

	}

	/**
	 * Reject-target picker with a single choice. Tapping a row closes the popup and records that
	 * row's name in backname and its value in mVal.
	 */
	private void showBackTo(final List<ArrUsersBean> bailor) {
		// 设置弹出得view添加适配器
		View pop_view = View.inflate(this, R.layout.pop_work_flow, null);
		((TextView) pop_view.findViewById(R.id.title)).setText("请选择驳回到");
		pop_view.findViewById(R.id.cancel).setOnClickListener(
			new View.OnClickListener() {
				@Override
				public void onClick(View v) {

					if (mPopupWindow.isShowing()) {

						mPopupWindow.dismiss();
						mPopupWindow = null;
					}

				}
			});
		ListView lv = (ListView) pop_view.findViewById(R.id.pop);
		lv.setAdapter(new ShowBackToAdapter(bailor));
		// 创建一个弹出窗体
		mPopupWindow = new PopupWindow(pop_view,
			LayoutParams.MATCH_PARENT, -2);

		// 可触
		mPopupWindow.setOutsideTouchable(true);
		// 弹出位置
		mPopupWindow.showAtLocation(pop_view, Gravity.BOTTOM, 0, 0);
		lv.setOnItemClickListener(new AdapterView.OnItemClickListener() {
			@Override
			public void onItemClick(AdapterView<?> parent, View view,
									int position, long id) {
				if (mPopupWindow.isShowing()) {

					mPopupWindow.dismiss();
					mPopupWindow = null;
				}

				backname.setText(bailor.get(position).getName());
				mVal = bailor.get(position).getVal();
			}
		});

	}

	/**
	 * Reads the four editable fields, trimmed, keeps them in the members and sends them with mOp
	 * and mId.
	 */
	private void save() {
		sk_date = mTv_sk_time1.getText().toString().trim();
		sk_spaymoney = mTv_sk_receive1.getText().toString().trim();
		sk_skrname = mTv_sk_payer1.getText().toString().trim();
		sk_parities = mTv_sk_parities.getText().toString().trim();
		mShowItemInfoPresent.skSave(mOp, mId, sk_date, sk_skrname, sk_spaymoney, sk_parities);
	}

	/**
	 * Formats a timestamp in seconds as "yyyy-MM-dd HH:mm" in the default time zone. Multiplying
	 * by 1000L keeps the millisecond product in long. parseInt throws on non-numeric input and on
	 * values outside int range.
	 */
	public static String times(String time) {
		SimpleDateFormat sdr = new SimpleDateFormat("yyyy-MM-dd HH:mm");
		@SuppressWarnings("unused")
		long lcc = Long.valueOf(time);
		int i = Integer.parseInt(time);
		String times = sdr.format(new Date(i * 1000L));
		return times;
	}

	/**
	 * Opens SKNewActivity in edit mode with the loaded request, its attachments, the flow list and
	 * the history count, then closes this screen. It reads mSkDetailBean, mList and mHistory, so
	 * it needs a finished detail reply.
	 */
	private void toEditActivity() {
		Intent intent = new Intent(SKDetailActivity.this, SKNewActivity.class);
		SKDetailBean.DataBean data = mSkDetailBean.getData();
		intent.putExtra("fid", data.getFid());
		intent.putExtra("id", data.getSk_id());
		intent.putExtra("sk_paycorp", data.getSk_paycorp());// 收款公司
		intent.putExtra("sk_paycorpid", data.getSk_paycorpid());// 收款公司id
		intent.putExtra("sk_paynumber", data.getSk_paynumber());// 付款账号
		intent.putExtra("sk_paynumberid", data.getSk_paynumberid());// 付款账号id
		intent.putExtra("sk_receiptcorp", data.getSk_receiptcorp());// 付款公司
		intent.putExtra("sk_paynumberopen", data.getSk_paynumberopen());// 收款银行
		intent.putExtra("sk_code", data.getSk_code());// 流水号
		intent.putExtra("sk_curr", data.getSk_curr());// 币种
		intent.putExtra("sk_paymoney", data.getSk_paymoney());// 申请金额
		intent.putExtra("sk_detail", data.getSk_detail());// 申请内容
		intent.putExtra("isFromEdit", true);
		intent.putStringArrayListExtra("pic", mSK_pics);
		Bundle bundle = new Bundle();
		bundle.putSerializable("flow", mList);
		intent.putExtras(bundle);
		intent.putExtra("length", mHistory.size());
		intent.putExtra("sk_applytos", mSk_applytos);// 业务类型
		intent.putExtra("sk_soe", mSk_soe);// 是否结汇
		intent.putExtra("sk_country", data.getSk_country());// 付款国家
		intent.putExtra("sk_countryid", data.getSk_countryid());// 付款国家id
		intent.putExtra("sk_time", mTv_sk_time.getText().toString());// 申请时间
		intent.putExtra("sk_paycorpucenterid", data.getSk_paycorpucenterid());

		startActivity(intent);
		finish();
	}

	@Override
	protected void onResume() {
		super.onResume();
		// Each resume reruns the mode setup and fetches the detail and the view logs again.
		initDatas();
	}

	/**
	 * The picker returns "yyyy-MM-dd HH:mm"; only the first ten characters, the date, are written,
	 * and the time columns are hidden.
	 */
	private void initDatePicker(String dateDefault, final TextView textView) {
		mPicker = new CustomDatePicker(this,
			new CustomDatePicker.ResultHandler() {
				@Override
				public void handle(String time) { // 回调接口，获得选中的时间
					textView.setText(time.substring(0, 10));
				}
			}, "2010-01-01 00:00", "2099-01-01 00:00"); // 初始化日期格式请用：yyyy-MM-dd
		// HH:mm，否则不能正常运行
		mPicker.show(dateDefault); // 初始化当前时间
		mPicker.showSpecificTime(false); // 不显示时和分
		mPicker.setIsLoop(true); // 允许循环滚动
	}


	/**
	 * Forward picker. Each keystroke in the search box queries the candidates again with the typed
	 * name, and the code-5 reply refreshes the adapter kept in zhuanYueToAdapter. Save then
	 * creates or edits the forward and switches the buttons to the waiting state before any reply
	 * arrives.
	 */
	private void zhuanyueTo() {
		View pop_view = View.inflate(this, R.layout.pop_work_flow_fy, null);

		((TextView) pop_view.findViewById(R.id.title)).setText("请选择转阅人");
		final EditText ed_search = (EditText) pop_view
			.findViewById(R.id.ed_search);
		ed_search.setVisibility(View.VISIBLE);
		ed_search.setHint("请输入姓名");
		ed_search.addTextChangedListener(new EditTextWatcher() {

			@Override
			public void onTextChanged(CharSequence s, int start, int before,
									  int count) {
				mQSNewPresent.target("sk",
					mSkDetailBean.getData().getSk_id(), ed_search
						.getText().toString(), "");
			}
		});

		// Tapping the backdrop closes the popup without saving.
		pop_view.findViewById(R.id.bgview).setOnClickListener(
			new View.OnClickListener() {
				@Override
				public void onClick(View v) {

					if (mPopupWindow.isShowing()) {
						mPopupWindow.dismiss();
						mPopupWindow = null;
					}
				}
			});
		// The cancel button is swapped for a save button in this picker.
		pop_view.findViewById(R.id.cancel).setVisibility(View.GONE);
		pop_view.findViewById(R.id.tv_save).setVisibility(View.VISIBLE);
		pop_view.findViewById(R.id.tv_save).setOnClickListener(
			new View.OnClickListener() {

				@Override
				public void onClick(View v) {
					// A later ticked row overwrites an earlier one, so the last tick wins. With
					// none ticked, zs_uid keeps whatever it held, including a value preloaded from
					// an existing forward.
					for (int i = 0; i < tResponse.getData().size(); i++) {
						if (tResponse.getData().get(i).isIsclick()) {
							zs_uname = tResponse.getData().get(i).getU_truename();
							zs_uid = tResponse.getData().get(i).getU_id();
						}
					}
					if (TextUtils.isEmpty(zs_uid)) {
						ToastUtil.showToast("请选择转阅人");
						return;
					}
					// A null zs_state means no forward exists yet, so saveZS creates one;
					// otherwise editZS updates the existing one by zs_id.
					if (mSkDetailBean.getZsexist().getZs_state() == null) {
						mWXNewPresent.saveZS("1210", zs_uid, zs_uname,
							mSkDetailBean.getData().getSk_number());
					} else {
						mWXNewPresent.editZS(
							mSkDetailBean.getZsexist().getZs_id(), "1210",
							zs_uid, zs_uname, mSkDetailBean.getData()
								.getSk_number());
					}
					turnDown.setVisibility(View.GONE);
					makeSure.setVisibility(View.GONE);
					iv_tel.setVisibility(View.VISIBLE);
					tv_zhuanyue.setVisibility(View.VISIBLE);
					tv_zhuanyue.setText("等待" + zs_uname + "审批意见");
					iv_go.setVisibility(View.GONE);
					iv_close.setVisibility(View.VISIBLE);
					if (mPopupWindow.isShowing()) {
						mPopupWindow.dismiss();
						mPopupWindow = null;
					}
				}
			});
		mPopListView = (ListView) pop_view.findViewById(R.id.pop);

		// Reads tResponse, which onClick checks for null before calling this method.
		zhuanYueToAdapter = new ZhuanYueToAdapter(tResponse.getData());
		mPopListView.setAdapter(zhuanYueToAdapter);

		// 创建一个弹出窗体
		mPopupWindow = new PopupWindow(pop_view,
			LayoutParams.MATCH_PARENT, -2);
		// 可触
		mPopupWindow.setOutsideTouchable(true);
		// Focusable, so the search box can take keyboard input.
		mPopupWindow.setFocusable(true);
		// 弹出位置
		mPopupWindow.showAtLocation(pop_view, Gravity.BOTTOM, 0, 0);

	}
}
