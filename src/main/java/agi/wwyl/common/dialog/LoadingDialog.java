/*
 * Progress dialog built entirely in code: a vertical, centred panel with a rounded dark background
 * holding a spinner and a message line. The window background is made transparent so only the
 * rounded panel is seen.
 */
package agi.wwyl.common.dialog;

import android.app.Dialog;
import android.content.Context;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.graphics.drawable.GradientDrawable;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.Window;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import agi.wwyl.common.utils.Tools;

/**
 * 加载中对话框：转圈加一行文字，setMessage 在 show 之前或之后都可调用。
 */
public class LoadingDialog extends Dialog {
    private final TextView mMessageView;

    public LoadingDialog(Context context) {
        super(context);
        // Must come before setContentView, which is why the layout is built in the constructor
        // after it.
        requestWindowFeature(Window.FEATURE_NO_TITLE);
        int padding = Tools.dp2px(context, 20);
        LinearLayout content = new LinearLayout(context);
        content.setOrientation(LinearLayout.VERTICAL);
        content.setGravity(Gravity.CENTER);
        content.setPadding(padding, padding, padding, padding);
        content.setMinimumWidth(Tools.dp2px(context, 120));
        GradientDrawable background = new GradientDrawable();
        // Semi-transparent black in ARGB, so the screen behind shows faintly through the panel.
        background.setColor(0xCC000000);
        background.setCornerRadius(Tools.dp2px(context, 8));
        content.setBackground(background);
        content.addView(new ProgressBar(context));
        mMessageView = new TextView(context);
        mMessageView.setTextColor(Color.WHITE);
        mMessageView.setPadding(0, Tools.dp2px(context, 10), 0, 0);
        content.addView(mMessageView);
        setContentView(content);
        // Clears the default dialog frame so the rounded corners of the panel stay visible.
        getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
    }

    public void setMessage(String message) {
        mMessageView.setText(message);
        // A null or empty message hides the text view, which removes its top padding and leaves
        // the spinner alone in the panel.
        mMessageView.setVisibility(TextUtils.isEmpty(message) ? TextView.GONE : TextView.VISIBLE);
    }
}
