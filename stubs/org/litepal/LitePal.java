// Stand-in for the LitePal library, which is not served: keeps LitePalSupport models in the
// app's SQLite database, one table per model class (an "id" key plus a column per field).
package org.litepal;

import android.content.Context;
import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;

import java.lang.reflect.Field;
import java.lang.reflect.Modifier;
import java.util.ArrayList;
import java.util.Date;
import java.util.List;

public class LitePal {

    private static SQLiteDatabase db;
    private final String orderBy;

    private LitePal(String orderBy) {
        this.orderBy = orderBy;
    }

    public static void initialize(Context context) {
        db = context.openOrCreateDatabase("litepal.db", Context.MODE_PRIVATE, null);
    }

    /**
     * The database, with the table of cls created on first use: long, int, boolean and Date
     * (as milliseconds) fields become INTEGER columns, String fields TEXT.
     */
    public static SQLiteDatabase table(Class<?> cls) {
        StringBuilder sql = new StringBuilder("CREATE TABLE IF NOT EXISTS ")
                .append(cls.getSimpleName()).append(" (id INTEGER PRIMARY KEY");
        for (Field f : fields(cls)) {
            if (!f.getName().equals("id")) {
                sql.append(", ").append(f.getName()).append(f.getType() == String.class ? " TEXT" : " INTEGER");
            }
        }
        db.execSQL(sql.append(")").toString());
        return db;
    }

    /** The declared non-static fields of cls, made accessible. */
    public static List<Field> fields(Class<?> cls) {
        List<Field> list = new ArrayList<>();
        for (Field f : cls.getDeclaredFields()) {
            if (!Modifier.isStatic(f.getModifiers())) {
                f.setAccessible(true);
                list.add(f);
            }
        }
        return list;
    }

    public static int delete(Class<?> cls, long id) {
        return table(cls).delete(cls.getSimpleName(), "id = ?", new String[]{String.valueOf(id)});
    }

    public static LitePal order(String orderBy) {
        return new LitePal(orderBy);
    }

    /** Every row of the table of cls in this query's order, as new objects. */
    public <T> List<T> find(Class<T> cls) {
        List<T> list = new ArrayList<>();
        try (Cursor c = table(cls).query(cls.getSimpleName(), null, null, null, null, null, orderBy)) {
            while (c.moveToNext()) {
                T item = cls.getDeclaredConstructor().newInstance();
                for (Field f : fields(cls)) {
                    int i = c.getColumnIndex(f.getName());
                    Class<?> type = f.getType();
                    if (type == long.class) {
                        f.setLong(item, c.getLong(i));
                    } else if (type == int.class) {
                        f.setInt(item, c.getInt(i));
                    } else if (type == boolean.class) {
                        f.setBoolean(item, c.getInt(i) != 0);
                    } else if (type == Date.class) {
                        f.set(item, c.isNull(i) ? null : new Date(c.getLong(i)));
                    } else {
                        f.set(item, c.getString(i));
                    }
                }
                list.add(item);
            }
        } catch (ReflectiveOperationException e) {
            throw new RuntimeException(e);
        }
        return list;
    }
}
