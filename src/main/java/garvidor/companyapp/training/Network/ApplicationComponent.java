/*
 * Declares the member-injection entry points that activities, fragments and dialogs across the app
 * call to receive their @Inject fields. Dagger builds the implementation from this interface: each
 * void method takes an existing object and fills its injectable members from ApplicationModule's
 * bindings plus the three objects NetComponent exposes, namely the Glide RequestManager, the
 * Retrofit instance and ClsSharedPreference. Because NetComponent is a component dependency rather
 * than a parent, only those three provision methods cross over, and a NetComponent instance must
 * be supplied when this component is built. Bindings scoped @RetrofitScope are cached once per
 * instance of this component.
 */
package garvidor.companyapp.training.Network;

import dagger.Component;

import garvidor.companyapp.training.Base_Partion.Academy.Act_Academy;
import garvidor.companyapp.training.Base_Partion.Bascket.Add_new_address.Activity.Act_add_new_address;
import garvidor.companyapp.training.Base_Partion.Bascket.Comment.Act_CommentProduct;
import garvidor.companyapp.training.Base_Partion.Bascket.CompeleteInfo.Activity.Act_CompeleteInfo;
import garvidor.companyapp.training.Base_Partion.Bascket.CreateComment.Act_AddComment;
import garvidor.companyapp.training.Base_Partion.Bascket.CreateFactor.Activity.Act_CreateFactor;
import garvidor.companyapp.training.Base_Partion.Bascket.List_Buy_Packet.Activity.Act_List_Buy_Packet;
import garvidor.companyapp.training.Base_Partion.Bascket.Order_List.Act_OrderList;
import garvidor.companyapp.training.Base_Partion.Bascket.Single_Order.Act_Single_order;
import garvidor.companyapp.training.Base_Partion.Blog.BlogList.Act_List_All_blog;
import garvidor.companyapp.training.Base_Partion.Blog.BlogSingle.Act_BlogSingle;
import garvidor.companyapp.training.Base_Partion.Blog.Fav_Blog.Act_FavBlog;
import garvidor.companyapp.training.Base_Partion.BtnList.Act_BtnList;
import garvidor.companyapp.training.Base_Partion.Category.Act_Category;
import garvidor.companyapp.training.Base_Partion.Category_SIngle.Act_Category_Single;
import garvidor.companyapp.training.Base_Partion.Channel.Activity.ChannelComment.Act_ChannelComment;
import garvidor.companyapp.training.Base_Partion.Channel.Activity.ChannelList.Act_List_All_Channel;
import garvidor.companyapp.training.Base_Partion.Channel.Activity.ChannelSingle.Act_ChannelSingle;
import garvidor.companyapp.training.Base_Partion.Contact.ContactUS.Act_contact;
import garvidor.companyapp.training.Base_Partion.Counseling.add_comment.Act_AddCommentsCounseling;
import garvidor.companyapp.training.Base_Partion.Counseling.add_comment.dialog_rate.Dialog_CounselingVote;
import garvidor.companyapp.training.Base_Partion.Counseling.category.Act_CounselingCategory;
import garvidor.companyapp.training.Base_Partion.Counseling.list.Act_CounselingList;
import garvidor.companyapp.training.Base_Partion.Counseling.my_counseling.Act_MyCounselingList;
import garvidor.companyapp.training.Base_Partion.Counseling.reserve.Act_Counseling_Reserve;
import garvidor.companyapp.training.Base_Partion.Counseling.way_communication.Act_Counseling_Way_Communication;
import garvidor.companyapp.training.Base_Partion.Course.Fragment.Description.Frg_Description;
import garvidor.companyapp.training.Base_Partion.Course.Fragment.Type_File.Frg_Type_File;
import garvidor.companyapp.training.Base_Partion.CourseNew.Activity.Act_Course_Single_New;
import garvidor.companyapp.training.Base_Partion.FavProduct.Act_FavProduct;
import garvidor.companyapp.training.Base_Partion.Forum.Activity.ForumCreate.Act_Forum_Create;
import garvidor.companyapp.training.Base_Partion.Forum.Activity.ForumSingle.Act_ForumSingle;
import garvidor.companyapp.training.Base_Partion.Forum.Dialog.Dialog_SelectCategory;
import garvidor.companyapp.training.Base_Partion.Forum.Fragment.Frg_Forum_First;
import garvidor.companyapp.training.Base_Partion.Forum.Fragment.Frg_Forum_Second;
import garvidor.companyapp.training.Base_Partion.Forum.Fragment.Frg_Forum_Third;
import garvidor.companyapp.training.Base_Partion.Free_File.Act_FreeFileList;
import garvidor.companyapp.training.Base_Partion.Gallery.Act_GalleryList;
import garvidor.companyapp.training.Base_Partion.Gallery.Category.Act_Gallery_Category;
import garvidor.companyapp.training.Base_Partion.Gallery.Dialog.DialogAddComment;
import garvidor.companyapp.training.Base_Partion.Gallery.Single.Act_GallerySingle;
import garvidor.companyapp.training.Base_Partion.Hashtag.Activity.Act_Single_Post_Hashtag.Act_Single_post_Hashtag;
import garvidor.companyapp.training.Base_Partion.Hashtag.Activity.All_hashtag.Act_List_All_Caters;
import garvidor.companyapp.training.Base_Partion.Hashtag.Fragment.HashtagChannel.Frg_Hashtag_channel;
import garvidor.companyapp.training.Base_Partion.Hashtag.Fragment.HashtagFile.Frg_Hashtag_File;
import garvidor.companyapp.training.Base_Partion.Hashtag.Fragment.HashtagForum.Frg_Hashtag_Forum;
import garvidor.companyapp.training.Base_Partion.Hashtag.Fragment.HashtagTrain.Frg_Hashtag_Train;
import garvidor.companyapp.training.Base_Partion.Introduce.Activity.Act_Introduce_List;
import garvidor.companyapp.training.Base_Partion.Introduce.Dialog.Dialog_SendPhone;
import garvidor.companyapp.training.Base_Partion.Learning_Application.Activity.Act_Learning_App;
import garvidor.companyapp.training.Base_Partion.Main.Activity.Act_Main;
import garvidor.companyapp.training.Base_Partion.Pm_Commen_Discuss.Activity.DiscussSingle.Act_DiscussSingle;
import garvidor.companyapp.training.Base_Partion.Pm_Commen_Discuss.Activity.Message.Act_Message;
import garvidor.companyapp.training.Base_Partion.Pm_Commen_Discuss.Activity.MessageSingle.Act_Message_Single;
import garvidor.companyapp.training.Base_Partion.Pm_Commen_Discuss.Activity.UploadMessage.Act_UploadMessage;
import garvidor.companyapp.training.Base_Partion.Pm_Commen_Discuss.Fragments.Comment.Frg_Comments;
import garvidor.companyapp.training.Base_Partion.Pm_Commen_Discuss.Fragments.Discuss.Frg_AllDiscuss;
import garvidor.companyapp.training.Base_Partion.Pm_Commen_Discuss.Fragments.Discuss.Frg_MyDiscuss;
import garvidor.companyapp.training.Base_Partion.Register_Login_Activation_Profile.Activation.Act_Activation;
import garvidor.companyapp.training.Base_Partion.Register_Login_Activation_Profile.Login.Act_Login;
import garvidor.companyapp.training.Base_Partion.Register_Login_Activation_Profile.Profile.Activity.Act_Profile_with_fragment;
import garvidor.companyapp.training.Base_Partion.Register_Login_Activation_Profile.Profile.Fragment.MyPayments.Frg_MyPayments;
import garvidor.companyapp.training.Base_Partion.Register_Login_Activation_Profile.Profile.Fragment.Profile.Frg_Profile;
import garvidor.companyapp.training.Base_Partion.Register_Login_Activation_Profile.ProfileEdit.Dialog_EditProfile;
import garvidor.companyapp.training.Base_Partion.Register_Login_Activation_Profile.Register.Act_Register;
import garvidor.companyapp.training.Base_Partion.Search.Fragment.Frg_Fasl;
import garvidor.companyapp.training.Base_Partion.Search.Fragment.Frg_File;
import garvidor.companyapp.training.Base_Partion.Search.Fragment.Frg_Product;
import garvidor.companyapp.training.Base_Partion.Search.Fragment.Frg_Train;
import garvidor.companyapp.training.Base_Partion.Setting_Push.Activity.Act_Setting_Push;
import garvidor.companyapp.training.Base_Partion.Shared.Act_Shared_Train;
import garvidor.companyapp.training.Base_Partion.Shop.Act_List_All_Shop;
import garvidor.companyapp.training.Base_Partion.SingleProduct.Activity.Act_ShopProductSingle;
import garvidor.companyapp.training.Base_Partion.SingleProduct.Dialog.Dialog_vote_product;
import garvidor.companyapp.training.Base_Partion.Special.Special_offerAct;
import garvidor.companyapp.training.Base_Partion.Splash.Splash;
import garvidor.companyapp.training.Base_Partion.Story.Dialog.Dialog_Vote;
import garvidor.companyapp.training.Base_Partion.Teachers.Activity.Teacher.Act_MoreTeacher;
import garvidor.companyapp.training.Base_Partion.Teachers.Activity.TeachersSingle.Act_Teachers_Single;
import garvidor.companyapp.training.Base_Partion.Training.Activity.AllTrain.Act_List_All_Train;
import garvidor.companyapp.training.Base_Partion.Training.Activity.CategoryAndTeachers.CategoryAndTeachersActivity;
import garvidor.companyapp.training.Base_Partion.Training.Activity.MyTrians.Act_MyTrains;
import garvidor.companyapp.training.Base_Partion.Training.Activity.Train_Single.Act_Training_Single;
import garvidor.companyapp.training.Base_Partion.Training.Dialog.Payment.Dialog_Codeoff;
import garvidor.companyapp.training.Base_Partion.Training.Dialog.Payment.Dialog_Codeoffe_wallet;
import garvidor.companyapp.training.Base_Partion.Training.Fragment.Train.Frg_Training;
import garvidor.companyapp.training.Base_Partion.Training.Fragment.Train_Percent.Frg_Training_Percent;
import garvidor.companyapp.training.Base_Partion.Training.Fragment.Type_Trains.Frg_Training_Type;
import garvidor.companyapp.training.Base_Partion.User_Favorite.Activity.Act_User_Favorite;
import garvidor.companyapp.training.Base_Partion.User_Favorite.Fragment.Frg_User_Favorite;
import garvidor.companyapp.training.Base_Partion.Wallet_Payment.Activity.Act_WalletCharge;
import garvidor.companyapp.training.Base_Partion.landing.Act_Landing;

