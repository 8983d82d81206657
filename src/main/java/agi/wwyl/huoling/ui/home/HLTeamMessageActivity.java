/*
 * Hosts a group chat screen for AI robots: it reads the chat settings from the launch intent,
 * builds the message fragment once and passes it each send. Robot metadata is requested from the
 * presenter and arrives later through getRobotsGroupInfoSuccess, which fills the list used by the
 * @ dialog and by paste matching. The pulsing AI button starts voice input on long press and
 * forwards touch events to the input view. Voice input is converted from PCM to MP3 and uploaded,
 * then sent as text. Typed and voice input both end in onKeyOrSendClickEvent, which chooses
 * whether and how the fragment sends.
 */
package agi.wwyl.huoling.ui.home;

import agi.wwyl.common.activity.BaseDataBindingActivity;
import agi.wwyl.common.arouter.ARouterPath;
import agi.wwyl.common.beans.AIRobotRoleBean;
import agi.wwyl.common.beans.RobotGroupInfoResponse;
import agi.wwyl.common.constants.CommonUploadTypeConstants;
import agi.wwyl.common.constants.SpKey;
import agi.wwyl.common.customview.NewInputContentView;
import agi.wwyl.common.interfaces.UploadFileListener;
import agi.wwyl.common.utils.ActivityStackManager;
import agi.wwyl.common.utils.SpUtils;
import agi.wwyl.huoling.R;
import agi.wwyl.huoling.databinding.ActivityHlteamMessageBinding;
import agi.wwyl.huoling.dialog.AiRobotsDialog;
import agi.wwyl.huoling.presenter.HLTeamMessagePresenter;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.text.TextUtils;
import android.view.MotionEvent;
import android.view.View;
import android.view.animation.Animation;
import android.view.animation.ScaleAnimation;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.netease.nimlib.sdk.team.model.Team;

import java.io.File;
import java.lang.ref.WeakReference;
import java.util.List;

import linc.com.pcmdecoder.PCMDecoder;

@Route(path = ARouterPath.HL_TEAM_MESSAGE_ACTIVITY)
public class HLTeamMessageActivity extends BaseDataBindingActivity<HLTeamMessagePresenter, ActivityHlteamMessageBinding>  {

    /**
     * Intent and fragment-argument keys; start(), showFragment() and parseIntent() must all use
     * the same keys for values to round-trip.
     */
    private static final String EXTRA_DATA = "extra_ai_robot_role_bean";
    private static final String EXTRA_SEND_MESSAGE = "extra_send_message";
    private static final String EXTRA_INPUT_TYPE = "extra_input_Type";
    private static final String EXTRA_ATROGOTTAG = "EXTRA_ATROGOTTAG";
    private static final String EXTRA_REALTXT = "extra_real_Txt";
    private static final String EXTRA_TXT = "extra_Txt";



    /**
     * Chat state parsed from the latest intent and updated by each send; copied into the
     * fragment's arguments and setters.
     */
    private String text;
    private int mInputType;
    private String mRobotTag;
    private String mRealTxt;
    private Team team;
    /**
     * Defaults to 0 until assigned.
     */
    private Long yunXinGroupId = 0L;

    /**
     * Created once by showFragment and reused for every later send and new intent.
     */
    private HLTeamMessageFragment fragment;


    private MyHandler mHandler;


    private AIRobotRoleBean aiRobotRoleBean;
    private boolean sendMessage;
    // ai机器人
    List<AIRobotRoleBean> aiRobotRoleBeans;
    /**
     * Robot picked through the @ dialog or a matched paste; cleared after every send and whenever
     * a send carries an empty robot tag.
     */
    AIRobotRoleBean chooseAiRobotRoleBean;
    private  ScaleAnimation mAnimation;




    /**
     * SINGLE_TOP with CLEAR_TOP makes an existing instance in the task come to the top and receive
     * onNewIntent, rather than a second screen being stacked.
     */
    public static void start(Context context, AIRobotRoleBean aiRobotRoleBean, boolean sndMessage, int mInputType, String mRobotTag, String mRealTxt, String text) {
        Intent intent = new Intent();
        intent.putExtra(EXTRA_DATA, aiRobotRoleBean);
        intent.putExtra(EXTRA_SEND_MESSAGE, sndMessage);
        intent.putExtra(EXTRA_INPUT_TYPE, mInputType);
        intent.putExtra(EXTRA_ATROGOTTAG, mRobotTag);
        intent.putExtra(EXTRA_REALTXT, mRealTxt);
        intent.putExtra(EXTRA_TXT, text);
        intent.setClass(context, HLTeamMessageActivity.class);
        intent.addFlags(Intent.FLAG_ACTIVITY_SINGLE_TOP | Intent.FLAG_ACTIVITY_CLEAR_TOP);
        context.startActivity(intent);
    }





