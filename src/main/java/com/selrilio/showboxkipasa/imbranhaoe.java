/*
 * Shows search results. onCreate reads the search text from the "cai" extra, builds a request URL
 * from it and the shared token pieces in asriminhfai, and starts SearchFetchTask when a network is
 * available. The task fetches the response off the UI thread and turns each entry of the "STREAME"
 * array into a Movie appended to items. bindAdapter then fills the grid or shows the not-found
 * layout, while setLoading swaps the progress bar and the list around the fetch. Submitting in the
 * toolbar search box opens a fresh instance of this screen, and both Back and Up return to
 * bonsaiakuaeo.
 */
package com.selrilio.showboxkipasa;

import android.annotation.SuppressLint;
import android.content.Intent;
import android.graphics.Color;
import android.graphics.PorterDuff;
import android.net.Uri;
import android.os.AsyncTask;
import android.os.Bundle;
import android.view.Menu;
import android.view.MenuItem;
import android.view.View;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.ProgressBar;

import androidx.appcompat.app.AppCompatActivity;
import androidx.appcompat.widget.SearchView;
import androidx.appcompat.widget.Toolbar;
import androidx.core.view.MenuItemCompat;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import app.db.TypeDbHelper;
import app.ui.ShowListAdapter;
import app.util.ItemOffsetDecoration;
import app.util.NetworkHelper;
import app.model.Movie;

