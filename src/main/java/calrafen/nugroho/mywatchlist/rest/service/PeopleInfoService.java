/*
 * Fetches a person's TV credits and movie credits by id, each into its own response type; the
 * person id fills {id} and the API key is the only query parameter.
 */
package calrafen.nugroho.mywatchlist.rest.service;

import calrafen.nugroho.mywatchlist.rest.model.MovieCredit.MovieCreditJSONData;
import calrafen.nugroho.mywatchlist.rest.model.TvCredit.TVCreditJSONData;

import retrofit2.Call;
import retrofit2.http.GET;
import retrofit2.http.Path;
import retrofit2.http.Query;

public interface PeopleInfoService {

    @GET("3/person/{id}/tv_credits")
    Call<TVCreditJSONData> getTVCredits(@Path("id") String id, @Query("api_key") String apiKey);

    @GET("3/person/{id}/movie_credits")
    Call<MovieCreditJSONData> getMovieCredits(@Path("id") String id, @Query("api_key") String apiKey);

}
