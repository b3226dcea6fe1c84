package com.garbeno.apps.movies.review;

import android.content.Context;
import android.content.Intent;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.net.Uri;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.databinding.DataBindingUtil;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;
import androidx.lifecycle.Observer;
import androidx.lifecycle.ViewModelProviders;
import androidx.recyclerview.widget.LinearLayoutManager;

import com.garbeno.apps.movies.R;
import com.garbeno.apps.movies.databinding.ReviewListBinding;
import com.garbeno.apps.movies.model.Movie;
import com.garbeno.apps.movies.model.MovieListItem;
import com.garbeno.apps.movies.model.ReviewResource;
import com.garbeno.apps.movies.util.Injector;

import java.util.ArrayList;
import java.util.List;

/**
 * A {@link Fragment} that displays {@link ReviewAdapter}.
 */
public class ReviewFragment extends Fragment
        implements ReviewAdapter.OnReviewClickListener {

    /**
     * List containing {@link MovieListItem} objects to display.
     */
    private List<MovieListItem> reviews;

    /**
     * Instance of {@link ReviewAdapter}.
     */
    private ReviewAdapter adapter;

    /**
     * Instance of {@link Movie}.
     */
    private Movie movie;

    /**
     * Instance of {@link ReviewListBinding}.
     */
    private ReviewListBinding binding;

    /**
     * Instance of {@link ReviewViewModel}.
     */
    private ReviewViewModel viewModel;

    @Override
    public void onUrlClicked(String url) {
        // The link opens in whichever app handles ACTION_VIEW for the URI. startActivity throws
        // ActivityNotFoundException if none does.
        Intent intent = new Intent(Intent.ACTION_VIEW);
        intent.setData(Uri.parse(url));
        startActivity(intent);
    }

    /**
     * Reads the movie from the launching intent and starts loading its reviews.
     */
    @Override
    public void onActivityCreated(Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);

        // Instantiate the movie object and get the movie id
        Intent intent = getActivity().getIntent();
        // With no intent or no "movie" extra, movie stays null and loadReviews then calls getId()
        // on it. The movie is a Parcelable under key "movie", inside a Bundle extra of the same
        // name.
        if (intent != null && intent.hasExtra("movie")) {
            Bundle bundle = intent.getBundleExtra("movie");
            movie = bundle.getParcelable("movie");
        }

        // Set up the ViewModel and observe its reviews
        loadReviews(getActivity());
    }

    @Override
    public View onCreateView(LayoutInflater inflater,
                               ViewGroup container,
                               Bundle savedInstanceState) {
        // Inflate the layout for this fragment.
        binding = DataBindingUtil.inflate(inflater, R.layout.fragment_review,
                container, false);
        View view = binding.getRoot();

        // Initialize the layout type and adapter for the RecyclerView.
        LinearLayoutManager layoutManager = new LinearLayoutManager(getContext());
        binding.reviewList.setLayoutManager(layoutManager);
        // The RecyclerView's own size does not depend on its items, so data changes skip a full
        // relayout of the list.
        binding.reviewList.setHasFixedSize(true);
        reviews = new ArrayList<>();
        // The adapter keeps this exact list. onChanged reassigns the field but copies entries into
        // this one.
        adapter = new ReviewAdapter(reviews, this);
        binding.reviewList.setAdapter(adapter);

        // Hide or show the list depending on the network availability.
        toggleContent(isNetworkAvailable());

        return view;
    }

    /**
     * This method checks network availability.
     *
     * @return True if network is available, otherwise false.
     */
    private boolean isNetworkAvailable() {
        ConnectivityManager cm = (ConnectivityManager) getActivity()
                .getSystemService(Context.CONNECTIVITY_SERVICE);
        // getActiveNetworkInfo() returns null when no network is active, which counts as offline.
        NetworkInfo activeNetwork = cm.getActiveNetworkInfo();
        // A network that is still connecting counts as available.
        return activeNetwork != null &&
                activeNetwork.isConnectedOrConnecting();
    }

    /**
     * This method loads the ViewModel.
     *
     * @param context Instance of {@link Context}.
     */
    private void loadReviews(Context context) {
        // Get the ViewModel
        ReviewViewModelFactory factory =
                Injector.createReviewViewModelFactory(
                        context, movie.getId());
        // The ViewModel is scoped to the activity and survives configuration changes. The factory
        // runs only when none exists, so the first movie id sticks. context must be a
        // FragmentActivity, or the cast throws ClassCastException.
        viewModel = ViewModelProviders
                .of((FragmentActivity)context, factory)
                .get(ReviewViewModel.class);

        // Attach an observer on the review's LiveData field, for as long as this view lives.
        viewModel.getReviews().observe(getViewLifecycleOwner(),
                new Observer<ReviewResource>() {
                    @Override
                    public void onChanged(ReviewResource reviewResource) {
                        // A null resource is ignored, and neither the list nor the empty state
                        // changes.
                        if (reviewResource != null) {
                            // Update the data.
                            reviews = reviewResource.getReviews();
                            // An empty result leaves the adapter's old entries in place and only
                            // hides the list.
                            if (!reviews.isEmpty()) {
                                adapter.replaceReviews(reviews);
                            } else {
                                showEmptyState();
                            }
                        }
                    }
                });
    }

    /**
     * This method updates the empty state view.
     */
    private void showEmptyState() {
        // This only hides the list. If offline text is already showing, both messages end up
        // visible.
        binding.reviewList.setVisibility(View.INVISIBLE);
        binding.noReviewsText.setVisibility(View.VISIBLE);
    }

    /**
     * Hides and shows the item list depending on network availability.
     *
     * @param connected True if network is available, otherwise false.
     */
    private void toggleContent(boolean connected) {
        // Connectivity is checked once when the view is created and is not re-checked later.
        // INVISIBLE keeps the hidden view's layout space, unlike GONE.
        if (connected) {
            binding.offlineText.setVisibility(View.INVISIBLE);
            binding.reviewList.setVisibility(View.VISIBLE);
        } else {
            binding.reviewList.setVisibility(View.INVISIBLE);
            binding.offlineText.setVisibility(View.VISIBLE);
        }
    }
}
