/*
 * Maps a TV detail response onto TVData in one of two modes chosen by the constructor. Given an
 * existing TVData, Parse fills only the detail fields (backdrop, genres, episode and season
 * counts, first air date, overview, networks, status) on that object and returns it. Without one,
 * Parse builds a new TVData that also carries the id, title, poster and vote average. Both
 * branches normalize missing values the same way: null, the literal "null" and "" become "" for
 * text, 0 for numbers and a fixed fallback for the date.
 */
package calrafen.nugroho.mywatchlist.rest.jsonDataParser;

import calrafen.nugroho.mywatchlist.data.model.TVData;
import calrafen.nugroho.mywatchlist.helper.converter.stringToDate.NumericDateStringToDateSetter;
import calrafen.nugroho.mywatchlist.helper.converter.stringToDate.StringToDateSetter;
import calrafen.nugroho.mywatchlist.helper.networking.jsonParsing.JSONDataParser;
import calrafen.nugroho.mywatchlist.rest.model.TVDetail.Genre;
import calrafen.nugroho.mywatchlist.rest.model.TVDetail.Network;
import calrafen.nugroho.mywatchlist.rest.model.TVDetail.TVDetailJSONData;

import java.util.ArrayList;
import java.util.Calendar;
import java.util.GregorianCalendar;

public class TVDetailDataParser implements JSONDataParser<TVData,TVDetailJSONData> {
    /**
     * This is the object to enrich; when it is null, each Parse call creates a new TVData instead.
     * Parse mutates this same object, so repeated calls on one parser return the same instance.
     */
    TVData tvData;

    /**
     * Enrichment mode: Parse writes the detail fields into the given object and leaves its other
     * fields as they were.
     */
    public TVDetailDataParser(TVData tvData){
        this.tvData =tvData;
    }
    /**
     * Creation mode: tvData stays null, so Parse returns a fully new TVData.
     */
    public TVDetailDataParser(){}

