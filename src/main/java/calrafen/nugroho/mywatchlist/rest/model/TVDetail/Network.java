/*
 * Network entry holding an id and a name, both read as strings by Gson.
 */
package calrafen.nugroho.mywatchlist.rest.model.TVDetail;

import com.google.gson.annotations.SerializedName;

public class Network {

    @SerializedName("id")
    public String id;
    @SerializedName("name")
    public String name;

}
