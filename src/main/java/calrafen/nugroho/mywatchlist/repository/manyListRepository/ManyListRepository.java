/*
 * Pages through a list one page at a time. getFirst, getNext and getPrevious first move the
 * 1-based dataPosition, then call the subclass's getData, which fetches that page and hands it to
 * the listener. A subclass may replace maximumDataPosition once it learns the real page count, and
 * that value bounds getNext.
 */
package calrafen.nugroho.mywatchlist.repository.manyListRepository;

import calrafen.nugroho.mywatchlist.helper.eventHandlerInterface.OnDataObtainedListener;

import java.util.ArrayList;

public abstract class ManyListRepository<OutputData>
{
    /**
     * Current page, starting at 1; getData reads it to choose which page to fetch.
     */
    protected int dataPosition = 1;
    /**
     * Upper bound for getNext until a subclass replaces it.
     */
    protected int maximumDataPosition = 100;

    public boolean getFirst(OnDataObtainedListener<ArrayList<OutputData>> onDataObtainedListener)
    {
        // Resetting to page 1 always succeeds, so getFirst returns true every time.
        dataPosition = 1;
        getData(onDataObtainedListener);

        return true;
    }

    public boolean getNext(OnDataObtainedListener<ArrayList<OutputData>> onDataObtainedListener)
    {
        boolean result = false;

        // The position moves before getData so the fetch reads the new page. With
        // maximumDataPosition 5, getNext stops at page 5.
        if (dataPosition < maximumDataPosition)
        {
            ++dataPosition;
            getData(onDataObtainedListener);
            result = true;
        }

        return result;
    }

    public boolean getPrevious(OnDataObtainedListener<ArrayList<OutputData>> onDataObtainedListener)
    {
        boolean result = false;

        // Page 1 is the floor: from page 3 this fetches page 2, and from page 1 it returns false
        // and fetches nothing.
        if (dataPosition - 1 > 0)
        {
            --dataPosition;
            getData(onDataObtainedListener);
            result = true;
        }

        return result;
    }

    protected abstract void getData(OnDataObtainedListener<ArrayList<OutputData>> onDataObtainedListener);
}
