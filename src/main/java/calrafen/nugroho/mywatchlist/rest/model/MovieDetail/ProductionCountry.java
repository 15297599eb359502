/*
 * Production country entry; Gson fills the coded value and its display name by key.
 */
package calrafen.nugroho.mywatchlist.rest.model.MovieDetail;

import com.google.gson.annotations.SerializedName;

public class ProductionCountry {

    /**
     * The field name drops the underscores of the iso_3166_1 key it is bound to.
     */
    @SerializedName("iso_3166_1")
    public String iso31661;
    @SerializedName("name")
    public String name;

}
