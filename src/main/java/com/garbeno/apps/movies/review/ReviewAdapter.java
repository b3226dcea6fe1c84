package com.garbeno.apps.movies.review;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.RecyclerView;

import com.garbeno.apps.movies.R;
import com.garbeno.apps.movies.databinding.TitleSubtitleBinding;
import com.garbeno.apps.movies.model.MovieListItem;

import java.util.List;

/**
 * A {@link RecyclerView} adapter that displays {@link MovieListItem} objects.
 */
public class ReviewAdapter extends RecyclerView.Adapter<ReviewAdapter.ReviewViewHolder> {

    /**
     * List containing {@link MovieListItem} objects to display.
     */
    private List<MovieListItem> reviews;

    /**
     * Instance of {@link OnReviewClickListener}.
     */
    private final OnReviewClickListener listener;

    /**
     * Default class constructor.
     *
     * @param reviews  Initial list of {@link MovieListItem} objects.
     * @param listener An instance of {@link OnReviewClickListener}.
     */
    public ReviewAdapter(List<MovieListItem> reviews,
                         OnReviewClickListener listener) {
        // The list is kept by reference. ReviewFragment passes its own ArrayList, which
        // replaceReviews then changes in place.
        this.reviews = reviews;
        this.listener = listener;
    }

    /**
     * This method replaces the existing list of data with the new data passed in.
     *
     * @param newReviews A list of {@link MovieListItem} objects.
     */
    public void replaceReviews(List<MovieListItem> newReviews) {
        // newReviews must be non-null and must not be this same list. Otherwise clear() empties it
        // before addAll() runs.
        reviews.clear();
        reviews.addAll(newReviews);
        notifyDataSetChanged();
    }

    @Override
    public void onBindViewHolder(ReviewViewHolder holder, int position) {
        MovieListItem currentItem = reviews.get(position);
        holder.bind(currentItem);
    }

    @Override
    public ReviewViewHolder onCreateViewHolder(ViewGroup parent,
                                                   int viewType) {
        LayoutInflater inflater = LayoutInflater.from(parent.getContext());
        // attachToRoot is false because RecyclerView attaches item views itself.
        TitleSubtitleBinding binding = DataBindingUtil.inflate(inflater,
                R.layout.review_list_item, parent, false);
        return new ReviewViewHolder(binding);
    }

    @Override
    public int getItemCount() {
        // A null list counts as empty here, but replaceReviews has no such guard.
        return reviews == null ? 0 : reviews.size();
    }

    /**
     * The internal class that represents the individual {@link RecyclerView} item, and binds the
     * {@link MovieListItem} data to a View in a RecyclerView.
     */
    public class ReviewViewHolder extends RecyclerView.ViewHolder
            implements View.OnClickListener {
        /**
         * Instance of {@link TitleSubtitleBinding}.
         */
        TitleSubtitleBinding binding;

        /**
         * Default class constructor.
         *
         * @param binding Instance of {@link TitleSubtitleBinding}.
         */
        ReviewViewHolder(TitleSubtitleBinding binding) {
            super(binding.getRoot());
            this.binding = binding;
            // The click listener is set once per holder, not on each bind, because holders are
            // recycled across positions.
            itemView.setOnClickListener(this);
        }

        /**
         * This method will do the binding.
         *
         * @param item Instance of {@link MovieListItem}.
         */
        void bind(MovieListItem item) {
            binding.setMovie(item);
        }

        @Override
        public void onClick(View view) {
            int position = getAdapterPosition();
            // Until the list's next layout the position is unknown, and the tap is ignored.
            if (position == RecyclerView.NO_POSITION) {
                return;
            }
            // The item is looked up in the adapter's current list at click time, so after a
            // replace the click maps to the new entry.
            MovieListItem item = reviews.get(position);
            // The URL goes to the listener unchanged, with no check for null or format.
            listener.onUrlClicked(item.getUrl());
        }
    }

    /**
     * The interface that receives review url click messages.
     */
    public interface OnReviewClickListener {
        void onUrlClicked(String url);
    }
}
