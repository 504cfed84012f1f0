package com.zennera.bstrip.scan;

import android.graphics.Rect;
import android.graphics.YuvImage;

import org.robolectric.annotation.Implementation;
import org.robolectric.annotation.Implements;
import org.robolectric.annotation.RealObject;

import java.awt.image.BufferedImage;
import java.io.IOException;
import java.io.OutputStream;

import javax.imageio.ImageIO;

/**
 * YuvImage.compressToJpeg is native, and Robolectric has nothing behind it (it writes nothing). This one
 * writes the frame's luminance (the Y plane of NV21) as a grey JPEG, which is all a QR code needs.
 */
@Implements(YuvImage.class)
public class ShadowPreviewYuvImage {
    @RealObject
    private YuvImage real;

    @Implementation
    protected boolean compressToJpeg(Rect rect, int quality, OutputStream stream) {
        BufferedImage image = new BufferedImage(rect.width(), rect.height(), BufferedImage.TYPE_BYTE_GRAY);
        byte[] yuv = real.getYuvData();
        for (int y = 0; y < rect.height(); y++) {
            for (int x = 0; x < rect.width(); x++) {
                image.getRaster().setSample(x, y, 0, yuv[(rect.top + y) * real.getWidth() + rect.left + x] & 0xff);
            }
        }
        try {
            return ImageIO.write(image, "jpg", stream);
        } catch (IOException e) {
            return false;
        }
    }
}
