/*
 * Starts an Alipay or WeChat payment for an OrderInfo and reports success through
 * OnPaymentCallback. The constructor subscribes to EventBus, and unRegisterPayUtils must be called
 * to undo that. paymentByType first stores the callback and builds the main-thread Handler, then
 * branches on payType. Alipay runs payV2 on a worker thread and posts the result map, with the
 * order attached, to that Handler. WeChat sends a PayReq, and its result returns later as a
 * WechatPayEvent handled by onEvent. On success, both paths post UpdateDiamondEvent and then call
 * the callback.
 */
package agi.wwyl.huoling.utils;

import agi.wwyl.common.utils.ResourceUtils;
import agi.wwyl.common.utils.T;
import agi.wwyl.huoling.R;
import agi.wwyl.huoling.alipayutil.PayResult;
import agi.wwyl.huoling.bean.CreateOrderReqVO;
import agi.wwyl.huoling.bean.OrderInfo;
import agi.wwyl.huoling.bean.PayExtraBean;
import agi.wwyl.huoling.bean.WechatpayBean;
import agi.wwyl.huoling.event.UpdateDiamondEvent;
import agi.wwyl.huoling.event.WechatPayEvent;

import android.app.Activity;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.text.TextUtils;

import com.alibaba.fastjson.JSON;
import com.alipay.sdk.app.PayTask;
import com.tencent.mm.opensdk.modelpay.PayReq;
import com.tencent.mm.opensdk.openapi.IWXAPI;
import com.tencent.mm.opensdk.openapi.WXAPIFactory;

import java.io.Serializable;
import java.io.UnsupportedEncodingException;
import java.lang.ref.WeakReference;
import java.net.URLDecoder;
import java.util.Map;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

/**
 * 第三方支付（微信，支付宝）
 */
public class ThirdPayUtils {
    /**
     * Message.what value that marks an Alipay result for the handler.
     */
    private final static int SDK_PAY_FLAG = 1;
    /**
     * Held weakly so the worker threads and the handler do not keep the activity alive; every use
     * checks get() for null first.
     */
    private WeakReference<Activity> activityWeakReference;
    /**
     * Set on each paymentByType call; only the WeChat path reads this field, while the Alipay
     * handler captures the callback parameter.
     */
    private OnPaymentCallback onPaymentCallback;
    /**
     * Created by registerAlipayCallback and used by aliPay's worker thread, so registration must
     * run before aliPay, as paymentByType does.
     */
    private Handler mHandler;

    public ThirdPayUtils(Activity activity) {
        this.activityWeakReference = new WeakReference<>(activity);
        // Subscribing here lets onEvent receive WechatPayEvent; the bus keeps a reference to this
        // object until unRegisterPayUtils is called.
        EventBus.getDefault().register(this);
    }

    public interface OnPaymentCallback {
        /**
         * 支付回调
         * @param orderId 订单id
         * @param payCost 支付金额
         */
        void onSuccess(String orderId, String payCost);
    }

    /**
     * Only fills a request object with the pay type and goods id; no network call happens here.
     */
    public CreateOrderReqVO createOrder(int payType, int goodsId) {
        CreateOrderReqVO reqVO = new CreateOrderReqVO();
        reqVO.setPayType(payType);
        reqVO.setGoodsId(goodsId);
        return reqVO;
    }

    /**
     * 执行支付
     * @param callback 回调监听
     * @param bean 订单
     */
    public void paymentByType(OnPaymentCallback callback, OrderInfo bean) {
        registerPaymentCallback(callback);
        int payType = bean.getPayType();
        // payType 1 is Alipay and 2 is WeChat; any other value stores the callback but starts no
        // payment.
        if (payType == 1) {
            //支付宝支付
            aliPay(bean);
        } else if (payType == 2) {
            //微信支付
            wechatPay(bean);
        }
    }

    /**
     * 注册支付回调
     */
    private void registerPaymentCallback(OnPaymentCallback callback) {
        // A new call replaces both the stored callback and the Alipay handler, so only the most
        // recent payment's callback is notified.
        onPaymentCallback = callback;
        registerAlipayCallback(callback);
        registerWechatCallback();
    }

    /**
     * 注销回调
     */
    public void unRegisterPayUtils() {
        EventBus.getDefault().unregister(this);
    }

    /**
     * 注册支付宝支付回调
     */
    private void registerAlipayCallback(OnPaymentCallback callback) {
        // If the activity has already been collected, no new handler is created.
        if (activityWeakReference.get() == null) {
            return;
        }
        // Bound to the main looper, so the result from the worker thread is handled on the UI
        // thread, where toasts and the callback can run.
        mHandler = new Handler(activityWeakReference.get().getMainLooper()) {
            @Override
            public void handleMessage(Message msg) {
                switch (msg.what) {
                    case SDK_PAY_FLAG: {
                        String tips = null;
                        @SuppressWarnings("unchecked")
                        PayResult payResult = new PayResult((Map<String, String>) msg.obj);
                        /**
                         * 对于支付结果，请商户依赖服务端的异步通知结果。同步通知结果，仅作为支付结束的通知。
                         */
                        String result = payResult.getResult();// 同步返回需要验证的信息
                        String resultStatus = payResult.getResultStatus();
                        // 判断resultStatus 为9000则代表支付成功
                        switch (resultStatus) {
                            case "9000":
                                //刷新数据
                                Bundle bundle = msg.getData();
                                if (bundle != null) {
                                    // The key must match the one aiPay uses when it puts the order
                                    // into the bundle.
                                    Serializable serializable = bundle.getSerializable("intent_key_order_info");
                                    if (serializable != null) {
                                        OrderInfo orderInfo = (OrderInfo) serializable;
                                        callWebRefresh();
                                        if (callback != null) {
                                            // The order id and amount come from the order attached
                                            // in aiPay, not from the Alipay result map.
                                            callback.onSuccess(orderInfo.getOrderId(), orderInfo.getPayMoney());
                                        }
                                    }
                                }
                                break;
                            case "6001":
                                tips = "支付取消";
                                break;
                            case "4000":
                                tips = "支付失败";
                                break;
                            case "6002":
                                tips = "网络异常";
                                break;
                            case "8000":
                                tips = "正在处理中";
                                break;
                        }

                        // Skipped on success and on unlisted statuses, where tips stays null.
                        if (!TextUtils.isEmpty(tips)) {
                            T.show(activityWeakReference.get(), tips);
                        }
                        break;
                    }
                }
            }
        };
    }

