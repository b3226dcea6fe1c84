/*
 * Inflates generated bindings with a themed inflater and checks what they show. A cast item
 * displays the name and character of the bound Cast and blanks both when the cast member is set to
 * null. The detail layout exposes its included view pager as a nested binding with no bindings
 * left pending.
 */
package com.garbeno.apps.movies.databinding;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertSame;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;
import android.view.ContextThemeWrapper;
import android.view.LayoutInflater;

import androidx.databinding.DataBindingUtil;

import com.garbeno.apps.movies.R;
import com.garbeno.apps.movies.model.Cast;
import com.google.gson.Gson;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

/**
 * Bindings inflated through DataBindingUtil: the cast item's texts and the detail layout's include.
 */
@RunWith(RobolectricTestRunner.class)
public class CastItemBindingTest {

    /**
     * The application is wrapped in the app's no-action-bar theme, so inflated views resolve that
     * theme's attributes.
     */
    private final LayoutInflater inflater = LayoutInflater.from(
            new ContextThemeWrapper(RuntimeEnvironment.getApplication(), R.style.AppTheme_NoActionBar));

    @Test
    public void castMemberFillsAndBlanksTexts() {
        CastItemBinding binding = DataBindingUtil.inflate(inflater, R.layout.cast_list_item, null, false);
        // Gson builds the Cast from JSON with only name and character set.
        binding.setCastMember(new Gson().fromJson(
                "{\"name\":\"Mara Ellison\",\"character\":\"Ada Quill\"}", Cast.class));
        // Binding setters schedule a rebind instead of applying it at once; idling the main looper
        // runs it before the texts are read.
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals("Mara Ellison", binding.nameText.getText().toString());
        assertEquals("Ada Quill", binding.characterText.getText().toString());

        // A null cast member must clear both texts to empty strings, not leave the earlier values.
        binding.setCastMember(null);
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals("", binding.nameText.getText().toString());
        assertEquals("", binding.characterText.getText().toString());
    }

    @Test
    public void detailLayoutBindsIncludedContent() {
        DetailActivityBinding binding = DataBindingUtil.inflate(inflater, R.layout.activity_detail, null, false);
        ViewPagerBinding content = binding.contentDetail;
        // The included layout's root must be a direct child of the detail layout's root.
        assertSame(binding.getRoot(), content.getRoot().getParent());
        assertEquals(R.id.viewpager, content.viewPager.getId());
        assertEquals(R.id.tv_runtime, binding.runtimeText.getId());
        shadowOf(Looper.getMainLooper()).idle();
        // After the looper runs, the binding must have nothing left to apply.
        assertFalse(binding.hasPendingBindings());
    }
}
