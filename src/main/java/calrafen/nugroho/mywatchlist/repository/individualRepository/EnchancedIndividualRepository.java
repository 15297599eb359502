/*
 * Adds local persistence to a detail repository. It keeps the network fetch and parsing from
 * IndividualRepository and forwards save, remove and lookup-by-id calls to the DatabaseService
 * supplied at construction. Subclasses call these protected helpers, and callers release the
 * database through closeDatabase.
 */
package calrafen.nugroho.mywatchlist.repository.individualRepository;

import calrafen.nugroho.mywatchlist.database.service.DatabaseService;
import calrafen.nugroho.mywatchlist.helper.networking.jsonParsing.JSONDataParser;

public class EnchancedIndividualRepository<Output, JSONData> extends IndividualRepository<Output, JSONData> {

    DatabaseService<Output> databaseService;

    public EnchancedIndividualRepository(JSONDataParser<Output, JSONData> jsonParser, DatabaseService<Output> databaseService) {
        super(jsonParser);
        this.databaseService = databaseService;
    }

    protected void savedData(Output output){
        databaseService.insertData(output);
    }

    protected void unSavedData(String id){
        databaseService.removeData(id);
    }

    protected boolean isDataInDatabase(String id){
        return databaseService.isDataAvailable(id);
    }

    public void closeDatabase(){
        databaseService.closeDatabase();
    }

}
