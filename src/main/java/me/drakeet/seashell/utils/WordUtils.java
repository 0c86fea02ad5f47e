/*
 * Looks words up in the dictionary web API and copies the answer into word objects. lookUp blocks
 * on the network and returns the entry's "basic" object. fill turns that object into phonetic,
 * speech and explanation fields. fetchPhonetic runs lookUp on the AsyncTask thread pool and hands
 * the American phonetic back on the main thread.
 */
package me.drakeet.seashell.utils;

import android.os.AsyncTask;

import org.json.JSONArray;
import org.json.JSONObject;

import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.net.HttpURLConnection;
import java.net.URL;
import java.net.URLEncoder;

import me.drakeet.seashell.BuildVars;
import me.drakeet.seashell.api.PhoneticUsCallback;
import me.drakeet.seashell.model.BaseWord;

public class WordUtils {

    /**
     * Asks the dictionary web API about the word, with one of BuildVars' keys; blocks. Gives the
     * entry's "basic" part (phonetics and explains), or null when the dictionary has none. The
     * system property seashell.dictionary.api points it at another address of the API.
     */
    public static JSONObject lookUp(String word) throws Exception {
        BuildVars.YoudaoKey key = BuildVars.pickRandomKey();
        String api = System.getProperty("seashell.dictionary.api", "http://fanyi.youdao.com/openapi.do");
        // Every part of the query is URL-encoded as UTF-8, so a word with spaces or non-ASCII
        // letters still forms one q value.
        URL url = new URL(api + "?keyfrom=" + URLEncoder.encode(key.appName, "UTF-8")
                + "&key=" + URLEncoder.encode(key.appId, "UTF-8")
                + "&type=data&doctype=json&version=1.1&q=" + URLEncoder.encode(word, "UTF-8"));
        HttpURLConnection connection = (HttpURLConnection) url.openConnection();
        // Five seconds each for connecting and for reading, so a stalled server ends in an
        // exception instead of a hang.
        connection.setConnectTimeout(5000);
        connection.setReadTimeout(5000);
        ByteArrayOutputStream body = new ByteArrayOutputStream();
        // An HTTP error status makes getInputStream throw, and the finally block disconnects in
        // every case.
        try (InputStream in = connection.getInputStream()) {
            byte[] buffer = new byte[4096];
            for (int n; (n = in.read(buffer)) != -1; ) {
                body.write(buffer, 0, n);
            }
        } finally {
            connection.disconnect();
        }
        JSONObject json = new JSONObject(body.toString("UTF-8"));
        // A missing errorCode reads as 0 and counts as success; any other code is thrown as an
        // IOException.
        if (json.optInt("errorCode") != 0) {
            throw new IOException("查询失败：" + json.optInt("errorCode"));
        }
        return json.optJSONObject("basic");
    }

    /**
     * Fills the word's phonetic, speech and explanation from the entry that lookUp gave: the
     * British phonetic in brackets, the explains one a line, and the speech the first one starts
     * with.
     */
    public static void fill(BaseWord word, JSONObject basic) {
        // Falls back from "uk-phonetic" to "phonetic" to "": "ˈæpl" gives "[ˈæpl]", and neither
        // key gives "[]".
        word.setPhonetic("[" + basic.optString("uk-phonetic", basic.optString("phonetic")) + "]");
        JSONArray explains = basic.optJSONArray("explains");
        StringBuilder explanation = new StringBuilder();
        for (int i = 0; explains != null && i < explains.length(); i++) {
            explanation.append(i == 0 ? "" : "\n").append(explains.optString(i));
        }
        String first = explanation.toString();
        // Speech is the text up to and including the first ". ": "n. apple" gives "n.", and with
        // no such pair it is "".
        word.setSpeech(first.contains(". ") ? first.substring(0, first.indexOf(". ") + 1) : "");
        word.setExplanation(first);
    }

    /**
     * The word's American phonetic. The callback, on the main thread, gets the phonetic ("" when
     * the dictionary has none) and a null message, or a message when the lookup failed.
     */
    public static void fetchPhonetic(final String word, final PhoneticUsCallback callback) {
        TaskUtils.executeAsyncTask(new AsyncTask<Object, Object, String[]>() {
            @Override
            protected String[] doInBackground(Object... params) {
                try {
                    JSONObject basic = lookUp(word);
                    // Index 0 holds the phonetic and index 1 the message; on failure the phonetic
                    // is null.
                    return new String[]{basic == null ? "" : basic.optString("us-phonetic", ""), null};
                } catch (Exception e) {
                    return new String[]{null, "查询失败：" + e.getMessage()};
                }
            }

            @Override
            protected void onPostExecute(String[] result) {
                callback.done(result[0], result[1]);
            }
        });
    }
}
