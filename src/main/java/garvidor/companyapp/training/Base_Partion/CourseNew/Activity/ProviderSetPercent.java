/*
 * Uploads file-study progress kept in the private "file_studies" preferences file under the key of
 * the same name. The constructor tries once right away, and reqSetPercent can be called again
 * later. The stored string goes to the server off the main thread, and the response is handled on
 * the main thread. The key is removed only after a 200 reply, and only if the stored value has not
 * changed since it was sent, so progress saved during the upload is kept for the next call.
 */
package garvidor.companyapp.training.Base_Partion.CourseNew.Activity;

import android.content.Context;
import android.content.SharedPreferences;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

import garvidor.companyapp.training.Component.ClsSharedPreference;
import garvidor.companyapp.training.Network.RetrofitApiInterface;

/**
 * Sends the file-study progress kept on the device ("file_studies") to the server, and forgets it
 * once the server has taken it.
 */
public class ProviderSetPercent {

    private static final String KEY_FILE_STUDIES = "file_studies";
    private final RetrofitApiInterface retrofitApiInterface;
    private final ClsSharedPreference sharedPreference;
    private final SharedPreferences studies;

    public ProviderSetPercent(Context context, RetrofitApiInterface retrofitApiInterface) {
        this.retrofitApiInterface = retrofitApiInterface;
        this.sharedPreference = new ClsSharedPreference(context);
        this.studies = context.getSharedPreferences(KEY_FILE_STUDIES, Context.MODE_PRIVATE);
        // Runs as soon as the object is made, so building one is enough to start an upload.
        reqSetPercent();
    }

    public void reqSetPercent() {
        final String pending = studies.getString(KEY_FILE_STUDIES, null);
        // No request is made when nothing is stored, when the stored string is empty, or when no
        // user is logged in; the data stays stored either way.
        if (pending == null || pending.isEmpty() || !sharedPreference.isLoggedIn()) {
            return;
        }
        // The captured string is sent as it is; the numeric arguments are passed as they stand.
        retrofitApiInterface.setPercentFile(sharedPreference.get_uuid(), sharedPreference.get_api_token(), pending, 0, 16)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(response -> {
                    // Compares with the value stored now, not the one sent. For example, if "A" is
                    // sent and "B" is saved before the 200 arrives, "B" stays for the next upload.
                    if (response.code() == 200 && pending.equals(studies.getString(KEY_FILE_STUDIES, null))) {
                        studies.edit().remove(KEY_FILE_STUDIES).apply();
                    }
                }, Throwable::printStackTrace);
    }
}
