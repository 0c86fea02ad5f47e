/*
 * Callback given a phoneticUs string and a message once its lookup is done.
 */
package me.drakeet.seashell.api;

public interface PhoneticUsCallback {

    void done(String phoneticUs, String message);
}
