package calrafen.nugroho.mywatchlist.view.recyclerViewAdapter;

import android.content.Context;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import com.squareup.picasso.Picasso;

import calrafen.nugroho.mywatchlist.R;
import calrafen.nugroho.mywatchlist.data.model.MovieData;
import calrafen.nugroho.mywatchlist.data.model.TVData;
import calrafen.nugroho.mywatchlist.helper.eventHandlerInterface.OnDataChooseListener;

/**
 * Holds one poster card of the two-column grid (main_movie_item_list): poster, title and rating.
 * A tap on the item goes to the listener matching the last bound item.
 */
public class MainGridMovieTVListRecyclerViewHolder extends RecyclerView.ViewHolder {

    private Context context;
    private ImageView posterImageView;
    private TextView titleTextView;
    private TextView ratingTextView;
    private MovieData movieData;
    private TVData tvData;
    private OnDataChooseListener<MovieData> movieDataOnDataChooseListener;
    private OnDataChooseListener<TVData> tvDataOnDataChooseListener;

    public MainGridMovieTVListRecyclerViewHolder(View itemView, Context context) {
        super(itemView);
        this.context = context;
        posterImageView = itemView.findViewById(R.id.iv_item_poster);
        titleTextView = itemView.findViewById(R.id.txt_item_title);
        ratingTextView = itemView.findViewById(R.id.txt_item_rating);
        itemView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Only one of movieData and tvData is set, by the Bind of the adapter's own list.
                if (movieData != null && movieDataOnDataChooseListener != null)
                    movieDataOnDataChooseListener.OnDataChoose(movieData);
                if (tvData != null && tvDataOnDataChooseListener != null)
                    tvDataOnDataChooseListener.OnDataChoose(tvData);
            }
        });
    }

    public void setMovieDataOnDataChooseListener(OnDataChooseListener<MovieData> movieDataOnDataChooseListener) {
        this.movieDataOnDataChooseListener = movieDataOnDataChooseListener;
    }

    public void setTvDataOnDataChooseListener(OnDataChooseListener<TVData> tvDataOnDataChooseListener) {
        this.tvDataOnDataChooseListener = tvDataOnDataChooseListener;
    }

    public void Bind(MovieData movieData) {
        this.movieData = movieData;
        setViews(movieData.getSmallMoviePosterURL(), movieData.getOriginalTitle(), movieData.getVoteRating());
    }

    public void Bind(TVData tvData) {
        this.tvData = tvData;
        setViews(tvData.getSmallTvPosterURL(), tvData.getOriginalTitle(), tvData.getVoteRating());
    }

    private void setViews(String posterURL, String title, double rating) {
        Picasso.with(context).load(posterURL).placeholder(R.drawable.ic_cached_black_48px)
                .error(R.drawable.ic_error_outline_black_48px).into(posterImageView);
        titleTextView.setText(title);
        // The rating is turned into a String first, so setText does not read it as a resource id.
        ratingTextView.setText(String.valueOf(rating));
    }
}
