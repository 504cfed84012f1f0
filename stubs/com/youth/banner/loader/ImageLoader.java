/*
 * Stand-in for banner 1.x's ImageLoader (com.youth.banner.loader). Banner 1.x is not served by the
 * package registries, and 2.x has another API. The app's code that puts one image (path: whatever
 * was given to Banner.setImages) into a page of the Banner.
 */
package com.youth.banner.loader;

import android.content.Context;
import android.widget.ImageView;

public abstract class ImageLoader {
    public abstract void displayImage(Context context, Object path, ImageView imageView);
}
