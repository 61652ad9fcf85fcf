/*
 * Wraps Glide image requests for ImageView targets and handles comma-separated image path strings.
 * Most loaders first pass the path through getUrl, then chain Glide options such as size,
 * placeholder, caching, cropping or rounding before into. getUrl keeps http links, puts a fixed
 * image host in front of other paths and turns blank input into an empty string. The split helpers
 * turn a comma-joined string into an array, a list or its first element, and
 * revertListToSplitString builds such a string from a list. The cache-clearing methods act on the
 * Glide singleton for the given context.
 */
package com.belratro.common.utils;

import android.content.Context;
import android.graphics.drawable.Drawable;
import android.widget.ImageView;

import com.blankj.utilcode.util.StringUtils;
import com.bumptech.glide.Glide;
import com.bumptech.glide.Priority;
import com.bumptech.glide.load.DataSource;
import com.bumptech.glide.load.engine.DiskCacheStrategy;
import com.bumptech.glide.load.engine.GlideException;
import com.bumptech.glide.load.resource.bitmap.CenterCrop;
import com.bumptech.glide.request.RequestListener;
import com.bumptech.glide.request.RequestOptions;
import com.bumptech.glide.request.target.Target;
import com.belratro.common.customer.GlideRoundTransform;
import com.belratro.common.customer.RoundedCornersTransform;

import java.util.ArrayList;
import java.util.List;

public class GlideUtil {

    /**
     * 拼接url 返回完整的http连接
     *
     * @return
     */
    public static String getUrl(String path) {
        // Null or whitespace-only paths return an empty string rather than a bare host prefix.
        if (path == null || (path != null && path.trim().equals(""))) {
            return "";
        }
        // Any path starting with http, https included, is returned as is; a relative path such as
        // /upload/a.jpg gets the host put in front of it.
        if (path.startsWith("http")) {
            return path;
        }
        return "http://images.example" + path;
    }

    /**
     * 获取文件扩展名
     *
     * @param fileName
     * @return
     */
    private static String getFileExp(String fileName) {
        // Returns the text after the last dot, so a.tar.gz gives gz and a trailing dot gives an
        // empty string; blank names or names without a dot give null.
        if (StringUtils.isTrimEmpty(fileName)) {
            return null;
        }
        if (fileName.contains(".")) {
            return fileName.substring(fileName.lastIndexOf(".") + 1);
        }
        return null;
    }

    /**
     * 是否为服务器图片
     *
     * @param path
     * @return
     */
    public static boolean isServerImage(String path) {
        // Only paths beginning with /upload or /profile qualify, so a full http URL returns false.
        return path != null && !path.trim().equals("") && (path.startsWith("/upload") || path.startsWith("/profile"));
    }

    /**
     * 获取分割的第一个链接
     *
     * @param path
     * @return
     */
    public static String getSplitFristUrl(String path) {
        if (path == null || (path != null && path.trim().equals(""))) {
            return "";
        }
        // The length check matters when the input holds only commas: "," splits into an empty
        // array and yields an empty string, while ",b" yields an empty first element and "a,b"
        // yields a.
        if (path.contains(",") == true) {
            String[] split = path.split(",");
            return split.length > 0 ? split[0] : "";
        }
        return path;
    }

    /**
     * 将集合转换成逗号分隔的字符串
     *
     * @param list
     * @return
     */
    public static String revertListToSplitString(List<String> list) {
        String paths = "";
        // Null and empty lists both return the empty string, the same value getSplitUrl treats as
        // no paths.
        if (list == null || (list != null && list.size() <= 0)) {
            return paths;
        }
        // Items are joined with single commas and no trailing separator, so [a, b] gives a,b; a
        // null item is written as the text null.
        for (int i = 0; i < list.size(); i++) {
            if (i == 0) {
                paths += list.get(i);
            } else {
                paths += "," + list.get(i);
            }
        }
        return paths;
    }

