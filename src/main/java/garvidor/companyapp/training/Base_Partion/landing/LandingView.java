/*
 * Callbacks a landing presenter drives: wait shown and removed around a request, then one of the
 * three outcomes.
 */
package garvidor.companyapp.training.Base_Partion.landing;

/**
 * View contract for the landing page; all methods are called on the main thread.
 */
public interface LandingView {

    void Response(Ser_Landing ser_landing);

    void showWait();

    void removeWait();

    void onFailure(String error);

    /**
     * The body may be null for non-200 responses.
     */
    void onServerFailure(Ser_Landing fault);
}
