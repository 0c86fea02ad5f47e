/*
 * Checks whether a text holds at least one character of a kind; null gives false.
 */
package me.drakeet.seashell.utils;

import java.util.regex.Pattern;

public class StringUtils {

    /**
     * Ideographs from U+4E00 to U+9FA5.
     */
    private static final Pattern CHINESE = Pattern.compile("[\\u4e00-\\u9fa5]");
    private static final Pattern DIGIT = Pattern.compile("\\d");
    /**
     * Unicode punctuation and symbol categories, so "$" or "+" count as well as ".".
     */
    private static final Pattern PUNCTUATION = Pattern.compile("[\\p{P}\\p{S}]");

    public static boolean containsChinese(String text) {
        return text != null && CHINESE.matcher(text).find();
    }

    public static boolean containsDigit(String text) {
        return text != null && DIGIT.matcher(text).find();
    }

    public static boolean containsPunctuation(String text) {
        return text != null && PUNCTUATION.matcher(text).find();
    }
}
