/*
 * Draws a square ring gauge with centred text, in one of two modes chosen by setSoc(boolean). In
 * SOC mode the ring fills clockwise from the top in proportion to progressSoc and shows the value
 * as a percentage. Otherwise a 120-degree arc spins around the ring while textElec is shown above
 * a fixed label. A ValueAnimator invalidates the view every frame while it is attached, so the
 * setters only store values and rely on that redraw. Colours, stroke width, text sizes, texts and
 * the starting SOC come from XML attributes.
 */
package com.zennera.bstrip.recharge.view.custom;

import android.animation.ValueAnimator;
import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.Rect;
import android.graphics.RectF;
import android.util.AttributeSet;
import android.view.View;
import android.view.animation.LinearInterpolator;

import com.zennera.bstrip.R;

public class CustomCircleView extends View {
        private Paint paint;
        private int defaultColor = Color.BLACK;
        private int borderWidth;
        private int progressColor = Color.GREEN;
        private int textColorElec = Color.GREEN;
        private int textColorUnit = Color.GRAY;
        private int textSizeElec;

        private int textSizeUnit;
        private String textElec;

        private String textElecUnit;
        private Paint progressPaint;
        private float progressSoc; // 荷电状态值
        private Paint textElecPaint;
        private Paint textShowPaint;

        /**
         * Start of the spinning arc in degrees; the animator overwrites it every frame with a
         * value from 0 to 360.
         */
        private float startAngle = 270f;

        private ValueAnimator animator;

        /**
         * false selects the spinner mode; changed through setSoc(boolean).
         */
        private boolean soc_flag = false;

        public CustomCircleView(Context context) {
                this(context, null);
        }

