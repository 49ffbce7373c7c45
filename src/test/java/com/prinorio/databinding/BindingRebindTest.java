/*
 * Shows when a data binding actually writes a variable into its view: explicitly through
 * executePendingBindings, or through the main looper once the root is attached to a window.
 */
package com.prinorio.databinding;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Application;
import android.os.Looper;
import android.view.ContextThemeWrapper;
import android.view.LayoutInflater;
import android.view.View;

import com.prinorio.R;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;

/**
 * A sort row (item_sort) binds its title variable into sortBtn. The binding is built the way
 * DataBinderMapperImpl.getDataBinder builds it from the inflated layout.
 */
@RunWith(RobolectricTestRunner.class)
@Config(application = Application.class)
public class BindingRebindTest {

    private static ItemSortBinding inflateRow(android.content.Context context) {
        View root = LayoutInflater.from(new ContextThemeWrapper(context, R.style.AppTheme))
                .inflate(R.layout.item_sort, null, false);
        // The null component matches how the other binding tests build an Impl; the row starts
        // unbound, as the empty text in both tests shows.
        return new ItemSortBindingImpl(null, root);
    }

    @Test
    public void titleShowsAfterExecutePendingBindings() {
        ItemSortBinding binding = inflateRow(RuntimeEnvironment.getApplication());
        binding.setTitle("Latest");
        // setTitle only schedules the change, so the text stays empty until the pending bindings
        // run.
        assertEquals("", binding.sortBtn.getText().toString());
        binding.executePendingBindings();
        assertEquals("Latest", binding.sortBtn.getText().toString());
    }

    @Test
    public void changeRebindsOnItsOwnOnlyOnceTheRootIsAttached() {
        Activity activity = Robolectric.buildActivity(Activity.class).setup().get();
        ItemSortBinding binding = inflateRow(activity);
        binding.setTitle("Hit rate");
        // Idling the looper doesn't apply the change while the root is detached, so the text is
        // still empty.
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals("", binding.sortBtn.getText().toString());

        // Attaching the root lets the scheduled rebind run on the next looper pass.
        activity.setContentView(binding.getRoot());
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals("Hit rate", binding.sortBtn.getText().toString());

        // Once the root is attached, a later change shows after idling alone, with no
        // executePendingBindings call.
        binding.setTitle("Earnings");
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals("Earnings", binding.sortBtn.getText().toString());
    }
}
