// Stand-in for the unserved q.rorbin.badgeview library: only the members this app calls.
package q.rorbin.badgeview;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.ColorFilter;
import android.graphics.Paint;
import android.graphics.PixelFormat;
import android.graphics.RectF;
import android.graphics.drawable.Drawable;
import android.view.View;

/**
 * A red badge with a white number, drawn over the top-right corner of its target view (on the
 * target's overlay, so the target's layout is untouched). Number 0 hides it; above 99 it shows
 * "99+".
 */
public class QBadgeView {

    private final float mDensity;
    private final BadgeDrawable mDrawable = new BadgeDrawable();
    private final View.OnLayoutChangeListener mOnTargetLayout =
            (v, left, top, right, bottom, oldLeft, oldTop, oldRight, oldBottom) -> place();
    private View mTarget;
    private int mNumber;

    public QBadgeView(Context context) {
        mDensity = context.getResources().getDisplayMetrics().density;
    }

    public QBadgeView bindTarget(View target) {
        if (target == mTarget) {
            return this;
        }
        if (mTarget != null) {
            mTarget.getOverlay().remove(mDrawable);
            mTarget.removeOnLayoutChangeListener(mOnTargetLayout);
        }
        mTarget = target;
        target.getOverlay().add(mDrawable);
        target.addOnLayoutChangeListener(mOnTargetLayout);
        place();
        return this;
    }

    public QBadgeView setBadgeNumber(int badgeNumber) {
        mNumber = badgeNumber;
        place();
        return this;
    }

    private String text() {
        // A negative number is drawn here as its digits with a minus sign in this stub; the
        // library instead shows a plain dot with no text for any negative number.
        return mNumber > 99 ? "99+" : String.valueOf(mNumber);
    }

    /** Sizes the badge to its text and puts it in the target's top-right corner. */
    private void place() {
        if (mTarget == null) {
            return;
        }
        if (mNumber == 0) {
            mDrawable.setBounds(0, 0, 0, 0);
        } else {
            mDrawable.mPaint.setTextSize(10 * mDensity);
            int height = (int) (16 * mDensity);
            int width = Math.max(height, (int) (mDrawable.mPaint.measureText(text()) + 8 * mDensity));
            int right = mTarget.getWidth();
            mDrawable.setBounds(right - width, 0, right, height);
        }
        mTarget.invalidate();
    }

    private class BadgeDrawable extends Drawable {

        final Paint mPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
        private final RectF mRect = new RectF();

        @Override
        public void draw(Canvas canvas) {
            if (mNumber == 0 || getBounds().isEmpty()) {
                return;
            }
            mRect.set(getBounds());
            float radius = mRect.height() / 2;
            mPaint.setColor(Color.RED);
            canvas.drawRoundRect(mRect, radius, radius, mPaint);
            mPaint.setColor(Color.WHITE);
            mPaint.setTextAlign(Paint.Align.CENTER);
            float baseline = mRect.centerY() - (mPaint.descent() + mPaint.ascent()) / 2;
            canvas.drawText(text(), mRect.centerX(), baseline, mPaint);
        }

        @Override
        public void setAlpha(int alpha) {
            mPaint.setAlpha(alpha);
        }

        @Override
        public void setColorFilter(ColorFilter colorFilter) {
            mPaint.setColorFilter(colorFilter);
        }

        @Override
        public int getOpacity() {
            return PixelFormat.TRANSLUCENT;
        }
    }
}
