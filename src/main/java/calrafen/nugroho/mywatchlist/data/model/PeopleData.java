package calrafen.nugroho.mywatchlist.data.model;

import android.os.Parcel;
import android.os.Parcelable;

import java.util.Calendar;

/**
 * A person. The popular list fills id, name, known-for titles and profile image, shown as a
 * DataInfoLinear row; the detail page fills the rest through the setters.
 */
public class PeopleData extends DataInfoLinear {
    private String name;
    private String knownFor;
    private String profileImageURL;
    private String placeOfBirth;
    private Calendar birthtdayDate;
    private String biography;
    private String othersName;
    private String backdropImageURL;

    public PeopleData(String id, String knownFor, String name, String profileImageURL) {
        super(id);
        this.knownFor = knownFor;
        this.name = name;
        this.profileImageURL = profileImageURL;
    }

    public PeopleData(String id, String name, String placeOfBirth, Calendar birthtdayDate, String biography,
                      String profileImageURL, String othersName) {
        this(id, "", name, profileImageURL);
        this.placeOfBirth = placeOfBirth;
        this.birthtdayDate = birthtdayDate;
        this.biography = biography;
        this.othersName = othersName;
    }

    public String getName() {
        return name;
    }

    public String getSmallProfileImageURL() {
        return "http://image.tmdb.org/t/p/w185" + profileImageURL;
    }

    public String getPlaceOfBirth() {
        return placeOfBirth;
    }

    public void setPlaceOfBirth(String placeOfBirth) {
        this.placeOfBirth = placeOfBirth;
    }

    public Calendar getBirthtdayDate() {
        return birthtdayDate;
    }

    public void setBirthtdayDate(Calendar birthtdayDate) {
        this.birthtdayDate = birthtdayDate;
    }

    public String getBiography() {
        return biography;
    }

    public void setBiography(String biography) {
        this.biography = biography;
    }

    public String getOthersName() {
        return othersName;
    }

    public void setOthersName(String othersName) {
        this.othersName = othersName;
    }

    /**
     * Null until a wide tagged image was found for this person, so no image is requested.
     */
    public String getBackdropImageFullURL() {
        return backdropImageURL == null ? null : "http://image.tmdb.org/t/p/w780" + backdropImageURL;
    }

    public void setBackdropImageURL(String backdropImageURL) {
        this.backdropImageURL = backdropImageURL;
    }

    @Override
    public String getImage() {
        return "http://image.tmdb.org/t/p/w92" + profileImageURL;
    }

    /**
     * A person depends on no other data, so this is the person's own id.
     */
    @Override
    public String getIDDependent() {
        return getId();
    }

    @Override
    public String getFirstText() {
        return name;
    }

    /**
     * The known-for titles, one per line.
     */
    @Override
    public String getSecondText() {
        return knownFor;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // The Parcel constructor reads in exactly this order: the detail constructor's arguments
        // first, then known-for and backdrop.
        dest.writeString(getId());
        dest.writeString(name);
        dest.writeString(placeOfBirth);
        dest.writeSerializable(birthtdayDate);
        dest.writeString(biography);
        dest.writeString(profileImageURL);
        dest.writeString(othersName);
        dest.writeString(knownFor);
        dest.writeString(backdropImageURL);
    }

    public static final Parcelable.Creator<PeopleData> CREATOR = new Parcelable.Creator<PeopleData>() {
        @Override
        public PeopleData createFromParcel(Parcel source) {
            return new PeopleData(source);
        }

        @Override
        public PeopleData[] newArray(int size) {
            return new PeopleData[size];
        }
    };

    public PeopleData(Parcel in) {
        this(in.readString(), in.readString(), in.readString(), (Calendar) in.readSerializable(), in.readString(),
                in.readString(), in.readString());
        knownFor = in.readString();
        backdropImageURL = in.readString();
    }
}
