/*
 * Builds three ValueAnimators that push their values into a WaveView and runs them together as one
 * AnimatorSet. The shift loops forever from 0 to 1, the water level runs once from 0 to level, and
 * the amplitude swings back and forth. start also switches the wave on so the view draws it.
 */
package com.melnolix.melnolix_educate.view.waveview;

import android.animation.Animator;
import android.animation.AnimatorSet;
import android.animation.ValueAnimator;
import android.view.animation.DecelerateInterpolator;
import android.view.animation.LinearInterpolator;

import java.util.ArrayList;
import java.util.List;

/**
 * 驱动 WaveView：水位从 0 升到 level，波一直平移，振幅来回变化。start() 在 onResume，cancel() 在 onPause。
 */
public class WaveHelper {

    private final WaveView mWaveView;
    private final AnimatorSet mAnimatorSet;

    public WaveHelper(WaveView waveView, float level) {
        mWaveView = waveView;

        List<Animator> animators = new ArrayList<>();

        // 波平移一个波长，无限循环
        ValueAnimator shift = ValueAnimator.ofFloat(0f, 1f);
        shift.setRepeatCount(ValueAnimator.INFINITE);
        // One full wave length per second. The linear interpolator keeps the wave moving at a
        // steady speed, and the wrap from 1 back to 0 is seamless because drawWave treats a shift
        // of 1 the same as 0.
        shift.setDuration(1000);
        shift.setInterpolator(new LinearInterpolator());
        shift.addUpdateListener(a -> mWaveView.setWaveShiftRatio((float) a.getAnimatedValue()));
        animators.add(shift);

        // 水位上升到正确率
        ValueAnimator waterLevel = ValueAnimator.ofFloat(0f, level);
        waterLevel.setDuration(1000);
        waterLevel.setInterpolator(new DecelerateInterpolator());
        waterLevel.addUpdateListener(a -> mWaveView.setWaterLevelRatio((float) a.getAnimatedValue()));
        animators.add(waterLevel);

        // 振幅来回变化
        ValueAnimator amplitude = ValueAnimator.ofFloat(0.0001f, 0.05f);
        amplitude.setRepeatCount(ValueAnimator.INFINITE);
        amplitude.setRepeatMode(ValueAnimator.REVERSE);
        // Each half swing takes 5 seconds, and REVERSE runs it back down instead of jumping to the
        // start.
        amplitude.setDuration(5000);
        amplitude.setInterpolator(new LinearInterpolator());
        amplitude.addUpdateListener(a -> mWaveView.setAmplitudeRatio((float) a.getAnimatedValue()));
        animators.add(amplitude);

        mAnimatorSet = new AnimatorSet();
        mAnimatorSet.playTogether(animators);
    }

    public void start() {
        mWaveView.setShowWave(true);
        mAnimatorSet.start();
    }

    public void cancel() {
        // The shift and amplitude animators never end on their own, so until this is called they
        // keep updating the view.
        mAnimatorSet.cancel();
    }
}
