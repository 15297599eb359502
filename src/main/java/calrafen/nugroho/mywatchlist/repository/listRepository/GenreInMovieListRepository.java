package calrafen.nugroho.mywatchlist.repository.listRepository;

import android.content.Context;

import calrafen.nugroho.mywatchlist.data.model.GenreData;
import calrafen.nugroho.mywatchlist.helper.eventHandlerInterface.OnDataObtainedListener;
import calrafen.nugroho.mywatchlist.rest.RestClient;
import calrafen.nugroho.mywatchlist.rest.jsonDataParser.GenreDataParser;
import calrafen.nugroho.mywatchlist.rest.model.Genre.GenreJSONData;
import calrafen.nugroho.mywatchlist.rest.service.GenreService;

import java.util.ArrayList;

import retrofit2.Call;

/**
 * Loads the movie genre list and hands it to the caller as GenreData through ListRepository's
 * asynchronous callback.
 */
public class GenreInMovieListRepository extends ListRepository<GenreData, GenreJSONData> {
    Context context;

    public GenreInMovieListRepository(Context context) {
        super(new GenreDataParser());
        this.context = context;
    }

    /**
     * Returns at once. The listener fires later, with null if the request fails. If building or
     * enqueuing the call throws, the error is printed and the listener is never called.
     */
    public void getData(OnDataObtainedListener<ArrayList<GenreData>> genreListDataObtainedListener){
        try {
            super.getData(genreListDataObtainedListener, getCall());
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * A fresh Call is built on every request because a Retrofit Call can be enqueued only once.
     */
    private Call<GenreJSONData> getCall(){
        RestClient restClient = new RestClient();
        GenreService genreService = restClient.getGenreService();
        return genreService.getGenreInMovie(API_KEY);
    }
}