    @Override
    protected int getLayoutId() {
        return R.layout.activity_hlteam_message;
    }

    /**
     * The parsed fields are written back into the intent's extras bundle, so the fragment's
     * arguments match what this activity parsed. The null check stops a second fragment being
     * attached.
     */
    private void showFragment() {
        if(fragment == null) {
            Bundle extras = getIntent().getExtras();
            extras.putParcelable(EXTRA_DATA,aiRobotRoleBean);
            extras.putBoolean(EXTRA_SEND_MESSAGE,sendMessage);
            extras.putInt(EXTRA_INPUT_TYPE,mInputType);
            extras.putString(EXTRA_ATROGOTTAG,mRobotTag);
            extras.putString(EXTRA_REALTXT,mRealTxt);
            extras.putString(EXTRA_TXT,text);
            fragment = HLTeamMessageFragment.newInstance();
            fragment.setArguments(extras);
            switchFragmentContent(R.id.message_fragment_container, fragment);
        }
    }

    @Override
    protected HLTeamMessagePresenter createPresenter() {
        return new HLTeamMessagePresenter(this);
    }

    @Override
    public void setBindingData() {
        // Order matters: the robot request is sent first, but the intent must be parsed before
        // showFragment copies the parsed fields into the fragment arguments.
        mHandler = new MyHandler(this);
        mPresenter.getRobotGroupInfo();
        parseIntent(getIntent());
        showFragment();
        mBinding.newInputView.initAsrManager();
        if(mAnimation == null){
            // Scales from 100% to 80% around the view's centre and back, each half taking 500 ms,
            // repeating until onDestroy cancels it.
            mAnimation = new ScaleAnimation(1f, 0.8f, 1f, 0.8f,
                    Animation.RELATIVE_TO_SELF, 0.5f,
                    Animation.RELATIVE_TO_SELF, 0.5f);
            mAnimation.setDuration(500);
            mAnimation.setRepeatMode(Animation.REVERSE );
            mAnimation.setRepeatCount( Animation.INFINITE);
            mBinding.imgAI.setAnimation(mAnimation);
        }


        mBinding.imgAI.setOnLongClickListener(new View.OnLongClickListener() {
            @Override
            public boolean onLongClick(View v) {
                // A long press makes the input view visible and starts recording; the touch
                // listener below uses that visibility to decide whether to forward later events.
                mBinding.newInputView.setVisibility(View.VISIBLE);
                mBinding.newInputView.initASRHelper(HLTeamMessageActivity.this);
                mBinding.newInputView.initAsrManager();
                mBinding.newInputView.startRecord();
                return true;
            }
        });


        mBinding.imgAI.setOnTouchListener(new View.OnTouchListener() {
            @Override
            public boolean onTouch(View v, MotionEvent event) {
                // DOWN is always forwarded. MOVE and UP are forwarded only once the long press has
                // shown the input view. Returning false leaves the event unconsumed, so the
                // long-click listener still fires.
                if(event.getAction() == MotionEvent.ACTION_DOWN){
                    mBinding.newInputView.onTouch(v,event);
                }else if(event.getAction() == MotionEvent.ACTION_UP){
                    if (mBinding.newInputView.getVisibility() == View.VISIBLE){
                        mBinding.newInputView.onTouch(v,event);
                    }
                }else if(event.getAction() == MotionEvent.ACTION_MOVE){
                    if (mBinding.newInputView.getVisibility() == View.VISIBLE) {
                        mBinding.newInputView.onTouch(v,event);
                    }
                }
                return false;
            }
        });

        mBinding.newInputView.setShowingListener(new NewInputContentView.onShowOrDismissListener() {
            @Override
            public void onShowing(boolean isShow) {
                // Any show or dismiss callback closes the screen, whatever isShow is.
                finish();
            }
        });

        mBinding.newInputView.setOnClickListener(new NewInputContentView.OnClickListener() {
            @Override
            public void onKeyOrSendTxtClick(String text, int inputType, String realTxt, String robotTag) {
                onKeyOrSendClickEvent(text, inputType, realTxt, robotTag);
            }

            @Override
            public void onAtActionStart() {
                // Lists the loaded robots; picking one records it as the chosen robot, inserts its
                // @ mention and switches input to the keyboard.
                new AiRobotsDialog(HLTeamMessageActivity.this, 2, aiRobotRoleBeans, new AiRobotsDialog.AiRobotDialogListener() {
                    @Override
                    public void aiRobotItemClick(AIRobotRoleBean robotInfoBean) {
                        chooseAiRobotRoleBean = robotInfoBean;
                        mBinding.newInputView.addAtInfo(robotInfoBean.getNickname(),robotInfoBean.getRobotTag());
                        mBinding.newInputView.setCurrentInputType(NewInputContentView.InputType.KEYBOARD);
                        mBinding.newInputView.setViewStatus();
                        mBinding.newInputView.showKeyboard();
                    }

                    @Override
                    public void aiRobotDetails(int position) {

                    }
                }).show();
            }

            @Override
            public void onPasteText(String text, int cursorPosition) {
                // A pasted text starting with "@" plus a robot's nickname marks that robot. With
                // nickname "Ann" and text "@Ann hi", the remainder is " hi" (substring from index
                // 4) and the start-at count is 4. The loop does not stop at a match, so the last
                // matching robot in the list wins.
                boolean matchedRobot = false;
                if(aiRobotRoleBeans != null && aiRobotRoleBeans.size() > 0){
                    for(AIRobotRoleBean robotInfoBean : aiRobotRoleBeans){
                        String nickname = robotInfoBean.getNickname();
                        if(!TextUtils.isEmpty(nickname)){
                            if (text.startsWith("@"+nickname)){
                                matchedRobot = true;
                                chooseAiRobotRoleBean = robotInfoBean;
                                mBinding.newInputView.setPasteInfo(nickname,text.substring(nickname.length() + 1),robotInfoBean.getRobotTag(),cursorPosition);
                                mBinding.newInputView.setMarkingRobots(true);
                                mBinding.newInputView.setStartAtStrNum(nickname.length() + 1);
                                String startAtRobotName = "@" + nickname;
                                mBinding.newInputView.setStartAtRobotName(startAtRobotName);

                            }
                        }
                    }
                }
                // If a robot was marked earlier but this paste names none, the text is set plainly
                // and all marking state is reset.
                if(mBinding.newInputView.isMarkingRobots()){
                    if(!matchedRobot){
                        mBinding.newInputView.setText(text,cursorPosition);
                        mBinding.newInputView.setMarkingRobots(false);
                        mBinding.newInputView.setStartAtStrNum(0);
                        mBinding.newInputView.setStartAtRobotName("");
                    }
                }
            }

            @Override
            public void onSendVoiceClick(String voiceTxt, int inputType, String realTxt) {
                showLoadingDialog();
                updateVoiceFile(voiceTxt,inputType,realTxt);
            }
        });

        mBinding.newInputView.setHintTextAndApply("发消息");
    }