        public CustomCircleView(Context context, AttributeSet attrs) {
                this(context, attrs, 0);
        }
        public CustomCircleView(Context context, AttributeSet attrs, int defStyleAttr) {
                super(context, attrs, defStyleAttr);
                // 获取自定义属性值
                TypedArray a = context.obtainStyledAttributes(attrs, R.styleable.CustomCircleView);
                // Attributes are read by raw position in the styleable array, so each index must
                // match that array's order. Unset attributes keep the field defaults, which are 0
                // for the stroke width and both text sizes.
                defaultColor = a.getColor(1, defaultColor);
                progressColor = a.getColor(2, progressColor);
                borderWidth = (int) a.getDimension(0, borderWidth);
                textElec = a.getString(6);
                textElecUnit = a.getString(7);
                textSizeElec = a.getDimensionPixelSize(8, textSizeElec);
                textSizeUnit = a.getDimensionPixelSize(9, textSizeUnit);
                textColorElec = a.getColor(4, textColorElec);
                textColorUnit = a.getColor(5, textColorUnit);
                progressSoc = a.getFloat(3, 0.00f);
                // recycle() must follow the last read, since the TypedArray may not be used
                // afterwards.
                a.recycle();
                // 初始化画笔
                paint = new Paint();
                paint.setAntiAlias(true);
                paint.setColor(defaultColor);
                paint.setStrokeWidth(borderWidth);
                paint.setStyle(Paint.Style.STROKE); // 绘制圆弧线而不是填充圆
                paint.setStrokeCap(Paint.Cap.ROUND);
                // 初始化进度画笔
                progressPaint = new Paint();
                progressPaint.setAntiAlias(true);
                progressPaint.setColor(progressColor);
                progressPaint.setStrokeWidth(borderWidth);
                progressPaint.setStyle(Paint.Style.STROKE); // 绘制圆弧线而不是填充圆
                progressPaint.setStrokeCap(Paint.Cap.ROUND);
                // 初始化中心文本画笔
                textElecPaint = new Paint();
                textElecPaint.setAntiAlias(true);
                textElecPaint.setColor(textColorElec);
                textElecPaint.setTextSize(textSizeElec);
                // 初始化中心文本画笔
                textShowPaint = new Paint();
                textShowPaint.setAntiAlias(true);
                textShowPaint.setColor(textColorUnit);
                textShowPaint.setTextSize(textSizeUnit);
                // 使用属性动画控制角度的变化
                initAnimator();


        }
        @Override
        protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
                super.onMeasure(widthMeasureSpec, heightMeasureSpec);
                // 根据宽度和高度计算出一个正方形的边长，用于绘制圆形
                int width = MeasureSpec.getSize(widthMeasureSpec);
                int height = MeasureSpec.getSize(heightMeasureSpec);
                // Takes each spec's size whatever its mode and keeps the smaller, e.g. 400 by 600
                // gives 400 by 400. onDraw relies on this square shape by using the width for both
                // axes.
                int size = Math.min(width, height);
                setMeasuredDimension(size, size);
        }
        /**
         * Reused for text bounds on every frame instead of being allocated inside onDraw.
         */
        Rect rect = new Rect();
        @Override
        protected void onDraw(Canvas canvas) {
                super.onDraw(canvas);
                // 计算圆心坐标和半径
                int centerX = getWidth() / 2;
                // For example, width 400 and borderWidth 20 give centerX 200, radius 190 and an
                // oval from 10 to 390. The stroke is centred on the oval's edge, so it spans 0 to
                // 20 and just fits inside the view.
                int radius = (getWidth() - borderWidth) / 2;
                // 绘制默认背景圆环
                RectF oval = new RectF(borderWidth / 2, borderWidth / 2, centerX + radius, centerX + radius);

                // The full 360-degree track sits under both modes.
                canvas.drawArc(oval, 270, 360, false, paint);
                // 根据是否显示SOC，绘制不同类型的圆环和文本
                if (soc_flag) {
                        // 绘制进度圆环
                        float progangle = progressSoc * 360 / 100;
                        // Sweep is progressSoc times 3.6 degrees clockwise from the top, e.g. 50
                        // gives 180 degrees, half the ring.
                        canvas.drawArc(oval, 270, progangle, false, progressPaint);
                        // 绘制中心文本
                        String text_elec = String.format("%.2f", progressSoc) + "%";
                        textElecPaint.getTextBounds(text_elec, 0, text_elec.length(), rect);
                        int textXElec = (getWidth() / 2 - rect.width() / 2);
                        Paint.FontMetricsInt fmElec = textElecPaint.getFontMetricsInt();
                        int textHeightElec = fmElec.bottom - fmElec.top;
                        // x comes from the measured bounds to centre the text; the y given to
                        // drawText is the baseline, so the value sits just above the middle.
                        canvas.drawText(text_elec, textXElec, getHeight() / 2, textElecPaint);
                        // 绘制中心文本
                        String text_unit = "电池SOC";
                        textShowPaint.getTextBounds(text_unit, 0, text_unit.length(), rect);
                        int textXUnit = (getWidth() / 2 - rect.width() / 2);
                        Paint.FontMetricsInt fmUnit = textShowPaint.getFontMetricsInt();
                        int textHeightUnit = fmUnit.bottom - fmUnit.top;
                        // The label's baseline drops below the middle by half of each paint's
                        // top-to-bottom font height, so it sits under the value.
                        canvas.drawText(text_unit, textXUnit, getHeight() / 2 + textHeightElec / 2 + textHeightUnit / 2, textShowPaint);
                }
                else {
                        // 绘制进度圆环
                        canvas.drawArc(oval, startAngle, 120,  false, progressPaint);
                        // 绘制中心文本
                        String text_elec = textElec+"";
                        // String concatenation turns a null textElec into the text "null", so
                        // getTextBounds always receives a string.
                        textElecPaint.getTextBounds(text_elec, 0, text_elec.length(), rect);
                        int textXElec = (getWidth() / 2 - rect.width() / 2);
                        Paint.FontMetricsInt fmElec = textElecPaint.getFontMetricsInt();
                        int textHeightElec = fmElec.bottom - fmElec.top;
                        canvas.drawText(text_elec, textXElec, getHeight() / 2, textElecPaint);
                        // 绘制中心文本
                        String text_unit = "已充电量: 度";
                        textShowPaint.getTextBounds(text_unit, 0, text_unit.length(), rect);
                        int textXUnit = (getWidth() / 2 - rect.width() / 2);
                        Paint.FontMetricsInt fmUnit = textShowPaint.getFontMetricsInt();
                        int textHeightUnit = fmUnit.bottom - fmUnit.top;
                        canvas.drawText(text_unit, textXUnit, getHeight() / 2 + textHeightElec / 2 + textHeightUnit / 2, textShowPaint);
                }

        }
        /**
         * These setters, setTextElec and setSoc, do not invalidate; the animator's per-frame
         * invalidate() shows the new value on the next frame.
         */
        public void setProgressSoc(float progressSoc) {
                this.progressSoc = progressSoc;
        }
        public void setTextElec(String textElec) {
                this.textElec = textElec;
        }
        private void initAnimator() {
                // One turn from 0 to 360 degrees every 2 s at constant speed, repeating forever.
                // Each update moves startAngle and invalidates, so the view redraws every frame in
                // both modes.
                animator = ValueAnimator.ofFloat(0f, 360f);
                animator.setDuration(2000);
                animator.setRepeatCount(ValueAnimator.INFINITE);
                animator.setInterpolator(new LinearInterpolator());
                animator.addUpdateListener(new ValueAnimator.AnimatorUpdateListener() {
                        @Override
                        public void onAnimationUpdate(ValueAnimator animation) {
                                startAngle = (float) animation.getAnimatedValue();
                                invalidate();
                        }
                });
                // Started from the constructor; onAttachedToWindow starts it again only if it is
                // not already running.
                animator.start();
        }
        @Override
        protected void onAttachedToWindow() {
                super.onAttachedToWindow();
                // After a detach has cancelled it, isStarted() is false, so reattaching starts it
                // again.
                if (animator != null && !animator.isStarted()) {
                        animator.start();
                }
        }
        @Override
        protected void onDetachedFromWindow() {
                if (animator != null) {
                        // Cancelling on detach stops the per-frame invalidations of a view that is
                        // no longer shown.
                        animator.cancel();
                }
                super.onDetachedFromWindow();
        }
        public void setSoc(boolean soc_flag) {
                this.soc_flag = soc_flag;
        }

}
