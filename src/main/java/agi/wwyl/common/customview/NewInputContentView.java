/*
 * A chat input bar that switches between keyboard typing and hold-to-talk speech recognition, with
 * a mode that turns recognized speech into editable text. The constructor inflates the layout,
 * restores the last saved input mode, wires the listeners and builds the visible state from
 * currentInputType. During a voice gesture, touchEventDeal records the action in dealType, and the
 * ASR listener from initAsrManager carries it out in onRecordStart, sending through
 * OnClickListener. Recognition text collects in asrResult and editContent, and a countdown plus a
 * one-second Runnable track how long the user has been recording.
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
import agi.wwyl.common.utils.T;

import android.app.Activity;
import android.content.Context;
import android.os.CountDownTimer;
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
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.fragment.app.FragmentActivity;

import com.hjq.permissions.OnPermissionCallback;
import com.hjq.permissions.XXPermissions;
import com.hjq.permissions.permission.PermissionLists;
import com.hjq.permissions.permission.base.IPermission;
import com.belbevan.common.R;

import java.util.List;
import java.util.concurrent.atomic.AtomicLong;

/**
 * Implements OnTouchListener so a host can attach this view to other widgets and send their
 * touches through the same touchEventDeal handler.
 */
public class NewInputContentView extends ConstraintLayout implements View.OnTouchListener {
    /**
     * Mention marker; the text watcher compares against its first char, so it must stay a single
     * character.
     */
    private static final String MASK_STR = "@";
    private RelativeLayout rlSpeechCoverage;
    private RelativeLayout rlKeyBord;
    ImageView imgChangeToVoice;
    LinearLayout llCancel;
    ImageView imgCancel;
    LinearLayout llImgToTxt;
    ImageView imgToTxt;
    ImageView imgSpeechRecognition;
    MsgEditText etKeyboardInput;
    TextView buttonSendMessage;
    private ImageView imgKeyBord;


    /*
     * 语音转换为文字布局相关
     * */
    private LinearLayout llBubble;
    private LinearLayout llVoiceToTxt;
    private TextView tvVoiceToTxtChehui, tvVoiceToTxtSendVoice;
    private ImageView imgVoiceToTxtSendTxt;


    private RelativeLayout rlBottom;
    private TextView tvSendTips, tvCancelTop, tvVoiceLength;

    private EditText editContent;

    private long actionDownTime, actionUpTime;
    /**
     * Only stored and returned in this view; no code here limits text length with it.
     */
    private int MAX_LENGTH = Integer.MAX_VALUE;
    private String currentHint = "";
    /**
     * The initializer is overwritten by initInputType during construction.
     */
    private InputType currentInputType = InputType.KEYBOARD;
    /**
     * Latest recognition text; ACTION_DOWN clears it, and so does every switch into VOICE layout.
     */
    private String asrResult = "";
    private Handler handler = HandlerUtils.getUIHandler();
    /**
     * These three are set by the host and change how the watcher in initTextEdit reports edits to
     * the listener.
     */
    private boolean isMarkingRobots = false;
    private int startAtStrNum = 0;
    private String startAtRobotName = "";


    public int getMaxLength() {
        return MAX_LENGTH;
    }

    public void setMaxLength(int maxLength) {
        this.MAX_LENGTH = maxLength;
    }

    public void setShowingListener(onShowOrDismissListener showOrDismissListener) {
        this.showOrDismissListener = showOrDismissListener;
    }

    public void setOnClickListener(OnClickListener onClickListener) {
        this.onClickListener = onClickListener;
    }

    private onShowOrDismissListener showOrDismissListener;
    private OnClickListener onClickListener;


    public NewInputContentView(Context context, AttributeSet attrs) {
        super(context, attrs);
        // lastAsrResultTime is final and must be assigned in the constructor; nothing in initView
        // reads it, so assigning it afterwards is enough.
        initView(context);
        // 记录最后一个返回关键字的时间
        lastAsrResultTime = new AtomicLong(System.currentTimeMillis());
    }

