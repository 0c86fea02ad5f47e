/*
 * Stand-in for the cloud back end's SDK (com.avos.avoscloud, not to be had): a query over one
 * class of the in-process CloudStore. Pointer values match by objectId.
 */
package com.avos.avoscloud;

import java.util.ArrayList;
import java.util.Collections;
import java.util.Comparator;
import java.util.List;
import java.util.Map;

public class AVQuery<T extends AVObject> {

    /**
     * Only the one policy the app uses; the SDK's enum has more, such as CACHE_ONLY and
     * NETWORK_ONLY.
     */
    public enum CachePolicy {
        NETWORK_ELSE_CACHE
    }

    private interface Condition {
        boolean matches(Map<String, Object> row);
    }

    private final String className;
    private final Class<T> type;
    private final List<Condition> conditions = new ArrayList<>();
    private final List<String> includes = new ArrayList<>();
    private Comparator<Map<String, Object>> order;
    private int limit = 100;

    @SuppressWarnings("unchecked")
    public AVQuery(String className) {
        this(className, (Class<T>) AVObject.class);
    }

    private AVQuery(String className, Class<T> type) {
        this.className = className;
        this.type = type;
    }

    public static AVQuery<AVObject> getQuery(String className) {
        return new AVQuery<>(className);
    }

    /** The query of an AVObject subclass, whose class is named as the subclass. */
    public static <T extends AVObject> AVQuery<T> getQuery(Class<T> type) {
        return new AVQuery<>(type.getSimpleName(), type);
    }

    public AVQuery<T> whereEqualTo(final String key, final Object value) {
        conditions.add(new Condition() {
            @Override
            public boolean matches(Map<String, Object> row) {
                Object stored = row.get(key);
                if (value instanceof AVObject) {
                    return stored instanceof CloudStore.Pointer
                            && ((CloudStore.Pointer) stored).objectId.equals(((AVObject) value).objectId);
                }
                return value == null ? stored == null : value.equals(stored);
            }
        });
        return this;
    }

    public AVQuery<T> whereGreaterThan(final String key, final Object value) {
        conditions.add(new Condition() {
            @Override
            public boolean matches(Map<String, Object> row) {
                Object stored = row.get(key);
                return stored != null && compare(stored, value) > 0;
            }
        });
        return this;
    }

    public AVQuery<T> orderByDescending(final String key) {
        order = new Comparator<Map<String, Object>>() {
            @Override
            public int compare(Map<String, Object> a, Map<String, Object> b) {
                return AVQuery.compare(b.get(key), a.get(key));
            }
        };
        return this;
    }

    public AVQuery<T> orderByAscending(final String key) {
        order = new Comparator<Map<String, Object>>() {
            @Override
            public int compare(Map<String, Object> a, Map<String, Object> b) {
                return AVQuery.compare(a.get(key), b.get(key));
            }
        };
        return this;
    }

    public AVQuery<T> limit(int limit) {
        this.limit = limit;
        return this;
    }

    /**
     * Only top-level keys are filled in. A dotted path, which the SDK follows into the included
     * object, matches no key here.
     */
    public AVQuery<T> include(String key) {
        includes.add(key);
        return this;
    }

    /** The store is in this process, so it is always reached and there is no cache to choose. */
    public AVQuery<T> setCachePolicy(CachePolicy policy) {
        return this;
    }

    public List<T> find() throws AVException {
        List<Map<String, Object>> rows = new ArrayList<>();
        for (Map<String, Object> row : CloudStore.rows(className)) {
            if (matchesAll(row)) {
                rows.add(row);
            }
        }
        if (order != null) {
            Collections.sort(rows, order);
        }
        List<T> result = new ArrayList<>();
        for (Map<String, Object> row : rows.subList(0, Math.min(limit, rows.size()))) {
            result.add(CloudStore.materialise(type, className, row, includes));
        }
        return result;
    }

    /**
     * Finds at once on the calling thread and posts only the callback to the main thread; the SDK
     * queries in the background.
     */
    public void findInBackground(final FindCallback<T> callback) {
        List<T> found = null;
        AVException error = null;
        try {
            found = find();
        } catch (AVException e) {
            error = e;
        }
        final List<T> result = found;
        final AVException resultError = error;
        CloudStore.post(new Runnable() {
            @Override
            public void run() {
                callback.done(result, resultError);
            }
        });
    }

    private boolean matchesAll(Map<String, Object> row) {
        for (Condition condition : conditions) {
            if (!condition.matches(row)) {
                return false;
            }
        }
        return true;
    }

    /** Numbers by value, other comparable values by their own order; nulls sort first. */
    @SuppressWarnings({"unchecked", "rawtypes"})
    static int compare(Object a, Object b) {
        if (a == null || b == null) {
            return a == null ? (b == null ? 0 : -1) : 1;
        }
        if (a instanceof Number && b instanceof Number) {
            return Double.compare(((Number) a).doubleValue(), ((Number) b).doubleValue());
        }
        return ((Comparable) a).compareTo(b);
    }
}
