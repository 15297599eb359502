/*
 * Shows a list of VideoData as thumbnails in a RecyclerView. onCreateViewHolder inflates
 * video_item_list, and onBindViewHolder loads the item's thumbnail URL through Picasso into the
 * holder's image and attaches a click handler that captures that item. The listener comes from a
 * setter and is looked up only at tap time, so it can be set before or after the rows are bound.
 * The row count is simply the list's size.
 */
package calrafen.nugroho.mywatchlist.view.recyclerViewAdapter;

import android.support.v7.widget.RecyclerView;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import com.squareup.picasso.Picasso;

import calrafen.nugroho.mywatchlist.R;
import calrafen.nugroho.mywatchlist.data.model.VideoData;
import calrafen.nugroho.mywatchlist.helper.eventHandlerInterface.OnDataChooseListener;

import java.util.ArrayList;

/**
 * Shows each video as its thumbnail; a tapped thumbnail goes to the listener.
 */
public class VideoDataListRecyclerViewAdapter extends RecyclerView.Adapter<VideoDataListRecyclerViewAdapter.VideoViewHolder> {

    /**
     * The caller's list itself, not a copy; its changes show only after the adapter is notified.
     */
    private ArrayList<VideoData> videoDataArrayList;
    private OnDataChooseListener<VideoData> onDataChooseListener;

    public VideoDataListRecyclerViewAdapter(ArrayList<VideoData> videoDataArrayList) {
        this.videoDataArrayList = videoDataArrayList;
    }

    /**
     * Without a listener a tapped video does nothing.
     */
    public void setOnDataChooseListener(OnDataChooseListener<VideoData> onDataChooseListener) {
        this.onDataChooseListener = onDataChooseListener;
    }

    @Override
    public VideoViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // Inflated with attachToRoot false, since the RecyclerView adds the row itself.
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.video_item_list, parent, false);
        return new VideoViewHolder(view);
    }

    @Override
    public void onBindViewHolder(VideoViewHolder holder, int position) {
        // Final so the click handler can capture it; each bind replaces the handler on the
        // recycled row, so a tap reports the item currently shown.
        final VideoData videoData = videoDataArrayList.get(position);
        // A video without a key has an empty thumbnail, which Picasso rejects, so it gets the
        // placeholder.
        String thumbnail = videoData.getVideoThumbnailURL();
        // The row's own Context is used, since the adapter keeps none.
        Picasso.with(holder.itemView.getContext()).load(TextUtils.isEmpty(thumbnail) ? null : thumbnail)
            .placeholder(R.drawable.ic_cached_black_48px).error(R.drawable.ic_error_outline_black_48px).into(holder.thumbnailImageView);
        holder.itemView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (onDataChooseListener != null) onDataChooseListener.OnDataChoose(videoData);
            }
        });
    }

    @Override
    public int getItemCount() {
        // Every item gets a thumbnail row; there is no cap here.
        return videoDataArrayList.size();
    }

    /**
     * Static, since it needs nothing from the adapter; the thumbnail view is looked up once per
     * holder.
     */
    static class VideoViewHolder extends RecyclerView.ViewHolder {
        ImageView thumbnailImageView;

        VideoViewHolder(View itemView) {
            super(itemView);
            thumbnailImageView = itemView.findViewById(R.id.iv_video_thumbnail);
        }
    }
}
