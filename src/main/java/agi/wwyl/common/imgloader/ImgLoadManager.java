/*
 * Static helpers that start Glide image loads into an ImageView; most build a RequestOptions and
 * then run Glide.with(context).load(source).apply(options).into(iv). The source can be a resource
 * id, a URL string or a File. The options choose a placeholder and an error drawable and turn off
 * the transition animation. They also choose a shape: center crop, a circle, a circle with a
 * border drawn by GlideCircleTransform, uniform rounded corners, or per-corner radii through
 * GranularRoundedCorners. Radii given in dp become pixels through AutoSizeUtils.dp2px before they
 * reach Glide, and no state is kept between calls.
 */
package agi.wwyl.common.imgloader;

import agi.wwyl.common.imgloader.glide.GlideCircleTransform;
import agi.wwyl.common.utils.ResourceUtils;

import android.content.Context;
import android.graphics.Color;
import android.widget.ImageView;

import com.bumptech.glide.Glide;
import com.bumptech.glide.load.resource.bitmap.CircleCrop;
import com.bumptech.glide.load.resource.bitmap.GranularRoundedCorners;
import com.bumptech.glide.load.resource.bitmap.RoundedCorners;
import com.bumptech.glide.request.RequestOptions;
import com.belbevan.common.R;

import java.io.File;

import me.jessyan.autosize.utils.AutoSizeUtils;

/**
 * Has only static methods and no fields, so nothing is shared between loads; every setting travels
 * in each call's arguments.
 */
public class ImgLoadManager {

    public static void loadImage(Context context, int id, final ImageView iv) {
        // Uses Glide's defaults with no placeholder, no error drawable and no explicit
        // transformation, so the fit comes from the ImageView's scale type.
        Glide.with(context)
                .load(id)
                .into(iv);
    }

    public static void loadImage(Context context, final String url, final ImageView iv) {
        // Center crop scales the image to cover the view and trims the overflow; the shared
        // default drawable shows while loading and stays if the load fails.
        RequestOptions options = new RequestOptions()
                .dontAnimate()
                .centerCrop()
                .placeholder(R.drawable.common_normal_img_default)
                .error(R.drawable.common_normal_img_default);

        // Glide.with ties the request to the context's lifecycle, and into(iv) cancels any earlier
        // load on the same view first, so a reused view ends up showing the latest URL.
        Glide.with(context)
                .load(url)
                .apply(options)
                .into(iv);
    }

    public static void loadImage(Context context, final String url, final ImageView iv, int defaultBg) {
        // Same as the URL load above, except the caller's defaultBg resource serves as both
        // placeholder and error image.
        RequestOptions options = new RequestOptions()
                .dontAnimate()
                .centerCrop()
                .placeholder(defaultBg)
                .error(defaultBg);

        Glide.with(context)
                .load(url)
                .apply(options)
                .into(iv);
    }

    public static void loadCircleImage(Context context, String url, final ImageView iv) {
        // CircleCrop makes the result round; skipMemoryCache(false) keeps the memory cache on,
        // which is also Glide's default.
        RequestOptions options = new RequestOptions()
                .dontAnimate()
                .centerCrop()
                .placeholder(R.drawable.touxiang_default_circle)
                .error(R.drawable.touxiang_default_circle)
                .skipMemoryCache(false)
                .transform(new CircleCrop());

        Glide.with(context)
                .load(url)
                .apply(options)
                .into(iv);
    }


    /**
     * strokeColor serves as the start, end and solid stroke color, and 0 gives a white stroke.
     * border_width goes to the transform without dp conversion, so it is in pixels.
     */
    public static void loadCircleImageWithStoke(Context context, String url, final ImageView iv,
                                                float border_width,int strokeColor) {
        // The transform gets isGradient false, so only the solid stroke color is painted; a
        // border_width of 0 or less creates no stroke paint and the image fills the whole circle.
        RequestOptions options = new RequestOptions()
                .dontAnimate()
                .centerCrop()
                .placeholder(R.drawable.touxiang_default_circle)
                .error(R.drawable.touxiang_default_circle)
                .skipMemoryCache(false)
                .transform(new GlideCircleTransform(border_width,false,strokeColor,strokeColor,strokeColor==0?Color.WHITE:strokeColor));

        Glide.with(context)
                .load(url)
                .apply(options)
                .into(iv);
    }

