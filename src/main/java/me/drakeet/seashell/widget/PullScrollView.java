/*
 * Holds one static value that other classes set and read.
 */
package me.drakeet.seashell.widget;

public class PullScrollView {

    /** Half the screen's width in pixels, measured by SplashActivity. */
    public static int halfScreenWidth;
}
