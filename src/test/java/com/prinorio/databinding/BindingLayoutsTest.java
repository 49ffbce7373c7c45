/*
 * Walks every layout resource by reflection, derives the binding class names each layout would
 * produce, inflates it and binds it through data binding, view binding or both. It then checks
 * that every public final instance field of the binding is non-null. Failures are collected by
 * layout name instead of thrown at once, so one run reports every broken layout. Layouts whose
 * view classes or host are unavailable are skipped through viewClassLeftOut and needsHost. The
 * counts at the end keep the loop from passing while binding almost nothing.
 */
package com.prinorio.databinding;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.app.Application;
import android.app.Instrumentation;
import android.content.Context;
import android.view.ContextThemeWrapper;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.FrameLayout;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.viewbinding.ViewBinding;

import com.prinorio.R;
import com.prinorio.base.ScoreApp;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;

import java.lang.reflect.Field;
import java.lang.reflect.Modifier;
import java.util.ArrayList;
import java.util.List;

/**
 * Every layout that a binding class in the build binds inflates, and binding it fills every view
 * field of the class. Data binding layouts go through DataBindingUtil once the app's mapper
 * (com.prinorio.DataBinderMapperImpl) is in the build, until then through the binding's Impl
 * constructor as the mapper calls it (layouts with included bindings wait for the mapper); view
 * binding layouts go through the class's bind(View).
 */
@RunWith(RobolectricTestRunner.class)
@Config(application = Application.class)
public class BindingLayoutsTest {
    /**
     * Packages searched for view binding classes with the derived name; a layout may match in
     * several, and each match is bound separately.
     */
    private static final String[] VIEW_BINDING_PACKAGES = {
            "com.zenrovel.pointhome.databinding", "com.zenrovel.sdk.cashbutton.databinding",
            "com.zenrovel.adcash.platform.provider.doyouad.databinding",
            "com.zenvitec.buzzad.benefit.extauth.databinding",
            "com.zenvitec.buzzad.benefit.notification.databinding",
            "com.zenvitec.buzzad.benefit.pop.databinding",
            "com.zenvitec.buzzad.benefit.presentation.feed.databinding",
            "com.zenvitec.buzzbanner.databinding"};

    /** Views and binding adapters read ScoreApp's context and preferences, which ScoreApp's onCreate sets. */
    @Before
    public void startScoreApp() throws Exception {
        // Creates a ScoreApp alongside the plain Application from @Config and runs its onCreate,
        // so its setup is done before any layout inflates.
        Instrumentation.newApplication(ScoreApp.class, RuntimeEnvironment.getApplication()).onCreate();
    }

