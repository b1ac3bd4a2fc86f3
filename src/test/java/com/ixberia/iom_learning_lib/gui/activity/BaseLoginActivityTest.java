/*
 * Robolectric tests that drive BaseLoginActivity through a small subclass started with server URL,
 * username, password and token extras. They check that these values survive recreation, that an
 * empty token is refused, how a team name maps to a server URL, and that a successful login stores
 * the user and URL, requests a sync, opens the tour and finishes, while a rejected one does none
 * of this.
 */
package com.ixberia.iom_learning_lib.gui.activity;

import android.content.Intent;
import android.content.SharedPreferences;
import android.os.Bundle;
import android.preference.PreferenceManager;
import android.view.View;

import butterknife.ButterKnife;

import com.ixberia.iom_learning_lib.BuildConfig;
import com.ixberia.iom_learning_lib.IOMApplication;
import com.ixberia.iom_learning_lib.R;
import com.ixberia.iom_learning_lib.http.rest.dto.RestResult;
import com.ixberia.iom_learning_lib.model.user.User;
import com.ixberia.iom_learning_lib.model.user.UserEntity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowContentResolver;

import retrofit2.Call;
import retrofit2.Response;

import static org.junit.Assert.*;
import static org.robolectric.Shadows.shadowOf;

@RunWith(RobolectricTestRunner.class)
public class BaseLoginActivityTest {
    /**
     * Expected result for team "a", which becomes the first host label over https.
     */
    private static final String URL = "https://a.example.com/rest/";
    /**
     * Fallback URL expected for the team "micro-training" and for a null team.
     */
    private static final String DEFAULT_URL = "https://iom-learning.example.com/rest/";

    /**
     * Concrete subclass giving the base activity an overlay view and simple Retrofit callbacks the
     * tests can observe.
     */
    public static class LoginActivity extends BaseLoginActivity {
        @Override
        protected void onCreate(Bundle savedInstanceState) {
            super.onCreate(savedInstanceState);
            // A bare view with the overlay id is the whole layout, giving the click check a
            // target; ButterKnife binds after setContentView so the view can be found.
            View overlay = new View(this);
            overlay.setId(R.id.overlay);
            setContentView(overlay);
            ButterKnife.bind(this);
        }

        @Override
        public void onResponse(Call<RestResult<User>> call, Response<RestResult<User>> response) {
            // Any exception from onLoginSucceeded, such as the one for a result with success
            // false, goes to onFailure so its message becomes visible.
            try {
                onLoginSucceeded(response);
            } catch (Exception e) {
                onFailure(call, e);
            }
        }

        @Override
        public void onFailure(Call<RestResult<User>> call, Throwable t) {
            // Showing the message as the title gives the tests something to assert on, for example
            // "denied".
            setTitle(t.getMessage());
        }
    }

    /**
     * Builds the activity and runs it through create, start and resume with all four login extras
     * set.
     */
    private static ActivityController<LoginActivity> start() {
        Intent intent = new Intent().putExtra(BaseLoginActivity.KEY_SERVER_URL, URL)
                .putExtra(BaseLoginActivity.KEY_USERNAME, "ann")
                .putExtra(BaseLoginActivity.KEY_PASSWORD, "pw")
                .putExtra(BaseLoginActivity.KEY_TOKEN, "t-1");
        return Robolectric.buildActivity(LoginActivity.class, intent).setup();
    }

    @Test
    public void formStateSurvivesRecreationAndOverlayConsumesClicks() {
        ActivityController<LoginActivity> controller = start();
        controller.get().setUsername("bob");
        // Recreation saves instance state and builds a new activity, so the username must come
        // back as "bob" from saved state rather than "ann" from the intent.
        LoginActivity activity = controller.recreate().get();
        assertEquals(URL, activity.getServerUrl());
        assertEquals("bob", activity.getUsername());
        assertEquals("pw", activity.getPassword());
        assertEquals("t-1", activity.getToken());
        // performClick returns true only when a click listener ran, so the overlay must have one.
        assertTrue(activity.findViewById(R.id.overlay).performClick());
    }

    @Test(expected = IllegalArgumentException.class)
    public void emptyTokenIsRejected() {
        start().get().setToken("");
    }

    @Test
    public void serverUrlIsDerivedFromTeamOverHttps() {
        LoginActivity activity = start().get();
        assertEquals(URL, activity.deriveServerUrlFrom("a"));
        assertEquals(DEFAULT_URL, activity.deriveServerUrlFrom("micro-training"));
        assertEquals(DEFAULT_URL, activity.deriveServerUrlFrom(null));
    }

    @Test
    public void loginStoresUserAndServerUrlThenSyncsAndStartsTour() {
        LoginActivity activity = start().get();
        SharedPreferences preferences = PreferenceManager.getDefaultSharedPreferences(activity);
        // A rejected result must store no URL and leave the activity open.
        activity.onResponse(null, Response.success(new RestResult<User>(false, "denied", null)));
        assertEquals("denied", activity.getTitle());
        assertNull(preferences.getString("KEY_REST_SERVICE_URL", null));
        assertFalse(activity.isFinishing());

        // With success true and id 7 the user is persisted, so the store then counts exactly one
        // UserEntity.
        UserEntity user = new UserEntity();
        user.setId(7);
        activity.onResponse(null, Response.success(new RestResult<User>(true, null, user)));
        assertEquals(1, ((IOMApplication) activity.getApplication()).getData().count(UserEntity.class).get().value().intValue());
        // The intent's URL is saved, one sync request is recorded for the app's authority,
        // TourActivity starts next and the login activity finishes.
        assertEquals(URL, preferences.getString("KEY_REST_SERVICE_URL", null));
        assertEquals(1, ShadowContentResolver.getStatus(null, BuildConfig.APPLICATION_ID).syncRequests);
        assertEquals(TourActivity.class.getName(), shadowOf(activity).getNextStartedActivity().getComponent().getClassName());
        assertTrue(activity.isFinishing());
    }
}