    private void updateVoiceFile(String text, int inputType, String realTxt) {
        // The PCM and MP3 paths are both under the stored voice directory; if that preference is
        // empty both paths are null.
        PCMDecoder.encodeToMp3(getPcmPath(), 1, 8000, 8000,getMp3Path());
        // The MP3 is looked for after a fixed one-second delay. If it does not exist yet, the
        // loading dialog is dismissed and nothing is sent or uploaded.
        mHandler.postDelayed(new Runnable() {
            @Override
            public void run() {
                String mp3FilePath  = SpUtils.getInstance().get(SpKey.VOICE_DIRECTORY,"");
                File file = new File(mp3FilePath,"/outfile.mp3");
                if (file.exists()){
                    mPresenter.commonUploadFile(9, CommonUploadTypeConstants.AUDIO, file, new UploadFileListener() {
                        @Override
                        public void onSuccess(String fileUrl) {
                            dismissLoadingDialog();
                            // Sends with an empty robot tag, so onKeyOrSendClickEvent clears any
                            // chosen robot and sends through its no-robot branch.
                            onKeyOrSendClickEvent(text, inputType, realTxt, "");
                        }
                        @Override
                        public void onFail(String msg) {
                            dismissLoadingDialog();
                            showToast(msg);
                        }
                    });
                }else {
                    dismissLoadingDialog();
                }
            }
        },1000);
    }

