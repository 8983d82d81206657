/*
 * A numeric password EditText that hides its own text and background and instead draws six
 * outlined boxes, with a dot for each digit entered. The constructor limits input to six numeric
 * password characters. Each text change redraws the boxes, and when the length reaches six the
 * whole string goes to the InputListener.
 */
package agi.wwyl.huoling.widget;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.text.InputFilter;
import android.text.InputType;
import android.util.AttributeSet;

import androidx.appcompat.widget.AppCompatEditText;

/**
 * 支付密码输入框：画出 6 个格子，每输入一位显示一个圆点，输满 6 位回调 onInputCompleted。
 */
public class PasswordInputView extends AppCompatEditText {

    /**
     * One constant drives the length filter, the number of boxes drawn and the completion check,
     * so changing it changes all three together.
     */
    private static final int LENGTH = 6;

    private final Paint boxPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final Paint dotPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private InputListener inputListener;

    public PasswordInputView(Context context) {
        this(context, null);
    }

    public PasswordInputView(Context context, AttributeSet attrs) {
        super(context, attrs);
        setInputType(InputType.TYPE_CLASS_NUMBER | InputType.TYPE_NUMBER_VARIATION_PASSWORD);
        // The filter caps the text at six characters, so completion fires at exactly six; deleting
        // a digit and typing it again fires the callback again.
        setFilters(new InputFilter[]{new InputFilter.LengthFilter(LENGTH)});
        // With the cursor hidden, long-click off and no background, nothing of the stock EditText
        // shows beyond what onDraw paints.
        setCursorVisible(false);
        setLongClickable(false);
        setBackground(null);
        float density = getResources().getDisplayMetrics().density;
        boxPaint.setStyle(Paint.Style.STROKE);
        // A stroke width equal to density gives a 1dp box outline.
        boxPaint.setStrokeWidth(density);
        boxPaint.setColor(Color.parseColor("#CCCCCC"));
        dotPaint.setColor(Color.parseColor("#333333"));
    }

    public void setInputListener(InputListener inputListener) {
        this.inputListener = inputListener;
    }

    @Override
    protected void onTextChanged(CharSequence text, int start, int lengthBefore, int lengthAfter) {
        super.onTextChanged(text, start, lengthBefore, lengthAfter);
        // Redraw on every change so the dot count matches the new text length.
        invalidate();
        // Fires on any change that leaves the length at six, not only on typing the sixth digit.
        if (inputListener != null && text.length() == LENGTH) {
            inputListener.onInputCompleted(text.toString());
        }
    }

    @Override
    protected void onDraw(Canvas canvas) {
        float density = getResources().getDisplayMetrics().density;
        float gap = 8 * density;
        // Width left after padding and the five gaps, shared by six boxes: at 300px wide, no
        // padding and density 2, gap is 16 and box = (300 - 80) / 6 ≈ 36.7px.
        float box = (getWidth() - getPaddingLeft() - getPaddingRight() - gap * (LENGTH - 1)) / LENGTH;
        float top = getPaddingTop();
        float bottom = getHeight() - getPaddingBottom();
        int count = getText() == null ? 0 : getText().length();
        for (int i = 0; i < LENGTH; i++) {
            // Box i starts i box-plus-gap widths from the left padding, so the last box ends at
            // the right padding.
            float left = getPaddingLeft() + i * (box + gap);
            canvas.drawRoundRect(left, top, left + box, bottom, 4 * density, 4 * density, boxPaint);
            // Boxes with an index below the text length get a 5dp dot at their center.
            if (i < count) {
                canvas.drawCircle(left + box / 2, (top + bottom) / 2, 5 * density, dotPaint);
            }
        }
    }

    public interface InputListener {
        void onInputCompleted(String s);
    }
}
