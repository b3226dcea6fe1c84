package com.garbeno.apps.movies.ui.detail;

import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.databinding.DataBindingUtil;
import androidx.fragment.app.Fragment;
import androidx.lifecycle.Observer;
import androidx.lifecycle.ViewModelProviders;
import androidx.viewpager.widget.ViewPager;

import com.garbeno.apps.movies.R;
import com.garbeno.apps.movies.cast.viewmodel.CastViewModel;
import com.garbeno.apps.movies.databinding.MovieDetailContentBinding;
import com.garbeno.apps.movies.model.CastList;
import com.garbeno.apps.movies.model.CastResource;
import com.garbeno.apps.movies.model.Movie;
import com.garbeno.apps.movies.util.Formatters;
import com.garbeno.apps.movies.util.Injector;

import java.util.ArrayList;
import java.util.List;

/**
 * The Info tab: overview, rating, cast and crew, and the details of the movie.
 */
public class InfoFragment extends Fragment {

    /**
     * How many cast names the tab lists before "view all".
     */
    private static final int CAST_COUNT = 3;

    /**
     * Instance of {@link MovieDetailContentBinding}.
     */
    private MovieDetailContentBinding binding;

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container,
                             Bundle savedInstanceState) {
        binding = DataBindingUtil.inflate(inflater, R.layout.movie_detail_content, container, false);
        // "View all" moves the view pager to the Cast tab
        binding.tvViewAll.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                ViewPager viewPager = getActivity().findViewById(R.id.viewpager);
                viewPager.setCurrentItem(DetailActivity.CAST_TAB);
            }
        });
        return binding.getRoot();
    }

    /**
     * Reads the movie from the launching intent and observes its details.
     */
    @Override
    public void onActivityCreated(Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
        Intent intent = getActivity().getIntent();
        Movie movie = intent.getBundleExtra("movie").getParcelable("movie");

        // The same activity-scoped view model as the header and the Cast tab
        CastViewModel viewModel = ViewModelProviders
                .of(getActivity(), Injector.createCastViewModelFactory(getActivity(), movie.getId()))
                .get(CastViewModel.class);
        viewModel.getCast().observe(getViewLifecycleOwner(), new Observer<CastResource>() {
            @Override
            public void onChanged(CastResource resource) {
                if (resource != null) {
                    showInfo(resource);
                }
            }
        });
    }

    /**
     * Fills the tab's texts from the movie details.
     *
     * @param resource The movie details with its credits.
     */
    private void showInfo(CastResource resource) {
        binding.tvOverview.setText(resource.getOverview());
        binding.tvVoteAverage.setText(String.valueOf(resource.getVoteAverage()));
        binding.tvVoteCount.setText(Formatters.formatCount(resource.getVoteCount()));

        CastList credits = resource.getCastList();
        for (CastList.Crew crew : credits.getCrew()) {
            if ("Director".equals(crew.getJob())) {
                binding.tvDirector.setText(crew.getName());
                break;
            }
        }
        List<String> names = new ArrayList<>();
        for (int i = 0; i < credits.getCasts().size() && i < CAST_COUNT; i++) {
            names.add(credits.getCasts().get(i).getName());
        }
        binding.tvCast.setText(TextUtils.join(", ", names));

        binding.tvOriginalTitle.setText(resource.getOriginalTitle());
        binding.tvReleaseDate.setText(Formatters.formatDate(resource.getReleaseDate()));
        binding.tvBudget.setText(Formatters.formatCurrency(resource.getBudget()));
        binding.tvRevenue.setText(Formatters.formatCurrency(resource.getRevenue()));
        binding.tvStatus.setText(resource.getStatus());
    }
}
