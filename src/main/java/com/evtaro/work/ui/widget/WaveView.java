/*
 * Draws rings around the view's centre, each stored only as its creation time. A ring's age
 * divided by the duration gives a fraction that grows its radius from the initial radius to a
 * share of half the smaller side, and fades its alpha to zero. start posts a self-repeating
 * runnable that adds a ring every speed milliseconds while running. stop clears the flag, the
 * pending runnable and the rings. onDraw drops rings whose age has reached the duration, and
 * redraws about every 16 ms while any ring remains.
 */
package com.evtaro.work.ui.widget;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.util.AttributeSet;
import android.view.View;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

/**
 * Rings that grow from the initial radius to the maximum radius and fade out, a new ring every
 * speed milliseconds while running; the recording screen shows it while audio is recorded.
 */
public class WaveView extends View {
    private float mInitialRadius;
    private float mMaxRadiusRate = 0.85f;
    private long mDuration = 2000;
    private int mSpeed = 500;
    private boolean mIsRunning;
    private long mLastCreateTime;
    /**
     * Creation times in milliseconds, oldest first; onDraw removes each time once the ring is a
     * full duration old.
     */
    private final List<Long> mCircles = new ArrayList<>();
    private final Paint mPaint = new Paint(Paint.ANTI_ALIAS_FLAG);

    private final Runnable mCreateCircle = new Runnable() {
        @Override
        public void run() {
            if (mIsRunning) {
                newCircle();
                // Re-posts itself every speed ms; once mIsRunning is false, the chain ends at the
                // next run.
                postDelayed(this, mSpeed);
            }
        }
    };

    public WaveView(Context context) {
        super(context);
    }

    public WaveView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public void setStyle(Paint.Style style) {
        mPaint.setStyle(style);
    }

    public void setColor(int color) {
        mPaint.setColor(color);
    }

    public void setDuration(long duration) {
        mDuration = duration;
    }

    public void setInitialRadius(float radius) {
        mInitialRadius = radius;
    }

    public void setMaxRadiusRate(float maxRadiusRate) {
        mMaxRadiusRate = maxRadiusRate;
    }

    public void start() {
        if (!mIsRunning) {
            // The flag is set before the first run because run only adds a ring and re-posts while
            // it is true; a second start while running does nothing, so no second chain is posted.
            mIsRunning = true;
            mCreateCircle.run();
        }
    }

    public void stop() {
        mIsRunning = false;
        removeCallbacks(mCreateCircle);
        mCircles.clear();
        invalidate();
    }

    private void newCircle() {
        long now = System.currentTimeMillis();
        // This keeps rings at least speed apart across stop and start. Example: a ring at 1000,
        // then stop and start at 1300, gives 300 < 500, so the first new ring comes at the next
        // run, at 1800.
        if (now - mLastCreateTime >= mSpeed) {
            mCircles.add(now);
            mLastCreateTime = now;
            invalidate();
        }
    }

    @Override
    protected void onDraw(Canvas canvas) {
        // Example: a 400×300 view with rate 0.85 gives 300 / 2 * 0.85 = 127.5 px.
        float maxRadius = Math.min(getWidth(), getHeight()) / 2f * mMaxRadiusRate;
        int alpha = mPaint.getAlpha();
        long now = System.currentTimeMillis();
        Iterator<Long> iterator = mCircles.iterator();
        while (iterator.hasNext()) {
            // With the 2000 ms duration, a ring 500 ms old has fraction 0.25: it is a quarter of
            // the way from the initial to the maximum radius, at 0.75 of the paint's alpha.
            float fraction = (now - iterator.next()) / (float) mDuration;
            if (fraction >= 1f) {
                iterator.remove();
                continue;
            }
            mPaint.setAlpha((int) (alpha * (1f - fraction)));
            canvas.drawCircle(getWidth() / 2f, getHeight() / 2f,
                    mInitialRadius + (maxRadius - mInitialRadius) * fraction, mPaint);
        }
        // Restores the paint's own alpha, which each ring overwrote, so the next frame scales from
        // the same base.
        mPaint.setAlpha(alpha);
        if (!mCircles.isEmpty()) {
            // Redraws about 60 times a second while rings remain; when none are left, drawing
            // stops until newCircle invalidates again.
            postInvalidateDelayed(16);
        }
    }
}
