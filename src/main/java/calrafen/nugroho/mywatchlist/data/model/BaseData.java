package calrafen.nugroho.mywatchlist.data.model;

/**
 * Root of the data models: holds the id every model is looked up by.
 */
public abstract class BaseData {
    private String id;

    public BaseData(String id) {
        this.id = id;
    }

    public String getId() {
        return id;
    }
}
