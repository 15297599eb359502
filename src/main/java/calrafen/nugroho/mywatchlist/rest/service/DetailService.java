/*
 * Declares Retrofit GET calls that fetch one movie, TV show or person by id, plus a person's
 * tagged images. Each @Path("id") value replaces {id} in the relative path, while api_key and
 * language go out as query parameters, and Retrofit leaves out a query parameter whose value is
 * null. A returned Call sends nothing until execute() or enqueue() is called on it.
 */
package calrafen.nugroho.mywatchlist.rest.service;

import calrafen.nugroho.mywatchlist.rest.model.MovieDetail.MovieDetailJSONData;
import calrafen.nugroho.mywatchlist.rest.model.PeopleDetail.PeopleBackdropImageJSONData;
import calrafen.nugroho.mywatchlist.rest.model.PeopleDetail.PeopleDetailJSONData;
import calrafen.nugroho.mywatchlist.rest.model.TVDetail.TVDetailJSONData;

import retrofit2.Call;
import retrofit2.http.GET;
import retrofit2.http.Path;
import retrofit2.http.Query;

public interface DetailService {

    @GET("3/movie/{id}")
    Call<MovieDetailJSONData> getMovieData(@Path("id") String id, @Query("api_key") String apiKey, @Query("language") String language);

    @GET("3/tv/{id}")
    Call<TVDetailJSONData> getTVData(@Path("id") String id, @Query("api_key") String apiKey, @Query("language") String language);

    @GET("3/person/{id}")
    Call<PeopleDetailJSONData> getPeopleData(@Path("id") String id, @Query("api_key") String apiKey, @Query("language") String language);

    @GET("3/person/{id}/tagged_images")
    Call<PeopleBackdropImageJSONData> getPeopleBackdropImage(@Path("id") String id, @Query("api_key") String apiKey, @Query("language") String language);
}
