/*
 * Stand-in for the cloud back end's SDK (com.avos.avoscloud, not to be had): users of class
 * _User in the in-process CloudStore. Third-party sign-in is a service that is not rebuilt: it
 * always answers with an error.
 */
package com.avos.avoscloud;

import java.util.List;

public class AVUser extends AVObject {

    static final String CLASS_NAME = "_User";

    /**
     * Held in memory only, so it is gone when the process ends; the SDK keeps the logged-in user
     * on the device across restarts.
     */
    private static AVUser currentUser;

    private String password;

    public AVUser() {
        super(CLASS_NAME);
    }

    public static AVUser getCurrentUser() {
        return currentUser;
    }

    public static void logOut() {
        currentUser = null;
    }

    public String getUsername() {
        return getString("username");
    }

    public void setUsername(String username) {
        put("username", username);
    }

    public void setPassword(String password) {
        this.password = password;
    }

    public void setMobilePhoneNumber(String mobilePhoneNumber) {
        put("mobilePhoneNumber", mobilePhoneNumber);
    }

    /** Signs the user up, refusing a username or phone number that is taken, and logs it in. */
    public void signUp() throws AVException {
        synchronized (CloudStore.class) {
            if (getUsername() == null || password == null) {
                throw new AVException(AVException.OTHER_CAUSE, "Username and password are required.");
            }
            if (!new AVQuery<>(CLASS_NAME).whereEqualTo("username", getUsername()).find().isEmpty()) {
                throw new AVException(AVException.USERNAME_TAKEN, "Username has already been taken.");
            }
            Object phone = get("mobilePhoneNumber");
            if (phone != null && !new AVQuery<>(CLASS_NAME).whereEqualTo("mobilePhoneNumber", phone).find().isEmpty()) {
                throw new AVException(AVException.USER_MOBILE_PHONENUMBER_TAKEN,
                        "Mobile phone number has already been taken");
            }
            save();
            CloudStore.setPassword(objectId, password);
            password = null;
            currentUser = this;
        }
    }

    @SuppressWarnings("unchecked")
    public static <T extends AVUser> void logInInBackground(String username, String password,
                                                           final LogInCallback<T> callback) {
        T user = null;
        AVException error = null;
        try {
            List<AVObject> found = new AVQuery<>(CLASS_NAME).whereEqualTo("username", username).find();
            if (found.isEmpty() || !CloudStore.passwordMatches(found.get(0).objectId, password)) {
                error = new AVException(AVException.USERNAME_PASSWORD_MISMATCH,
                        "The username and password mismatch.");
            } else {
                user = (T) found.get(0);
                currentUser = user;
            }
        } catch (AVException e) {
            error = e;
        }
        final T result = user;
        final AVException resultError = error;
        CloudStore.post(new Runnable() {
            @Override
            public void run() {
                callback.done(result, resultError);
            }
        });
    }

    public static void loginWithAuthData(AVThirdPartyUserAuth auth, final LogInCallback<AVUser> callback) {
        CloudStore.post(new Runnable() {
            @Override
            public void run() {
                callback.done(null, thirdPartyUnavailable());
            }
        });
    }

    public static void associateWithAuthData(AVUser user, AVThirdPartyUserAuth auth, final SaveCallback callback) {
        CloudStore.post(new Runnable() {
            @Override
            public void run() {
                callback.done(thirdPartyUnavailable());
            }
        });
    }

    private static AVException thirdPartyUnavailable() {
        return new AVException(AVException.OTHER_CAUSE, "Third-party sign-in is not available.");
    }

    public static class AVThirdPartyUserAuth {

        /**
         * The arguments are dropped here; the SDK keeps them as the auth data sent with the
         * sign-in.
         */
        public AVThirdPartyUserAuth(String accessToken, String expiredAt, String snsType, String userId) {
        }
    }
}
