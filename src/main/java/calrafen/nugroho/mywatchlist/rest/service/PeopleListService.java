/*
 * Fetches one page of popular people; unlike the movie and TV list calls, it takes no region
 * parameter.
 */
package calrafen.nugroho.mywatchlist.rest.service;

import calrafen.nugroho.mywatchlist.rest.model.PeopleList.PeopleListJSONData;

import retrofit2.Call;
import retrofit2.http.GET;
import retrofit2.http.Query;

public interface PeopleListService {

    @GET("3/person/popular")
    Call<PeopleListJSONData> getPopularPeopleList(@Query("api_key") String apiKey, @Query("language") String language, @Query("page") int page);
}
