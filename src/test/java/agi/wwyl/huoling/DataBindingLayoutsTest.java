/*
 * Loads the generated top-level DataBinderMapperImpl by reflection and, for each R.layout field it
 * maps, inflates the layout through DataBindingUtil. It sets every variable, runs the pending
 * bindings and checks that no public view or nested binding field is null. Each layout is tried
 * first with plain values for its variables and then, if that fails, with null for non-primitive
 * variables. A layout fails only when both tries fail. Failures are collected and reported
 * together, so one run lists every broken layout.
 */
package agi.wwyl.huoling;

import static org.junit.Assert.assertTrue;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.FrameLayout;

import androidx.appcompat.app.AppCompatActivity;
import androidx.databinding.DataBinderMapper;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;

import java.lang.reflect.Constructor;
import java.lang.reflect.Field;
import java.lang.reflect.Method;
import java.lang.reflect.Modifier;
import java.util.ArrayList;
import java.util.List;

/**
 * Every layout a data-binding mapper lists inflates through DataBindingUtil with its variables set,
 * binds, and leaves no binding field null.
 */
@RunWith(RobolectricTestRunner.class)
public class DataBindingLayoutsTest {

    @Test
    public void everyMappedLayoutInflatesAndBinds() throws Exception {
        ActivityController<AppCompatActivity> controller = Robolectric.buildActivity(AppCompatActivity.class);
        // The theme is set before setup() runs onCreate, so the activity and the layouts inflated
        // from it resolve their attributes against the app theme.
        controller.get().setTheme(R.style.AppTheme);
        AppCompatActivity activity = controller.setup().get();
        LayoutInflater inflater = LayoutInflater.from(activity);
        // the top-level mapper DataBindingUtil uses: it holds every module mapper
        Constructor<?> ctor = Class.forName("androidx.databinding.DataBinderMapperImpl").getDeclaredConstructor();
        ctor.setAccessible(true);
        DataBinderMapper mapper = (DataBinderMapper) ctor.newInstance();

        List<String> failures = new ArrayList<>();
        int checked = 0;
        // R.layout of any package lists every layout of the one resource table
        for (Field f : R.layout.class.getFields()) {
            // Mapper keys have the form "layout/<name>_0". getLayoutId gives 0 for a name the
            // mapper does not know, and such layouts are skipped.
            int layoutId = mapper.getLayoutId("layout/" + f.getName() + "_0");
            if (layoutId == 0) {
                continue;
            }
            // Only mapped layouts are counted, so the totals in the failure message cover just
            // what was bound.
            checked++;
            // variables as plain instances first; a bean that needs a caller's set-up gets null instead
            String error = bind(inflater, activity, layoutId, true);
            // The second try uses null for bean variables. If it succeeds, the error from the
            // first try is dropped.
            if (error != null && bind(inflater, activity, layoutId, false) == null) {
                error = null;
            }
            if (error != null) {
                failures.add(f.getName() + ": " + error);
            }
        }
        // This keeps the test from passing when the mapper matched no layout at all.
        assertTrue("no mapped layouts found", checked > 0);
        assertTrue(failures.size() + " of " + checked + " layouts fail:\n" + String.join("\n", failures), failures.isEmpty());
    }

    /** Inflates and binds one layout; returns what went wrong, or null. */
    private static String bind(LayoutInflater inflater, AppCompatActivity activity, int layoutId, boolean plainBeans) {
        try {
            ViewDataBinding binding = DataBindingUtil.inflate(inflater, layoutId, new FrameLayout(activity), false);
            // The binding object is the generated implementation class. Its superclass is the
            // abstract binding class, whose abstract one-argument set methods are the layout's
            // variables.
            for (Method m : binding.getClass().getSuperclass().getDeclaredMethods()) {
                if (Modifier.isAbstract(m.getModifiers()) && m.getName().startsWith("set") && m.getParameterCount() == 1) {
                    Class<?> type = m.getParameterTypes()[0];
                    // Primitive parameters always get a plain value, because a null passed to a
                    // primitive parameter makes invoke throw.
                    m.invoke(binding, plainBeans || type.isPrimitive() ? plainValue(type) : null);
                }
            }
            // Binding expressions run here synchronously, so any error they throw is caught by
            // this try and reported for this layout.
            binding.executePendingBindings();
            // getFields returns only public fields, including inherited ones. Only fields typed as
            // View or ViewDataBinding are checked.
            for (Field field : binding.getClass().getFields()) {
                boolean viewField = View.class.isAssignableFrom(field.getType())
                        || ViewDataBinding.class.isAssignableFrom(field.getType());
                if (viewField && field.get(binding) == null) {
                    return "field " + field.getName() + " is null";
                }
            }
            return null;
        } catch (Throwable t) {
            // Reflective calls wrap the real exception, so the chain is followed to its root cause
            // to report the actual failure.
            Throwable cause = t;
            while (cause.getCause() != null) {
                cause = cause.getCause();
            }
            // The root's top frame is reported, or null when it has no stack trace.
            StackTraceElement at = cause.getStackTrace().length > 0 ? cause.getStackTrace()[0] : null;
            return cause + " at " + at;
        }
    }

    /** A plain value for a variable: a primitive or string, or a no-arg instance, else null. */
    private static Object plainValue(Class<?> type) {
        // Booleans get true and the listed number types get 1. A type not matched below falls
        // through to the constructor attempt.
        if (type == boolean.class || type == Boolean.class) {
            return true;
        }
        if (type == int.class || type == Integer.class) {
            return 1;
        }
        if (type == long.class || type == Long.class) {
            return 1L;
        }
        if (type == float.class || type == Float.class) {
            return 1f;
        }
        if (type == String.class) {
            return "text";
        }
        // Interfaces, abstract classes and classes without a no-arg constructor end in the catch,
        // so their variable gets null.
        try {
            Constructor<?> c = type.getDeclaredConstructor();
            c.setAccessible(true);
            return c.newInstance();
        } catch (ReflectiveOperationException | RuntimeException e) {
            return null;
        }
    }
}
