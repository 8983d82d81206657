/*
 * Glide bitmap transformation that keeps the middle square of an image, paints it as a circle and,
 * when the border width is positive, draws a solid or gradient ring around it. The constructor
 * fixes all settings once and builds the stroke paint only for a positive width. transform
 * delegates each decode to circleCrop. equals, hashCode and updateDiskCacheKey cover the same five
 * values, so Glide's caches treat transforms with equal settings as one.
 */
package agi.wwyl.common.imgloader.glide;

import android.graphics.Bitmap;
import android.graphics.BitmapShader;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.LinearGradient;
import android.graphics.Paint;
import android.graphics.Shader;

import com.bumptech.glide.load.engine.bitmap_recycle.BitmapPool;
import com.bumptech.glide.load.resource.bitmap.BitmapTransformation;

import java.nio.ByteBuffer;
import java.security.MessageDigest;

public class GlideCircleTransform extends BitmapTransformation {
    private static final String ID = "com.ofbank.common.glide.GlideCircleTransform";
    /**
     * These bytes open every disk cache key, keeping this transformation's results apart from
     * other transformations.
     */
    private static final byte[] ID_BYTES = ID.getBytes(CHARSET);

    private Paint paint;
    private boolean isGradient;//是否渐变
    private int startColor = Color.parseColor("#FFFFFF");
    private int endColor = Color.parseColor("#FFFFFF");
    private float borderWidth;
    /**
     * Non-null exactly when borderWidth is positive; strokeColor() reads 0 while it is null.
     */
    private Paint strokePaint;

    /**
     * @param width     边线大小
     * @param isGradient 是否渐变
     * @param startColor 渐变开始颜色
     * @param endColor 渐变结束颜色
     * @param strokeColor 非渐变时的边线颜色
     */
    public GlideCircleTransform(float width,boolean isGradient,int startColor,int endColor,int strokeColor) {
        this.paint = new Paint(Paint.ANTI_ALIAS_FLAG);
        // A width of 0 or less leaves every setting at its default, so the result is a plain
        // circle with no border.
        if (width>0){
            this.borderWidth = width;
            this.isGradient = isGradient;
            if (startColor != 0) {
                this.startColor = startColor;
            }
            if (endColor != 0) {
                this.endColor = endColor;
            }
            strokePaint = new Paint(Paint.ANTI_ALIAS_FLAG);
            if (!isGradient){
                strokePaint.setColor(strokeColor);
            }
            strokePaint.setStrokeWidth(this.borderWidth);
            strokePaint.setStyle(Paint.Style.STROKE);
            strokePaint.setAntiAlias(true);
        }
    }

    @Override
    public Bitmap transform(BitmapPool pool, Bitmap toTransform, int outWidth, int outHeight) {
        return circleCrop(pool, toTransform);
    }

    private Bitmap circleCrop(BitmapPool pool, Bitmap source) {
        // Example: a 300x200 source gives size 200, left 50 and top 0, so the middle 200x200
        // square is kept.
        int size = Math.min(source.getWidth(), source.getHeight());

        int left = (source.getWidth() - size) / 2;
        int top = (source.getHeight() - size) / 2;

        Bitmap squared = Bitmap.createBitmap(source, left, top, size, size);

        Bitmap result = pool.get(size, size, Bitmap.Config.ARGB_4444);
        if (result == null) {
            result = Bitmap.createBitmap(size, size, Bitmap.Config.ARGB_4444);
        }

        Canvas canvas = new Canvas(result);
        BitmapShader shader = new BitmapShader(squared, BitmapShader.TileMode.CLAMP, BitmapShader.TileMode.CLAMP);
        // Each call works on copies of the shared paints, so setting a shader never changes the
        // fields Glide may use on several decode threads.
        Paint paint = new Paint(this.paint);
        paint.setShader(shader);
        float radius = size / 2f;
        float circleRadius = 0;
        // A border shrinks the image circle to leave room for the ring, e.g. size 200 with border
        // 10 gives radius 100 and an image circle of 90.
        if(borderWidth>0){
            circleRadius = radius - borderWidth;
        }else{
            circleRadius = radius;
        }
        canvas.drawCircle(radius, radius, circleRadius, paint);
        if (strokePaint!=null){
            Paint strokePaint = new Paint(this.strokePaint);
            if (borderWidth>0){
                if (isGradient){
                    // This is a horizontal gradient whose coordinates come from the cropped square.
                    LinearGradient gradient = new LinearGradient(0.f, size/2, size,  size/2,
                            startColor, endColor,Shader.TileMode.MIRROR);

                    strokePaint.setShader(gradient);
                }
                // The stroke is centred half a width inside the edge, so a border of 10 runs from
                // radius 90 to 100 and meets the image circle exactly.
                canvas.drawCircle(radius, radius, radius - borderWidth / 2.f, strokePaint);
            }
        }
        squared.recycle();
        return result;
    }


    @Override
    public boolean equals(Object o) {
        if (!(o instanceof GlideCircleTransform)) {
            return false;
        }
        GlideCircleTransform other = (GlideCircleTransform) o;
        return Float.compare(borderWidth, other.borderWidth) == 0 && isGradient == other.isGradient
                && startColor == other.startColor && endColor == other.endColor
                && strokeColor() == other.strokeColor();
    }

    @Override
    public int hashCode() {
        int h = -614233611;
        h = 31 * h + Float.floatToIntBits(borderWidth);
        h = 31 * h + (isGradient ? 1 : 0);
        h = 31 * h + startColor;
        h = 31 * h + endColor;
        return 31 * h + strokeColor();
    }

    @Override
    public void updateDiskCacheKey(MessageDigest messageDigest) {
        messageDigest.update(ID_BYTES);
        // The 17 bytes hold the float (4), the flag (1) and three ints (12), the same values that
        // equals compares.
        messageDigest.update(ByteBuffer.allocate(17).putFloat(borderWidth).put((byte) (isGradient ? 1 : 0))
                .putInt(startColor).putInt(endColor).putInt(strokeColor()).array());
    }

    private int strokeColor() {
        return strokePaint == null ? 0 : strokePaint.getColor();
    }
}
