/*
 * Stand-in for the cloud back end's SDK (com.avos.avoscloud, not to be had): answered on the main thread.
 */
package com.avos.avoscloud;

import java.util.List;

public abstract class FindCallback<T extends AVObject> {

    public abstract void done(List<T> objects, AVException e);
}
