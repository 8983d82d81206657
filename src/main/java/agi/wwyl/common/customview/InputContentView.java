/*
 * A chat input bar that switches between a text field and a press-and-hold voice button, and hands
 * whatever the user sends to the host through this class's OnClickListener. Construction inflates
 * the layout, restores the last mode from SpUtils, wires the listeners and applies visibility
 * through setViewStatus; any later mode change takes effect only when setViewStatus runs
 * afterward. Holding the speech button starts recognition through the shared AsrServiceInstance,
 * whose callbacks update asrResult and lastAsrResultTime. On release, checkAsrResultComplete polls
 * until the results settle and then sends with type 2, while a 60-second runnable on the UI
 * handler can stop recording first. Text edits raise mention and paste callbacks, guarded by the
 * robot-marking fields that the host sets.
 */
package agi.wwyl.common.customview;

import agi.wwyl.common.arouter.api.IASRCallback;
import agi.wwyl.common.dialog.PermissionTipsDialog;
import agi.wwyl.common.dialog.PermissionToSetDialog;
import agi.wwyl.common.utils.AsrServiceInstance;
import agi.wwyl.common.utils.HandlerUtils;
import agi.wwyl.common.utils.JumpPermissionManagement;
import agi.wwyl.common.utils.KeyBoardUtils;
import agi.wwyl.common.utils.LogUtils;
import agi.wwyl.common.utils.SpUtils;

import android.app.Activity;
import android.content.Context;
import android.os.Handler;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.util.AttributeSet;
import android.util.Log;
import android.view.KeyEvent;
import android.view.LayoutInflater;
import android.view.MotionEvent;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Group;
import androidx.fragment.app.FragmentActivity;

import com.hjq.permissions.OnPermissionCallback;
import com.hjq.permissions.XXPermissions;
import com.hjq.permissions.permission.PermissionLists;
import com.hjq.permissions.permission.base.IPermission;
import com.belbevan.common.R;

import java.util.List;
import java.util.concurrent.atomic.AtomicLong;

/**
 * 底部聊天回复区域封装类，整合键盘输入与语音输入
 */
public class InputContentView extends ConstraintLayout {

    private View leftView;
    private View rightView;
    private ImageView leftImgView;
    private TextView buttonSendMessage;
    private MsgEditText mEditText;
    private ImageView speechView;
    private View speechBgView;
    private ImageView cancelSpeechView;
    private TextView mSpeechContentView;//展示录音内容
    private Group speechGroup;
    /**
     * Stored only for callers through the getter and setter, with Integer.MAX_VALUE as the
     * default; the text watcher here does not consult it.
     */
    private int MAX_LENGTH = Integer.MAX_VALUE;
    /**
     * Kept apart from the field's hint so keyBoardShowOrHide can reapply it later; setHintText
     * only stores it, while setHintTextAndApply also shows it.
     */
    private String currentHint = "";
    /**
     * The three UI states. value is the int persisted under "input_keyboard"; on restore,
     * initInputType maps any non-zero value, including a saved 2, to VOICE.
     */
    public enum InputType {
        KEYBOARD(0),//键盘输入
        VOICE(1),//语音输入button
        VOICE_IN_SPEECH(2);//语音录制输入button

        public int getValue() {
            return value;
        }

        private final int value;

        InputType(int value) {
            this.value = value;
        }
    }
    /**
     * Overwritten during construction by initInputType.
     */
    private InputType currentInputType = InputType.KEYBOARD;
    /**
     * Latest recognition text. Each onRecording or onRecordEnd replaces it rather than appending
     * to it, and each press down clears it.
     */
    private String asrResult = "";
    /**
     * Both the 60 s auto-stop and the 200 ms settle polling run on this handler, on the main
     * thread, so the fields they touch are read and written without locks.
     */
    private Handler handler = HandlerUtils.getUIHandler();
    private long actionDownTime, actionUpTime;
    /**
     * Time of the most recent recognition update, seeded at construction; checkAsrResultComplete
     * compares it against now with a 500 ms threshold.
     */
    private final AtomicLong lastAsrResultTime;//最后一次识别

    public int getMaxLength() {
        return MAX_LENGTH;
    }


    public void setMaxLength(int maxLength) {
        this.MAX_LENGTH = maxLength;
    }



