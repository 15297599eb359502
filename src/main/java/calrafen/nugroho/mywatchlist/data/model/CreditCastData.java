/*
 * Holds one cast credit that links a person to a movie or TV title, and maps it onto the generic
 * image, first/second text and dependent/target ID getters of its abstract parents. It is
 * Parcelable: writeToParcel writes six strings, and CREATOR rebuilds the object through the Parcel
 * constructor, which reads them back in the same order.
 */
package calrafen.nugroho.mywatchlist.data.model;

import android.os.Parcel;
import android.os.Parcelable;

public class CreditCastData extends PeopleWorkCollection {
    private String movieTVName;
    private String characterName;
    private String movieTVID;
    private String peopleID;
    private String imageCast;

    public CreditCastData(String id, String movieTVName, String characterName, String movieTVID, String peopleID, String imageCast){
        super(id);
        this.movieTVName = movieTVName;
        this.characterName = characterName;
        this.movieTVID = movieTVID;
        this.peopleID = peopleID;
        this.imageCast = imageCast;
    }

    public String getMovieTVName(){
        return movieTVName;
    }

    public String getCharacterName(){
        return  characterName;
    }

    public String getMovieTVID(){
        return movieTVID;
    }

    public String getPeopleID(){
        return peopleID;
    }

    public String getImageCast() {
        return imageCast;
    }

    @Override
    public String getImage() {
        return "http://image.tmdb.org/t/p/w92" + imageCast;
    }

    @Override
    public String getIDDependent(){
        return peopleID;
    }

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
        return characterName;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // The write order here must match the reads in the Parcel constructor exactly, because
        // reordering either side would shift values into the wrong fields.
        dest.writeString(getId());
        dest.writeString(movieTVName);
        dest.writeString(characterName);
        dest.writeString(movieTVID);
        dest.writeString(peopleID);
        dest.writeString(imageCast);
    }

    public static final Parcelable.Creator<CreditCastData> CREATOR = new Parcelable.Creator<CreditCastData>() {

        @Override
        public CreditCastData createFromParcel(Parcel source) {
            return new CreditCastData(source);
        }
        @Override
        public CreditCastData[] newArray(int size) {
            return new CreditCastData[size];
        }
    };

    public CreditCastData(Parcel in){
        super(in.readString());
        movieTVName = in.readString();
        characterName = in.readString();
        movieTVID = in.readString();
        peopleID = in.readString();
        imageCast = in.readString();
    }
}
