package garvidor.companyapp.training.Base_Partion.Reminder.ReminderList;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.provider.CalendarContract;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;

import io.github.inflationx.viewpump.ViewPumpContextWrapper;

import garvidor.companyapp.training.R;

/**
 * Study reminders for one training ("tarin_uuid", "train_name"): adds a reminder for it to the
 * device calendar.
 */
public class Act_ReminderList extends AppCompatActivity {

    @Override
    public final void attachBaseContext(Context newBase) {
        super.attachBaseContext(ViewPumpContextWrapper.wrap(newBase));
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.act_reminder_list);
        String trainName = getIntent().getStringExtra("train_name");
        ((TextView) findViewById(R.id.tv_title)).setText(trainName);
        findViewById(R.id.iv_back).setOnClickListener(v -> finish());
        findViewById(R.id.tv_add).setOnClickListener(v -> {
            Intent intent = new Intent(Intent.ACTION_INSERT, CalendarContract.Events.CONTENT_URI);
            intent.putExtra(CalendarContract.Events.TITLE, trainName);
            if (intent.resolveActivity(getPackageManager()) != null) startActivity(intent);
        });
    }
}
