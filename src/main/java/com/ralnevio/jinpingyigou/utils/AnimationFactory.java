/*
 * Builds a translate animation for popups; create only delegates to createTranslateAnimation.
 */
package com.ralnevio.jinpingyigou.utils;

import android.view.animation.Animation;
import android.view.animation.TranslateAnimation;

/**
 * 弹出框动画
 */
public class AnimationFactory {

    /**
     * Slides a popup's list in from above its own top.
     */
    public static Animation create(long duration) {
        return createTranslateAnimation(duration);
    }

    public static TranslateAnimation createTranslateAnimation(long duration) {
        // Y moves from -1 to 0 of the view's own height, so the view starts one full height above
        // its place and slides down, while X stays put.
        TranslateAnimation animation = new TranslateAnimation(Animation.RELATIVE_TO_SELF, 0f,
                Animation.RELATIVE_TO_SELF, 0f, Animation.RELATIVE_TO_SELF, -1f, Animation.RELATIVE_TO_SELF, 0f);
        animation.setDuration(duration);
        return animation;
    }
}
