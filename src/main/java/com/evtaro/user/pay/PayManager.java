/*
 * Runs an in-app purchase. createOrderPay asks the server for an order, then hands the returned
 * payment data either to Alipay's PayTask on a worker thread or to the WeChat SDK, and
 * checkPaySuccess finally confirms the order with the server. Alipay results come back through
 * mHandler. WeChat results are not received here, so the static payStatus flag marks a pending
 * WeChat payment, and the owning activity must call onResume on return to trigger the server
 * check. The activity's progress dialog stays up from order creation until a success or failure
 * path dismisses it.
 */
package com.evtaro.user.pay;

import android.os.Handler;
import android.os.Message;

import com.alipay.sdk.app.PayTask;
import com.evtaro.base.BaseActivity;
import com.evtaro.base.data.remote.RespObserver;
import com.evtaro.base.data.remote.resp.MovieBaseResp;
import com.evtaro.user.R;
import com.evtaro.user.data.UserRepository;
import com.evtaro.user.data.remote.req.CheckPayReq;
import com.evtaro.user.data.remote.req.CreateOrderPayReq;
import com.evtaro.user.data.remote.resp.CheckPayResult;
import com.evtaro.user.data.remote.resp.CreateOrderPayResult;
import com.evtaro.user.entity.PayPrice;
import com.tencent.mm.opensdk.modelpay.PayReq;
import com.tencent.mm.opensdk.openapi.IWXAPI;
import com.tencent.mm.opensdk.openapi.WXAPIFactory;
import com.umeng.analytics.MobclickAgent;
import com.umeng.socialize.UMShareAPI;
import com.umeng.socialize.bean.SHARE_MEDIA;

import java.util.HashMap;
import java.util.Map;

import me.goldze.mvvmhabit.utils.ToastUtils;

public class PayManager {

	private static final int SDK_PAY_FLAG = 1;
	private BaseActivity mActivity;
	private IWXAPI mIWXAPI;
	/**
	 * Order number of the last created order; checkPaySuccess sends it to the server, so
	 * createOrderPay must have succeeded first.
	 */
	private String ordeNo;
	private PayPrice payPrice;

	/**
	 * Static, so it is shared by every PayManager: set true just before a WeChat request is sent,
	 * and cleared by either outcome of checkPaySuccess.
	 */
	public static boolean payStatus;

	/**
	 * Built without an explicit Looper, so it delivers on the looper of the thread that constructs
	 * PayManager; the Alipay worker thread relies on this to get its result back to that thread.
	 */
	private Handler mHandler = new Handler(new Handler.Callback() {
		@Override
		public boolean handleMessage(Message msg) {
			if (msg.what == SDK_PAY_FLAG) {
				@SuppressWarnings("unchecked")

				PayResult payResult = new PayResult((Map<String, String>) msg.obj);
				/**
				 * 对于支付结果，请商户依赖服务端的异步通知结果。同步通知结果，仅作为支付结束的通知。
				 */
				String resultInfo = payResult.getResult();// 同步返回需要验证的信息
				String resultStatus = payResult.getResultStatus();
				// 判断resultStatus 为9000则代表支付成功
				if (resultStatus.equals("9000")) {

					checkPaySuccess();

				} else {
					mActivity.dismissDialog();
					// 判断resultStatus 为非“9000”则代表可能支付失败
					ToastUtils.showLong(payResult.getMemo());
				}
			}
			return false;
		}
	});

	public PayManager(BaseActivity activity) {
		mActivity = activity;
		mIWXAPI = WXAPIFactory.createWXAPI(activity, "YOUR_WX_APP_ID");
	}

