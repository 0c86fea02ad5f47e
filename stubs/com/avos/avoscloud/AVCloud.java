/*
 * Stand-in for the cloud back end's SDK (com.avos.avoscloud, not to be had): cloud functions.
 * The one function the app calls, resetPassword {userName, password}, sets that user's password.
 */
package com.avos.avoscloud;

import java.util.List;
import java.util.Map;

public class AVCloud {

    /**
     * Works at once on the calling thread and posts only the answer to the main thread; the SDK
     * calls the server in the background.
     */
    public static <T> void callFunctionInBackground(String name, Map<String, ?> params,
                                                    final FunctionCallback<T> callback) {
        AVException error = null;
        try {
            if (!name.equals("resetPassword")) {
                throw new AVException(AVException.OTHER_CAUSE, "No such cloud function: " + name);
            }
            List<AVObject> users = new AVQuery<>(AVUser.CLASS_NAME)
                    .whereEqualTo("username", params.get("userName")).find();
            if (users.isEmpty()) {
                throw new AVException(AVException.OBJECT_NOT_FOUND, "Could not find user.");
            }
            CloudStore.setPassword(users.get(0).getObjectId(), (String) params.get("password"));
        } catch (AVException e) {
            error = e;
        }
        final AVException result = error;
        CloudStore.post(new Runnable() {
            @Override
            public void run() {
                callback.done(null, result);
            }
        });
    }
}
