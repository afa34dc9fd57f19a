/*
 * One shared stateless instance reads rows from the table of a given SQLCreate into CompileData
 * objects. OvertimeSqlGain runs one query, walks the cursor once and closes it before returning,
 * so the returned list does not depend on the database afterwards. Columns are found by name, so
 * the read does not depend on their order in the table.
 */
package com.example.a14409.countdownday.utils;

import android.database.Cursor;
import android.text.TextUtils;

import com.example.a14409.countdownday.entity.ui.CompileData;

import java.util.ArrayList;
import java.util.Date;
import java.util.List;

/**
 * Reads CompileData records from a SQLCreate table.
 */
public class SqlGain {
    private static final SqlGain INSTANCE = new SqlGain();

    public static SqlGain getSqlGain() {
        return INSTANCE;
    }

    /** Every row, or those whose column equals value when column is not empty. */
    public List<CompileData> OvertimeSqlGain(SQLCreate sqlCreate, String column, String value) {
        // A null or empty column selects all rows; otherwise value is bound as the one argument,
        // so column type and value 正计时 gives WHERE type=? with that text.
        boolean all = TextUtils.isEmpty(column);
        Cursor cursor = sqlCreate.getReadableDatabase().query(sqlCreate.table, null,
                all ? null : column + "=?", all ? null : new String[]{value}, null, null, null);
        List<CompileData> list = new ArrayList<>();
        while (cursor.moveToNext()) {
            CompileData data = new CompileData();
            // compileid is read back so edits can later match the row by it.
            data.compileid = cursor.getInt(cursor.getColumnIndex("compileid"));
            data.headline = cursor.getString(cursor.getColumnIndex("headline"));
            data.type = cursor.getString(cursor.getColumnIndex("type"));
            data.bgcolor = cursor.getString(cursor.getColumnIndex("bgcolor"));
            data.date = cursor.getString(cursor.getColumnIndex("date"));
            data.stick = cursor.getString(cursor.getColumnIndex("stick"));
            data.remind = cursor.getString(cursor.getColumnIndex("remind"));
            data.remark = cursor.getString(cursor.getColumnIndex("remark"));
            data.bg_path = cursor.getString(cursor.getColumnIndex("bg_path"));
            // Checked for NULL first so records without a creation time keep a null createDate.
            int createDate = cursor.getColumnIndex("createDate");
            data.createDate = cursor.isNull(createDate) ? null : new Date(cursor.getLong(createDate));
            list.add(data);
        }
        cursor.close();
        return list;
    }
}
