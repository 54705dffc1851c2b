/*
 * Maps a type name (Tipe) to an id string (IDIkeh) in the monoeigfls table of jikalaumai.db. Rows
 * go in through insertRow and are read back by name with getTypeId.
 */
package app.db;

import android.content.ContentValues;
import android.content.Context;
import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;
import android.database.sqlite.SQLiteOpenHelper;

public class TypeDbHelper extends SQLiteOpenHelper {

    public TypeDbHelper(Context context) {
        super(context, "jikalaumai.db", null, 1);
    }

    public long insertRow(String tableName, ContentValues values, String nullColumnHack) {
        return getWritableDatabase().insert(tableName, nullColumnHack, values);
    }

    public String getTypeId(String name) {
        // Stays empty when no row matches, so callers get "" rather than null.
        String id = "";
        SQLiteDatabase db = getWritableDatabase();
        // String.valueOf turns a null name into the text "null", so the bind argument is never
        // null.
        Cursor cursor = db.rawQuery("SELECT * FROM monoeigfls WHERE Tipe = ?", new String[]{String.valueOf(name)});
        if (cursor.moveToFirst()) {
            // Walks every match and overwrites id each time, so with duplicate names the last row
            // returned wins.
            do {
                id = cursor.getString(cursor.getColumnIndexOrThrow("IDIkeh"));
            } while (cursor.moveToNext());
        }
        cursor.close();
        db.close();
        return id;
    }

    public void onCreate(SQLiteDatabase db) {
        db.execSQL("CREATE TABLE monoeigfls(Tipe TEXT,IDIkeh TEXT)");
    }

    public void onUpgrade(SQLiteDatabase db, int oldVersion, int newVersion) {
        // A version bump drops every name-to-id pair before the table is recreated.
        db.execSQL("DROP TABLE IF EXISTS monoeigfls");
        onCreate(db);
    }
}
