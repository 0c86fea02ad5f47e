/*
 * Stand-in for the cloud back end's SDK (com.avos.avoscloud, not to be had): its SMS gateway.
 * A requested code is a random six-digit number, kept for the phone and logged as the gateway
 * would send it; verifying takes that code once.
 */
package com.avos.avoscloud;

import android.util.Log;

import java.security.SecureRandom;
import java.util.HashMap;
import java.util.Map;

public class AVOSCloud {

    private static final Map<String, String> codes = new HashMap<>();
    private static final SecureRandom random = new SecureRandom();

    public static void requestSMSCode(String phone) throws AVException {
        if (phone == null || !phone.matches("1\\d{10}")) {
            throw new AVException(AVException.INVALID_PHONE_NUMBER, "Invalid mobile phone number.");
        }
        String code = String.format("%06d", random.nextInt(1000000));
        synchronized (codes) {
            codes.put(phone, code);
        }
        Log.i("SmsGateway", "SMS to " + phone + ": " + code);
    }

    public static void verifySMSCode(String code, String phone) throws AVException {
        synchronized (codes) {
            if (code == null || !code.equals(codes.get(phone))) {
                throw new AVException(AVException.OTHER_CAUSE, "Invalid SMS code.");
            }
            codes.remove(phone);
        }
    }
}
