package com.example.oneitemandroid.ad;

import android.animation.Animator;
import android.animation.AnimatorListenerAdapter;
import android.view.View;
import android.view.ViewGroup;
import android.view.ViewParent;

import com.bytedance.msdk.api.v2.ad.splash.GMSplashAd;

/**
 * Keeps the splash ad and its view for GroMore's splash "min window" (the ad shrinks into a
 * corner instead of closing) and runs the shrink animation.
 */
public class SplashMinWindowManager {

    private static final int ANIMATION_TIME = 300;
    /**
     * Width of the min window as a share of the container width; the height keeps the ratio.
     */
    private static final float MIN_WINDOW_WIDTH_RATIO = 0.3f;
    private static final int MIN_WINDOW_MARGIN_DP = 16;

    private static SplashMinWindowManager sInstance;

    private boolean mSupportSplashMinWindow;
    private GMSplashAd mSplashAd;
    private View mSplashView;

    public interface AnimationCallBack {
        void animationStart(int animationTime);

        void animationEnd();
    }

    private SplashMinWindowManager() {
    }

    public static synchronized SplashMinWindowManager getInstance() {
        if (sInstance == null) {
            sInstance = new SplashMinWindowManager();
        }
        return sInstance;
    }

    public void setSupportSplashMinWindow(boolean supportSplashMinWindow) {
        mSupportSplashMinWindow = supportSplashMinWindow;
    }

    public boolean isSupportSplashMinWindow() {
        return mSupportSplashMinWindow;
    }

    /**
     * Keeps the ad and its view when the splash screen is left for the main screen.
     */
    public void setSplashInfo(GMSplashAd splashAd, View splashView, View decorView) {
        mSplashAd = splashAd;
        mSplashView = splashView;
    }

    public void clearSplashStaticData() {
        mSplashAd = null;
        mSplashView = null;
    }

    /**
     * Moves splashView into decorView at the place it has on screen, shrinks it into the
     * bottom-right corner, and leaves the small window in container. callBack hears the start (with
     * the animation time) and the end; the caller then tells the ad through
     * splashMinWindowAnimationFinish.
     */
    public void showMinWindow(GMSplashAd splashAd, View splashView, ViewGroup decorView,
                              ViewGroup container, AnimationCallBack callBack) {
        if (splashAd == null || splashView == null || decorView == null || container == null) {
            return;
        }
        int width = splashView.getWidth();
        int height = splashView.getHeight();
        if (width == 0 || height == 0) {
            return;
        }
        mSplashAd = splashAd;
        mSplashView = splashView;
        int[] origin = positionIn(splashView, decorView);
        removeFromParent(splashView);
        decorView.addView(splashView, new ViewGroup.LayoutParams(width, height));
        splashView.setPivotX(0);
        splashView.setPivotY(0);
        splashView.setX(origin[0]);
        splashView.setY(origin[1]);

        float scale = container.getWidth() * MIN_WINDOW_WIDTH_RATIO / width;
        int margin = (int) (MIN_WINDOW_MARGIN_DP * splashView.getResources().getDisplayMetrics().density);
        int[] containerPos = positionIn(container, decorView);
        float targetX = containerPos[0] + container.getWidth() - margin - width * scale;
        float targetY = containerPos[1] + container.getHeight() - margin - height * scale;

        splashView.animate()
                .scaleX(scale)
                .scaleY(scale)
                .x(targetX)
                .y(targetY)
                .setDuration(ANIMATION_TIME)
                .setListener(new AnimatorListenerAdapter() {
                    @Override
                    public void onAnimationStart(Animator animation) {
                        if (callBack != null) {
                            callBack.animationStart(ANIMATION_TIME);
                        }
                    }

                    @Override
                    public void onAnimationEnd(Animator animation) {
                        if (container != decorView) {
                            // Same place on screen, now inside container.
                            removeFromParent(splashView);
                            container.addView(splashView, new ViewGroup.LayoutParams(width, height));
                            splashView.setX(targetX - containerPos[0]);
                            splashView.setY(targetY - containerPos[1]);
                        }
                        if (callBack != null) {
                            callBack.animationEnd();
                        }
                    }
                })
                .start();
    }

    /**
     * Offset of view from the top-left corner of parent, both measured on screen.
     */
    private static int[] positionIn(View view, View parent) {
        int[] viewPos = new int[2];
        int[] parentPos = new int[2];
        view.getLocationOnScreen(viewPos);
        parent.getLocationOnScreen(parentPos);
        return new int[]{viewPos[0] - parentPos[0], viewPos[1] - parentPos[1]};
    }

    private static void removeFromParent(View view) {
        ViewParent parent = view.getParent();
        if (parent instanceof ViewGroup) {
            ((ViewGroup) parent).removeView(view);
        }
    }
}
