/*
 * Retrofit calls that return paged TV lists in one TVListJSONData shape, matching the movie list
 * calls one for one, with airing today and on the air in place of now playing and upcoming. Each
 * call takes the API key, language, page and region as query parameters.
 */
package calrafen.nugroho.mywatchlist.rest.service;

import calrafen.nugroho.mywatchlist.rest.model.TVList.TVListJSONData;

import retrofit2.Call;
import retrofit2.http.GET;
import retrofit2.http.Query;

public interface TVListService {

    @GET("3/tv/popular")
    Call<TVListJSONData> getPopularTVList(@Query("api_key") String apiKey, @Query("language") String language, @Query("page") int page, @Query("region") String region);

    @GET("3/tv/top_rated")
    Call<TVListJSONData> getTopRateTVList(@Query("api_key") String apiKey, @Query("language") String language, @Query("page") int page, @Query("region") String region);

    /**
     * Discover call: sort_by and with_genres are sent as given on top of the four shared
     * parameters, and Retrofit omits either one when it is null.
     */
    @GET("3/discover/tv")
    Call<TVListJSONData> getTVGenreList(@Query("api_key") String apiKey, @Query("language") String language, @Query("page") int page, @Query("region") String region, @Query("sort_by") String sortOrder, @Query("with_genres") String withGenres);

    @GET("3/tv/airing_today")
    Call<TVListJSONData> getAiringTodayTVList(@Query("api_key") String apiKey, @Query("language") String language, @Query("page") int page, @Query("region") String region);

    @GET("3/tv/on_the_air")
    Call<TVListJSONData> getOnTheAirTVList(@Query("api_key") String apiKey, @Query("language") String language, @Query("page") int page, @Query("region") String region);
}
