/*
 * One genre entry whose id and name Gson reads into String fields.
 */
package calrafen.nugroho.mywatchlist.rest.model.Genre;

import com.google.gson.annotations.SerializedName;

public class Genre {

    @SerializedName("id")
    public String id;
    @SerializedName("name")
    public String name;

}
