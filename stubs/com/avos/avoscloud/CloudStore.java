/*
 * Stand-in for the cloud back end (com.avos.avoscloud, not to be had): the in-process store of
 * every class's rows. Pointers to other objects are kept as (class, objectId) and come back as
 * whole objects only where a query includes them. A save writes the object's fields over the
 * stored row, as the back end updates only what was sent. Passwords are kept apart from the rows.
 */
package com.avos.avoscloud;

import android.os.Handler;
import android.os.Looper;

import java.util.ArrayList;
import java.util.Date;
import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.UUID;

final class CloudStore {

    static final class Pointer {
        final String className;
        final String objectId;

        Pointer(String className, String objectId) {
            this.className = className;
            this.objectId = objectId;
        }
    }

    /**
     * Held in memory only, so every row is lost when the process ends, unlike the back end, which
     * keeps rows on its servers.
     */
    private static final Map<String, Map<String, Map<String, Object>>> tables = new HashMap<>();
    private static final Map<String, String> passwords = new HashMap<>();
    private static final Handler mainHandler = new Handler(Looper.getMainLooper());

    private CloudStore() {
    }

    static void post(Runnable runnable) {
        mainHandler.post(runnable);
    }

    private static Map<String, Map<String, Object>> table(String className) {
        Map<String, Map<String, Object>> table = tables.get(className);
        if (table == null) {
            table = new LinkedHashMap<>();
            tables.put(className, table);
        }
        return table;
    }

    static synchronized void save(AVObject object) {
        Date now = new Date();
        if (object.objectId == null) {
            object.objectId = UUID.randomUUID().toString().replace("-", "").substring(0, 24);
            object.createdAt = now;
        }
        object.updatedAt = now;
        Map<String, Object> row = table(object.getClassName()).get(object.objectId);
        row = row == null ? new HashMap<String, Object>() : new HashMap<>(row);
        for (Map.Entry<String, Object> entry : object.data.entrySet()) {
            Object value = entry.getValue();
            if (value instanceof AVObject) {
                AVObject target = (AVObject) value;
                if (target.objectId == null) {
                    save(target);
                }
                value = new Pointer(target.getClassName(), target.objectId);
            }
            row.put(entry.getKey(), value);
        }
        row.put("objectId", object.objectId);
        if (object.createdAt == null) {
            object.createdAt = (Date) row.get("createdAt");
        }
        row.put("createdAt", object.createdAt);
        row.put("updatedAt", object.updatedAt);
        table(object.getClassName()).put(object.objectId, row);
    }

    static synchronized void delete(AVObject object) throws AVException {
        if (object.objectId == null || table(object.getClassName()).remove(object.objectId) == null) {
            throw new AVException(AVException.OBJECT_NOT_FOUND, "Could not find object.");
        }
    }

    static synchronized List<Map<String, Object>> rows(String className) {
        return new ArrayList<>(table(className).values());
    }

    static synchronized Map<String, Object> row(String className, String objectId) {
        return table(className).get(objectId);
    }

    static synchronized void setPassword(String objectId, String password) {
        passwords.put(objectId, password);
    }

    static synchronized boolean passwordMatches(String objectId, String password) {
        return password != null && password.equals(passwords.get(objectId));
    }

    /** A new object of the class for the row; pointers named in includes are filled in. */
    @SuppressWarnings("unchecked")
    static <T extends AVObject> T materialise(Class<T> type, String className, Map<String, Object> row,
                                              List<String> includes) {
        T object = newObject(type, className);
        object.objectId = (String) row.get("objectId");
        object.createdAt = (Date) row.get("createdAt");
        object.updatedAt = (Date) row.get("updatedAt");
        for (Map.Entry<String, Object> entry : row.entrySet()) {
            String key = entry.getKey();
            Object value = entry.getValue();
            if (key.equals("objectId") || key.equals("createdAt") || key.equals("updatedAt")) {
                continue;
            }
            if (value instanceof Pointer) {
                Pointer pointer = (Pointer) value;
                Map<String, Object> target = row(pointer.className, pointer.objectId);
                if (includes.contains(key) && target != null) {
                    value = materialise(AVObject.class, pointer.className, target, new ArrayList<String>());
                } else {
                    AVObject bare = newObject(AVObject.class, pointer.className);
                    bare.objectId = pointer.objectId;
                    value = bare;
                }
            }
            object.data.put(key, value);
        }
        return object;
    }

    @SuppressWarnings("unchecked")
    private static <T extends AVObject> T newObject(Class<T> type, String className) {
        if (type == AVObject.class && className.equals(AVUser.CLASS_NAME)) {
            return (T) new AVUser();
        }
        if (type == AVObject.class) {
            return (T) new AVObject(className);
        }
        try {
            return type.newInstance();
        } catch (ReflectiveOperationException e) {
            throw new IllegalStateException(e);
        }
    }
}
