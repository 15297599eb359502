/*
 * Follows the same flow as the movie service but for TV series, mapping TVData to SavedTV rows and
 * back, with the first release date stored as a numeric string. Inserts, listing and deletes are
 * asynchronous transactions; isDataAvailable reads synchronously on the service's own Realm, so it
 * must run on the thread that built the service and before closeDatabase.
 */
package calrafen.nugroho.mywatchlist.database.service;

import calrafen.nugroho.mywatchlist.data.model.TVData;
import calrafen.nugroho.mywatchlist.database.model.SavedTV;
import calrafen.nugroho.mywatchlist.helper.eventHandlerInterface.OnDataObtainedListener;

import io.realm.Realm;
import io.realm.RealmResults;

import java.util.ArrayList;

/**
 * Class ini digunakan untuk melakukan interaksi antara SavedTV (objek Realm yang
 * menyesuaikan dengan skema pada tabel database) dengan TVData pada tingkat
 * atas.
 */
public class SavedTVDatabaseService extends DatabaseService<TVData> {

    @Override
    public void insertData(final TVData tvData) {
            realm.executeTransactionAsync(new Realm.Transaction() {
                @Override
                public void execute(Realm bgRealm) {
                    SavedTV savedTV = new SavedTV(tvData);
                    bgRealm.insert(savedTV);
                }
            });
    }

    @Override
    public void getAllData(final OnDataObtainedListener<ArrayList<TVData>> onDataObtainedListener) {
        final ArrayList<TVData> tvDataArrayList = new ArrayList<>();
        realm.executeTransactionAsync(new Realm.Transaction() {
            @Override
            public void execute(Realm realm) {
                RealmResults<SavedTV> savedTVs = realm.where(SavedTV.class).findAll();
                for(SavedTV savedTV : savedTVs){
                    tvDataArrayList.add(savedTV.getTvData());
                }
            }
        }, new Realm.Transaction.OnSuccess() {
            @Override
            public void onSuccess() {
                onDataObtainedListener.onDataObtained(tvDataArrayList);
            }
        });
    }

    @Override
    public void removeData(final String id) {
        realm.executeTransactionAsync(new Realm.Transaction() {
            @Override
            public void execute(Realm realm) {
                RealmResults<SavedTV> savedTVs = realm.where(SavedTV.class)
                        .equalTo("id", id)
                        .findAll();
                // Deletes every row whose id matches, so repeated inserts of the same series are
                // all removed; a missing id deletes nothing.
                savedTVs.deleteAllFromRealm();
            }
        });
    }

    @Override
    public boolean isDataAvailable(String id) {
        // Uses findFirst because only presence matters; an insertData or removeData transaction
        // that has not yet committed is not reflected here.
        return realm.where(SavedTV.class).equalTo("id", id).findFirst() != null;
    }
}