import webinar.UserComment.Act_UserComments;
import webinar.UsersResults.Act_UsersResults;
import webinar.category.WebinarCategoryActivity;
import webinar.list.WebinarActivity;
import webinar.single.WebinarSingleActivity;

// After defining the module-level component, we extend it again to create our
// application-level component.
@RetrofitScope
@Component(modules = ApplicationModule.class, dependencies = NetComponent.class)
public interface ApplicationComponent {
    /**
     * Dagger injects by the declared parameter type. Passing a subclass of Act_List_All_blog fills
     * only the members that Act_List_All_blog and its superclasses declare, and fields added in
     * the subclass stay null unless a method for that subclass exists here. Injection is
     * synchronous: once this returns the fields are set, and code that reads them before the call
     * sees null.
     */
    void inject_blog_list(Act_List_All_blog act_list_all_blog);

    void inject_splash(Splash splash);

    /**
     * Takes the same Splash type as inject_splash, and Dagger bases member injection on that type
     * alone, so both methods set the same fields; calling both simply assigns them again.
     */
    void inject_check_code(Splash splash);

    void inject_register(Act_Register act_register);

    void inject_login(Act_Login act_login);

    void inject_activation(Act_Activation act_activation);

    /**
     * The activity and the fragment it hosts each get their own method. Injecting the activity
     * does not reach into its fragments, so each fragment must call its own method, as Frg_Profile
     * does through inject_profile.
     */
    void inject_profilewith_fragment(Act_Profile_with_fragment act_profile_with_fragment);

