/*
 * Routes a single view click to one of thirty static handler methods spread across activities,
 * dialogs, adapters and view holders, so one listener class serves all of those screens. A caller
 * builds a router with an integer kind and the object the handler belongs to. onClick switches on
 * the kind, casts the stored object to that screen's type, and calls the static handler with the
 * object and the clicked view. Both values are final, so a router's destination is fixed when it
 * is built, and the pairing of kind and object type has to be right at that point.
 */
package garvidor.companyapp.training.Base_Partion;

import android.view.View;

import garvidor.companyapp.training.Base_Partion.Bascket.CompeleteInfo.Adapters.Adapter_SendType;
import garvidor.companyapp.training.Base_Partion.Contact.Act_WebView;
import garvidor.companyapp.training.Base_Partion.Counseling.about.Act_AboutCounseling;
import garvidor.companyapp.training.Base_Partion.Counseling.add_comment.dialog_rate.Dialog_CounselingVote;
import garvidor.companyapp.training.Base_Partion.Fav_File.Activity.Act_FavFile_Course;
import garvidor.companyapp.training.Base_Partion.Fav_File.Activity.Act_FavFile_File;
import garvidor.companyapp.training.Base_Partion.Fav_File.Activity.Act_FavFile_Train;
import garvidor.companyapp.training.Base_Partion.Forum.Adapter.Adapter_ForumTab;
import garvidor.companyapp.training.Base_Partion.Forum.Dialog.Dialog_SelectCategory;
import garvidor.companyapp.training.Base_Partion.Gallery.Adapter.Adapter_Gallery;
import garvidor.companyapp.training.Base_Partion.Gallery.Dialog.DialogAddComment;
import garvidor.companyapp.training.Base_Partion.Hashtag.Activity.Act_Single_Post_Hashtag.Act_Single_post_Hashtag;
import garvidor.companyapp.training.Base_Partion.Hashtag.Activity.Single_Hashtag.Act_List_hashtag;
import garvidor.companyapp.training.Base_Partion.Main.Dialog.Dialog_Rule;
import garvidor.companyapp.training.Base_Partion.Main.adapter.AdapterPager_FreeFile;
import garvidor.companyapp.training.Base_Partion.Main.adapter.Adapter_Free_Files;
import garvidor.companyapp.training.Base_Partion.Offline.Act_Offline_Course;
import garvidor.companyapp.training.Base_Partion.Offline.Act_Offline_File;
import garvidor.companyapp.training.Base_Partion.Offline.Act_Offline_Train;
import garvidor.companyapp.training.Base_Partion.PlayFileCanal.Dialog_play_filecanal;
import garvidor.companyapp.training.Base_Partion.Pm_Commen_Discuss.Activity.Discuss.Act_Discuss;
import garvidor.companyapp.training.Base_Partion.Pm_Commen_Discuss.Activity.Discuss.Adapter.Adapter_DisscussTab;
import garvidor.companyapp.training.Base_Partion.Pm_Commen_Discuss.Adapter.Adapter_Answer;
import garvidor.companyapp.training.Base_Partion.Pm_Commen_Discuss.Dialog.Dialog_Ok;
import garvidor.companyapp.training.Base_Partion.Register_Login_Activation_Profile.Login.Act_Login;
import garvidor.companyapp.training.Base_Partion.Register_Login_Activation_Profile.Profile.Activity.Act_Profile_with_fragment;
import garvidor.companyapp.training.Base_Partion.Register_Login_Activation_Profile.Profile.Activity.Act_Profile_with_fragment_no_discuss;
import garvidor.companyapp.training.Base_Partion.Register_Login_Activation_Profile.Profile.Fragment.Profile.Adapter.Adapter_ProfileTab;

/**
 * Shared click listener that forwards the click to the handler selected by kind.
 */
public final class ClickRouter implements View.OnClickListener {
    /**
     * Selects the handler: 0 to 28 each name one handler, and every other value, whether negative
     * or above 28, falls through to the profile tab view holder.
     */
    public final int kind;
    /**
     * The instance handed to the chosen handler. Its runtime type has to match the kind, because
     * onClick casts it without checking, and a mismatch throws ClassCastException when the click
     * happens rather than when the router is built.
     */
    public final Object target;

