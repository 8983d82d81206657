/*
 * Message input that tracks one mention at a time: each add call inserts mask plus name as
 * coloured text and remembers that exact text and its tag, replacing any earlier mention. The
 * getters check whether that text still appears somewhere in the input before using it.
 */
package agi.wwyl.common.customview;

import android.content.Context;
import android.text.Editable;
import android.text.Spanned;
import android.text.style.ForegroundColorSpan;
import android.util.AttributeSet;

import androidx.appcompat.widget.AppCompatEditText;
import androidx.core.content.ContextCompat;

import com.belbevan.common.R;

import java.util.regex.Pattern;

/**
 * 消息输入框，支持插入一个 "@对象"：
 * getUserRealString() 返回去掉 "@对象" 后的文字，getUserTagString() 返回该对象的 id / 机器人 tag；
 * 用户删掉了 "@对象" 时，两者分别退回整段文字和空串。
 */
public class MsgEditText extends AppCompatEditText {
    private String mAtText;
    private String mAtTag;

    public MsgEditText(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    /**
     * 在光标处插入 "@showText "，记住 userId
     */
    public void addAtSpan(String mask, String showText, String userId) {
        // getSelectionStart is -1 when there is no cursor; Math.max turns that into the start of
        // the text.
        insertAt(Math.max(getSelectionStart(), 0), mask + showText + " ", userId);
    }

    /**
     * 在光标处插入 "@name "，记住机器人 tag
     */
    public void addAtSpan2(String mask, String name, String robotTag) {
        insertAt(Math.max(getSelectionStart(), 0), mask + name + " ", robotTag);
    }

    /**
     * 在开头插入 "@realString"（粘贴的文字以它开头），记住 tagString
     */
    public void addAtSpan3(String mask, String realString, String tagString) {
        insertAt(0, mask + realString, tagString);
    }

    private void insertAt(int index, String atText, String tag) {
        Editable text = getText();
        if (text == null) {
            return;
        }
        // Clamps an index past the end, so the insert cannot go out of range.
        index = Math.min(index, text.length());
        text.insert(index, atText);
        // Exclusive on both ends, so characters typed right before or after the mention stay
        // uncoloured.
        text.setSpan(new ForegroundColorSpan(ContextCompat.getColor(getContext(), R.color.colorPrimary)),
                index, index + atText.length(), Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
        mAtText = atText;
        mAtTag = tag;
        setSelection(index + atText.length());
    }

    private boolean hasAt() {
        return mAtText != null && getText() != null && getText().toString().contains(mAtText);
    }

    public String getUserRealString() {
        String text = getText() == null ? "" : getText().toString();
        // Pattern.quote makes names with regex symbols match literally; e.g. "@Bob hello" with
        // mention "@Bob " gives "hello", and "@Bo hello" keeps the whole text.
        return hasAt() ? text.replaceFirst(Pattern.quote(mAtText), "") : text;
    }

    public String getUserTagString() {
        return hasAt() && mAtTag != null ? mAtTag : "";
    }
}
