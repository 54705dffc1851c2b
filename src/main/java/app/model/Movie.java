/*
 * Mutable bean filled field by field through its setters, so any field that is never set stays
 * null and id stays 0. The stores and the stream server list fill it, and MovieGridAdapter reads
 * it both to draw a tile and to fill the movie screen's intent extras.
 */
package app.model;

/**
 * One movie entry, as the stream server lists it or as the local stores keep it.
 */
public class Movie {

    private int id;
    private String title;
    private String rating;
    /**
     * StoresTest expects the saved store's "liat" column to come back here as views.
     */
    private String views;
    private String image;
    private String imageBackground;
    /**
     * Both durations are numbers held as text. Per AdaptersTest, a tile with duration 30 and
     * durationFull 120 shows progress 25, which is 30 out of 120 as a percentage.
     */
    private String duration;
    private String durationFull;

    public int getId() {
        return id;
    }

    public void setId(int id) {
        this.id = id;
    }

    public String getTitle() {
        return title;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public String getRating() {
        return rating;
    }

    public void setRating(String rating) {
        this.rating = rating;
    }

    public String getViews() {
        return views;
    }

    public void setViews(String views) {
        this.views = views;
    }

    public String getImage() {
        return image;
    }

    public void setImage(String image) {
        this.image = image;
    }

    public String getImageBackground() {
        return imageBackground;
    }

    public void setImageBackground(String imageBackground) {
        this.imageBackground = imageBackground;
    }

    public String getDuration() {
        return duration;
    }

    public void setDuration(String duration) {
        this.duration = duration;
    }

    public String getDurationFull() {
        return durationFull;
    }

    public void setDurationFull(String durationFull) {
        this.durationFull = durationFull;
    }
}