    void inject_profile(Frg_Profile frg_profile);

    void inject_edit_profile(Dialog_EditProfile dialog_editProfile);

    void inject_my_counseling_list(Act_MyCounselingList act_myCounselingList);

    /**
     * Dagger ignores the method name and the parameter name in member injection; only the
     * parameter type decides which class's members are filled.
     */
    void inject_btnList(Act_BtnList act_firstProfile);

    void inject_first_page(Act_Main act_firstProfile);

    void inject_category(Act_Category act_firstProfile);

    void inject_Trainlist(Act_Category_Single act_category_single);

    void inject_single_blog(Act_BlogSingle act_blogSingle);

    void inject_fav_blog(Act_FavBlog act_favBlog);

    void inject_alltrain_list(Act_List_All_Train act_list_all_train);

    void inject_train_single(Act_Training_Single act_training_single);

    void inject_frg_train(Frg_Train frg_train);

    void inject_cource_single(Act_Course_Single_New act_course_single);

    void inject_course_info(Frg_Training frg_training);

    void inject_course_info_percent(Frg_Training_Percent frg_training_percent);

    /**
     * The component does not keep the object passed in; it only reads from its providers and
     * writes into the object's fields, so the object's lifetime stays with Android.
     */
    void inject_gallery_list(Act_GalleryList act_galleryList);

