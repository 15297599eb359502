package calrafen.nugroho.mywatchlist.data.model;

/**
 * One YouTube video of a movie or TV show; the dependent id is that title's id.
 */
public class VideoData extends DependencyData {
    private String videoURL;
    private String videoThumbnailURL;
    private String movieID;

    public VideoData(String id, String videoURL, String videoThumbnailURL, String movieID) {
        super(id);
        this.videoURL = videoURL;
        this.videoThumbnailURL = videoThumbnailURL;
        this.movieID = movieID;
    }

    public String getVideoURL() {
        return videoURL;
    }

    /**
     * "" when the video has no key.
     */
    public String getVideoThumbnailURL() {
        return videoThumbnailURL;
    }

    @Override
    public String getIDDependent() {
        return movieID;
    }
}
