/*
 * Gson fills these public fields from a person's detail JSON by their SerializedName keys; any
 * absent key leaves its field null.
 */
package calrafen.nugroho.mywatchlist.rest.model.PeopleDetail;

import com.google.gson.annotations.SerializedName;

import java.util.ArrayList;

public class PeopleDetailJSONData {

    @SerializedName("id")
    public String id;
    @SerializedName("name")
    public String name;
    /**
     * Kept as TMDB's yyyy-MM-dd text; null when the birthday is unknown.
     */
    @SerializedName("birthday")
    public String birthday;
    @SerializedName("place_of_birth")
    public String placeOfBirth;
    /**
     * Each alternative name is one plain string; the list stays null when the key is absent.
     */
    @SerializedName("also_known_as")
    public ArrayList<String> alsoKnownAs = null;
    @SerializedName("biography")
    public String biography;
    @SerializedName("profile_path")
    public String profilePath;

}
