package agi.wwyl.huoling.utils;

import agi.wwyl.common.beans.common.UserBean;
import agi.wwyl.huoling.R;

import android.widget.ImageView;

/**
 * Picks the VIP tag image for a user. Callers decide the tag's visibility themselves.
 */
public class VipTagUtils {

    public static void setVipTag(ImageView imageView, UserBean userBean) {
        if (imageView == null || userBean == null) {
            return;
        }
        imageView.setImageResource(R.drawable.shape_vip_tag_gold);
    }
}
