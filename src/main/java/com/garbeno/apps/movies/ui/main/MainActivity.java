package com.garbeno.apps.movies.ui.main;

import android.content.Intent;
import android.os.Bundle;
import android.view.Menu;
import android.view.MenuItem;
import android.view.View;

import androidx.appcompat.app.AppCompatActivity;
import androidx.appcompat.widget.SearchView;
import androidx.databinding.DataBindingUtil;
import androidx.lifecycle.LiveData;
import androidx.lifecycle.Observer;
import androidx.lifecycle.ViewModelProviders;
import androidx.preference.PreferenceManager;
import androidx.recyclerview.widget.GridLayoutManager;

import com.garbeno.apps.movies.R;
import com.garbeno.apps.movies.about.Describe;
import com.garbeno.apps.movies.databinding.MovieListBinding;
import com.garbeno.apps.movies.model.Movie;
import com.garbeno.apps.movies.settings.SettingsActivity;
import com.garbeno.apps.movies.ui.detail.DetailActivity;
import com.garbeno.apps.movies.util.Injector;

import java.util.ArrayList;
import java.util.List;

/**
 * The launcher screen: a grid of the movies of the list type chosen in the settings, or of the
 * movies matching a search.
 */
public class MainActivity extends AppCompatActivity implements MovieAdapter.OnMovieClickListener {
    /**
     * Instance of {@link MovieListBinding}.
     */
    private MovieListBinding binding;

    /**
     * Instance of {@link MovieAdapter}.
     */
    private MovieAdapter adapter;

    /**
     * Instance of {@link MainViewModel} for the current list type.
     */
    private MainViewModel viewModel;

    /**
     * The list type shown: 0 popular, 1 top rated, 2 favourites.
     */
    private int movieType;

    /**
     * The LiveData whose movies are on screen.
     */
    private LiveData<List<Movie>> shown;

    /**
     * Puts the observed movies on screen.
     */
    private final Observer<List<Movie>> observer = new Observer<List<Movie>>() {
        @Override
        public void onChanged(List<Movie> movies) {
            adapter.replaceMovies(movies);
            binding.emptyText.setVisibility(movies.isEmpty() ? View.VISIBLE : View.GONE);
            binding.swipeRefresh.setRefreshing(false);
        }
    };

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = DataBindingUtil.setContentView(this, R.layout.activity_main);
        binding.movieList.setLayoutManager(new GridLayoutManager(this, 2));
        adapter = new MovieAdapter(new ArrayList<>(), this);
        binding.movieList.setAdapter(adapter);
        binding.swipeRefresh.setOnRefreshListener(() -> viewModel.reload());
    }

    /**
     * Shows the list of the stored type when it differs from the one on screen.
     */
    @Override
    protected void onStart() {
        super.onStart();
        int type = Integer.parseInt(PreferenceManager.getDefaultSharedPreferences(this)
                .getString(getString(R.string.pref_movie_type_key),
                        getString(R.string.pref_movie_type_default)));
        if (viewModel == null || type != movieType) {
            movieType = type;
            viewModel = ViewModelProviders.of(this,
                    Injector.createMainViewModelFactory(this, type))
                    .get("type" + type, MainViewModel.class);
            show(viewModel.getMovies());
        }
    }

    /**
     * Observes the given movies in place of the ones on screen.
     *
     * @param movies The LiveData of the movies to show.
     */
    private void show(LiveData<List<Movie>> movies) {
        if (shown != null) {
            shown.removeObserver(observer);
        }
        shown = movies;
        shown.observe(this, observer);
    }

    @Override
    public boolean onCreateOptionsMenu(Menu menu) {
        getMenuInflater().inflate(R.menu.main, menu);
        MenuItem searchItem = menu.findItem(R.id.action_search);
        ((SearchView) searchItem.getActionView()).setOnQueryTextListener(
                new SearchView.OnQueryTextListener() {
                    @Override
                    public boolean onQueryTextSubmit(String query) {
                        // Swipe to refresh reloads the chosen list, so it is off while searching.
                        binding.swipeRefresh.setEnabled(false);
                        show(ViewModelProviders.of(MainActivity.this,
                                Injector.createSearchViewModelFactory(MainActivity.this, query))
                                .get("search" + query, SearchViewModel.class).getMovies());
                        return true;
                    }

                    @Override
                    public boolean onQueryTextChange(String newText) {
                        return false;
                    }
                });
        searchItem.setOnActionExpandListener(new MenuItem.OnActionExpandListener() {
            @Override
            public boolean onMenuItemActionExpand(MenuItem item) {
                return true;
            }

            @Override
            public boolean onMenuItemActionCollapse(MenuItem item) {
                // Back to the chosen list.
                binding.swipeRefresh.setEnabled(true);
                show(viewModel.getMovies());
                return true;
            }
        });
        return super.onCreateOptionsMenu(menu);
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        int id = item.getItemId();
        if (id == R.id.action_settings) {
            startActivity(new Intent(this, SettingsActivity.class));
            return true;
        } else if (id == R.id.action_about) {
            startActivity(new Intent(this, Describe.class));
            return true;
        }
        return super.onOptionsItemSelected(item);
    }

    /**
     * Opens the detail screen with the movie in a Bundle extra "movie".
     */
    @Override
    public void onMovieClick(Movie movie) {
        Intent intent = new Intent(this, DetailActivity.class);
        Bundle b = new Bundle();
        b.putParcelable("movie", movie);
        intent.putExtra("movie", b);
        startActivity(intent);
    }
}
