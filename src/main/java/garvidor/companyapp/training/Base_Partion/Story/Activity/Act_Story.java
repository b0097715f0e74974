/*
 * Walks a list of Obj_Story passed in the "stories" extra, starting at the "pos" index, and shows
 * one story's title and image at a time. A tap on the image advances position and calls show,
 * which finishes the screen once position leaves the list. Each shown story is marked watched,
 * saved through DbAdapter and flagged in shared preferences. The vote button opens Dialog_Vote for
 * the story at the current position.
 */
package garvidor.companyapp.training.Base_Partion.Story.Activity;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;

import com.bumptech.glide.Glide;

import io.github.inflationx.viewpump.ViewPumpContextWrapper;

import java.util.ArrayList;
import java.util.List;

import garvidor.companyapp.training.Base_Partion.Main.Model.Obj_Story;
import garvidor.companyapp.training.Base_Partion.Story.Dialog.Dialog_Vote;
import garvidor.companyapp.training.Component.ClsSharedPreference;
import garvidor.companyapp.training.Data.DbAdapter;
import garvidor.companyapp.training.R;

/**
 * Shows the "stories" list from "pos" on, one at a time; a tap moves to the next and the last one
 * closes the screen. Each shown story is stored as watched.
 */
public class Act_Story extends AppCompatActivity {
    private ImageView storyImage;
    private TextView titleText;
    /**
     * Never null after onCreate; a missing extra becomes an empty list, which makes the first
     * show() close the screen at once.
     */
    private List<Obj_Story> stories;
    private ClsSharedPreference sharedPreference;
    private DbAdapter dbAdapter;
    /**
     * Index into stories of the story on screen; it only grows, by one per tap.
     */
    private int position;

    @Override
    public final void attachBaseContext(Context newBase) {
        super.attachBaseContext(ViewPumpContextWrapper.wrap(newBase));
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.act_story);
        storyImage = findViewById(R.id.iv_story);
        titleText = findViewById(R.id.tv_title);
        sharedPreference = new ClsSharedPreference(this);
        dbAdapter = new DbAdapter(this);
        stories = getIntent().getParcelableArrayListExtra("stories");
        if (stories == null) stories = new ArrayList<>();
        // Without a "pos" extra the walk starts at the first story.
        position = getIntent().getIntExtra("pos", 0);
        findViewById(R.id.iv_back).setOnClickListener(v -> finish());
        storyImage.setOnClickListener(v -> {
            // The index is advanced before show, so with 3 stories and position 2, a tap makes it
            // 3 and show finishes the screen.
            position++;
            show();
        });
        findViewById(R.id.tv_vote).setOnClickListener(v -> {
            Intent intent = new Intent(this, Dialog_Vote.class);
            intent.putExtra("story_uuid", stories.get(position).getUuid());
            startActivity(intent);
        });
        show();
    }

    private void show() {
        // Covers both a negative "pos" extra and a step past the last story; either case closes
        // the screen instead of indexing out of range.
        if (position < 0 || position >= stories.size()) {
            finish();
            return;
        }
        Obj_Story story = stories.get(position);
        titleText.setText(story.getTitle());
        // The image URL is the file base URL from preferences joined directly to the story's path,
        // with no separator added; the placeholder shows while loading.
        Glide.with(this).load(sharedPreference.get_file_url() + story.getImgPath())
                .placeholder(R.drawable.ic_placholder_large).into(storyImage);
        // The flag is set on the object itself before the insert, so DbAdapter receives the story
        // already marked as watched.
        story.setIs_watch(1);
        // The database is opened and closed around each single insert, so every story shown,
        // including one shown again, goes through INSERT_Story.
        dbAdapter.open();
        dbAdapter.INSERT_Story(story);
        dbAdapter.close();
        // Set to true as soon as any story has been shown.
        sharedPreference.set_Story_watch(true);
    }
}
