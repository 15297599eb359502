/*
 * Gson target for a paged image response tied to one id. The page counters are read as strings.
 * The results list holds this package's Result entries and stays null when the key is missing.
 */
package calrafen.nugroho.mywatchlist.rest.model.PeopleDetail;

import com.google.gson.annotations.SerializedName;

import java.util.ArrayList;

public class PeopleBackdropImageJSONData {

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
