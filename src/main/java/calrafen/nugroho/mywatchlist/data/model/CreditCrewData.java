/*
 * Holds one crew job from a person's credit list, the reverse of CrewData: the person is the
 * dependent id and the title is the target. The title name and the job are the two text lines, and
 * the image is the title's poster. It moves between screens as a parcel, written field by field
 * and rebuilt through the Parcel constructor.
 */
package calrafen.nugroho.mywatchlist.data.model;

import android.os.Parcel;
import android.os.Parcelable;

/**
 * One crew job of a person in a movie or TV show, like CreditCastData for cast roles.
 */
public class CreditCrewData extends PeopleWorkCollection {
    private String movieTVName;
    private String crewPosition;
    private String movieTVID;
    private String peopleID;
    private String imageMovieTV;

    public CreditCrewData(String id, String movieTVName, String crewPosition, String movieTVID, String peopleID, String imageMovieTV) {
        super(id);
        this.movieTVName = movieTVName;
        this.crewPosition = crewPosition;
        this.movieTVID = movieTVID;
        this.peopleID = peopleID;
        this.imageMovieTV = imageMovieTV;
    }

    public String getMovieTVID() {
        return movieTVID;
    }

    @Override
    public String getImage() {
        return "http://image.tmdb.org/t/p/w92" + imageMovieTV;
    }

    @Override
    public String getIDDependent() {
        // Here the rows list one person's work, so the person is the id they hang on.
        return peopleID;
    }

    /**
     * The movie or TV show, so a chosen row opens that title's page.
     */
    @Override
    public String getIDTarget() {
        return movieTVID;
    }

    @Override
    public String getFirstText() {
        return movieTVName;
    }

    @Override
    public String getSecondText() {
        return crewPosition;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // Same order as the constructor's arguments, which the Parcel constructor reads back.
        dest.writeString(getId());
        dest.writeString(movieTVName);
        dest.writeString(crewPosition);
        dest.writeString(movieTVID);
        dest.writeString(peopleID);
        dest.writeString(imageMovieTV);
    }

    /**
     * Android finds the parcel factory through this exact field name, so it must stay public,
     * static and named CREATOR.
     */
    public static final Parcelable.Creator<CreditCrewData> CREATOR = new Parcelable.Creator<CreditCrewData>() {
        @Override
        public CreditCrewData createFromParcel(Parcel source) {
            return new CreditCrewData(source);
        }

        @Override
        public CreditCrewData[] newArray(int size) {
            return new CreditCrewData[size];
        }
    };

    public CreditCrewData(Parcel in) {
        // The six reads run left to right and match the write order one for one; moving either
        // side alone would swap string fields with no error.
        this(in.readString(), in.readString(), in.readString(), in.readString(), in.readString(), in.readString());
    }
}
