package calrafen.nugroho.mywatchlist.database.service;

import calrafen.nugroho.mywatchlist.helper.eventHandlerInterface.OnDataObtainedListener;

import io.realm.Realm;

import java.util.ArrayList;

/**
 * Class ini digunakan untuk menetapkan kontrak database service, yang menetapkan
 * perlunya insert data, remove data, get all data, cek ketersediaan data, dan close database.
 * @param <Data> tipe data yang dikelola oleh service
 */
public abstract class DatabaseService<Data> {
    protected Realm realm;

    public DatabaseService(){
        // Each service holds its own default Realm instance. It is bound to the thread that built
        // the service and stays open until closeDatabase is called on that thread.
        realm = Realm.getDefaultInstance();
    }

    public void closeDatabase(){
        realm.close();
    }

    public abstract void insertData(final Data data);

    public abstract void getAllData(final OnDataObtainedListener<ArrayList<Data>> onDataObtainedListener);

    public abstract void removeData(final String id);

    /**
     * This is the only check declared to return a result directly. The other operations complete
     * later.
     */
    public abstract boolean isDataAvailable(final String id);

}
