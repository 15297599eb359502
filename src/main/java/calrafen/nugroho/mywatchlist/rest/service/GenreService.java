/*
 * Fetches the genre list for movies or for TV; both calls take only the API key and parse into the
 * same GenreJSONData shape.
 */
package calrafen.nugroho.mywatchlist.rest.service;

import calrafen.nugroho.mywatchlist.rest.model.Genre.GenreJSONData;

import retrofit2.Call;
import retrofit2.http.GET;
import retrofit2.http.Query;

public interface GenreService {

    @GET("3/genre/movie/list")
    Call<GenreJSONData> getGenreInMovie(@Query("api_key") String apiKey);

    @GET("3/genre/tv/list")
    Call<GenreJSONData> getGenreInTv(@Query("api_key") String apiKey);
}
