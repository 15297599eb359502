/*
 * Gson target for a paged TV list. It holds page counters as strings and a results list of this
 * package's Result, which stays null when missing.
 */
package calrafen.nugroho.mywatchlist.rest.model.TVList;

import com.google.gson.annotations.SerializedName;

import java.util.ArrayList;

public class TVListJSONData {

    @SerializedName("page")
    public String page;
    @SerializedName("results")
    public ArrayList<Result> results = null;
    @SerializedName("total_pages")
    public String totalPages;
    @SerializedName("total_results")
    public String totalResults;


}
