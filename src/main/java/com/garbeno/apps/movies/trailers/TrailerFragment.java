package com.garbeno.apps.movies.trailers;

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
import androidx.lifecycle.ViewModelProviders;
import androidx.lifecycle.Observer;
import androidx.recyclerview.widget.LinearLayoutManager;

import com.garbeno.apps.movies.R;
import com.garbeno.apps.movies.databinding.TrailerListBinding;
import com.garbeno.apps.movies.model.Movie;
import com.garbeno.apps.movies.model.Trailer;
import com.garbeno.apps.movies.model.TrailerResponse;
import com.garbeno.apps.movies.util.Injector;

import java.util.ArrayList;
import java.util.List;

/**
 * Handles trailers for the selected movie.
 */
public class TrailerFragment extends Fragment implements TrailerAdapter.OnTrailerClickListener {

    // Stores the movie object to display the trailers for
    private Movie movie;
    private List<Trailer> trailers;

    private TrailerListBinding binding;
    private TrailerAdapter adapter;
    private TrailerViewModel viewModel;

    // Stores a reference to the listener, which was set in the onAttach() method
    OnTrailerSelectedListener listener;

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // Inflate the layout with data binding
        binding = DataBindingUtil.inflate(inflater, R.layout.fragment_trailer, container, false);
        View rootView = binding.getRoot();

        // Configure the RecyclerView and its adapter
        LinearLayoutManager layoutManager = new LinearLayoutManager(getContext());
        binding.trailerList.setLayoutManager(layoutManager);
        binding.trailerList.setHasFixedSize(true);
        // The adapter keeps this same ArrayList instance, so later reassigning the trailers field
        // does not change what the adapter holds.
        trailers = new ArrayList<>();
        adapter = new TrailerAdapter(trailers, this);
        binding.trailerList.setAdapter(adapter);

        // Connectivity is checked only once, when the view is created, and is not checked again
        // later.
        showTrailers(isNetworkAvailable());

        return rootView;
    }

    @Override
    public void onActivityCreated(Bundle savedInstanceState) {
        // The movie must be present at this point, because movie.getId() is read right away.
        super.onActivityCreated(savedInstanceState);
        // Fetch the movie data passed in from the activity
        movie = getMovie();
        // Load the movie data into the view model
        loadTrailers(getActivity(), movie.getId());
    }

    /**
     * Required for defining the listener interface that all activities that host the fragment
     * must implement.
     */
    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        try {
            // The host activity must implement OnTrailerSelectedListener. Otherwise the cast
            // fails, and the exception is rethrown with the host named in the message.
            listener = (OnTrailerSelectedListener) context;
        } catch (ClassCastException e) {
            throw new ClassCastException(context.toString() + " must implement OnTrailerSelectedListener");
        }
    }

    /**
     * Fetches the movie data from the intent.
     */
    private Movie getMovie() {
        Intent intent = getActivity().getIntent();
        // Without a "movie" bundle in the intent, the current movie field is returned unchanged,
        // and it may still be null.
        if (intent != null && intent.hasExtra("movie")) {
            Bundle bundle = intent.getBundleExtra("movie");
            movie = bundle.getParcelable("movie");
        }
        return movie;
    }

    /**
     * Uses the ConnectivityManager to check for connectivity.
     */
    private boolean isNetworkAvailable() {
        ConnectivityManager connectivityManager =
                (ConnectivityManager) getActivity().getSystemService(Context.CONNECTIVITY_SERVICE);
        NetworkInfo activeNetworkInfo = connectivityManager.getActiveNetworkInfo();
        // A null active network means offline. A network that is still connecting already counts
        // as available.
        return activeNetworkInfo != null && activeNetworkInfo.isConnectedOrConnecting();
    }

    /**
     * Loads the movie's trailer videos.
     */
    private void loadTrailers(Context context, int movieId) {
        // Get the view model
        TrailerViewModelFactory factory = Injector.createTrailerViewModelFactory(context, movieId);
        // The factory fixes the movie id, so the view model always loads this movie's trailers.
        viewModel = ViewModelProviders.of(getActivity(), factory).get(TrailerViewModel.class);

        // Fetch the trailer list
        viewModel.getTrailers().observe((FragmentActivity) context, new Observer<TrailerResponse>() {
            @Override
            public void onChanged(TrailerResponse trailerResponse) {
                // A null response changes nothing, so the list or offline text shown earlier stays
                // as it is.
                if (trailerResponse != null) {
                    // This now points at the response's list, while the adapter still holds the
                    // ArrayList created in onCreateView.
                    trailers = trailerResponse.getResults();
                    // The host is told about the first trailer before the list is filled. An empty
                    // result shows the empty state instead.
                    if (!trailers.isEmpty()) {
                        // Notify the listener selecting the first trailer
                        listener.onTrailerSelected(trailers.get(0));
                        // The response list is copied into the adapter's own list, so clearing
                        // that list does not empty the response.
                        adapter.updateTrailers(trailers);
                    } else {
                        showEmptyState();
                    }
                }
            }
        });
    }

    /**
     * Displays the empty state if no trailer video could be found.
     */
    private void showEmptyState() {
        // INVISIBLE keeps the list's layout space, while the empty-state text is shown in its
        // place.
        binding.trailerList.setVisibility(View.INVISIBLE);
        binding.noTrailersText.setVisibility(View.VISIBLE);
    }

    /**
     * Shows / hides the XML layouts for the list or empty view based on connectivity.
     */
    private void showTrailers(boolean isConnected) {
        // The list and the offline text are always set to opposite visibilities.
        if (isConnected) {
            // We are connected, hide the offline text
            binding.offlineText.setVisibility(View.INVISIBLE);
            // Show the trailers list
            binding.trailerList.setVisibility(View.VISIBLE);
        } else {
            // We are offline, hide the trailers list
            binding.trailerList.setVisibility(View.INVISIBLE);
            // Show the offline text
            binding.offlineText.setVisibility(View.VISIBLE);
        }
    }

    /**
     * Interface for passing the selected trailer back to the host activity.
     */
    public interface OnTrailerSelectedListener {
        void onTrailerSelected(Trailer trailer);
    }

    /**
     * Launches an implicit intent to watch the trailer video's YouTube URL.
     */
    @Override
    public void onTrailerClick(String url) {
        Intent intent = new Intent(Intent.ACTION_VIEW, Uri.parse(url));
        // The intent is started only if some app can handle ACTION_VIEW for the URL. This avoids
        // an ActivityNotFoundException on devices without a browser or YouTube app.
        if (intent.resolveActivity(getContext().getPackageManager()) != null) {
            startActivity(intent);
        }
    }
}
