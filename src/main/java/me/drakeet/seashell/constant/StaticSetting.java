/*
 * Builds lookup maps for the settings lists once, when the interface is initialized. Each
 * reminder-interval or accent entry text maps to its index as a string, and each reminder-interval
 * entry also maps to milliseconds. The nested Holder does the building, and every map it returns
 * is unmodifiable.
 */
package me.drakeet.seashell.constant;

import java.util.Collections;
import java.util.HashMap;
import java.util.Map;

/**
 * The settings lists: each entry's text (as stored in the preferences) to its list value, and the
 * reminder intervals in milliseconds. They match the string arrays of res/values/arrays.xml.
 */
public interface StaticSetting {

    String[] REMINDER_INTERVAL_ENTRIES = {"1分钟", "3分钟", "5分钟", "10分钟", "30分钟", "1小时"};
    /**
     * Must stay the same length and order as REMINDER_INTERVAL_ENTRIES, because millis() pairs the
     * two arrays by index.
     */
    long[] REMINDER_INTERVAL_MINUTES = {1, 3, 5, 10, 30, 60};
    String[] ACCENT_TYPE_ENTRIES = {"英式", "美式"};

    Map<String, String> REMINDER_INTERVAL_VALUES = Holder.values(REMINDER_INTERVAL_ENTRIES);
    /**
     * Must come after the two arrays: interface fields are initialized in order, and millis()
     * reads both arrays while this field is being set.
     */
    Map<String, Long> REMINDER_INTERVAL_MILLIS = Holder.millis();
    Map<String, String> ACCENT_TYPE_VALUES = Holder.values(ACCENT_TYPE_ENTRIES);

    final class Holder {

        /** Entry i has the list value "i". */
        static Map<String, String> values(String[] entries) {
            Map<String, String> map = new HashMap<>();
            for (int i = 0; i < entries.length; i++) {
                // For example, ACCENT_TYPE_ENTRIES gives "英式" to "0" and "美式" to "1"; a repeated
                // entry keeps the later index.
                map.put(entries[i], String.valueOf(i));
            }
            return Collections.unmodifiableMap(map);
        }

        static Map<String, Long> millis() {
            Map<String, Long> map = new HashMap<>();
            for (int i = 0; i < REMINDER_INTERVAL_ENTRIES.length; i++) {
                // For example, "30分钟" gives 30 * 60 * 1000 = 1,800,000 ms; because the minutes are
                // longs, the product is computed in long arithmetic.
                map.put(REMINDER_INTERVAL_ENTRIES[i], REMINDER_INTERVAL_MINUTES[i] * 60 * 1000);
            }
            return Collections.unmodifiableMap(map);
        }
    }
}
