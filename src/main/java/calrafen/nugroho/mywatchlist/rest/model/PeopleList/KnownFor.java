/*
 * One item in a person's known-for list. It carries both the name and first_air_date keys and the
 * title and release_date keys. Gson fills whichever keys the JSON holds and leaves the rest null.
 * Most numbers are kept as strings.
 */
package calrafen.nugroho.mywatchlist.rest.model.PeopleList;

import com.google.gson.annotations.SerializedName;

import java.util.ArrayList;

public class KnownFor {

    /**
     * A JSON boolean such as true is stored here as the text "true". Compare it as a string or
     * parse it.
     */
    @SerializedName("adult")
    public String adult;
    @SerializedName("backdrop_path")
    public String backdropPath;
    @SerializedName("first_air_date")
    public String firstAirDate;
    /**
     * Unlike the other numeric fields, genre ids are decoded as Integer values.
     */
    @SerializedName("genre_ids")
    public ArrayList<Integer> genreIds = null;
    @SerializedName("id")
    public String id;
    @SerializedName("media_type")
    public String mediaType;
    @SerializedName("name")
    public String name;
    @SerializedName("origin_country")
    public ArrayList<String> originCountry = null;
    @SerializedName("original_language")
    public String originalLanguage;
    @SerializedName("original_name")
    public String originalName;
    @SerializedName("original_title")
    public String originalTitle;
    @SerializedName("overview")
    public String overview;
    @SerializedName("popularity")
    public String popularity;
    @SerializedName("poster_path")
    public String posterPath;
    @SerializedName("release_date")
    public String releaseDate;
    @SerializedName("title")
    public String title;
    /**
     * Like adult, a JSON boolean here is kept as its text form.
     */
    @SerializedName("video")
    public String video;
    @SerializedName("vote_average")
    public String voteAverage;
    @SerializedName("vote_count")
    public String voteCount;

}
