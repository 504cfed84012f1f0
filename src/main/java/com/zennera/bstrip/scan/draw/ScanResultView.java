package com.zennera.bstrip.scan.draw;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.Rect;
import android.util.AttributeSet;
import android.view.View;

import androidx.core.content.ContextCompat;

import com.zennera.bstrip.R;
import com.huawei.hms.ml.scan.HmsScan;

import java.util.ArrayList;
import java.util.List;

/**
 * Drawn over the camera preview: a frame around each code CommonHandler found in the last
 * preview frame.
 */
public class ScanResultView extends View {

    private final Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final List<Rect> borderRects = new ArrayList<>();
    private int frameWidth;
    private int frameHeight;

    public ScanResultView(Context context) {
        this(context, null);
    }

    public ScanResultView(Context context, AttributeSet attrs) {
        super(context, attrs);
        paint.setStyle(Paint.Style.STROKE);
        paint.setStrokeWidth(3 * getResources().getDisplayMetrics().density);
        paint.setColor(ContextCompat.getColor(context, R.color.primary));
    }

    /**
     * The codes of one frame of frameWidth x frameHeight (upright, as the preview shows it); an
     * empty array clears the view.
     */
    public void setScans(HmsScan[] hmsScans, int frameWidth, int frameHeight) {
        this.frameWidth = frameWidth;
        this.frameHeight = frameHeight;
        borderRects.clear();
        for (HmsScan hmsScan : hmsScans) {
            if (hmsScan != null && hmsScan.getBorderRect() != null) {
                borderRects.add(new Rect(hmsScan.getBorderRect()));
            }
        }
        invalidate();
    }

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        if (frameWidth <= 0 || frameHeight <= 0) {
            return;
        }
        // The preview fills the screen and is cropped in the middle, so the frame is scaled the
        // same way: by the larger ratio, centred.
        float scale = Math.max((float) getWidth() / frameWidth, (float) getHeight() / frameHeight);
        float offsetX = (getWidth() - frameWidth * scale) / 2;
        float offsetY = (getHeight() - frameHeight * scale) / 2;
        for (Rect rect : borderRects) {
            canvas.drawRect(offsetX + rect.left * scale, offsetY + rect.top * scale,
                    offsetX + rect.right * scale, offsetY + rect.bottom * scale, paint);
        }
    }
}
