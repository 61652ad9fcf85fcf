/*
 * Draws an opaque square through each rounding transform and reads back pixel alpha, showing which
 * corners become transparent while the centre stays solid.
 */
package com.belratro.common.customer;

import static org.junit.Assert.assertArrayEquals;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.Color;

import com.bumptech.glide.load.engine.bitmap_recycle.BitmapPoolAdapter;
import com.bumptech.glide.load.resource.bitmap.BitmapResource;
import com.bumptech.glide.load.resource.bitmap.BitmapTransformation;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.GraphicsMode;

/** The corner rounding that GlideUtil's round crops rest on, drawn on a real canvas. */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class RoundTransformTest {
    private final Context context = RuntimeEnvironment.getApplication();

    /** Alpha of an opaque square after the transform: 4 corners (lt, rt, lb, rb), centre. */
    private int[] alphas(BitmapTransformation transform) {
        // A fully opaque 100 by 100 red square, so any alpha below 255 comes from the transform.
        Bitmap in = Bitmap.createBitmap(100, 100, Bitmap.Config.ARGB_8888);
        in.eraseColor(Color.RED);
        // BitmapPoolAdapter keeps no bitmaps, so the transform allocates its own output; the
        // requested size equals the input size.
        Bitmap out = transform.transform(context,
                BitmapResource.obtain(in, new BitmapPoolAdapter()), 100, 100).get();
        return new int[] {Color.alpha(out.getPixel(0, 0)), Color.alpha(out.getPixel(99, 0)),
                Color.alpha(out.getPixel(0, 99)), Color.alpha(out.getPixel(99, 99)),
                Color.alpha(out.getPixel(50, 50))};
    }

    @Test
    public void roundTransformRoundsAllCorners() {
        // With radius 10 every corner pixel ends fully transparent and the centre stays at 255.
        assertArrayEquals(new int[] {0, 0, 0, 0, 255},
                alphas(new GlideRoundTransform(context, 10)));
    }

    @Test
    public void cornersTransformRoundsOnlyTheChosenCorners() {
        RoundedCornersTransform transform = new RoundedCornersTransform(context, 10);
        // The flags run lt, rt, lb, rb, as the expected array shows: only top-left and
        // bottom-right are rounded, and the other two corners stay at 255.
        transform.setNeedCorner(true, false, false, true);
        assertArrayEquals(new int[] {0, 255, 255, 0, 255}, alphas(transform));
    }
}
