/*
 * Retrofit calls that return paged movie lists in one shared MovieListJSONData shape, so popular,
 * top rated, now playing and upcoming results all parse the same way. Each call takes the API key,
 * language, page number and region as query parameters.
 */
package calrafen.nugroho.mywatchlist.rest.service;

import calrafen.nugroho.mywatchlist.rest.model.MovieList.MovieListJSONData;

import retrofit2.Call;
import retrofit2.http.GET;
import retrofit2.http.Query;

public interface MovieListService {

    @GET("3/movie/popular")
    Call<MovieListJSONData> getPopularMovieList(@Query("api_key") String apiKey, @Query("language") String language, @Query("page") int page, @Query("region") String region);

    @GET("3/movie/top_rated")
    Call<MovieListJSONData> getTopRateMovieList(@Query("api_key") String apiKey, @Query("language") String language, @Query("page") int page, @Query("region") String region);

    /**
     * The discover call adds a sort_by value and a with_genres filter string to the four shared
     * parameters. Both are sent exactly as given, so their format is whatever the caller builds,
     * and Retrofit drops either one when it is null.
     */
    @GET("3/discover/movie")
    Call<MovieListJSONData> getMovieGenreList(@Query("api_key") String apiKey, @Query("language") String language, @Query("page") int page, @Query("region") String region, @Query("sort_by") String sortOrder, @Query("with_genres") String withGenres);

    @GET("3/movie/now_playing")
    Call<MovieListJSONData> getNowShowingMovieList(@Query("api_key") String apiKey, @Query("language") String language, @Query("page") int page, @Query("region") String region);

    @GET("3/movie/upcoming")
    Call<MovieListJSONData> getComingSoonMovieList(@Query("api_key") String apiKey, @Query("language") String language, @Query("page") int page, @Query("region") String region);
}
