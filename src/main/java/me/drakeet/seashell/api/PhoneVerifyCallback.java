/*
 * Callback that reports, as one boolean, whether phone verification passed.
 */
package me.drakeet.seashell.api;

public interface PhoneVerifyCallback {

    void onPhoneVerified(boolean verified);
}