    void inject_gallery_category(Act_Gallery_Category act_gallery_category);

    void inject_gallery_single(Act_GallerySingle act_gallerySingle);

    void inject_dialog_add_comment(DialogAddComment dialogAddComment);

    void inject_mytrains_list(Act_MyTrains act_myTrains);

    void inject_list_comments(Frg_Comments frg_comments);

    void inject_payment(Dialog_Codeoff dialog_codeoff);

    void inject_dialog_vote(Dialog_Vote dialog_vote);

    void inject_course_description(Frg_Description frg_description);

    void inject_dialog_shared_train(Act_Shared_Train act_shared_train);

    void inject_introduce_list(Act_Introduce_List act_introduce_list);

    void inject_video_file(Frg_Type_File frg_type_file);

    void inject_walletcharge(Act_WalletCharge act_wallet_charge);

    void inject_payment_wallet(Dialog_Codeoffe_wallet dialog_payment_wallet);

    void inject_myPayments(Frg_MyPayments frg_myPayments);

    void inject_reserve_counseling(Act_Counseling_Reserve act_counseling_reserve);

    void inject_dialog_select_category(Dialog_SelectCategory dialog_selectCategory);

    void inject_allcarets_list(Act_List_All_Caters act_list_all_caters);

    void inject_Single_Post_Hashtag(Act_Single_post_Hashtag act_single_post_hashtag );

    void inject_frg_hashtag_train(Frg_Hashtag_Train frg_hashtag_train );

    void inject_frg_hashtag_file(Frg_Hashtag_File frg_hashtag_file );

    void inject_frg_hashtag_forum(Frg_Hashtag_Forum frg_hashtag_forum );

    void inject_forum_first(Frg_Forum_First frg_forum_first );

    /**
     * The parameter shares its name with its type. Java allows this because variable and type
     * names live in separate namespaces, and Dagger reads only the type.
     */
    void inject_forum_create(Act_Forum_Create Act_Forum_Create);

    void inject_froum_single(Act_ForumSingle act_forumSingle);

    void inject_counseling_category(Act_CounselingCategory act_counseling_category);

    void inject_counseling_list(Act_CounselingList act_counselingList);

    void inject_way_counseling(Act_Counseling_Way_Communication act_counseling_way_communication);

    void inject_add_comments_counseling(Act_AddCommentsCounseling act_add_comments_counseling);

    void inject_dialog_counseling_vote(Dialog_CounselingVote dialog_counseling_vote);

