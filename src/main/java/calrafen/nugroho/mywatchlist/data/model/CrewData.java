/*
 * Holds one crew job on a title and maps it onto the shared row methods: the person's name and job
 * are the two text lines, the title is the dependent id and the person is the target. It moves
 * between screens as a parcel, written field by field and rebuilt through the Parcel constructor.
 */
package calrafen.nugroho.mywatchlist.data.model;

import android.os.Parcel;
import android.os.Parcelable;

/**
 * One crew member of a movie or TV show.
 */
public class CrewData extends PeopleWorkCollection {
    private String crewName;
    private String crewJob;
    private String movieID;
    private String peopleID;
    private String imageCrew;

    public CrewData(String id, String crewName, String crewJob, String movieID, String peopleID, String imageCrew) {
        super(id);
        this.crewName = crewName;
        this.crewJob = crewJob;
        this.movieID = movieID;
        this.peopleID = peopleID;
        this.imageCrew = imageCrew;
    }

    public String getPeopleID() {
        return peopleID;
    }

    @Override
    public String getImage() {
        return "http://image.tmdb.org/t/p/w92" + imageCrew;
    }

    @Override
    public String getIDDependent() {
        // The title this job belongs to; getIDTarget gives the person instead.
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
        return crewName;
    }

    @Override
    public String getSecondText() {
        return crewJob;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // Same order as the constructor's arguments, which the Parcel constructor reads back.
        dest.writeString(getId());
        dest.writeString(crewName);
        dest.writeString(crewJob);
        dest.writeString(movieID);
        dest.writeString(peopleID);
        dest.writeString(imageCrew);
    }

    /**
     * Android looks up this exact field name to rebuild CrewData from a parcel.
     */
    public static final Parcelable.Creator<CrewData> CREATOR = new Parcelable.Creator<CrewData>() {
        @Override
        public CrewData createFromParcel(Parcel source) {
            return new CrewData(source);
        }

        @Override
        public CrewData[] newArray(int size) {
            return new CrewData[size];
        }
    };

    public CrewData(Parcel in) {
        // Reads the six strings left to right, in the order writeToParcel wrote them.
        this(in.readString(), in.readString(), in.readString(), in.readString(), in.readString(), in.readString());
    }
}
