package calrafen.nugroho.mywatchlist.helper.eventHandlerInterface;

public interface OnDataObtainedListener<Data> {

    /**
     * The list repositories also call it when a request fails, with null; the detail
     * repositories call it only after a response arrives.
     */
    void onDataObtained(Data data);

}
