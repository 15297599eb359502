/*
 * Gson target for a paged list of people. Page counters arrive as strings, and the results list
 * stays null when its key is absent.
 */
package calrafen.nugroho.mywatchlist.rest.model.PeopleList;

import com.google.gson.annotations.SerializedName;

import java.util.ArrayList;

public class PeopleListJSONData {

    @SerializedName("page")
    public String page;
    @SerializedName("results")
    public ArrayList<Result> results = null;
    @SerializedName("total_pages")
    public String totalPages;
    @SerializedName("total_results")
    public String totalResults;

}
