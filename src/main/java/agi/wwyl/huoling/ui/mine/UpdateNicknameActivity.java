/*
 * Edits the user's nickname, starting from the stored one. A text watcher enforces a maximum
 * measured length. It also enables the finish button only when the trimmed input is non-empty and
 * differs from the old name. checkNickname sends the trimmed text to UpdateNicknamePresenter and
 * disables the button. The presenter answers with onShowErrorMessage, with updateBtn to re-enable
 * the button, or with onCompleteNicknameSuccess, which either closes the page or marks each
 * sensitive word in red. A tip text is parsed from JSON in onGetDynamicTxtSuccess.
 */
package agi.wwyl.huoling.ui.mine;

import agi.wwyl.common.activity.BaseDataBindingActivity;
import agi.wwyl.common.arouter.ARouterPath;
import agi.wwyl.common.beans.common.DynamicTxtBean;
import agi.wwyl.common.db.manager.UserManager;
import agi.wwyl.common.interfaces.DynamicTxtListener;
import agi.wwyl.common.utils.CharacterUtils;
import agi.wwyl.huoling.R;
import agi.wwyl.huoling.databinding.ActivityUpdateNicknameBinding;
import agi.wwyl.huoling.presenter.UpdateNicknamePresenter;
import agi.wwyl.huoling.utils.EditTextUtils;

import android.graphics.Color;
import android.text.Editable;
import android.text.Selection;
import android.text.Spannable;
import android.text.SpannableString;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.text.style.ForegroundColorSpan;
import android.text.style.RelativeSizeSpan;
import android.view.KeyEvent;
import android.view.View;
import android.view.inputmethod.EditorInfo;
import android.widget.TextView;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.alibaba.fastjson.JSON;

import java.util.List;
import java.util.Objects;

/**
 * 修改昵称
 */
@Route(path = ARouterPath.UPDATE_NICKNAME_ACTIVITY)
public class UpdateNicknameActivity extends BaseDataBindingActivity<UpdateNicknamePresenter, ActivityUpdateNicknameBinding> implements DynamicTxtListener {

    private static final String TAG = "UpdateNicknameActivity";
    /**
     * Measured with CharacterUtils.getCharacterLength, not String.length.
     */
    private static final int NAME_MAX_LENGTH = 16;//最大昵称字数
    private static final int NAME_MIN_LENGTH = 2;//最小昵称字数
    private String oldName;

    @Override
    public void setBindingData() {
        // The watcher is attached and oldName read before setText, so the prefilled text passes
        // through afterTextChanged, equals oldName, and leaves the finish button disabled.
        initEdittext();
        this.oldName = UserManager.selectNickname();

        // With no stored nickname the field stays empty, and the button stays disabled until the
        // user types.
        if (!TextUtils.isEmpty(oldName)) {
            mBinding.etNickname.setText(oldName);
            EditTextUtils.moveCursorToLast(mBinding.etNickname);
        }
    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_update_nickname;
    }

    @Override
    protected UpdateNicknamePresenter createPresenter() {
        return new UpdateNicknamePresenter(this);
    }

    /**
     * 清空昵称
     */
    public void clearTxt(View view) {
        mBinding.etNickname.setText("");
    }


    /**
     * 点击返回键事件
     */
    public void onclickBack(View view) {
        finish();
    }

    /**
     * 检查昵称是否合法
     */
    public void checkNickname(View view) {

        String name = mBinding.etNickname.getText().toString().trim();

        mPresenter.updateNickname(name);
        // Disabled so the same name is not sent twice; updateBtn or any later edit turns it back
        // on.
        mBinding.tvFinish.setEnabled(false);

    }

    /**
     * 昵称不合法原因提示
     */
    public void onShowErrorMessage(String errorMessage) {
        // A null or empty message still makes the error view visible, with blank text.
        mBinding.tvError.setText(TextUtils.isEmpty(errorMessage) ? "" : errorMessage);
        mBinding.tvError.setVisibility(View.VISIBLE);
    }

    /**
     * 昵称提交结果，含敏感词时标红提示，否则关闭页面
     */
    public void onCompleteNicknameSuccess(boolean hasSensitiveWords, List<String> list) {

        if (hasSensitiveWords) {
            if (null != list && !list.isEmpty()) {
                Editable editable = mBinding.etNickname.getText();
                Objects.requireNonNull(editable);
                // Highlighting works on the trimmed text, and setText below replaces the field
                // with that trimmed text.
                String content = editable.toString().trim();
                SpannableString spannableString = new SpannableString(content);
                for (int i = 0; i < list.size(); i++) {
                    // 标红该敏感词的每一处出现
                    int l = content.indexOf(list.get(i));
                    while (l != -1) {
                        spannableString = getErrorStr(spannableString, l, l + list.get(i).length());
                        // The search resumes one character after the last match, so overlapping
                        // hits are marked too. For "abab" with "ab", it finds 0 and then 2,
                        // marking 0–2 and 2–4; for "aaa" with "aa", it finds 0 and 1.
                        l = content.indexOf(list.get(i), ++l);
                    }

                }

                // setText runs the text watcher, which clears the error view; the error is shown
                // again afterwards, so that order must stay.
                mBinding.etNickname.setText(spannableString);
                int length = list.get(0).length();
                int start = content.indexOf(list.get(0));
                int cursor = start + length;
                // The cursor goes after the first hit of the first listed word; if that word does
                // not occur (start is -1), the cursor is left alone.
                if (start != -1) {
                    mBinding.etNickname.setSelection(cursor);
                }
            }
            showToast("内容中含敏感词");
            onShowErrorMessage("存在敏感词，请修改！");
        } else {
            finish();
        }
    }


