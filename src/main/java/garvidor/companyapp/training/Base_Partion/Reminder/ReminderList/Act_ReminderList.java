/*
 * Lists, adds and removes daily reminder times for one training. The list loaded from
 * ClsSharedPreference is the same object the adapter shows. addReminder and removeReminder mutate
 * that list, write it back and call showList to redraw. Each time maps to one repeating
 * AlarmManager alarm whose PendingIntent alarm() rebuilds from the training uuid and the time
 * string. This is how removal can cancel exactly the alarm that adding set.
 */
package garvidor.companyapp.training.Base_Partion.Reminder.ReminderList;

import android.app.AlarmManager;
import android.app.PendingIntent;
import android.app.TimePickerDialog;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import io.github.inflationx.viewpump.ViewPumpContextWrapper;

import java.util.Calendar;
import java.util.List;
import java.util.Locale;

import garvidor.companyapp.training.Base_Partion.Reminder.ReminderReceiver;
import garvidor.companyapp.training.Component.ClsSharedPreference;
import garvidor.companyapp.training.Component.Global;
import garvidor.companyapp.training.R;

/**
 * Study reminders for one training ("tarin_uuid", "train_name"): each is a time of day, kept in
 * ClsSharedPreference under the training's uuid and set as a daily alarm that ReminderReceiver
 * turns into a notification.
 */
public class Act_ReminderList extends AppCompatActivity {

    private ClsSharedPreference sharedPreference;
    private String trainUuid, trainName;
    /**
     * Shared with Adapter_Reminder by reference; times are stored as zero-padded "HH:mm" strings.
     */
    private List<String> listinfo;
    private Adapter_Reminder adapter;
    private TextView noItemText;

    @Override
    public final void attachBaseContext(Context newBase) {
        super.attachBaseContext(ViewPumpContextWrapper.wrap(newBase));
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.act_reminder_list);
        sharedPreference = new ClsSharedPreference(this);
        // The extra key is used as spelled and must match the key ReminderReceiver reads.
        trainUuid = getIntent().getStringExtra("tarin_uuid");
        trainName = getIntent().getStringExtra("train_name");
        ((TextView) findViewById(R.id.tv_title)).setText(trainName);
        noItemText = findViewById(R.id.tvNoitem);
        listinfo = sharedPreference.getReminders(trainUuid);
        adapter = new Adapter_Reminder(this, listinfo);
        RecyclerView recyclerView = findViewById(R.id.rvList);
        recyclerView.setLayoutManager(new LinearLayoutManager(this));
        recyclerView.setAdapter(adapter);
        showList();
        findViewById(R.id.iv_back).setOnClickListener(v -> finish());
        // The picker opens at 08:00 in 24-hour mode, and the chosen hour and minute go to
        // addReminder.
        findViewById(R.id.tv_add).setOnClickListener(v ->
                new TimePickerDialog(this, (picker, hour, minute) -> addReminder(hour, minute), 8, 0, true).show());
    }

    /**
     * A time already in the list is not added again, since both rows would share one alarm.
     */
    private void addReminder(int hour, int minute) {
        // Locale.US keeps ASCII digits on any device locale, so 8:05 becomes "08:05" and matches
        // stored entries and alarm keys.
        String time = String.format(Locale.US, "%02d:%02d", hour, minute);
        if (listinfo.contains(time)) return;
        // Starts from the current moment and replaces only the time fields. For example, at 21:00
        // picking 08:00 gives today 08:00:00, which has passed, so the step below moves it to
        // tomorrow 08:00.
        Calendar calendar = Calendar.getInstance();
        calendar.set(Calendar.HOUR_OF_DAY, hour);
        calendar.set(Calendar.MINUTE, minute);
        calendar.set(Calendar.SECOND, 0);
        // A time already past today first rings tomorrow.
        if (calendar.before(Calendar.getInstance())) calendar.add(Calendar.DATE, 1);
        ((AlarmManager) getSystemService(ALARM_SERVICE)).setRepeating(AlarmManager.RTC_WAKEUP,
                calendar.getTimeInMillis(), AlarmManager.INTERVAL_DAY, alarm(time));
        // Added only after the alarm is set, then saved so the list survives restarts.
        listinfo.add(time);
        sharedPreference.setReminders(trainUuid, listinfo);
        showList();
    }

    /**
     * remove returns the removed time string, which rebuilds the same PendingIntent. AlarmManager
     * cancels by matching request code and intent, not extras.
     */
    public void removeReminder(int position) {
        ((AlarmManager) getSystemService(ALARM_SERVICE)).cancel(alarm(listinfo.remove(position)));
        sharedPreference.setReminders(trainUuid, listinfo);
        showList();
    }

    /**
     * The request code tells the reminders of all trainings apart.
     */
    private PendingIntent alarm(String time) {
        Intent intent = new Intent(this, ReminderReceiver.class).putExtra("tarin_uuid", trainUuid).putExtra("train_name", trainName);
        // For uuid "abc" and time "08:30" the key is the hash of "abc08:30", so the same training
        // and time always give the same request code.
        return PendingIntent.getBroadcast(this, (trainUuid + time).hashCode(), intent, Global.getFlag());
    }

    private void showList() {
        adapter.notifyDataSetChanged();
        // Runs after every change so the empty-state text tracks the list.
        noItemText.setVisibility(listinfo.isEmpty() ? View.VISIBLE : View.GONE);
    }
}
