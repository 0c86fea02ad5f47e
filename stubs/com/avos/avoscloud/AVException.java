/*
 * Stand-in for the cloud back end's SDK (com.avos.avoscloud, not to be had): its error.
 */
package com.avos.avoscloud;

public class AVException extends Exception {

    public static final int OBJECT_NOT_FOUND = 101;
    public static final int USERNAME_TAKEN = 202;
    public static final int USER_MOBILE_PHONENUMBER_TAKEN = 214;
    public static final int USERNAME_PASSWORD_MISMATCH = 210;
    public static final int INVALID_PHONE_NUMBER = 127;
    public static final int OTHER_CAUSE = -1;

    /** code: the back end's error number, one of the constants above. */
    public AVException(int code, String message) {
        // The code is dropped here; the SDK keeps it for getCode.
        super(message);
    }
}
