/*
 * Holds one TV show in two stages: the short constructor covers list rows, and the detail fields
 * come later through the setters or all at once through the longer constructors. Image fields keep
 * bare paths that the URL getters prefix, and genre and network lists are flattened into single
 * strings. The whole object round-trips through a parcel in one fixed field order shared by
 * writeToParcel and the Parcel constructor.
 */
package calrafen.nugroho.mywatchlist.data.model;

import android.os.Parcel;
import android.os.Parcelable;
import android.text.TextUtils;

import java.util.ArrayList;
import java.util.Calendar;

/**
 * A TV show. List pages fill only id, title, poster and rating; the detail page fills the rest
 * through the setters. Image fields hold TMDB paths, the Full/Small getters give whole URLs.
 */
public class TVData extends BaseData implements Parcelable {
    private String originalTitle;
    private String tvPosterURL;
    private String backdropImageURL;
    private String genre;
    /**
     * episode and season are both plain ints with no range check; an unfilled show keeps 0 for
     * each.
     */
    private int episode;
    private int season;
    private Calendar firstReleaseDate;
    private double voteRating;
    private String plotSypnosis;
    private String availableOnNetwork;
    private String seriesStatus;

    /**
     * Leaves every detail field null or 0 until a setter or a longer constructor fills it.
     */
    public TVData(String id, String originalTitle, String tvPosterURL, double voteRating) {
        super(id);
        this.originalTitle = originalTitle;
        this.tvPosterURL = tvPosterURL;
        this.voteRating = voteRating;
    }

    public TVData(String id, String originalTitle, String tvPosterURL, String backdropImageURL, String genre, int episode,
                  int season, Calendar firstReleaseDate, double voteRating, String plotSypnosis,
                  String availableOnNetwork, String seriesStatus) {
        // Delegates first so id, title, poster and rating are set in one place, then adds the
        // detail fields.
        this(id, originalTitle, tvPosterURL, voteRating);
        this.backdropImageURL = backdropImageURL;
        this.genre = genre;
        this.episode = episode;
        this.season = season;
        this.firstReleaseDate = firstReleaseDate;
        this.plotSypnosis = plotSypnosis;
        this.availableOnNetwork = availableOnNetwork;
        this.seriesStatus = seriesStatus;
    }

    /**
     * Genre and network names are joined as they are, so each should carry its own separator.
     */
    public TVData(String id, String originalTitle, String tvPosterURL, String backdropImageURL, ArrayList<String> genre,
                  int episode, int season, Calendar firstReleaseDate, double voteRating, String plotSypnosis,
                  ArrayList<String> availableOnNetwork, String seriesStatus) {
        // Both lists use an empty separator: ["Drama, ", "Crime"] gives "Drama, Crime", and ["A",
        // "B"] gives "AB".
        this(id, originalTitle, tvPosterURL, backdropImageURL, TextUtils.join("", genre), episode, season,
                firstReleaseDate, voteRating, plotSypnosis, TextUtils.join("", availableOnNetwork), seriesStatus);
    }

    public String getOriginalTitle() {
        return originalTitle;
    }

    public String getTvPosterURL() {
        return tvPosterURL;
    }

    public String getSmallTvPosterURL() {
        return "http://image.tmdb.org/t/p/w185" + tvPosterURL;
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
        // Uses the same empty-separator join as the list constructor.
        this.genre = TextUtils.join("", genre);
    }

    public int getEpisode() {
        return episode;
    }

    public void setEpisode(int episode) {
        this.episode = episode;
    }

    public int getSeason() {
        return season;
    }

    public void setSeason(int season) {
        this.season = season;
    }

    public Calendar getFirstReleaseDate() {
        return firstReleaseDate;
    }

    public void setFirstReleaseDate(Calendar firstReleaseDate) {
        this.firstReleaseDate = firstReleaseDate;
    }

    public double getVoteRating() {
        return voteRating;
    }

    public String getPlotSypnosis() {
        return plotSypnosis;
    }

    public void setPlotSypnosis(String plotSypnosis) {
        this.plotSypnosis = plotSypnosis;
    }

    public String getAvailableOnNetwork() {
        return availableOnNetwork;
    }

    public void setAvailableOnNetwork(ArrayList<String> availableOnNetwork) {
        // Uses the same empty-separator join as genre, so network names need their own separators
        // too.
        this.availableOnNetwork = TextUtils.join("", availableOnNetwork);
    }

    public String getSeriesStatus() {
        return seriesStatus;
    }

    public void setSeriesStatus(String seriesStatus) {
        this.seriesStatus = seriesStatus;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // The Parcel constructor reads in exactly this order. The first release date may be null
        // on a list entry, which writeSerializable allows.
        dest.writeString(getId());
        dest.writeString(originalTitle);
        dest.writeString(tvPosterURL);
        dest.writeString(backdropImageURL);
        dest.writeString(genre);
        // Episode is written before season, and both are ints, so swapping them on one side only
        // would quietly swap the two counts.
        dest.writeInt(episode);
        dest.writeInt(season);
        dest.writeSerializable(firstReleaseDate);
        dest.writeDouble(voteRating);
        dest.writeString(plotSypnosis);
        dest.writeString(availableOnNetwork);
        dest.writeString(seriesStatus);
    }

    /**
     * Android looks up this exact field name to rebuild a TVData from a parcel.
     */
    public static final Parcelable.Creator<TVData> CREATOR = new Parcelable.Creator<TVData>() {
        @Override
        public TVData createFromParcel(Parcel source) {
            return new TVData(source);
        }

        @Override
        public TVData[] newArray(int size) {
            return new TVData[size];
        }
    };

    public TVData(Parcel in) {
        // The fifth read is a String, so this picks the String constructor and genre and network
        // text is kept as written, not joined again. The reads run left to right and must match
        // the write order: five strings, two ints, the date, the rating, then three strings.
        this(in.readString(), in.readString(), in.readString(), in.readString(), in.readString(), in.readInt(),
                in.readInt(), (Calendar) in.readSerializable(), in.readDouble(), in.readString(), in.readString(),
                in.readString());
    }
}
