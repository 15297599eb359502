/*
 * Fetches a TV show's videos and credits, parsing them into the same VideoJSONData and
 * CreditJSONData types that the movie calls use, so one response shape serves both.
 */
package calrafen.nugroho.mywatchlist.rest.service;

import calrafen.nugroho.mywatchlist.rest.model.Credit.CreditJSONData;
import calrafen.nugroho.mywatchlist.rest.model.Video.VideoJSONData;

import retrofit2.Call;
import retrofit2.http.GET;
import retrofit2.http.Path;
import retrofit2.http.Query;

public interface TVInfoService {

    @GET("3/tv/{id}/videos")
    Call<VideoJSONData> getTvVideos(@Path("id") String id, @Query("api_key") String apiKey);

    @GET("3/tv/{id}/credits")
    Call<CreditJSONData> getTvCredits(@Path("id") String id, @Query("api_key") String apiKey);
}
