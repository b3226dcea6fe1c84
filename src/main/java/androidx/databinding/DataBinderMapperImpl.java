/*
 * Turns a layout resource id into the binding object for a view already inflated from that layout.
 * getDataBinder checks the id against eleven layouts and builds the matching generated binding
 * class over the given component and root view. Any other id yields null.
 */
package androidx.databinding;

import android.view.View;

import com.garbeno.apps.movies.R;
import com.garbeno.apps.movies.databinding.CastItemBindingImpl;
import com.garbeno.apps.movies.databinding.CastListBindingImpl;
import com.garbeno.apps.movies.databinding.DetailActivityBindingImpl;
import com.garbeno.apps.movies.databinding.MovieDetailContentBindingImpl;
import com.garbeno.apps.movies.databinding.MovieItemBindingImpl;
import com.garbeno.apps.movies.databinding.MovieListBindingImpl;
import com.garbeno.apps.movies.databinding.ReviewListBindingImpl;
import com.garbeno.apps.movies.databinding.TitleSubtitleBindingImpl;
import com.garbeno.apps.movies.databinding.TrailerBindingImpl;
import com.garbeno.apps.movies.databinding.TrailerListBindingImpl;
import com.garbeno.apps.movies.databinding.ViewPagerBindingImpl;

/**
 * The layout id to binding class mapping that a data binding build generates for this app.
 */
public class DataBinderMapperImpl extends DataBinderMapper {
    @Override
    public ViewDataBinding getDataBinder(DataBindingComponent component, View view, int layoutId) {
        // Binding class names follow each layout's role, not its file name: activity_main yields
        // MovieListBindingImpl, content_detail yields ViewPagerBindingImpl and review_list_item
        // yields TitleSubtitleBindingImpl. Renaming a layout file renames its R.layout constant,
        // so the matching case here must change with it.
        switch (layoutId) {
            case R.layout.activity_main:
                return new MovieListBindingImpl(component, view);
            case R.layout.movie_list_item:
                return new MovieItemBindingImpl(component, view);
            case R.layout.activity_detail:
                return new DetailActivityBindingImpl(component, view);
            case R.layout.content_detail:
                return new ViewPagerBindingImpl(component, view);
            case R.layout.movie_detail_content:
                return new MovieDetailContentBindingImpl(component, view);
            case R.layout.fragment_trailer:
                return new TrailerListBindingImpl(component, view);
            case R.layout.trailer_list_item:
                return new TrailerBindingImpl(component, view);
            case R.layout.fragment_cast:
                return new CastListBindingImpl(component, view);
            case R.layout.cast_list_item:
                return new CastItemBindingImpl(component, view);
            case R.layout.fragment_review:
                return new ReviewListBindingImpl(component, view);
            case R.layout.review_list_item:
                return new TitleSubtitleBindingImpl(component, view);
            // Any id not listed above returns null instead of throwing, so a caller must check the
            // result before using it.
            default:
                return null;
        }
    }
}
