/*
 * Contract that turns a JSONObject into a typed data object.
 */
package calrafen.nugroho.mywatchlist.helper.networking.jsonParsing;

import org.json.JSONObject;

public interface JSONParser<DataType> {
    DataType Parse(JSONObject inputData);
}
