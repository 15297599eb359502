package calrafen.nugroho.mywatchlist.helper.eventHandlerInterface;

public interface OnDataObtainedListener<Data> {

    /**
     * The repositories here call it only after a response arrives, never when a request fails.
     */
    void onDataObtained(Data data);

}
