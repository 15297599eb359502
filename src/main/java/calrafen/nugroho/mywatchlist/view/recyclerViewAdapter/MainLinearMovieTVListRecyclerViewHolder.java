package calrafen.nugroho.mywatchlist.view.recyclerViewAdapter;

import android.content.Context;
import android.view.View;

/**
 * Holds one row of the one-column list (main_movie_linear_item_list). The row has the same views
 * as the grid card (poster, title and rating), so it binds and taps as the grid holder does.
 */
public class MainLinearMovieTVListRecyclerViewHolder extends MainGridMovieTVListRecyclerViewHolder {

    public MainLinearMovieTVListRecyclerViewHolder(View itemView, Context context) {
        super(itemView, context);
    }
}
