/*
 * Pulls a one-time code out of SMS Retriever broadcasts and forwards it through
 * OTPReceiveInterface. The listener must be set with setOnOtpListeners before a broadcast arrives,
 * or the broadcast is dropped unread.
 */
package garvidor.companyapp.training.Component.sms_google_api.receiver;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;

import com.google.android.gms.auth.api.phone.SmsRetriever;
import com.google.android.gms.common.api.CommonStatusCodes;
import com.google.android.gms.common.api.Status;

import java.util.regex.Matcher;
import java.util.regex.Pattern;

import garvidor.companyapp.training.Component.sms_google_api.interfaces.OTPReceiveInterface;

/**
 * Receives the SmsRetriever broadcast and hands the first 5-digit number of the SMS to the
 * listener, or reports the retriever's timeout.
 */
public class MySMSBroadcastReceiver extends BroadcastReceiver {
    private static final Pattern CODE_PATTERN = Pattern.compile("(\\d{5})");
    private OTPReceiveInterface otpReceiveInterface;

    public void setOnOtpListeners(OTPReceiveInterface otpReceiveInterface) {
        this.otpReceiveInterface = otpReceiveInterface;
    }

    @Override
    public void onReceive(Context context, Intent intent) {
        if (!SmsRetriever.SMS_RETRIEVED_ACTION.equals(intent.getAction()) || otpReceiveInterface == null) {
            return;
        }
        Bundle extras = intent.getExtras();
        // A missing extras bundle or a missing status ends handling quietly; the status code
        // decides between reporting a code and reporting a timeout.
        Status status = extras == null ? null : (Status) extras.get(SmsRetriever.EXTRA_STATUS);
        if (status == null) {
            return;
        }
        if (status.getStatusCode() == CommonStatusCodes.SUCCESS) {
            String message = extras.getString(SmsRetriever.EXTRA_SMS_MESSAGE);
            // find takes the first five digits in a row anywhere in the text: "Code 48213 for
            // login" gives "48213", "1234567" gives "12345", and a message without five adjacent
            // digits reports nothing.
            Matcher matcher = CODE_PATTERN.matcher(message == null ? "" : message);
            if (matcher.find()) {
                otpReceiveInterface.onOtpReceived(matcher.group(1));
            }
        } else if (status.getStatusCode() == CommonStatusCodes.TIMEOUT) {
            otpReceiveInterface.onOtpTimeout();
        }
    }
}
