/*
 * Composes a question. The description is required, and so is a file when "type_file" is anything
 * but FILE_NONE. pickFile and onActivityResult fill fileUri. submit either sends the text directly
 * or first uploads the file with upload_File and passes the returned file uuid to send. setWaiting
 * swaps the submit button for a spinner until a result or error arrives. Rx subscriptions are held
 * in one CompositeDisposable that onDestroy disposes, and the static instance is cleared there
 * too.
 */
package garvidor.companyapp.training.Base_Partion.Pm_Commen_Discuss.Activity.UploadMessage;

import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;
import android.widget.Toast;

import androidx.annotation.Nullable;
import androidx.appcompat.app.AppCompatActivity;

import com.wang.avi.AVLoadingIndicatorView;

import io.github.inflationx.viewpump.ViewPumpContextWrapper;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.CompositeDisposable;
import io.reactivex.schedulers.Schedulers;

import java.io.IOException;
import java.io.InputStream;

import okhttp3.MediaType;
import okhttp3.MultipartBody;
import okhttp3.RequestBody;
import okio.BufferedSink;

import garvidor.companyapp.training.Base_Partion.Pm_Commen_Discuss.Dialog.Dialog_Ok;
import garvidor.companyapp.training.Component.ClsSharedPreference;
import garvidor.companyapp.training.Component.Global;
import garvidor.companyapp.training.Network.RetrofitApiInterface;
import garvidor.companyapp.training.R;

/**
 * Writes a question on the product named by "product_uuid" (a training, webinar or shop product
 * as "type_product" 1, 2 or 3 says), with the file kind "type_file" asks for uploaded first, then
 * shows the confirmation.
 */
public class Act_UploadMessage extends AppCompatActivity {
    /**
     * FILE_NONE means text only. Any other value is sent to the upload as its text, so FILE_VOICE
     * becomes "2".
     */
    public static final int FILE_NONE = -1, FILE_IMAGE = 0, FILE_VIDEO = 1, FILE_VOICE = 2;
    private static final int PICK_FILE = 1;
    /**
     * Most recently created screen, returned by getInstance and cleared on destroy only if it
     * still points here.
     */
    private static Act_UploadMessage instance;
    public RetrofitApiInterface retrofitInterface;
    private EditText titleEdit, descriptionEdit;
    private TextView fileText, submitText;
    private AVLoadingIndicatorView loadingView;
    private ClsSharedPreference sharedPreference;
    private String productUuid;
    private int typeProduct, typeFile;
    private Uri fileUri;
    private final CompositeDisposable disposable = new CompositeDisposable();

    public static Act_UploadMessage getInstance() {
        return instance;
    }

    @Override
    public final void attachBaseContext(Context newBase) {
        super.attachBaseContext(ViewPumpContextWrapper.wrap(newBase));
    }

