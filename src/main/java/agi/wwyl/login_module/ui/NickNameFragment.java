/*
 * Nickname entry page. A TextWatcher caps input at NAME_MAX_LENGTH as measured by CharacterUtils,
 * keeps a live length counter and enables the next button only for text that is not blank. Tapping
 * next sends the trimmed text to NickNamePresenter, which disables the button while the request
 * runs and then calls onCompleteNicknameSuccess or onShowErrorMessage. Sensitive words flagged by
 * the server are shown in red inside the field, with a warning written below it.
 */
package agi.wwyl.login_module.ui;

import agi.wwyl.common.fragment.BaseDataBindingFragment;
import agi.wwyl.common.utils.CharacterUtils;
import agi.wwyl.login_module.R;
import agi.wwyl.login_module.databinding.FragmentNickNameBinding;
import agi.wwyl.login_module.presenter.NickNamePresenter;

import android.graphics.Color;
import android.os.Bundle;
import android.text.Editable;
import android.text.Selection;
import android.text.Spannable;
import android.text.SpannableString;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.text.style.ForegroundColorSpan;
import android.text.style.RelativeSizeSpan;
import android.view.View;

import java.util.List;

/**
 * <pre>
 *     desc   : 完成昵称的Fragment
 * </pre>
 */
public class NickNameFragment extends BaseDataBindingFragment<NickNamePresenter, FragmentNickNameBinding> {
    /**
     * The limit is checked against CharacterUtils.getCharacterLength, not String.length, so the
     * cut point comes from CharacterUtils.getSubLength.
     */
    private static final int NAME_MAX_LENGTH = 16;

    public static NickNameFragment newInstance() {
        NickNameFragment fragment = new NickNameFragment();
        Bundle args = new Bundle();
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    protected void initViews(View rootView) {
    }

    @Override
    public void setBindingData() {
        initEditView();
        mBinding.tvNextStep.setOnClickListener(v -> {
            // The text is trimmed before sending, so leading and trailing spaces never reach the
            // server.
            String nickname = mBinding.etNickname.getText().toString().trim();
            mPresenter.completeNickname(nickname);
        });
        mBinding.tvNum.setText(String.valueOf(mBinding.etNickname.getText().toString().trim().length()));
        mBinding.tvMax.setText("/8");

    }

    @Override
    protected int getLayoutId() {
        return R.layout.fragment_nick_name;
    }

    @Override
    protected NickNamePresenter createPresenter() {
        return new NickNamePresenter(this);
    }

    private void initEditView() {
        mBinding.etNickname.addTextChangedListener(textWatcher);
    }

    private TextWatcher textWatcher = new TextWatcher() {
        @Override
        public void beforeTextChanged(CharSequence s, int start, int count, int after) {

        }

        @Override
        public void onTextChanged(CharSequence s, int start, int before, int count) {
            Editable editable = mBinding.etNickname.getText();

            // When the text is over the limit, it is cut to the prefix given by getSubLength, and
            // the cursor stays where it was if that position still fits.
            if (CharacterUtils.getCharacterLength(editable.toString()) > NAME_MAX_LENGTH) {

                int selEndIndex = Selection.getSelectionEnd(editable);
                String str = editable.toString();
                int subLength = CharacterUtils.getSubLength(editable.toString(), NAME_MAX_LENGTH);
                String newStr = str.substring(0, subLength);
                // The watcher is detached around setText because setText would otherwise call it
                // again on its own change.
                mBinding.etNickname.removeTextChangedListener(this);
                mBinding.etNickname.setText(newStr);
                editable = mBinding.etNickname.getText();
                int newLen = editable.length();
                // Clamp the old cursor to the shorter text: a cursor at 12 in text cut to 10
                // characters ends up at 10.
                if (selEndIndex > newLen) {
                    selEndIndex = editable.length();
                }
                Selection.setSelection(editable, selEndIndex);
                mBinding.etNickname.addTextChangedListener(this);

            }
        }

        @Override
        public void afterTextChanged(Editable s) {
            // Runs after every change, including the setText calls made in this class, so it also
            // clears the warning line; the counter shows the trimmed String length.
            String nameStr = mBinding.etNickname.getText().toString().trim();
            if (TextUtils.isEmpty(nameStr)) {
                mBinding.tvNextStep.setEnabled(false);
                mBinding.tvNextStep.setBackgroundResource(R.drawable.login_sex_shape_bt_uncheck);
                mBinding.tvNum.setText("0");
            } else {
                mBinding.tvNextStep.setEnabled(true);
                mBinding.tvNextStep.setBackgroundResource(R.drawable.common_btn_bg_30dp);
                mBinding.tvNum.setText(String.valueOf(nameStr.length()));
            }
            mBinding.tvWaring.setText("");
        }
    };

    private void updateStatus(String editStr) {
        if (editStr.length() > 0) {
            mBinding.tvNextStep.setEnabled(true);
            mBinding.tvNextStep.setBackgroundResource(R.drawable.login_sex_shape_bt_check);
        } else {
            mBinding.tvNextStep.setEnabled(true);
            mBinding.tvNextStep.setBackgroundResource(R.drawable.login_sex_shape_bt_uncheck);
        }
        return;
    }


    /**
     * NickNamePresenter calls this with false when the request starts. The button is enabled again
     * on acceptance, or by afterTextChanged when the field's text is replaced.
     */
    public void updateBtn(boolean enable) {
        mBinding.tvNextStep.setEnabled(enable);
    }

    public void onCompleteNicknameSuccess(boolean hasSensitiveWords, List<String> sensitiveWords) {
        if (hasSensitiveWords) {
            // Each occurrence of each word is marked. For "abab" and the word "ab", indexOf finds
            // 0, then 2 when searching from 1, then -1 when searching from 3, giving spans 0–2 and
            // 2–4.
            if (sensitiveWords != null && !sensitiveWords.isEmpty()) {
                String str = mBinding.etNickname.getText().toString().trim();
                SpannableString spannableString = new SpannableString(str);
                for (int i = 0; i < sensitiveWords.size(); i++) {
                    int index = str.indexOf(sensitiveWords.get(i));
                    while (index != -1) {
                        spannableString = getErrorStr(spannableString, index, sensitiveWords.get(i).length() + index);
                        index = str.indexOf(sensitiveWords.get(i), index + 1);
                    }
                }
                // This setText fires the watcher, which clears the warning and enables the button
                // again, so the warning has to be set after this call.
                mBinding.etNickname.setText(spannableString);
                int firstIndex = str.indexOf(sensitiveWords.get(0));
                int cursorPosition = firstIndex == -1 ? str.length() : firstIndex + sensitiveWords.get(0).length();//光标移到第一个敏感词之后
                mBinding.etNickname.setSelection(cursorPosition);
            }
            onShowErrorMessage("存在敏感词，请修改！");
        } else {
            this.updateBtn(true);
        }
    }

    /**
     * Adds a red foreground and a size span of 1f, which leaves the text size unchanged, over the
     * given range, then returns the same object it changed.
     */
    private SpannableString getErrorStr(SpannableString ss, int start, int end) {
        ForegroundColorSpan colorSpan = new ForegroundColorSpan(Color.RED);
        ss.setSpan(colorSpan, start, end, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
        ss.setSpan(new RelativeSizeSpan(1f), start, end, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
        return ss;
    }

    public void onShowErrorMessage(String message) {
        // A null or empty message blanks the warning line.
        mBinding.tvWaring.setText(TextUtils.isEmpty(message) ? "" : message);
    }

}
