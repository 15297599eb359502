/*
 * Gson target for a movie credits response: an id plus cast and crew lists, each null when its key
 * is missing.
 */
package calrafen.nugroho.mywatchlist.rest.model.MovieCredit;

import com.google.gson.annotations.SerializedName;

import java.util.ArrayList;

public class MovieCreditJSONData {

    @SerializedName("id")
    public String id;
    @SerializedName("cast")
    public ArrayList<Cast> cast = null;
    @SerializedName("crew")
    public ArrayList<Crew> crew = null;

}
