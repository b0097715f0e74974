/*
 * Lets the user choose what the new question carries, then opens Act_UploadMessage with every
 * incoming extra copied over and "type_file" set to the chosen FILE_ constant. A static reference
 * to the live screen is kept for getInstance and cleared on destroy.
 */
package garvidor.companyapp.training.Base_Partion.Pm_Commen_Discuss.Activity;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;

import androidx.appcompat.app.AppCompatActivity;

import io.github.inflationx.viewpump.ViewPumpContextWrapper;

import garvidor.companyapp.training.Base_Partion.Pm_Commen_Discuss.Activity.UploadMessage.Act_UploadMessage;
import garvidor.companyapp.training.R;

/**
 * Picks what the new question carries (text only, image, video or voice) and opens the compose
 * screen with the "product_uuid" and "type_product" extras passed on.
 */
public class Act_SelectType extends AppCompatActivity {
    /**
     * Holds the most recently created screen; null before the first onCreate and after that screen
     * is destroyed.
     */
    private static Act_SelectType instance;

    public static Act_SelectType getInstance() {
        return instance;
    }

    @Override
    public final void attachBaseContext(Context newBase) {
        super.attachBaseContext(ViewPumpContextWrapper.wrap(newBase));
    }

    @Override
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_select_type);
        instance = this;
        findViewById(R.id.iv_back).setOnClickListener(v -> finish());
        findViewById(R.id.tv_text).setOnClickListener(v -> open(Act_UploadMessage.FILE_NONE));
        findViewById(R.id.tv_image).setOnClickListener(v -> open(Act_UploadMessage.FILE_IMAGE));
        findViewById(R.id.tv_video).setOnClickListener(v -> open(Act_UploadMessage.FILE_VIDEO));
        findViewById(R.id.tv_voice).setOnClickListener(v -> open(Act_UploadMessage.FILE_VOICE));
    }

    private void open(int fileType) {
        Intent intent = new Intent(this, Act_UploadMessage.class);
        // Copies all extras of this screen's intent, so "product_uuid" and "type_product" reach
        // the compose screen unchanged.
        intent.putExtras(getIntent());
        intent.putExtra("type_file", fileType);
        startActivity(intent);
    }

    @Override
    protected void onDestroy() {
        // Cleared only if it still points here, so destroying an older screen does not drop a
        // newer one's reference.
        if (instance == this)
            instance = null;
        super.onDestroy();
    }
}