    @Override
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_upload_message);
        instance = this;
        sharedPreference = new ClsSharedPreference(this);
        ((Global) getApplication()).getGitHubComponent().inject_upload_question(this);
        productUuid = getIntent().getStringExtra("product_uuid");
        // Defaults: product slot 1 and no file when the extras are missing.
        typeProduct = getIntent().getIntExtra("type_product", 1);
        typeFile = getIntent().getIntExtra("type_file", FILE_NONE);
        titleEdit = findViewById(R.id.edt_title);
        descriptionEdit = findViewById(R.id.edt_description);
        fileText = findViewById(R.id.tv_file);
        submitText = findViewById(R.id.tv_submit);
        loadingView = findViewById(R.id.AVLoading);
        // The file row is hidden for text-only questions, so fileUri can only be set when a file
        // kind was chosen.
        fileText.setVisibility(typeFile == FILE_NONE ? View.GONE : View.VISIBLE);
        fileText.setOnClickListener(v -> pickFile());
        submitText.setOnClickListener(v -> submit());
        findViewById(R.id.iv_back).setOnClickListener(v -> finish());
    }

    private void pickFile() {
        Intent intent = new Intent(Intent.ACTION_GET_CONTENT);
        // Any kind other than image or video, in practice FILE_VOICE, asks for audio.
        intent.setType(typeFile == FILE_IMAGE ? "image/*" : typeFile == FILE_VIDEO ? "video/*" : "audio/*");
        startActivityForResult(intent, PICK_FILE);
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, @Nullable Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // A cancelled or empty pick leaves any earlier fileUri in place.
        if (requestCode == PICK_FILE && resultCode == RESULT_OK && data != null && data.getData() != null) {
            fileUri = data.getData();
            fileText.setText(fileUri.getLastPathSegment());
        }
    }

    /**
     * The title is optional and only trimmed. Example: with FILE_IMAGE and nothing picked, the
     * select_file toast appears and nothing is sent.
     */
    private void submit() {
        if (descriptionEdit.getText().toString().trim().isEmpty()) {
            Toast.makeText(this, R.string.enter_text, Toast.LENGTH_SHORT).show();
            return;
        }
        if (typeFile != FILE_NONE && fileUri == null) {
            Toast.makeText(this, R.string.select_file, Toast.LENGTH_SHORT).show();
            return;
        }
        setWaiting(true);
        if (fileUri == null) {
            send(null);
            return;
        }
        try {
            MediaType text = MediaType.parse("text/plain");
            // The content resolver's MIME type is used; when it is unknown, the part is labelled
            // application/octet-stream.
            String mime = getContentResolver().getType(fileUri);
            // No bytes are read here; fileBody streams the content only when OkHttp writes the
            // request.
            RequestBody body = fileBody(MediaType.parse(mime == null ? "application/octet-stream" : mime), fileUri);
            // The multipart field is named "file", and its file name is the Uri's last path
            // segment, the same label shown on fileText.
            MultipartBody.Part part = MultipartBody.Part.createFormData("file", fileUri.getLastPathSegment(), body);
            disposable.add(retrofitInterface.upload_File(RequestBody.create(text, sharedPreference.get_api_token()), RequestBody.create(text, sharedPreference.get_uuid()), part, String.valueOf(typeFile), 0, 16)
                    .subscribeOn(Schedulers.io())
                    .observeOn(AndroidSchedulers.mainThread())
                    .subscribe(response -> {
                        // Only a successful response with a body moves on to send; send then keeps
                        // the spinner up until the question itself is answered.
                        if (response.isSuccessful() && response.body() != null)
                            send(response.body().getFile_uuid());
                        else
                            fail(R.string.error_server_Failure);
                    }, e -> fail(R.string.errorserver)));
        } catch (IOException e) {
            // Resets the waiting state and shows the select_file toast.
            fail(R.string.select_file);
        }
    }

    /**
     * contentLength is not overridden, so OkHttp sees an unknown length. Each writeTo call reopens
     * the Uri, so a rewritten request reads the file again from the start.
     */
    private RequestBody fileBody(MediaType type, Uri uri) throws IOException {
        return new RequestBody() {
            @Override
            public MediaType contentType() {
                return type;
            }

            @Override
            public void writeTo(BufferedSink sink) throws IOException {
                try (InputStream in = getContentResolver().openInputStream(uri)) {
                    // A missing stream becomes an IOException during the upload, which reaches the
                    // Rx error handler and shows errorserver.
                    if (in == null)
                        throw new IOException("No stream");
                    byte[] buffer = new byte[8192];
                    // Copies in 8 KB chunks until read returns -1 at end of stream.
                    for (int n; (n = in.read(buffer)) > 0; )
                        sink.write(buffer, 0, n);
                }
            }
        };
    }

    /**
     * productUuid goes into exactly one of three slots picked by typeProduct. Example: typeProduct
     * 2 gives (null, uuid, null), and a value outside 1 to 3 leaves all three null. On success a
     * Dialog_Ok with type 1 opens over this screen without closing it.
     */
    private void send(String fileUuid) {
        disposable.add(retrofitInterface.Submit(sharedPreference.get_uuid(), sharedPreference.get_api_token(),
                descriptionEdit.getText().toString().trim(), titleEdit.getText().toString().trim(), fileUuid,
                typeProduct == 1 ? productUuid : null, typeProduct == 2 ? productUuid : null, typeProduct == 3 ? productUuid : null,
                null, 1, 1, null, 0, 16)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(response -> {
                    setWaiting(false);
                    if (response.isSuccessful()) {
                        Intent intent = new Intent(this, Dialog_Ok.class);
                        intent.putExtra("type", 1);
                        startActivity(intent);
                    } else
                        Toast.makeText(this, R.string.error_server_Failure, Toast.LENGTH_SHORT).show();
                }, e -> fail(R.string.errorserver)));
    }

    /**
     * Every failure path ends here, so the submit button comes back and the user can retry.
     */
    private void fail(int message) {
        setWaiting(false);
        Toast.makeText(this, message, Toast.LENGTH_SHORT).show();
    }

    private void setWaiting(boolean waiting) {
        // INVISIBLE keeps the button's space in the layout while the spinner shows.
        submitText.setVisibility(waiting ? View.INVISIBLE : View.VISIBLE);
        loadingView.setVisibility(waiting ? View.VISIBLE : View.GONE);
    }

    @Override
    protected void onDestroy() {
        // Cancels any upload or submit still in flight so its callbacks do not reach the destroyed
        // views.
        disposable.dispose();
        if (instance == this)
            instance = null;
        super.onDestroy();
    }
}
