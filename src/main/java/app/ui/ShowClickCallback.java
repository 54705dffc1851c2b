package app.ui;

import com.selrilio.showboxkipasa.AdCallback;
import com.selrilio.showboxkipasa.bonsaiakuaeo;

import app.model.Movie;

/**
 * Opens the show after the ad whether it closed or failed, calling prepareAd first.
 */
class ShowClickCallback implements AdCallback {

    final ShowListAdapter outer;
    final Movie show;

    ShowClickCallback(ShowListAdapter outer, Movie show) {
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