    /**
     * Nothing is validated here, so a kind of 5 paired with an activity as target is accepted and
     * only fails on the first click.
     */
    public ClickRouter(int kind, Object target) {
        this.kind = kind;
        this.target = target;
    }

    @Override
    public final void onClick(View v) {
        int kind = this.kind;
        Object target = this.target;
        // Each case passes the target explicitly because the handlers are static; for example,
        // kind 7 casts to Act_FavFile_File and calls its handleClick(target, v).
        switch (kind) {
            case 0:
                Act_ShowPic_adpter.handleClick((Act_ShowPic_adpter)target, v);
                break;
            case 1:
                Act_WebView_Click.handleClick((Act_WebView_Click)target, v);
                break;
            case 2:
                // Kinds 2, 9 and 23 take a view holder rather than its adapter, so the target must
                // be that row's holder instance.
                Adapter_SendType.dispatchItemClick((Adapter_SendType.ItemViewHolder)target, v);
                break;
            case 3:
                Act_WebView.handleIvBackClick((Act_WebView)target, v);
                break;
            case 4:
                Act_AboutCounseling.invokeBackClick((Act_AboutCounseling)target, v);
                break;
            case 5:
                Dialog_CounselingVote.onSubmitClick((Dialog_CounselingVote)target, v);
                break;
            case 6:
                Act_FavFile_Course.handleClick((Act_FavFile_Course)target, v);
                break;
            case 7:
                Act_FavFile_File.handleClick((Act_FavFile_File)target, v);
                break;
            case 8:
                Act_FavFile_Train.handleClick((Act_FavFile_Train)target, v);
                break;
            case 9:
                Adapter_ForumTab.ViewHolder.handleClick((Adapter_ForumTab.ViewHolder)target, v);
                break;
            case 10:
                Dialog_SelectCategory.handleClick((Dialog_SelectCategory)target, v);
                break;
            case 11:
                Adapter_Gallery.handleClick((Adapter_Gallery)target, v);
                break;
            case 12:
                DialogAddComment.handleSubmitClick((DialogAddComment)target, v);
                break;
            case 13:
                Act_Single_post_Hashtag.handleClick((Act_Single_post_Hashtag)target, v);
                break;
            case 14:
                Act_List_hashtag.handleClick((Act_List_hashtag)target, v);
                break;
            case 15:
                Dialog_Rule.clickSubmit((Dialog_Rule)target, v);
                break;
            case 16:
                AdapterPager_FreeFile.handleClick((AdapterPager_FreeFile)target, v);
                break;
            case 17:
                Adapter_Free_Files.handleClick((Adapter_Free_Files)target, v);
                break;
            case 18:
                Act_Offline_Course.handleClick((Act_Offline_Course)target, v);
                break;
            case 19:
                Act_Offline_File.handleClick((Act_Offline_File)target, v);
                break;
            case 20:
                Act_Offline_Train.handleClick((Act_Offline_Train)target, v);
                break;
            case 21:
                Dialog_play_filecanal.handleClick((Dialog_play_filecanal)target, v);
                break;
            case 22:
                Act_Discuss.handleClick((Act_Discuss)target, v);
                break;
            case 23:
                Adapter_DisscussTab.ViewHolder.handleClick((Adapter_DisscussTab.ViewHolder)target, v);
                break;
            case 24:
                Adapter_Answer.handleClick((Adapter_Answer)target, v);
                break;
            case 25:
                Dialog_Ok.runTvReturnClick((Dialog_Ok)target, v);
                break;
            case 26:
                Act_Login.handleClick((Act_Login)target, v);
                break;
            case 27:
                Act_Profile_with_fragment.handleClick((Act_Profile_with_fragment)target, v);
                break;
            case 28:
                Act_Profile_with_fragment_no_discuss.handleClick((Act_Profile_with_fragment_no_discuss)target, v);
                break;
            // The default also catches unknown kinds such as 29 or -1 and routes them to the
            // profile tab holder; a target of any other type then fails the cast.
            default:
                Adapter_ProfileTab.ViewHolder.handleClick((Adapter_ProfileTab.ViewHolder)target, v);
        }
    }
}
