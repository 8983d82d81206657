/*
 * Home screen that hosts three tab fragments, a shared voice and text input view, and hands-free
 * wake-up listening. Setup runs in setBindingData: it rebuilds the fragment array, shows the AI
 * tab, starts the wake-up service, ties it to foreground and background changes, and asks the
 * presenter for the robot list. The AI button's touch, click and long press drive the input view;
 * long press records audio, which is encoded to MP3, uploaded, and then sent like typed text.
 * Every send path ends in MainWakeUpFragment.showFragment, so index 1 of the fragment array must
 * hold that fragment before any send or changeUI call.
 */
package agi.wwyl.huoling.ui.home;

import AI.wwyl.huoling.wxapi.ForegroundCallbacks;

import agi.wwyl.common.activity.BaseDataBindingActivity;
import agi.wwyl.common.arouter.ARouterPath;
import agi.wwyl.common.arouter.api.IAsrService;
import agi.wwyl.common.arouter.api.IWakeUpCallback;
import agi.wwyl.common.arouter.api.IWakeUpService;
import agi.wwyl.common.beans.AIRobotRoleBean;
import agi.wwyl.common.beans.RobotGroupInfoResponse;
import agi.wwyl.common.constants.CommonUploadTypeConstants;
import agi.wwyl.common.constants.Constant;
import agi.wwyl.common.constants.SpKey;
import agi.wwyl.common.customview.MainTabView;
import agi.wwyl.common.customview.NewInputContentView;
import agi.wwyl.common.dialog.PermissionToSetDialog;
import agi.wwyl.common.fragment.BaseMvpLazyFragment;
import agi.wwyl.common.interfaces.UploadFileListener;
import agi.wwyl.common.utils.AppUtils;
import agi.wwyl.common.utils.JumpPermissionManagement;
import agi.wwyl.common.utils.SpUtils;
import agi.wwyl.common.utils.WakeUpServiceInstance;
import agi.wwyl.huoling.R;
import agi.wwyl.huoling.databinding.ActivityMainBinding;
import agi.wwyl.huoling.dialog.AiRobotsDialog;
import agi.wwyl.huoling.presenter.MainPresenter;

import android.content.DialogInterface;
import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.text.TextUtils;
import android.util.Log;
import android.view.MotionEvent;
import android.view.View;
import android.view.animation.Animation;
import android.view.animation.ScaleAnimation;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentTransaction;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.hjq.permissions.OnPermissionCallback;
import com.hjq.permissions.XXPermissions;
import com.hjq.permissions.permission.PermissionLists;
import com.hjq.permissions.permission.base.IPermission;
import com.luck.picture.lib.entity.LocalMedia;

import java.io.File;
import java.lang.ref.WeakReference;
import java.util.ArrayList;
import java.util.List;

import linc.com.pcmdecoder.PCMDecoder;

/**
 * Registered under ARouterPath.MAIN_ACTIVITY so other modules can open this screen by route path
 * instead of by class.
 */
@Route(path = ARouterPath.MAIN_ACTIVITY)
public class MainActivity extends BaseDataBindingActivity<MainPresenter, ActivityMainBinding> {
    /**
     * Written only by onTabClick, as 0, 1 or 2. The long-press handler reads it to decide whether
     * it must switch to the AI tab before recording.
     */
    public int currentTabPosition;
    /**
     * Indexed by tab position 0..2. Entries are created lazily by switchPage, or found again by tag
     * when the activity is restored.
     */
    private BaseMvpLazyFragment[] mFragments = new BaseMvpLazyFragment[3];
    /**
     * Holds only the community and mine views. When the AI button is the clicked tab, resetTab
     * matches neither entry, so both end up inactive.
     */
    private List<MainTabView> tabButtons;
    private static final String TAG = "MainActivity";
    /**
     * Set in initWakeUpHelper. The foreground listener calls it, so it must be set before that
     * listener fires.
     */
    IWakeUpService iWakeUpService;
    IAsrService iAsrService;
    /**
     * Robot picked through the @ dialog or a matching paste. Every send path clears it, so a
     * choice lasts for one message only.
     */
    AIRobotRoleBean chooseAiRobotRoleBean;
    /**
     * Stays null until getRobotsGroupInfoSuccess gets a non-null response. The paste handler skips
     * robot matching while it is null or empty.
     */
    List<AIRobotRoleBean> aiRobotRoleBeans;
    /**
     * Request code for the wake-up screen. onActivityResult matches it to read the speech result.
     */
    private static final int VOICE_WAKEUP_REQUEST = 1111;

