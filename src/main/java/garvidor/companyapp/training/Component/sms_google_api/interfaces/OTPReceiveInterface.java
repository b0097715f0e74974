/*
 * Callbacks for a code read from an SMS and for the retriever's timeout.
 */
package garvidor.companyapp.training.Component.sms_google_api.interfaces;

public interface OTPReceiveInterface {
    void onOtpReceived(String otp);

    void onOtpTimeout();
}
