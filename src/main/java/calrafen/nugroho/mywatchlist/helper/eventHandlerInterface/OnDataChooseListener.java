/*
 * Generic callback that delivers the item that was chosen.
 */
package calrafen.nugroho.mywatchlist.helper.eventHandlerInterface;

public interface OnDataChooseListener<Data> {

    void OnDataChoose(Data data);

}