    private void initView(Context context) {
        LayoutInflater.from(context).inflate(R.layout.module_common_layout_new_input_context_view, this);
        rlSpeechCoverage = findViewById(R.id.rlSpeechCoverage);
        rlKeyBord = findViewById(R.id.rlKeyBord);
        imgChangeToVoice = findViewById(R.id.imgChangeToVoice);
        llCancel = findViewById(R.id.llCancel);
        imgCancel = findViewById(R.id.imgCancel);
        llImgToTxt = findViewById(R.id.llImgToTxt);
        imgToTxt = findViewById(R.id.imgToTxt);
        imgSpeechRecognition = findViewById(R.id.imgSpeechRecognition);
        etKeyboardInput = findViewById(R.id.et_keyboard_input);
        buttonSendMessage = findViewById(R.id.buttonSendMessage);
        imgKeyBord = findViewById(R.id.imgKeyBord);

        llBubble = findViewById(R.id.llBubble);
        llVoiceToTxt = findViewById(R.id.llVoiceToTxt);
        tvVoiceToTxtChehui = findViewById(R.id.tvVoiceToTxtChehui);
        tvVoiceToTxtSendVoice = findViewById(R.id.tvVoiceToTxtSendVoice);
        imgVoiceToTxtSendTxt = findViewById(R.id.imgVoiceToTxtSendTxt);
        rlBottom = findViewById(R.id.rlBottom);
        tvSendTips = findViewById(R.id.tvSendTips);

        editContent = findViewById(R.id.editContent);
        tvCancelTop = findViewById(R.id.tvCancelTop);
        tvVoiceLength = findViewById(R.id.tvVoiceLength);

        // The mode must be restored before setViewStatus picks a layout, and the watcher is added
        // last, so the VOICE branch clearing etKeyboardInput here does not fire listener
        // callbacks.
        initInputType();

        initListener();

        setViewStatus();

        initTextEdit();


    }

    /**
     * 缓存类型，再次进入输入框时会默认为此类型，再次调用布局切换方法 setInputViewStatus即可恢复
     */
    private void initInputType() {
        // With nothing stored the default 1 fails the check against KEYBOARD's 0, so a first
        // launch starts in VOICE; any stored value other than 0, including 2 or 3, also restores
        // as VOICE.
        if (SpUtils.getInstance().get("input_keyboard", 1) == InputType.KEYBOARD.value)
            currentInputType = InputType.KEYBOARD;
        else
            currentInputType = InputType.VOICE;
    }

    public String getCurrentTxt() {
        // Returns an empty string rather than null when the field holds no text.
        return TextUtils.isEmpty(etKeyboardInput.getText()) ? "" : etKeyboardInput.getText().toString();
    }

    public boolean currentIsVoice() {
        return currentInputType == InputType.VOICE;
    }

    private void saveInputType() {
        SpUtils.getInstance().put("input_keyboard", currentInputType.value);
    }

    public void showKeyboard() {
        KeyBoardUtils.showKeyboard(etKeyboardInput);
    }

    public void hideKeyboard() {
        KeyBoardUtils.hideKeyboard(etKeyboardInput);
    }

    public void keyBoardShowOrHide(boolean isShow) {
        // isShow is ignored; each call just re-applies the stored hint, which is how a hint from
        // setHintText reaches the field.
        etKeyboardInput.setHint(currentHint);
    }

    /**
     * 软键盘唤醒时 有带 “@” 符号 需保留
     */
    public void setHintText(String hintText) {
        // Only stores the hint; the field shows it on the next keyBoardShowOrHide call.
        this.currentHint = hintText;
    }

    /**
     * 软键盘唤醒时,需要去除 “@” 符号，需进行重新赋值并展示
     */
    public void setHintTextAndApply(String hintText) {
        this.currentHint = hintText;
        etKeyboardInput.setHint(hintText);

    }

    public InputType getCurrentInputType() {
        return currentInputType;
    }

    public void setCurrentInputType(InputType currentInputType) {
        this.currentInputType = currentInputType;
    }

    public void setInputViewStatus() {
        setViewStatus();
        // Applies the layout first, then persists the mode so initInputType restores it next time.
        saveInputType();
    }

    public void setAtInfo(String name, String id) {
        String s = etKeyboardInput.getText().toString();
        // Only a field holding just the single "@" is cleared, so a mention picked from a bare "@"
        // does not keep that char before the span.
        if (s.length() == 1 && s.startsWith(MASK_STR)) {
            etKeyboardInput.setText("");
        }
        etKeyboardInput.addAtSpan(MASK_STR, name, id);
    }

    public void addAtInfo(String name, String robotTag) {
        String s = etKeyboardInput.getText().toString();
        // Drops the "@" the user typed to open the mention picker; this setText passes through the
        // text watcher like any other edit.
        if (s.length() > 0 && s.endsWith(MASK_STR)) {
            String s1 = s.substring(0, s.length() - 1);
            etKeyboardInput.setText(s1);
        }
        etKeyboardInput.addAtSpan2(MASK_STR, name, robotTag);
    }

    public void setPasteInfo(String name, String otherText, String mRobotTag, int selection) {//整段赋值
        // Clearing first, then setting otherText, then adding the span leaves exactly otherText
        // plus the span in the field.
        etKeyboardInput.setText("");
        etKeyboardInput.setText(otherText);
        etKeyboardInput.addAtSpan3(MASK_STR, name, mRobotTag);
        // selection must lie within the final text length, or EditText.setSelection throws
        // IndexOutOfBoundsException.
        etKeyboardInput.setSelection(selection);
    }

    public void setText(String text, int selection) {
        etKeyboardInput.setText(text);
        etKeyboardInput.setSelection(selection);
    }

