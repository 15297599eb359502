/*
 * Creator entry with id, name and profile path, all decoded as strings; missing keys leave null.
 */
package calrafen.nugroho.mywatchlist.rest.model.TVDetail;

import com.google.gson.annotations.SerializedName;

public class CreatedBy {

    @SerializedName("id")
    public String id;
    @SerializedName("name")
    public String name;
    @SerializedName("profile_path")
    public String profilePath;

}
