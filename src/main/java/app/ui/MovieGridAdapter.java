/*
 * Shows movies in a RecyclerView with title, poster, rating, view count and a bar for how much has
 * been watched. With a network available, a tap stores a MovieClickCallback and hands it to
 * bonsaiakuaeo.showAd. That callback later calls openMovie, which starts cupangilamn with the
 * movie's fields as string extras. Without a network, a short toast appears instead. Each row
 * animates once, the first time its position is bound beyond lastAnimatedPosition.
 */
package app.ui;

import android.annotation.SuppressLint;
import android.content.Context;
import android.content.Intent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;
import android.widget.Toast;

import androidx.recyclerview.widget.RecyclerView;

import com.bumptech.glide.Glide;
import com.bumptech.glide.load.engine.DiskCacheStrategy;
import com.daasuu.ahp.AnimateHorizontalProgressBar;
import com.selrilio.showboxkipasa.AdCallback;
import com.selrilio.showboxkipasa.R;
import com.selrilio.showboxkipasa.bonsaiakuaeo;
import com.selrilio.showboxkipasa.cupangilamn;
import com.safedk.android.utils.Logger;

import app.model.Movie;
import app.util.ItemAnimator;
import app.util.NetworkHelper;

import java.util.ArrayList;

public class MovieGridAdapter extends RecyclerView.Adapter<MovieGridAdapter.MovieViewHolder> {

    /**
     * Highest position animated so far. Starting at -1 lets position 0 animate on the first bind.
     */
    private int lastAnimatedPosition = -1;
    private boolean animate = false;
    private int animationStyle = ItemAnimator.SLIDE_UP_FADE_IN;
    Context context;
    /**
     * Holds only the latest tap's callback, and each tap replaces it before showAd runs.
     */
    AdCallback clickCallback;
    private ArrayList<Movie> movies;

    public MovieGridAdapter(Context context, ArrayList<Movie> movies) {
        this.movies = movies;
        this.context = context;
    }

    final void openMovie(Context context, Movie movie) {
        Intent intent = new Intent(context, cupangilamn.class);
        // String.valueOf turns a null field into the text "null", so every extra is a non-null
        // String.
        intent.putExtra("Id", String.valueOf(movie.getId()));
        intent.putExtra("ChannelName", String.valueOf(movie.getTitle()));
        intent.putExtra("Image", String.valueOf(movie.getImage()));
        intent.putExtra("Duration", String.valueOf(movie.getDuration()));
        intent.putExtra("DurationFull", String.valueOf(movie.getDurationFull()));
        intent.putExtra("Imageimgbackground", String.valueOf(movie.getImageBackground()));
        startActivitySafely(context, intent);
    }

    private void animateItem(View viewToAnimate, int position) {
        // Rows bound again while scrolling back have positions at or below the mark, so they are
        // not re-animated.
        if (position > lastAnimatedPosition) {
            // Since animate is false, -1 is passed in place of the position.
            ItemAnimator.animate(viewToAnimate, animate ? position : -1, animationStyle);
            lastAnimatedPosition = position;
        }
    }

    @Override
    @SuppressLint("SetTextI18n")
    public void onBindViewHolder(final MovieViewHolder holder, int position) {
        final Movie movie = movies.get(position);
        holder.title.setText(movie.getTitle());
        Glide.with(context).load("https://" + movie.getImage()).placeholder(R.color.colorPrimary)
                .error(R.color.colorPrimary).centerCrop().diskCacheStrategy(DiskCacheStrategy.ALL)
                .into(holder.poster);
        holder.rating.setText("★" + movie.getRating());
        holder.viewCounter.setText(movie.getViews());
        // Watched part of the full duration, in percent
        int durationFull = Integer.parseInt(movie.getDurationFull());
        int duration = Integer.parseInt(movie.getDuration());
        // Both strings must parse as decimal integers, and the full duration must be nonzero. The
        // division truncates: a watched duration of 45 out of 120 gives 4500 / 120 = 37.
        int progress = (duration * 100) / durationFull;
        holder.progressBar.setProgress(progress);
        holder.rootLayout.setOnClickListener(v -> {
            if (NetworkHelper.isNetworkAvailable(context)) {
                // The callback is stored just before showAd so that it carries this row's movie,
                // not one from an earlier tap.
                setClickCallback(new MovieClickCallback(MovieGridAdapter.this, movie));
                bonsaiakuaeo.showAd(context, clickCallback);
            } else {
                // No ad is requested and nothing opens while offline.
                Toast.makeText(context, context.getString(R.string.conne_msg1), Toast.LENGTH_SHORT).show();
            }
        });
        // Runs last so the row is fully filled in before it starts moving.
        animateItem(holder.itemView, position);
    }

    @Override
    public MovieViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View itemView = LayoutInflater.from(parent.getContext())
                .inflate(R.layout.retaksejani, parent, false);

        return new MovieViewHolder(itemView);
    }

    public void setClickCallback(AdCallback callback) {
        this.clickCallback = callback;
    }

    @Override
    public int getItemCount() {
        // A null list counts as empty.
        return movies != null ? movies.size() : 0;
    }

    // Logs the call and starts the activity unless the intent is null
    public static void startActivitySafely(Context context, Intent intent) {
        // The trace line is logged before the null check, so it is written even when no activity
        // starts.
        Logger.d("SafeDK-Special|SafeDK: Call> Landroid/content/Context;->startActivity(Landroid/content/Intent;)V");
        if (intent == null) {
            return;
        }
        context.startActivity(intent);
    }

    /**
     * Caches one row's views, the progress bar included, so binding avoids repeated lookups.
     */
    public class MovieViewHolder extends RecyclerView.ViewHolder {
        public TextView title, rating, viewCounter;
        public ImageView poster;
        public LinearLayout rootLayout;
        public AnimateHorizontalProgressBar progressBar;

        public MovieViewHolder(View view) {
            super(view);
            poster = view.findViewById(R.id.image);
            title = view.findViewById(R.id.text);
            rating = view.findViewById(R.id.rating);
            viewCounter = view.findViewById(R.id.view_counter);
            rootLayout = view.findViewById(R.id.rootLayout);
            progressBar = view.findViewById(R.id.animate_progress_bar);
        }
    }
}