    private TextWatcher textWatcher;
    private String textBeforeChange = "";

    private void initTextEdit() {
        // Plain multi-line text input; the Enter handling in initListener still intercepts the
        // Enter key.
        etKeyboardInput.setInputType(android.text.InputType.TYPE_CLASS_TEXT | android.text.InputType.TYPE_TEXT_FLAG_MULTI_LINE);
        textWatcher = new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
                // Snapshot of the text before each edit, read by the robot-name deletion check in
                // onTextChanged.
                textBeforeChange = s.toString();
            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                // Fires when exactly one char was inserted, at the end of the text, and that char
                // is "@"; addAtInfo removes that trailing "@" before the span is added.
                if (count == 1 && start == s.length() - 1 && s.charAt(start) == MASK_STR.charAt(0)) {
                    if (onClickListener != null) {
                        onClickListener.onAtActionStart();
                    }
                }
                // Outside robot marking, every insertion, typed chars included, goes to
                // onPasteText with the caret after the inserted run; typing "a" at index 3 reports
                // 4. The watcher is detached during the call so text the host sets there does not
                // re-enter it.
                if (!isMarkingRobots && count > 0) {
                    if (onClickListener != null) {
                        etKeyboardInput.removeTextChangedListener(textWatcher);
                        onClickListener.onPasteText(s.toString(), start + count);
                        etKeyboardInput.addTextChangedListener(textWatcher);

                    }
                }
                // While marking robots, only deletions that begin before startAtStrNum are
                // handled. Deleting the char at startAtStrNum - 1 drops the leading robot name,
                // e.g. startAtStrNum 5 keeps s.substring(4) of the shifted text. Any other
                // deletion in that range is reported as a paste.
                if (isMarkingRobots && before > 0 && startAtStrNum > start) {
                    if (startAtStrNum - 1 == start) {
                        if (textBeforeChange.startsWith(startAtRobotName)) {//只有删除了@时才会被调用
                            etKeyboardInput.setText(s.toString().substring(start));
                        }
                    } else {
                        if (onClickListener != null) {
                            etKeyboardInput.removeTextChangedListener(textWatcher);
                            onClickListener.onPasteText(s.toString(), start + count);
                            etKeyboardInput.addTextChangedListener(textWatcher);
                        }
                    }
                }

            }

