package com.zennera.bstrip.charge;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.util.AttributeSet;
import android.view.View;

import androidx.core.content.ContextCompat;

import com.amap.api.maps.AMap;
import com.zennera.bstrip.R;

/**
 * 地图比例尺: a bar with its ground length written above it. The length is the largest round
 * distance (1, 2 or 5 times a power of ten metres) whose bar fits in MAX_BAR_DP at the map's metres
 * per pixel, e.g. 200m or 5km. Nothing is drawn before the first refreshScaleView.
 */
public class MapScaleView extends View {
    private static final float MAX_BAR_DP = 80;
    private static final float LINE_DP = 2;
    private static final float TICK_DP = 4;
    private static final float TEXT_SP = 11;

    private Paint linePaint;
    private Paint textPaint;
    private float density;
    private String scaleText = "";
    private float barLength;

    public MapScaleView(Context context) {
        this(context, null);
    }

    public MapScaleView(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public MapScaleView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        density = getResources().getDisplayMetrics().density;
        int color = ContextCompat.getColor(context, R.color.black_text);
        linePaint = new Paint(Paint.ANTI_ALIAS_FLAG);
        linePaint.setColor(color);
        linePaint.setStrokeWidth(LINE_DP * density);
        linePaint.setStrokeCap(Paint.Cap.SQUARE);
        textPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
        textPaint.setColor(color);
        textPaint.setTextSize(TEXT_SP * getResources().getDisplayMetrics().scaledDensity);
        textPaint.setTextAlign(Paint.Align.CENTER);
    }

    /**
     * Reads the metres per pixel at the map's current centre and zoom and redraws the bar.
     */
    public void refreshScaleView(AMap aMap) {
        float metresPerPixel = aMap.getScalePerPixel();
        double maxMetres = MAX_BAR_DP * density * metresPerPixel;
        double power = Math.pow(10, Math.floor(Math.log10(maxMetres)));
        double metres = power;
        if (5 * power <= maxMetres) {
            metres = 5 * power;
        } else if (2 * power <= maxMetres) {
            metres = 2 * power;
        }
        barLength = (float) (metres / metresPerPixel);
        scaleText = getScaleText(metres);
        invalidate();
    }

    /**
     * Under 1000 metres in m, from 1000 up in km, e.g. 500m, 2km.
     */
    private String getScaleText(double metres) {
        if (metres < 1000) {
            return Math.round(metres) + "m";
        }
        return Math.round(metres / 1000) + "km";
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        Paint.FontMetrics fontMetrics = textPaint.getFontMetrics();
        int width = (int) Math.ceil(MAX_BAR_DP * density + 2 * LINE_DP * density) + getPaddingLeft() + getPaddingRight();
        int height = (int) Math.ceil(fontMetrics.descent - fontMetrics.ascent + TICK_DP * density + LINE_DP * density)
                + getPaddingTop() + getPaddingBottom();
        setMeasuredDimension(resolveSize(width, widthMeasureSpec), resolveSize(height, heightMeasureSpec));
    }

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        if (barLength <= 0) {
            return;
        }
        Paint.FontMetrics fontMetrics = textPaint.getFontMetrics();
        float left = getPaddingLeft() + LINE_DP * density;
        float right = left + barLength;
        float bottom = getHeight() - getPaddingBottom() - LINE_DP * density;
        float tickTop = bottom - TICK_DP * density;
        canvas.drawText(scaleText, (left + right) / 2, tickTop - fontMetrics.descent, textPaint);
        // The bar with a short tick up at each end.
        canvas.drawLine(left, bottom, right, bottom, linePaint);
        canvas.drawLine(left, bottom, left, tickTop, linePaint);
        canvas.drawLine(right, bottom, right, tickTop, linePaint);
    }
}
