/*
 * Unwraps a Retrofit response carrying a RestResult envelope, turning a missing body or a false
 * success flag into RestServerException.
 */
package com.ixberia.iom_learning_lib.http.rest;

import com.ixberia.iom_learning_lib.exception.RestServerException;
import com.ixberia.iom_learning_lib.http.rest.dto.RestResult;

import retrofit2.Response;

public class RestService {
    public static <T> T checkAndUnwrap(Response<RestResult<T>> response) throws RestServerException {
        RestResult<T> result = response.body();
        // A null body, as for an error HTTP status, reports the HTTP status message.
        if (result == null) {
            throw new RestServerException(response.message());
        }
        if (!result.isSuccess()) {
            throw new RestServerException(result.getMessage());
        }
        return result.getData();
    }
}
