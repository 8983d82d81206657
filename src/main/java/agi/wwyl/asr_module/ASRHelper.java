/*
 * Drives one speech-recognition session on an Activity and turns the recognizer's status messages
 * into calls on an IASRCallback. The constructor builds MyHandler first and then calls initClient,
 * which hands that handler to a MessageStatusRecogListener and wraps the listener in a
 * MyRecognizer. startRecord prepares the output directory, builds the parameter map and restarts
 * the recognizer, while stopRecord and releaseRecord end the session. Each message reaches
 * MyHandler.handleMessage. There, parseString strips the prefix, resultsMap keeps the latest text
 * for each sn, and getAllResult joins all segments into the text that is reported.
 */
package agi.wwyl.asr_module;

import agi.wwyl.asr_module.baiduASR.recog.MyRecognizer;
import agi.wwyl.asr_module.baiduASR.recog.RecogResult;
import agi.wwyl.asr_module.baiduASR.recog.listener.IRecogListener;
import agi.wwyl.asr_module.baiduASR.recog.listener.MessageStatusRecogListener;
import agi.wwyl.asr_module.baiduASR.wakeup.AuthUtil;
import agi.wwyl.common.arouter.api.IASRCallback;
import agi.wwyl.common.constants.SpKey;
import agi.wwyl.common.utils.FileUtil;
import agi.wwyl.common.utils.SpUtils;

import android.app.Activity;
import android.content.Context;
import android.os.Environment;
import android.os.Handler;
import android.os.Message;
import android.text.TextUtils;
import android.util.Log;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.JSONObject;

import java.io.File;
import java.lang.ref.WeakReference;
import java.util.LinkedHashMap;
import java.util.Map;

/**
 * <p>Description  : 语音识别.</p>
 */
public class ASRHelper {

    public enum ASRPlatType {
        TENCENT,

        /**
         * 科大讯飞
         */
        XF
    }

    private static final String TAG = "ASRHelper";
    private final Activity activity;
    private MyRecognizer myRecognizer;
    private IRecogListener recogListener;
    private MyHandler handler;
    private IASRCallback iasrCallback;
    private ASRPlatType platType;
    private LinkedHashMap<String, String> resMap = new LinkedHashMap<>();
    /**
     * Maps each segment's sn to its latest recognized text. Insertion order keeps segments in the
     * order they were first seen, so a later partial result for the same sn replaces that sn's
     * text without moving its position.
     */
    private LinkedHashMap<String, String> resultsMap;
    //经过的时长
    private int backTrackInMs = 0;
    //本次回调的集合id
    private String newSn = "";

    //asr回调的返回结果
    private String recogResult = "";

    String samplePath;

    public ASRHelper(Activity activity, ASRPlatType platType, IASRCallback iasrCallback) {
        this.activity = activity;
        this.platType = platType;
        this.iasrCallback = iasrCallback;
        // The handler has to exist before initClient runs, because the listener built there is
        // given this handler to post recognizer events to.
        handler = new MyHandler(activity);
        initClient();


    }

    public void setIasrCallback(IASRCallback callback) {
        iasrCallback = callback;
    }

    public void initSamplePath(Context context) {
        //优先使用应用外部文件目录，创建失败时改用外部存储根目录
        File extenalFile = context.getExternalFilesDir("HLBaiduASR");
        // getExternalFilesDir can return null. In that case the fallback path is tried.
        boolean isSuccess = false;
        if (extenalFile != null) {
            samplePath = extenalFile.getAbsolutePath();
            isSuccess = FileUtil.makeDir(samplePath);
        }
        // Reached when the app directory is unavailable or could not be made. The fallback is an
        // HLBaiduASR folder at the external storage root, and a failure there throws.
        if (!isSuccess) {
            samplePath = Environment.getExternalStorageDirectory().toString()
                    + "/" + "HLBaiduASR";
            boolean isSuccess2 = FileUtil.makeDir(samplePath);
            if (!isSuccess2) {
                throw new RuntimeException("创建临时目录失败 :" + samplePath);
            } else {
                // In both branches the chosen path is stored in preferences under VOICE_DIRECTORY.
                SpUtils.getInstance().put(SpKey.VOICE_DIRECTORY, samplePath);
            }
        } else {
            SpUtils.getInstance().put(SpKey.VOICE_DIRECTORY, samplePath);
        }
    }


    //开始录音
    public void startRecord() {
        // 录音
        initSamplePath(activity);

        // Starts from the shared parameters of AuthUtil.getParam and adds the session options. The
        // captured audio goes to outfile.pcm inside samplePath, so initSamplePath has to run
        // first.
        Map<String, Object> params = AuthUtil.getParam();
        params.put("decoder", 0);
        params.put("vad", "dnn");
        params.put("accept-audio-volume", false);
        params.put("enable.long.speech", true);
        params.put("accept-audio-data", true);
        String pcmFile = samplePath + "/outfile.pcm";
        params.put("outfile", pcmFile);
        params.put("pid", 1537);
        // backTrackInMs is never changed in this class, so this branch always runs and audio.mills
        // is the current time minus 0.
        if (backTrackInMs == 0) {
            params.put("audio.mills",
                    System.currentTimeMillis() - backTrackInMs);
        }
        // Cancelling first ends any session still running before a new one starts with these
        // parameters.
        myRecognizer.cancel();
        myRecognizer.start(params);

        // A fresh map per start means each recording reports only its own segments. handleMessage
        // writes into this map, so it has to exist before results arrive.
        resultsMap = new LinkedHashMap<>();
    }