    /**
     * 按逗号分割链接
     *
     * @return
     */
    public static String[] getSplitUrl(String path) {
        // Null or blank input gives an empty array, never null, so callers can iterate without a
        // check.
        if (path == null || (path != null && path.trim().equals(""))) {
            return new String[]{};
        }
        String[] split;
        // Empty parts between commas are kept, so a,,b gives three elements with an empty middle;
        // String.split drops trailing empty parts, so a, gives one.
        if (path.contains(",") == true) {
            split = path.split(",");
        } else {
            split = new String[]{path};
        }
        return split;
    }

    /**
     * Like getSplitUrl but returns a mutable list and drops blank parts.
     */
    public static ArrayList<String> getSplitUrlList(String path) {
        ArrayList<String> list = new ArrayList<>();
        if (path == null || (path != null && path.trim().equals(""))) {
            return list;
        }
        String[] split;
        if (path.contains(",") == true) {
            split = path.split(",");
        } else {
            split = new String[]{path};
        }
        for (int i = 0; i < split.length; i++) {
            // Blank parts are skipped, so "a, ,b" gives [a, b], but kept parts are not trimmed, so
            // " c" stays " c".
            if (split[i] != null && !split[i].trim().equals("")) {
                list.add(split[i]);
            }
        }
        return list;
    }

    /**
     * 普通加载图片
     *
     * @param mContext
     * @param path
     * @param mImageView
     */
    public static void loadImageView(Context mContext, String path, ImageView mImageView) {
        Glide.with(mContext).load(getUrl(path)).into(mImageView);
    }


    /**
     * 普通加载图片
     *
     * @param mContext
     * @param path
     * @param mImageView
     */
    public static void loadImageView(Context mContext, String path, ImageView mImageView, int placeholder, int error) {
        // The placeholder shows while the request runs, and the error drawable replaces it when
        // loading fails.
        Glide.with(mContext)
                .load(getUrl(path))
                .placeholder(placeholder)
                .error(error)
                .into(mImageView);
    }

    /**
     * 普通加载图片
     *
     * @param mContext
     * @param drawable
     * @param mImageView
     */
    public static void loadImageView(Context mContext, int drawable, ImageView mImageView) {
        // Loads a drawable resource id directly, without going through getUrl.
        Glide.with(mContext).load(drawable).into(mImageView);
    }

    /**
     * 设置图片显示大小
     *
     * @param mContext
     * @param path
     * @param width
     * @param height
     * @param mImageView
     */
    public static void loadImageViewSize(Context mContext, String path, int width, int height, ImageView mImageView) {
        // override sets the requested decode size in pixels, independent of the view's laid-out
        // size.
        Glide.with(mContext).load(getUrl(path)).override(width, height).into(mImageView);
    }

    /**
     * 设置图片在等待时展示的图片
     *
     * @param mContext
     * @param path
     * @param mImageView
     * @param lodingImage
     * @param errorImageView
     */
    public static void loadImageViewLoding(Context mContext, String path, ImageView mImageView, int lodingImage, int errorImageView) {
        Glide.with(mContext).load(getUrl(path)).placeholder(lodingImage).error(errorImageView).into(mImageView);
    }


    /**
     * 设置图片大小、设置图片在等待时展示的图片
     *
     * @param mContext
     * @param path
     * @param width
     * @param height
     * @param mImageView
     * @param lodingImage
     * @param errorImageView
     */
    public static void loadImageViewLodingSize(Context mContext, String path, int width, int height, ImageView mImageView, int lodingImage, int errorImageView) {
        Glide.with(mContext).load(getUrl(path)).override(width, height).placeholder(lodingImage).error(errorImageView).into(mImageView);
    }


    /**
     * 跳过内存缓存
     *
     * @param mContext
     * @param path
     * @param mImageView
     */
    public static void loadImageViewCache(Context mContext, String path, ImageView mImageView) {
        // Skips only the memory cache; disk caching keeps Glide's default strategy.
        Glide.with(mContext).load(getUrl(path)).skipMemoryCache(true)
                .into(mImageView);
    }


