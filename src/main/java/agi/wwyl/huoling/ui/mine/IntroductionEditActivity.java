/*
 * Edits the user's short introduction with a 30-character limit and a live length counter bound
 * into the layout. The saved text is loaded from UserManager and submitted through the presenter.
 * The result reported to onUpdateSynopsisSuccess decides what happens next. A clean result closes
 * the screen. A sensitive result marks every occurrence of each flagged word in red, moves the
 * cursor after the first flagged word and shows an error toast.
 */
package agi.wwyl.huoling.ui.mine;

import agi.wwyl.common.activity.BaseDataBindingActivity;
import agi.wwyl.common.arouter.ARouterPath;
import agi.wwyl.common.db.manager.UserManager;
import agi.wwyl.common.utils.MaxLengthInputFilter;
import agi.wwyl.huoling.R;
import agi.wwyl.huoling.databinding.ActivityIntroductionEditBinding;
import agi.wwyl.huoling.presenter.IntroductEditPresenter;

import android.graphics.Color;
import android.text.Editable;
import android.text.Spannable;
import android.text.SpannableString;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.text.style.ForegroundColorSpan;
import android.text.style.RelativeSizeSpan;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.databinding.ObservableInt;

import java.util.List;
import java.util.Objects;

import com.alibaba.android.arouter.facade.annotation.Route;

/**
 * 简介 编辑
 */
@Route(path = ARouterPath.INTRODUCTION_EDIT_ACTIVITY)
public class IntroductionEditActivity extends BaseDataBindingActivity<IntroductEditPresenter, ActivityIntroductionEditBinding> {

    /**
     * Shared by the input filter and the layout's counter, so both use the same limit.
     */
    private static final int MAX_TEXT_LENGTH = 30;

    /**
     * Observable so the bound counter redraws whenever afterTextChanged sets a new length; it
     * starts at 0 before any text is loaded.
     */
    private ObservableInt textLength = new ObservableInt(0);

    @Override
    protected int getLayoutId() {
        return R.layout.activity_introduction_edit;
    }

    @Override
    protected IntroductEditPresenter createPresenter() {
        return new IntroductEditPresenter(this);
    }

    @Override
    public void setBindingData() {
        // The filter and watcher are set up first, so the saved text loaded below also passes
        // through the filter and updates the counter.
        initEdittext();
        String synopsis = UserManager.selectSynopsis();
        if (!TextUtils.isEmpty(synopsis)) {
            mBinding.etIntro.setText(synopsis);
            // Puts the cursor at the end of the loaded text.
            mBinding.etIntro.setSelection(mBinding.etIntro.getText().length());
        }
        mBinding.ivBack.setOnClickListener(v -> finish());
    }

    private void initEdittext() {
        mBinding.setMaxLength(MAX_TEXT_LENGTH);
        mBinding.setTextLength(textLength);
        // Caps input at MAX_TEXT_LENGTH; the filter is given the max-length string resource along
        // with the limit.
        MaxLengthInputFilter filter = new MaxLengthInputFilter(MAX_TEXT_LENGTH, R.string.max_input_length_d);
        mBinding.etIntro.setFilters(new MaxLengthInputFilter[]{filter});
        mBinding.etIntro.addTextChangedListener(new TextWatcher() {

            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {

            }

            @Override
            public void afterTextChanged(Editable s) {
                // Counts UTF-16 chars after each edit; for example, typing a fifth character sets
                // 5.
                textLength.set(s.length());
            }
        });
    }

    public void onBtnClick(View view) {
        mPresenter.updateSynopsis(mBinding.etIntro.getText().toString());
    }

    public void onShowErrorMessage(String msg) {
        // A null or empty message becomes an empty toast text.
        showToast(TextUtils.isEmpty(msg) ? "" : msg);
    }

    public void onUpdateSynopsisSuccess(boolean isSensitive, List<String> sensitiveList) {
        if (isSensitive) {
            if (sensitiveList != null && !sensitiveList.isEmpty()) {
                //敏感词标红
                String allWord = Objects.requireNonNull(mBinding.etIntro.getText()).toString().trim();
                SpannableString spannableString = new SpannableString(allWord);
                for (int i = 0; i < sensitiveList.size(); i++) {
                    // The search restarts one past each hit, so overlapping matches are all found:
                    // in "aaa" the word "aa" is marked at 0 and at 1.
                    for (int index = allWord.indexOf(sensitiveList.get(i)); index != -1; index = allWord.indexOf(sensitiveList.get(i), index + 1)) {
                        spannableString = getErrorStr(spannableString, index, index + sensitiveList.get(i).length());
                    }
                }
                mBinding.etIntro.setText(spannableString);
                // The cursor goes after the first occurrence of the first flagged word. For "hi
                // bad" with "bad" that is 3 + 3 = 6, and the cursor moves only if the word is
                // actually in the text.
                int cursorPosition = allWord.indexOf(sensitiveList.get(0)) + sensitiveList.get(0).length();
                if (allWord.contains(sensitiveList.get(0))) {
                    mBinding.etIntro.setSelection(cursorPosition);
                }
            }
            // Shown for every sensitive result, even when no word list came back, and the screen
            // stays open.
            onShowErrorMessage("存在敏感词，请修改！");
        } else {
            finish();
        }
    }

    @NonNull
    private SpannableString getErrorStr(SpannableString spannableString, int strStart, int strEnd) {
        // All spans go onto the same SpannableString, so words marked earlier stay red. The 1f
        // size span leaves the text size unchanged.
        spannableString.setSpan(new ForegroundColorSpan(Color.RED), strStart, strEnd,
                Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);//颜色
        spannableString.setSpan(new RelativeSizeSpan(1f), strStart, strEnd,
                Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);//大小
        return spannableString;
    }
}