    /**
     * With a chosen robot, the text is passed to the fragment only when that robot's tag is one of
     * the three listed; for any other tag nothing is sent. Without a robot, the send flag is
     * forced to true. In every case the input view is hidden, reset and emptied afterwards.
     */
    private void onKeyOrSendClickEvent(String text, int inputType, String realTxt, String robotTag) {
        this.mInputType = inputType;
        this.mRobotTag = robotTag;
        this.mRealTxt = realTxt;
        // An empty tag means the text no longer holds an @ mention, so a robot chosen earlier must
        // not be used.
        if (TextUtils.isEmpty(mRobotTag)){
            chooseAiRobotRoleBean = null;
        }
        mBinding.newInputView.hideKeyboard();
        if (chooseAiRobotRoleBean != null ){
            String tag = chooseAiRobotRoleBean.getRobotTag();
            if(tag.equals("XiaoHuaJia") || tag.equals("KuaiMiShu") || tag.equals("XiaoLing")){
                if(fragment != null){
                    fragment.setToSendMessage(sendMessage);
                    fragment.setmInputType(inputType);
                    fragment.setmRobotTag(mRobotTag);
                    fragment.setmRealTxt(realTxt);
                    fragment.setText(text);
                    fragment.onTextMessageSendButtonPressed(realTxt);
                }
            }
        }else {
            // No fragment null check here; showFragment in setBindingData is relied on to have
            // built it.
            fragment.setToSendMessage(true);
            fragment.setmInputType(inputType);
            fragment.setmRobotTag(mRobotTag);
            fragment.setmRealTxt(realTxt);
            fragment.setText(text);
            fragment.onTextMessageSendButtonPressed(realTxt);
        }
        mBinding.newInputView.setVisibility(View.GONE);
        mBinding.newInputView.reSetViewStatus();
        mBinding.newInputView.setText("",0);
        chooseAiRobotRoleBean = null;
    }
    private String getPcmPath(){
        String pcmFilePath = SpUtils.getInstance().get(SpKey.VOICE_DIRECTORY, "");
        if(TextUtils.isEmpty(pcmFilePath)){
            return null;
        }
        return new File(pcmFilePath, "/outfile.pcm").getAbsolutePath();
    }

    private String getMp3Path(){
        String pcmFilePath = SpUtils.getInstance().get(SpKey.VOICE_DIRECTORY,"");
        if(TextUtils.isEmpty(pcmFilePath)){
            return null;
        }
        return new File(pcmFilePath, "/outfile.mp3").getAbsolutePath();
    }

    /**
     * A start() that reuses this screen takes its extras as a first start does and hands the texts
     * and send flag on to the built fragment, which sends the text as after its first group-info
     * load.
     */
    @Override
    protected void onNewIntent(Intent intent) {
        super.onNewIntent(intent);
        // Replacing the stored intent keeps later getIntent() calls consistent with the fields
        // parsed from this one.
        setIntent(intent);
        parseIntent(intent);
        fragment.setToSendMessage(sendMessage);
        fragment.setmInputType(mInputType);
        fragment.setmRobotTag(mRobotTag);
        fragment.setmRealTxt(mRealTxt);
        fragment.setText(text);
        if (sendMessage) {
            fragment.onTextMessageSendButtonPressed(text);
        }
    }

    private void parseIntent(Intent intent) {
        // Missing extras fall back to false and 0; missing strings and the bean become null.
        aiRobotRoleBean = intent.getParcelableExtra(EXTRA_DATA);
        sendMessage = intent.getBooleanExtra(EXTRA_SEND_MESSAGE,false);
        mInputType = intent.getIntExtra(EXTRA_INPUT_TYPE,0);
        mRobotTag = intent.getStringExtra(EXTRA_ATROGOTTAG);
        mRealTxt = intent.getStringExtra(EXTRA_REALTXT);
        text = intent.getStringExtra(EXTRA_TXT);
    }

    public void updateTeamInfo(String sessionID,final Team teamInfo) {
        // A null team is ignored, leaving the previous team in place.
        if (teamInfo == null) {
            return;
        }
        team = teamInfo;
        setTitle(team != null ? team.getName() : sessionID);
    }

    public void setTitle(String text) {
    }


    @Override
    protected void onDestroy() {
        super.onDestroy();
        // The animation created in setBindingData is cancelled and released with the screen; the
        // screen is also removed from the shared activity stack.
        mAnimation.cancel();
        mAnimation = null;
        ActivityStackManager.create().finishActivity(new WeakReference<Activity>(this));
    }

    // ai机器人信息
    public void getRobotsGroupInfoSuccess(RobotGroupInfoResponse robotGroupInfoResponse) {
        if(null != robotGroupInfoResponse) {
            aiRobotRoleBeans = robotGroupInfoResponse.getRobotList();
            // Watermark settings go to shared preferences, where code outside this screen can read
            // them.
            SpUtils.getInstance().put(SpKey.IMG_NEED_MARK, robotGroupInfoResponse.getAiImageNeedWaterMark());
            SpUtils.getInstance().put(SpKey.WATER_MARK_PARAMS, robotGroupInfoResponse.getWaterMarkParams());
                }
    }

    /**
     * Holds the activity weakly so delayed work, such as the one-second MP3 check, does not keep a
     * destroyed screen in memory. Runnables passed to postDelayed run directly and never reach
     * handleMessage.
     */
    private static class MyHandler extends Handler {
        private final WeakReference<HLTeamMessageActivity> mActivty;

        public MyHandler(HLTeamMessageActivity activity) {
            mActivty = new WeakReference<HLTeamMessageActivity>(activity);
        }

        @Override
        public void handleMessage(Message msg) {
            HLTeamMessageActivity activity = mActivty.get();
            super.handleMessage(msg);


        }
    }
}
