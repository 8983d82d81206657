/*
 * Runs keyword wake-up listening on an Activity and reports a detected wake word to an
 * IWakeUpCallback. The constructor builds MyHandler and then calls initClient, which creates the
 * MyWakeup engine with listeners that post to that handler. startWakeUp passes the keyword file
 * path to the engine and stopWakeUp halts it. releaseWakeUp frees the engine and nulls it, and
 * because initClient runs only from the constructor, start and stop do nothing afterwards on this
 * helper.
 */
package agi.wwyl.asr_module;

import agi.wwyl.asr_module.baiduASR.recog.listener.IRecogListener;
import agi.wwyl.asr_module.baiduASR.recog.listener.MessageStatusRecogListener;
import agi.wwyl.asr_module.baiduASR.wakeup.AuthUtil;
import agi.wwyl.asr_module.baiduASR.wakeup.MyWakeup;
import agi.wwyl.asr_module.baiduASR.wakeup.listener.IStatus;
import agi.wwyl.asr_module.baiduASR.wakeup.listener.IWakeupListener;
import agi.wwyl.asr_module.baiduASR.wakeup.listener.RecogWakeupListener;
import agi.wwyl.common.arouter.api.IWakeUpCallback;

import android.app.Activity;
import android.os.Handler;
import android.os.Message;

import java.lang.ref.WeakReference;
import java.util.LinkedHashMap;
import java.util.Map;

public class WakeUpHelper {


    public enum WakeUpPlatType {
        TENCENT,

        /**
         * 科大讯飞
         */
        XF
    }

    private static final String TAG = "WakeUpHelper";
    private final Activity activity;
    private MyWakeup myWakeup;
    private IRecogListener recogListener;
    private Handler handler;
    private IWakeUpCallback iWakeUpCallback;
    private WakeUpPlatType platType;
    private LinkedHashMap<String, String> resMap = new LinkedHashMap<>();
    //经过的时长
    private int backTrackInMs = 0;
    private IWakeupListener iWakeupListener;
    private IRecogListener messageStatusListener;

    public WakeUpHelper(Activity activity, WakeUpPlatType platType, IWakeUpCallback iWakeUpCallback) {
        this.activity = activity;
        this.platType = platType;
        this.iWakeUpCallback = iWakeUpCallback;
        // The handler is created before initClient because each listener built there is given it.
        handler = new MyHandler(activity);
        initClient();
    }

    public void setIWakeUpCallback(IWakeUpCallback callback) {
        iWakeUpCallback = callback;
    }

    //开始唤醒监听
    public void startWakeUp() {
        Map<String, Object> params = AuthUtil.getParam();
        String WAKE_UP_ASSETS_DIR =
                "assets://" + "/WakeUp.bin";
        params.put("kws-file", WAKE_UP_ASSETS_DIR);
        // myWakeup is null only after releaseWakeUp, in which case the call is skipped.
        if (myWakeup != null) {
            myWakeup.start(params);
        }
    }

    //停止唤醒监听
    public void stopWakeUp() {
        if (myWakeup != null) {
            myWakeup.stop();
        }
    }


    public void releaseWakeUp() {
        if (myWakeup != null) {
            myWakeup.release();
            myWakeup = null;
        }
    }


    //初始化语音唤醒
    private void initClient() {
        //保证没有初始化过
        if (myWakeup == null) {
            // Two RecogWakeupListener instances are built on the same handler: one goes to the
            // MyWakeup constructor and the other is installed with setEventListener.
            RecogWakeupListener listener = new RecogWakeupListener(handler);
            myWakeup = new MyWakeup(activity, listener);
            messageStatusListener = new MessageStatusRecogListener(handler);
            iWakeupListener = new RecogWakeupListener(handler);

            myWakeup.setEventListener(iWakeupListener);
        }

    }

    //弱引用持有Activity，避免内存泄露
    private class MyHandler extends Handler {
        private final WeakReference<Activity> mActivity;

        public MyHandler(Activity activity) {
            mActivity = new WeakReference<>(activity);
        }


        @Override
        public void handleMessage(Message msg) {
            Activity activity = mActivity.get();
            if (activity == null) {
                return;
            }

            switch (msg.what) {

                // Only STATUS_WAKEUP_SUCCESS is handled. Its obj is cast to String as the wake
                // word, and the callback is called without a null check, so one has to be set by
                // the time a wake event arrives.
                case IStatus.STATUS_WAKEUP_SUCCESS:
                    String word = (String) msg.obj;
                    iWakeUpCallback.onInitWakeUpSuccess(word);
                    break;
            }
        }
    }
}
