/*
 * Checks that every generated view-binding class in the build output inflates its layout. All
 * failures are collected into one message instead of stopping at the first. The classes are read
 * from target/classes, so the test depends on a finished build and on running from the module
 * root.
 */
package com.albelio.shamschool;

import static org.junit.Assert.assertEquals;

import android.view.LayoutInflater;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.appcompat.app.AppCompatActivity;
import org.robolectric.Robolectric;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.io.File;
import java.lang.reflect.Method;
import java.util.ArrayList;
import java.util.List;

@RunWith(RobolectricTestRunner.class)
public class LayoutsTest {

    /** Every binding class inflates its layout under the app's theme; bind() throws on a missing or mistyped view. */
    @Test
    public void everyLayoutInflatesThroughItsBinding() throws Exception {
        // Inside an activity, as the app inflates them: FragmentContainerView needs its FragmentManager.
        AppCompatActivity context = Robolectric.buildActivity(AppCompatActivity.class).setup().get();
        // The theme is set before inflating so that attributes the layouts take from
        // Theme_ShamSchool resolve.
        context.setTheme(R.style.Theme_ShamSchool);
        LayoutInflater inflater = LayoutInflater.from(context);
        // Resolved against the working directory. If the directory is absent, dir.list() returns
        // null and the loop throws NullPointerException.
        File dir = new File("target/classes/com/albelio/shamschool/databinding");
        List<String> failures = new ArrayList<>();
        String[] names = dir.list();
        for (String name : names) {
            // Every file name becomes a class name. A nested class (with $) would be loaded too,
            // and getMethod would throw NoSuchMethodException outside the try.
            Class<?> binding = Class.forName("com.albelio.shamschool.databinding." + name.replace(".class", ""));
            Method inflate = binding.getMethod("inflate", LayoutInflater.class, ViewGroup.class, boolean.class);
            try {
                // A parent is passed with attachToParent false, so layout params resolve without
                // the view being added.
                inflate.invoke(null, inflater, new FrameLayout(context), false);
            } catch (Exception e) {
                Throwable cause = e;
                while (cause.getCause() != null) cause = cause.getCause();
                failures.add(binding.getSimpleName() + ": " + cause);
            }
        }
        assertEquals(String.join("\n", failures), 0, failures.size());
        // The count catches bindings that are missing from the build output, which the loop would
        // pass over silently.
        assertEquals(133, names.length);
    }
}
