/*
 * Fetches the reviews of one movie. getData builds a reviews request for the movie ID and
 * ListRepository enqueues it. ReviewDataParser then turns the MovieReviewJSONData body into a list
 * of ReviewData that reaches the listener, or the listener gets null if the request fails.
 */
package calrafen.nugroho.mywatchlist.repository.listRepository;

import android.content.Context;

import calrafen.nugroho.mywatchlist.data.model.ReviewData;
import calrafen.nugroho.mywatchlist.helper.eventHandlerInterface.OnDataObtainedListener;
import calrafen.nugroho.mywatchlist.rest.RestClient;
import calrafen.nugroho.mywatchlist.rest.jsonDataParser.ReviewDataParser;
import calrafen.nugroho.mywatchlist.rest.model.Review.MovieReviewJSONData;
import calrafen.nugroho.mywatchlist.rest.service.MovieInfoService;

import java.util.ArrayList;

import retrofit2.Call;

public class MovieReviewRepository extends ListRepository<ReviewData, MovieReviewJSONData> {
    Context context;

    public MovieReviewRepository(Context context) {
        super(new ReviewDataParser());
        this.context = context;
    }

    /**
     * Returns before any result arrives. An exception while building or enqueuing the request is
     * printed and swallowed, and the listener is not called in that case.
     */
    public void getData(OnDataObtainedListener<ArrayList<ReviewData>> reviewListDataObtainedListener, String movieID){
        try {
            super.getData(reviewListDataObtainedListener, getCall(movieID));
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    private Call<MovieReviewJSONData> getCall(String movieID){
        RestClient restClient = new RestClient();
        MovieInfoService movieInfoService = restClient.getMovieInfoService();
        return movieInfoService.getMovieReviews(movieID, API_KEY);
    }
}
