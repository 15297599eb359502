/*
 * Gson target for TV credits: an id plus this package's Cast and Crew lists, each null if missing.
 */
package calrafen.nugroho.mywatchlist.rest.model.TvCredit;

import com.google.gson.annotations.SerializedName;

import java.util.ArrayList;

public class TVCreditJSONData {

    @SerializedName("id")
    public String id;
    @SerializedName("cast")
    public ArrayList<Cast> cast = null;
    @SerializedName("crew")
    public ArrayList<Crew> crew = null;

}
