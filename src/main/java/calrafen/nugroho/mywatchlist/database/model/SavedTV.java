package calrafen.nugroho.mywatchlist.database.model;

import calrafen.nugroho.mywatchlist.data.model.TVData;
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
public class SavedTV extends RealmObject {
    private String id;
    private String originalTitle;
    private String tvPosterURL;
    private String backdropImageURL;
    private String genre;
    private int episode;
    private int season;
    private String firstReleaseDate;
    private double voteRating;
    private String plotSypnosis;
    private String availableOnNetwork;
    private String seriesStatus;

    /**
     *
     * Constructor yang digunakan untuk mendefinisikan nilai attribut-attribut
     * SavedTV pada objek SavedTV yang sedang diinisialisasi. Nilai ditentukan
     * berdasarkan nilai pada TVData, sehingga SavedTV digunakan untuk wrapper
     * class untuk TVData, karena memiliki isi yang serupa.
     * @param tvData data TV Series yang ingin disimpan pada database.
     */
    public SavedTV(final TVData tvData){
        // The id field is matched by name in equalTo("id", ...) queries. No primary key is
        // declared here, so saving the same id twice stores two rows.
        this.id = tvData.getId();
        this.originalTitle = tvData.getOriginalTitle();
        this.tvPosterURL = tvData.getTvPosterURL();
        this.backdropImageURL = tvData.getBackdropImageURL();
        this.genre = tvData.getGenre();
        this.episode = tvData.getEpisode();
        this.season = tvData.getSeason();
        DateToStringSetter dateToStringSetter = new DateToNumericDateStringSetter();
        // The first release date is stored as a numeric date string. getTvData parses it back with
        // the paired NumericDateStringToDateSetter, so the formats must stay in step.
        this.firstReleaseDate = dateToStringSetter.getDateString(tvData.getFirstReleaseDate());
        this.voteRating = tvData.getVoteRating();
        this.plotSypnosis = tvData.getPlotSypnosis();
        this.availableOnNetwork = tvData.getAvailableOnNetwork();
        this.seriesStatus = tvData.getSeriesStatus();
    }

    /**
     * Realm needs this public no-argument constructor to create SavedTV objects when it reads rows
     * back.
     */
    public SavedTV(){}

    /**
     * Method ini digunakan untuk mengubah kembali format SavedTV menjadi TVData
     * @return objek TVData
     */
    public TVData getTvData(){
        StringToDateSetter stringToDateSetter = new NumericDateStringToDateSetter();
        // This must use the counterpart of the converter in the constructor, or the saved first
        // release date will not come back as it was.
        Calendar calFirstReleaseDate = stringToDateSetter.getDateTime(firstReleaseDate);
        return new TVData(id, originalTitle, tvPosterURL, backdropImageURL, genre, episode,
                season, calFirstReleaseDate, voteRating, plotSypnosis,
                availableOnNetwork, seriesStatus);
    }
}
