/*
 * Stand-in for the cloud back end's SDK (com.avos.avoscloud, not to be had): an object of a
 * class in the in-process CloudStore. A subclass (new Comment()) belongs to the class named as it.
 */
package com.avos.avoscloud;

import java.util.Date;
import java.util.HashMap;
import java.util.Map;

public class AVObject {

    private final String className;
    String objectId;
    Date createdAt;
    Date updatedAt;
    final Map<String, Object> data = new HashMap<>();

    public AVObject() {
        className = getClass().getSimpleName();
    }

    public AVObject(String className) {
        this.className = className;
    }

    /** A reference to a stored object, to point at it or to update some of its fields. */
    public static AVObject createWithoutData(String className, String objectId) {
        AVObject object = new AVObject(className);
        object.objectId = objectId;
        return object;
    }

    public String getClassName() {
        return className;
    }

    public String getObjectId() {
        return objectId;
    }

    public Date getCreatedAt() {
        return createdAt;
    }

    public Date getUpdatedAt() {
        return updatedAt;
    }

    public void put(String key, Object value) {
        data.put(key, value);
    }

    public Object get(String key) {
        if (key.equals("objectId")) {
            return objectId;
        }
        return data.get(key);
    }

    public String getString(String key) {
        Object value = get(key);
        return value instanceof String ? (String) value : null;
    }

    public int getInt(String key) {
        Object value = get(key);
        return value instanceof Number ? ((Number) value).intValue() : 0;
    }

    @SuppressWarnings("unchecked")
    public <T extends AVObject> T getAVObject(String key) {
        return (T) get(key);
    }

    @SuppressWarnings("unchecked")
    public <T extends AVUser> T getAVUser(String key) {
        Object value = get(key);
        if (value instanceof AVUser || value == null) {
            return (T) value;
        }
        AVObject object = (AVObject) value;
        AVUser user = new AVUser();
        user.objectId = object.objectId;
        user.createdAt = object.createdAt;
        user.updatedAt = object.updatedAt;
        user.data.putAll(object.data);
        return (T) user;
    }

    /** Two objects are equal when they are the same stored object. */
    @Override
    public boolean equals(Object other) {
        return other instanceof AVObject && objectId != null && objectId.equals(((AVObject) other).objectId)
                && className.equals(((AVObject) other).className);
    }

    @Override
    public int hashCode() {
        return objectId == null ? System.identityHashCode(this) : objectId.hashCode();
    }

    public void save() throws AVException {
        CloudStore.save(this);
    }

    /**
     * Saves at once on the calling thread and posts only the callback to the main thread; the SDK
     * saves in the background.
     */
    public void saveInBackground(final SaveCallback callback) {
        final AVException error = attempt(true);
        CloudStore.post(new Runnable() {
            @Override
            public void run() {
                if (callback != null) {
                    callback.done(error);
                }
            }
        });
    }

    public void delete() throws AVException {
        CloudStore.delete(this);
    }

    /**
     * Deletes at once on the calling thread and posts only the callback to the main thread; the
     * SDK deletes in the background.
     */
    public void deleteInBackground(final DeleteCallback callback) {
        final AVException error = attempt(false);
        CloudStore.post(new Runnable() {
            @Override
            public void run() {
                if (callback != null) {
                    callback.done(error);
                }
            }
        });
    }

    /** Saves or deletes now; gives the error, or null. */
    private AVException attempt(boolean save) {
        try {
            if (save) {
                save();
            } else {
                delete();
            }
            return null;
        } catch (AVException e) {
            return e;
        }
    }
}
