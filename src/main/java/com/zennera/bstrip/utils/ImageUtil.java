/*
 * Wraps Glide loads into ImageViews with fixed shapes, placeholders and cache choices. Two helpers
 * instead resize an ImageView's height to a loaded bitmap's aspect ratio at the view's current
 * measured width. Glide.with ties each request to the lifecycle of the view's or context's host,
 * and loading into a view replaces any earlier request on that view. The "No" variants skip null
 * or empty URLs and set no placeholder or error image, so the view keeps whatever it already
 * shows.
 */
package com.zennera.bstrip.utils;

import static com.bumptech.glide.request.target.Target.SIZE_ORIGINAL;

import android.content.Context;
import android.content.res.Resources;
import android.graphics.Bitmap;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.bumptech.glide.Glide;
import com.bumptech.glide.load.engine.DiskCacheStrategy;
import com.bumptech.glide.load.resource.bitmap.CircleCrop;
import com.bumptech.glide.load.resource.bitmap.FitCenter;
import com.bumptech.glide.load.resource.bitmap.RoundedCorners;
import com.bumptech.glide.request.RequestOptions;
import com.bumptech.glide.request.target.SimpleTarget;
import com.bumptech.glide.request.transition.Transition;
import com.zennera.bstrip.R;

public class ImageUtil {
    /**
     * The view's current drawable is the placeholder, so the old picture stays until the new one
     * arrives. A failed or null URL shows the launcher icon. FitCenter runs before RoundedCorners,
     * so the 30-pixel corners are cut on the already scaled image.
     */
    public static void imageLoadRound(ImageView imageView, String url) {
        int i = R.mipmap.icon_launcher;
        Glide.with(imageView)
                .load(url)
                .placeholder(imageView.getDrawable())
                .error(i)
                .transforms(new FitCenter(), new RoundedCorners(30))
                .diskCacheStrategy(DiskCacheStrategy.AUTOMATIC)
                .into(imageView);
    }

    /**
     * Same shape as imageLoadRound but with a 20-pixel radius and no placeholder or error
     * drawable.
     */
    public static void imageLoadRoundNo(ImageView imageView, String url) {
        if (url != null && !url.isEmpty()) {
            Glide.with(imageView)
                    .load(url)
                    .transforms(new FitCenter(), new RoundedCorners(20))
                    .diskCacheStrategy(DiskCacheStrategy.AUTOMATIC)
                    .into(imageView);
        }
    }


    /**
     * The default picture serves as both placeholder and error image, so a null or failing URL
     * still shows a circle. CircleCrop is applied after FitCenter.
     */
    public static void imageLoadCircle(ImageView imageView, String url) {
        int i = R.drawable.default_picture;
        Glide.with(imageView)
                .load(url)
                .placeholder(i)
                .error(i)
                .transforms(new FitCenter(), new CircleCrop())
                .diskCacheStrategy(DiskCacheStrategy.AUTOMATIC)
                .into(imageView);
    }

    public static void imageLoadCircleNo(ImageView imageView, String url) {
        if (url != null && !url.isEmpty()) {
            Glide.with(imageView)
                    .load(url)
                    .transforms(new FitCenter(), new CircleCrop())
                    .diskCacheStrategy(DiskCacheStrategy.AUTOMATIC)
                    .into(imageView);
        }
    }



    /**
     * Plain load with Glide's default transformation and caching. Null or empty URLs leave the
     * view untouched.
     */
    public static void imageLoad(ImageView imageView, String url) {
        if (url == null || url.isEmpty()) {
            return;
        }
        Glide.with(imageView)
                .load(url)
                .into(imageView);
    }


    /**
     * Loads into a custom target rather than into the view, so this sets no image and only changes
     * the view's layout size. The height is measured width times the bitmap's height/width. For
     * example, a 400×300 bitmap in a view measured 1080 wide gives 1080 × 0.75 = 810. A view not
     * yet measured has width 0, so it gets height 0.
     */
    public static void getImageSizeUrl(String url, ImageView imageView) {
        Glide.with(imageView).asBitmap().load(url).into(new SimpleTarget<Bitmap>() {
            @Override
            public void onResourceReady(@NonNull Bitmap resource, @Nullable Transition<? super Bitmap> transition) {
                int width = resource.getWidth();
                int height = resource.getHeight();
                float a = height / (float) width;
                int w = imageView.getMeasuredWidth();
                ViewGroup.LayoutParams lp = imageView.getLayoutParams();
                lp.width = w;
                lp.height = (int) (w * a);
                imageView.setLayoutParams(lp);
            }
        });
    }

    /**
     * Requests the bitmap at the screen's full pixel width and its original height, then
     * center-crops it to that size. The width comes from the system display metrics, not from the
     * view.
     */
    public static void imageLoadWidth(ImageView imageView, String url) {
        if (url == null || url.isEmpty()) {
            return;
        }
        Glide.with(imageView).asBitmap().load(url)
                .apply(new RequestOptions().override(Resources.getSystem().getDisplayMetrics().widthPixels,
                        SIZE_ORIGINAL).centerCrop()).into(imageView);
    }

    /**
     * SIZE_ORIGINAL disables downsampling, so large images are decoded at full resolution.
     * DiskCacheStrategy.ALL caches both the source data and the decoded result.
     */
    public static void imageLoadBig(ImageView imageView, String url) {
        int i = R.mipmap.icon_launcher;
        Glide.with(imageView)
                .load(url)
                .placeholder(imageView.getDrawable())
                .error(i)
                .override(SIZE_ORIGINAL, SIZE_ORIGINAL)
                .diskCacheStrategy(DiskCacheStrategy.ALL)
                .into(imageView);
    }

    /**
     * Same sizing rule as getImageSizeUrl, but for an in-memory bitmap, with the request tied to
     * the given context instead of the view.
     */
    public static void getImageSize(Context context, Bitmap bitmap, ImageView imageView) {
        Glide.with(context).asBitmap().load(bitmap).into(new SimpleTarget<Bitmap>() {
            @Override
            public void onResourceReady(@NonNull Bitmap resource, @Nullable Transition<? super Bitmap> transition) {
                int width = resource.getWidth();
                int height = resource.getHeight();
                float a = height / (float) width;
                int w = imageView.getMeasuredWidth();
                ViewGroup.LayoutParams lp = imageView.getLayoutParams();
                lp.width = w;
                lp.height = (int) (w * a);
                imageView.setLayoutParams(lp);
            }
        });
    }

    /**
     * The bitmap is kept at its own size and scaled with centerInside, which only shrinks it to
     * fit the view and never enlarges it.
     */
    public static void imageLoadBitmap(ImageView imageView, Bitmap bitmap) {
        if (bitmap == null) {
            return;
        }
        Glide.with(imageView).asBitmap()
                .load(bitmap)
                .apply(new RequestOptions().override(SIZE_ORIGINAL, SIZE_ORIGINAL).centerInside())
                .diskCacheStrategy(DiskCacheStrategy.ALL)
                .into(imageView);
    }

}