            @Override
            public void afterTextChanged(Editable s) {
                boolean enable;
                // The send button is enabled only for text with a non-whitespace char, so "   "
                // keeps it disabled.
                if (!s.toString().trim().isEmpty()) {
                    enable = true;
                } else {
                    enable = false;
                }
                buttonSendMessage.setEnabled(enable);
            }
        };

        etKeyboardInput.addTextChangedListener(textWatcher);

        etKeyboardInput.setOnFocusChangeListener(new OnFocusChangeListener() {
            @Override
            public void onFocusChange(View v, boolean hasFocus) {
                String enContent = etKeyboardInput.getText().toString().trim();
                // Runs again on focus change so the button matches text set while the watcher was
                // detached.
                buttonSendMessage.setEnabled(!TextUtils.isEmpty(enContent));
            }
        });
    }

    private void initListener() {
        //切换语音输入和键盘输入
        imgChangeToVoice.setOnClickListener(view -> {
            hideKeyboard();
            // cancelInPut moves to VOICE layout and tells the show/dismiss listener the bar is
            // hidden.
            cancelInPut();
        });
        imgSpeechRecognition.setOnTouchListener(new OnTouchListener() {
            @Override
            public boolean onTouch(View v, MotionEvent event) {
                // 按下开始 松开结束
                touchEventDeal(v, event);

                // Returning true consumes every event, so the button receives the whole gesture,
                // including MOVE and UP.
                return true;

            }
        });
        //取消
        imgCancel.setOnClickListener(v -> {

            // Recording is stopped before the layout reset and released after it, the same order
            // the other cancel paths use.
            stopRecord();
            cancelInPut();
            releaseRecord();
        });

        // 软键盘输入回车直接发送
        etKeyboardInput.setOnKeyListener(new OnKeyListener() {

            @Override
            public boolean onKey(View v, int keyCode, KeyEvent event) {

                //回车键：66
                if (keyCode == KeyEvent.KEYCODE_ENTER && event.getAction() == KeyEvent.ACTION_DOWN) {
                    //执行发送消息操作：
                    if (onClickListener != null) {
                        // Sends on key-down only, with the full text, the display string and the
                        // tag string; clearing the text is left to the host.
                        onClickListener.onKeyOrSendTxtClick(etKeyboardInput.getText().toString(), 1,
                                etKeyboardInput.getUserRealString(), etKeyboardInput.getUserTagString());
                        tvVoiceLength.setText("");
                        voiceLengthSecond = 0;
                        stopRecord();
                        releaseRecord();
                    }

                    // Consuming the Enter key-down keeps the multi-line field from inserting a
                    // newline; other keys and Enter key-up fall through.
                    return true;
                }
                return false;
            }
        });

        buttonSendMessage.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

                if (onClickListener != null) {

                    // Same payload and cleanup as the Enter key path.
                    onClickListener.onKeyOrSendTxtClick(etKeyboardInput.getText().toString(), 1, etKeyboardInput.getUserRealString(), etKeyboardInput.getUserTagString());
                    tvVoiceLength.setText("");
                    voiceLengthSecond = 0;
                    stopRecord();
                    releaseRecord();
                }
            }
        });

        tvVoiceToTxtChehui.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Puts back the normal bubble and to-text icon before leaving the text-conversion
                // screen.
                llBubble.setBackgroundResource(R.drawable.new_input_content_bubble_blue);
                imgToTxt.setImageResource(R.drawable.common_speech_input_to_txt);
                stopRecord();
                cancelInPut();
                releaseRecord();
            }
        });


        tvVoiceToTxtSendVoice.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

                //将文字转换为语言功能 点击发送语音按钮
                if (onClickListener != null) {
                    // Sends as type 2 with the possibly edited text and the raw recognition
                    // result, then goes back to the voice layout.
                    onClickListener.onSendVoiceClick(editContent.getText().toString(), 2, asrResult);
                    currentInputType = InputType.VOICE;
                    setViewStatus();
                    editContent.setText("");
                    tvVoiceLength.setText("");
                    voiceLengthSecond = 0;
                    llBubble.setBackgroundResource(R.drawable.new_input_content_bubble_blue);
                    imgToTxt.setImageResource(R.drawable.common_speech_input_to_txt);
                }
            }
        });


        imgVoiceToTxtSendTxt.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                //将文字转换为语言功能 点击发送文字按钮

                dealSendWord();

            }
        });
    }

    //语音输入页面录入语音后 编辑框整体的一个状态
    private void setEdittextStatus(boolean canUse) {
        // Editing is enabled only when asked and when there is a recognition result; otherwise the
        // field is disabled and the keyboard hidden.
        if (canUse && !TextUtils.isEmpty(asrResult)) {
            editContent.setEnabled(true);
            editContent.requestFocus();
            KeyBoardUtils.showKeyboard(editContent);
            if (TextUtils.isEmpty(editContent.getText().toString())) {
                editContent.setSelection(0);
            } else {
                // The caret goes after the trimmed text: for "hi " the length is 3, trimmed 2, so
                // the caret sits at 2.
                editContent.setSelection(editContent.getText().toString().trim().length());
            }
        } else {
            KeyBoardUtils.hideKeyboard(editContent);
            editContent.setEnabled(false);
        }
    }

    /**
     * Action to run when onRecordStart fires: 0 none, 1 send voice message, 2 send edited text, 3
     * open text conversion.
     */
    private int dealType = 0;

    /***
     * 触摸处理
     * @param v
     * @param event
     */
    private void touchEventDeal(View v, MotionEvent event) {
        // Pressing only resets state and timestamps; recording itself starts through startRecord,
        // which the host calls.
        if (event.getAction() == MotionEvent.ACTION_DOWN) {
            asrResult = "";
            actionDownTime = System.currentTimeMillis();
            currentInputType = InputType.VOICE;

        }
        if (event.getAction() == MotionEvent.ACTION_MOVE) {
            if (insideView(llCancel, event)) {
                imgCancel.setImageResource(R.drawable.common_speech_input_active_cancel);
                tvCancelTop.setVisibility(View.VISIBLE);
                llBubble.setBackgroundResource(R.drawable.new_input_content_bubble_red);
            } else {
                imgCancel.setImageResource(R.drawable.common_speech_input_cancel);
                tvCancelTop.setVisibility(View.GONE);
                llBubble.setBackgroundResource(R.drawable.new_input_content_bubble_blue);
            }
            if (insideView(llImgToTxt, event)) {
                imgToTxt.setImageResource(R.drawable.common_speech_input_to_txt_active);
            } else {
                imgToTxt.setImageResource(R.drawable.common_speech_input_to_txt);
            }
        }
        // On DOWN this runs after currentInputType is set to VOICE, so the VOICE layout shows and
        // old keyboard text is cleared.
        if (event.getAction() == MotionEvent.ACTION_DOWN || event.getAction() == MotionEvent.ACTION_CANCEL) {
            setViewStatus();
        }
        // An aborted gesture discards the recording and stops both timers, without calling
        // cancelInPut.
        if (event.getAction() == MotionEvent.ACTION_CANCEL) {
            currentInputType = InputType.VOICE;
            stopRecord();
            releaseRecord();
            setViewStatus();
            handler.removeCallbacks(timeRunable);
            countDownTimer.cancel();
        }

        // The timers stop first; then the release point decides the outcome, with the cancel zone
        // checked before the keyboard icon and the to-text zone.
        if (event.getAction() == MotionEvent.ACTION_UP) {
            currentInputType = InputType.VOICE;
            imgCancel.setImageResource(R.drawable.common_speech_input_cancel);
            tvCancelTop.setVisibility(View.GONE);
            handler.removeCallbacks(timeRunable);
            countDownTimer.cancel();
            if (insideView(llCancel, event)) {
                imgCancel.setImageResource(R.drawable.common_speech_input_cancel);
                tvCancelTop.setVisibility(View.GONE);
                llBubble.setBackgroundResource(R.drawable.new_input_content_bubble_blue);
                stopRecord();
                cancelInPut();
                releaseRecord();
            } else if (insideView(imgKeyBord, event)) {
                // Releasing on the keyboard icon leaves voice entirely, so recording is released
                // and no dealType is set.
                currentInputType = InputType.KEYBOARD;
                setViewStatus();
                showKeyboard();
                stopRecord();
                releaseRecord();

            } else if (insideView(llImgToTxt, event)) {
                // The to-text and default branches only stop recording; their action waits in
                // dealType for onRecordStart.
                dealType = 3;
                stopRecord();
            } else {
                dealType = 1;
                stopRecord();
            }
        }
    }

    boolean voiceTimeEnough = false;
    /**
     * Runs for 2000 ms with 500 ms ticks. voiceTimeEnough becomes true on the first tick after a
     * second has passed (1000 ms or less left), or on finish. Each new recording clears it in
     * onRecordReady, and dealUpSendMsg clears it after a send.
     */
    CountDownTimer countDownTimer = new CountDownTimer(2000L, 500L) {
        @Override
        public void onTick(long millisUntilFinished) {
            if (millisUntilFinished <= 1000) {
                voiceTimeEnough = true;
            }
        }

        @Override
        public void onFinish() {
            voiceTimeEnough = true;
        }
    };

    long voiceLengthSecond = 0;

    /**
     * Adds 1000 to voiceLengthSecond each second and shows whole seconds: after three runs the
     * label reads 3″. It reposts itself until removed on UP or CANCEL.
     */
    private Runnable timeRunable = new Runnable() {
        @Override
        public void run() {
            voiceLengthSecond += 1000;
            tvVoiceLength.setText(voiceLengthSecond / 1000 + "″");
            handler.postDelayed(this, 1000);
        }
    };

    /**
     * 轮询等待所有识别结果返回完成
     */
    private void checkAsrResultComplete() {
        handler.postDelayed(() -> {
            // Re-polls every 200 ms while both hold: under 2000 ms since actionUpTime and under
            // 500 ms since the last result. A result 300 ms ago with release 1200 ms ago polls
            // again; once either limit passes, the current result is sent.
            if (System.currentTimeMillis() - actionUpTime < 2000 && System.currentTimeMillis() - lastAsrResultTime.get() < 500) {
                LogUtils.d("==log==递归检测中");
                checkAsrResultComplete();
            } else {
                LogUtils.d("==log==结束语音输入，当前时间：" + System.currentTimeMillis()
                        + "；松开时间：" + actionUpTime + ";最后的文字修正时间：" +
                        lastAsrResultTime.get());
                stopRecord();
                releaseRecord();
                setViewStatus();
                // Voice send uses type 2 with asrResult as both text and real text and no robot
                // tag.
                onClickListener.onKeyOrSendTxtClick(asrResult, 2, asrResult, null);
                imgCancel.setEnabled(true);
            }
        }, 200);
    }

    /**
     * Written by the ASR callbacks and read by the polling in checkAsrResultComplete; AtomicLong
     * holds the timestamp.
     */
    private final AtomicLong lastAsrResultTime;

    public void initAsrManager() {
        // Installs the listener through which the shared ASR instance drives this view; without
        // this call, recording events do not change the UI.
        AsrServiceInstance.getInstance(getContext()).setListener(new IASRCallback() {
            @Override
            public void onRecordReady() {
                // Each recording starts with the flag cleared, so the countdown must pass one
                // second again; the length label first updates one second after ready.
                voiceTimeEnough = false;
                countDownTimer.start();
                handler.postDelayed(timeRunable, 1000);
            }

            @Override
            public void onRecordStart() {

                // A dealType of 0 falls through the switch, so onRecordStart does nothing until a
                // release sets an action.
                switch (dealType) {
                    case 1:
                        //发送消息
                        dealUpSendMsg();
                        break;
                    case 2:
                        //点击发送按钮
                        dealSendWord();
                        break;
                    case 3:
                        //点击文字转换按钮
                        dealTypeImgToTxt();
                        break;
                }

            }

            @Override
            public void onRecording(String result) {
                //相应中回调

                asrResult = result;
                // Partial results replace, not append, the shown text, and stamp the time
                // checkAsrResultComplete uses to judge whether results are still arriving.
                editContent.setText(asrResult);
                // 更新最后文字返回时间
                lastAsrResultTime.set(System.currentTimeMillis());
            }

            @Override
            public void onRecordFail(String errorMsg) {
                //识别失败回调
                LogUtils.d("onRecordFail======="
                        + getContext().getPackageName() + "error:" + errorMsg);
                // Failure runs the same stop, cancel, release order as the cancel button.
                stopRecord();
                cancelInPut();
                releaseRecord();
            }

            @Override
            public void onRecordEnd(String result) {
                //响应结束回调
                asrResult = result;
                editContent.setText(asrResult);
                // 更新最后文字返回时间
                lastAsrResultTime.set(System.currentTimeMillis());
            }
        });
    }


    /**
     * Resets to the voice layout and clears the length display. editContent is cleared only when a
     * show/dismiss listener is set.
     */
    public void cancelInPut() {
        currentInputType = InputType.VOICE;
        setViewStatus();

        if (showOrDismissListener != null) {
            showOrDismissListener.onShowing(false);
            editContent.setText("");
        }
        tvVoiceLength.setText("");
        voiceLengthSecond = 0;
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

    public void setMarkingRobots(boolean markingRobots) {
        isMarkingRobots = markingRobots;
    }

    public int getStartAtStrNum() {
        return startAtStrNum;
    }

    public void setStartAtStrNum(int startAtStrNum) {
        this.startAtStrNum = startAtStrNum;
    }


    /**
     * 结束录音
     */
    private void stopRecord() {

        // Both calls go to the shared ASR instance, so they affect any other user of that instance
        // as well.
        AsrServiceInstance.getInstance(getContext()).stopRecord();
    }

    public void releaseRecord() {
        AsrServiceInstance.getInstance(getContext()).releaseRecord();
    }

    /**
     * 使用之前需要进行权限检测和录音控件
     *
     * @see #initAsrManager()
     */
    public void startRecord() {
        // If permission is missing this shows a dialog and returns false at once, so no recording
        // starts on this call even if the user then grants it.
        if (checkPermissions()) {
            Log.e("sssss", "startRecord: =====");
            AsrServiceInstance.getInstance(getContext()).startRecord();
        }
    }


    public void initASRHelper(Activity mainActivity) {
        // Passes the activity and mode 0 to the shared instance; these callbacks have empty
        // bodies, so UI reactions come from the listener set in initAsrManager.
        AsrServiceInstance.getInstance(getContext()).initAsrHelper(mainActivity, 0, new IASRCallback() {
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
            public void onRecordFail(String msg) {

            }

            @Override
            public void onRecordEnd(String result) {

            }
        });
    }


    /**
     * 根据当前输入类型切换键盘、语音、转文字各布局的显示状态
     *
     * @see #initASRHelper(Activity)
     * @see #initAsrManager()
     * @see #startRecord()
     * @see #stopRecord()
     * @see #releaseRecord()
     */
    public void setViewStatus() {
        // Each branch sets every panel's visibility, so the result depends only on
        // currentInputType and not on the previous layout.
        if (currentInputType == InputType.KEYBOARD) {//键盘输入

            rlKeyBord.setVisibility(View.VISIBLE);

            rlSpeechCoverage.setVisibility(View.GONE);
            llBubble.setVisibility(View.GONE);
            llVoiceToTxt.setVisibility(View.GONE);
            llCancel.setVisibility(View.GONE);
            llImgToTxt.setVisibility(View.GONE);

            rlBottom.setVisibility(View.GONE);
            tvSendTips.setVisibility(View.GONE);

            editContent.setVisibility(View.GONE);

            setEdittextStatus(false);
        } else if (currentInputType == InputType.VOICE) {
            // 显示语音输入
            rlKeyBord.setVisibility(View.GONE);
            rlSpeechCoverage.setVisibility(View.VISIBLE);

            llBubble.setVisibility(View.VISIBLE);
            llVoiceToTxt.setVisibility(View.GONE);
            llCancel.setVisibility(View.VISIBLE);
            llImgToTxt.setVisibility(View.VISIBLE);

            rlBottom.setVisibility(View.VISIBLE);
            tvSendTips.setVisibility(View.VISIBLE);

            editContent.setVisibility(View.VISIBLE);
            etKeyboardInput.setText("");//进入录音界面先清空键盘输入的数据
            // Clearing asrResult here also makes the setEdittextStatus call below keep editContent
            // disabled.
            asrResult = "";
            setEdittextStatus(false);
        } else if (currentInputType == InputType.VOICE_IN_SPEECH_TO_TXT) {
            // 显示语音输入
            rlKeyBord.setVisibility(View.GONE);
            rlSpeechCoverage.setVisibility(View.VISIBLE);

            llBubble.setVisibility(View.VISIBLE);
            llVoiceToTxt.setVisibility(View.GONE);
            llCancel.setVisibility(View.GONE);
            llImgToTxt.setVisibility(View.GONE);

            rlBottom.setVisibility(View.VISIBLE);
            tvSendTips.setVisibility(View.GONE);

            // The cancel and to-text zones are hidden in this mode, so only the bubble and the
            // recognition text show.
            editContent.setVisibility(View.VISIBLE);

            setEdittextStatus(false);
        } else if (currentInputType == InputType.VOICE_TO_TXT) {//将语音转换为文字
            rlKeyBord.setVisibility(View.GONE);
            rlSpeechCoverage.setVisibility(View.VISIBLE);

            llBubble.setVisibility(View.VISIBLE);
            llVoiceToTxt.setVisibility(View.VISIBLE);
            llCancel.setVisibility(View.GONE);
            llImgToTxt.setVisibility(View.GONE);

            rlBottom.setVisibility(View.GONE);
            tvSendTips.setVisibility(View.GONE);

            editContent.setVisibility(View.VISIBLE);

            // Editing becomes possible here only if asrResult is non-empty; a placeholder from
            // dealTypeImgToTxt stays read-only.
            setEdittextStatus(true);
        }
    }

    /**
     * outSideView
     *
     * @param view  目标View
     * @param event 触摸事件
     * @return 返回是否处于给定View的外部
     */
    private boolean outViewScope(View view, MotionEvent event) {
        // Counts as outside when x is left of or right of the view, or y is more than 40 px above
        // its top; a point below the view is not outside. A view at x 100 and width 200 gives
        // outside for rawX 99 or 301.
        int[] location = new int[2];
        view.getLocationOnScreen(location);
        int left = location[0], right = left + view.getWidth();
        return event.getRawX() < left || event.getRawX() > right
                || event.getRawY() < location[1] - 40;
    }

    /**
     * @param clearText 重置文字的状态
     */
    public void restoreText(boolean clearText) {
        // With false this does nothing.
        if (clearText) {

            etKeyboardInput.setText("");
        }
    }

    /*
     * 获取手机麦克风权限
     * */
    private boolean checkPermissions() {
        // The granted check returns true directly; the dialog and permission request happen only
        // on the else path.
        if (XXPermissions.isGrantedPermission(getContext(), PermissionLists.getRecordAudioPermission())) {
            return true;

        } else {
            new PermissionTipsDialog(getContext(), "火灵需要麦克风权限", "应用需要您同意才能使用麦克风，启用后，我们可以完成您的语音输入功能",
                    () -> XXPermissions.with(getContext())
                            .permission(PermissionLists.getRecordAudioPermission())
                            .request(new OnPermissionCallback() {

                                @Override
                                public void onGranted(List<IPermission> permissions, boolean all) {
                                    // Called with all false when only part of the request was
                                    // granted; the host context must be a FragmentActivity for the
                                    // settings jump's cast.
                                    if (!all) {
                                        new PermissionToSetDialog(getContext(), "开启麦克风权限", "您的麦克风权限未开启，媒体功能将会受限",
                                                () -> JumpPermissionManagement.GoToSetting((FragmentActivity) getContext())).show();
                                    }
                                }


                                @Override
                                public void onDenied(List<IPermission> permissions, boolean never) {
                                    // A settings prompt appears only for permanent denial; an
                                    // ordinary denial shows nothing more.
                                    if (never) {
                                        new PermissionToSetDialog(getContext(), "开启麦克风权限", "您的麦克风权限未开启，媒体功能将会受限",
                                                () -> JumpPermissionManagement.GoToSetting((FragmentActivity) getContext())).show();
                                    }
                                }
                            })).show();
            // Returning false while the dialog is showing means the caller must call startRecord
            // again after permission is granted.
            return false;
        }
    }


    private boolean insideView(View view, MotionEvent event) {
        int[] location = new int[2];
        view.getLocationOnScreen(location);
        // Screen coordinates with inclusive edges: a view at (100, 500) of size 200 by 80 contains
        // rawX 100 to 300 and rawY 500 to 580.
        int left = location[0], right = left + view.getWidth(), bottom = location[1] + view.getHeight();
        return !(event.getRawX() < left) && !(event.getRawX() > right)
                && !(event.getRawY() < location[1])
                && !(event.getRawY() > bottom);
    }

    @Deprecated
    public boolean isShouldHideInput(View v, MotionEvent event) {
        boolean isShouldHide = false;
        if ((v instanceof EditText)) {
            // Only an EditText can give true; any other view gives false.
            isShouldHide = !insideView(v, event);
        }
        return isShouldHide;
    }


    /**
     * 重新设置语音输入框的状态 使用场景：取消回复，切换语音和聊天页面
     */
    public void reSetViewStatus() {
        // Re-reads the saved mode, so an in-memory mode set by setCurrentInputType but not saved
        // is dropped.
        initInputType();
        setViewStatus();
    }

    @Override
    public boolean onTouch(View v, MotionEvent event) {
        // Same handler as the speech button; consuming every event keeps the gesture with this
        // listener.
        touchEventDeal(v, event);
        return true;
    }

    public void hiddenImgChangeToVoice() {
        // Hides only the switch icon; the voice layout can still be reached through
        // setCurrentInputType and setInputViewStatus.
        imgChangeToVoice.setVisibility(GONE);

    }


    /**
     * 点击发送文字按钮所做操作
     */
    private void dealSendWord() {
        // Blank or whitespace-only text, or text with no recognition result behind it, sends
        // nothing, yet dealType is still reset and recording is still released.
        if (!TextUtils.isEmpty(asrResult) && !TextUtils.isEmpty(editContent.getText().toString().trim())) {
            // Sends the trimmed edited text as type 1, with asrResult as the real text, then
            // returns to the voice layout.
            if (onClickListener != null) {
                onClickListener.onKeyOrSendTxtClick(editContent.getText().toString().trim(), 1, asrResult, null);
                currentInputType = InputType.VOICE;
                setViewStatus();
                editContent.setText("");
                tvVoiceLength.setText("");
                voiceLengthSecond = 0;
                imgToTxt.setImageResource(R.drawable.common_speech_input_to_txt);
            }
        }
        // Reset even when nothing was sent, so a later onRecordStart does not repeat this action.
        dealType = 0;
        releaseRecord();
    }

    /**
     * 点击文字转换切换按钮所做操作
     */
    private void dealTypeImgToTxt() {
        currentInputType = InputType.VOICE_TO_TXT;
        Log.e("sssss", "touchEventDeal:=== " + asrResult);
        // With no recognition result a placeholder message and the red bubble are shown instead of
        // editable text.
        if (TextUtils.isEmpty(asrResult)) {
            editContent.setText("未识别到文字");
            llBubble.setBackgroundResource(R.drawable.new_input_content_bubble_red);
        } else {
            llBubble.setBackgroundResource(R.drawable.new_input_content_bubble_blue);
        }
        // setViewStatus for VOICE_TO_TXT runs after the text is set, so setEdittextStatus sees the
        // final content.
        setViewStatus();
        dealType = 0;
        releaseRecord();
    }

    /**
     * 发送语音消息或打断所做操作
     */
    private void dealUpSendMsg() {
        // voiceTimeEnough is true only if the countdown reached 1000 ms left or finished, so
        // releases earlier than that are rejected as too short.
        if (voiceTimeEnough) {
            if (onClickListener != null) {
                if (!TextUtils.isEmpty(asrResult)) {
                    Log.e("onRecordEnd", "touchEventDeal: ===" + asrResult);
                    // Sends the trimmed editContent text, which holds the latest result, as type
                    // 1; nothing is sent when no click listener is set.
                    onClickListener.onKeyOrSendTxtClick(editContent.getText().toString().trim(), 1, asrResult, null);
                    currentInputType = InputType.VOICE;
                    setViewStatus();
                    editContent.setText("");
                    imgToTxt.setImageResource(R.drawable.common_speech_input_to_txt);
                    tvVoiceLength.setText("");
                    voiceLengthSecond = 0;
                } else {
                    T.show(getContext(), "发送消息为空");
                    cancelInPut();
                }
            }
        } else {
            T.show(getContext(), "语音时间过短！");
            cancelInPut();
        }
        // Flags are cleared and recording released on every path, including the rejected ones.
        voiceTimeEnough = false;
        dealType = 0;
        releaseRecord();
    }


    public enum InputType {
        /**
         * value is what saveInputType stores; only 0 reads back as KEYBOARD, other values come
         * back as VOICE.
         */
        KEYBOARD(0), VOICE(1), VOICE_IN_SPEECH_TO_TXT(2), VOICE_TO_TXT(3);

        private final int value;

        public int getValue() {
            return value;
        }

        InputType(int i) {
            value = i;
        }
    }

    public interface OnClickListener {

        /**
         * sendType is 1 from Enter, the send button, dealSendWord and dealUpSendMsg, and 2 from
         * checkAsrResultComplete; voice paths pass null for mRobotTag.
         */
        void onKeyOrSendTxtClick(String text, int sendType, String realText, String mRobotTag);

        void onSendVoiceClick(String text, int sendType, String asrResult);

        /**
         * Default no-op, so hosts that do not track pasting or mentions need not override it.
         */
        default void onPasteText(String text, int selection) {

        }

        default void onAtActionStart() {

        }
    }

    public interface onShowOrDismissListener {
        /**
         * cancelInPut calls this with false; editContent is cleared only when a listener is set.
         */
        void onShowing(boolean isShowing);
    }


}
