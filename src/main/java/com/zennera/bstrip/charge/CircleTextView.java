package com.zennera.bstrip.charge;

import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.util.AttributeSet;

import androidx.appcompat.widget.AppCompatTextView;

import com.zennera.bstrip.R;

/**
 * TextView drawn on a filled circle of circle_default_color, e.g. the free-pile count ("闲3") on a
 * station marker.
 */
public class CircleTextView extends AppCompatTextView {
    private Paint circlePaint;
    private int circleDefaultColor = Color.GREEN;

    public CircleTextView(Context context) {
        this(context, null);
    }

    public CircleTextView(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public CircleTextView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        // 获取自定义属性值
        TypedArray a = context.obtainStyledAttributes(attrs, R.styleable.CircleTextView);
        circleDefaultColor = a.getColor(R.styleable.CircleTextView_circle_default_color, circleDefaultColor);
        a.recycle();
        circlePaint = new Paint();
        circlePaint.setAntiAlias(true);
        circlePaint.setColor(circleDefaultColor);
        circlePaint.setStyle(Paint.Style.FILL);
    }

    @Override
    protected void onDraw(Canvas canvas) {
        // The circle is drawn first, so the text lies on top of it. Its diameter is the smaller
        // side of the view.
        float radius = Math.min(getWidth(), getHeight()) / 2f;
        canvas.drawCircle(getWidth() / 2f, getHeight() / 2f, radius, circlePaint);
        super.onDraw(canvas);
    }
}
