/*
 * Checks the three local stores under Robolectric: saved movies, watch progress and type ids. Rows
 * go in through insertRow with ContentValues built by row. Each test then reads them back through
 * that store's own query methods.
 */
package app.db;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import android.content.ContentValues;
import android.content.Context;

import app.model.Movie;

import java.util.List;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

@RunWith(RobolectricTestRunner.class)
public class StoresTest {

    private final Context context = RuntimeEnvironment.getApplication();

    /**
     * Pairs alternate column name and value, and every value is stored as its String form, so id 9
     * goes in as "9". An odd count throws ArrayIndexOutOfBoundsException at pairs[i + 1].
     */
    private static ContentValues row(Object... pairs) {
        ContentValues values = new ContentValues();
        for (int i = 0; i < pairs.length; i += 2) {
            values.put((String) pairs[i], String.valueOf(pairs[i + 1]));
        }
        return values;
    }

    @Test
    public void savedMoviesAreListedCheckedAndDeleted() {
        MovieDbHelper saved = new MovieDbHelper(context);
        // The test expects no rows before the first insert.
        assertTrue(saved.getAllMovies().isEmpty());

        saved.insertRow("enculereart", row("id", 9, "title", "Steel Rain", "rating", "7.0", "liat", "5120", "image", "i/9.jpg"), null);
        saved.insertRow("enculereart", row("id", 3, "title", "Paper Moons", "rating", "7.9", "liat", "4410", "image", "i/3.jpg"), null);
        // The test expects id 9, inserted first, at index 0, ahead of the smaller id 3.
        List<Movie> movies = saved.getAllMovies();
        assertEquals(2, movies.size());
        assertEquals(9, movies.get(0).getId());
        assertEquals("Steel Rain", movies.get(0).getTitle());
        // The "liat" column is what getViews returns.
        assertEquals("5120", movies.get(0).getViews());

        // Ids are passed as strings; deleting 9 leaves 3 in place.
        assertTrue(saved.movieExists("9"));
        saved.deleteMovie("9");
        assertFalse(saved.movieExists("9"));
        assertTrue(saved.movieExists("3"));
    }

    @Test
    public void watchDataIsListedNewestFirstAndLookedUpById() {
        MovieDurationDbHelper watched = new MovieDurationDbHelper(context);
        // Each watch row has its own id plus the movie's id in idmovie; idmovie 3 appears twice,
        // once per progress entry.
        watched.insertRow("apoyupilek", row("id", 1, "idmovie", 3, "title", "Paper Moons", "duration", "10", "durationfull", "90"), null);
        watched.insertRow("apoyupilek", row("id", 2, "idmovie", 7, "title", "The Hollow House", "duration", "30", "durationfull", "120"), null);
        watched.insertRow("apoyupilek", row("id", 3, "idmovie", 3, "title", "Paper Moons", "duration", "20", "durationfull", "90"), null);

        List<Movie> movies = watched.getAllMovies();
        assertEquals(3, movies.size());
        // getAllMovies keeps every row, duplicates included, and each Movie's id is the idmovie
        // value. The first one is 7 with duration 30, although that row was inserted second.
        assertEquals(7, movies.get(0).getId());
        assertEquals("30", movies.get(0).getDuration());

        // Lookups go by idmovie and return the stored text; an idmovie with no row, such as 5,
        // gives null.
        assertEquals("30", watched.getDuration("7"));
        assertEquals("120", watched.getDurationFull("7"));
        assertNull(watched.getDuration("5"));
        assertNull(watched.getDurationFull("5"));

        // Both rows with idmovie 3 go, including the one whose own id is 1, so deleteMovie matches
        // on idmovie; only 7 remains.
        watched.deleteMovie("3");
        movies = watched.getAllMovies();
        assertEquals(1, movies.size());
        assertEquals(7, movies.get(0).getId());
    }

    @Test
    public void typeIdIsEmptyWhenUnknownAndTheLastMatchWhenRepeated() {
        TypeDbHelper types = new TypeDbHelper(context);
        // Unlike the duration lookups, an unknown type gives an empty string, not null.
        assertEquals("", types.getTypeId("Action"));

        types.insertRow("monoeigfls", row("Tipe", "Action", "IDIkeh", "12"), null);
        types.insertRow("monoeigfls", row("Tipe", "Horror", "IDIkeh", "14"), null);
        assertEquals("12", types.getTypeId("Action"));

        // Types are not unique: a second Action row is accepted, and the lookup then returns the
        // one inserted last, 15.
        types.insertRow("monoeigfls", row("Tipe", "Action", "IDIkeh", "15"), null);
        assertEquals("15", types.getTypeId("Action"));
    }
}