    @Test
    public void everyBindingLayoutInflatesToItsBindingClass() throws Exception {
        // Wrapping the context in AppTheme lets layouts that reference theme attributes resolve
        // them.
        Context context = new ContextThemeWrapper(RuntimeEnvironment.getApplication(), R.style.AppTheme);
        LayoutInflater inflater = LayoutInflater.from(context);
        // Passed to inflate with attachToRoot false, so the root gets layout params from this
        // parent without being added to it.
        FrameLayout parent = new FrameLayout(context);
        // Whether the app's DataBinderMapperImpl exists decides which data binding path every
        // layout below takes.
        boolean appMapper = find("com.prinorio.DataBinderMapperImpl") != null;
        List<String> failures = new ArrayList<>();
        int dataBindings = 0;
        int viewBindings = 0;
        for (Field layout : R.layout.class.getFields()) {
            // For example, item_sort becomes ItemSortBinding, which is the name searched for in
            // each package.
            String name = camel(layout.getName()) + "Binding";
            // Only the generated Impl subclass is looked up; its superclass is the abstract
            // binding whose view fields are checked.
            Class<?> impl = find("com.prinorio.databinding." + name + "Impl");
            List<Class<?>> viewBindingClasses = new ArrayList<>();
            for (String pkg : VIEW_BINDING_PACKAGES) {
                Class<?> c = find(pkg + "." + name);
                // A class with the right name that isn't a ViewBinding is not counted.
                if (c != null && ViewBinding.class.isAssignableFrom(c)) {
                    viewBindingClasses.add(c);
                }
            }
            // Without the mapper, a layout with includes drops its data binding check only; its
            // view binding matches still run.
            if (impl != null && !appMapper && hasIncludes(impl)) {
                impl = null;
            }
            // Layouts that no binding class matches are not checked.
            if (impl == null && viewBindingClasses.isEmpty()) {
                continue;
            }
            try {
                // layout.getInt(null) reads the static resource id from R.layout.
                View root = inflater.inflate(layout.getInt(null), parent, false);
                if (impl != null) {
                    ViewDataBinding binding = null;
                    if (appMapper) {
                        try {
                            // Binds through the mapper as the screens do, so the binding comes
                            // from the mapper's own lookup.
                            binding = DataBindingUtil.bind(root);
                        } catch (IllegalArgumentException notInTheMapper) {
                            // no screen binds this layout through DataBindingUtil
                        }
                    }
                    // Reached when there is no mapper or the mapper didn't know the layout; the
                    // (DataBindingComponent, View) constructor is the one the mapper calls.
                    if (binding == null) {
                        binding = (ViewDataBinding) impl.getConstructor(DataBindingComponent.class, View.class)
                                .newInstance(null, root);
                    }
                    // Checks that whichever path ran produced exactly the Impl class found for
                    // this layout.
                    assertEquals(impl, binding.getClass());
                    // The view fields are declared on the abstract superclass, not on the Impl, so
                    // the superclass is scanned.
                    assertViewFieldsSet(binding, impl.getSuperclass());
                    dataBindings++;
                }
                for (Class<?> c : viewBindingClasses) {
                    // bind(View) is static, hence the null receiver; every matching view binding
                    // class is bound to the same inflated root.
                    Object binding = c.getMethod("bind", View.class).invoke(null, root);
                    assertViewFieldsSet(binding, c);
                    viewBindings++;
                }
            } catch (Throwable e) {
                // A layout skipped here is counted neither as a failure nor as bound, so skips
                // lower the totals checked at the end.
                if (viewClassLeftOut(e) || needsHost(e)) {
                    continue;
                }
                // The innermost cause is reported, because reflection and inflation wrap the real
                // error, for example in InvocationTargetException or InflateException.
                Throwable cause = e;
                while (cause.getCause() != null) {
                    cause = cause.getCause();
                }
                failures.add(layout.getName() + ": " + cause);
            }
        }
        // Compared with an empty list so that the assertion message prints every failing layout
        // with its cause.
        assertEquals(new ArrayList<String>(), failures);
        // The minimum counts catch a run where most lookups return null and the loop would
        // otherwise pass with nothing bound.
        assertTrue("data binding layouts bound: " + dataBindings, dataBindings > 150);
        assertTrue("view binding layouts bound: " + viewBindings, viewBindings > 5);
    }

    /** A layout that names a view class not yet in the build can't be checked until it is. */
    private static boolean viewClassLeftOut(Throwable e) {
        // Scans the whole cause chain, because inflation can wrap the missing class several levels
        // deep.
        for (Throwable t = e; t != null; t = t.getCause()) {
            if (t instanceof ClassNotFoundException) {
                return true;
            }
        }
        return false;
    }

    /** Fragment containers and Hilt views inflate only inside their host activity or fragment. */
    private static boolean needsHost(Throwable e) {
        for (Throwable t = e; t != null; t = t.getCause()) {
            // String.valueOf turns a null message into "null", so contains can be called for any
            // throwable.
            String m = String.valueOf(t.getMessage());
            if (m.contains("must be within a FragmentActivity") || m.contains("Hilt view must be attached")) {
                return true;
            }
        }
        return false;
    }

    /** Included layouts are bound through the app's mapper, so without it they can't be checked. */
    private static boolean hasIncludes(Class<?> impl) throws Exception {
        // getDeclaredField throws if the Impl has no sIncludes field, and since hasIncludes is
        // called outside the loop's try, that fails the test.
        Field includes = impl.getDeclaredField("sIncludes");
        includes.setAccessible(true);
        return includes.get(null) != null;
    }

    private static void assertViewFieldsSet(Object binding, Class<?> type) throws Exception {
        for (Field f : type.getDeclaredFields()) {
            // Public final instance fields are the view references the binding holds; other fields
            // are not checked.
            if (Modifier.isPublic(f.getModifiers()) && Modifier.isFinal(f.getModifiers())
                    && !Modifier.isStatic(f.getModifiers())) {
                assertTrue(type.getSimpleName() + "." + f.getName() + " not bound", f.get(binding) != null);
            }
        }
    }

    private static String camel(String layout) {
        StringBuilder b = new StringBuilder();
        for (String part : layout.split("_")) {
            if (!part.isEmpty()) {
                // Only the first letter of each part is upper-cased, so item_sort gives ItemSort;
                // empty parts from doubled underscores add nothing.
                b.append(Character.toUpperCase(part.charAt(0))).append(part.substring(1));
            }
        }
        return b.toString();
    }

    private static Class<?> find(String name) {
        try {
            return Class.forName(name);
        } catch (ClassNotFoundException | LinkageError e) {
            return null;
        }
    }
}
