/*
 * Gson fills these public fields from a film's detail JSON, matching each field to the key named
 * in its SerializedName and leaving the field null when that key is absent. Scalar values, numbers
 * included, are kept as text. Genres, production companies, production countries and spoken
 * languages arrive as lists of the same-named types of this package, which need no import.
 */
package calrafen.nugroho.mywatchlist.rest.model.MovieDetail;

import com.google.gson.annotations.SerializedName;

import java.util.ArrayList;

public class MovieDetailJSONData {

    @SerializedName("id")
    public String id;
    @SerializedName("title")
    public String title;
    @SerializedName("original_title")
    public String originalTitle;
    @SerializedName("poster_path")
    public String posterPath;
    @SerializedName("backdrop_path")
    public String backdropPath;
    /**
     * Genre resolves to MovieDetail.Genre. Missing lists stay null.
     */
    @SerializedName("genres")
    public ArrayList<Genre> genres = null;
    /**
     * runtime and voteAverage hold numbers as text, so 120 arrives as "120".
     */
    @SerializedName("runtime")
    public String runtime;
    @SerializedName("release_date")
    public String releaseDate;
    @SerializedName("vote_average")
    public String voteAverage;
    @SerializedName("tagline")
    public String tagline;
    @SerializedName("overview")
    public String overview;
    /**
     * Like genres, the three lists from here on start null and stay null when their key is
     * missing, so readers check for null before iterating.
     */
    @SerializedName("production_companies")
    public ArrayList<ProductionCompany> productionCompanies = null;
    @SerializedName("production_countries")
    public ArrayList<ProductionCountry> productionCountries = null;
    @SerializedName("spoken_languages")
    public ArrayList<SpokenLanguage> spokenLanguages = null;

}
