/*
 * Production company entry for a TV detail, with id and name kept as strings.
 */
package calrafen.nugroho.mywatchlist.rest.model.TVDetail;

import com.google.gson.annotations.SerializedName;

public class ProductionCompany {

    @SerializedName("id")
    public String id;
    @SerializedName("name")
    public String name;

}
