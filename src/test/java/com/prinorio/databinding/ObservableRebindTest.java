/*
 * Inflates the check password layout through DataBindingUtil, binds a real PasswordChangeViewModel
 * and checks both directions of the two-way binding on the first EditText. The view model's
 * collaborators are replaced by proxies that fail on any call.
 */
package com.prinorio.databinding;

import static org.junit.Assert.assertEquals;

import android.app.Application;
import android.view.ContextThemeWrapper;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;

import androidx.databinding.DataBindingUtil;

import com.prinorio.R;
import com.prinorio.data.source.LoginRepository;
import com.prinorio.data.source.remote.UserRemoteDataSource;
import com.prinorio.ui.user.password.PasswordChangeViewModel;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;

import java.lang.reflect.Proxy;

/**
 * The password check screen binds viewModel.checkPassword (an ObservableField) two-way to its
 * EditText: a change to the field shows in the view, and typing writes back to the field.
 */
@RunWith(RobolectricTestRunner.class)
@Config(application = Application.class)
public class ObservableRebindTest {

    @Test
    public void observableFieldChangeRebindsAndTypingWritesBack() {
        FragmentCheckPasswordBinding binding = DataBindingUtil.inflate(
                LayoutInflater.from(new ContextThemeWrapper(RuntimeEnvironment.getApplication(), R.style.AppTheme)),
                R.layout.fragment_check_password, null, false);
        // The repository and data source are proxies that throw on any call, so the test fails if
        // binding reaches into them.
        PasswordChangeViewModel viewModel = new PasswordChangeViewModel(
                unused(LoginRepository.class), unused(UserRemoteDataSource.class));
        binding.setViewModel(viewModel);
        // The first execute registers the binding as a listener on checkPassword, so later set
        // calls mark the binding dirty.
        binding.executePendingBindings();
        // The layout is searched for its first EditText in depth-first order rather than by id.
        EditText input = firstEditText(binding.getRoot());

        viewModel.getCheckPassword().set("old-secret");
        // The field change is applied on the next execute, so the text is checked only after it.
        binding.executePendingBindings();
        assertEquals("old-secret", input.getText().toString());

        // No execute is needed here, because the text watcher that the two-way binding adds writes
        // back to the field at once.
        input.setText("typed");
        assertEquals("typed", viewModel.getCheckPassword().get());
    }

    private static <T> T unused(Class<T> type) {
        // newProxyInstance works only for interfaces, so each type passed here must be one; any
        // call throws an AssertionError naming the method.
        return type.cast(Proxy.newProxyInstance(type.getClassLoader(), new Class<?>[] {type},
                (proxy, method, args) -> { throw new AssertionError(method.getName()); }));
    }

    /**
     * Depth-first, children in index order; returns null when the tree holds no EditText, and the
     * caller then fails on its first use of the result.
     */
    private static EditText firstEditText(View view) {
        if (view instanceof EditText) {
            return (EditText) view;
        }
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                EditText found = firstEditText(((ViewGroup) view).getChildAt(i));
                if (found != null) {
                    return found;
                }
            }
        }
        return null;
    }
}