	public void createOrderPay(PayPrice proid, final int ptype) {
		// Type 1 is the WeChat path, so the app must be installed before any order is created; any
		// type other than 2 also goes to wxPay in onSuccess, but without this check.
		if (ptype == 1) {
			boolean ret = UMShareAPI.get(mActivity).isInstall(mActivity, SHARE_MEDIA.WEIXIN);
			if (!ret) {
				ToastUtils.showShort(R.string.install_wx);
				return;
			}
		}


		payPrice = proid;
		mActivity.showDialog("");
		UserRepository.getInstance().createOrderPay(new CreateOrderPayReq(proid.getProid(), ptype)).subscribe(new RespObserver<CreateOrderPayResult>() {
			@Override
			public void onSuccess(MovieBaseResp<CreateOrderPayResult> resp, CreateOrderPayResult bean) {
				ordeNo = bean.getOrderno();
				if (ptype == 2) {
					alipay(bean.getAlinfo().getPaystr());
				} else {
					wxPay(bean.getWxinfo());
				}
			}

			@Override
			public void onError(Throwable e) {
				// Only a failed order request ends here; the dialog shown above is dismissed so
				// the screen is usable again.
				mActivity.dismissDialog();
				ToastUtils.showLong(R.string.user_pay_fail);
			}
		});
	}

	private void alipay(final String orderInfo) {



		// payV2 blocks until the Alipay flow ends, so it runs on a new thread and its result map
		// is posted to mHandler under SDK_PAY_FLAG.
		Runnable payRunnable = new Runnable() {
			@Override
			public void run() {
				PayTask alipay = new PayTask(mActivity);
				Message msg = new Message();
				msg.what = SDK_PAY_FLAG;
				msg.obj = alipay.payV2(orderInfo, true);
				mHandler.sendMessage(msg);
			}
		};

		Thread payThread = new Thread(payRunnable);
		payThread.start();
	}

	private void wxPay(CreateOrderPayResult.WXInfo info) {
		PayReq request = new PayReq();
		request.appId = info.getAppid();
		request.partnerId = info.getPartnerid();
		request.prepayId = info.getPrepayid();
		request.nonceStr = info.getNoncestr();
		request.timeStamp = info.getTimestamp();
		request.packageValue = info.getPkgnameval();
		request.sign = info.getSign();
		// Raised before sendReq so that onResume, called when the user comes back from WeChat,
		// knows to ask the server about ordeNo.
		payStatus = true;
		mIWXAPI.sendReq(request);
	}

	private void checkPaySuccess() {
		UserRepository.getInstance().checkPay(new CheckPayReq(ordeNo)).subscribe(new RespObserver<CheckPayResult>() {
			@Override
			public void onSuccess(MovieBaseResp<CheckPayResult> resp, CheckPayResult bean) {
				// Cleared on both outcomes so a later onResume does not check the same order
				// again.
				payStatus = false;
				if (bean.getPstatus() == CheckPayResult.SUCCESS_PAY) {
					UserRepository.getInstance().needUpdateUInfo();
					mActivity.dismissDialog();
					ToastUtils.showLong(R.string.user_pay_success);
					mActivity.finish();

					PayPrice price = payPrice;
					Map<String, String> map = new HashMap<>();
					// Event attribute values are strings, so the sale price is concatenated with
					// an empty string.
					map.put("purchase_money", payPrice.getSaleprice() + "");
					MobclickAgent.onEvent(mActivity.getApplication(), "app_60", map);

				} else {
					// A non-success payment status reuses the failure path: flag cleared, dialog
					// dismissed, failure toast.
					onError(null);
				}

			}

			@Override
			public void onError(Throwable e) {
				payStatus = false;
				mActivity.dismissDialog();
				ToastUtils.showLong(R.string.user_pay_fail);
			}
		});
	}

	/**
	 * Must be called from the owning activity's onResume. On the Alipay path the flag stays false,
	 * so this only dismisses the dialog, and the Alipay result still arrives through mHandler.
	 */
	public void onResume() {
		if (payStatus) {
			checkPaySuccess();
		} else {
			mActivity.dismissDialog();
		}
	}
}
