/*
 * One entry in a paged TV list. Gson maps each JSON key to the field named in its annotation.
 * Absent keys leave fields null, including both lists.
 */
package calrafen.nugroho.mywatchlist.rest.model.TVList;

import com.google.gson.annotations.SerializedName;

import java.util.ArrayList;

public class Result {

    @SerializedName("backdrop_path")
    public String backdropPath;
    @SerializedName("first_air_date")
    public String firstAirDate;
    /**
     * Genre ids decode to Integer values, while id, popularity and the vote figures are Strings
     * holding the number's text.
     */
    @SerializedName("genre_ids")
    public ArrayList<Integer> genreIds = null;
    @SerializedName("id")
    public String id;
    @SerializedName("name")
    public String name;
    /**
     * A list of strings; it is null rather than empty when the key is missing.
     */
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