    /**
     * 跳过内存缓存
     *
     * @param mContext
     * @param path
     * @param mImageView
     */
    public static void loadImageViewCache(Context mContext, String path, ImageView mImageView, int lodingImage, int errorImageView) {
        Glide.with(mContext).load(getUrl(path)).skipMemoryCache(true)
                .placeholder(lodingImage).error(errorImageView)
                .into(mImageView);
    }

    /**
     * 缓存策略
     *
     * @param mContext
     * @param path
     * @param mImageView
     */
    public static void loadImageViewCacheStrategy(Context mContext, String path, ImageView mImageView) {
        // Disables both memory and disk caching, so every call goes back to the source for the
        // image.
        Glide.with(mContext).load(getUrl(path)).skipMemoryCache(true)
                .diskCacheStrategy(DiskCacheStrategy.NONE)
                .into(mImageView);
    }

    /**
     * 优先等级
     *
     * @param mContext
     * @param path
     * @param mImageView
     */
    public static void loadImageViewPriority(Context mContext, String path, ImageView mImageView) {
        // Priority.NORMAL is Glide's default level, so this request queues like an ordinary load.
        Glide.with(mContext).load(getUrl(path)).priority(Priority.NORMAL)
                .into(mImageView);
    }

    /**
     * 缓存所有版本的图片
     *
     * @param mContext
     * @param path
     * @param mImageView
     */
    public static void loadImageViewDiskCache(Context mContext, String path, ImageView mImageView) {
        // DiskCacheStrategy.ALL stores both the original data and the decoded, transformed result
        // on disk.
        Glide.with(mContext).load(getUrl(path)).diskCacheStrategy(DiskCacheStrategy.ALL)
                .into(mImageView);
    }

    /**
     * 缩略图
     *
     * @param mContext
     * @param path
     * @param mImageView
     */
    public static void loadImageViewThumbnail(Context mContext, String path, ImageView mImageView) {
        // thumbnail(0.1f) first shows the same image at a tenth of the target size while the full
        // load finishes.
        Glide.with(mContext).load(getUrl(path)).thumbnail(0.1f).into(mImageView);
    }


    /**
     * 裁剪图片
     */
    public static void loadImageViewCrop(Context mContext, String path, ImageView mImageView) {
        // centerCrop scales the image to fill the view and crops the overflow, keeping the aspect
        // ratio.
        Glide.with(mContext).load(getUrl(path)).dontAnimate().centerCrop().into(mImageView);
    }

    /**
     * 裁剪图片
     */
    public static void loadImageViewCrop(Context mContext, String path, ImageView mImageView, int placeholder, int error) {
        Glide.with(mContext).load(getUrl(path)).dontAnimate().centerCrop().placeholder(placeholder).error(error).into(mImageView);
    }

    /**
     * Loads a bundled drawable resource rather than a path, with center crop, high priority,
     * automatic disk caching and a system error icon.
     */
    private void load(Context context, final ImageView image) {

        RequestOptions options = new RequestOptions()
                .centerCrop()
                .error(android.R.drawable.stat_notify_error)
                .priority(Priority.HIGH)
                .diskCacheStrategy(DiskCacheStrategy.AUTOMATIC);

        Glide.with(context)
                .load(com.belratro.common.R.drawable.shape_square)
                .listener(new RequestListener<Drawable>() {
                    // Returning false from both callbacks leaves Glide to set the result or error
                    // drawable on the view as usual.
                    @Override
                    public boolean onLoadFailed(GlideException e, Object model, Target<Drawable> target, boolean isFirstResource) {
                        return false;
                    }

                    @Override
                    public boolean onResourceReady(Drawable resource, Object model, Target<Drawable> target, DataSource dataSource, boolean isFirstResource) {
                        return false;
                    }
                })
                .apply(options)
                .into(image);

    }


