/*
 * Production company entry holding an id and a name, both kept as strings.
 */
package calrafen.nugroho.mywatchlist.rest.model.MovieDetail;

import com.google.gson.annotations.SerializedName;

public class ProductionCompany {

    @SerializedName("id")
    public String id;
    @SerializedName("name")
    public String name;

}
