package com.garbeno.apps.movies.cast;

import android.graphics.Bitmap;
import android.graphics.drawable.BitmapDrawable;
import android.view.LayoutInflater;
import android.view.ViewGroup;

import androidx.core.graphics.drawable.RoundedBitmapDrawable;
import androidx.core.graphics.drawable.RoundedBitmapDrawableFactory;
import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.RecyclerView;

import com.squareup.picasso.Picasso;

import com.garbeno.apps.movies.R;
import com.garbeno.apps.movies.databinding.CastItemBinding;
import com.garbeno.apps.movies.model.Cast;

import java.util.List;

/**
 * A {@link RecyclerView} adapter that displays {@link Cast} information.
 */
public class CastAdapter extends RecyclerView.Adapter<CastAdapter.CastViewHolder> {
    /**
     * List containing {@link Cast} objects to display.
     */
    private List<Cast> casts;

    /**
     * Default class constructor.
     *
     * @param casts Initial list of {@link Cast} objects.
     */
    public CastAdapter(List<Cast> casts) {
        // The list is kept by reference, not copied. CastFragment passes its own ArrayList, so
        // replaceCasts changes that list too.
        this.casts = casts;
    }

    /**
     * This method replaces the existing data with the new data passed in.
     *
     * @param newCasts A list of {@link Cast} objects.
     */
    public void replaceCasts(List<Cast> newCasts) {
        // newCasts must be non-null and must not be this same list. Otherwise clear() empties it
        // first and addAll() adds nothing.
        casts.clear();
        casts.addAll(newCasts);
        notifyDataSetChanged();
    }

    @Override
    public void onBindViewHolder(CastViewHolder holder, int position) {
        // RecyclerView only asks for positions from 0 to getItemCount() - 1.
        Cast currentItem = casts.get(position);
        holder.bind(currentItem);
    }

    @Override
    public CastViewHolder onCreateViewHolder(ViewGroup parent,
                                                 int viewType) {
        LayoutInflater inflater = LayoutInflater.from(parent.getContext());
        // attachToRoot is false because RecyclerView attaches item views itself. Attaching here
        // would add the view twice.
        CastItemBinding itemBinding = DataBindingUtil.inflate(inflater,
                R.layout.cast_list_item, parent, false);
        return new CastViewHolder(itemBinding);
    }

    @Override
    public int getItemCount() {
        // A null list counts as empty here, but replaceCasts has no such guard.
        return casts == null ? 0 : casts.size();
    }

    /**
     * The internal class that represents the individual {@link RecyclerView} item, and binds the
     * {@link Cast} data to a View in a RecyclerView.
     */
    public class CastViewHolder extends RecyclerView.ViewHolder {
        /**
         * Instance of {@link CastItemBinding}.
         */
        CastItemBinding binding;

        /**
         * Default class constructor.
         *
         * @param binding Instance of {@link CastItemBinding}.
         */
        CastViewHolder(CastItemBinding binding) {
            // The binding's root becomes itemView, which bind() uses for its Context.
            super(binding.getRoot());
            this.binding = binding;
        }

        /**
         * This method will do the binding.
         *
         * @param cast Instance of {@link Cast}.
         */
        void bind(Cast cast) {
            // Get the cast member's actor image.
            String imageUrl = "https://image.tmdb.org/t/p/w185" + cast.getProfilePath();
            // A null profile path is joined as the literal text null rather than skipped, so the
            // request still goes out with that URL.
            Picasso.with(itemView.getContext())
                    .load(imageUrl)
                    .into(binding.castImage, new com.squareup.picasso.Callback() {
                        // This override replaces whatever the view holds with the account_circle
                        // drawable.
                        @Override
                        public void onError() {
                            // Fall back to the default account image.
                            binding.castImage.setImageResource(R.drawable.account_circle);
                        }

                        // The view's current drawable is cast to BitmapDrawable, so it must hold a
                        // bitmap when this runs; any other drawable type throws
                        // ClassCastException.
                        @Override
                        public void onSuccess() {
                            // Get a Bitmap of the normal image view.
                            Bitmap icon = ((BitmapDrawable)binding.castImage.getDrawable())
                                    .getBitmap();
                            // Now convert the squared bitmap into a rounded one.
                            RoundedBitmapDrawable roundedIcon = RoundedBitmapDrawableFactory
                                    .create(itemView.getContext()
                                    .getResources(), icon);
                            roundedIcon.setCircular(true);
                            // Update the profile image.
                            binding.castImage.setImageDrawable(roundedIcon);
                        }
                    });

            // The cast member is bound after the image request starts. Text fields come from the
            // binding, and only the image goes through the request above.
            binding.setCastMember(cast);
        }
    }
}
