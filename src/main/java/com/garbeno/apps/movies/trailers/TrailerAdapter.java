package com.garbeno.apps.movies.trailers;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.RecyclerView;

import com.squareup.picasso.Picasso;

import com.garbeno.apps.movies.R;
import com.garbeno.apps.movies.databinding.TrailerBinding;
import com.garbeno.apps.movies.model.Trailer;

import java.util.List;

/**
 * Movie trailers
 */
public class TrailerAdapter extends RecyclerView.Adapter<TrailerAdapter.TrailerViewHolder> {

    // Stores a reference to the listener, which was set from the TrailerFragment
    private final OnTrailerClickListener listener;
    private List<Trailer> trailers;

    /**
     * The list is kept by reference, not copied, so updateTrailers also changes the caller's list.
     */
    public TrailerAdapter(List<Trailer> trailers, OnTrailerClickListener listener) {
        this.trailers = trailers;
        this.listener = listener;
    }

    /**
     * Updates the list of trailers held by this adapter.
     */
    public void updateTrailers(List<Trailer> trailers) {
        // The argument must be a different list from the one held here. Passing the held list
        // itself would clear it before the copy, leaving it empty.
        this.trailers.clear();
        this.trailers.addAll(trailers);
        notifyDataSetChanged();
    }

    @Override
    public void onBindViewHolder(TrailerViewHolder holder, int position) {
        holder.bind(trailers.get(position));
    }

    @Override
    public TrailerViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        Context context = parent.getContext();
        LayoutInflater inflater = LayoutInflater.from(context);
        // Inflate the layout, and create and return the view holder
        TrailerBinding binding = DataBindingUtil.inflate(inflater, R.layout.trailer_list_item, parent, false);
        return new TrailerViewHolder(binding);
    }

    @Override
    public int getItemCount() {
        // This null guard covers a null list given to the constructor.
        if (trailers == null)
            return 0;
        return trailers.size();
    }

    /**
     * Interface for passing on the trailer when one is clicked.
     */
    public interface OnTrailerClickListener {
        void onTrailerClick(String url);
    }

    // Cache for storing the views for displaying trailers.
    public class TrailerViewHolder extends RecyclerView.ViewHolder implements View.OnClickListener {

        TrailerBinding binding;

        public TrailerViewHolder(TrailerBinding binding) {
            // Only the thumbnail gets the click listener, so taps elsewhere on the row do nothing.
            super(binding.getRoot());
            this.binding = binding;
            binding.thumbnail.setOnClickListener(this);
        }

        /**
         * The key feeds both the thumbnail URL here and the watch URL in onClick, so both point at
         * the same video.
         */
        void bind(Trailer trailer) {
            // Build the url for the YouTube video thumbnail image
            String imgUrl = "https://img.youtube.com/vi/" + trailer.getKey() + "/0.jpg";
            // Load the thumbnail image and put it into the imageView
            Picasso.with(binding.getRoot().getContext()).load(imgUrl).into(binding.thumbnail);
            // Set the trailer's name
            String trailerName = trailer.getName();
            binding.name.setText(trailerName);
        }

        @Override
        public void onClick(View v) {
            // The trailer is looked up by position at click time rather than being stored in bind.
            int adapterPosition = getAdapterPosition();
            // Until the list's next layout the position is unknown, and the tap is ignored.
            if (adapterPosition == RecyclerView.NO_POSITION) {
                return;
            }
            // Build a YouTube URL to watch the trailer video
            String trailerUrl = "https://www.youtube.com/watch?v=" + trailers.get(adapterPosition).getKey();
            // Pass the trailer URL to the listener's (TrailerFragment) overriding method
            listener.onTrailerClick(trailerUrl);
        }
    }
}
