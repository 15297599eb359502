package calrafen.nugroho.mywatchlist.database.model;

import calrafen.nugroho.mywatchlist.data.model.MovieData;
import calrafen.nugroho.mywatchlist.helper.converter.dateToString.DateToNumericDateStringSetter;
import calrafen.nugroho.mywatchlist.helper.converter.dateToString.DateToStringSetter;
import calrafen.nugroho.mywatchlist.helper.converter.stringToDate.NumericDateStringToDateSetter;
import calrafen.nugroho.mywatchlist.helper.converter.stringToDate.StringToDateSetter;

import io.realm.RealmObject;

import java.util.Calendar;

/**
 * Class ini digunakan untuk mendefinisikan tabel database sesuai dengan standar
 * Realm, yang pada dasarnya adalah class yang menggunakan bantuan Realm untuk
 * melakukan eksekusi operasi database.
 */
public class SavedMovie extends RealmObject {
    // Attributes yang mendukung tabel SavedMovie pada database
    private String id;
    private String originalTitle;
    private String moviePosterURL;
    private String backdropImageURL;
    private String genre;
    private int duration;
    private String releaseDate;
    private double voteRating;
    private String tagline;
    private String plotSypnosis;

    /**
     *
     * Constructor yang digunakan untuk mendefinisikan nilai attribut-attribut
     * SavedMovie pada objek SavedMovie yang sedang diinisialisasi. Nilai ditentukan
     * berdasarkan nilai pada MovieData, sehingga SavedMovie digunakan untuk wrapper
     * class untuk MovieData, karena memiliki isi yang serupa.
     *
     * @param movieData data film yang ingin disimpan pada database.
     */
    public SavedMovie(MovieData movieData){
        // The services look rows up with equalTo("id", ...), which names this field as a string.
        // Renaming the field breaks removeData and isDataAvailable.
        this.id = movieData.getId();
        this.originalTitle = movieData.getOriginalTitle();
        this.moviePosterURL = movieData.getMoviePosterURL();
        this.backdropImageURL = movieData.getBackdropImageURL();
        this.genre = movieData.getGenre();
        this.duration = movieData.getDuration();

        // Tanggal rilis disimpan sebagai string tanggal numerik
        DateToStringSetter dateToStringSetter = new DateToNumericDateStringSetter();
        // The date is kept as a String column. getMovieData must parse it with the matching
        // NumericDateStringToDateSetter, so the two converters have to change together.
        this.releaseDate = dateToStringSetter.getDateString(movieData.getReleaseDate());

        this.voteRating = movieData.getVoteRating();
        this.tagline = movieData.getTagline();
        this.plotSypnosis = movieData.getPlotSypnosis();
    }

    /**
     * Realm needs this public no-argument constructor to create SavedMovie objects when it reads
     * rows back. Removing it breaks loading.
     */
    public SavedMovie(){}

    /**
     * Method ini digunakan untuk mengubah kembali objek SavedMovie menjadi MovieData.
     * @return objek MovieData
     */
    public MovieData getMovieData(){
        StringToDateSetter stringToDateSetter = new NumericDateStringToDateSetter();
        // This reverses the conversion done in the constructor. If the numeric format differs from
        // the one written, release dates will not come back as they were saved.
        Calendar releaseDate = stringToDateSetter.getDateTime(this.releaseDate);
        return new MovieData(this.id, this.originalTitle,
                this.moviePosterURL, this.backdropImageURL,
                this.genre, this.duration, releaseDate,
                this.voteRating, this.tagline, this.plotSypnosis);
    }
}
