/*
 * Keeps per-movie playback progress in the apoyupilek table of gintanga.db. Each row holds
 * idmovie, display fields, the watched duration and the full duration as text. getDuration and
 * getDurationFull look up one value by idmovie. getAllMovies returns every row as a Movie, highest
 * idmovie first. deleteMovie removes every row for one idmovie. Each of these opens the database
 * through getWritableDatabase and closes it before returning, while insertRow leaves it open.
 */
package app.db;

import android.annotation.SuppressLint;
import android.content.ContentValues;
import android.content.Context;
import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;
import android.database.sqlite.SQLiteOpenHelper;

import app.model.Movie;

import java.util.ArrayList;

public class MovieDurationDbHelper extends SQLiteOpenHelper {
    /**
     * These fields hold the last lookup's value, null when it found no row.
     */
    String duration;
    String durationFull;

    public MovieDurationDbHelper(Context context) {
        super(context, "gintanga.db", null, 1);
    }

    public long insertRow(String tableName, ContentValues values, String nullColumnHack) {
        // Returns the new row id, or -1 when the insert fails. Nothing checks for an existing row
        // with the same idmovie first.
        return getWritableDatabase().insert(tableName, nullColumnHack, values);
    }


    @SuppressLint("Range")
    public String getDuration(String id) {
        SQLiteDatabase db = getWritableDatabase();
        // Only the first matching row is read. With duplicate idmovie rows, the order SQLite
        // returns decides which duration is reported.
        Cursor cursor = db.rawQuery("SELECT duration FROM apoyupilek WHERE idmovie=?", new String[]{String.valueOf(id)});
        duration = null;
        if (cursor.moveToFirst()) {
            duration = cursor.getString(cursor.getColumnIndex("duration"));
        }
        cursor.close();
        db.close();
        return duration;
    }

    @SuppressLint("Range")
    public String getDurationFull(String id) {
        SQLiteDatabase db = getWritableDatabase();
        // Uses the same lookup as getDuration but reads the durationfull column into its own
        // field, so the two values can be fetched independently.
        Cursor cursor = db.rawQuery("SELECT durationfull FROM apoyupilek WHERE idmovie=?", new String[]{String.valueOf(id)});
        durationFull = null;
        if (cursor.moveToFirst()) {
            durationFull = cursor.getString(cursor.getColumnIndex("durationfull"));
        }
        cursor.close();
        db.close();
        return durationFull;
    }

    public void onCreate(SQLiteDatabase db) {
        // id and idmovie are separate columns. Lookups, ordering and deletes in this class all use
        // idmovie.
        db.execSQL("CREATE TABLE apoyupilek(id INTEGER,idmovie INTEGER,title TEXT,rating TEXT,liat TEXT,duration TEXT,image_bg TEXT,durationfull TEXT,image TEXT)");
    }

    public void onUpgrade(SQLiteDatabase db, int oldVersion, int newVersion) {
        // Raising the version drops the table, discarding all saved progress.
        db.execSQL("DROP TABLE IF EXISTS apoyupilek");
        onCreate(db);
    }

    public ArrayList<Movie> getAllMovies() {
        ArrayList<Movie> movies = new ArrayList<>();
        SQLiteDatabase db = getWritableDatabase();
        // Highest idmovie comes first. Rows that share an idmovie come back in no set order.
        Cursor cursor = db.rawQuery("SELECT *  FROM apoyupilek ORDER BY idmovie DESC", null);
        if (cursor.moveToFirst()) {
            do {
                Movie movie = new Movie();
                // The Movie id comes from idmovie, not from the table's own id column.
                movie.setId(cursor.getInt(cursor.getColumnIndexOrThrow("idmovie")));
                movie.setTitle(cursor.getString(cursor.getColumnIndexOrThrow("title")));
                movie.setRating(cursor.getString(cursor.getColumnIndexOrThrow("rating")));
                movie.setViews(cursor.getString(cursor.getColumnIndexOrThrow("liat")));
                movie.setImage(cursor.getString(cursor.getColumnIndexOrThrow("image")));
                movie.setImageBackground(cursor.getString(cursor.getColumnIndexOrThrow("image_bg")));
                movie.setDuration(cursor.getString(cursor.getColumnIndexOrThrow("duration")));
                movie.setDurationFull(cursor.getString(cursor.getColumnIndexOrThrow("durationfull")));
                movies.add(movie);
            } while (cursor.moveToNext());
        }
        cursor.close();
        db.close();
        return movies;
    }

    public void deleteMovie(String id) {
        SQLiteDatabase db = getWritableDatabase();
        // Removes every row with this idmovie at once, duplicates included.
        db.execSQL("DELETE FROM  apoyupilek  WHERE idmovie = ?", new Object[]{id});
        db.close();
    }
}
