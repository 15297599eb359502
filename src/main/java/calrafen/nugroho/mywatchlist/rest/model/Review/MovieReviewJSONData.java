/*
 * Gson target for a paged review response for one id. The counters are kept as strings, and the
 * results list stays null if the key is missing.
 */
package calrafen.nugroho.mywatchlist.rest.model.Review;

import com.google.gson.annotations.SerializedName;

import java.util.ArrayList;

public class MovieReviewJSONData {

    @SerializedName("id")
    public String id;
    @SerializedName("page")
    public String page;
    @SerializedName("results")
    public ArrayList<Result> results = null;
    @SerializedName("total_pages")
    public String totalPages;
    @SerializedName("total_results")
    public String totalResults;

}
