/*
 * Replacement of LitePal (not served): a query built up by chained calls, run by find or count.
 */
package org.litepal.crud;

import android.database.Cursor;

import org.litepal.tablemanager.Connector;

import java.util.Arrays;
import java.util.List;

public class ClusterQuery {

    private String[] columns;
    private String clause;
    private String[] args;
    private String order;
    private String limit;
    private String offset;

    public ClusterQuery where(String... conditions) {
        clause = conditions.length > 0 ? conditions[0] : null;
        args = conditions.length > 1 ? Arrays.copyOfRange(conditions, 1, conditions.length) : null;
        return this;
    }

    public ClusterQuery select(String... columns) {
        List<String> list = new java.util.ArrayList<>(Arrays.asList(columns));
        if (!list.contains("id")) {
            list.add("id");
        }
        this.columns = list.toArray(new String[0]);
        return this;
    }

    public ClusterQuery order(String order) {
        this.order = order;
        return this;
    }

    public ClusterQuery limit(int limit) {
        this.limit = String.valueOf(limit);
        return this;
    }

    public ClusterQuery offset(int offset) {
        this.offset = String.valueOf(offset);
        return this;
    }

    public <T> List<T> find(Class<T> modelClass) {
        String limitClause = limit == null ? (offset == null ? null : "-1 OFFSET " + offset)
                : (offset == null ? limit : limit + " OFFSET " + offset);
        Cursor cursor = Connector.getDatabase().query(Mapping.table(modelClass), columns, clause, args,
                null, null, order, limitClause);
        return DataSupport.readAll(modelClass, cursor);
    }

    public int count(Class<?> modelClass) {
        Cursor cursor = Connector.getDatabase().query(Mapping.table(modelClass), new String[]{"count(*)"},
                clause, args, null, null, null);
        try {
            cursor.moveToFirst();
            return cursor.getInt(0);
        } finally {
            cursor.close();
        }
    }
}