import java.util.ArrayList;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public class imbranhaoe extends AppCompatActivity {

    /**
     * Copied from asriminhfai.token in onCreate and read when the URL is built. Because it is
     * static, every instance shares the last value written.
     */
    public static String token;
    private LinearLayout notFoundLayout;
    private ProgressBar progressBar;
    /**
     * Created empty in onCreate before the task starts, then filled only by the fetch task's
     * onPostExecute.
     */
    ArrayList<Movie> items;
    ShowListAdapter adapter;
    String query;
    public RecyclerView verticalList;

    /**
     * Wraps the current items in a new adapter on every call. A zero item count, for example from
     * an empty "STREAME" array, shows the not-found layout instead.
     */
    private void bindAdapter() {
        adapter = new ShowListAdapter(this, items);
        verticalList.setAdapter(adapter);
        if (adapter.getItemCount() == 0) {
            notFoundLayout.setVisibility(View.VISIBLE);
        } else {
            notFoundLayout.setVisibility(View.GONE);
        }
    }


    /**
     * Only the loading branch hides notFoundLayout. The finished branch leaves it alone so that
     * bindAdapter or onPostExecute decides whether it shows.
     */
    private void setLoading(boolean loading) {
        if (loading) {
            progressBar.setVisibility(View.VISIBLE);
            verticalList.setVisibility(View.GONE);
            notFoundLayout.setVisibility(View.GONE);
        } else {
            progressBar.setVisibility(View.GONE);
            verticalList.setVisibility(View.VISIBLE);
        }
    }
    /**
     * Inner, non-static task so its callbacks can reach the activity's views; the annotation
     * silences the lint warning about that reference. onPreExecute and onPostExecute run on the UI
     * thread, and doInBackground runs on a worker thread.
     */
    @SuppressLint("StaticFieldLeak")
    private class SearchFetchTask extends AsyncTask<String, Void, String> {

        @Override
        protected void onPreExecute() {
            super.onPreExecute();
            setLoading(true);
        }

        @Override
        protected String doInBackground(String... params) {
            String url = params[0];
            // Returns whatever NetworkHelper hands back. onPostExecute treats both null and the
            // empty string as no result.
            return NetworkHelper.fetchData(url);
        }

        @Override
        protected void onPostExecute(String result) {
            super.onPostExecute(result);
            setLoading(false);
            // A null or empty body skips parsing and adapter binding and only shows the not-found
            // layout.
            if (result != null && result.length() != 0) {
                try {
                    JSONObject root = new JSONObject(result);
                    JSONArray array = root.getJSONArray("STREAME");
                    // A missing key or wrong type throws JSONException and ends the loop, but
                    // entries parsed before it stay in items. For example, with five entries where
                    // the third lacks "Counter", two movies are shown.
                    for (int i=0; i<array.length(); i++) {
                        JSONObject object = array.getJSONObject(i);
                        Movie movie = new Movie();
                        movie.setId(object.getInt("id"));
                        movie.setTitle(object.getString("channel_title"));
                        movie.setRating(object.getString("channel_rating"));
                        movie.setViews(object.getString("Counter"));
                        movie.setImage(object.getString("channel_thumbnail"));
                        movie.setImageBackground(object.getString("imgbackground"));
                        items.add(movie);
                    }
                } catch (JSONException e) {
                    e.printStackTrace();
                }
                // Runs even after a parse failure, so partial results or the not-found layout
                // still replace the spinner.
                bindAdapter();
            } else {
                notFoundLayout.setVisibility(View.VISIBLE);
            }
        }
    }

    /**
     * Does not call super. It starts bonsaiakuaeo with CLEAR_TOP and SINGLE_TOP, which, when that
     * activity is already in the task, finishes everything above it (this screen included) and
     * reuses the existing instance.
     */
    @Override
    public void onBackPressed() {
        Intent intent = new Intent(this, bonsaiakuaeo.class);
        intent.setFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP | Intent.FLAG_ACTIVITY_SINGLE_TOP);
        startActivity(intent);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.farcaktuamni);
        new TypeDbHelper(this);
        token=asriminhfai.token;
        Toolbar toolbar = findViewById(R.id.toolbar);
        toolbar.setTitle(getString(R.string.menu_search));
        setSupportActionBar(toolbar);

        if (getSupportActionBar() != null) {
            getSupportActionBar().setDisplayHomeAsUpEnabled(true);
            getSupportActionBar().setDisplayShowHomeEnabled(true);
            toolbar.getNavigationIcon().setColorFilter(getResources().getColor(R.color.white), PorterDuff.Mode.SRC_ATOP);
            toolbar.setTitleTextColor(Color.WHITE);
        }
        Intent intent = getIntent();
        // Spaces in the search text are sent as '*'; the URL below encodes the rest
        query = intent.getStringExtra("cai").replace(" ", "*");
        items = new ArrayList<>();
        notFoundLayout = findViewById(R.id.lyt_not_found);
        progressBar = findViewById(R.id.progressBar);
        verticalList = findViewById(R.id.vertical_courses_list);
        int col = getResources().getInteger(R.integer.number_of_column);
        verticalList.setHasFixedSize(true);
        verticalList.setLayoutManager(new GridLayoutManager(this, col));
        ItemOffsetDecoration itemDecoration = new ItemOffsetDecoration(this, R.dimen.item_offset);
        verticalList.addItemDecoration(itemDecoration);
        if (NetworkHelper.isNetworkAvailable(this)) {
            SearchFetchTask task = new SearchFetchTask();
            // Only the query is encoded; the token and its two asriminhfai parts are appended raw.
            // Example: "star wars" becomes "star*wars", which Uri.encode leaves unchanged because
            // it does not escape '*'.
            String url = "https://streams.example/harus/"+ getString(R.string.direct)+"?cai=" + Uri.encode(query) + "&jungkak=" + token + asriminhfai.tokenPart+asriminhfai.tokenSuffix;
            task.execute(url);
        }
    }

    @Override
    public boolean onCreateOptionsMenu(Menu menu) {
        getMenuInflater().inflate(R.menu.menu_main, menu);
        MenuItem item = menu.findItem(R.id.search);
        MenuItem settingmenu = menu.findItem(R.id.setting);
        SearchView searchView = (SearchView) MenuItemCompat.getActionView(item);
        ((EditText) searchView.findViewById(androidx.appcompat.R.id.search_src_text)).setTextColor(Color.WHITE);
        ((EditText) searchView.findViewById(androidx.appcompat.R.id.search_src_text)).setHintTextColor(Color.WHITE);

        // Losing focus collapses the search box and clears its text without submitting (the false
        // argument), so a half-typed query is dropped.
        searchView.setOnQueryTextFocusChangeListener((v, hasFocus) -> {
            if (!hasFocus) {
                MenuItemCompat.collapseActionView(item);
                searchView.setQuery("", false);
                searchView.setQueryHint("Search...");
            }
        });

        searchView.setOnQueryTextListener(new SearchView.OnQueryTextListener() {
            @Override
            public boolean onQueryTextSubmit(String query) {
                Intent intent = new Intent(imbranhaoe.this, imbranhaoe.class);
                intent.putExtra("cai", query);
                startActivity(intent);
                searchView.clearFocus();
                return false;
            }

            @Override
            public boolean onQueryTextChange(String newText) {
                return false;
            }
        });


        // Returning false lets normal menu processing continue, so onOptionsItemSelected still
        // sees the click and passes it to super.
        settingmenu.setOnMenuItemClickListener((MenuItem menuItem) -> {
            Intent settings = new Intent(imbranhaoe.this, silianguta.class);
            startActivity(settings);
            return false;
        });
        return super.onCreateOptionsMenu(menu);
    }



    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        int id = item.getItemId();
        // Routes the toolbar up arrow through onBackPressed, so Up and Back both land on
        // bonsaiakuaeo.
        if (id == android.R.id.home) {
            onBackPressed();
            return true;
        }
        return super.onOptionsItemSelected(item);
    }
}
