/*
 * Process-wide singleton that stores a user in the requery store of the IOMApplication, inserting
 * or updating by key; a context whose application is another class throws ClassCastException.
 */
package com.ixberia.iom_learning_lib.model.services;

import android.content.Context;

import com.ixberia.iom_learning_lib.IOMApplication;
import com.ixberia.iom_learning_lib.exception.PersistenceException;
import com.ixberia.iom_learning_lib.model.user.User;

public class UserService {
    private static final UserService INSTANCE = new UserService();

    public static UserService getInstance() {
        return INSTANCE;
    }

    public void setCurrentUser(Context context, User user, String username, String password, String token) throws PersistenceException {
        // Requery's exception becomes this package's checked PersistenceException with the same
        // message, so callers must handle storage failures.
        try {
            ((IOMApplication) context.getApplicationContext()).getData().upsert(user);
        } catch (io.requery.PersistenceException e) {
            throw new PersistenceException(e.getMessage());
        }
    }
}
