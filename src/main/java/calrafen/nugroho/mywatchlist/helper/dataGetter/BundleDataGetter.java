package calrafen.nugroho.mywatchlist.helper.dataGetter;

import android.os.Bundle;
import android.os.Parcelable;

import java.util.ArrayList;

/**
 * Reads Parcelable values back from a bundle. Both getters return null when the key is missing or
 * holds another kind of value.
 */
public class BundleDataGetter {

    private Bundle bundle;

    public BundleDataGetter(Bundle bundle) {
        this.bundle = bundle;
    }

    /**
     * Callers cast the result to the type they stored under the key.
     */
    public Parcelable getData(String key) {
        return bundle.getParcelable(key);
    }

    /**
     * The element type is taken from the caller's variable, so it must match what was stored.
     */
    public <T extends Parcelable> ArrayList<T> getDataList(String key) {
        return bundle.getParcelableArrayList(key);
    }
}