    private static final String MASK_STR = "@";
    /**
     * Set by autoStopRecord after it has already sent the text, so the later ACTION_UP releases
     * the recorder instead of sending the same text again; cleared on every press down.
     */
    private boolean hasStopRecord = false;//判断是否已超时自动停止录音
    /**
     * The host sets these three fields when it inserts a robot mention. startAtStrNum is the index
     * where the mention region ends, and deletions before it take the special branch in
     * onTextChanged.
     */
    private boolean isMarkingRobots = false;//是否标注机器人
    private int startAtStrNum = 0;//标注机器人开始停止位置
    private String startAtRobotName = "";//标记机器人的名称


    private OnClickListener onClickListener;
    private OnRunningListener runningListener;

    public void setRunningListener(OnRunningListener runningListener) {
        this.runningListener = runningListener;
    }



    /**
     * Must be an Activity for the touch handler's cast, and a FragmentActivity for the
     * permission-settings jump.
     */
    private final Context mContext;

    public InputContentView(Context context, AttributeSet attrs) {
        super(context, attrs);
        mContext = context;
        inflate(context, attrs);
        lastAsrResultTime = new AtomicLong(System.currentTimeMillis());
    }

    ImageView ivSpeechPic;
    private TextView tvPublishTip;//发布按钮下方的提示


    /**
     * Takes this class's own OnClickListener type, so it is an overload separate from
     * View.setOnClickListener; the stored listener receives the send, paste and mention callbacks.
     */
    public void setOnClickListener(OnClickListener onClickListener) {
        this.onClickListener = onClickListener;
    }

    /**
     * The views must be looked up before the init calls that follow, because those calls
     * dereference them, and initInputType must run before setViewStatus so the restored mode is
     * the one drawn.
     */
    private void inflate(Context context, AttributeSet attrs) {
        LayoutInflater.from(context).inflate(R.layout.module_common_layout_input_context_view, this);
        leftView = findViewById(R.id.v_bottom_left);
        rightView = findViewById(R.id.v_bottom_right);
        leftImgView = findViewById(R.id.iv_voice_or_keyboard);
        mEditText = findViewById(R.id.et_keyboard_input);
        speechView = findViewById(R.id.iv_speech_btn_bg);
        speechBgView = findViewById(R.id.v_speech_input_bg);
        cancelSpeechView = findViewById(R.id.iv_speech_cancel);
        mSpeechContentView = findViewById(R.id.tv_speech_text);
        speechGroup = findViewById(R.id.group_voice_running);
        buttonSendMessage = findViewById(R.id.buttonSendMessage);

        ivSpeechPic = findViewById(R.id.iv_speech_pic);
        ivSpeechRecordingBg2 = findViewById(R.id.iv_speech_recording_bg2);
        ivSpeechRecordingPic = findViewById(R.id.iv_speech_recording_pic);
        ivSpeechRecordingTxt = findViewById(R.id.iv_speech_recording_txt);
        tvPublishTip = findViewById(R.id.tvPublishTip);
        vBottomBg = findViewById(R.id.v_bottom_bg);

        initInputType();
        initListener();
        setViewStatus();
        initTextEdit();

    }

    private void initInputType() {
        // When nothing is saved, the default 0 selects keyboard mode. A stored speech state comes
        // back as VOICE, so the view never starts mid-recording.
        int intType = (int) SpUtils.getInstance().get("input_keyboard", 0);
        if (intType == InputType.KEYBOARD.getValue()) {
            currentInputType = InputType.KEYBOARD;
        } else {
            currentInputType = InputType.VOICE;
        }
    }


    public String getCurrentTxt() {
        // Returns an empty string rather than null when the field is empty.
        return TextUtils.isEmpty(mEditText.getText()) ? "" : mEditText.getText().toString();
    }

    /**
     * False while recording (VOICE_IN_SPEECH); true only for the idle voice mode.
     */
    public boolean currentIsVoice() {
        return currentInputType == InputType.VOICE;
    }

    private void saveInputType() {
        SpUtils.getInstance().put("input_keyboard", currentInputType.getValue());
    }

    public void showKeyboard() {
        KeyBoardUtils.showKeyboard(mEditText);
    }

    public void hideKeyboard() {
        KeyBoardUtils.hideKeyboard(mEditText);
    }

    public void keyBoardShowOrHide(boolean isShow) {
        mEditText.setHint(currentHint);
    }

