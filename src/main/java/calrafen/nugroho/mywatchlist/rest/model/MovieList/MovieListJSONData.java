/*
 * Gson target for a paged movie list: a dates range, paging counters and a results list that stays
 * null if absent.
 */
package calrafen.nugroho.mywatchlist.rest.model.MovieList;

import com.google.gson.annotations.SerializedName;

import java.util.ArrayList;

public class MovieListJSONData {

    @SerializedName("dates")
    public Dates dates;
    /**
     * Paging fields are Strings, so a JSON number such as 2 arrives as the text "2" and must be
     * parsed before arithmetic.
     */
    @SerializedName("page")
    public String page;
    @SerializedName("results")
    public ArrayList<Result> results = null;
    @SerializedName("total_pages")
    public String totalPages;
    @SerializedName("total_results")
    public String totalResults;

}
