/*
 * Abstract base that requires Parcelable support, an image string and two text values from
 * subclasses.
 */
package calrafen.nugroho.mywatchlist.data.model;

import android.os.Parcelable;

public abstract class DataInfoLinear extends DependencyData implements Parcelable {

    public DataInfoLinear(String id) {
        super(id);
    }

    public abstract String getImage();

    public abstract String getFirstText();

    public abstract String getSecondText();

}
