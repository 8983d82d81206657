package agi.wwyl.huoling.ui.home;

import agi.wwyl.common.activity.BaseDataBindingActivity;
import agi.wwyl.common.arouter.ARouterPath;
import agi.wwyl.common.arouter.api.IASRCallback;
import agi.wwyl.common.arouter.api.IAsrService;
import agi.wwyl.common.presenter.BasePresenter;
import agi.wwyl.common.utils.AsrServiceInstance;
import agi.wwyl.huoling.R;
import agi.wwyl.huoling.databinding.ActivityVoiceWakeUpBinding;

import android.content.Intent;
import android.os.Handler;
import android.os.Looper;
import android.text.TextUtils;

import com.alibaba.android.arouter.facade.annotation.Route;

/**
 * Opened by the wake word: listens, shows what is heard, and returns it under "extra_asr_result"
 * once the user stops talking (a pause after the last words, or a tap on the microphone). With
 * nothing heard it closes without a result.
 */
@Route(path = ARouterPath.VOICE_WAKE_UP_ACTIVITY)
public class VoiceWakeUpActivity extends BaseDataBindingActivity<BasePresenter, ActivityVoiceWakeUpBinding> {
    /** Silence after the last recognised words that ends the sentence. */
    private static final long PAUSE_MS = 1500;
    /** Silence from the start after which nothing was said. */
    private static final long NOTHING_SAID_MS = 5000;

    private final Handler handler = new Handler(Looper.getMainLooper());
    private final Runnable endOfSpeech = this::stopListening;
    private IAsrService asrService;
    private String heard = "";

    @Override
    public void setBindingData() {
        String word = getIntent().getStringExtra("word");
        if (!TextUtils.isEmpty(word)) {
            mBinding.tvResult.setText(word);
        }
        mBinding.rlWakeUp.setOnClickListener(v -> stopListening());
        IASRCallback callback = new IASRCallback() {
            @Override
            public void onRecordReady() {
                handler.postDelayed(endOfSpeech, NOTHING_SAID_MS);
            }

            @Override
            public void onRecordStart() {
            }

            @Override
            public void onRecording(String msg) {
                heard = msg;
                mBinding.tvResult.setText(msg);
                handler.removeCallbacks(endOfSpeech);
                handler.postDelayed(endOfSpeech, PAUSE_MS);
            }

            @Override
            public void onRecordEnd(String result) {
                mBinding.tvResult.setText(result);
                setResult(RESULT_OK, new Intent().putExtra("extra_asr_result", result));
                finish();
            }

            @Override
            public void onRecordFail(String error) {
                finish();
            }
        };
        asrService = AsrServiceInstance.getInstance(this);
        asrService.initAsrHelper(this, 0, callback);
        asrService.setListener(callback);
        asrService.startRecord();
    }

    /**
     * Ends the recording: the recogniser then delivers the whole sentence to onRecordEnd. Without
     * any words there is nothing to wait for.
     */
    private void stopListening() {
        handler.removeCallbacks(endOfSpeech);
        if (TextUtils.isEmpty(heard)) {
            finish();
        } else {
            asrService.stopRecord();
        }
    }

    @Override
    protected void onDestroy() {
        handler.removeCallbacks(endOfSpeech);
        asrService.releaseRecord();
        super.onDestroy();
    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_voice_wake_up;
    }

    @Override
    protected BasePresenter createPresenter() {
        return null;
    }
}
