/*
 * Shows one category list chosen by the "which" extra. onCreate maps the codes "0" to "8" to a
 * query parameter, builds the request URL with the shared token pieces from asriminhfai, and
 * starts CategoryFetchTask when a network is available. The task fetches the response on a worker
 * thread and turns each entry of the "STREAME" array into a Movie appended to items. bindAdapter
 * then fills the grid or shows the not-found layout, with setLoading swapping the progress bar and
 * the list around the fetch. Submitting text in the toolbar search box opens imbranhaoe, and Back
 * or Up returns to bonsaiakuaeo.
 */
package com.selrilio.showboxkipasa;

import android.annotation.SuppressLint;
import android.content.Intent;
import android.graphics.Color;
import android.graphics.PorterDuff;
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
import java.util.Objects;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public class jilatungals extends AppCompatActivity {

    /**
     * Set from asriminhfai.token on each onCreate. Because it is static, it holds whichever value
     * the latest instance copied.
     */
    public static String token;
    private LinearLayout notFoundLayout;
    private ProgressBar progressBar;
    /**
     * Created in onCreate before any fetch; only onPostExecute appends to it.
     */
    ArrayList<Movie> items;
    ShowListAdapter adapter;
    /**
     * Raw "which" extra. It is compared with Objects.equals, so a null value matches no code
     * instead of throwing.
     */
    String category;
    public RecyclerView verticalList;

    /**
     * Builds a new adapter over the whole items list each time. A zero item count, such as from an
     * empty "STREAME" array, shows the not-found layout instead.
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
     * Loading hides both the list and notFoundLayout. Finishing only restores the list and leaves
     * the not-found decision to the caller.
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
     * Non-static inner task so its callbacks can update this activity's views; the annotation
     * keeps lint from flagging that reference. Only doInBackground leaves the UI thread.
     */
    @SuppressLint("StaticFieldLeak")
    private class CategoryFetchTask extends AsyncTask<String, Void, String> {

        @Override
        protected void onPreExecute() {
            super.onPreExecute();
            setLoading(true);
        }

        @Override
        protected String doInBackground(String... params) {
            String url = params[0];
            // A null or empty return counts as no data in onPostExecute.
            return NetworkHelper.fetchData(url);
        }

        @Override
        protected void onPostExecute(String result) {
            super.onPostExecute(result);
            // Called before the result is checked, so the spinner is hidden on every outcome,
            // including a failed fetch.
            setLoading(false);
            // With no body, parsing and binding are skipped and only the not-found layout appears;
            // the list is visible but has no adapter, since this is the instance's only fetch.
            if (result != null && result.length() != 0) {
                try {
                    JSONObject root = new JSONObject(result);
                    JSONArray array = root.getJSONArray("STREAME");
                    // getInt and getString throw JSONException on a missing key, which stops the
                    // loop there while earlier entries stay. For example, three entries where the
                    // second lacks "imgbackground" give one movie. Android's getString also
                    // coerces numeric values to text, so a numeric "Counter" is accepted.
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
                // Reached after a parse error as well, so whatever was collected before the error
                // is still shown.
                bindAdapter();
            } else {
                notFoundLayout.setVisibility(View.VISIBLE);
            }
        }
    }

    /**
     * Does not call super. It starts bonsaiakuaeo with only CLEAR_TOP, which finishes the
     * activities above an existing instance in the task. Without SINGLE_TOP, a target in standard
     * launch mode is itself recreated rather than receiving the intent in onNewIntent.
     */
    @Override
    public void onBackPressed() {
        Intent intent = new Intent(this, bonsaiakuaeo.class);
        intent.setFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
        startActivity(intent);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.farcaktuamni);
        new TypeDbHelper(this);
        token=asriminhfai.token;
        Toolbar toolbar = findViewById(R.id.toolbar);
        setSupportActionBar(toolbar);

        if (getSupportActionBar() != null) {
            getSupportActionBar().setDisplayHomeAsUpEnabled(true);
            getSupportActionBar().setDisplayShowHomeEnabled(true);
            toolbar.setTitleTextColor(Color.WHITE);
            toolbar.getNavigationIcon().setColorFilter(getResources().getColor(R.color.white), PorterDuff.Mode.SRC_ATOP);
        }
        Intent intent = getIntent();
        category = intent.getStringExtra("which");
        items = new ArrayList<>();
        notFoundLayout = findViewById(R.id.lyt_not_found);
        progressBar = findViewById(R.id.progressBar);
        verticalList = findViewById(R.id.vertical_courses_list);
        // The column count comes from a resource, so it can differ by screen configuration.
        int col = getResources().getInteger(R.integer.number_of_column);
        // Tells RecyclerView that adapter changes do not alter its own size, letting it skip some
        // relayout work.
        verticalList.setHasFixedSize(true);
        verticalList.setLayoutManager(new GridLayoutManager(this, col));
        ItemOffsetDecoration itemDecoration = new ItemOffsetDecoration(this, R.dimen.item_offset);
        verticalList.addItemDecoration(itemDecoration);
        // Without a network, or with a code outside "0" to "8", no task runs: nothing is fetched,
        // items stays empty and the views keep their layout state.
        if (NetworkHelper.isNetworkAvailable(this)) {
            // Each category code selects its own list query
            if(Objects.equals(category, "0")){
            // Each branch creates a fresh task because an AsyncTask instance can be executed only
            // once. The branches differ only in the parameter placed before "&jungkak=", and the
            // token parts follow unencoded.
            CategoryFetchTask task = new CategoryFetchTask();
            String url = "https://streams.example/harus/"+ getString(R.string.direct)+"?latest=00&jungkak=" + token + asriminhfai.tokenPart+asriminhfai.tokenSuffix;
            task.execute(url);
            }else if(Objects.equals(category, "1")){
                CategoryFetchTask task = new CategoryFetchTask();
                String url = "https://streams.example/harus/"+ getString(R.string.direct)+"?featured=000&jungkak=" + token + asriminhfai.tokenPart+asriminhfai.tokenSuffix;
                task.execute(url);
            }
            else if(Objects.equals(category, "2")){
                CategoryFetchTask task = new CategoryFetchTask();
                String url = "https://streams.example/harus/"+ getString(R.string.direct)+"?trending=00&jungkak=" + token + asriminhfai.tokenPart+asriminhfai.tokenSuffix;
                task.execute(url);
            }
            else if(Objects.equals(category, "3")){
                CategoryFetchTask task = new CategoryFetchTask();
                String url = "https://streams.example/harus/"+ getString(R.string.direct)+"?action=00&jungkak=" + token + asriminhfai.tokenPart+asriminhfai.tokenSuffix;
                task.execute(url);
            }
            else if(Objects.equals(category, "4")){
                CategoryFetchTask task = new CategoryFetchTask();
                String url = "https://streams.example/harus/"+ getString(R.string.direct)+"?animation=00&jungkak=" + token + asriminhfai.tokenPart+asriminhfai.tokenSuffix;
                task.execute(url);
            }
            else if(Objects.equals(category, "5")){
                CategoryFetchTask task = new CategoryFetchTask();
                String url = "https://streams.example/harus/"+ getString(R.string.direct)+"?adventure=00&jungkak=" + token + asriminhfai.tokenPart+asriminhfai.tokenSuffix;
                task.execute(url);
            }
            else if(Objects.equals(category, "6")){
                CategoryFetchTask task = new CategoryFetchTask();
                String url = "https://streams.example/harus/"+ getString(R.string.direct)+"?thriller=00&jungkak=" + token + asriminhfai.tokenPart+asriminhfai.tokenSuffix;
                task.execute(url);
            }
            else if(Objects.equals(category, "7")){
                CategoryFetchTask task = new CategoryFetchTask();
                String url = "https://streams.example/harus/"+ getString(R.string.direct)+"?romance=00&jungkak=" + token + asriminhfai.tokenPart+asriminhfai.tokenSuffix;
                task.execute(url);
            }
            else if(Objects.equals(category, "8")){
                CategoryFetchTask task = new CategoryFetchTask();
                String url = "https://streams.example/harus/"+ getString(R.string.direct)+"?horror=00&jungkak=" + token + asriminhfai.tokenPart+asriminhfai.tokenSuffix;
                task.execute(url);
            }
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

        // On focus loss the action view collapses and its text is cleared without submitting, so
        // nothing typed carries over.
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
                Intent intent = new Intent(jilatungals.this, imbranhaoe.class);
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


        // Returns false so the click still reaches onOptionsItemSelected, which passes it to
        // super.
        settingmenu.setOnMenuItemClickListener((MenuItem menuItem) -> {
            Intent settings = new Intent(jilatungals.this, silianguta.class);
            startActivity(settings);
            return false;
        });
        return super.onCreateOptionsMenu(menu);
    }



    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        int id = item.getItemId();
        // The toolbar's up arrow goes through onBackPressed, giving Up the same jump to
        // bonsaiakuaeo as Back.
        if (id == android.R.id.home) {
            onBackPressed();
            return true;
        }
        return super.onOptionsItemSelected(item);
    }
}