    /**
     * Checked again on every long press and on every return to the foreground, because the user
     * can revoke the permission in system settings.
     */
    boolean hasAudioPermission;
    private ScaleAnimation mAnimation;

    private MyHandler mHandler;
    /**
     * Static, with a weak reference, so delayed posts do not keep the activity alive. Messages go
     * straight to the base Handler; here the handler is only used to post the delayed upload.
     */
    private static class MyHandler extends Handler {
        private final WeakReference<MainActivity> mActivty;
        public MyHandler(MainActivity activity) {
            mActivty = new WeakReference<>(activity);
        }
        @Override
        public void handleMessage(@NonNull Message msg) {
            MainActivity activity = mActivty.get();
            super.handleMessage(msg);
        }
    }
    /**
     * Input type, robot tag and displayed text of the last send, saved before they are passed to
     * MainWakeUpFragment.showFragment.
     */
    private int mInputType;
    private String mRobotTag;
    private String mRealTxt;

    @Override
    public void setBindingData() {
        // Created first because updateVoiceFile posts the upload on it.
        mHandler = new MyHandler(this);
        initTabView();
        // After recreation the FragmentManager still holds fragments under tags "0" to "2".
        // Reusing them here keeps switchPage from adding duplicates; missing slots stay null until
        // switchPage creates them.
        mFragments = new BaseMvpLazyFragment[3];
        for (int i = 0; i < mFragments.length; i++) {
            mFragments[i] = (BaseMvpLazyFragment) getSupportFragmentManager().findFragmentByTag(String.valueOf(i));
        }
        // Creates or reuses the MainWakeUpFragment at index 1. changeUI and the send paths cast
        // mFragments[1] and need it to exist.
        switchPage(1);
        // Must come before initAppStatusListener, because the foreground callbacks call methods on
        // iWakeUpService.
        initWakeUpHelper();

        mBinding.newInputView.reSetViewStatus();

        initAppStatusListener();

        // The result arrives in getRobotsGroupInfoSuccess, which fills the robot list that the @
        // dialog and paste matching use.
        mPresenter.getRobotGroupInfo();
        // Forward touches on the AI button to the input view while it records
        mBinding.imgTest.setOnTouchListener(new View.OnTouchListener() {
            @Override
            public boolean onTouch(View view, MotionEvent event) {
                // DOWN is always forwarded so the input view sees the start of every gesture. UP
                // and MOVE are forwarded only while the view is visible. Returning false lets the
                // click and long-click listeners still fire.
                if (event.getAction() == MotionEvent.ACTION_DOWN) {
                    mBinding.newInputView.onTouch(view, event);
                } else if (event.getAction() == MotionEvent.ACTION_UP) {
                    if (mBinding.newInputView.getVisibility() == View.VISIBLE) {
                        mBinding.newInputView.onTouch(view, event);
                    }
                } else if (event.getAction() == MotionEvent.ACTION_MOVE) {
                    if (mBinding.newInputView.getVisibility() == View.VISIBLE) {
                        mBinding.newInputView.onTouch(view, event);
                    }
                }
                return false;
            }
        });

        mBinding.imgTest.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // A short tap acts like tapping the AI tab: it selects position 1 and shows
                // MainWakeUpFragment.
                onTabClick(mBinding.rlAi);
            }
        });
        mBinding.newInputView.setShowingListener(new NewInputContentView.onShowOrDismissListener() {
            @Override
            public void onShowing(boolean inputShowing) {
                // Each show or hide of the input view also updates the wake-up fragment through
                // changeUI.
                changeUI(inputShowing);
            }
        });

        // Long press starts voice recording on the AI tab
        mBinding.imgTest.setOnLongClickListener(new View.OnLongClickListener() {
            @Override
            public boolean onLongClick(View v) {
                hasAudioPermission = XXPermissions.isGrantedPermission(MainActivity.this, PermissionLists.getRecordAudioPermission());
                if (hasAudioPermission) {
                    // The AI tab is shown first because changeUI casts mFragments[1] and drives
                    // that fragment.
                    if (currentTabPosition != 1) {
                        resetTab(R.id.rlAi);
                        switchPage(1);
                    }

                    // Order matters: show the input view, set up the ASR helper and manager, and
                    // only then start recording.
                    changeUI(true);
                    mBinding.newInputView.initASRHelper(MainActivity.this);
                    mBinding.newInputView.initAsrManager();
                    mBinding.newInputView.startRecord();
                } else {
                    requestRecordAudioPermission();
                }
                // Returning true consumes the long press, so no click follows when the finger is
                // lifted.
                return true;
            }
        });
        // Pulsing animation of the AI button
        if (mAnimation == null) {
            // Scales from full size to 80% around the view's centre in 500 ms, then reverses
            // without end, giving one pulse every second.
            mAnimation = new ScaleAnimation(1f, 0.8f, 1f, 0.8f, Animation.RELATIVE_TO_SELF, 0.5F, Animation.RELATIVE_TO_SELF, 0.5F);
            mAnimation.setDuration(500);
            mAnimation.setRepeatMode(Animation.REVERSE);
            mAnimation.setRepeatCount(Animation.INFINITE);
            mBinding.imgAI.setAnimation(mAnimation);
        }

        mBinding.newInputView.setOnClickListener(new NewInputContentView.OnClickListener() {
            @Override
            public void onKeyOrSendTxtClick(String txt, int inputType, String realTxt, String robotTag) {
                onKeyOrSendTxtClickEvent(txt, inputType, realTxt, robotTag);
            }

            @Override
            public void onAtActionStart() {
                AiRobotsDialog aiRobotsDialog = new AiRobotsDialog(MainActivity.this, 2, aiRobotRoleBeans, new AiRobotsDialog.AiRobotDialogListener() {
                    @Override
                    public void aiRobotItemClick(AIRobotRoleBean aiRobotInfo) {
                        // Remembers the robot and inserts its mention, then switches to keyboard
                        // input so the user can type the rest of the message.
                        chooseAiRobotRoleBean = aiRobotInfo;
                        mBinding.newInputView.addAtInfo(aiRobotInfo.getNickname(), aiRobotInfo.getRobotTag());
                        mBinding.newInputView.setCurrentInputType(NewInputContentView.InputType.KEYBOARD);
                        mBinding.newInputView.setViewStatus();
                        mBinding.newInputView.showKeyboard();
                    }

                    @Override
                    public void aiRobotDetails(int id) {

                    }
                });
                aiRobotsDialog.show();
            }

            @Override
            public void onPasteText(String txt, int selection) {
                // The loop does not stop at the first match. If one robot's name is a prefix of
                // another's, the later matching entry in the list wins.
                boolean matchedRobot = false;
                if (aiRobotRoleBeans != null && aiRobotRoleBeans.size() > 0) {
                    for (AIRobotRoleBean aiRobotInfo : aiRobotRoleBeans) {
                        String robotName = aiRobotInfo.getNickname();
                        if (!TextUtils.isEmpty(robotName)) {
                            // Pasted text starting with "@name" marks that robot
                            if (txt.startsWith("@" + robotName)) {
                                matchedRobot = true;
                                chooseAiRobotRoleBean = aiRobotInfo;
                                // For robot "Bot" and pasted "@Bot hi", robotName.length() + 1 is
                                // 4, so the body passed on is " hi" and the mention prefix is 4
                                // characters long.
                                mBinding.newInputView.setPasteInfo(robotName, txt.substring(robotName.length() + 1), aiRobotInfo.getRobotTag(), selection);
                                mBinding.newInputView.setMarkingRobots(true);
                                mBinding.newInputView.setStartAtStrNum(robotName.length() + 1);
                                mBinding.newInputView.setStartAtRobotName("@" + robotName);
                            }
                        }
                    }
                }

                // A paste with no mention clears any mention kept from before and puts the raw
                // text in the view.
                if (mBinding.newInputView.isMarkingRobots() && !matchedRobot) {
                    mBinding.newInputView.setText(txt, selection);
                    mBinding.newInputView.setMarkingRobots(false);
                    mBinding.newInputView.setStartAtStrNum(0);
                    mBinding.newInputView.setStartAtRobotName("");
                }
            }

            @Override
            public void onSendVoiceClick(String txt, int sendType, String realTxt) {
                // The loading dialog is dismissed by every outcome of updateVoiceFile: upload
                // success, upload failure, or a missing MP3 file.
                showLoadingDialog();
                updateVoiceFile(txt, sendType, realTxt);
            }
        });
        mBinding.newInputView.setHintTextAndApply("\u53d1\u6d88\u606f");
    }

    /**
     * Common send step. An empty robotTag drops any chosen robot, and then
     * MainWakeUpFragment.showFragment gets either the chosen robot or null. A chosen robot whose
     * tag is outside the three listed ones reaches no fragment, and the input view stays as it is.
     */
    private void onKeyOrSendTxtClickEvent(String txt, int inputType, String realTxt, String robotTag) {
        this.mInputType = inputType;
        this.mRobotTag = robotTag;
        this.mRealTxt = realTxt;

        if (TextUtils.isEmpty(robotTag)) {
            chooseAiRobotRoleBean = null;
        }
        mBinding.newInputView.hideKeyboard();
        if (chooseAiRobotRoleBean != null) {
            String tag = chooseAiRobotRoleBean.getRobotTag();
            // Only these three tags open the conversation in the wake-up fragment. The text and
            // the choice are still cleared below.
            if (tag.equals("XiaoHuaJia")||tag.equals("KuaiMiShu")||tag.equals("XiaoLing")) {
                ((MainWakeUpFragment) mFragments[1]).showFragment(chooseAiRobotRoleBean, true, mInputType, mRobotTag, mRealTxt, txt);
                mBinding.newInputView.setVisibility(View.GONE);
                mBinding.newInputView.reSetViewStatus();
            }
        } else {
            ((MainWakeUpFragment) mFragments[1]).showFragment(null, true, mInputType, mRobotTag, mRealTxt, txt);
            mBinding.newInputView.setVisibility(View.GONE);
            mBinding.newInputView.reSetViewStatus();
        }
        // Runs on every path, so the input is emptied and the cursor reset even when no fragment
        // was shown.
        mBinding.newInputView.setText("", 0);
        chooseAiRobotRoleBean = null;
    }

    /**
     * Follows the same steps as onKeyOrSendTxtClickEvent, keeping the given input type and robot
     * tag.
     */
    private void onSendVoiceClickEvent(String txt, int inputType, String realTxt, String robotTag) {
        this.mInputType = inputType;
        this.mRobotTag = robotTag;
        this.mRealTxt = realTxt;

        if (TextUtils.isEmpty(robotTag)) {
            chooseAiRobotRoleBean = null;
        }
        mBinding.newInputView.hideKeyboard();
        if (chooseAiRobotRoleBean != null) {
            String tag = chooseAiRobotRoleBean.getRobotTag();
            if (tag.equals("XiaoHuaJia")||tag.equals("KuaiMiShu")||tag.equals("XiaoLing")) {
                ((MainWakeUpFragment) mFragments[1]).showFragment(chooseAiRobotRoleBean, true, mInputType, mRobotTag, mRealTxt, txt);
                mBinding.newInputView.setVisibility(View.GONE);
                mBinding.newInputView.reSetViewStatus();
            }
        } else {
            ((MainWakeUpFragment) mFragments[1]).showFragment(null, true, mInputType, mRobotTag, mRealTxt, txt);
            mBinding.newInputView.setVisibility(View.GONE);
            mBinding.newInputView.reSetViewStatus();
        }
        mBinding.newInputView.setText("", 0);
        chooseAiRobotRoleBean = null;
    }

    /**
     * Encodes outfile.pcm in the stored voice directory into outfile.mp3, then waits 1000 ms
     * before checking that the MP3 exists. If it does, the file is uploaded; on success the
     * original text is sent with an empty robot tag, so any chosen robot is dropped and the
     * returned URL is not used.
     */
    private void updateVoiceFile(String txt, int sendType, String realTxt) {
        // Convert the recorded PCM to MP3, then upload it after a short delay
        PCMDecoder.encodeToMp3(getPcmPath(), 1, 8000, 8000, getMp3Path());
        mHandler.postDelayed(new Runnable() {
            @Override
            public void run() {
                String voiceDir = SpUtils.getInstance().get(SpKey.VOICE_DIRECTORY, "");
                File voiceFile = new File(voiceDir, "/outfile.mp3");
                if (voiceFile.exists()) {
                    // Upload errors are shown as a toast, and the message is not sent.
                    mPresenter.commonUploadFile(9, CommonUploadTypeConstants.AUDIO, voiceFile, new UploadFileListener() {
                        @Override
                        public void onSuccess(String fileUrl) {
                            dismissLoadingDialog();
                            onKeyOrSendTxtClickEvent(txt, sendType, realTxt, "");
                        }

                        @Override
                        public void onFail(String result) {
                            dismissLoadingDialog();
                            showToast(result);
                        }
                    });
                } else {
                    dismissLoadingDialog();
                }
            }
        }, 1000);
    }

    /**
     * Builds the path from the voice directory saved in SpUtils. For directory "/data/v" it
     * returns "/data/v/outfile.pcm". It returns null when no directory is stored.
     */
    private String getPcmPath() {
        String voiceDir = SpUtils.getInstance().get(SpKey.VOICE_DIRECTORY, "");
        if (!TextUtils.isEmpty(voiceDir)) {
            File voiceFile = new File(voiceDir,"/outfile.pcm");
            return voiceFile.getAbsolutePath();
        }
        return null;
    }

    /**
     * Same rule as getPcmPath, with the MP3 name. updateVoiceFile checks this same file before it
     * uploads.
     */
    private String getMp3Path() {
        String voiceDir = SpUtils.getInstance().get(SpKey.VOICE_DIRECTORY, "");
        if (!TextUtils.isEmpty(voiceDir)) {
            File voiceFile = new File(voiceDir,"/outfile.mp3");
            return voiceFile.getAbsolutePath();
        }
        return null;
    }

    /**
     * Values of 3 or more are ignored. All existing fragments are hidden, the requested one is
     * created if missing, and then it is shown. Its tag is its index, which is how setBindingData
     * finds it again after recreation. commitAllowingStateLoss keeps a commit after state saving
     * from throwing, but that transaction may then be lost.
     */
    public void switchPage(int tab) {
        if (tab < mFragments.length) {
            FragmentManager fm = getSupportFragmentManager();
            FragmentTransaction ft = fm.beginTransaction();
            hideFragments(ft);
            switch (tab) {
                case 0:
                    if (mFragments[0] == null) {
                        mFragments[0] = new CommunityGuidFragment();
                        ft.add(R.id.layout_fragment, mFragments[0], "0");
                    }
                    break;
                case 1:
                    if (mFragments[1] == null) {
                        mFragments[1] = new MainWakeUpFragment();
                        ft.add(R.id.layout_fragment, mFragments[1], "1");
                    }
                    break;
                case 2:
                    if (mFragments[2] == null) {
                        mFragments[2] = new MainPersonalCenterFragment();
                        ft.add(R.id.layout_fragment, mFragments[2], "2");
                    }
                    break;
            }
            ft.show(mFragments[tab]);
            ft.commitAllowingStateLoss();
        }
    }

    private void hideFragments(FragmentTransaction fragmentTransaction) {
        for (int i = 0; i < mFragments.length; i++) {
            if (mFragments[i] != null) {
                fragmentTransaction.hide(mFragments[i]);
            }
        }
    }

    /**
     * Clicks on any other view only reset the tab highlights and leave the page and
     * currentTabPosition as they are.
     */
    public void onTabClick(View v) {
        resetTab(v.getId());
        int id = v.getId();
        if (id == R.id.view_community) {
            currentTabPosition = 0;
            switchPage(currentTabPosition);
        } else if (id == R.id.rlAi || id == R.id.imgAI) {
            currentTabPosition = 1;
            switchPage(currentTabPosition);
        } else if (id == R.id.view_mine) {
            currentTabPosition = 2;
            switchPage(currentTabPosition);
        }
    }

    /**
     * Turns on only the tab whose view id equals tabid and turns off every other entry in
     * tabButtons.
     */
    private void resetTab(int tabid) {
        for (int i = 0; i < tabButtons.size(); i++) {
            MainTabView tab = tabButtons.get(i);
            tab.setActive(tab.getId() == tabid);
        }
    }

    private void initTabView() {
        tabButtons = new ArrayList<>();
        tabButtons.add(mBinding.viewCommunity);
        tabButtons.add(mBinding.viewMine);
    }

    /**
     * Requires mFragments[1] to be a MainWakeUpFragment. The switchPage(1) call in setBindingData
     * creates it before any listener can call this.
     */
    public void changeUI(boolean inputShowing) {
        ((MainWakeUpFragment) mFragments[1]).changeUI(inputShowing);
        mBinding.newInputView.setVisibility(inputShowing ? View.VISIBLE : View.GONE);
    }

    @Override
    protected void initData() {
        super.initData();
    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_main;
    }

    @Override
    protected MainPresenter createPresenter() {
        return new MainPresenter(this);
    }

    /**
     * Starts wake-up listening in the foreground and stops it in the background.
     */
    private void initAppStatusListener() {
        // The listener is registered on the application and can outlive this activity. It reaches
        // the activity only through a weak reference and does nothing once the activity is gone or
        // destroyed.
        ForegroundCallbacks.init(getApplication()).addListener(createAppStatusListener(new WeakReference<>(this)));
    }

    private static ForegroundCallbacks.Listener createAppStatusListener(final WeakReference<MainActivity> ref) {
        return new ForegroundCallbacks.Listener() {
            @Override
            public void onBecomeForeground() {
                MainActivity activity = ref.get();
                if (activity == null || activity.isDestroyed()) {
                    return;
                }
                // Wake-up starts only with microphone permission, but stopping in the background
                // is unconditional.
                activity.hasAudioPermission = XXPermissions.isGrantedPermission(activity, PermissionLists.getRecordAudioPermission());
                if (activity.hasAudioPermission) {
                    activity.iWakeUpService.startWakeUp();
                }
            }

            @Override
            public void onBecomeBackground() {
                MainActivity activity = ref.get();
                if (activity == null || activity.isDestroyed()) {
                    return;
                }
                activity.iWakeUpService.stopWakeUp();
            }
        };
    }

    private void initWakeUpHelper() {
        // When the service reports a wake word, it opens VoiceWakeUpActivity with the word as an
        // extra and no transition animation. The recognised speech comes back through
        // onActivityResult.
        iWakeUpService = WakeUpServiceInstance.getInstance(MainActivity.this);
        iWakeUpService.initWakeUpHelper(MainActivity.this, 0, new IWakeUpCallback() {
            @Override
            public void onInitWakeUpSuccess(String word) {
                try {
                    String currentActivityName = AppUtils.getCurrentActivityName(MainActivity.this);
                    // Open the wake-up screen unless input is showing or it is already open
                    if (mBinding.newInputView.getVisibility() == View.GONE && !currentActivityName.equals("agi.wwyl.huoling.ui.home.VoiceWakeUpActivity")) {
                        Intent intent = new Intent(MainActivity.this, VoiceWakeUpActivity.class);
                        intent.putExtra("word", word);
                        startActivityForResult(intent, VOICE_WAKEUP_REQUEST);
                        overridePendingTransition(0, 0);
                    }
                } catch (ClassNotFoundException | IllegalAccessException | InstantiationException e) {
                    // Reflection failures from the activity-name lookup are rethrown unchecked,
                    // which crashes the app instead of hiding the error.
                    throw new RuntimeException(e);
                }
            }
        });
    }

    private void requestRecordAudioPermission() {
        // The explanation banner is shown before the system prompt, and every callback outcome
        // hides it again.
        mBinding.llPermissionTips.setVisibility(View.VISIBLE);
        setPermissionTipsContent("\u83b7\u53d6\u9ea6\u514b\u98ce\u6743\u9650\u8bf4\u660e", "\u9700\u8981\u60a8\u7684\u9ea6\u514b\u98ce\u6743\u9650\u6765\u5b8c\u6210\u8bed\u97f3\u91c7\u96c6");
        XXPermissions.with(this)
                .permission(PermissionLists.getRecordAudioPermission())
                .request(new OnPermissionCallback() {
                    @Override
                    public void onGranted(@NonNull List<IPermission> permissions, boolean allGranted) {
                        if (allGranted) {
                            mBinding.llPermissionTips.setVisibility(View.GONE);
                        } else {
                            mBinding.llPermissionTips.setVisibility(View.GONE);
                        }
                    }

                    @Override
                    public void onDenied(@NonNull List<IPermission> permissions, boolean doNotAskAgain) {
                        mBinding.llPermissionTips.setVisibility(View.GONE);
                        // Only a permanent denial offers a dialog that leads to the app's system
                        // settings. A plain denial just hides the banner.
                        if (doNotAskAgain) {
                            PermissionToSetDialog permissionToSetDialog = new PermissionToSetDialog(mContext, "\u5f00\u542f\u8bed\u97f3\u6743\u9650", "\u60a8\u7684\u9ea6\u514b\u98ce\u6743\u9650\u672a\u5f00\u542f\uff0c\u5a92\u4f53\u529f\u80fd\u4f1a\u53d7\u9650", new PermissionToSetDialog.ConfirmDialogListener() {
                                @Override
                                public void onConfirm() {
                                    JumpPermissionManagement.GoToSetting(MainActivity.this);
                                }
                            });
                            permissionToSetDialog.show();
                            permissionToSetDialog.setOnDismissListener(new DialogInterface.OnDismissListener() {
                                @Override
                                public void onDismiss(DialogInterface dialogInterface) {
                                    mBinding.llPermissionTips.setVisibility(View.GONE);
                                }
                            });
                        }
                    }
                });
    }

    public void setPermissionTipsContent(String title, String content) {
        mBinding.tvPermissionContent.setText(content);
        mBinding.tvPermissionTitle.setText(title);
    }

    /**
     * Ignores any result that is not RESULT_OK. For the wake-up request it takes the
     * "extra_asr_result" string and sends it as a text message.
     */
    @Override
    protected void onActivityResult(int requestCode, int resultCode, @Nullable Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        if (resultCode != RESULT_OK) {
            return;
        }
        Log.e(TAG, "onActivityResult: =====" + requestCode);
        switch (requestCode) {
            case VOICE_WAKEUP_REQUEST:
                Bundle bundle = data.getExtras();
                Log.e(TAG, "onActivityResult: =====" + data.getExtras());
                if (bundle == null) {
                    return;
                }
                String txt = bundle.getString("extra_asr_result");
                Log.e(TAG, "onActivityResult: =====" + txt);
                sendYxMessage(txt);
                break;
            default:
                break;
        }
    }

    /**
     * Rejects null, empty and whitespace-only text with a toast. Anything else is sent as TEXT
     * input with an empty robot tag.
     */
    private void sendYxMessage(String txt) {
        if (TextUtils.isEmpty(txt) || TextUtils.isEmpty(txt.trim())) {
            showToast("\u4e0d\u80fd\u53d1\u9001\u7a7a\u767d\u6d88\u606f");
            return;
        }
        onKeyOrSendTxtClickEvent(txt, Constant.INPUT_TYPE.TEXT, txt, "");
    }

    /**
     * Prefers the cropped file path and falls back to the real path when the crop path is empty.
     */
    private String getUploadPath(LocalMedia media) {
        String path = media.getCutPath();
        if (TextUtils.isEmpty(path)) {
            path = media.getRealPath();
        }
        return path;
    }

    @Override
    protected void onStop() {
        super.onStop();
    }

    @Override
    protected void onDestroy() {
        // Stops the endless pulse before teardown. mAnimation is set in setBindingData, which must
        // have run first.
        mAnimation.cancel();
        mAnimation = null;
        super.onDestroy();
    }

    /**
     * A null response keeps the previous robot list. Otherwise it stores the list for the @ dialog
     * and paste matching, and saves the watermark flag and parameters in SpUtils for later reads
     * under those keys.
     */
    public void getRobotsGroupInfoSuccess(RobotGroupInfoResponse data) {
        if (data != null) {
            aiRobotRoleBeans = data.getRobotList();
            SpUtils.getInstance().put(SpKey.IMG_NEED_MARK, data.getAiImageNeedWaterMark());
            SpUtils.getInstance().put(SpKey.WATER_MARK_PARAMS, data.getWaterMarkParams());
        }
    }
}
