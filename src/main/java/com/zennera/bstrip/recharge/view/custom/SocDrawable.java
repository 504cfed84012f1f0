/*
 * Draws a 609-pixel dial for a value from 0 to 100 on a 270-degree arc that opens at the bottom.
 * draw() paints, in order, the light_gray track, 51 ticks with every fifth one long, a needle, the
 * labels 0 to 100, and an orange arc from the start of the scale to the needle. setSoc() animates
 * needleAngle toward the new value at 2.7 degrees per unit, and each animation frame calls
 * invalidateSelf() to repaint. All geometry uses fixed pixel constants and the fixed intrinsic
 * size rather than getBounds().
 */
package com.zennera.bstrip.recharge.view.custom;

import android.animation.ValueAnimator;
import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.ColorFilter;
import android.graphics.Paint;
import android.graphics.Path;
import android.graphics.PixelFormat;
import android.graphics.PointF;
import android.graphics.RectF;
import android.graphics.drawable.Drawable;
import android.view.animation.AccelerateInterpolator;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.zennera.bstrip.R;

public class SocDrawable extends Drawable {
    /**
     * Ticks follow CIRCLE_RADIUS_BIG, starting 20 px inside it. The needle length of 200 and the
     * label radius of 225 are fixed, so changing the radius alone does not move them.
     */
    public static final float CIRCLE_RADIUS_BIG = 300f;
    public static final int STROKE_WIDTH = 18;
    public static final int LINE_LENGTH_BIG = 25;
    public static final int LINE_LENGTH_SMALL = 15;
    private Paint arcPaint;
    private Paint lineSmallPaint;
    private Paint lineBigPaint;
    private Paint needlePaint;
    private Paint numberPaint;
    private Paint socPaint;

    private Path path;

    RectF rectF;

    // 当前电量
    private float currentSoc = 0;


    Context context;

    public SocDrawable(Context context){
        this.context = context;
        init();
    }

    private void init(){
        // 创建画笔
        arcPaint = new Paint();
        arcPaint.setColor(context.getResources().getColor(R.color.light_gray));
        arcPaint.setStrokeWidth(STROKE_WIDTH); // 设置线的宽度

        // 边框
        arcPaint.setStyle(Paint.Style.STROKE);
        arcPaint.setAntiAlias(true);// 设置抗锯齿效果
        arcPaint.setDither(true); // 设置使用位图的抖动

        // With STROKE_WIDTH 18 and size 609, the oval spans 9 to 604.5 on both axes, centred at
        // 306.75 with a radius of 297.75.
        float left = STROKE_WIDTH / 2f; // 圆弧左上角x坐标
        float top = STROKE_WIDTH / 2f; // 圆弧左上角y坐标
        float right = getIntrinsicWidth()/2f + CIRCLE_RADIUS_BIG; // 圆弧右下角x坐标
        float bottom = getIntrinsicHeight()/2f + CIRCLE_RADIUS_BIG; // 圆弧圆弧右下角y坐标

        rectF = new RectF(left, top, right, bottom);

        // 表盘小格
        lineSmallPaint = new Paint();
        lineSmallPaint.setColor(Color.GRAY);
        lineSmallPaint.setStrokeWidth(3);
        lineSmallPaint.setStyle(Paint.Style.STROKE);
        lineSmallPaint.setAntiAlias(true);// 设置抗锯齿效果
        lineSmallPaint.setDither(true); // 设置使用位图的抖动

        // 表盘大格
        lineBigPaint = new Paint();
        lineBigPaint.setColor(Color.BLACK);
        lineBigPaint.setStrokeWidth(5);
        lineBigPaint.setStyle(Paint.Style.STROKE);
        lineBigPaint.setAntiAlias(true);// 设置抗锯齿效果
        lineBigPaint.setDither(true); // 设置使用位图的抖动

        // 指针
        needlePaint = new Paint();
        path = new Path();
        needlePaint.setColor(context.getResources().getColor(R.color.orange));
        needlePaint.setStrokeWidth(1);
        needlePaint.setStyle(Paint.Style.FILL_AND_STROKE);
        needlePaint.setAntiAlias(true);// 设置抗锯齿效果
        needlePaint.setDither(true); // 设置使用位图的抖动

        // 表上数字
        numberPaint = new Paint();
        numberPaint.setColor(Color.BLACK);
        numberPaint.setTextSize(40); // 设置字体大小
        numberPaint.setAntiAlias(true);// 设置抗锯齿效果
        numberPaint.setDither(true); // 设置使用位图的抖动

        // 当前soc，动态
        socPaint = new Paint();
        socPaint.setColor(context.getResources().getColor(R.color.orange));
        socPaint.setStrokeWidth(STROKE_WIDTH); // 设置线的宽度

        // 边框
        socPaint.setStyle(Paint.Style.STROKE);
        socPaint.setAntiAlias(true);// 设置抗锯齿效果
        socPaint.setDither(true); // 设置使用位图的抖动
    }

