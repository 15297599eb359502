package calrafen.nugroho.mywatchlist.rest.model.PeopleDetail;

import com.google.gson.annotations.SerializedName;

/**
 * One image entry from the paged image response. Its size, ratio and vote figures are all kept as
 * text, so any comparison or scaling needs parsing first.
 */
public class Result {

    @SerializedName("aspect_ratio")
    public String aspectRatio;
    @SerializedName("file_path")
    public String filePath;
    @SerializedName("height")
    public String height;
    @SerializedName("iso_639_1")
    public String iso6391;
    /**
     * Nested object decoded by Gson through the Media type.
     */
    @SerializedName("media")
    public Media media;
    @SerializedName("media_type")
    public String mediaType;
    @SerializedName("vote_average")
    public String voteAverage;
    @SerializedName("vote_count")
    public String voteCount;
    @SerializedName("width")
    public String width;

}
