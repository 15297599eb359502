/*
 * Feeds a RecyclerView with either movies or TV shows, one item per row, using the linear item
 * layout. Each constructor sets only one list and its choose listener and leaves the other pair
 * null, and each method uses whichever list is non-null. onCreateViewHolder wires the matching
 * listener into the holder, and onBindViewHolder passes the item at that position to Bind.
 * updateMovieList reports the rows appended since the old size it is given.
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

public class MainLinearMovieTVListRecyclerViewAdapter extends RecyclerView.Adapter<MainLinearMovieTVListRecyclerViewHolder> {

    ArrayList<TVData> tvDataArrayList;
    Context context;
    OnDataChooseListener<TVData> tvDataOnDataChooseListener;
    ArrayList<MovieData> movieDataArrayList;
    OnDataChooseListener<MovieData> movieDataOnDataChooseListener;

    public MainLinearMovieTVListRecyclerViewAdapter(ArrayList<MovieData> movieDataArrayList, Context context,
                                                    OnDataChooseListener<MovieData> movieDataOnDataChooseListener){
        this.movieDataArrayList =movieDataArrayList;
        this.context = context;
        this.movieDataOnDataChooseListener = movieDataOnDataChooseListener;
    }

    public MainLinearMovieTVListRecyclerViewAdapter(Context context, ArrayList<TVData> tvDataArrayList,
                                                  OnDataChooseListener<TVData> tvDataOnDataChooseListener){
        this.tvDataArrayList = tvDataArrayList;
        this.context = context;
        this.tvDataOnDataChooseListener = tvDataOnDataChooseListener;
    }

    /**
     * Reads whichever list the constructor set, movie or TV, and reports the items from oldSize on
     * as inserted.
     */
    public void updateMovieList(int oldSize)
    {
        // The movie list takes precedence, and the TV list is read only when the movie list is
        // null. For example, if a TV list grows from 10 to 25 items and oldSize is 10, 15 rows are
        // inserted starting at position 10.
        int updatedSize = movieDataArrayList != null ? movieDataArrayList.size() : tvDataArrayList.size();
        notifyItemRangeInserted(oldSize,updatedSize - oldSize);
    }
    @Override
    public MainLinearMovieTVListRecyclerViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.main_movie_linear_item_list,parent,false);
        MainLinearMovieTVListRecyclerViewHolder mainLinearMovieTVListRecyclerViewHolder =
                new MainLinearMovieTVListRecyclerViewHolder(view,context);
        // The list is checked as well as the listener, so each holder is wired only for the data
        // type this adapter shows.
        if(movieDataOnDataChooseListener!=null && movieDataArrayList!=null) {
            mainLinearMovieTVListRecyclerViewHolder.setMovieDataOnDataChooseListener(movieDataOnDataChooseListener);
        }
        if(tvDataOnDataChooseListener!=null && tvDataArrayList !=null) {
            mainLinearMovieTVListRecyclerViewHolder.setTvDataOnDataChooseListener(tvDataOnDataChooseListener);
        }
        return mainLinearMovieTVListRecyclerViewHolder;
    }

    @Override
    public void onBindViewHolder(MainLinearMovieTVListRecyclerViewHolder holder, int position) {
        // The constructor sets only one list, so one Bind overload runs for each position.
        if(movieDataArrayList!=null)
        holder.Bind(movieDataArrayList.get(position));
        if(tvDataArrayList!=null)
        holder.Bind(tvDataArrayList.get(position));
    }

    @Override
    public int getItemCount() {
        int size = 0;
        // As in the grid adapter, the TV list is checked last and would decide the count if both
        // lists were set.
        if(movieDataArrayList!= null)
            size = movieDataArrayList.size();
        if(tvDataArrayList!=null)
            size = tvDataArrayList.size();
        return size;
    }
}
