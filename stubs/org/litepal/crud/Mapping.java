/*
 * Replacement of LitePal (not served): maps a model's fields to columns. Table = simple class
 * name, column = lower-case field name; the field "id" is the primary key; booleans are 0/1 and
 * dates are milliseconds, as LitePal stores them. Fields of other types (lists) are not stored.
 */
package org.litepal.crud;

import android.content.ContentValues;
import android.database.Cursor;

import java.lang.reflect.Field;
import java.lang.reflect.Modifier;
import java.util.ArrayList;
import java.util.Date;
import java.util.List;

public class Mapping {

    public static String table(Class<?> modelClass) {
        return modelClass.getSimpleName().toLowerCase();
    }

    public static String createTable(Class<?> modelClass) {
        StringBuilder sql = new StringBuilder("CREATE TABLE IF NOT EXISTS " + table(modelClass)
                + " (id INTEGER PRIMARY KEY AUTOINCREMENT");
        for (Field field : fields(modelClass)) {
            Class<?> type = field.getType();
            // A char or Character field falls through to INTEGER here. LitePal, by contrast,
            // stores char as a TEXT column.
            String sqlType = type == String.class ? "TEXT"
                    : type == float.class || type == Float.class || type == double.class || type == Double.class
                    ? "REAL" : "INTEGER";
            sql.append(", ").append(column(field)).append(' ').append(sqlType);
        }
        return sql.append(')').toString();
    }

    /** The stored fields of the class, "id" left out. */
    static List<Field> fields(Class<?> modelClass) {
        List<Field> fields = new ArrayList<>();
        for (Class<?> c = modelClass; c != null && c != DataSupport.class; c = c.getSuperclass()) {
            for (Field field : c.getDeclaredFields()) {
                int modifiers = field.getModifiers();
                if (Modifier.isStatic(modifiers) || Modifier.isTransient(modifiers) || field.isSynthetic()
                        || !stored(field.getType()) || column(field).equals("id")) {
                    continue;
                }
                field.setAccessible(true);
                fields.add(field);
            }
        }
        return fields;
    }

    private static boolean stored(Class<?> type) {
        return type.isPrimitive() || type == String.class || type == Date.class || Number.class.isAssignableFrom(type)
                || type == Boolean.class;
    }

    static String column(Field field) {
        return field.getName().toLowerCase();
    }

    /** Column values of the model. */
    static ContentValues values(Object model) {
        ContentValues values = new ContentValues();
        try {
            for (Field field : fields(model.getClass())) {
                Object value = field.get(model);
                if (value instanceof Boolean) {
                    value = (Boolean) value ? 1 : 0;
                } else if (value instanceof Date) {
                    value = ((Date) value).getTime();
                }
                String column = column(field);
                if (value == null) {
                    values.putNull(column);
                } else if (value instanceof String) {
                    values.put(column, (String) value);
                } else if (value instanceof Double || value instanceof Float) {
                    values.put(column, ((Number) value).doubleValue());
                } else {
                    values.put(column, ((Number) value).longValue());
                }
            }
        } catch (IllegalAccessException e) {
            throw new IllegalStateException(e);
        }
        return values;
    }

    /** A model made from the cursor's current row, with the columns it holds. */
    static <T> T read(Class<T> modelClass, Cursor cursor) {
        try {
            java.lang.reflect.Constructor<T> constructor = modelClass.getDeclaredConstructor();
            constructor.setAccessible(true);
            T model = constructor.newInstance();
            int idIndex = cursor.getColumnIndex("id");
            if (idIndex >= 0) {
                ((DataSupport) model).baseObjId = cursor.getLong(idIndex);
                setId(model, cursor.getLong(idIndex));
            }
            for (Field field : fields(modelClass)) {
                int index = cursor.getColumnIndex(column(field));
                if (index < 0 || cursor.isNull(index)) {
                    continue;
                }
                Class<?> type = field.getType();
                Object value;
                if (type == String.class) {
                    value = cursor.getString(index);
                } else if (type == boolean.class || type == Boolean.class) {
                    value = cursor.getInt(index) != 0;
                } else if (type == int.class || type == Integer.class) {
                    value = cursor.getInt(index);
                } else if (type == long.class || type == Long.class) {
                    value = cursor.getLong(index);
                } else if (type == float.class || type == Float.class) {
                    value = cursor.getFloat(index);
                } else if (type == double.class || type == Double.class) {
                    value = cursor.getDouble(index);
                } else if (type == Date.class) {
                    value = new Date(cursor.getLong(index));
                } else {
                    continue;
                }
                field.set(model, value);
            }
            return model;
        } catch (ReflectiveOperationException e) {
            throw new IllegalStateException(e);
        }
    }

    /** Copies the row id into the model's own "id" field where it has one. */
    static void setId(Object model, long id) {
        for (Class<?> c = model.getClass(); c != null && c != DataSupport.class; c = c.getSuperclass()) {
            try {
                Field field = c.getDeclaredField("id");
                field.setAccessible(true);
                if (field.getType() == int.class || field.getType() == Integer.class) {
                    field.set(model, (int) id);
                } else if (field.getType() == long.class || field.getType() == Long.class) {
                    field.set(model, id);
                }
                return;
            } catch (NoSuchFieldException e) {
                // look in the superclass
            } catch (IllegalAccessException e) {
                throw new IllegalStateException(e);
            }
        }
    }
}
