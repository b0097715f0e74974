/*
 * Turns a link type and an identifier or address into a screen launch. Each call reads the
 * configuration list from Splash.CONFIGS. A switch on the type then either builds an explicit
 * Intent to an in-app screen, with the identifier under the key that screen reads, or starts an
 * activity directly and leaves the Intent null. The external-app and shared-training cases take
 * the second path. A non-null Intent is started once after the switch, and an unrecognised type
 * starts nothing; any exception along the way is printed and swallowed.
 */
package garvidor.companyapp.training.Base_Partion.Main.Activity;

import android.content.ActivityNotFoundException;
import android.content.Context;
import android.content.Intent;
import android.net.Uri;

import java.net.MalformedURLException;
import java.net.URL;
import java.util.List;

import garvidor.companyapp.training.Base_Partion.Bascket.Comment.Act_CommentProduct;
import garvidor.companyapp.training.Base_Partion.Bascket.Order_List.Act_OrderList;
import garvidor.companyapp.training.Base_Partion.Category.Act_Category;
import garvidor.companyapp.training.Base_Partion.Category_SIngle.Act_Category_Single;
import garvidor.companyapp.training.Base_Partion.Channel.Activity.ChannelComment.Act_ChannelComment;
import garvidor.companyapp.training.Base_Partion.Channel.Activity.ChannelList.Act_List_All_Channel;
import garvidor.companyapp.training.Base_Partion.Channel.Activity.ChannelSingle.Act_ChannelSingle;
import garvidor.companyapp.training.Base_Partion.CourseNew.Activity.Act_Course_Single_New;
import garvidor.companyapp.training.Base_Partion.Forum.Activity.ForumList.Act_Forum;
import garvidor.companyapp.training.Base_Partion.Forum.Activity.ForumSingle.Act_ForumSingle;
import garvidor.companyapp.training.Base_Partion.Pm_Commen_Discuss.Activity.DiscussSingle.Act_DiscussSingle;
import garvidor.companyapp.training.Base_Partion.Pm_Commen_Discuss.Activity.Message.Act_Message;
import garvidor.companyapp.training.Base_Partion.Register_Login_Activation_Profile.Login.Act_Login;
import garvidor.companyapp.training.Base_Partion.Shared.Act_Shared_Train;
import garvidor.companyapp.training.Base_Partion.Shop.Act_List_All_Shop;
import garvidor.companyapp.training.Base_Partion.SingleProduct.Activity.Act_ShopProductSingle;
import garvidor.companyapp.training.Base_Partion.Splash.Model.Obj_Configs;
import garvidor.companyapp.training.Base_Partion.Splash.Splash;
import garvidor.companyapp.training.Base_Partion.Training.Activity.Train_Single.Act_Training_Single;
import garvidor.companyapp.training.Component.ClsSharedPreference;

import webinar.UsersResults.Act_UsersResults;

public class LinkIntentProvider {

    private ClsSharedPreference sharedPreference;
    /**
     * Refreshed from Splash.CONFIGS on every call; only the training case reads it.
     */
    private List<Obj_Configs> configs;
    /**
     * Used to build every in-app Intent and to call startActivity.
     */
    private Context continst;

    public LinkIntentProvider(Context context) {
        sharedPreference = new ClsSharedPreference(context);
        this.continst = context;
    }


