/*
 * Stand-in for the cloud back end's SDK (com.avos.avoscloud, not to be had): answered on the main thread.
 */
package com.avos.avoscloud;

public abstract class LogInCallback<T extends AVUser> {

    public abstract void done(T user, AVException e);
}
