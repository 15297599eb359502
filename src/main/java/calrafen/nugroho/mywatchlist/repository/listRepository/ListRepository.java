/*
 * Shared base for the list repositories. A subclass passes in a parser and, for each request, a
 * Retrofit Call. The call is enqueued, its JSON body is parsed into an ArrayList of output items,
 * and that list goes to the caller's listener, which gets null instead when the request fails. The
 * one parser is kept for the repository's lifetime and is reused by every request.
 */
package calrafen.nugroho.mywatchlist.repository.listRepository;

import android.content.Context;
import android.util.Log;

import calrafen.nugroho.mywatchlist.helper.eventHandlerInterface.OnDataObtainedListener;
import calrafen.nugroho.mywatchlist.helper.networking.jsonParsing.JSONDataParser;

import java.util.ArrayList;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public abstract class ListRepository <OutputData, JSONData> {
    protected Context context;
    protected String API_KEY = "YOUR_API_KEY";
    private JSONDataParser<ArrayList<OutputData>, JSONData> jsonDataParser;

    public ListRepository(JSONDataParser<ArrayList<OutputData>, JSONData> jsonParser) {
        jsonDataParser = jsonParser;
    }

    /**
     * Enqueue, not execute: the request runs off the calling thread and this returns before any
     * result exists. Retrofit throws if the same Call is enqueued twice.
     */
    protected void getData(OnDataObtainedListener<ArrayList<OutputData>> onDataObtainedListener, Call<JSONData> jsonDataCall)
            throws Exception {

        jsonDataCall.enqueue(new JSONDataCallback(onDataObtainedListener));
    }

    private class JSONDataCallback implements Callback<JSONData> {

        private OnDataObtainedListener<ArrayList<OutputData>>
                onDataObtainedListener;

        public JSONDataCallback(OnDataObtainedListener<ArrayList<OutputData>> onDataObtainedListener) {
            this.onDataObtainedListener = onDataObtainedListener;
        }

        @Override
        public void onResponse(Call<JSONData> call, Response<JSONData> response) {
            // Retrofit calls onResponse for any HTTP status, so an error status lands here too. In
            // that case body() is null, and it is still handed to the parser.
            JSONData jsonData = response.body();

            ArrayList<OutputData> outputData = jsonDataParser.Parse(jsonData);

            onDataObtainedListener.onDataObtained(outputData);
        }

        /**
         * A failure is logged, under the parser's class name plus "Error", and the listener
         * receives null.
         */
        @Override
        public void onFailure(Call<JSONData> call, Throwable t) {
            Log.e(jsonDataParser.getClass().getName() + "Error", String.valueOf(t.getMessage()));
            onDataObtainedListener.onDataObtained(null);
        }
    }
}
