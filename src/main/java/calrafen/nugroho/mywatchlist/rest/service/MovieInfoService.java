/*
 * Retrofit calls for a single movie's credits, videos and reviews, each built from the movie id
 * placed into {id}, with the API key as the only query parameter. Unlike the detail calls, none of
 * these send a language parameter.
 */
package calrafen.nugroho.mywatchlist.rest.service;

import calrafen.nugroho.mywatchlist.rest.model.Credit.CreditJSONData;
import calrafen.nugroho.mywatchlist.rest.model.Review.MovieReviewJSONData;
import calrafen.nugroho.mywatchlist.rest.model.Video.VideoJSONData;

import retrofit2.Call;
import retrofit2.http.GET;
import retrofit2.http.Path;
import retrofit2.http.Query;

public interface MovieInfoService {

    @GET("3/movie/{id}/credits")
    Call<CreditJSONData> getMovieCredits(@Path("id") String id, @Query("api_key") String apiKey);

    @GET("3/movie/{id}/videos")
    Call<VideoJSONData> getMovieVideos(@Path("id") String id, @Query("api_key") String apiKey);

    @GET("3/movie/{id}/reviews")
    Call<MovieReviewJSONData> getMovieReviews(@Path("id") String id, @Query("api_key") String apiKey);
}
