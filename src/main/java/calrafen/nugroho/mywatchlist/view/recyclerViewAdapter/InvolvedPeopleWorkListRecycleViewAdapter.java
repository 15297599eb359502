/*
 * Binds a list of any DataInfoLinear subtype to rows showing an image and two texts.
 * onBindViewHolder reads the item at each position, fills the row's views, loads the image through
 * Picasso with the stored Context and attaches a click handler that captures that item.
 * getItemCount decides how many positions are bound at all, and the listener, set through its
 * setter at any time, is looked up only when a row is tapped.
 */
package calrafen.nugroho.mywatchlist.view.recyclerViewAdapter;

import android.content.Context;
import android.support.v7.widget.RecyclerView;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import com.squareup.picasso.Picasso;

import calrafen.nugroho.mywatchlist.R;
import calrafen.nugroho.mywatchlist.data.model.DataInfoLinear;
import calrafen.nugroho.mywatchlist.helper.eventHandlerInterface.OnDataChooseListener;

import java.util.ArrayList;

/**
 * Shows DataInfoLinear items (cast, crew, reviews, credits) as rows of an image and two texts. A
 * short list shows only the first five items; the detail pages offer a more button for the rest.
 */
public class InvolvedPeopleWorkListRecycleViewAdapter<T extends DataInfoLinear>
    extends RecyclerView.Adapter<InvolvedPeopleWorkListRecycleViewAdapter.DataInfoViewHolder> {

    /**
     * With isShortList, a list of 12 items shows 5 rows and a list of 3 items shows all 3.
     */
    private static final int SHORT_LIST_SIZE = 5;

    private ArrayList<T> dataInfoArrayList;
    /**
     * Used only as the Context for Picasso loads.
     */
    private Context context;
    private boolean isShortList;
    private OnDataChooseListener<T> onDataChooseListener;

    public InvolvedPeopleWorkListRecycleViewAdapter(ArrayList<T> dataInfoArrayList, Context context, boolean isShortList) {
        this.dataInfoArrayList = dataInfoArrayList;
        this.context = context;
        this.isShortList = isShortList;
    }

    /**
     * Without a listener a tapped row does nothing.
     */
    public void setOnDataChooseListener(OnDataChooseListener<T> onDataChooseListener) {
        this.onDataChooseListener = onDataChooseListener;
    }

    @Override
    public DataInfoViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.data_info_item_list, parent, false);
        return new DataInfoViewHolder(view);
    }

    @Override
    public void onBindViewHolder(DataInfoViewHolder holder, int position) {
        // Final so the anonymous click handler can capture it; each bind attaches a new handler
        // that replaces the old one on the recycled row, so a tap always reports the item now
        // shown.
        final T data = dataInfoArrayList.get(position);
        holder.firstTextView.setText(data.getFirstText());
        holder.secondTextView.setText(data.getSecondText());
        // Picasso rejects an empty path, so an item without an image gets the placeholder.
        String image = data.getImage();
        Picasso.with(context).load(TextUtils.isEmpty(image) ? null : image).placeholder(R.drawable.ic_cached_black_48px)
            .error(R.drawable.ic_error_outline_black_48px).into(holder.imageView);
        holder.itemView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The field is read when the tap happens, so a listener set after the rows were
                // bound still receives taps.
                if (onDataChooseListener != null) onDataChooseListener.OnDataChoose(data);
            }
        });
    }

    @Override
    public int getItemCount() {
        // Since only positions below this count are bound, items past the fifth are never read in
        // a short list.
        if (isShortList) return Math.min(dataInfoArrayList.size(), SHORT_LIST_SIZE);
        return dataInfoArrayList.size();
    }

    /**
     * Static, since it needs nothing from the adapter; the three views are looked up once per
     * holder instead of on each bind.
     */
    static class DataInfoViewHolder extends RecyclerView.ViewHolder {
        ImageView imageView;
        TextView firstTextView;
        TextView secondTextView;

        DataInfoViewHolder(View itemView) {
            super(itemView);
            imageView = itemView.findViewById(R.id.iv_data_info_image);
            firstTextView = itemView.findViewById(R.id.txt_data_info_first);
            secondTextView = itemView.findViewById(R.id.txt_data_info_second);
        }
    }
}
