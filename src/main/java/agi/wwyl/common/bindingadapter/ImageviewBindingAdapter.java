/*
 * Static helpers that pass an image URL and style options to ImgLoadManager, choosing between two
 * loader overloads by a zero-valued argument.
 */
package agi.wwyl.common.bindingadapter;

import agi.wwyl.common.imgloader.ImgLoadManager;

import android.widget.ImageView;

public class ImageviewBindingAdapter {

    public static void setCircleImageUrl(ImageView imageView, String image_url_port, float border_width,
                                         int border_color, int placeHolderImg) {

        // A zero border width picks the plain circular load. Any other width picks the stroked
        // version drawn with border_color.
        if (border_width == 0) {
            ImgLoadManager.loadCircleImage(imageView.getContext(), image_url_port,
                    imageView, placeHolderImg);
        } else {
            ImgLoadManager.loadCircleImageWithStoke(imageView.getContext(), image_url_port,
                    imageView, border_width, border_color, placeHolderImg);
        }
    }

    public static void setRoundImageUrl(ImageView imageView, String image_url_port, float radius, boolean roundType,
                                        int placeHolderImg, boolean preload) {
        // A placeholder id of 0 picks the overload that takes no placeholder resource.
        if (placeHolderImg == 0) {
            ImgLoadManager.loadRoundImage(imageView.getContext(), image_url_port, radius, imageView, roundType, preload);
        } else {
            ImgLoadManager
                    .loadRoundImage(imageView.getContext(), image_url_port, radius, imageView, placeHolderImg,
                            roundType, preload);
        }
    }
}
