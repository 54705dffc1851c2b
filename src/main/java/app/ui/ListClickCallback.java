package app.ui;

import com.selrilio.showboxkipasa.AdCallback;
import com.selrilio.showboxkipasa.bonsaiakuaeo;

import app.model.Movie;

/**
 * Calls the adapter's openMovie with its context once the ad closes or fails, after prepareAd.
 */
class ListClickCallback implements AdCallback {

    final ShowListAdapter outer;
    final Movie show;

    ListClickCallback(ShowListAdapter outer, Movie show) {
        this.outer = outer;
        this.show = show;
    }

    @Override
    public void onAdClosed() {
        bonsaiakuaeo.prepareAd(outer.context);
        outer.openMovie(outer.context, show);
    }

    @Override
    public void onAdFailed() {
        bonsaiakuaeo.prepareAd(outer.context);
        outer.openMovie(outer.context, show);
    }
}
