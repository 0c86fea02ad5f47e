/*
 * Replacement of LitePal (not served): the models' base class, saving, reading and deleting rows
 * of the model's table with bound values.
 */
package org.litepal.crud;

import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;

import org.litepal.tablemanager.Connector;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

public class DataSupport {

    /** The row's id; transient, so a model handed on as Gson carries no id of another database. */
    transient long baseObjId;

    protected long getBaseObjId() {
        return baseObjId;
    }

    /** Inserts a new row, or updates the row the model was read from or saved as. */
    public synchronized boolean save() {
        // Writes only this model's own columns, while LitePal's save also stores associated models
        // and their foreign keys.
        SQLiteDatabase db = Connector.getDatabase();
        String table = Mapping.table(getClass());
        if (baseObjId > 0) {
            db.update(table, Mapping.values(this), "id = ?", new String[]{String.valueOf(baseObjId)});
            return true;
        }
        long id = db.insert(table, null, Mapping.values(this));
        if (id == -1) {
            return false;
        }
        baseObjId = id;
        Mapping.setId(this, id);
        return true;
    }

    /**
     * Removes only this model's row, while LitePal's delete also clears what associated models
     * hold for it.
     */
    public synchronized int delete() {
        if (baseObjId <= 0) {
            return 0;
        }
        int rows = delete(getClass(), baseObjId);
        baseObjId = 0;
        return rows;
    }

    public static ClusterQuery where(String... conditions) {
        return new ClusterQuery().where(conditions);
    }

    public static ClusterQuery select(String... columns) {
        return new ClusterQuery().select(columns);
    }

    public static ClusterQuery order(String order) {
        return new ClusterQuery().order(order);
    }

    public static <T> List<T> findAll(Class<T> modelClass) {
        return new ClusterQuery().order("id").find(modelClass);
    }

    public static <T> T find(Class<T> modelClass, long id) {
        List<T> found = where("id = ?", String.valueOf(id)).find(modelClass);
        return found.isEmpty() ? null : found.get(0);
    }

    public static int count(Class<?> modelClass) {
        return new ClusterQuery().count(modelClass);
    }

    public static int delete(Class<?> modelClass, long id) {
        return Connector.getDatabase().delete(Mapping.table(modelClass), "id = ?",
                new String[]{String.valueOf(id)});
    }

    /** conditions: a where clause with ? placeholders, then its values; none deletes every row. */
    public static int deleteAll(Class<?> modelClass, String... conditions) {
        String clause = conditions.length > 0 ? conditions[0] : null;
        String[] args = conditions.length > 1 ? Arrays.copyOfRange(conditions, 1, conditions.length) : null;
        return Connector.getDatabase().delete(Mapping.table(modelClass), clause, args);
    }

    static <T> List<T> readAll(Class<T> modelClass, Cursor cursor) {
        List<T> models = new ArrayList<>();
        try {
            while (cursor.moveToNext()) {
                models.add(Mapping.read(modelClass, cursor));
            }
        } finally {
            cursor.close();
        }
        return models;
    }
}
