/*
 * Adds only a static click entry that forwards to onClickBack, inherited from Act_Offline_Course,
 * which does all listing and opening.
 */
package garvidor.companyapp.training.Base_Partion.Fav_File.Activity;

import android.view.View;

import garvidor.companyapp.training.Base_Partion.Offline.Act_Offline_Course;

/**
 * Saved files of the kind Act_Offline_Course lists; they open without a connection.
 */
public class Act_FavFile_Course extends Act_Offline_Course {

    public static void handleClick(Act_FavFile_Course activity, View v) {
        activity.onClickBack(v);
    }
}
