/*
 * Gson maps one crew entry of a JSON object onto these public fields: the person's id, name, job
 * and profile image path.
 */
package calrafen.nugroho.mywatchlist.rest.model.Credit;

import com.google.gson.annotations.SerializedName;

public class Crew {

    /**
     * The person's id, as text.
     */
    @SerializedName("id")
    public String id;
    @SerializedName("name")
    public String name;
    @SerializedName("job")
    public String job;
    @SerializedName("profile_path")
    public String profilePath;

}
