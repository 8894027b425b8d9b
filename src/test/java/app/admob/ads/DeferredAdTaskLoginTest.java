/*
 * Runs DeferredAdTask over login method handlers whose q either returns normally or throws a given
 * exception. The shared calls list records which completion method the task calls next and with
 * which arguments. Custom-tab handlers complete through A; native-app handlers complete through D
 * on success and through C on failure. The tests compare the whole call sequence, so both the
 * order and the null arguments matter. A last test checks that a null argument makes run throw
 * before any completion call is recorded.
 */
package app.admob.ads;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.junit.Assert.fail;

import android.os.Bundle;

import com.facebook.FacebookRequestError;
import com.facebook.login.CustomTabLoginMethodHandler;
import com.facebook.login.LoginClient;
import com.facebook.login.NativeAppLoginMethodHandler;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import errors.AdException;
import errors.ServiceErrorException;

@RunWith(RobolectricTestRunner.class)
public class DeferredAdTaskLoginTest {
    /**
     * Each entry holds the arguments of one completion call, in call order. Native-app entries
     * begin with the method name so that C and D can be told apart.
     */
    private final List<List<Object>> calls = new ArrayList<>();
    private final LoginClient.Request request = new LoginClient.Request();
    private final Bundle values = new Bundle();

    /** A custom-tab handler whose q fails with the given exception, or succeeds when it is null. */
    private CustomTabLoginMethodHandler customTab(RuntimeException failure) {
        return new CustomTabLoginMethodHandler() {
            @Override
            public void q(LoginClient.Request request, Bundle values) {
                if (failure != null) {
                    throw failure;
                }
            }

            // Records request, values and error. On success the test expects the original values
            // with a null error; on failure it expects null values together with the thrown
            // exception.
            @Override
            public void A(LoginClient.Request request, Bundle values, AdException error) {
                calls.add(Arrays.asList(request, values, error));
            }
        };
    }

    /**
     * Native-app counterpart of customTab: q throws the failure when one is given, and C and D
     * record their arguments tagged with the method name.
     */
    private NativeAppLoginMethodHandler nativeApp(RuntimeException failure) {
        return new NativeAppLoginMethodHandler() {
            @Override
            public void q(LoginClient.Request request, Bundle extras) {
                if (failure != null) {
                    throw failure;
                }
            }

            @Override
            public void C(LoginClient.Request request, String error, String message, String code) {
                calls.add(Arrays.asList("C", request, error, message, code));
            }

            @Override
            public void D(LoginClient.Request request, Bundle extras) {
                calls.add(Arrays.asList("D", request, extras));
            }
        };
    }

    @Test
    public void customTabLoginCompletesWithTheValuesOrTheError() {
        AdException denied = new AdException("denied");
        new DeferredAdTask(customTab(null), request, values).run();
        new DeferredAdTask(customTab(denied), request, values).run();
        // The second entry passes null values and the exact AdException instance that q threw.
        assertEquals(Arrays.asList(Arrays.asList(request, values, null), Arrays.asList(request, null, denied)), calls);
    }

    @Test
    public void nativeLoginCompletesOrReportsTheError() {
        FacebookRequestError error = new FacebookRequestError() {
            @Override
            public String e() {
                return "expired";
            }
        };
        // f, d and the overridden e() are passed to C as error, code and message, with d turned
        // into the string "190", as the second expected entry shows.
        error.f = "OAuthException";
        error.d = 190;
        new DeferredAdTask(nativeApp(null), request, values).run();
        // A ServiceErrorException carries the request error whose fields reach C. The plain
        // AdException on the next line only supplies its message, so error and code stay null.
        new DeferredAdTask(nativeApp(new ServiceErrorException(error, "service")), request, values).run();
        new DeferredAdTask(nativeApp(new AdException("denied")), request, values).run();
        assertEquals(Arrays.asList(Arrays.asList("D", request, values),
                Arrays.asList("C", request, "OAuthException", "expired", "190"),
                Arrays.asList("C", request, null, "denied", null)), calls);
    }

    @Test
    public void missingArgumentFailsBeforeTheHandlerRuns() {
        try {
            // Null values make run throw NullPointerException, and calls stays empty, so no
            // completion method was ever reached.
            new DeferredAdTask(customTab(null), request, null).run();
            fail();
        } catch (NullPointerException expected) {
            assertTrue(calls.isEmpty());
        }
    }
}