    public static void loadCircleImage(Context context, String url, final ImageView iv, int defaultImage) {
        // A defaultImage of 0 falls back to the built-in circular drawable, so callers pass 0 to
        // mean no custom image; skipMemoryCache is not set here.
        RequestOptions options = new RequestOptions()
                .dontAnimate()
                .centerCrop()
                .placeholder(defaultImage == 0 ? R.drawable.touxiang_default_circle : defaultImage)
                .error(defaultImage == 0 ? R.drawable.touxiang_default_circle : defaultImage)
                .transform(new CircleCrop());

        Glide.with(context)
                .load(url)
                .apply(options)
                .into(iv);
    }

    /**
     * Here border_width is in dp and is converted to px before the transform. A strokeColor of 0 falls
     * back to the white color resource.
     */
    public static void loadCircleImageWithStoke(Context context, String url, final ImageView iv,
                                                float border_width, int strokeColor, int defaultImage) {
        // border_width is converted first, e.g. 2 dp at density 3.0 gives 6 px; 0 is passed for
        // both gradient colors, so the transform keeps its white start and end defaults.
        RequestOptions options = new RequestOptions()
                .dontAnimate()
                .centerCrop()
                .placeholder(defaultImage == 0 ? R.drawable.touxiang_default_circle : defaultImage)
                .error(defaultImage == 0 ? R.drawable.touxiang_default_circle : defaultImage)
                .skipMemoryCache(false)
                .transform(new GlideCircleTransform(AutoSizeUtils.dp2px(context, border_width), true, 0, 0, strokeColor == 0 ? ResourceUtils.getColor(R.color.white) : strokeColor));
        Glide.with(context)
                .load(url)
                .apply(options)
                .into(iv);
    }

    public static void loadRoundImage(Context context, String url, float roundDp, final ImageView iv) {
        // The radius is converted from dp, e.g. 8 dp at density 2.75 gives 22 px; no crop option
        // is set, so rounding is the only transformation applied.
        RequestOptions options = new RequestOptions()
                .dontAnimate()
                .placeholder(R.drawable.common_round_img_default)
                .error(R.drawable.common_round_img_default)
                .transform(new RoundedCorners(AutoSizeUtils.dp2px(context, roundDp)));

        Glide.with(context)
                .load(url)
                .apply(options)
                .into(iv);

    }

    public static void loadFileRoundImage(Context context, File file, float roundDp, final ImageView iv) {
        // Same rounding and default drawable as the URL version, but Glide reads the image from a
        // local File.
        RequestOptions options = new RequestOptions()
                .dontAnimate()
                .placeholder(R.drawable.common_round_img_default)
                .error(R.drawable.common_round_img_default)
                .transform(new RoundedCorners(AutoSizeUtils.dp2px(context, roundDp)));

        Glide.with(context)
                .load(file)
                .apply(options)
                .into(iv);

    }

    public static void loadRoundImage(Context context, int imgRes, float roundDp, final ImageView iv) {
        // Same again for a drawable resource id; the rounded default drawable shows while it loads
        // and if it fails.
        RequestOptions options = new RequestOptions()
                .dontAnimate()
                .placeholder(R.drawable.common_round_img_default)
                .error(R.drawable.common_round_img_default)
                .transform(new RoundedCorners(AutoSizeUtils.dp2px(context, roundDp)));

        Glide.with(context)
                .load(imgRes)
                .apply(options)
                .into(iv);

    }