    /**
     * 自适应控件显示完整图片
     */
    public static void loadImageViewFitXY(Context mContext, String path, ImageView mImageView, int placeholder, int error) {
        // fitCenter scales the whole image to fit inside the view with its aspect ratio kept, so
        // nothing is cropped.
        Glide.with(mContext).load(getUrl(path)).dontAnimate().fitCenter().placeholder(placeholder).error(error).into(mImageView);
    }

    /**
     * 图片切割换圆形
     *
     * @param mContext
     * @param path
     * @param mImageView
     * @param placeholder
     * @param error
     */
    public static void loadImageViewCircleCrop(Context mContext, String path, ImageView mImageView, int placeholder, int error) {
        // circleCrop clips the loaded image to a circle; Glide does not apply it to the
        // placeholder or error drawables.
        Glide.with(mContext).load(getUrl(path)).centerCrop().placeholder(placeholder).error(error).circleCrop().dontAnimate().into(mImageView);
    }


    /**
     * 图片转圆角后裁剪
     *
     * @param mContext
     * @param path
     * @param roundDp
     * @param mImageView
     * @param placeholder
     * @param error
     */
    public static void loadImageViewRoundCrop(Context mContext, String path, int roundDp, ImageView mImageView, int placeholder, int error) {
        Glide.with(mContext).load(getUrl(path))
                .dontAnimate()
                .centerCrop().placeholder(placeholder)
                .error(error)
                .transform(new GlideRoundTransform(mContext, roundDp))
                .into(mImageView);
    }

    /**
     * 图片转圆角
     *
     * @param mContext
     * @param path
     * @param roundDp
     * @param mImageView
     * @param placeholder
     * @param error
     */
    public static void loadImageViewRoundFitXY(Context mContext, String path, int roundDp, ImageView mImageView, int placeholder, int error) {
        // Same chain as loadImageViewRoundCrop minus the centerCrop call.
        Glide.with(mContext).load(getUrl(path))
                .dontAnimate()
                .placeholder(placeholder)
                .error(error)
                .transform(new GlideRoundTransform(mContext, roundDp))
                .into(mImageView);
    }


    /**
     * 图片按指定的角转圆角后裁剪
     *
     * @param mContext
     * @param path
     * @param mImageView
     * @param placeholder
     * @param error
     * @param leftTop
     * @param rightTop
     * @param leftBottom
     * @param rightBottom
     */
    public static void loadImageViewCustomerRoundCrop(Context mContext, String path, ImageView mImageView,
                                                      int placeholder, int error,
                                                      boolean leftTop, boolean rightTop,
                                                      boolean leftBottom, boolean rightBottom, int rundDp) {

        // The four corner flags are handed to the transform through setNeedCorner before the
        // request is built, so they are fixed for this load.
        RoundedCornersTransform transform = new RoundedCornersTransform(mContext, rundDp);
        transform.setNeedCorner(leftTop, rightTop, leftBottom, rightBottom);
        // transform(new CenterCrop(), transform) applies both in order, center crop first and then
        // the corner transform on the cropped bitmap.
        RequestOptions options = new RequestOptions().centerCrop()
                .placeholder(placeholder)
                .error(error).transform(new CenterCrop(), transform);
        Glide.with(mContext).load(getUrl(path))
                .centerCrop()
                .apply(options).placeholder(placeholder)
                .error(error)
                .into(mImageView);
    }

    /**
     * 清除本地缓存
     *
     * @param mContext
     */
    public static void GuideClearDiskCache(Context mContext) {
        //清理磁盘缓存需要在子线程中执行
        Glide.get(mContext).clearDiskCache();
    }

    /**
     * 清除内存缓存
     *
     * @param mContext
     */
    public static void GuideClearMemory(Context mContext) {
        //清理内存缓存可以在UI主线程中进行
        Glide.get(mContext).clearMemory();
    }
}