    //停止录音
    public void stopRecord() {
        Log.e("sssss", "stopRecord: =====");

        if (myRecognizer != null) {
            myRecognizer.stop();
        }
        // The map is kept so the final result still holds every segment; startRecord makes a new one.
        newSn = "";
    }

    public void releaseRecord() {
        if (myRecognizer != null) {
            myRecognizer.release();
        }
        // Unlike stopRecord, this drops the collected text.
        if (resultsMap != null) {
            resultsMap.clear();
        }
    }


    //初始化语音识别
    private void initClient() {
        recogListener = new MessageStatusRecogListener(handler);
        myRecognizer = new MyRecognizer(activity, recogListener);
    }


    //获取本段语音的总结果
    private String getAllResult() {
        // Joins the stored texts in order of each sn's first arrival. For example, if sn a gives
        // he and then hello, and sn b gives world, the map holds {a=hello, b=world} and the result
        // is helloworld.
        StringBuffer stringBuffer = new StringBuffer();
        for (String val : resultsMap.values()) {
            stringBuffer.append(val);
        }
        return stringBuffer.toString();
    }

    //获取当前解析结果
    private String getRecogResult(String recogJson) {
        // Only the first candidate in the results list is used; an empty list gives the empty
        // string.
        RecogResult recogResult = RecogResult.parseJson(recogJson);
        String[] resultsRecognition = recogResult.getResultsRecognition();
        if (resultsRecognition.length > 0) {
            return resultsRecognition[0];
        } else {
            return "";
        }
    }

    //获取当前结果的sn
    private String getSnString(String recogJson) {
        // The recognition JSON is parsed again here to read its origalResult string, which
        // fastjson then parses to pull out the sn field. fastjson's getString returns null when sn
        // is absent.
        RecogResult recogResult = RecogResult.parseJson(recogJson);
        String origalResult = recogResult.getOrigalResult();
        if (!TextUtils.isEmpty(origalResult)) {
            JSONObject json = JSON.parseObject(origalResult);
            return json.getString("sn");
        } else {
            return "";
        }
    }

    //去前缀
    private String parseString(String str) {
        // Everything up to and including the marker is dropped, so some text, then the marker,
        // then {...} yields {...}. Without the marker, the empty string tells handleMessage there
        // is no result to store.
        String key = "原始json：";
        int jsonStartIndex = str.indexOf(key);
        if (jsonStartIndex != -1) {
            String json = str.substring(jsonStartIndex + key.length());
            return json;
        } else {
            return "";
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
            // Messages that arrive after the Activity has been collected are dropped.
            Activity activity = mActivity.get();
            if (activity == null) {
                return;
            }

            int what = msg.what;
            String obj = (String) msg.obj;
            Log.e("sssss", "================================");
            Log.e("sssss", "handleMessage:=== obj" + obj);
            Log.e("sssss", "handleMessage:===what " + what);
            // Any message whose text contains the JSON marker updates resultsMap, whatever its
            // what code, including codes that trigger no callback below.
            String recogJson = parseString(obj);
            if (!TextUtils.isEmpty(recogJson)) {
                recogResult = getRecogResult(recogJson);
                newSn = getSnString(recogJson);
                resultsMap.put(newSn, recogResult);
                Log.e("sssss", "recogResult: ===" + recogResult);
            }


            // Code 2 calls onRecordStart and code 3 calls onRecordReady. Codes 4 and 6 send the
            // joined text of all segments to onRecording and onRecordEnd, but only when this
            // message carried JSON. Other codes are ignored.
            switch (what) {
                case 2:
                    if (iasrCallback != null) {
                        iasrCallback.onRecordStart();
                    }
                    break;
                case 3:
                    if (iasrCallback != null) {
                        iasrCallback.onRecordReady();
                    }
                    break;
                case 4:
                    if (iasrCallback != null && !TextUtils.isEmpty(recogJson)) {
                        Log.e("sssss", "newSn: ===" + newSn);
                        Log.e("sssss", "allResult: ===" + getAllResult());
                        iasrCallback.onRecording(getAllResult());
                    }
                    break;
                case 6:
                    if (iasrCallback != null && !TextUtils.isEmpty(recogJson)) {
                        Log.e("sssss", "allResult: ===" + getAllResult());
                        iasrCallback.onRecordEnd(getAllResult());
                    }
                    break;
            }

        }
    }
}
