package calrafen.nugroho.mywatchlist.viewModelController.TVListFragment;

import calrafen.nugroho.mywatchlist.data.model.TVData;

/**
 * requestData compares its argument against the three constants below. Any other int loads
 * nothing.
 */
public interface TVListViewModelInterface {
    //static variabels (read only)
    public static final int FIRST_DATA = 769;
    public static final int NEXT_DATA = 173;
    public static final int PREVIOUS_DATA = 926;

    //override this when we want to behave when a user choosed the List
    void tvListChoosed(TVData tvData);

    //loads the data page given by FIRST_DATA, NEXT_DATA or PREVIOUS_DATA
    void requestData(int getDataType);
    void setTVListViewInterface(TVListViewInterface tvListViewInterface);
}
