/*
 * Stores bookmarks, each a video id, a seek time and a name, in one SQLite table, and offers
 * insert, delete, rename and query calls on it. A caller builds the adapter and must call open
 * before any other method, since every method uses the db handle that open sets. The caller then
 * calls close when done. The nested helper creates the table the first time the database file is
 * opened, and it drops and recreates the table when the version changes. Seek times are stored as
 * text, and the full listing casts them to integers to sort them.
 */
package jung.hun.youtubebookmark;

import android.content.ContentValues;
import android.content.Context;
import android.database.Cursor;
import android.database.SQLException;
import android.database.sqlite.SQLiteDatabase;
import android.database.sqlite.SQLiteException;
import android.database.sqlite.SQLiteOpenHelper;
import android.util.Log;

public class BookmarkDbAdapter {
    public static final String KEY_ID = "_id";
    /**
     * Each column index matches the position of its column in the projections of both query
     * methods, so cursors from them can be read by these indexes.
     */
    public static final int KEY_ID_COLUMN = 0;

    public static final String KEY_VIDEO_ID = "_videoid";
    public static final int KEY_VIDEO_ID_COLUMN = 1;

    public static final String KEY_SEEK_TIME = "_time";
    public static final int KEY_SEEK_TIME_COLUMN = 2;

    public static final String KEY_BOOKMARK_NAME = "_name";
    public static final int KEY_BOOKMARK_NAME_COLUMN = 3;

    private static final String DATABASE_NAME = "bookmark.db";

    /**
     * Raising this number makes the helper's onUpgrade run, which drops every stored bookmark.
     */
    private static final int DATABASE_VERSION = 1;

    public static final String DATABASE_TABLE = "bookmark";

    private SQLiteDatabase db;
    private Context context;

    private BookmarkDBOpenHelper dbHelper;
    public BookmarkDbAdapter(Context _context) {
        this.context = _context;
        dbHelper = new BookmarkDBOpenHelper(context, DATABASE_NAME, null, DATABASE_VERSION);
    }

    /**
     * If the writable open throws, a read-only handle is used instead, and writes through it then
     * fail.
     */
    public void open() throws SQLiteException {
        try {
            db = dbHelper.getWritableDatabase();
        } catch (SQLiteException e) {
            db = dbHelper.getReadableDatabase();
        }
    }

    /**
     * This needs a prior open, because db is null until then.
     */
    public void close() throws SQLException {
        db.close();
    }

    /**
     * Returns the new row id, or -1 when the insert fails, as SQLiteDatabase.insert does. A null
     * argument breaks the not null constraint and so yields -1.
     */
    public long insertBookmark(String _videoid, String _time, String _name) throws SQLException {
        ContentValues bookmarkValues = new ContentValues();
        bookmarkValues.put(KEY_VIDEO_ID, _videoid);
        bookmarkValues.put(KEY_SEEK_TIME, _time);
        bookmarkValues.put(KEY_BOOKMARK_NAME, _name);
        return db.insert(DATABASE_TABLE, null, bookmarkValues);
    }

    /**
     * Returns true only if at least one row was deleted, so an empty table gives false.
     */
    public boolean removeAllBookmark() throws SQLException {
        return db.delete(DATABASE_TABLE, null, null) > 0;
    }

    public boolean removeBookmark(long _rowIndex) throws SQLException {
        // The id is joined straight into the where clause, and as a long it can only add digits
        // and a sign.
        return db.delete(DATABASE_TABLE, KEY_ID + "=" + _rowIndex, null) > 0;
    }

    /**
     * A row must match both the video id and the seek time. String.valueOf turns a null argument
     * into the text "null".
     */
    public boolean removeBookmark(String _videoid, String _time) throws SQLException {
        return db.delete(DATABASE_TABLE,
                KEY_VIDEO_ID + " = ? AND " + KEY_SEEK_TIME + " = ?",
                new String[]{String.valueOf(_videoid), String.valueOf(_time)}) > 0;
    }

    /**
     * Only the name changes. Rows are found by the same video id and time pair as removeBookmark,
     * and the method returns true if any row changed.
     */
    public boolean updateBookmark(String _videoid, String _time, String _name) throws SQLException {
        ContentValues bookmarkValues = new ContentValues();
        bookmarkValues.put(KEY_BOOKMARK_NAME, _name);
        return db.update(DATABASE_TABLE, bookmarkValues,
                KEY_VIDEO_ID + " = ? AND " + KEY_SEEK_TIME + " = ?",
                new String[]{String.valueOf(_videoid), String.valueOf(_time)}) > 0;
    }

    public Cursor getAllBookmarkCursor() throws SQLException {
        // The cast makes the order numeric: times "600" and "90" sort 600 before 90, whereas text
        // order would put "90" first.
        return db.query(DATABASE_TABLE, new String[]{KEY_ID, KEY_VIDEO_ID, KEY_SEEK_TIME, KEY_BOOKMARK_NAME},
                null, null, null, null, "CAST(" + KEY_SEEK_TIME + " AS INTEGER) DESC");
    }

    public Cursor getBookmarkCursor(String videoid) throws SQLException {
        Cursor result = db.query(true, DATABASE_TABLE,
                new String[]{
                        KEY_ID,
                        KEY_VIDEO_ID,
                        KEY_SEEK_TIME,
                        KEY_BOOKMARK_NAME
                },
                KEY_VIDEO_ID + "=?",
                new String[]{String.valueOf(videoid)}, null, null, null, null);
        // With no matching rows, moveToFirst returns false and the cursor is empty, so callers
        // should check getCount.
        result.moveToFirst();
        return result;
    }

    /**
     * Builds the same schema as onCreate under the given name. If execSQL throws, for example
     * because the table already exists, the error is logged and the method returns false.
     */
    public Boolean createTable(String TableName) {
        try {
            String CREATE_TABLE =
                    " create table " + TableName
                            + " ( "
                            + KEY_ID + " integer primary key autoincrement, "
                            + KEY_VIDEO_ID + " text not null, "
                            + KEY_SEEK_TIME + " text not null, "
                            + KEY_BOOKMARK_NAME + " text not null "
                            + " ); ";
            db.execSQL(CREATE_TABLE);
            return true;
        } catch (Exception e) {
            Log.i("1", "Create table Error : " + e.getMessage());
            return false;
        }
    }

    public void dropTable(String TableName) throws SQLException {
        // IF EXISTS makes dropping an absent table do nothing.
        db.execSQL("DROP TABLE IF EXISTS " + TableName);
    }

    private static class BookmarkDBOpenHelper extends SQLiteOpenHelper {
        public BookmarkDBOpenHelper(Context context, String name, SQLiteDatabase.CursorFactory factory, int version) {
            super(context, name, factory, version);
        }

        @Override
        public void onCreate(SQLiteDatabase _db) {
            String CREATE_TABLE =
                    " create table " + DATABASE_TABLE
                            + " ( "
                            + KEY_ID + " integer primary key autoincrement, "
                            + KEY_VIDEO_ID + " text not null, "
                            + KEY_SEEK_TIME + " text not null, "
                            + KEY_BOOKMARK_NAME + " text not null "
                            + " ); ";
            _db.execSQL(CREATE_TABLE);
        }

        @Override
        public void onUpgrade(SQLiteDatabase _db, int _oldVersion, int _newVersion) {
            Log.w("TaskDBAdapter", "Upgrading from version " + _oldVersion + " to " + _newVersion + ", which will destroy all old data");
            _db.execSQL("DROP TABLE IF EXISTS " + DATABASE_TABLE);
            // Rebuilds the empty table with the current schema after the drop.
            onCreate(_db);
        }
    }
}