    /**
     * 设置提示文本
     */
    public void setHintText(String hintText) {
        currentHint = hintText;
    }

    public void setHintTextAndApply(String hintText) {
        currentHint = hintText;
        mEditText.setHint(hintText);
    }


    public InputType getCurrentInputType() {
        return currentInputType;
    }

    /**
     * Changes state only; call setInputViewStatus afterward to redraw the views and persist the
     * mode.
     */
    public void setCurrentInputType(InputType currentInputType) {
        this.currentInputType = currentInputType;
    }

    public void setInputViewStatus() {
        setViewStatus();
        saveInputType();
    }

    /**
     * If the field holds nothing but a lone "@", it is cleared so the mention span does not end up
     * after that character.
     */
    public void setAtInfo(String showText, String userId) {
        String currentTxt = mEditText.getText().toString();
        if(currentTxt.length()==1  && currentTxt.startsWith("@")) {
            mEditText.setText("");
        }
        mEditText.addAtSpan(MASK_STR, showText, userId);
    }

    public void addAtInfo(String showText, String userId) {
        String currentTxt = mEditText.getText().toString();
        // Strips a trailing "@" before adding the span, so "hi @" becomes "hi " plus the span. The
        // setText call runs through the text watcher.
        if (currentTxt.length() > 0 && currentTxt.endsWith("@")) {
            currentTxt = currentTxt.substring(0, currentTxt.length() - 1);
            mEditText.setText(currentTxt);
        }
        mEditText.addAtSpan2(MASK_STR, showText, userId);
    }

    /**
     * Rebuilds the field as plain text plus a mention span, then moves the cursor. otherTextLength
     * must not exceed the final text length, or EditText.setSelection throws
     * IndexOutOfBoundsException.
     */
    public void setPasteInfo(String userRealString, String otherText, String userTagString, int otherTextLength) {
        mEditText.setText("");
        mEditText.setText(otherText);
        mEditText.addAtSpan3(MASK_STR, userRealString, userTagString);
        mEditText.setSelection(otherTextLength);
    }

    public void setText(String otherText, int otherTextLength) {
        mEditText.setText(otherText);
        mEditText.setSelection(otherTextLength);
    }

    private TextWatcher textWatcher;
    /**
     * Snapshot taken before every edit and read by the robot-tail deletion check.
     */
    private String textBeforeChange = "";

    /**
     * 初始化EditText的输入改变相关操作
     */
    private void initTextEdit() {
        mEditText.setInputType(android.text.InputType.TYPE_CLASS_TEXT | android.text.InputType.TYPE_TEXT_FLAG_MULTI_LINE);
        textWatcher = new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
                textBeforeChange = s.toString();
            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {

                // This fires when a single '@' is inserted at the end of the text, the '@' that
                // addAtInfo removes before the span is added.
                if (count == 1 && start == s.length() - 1 && s.charAt(start) == MASK_STR.charAt(0)) {
                    if (onClickListener != null) {
                        onClickListener.onAtActionStart();
                    }
                }

                // Any insertion made while no robot is being marked, typed or pasted, reports the
                // full text and the cursor after it (start + count; typing one char at index 3
                // reports 4). The watcher is detached during the callback so text the host sets
                // does not re-enter here.
                if (!isMarkingRobots && count > 0) {
                    if (onClickListener != null) {
                        mEditText.removeTextChangedListener(textWatcher);
                        onClickListener.onPasteText(s.toString(), start + count);
                        mEditText.addTextChangedListener(textWatcher);
                    }

                }

                //标注机器人时的删除逻辑
                if (isMarkingRobots && before > 0 && startAtStrNum > start) {
                    // Deleting the last character of the region: if the text began with the robot
                    // name, the whole prefix is dropped. For example, with startAtStrNum 5 and the
                    // char at index 4 deleted, the text becomes s.substring(4). The watcher stays
                    // attached, so this setText re-enters onTextChanged.
                    if (startAtStrNum - 1 == start) {//如果是尾巴
                        if (textBeforeChange.startsWith(startAtRobotName)) {
                            mEditText.setText(s.toString().substring(start + count));
                        }

                    } else {//删除中间字符或者手动选中的
                        // Deletions elsewhere in the region, or of a selection, go to the host the
                        // same way insertions do.
                        if (onClickListener != null) {
                            mEditText.removeTextChangedListener(textWatcher);
                            onClickListener.onPasteText(s.toString(), start + count);
                            mEditText.addTextChangedListener(textWatcher);
                        }
                    }

                }
            }

            @Override
            public void afterTextChanged(Editable s) {
                boolean enable = true;
                // Send is enabled only for text that is not empty or whitespace.
                enable = hasNonBlankText(s.toString(), enable);
                buttonSendMessage.setEnabled(enable);
            }



        };

