/*
 * Routes a view click to the static dispatchItemClick of one of many list adapters, chosen by an
 * integer kind, so one listener class serves all of them. Each instance is built with an item
 * position, a kind and an adapter object. On click, onClick casts the adapter to the class that
 * kind selects and passes it the position and the clicked view. The kind given at construction
 * must match the real class of the target, or the click fails.
 */
package garvidor.companyapp.training.Base_Partion.Bascket.CompeleteInfo.Adapters;

import android.view.View;

import garvidor.companyapp.training.Base_Partion.Counseling.category.adapter.Adapter_CounselingCategory;
import garvidor.companyapp.training.Base_Partion.Counseling.list.adapter.Adapter_CounselingList;
import garvidor.companyapp.training.Base_Partion.Counseling.list.adapter.Adapter_CounselingSkill;
import garvidor.companyapp.training.Base_Partion.Counseling.reserve.adapter.Adapter_CounselingTime;
import garvidor.companyapp.training.Base_Partion.Counseling.way_communication.adapter.Adapter_CounselingWay;
import garvidor.companyapp.training.Base_Partion.Forum.Adapter.Adapter_Add_Hashtag;
import garvidor.companyapp.training.Base_Partion.Forum.Adapter.Adapter_Category_Child;
import garvidor.companyapp.training.Base_Partion.Forum.Adapter.Adapter_Forum_List;
import garvidor.companyapp.training.Base_Partion.Forum.Adapter.Adapter_Froum_Single;
import garvidor.companyapp.training.Base_Partion.Main.adapter.AdapterPager_FreeFile;
import garvidor.companyapp.training.Base_Partion.Main.adapter.AdapterPager_Slider;
import garvidor.companyapp.training.Base_Partion.Main.adapter.Adapter_Ads;
import garvidor.companyapp.training.Base_Partion.Main.adapter.Adapter_Btn_Main;
import garvidor.companyapp.training.Base_Partion.Main.adapter.Adapter_Btn_Main_Daynamic;
import garvidor.companyapp.training.Base_Partion.Main.adapter.Adapter_Free_Files;
import garvidor.companyapp.training.Base_Partion.Pm_Commen_Discuss.Adapter.Adapter_Message;
import garvidor.companyapp.training.Base_Partion.Teachers.Adapters.Adapter_Teachers_list;
import garvidor.companyapp.training.Slider.ImageSlideAdapter;

import webinar.UsersResults.Adapter_UsersResults;
import webinar.adapter.Adapter_CategoryWebinar;
import webinar.adapter.WebinarAdapter;
import webinar.adapter.WebinarSuggestionAdapter;
import webinar.adapter.WebinarTicketAdapter;

/**
 * All three fields are final and set only in the constructor, so a listener keeps the position it
 * was created with even if the row later moves.
 */
public final class AdapterClickDispatcher implements View.OnClickListener {
    /**
     * Selects the adapter class: 0 to 22 each name one adapter in onClick, and every other value,
     * negative or above 22, falls to the default branch.
     */
    public final int kind;
    public final int position;
    /**
     * Typed as Object so one field can carry any of the listed adapters; the cast in onClick makes
     * it concrete.
     */
    public final Object target;

    /**
     * Parameter order is position, kind, target, unlike the field order; swapping the two ints
     * still compiles but sends the click to a different adapter or row.
     */
    public AdapterClickDispatcher(int position, int kind, Object target) {
        this.kind = kind;
        this.target = target;
        this.position = position;
    }

    @Override
    public final void onClick(View view) {
        // Each case casts target to its adapter class, so if kind and target disagree the
        // ClassCastException comes at click time, not when the listener is built.
        switch (kind) {
            case 0: Adapter_Address_List.dispatchItemClick((Adapter_Address_List) target, position, view); break;
            case 1: Adapter_CounselingCategory.dispatchItemClick((Adapter_CounselingCategory) target, position, view); break;
            case 2: Adapter_CounselingList.dispatchItemClick((Adapter_CounselingList) target, position, view); break;
            case 3: Adapter_CounselingSkill.dispatchItemClick((Adapter_CounselingSkill) target, position, view); break;
            case 4: Adapter_CounselingTime.dispatchItemClick((Adapter_CounselingTime) target, position, view); break;
            case 5: Adapter_CounselingWay.dispatchItemClick((Adapter_CounselingWay) target, position, view); break;
            case 6: Adapter_Add_Hashtag.dispatchItemClick((Adapter_Add_Hashtag) target, position, view); break;
            case 7: Adapter_Category_Child.dispatchItemClick((Adapter_Category_Child) target, position, view); break;
            case 8: Adapter_Forum_List.dispatchItemClick((Adapter_Forum_List) target, position, view); break;
            case 9: Adapter_Froum_Single.dispatchItemClick((Adapter_Froum_Single) target, position, view); break;
            case 10: AdapterPager_FreeFile.dispatchItemClick((AdapterPager_FreeFile) target, position, view); break;
            case 11: AdapterPager_Slider.dispatchItemClick((AdapterPager_Slider) target, position, view); break;
            case 12: Adapter_Ads.dispatchItemClick((Adapter_Ads) target, position, view); break;
            case 13: Adapter_Btn_Main.dispatchItemClick((Adapter_Btn_Main) target, position, view); break;
            case 14: Adapter_Btn_Main_Daynamic.dispatchItemClick((Adapter_Btn_Main_Daynamic) target, position, view); break;
            case 15: Adapter_Free_Files.dispatchItemClick((Adapter_Free_Files) target, position, view); break;
            case 16: Adapter_Message.dispatchItemClick((Adapter_Message) target, position, view); break;
            case 17: Adapter_Teachers_list.dispatchItemClick((Adapter_Teachers_list) target, position, view); break;
            case 18: ImageSlideAdapter.dispatchItemClick((ImageSlideAdapter) target, position, view); break;
            case 19: Adapter_UsersResults.dispatchItemClick((Adapter_UsersResults) target, position, view); break;
            case 20: Adapter_CategoryWebinar.dispatchItemClick((Adapter_CategoryWebinar) target, position, view); break;
            case 21: WebinarAdapter.dispatchItemClick((WebinarAdapter) target, position, view); break;
            case 22: WebinarSuggestionAdapter.dispatchItemClick((WebinarSuggestionAdapter) target, position, view); break;
            // Catches every kind not listed above; kind 23 and kind -1 both land on
            // WebinarTicketAdapter, so an unknown kind is not ignored but sent to that adapter.
            default: WebinarTicketAdapter.dispatchItemClick((WebinarTicketAdapter) target, position, view); break;
        }
    }
}
