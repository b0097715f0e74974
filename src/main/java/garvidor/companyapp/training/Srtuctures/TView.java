/*
 * A callback contract a screen implements to receive one typed request's result, a server or
 * network failure, and wait-indicator toggles; handling server errors is optional.
 */
package garvidor.companyapp.training.Srtuctures;

import garvidor.companyapp.training.Base_Partion.Counseling.model.ErrorResponse;

public interface TView<T> {
    void Response(T response);

    void onServerFailure(T response);

    void onFailure(String message);

    void showWait();

    void removeWait();

    /**
     * An empty default, so implementers handle the parsed error body only if they need it.
     */
    default void onServerError(ErrorResponse errorResponse) {
    }
}
