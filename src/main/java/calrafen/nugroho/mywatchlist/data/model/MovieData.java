/*
 * Holds one movie in two stages: the short constructor covers list rows, and the detail fields are
 * filled later through the setters or set at once by the long constructors. Image fields keep bare
 * paths that the URL getters prefix on demand. The whole object round-trips through a parcel in
 * one fixed field order shared by writeToParcel and the Parcel constructor.
 */
package calrafen.nugroho.mywatchlist.data.model;

import android.os.Parcel;
import android.os.Parcelable;
import android.text.TextUtils;

import java.util.ArrayList;
import java.util.Calendar;

/**
 * A movie. List pages fill only id, title, poster and rating; the detail page fills the rest
 * through the setters. Image fields hold TMDB paths, the Full/Small getters give whole URLs.
 */
public class MovieData extends BaseData implements Parcelable {
    private String originalTitle;
    private String moviePosterURL;
    private String backdropImageURL;
    private String genre;
    private int duration;
    private Calendar releaseDate;
    private double voteRating;
    private String tagline;
    private String plotSypnosis;

    /**
     * Backdrop, genre, tagline, synopsis and release date stay null and duration stays 0 until a
     * setter or a longer constructor fills them.
     */
    public MovieData(String id, String originalTitle, String moviePosterURL, double voteRating) {
        super(id);
        this.originalTitle = originalTitle;
        this.moviePosterURL = moviePosterURL;
        this.voteRating = voteRating;
    }

    public MovieData(String id, String originalTitle, String moviePosterURL, String backdropImageURL, String genre,
                     int duration, Calendar releaseDate, double voteRating, String tagline, String plotSypnosis) {
        this(id, originalTitle, moviePosterURL, voteRating);
        this.backdropImageURL = backdropImageURL;
        this.genre = genre;
        this.duration = duration;
        this.releaseDate = releaseDate;
        this.tagline = tagline;
        this.plotSypnosis = plotSypnosis;
    }

    /**
     * The genre names are joined as they are, so each should carry its own separator.
     */
    public MovieData(String id, String originalTitle, String moviePosterURL, String backdropImageURL, ArrayList<String> genre,
                     int duration, Calendar releaseDate, double voteRating, String tagline, String plotSypnosis) {
        // Joins with an empty separator, so ["Action, ", "Drama"] gives "Action, Drama" while
        // ["Action", "Drama"] gives "ActionDrama".
        this(id, originalTitle, moviePosterURL, backdropImageURL, TextUtils.join("", genre), duration, releaseDate,
                voteRating, tagline, plotSypnosis);
    }

    public String getOriginalTitle() {
        return originalTitle;
    }

    public String getMoviePosterURL() {
        return moviePosterURL;
    }

    public String getSmallMoviePosterURL() {
        return "http://image.tmdb.org/t/p/w185" + moviePosterURL;
    }

    public String getBackdropImageURL() {
        return backdropImageURL;
    }

    /**
     * Same pattern with the w780 prefix, for the wide image on the detail page.
     */
    public String getBackdropImageFullURL() {
        return "http://image.tmdb.org/t/p/w780" + backdropImageURL;
    }

    public void setBackdropImageURL(String backdropImageURL) {
        this.backdropImageURL = backdropImageURL;
    }

    public String getGenre() {
        return genre;
    }

    public void setGenre(ArrayList<String> genre) {
        // Follows the same empty-separator join as the list constructor, so each name must bring
        // its own separator.
        this.genre = TextUtils.join("", genre);
    }

    public int getDuration() {
        return duration;
    }

    public void setDuration(int duration) {
        this.duration = duration;
    }

    public Calendar getReleaseDate() {
        return releaseDate;
    }

    public void setReleaseDate(Calendar releaseDate) {
        this.releaseDate = releaseDate;
    }

    public double getVoteRating() {
        return voteRating;
    }

    public String getTagline() {
        return tagline;
    }

    public void setTagline(String tagline) {
        this.tagline = tagline;
    }

    public String getPlotSypnosis() {
        return plotSypnosis;
    }

    public void setPlotSypnosis(String plotSypnosis) {
        this.plotSypnosis = plotSypnosis;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // The Parcel constructor reads in exactly this order. The release date may be null on a
        // list entry, which writeSerializable allows.
        dest.writeString(getId());
        dest.writeString(originalTitle);
        dest.writeString(moviePosterURL);
        dest.writeString(backdropImageURL);
        dest.writeString(genre);
        // Duration and vote rating are written as primitives, so an unset movie parcels as 0 and
        // 0.0.
        dest.writeInt(duration);
        dest.writeSerializable(releaseDate);
        dest.writeDouble(voteRating);
        dest.writeString(tagline);
        dest.writeString(plotSypnosis);
    }

    public static final Parcelable.Creator<MovieData> CREATOR = new Parcelable.Creator<MovieData>() {
        @Override
        public MovieData createFromParcel(Parcel source) {
            return new MovieData(source);
        }

        @Override
        public MovieData[] newArray(int size) {
            return new MovieData[size];
        }
    };

    public MovieData(Parcel in) {
        // The fifth read is a String, so this call picks the String-genre constructor and the
        // genre text is stored as written, not joined again. The nine string, int, serializable
        // and double reads must stay in the write order; swapping two adjacent string reads would
        // swap fields with no error.
        this(in.readString(), in.readString(), in.readString(), in.readString(), in.readString(), in.readInt(),
                (Calendar) in.readSerializable(), in.readDouble(), in.readString(), in.readString());
    }
}