    /**
     * 微信支付结果回调
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEvent(WechatPayEvent event) {
        // These early returns drop the event when the activity is gone or no PayExtraBean is
        // attached, so neither the callback nor a toast fires.
        if (event == null) {
            return;
        }

        if (activityWeakReference.get() == null) {
            return;
        }

        PayExtraBean payExtraBean = event.getPayExtraBean();
        if (payExtraBean == null) {
            return;
        }

        int errCode = event.getErrCode();
        // errCode 0 is success and -2 is cancellation; every other code is shown as a failure.
        if (errCode == 0) {
            //刷新网页
            callWebRefresh();
            if (onPaymentCallback != null) {
                // The id and cost come from the event's PayExtraBean, not from any stored order.
                onPaymentCallback.onSuccess(payExtraBean.getOrderId(), payExtraBean.getCost());
            }
        } else if (errCode == -2) {
            String message = ResourceUtils.getString(R.string.pay_cancel);
            T.show(activityWeakReference.get(), message);
        } else {
            String message = ResourceUtils.getString(R.string.pay_failed);
            T.show(activityWeakReference.get(), message);
        }
    }

    /**
     * 支付宝支付
     * @param bean 订单
     */
    private void aliPay(OrderInfo bean) {
        Runnable payRunnable = () -> {
            if (activityWeakReference.get() == null) {
                return;
            }

            PayTask alipay = new PayTask(activityWeakReference.get());
            try {
                // payV2 blocks until the payment finishes, so it runs on this worker thread. The
                // order signature is URL-decoded as UTF-8 first.
                Map<String, String> result = alipay.payV2(URLDecoder.decode(bean.getOrderSign(), "utf-8"), true);
                Message msg = new Message();
                msg.what = SDK_PAY_FLAG;
                msg.obj = result;
                //保存订单数据
                Bundle bundle = new Bundle();
                // The order travels with the result so the handler can report its id and amount.
                bundle.putSerializable("intent_key_order_info", bean);
                msg.setData(bundle);

                // Crosses back to the main thread for result handling.
                mHandler.sendMessage(msg);
            } catch (UnsupportedEncodingException e) {
                e.printStackTrace();
            }

        };
        //支付
        Thread payThread = new Thread(payRunnable);
        payThread.start();
    }


    /**
     * 微信支付
     * @param bean 订单
     */
    private void wechatPay(OrderInfo bean) {
        // A missing order or missing WeChat payload returns quietly, with no toast.
        if (bean == null || bean.getWechatpay() == null) {
            return;
        }
        if (activityWeakReference.get() == null) {
            return;
        }

        final WechatpayBean wechatpayBean = bean.getWechatpay();
        // The API is created and registered with the app id carried in the order before checking
        // whether WeChat is installed.
        IWXAPI msgApi = WXAPIFactory.createWXAPI(activityWeakReference.get(), wechatpayBean.getAppid());
        msgApi.registerApp(wechatpayBean.getAppid());
        if (!msgApi.isWXAppInstalled()) {
            String message = ResourceUtils.getString(R.string.install_wechat_first);
            T.show(activityWeakReference.get(), message);
            // Without WeChat installed, a toast is shown and no request is sent.
            return;
        }
        //支付跳转微信
        Runnable payRunnable = () -> {
            PayReq req = new PayReq();
            req.appId = wechatpayBean.getAppid();
            req.partnerId = wechatpayBean.getPartnerid();
            req.prepayId = wechatpayBean.getPrepayid();
            // packageValue is a fixed string, the same for every order; all other fields come from
            // the server payload.
            req.packageValue = "Sign=WXPay";
            req.nonceStr = wechatpayBean.getNonceStr();
            req.timeStamp = wechatpayBean.getTimeStamp();
            req.sign = wechatpayBean.getSign();
            //添加订单id和支付金额
            PayExtraBean extraBean = new PayExtraBean(0, bean.getOrderId(), bean.getPayMoney());
            // The order id and amount are serialized to JSON in extData so they can come back with
            // the payment result.
            req.extData = JSON.toJSONString(extraBean);

            msgApi.sendReq(req);

        };
        //支付
        Thread payThread = new Thread(payRunnable);
        payThread.start();
    }

    /**
     * 注册微信支付回调
     */
    private void registerWechatCallback(){

    }

    /**
     * 刷新网页钻石数据
     */
    private void callWebRefresh() {
        // Posts an UpdateDiamondEvent for any subscribers; both success paths send it before
        // calling the payment callback.
        EventBus.getDefault().post(new UpdateDiamondEvent());
    }

}
