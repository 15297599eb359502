/*
 * Holds a genre's id and name and carries them between screens as a two-string parcel.
 */
package calrafen.nugroho.mywatchlist.data.model;

import android.os.Parcel;
import android.os.Parcelable;

/**
 * One genre, passed to GenreContentActivity as a parcel.
 */
public class GenreData extends BaseData implements Parcelable {
    private String name;

    public GenreData(String id, String name) {
        super(id);
        this.name = name;
    }

    public String getName() {
        return name;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // The id goes first, so the Parcel constructor's first read becomes the id.
        dest.writeString(getId());
        dest.writeString(name);
    }

    public static final Parcelable.Creator<GenreData> CREATOR = new Parcelable.Creator<GenreData>() {
        @Override
        public GenreData createFromParcel(Parcel source) {
            return new GenreData(source);
        }

        @Override
        public GenreData[] newArray(int size) {
            return new GenreData[size];
        }
    };

    public GenreData(Parcel in) {
        // Java evaluates the two reads left to right, giving id then name.
        this(in.readString(), in.readString());
    }
}
