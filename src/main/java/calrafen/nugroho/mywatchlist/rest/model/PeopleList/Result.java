package calrafen.nugroho.mywatchlist.rest.model.PeopleList;

import com.google.gson.annotations.SerializedName;

import java.util.ArrayList;

public class Result {

    @SerializedName("id")
    public String id;
    @SerializedName("name")
    public String name;
    @SerializedName("profile_path")
    public String profilePath;
    /**
     * KnownFor entries of this package. A missing list stays null.
     */
    @SerializedName("known_for")
    public ArrayList<KnownFor> knownFor = null;

}
