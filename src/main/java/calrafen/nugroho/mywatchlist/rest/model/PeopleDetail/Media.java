package calrafen.nugroho.mywatchlist.rest.model.PeopleDetail;

import com.google.gson.annotations.SerializedName;

/**
 * The film or show a tagged image belongs to. Films carry title, shows carry name; the other stays
 * null.
 */
public class Media {

    @SerializedName("id")
    public String id;
    @SerializedName("title")
    public String title;
    @SerializedName("name")
    public String name;

}
