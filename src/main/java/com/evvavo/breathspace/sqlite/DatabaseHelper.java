/*
 * Keeps a local SQLite record of offline videos in the table temp_offlineVideoDetails, with one
 * row per videoid holding a path and a deleted flag stored as text. The constructor opens the
 * writable database once and keeps it in db, which every query method then uses.
 * insertOffVideoValues first reads through getValues to choose between an insert and an update.
 * Rows can be removed either by id or by path.
 */
package com.evvavo.breathspace.sqlite;

import android.content.ContentValues;
import android.content.Context;
import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;
import android.database.sqlite.SQLiteOpenHelper;

public class DatabaseHelper extends SQLiteOpenHelper {

    private static final int DATABASE_VERSION = 1;
    private static final String DATABASE_NAME = "bs.db";
    /**
     * Set in the constructor, where getWritableDatabase runs onCreate on first use, so the table
     * exists before any method below touches db.
     */
    private SQLiteDatabase db;

    public DatabaseHelper(Context context){

        super(context, DATABASE_NAME, null, DATABASE_VERSION);

        db = this.getWritableDatabase();
    }

    @Override
    public void onCreate(SQLiteDatabase sqLiteDatabase) {
        // videoid is the INTEGER PRIMARY KEY, so the table holds at most one row per id, and IF
        // NOT EXISTS lets the statement run again without error.
        sqLiteDatabase.execSQL("CREATE TABLE IF NOT EXISTS temp_offlineVideoDetails (videoid" +
                " INTEGER PRIMARY KEY, path TEXT,isdeleted text)");
    }
    /**
     * Version 1 is the only version declared, so no migration steps exist here.
     */
    @Override
    public void onUpgrade(SQLiteDatabase sqLiteDatabase, int oldVersion, int newVersion) {
    }

    /*
     * delete a particular video details in db.
     */
    public void deleteValues(String videoid) {
        String sqlQuery = "delete from " + "temp_offlineVideoDetails" + " "
                + "where videoid" + " = " + videoid;
        db.execSQL(sqlQuery);
    }

    /*
     * delete a particular video details in db by path name.
     */
    public void deleteValuesByName(String path) {
        String sqlQuery = "delete from " + "temp_offlineVideoDetails" + " "
                + "where path" + " = ?";
        // The path is bound as an argument rather than joined into the SQL, so any characters in
        // it are matched literally.
        db.execSQL(sqlQuery, new Object[]{path});
    }

    /*
     * Getting details of videos from db.
     */
    public Cursor getValues(String videoid) {
        String sqlQuery = "select * from " + "temp_offlineVideoDetails";
        if(videoid!="")
            sqlQuery = sqlQuery + " "
                    + "where videoid" + " = " + videoid;

        // The caller owns the returned cursor and must close it; if the query throws, the stack
        // trace is printed and null is returned.
        Cursor cursor = null;

        try {
            cursor = db.rawQuery(sqlQuery, null);
        }catch (Exception e){

            e.printStackTrace();

        }
        return cursor;
    }

    /*
     * Inserting downloaded video details in db.
     */
    public void insertOffVideoValues(int videoid, String path, String flag) {
        // The int id is turned into text for getValues, so 42 becomes "42" and the select is
        // limited to rows where videoid = 42.
        Cursor existing = getValues("" + videoid);
        // A null cursor, meaning the lookup failed, does not count as new, so control falls
        // through to the update branch.
        boolean isNew = existing != null && existing.getCount() == 0;
        // Only the row count was needed, so the cursor is closed here rather than left for the
        // caller.
        if (existing != null) {
            existing.close();
        }
        if (isNew) {
            ContentValues cv = new ContentValues();
            cv.put("videoid", videoid);
            cv.put("path", path);
            cv.put("isdeleted", flag);

            db.insert("temp_offlineVideoDetails", null, cv);
        } else {
            try {
                String sqlQuery = "update " + "temp_offlineVideoDetails" + " "
                        + "set " + "path" + " = ?, " + "isdeleted" + " = ?"
                        + " where " + "videoid" + " = " + videoid;
                // path and flag are bound as arguments, while the int videoid is concatenated into
                // the where clause.
                db.execSQL(sqlQuery, new Object[]{path, flag});
            }catch (Exception e){
                e.printStackTrace();
            }
        }
    }
}
