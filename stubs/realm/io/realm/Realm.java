package io.realm;

import android.os.Handler;
import android.os.Looper;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;

/**
 * Stand-in for Realm's Android library (io.realm), whose native library can't load on this JVM.
 * Every instance shares one in-memory store of objects, kept per class. Async transactions run
 * one at a time, in order, on one background thread.
 */
public class Realm {
    /**
     * The stored objects of every class, shared by all instances. Guard every access with
     * synchronized (store), since queries also run on the callers' threads.
     */
    static final Map<Class<?>, List<RealmObject>> store = new HashMap<>();

    /**
     * A daemon thread, so a pending transaction never keeps the JVM alive.
     */
    private static final ExecutorService transactionExecutor = Executors.newSingleThreadExecutor(runnable -> {
        Thread thread = new Thread(runnable, "realm-transactions");
        thread.setDaemon(true);
        return thread;
    });

    public static Realm getDefaultInstance() {
        return new Realm();
    }

    public void close() {
    }

    /**
     * Stores the object itself, under its own class.
     */
    public void insert(RealmObject object) {
        synchronized (store) {
            store.computeIfAbsent(object.getClass(), key -> new ArrayList<>()).add(object);
        }
    }

    public <E extends RealmObject> RealmQuery<E> where(Class<E> clazz) {
        return new RealmQuery<>(clazz);
    }

    /**
     * Removes every stored object of every class (tests use it to start from an empty store).
     */
    public void deleteAll() {
        synchronized (store) {
            store.clear();
        }
    }

    public void executeTransactionAsync(Transaction transaction) {
        executeTransactionAsync(transaction, null);
    }

    /**
     * onSuccess is posted to the looper of the thread calling this, after the transaction ends.
     */
    public void executeTransactionAsync(final Transaction transaction, final Transaction.OnSuccess onSuccess) {
        final Handler handler = onSuccess != null ? new Handler(Looper.myLooper()) : null;
        transactionExecutor.execute(() -> {
            transaction.execute(new Realm());
            if (handler != null) {
                handler.post(onSuccess::onSuccess);
            }
        });
    }

    public interface Transaction {
        void execute(Realm realm);

        interface OnSuccess {
            void onSuccess();
        }
    }
}
