/*
 * Animates a fling on a WheelView, one step per timer tick. On the first run it takes the starting
 * velocity, capped at ±2000. Each tick it then moves the wheel's total scroll by velocity/100 and,
 * when the wheel does not loop, pins the scroll at either end. It then decays the velocity by 20
 * toward zero and posts an invalidate message. Once the velocity's magnitude is 20 or less, it
 * cancels the future and posts the fling-end message instead.
 */
package com.ixdavo.widget.picker.wheelview.timer;

import com.ixdavo.widget.picker.wheelview.view.WheelView;

import java.util.TimerTask;

public final class InertiaTimerTask extends TimerTask {
    private final WheelView mWheelView;

    private float mCurrentVelocityY;
    private final float mFirstVelocityY;

    public InertiaTimerTask(WheelView wheelViewCtrl, float velocityY) {
        mWheelView = wheelViewCtrl;
        mFirstVelocityY = velocityY;
        // Integer.MAX_VALUE marks that run has not yet seeded the current velocity from the first
        // one.
        mCurrentVelocityY = Integer.MAX_VALUE;
    }

    @Override
    public final void run() {
        if (mCurrentVelocityY == Integer.MAX_VALUE) {
            if (Math.abs(mFirstVelocityY) > 2000F) {
                mCurrentVelocityY = mFirstVelocityY > 0.0F ? 2000F : -2000F;
            } else {
                mCurrentVelocityY = mFirstVelocityY;
            }
        }

        // Example: a capped 2000 loses 20 per tick, so it reaches 20 and stops after 99 steps.
        if (Math.abs(mCurrentVelocityY) >= 0.0F && Math.abs(mCurrentVelocityY) <= 20F) {
            mWheelView.cancelFuture();
            mWheelView.getHandler().sendEmptyMessage(WheelView.MSG_FLING_END);
            return;
        }

        // Velocity is divided by 100 to give pixels per tick; for example, 1500 gives 15. A
        // positive velocity lowers totalScrollY.
        int dy = (int) (mCurrentVelocityY / 100F);
        mWheelView.setTotalScrollY(mWheelView.getTotalScrollY() - dy);

        if (!mWheelView.isLoop()) {
            float itemHeight = mWheelView.getItemHeight();
            // Limits are relative to the initial position, in pixels: 0 items above it at the top,
            // and count-1-init items below it at the bottom.
            float top = -mWheelView.getInitPosition() * itemHeight;
            float bottom = (mWheelView.getItemsCount() - 1 - mWheelView.getInitPosition()) * itemHeight;
            // Within a quarter item of an end, the limit becomes the scroll value from before this
            // tick's move, so the wheel stops where it was.
            if (mWheelView.getTotalScrollY() - itemHeight * 0.25 < top) {
                top = mWheelView.getTotalScrollY() + dy;
            } else if (mWheelView.getTotalScrollY() + itemHeight * 0.25 > bottom) {
                bottom = mWheelView.getTotalScrollY() + dy;
            }

            if (mWheelView.getTotalScrollY() <= top) {
                // Pinning at an edge sets the speed to ±40. The decay below brings it to ±20, so
                // the next tick ends the fling.
                mCurrentVelocityY = 40F;
                mWheelView.setTotalScrollY((int) top);
            } else if (mWheelView.getTotalScrollY() >= bottom) {
                mWheelView.setTotalScrollY((int) bottom);
                mCurrentVelocityY = -40F;
            }
        }

        // Moves the velocity 20 closer to zero whichever way it points.
        if (mCurrentVelocityY < 0.0F) {
            mCurrentVelocityY += 20F;
        } else {
            mCurrentVelocityY -= 20F;
        }
        mWheelView.getHandler().sendEmptyMessage(WheelView.MSG_INVALIDATE);
    }
}
