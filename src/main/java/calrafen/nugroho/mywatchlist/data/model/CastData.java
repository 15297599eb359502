/*
 * Holds one cast credit of a title and maps it onto the shared row methods: the actor's name and
 * character are the two text lines, the title's id is the dependent id and the person's id is the
 * target. It moves between screens as a parcel, written field by field and rebuilt through the
 * Parcel constructor.
 */
package calrafen.nugroho.mywatchlist.data.model;

import android.os.Parcel;
import android.os.Parcelable;

/**
 * One cast member of a movie or TV show.
 */
public class CastData extends PeopleWorkCollection {
    private String castName;
    private String castCharacter;
    private String movieID;
    private String peopleID;
    private String imageCast;

    public CastData(String id, String castName, String castCharacter, String movieID, String peopleID, String imageCast) {
        super(id);
        this.castName = castName;
        this.castCharacter = castCharacter;
        this.movieID = movieID;
        this.peopleID = peopleID;
        this.imageCast = imageCast;
    }

    public String getPeopleID() {
        return peopleID;
    }

    @Override
    public String getImage() {
        return "http://image.tmdb.org/t/p/w92" + imageCast;
    }

    @Override
    public String getIDDependent() {
        // The id of the movie or show this credit belongs to; the person is on the target side.
        return movieID;
    }

    /**
     * The person, so a chosen row opens that person's page.
     */
    @Override
    public String getIDTarget() {
        return peopleID;
    }

    @Override
    public String getFirstText() {
        return castName;
    }

    @Override
    public String getSecondText() {
        return castCharacter;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // Same order as the constructor's arguments, which the Parcel constructor reads back.
        dest.writeString(getId());
        dest.writeString(castName);
        dest.writeString(castCharacter);
        dest.writeString(movieID);
        dest.writeString(peopleID);
        dest.writeString(imageCast);
    }

    /**
     * Android finds the parcel factory by this exact public static field name.
     */
    public static final Parcelable.Creator<CastData> CREATOR = new Parcelable.Creator<CastData>() {
        @Override
        public CastData createFromParcel(Parcel source) {
            return new CastData(source);
        }

        @Override
        public CastData[] newArray(int size) {
            return new CastData[size];
        }
    };

    public CastData(Parcel in) {
        // Java evaluates arguments left to right, so the six reads fill id, name, character, movie
        // ID, people ID and image in the order they were written.
        this(in.readString(), in.readString(), in.readString(), in.readString(), in.readString(), in.readString());
    }
}
