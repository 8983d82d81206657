/*
 * Lets ClickableSpans in the text react to taps: each touch point is mapped to a character offset,
 * and the first span covering that offset takes the event.
 */
package agi.wwyl.common.widget;

import android.annotation.SuppressLint;
import android.content.Context;
import android.text.Layout;
import android.text.Spanned;
import android.text.style.ClickableSpan;
import android.util.AttributeSet;
import android.view.MotionEvent;

import androidx.appcompat.widget.AppCompatTextView;

/**
 * 支持 ClickableSpan（链接、@等）点击的 TextView。
 * 只有点在可点击文字上时才消费事件，其余触摸交给父布局，所以列表 item 的点击不受影响。
 */
public class ClickSpanTextView extends AppCompatTextView {

    public ClickSpanTextView(Context context) {
        super(context);
    }

    public ClickSpanTextView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    @SuppressLint("ClickableViewAccessibility")
    @Override
    public boolean onTouchEvent(MotionEvent event) {
        ClickableSpan span = findSpan(event);
        if (span == null) {
            return super.onTouchEvent(event);
        }
        // Only the lift fires the click; down and move on a span are consumed without action.
        if (event.getAction() == MotionEvent.ACTION_UP) {
            span.onClick(this);
        }
        return true;
    }

    private ClickableSpan findSpan(MotionEvent event) {
        Layout layout = getLayout();
        // Plain text, or a view not yet laid out, has no span to hit.
        if (!(getText() instanceof Spanned) || layout == null) {
            return null;
        }
        // Moves the point into layout coordinates by removing padding and adding scroll.
        int x = (int) event.getX() - getTotalPaddingLeft() + getScrollX();
        int y = (int) event.getY() - getTotalPaddingTop() + getScrollY();
        int line = layout.getLineForVertical(y);
        // Without this bound, a tap right of a short line's end maps to its last character and
        // could trigger a span there.
        if (x < layout.getLineLeft(line) || x > layout.getLineRight(line)) {
            return null;
        }
        int offset = layout.getOffsetForHorizontal(line, x);
        ClickableSpan[] spans = ((Spanned) getText()).getSpans(offset, offset, ClickableSpan.class);
        return spans.length > 0 ? spans[0] : null;
    }
}
