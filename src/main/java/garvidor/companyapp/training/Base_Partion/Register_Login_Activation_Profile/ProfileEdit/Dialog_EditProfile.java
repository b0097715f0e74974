/*
 * Lets the user change name, family and gender. The constructor builds the window, runs Dagger
 * injection and prefills the fields from ClsSharedPreference. onSubmit validates the input and
 * sends one update request, keeping the submit label disabled until a reply or error arrives. On a
 * 200 it stores the new name locally, closes the dialog and runs onSaved. onStop disposes any
 * request still pending, so its callbacks never run against a stopped dialog.
 */
package garvidor.companyapp.training.Base_Partion.Register_Login_Activation_Profile.ProfileEdit;

import android.app.Activity;
import android.app.Dialog;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.widget.EditText;
import android.widget.RadioButton;
import android.widget.TextView;
import android.widget.Toast;

import javax.inject.Inject;

import io.reactivex.Observer;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.Disposable;
import io.reactivex.schedulers.Schedulers;

import retrofit2.Response;

import garvidor.companyapp.training.Base_Partion.Register_Login_Activation_Profile.Model.Ser_User_Update;
import garvidor.companyapp.training.Component.ClsSharedPreference;
import garvidor.companyapp.training.Component.Global;
import garvidor.companyapp.training.Network.RetrofitApiInterface;
import garvidor.companyapp.training.R;

/**
 * Edits the user's first name, last name and gender with v1/user/update; onSaved runs after a
 * successful save.
 */
public class Dialog_EditProfile extends Dialog {

    @Inject
    public RetrofitApiInterface retrofitApiInterface;
    public EditText nameEdit;
    public EditText familyEdit;
    public RadioButton femaleRadio;
    public TextView submitText;
    private final Activity activity;
    /**
     * Runs only after a successful save; failures leave the dialog open for a retry.
     */
    private final Runnable onSaved;
    private final ClsSharedPreference sharedPreference;
    /**
     * Holds only the latest request; it is set in onSubscribe and cleared in onStop.
     */
    private Disposable disposable;

    public Dialog_EditProfile(Activity activity, Runnable onSaved) {
        super(activity);
        this.activity = activity;
        this.onSaved = onSaved;
        // Must come before setContentView, because Android rejects window feature requests once
        // content has been added.
        requestWindowFeature(Window.FEATURE_NO_TITLE);
        setContentView(R.layout.dialog_edit_profile);
        // Stretches the dialog to the screen width, with the height following its content.
        getWindow().setLayout(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
        ((Global) activity.getApplication()).getGitHubComponent().inject_edit_profile(this);
        sharedPreference = new ClsSharedPreference(activity);
        _bindViews();
        // The fields start from the cached values, so submitting without edits resends the same
        // name.
        nameEdit.setText(sharedPreference.getName());
        familyEdit.setText(sharedPreference.getFamily());
    }

    private void _bindViews() {
        nameEdit = findViewById(R.id.et_name);
        familyEdit = findViewById(R.id.et_family);
        femaleRadio = findViewById(R.id.rb_female);
        submitText = findViewById(R.id.tv_submit);
        submitText.setOnClickListener(this::onSubmit);
    }

    private void onSubmit(View view) {
        // Trimmed values are both sent and later cached, so "  x " is stored as "x".
        String name = nameEdit.getText().toString().trim();
        String family = familyEdit.getText().toString().trim();
        // A blank or whitespace-only field stops here with no request, and the button stays
        // enabled.
        if (name.isEmpty() || family.isEmpty()) {
            Toast.makeText(activity, R.string.register_name_empty, Toast.LENGTH_SHORT).show();
            return;
        }
        // Disabled so a second tap can't start a parallel update. Every exit below (reply, error,
        // onStop) re-enables it.
        submitText.setEnabled(false);
        // Gender is sent as 1 when the female option is checked, otherwise 0.
        retrofitApiInterface.edit(sharedPreference.get_api_token(), sharedPreference.get_uuid(), name, family,
                        femaleRadio.isChecked() ? 1 : 0, 0, 16)
                .observeOn(AndroidSchedulers.mainThread())
                .subscribeOn(Schedulers.io())
                .subscribe(new Observer<Response<Ser_User_Update>>() {
                    @Override
                    public void onSubscribe(Disposable d) {
                        disposable = d;
                    }

                    @Override
                    public void onNext(Response<Ser_User_Update> response) {
                        submitText.setEnabled(true);
                        // Only 200 counts as saved here; any other code shows the failure toast.
                        if (response.code() == 200) {
                            // The local cache gets the same trimmed values that were sent; gender
                            // is not cached.
                            sharedPreference.updateUser(name, family);
                            Toast.makeText(activity, R.string.profile_saved, Toast.LENGTH_SHORT).show();
                            // dismiss comes before onSaved, so the caller's refresh runs with the
                            // dialog already closing.
                            dismiss();
                            onSaved.run();
                        } else {
                            Toast.makeText(activity, R.string.error_server_Failure, Toast.LENGTH_SHORT).show();
                        }
                    }

                    @Override
                    public void onError(Throwable e) {
                        submitText.setEnabled(true);
                        Toast.makeText(activity, R.string.errorserver, Toast.LENGTH_SHORT).show();
                    }

                    @Override
                    public void onComplete() {
                    }
                });
    }

    @Override
    protected void onStop() {
        super.onStop();
        // The reference is null when no request has started or it was already cleared. Otherwise
        // the pending request is dropped and the button restored, so the dialog works again if
        // shown later.
        if (disposable != null) {
            disposable.dispose();
            disposable = null;
            submitText.setEnabled(true);
        }
    }
}