    /**
     * 圆角图片，isTopRound 为 true 时只圆上部两个角
     */
    public static void loadRoundImage(Context context, String url, float roundDp, final ImageView iv, boolean isTopRound, boolean noCache) {
        GranularRoundedCorners roundedCorners;
        // GranularRoundedCorners takes radii as top-left, top-right, bottom-right, bottom-left;
        // the false branch gives all four the same converted radius, which matches plain
        // RoundedCorners.
        if (isTopRound) {
            roundedCorners = new GranularRoundedCorners(
                    AutoSizeUtils.dp2px(context, roundDp), AutoSizeUtils.dp2px(context, roundDp),
                    0, 0
            );
        } else {
            roundedCorners = new GranularRoundedCorners(
                    AutoSizeUtils.dp2px(context, roundDp), AutoSizeUtils.dp2px(context, roundDp),
                    AutoSizeUtils.dp2px(context, roundDp), AutoSizeUtils.dp2px(context, roundDp)
            );
        }
        // With noCache true this load bypasses the memory cache, so the bitmap is decoded again
        // instead of reused from memory; disk caching is unaffected.
        RequestOptions options = new RequestOptions()
                .dontAnimate()
                .placeholder(R.drawable.common_round_img_default)
                .error(R.drawable.common_round_img_default)
                .transform(roundedCorners)
                .skipMemoryCache(noCache);

        Glide.with(context)
                .load(url)
                .apply(options)
                .into(iv);

    }

    public static void loadRoundImage(Context context, String url, float roundDp, final ImageView iv, int defaultImage) {
        // Center crop plus uniform rounded corners; defaultImage is used as given, with no 0
        // fallback as in the circle loaders.
        RequestOptions options = new RequestOptions()
                .dontAnimate()
                .centerCrop()
                .placeholder(defaultImage)
                .error(defaultImage)
                .transform(new RoundedCorners(AutoSizeUtils.dp2px(context, roundDp)));

        Glide.with(context)
                .load(url)
                .apply(options)
                .into(iv);

    }

    public static void loadRoundImage(Context context, String url, float roundDp, final ImageView iv, int defaultImage, boolean isTopRound, boolean noCache) {
        // Same corner choice as the URL overload above, but with the caller's drawable as
        // placeholder and error image.
        GranularRoundedCorners roundedCorners;
        if (isTopRound) {
            roundedCorners = new GranularRoundedCorners(
                    AutoSizeUtils.dp2px(context, roundDp), AutoSizeUtils.dp2px(context, roundDp),
                    0, 0
            );
        } else {
            roundedCorners = new GranularRoundedCorners(
                    AutoSizeUtils.dp2px(context, roundDp), AutoSizeUtils.dp2px(context, roundDp),
                    AutoSizeUtils.dp2px(context, roundDp), AutoSizeUtils.dp2px(context, roundDp)
            );
        }

        RequestOptions options = new RequestOptions()
                .dontAnimate()
                .placeholder(defaultImage)
                .error(defaultImage)
                .transform(roundedCorners)
                .skipMemoryCache(noCache);

        Glide.with(context)
                .load(url)
                .apply(options)
                .into(iv);

    }


    //可设置四个角的圆角大小
    public static void loadRoundImageWithFourAngles(Context context, String url, float topLeftRound, float topRightRound,float bottomRightRound,float bottomLeftRound, final ImageView iv, int defaultImage, boolean isTopRound, boolean noCache) {
        // When isTopRound is true, bottomRightRound and bottomLeftRound are ignored and forced to
        // 0.
        GranularRoundedCorners roundedCorners;
        if (isTopRound) {
            roundedCorners = new GranularRoundedCorners(
                    AutoSizeUtils.dp2px(context, topLeftRound), AutoSizeUtils.dp2px(context, topRightRound),
                    0, 0
            );
        } else {
            // Each corner is converted on its own, e.g. 12, 12, 0, 0 dp at density 2.0 gives 24,
            // 24, 0, 0 px.
            roundedCorners = new GranularRoundedCorners(
                    AutoSizeUtils.dp2px(context, topLeftRound), AutoSizeUtils.dp2px(context, topRightRound),
                    AutoSizeUtils.dp2px(context, bottomRightRound), AutoSizeUtils.dp2px(context, bottomLeftRound)
            );
        }

        // No crop option is set, so the four radii apply to the image as decoded; noCache true
        // skips the memory cache for this load only.
        RequestOptions options = new RequestOptions()
                .dontAnimate()
                .placeholder(defaultImage)
                .error(defaultImage)
                .transform(roundedCorners)
                .skipMemoryCache(noCache);

        Glide.with(context)
                .load(url)
                .apply(options)
                .into(iv);

    }

}
