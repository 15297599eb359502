package calrafen.nugroho.mywatchlist.data.model;

import android.os.Parcel;
import android.os.Parcelable;

/**
 * One review of a movie: the author is the first text and the content the second.
 */
public class ReviewData extends DataInfoLinear {
    private String author;
    private String content;
    private String movieID;

    public ReviewData(String id, String author, String content, String movieID) {
        super(id);
        this.author = author;
        this.content = content;
        this.movieID = movieID;
    }

    /**
     * Reviews have no picture. Null lets Picasso show the placeholder, where "" would throw.
     */
    @Override
    public String getImage() {
        return null;
    }

    @Override
    public String getIDDependent() {
        return movieID;
    }

    @Override
    public String getFirstText() {
        return author;
    }

    @Override
    public String getSecondText() {
        return content;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // Same order as the constructor's arguments, which the Parcel constructor reads back.
        dest.writeString(getId());
        dest.writeString(author);
        dest.writeString(content);
        dest.writeString(movieID);
    }

    public static final Parcelable.Creator<ReviewData> CREATOR = new Parcelable.Creator<ReviewData>() {
        @Override
        public ReviewData createFromParcel(Parcel source) {
            return new ReviewData(source);
        }

        @Override
        public ReviewData[] newArray(int size) {
            return new ReviewData[size];
        }
    };

    public ReviewData(Parcel in) {
        this(in.readString(), in.readString(), in.readString(), in.readString());
    }
}