    @Override
    public TVData Parse(TVDetailJSONData tVDetailJSONData) {
        // The genres and networks lists must be non-null in both branches because their sizes are
        // read without a check.
        if (tvData!=null)
        {
            String backdropImageURL = tVDetailJSONData.backdropPath;
                if(backdropImageURL==null||backdropImageURL.equals("null")||backdropImageURL.isEmpty()){backdropImageURL="";}
            int i;
            ArrayList<String> genreList = new ArrayList<>();

            ArrayList<Genre> genres = tVDetailJSONData.genres;



                for(i=0;i<genres.size();i++)
                {
                    if(genres.get(i)==null)
                    {
                        // A null genre entry still adds "", so the output keeps one slot per input
                        // entry.
                        genreList.add("");
                    }
                    else
                    {
                        Genre genre = genres.get(i);
                        String titleGenre = genre.name;
                        if(titleGenre==null||titleGenre.equals("null")||titleGenre.isEmpty())
                        {
                            titleGenre="";
                            genreList.add(titleGenre);
                        }
                        else
                        {
                            // Named genres keep a trailing space, including the last one. For
                            // example, Drama and Crime become "Drama " and "Crime ", while an
                            // unnamed genre stays "".
                            genreList.add(titleGenre+" ");
                        }

                    }
                }

            int episode;
            String episodeString = tVDetailJSONData.numberOfEpisodes;
            if(episodeString== null ||episodeString.equals("null")||episodeString.isEmpty())
            {
                episode=0;
            }
            else
            {
                // Integer.valueOf throws NumberFormatException for text that is not a plain
                // integer, such as "10.0". Only absent values default to 0.
                episode = Integer.valueOf(episodeString);
            }

            int season;
            String seasonString = tVDetailJSONData.numberOfSeasons;
            if(seasonString==null||seasonString.equals("null")||seasonString.isEmpty())
            {
                season=0;
            }
            else
            {
                season = Integer.valueOf(seasonString);
            }

            Calendar firstReleaseDate;
            String releaseDateString = tVDetailJSONData.firstAirDate;
                if (releaseDateString==null||releaseDateString.isEmpty()||releaseDateString.equals("null"))
                {
                    // Calendar months are zero-based, so this fallback is 1 February 2000. The
                    // literal 01 is octal and equals 1.
                    firstReleaseDate = new GregorianCalendar(2000, 01, 01);
                }
                else
                {
                    // The air date string is handed to the numeric date setter, and the Calendar
                    // it returns is stored as is.
                    StringToDateSetter stringToDateSetter = new NumericDateStringToDateSetter();
                    firstReleaseDate = stringToDateSetter.getDateTime(releaseDateString);
                }

                String plotSynopsis = tVDetailJSONData.overview;
                if(plotSynopsis==null||plotSynopsis.equals("null")||plotSynopsis.isEmpty()){plotSynopsis="";}
                ArrayList<String> networkList = new ArrayList<>();
                ArrayList<Network> networks = tVDetailJSONData.networks;
                // Networks follow the genre rules: a null entry or an unnamed network adds "", and
                // any other entry adds its name.
                for(i=0;i<networks.size();i++)
                {
                    if(networks.get(i)==null)
                    {
                        networkList.add("");
                    }
                    else
                    {
                        Network network = networks.get(i);
                        String titleNetwork = network.name;
                        if(titleNetwork==null||titleNetwork.equals("null")||titleNetwork.isEmpty())
                        {
                            titleNetwork="";
                            networkList.add(titleNetwork);

                        }

                        else
                        {
                            // Each named network gets a trailing ", " separator, the last one
                            // included. For example, networks A and B become "A, " and "B, ".
                            titleNetwork =titleNetwork+", ";
                            networkList.add(titleNetwork);
                        }

                    }
                }

                String seriesStatus = tVDetailJSONData.status;
                    if(seriesStatus==null||seriesStatus.equals("null")||seriesStatus.isEmpty()){seriesStatus ="";}

                    // Only these eight detail fields are written. The id, title, poster and vote
                    // rating on the existing object are not touched, and this branch reads no vote
                    // average.
                    tvData.setBackdropImageURL(backdropImageURL);
                    tvData.setGenre(genreList);
                    tvData.setEpisode(episode);
                    tvData.setSeason(season);
                    tvData.setFirstReleaseDate(firstReleaseDate);
                    tvData.setPlotSypnosis(plotSynopsis);
                    tvData.setAvailableOnNetwork(networkList);
                    tvData.setSeriesStatus(seriesStatus);
                    return  tvData;



        }
        else
        {
            // Creation branch: the id is taken as is, without normalization.
            String tvID = tVDetailJSONData.id;
            String originalTitle = tVDetailJSONData.name;
            if(originalTitle==null||originalTitle.equals("null")||originalTitle.isEmpty())
            {
                // When name is absent, originalName is used without the empty check, so the title
                // can still be null if both are missing.
                originalTitle = tVDetailJSONData.originalName;
            }
            String tvPosterURL = tVDetailJSONData.posterPath;
            if(tvPosterURL==null||tvPosterURL.equals("null")||tvPosterURL.isEmpty()){tvPosterURL="";}

            String backdropImageURL = tVDetailJSONData.backdropPath;
                if(backdropImageURL==null||backdropImageURL.equals("null")||backdropImageURL.isEmpty()){backdropImageURL="";}
            int i;
            ArrayList<String> genreList = new ArrayList<>();

            ArrayList<Genre> genres = tVDetailJSONData.genres;



            // The genre, episode, season, date, overview, network and status handling repeats the
            // enrichment branch step for step.
            for(i=0;i<genres.size();i++)
            {
                if(genres.get(i)==null)
                {
                    genreList.add("");
                }
                else
                {
                    Genre genre = genres.get(i);
                    String titleGenre = genre.name;
                    if(titleGenre==null||titleGenre.equals("null")||titleGenre.isEmpty())
                    {
                        titleGenre="";
                        genreList.add(titleGenre);
                    }
                    else
                    {
                        titleGenre = titleGenre+" ";
                        genreList.add(titleGenre);
                    }

                }
            }

            int episode;
            String episodeString = tVDetailJSONData.numberOfEpisodes;
            if(episodeString== null ||episodeString.equals("null")||episodeString.isEmpty())
            {
                episode=0;
            }
            else
            {
                episode = Integer.valueOf(episodeString);
            }

            int season;
            String seasonString = tVDetailJSONData.numberOfSeasons;
            if(seasonString==null||seasonString.equals("null")||seasonString.isEmpty())
            {
                season=0;
            }
            else
            {
                season = Integer.valueOf(seasonString);
            }

            Calendar firstReleaseDate;
            String releaseDateString = tVDetailJSONData.firstAirDate;
                if (releaseDateString==null||releaseDateString.isEmpty()||releaseDateString.equals("null"))
                {
                    firstReleaseDate = new GregorianCalendar(2000, 01, 01);
                }
                else
                {
                    StringToDateSetter stringToDateSetter = new NumericDateStringToDateSetter();
                    firstReleaseDate = stringToDateSetter.getDateTime(releaseDateString);
                }

                double voteRating;
                String voteRatingString = tVDetailJSONData.voteAverage;
                if (voteRatingString==null||voteRatingString.equals("null")||voteRatingString.isEmpty())
                {
                    voteRating=0.0;
                }
                else
                {
                    // Double.valueOf accepts forms such as "7.8" or "8". An absent rating gives
                    // 0.0, and malformed text throws NumberFormatException.
                    voteRating =Double.valueOf(voteRatingString);
                }

                String plotSynopsis = tVDetailJSONData.overview;
                if(plotSynopsis==null||plotSynopsis.equals("null")||plotSynopsis.isEmpty()){plotSynopsis="";}
                ArrayList<String> networkList = new ArrayList<>();
                ArrayList<Network> networks = tVDetailJSONData.networks;
                for(i=0;i<networks.size();i++)
                {
                    if(networks.get(i)==null)
                    {
                        networkList.add("");
                    }
                    else
                    {
                        Network network = networks.get(i);
                        String titleNetwork = network.name;
                        if(titleNetwork==null||titleNetwork.equals("null")||titleNetwork.isEmpty())
                        {
                            titleNetwork="";
                            networkList.add(titleNetwork);

                        }

                        else
                        {
                            titleNetwork =titleNetwork+", ";
                            networkList.add(titleNetwork);
                        }

                    }
                }

                String seriesStatus = tVDetailJSONData.status;
                    if(seriesStatus==null||seriesStatus.equals("null")||seriesStatus.isEmpty()){seriesStatus ="";}

                    // Builds the object from all twelve normalized values; the vote rating is read
                    // only in this branch.
                    return new TVData(tvID,originalTitle,tvPosterURL,backdropImageURL,genreList,episode,season,firstReleaseDate,voteRating,plotSynopsis,networkList,seriesStatus);

        }


    }
}
