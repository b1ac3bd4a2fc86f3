/*
 * A base login screen that keeps a server URL, username, password and token in the activity's
 * state across recreation and builds the server URL from a team name. Subclasses collect the input
 * through the setters, start a login request and receive the reply through the Retrofit callback.
 * On a successful reply, onLoginSucceeded unwraps the user, stores it with the held credentials,
 * saves the server URL, triggers a sync, starts the tour and closes the screen.
 */
package com.ixberia.iom_learning_lib.gui.activity;

import android.os.Bundle;
import android.support.annotation.Nullable;

import butterknife.OnClick;

import com.ixberia.android_base_lib.gui.activity.CalligraphyActivity;
import com.ixberia.android_base_lib.gui.util.BundleHelper;
import com.ixberia.iom_learning_lib.IOMApplication;
import com.ixberia.iom_learning_lib.R;
import com.ixberia.iom_learning_lib.exception.InvalidEmailException;
import com.ixberia.iom_learning_lib.exception.InvalidPasswordException;
import com.ixberia.iom_learning_lib.exception.NoConnectivityException;
import com.ixberia.iom_learning_lib.exception.PersistenceException;
import com.ixberia.iom_learning_lib.exception.RestServerException;
import com.ixberia.iom_learning_lib.http.rest.RestService;
import com.ixberia.iom_learning_lib.http.rest.dto.RestResult;
import com.ixberia.iom_learning_lib.http.sync.SyncUtils;
import com.ixberia.iom_learning_lib.model.services.UserService;
import com.ixberia.iom_learning_lib.model.user.User;
import com.ixberia.iom_learning_lib.util.PreferenceHelper;

import java.util.regex.Pattern;

import retrofit2.Callback;
import retrofit2.Response;

/**
 * The class is abstract and implements Callback without defining its methods, so each subclass
 * must supply onResponse and onFailure.
 */
public abstract class BaseLoginActivity extends CalligraphyActivity implements Callback<RestResult<User>> {
    protected static final String KEY_SERVER_URL = "KEY_SERVER_URL";
    protected static final String KEY_USERNAME = "KEY_USERNAME";
    protected static final String KEY_PASSWORD = "KEY_PASSWORD";

    protected static final String KEY_TOKEN = "KEY_TOKEN";
    /**
     * The pattern is used with matches(), so the whole token must be a non-empty run of the listed
     * characters; for example "ab-12" passes and "ab 12" fails because of the space.
     */
    public static final Pattern PATTERN_TOKEN = Pattern.compile("[A-Za-z0-9-_]+");
    private String serverUrl;
    private String username;
    private String password;
    private String token;

    private boolean teamEnabled;

    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Read once per creation; deriveServerUrlFrom uses it to choose between the team URL
        // pattern and the single default URL.
        teamEnabled = getResources().getBoolean(R.bool.team_enabled);

        // The saved bundle is read after a recreation and the launching intent's extras on a first
        // start, so both sources use the same four keys.
        Bundle extras = BundleHelper.getSavedStateOrExtrasFromIntent(this, savedInstanceState);
        serverUrl = extras.getString(KEY_SERVER_URL);
        username = extras.getString(KEY_USERNAME);
        password = extras.getString(KEY_PASSWORD);
        token = extras.getString(KEY_TOKEN);
    }

    @Override
    protected void onSaveInstanceState(Bundle outState) {
        // Writing all four values lets onCreate restore the login input after the activity is
        // recreated.
        outState.putString(KEY_USERNAME, username);
        outState.putString(KEY_PASSWORD, password);
        outState.putString(KEY_SERVER_URL, serverUrl);
        outState.putString(KEY_TOKEN, token);
        super.onSaveInstanceState(outState);
    }

    // ------------------------------------------------------------------------

    @OnClick(R.id.overlay)
    public void consumeOverlayClick() {
        // do nothing
    }

    // ------------------------------------------------------------------------

    public boolean isTeamEnabled() {
        return teamEnabled;
    }

    public String getServerUrl() {
        return serverUrl;
    }

    public void setServerUrl(String serverUrl) {
        this.serverUrl = serverUrl;
    }

    public String getUsername() {
        return username;
    }

    public void setUsername(String username) {
        this.username = username;
    }

    public String getPassword() {
        return password;
    }

    public void setPassword(String password) {
        this.password = password;
    }

    public String getToken() {
        return token;
    }

    public void setToken(String token) {
        // A null token is accepted and clears the value; a token that fails the pattern throws
        // before assignment, so the previous token stays in place.
        if (token != null && !PATTERN_TOKEN.matcher(token).matches()) {
            throw new IllegalArgumentException("token not valid.");
        }
        this.token = token;
    }

    // ------------------------------------------------------------------------

    protected void onLoginSucceeded(Response<RestResult<User>> response) throws RestServerException, PersistenceException, InvalidEmailException, InvalidPasswordException, NoConnectivityException {
        // This runs first so that an error reply throws before any user, preference or sync state
        // is changed; the exception reaches the caller.
        User currentUser = RestService.checkAndUnwrap(response);

        // The values stored here are the ones held when the reply arrives, so the setters must
        // have been called before the request.
        UserService.getInstance().setCurrentUser(this, currentUser, getUsername(), getPassword(), getToken());

        PreferenceHelper.setRestServiceUrl(getServerUrl());

        SyncUtils.triggerRefresh(this);

        IOMApplication.startTour(this);

        // Finishing last keeps the activity alive until the user is stored and the sync and tour
        // have been started.
        finish();
    }

    public String deriveServerUrlFrom(String teamName) {
        String url;
        if (teamName != null && isTeamEnabled()) {
            String team;
            // For example, with teams enabled, "micro-training" fills the pattern with
            // "iom-learning", while "sales" fills it with "sales" unchanged.
            if ("micro-training".equals(teamName)) {
                team = "iom-learning";
            } else {
                team = teamName;
            }
            url = getString(R.string.rest_service_url_pattern, team);
        } else {
            url = getString(R.string.rest_service_url);
        }
        if (url.startsWith("http:")) {
            // always use HTTPS
            url = url.replace("http:", "https:");
        }
        return url;
    }
}
