package com.garbeno.apps.movies.cast;

import android.content.Context;
import android.content.Intent;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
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
import com.garbeno.apps.movies.databinding.CastListBinding;
import com.garbeno.apps.movies.model.Cast;
import com.garbeno.apps.movies.model.CastList;
import com.garbeno.apps.movies.model.CastResource;
import com.garbeno.apps.movies.model.Movie;
import com.garbeno.apps.movies.cast.viewmodel.CastViewModel;
import com.garbeno.apps.movies.cast.viewmodel.CastViewModelFactory;
import com.garbeno.apps.movies.util.Injector;

import java.util.ArrayList;
import java.util.List;

/**
 * A {@link Fragment} that displays {@link CastAdapter}.
 */
public class CastFragment extends Fragment {

    /**
     * List containing {@link Cast} objects to display.
     */
    private List<Cast> casts;

    /**
     * Instance of {@link CastAdapter}.
     */
    private CastAdapter adapter;

    /**
     * Instance of {@link Movie}.
     */
    private Movie movie;

    /**
     * Instance of {@link CastListBinding}.
     */
    private CastListBinding binding;

    /**
     * Instance of {@link CastViewModel}.
     */
    private CastViewModel viewModel;

    /**
     * Reads the movie from the launching intent and starts loading its cast.
     */
    @Override
    public void onActivityCreated(Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);

        // Get the movie object from intent
        movie = getMovieFromIntent();

        // Get viewModel object and trigger hooking of its LiveData
        loadCast(getActivity(), movie.getId());
    }

    @Override
    public View onCreateView(LayoutInflater inflater,
                             ViewGroup container,
                             Bundle savedInstanceState) {
        // Inflate the layout for this fragment.
        binding = DataBindingUtil.inflate(inflater, R.layout.fragment_cast,
                container, false);
        View view = binding.getRoot();

        // Initialize the layout type and adapter for the RecyclerView.
        LinearLayoutManager layoutManager = new LinearLayoutManager(getContext());
        binding.castList.setLayoutManager(layoutManager);
        // The RecyclerView's own size does not depend on its items, so data changes skip a full
        // relayout of the list.
        binding.castList.setHasFixedSize(true);
        // The adapter keeps this exact list. Later updates copy entries into it rather than
        // swapping the list.
        casts = new ArrayList<>();
        adapter = new CastAdapter(casts);
        binding.castList.setAdapter(adapter);

        // Hide or show the list depending on the network availability.
        toggleContent(isNetworkAvailable());

        return view;
    }

    /**
     * This method retrieves the {@link Movie} object from the intent used to launch the activity.
     *
     * @return Instance of {@link Movie}.
     */
    private Movie getMovieFromIntent() {
        // With no intent or no "movie" extra, movie keeps its old value, which is null on first
        // use. The movie is a Parcelable under key "movie", inside a Bundle extra also named
        // "movie".
        Intent intent = getActivity().getIntent();
        if (intent != null && intent.hasExtra("movie")) {
            Bundle bundle = intent.getBundleExtra("movie");
            movie = bundle.getParcelable("movie");
        }
        return movie;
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
     * This method does the binding to the data.
     *
     * @param resource Instance of {@link CastResource}.
     */
    private void onCastLoaded(CastResource resource) {
        // Get the list of cast objects
        CastList list = resource.getCastList();
        // From here the fragment's field points at the resource's list, not the adapter's.
        // replaceCasts copies the entries across, so the two lists stay separate objects.
        casts = list.getCasts();

        // Update the data
        adapter.replaceCasts(casts);
    }

    /**
     * This method loads the ViewModel.
     *
     * @param context Instance of {@link Context}.
     * @param movieId The movie id.
     */
    private void loadCast(Context context, int movieId) {
        // Get the ViewModel
        CastViewModelFactory factory =
                Injector.createCastViewModelFactory(
                        context, movieId);
        // The ViewModel is scoped to the activity, so it survives configuration changes. The
        // factory is only used when no CastViewModel exists yet, so the first movieId sticks.
        // context must be a FragmentActivity, or the cast throws ClassCastException.
        viewModel = ViewModelProviders
                .of((FragmentActivity)context, factory)
                .get(CastViewModel.class);

        // Attach an observer on the cast's LiveData field, for as long as this view lives.
        viewModel.getCast().observe(getViewLifecycleOwner(),
                new Observer<CastResource>() {
                    @Override
                    public void onChanged(CastResource castResource) {
                        // A null resource is ignored and the current list stays on screen.
                        if (castResource != null) {
                            // Update the data.
                            onCastLoaded(castResource);
                        }
                    }
                });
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
            binding.castList.setVisibility(View.VISIBLE);
        } else {
            binding.castList.setVisibility(View.INVISIBLE);
            binding.offlineText.setVisibility(View.VISIBLE);
        }
    }
}
