/*
 * Generic contract that turns one input type, such as a response model, into output data.
 */
package calrafen.nugroho.mywatchlist.helper.networking.jsonParsing;

public interface JSONDataParser<OutputData, InputData> {

    OutputData Parse(InputData inputData);
}
