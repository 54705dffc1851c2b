/*
 * Opens a tapped show once the ad step is over. Whether the ad closes or fails, it calls
 * bonsaiakuaeo.prepareAd with the adapter's context and then ShowListAdapter.openMovie for the
 * stored show.
 */
package app.ui;

import com.selrilio.showboxkipasa.AdCallback;
import com.selrilio.showboxkipasa.bonsaiakuaeo;

import app.model.Movie;

class ListClickCallback implements AdCallback {

    final ShowListAdapter adapter;
    final Movie show;

    ListClickCallback(ShowListAdapter adapter, Movie show) {
        this.adapter = adapter;
        this.show = show;
    }

    @Override
    public void onAdClosed() {
        bonsaiakuaeo.prepareAd(adapter.context);
        adapter.openMovie(adapter.context, show);
    }

    @Override
    public void onAdFailed() {
        bonsaiakuaeo.prepareAd(adapter.context);
        adapter.openMovie(adapter.context, show);
    }
}
