/*
 * Stores movies in the enculereart table of the database file kulakliang.db and reads them back as
 * Movie objects. Callers add rows through insertRow with their own ContentValues. They test for an
 * id with movieExists and remove rows with deleteMovie. The table has no key, so nothing here
 * stops two rows with the same id. The read, existence check and delete each close the database
 * when done, and the next getWritableDatabase call reopens it.
 */
package app.db;

import android.content.ContentValues;
import android.content.Context;
import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;
import android.database.sqlite.SQLiteOpenHelper;

import app.model.Movie;

import java.util.ArrayList;

public class MovieDbHelper extends SQLiteOpenHelper {

    public MovieDbHelper(Context context) {
        super(context, "kulakliang.db", null, 1);
    }

    public long insertRow(String tableName, ContentValues values, String nullColumnHack) {
        // Returns the new row id, or -1 when SQLite rejects the insert. Unlike the other methods,
        // this one leaves the database open.
        return getWritableDatabase().insert(tableName, nullColumnHack, values);
    }

    public void onCreate(SQLiteDatabase db) {
        // Every column is nullable and there is no primary key, so duplicate ids are stored as
        // separate rows.
        db.execSQL("CREATE TABLE enculereart(id INTEGER,title TEXT,rating TEXT,liat TEXT,image TEXT)");
    }

    public void onUpgrade(SQLiteDatabase db, int oldVersion, int newVersion) {
        // Raising the version passed to the constructor drops the table, so every saved movie is
        // lost and the table is rebuilt empty.
        db.execSQL("DROP TABLE IF EXISTS enculereart");
        onCreate(db);
    }

    public ArrayList<Movie> getAllMovies() {
        ArrayList<Movie> movies = new ArrayList<>();
        SQLiteDatabase db = getWritableDatabase();
        // moveToFirst is false on an empty table, so the loop is skipped and an empty list is
        // returned.
        Cursor cursor = db.rawQuery("SELECT *  FROM enculereart", null);
        if (cursor.moveToFirst()) {
            do {
                Movie movie = new Movie();
                movie.setId(cursor.getInt(cursor.getColumnIndexOrThrow("id")));
                movie.setTitle(cursor.getString(cursor.getColumnIndexOrThrow("title")));
                movie.setRating(cursor.getString(cursor.getColumnIndexOrThrow("rating")));
                // The liat column feeds the Movie's view count.
                movie.setViews(cursor.getString(cursor.getColumnIndexOrThrow("liat")));
                movie.setImage(cursor.getString(cursor.getColumnIndexOrThrow("image")));
                movies.add(movie);
            } while (cursor.moveToNext());
        }
        cursor.close();
        db.close();
        return movies;
    }

    public boolean movieExists(String id) {
        SQLiteDatabase db = getWritableDatabase();
        Cursor cursor = db.rawQuery("SELECT id FROM  enculereart  WHERE id = :id ", new String[]{id});
        // True as soon as one row matches; duplicate rows give the same result.
        boolean hasObject = cursor.moveToFirst();
        cursor.close();
        db.close();
        return hasObject;
    }

    public void deleteMovie(String id) {
        SQLiteDatabase db = getWritableDatabase();
        db.execSQL("DELETE FROM  enculereart  WHERE id = ?", new Object[]{id});
        db.close();
    }
}
