package com.garbeno.apps.movies.ui.detail;

import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;

import androidx.appcompat.app.ActionBar;
import androidx.appcompat.app.AppCompatActivity;
import androidx.databinding.DataBindingUtil;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentPagerAdapter;
import androidx.lifecycle.Observer;
import androidx.lifecycle.ViewModelProviders;

import com.squareup.picasso.Picasso;

import com.garbeno.apps.movies.R;
import com.garbeno.apps.movies.cast.CastFragment;
import com.garbeno.apps.movies.cast.viewmodel.CastViewModel;
import com.garbeno.apps.movies.data.MovieEntry;
import com.garbeno.apps.movies.data.MovieRepository;
import com.garbeno.apps.movies.databinding.DetailActivityBinding;
import com.garbeno.apps.movies.model.CastResource;
import com.garbeno.apps.movies.model.Movie;
import com.garbeno.apps.movies.model.Trailer;
import com.garbeno.apps.movies.review.ReviewFragment;
import com.garbeno.apps.movies.trailers.TrailerFragment;
import com.garbeno.apps.movies.util.Formatters;
import com.garbeno.apps.movies.util.Injector;
import com.garbeno.apps.movies.util.MovieTabs;

import java.util.ArrayList;
import java.util.Date;
import java.util.List;

/**
 * Shows the details of a movie: a header with its backdrop and the tabs of {@link MovieTabs}.
 */
public class DetailActivity extends AppCompatActivity
        implements TrailerFragment.OnTrailerSelectedListener {

    /**
     * The position of the Cast tab, as {@link DetailPagerAdapter} orders the tabs.
     */
    static final int CAST_TAB = 2;

    /**
     * Instance of {@link DetailActivityBinding}.
     */
    private DetailActivityBinding binding;

    /**
     * The movie shown, from the intent.
     */
    private Movie movie;

    /**
     * Instance of {@link MovieRepository}, for the favourites.
     */
    private MovieRepository repository;

    /**
     * The stored favourite entry of the movie, or null when it is not a favourite.
     */
    private MovieEntry favorite;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = DataBindingUtil.setContentView(this, R.layout.activity_detail);

        // Use the toolbar as the action bar, with the up button
        setSupportActionBar(binding.toolbar);
        ActionBar actionBar = getSupportActionBar();
        if (actionBar != null) {
            actionBar.setDisplayHomeAsUpEnabled(true);
        }

        // The movie is a Parcelable under "movie", inside a Bundle extra also named "movie"
        Bundle bundle = getIntent().getBundleExtra("movie");
        movie = bundle.getParcelable("movie");

        Picasso.with(this).load("https://image.tmdb.org/t/p/w780" + movie.getBackdropPath())
                .into(binding.backdrop);
        binding.titleText.setText(movie.getTitle());

        // Set up the tabs
        binding.contentDetail.viewPager.setAdapter(new DetailPagerAdapter(getSupportFragmentManager()));
        binding.tabLayout.setupWithViewPager(binding.contentDetail.viewPager);

        loadDetails();
        loadFavorite();
        binding.fab.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                toggleFavorite();
            }
        });
    }

    /**
     * Observes the movie details of the activity-scoped {@link CastViewModel} for the header.
     */
    private void loadDetails() {
        CastViewModel viewModel = ViewModelProviders
                .of(this, Injector.createCastViewModelFactory(this, movie.getId()))
                .get(CastViewModel.class);
        viewModel.getCast().observe(this, new Observer<CastResource>() {
            @Override
            public void onChanged(CastResource resource) {
                if (resource != null) {
                    showHeader(resource);
                }
            }
        });
    }

    /**
     * Shows the release year, runtime and genres, and hides the loading indicator.
     *
     * @param resource The movie details.
     */
    private void showHeader(CastResource resource) {
        String date = resource.getReleaseDate();
        binding.releaseYearText.setText(date != null && date.length() >= 4 ? date.substring(0, 4) : "");
        binding.runtimeText.setText(Formatters.formatRuntime(this, resource.getRuntime()));
        List<String> genres = new ArrayList<>();
        for (CastResource.Genre genre : resource.getGenres()) {
            genres.add(genre.getName());
        }
        binding.genreText.setText(TextUtils.join(", ", genres));
        binding.loadingIndicator.setVisibility(View.INVISIBLE);
    }

    /**
     * Observes the stored favourite entry of the movie; the fab's icon follows it.
     */
    private void loadFavorite() {
        repository = Injector.provideRepository(this);
        repository.getFavoriteMovie(movie.getId()).observe(this, new Observer<MovieEntry>() {
            @Override
            public void onChanged(MovieEntry entry) {
                favorite = entry;
                binding.fab.setImageResource(entry != null
                        ? R.drawable.ic_favorite : R.drawable.ic_favorite_border);
            }
        });
    }

    /**
     * Stores the movie as a favourite with the header's texts, or removes the stored entry.
     */
    private void toggleFavorite() {
        if (favorite != null) {
            // The entry read from the database carries the local id that the delete matches
            repository.removeFavoriteMovie(favorite);
        } else {
            repository.addFavoriteMovie(new MovieEntry(movie.getId(), movie.getOriginalTitle(),
                    movie.getTitle(), movie.getPosterPath(), movie.getOverview(),
                    movie.getVoteAverage(), movie.getReleaseDate(), movie.getBackdropPath(),
                    new Date(), binding.runtimeText.getText().toString(),
                    binding.releaseYearText.getText().toString(),
                    binding.genreText.getText().toString()));
        }
    }

    /**
     * Shows the play button on the backdrop; a click on it opens the trailer's YouTube address.
     */
    @Override
    public void onTrailerSelected(Trailer trailer) {
        final String url = "https://www.youtube.com/watch?v=" + trailer.getKey();
        binding.playCircle.setVisibility(View.VISIBLE);
        binding.playCircle.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse(url)));
            }
        });
    }

    /**
     * Gives the view pager a fragment for each of the {@link MovieTabs} sections.
     */
    static class DetailPagerAdapter extends FragmentPagerAdapter {

        DetailPagerAdapter(FragmentManager fm) {
            super(fm, BEHAVIOR_RESUME_ONLY_CURRENT_FRAGMENT);
        }

        @Override
        public Fragment getItem(int position) {
            switch (position) {
                case 1:
                    return new TrailerFragment();
                case CAST_TAB:
                    return new CastFragment();
                case 3:
                    return new ReviewFragment();
                default:
                    return new InfoFragment();
            }
        }

        @Override
        public int getCount() {
            return MovieTabs.sectionCount;
        }

        @Override
        public CharSequence getPageTitle(int position) {
            return MovieTabs.sectionTitles[position];
        }
    }
}
