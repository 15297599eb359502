/*
 * Builds one Retrofit client for the movie database web API and hands out typed service proxies
 * from it. The constructor runs first. Every getter then calls retrofit.create on that shared
 * instance, so each call returns a new proxy that uses the same base URL and Gson converter.
 */
package calrafen.nugroho.mywatchlist.rest;

import calrafen.nugroho.mywatchlist.rest.service.DetailService;
import calrafen.nugroho.mywatchlist.rest.service.GenreService;
import calrafen.nugroho.mywatchlist.rest.service.MovieInfoService;
import calrafen.nugroho.mywatchlist.rest.service.MovieListService;
import calrafen.nugroho.mywatchlist.rest.service.PeopleInfoService;
import calrafen.nugroho.mywatchlist.rest.service.PeopleListService;
import calrafen.nugroho.mywatchlist.rest.service.TVInfoService;
import calrafen.nugroho.mywatchlist.rest.service.TVListService;

import retrofit2.Retrofit;
import retrofit2.converter.gson.GsonConverterFactory;

public class RestClient {

    private final static String BASE_URL="https://api.themoviedb.org/";
    /**
     * Set once in the constructor and shared by all getters. Every service resolves its relative
     * paths against this instance's base URL.
     */
    private Retrofit retrofit;



    public RestClient() {
        // When the system property tmdb.base.url is set, its value replaces BASE_URL, so another
        // host can be used without code changes. Gson turns JSON response bodies into the model
        // classes that the services declare.
        retrofit =  new Retrofit.Builder()
                .baseUrl(System.getProperty("tmdb.base.url", BASE_URL))
                .addConverterFactory(GsonConverterFactory.create())
                .build();

    }

    public MovieListService getMovieListService()
    {
        return retrofit.create(MovieListService.class);
    }

    public PeopleListService getPeopleListService()
    {
        return retrofit.create(PeopleListService.class);
    }

    public TVListService getTVListService()
    {
        return retrofit.create(TVListService.class);
    }

    public DetailService getDetailService()
    {
        return retrofit.create(DetailService.class);
    }

    public MovieInfoService getMovieInfoService()
    {
        return retrofit.create(MovieInfoService.class);
    }

    public TVInfoService getTvInfoService(){
        return retrofit.create(TVInfoService.class);
    }
    public PeopleInfoService getPeopleInfoService(){
        return retrofit.create(PeopleInfoService.class);
    }

    public GenreService getGenreService(){
        return retrofit.create(GenreService.class);
    }

}
