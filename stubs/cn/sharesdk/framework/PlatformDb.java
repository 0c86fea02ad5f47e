/*
 * Stand-in for ShareSDK's third-party sign-in (a sign-in service, not rebuilt): the stored
 * authorisation, which is always empty here since nothing is ever authorised.
 */
package cn.sharesdk.framework;

public class PlatformDb {

    public String getToken() {
        return null;
    }

    public long getExpiresTime() {
        return 0;
    }

    public String getUserId() {
        return null;
    }

    public String getUserName() {
        return null;
    }

    public String getUserIcon() {
        return null;
    }

    public String getUserGender() {
        return null;
    }
}
