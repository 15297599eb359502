/*
 * Abstract base adding a target ID getter beside the inherited dependent ID.
 */
package calrafen.nugroho.mywatchlist.data.model;

public abstract class PeopleWorkCollection extends DataInfoLinear {

    public PeopleWorkCollection(String id) {
        super(id);
    }

    public abstract String getIDTarget();
}
