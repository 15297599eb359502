/*
 * One crew credit in a TV credits response. Fields are bound by key, not by their order, so the
 * declaration order has no effect on decoding. Absent keys stay null.
 */
package calrafen.nugroho.mywatchlist.rest.model.TvCredit;

import com.google.gson.annotations.SerializedName;

import java.util.ArrayList;

public class Crew {

    @SerializedName("id")
    public String id;
    @SerializedName("department")
    public String department;
    @SerializedName("original_language")
    public String originalLanguage;
    /**
     * The count is kept as text and needs parsing before any arithmetic.
     */
    @SerializedName("episode_count")
    public String episodeCount;
    @SerializedName("job")
    public String job;
    @SerializedName("overview")
    public String overview;
    @SerializedName("origin_country")
    public ArrayList<String> originCountry = null;
    @SerializedName("original_name")
    public String originalName;
    /**
     * Genre ids decode to Integer values here, unlike Cast in this package, which keeps them as
     * strings.
     */
    @SerializedName("genre_ids")
    public ArrayList<Integer> genreIds = null;
    @SerializedName("name")
    public String name;
    @SerializedName("first_air_date")
    public String firstAirDate;
    @SerializedName("backdrop_path")
    public String backdropPath;
    @SerializedName("popularity")
    public String popularity;
    @SerializedName("vote_count")
    public String voteCount;
    @SerializedName("vote_average")
    public String voteAverage;
    @SerializedName("credit_id")
    public String creditId;
    @SerializedName("poster_path")
    public String posterPath;

}