        mEditText.addTextChangedListener(textWatcher);
        mEditText.setOnFocusChangeListener(new OnFocusChangeListener() {
            @Override
            public void onFocusChange(View v, boolean hasFocus) {
                boolean enable = true;
                // Applies the same non-blank rule whenever focus changes.
                if (TextUtils.isEmpty(mEditText.getText().toString().trim())) {
                    enable = false;
                }
                buttonSendMessage.setEnabled(enable);
            }
        });


    }

    /**
     * Returns false for empty or whitespace-only text and otherwise returns enable unchanged.
     */
    private boolean hasNonBlankText(String text, boolean enable) {
        String str;
        if (TextUtils.isEmpty(text)) {
            enable = false;
        } else {
            str = text.trim();
            if (TextUtils.isEmpty(str)) {
                enable = false;
            }
        }
        return enable;
    }

    /**
     * 初始化相关点击事件
     */
    private void initListener() {
        // Toggles between KEYBOARD and VOICE, and from VOICE_IN_SPEECH goes to KEYBOARD.
        // leftViewClick makes setViewStatus open the soft keyboard once.
        leftView.setOnClickListener(v -> {
            if (currentInputType == InputType.KEYBOARD) {
                currentInputType = InputType.VOICE;
                hideKeyboard();
            } else {
                currentInputType = InputType.KEYBOARD;
            }
            leftViewClick = true;
            setViewStatus();
            saveInputType();

        });

        // A single Runnable instance, so removeCallbacks cancels exactly the task that was posted.
        runnable = this::autoStopRecord;

        speechView.setOnTouchListener((v, event) -> {
            // Press down: reset the result, arm the 60000 ms auto-stop, enter speech mode,
            // register the callbacks, then record. Without permission, startRecord records
            // nothing, but the timer and speech UI are still set and are cleared on release or
            // cancel.
            if (event.getAction() == MotionEvent.ACTION_DOWN) {
                hasStopRecord = false;
                mSpeechContentView.setText("");
                asrResult = "";
                actionDownTime = System.currentTimeMillis();
                handler.postDelayed(runnable, 60000);
                currentInputType = InputType.VOICE_IN_SPEECH;
                initASRHelper((Activity) mContext);
                initAsrManager();
                startRecord();
            }

            if (event.getAction() == MotionEvent.ACTION_MOVE) {
                // Sliding out only flips the state and the cancel icon. setViewStatus is not
                // called on MOVE, so the speech layout stays up until the finger lifts.
                if (isCancelled(speechBgView, event)) {
                    // 手指滑出录音区域，进入取消状态
                    currentInputType = InputType.VOICE;
                    cancelSpeechView.setImageResource(R.drawable.module_common_icon_active_cancel_voice);
                } else {
                    currentInputType = InputType.VOICE_IN_SPEECH;
                    cancelSpeechView.setImageResource(R.drawable.module_common_icon_cancel_voice);
                }
            }
            // The layout is redrawn here only for DOWN and CANCEL; UP redraws in its own branches.
            if (event.getAction() == MotionEvent.ACTION_DOWN || event.getAction() == MotionEvent.ACTION_CANCEL) {
                setViewStatus();
            }

            if (event.getAction() == MotionEvent.ACTION_CANCEL) {
                currentInputType = InputType.VOICE;
                stopRecord();
                releaseRecord();
                setViewStatus();
                handler.removeCallbacks(runnable);
            }
            if (event.getAction() == MotionEvent.ACTION_UP) {
                currentInputType = InputType.VOICE;
                handler.removeCallbacks(runnable);
                // Released inside the area: the text is sent only if there is some and the
                // auto-stop has not already sent it. Disabling speechView blocks a new press until
                // the polling finishes.
                if (!isCancelled(speechBgView, event)) {

                    LogUtils.d("==log==非取消事件，asrResult：" + asrResult + "hasStopRecord：" + hasStopRecord);
                    if (onClickListener != null && !TextUtils.isEmpty(asrResult) && !hasStopRecord) {
                        LogUtils.d("==log==准备执行回调了");
                        actionUpTime = System.currentTimeMillis();
                        speechView.setEnabled(false);//防止连续回调
                        checkAsrResultComplete();//检测是否结束
                    } else {
                        stopRecord();
                        setViewStatus();
                        releaseRecord();
                    }
                } else {
                    stopRecord();
                    setViewStatus();
                    speechView.setEnabled(true);//防止连续回调
                    releaseRecord();
                }
            }

            // Consumes every event so this view keeps receiving MOVE and UP after DOWN.
            return true;
        });

        // Returns the UI to the idle voice mode; the recorder is not stopped here.
        cancelSpeechView.setOnClickListener(v -> {
            currentInputType = InputType.VOICE;
            setViewStatus();
        });
        mEditText.setOnKeyListener(new OnKeyListener() {
            @Override
            public boolean onKey(View v, int keyCode, KeyEvent event) {
                // Enter on key down sends with type 1. Returning true consumes it, so no newline
                // is inserted.
                if (keyCode == KeyEvent.KEYCODE_ENTER && event.getAction() == KeyEvent.ACTION_DOWN) {
                    if (onClickListener != null) {
                        onClickListener.onKeyOrSendClick(mEditText.getText().toString(), 1, mEditText.getUserRealString(), mEditText.getUserTagString());
                    }
                    return true;
                }
                return false;
            }
        });
        buttonSendMessage.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (onClickListener != null) {
                    onClickListener.onKeyOrSendClick(mEditText.getText().toString(), 1, mEditText.getUserRealString(), mEditText.getUserTagString());
                }
            }
        });
    }


    /**
     * Polls every 200 ms. If the last result came 100 ms before release, the check at 200 ms sees
     * 300 ms < 500 and waits; the check at 400 ms sees 500 and finishes. While results keep
     * arriving, sending happens at the first check at or after 2000 ms. The listener is not
     * null-checked because only the UP path, which has already checked it, starts this.
     */
    private void checkAsrResultComplete() {
        handler.postDelayed(() -> {
            //松开后2秒内，且最后一次识别结果在500毫秒内仍有更新，则继续等待
            if (System.currentTimeMillis() - actionUpTime < 2000 && System.currentTimeMillis() - lastAsrResultTime.get() < 500) {
                LogUtils.d("==log==递归检测中");
                checkAsrResultComplete();//递归
            } else {
                LogUtils.d("==log==结束语音输入，当前时间：" + System.currentTimeMillis() + "；松开时间：" + actionUpTime + ";最后的文字修正时间：" + lastAsrResultTime.get());
                stopRecord();
                setViewStatus();
                releaseRecord();
                onClickListener.onKeyOrSendClick(asrResult, 2, asrResult, null);
                speechView.setEnabled(true);
            }

        }, 200);
    }

    ImageView ivSpeechRecordingBg2;
    ImageView ivSpeechRecordingPic;
    TextView ivSpeechRecordingTxt;

    private View vBottomBg;

    /**
     * Registers a callback with empty bodies during helper setup; the real results come through
     * the listener that initAsrManager installs right after, on every press.
     */
    public void initASRHelper(Activity activity) {
        AsrServiceInstance.getInstance(getContext()).initAsrHelper(activity, 0, new IASRCallback() {
            @Override
            public void onRecordReady() {
            }

            @Override
            public void onRecordStart() {
            }

            @Override
            public void onRecording(String result) {
            }

            @Override
            public void onRecordEnd(String result) {
            }

            @Override
            public void onRecordFail(String error) {
            }
        });

    }

    public void initAsrManager() {

        // Replaces the shared service's listener on each press, so only the latest registration
        // receives results.
        AsrServiceInstance.getInstance(getContext()).setListener(new IASRCallback() {
            @Override
            public void onRecordReady() {
                LogUtils.d("onRecordReady=======" + getContext().getPackageName());
            }

            @Override
            public void onRecordStart() {
                LogUtils.d("onRecordStart=======" + getContext().getPackageName());
            }

            @Override
            public void onRecording(String result) {

                Log.e("sssss", "onRecording: ===" + result);
                // Each partial result replaces the preview, and its timestamp feeds the settle
                // check.
                asrResult = result;
                mSpeechContentView.setText(asrResult);
                lastAsrResultTime.set(System.currentTimeMillis());
            }

            @Override
            public void onRecordEnd(String result) {
                LogUtils.d("onRecordEnd=======" + getContext().getPackageName());
                asrResult = result;
                mSpeechContentView.setText(asrResult);
                lastAsrResultTime.set(System.currentTimeMillis());
            }

            @Override
            public void onRecordFail(String errorMsg) {
                LogUtils.d("onRecordFail=======" + getContext().getPackageName() + "error:" + errorMsg);
                // Stops and releases the recorder; the UI stays in speech mode until the touch
                // ends.
                stopRecord();
                releaseRecord();
            }
        });

    }

    /**
     * Runs 60 s after a press unless release or cancel removes it first. It sends any text already
     * recognized and sets hasStopRecord, so the later ACTION_UP only stops and releases the
     * recorder.
     */
    private void autoStopRecord() {
        hasStopRecord = true;
        currentInputType = InputType.VOICE;
        stopRecord();
        setViewStatus();
        if (onClickListener != null && !TextUtils.isEmpty(asrResult)) {
            onClickListener.onKeyOrSendClick(asrResult, 2, asrResult, null);
        }
    }

    public String getStartAtRobotName() {
        return startAtRobotName;
    }

    public void setStartAtRobotName(String startAtRobotName) {
        this.startAtRobotName = startAtRobotName;
    }

    public boolean isMarkingRobots() {
        return isMarkingRobots;
    }

    /**
     * Set by the host while a robot mention is active; turns on the deletion branch and turns off
     * the plain insertion callback.
     */
    public void setMarkingRobots(boolean markingRobots) {
        isMarkingRobots = markingRobots;
    }

    public int getStartAtStrNum() {
        return startAtStrNum;
    }

    public void setStartAtStrNum(int startAtStrNum) {
        this.startAtStrNum = startAtStrNum;
    }

    private Runnable runnable;

    private void stopRecord() {
        AsrServiceInstance.getInstance(getContext()).stopRecord();
    }

    public void releaseRecord() {
        AsrServiceInstance.getInstance(getContext()).releaseRecord();
    }

    /**
     * Records only when the microphone permission is already granted; otherwise checkPermissions
     * shows the request flow.
     */
    public void startRecord() {
        if (checkPermissions()) {
            AsrServiceInstance.getInstance(getContext()).startRecord();
        }
    }

    /**
     * One-shot flag set by the left toggle and cleared once the keyboard has been opened.
     */
    boolean leftViewClick = false;

    /**
     * 根据具体的输入类型显示真实的数据
     */
    private void setViewStatus() {
        // Keyboard mode shows the text field and send button and hides the speech views. Only
        // after a left-toggle switch does it pop the keyboard and recompute the send button's
        // state.
        if (currentInputType == InputType.KEYBOARD) {
            speechGroup.setVisibility(View.GONE);
            speechView.setVisibility(View.GONE);
            ivSpeechPic.setVisibility(View.GONE);
            mEditText.setVisibility(View.VISIBLE);
            vBottomBg.setVisibility(View.VISIBLE);
            leftImgView.setImageResource(R.drawable.module_common_icon_voice);
            if (runningListener != null) {
                runningListener.onRunning(false);
            }
            if (leftViewClick) {
                KeyBoardUtils.showKeyboard(mEditText);
                buttonSendMessage.setEnabled(mEditText.getText().toString().trim().length() > 0);
                leftViewClick = false;
            }
            buttonSendMessage.setVisibility(VISIBLE);

        } else if (currentInputType == InputType.VOICE) {
            // Idle voice mode shows the hold button, clears the preview and reports not running.
            speechGroup.setVisibility(View.GONE);
            speechView.setVisibility(View.VISIBLE);
            mEditText.setVisibility(View.GONE);
            ivSpeechPic.setVisibility(View.VISIBLE);
            vBottomBg.setVisibility(View.VISIBLE);
            leftImgView.setImageResource(R.drawable.module_common_icon_keybroad);
            mSpeechContentView.setText("");
            if (runningListener != null) {
                runningListener.onRunning(false);
            }
            buttonSendMessage.setVisibility(GONE);

        } else if (currentInputType == InputType.VOICE_IN_SPEECH) {
            // Recording mode shows the overlay, hides the bottom background and reports running to
            // the host.
            speechGroup.setVisibility(View.VISIBLE);
            speechView.setVisibility(View.VISIBLE);
            ivSpeechPic.setVisibility(View.GONE);
            mEditText.setVisibility(View.GONE);
            vBottomBg.setVisibility(View.GONE);
            leftImgView.setImageResource(R.drawable.module_common_icon_keybroad);
            if (runningListener != null) {
                runningListener.onRunning(true);
            }
            buttonSendMessage.setVisibility(GONE);
        }
    }

    /**
     * A view at x 100, width 200, top y 800: raw (350, 900) is cancelled because x > 300; (150,
     * 770) is not, since 770 ≥ 760; (150, 750) is. A point below the view never counts as
     * cancelled.
     */
    private boolean isCancelled(View view, MotionEvent event) {
        int[] location = new int[2];
        view.getLocationOnScreen(location);
        if (event.getRawX() < location[0] || event.getRawX() > location[0] + view.getWidth() || event.getRawY() < location[1] - 40) {
            return true;
        }

        return false;
    }

    /**
     * Clears the field only when clear is true.
     */
    public void restoreText(boolean clear){
        if (clear) {
            mEditText.setText("");
        }
    }


    /**
     * Returns true only if the permission was already granted. Otherwise it shows an explanation,
     * requests the permission on confirm and returns false, so the current press records nothing
     * even if the user grants it.
     */
    private boolean checkPermissions() {
        if (XXPermissions.isGrantedPermission(getContext(), PermissionLists.getRecordAudioPermission())) {
            return true;
        } else {
            new PermissionTipsDialog(getContext(), "火灵需要麦克风权限", "应用需要您同意才能使用麦克风，启用后，我们可以完成您的语音输入功能", () -> {
                XXPermissions.with(getContext())
                        .permission(PermissionLists.getRecordAudioPermission())
                        .request(new OnPermissionCallback() {

                            @Override
                            public void onGranted(List<IPermission> permissions, boolean all) {
                                // A partial grant offers a jump to the system settings.
                                if (!all) {
                                    new PermissionToSetDialog(getContext(), "开启麦克风权限", "您的麦克风权限未开启，媒体功能将会受限", () -> JumpPermissionManagement.GoToSetting((FragmentActivity) getContext())).show();
                                }
                            }

                            @Override
                            public void onDenied(List<IPermission> permissions, boolean never) {
                                // Only a permanent denial offers the settings jump; a plain denial
                                // does nothing further.
                                if (never) {
                                    new PermissionToSetDialog(getContext(), "开启麦克风权限", "您的麦克风权限未开启，媒体功能将会受限", () -> JumpPermissionManagement.GoToSetting((FragmentActivity) getContext())).show();
                                }
                            }


                        });
            }).show();
        }

        return false;
    }


    /**
     * Checks the view's full on-screen rectangle with inclusive edges, unlike the looser rule in
     * isCancelled.
     */
    private boolean insideView(View view, MotionEvent event) {
        int[] location = new int[2];
        view.getLocationOnScreen(location);
        if (event.getRawX() < location[0]) {
            return false;
        } else if (event.getRawX() > location[0] + view.getWidth()) {
            return false;
        } else if (event.getRawY() < location[1]) {
            return false;
        } else return !(event.getRawY() > location[1] + view.getHeight());
    }

    @Deprecated
    public boolean isShouldHideInput(View v, MotionEvent event) {
        if (v != null && (v instanceof EditText)) {
            return !insideView(v, event);
        }
        return false;

    }


    /**
     * The default methods let a host implement only onKeyOrSendClick.
     */
    public interface OnClickListener {


        /**
         * 发送按钮点击 和 虚拟键盘回车键点击 以及语音输入后 需要回调的接口
         * @param content 输入的内容
         * @param type 操作类型，判断是语音输入还是键盘输入
         * 1：回车键事件或者发送事件
         * 2：语音输入
         */
        void onKeyOrSendClick(String content, int type, String realShowText, String tagText);

        /**
         * 输入或删除文字后回调当前内容及光标位置
         */
        default void onPasteText(String content, int length) {

        }

        default void onAtActionStart() {

        }
    }

    public interface OnRunningListener {
        void onRunning(boolean isRunning);
    }

    /**
     * Reloads the saved mode and redraws, discarding any mode change made in memory but not saved.
     */
    public void reSetViewStatus(){
        initInputType();
        setViewStatus();
    }

}
