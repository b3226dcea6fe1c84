/*
 * Carries one api movie between screens. A list response or the public constructor supplies the
 * values, writeToParcel flattens them into a Parcel, and CREATOR rebuilds the movie through the
 * private Parcel constructor. Both sides must handle the same eight values in the same order: an
 * int, six strings, then a double.
 */
package com.garbeno.apps.movies.model;

import android.os.Parcel;
import android.os.Parcelable;

/**
 * A movie as The Movie Database api lists it; passed between screens as a {@link Parcelable}.
 */
public class Movie implements Parcelable {

    /**
     * The api's movie id. DetailActivity uses it to build the details view model and as movieId
     * when it saves a favourite.
     */
    private int id;
    private String title;
    private String original_title;
    private String overview;
    private String poster_path;
    private String backdrop_path;
    private String release_date;
    private double vote_average;

    /**
     * Builds a movie from its values, for example from a favourite's database row.
     */
    public Movie(int id, String title, String originalTitle, String overview, String posterPath,
                 String backdropPath, String releaseDate, double voteAverage) {
        this.id = id;
        this.title = title;
        this.original_title = originalTitle;
        this.overview = overview;
        this.poster_path = posterPath;
        this.backdrop_path = backdropPath;
        this.release_date = releaseDate;
        this.vote_average = voteAverage;
    }

    /**
     * Reads the values in the order {@link #writeToParcel} writes them.
     */
    private Movie(Parcel in) {
        // Java evaluates arguments left to right, so these reads follow the write order. Adding a
        // field means changing this constructor and writeToParcel together.
        this(in.readInt(), in.readString(), in.readString(), in.readString(), in.readString(),
                in.readString(), in.readString(), in.readDouble());
    }

    public static final Creator<Movie> CREATOR = new Creator<Movie>() {
        @Override
        public Movie createFromParcel(Parcel in) {
            return new Movie(in);
        }

        @Override
        public Movie[] newArray(int size) {
            // Returns an array of size slots, all null, for the platform to fill.
            return new Movie[size];
        }
    };

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeInt(id);
        dest.writeString(title);
        dest.writeString(original_title);
        dest.writeString(overview);
        dest.writeString(poster_path);
        dest.writeString(backdrop_path);
        dest.writeString(release_date);
        dest.writeDouble(vote_average);
    }

    @Override
    public int describeContents() {
        // 0 because the parcel holds no file descriptors.
        return 0;
    }

    public int getId() {
        return id;
    }

    public String getTitle() {
        return title;
    }

    public String getOriginalTitle() {
        return original_title;
    }

    public String getOverview() {
        return overview;
    }

    public String getPosterPath() {
        return poster_path;
    }

    public String getBackdropPath() {
        return backdrop_path;
    }

    public String getReleaseDate() {
        return release_date;
    }

    public double getVoteAverage() {
        return vote_average;
    }
}
