/*
 * RelativeLayout subclass that adds no behaviour and has only the XML-inflation constructor.
 */
package agi.wwyl.common.customview;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.RelativeLayout;

/**
 * 页面顶部标题栏容器，内容由布局给出。
 */
public class Topbar extends RelativeLayout {

    public Topbar(Context context, AttributeSet attrs) {
        super(context, attrs);
    }
}
