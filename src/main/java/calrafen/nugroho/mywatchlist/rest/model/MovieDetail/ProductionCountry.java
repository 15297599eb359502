package calrafen.nugroho.mywatchlist.rest.model.MovieDetail;

import com.google.gson.annotations.SerializedName;

public class ProductionCountry {

    /**
     * The Java field name can change freely. Only the annotation string has to match the JSON key.
     */
    @SerializedName("iso_3166_1")
    public String iso31661;
    @SerializedName("name")
    public String name;

}
