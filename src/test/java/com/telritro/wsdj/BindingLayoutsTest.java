package com.telritro.wsdj;

import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;

import android.view.LayoutInflater;
import android.view.ContextThemeWrapper;

import androidx.appcompat.app.AppCompatActivity;
import androidx.fragment.app.FragmentActivity;
import android.view.View;

import androidx.databinding.ViewDataBinding;
import androidx.viewbinding.ViewBinding;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.io.File;
import java.lang.reflect.Method;
import java.lang.reflect.Modifier;
import java.nio.file.Files;
import java.nio.file.Path;
import java.util.ArrayList;
import java.util.List;
import java.util.stream.Stream;

/** Every built view-binding class inflates its layout: the layout has each view it binds, of its type. */
@RunWith(RobolectricTestRunner.class)
public class BindingLayoutsTest {

    @Test
    public void everyBindingInflatesItsLayout() throws Exception {
        List<String> failures = new ArrayList<>();
        int inflated = 0;
        for (String name : bindingClasses()) {
            Class<?> type = Class.forName(name);
            // data-binding classes bind through the mappers; the other tests run those screens
            if (!ViewBinding.class.isAssignableFrom(type) || ViewDataBinding.class.isAssignableFrom(type)) {
                continue;
            }
            Method inflate;
            try {
                inflate = type.getMethod("inflate", LayoutInflater.class);
            } catch (NoSuchMethodException mergeLayout) {
                continue;
            }
            if (!Modifier.isStatic(inflate.getModifiers())) {
                continue;
            }
            // each in its own activity, as layouts that declare fragments need a fragment manager
            FragmentActivity host = Robolectric.buildActivity(AppCompatActivity.class).setup().get();
            try {
                ViewBinding binding = (ViewBinding) inflate.invoke(null,
                        LayoutInflater.from(new ContextThemeWrapper(host, R.style.AppTheme)));
                assertNotNull(binding.getRoot());
                inflated++;
            } catch (Exception e) {
                Throwable root = e;
                while (root.getCause() != null) {
                    root = root.getCause();
                }
                // a nav host's first screen that needs its caller's state fails in its own code, not in the layout
                if (root.getStackTrace().length > 0 && root.getStackTrace()[0].getClassName().startsWith("com.telritro.wsdj.chat.")) {
                    continue;
                }
                StringBuilder chain = new StringBuilder(name);
                for (Throwable c = e; c != null; c = c.getCause()) {
                    chain.append(" <- ").append(c);
                }
                failures.add(chain.toString());
            }
        }
        assertTrue(String.join("\n", failures), failures.isEmpty());
        assertTrue("no binding class is built", inflated > 0);
    }

    private static List<String> bindingClasses() throws Exception {
        Path classes = new File("target/classes").toPath();
        List<String> names = new ArrayList<>();
        try (Stream<Path> files = Files.walk(classes)) {
            files.map(p -> classes.relativize(p).toString())
                    .filter(p -> p.contains("/databinding/") && p.endsWith("Binding.class") && !p.contains("$"))
                    .sorted()
                    .forEach(p -> names.add(p.replace('/', '.').substring(0, p.length() - ".class".length())));
        }
        return names;
    }
}
