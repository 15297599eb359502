/*
 * Turns a video response into at most three VideoData entries, taken from the front of the results
 * list. Each entry links YouTube watch and thumbnail URLs, built from the video key, to the id at
 * the response root. Each entry also gets a random row id.
 */
package calrafen.nugroho.mywatchlist.rest.jsonDataParser;

import calrafen.nugroho.mywatchlist.data.model.VideoData;
import calrafen.nugroho.mywatchlist.helper.networking.jsonParsing.JSONDataParser;
import calrafen.nugroho.mywatchlist.rest.model.Video.Result;
import calrafen.nugroho.mywatchlist.rest.model.Video.VideoJSONData;

import java.util.ArrayList;

public class VideoDataParser implements JSONDataParser<ArrayList<VideoData>,VideoJSONData> {
    @Override
    public ArrayList<VideoData> Parse(VideoJSONData videoJSONData) {
        ArrayList<VideoData> videoDataArrayList = new ArrayList<>();

        ArrayList<Result>videoList = videoJSONData.results;
        String movieID = videoJSONData.id;

        int videoListLength;
        // The list is capped at three: a list of 5 videos yields entries for indexes 0 to 2, and a
        // list of 2 yields both. The results list must be non-null.
        if(videoList.size()>3)
        {
            videoListLength=3;
        }
        else
        {
            videoListLength = videoList.size();
        }

        for(int i=0;i<videoListLength;i++)
        {
            Result video = videoList.get(i);

            String id = String.valueOf((int)(Math.random() * Integer.MAX_VALUE + 1000000.0));
            String videoID = video.key;
            String videoURL;
            String videoThumbnailURL;
                if(videoID==null||videoID.equals("null")||videoID.isEmpty())
                {
                    // Without a key, the URL points at the YouTube home page and the thumbnail is
                    // left empty.
                    videoURL="https://www.youtube.com/";
                    videoThumbnailURL="";
                }
                else
                {
                    videoURL ="https://www.youtube.com/watch?v="+ video.key;
                    // With key "abc", the watch URL ends in ?v=abc, and the thumbnail path is the
                    // key's folder followed by 0.jpg.
                    videoThumbnailURL = "https://img.youtube.com/vi/"+ video.key+"/0.jpg";
                }

            VideoData videoData = new VideoData(id,videoURL,videoThumbnailURL,movieID);
            videoDataArrayList.add(videoData);

        }





        return videoDataArrayList;
    }
}
