/*
 * Stand-in for the cloud back end's SDK (com.avos.avoscloud, not to be had): answered on the main thread.
 */
package com.avos.avoscloud;

public abstract class SaveCallback {

    public abstract void done(AVException e);
}
