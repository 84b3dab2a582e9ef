// Stand-in for org.litepal.crud.LitePalSupport (ORM library, served by no registry): the base of the
// stored models; save() writes the row and fills the model's id.
package org.litepal.crud;

import android.database.DatabaseUtils;
import android.database.sqlite.SQLiteStatement;

import java.lang.reflect.Field;
import java.util.List;

import org.litepal.LitePal;

public class LitePalSupport {
    /** Inserts the row, or replaces it when the id is already set; the new row's id goes into the model. */
    public boolean save() {
        List<Field> fields = LitePal.columns(getClass());
        StringBuilder names = new StringBuilder();
        StringBuilder marks = new StringBuilder();
        for (Field field : fields) {
            names.append(names.length() == 0 ? "\"" : ", \"").append(field.getName()).append('"');
            marks.append(marks.length() == 0 ? "?" : ", ?");
        }
        try (SQLiteStatement statement = LitePal.database(getClass()).compileStatement(
                "INSERT OR REPLACE INTO " + LitePal.table(getClass()) + " (" + names + ") VALUES (" + marks + ")")) {
            Field idField = null;
            for (int index = 0; index < fields.size(); index++) {
                Field field = fields.get(index);
                Object value = field.get(this);
                if (field.getName().equals("id")) {
                    idField = field;
                    value = ((Number) value).longValue() == 0 ? null : value;
                }
                DatabaseUtils.bindObjectToProgram(statement, index + 1, value);
            }
            long id = statement.executeInsert();
            if (idField != null) {
                idField.setLong(this, id);
            }
            return id != -1;
        } catch (IllegalAccessException e) {
            throw new IllegalStateException(e);
        }
    }
}
