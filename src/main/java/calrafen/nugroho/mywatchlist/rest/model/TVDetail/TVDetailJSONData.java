/*
 * Gson fills these public fields from a TV show's detail JSON, matching each field to its
 * SerializedName key and leaving the field null when that key is absent. Scalar values such as the
 * name, dates, counts and status are kept as text. Genres, networks, creators, production
 * companies and seasons arrive as lists of the same-named types of this package.
 */
package calrafen.nugroho.mywatchlist.rest.model.TVDetail;

import com.google.gson.annotations.SerializedName;

import java.util.ArrayList;

public class TVDetailJSONData {

    @SerializedName("id")
    public String id;
    @SerializedName("name")
    public String name;
    @SerializedName("original_name")
    public String originalName;
    @SerializedName("poster_path")
    public String posterPath;
    @SerializedName("backdrop_path")
    public String backdropPath;
    /**
     * Genre, Network, CreatedBy, ProductionCompany and Season resolve to the TVDetail types.
     * Missing lists stay null.
     */
    @SerializedName("genres")
    public ArrayList<Genre> genres = null;
    /**
     * The counts and voteAverage hold numbers as text, so 10 episodes arrive as "10".
     */
    @SerializedName("number_of_episodes")
    public String numberOfEpisodes;
    @SerializedName("number_of_seasons")
    public String numberOfSeasons;
    /**
     * Kept as the raw date text from the response; nothing here parses it.
     */
    @SerializedName("first_air_date")
    public String firstAirDate;
    @SerializedName("vote_average")
    public String voteAverage;
    @SerializedName("overview")
    public String overview;
    @SerializedName("networks")
    public ArrayList<Network> networks = null;
    /**
     * Holds the status text exactly as the response sends it.
     */
    @SerializedName("status")
    public String status;
    @SerializedName("created_by")
    public ArrayList<CreatedBy> createdBy = null;
    @SerializedName("production_companies")
    public ArrayList<ProductionCompany> productionCompanies = null;
    /**
     * Each JSON season object becomes one element; an empty JSON array gives an empty list, while
     * a missing key leaves null.
     */
    @SerializedName("seasons")
    public ArrayList<Season> seasons = null;

}