    /**
     * uuidOrUrl is either passed on as an extra or appended to a web address, depending on type. A
     * null type makes the String switch throw, which the outer catch absorbs.
     */
    public void link_intent(String type, String uuidOrUrl) {
        try {
            configs = Splash.CONFIGS;
            Intent intent = null;
            switch (type) {
                case "message":
                    // Logged-in users go to messages; everyone else is sent to login first.
                    intent = sharedPreference.isLoggedIn() ? new Intent(continst, Act_Message.class) : new Intent(continst, Act_Login.class);
                    break;

                case "training":
                    // Each iteration builds the same Intent, so only whether the list has entries
                    // matters: with an empty list intent stays null and nothing is started.
                    for (int i = 0; i < configs.size(); i++) {
                        intent = new Intent(continst, Act_Training_Single.class);
                        intent.putExtra("product_uuid", uuidOrUrl);
                    }
                    break;

                case "category":
                    intent = new Intent(continst, Act_Category_Single.class);
                    intent.putExtra("product_uuid", uuidOrUrl);
                    break;

                case "commentshopproduct":
                    intent = new Intent(continst, Act_CommentProduct.class);
                    intent.putExtra("product_uuid", uuidOrUrl);
                    break;

                case "commentchannelpost":
                    intent = new Intent(continst, Act_ChannelComment.class);
                    intent.putExtra("messageTitle_uuid", uuidOrUrl);
                    break;

                case "course":
                    intent = new Intent(continst, Act_Course_Single_New.class);
                    intent.putExtra("product_uuid", uuidOrUrl);
                    break;

                case "discuss":

                    intent = new Intent(continst, Act_DiscussSingle.class);
                    intent.putExtra("message_uuid", uuidOrUrl);
                    break;

                case "singlechannel":

                    intent = new Intent(continst, Act_ChannelSingle.class);
                    intent.putExtra("uuid", uuidOrUrl);
                    break;
                case "comment":

                    // Opens the same screen as the training case, with type_load set to 1 as an
                    // extra flag.
                    intent = new Intent(continst, Act_Training_Single.class);
                    intent.putExtra("product_uuid", uuidOrUrl);
                    intent.putExtra("type_load", 1);
                    break;

                case "shopproduct":

                    intent = new Intent(continst, Act_ShopProductSingle.class);
                    intent.putExtra("product_uuid", uuidOrUrl);
                    break;
                case "forum":

                    intent = new Intent(continst, Act_ForumSingle.class);
                    intent.putExtra("message_uuid", uuidOrUrl);
                    break;
                case "order":

                    intent = new Intent(continst, Act_OrderList.class);
                    intent.putExtra("product_uuid", uuidOrUrl);
                    break;
                // This case and shop_list open the same screen with the identifier as
                // category_uuid.
                case "category_shop_list":
                    intent = new Intent(continst, Act_List_All_Shop.class);
                    intent.putExtra("category_uuid", uuidOrUrl);
                    break;

                case "shop_list":
                    intent = new Intent(continst, Act_List_All_Shop.class);
                    intent.putExtra("category_uuid", uuidOrUrl);
                    break;

                case "channel_list":
                    intent = new Intent(continst, Act_List_All_Channel.class);
                    intent.putExtra("category_uuid", uuidOrUrl);
                    break;

                case "channel_category_list":
                    // The category screen is reused for channels; isChannelCategory switches it to
                    // channel categories.
                    intent = new Intent(continst, Act_Category.class);

                    intent.putExtra("isChannelCategory", true);
                    intent.putExtra("category_uuid", uuidOrUrl);
                    break;

                case "result_list":
                    intent = new Intent(continst, Act_UsersResults.class);
                    intent.putExtra("category_uuid", uuidOrUrl);
                    break;

                case "forum_list":
                    intent = new Intent(continst, Act_Forum.class);
                    intent.putExtra("category_uuid", uuidOrUrl);
                    break;

                case "telegram": {
                    // First targets the Telegram app by package. If that app is missing,
                    // ActivityNotFoundException leads to the same address without a package, so
                    // any handler such as a browser can open it.
                    Intent telegramPlus = new Intent(Intent.ACTION_VIEW);

                    telegramPlus.setData(Uri.parse("http://telegram.me/" + uuidOrUrl));
                    telegramPlus.setPackage("org.telegram.messenger");
                    try {
                        continst.startActivity(telegramPlus);
                    } catch (ActivityNotFoundException e) {
                        continst.startActivity(new Intent(Intent.ACTION_VIEW,
                                Uri.parse("http://telegram.me/" + uuidOrUrl)));
                    }
                    break;
                }
                case "instagram": {

                    // The app form uses the _u/ path and the browser fallback drops it, so the
                    // handle abc becomes instagram.com/_u/abc for the app and instagram.com/abc
                    // otherwise.
                    Uri uri = Uri.parse("http://instagram.com/_u/" + uuidOrUrl);
                    Intent myIntent = new Intent(Intent.ACTION_VIEW, uri);
                    myIntent.setPackage("com.instagram.android");
                    try {
                        continst.startActivity(myIntent);
                    } catch (ActivityNotFoundException e) {
                        continst.startActivity(new Intent(Intent.ACTION_VIEW,
                                Uri.parse("http://instagram.com/" + uuidOrUrl)));
                    }
                    break;
                }
                case "linksite": {

                    String url = uuidOrUrl;
                    if (!url.contains("http://") && !url.contains("https://")) {
                        url = "http://" + uuidOrUrl;
                    }
                    URL myURLs = null;
                    try {
                        // The string is turned into a URL object first, and its text form becomes
                        // the Uri of the VIEW intent.
                        myURLs = new URL(url);
                    } catch (MalformedURLException e) {

                    }
                    Intent myIntent2 = new Intent(Intent.ACTION_VIEW, Uri.parse(myURLs.toString()));
                    continst.startActivity(myIntent2);
                    break;
                }
                case "train_shared":

                    // Guests are sent to login and the method returns early. Logged-in users open
                    // the shared training screen directly, so intent stays null on both paths.
                    if (!sharedPreference.isLoggedIn()) {
                        continst.startActivity(new Intent(continst, Act_Login.class));
                        return;
                    } else {
                        Intent myIntent2 = new Intent(continst, Act_Shared_Train.class);
                        continst.startActivity(myIntent2);
                    }
            }
            // Stays null for unknown types and for the cases that started their own activity,
            // which keeps those from launching twice.
            if (intent != null)
                continst.startActivity(intent);
        } catch (Exception ex) {
            // Failures are only printed, so the caller is never told that no screen opened.
            ex.printStackTrace();
        }
    }


}
