/*
 * SQLiteOpenHelper over countdownday.db at version 1, with the table name chosen per instance.
 * onCreate runs only when the database file is first created, using the table of the instance that
 * opens it then. insert, update and delete each open the writable database and map a CompileData
 * through values; update and delete pick rows by reading the public field named like the column,
 * through reflection. SqlGain reads rows back through the table field.
 */
package com.example.a14409.countdownday.utils;

import android.content.ContentValues;
import android.content.Context;
import android.database.sqlite.SQLiteDatabase;
import android.database.sqlite.SQLiteOpenHelper;

import com.example.a14409.countdownday.entity.ui.CompileData;

/**
 * One table of CompileData records; its columns carry the field names, createDate as millis.
 */
public class SQLCreate extends SQLiteOpenHelper {
    private static final String DB_NAME = "countdownday.db";
    /**
     * Package-private so SqlGain can query the same table.
     */
    final String table;

    public SQLCreate(Context context, String table) {
        super(context, DB_NAME, null, 1);
        this.table = table;
    }

    @Override
    public void onCreate(SQLiteDatabase db) {
        // compileid is AUTOINCREMENT and values never writes it, so SQLite always assigns it on
        // insert.
        db.execSQL("CREATE TABLE IF NOT EXISTS " + table + " (compileid INTEGER PRIMARY KEY AUTOINCREMENT, "
                + "headline TEXT, type TEXT, bgcolor TEXT, date TEXT, stick TEXT, remind TEXT, remark TEXT, "
                + "bg_path TEXT, createDate INTEGER)");
    }

    @Override
    public void onUpgrade(SQLiteDatabase db, int oldVersion, int newVersion) {
    }

    public long insert(CompileData data) {
        // Returns the new row id, or -1 on failure, as SQLiteDatabase.insert does.
        return getWritableDatabase().insert(table, null, values(data));
    }

    /** Updates the rows whose column equals the record's field of that name. */
    public int update(String column, CompileData data) {
        // Returns the count of changed rows; column compileid on a record whose compileid is 7
        // runs WHERE compileid=? with "7" bound.
        return getWritableDatabase().update(table, values(data), column + "=?", fieldOf(column, data));
    }

    /** Deletes the rows whose column equals the record's field of that name. */
    public int delete(String column, CompileData data) {
        return getWritableDatabase().delete(table, column + "=?", fieldOf(column, data));
    }

    private static String[] fieldOf(String column, CompileData data) {
        try {
            // getField finds public fields only, and the value is bound as its String.valueOf
            // text.
            return new String[]{String.valueOf(CompileData.class.getField(column).get(data))};
        } catch (ReflectiveOperationException e) {
            // A column with no matching public field becomes an unchecked
            // IllegalArgumentException.
            throw new IllegalArgumentException("no column " + column, e);
        }
    }

    private static ContentValues values(CompileData data) {
        ContentValues values = new ContentValues();
        values.put("headline", data.headline);
        values.put("type", data.type);
        values.put("bgcolor", data.bgcolor);
        values.put("date", data.date);
        values.put("stick", data.stick);
        values.put("remind", data.remind);
        values.put("remark", data.remark);
        values.put("bg_path", data.bg_path);
        // Stored as epoch milliseconds, or NULL when unset; SqlGain turns it back into a Date.
        values.put("createDate", data.createDate == null ? null : data.createDate.getTime());
        return values;
    }
}
