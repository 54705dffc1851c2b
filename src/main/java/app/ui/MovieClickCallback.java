/*
 * Opens a tapped movie once the ad step is over. Whether the ad closes or fails, it calls
 * bonsaiakuaeo.prepareAd with the adapter's context and then MovieGridAdapter.openMovie for the
 * stored movie.
 */
package app.ui;

import com.selrilio.showboxkipasa.AdCallback;
import com.selrilio.showboxkipasa.bonsaiakuaeo;

import app.model.Movie;

class MovieClickCallback implements AdCallback {

    final MovieGridAdapter adapter;
    final Movie movie;

    MovieClickCallback(MovieGridAdapter adapter, Movie movie) {
        this.adapter = adapter;
        this.movie = movie;
    }

    @Override
    public void onAdClosed() {
        bonsaiakuaeo.prepareAd(adapter.context);
        adapter.openMovie(adapter.context, movie);
    }

    @Override
    public void onAdFailed() {
        bonsaiakuaeo.prepareAd(adapter.context);
        adapter.openMovie(adapter.context, movie);
    }
}
