/*
 * Builds a vertically centered tab item from XML attributes: an optional icon stacked above a text
 * label. Construction reads the styled attributes, adds the icon only when showPic is set, adds
 * the label, and then applies the initial active state. setActive recolors the label from color
 * resources, swaps the icon between its normal and active drawables, and plays a two-stage scale
 * pop when the tab becomes active.
 */
package agi.wwyl.common.customview;

import agi.wwyl.common.utils.Tools;

import android.content.Context;
import android.content.res.Resources;
import android.content.res.TypedArray;
import android.graphics.Color;
import android.util.AttributeSet;
import android.util.TypedValue;
import android.view.Gravity;
import android.view.animation.Animation;
import android.view.animation.ScaleAnimation;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.belbevan.common.R;

public class MainTabView extends LinearLayout {

    private int mNormalIconId;
    private int mActiveIconId;
    /**
     * Current selection state, read by isActive and replaced by each setActive call.
     */
    private boolean mIsActive;
    private TextView mTextView;
    private ImageView mIconView;
    private int textSize;
    private int textColor;
    /**
     * When false, mIconView is never created and stays null, so every icon access checks this flag
     * first.
     */
    private boolean mShowPic;

    public MainTabView(Context context, AttributeSet attrs) {
        super(context, attrs);
        initViews(attrs);
        setGravity(Gravity.CENTER);
        setOrientation(LinearLayout.VERTICAL);
    }

    private void initViews(AttributeSet attrs) {
        Context context = getContext();
        Resources.Theme theme = context.getTheme();
        TypedArray ta = theme.obtainStyledAttributes(attrs, R.styleable.MainTabView, 0, 0);

        // If either icon attribute is missing, both states fall back to the same drawable.
        mNormalIconId = ta.getResourceId(R.styleable.MainTabView_iconNormal, R.drawable.icon_user_from_to);
        mActiveIconId = ta.getResourceId(R.styleable.MainTabView_iconActive, R.drawable.icon_user_from_to);
        mIsActive = ta.getBoolean(R.styleable.MainTabView_active, false);
        mShowPic = ta.getBoolean(R.styleable.MainTabView_showPic, false);
        // The default is 14sp converted to pixels for the display; at a scaled density of 2.0 that
        // gives 28 px.
        textSize = ta.getDimensionPixelSize(R.styleable.MainTabView_textSize,
                Math.round(TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_SP, 14, context.getResources().getDisplayMetrics())));
        textColor = ta.getColor(R.styleable.MainTabView_textColor, Color.WHITE);

        if (mShowPic) {
            addIconView();
        }
        // The icon is added first so it sits above the label, and the label must exist before
        // setActive, which dereferences mTextView.
        addTextView(ta);
        setActive(mIsActive);
        // Recycled only after addTextView has read the label text from the array.
        ta.recycle();
    }

    private void addTextView(TypedArray ta) {
        mTextView = new TextView(getContext());
        // textSize already holds pixels, so the PX unit keeps it from being scaled a second time.
        mTextView.setTextSize(TypedValue.COMPLEX_UNIT_PX, textSize);
        mTextView.setTextColor(textColor);

        LinearLayout.LayoutParams textLp = new LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT);
        // A 6dp top margin separates the label from the icon above it.
        textLp.setMargins(0, Tools.dp2px(getContext(), 6), 0, 0);
        mTextView.setLayoutParams(textLp);
        String text = ta.getString(R.styleable.MainTabView_text);
        mTextView.setText(text);
        addView(mTextView);
    }

    private void addIconView() {
        mIconView = new ImageView(getContext());
        int size = Tools.dp2px(getContext(), 25);
        LayoutParams imgLp = new LayoutParams(size, size);
        mIconView.setLayoutParams(imgLp);
        // Shows the normal icon; setActive during construction may swap it for the active one.
        int id = mNormalIconId;
        mIconView.setImageResource(id);
        addView(mIconView);
    }

    public boolean isActive() {
        return mIsActive;
    }

    public void setActive(boolean isActive) {
        mIsActive = isActive;
        // The label color here comes from the selected or unselected color resource, replacing the
        // color set in addTextView.
        mTextView.setTextColor(getResources().getColor(mIsActive ? R.color.day_night_maintab_select : R.color.day_night_maintab_unselect));
        if (mShowPic) {
            mIconView.setImageResource(mIsActive ? mActiveIconId : mNormalIconId);
        }

        // Pop the icon: scale up past full size, then settle back to 1.0.
        if (mIsActive && mShowPic) {
            // Pivot is the icon's center (0.5 relative to itself), and the icon grows from 90% to
            // 110% of its size.
            ScaleAnimation sa = new ScaleAnimation(0.9f, 1.1f, 0.9f, 1.1f, Animation.RELATIVE_TO_SELF, 0.5f,
                    Animation.RELATIVE_TO_SELF, 0.5f);
            sa.setDuration(150);
            // Fill-after holds the icon at 110% until the settle stage takes over.
            sa.setFillAfter(true);
            sa.setAnimationListener(new Animation.AnimationListener() {
                @Override
                public void onAnimationStart(Animation animation) {
                }

                @Override
                public void onAnimationEnd(Animation animation) {
                    // The second stage shrinks from 110% back to 100% in another 150 ms, so the
                    // whole pop lasts 300 ms.
                    ScaleAnimation sa1 = new ScaleAnimation(1.1f, 1.0f, 1.1f, 1.0f, Animation.RELATIVE_TO_SELF,
                            0.5f, Animation.RELATIVE_TO_SELF, 0.5f);
                    sa1.setDuration(150);
                    sa1.setFillAfter(true);
                    mIconView.startAnimation(sa1);
                }

                @Override
                public void onAnimationRepeat(Animation animation) {

                }
            });
            mIconView.startAnimation(sa);
        }
    }
}
