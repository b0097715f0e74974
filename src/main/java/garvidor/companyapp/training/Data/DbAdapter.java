/*
 * Wraps an SQLiteOpenHelper around five tables keyed by uuid, each row holding its object as Gson
 * JSON. Callers run createDatabase once so the helper builds the schema, then open to get the
 * writable handle that every query and insert shares, and close at the end. Data methods called
 * before open fail, because mDb is still null. Stories are written one at a time and read back as
 * whole lists.
 */
package garvidor.companyapp.training.Data;

import android.content.ContentValues;
import android.content.Context;
import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;
import android.database.sqlite.SQLiteOpenHelper;

import com.google.gson.Gson;

import java.util.ArrayList;
import java.util.List;

import garvidor.companyapp.training.Base_Partion.Channel.Model.Ser_Single_Channel;
import garvidor.companyapp.training.Base_Partion.Main.Model.Obj_Story;

/**
 * The app's local SQLite database: stories with their seen flag, saved channels, and the file
 * tables that are emptied on logout. Each row keeps its object as JSON.
 */
public class DbAdapter {
    private static final String DATABASE_NAME = "training.db";
    private static final int DATABASE_VERSION = 1;

    private static final String TABLE_STORY = "story";
    private static final String TABLE_CHANNEL = "channel";

    private static final String[] SCHEMA = {
            "CREATE TABLE IF NOT EXISTS files (uuid TEXT PRIMARY KEY, json TEXT)",
            "CREATE TABLE IF NOT EXISTS fav_file (uuid TEXT PRIMARY KEY, json TEXT)",
            "CREATE TABLE IF NOT EXISTS view_file (uuid TEXT PRIMARY KEY, json TEXT)",
            "CREATE TABLE IF NOT EXISTS story (uuid TEXT PRIMARY KEY, is_watch INTEGER NOT NULL DEFAULT 0, json TEXT)",
            "CREATE TABLE IF NOT EXISTS channel (uuid TEXT PRIMARY KEY, json TEXT)"
    };

    private final DatabaseHelper mDbHelper;
    private final Gson gson = new Gson();
    private SQLiteDatabase mDb;

    public DbAdapter(Context context) {
        // The application context keeps the helper from holding on to an activity.
        mDbHelper = new DatabaseHelper(context.getApplicationContext());
    }

    /**
     * Creates the tables on first use.
     */
    public DbAdapter createDatabase() {
        // Opening triggers onCreate on a fresh install; closing again leaves it to open to take
        // the handle that is kept.
        mDbHelper.getWritableDatabase();
        mDbHelper.close();
        return this;
    }

    public DbAdapter open() {
        mDb = mDbHelper.getWritableDatabase();
        return this;
    }

    public void close() {
        mDbHelper.close();
    }

    public void DELETE_ALL_DATA_TABLE(String table) {
        // A null where clause deletes every row; the table name is used as given, for example
        // "files".
        mDb.delete(table, null, null);
    }

    public long INSERT_Story(Obj_Story story) {
        ContentValues values = new ContentValues();
        values.put("uuid", story.getUuid());
        // is_watch has its own column so that queries can filter and sort on it.
        values.put("is_watch", story.getIs_watch());
        values.put("json", gson.toJson(story));
        // A uuid that is already stored replaces its row, and the new row gets a new rowid, so it
        // moves to the end of its group in the sorted lists. Returns the row id, or -1 on error.
        return mDb.insertWithOnConflict(TABLE_STORY, null, values, SQLiteDatabase.CONFLICT_REPLACE);
    }

    /**
     * All stories, unseen ones first, each group in the order they were stored.
     */
    public List<Obj_Story> SELECT_List_Story() {
        return selectStories(null, null);
    }

    public List<Obj_Story> SELECT_List_Story_not_watch() {
        return selectStories("is_watch = ?", new String[]{"0"});
    }

    private List<Obj_Story> selectStories(String selection, String[] selectionArgs) {
        List<Obj_Story> list = new ArrayList<>();
        // try-with-resources closes the cursor even if parsing a row throws.
        try (Cursor cursor = mDb.query(TABLE_STORY, new String[]{"is_watch", "json"}, selection, selectionArgs,
                null, null, "is_watch ASC, rowid ASC")) {
            while (cursor.moveToNext()) {
                Obj_Story story = gson.fromJson(cursor.getString(1), Obj_Story.class);
                // The column value overrides whatever is_watch the JSON held.
                story.setIs_watch(cursor.getInt(0));
                list.add(story);
            }
        }
        return list;
    }

    public List<Ser_Single_Channel> SELECT_List_CHANNEL() {
        List<Ser_Single_Channel> list = new ArrayList<>();
        try (Cursor cursor = mDb.query(TABLE_CHANNEL, new String[]{"json"}, null, null, null, null, "rowid ASC")) {
            while (cursor.moveToNext()) {
                list.add(gson.fromJson(cursor.getString(0), Ser_Single_Channel.class));
            }
        }
        return list;
    }

    private static class DatabaseHelper extends SQLiteOpenHelper {
        DatabaseHelper(Context context) {
            super(context, DATABASE_NAME, null, DATABASE_VERSION);
        }

        @Override
        public void onCreate(SQLiteDatabase db) {
            for (String statement : SCHEMA) {
                db.execSQL(statement);
            }
        }

        @Override
        public void onUpgrade(SQLiteDatabase db, int oldVersion, int newVersion) {
            // Rerunning the IF NOT EXISTS statements keeps existing tables and rows and only
            // creates the missing ones.
            onCreate(db);
        }
    }
}