    @Override
    public void draw(@NonNull Canvas canvas) {
        // 底部圆弧
        canvas.drawArc(rectF, 135f, 270f, false, arcPaint);

        // 画小线和大线
        double angle = 135;
        // 51 ticks 5.4 degrees apart cover 135 to 405 degrees, the same 270-degree span as the
        // track. Ticks 0, 5, up to 50 are long, one for each label.
        for (int i = 0; i < 51; i++) {

            // 弧度 = π * 度数 / 180
            double currentAngleRad = Math.PI * angle / 180;
            angle += 5.4;


            // Each tick starts 280 px from the centre, taken as 304 after integer division. The
            // unit vector toward the centre points the tick inward by 25 or 15 px.
            float startX = getIntrinsicWidth() / 2 + (CIRCLE_RADIUS_BIG - 20f) * (float) Math.cos(currentAngleRad);
            float startY = getIntrinsicHeight() / 2 + (CIRCLE_RADIUS_BIG - 20f) * (float) Math.sin(currentAngleRad);

            float distanceX = getIntrinsicWidth() / 2 - startX;
            float distanceY = getIntrinsicHeight() / 2 - startY;
            float length = (float) Math.sqrt(distanceX * distanceX + distanceY * distanceY);
            float dirX = distanceX / length;
            float dirY = distanceY / length;

            if(i % 5 ==0){
                canvas.drawLine(startX, startY, startX+dirX*LINE_LENGTH_BIG, startY+dirY*LINE_LENGTH_BIG, lineBigPaint);
            }else{
                canvas.drawLine(startX, startY, startX+dirX*LINE_LENGTH_SMALL, startY+dirY*LINE_LENGTH_SMALL, lineSmallPaint);
            }

        }

        // 绘制指针
        PointF leftPoint = calculatePoint(getIntrinsicWidth() / 2, getIntrinsicHeight() / 2, needleAngle + 180, 30);
        // The needle outline is a tail point 30 px behind the centre, two side points 15 px to
        // either side and a tip 200 px along needleAngle, filled as a quadrilateral.
        PointF leftPoint2 = calculatePoint(getIntrinsicWidth() / 2, getIntrinsicHeight() / 2, needleAngle - 90, 15);
        PointF rightPoint2 = calculatePoint(getIntrinsicWidth() / 2, getIntrinsicHeight() / 2, needleAngle + 90, 15);
        PointF metroPoint = calculatePoint(getIntrinsicWidth() / 2, getIntrinsicHeight() / 2, needleAngle, 200);


        // The shared Path is reset each frame so the previous needle outline is discarded.
        path.reset();
        path.moveTo(leftPoint.x, leftPoint.y);
        path.lineTo(leftPoint2.x, leftPoint2.y);
        path.lineTo(metroPoint.x, metroPoint.y);
        path.lineTo(rightPoint2.x, rightPoint2.y);
        path.close();
        canvas.drawPath(path, needlePaint);

        // 表上数字
        for (int i = 0; i < 11; i++) {
            // 绘制数字
            String number = String.valueOf(i * 10);
            // Labels step 27 degrees from 135, so each one lines up with a long tick, e.g. label
            // 50 at 270 degrees, the top.
            float textWidth = numberPaint.measureText(number);

            // 获取字体度量对象
            Paint.FontMetrics fm = numberPaint.getFontMetrics();
            float textHeight = fm.bottom - fm.top;

            float left = getIntrinsicWidth() / 2 - textWidth / 2f;
            float top = getIntrinsicHeight() / 2 + textHeight / 2f;

            // left and top shift the reference point by half the text width and half its height.
            // Each label's left edge and baseline therefore land roughly centred on the point 225
            // px out along its angle.
            PointF middlePoint = calculatePoint(left, top, 135 + (i * 27), 225);

            canvas.drawText(number, middlePoint.x, middlePoint.y, numberPaint);
        }

        // Sweep is needleAngle - 135, i.e. 2.7 degrees per percent; at 0 nothing is drawn.
        canvas.drawArc(rectF, 135f, needleAngle-135f, false, socPaint);
    }


    /**
     * Static, shared by every SocDrawable; it holds the angle most recently animated. draw() uses
     * each instance's own needleAngle for both the needle and the arc.
     */
    public static float NEEDLE_ANGLE = 135f; // 指针角度

    private float needleAngle = 135f;

    public void setSoc(float soc){
        // Starts from the previous target, not from the angle currently shown. A call made during
        // a running animation therefore starts from where that animation was heading, because
        // currentSoc is updated at once.
        ValueAnimator animator = ValueAnimator.ofFloat(currentSoc, soc);
        animator.setDuration(500);
        animator.setInterpolator(new AccelerateInterpolator());
        animator.addUpdateListener(new ValueAnimator.AnimatorUpdateListener() {
            @Override
            public void onAnimationUpdate(ValueAnimator animation) {
                // For example, soc 50 gives 135 + 135 = 270 degrees, straight up on the canvas;
                // 100 gives 405, the end of the scale.
                needleAngle = (float) (135 + 2.7 * (float)animation.getAnimatedValue());
                NEEDLE_ANGLE = needleAngle;
                invalidateSelf();
            }
        });

        animator.start();

        currentSoc = soc;
    }
    @Override
    public void setAlpha(int alpha) {
        // Only the track paint takes the alpha and the colour filter; the ticks, needle, labels
        // and SOC arc ignore both.
        arcPaint.setAlpha(alpha);
    }

    @Override
    public void setColorFilter(@Nullable ColorFilter colorFilter) {
        arcPaint.setColorFilter(colorFilter);
    }

    @Override
    public int getOpacity() {
        return PixelFormat.TRANSLUCENT;
    }

    // 假设已经有了指针尾部点的坐标和指针角度
    public static PointF calculatePoint(float pointX, float pointY, float angle, float length) {
        // Angles are in degrees and y grows downward, so larger angles turn clockwise; e.g. from
        // (0, 0) at 90 degrees with length 10, the result is about (0, 10).
        double angleRadian = Math.toRadians(angle);
         float  x2 = (float) (pointX + Math.cos(angleRadian) * length);
        float y2 = (float) (pointY + Math.sin(angleRadian) * length);
        return new PointF(x2, y2);
    }

    @Override
    public int getIntrinsicHeight() {
        // Fixed size that every drawing coordinate assumes; the drawing does not scale to the
        // drawable's bounds.
        return 609;
    }

    @Override
    public int getIntrinsicWidth() {
        return 609;
    }
}
