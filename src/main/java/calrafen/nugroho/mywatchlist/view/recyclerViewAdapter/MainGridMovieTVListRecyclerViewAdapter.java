/*
 * Feeds a RecyclerView grid with either movies or TV shows, taken from a list that the caller
 * keeps and adds to. Each constructor fills only one of the two list-and-listener pairs and leaves
 * the other null. Every method checks which list is non-null to decide what to count, bind and
 * wire up. onCreateViewHolder inflates the grid item layout and gives the holder the matching
 * choose listener, and onBindViewHolder passes the item at that position to the holder's Bind.
 * After appending items, the caller calls updateMovieList with the size the list had before
 * appending.
 */
package calrafen.nugroho.mywatchlist.view.recyclerViewAdapter;

import android.content.Context;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import calrafen.nugroho.mywatchlist.R;
import calrafen.nugroho.mywatchlist.data.model.MovieData;
import calrafen.nugroho.mywatchlist.data.model.TVData;
import calrafen.nugroho.mywatchlist.helper.eventHandlerInterface.OnDataChooseListener;

import java.util.ArrayList;

public class MainGridMovieTVListRecyclerViewAdapter extends RecyclerView.Adapter<MainGridMovieTVListRecyclerViewHolder> {

    private ArrayList<TVData> tvDataArrayList;
    private Context context;
    private OnDataChooseListener<TVData> tvDataOnDataChooseListener;
    private ArrayList<MovieData> movieDataArrayList;
    private OnDataChooseListener<MovieData> movieDataOnDataChooseListener;
    private int oldSize;


    public MainGridMovieTVListRecyclerViewAdapter(ArrayList<MovieData> movieDataArrayList, Context context,
                                                  OnDataChooseListener<MovieData> movieDataOnDataChooseListener){

        // Only the reference is stored, so items the caller appends to this same list appear here
        // too, once updateMovieList has told the adapter about them.
        this.movieDataArrayList = movieDataArrayList;
        this.context = context;
        this.movieDataOnDataChooseListener = movieDataOnDataChooseListener;
    }

    public MainGridMovieTVListRecyclerViewAdapter(Context context, ArrayList<TVData> tvDataArrayList,
                                                  OnDataChooseListener<TVData> tvDataOnDataChooseListener){
        this.tvDataArrayList = tvDataArrayList;
        this.context = context;
        this.tvDataOnDataChooseListener = tvDataOnDataChooseListener;
    }

    /**
     * oldSize is the list size before the caller added items, and updatedSize is read afterwards.
     * The items from oldSize to updatedSize are reported as inserted.
     */
    public void updateMovieList(int oldSize)
    {
        // The size starts at zero and stays there if neither list is set. The TV list is read
        // last, so it would win if both lists were set.
        int updatedSize = 0;
        if(movieDataArrayList!= null)
        updatedSize = movieDataArrayList.size();
        if(tvDataArrayList!=null)
        updatedSize = tvDataArrayList.size();
        // For example, if a list of 20 items grows to 40 and oldSize is 20, updatedSize is 40 and
        // rows 20 through 39 are reported as inserted.
        notifyItemRangeInserted(oldSize,updatedSize - oldSize);
    }
    @Override
    public MainGridMovieTVListRecyclerViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.main_movie_item_list,parent,false);
        MainGridMovieTVListRecyclerViewHolder mainGridMovieTVListRecyclerViewHolder =
                new MainGridMovieTVListRecyclerViewHolder(view,context);
        // A listener is handed over only when its list is also set, so the holder is wired only
        // for the data type this adapter shows.
        if(movieDataArrayList!= null && movieDataOnDataChooseListener!=null) {
            mainGridMovieTVListRecyclerViewHolder.setMovieDataOnDataChooseListener(movieDataOnDataChooseListener);
        }
        if(tvDataArrayList!=null && tvDataOnDataChooseListener!=null){
            mainGridMovieTVListRecyclerViewHolder.setTvDataOnDataChooseListener(tvDataOnDataChooseListener);
        }
        return mainGridMovieTVListRecyclerViewHolder;
    }

    @Override
    public void onBindViewHolder(MainGridMovieTVListRecyclerViewHolder holder, int position) {
        if(movieDataArrayList!=null)
        holder.Bind(movieDataArrayList.get(position));
        if(tvDataArrayList!=null)
        holder.Bind(tvDataArrayList.get(position));
    }

    @Override
    public int getItemCount() {
        int size = 0;
        if(movieDataArrayList!= null)
            size = movieDataArrayList.size();
        if(tvDataArrayList!=null)
            size = tvDataArrayList.size();
        return size;
    }
}
