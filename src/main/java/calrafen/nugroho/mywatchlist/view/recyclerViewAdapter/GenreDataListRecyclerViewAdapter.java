/*
 * Turns a list of GenreData into tappable rows of genre names for a RecyclerView.
 * onCreateViewHolder inflates genre_item_list and builds a holder that wires its click handler
 * once, and onBindViewHolder then calls Bind, which stores the item in that holder and shows its
 * name. A tap hands the holder's currently stored item to the listener given at construction. A
 * null list counts as zero rows.
 */
package calrafen.nugroho.mywatchlist.view.recyclerViewAdapter;

import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import calrafen.nugroho.mywatchlist.R;
import calrafen.nugroho.mywatchlist.data.model.GenreData;
import calrafen.nugroho.mywatchlist.helper.eventHandlerInterface.OnDataChooseListener;

import java.util.ArrayList;

/**
 * Lists genre names, one row each. A tapped row hands its GenreData to the listener.
 */
public class GenreDataListRecyclerViewAdapter extends RecyclerView.Adapter<GenreDataListRecyclerViewAdapter.GenreDataViewHolder> {

    /**
     * The caller's own list is kept, not a copy, so later changes to it show only after the
     * adapter is notified of them.
     */
    private ArrayList<GenreData> genreDataArrayList;
    private OnDataChooseListener<GenreData> genreDataOnDataChooseListener;

    public GenreDataListRecyclerViewAdapter(ArrayList<GenreData> genreDataArrayList, OnDataChooseListener<GenreData> genreDataOnDataChooseListener) {
        this.genreDataArrayList = genreDataArrayList;
        this.genreDataOnDataChooseListener = genreDataOnDataChooseListener;
    }

    @Override
    public GenreDataViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.genre_item_list, parent, false);
        return new GenreDataViewHolder(view);
    }

    @Override
    public void onBindViewHolder(GenreDataViewHolder holder, int position) {
        holder.Bind(genreDataArrayList.get(position));
    }

    @Override
    public int getItemCount() {
        // A null list reports 0 rows, so onBindViewHolder is never asked to index into it.
        return genreDataArrayList == null ? 0 : genreDataArrayList.size();
    }

    class GenreDataViewHolder extends RecyclerView.ViewHolder {
        private TextView genreNameTextView;
        /**
         * Set on every Bind; the click handler reads it at tap time, so a recycled holder reports
         * the item it now shows, not the one it was created for.
         */
        private GenreData genreData;

        GenreDataViewHolder(View itemView) {
            super(itemView);
            genreNameTextView = itemView.findViewById(R.id.txt_genre_name);
            // Attached once per holder instead of on every bind, which works only because the
            // handler reads the genreData field rather than capturing an item.
            itemView.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    if (genreDataOnDataChooseListener != null)
                        genreDataOnDataChooseListener.OnDataChoose(genreData);
                }
            });
        }

        void Bind(GenreData genreData) {
            this.genreData = genreData;
            genreNameTextView.setText(genreData.getName());
        }
    }
}
