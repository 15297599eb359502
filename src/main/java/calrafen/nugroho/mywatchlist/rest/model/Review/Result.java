package calrafen.nugroho.mywatchlist.rest.model.Review;

import com.google.gson.annotations.SerializedName;

public class Result {

    /**
     * The review's own id, text such as "5488c29bc3a3686f4a00004a".
     */
    @SerializedName("id")
    public String id;
    @SerializedName("author")
    public String author;
    @SerializedName("content")
    public String content;

}
