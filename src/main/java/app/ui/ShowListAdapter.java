/*
 * Shows a list of shows with title, poster, rating and view count, but no progress bar. With a
 * network available, a tap stores a ShowClickCallback and passes it to bonsaiakuaeo.showAd. That
 * callback later calls openMovie, which starts cupangilamn with the show's fields as string
 * extras. Offline, a short toast appears instead. Rows animate once, the first time a position
 * beyond lastAnimatedPosition is bound.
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
import com.selrilio.showboxkipasa.AdCallback;
import com.selrilio.showboxkipasa.R;
import com.selrilio.showboxkipasa.bonsaiakuaeo;
import com.selrilio.showboxkipasa.cupangilamn;
import com.safedk.android.utils.Logger;

import app.model.Movie;
import app.util.ItemAnimator;
import app.util.NetworkHelper;

import java.util.ArrayList;

public class ShowListAdapter extends RecyclerView.Adapter<ShowListAdapter.ShowViewHolder> {

    /**
     * Highest position animated so far, starting at -1 so position 0 animates on its first bind.
     */
    private int lastAnimatedPosition = -1;
    private boolean animate = false;
    private int animationStyle = ItemAnimator.SLIDE_UP_FADE_IN;
    private ArrayList<Movie> shows;
    Context context;
    /**
     * Replaced on every tap, so it always refers to the most recently tapped show.
     */
    AdCallback clickCallback;

    public ShowListAdapter(Context context, ArrayList<Movie> shows) {
        this.shows = shows;
        this.context = context;
    }

    final void openMovie(Context context, Movie movie) {
        Intent intent = new Intent(context, cupangilamn.class);
        // String.valueOf turns null fields into the text "null", so each extra is a non-null
        // String.
        intent.putExtra("Id", String.valueOf(movie.getId()));
        intent.putExtra("ChannelName", String.valueOf(movie.getTitle()));
        intent.putExtra("Image", String.valueOf(movie.getImage()));
        // Duration is always "0" and no DurationFull extra is sent, so the opened screen gets no
        // saved progress from this list.
        intent.putExtra("Duration", "0");
        intent.putExtra("Imageimgbackground", String.valueOf(movie.getImageBackground()));
        startActivitySafely(context, intent);
    }

    private void animateItem(View viewToAnimate, int position) {
        if (position > lastAnimatedPosition) {
            // Since animate is false, -1 is passed instead of the position.
            ItemAnimator.animate(viewToAnimate, animate ? position : -1, animationStyle);
            lastAnimatedPosition = position;
        }
    }

    @Override
    @SuppressLint("SetTextI18n")
    public void onBindViewHolder(final ShowViewHolder holder, int position) {
        final Movie movie = shows.get(position);
        holder.title.setText(movie.getTitle());
        Glide.with(context).load("https://" + movie.getImage()).placeholder(R.color.black)
                .error(R.color.black).centerCrop().diskCacheStrategy(DiskCacheStrategy.ALL)
                .into(holder.poster);
        holder.rating.setText("★" + movie.getRating());
        holder.viewCounter.setText(movie.getViews());
        holder.rootLayout.setOnClickListener(v -> {
            if (NetworkHelper.isNetworkAvailable(context)) {
                // Stored just before showAd so the callback carries this row's show.
                setClickCallback(new ShowClickCallback(ShowListAdapter.this, movie));
                bonsaiakuaeo.showAd(context, clickCallback);
            } else {
                Toast.makeText(context, context.getString(R.string.conne_msg1), Toast.LENGTH_SHORT).show();
            }
        });
        // Runs after binding so the row animates with its content already set.
        animateItem(holder.itemView, position);
    }

    public ShowViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View itemView = LayoutInflater.from(parent.getContext())
                .inflate(R.layout.abawelahdal, parent, false);

        return new ShowViewHolder(itemView);
    }

    public void setClickCallback(AdCallback callback) {
        this.clickCallback = callback;
    }

    public int getItemCount() {
        // A null list counts as empty.
        return shows != null ? shows.size() : 0;
    }

    // Logs the call and starts the activity unless the intent is null
    public static void startActivitySafely(Context context, Intent intent) {
        // The trace line is logged before the null check, so it is written even when nothing
        // starts.
        Logger.d("SafeDK-Special|SafeDK: Call> Landroid/content/Context;->startActivity(Landroid/content/Intent;)V");
        if (intent == null) {
            return;
        }
        context.startActivity(intent);
    }

    /**
     * Caches one row's views so each bind reuses them without new lookups.
     */
    public class ShowViewHolder extends RecyclerView.ViewHolder {
        public TextView title, rating, viewCounter;
        public ImageView poster;
        public LinearLayout rootLayout;

        public ShowViewHolder(View view) {
            super(view);
            poster = view.findViewById(R.id.image);
            title = view.findViewById(R.id.text);
            rating = view.findViewById(R.id.rating);
            viewCounter = view.findViewById(R.id.view_counter);
            rootLayout = view.findViewById(R.id.rootLayout);
        }
    }
}
