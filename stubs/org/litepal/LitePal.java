// Stand-in for org.litepal.LitePal (ORM library, served by no registry): a small ORM on Android's SQLite,
// one table per model class from its plain fields, created on first use; values always bound as parameters.
package org.litepal;

import android.content.Context;
import android.database.Cursor;
import android.database.DatabaseUtils;
import android.database.sqlite.SQLiteDatabase;
import android.database.sqlite.SQLiteOpenHelper;
import android.database.sqlite.SQLiteStatement;

import java.lang.reflect.Constructor;
import java.lang.reflect.Field;
import java.lang.reflect.Modifier;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.HashSet;
import java.util.List;
import java.util.Set;

/**
 * Keeps one SQLiteOpenHelper and creates each model class's table on first use, with id as the
 * autoincrement key; save, delete and the queries all go through database(), so initialize() must
 * run first.
 */
public class LitePal {
    private static final List<Class<?>> COLUMN_TYPES = Arrays.asList(String.class, long.class);
    private static SQLiteOpenHelper helper;
    private static final Set<Class<?>> tables = new HashSet<>();

    public static synchronized void initialize(Context context) {
        tables.clear();
        // Unlike LitePal, which takes the database name, version and model classes from
        // litepal.xml and upgrades tables when the version rises, this stub always opens
        // litepal.db at version 1 and never alters an existing table.
        helper = new SQLiteOpenHelper(context, "litepal.db", null, 1) {
            @Override
            public void onCreate(SQLiteDatabase db) {
            }

            @Override
            public void onUpgrade(SQLiteDatabase db, int oldVersion, int newVersion) {
            }
        };
    }

    /** The database, with the table of this model class made if it is not there yet. */
    private static synchronized SQLiteDatabase database(Class<?> model) {
        SQLiteDatabase db = helper.getWritableDatabase();
        if (tables.add(model)) {
            StringBuilder sql = new StringBuilder("CREATE TABLE IF NOT EXISTS " + table(model) + " (\"id\" INTEGER PRIMARY KEY AUTOINCREMENT");
            for (Field field : columns(model)) {
                if (!field.getName().equals("id")) {
                    sql.append(", \"").append(field.getName()).append(field.getType() == String.class ? "\" TEXT" : "\" INTEGER");
                }
            }
            db.execSQL(sql.append(")").toString());
        }
        return db;
    }

    private static String table(Class<?> model) {
        return "\"" + model.getSimpleName() + "\"";
    }

    /** The declared non-static fields of a column type, made accessible. */
    private static List<Field> columns(Class<?> model) {
        List<Field> fields = new ArrayList<>();
        for (Field field : model.getDeclaredFields()) {
            // Only String and long fields become columns here, whereas LitePal also maps types
            // such as int, boolean, double and Date; fields of any other type are neither stored
            // nor read.
            if (!Modifier.isStatic(field.getModifiers()) && COLUMN_TYPES.contains(field.getType())) {
                field.setAccessible(true);
                fields.add(field);
            }
        }
        return fields;
    }

    public static <T> List<T> findAll(Class<T> model) {
        return find(model, null, null, null);
    }

    public static Query order(String order) {
        return new Query(null, null, order);
    }

    public static Query where(String clause, String... args) {
        return new Query(clause, args, null);
    }

    public static int delete(Class<?> model, long id) {
        return database(model).delete(table(model), "\"id\" = ?", new String[]{String.valueOf(id)});
    }

    /** conditions[0] is the where clause; the rest are its arguments. */
    public static int deleteAll(Class<?> model, String... conditions) {
        return database(model).delete(table(model), conditions[0], Arrays.copyOfRange(conditions, 1, conditions.length));
    }

    /** Inserts the model's row, or replaces it when its id is already set; the row's id goes into the model. */
    public static boolean save(Object model) {
        List<Field> fields = columns(model.getClass());
        StringBuilder names = new StringBuilder();
        StringBuilder marks = new StringBuilder();
        for (Field field : fields) {
            names.append(names.length() == 0 ? "\"" : ", \"").append(field.getName()).append('"');
            marks.append(marks.length() == 0 ? "?" : ", ?");
        }
        try (SQLiteStatement statement = database(model.getClass()).compileStatement(
                "INSERT OR REPLACE INTO " + table(model.getClass()) + " (" + names + ") VALUES (" + marks + ")")) {
            Field idField = null;
            for (int index = 0; index < fields.size(); index++) {
                Field field = fields.get(index);
                Object value = field.get(model);
                if (field.getName().equals("id")) {
                    idField = field;
                    value = ((Number) value).longValue() == 0 ? null : value;
                }
                DatabaseUtils.bindObjectToProgram(statement, index + 1, value);
            }
            long id = statement.executeInsert();
            if (idField != null) {
                idField.setLong(model, id);
            }
            return id != -1;
        } catch (IllegalAccessException e) {
            throw new IllegalStateException(e);
        }
    }

    private static <T> List<T> find(Class<T> model, String where, String[] args, String order) {
        List<T> rows = new ArrayList<>();
        try (Cursor cursor = database(model).query(table(model), null, where, args, null, null, order)) {
            Constructor<T> constructor = model.getDeclaredConstructor();
            constructor.setAccessible(true);
            while (cursor.moveToNext()) {
                T row = constructor.newInstance();
                for (Field field : columns(model)) {
                    int column = cursor.getColumnIndex(field.getName());
                    if (column < 0 || cursor.isNull(column)) {
                        continue;
                    }
                    field.set(row, field.getType() == String.class ? cursor.getString(column) : cursor.getLong(column));
                }
                rows.add(row);
            }
        } catch (ReflectiveOperationException e) {
            throw new IllegalStateException(e);
        }
        return rows;
    }

    /** A query built by where() or order(), run by find(). */
    public static class Query {
        private final String where;
        private final String[] args;
        private final String order;

        Query(String where, String[] args, String order) {
            this.where = where;
            this.args = args;
            this.order = order;
        }

        public <T> List<T> find(Class<T> model) {
            return LitePal.find(model, where, args, order);
        }
    }
}
