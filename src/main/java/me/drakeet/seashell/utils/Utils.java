/*
 * Holds one test for text with no visible characters.
 */
package me.drakeet.seashell.utils;

public class Utils {

    /** Null, empty or only white space. */
    public static boolean isEmpty(String text) {
        return text == null || text.trim().length() == 0;
    }
}
