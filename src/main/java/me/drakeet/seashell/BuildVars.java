/*
 * Holds a shared list of Youdao app name and id pairs and hands one out per request. populateKeys
 * fills the static list and pickRandomKey reads from it, so populateKeys must run first for any
 * listed key to be chosen. Until then, pickRandomKey returns a new pair built from defaultAppName
 * and defaultAppId.
 */
package me.drakeet.seashell;

import java.util.ArrayList;
import java.util.List;

public class BuildVars {

    public static List<YoudaoKey> youdaoKeys = new ArrayList<>(30);

    public static String defaultAppId = "YOUR_YOUDAO_KEY";

    public static String defaultAppName = "TimeMachine";

    /**
     * init your key at here
     */
    public static void populateKeys() {
        // Clearing first means calling this again leaves the same six entries instead of adding
        // duplicates.
        youdaoKeys.clear();
        youdaoKeys.add(new YoudaoKey(defaultAppName, defaultAppId));
        youdaoKeys.add(new YoudaoKey("SeashellApp", "YOUR_YOUDAO_KEY_1"));
        youdaoKeys.add(new YoudaoKey("SeashellApp2", "YOUR_YOUDAO_KEY_2"));
        youdaoKeys.add(new YoudaoKey("SeashellApp3", "YOUR_YOUDAO_KEY_3"));
        youdaoKeys.add(new YoudaoKey("SeashellApp5", "YOUR_YOUDAO_KEY_5"));
        youdaoKeys.add(new YoudaoKey("SeashellApp6", "YOUR_YOUDAO_KEY_6"));
    }

    public static YoudaoKey pickRandomKey() {
        YoudaoKey youdaoKey;
        if (youdaoKeys.size() == 0) {
            youdaoKey = new YoudaoKey(defaultAppName, defaultAppId);
        } else {
            // The index is the current time in milliseconds modulo the list size, so it is never
            // negative and stays below size; with six keys and a time of 1000007 ms, 1000007 % 6 =
            // 5 picks the sixth entry.
            int index = (int) (System.currentTimeMillis() % youdaoKeys.size());
            youdaoKey = BuildVars.youdaoKeys.get(index);
        }
        return youdaoKey;
    }

    public static class YoudaoKey {
        public final String appName;
        public final String appId;

        /**
         * Private, so only code inside BuildVars can create keys.
         */
        private YoudaoKey(String appName, String appId) {
            this.appName = appName;
            this.appId = appId;
        }
    }
}
