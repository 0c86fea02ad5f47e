/*
 * Serves dictionary answers for tests from a map. The constructor starts the server on a free
 * loopback port and points seashell.dictionary.api at it, so WordUtils.lookUp calls reach it.
 * close stops it and restores the previous value, which suits try-with-resources.
 */
package me.drakeet.seashell;

import com.sun.net.httpserver.HttpServer;

import java.io.IOException;
import java.io.OutputStream;
import java.net.InetSocketAddress;
import java.net.URLDecoder;
import java.nio.charset.StandardCharsets;
import java.util.Map;

/**
 * The dictionary web API for a test, on 127.0.0.1: answers each word with its body from the map
 * given, and a word it doesn't know with no entry. seashell.dictionary.api points at it until it
 * is closed.
 */
public final class DictionaryServer implements AutoCloseable {

    private final HttpServer server;
    /**
     * Read when the field is initialised, before the constructor sets the property, so it holds
     * the value from before this server.
     */
    private final String previousApi = System.getProperty("seashell.dictionary.api");

    public DictionaryServer(Map<String, String> bodies) throws IOException {
        server = HttpServer.create(new InetSocketAddress("127.0.0.1", 0), 0);
        server.createContext("/openapi.do", exchange -> {
            String word = "";
            // The query is split raw and only q is decoded, so an encoded "&" in the word does not
            // break the split.
            for (String parameter : exchange.getRequestURI().getRawQuery().split("&")) {
                if (parameter.startsWith("q=")) {
                    word = URLDecoder.decode(parameter.substring(2), "UTF-8");
                }
            }
            // An unknown word gets errorCode 0 with no "basic", so lookUp returns null for it.
            byte[] body = bodies.getOrDefault(word, "{\"errorCode\":0,\"query\":\"" + word + "\"}")
                    .getBytes(StandardCharsets.UTF_8);
            exchange.sendResponseHeaders(200, body.length);
            try (OutputStream out = exchange.getResponseBody()) {
                out.write(body);
            }
        });
        server.start();
        System.setProperty("seashell.dictionary.api",
                "http://127.0.0.1:" + server.getAddress().getPort() + "/openapi.do");
    }

    /** The API's answer for a word that it has an entry for. */
    public static String entry(String phonetic, String explains) {
        // explains is inserted as raw JSON array content: entry("ˈæpl", "\"n. apple\"") yields one
        // explain, "n. apple".
        return "{\"errorCode\":0,\"basic\":{\"uk-phonetic\":\"" + phonetic + "\",\"explains\":[" + explains + "]}}";
    }

    @Override
    public void close() {
        server.stop(0);
        System.setProperty("seashell.dictionary.api", previousApi);
    }
}