    private SpannableString getErrorStr(SpannableString spannableString, int start, int end) {
        spannableString.setSpan(new ForegroundColorSpan(Color.RED), start, end, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
        // A relative size of 1f leaves the text size unchanged; only the red colour shows.
        spannableString.setSpan(new RelativeSizeSpan(1f), start, end, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
        return spannableString;
    }

    /**
     * 修改昵称提示
     */
    @Override
    public void onGetDynamicTxtSuccess(String content, String code) {
        // An unparsable or empty result leaves the tip as it is, and a null content field clears
        // it.
        DynamicTxtBean dynamicTxtBean = JSON.parseObject(content, DynamicTxtBean.class);
        if (dynamicTxtBean == null) {
            return;
        }
        mBinding.tvTip.setText(dynamicTxtBean.getContent() != null ? dynamicTxtBean.getContent() : "");
    }

    @Override
    public void onGetDynamicTxtFail(String desc) {

    }

    private void initEdittext() {
        mBinding.etNickname.setOnEditorActionListener(new TextView.OnEditorActionListener() {
            @Override
            public boolean onEditorAction(TextView v, int actionId, KeyEvent event) {

                // Hides the keyboard on the Done action or an Enter key-down. Returning false lets
                // the editor still run its default handling.
                if (actionId == EditorInfo.IME_ACTION_DONE || (event != null && KeyEvent.KEYCODE_ENTER == event.getKeyCode() && event.getAction() == KeyEvent.ACTION_DOWN)) {
                    hideKeyboard();
                }
                return false;
            }
        });

        mBinding.etNickname.addTextChangedListener(textWatcher);
    }

    /**
     * 输入变化监听，更新按钮状态
     */
    private TextWatcher textWatcher = new TextWatcher() {
        @Override
        public void beforeTextChanged(CharSequence charSequence, int i, int i1, int i2) {
        }

        @Override
        public void onTextChanged(CharSequence charSequence, int i, int i1, int i2) {

            // 更新清空按钮状态
            mBinding.ivClearTag.setVisibility(charSequence.length() > 0 ? View.VISIBLE : View.INVISIBLE);

            Editable editText = mBinding.etNickname.getText();
            // Lengths above NAME_MAX_LENGTH cut the text to the prefix that getSubLength returns
            // for that limit. setText re-enters this watcher with the shortened text.
            int length2 = CharacterUtils.getCharacterLength(editText.toString());

            if (length2 > NAME_MAX_LENGTH) {
                // The cursor is read before setText moves it, then capped at the new length. For
                // example, a cursor at 18 in text cut to 16 lands at 16.
                int editStart = Selection.getSelectionEnd(editText);
                String tempText = editText.toString().substring(0, CharacterUtils.getSubLength(editText.toString(), NAME_MAX_LENGTH));
                mBinding.etNickname.setText(tempText);
                editText = mBinding.etNickname.getText();
                int newLen = editText.length();
                if (editStart > newLen) {
                    editStart = editText.length();
                }
                Selection.setSelection(editText, editStart);
            }
        }

        @Override
        public void afterTextChanged(Editable editable) {

            String txt = mBinding.etNickname.getText().toString().trim();

            // A null oldName never equals the trimmed text, even when the field is empty, so that
            // case falls through to the empty branch.
            if (TextUtils.equals(oldName, txt)) {
                // 与原昵称相同
                mBinding.tvFinish.setEnabled(false);
                mBinding.ivClearTag.setVisibility(View.VISIBLE);
                mBinding.tvError.setText("");
                mBinding.tvError.setVisibility(View.GONE);
                return;
            }
            // 昵称为空
            if (TextUtils.isEmpty(txt)) {
                mBinding.tvFinish.setEnabled(false);
                mBinding.ivClearTag.setVisibility(View.GONE);
                mBinding.tvError.setText("");
                mBinding.tvError.setVisibility(View.GONE);
            } else {
                // 恢复提示状态
                mBinding.ivClearTag.setVisibility(View.VISIBLE);
                mBinding.tvError.setText("");
                mBinding.tvError.setVisibility(View.GONE);

                mBinding.tvFinish.setEnabled(true);
            }
        }
    };


    /**
     * 修改按钮状态
     */
    public void updateBtn() {

        // Called from outside this page to re-enable the finish button that checkNickname
        // disabled.
        mBinding.tvFinish.setEnabled(true);

    }

}
