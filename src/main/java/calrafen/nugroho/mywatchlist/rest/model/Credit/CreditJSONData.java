/*
 * Gson target for a credits response: an id plus cast and crew lists, which stay null when their
 * keys are missing.
 */
package calrafen.nugroho.mywatchlist.rest.model.Credit;

import com.google.gson.annotations.SerializedName;

import java.util.ArrayList;

public class CreditJSONData {

    @SerializedName("id")
    public String id;
    @SerializedName("cast")
    public ArrayList<Cast> cast = null;
    @SerializedName("crew")
    public ArrayList<Crew> crew = null;

}
