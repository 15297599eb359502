/*
 * Abstract base adding one dependent ID getter on top of BaseData.
 */
package calrafen.nugroho.mywatchlist.data.model;

public abstract class DependencyData extends BaseData {
    public DependencyData(String id) {
        super(id);
    }

    public abstract String getIDDependent();
}
