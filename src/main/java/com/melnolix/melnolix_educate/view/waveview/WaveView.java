/*
 * Draws a water-fill indicator. onDraw builds a clip path, either a circle or an inset rectangle,
 * fills two phase-shifted sine waves inside it, then strokes an optional border. Every setter
 * stores its value and invalidates, so WaveHelper's animators trigger redraws just by calling the
 * ratio setters each frame. Nothing is drawn inside the shape until setShowWave(true).
 */
package com.melnolix.melnolix_educate.view.waveview;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.Path;
import android.util.AttributeSet;
import android.view.View;

/**
 * 水波纹进度：圆形或方形区域里画前后两层正弦波，水位（0..1）越高波越满，外面可加一圈边框。
 * 波的位移、振幅和水位由 WaveHelper 用动画驱动。
 */
public class WaveView extends View {

    public enum ShapeType {
        CIRCLE,
        SQUARE
    }

    // 后层波相对前层波错开的位移（占一个波长的比例）
    private static final float BEHIND_SHIFT = 0.25f;
    /**
     * ARGB colours with low alpha over white, so the front wave is a little more opaque than the
     * one behind it.
     */
    private static final int DEFAULT_BEHIND_COLOR = 0x28ffffff;
    private static final int DEFAULT_FRONT_COLOR = 0x3cffffff;

    private boolean mShowWave;
    private float mWaterLevelRatio = 0.5f;
    private float mAmplitudeRatio = 0.05f;
    private float mWaveShiftRatio;
    private ShapeType mShapeType = ShapeType.CIRCLE;

    private final Paint mBehindPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final Paint mFrontPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final Paint mBorderPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final Path mWavePath = new Path();
    private final Path mClipPath = new Path();

    public WaveView(Context context) {
        this(context, null);
    }

    public WaveView(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public WaveView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        mBehindPaint.setColor(DEFAULT_BEHIND_COLOR);
        mFrontPaint.setColor(DEFAULT_FRONT_COLOR);
        mBorderPaint.setStyle(Paint.Style.STROKE);
        // A zero stroke width means no border: onDraw skips the border stroke and clips without
        // any inset.
        mBorderPaint.setStrokeWidth(0);
    }

    public void setShapeType(ShapeType shapeType) {
        mShapeType = shapeType;
        invalidate();
    }

    public void setWaveColor(int behindWaveColor, int frontWaveColor) {
        mBehindPaint.setColor(behindWaveColor);
        mFrontPaint.setColor(frontWaveColor);
        invalidate();
    }

    public void setBorder(int width, int color) {
        mBorderPaint.setStrokeWidth(width);
        mBorderPaint.setColor(color);
        invalidate();
    }

    public void setShowWave(boolean showWave) {
        mShowWave = showWave;
        invalidate();
    }

    public void setWaterLevelRatio(float waterLevelRatio) {
        mWaterLevelRatio = waterLevelRatio;
        invalidate();
    }

    public void setAmplitudeRatio(float amplitudeRatio) {
        mAmplitudeRatio = amplitudeRatio;
        invalidate();
    }

    public void setWaveShiftRatio(float waveShiftRatio) {
        mWaveShiftRatio = waveShiftRatio;
        invalidate();
    }

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        int width = getWidth();
        int height = getHeight();
        if (width == 0 || height == 0) {
            return;
        }
        float border = mBorderPaint.getStrokeWidth();

        mClipPath.reset();
        if (mShapeType == ShapeType.CIRCLE) {
            // The clip radius is pulled in by the full border width so the waves stay inside the
            // stroke drawn later. Math.max keeps it from going negative when the border is wider
            // than half the view.
            float radius = Math.min(width, height) / 2f - border;
            mClipPath.addCircle(width / 2f, height / 2f, Math.max(radius, 0), Path.Direction.CW);
        } else {
            mClipPath.addRect(border, border, width - border, height - border, Path.Direction.CW);
        }

        if (mShowWave) {
            canvas.save();
            canvas.clipPath(mClipPath);
            // The back wave is drawn first and shifted by a quarter wave length. The front wave
            // then paints over it, and the two crests never line up.
            drawWave(canvas, width, height, mWaveShiftRatio + BEHIND_SHIFT, mBehindPaint);
            drawWave(canvas, width, height, mWaveShiftRatio, mFrontPaint);
            canvas.restore();
        }

        if (border > 0) {
            if (mShapeType == ShapeType.CIRCLE) {
                // A stroke is centred on its path, so the radius shrinks by half the border width
                // to keep the whole stroke inside the view. For example, 100px wide with a 4px
                // border gives a radius of 48.
                float radius = (Math.min(width, height) - border) / 2f;
                canvas.drawCircle(width / 2f, height / 2f, radius, mBorderPaint);
            } else {
                float half = border / 2f;
                canvas.drawRect(half, half, width - half, height - half, mBorderPaint);
            }
        }
    }

    /**
     * 一个波长等于 View 宽度；shift 是波向左平移的比例。
     */
    private void drawWave(Canvas canvas, int width, int height, float shift, Paint paint) {
        // Amplitude and water level are both fractions of the view height. At height 200, a level
        // of 0.6 and an amplitude of 0.05 centre the wave at y 80, swinging 10px either way.
        float amplitude = mAmplitudeRatio * height;
        float waterTop = (1 - mWaterLevelRatio) * height;
        // With this omega, one sine period spans exactly the view width, and a shift of 1 adds a
        // full period. That is why a shift ratio looping from 0 to 1 repeats without a jump.
        double omega = 2 * Math.PI / width;
        double phase = shift * 2 * Math.PI;
        mWavePath.reset();
        // The path starts at the bottom left, traces the wave one pixel at a time, and closes
        // along the bottom edge, so everything under the wave is filled.
        mWavePath.moveTo(0, height);
        for (int x = 0; x <= width; x++) {
            float y = (float) (waterTop + amplitude * Math.sin(omega * x + phase));
            mWavePath.lineTo(x, y);
        }
        mWavePath.lineTo(width, height);
        mWavePath.close();
        canvas.drawPath(mWavePath, paint);
    }
}
