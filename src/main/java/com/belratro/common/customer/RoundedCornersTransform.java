/*
 * Glide transformation that rounds only the selected corners by a pixel radius computed from dp at
 * construction. The corner switches can be changed later with setNeedCorner, and they are packed
 * into a 4-bit value that feeds equality, hash and disk-cache key together with the radius.
 * Changing the switches after an instance is handed to Glide therefore changes which cached
 * results match it.
 */
package com.belratro.common.customer;

import android.content.Context;
import android.graphics.Bitmap;

import androidx.annotation.NonNull;

import com.bumptech.glide.load.engine.bitmap_recycle.BitmapPool;
import com.bumptech.glide.load.resource.bitmap.BitmapTransformation;
import com.bumptech.glide.load.resource.bitmap.TransformationUtils;

import java.nio.charset.StandardCharsets;
import java.security.MessageDigest;

/**
 * Glide 图片指定的角转为圆角，其余的角保持直角（默认四个角都是圆角）
 */
public class RoundedCornersTransform extends BitmapTransformation {

    private static final String ID = "com.belratro.common.customer.RoundedCornersTransform";

    private final int radius;
    private boolean leftTop = true;
    private boolean rightTop = true;
    private boolean leftBottom = true;
    private boolean rightBottom = true;

    /**
     * @param dp 圆角半径（dp）
     */
    public RoundedCornersTransform(Context context, int dp) {
        this.radius = Math.round(context.getResources().getDisplayMetrics().density * dp);
    }

    /**
     * 设置需要圆角的角
     */
    public void setNeedCorner(boolean leftTop, boolean rightTop, boolean leftBottom, boolean rightBottom) {
        this.leftTop = leftTop;
        this.rightTop = rightTop;
        this.leftBottom = leftBottom;
        this.rightBottom = rightBottom;
    }

    @Override
    protected Bitmap transform(@NonNull BitmapPool pool, @NonNull Bitmap toTransform, int outWidth, int outHeight) {
        // 参数顺序：左上、右上、右下、左下
        return TransformationUtils.roundedCorners(pool, toTransform,
                leftTop ? radius : 0, rightTop ? radius : 0,
                rightBottom ? radius : 0, leftBottom ? radius : 0);
    }

    /**
     * 四个角的开关按左上、右上、左下、右下编码为 4 位
     */
    private int cornerFlags() {
        // Example: only left-top and right-bottom selected gives 8 | 1 = 9; all four gives 15;
        // none gives 0.
        return (leftTop ? 8 : 0) | (rightTop ? 4 : 0) | (leftBottom ? 2 : 0) | (rightBottom ? 1 : 0);
    }

    @Override
    public boolean equals(Object o) {
        if (!(o instanceof RoundedCornersTransform)) {
            return false;
        }
        RoundedCornersTransform other = (RoundedCornersTransform) o;
        return other.radius == radius && other.cornerFlags() == cornerFlags();
    }

    @Override
    public int hashCode() {
        // Uses the same radius and corner flags as equals, so equal transformations always hash
        // alike.
        return (ID.hashCode() * 31 + radius) * 31 + cornerFlags();
    }

    @Override
    public void updateDiskCacheKey(@NonNull MessageDigest messageDigest) {
        // The underscore keeps keys apart: without it, radius 24 with flags 11 and radius 241 with
        // flags 1 would both read 2411.
        messageDigest.update((ID + radius + "_" + cornerFlags()).getBytes(StandardCharsets.UTF_8));
    }
}