    void inject_free_file(Act_FreeFileList act_free_file_list);

    void inject_allshop_list(Act_List_All_Shop act_list_all_shop);

    void inject_teacher_single(Act_Teachers_Single act_teachers_single);

    void inject_MoreTeacher(Act_MoreTeacher act_moreTeacher);

    void inject_frg_product(Frg_Product frg_product);

    void inject_frg_file(Frg_File frg_file);

    void inject_frg_fasl(Frg_Fasl frg_fasl);

    void inject_learning_app(Act_Learning_App act_learning_app);

    void inject_training_type(Frg_Training_Type frg_training_type);

    void inject_forum_second(Frg_Forum_Second frg_forum_second);

    void inject_forum_third(Frg_Forum_Third frg_forum_third);

    void inject_introduce_Add_Check(Dialog_SendPhone dialog_sendPhone);

    void inject_Special_Offer(Special_offerAct special_offerAct);

    void inject_new_address(Act_add_new_address act_add_new_address);

    void inject_act_userComments(Act_UserComments act_userComments);

    void inject_frg_hashtag_channel(Frg_Hashtag_channel frg_hashtag_channel);

    void inject_webinarActivity(WebinarActivity webinarActivity);

    void inject_webinarCategoryActivity(WebinarCategoryActivity webinarCategoryActivity);

    void inject_webinar_single(WebinarSingleActivity webinarSingleActivity);

    /**
     * Overloads inject_alltrain_list above, and Java chooses the overload from the argument's
     * static type. A CategoryAndTeachersActivity reference lands here and an Act_List_All_Train
     * reference lands on the earlier method; an argument whose static type fits neither does not
     * compile.
     */
    void inject_alltrain_list(CategoryAndTeachersActivity activity);

    void inject_packet_list(Act_List_Buy_Packet act_list_buy_packet);

    void inject_create_factor(Act_CreateFactor act_createFactor);

    void inject_Order_list(Act_OrderList act_orderList);

    void inject_compelete_info(Act_CompeleteInfo act_compeleteInfo);

    void inject_question(Frg_AllDiscuss frgMyDiscuss);

    void inject_Myquestion(Frg_MyDiscuss frgMyDiscuss);

    void inject_single_question(Act_DiscussSingle act_discussSingle);

    void inject_upload_question(Act_UploadMessage act_uploadMessage);

    /**
     * Each call resolves its bindings at that moment. Objects created lazily inside NetComponent,
     * such as the Retrofit instance, are therefore built on the first call that needs them, not
     * when this component is built.
     */
    void inject_academy(Act_Academy act_academy);

    void inject_about_us(Act_contact act_contact);

    void inject_Message(Act_Message act_message);

    void inject_message_single(Act_Message_Single act_message_single);

    void inject_user_favorite(Act_User_Favorite act_user_favorite);

    void inject_user_favorite_course(Frg_User_Favorite frg_user_favorite);

    void inject_resultsUsers_list(Act_UsersResults act_usersResults);

    void inject_favorite_list(Act_FavProduct act_favProduct);

    void inject_Addcomment(Act_AddComment act_addcomment);

    void inject_commentproduct(Act_CommentProduct act_commentProduct);

    void inject_dialog_voteproduct(Dialog_vote_product dialog_vote_product);

    /**
     * Second overload of inject_Order_list, chosen when the argument's static type is
     * Act_Single_order; an Act_OrderList argument goes to the method above.
     */
    void inject_Order_list(Act_Single_order act_single_order);

    void inject_channel_single(Act_ChannelSingle act_channelSingle);

    void inject_ShopProductSingle(Act_ShopProductSingle act_shopProductSingle);

    void inject_channel_comment(Act_ChannelComment act_ChannelComment);

    void inject_allchannel_list(Act_List_All_Channel act_list_all_channel);

    void inject_landing(Act_Landing act_landing);

    /**
     * To add a screen, declare another method taking that screen's concrete type. Dagger would
     * also accept a method that returns that type, but every method here returns void.
     */
    void inject_push(Act_Setting_Push act_setting_push);
}
