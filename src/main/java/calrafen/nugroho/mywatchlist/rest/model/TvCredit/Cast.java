/*
 * One cast credit in a TV credits response. Most numeric values are held as Strings. Missing keys
 * leave their fields null.
 */
package calrafen.nugroho.mywatchlist.rest.model.TvCredit;

import com.google.gson.annotations.SerializedName;

import java.util.ArrayList;

public class Cast {

    @SerializedName("backdrop_path")
    public String backdropPath;
    @SerializedName("character")
    public String character;
    @SerializedName("credit_id")
    public String creditId;
    /**
     * An episode count of 12 arrives as "12" and needs parsing before use as a number.
     */
    @SerializedName("episode_count")
    public String episodeCount;
    @SerializedName("first_air_date")
    public String firstAirDate;
    /**
     * Genre ids are a String list here, so each numeric id is held as its text, whereas Crew keeps
     * them as Integer.
     */
    @SerializedName("genre_ids")
    public ArrayList<String> genreIds = null;
    @SerializedName("id")
    public String id;
    @SerializedName("name")
    public String name;
    @SerializedName("origin_country")
    public ArrayList<String> originCountry = null;
    @SerializedName("original_language")
    public String originalLanguage;
    @SerializedName("original_name")
    public String originalName;
    @SerializedName("overview")
    public String overview;
    @SerializedName("popularity")
    public String popularity;
    @SerializedName("poster_path")
    public String posterPath;
    @SerializedName("vote_average")
    public String voteAverage;
    @SerializedName("vote_count")
    public String voteCount;

}
