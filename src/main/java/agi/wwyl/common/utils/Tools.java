package agi.wwyl.common.utils;

import android.content.Context;

public class Tools {

    public static int dp2px(Context context, float dp) {
        return DensityUtil.dp2px(context, dp);
    }

    /**
     * Longest edge of a message image thumbnail: about half the screen width.
     */
    public static int getImageMaxEdge() {
        return (int) (DensityUtil.getWidth() * 165f / 320f);
    }
}
