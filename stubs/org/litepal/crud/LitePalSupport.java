// Stand-in for the LitePal library, which is not served: the base of stored models; save()
// writes the model's fields to its table through org.litepal.LitePal.
package org.litepal.crud;

import android.content.ContentValues;
import android.database.sqlite.SQLiteDatabase;

import java.lang.reflect.Field;
import java.util.Date;

import org.litepal.LitePal;

public class LitePalSupport {

    /**
     * Updates the row of a known id (an id field above 0), otherwise inserts a new row and sets
     * the id field, if the class has one.
     */
    public void save() {
        String table = getClass().getSimpleName();
        SQLiteDatabase db = LitePal.table(getClass());
        ContentValues values = new ContentValues();
        Field idField = null;
        try {
            for (Field f : LitePal.fields(getClass())) {
                String name = f.getName();
                Object v = f.get(this);
                if (name.equals("id")) {
                    idField = f;
                } else if (v == null) {
                    values.putNull(name);
                } else if (v instanceof Date) {
                    values.put(name, ((Date) v).getTime());
                } else if (v instanceof Boolean) {
                    values.put(name, (Boolean) v ? 1 : 0);
                } else if (v instanceof Number) {
                    values.put(name, ((Number) v).longValue());
                } else {
                    values.put(name, (String) v);
                }
            }
            long id = idField == null ? 0 : idField.getLong(this);
            if (id > 0) {
                db.update(table, values, "id = ?", new String[]{String.valueOf(id)});
            } else {
                id = db.insert(table, null, values);
                if (idField != null) {
                    idField.setLong(this, id);
                }
            }
        } catch (IllegalAccessException e) {
            throw new RuntimeException(e);
        }
    }
}
