/*
 * Stores, lists and deletes saved movies in Realm by converting between MovieData and SavedMovie
 * rows, using the Realm instance opened in the DatabaseService constructor. Inserts, the full
 * listing and deletes run as asynchronous transactions on a background Realm, while the existence
 * check queries synchronously. Results of getAllData reach the caller only through the listener,
 * after the transaction succeeds.
 */
package calrafen.nugroho.mywatchlist.database.service;

import calrafen.nugroho.mywatchlist.data.model.MovieData;
import calrafen.nugroho.mywatchlist.database.model.SavedMovie;
import calrafen.nugroho.mywatchlist.helper.eventHandlerInterface.OnDataObtainedListener;

import io.realm.Realm;
import io.realm.RealmResults;

import java.util.ArrayList;

/**
 * Class ini digunakan untuk melakukan interaksi antara SavedMovie (objek Realm yang
 * menyesuaikan dengan skema pada tabel database) dengan MovieData pada tingkat
 * atas.
 */
public class SaveMovieDatabaseService extends DatabaseService<MovieData> {

    @Override
    public void insertData(final MovieData movieData) {
        realm.executeTransactionAsync(new Realm.Transaction() {
            @Override
            public void execute(Realm bgRealm) {
                // The conversion to SavedMovie, including turning the release date into a numeric
                // string, happens on the background thread; the row is added without checking
                // whether the id already exists.
                SavedMovie savedMovie = new SavedMovie(movieData);
                bgRealm.insert(savedMovie);
            }
        });
    }

    @Override
    public void getAllData(final OnDataObtainedListener<ArrayList<MovieData>> onDataObtainedListener) {
        final ArrayList<MovieData> movieDataArrayList = new ArrayList<>();
        realm.executeTransactionAsync(new Realm.Transaction() {
            @Override
            public void execute(Realm realm) {
                RealmResults<SavedMovie> savedMovies = realm.where(SavedMovie.class).findAll();
                for(SavedMovie saveMovie : savedMovies){
                    // Rows are turned back into MovieData inside the transaction, because the
                    // Realm-backed rows are only usable within this transaction's Realm.
                    movieDataArrayList.add(saveMovie.getMovieData());
                }
            }
        }, new Realm.Transaction.OnSuccess() {
            @Override
            public void onSuccess() {
                // Runs after the background fill finishes, so the listener sees the complete list;
                // an empty table gives an empty list.
                onDataObtainedListener.onDataObtained(movieDataArrayList);
            }
        });
    }

    @Override
    public void removeData(final String id) {
        realm.executeTransactionAsync(new Realm.Transaction() {
            @Override
            public void execute(Realm realm) {
                RealmResults<SavedMovie> savedMovies = realm.where(SavedMovie.class)
                                                        .equalTo("id", id)
                                                        .findAll();
                savedMovies.deleteAllFromRealm();
            }
        });
    }

    @Override
    public boolean isDataAvailable(String id) {
        return realm.where(SavedMovie.class).equalTo("id", id).findFirst() != null;
    }
}
