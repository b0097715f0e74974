/*
 * Builds and holds the dependency graph that hands one shared RetrofitApiInterface to the app's
 * activities, fragments and dialogs. A caller gets a Builder from builder(), must supply a
 * NetComponent (an ApplicationModule is optional), and build() runs the private constructor. The
 * constructor wires a Retrofit provider that reads from the NetComponent into a caching provider
 * for the RetrofitApiInterface. Each public inject_ method takes one screen object and forwards it
 * to a private helper, which calls that type's MembersInjector with the cached interface;
 * Act_Academy also receives SharedPreferences from the NetComponent. Because the interface
 * provider keeps its first result, every object injected through one component receives the same
 * RetrofitApiInterface instance.
 */
package garvidor.companyapp.training.Network;

import com.google.errorprone.annotations.CanIgnoreReturnValue;

import dagger.internal.DoubleCheck;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import retrofit2.Retrofit;

import garvidor.companyapp.training.Base_Partion.Academy.Act_Academy;
import garvidor.companyapp.training.Base_Partion.Academy.Act_Academy_MembersInjector;
import garvidor.companyapp.training.Base_Partion.Bascket.Add_new_address.Activity.Act_add_new_address;
import garvidor.companyapp.training.Base_Partion.Bascket.Add_new_address.Activity.Act_add_new_address_MembersInjector;
import garvidor.companyapp.training.Base_Partion.Bascket.Comment.Act_CommentProduct;
import garvidor.companyapp.training.Base_Partion.Bascket.Comment.Act_CommentProduct_MembersInjector;
import garvidor.companyapp.training.Base_Partion.Bascket.CompeleteInfo.Activity.Act_CompeleteInfo;
import garvidor.companyapp.training.Base_Partion.Bascket.CompeleteInfo.Activity.Act_CompeleteInfo_MembersInjector;
import garvidor.companyapp.training.Base_Partion.Bascket.CreateComment.Act_AddComment;
import garvidor.companyapp.training.Base_Partion.Bascket.CreateComment.Act_AddComment_MembersInjector;
import garvidor.companyapp.training.Base_Partion.Bascket.CreateFactor.Activity.Act_CreateFactor;
import garvidor.companyapp.training.Base_Partion.Bascket.CreateFactor.Activity.Act_CreateFactor_MembersInjector;
import garvidor.companyapp.training.Base_Partion.Bascket.List_Buy_Packet.Activity.Act_List_Buy_Packet;
import garvidor.companyapp.training.Base_Partion.Bascket.List_Buy_Packet.Activity.Act_List_Buy_Packet_MembersInjector;
import garvidor.companyapp.training.Base_Partion.Bascket.Order_List.Act_OrderList;
import garvidor.companyapp.training.Base_Partion.Bascket.Order_List.Act_OrderList_MembersInjector;
import garvidor.companyapp.training.Base_Partion.Bascket.Single_Order.Act_Single_order;
import garvidor.companyapp.training.Base_Partion.Bascket.Single_Order.Act_Single_order_MembersInjector;
import garvidor.companyapp.training.Base_Partion.Blog.BlogList.Act_List_All_blog;
import garvidor.companyapp.training.Base_Partion.Blog.BlogList.Act_List_All_blog_MembersInjector;
import garvidor.companyapp.training.Base_Partion.Blog.BlogSingle.Act_BlogSingle;
import garvidor.companyapp.training.Base_Partion.Blog.BlogSingle.Act_BlogSingle_MembersInjector;
import garvidor.companyapp.training.Base_Partion.Blog.Fav_Blog.Act_FavBlog;
import garvidor.companyapp.training.Base_Partion.Blog.Fav_Blog.Act_FavBlog_MembersInjector;
import garvidor.companyapp.training.Base_Partion.BtnList.Act_BtnList;
import garvidor.companyapp.training.Base_Partion.BtnList.Act_BtnList_MembersInjector;
import garvidor.companyapp.training.Base_Partion.Category.Act_Category;
import garvidor.companyapp.training.Base_Partion.Category.Act_Category_MembersInjector;
import garvidor.companyapp.training.Base_Partion.Category_SIngle.Act_Category_Single;
import garvidor.companyapp.training.Base_Partion.Category_SIngle.Act_Category_Single_MembersInjector;
import garvidor.companyapp.training.Base_Partion.Channel.Activity.ChannelComment.Act_ChannelComment;
import garvidor.companyapp.training.Base_Partion.Channel.Activity.ChannelComment.Act_ChannelComment_MembersInjector;
import garvidor.companyapp.training.Base_Partion.Channel.Activity.ChannelList.Act_List_All_Channel;
import garvidor.companyapp.training.Base_Partion.Channel.Activity.ChannelList.Act_List_All_Channel_MembersInjector;
import garvidor.companyapp.training.Base_Partion.Channel.Activity.ChannelSingle.Act_ChannelSingle;
import garvidor.companyapp.training.Base_Partion.Channel.Activity.ChannelSingle.Act_ChannelSingle_MembersInjector;
import garvidor.companyapp.training.Base_Partion.Contact.ContactUS.Act_contact;
import garvidor.companyapp.training.Base_Partion.Contact.ContactUS.Act_contact_MembersInjector;
import garvidor.companyapp.training.Base_Partion.Counseling.add_comment.Act_AddCommentsCounseling;
import garvidor.companyapp.training.Base_Partion.Counseling.add_comment.Act_AddCommentsCounseling_MembersInjector;
import garvidor.companyapp.training.Base_Partion.Counseling.add_comment.dialog_rate.Dialog_CounselingVote;
import garvidor.companyapp.training.Base_Partion.Counseling.add_comment.dialog_rate.Dialog_CounselingVote_MembersInjector;
import garvidor.companyapp.training.Base_Partion.Counseling.category.Act_CounselingCategory;
import garvidor.companyapp.training.Base_Partion.Counseling.category.Act_CounselingCategory_MembersInjector;
import garvidor.companyapp.training.Base_Partion.Counseling.list.Act_CounselingList;
import garvidor.companyapp.training.Base_Partion.Counseling.list.Act_CounselingList_MembersInjector;
import garvidor.companyapp.training.Base_Partion.Counseling.my_counseling.Act_MyCounselingList;
import garvidor.companyapp.training.Base_Partion.Counseling.my_counseling.Act_MyCounselingList_MembersInjector;
import garvidor.companyapp.training.Base_Partion.Counseling.reserve.Act_Counseling_Reserve;
import garvidor.companyapp.training.Base_Partion.Counseling.reserve.Act_Counseling_Reserve_MembersInjector;
import garvidor.companyapp.training.Base_Partion.Counseling.way_communication.Act_Counseling_Way_Communication;
import garvidor.companyapp.training.Base_Partion.Counseling.way_communication.Act_Counseling_Way_Communication_MembersInjector;
import garvidor.companyapp.training.Base_Partion.Course.Fragment.Description.Frg_Description;
import garvidor.companyapp.training.Base_Partion.Course.Fragment.Description.Frg_Description_MembersInjector;
import garvidor.companyapp.training.Base_Partion.Course.Fragment.Type_File.Frg_Type_File;
import garvidor.companyapp.training.Base_Partion.Course.Fragment.Type_File.Frg_Type_File_MembersInjector;
import garvidor.companyapp.training.Base_Partion.CourseNew.Activity.Act_Course_Single_New;
import garvidor.companyapp.training.Base_Partion.CourseNew.Activity.Act_Course_Single_New_MembersInjector;
import garvidor.companyapp.training.Base_Partion.FavProduct.Act_FavProduct;
import garvidor.companyapp.training.Base_Partion.FavProduct.Act_FavProduct_MembersInjector;
import garvidor.companyapp.training.Base_Partion.Forum.Activity.ForumCreate.Act_Forum_Create;
import garvidor.companyapp.training.Base_Partion.Forum.Activity.ForumCreate.Act_Forum_Create_MembersInjector;
import garvidor.companyapp.training.Base_Partion.Forum.Activity.ForumSingle.Act_ForumSingle;
import garvidor.companyapp.training.Base_Partion.Forum.Activity.ForumSingle.Act_ForumSingle_MembersInjector;
import garvidor.companyapp.training.Base_Partion.Forum.Dialog.Dialog_SelectCategory;
import garvidor.companyapp.training.Base_Partion.Forum.Dialog.Dialog_SelectCategory_MembersInjector;
import garvidor.companyapp.training.Base_Partion.Forum.Fragment.Frg_Forum_First;
import garvidor.companyapp.training.Base_Partion.Forum.Fragment.Frg_Forum_First_MembersInjector;
import garvidor.companyapp.training.Base_Partion.Forum.Fragment.Frg_Forum_Second;
import garvidor.companyapp.training.Base_Partion.Forum.Fragment.Frg_Forum_Second_MembersInjector;
import garvidor.companyapp.training.Base_Partion.Forum.Fragment.Frg_Forum_Third;
import garvidor.companyapp.training.Base_Partion.Forum.Fragment.Frg_Forum_Third_MembersInjector;
import garvidor.companyapp.training.Base_Partion.Free_File.Act_FreeFileList;
import garvidor.companyapp.training.Base_Partion.Free_File.Act_FreeFileList_MembersInjector;
import garvidor.companyapp.training.Base_Partion.Gallery.Act_GalleryList;
import garvidor.companyapp.training.Base_Partion.Gallery.Act_GalleryList_MembersInjector;
import garvidor.companyapp.training.Base_Partion.Gallery.Category.Act_Gallery_Category;
import garvidor.companyapp.training.Base_Partion.Gallery.Category.Act_Gallery_Category_MembersInjector;
import garvidor.companyapp.training.Base_Partion.Gallery.Dialog.DialogAddComment;
import garvidor.companyapp.training.Base_Partion.Gallery.Dialog.DialogAddComment_MembersInjector;
import garvidor.companyapp.training.Base_Partion.Gallery.Single.Act_GallerySingle;
import garvidor.companyapp.training.Base_Partion.Gallery.Single.Act_GallerySingle_MembersInjector;
import garvidor.companyapp.training.Base_Partion.Hashtag.Activity.Act_Single_Post_Hashtag.Act_Single_post_Hashtag;
import garvidor.companyapp.training.Base_Partion.Hashtag.Activity.Act_Single_Post_Hashtag.Act_Single_post_Hashtag_MembersInjector;
import garvidor.companyapp.training.Base_Partion.Hashtag.Activity.All_hashtag.Act_List_All_Caters;
import garvidor.companyapp.training.Base_Partion.Hashtag.Activity.All_hashtag.Act_List_All_Caters_MembersInjector;
import garvidor.companyapp.training.Base_Partion.Hashtag.Fragment.HashtagChannel.Frg_Hashtag_channel;
import garvidor.companyapp.training.Base_Partion.Hashtag.Fragment.HashtagChannel.Frg_Hashtag_channel_MembersInjector;
import garvidor.companyapp.training.Base_Partion.Hashtag.Fragment.HashtagFile.Frg_Hashtag_File;
import garvidor.companyapp.training.Base_Partion.Hashtag.Fragment.HashtagFile.Frg_Hashtag_File_MembersInjector;
import garvidor.companyapp.training.Base_Partion.Hashtag.Fragment.HashtagForum.Frg_Hashtag_Forum;
import garvidor.companyapp.training.Base_Partion.Hashtag.Fragment.HashtagForum.Frg_Hashtag_Forum_MembersInjector;
import garvidor.companyapp.training.Base_Partion.Hashtag.Fragment.HashtagTrain.Frg_Hashtag_Train;
import garvidor.companyapp.training.Base_Partion.Hashtag.Fragment.HashtagTrain.Frg_Hashtag_Train_MembersInjector;
import garvidor.companyapp.training.Base_Partion.Introduce.Activity.Act_Introduce_List;
import garvidor.companyapp.training.Base_Partion.Introduce.Activity.Act_Introduce_List_MembersInjector;
import garvidor.companyapp.training.Base_Partion.Introduce.Dialog.Dialog_SendPhone;
import garvidor.companyapp.training.Base_Partion.Introduce.Dialog.Dialog_SendPhone_MembersInjector;
import garvidor.companyapp.training.Base_Partion.Learning_Application.Activity.Act_Learning_App;
import garvidor.companyapp.training.Base_Partion.Learning_Application.Activity.Act_Learning_App_MembersInjector;
import garvidor.companyapp.training.Base_Partion.Main.Activity.Act_Main;
import garvidor.companyapp.training.Base_Partion.Main.Activity.Act_Main_MembersInjector;
import garvidor.companyapp.training.Base_Partion.Pm_Commen_Discuss.Activity.DiscussSingle.Act_DiscussSingle;
import garvidor.companyapp.training.Base_Partion.Pm_Commen_Discuss.Activity.DiscussSingle.Act_DiscussSingle_MembersInjector;
import garvidor.companyapp.training.Base_Partion.Pm_Commen_Discuss.Activity.Message.Act_Message;
import garvidor.companyapp.training.Base_Partion.Pm_Commen_Discuss.Activity.Message.Act_Message_MembersInjector;
import garvidor.companyapp.training.Base_Partion.Pm_Commen_Discuss.Activity.MessageSingle.Act_Message_Single;
import garvidor.companyapp.training.Base_Partion.Pm_Commen_Discuss.Activity.MessageSingle.Act_Message_Single_MembersInjector;
import garvidor.companyapp.training.Base_Partion.Pm_Commen_Discuss.Activity.UploadMessage.Act_UploadMessage;
import garvidor.companyapp.training.Base_Partion.Pm_Commen_Discuss.Activity.UploadMessage.Act_UploadMessage_MembersInjector;
import garvidor.companyapp.training.Base_Partion.Pm_Commen_Discuss.Fragments.Comment.Frg_Comments;
import garvidor.companyapp.training.Base_Partion.Pm_Commen_Discuss.Fragments.Comment.Frg_Comments_MembersInjector;
import garvidor.companyapp.training.Base_Partion.Pm_Commen_Discuss.Fragments.Discuss.Frg_AllDiscuss;
import garvidor.companyapp.training.Base_Partion.Pm_Commen_Discuss.Fragments.Discuss.Frg_AllDiscuss_MembersInjector;
import garvidor.companyapp.training.Base_Partion.Pm_Commen_Discuss.Fragments.Discuss.Frg_MyDiscuss;
import garvidor.companyapp.training.Base_Partion.Pm_Commen_Discuss.Fragments.Discuss.Frg_MyDiscuss_MembersInjector;
import garvidor.companyapp.training.Base_Partion.Register_Login_Activation_Profile.Activation.Act_Activation;
import garvidor.companyapp.training.Base_Partion.Register_Login_Activation_Profile.Activation.Act_Activation_MembersInjector;
import garvidor.companyapp.training.Base_Partion.Register_Login_Activation_Profile.Login.Act_Login;
import garvidor.companyapp.training.Base_Partion.Register_Login_Activation_Profile.Login.Act_Login_MembersInjector;
import garvidor.companyapp.training.Base_Partion.Register_Login_Activation_Profile.Profile.Activity.Act_Profile_with_fragment;
import garvidor.companyapp.training.Base_Partion.Register_Login_Activation_Profile.Profile.Fragment.MyPayments.Frg_MyPayments;
import garvidor.companyapp.training.Base_Partion.Register_Login_Activation_Profile.Profile.Fragment.MyPayments.Frg_MyPayments_MembersInjector;
import garvidor.companyapp.training.Base_Partion.Register_Login_Activation_Profile.Profile.Fragment.Profile.Frg_Profile;
import garvidor.companyapp.training.Base_Partion.Register_Login_Activation_Profile.Profile.Fragment.Profile.Frg_Profile_MembersInjector;
import garvidor.companyapp.training.Base_Partion.Register_Login_Activation_Profile.ProfileEdit.Dialog_EditProfile;
import garvidor.companyapp.training.Base_Partion.Register_Login_Activation_Profile.ProfileEdit.Dialog_EditProfile_MembersInjector;
import garvidor.companyapp.training.Base_Partion.Register_Login_Activation_Profile.Register.Act_Register;
import garvidor.companyapp.training.Base_Partion.Register_Login_Activation_Profile.Register.Act_Register_MembersInjector;
import garvidor.companyapp.training.Base_Partion.Search.Fragment.Frg_Fasl;
import garvidor.companyapp.training.Base_Partion.Search.Fragment.Frg_Fasl_MembersInjector;
import garvidor.companyapp.training.Base_Partion.Search.Fragment.Frg_File;
import garvidor.companyapp.training.Base_Partion.Search.Fragment.Frg_File_MembersInjector;
import garvidor.companyapp.training.Base_Partion.Search.Fragment.Frg_Product;
import garvidor.companyapp.training.Base_Partion.Search.Fragment.Frg_Product_MembersInjector;
import garvidor.companyapp.training.Base_Partion.Search.Fragment.Frg_Train;
import garvidor.companyapp.training.Base_Partion.Search.Fragment.Frg_Train_MembersInjector;
import garvidor.companyapp.training.Base_Partion.Setting_Push.Activity.Act_Setting_Push;
import garvidor.companyapp.training.Base_Partion.Setting_Push.Activity.Act_Setting_Push_MembersInjector;
import garvidor.companyapp.training.Base_Partion.Shared.Act_Shared_Train;
import garvidor.companyapp.training.Base_Partion.Shared.Act_Shared_Train_MembersInjector;
import garvidor.companyapp.training.Base_Partion.Shop.Act_List_All_Shop;
import garvidor.companyapp.training.Base_Partion.Shop.Act_List_All_Shop_MembersInjector;
import garvidor.companyapp.training.Base_Partion.SingleProduct.Activity.Act_ShopProductSingle;
import garvidor.companyapp.training.Base_Partion.SingleProduct.Activity.Act_ShopProductSingle_MembersInjector;
import garvidor.companyapp.training.Base_Partion.SingleProduct.Dialog.Dialog_vote_product;
import garvidor.companyapp.training.Base_Partion.SingleProduct.Dialog.Dialog_vote_product_MembersInjector;
import garvidor.companyapp.training.Base_Partion.Special.Special_offerAct;
import garvidor.companyapp.training.Base_Partion.Special.Special_offerAct_MembersInjector;
import garvidor.companyapp.training.Base_Partion.Splash.Splash;
import garvidor.companyapp.training.Base_Partion.Splash.Splash_MembersInjector;
import garvidor.companyapp.training.Base_Partion.Story.Dialog.Dialog_Vote;
import garvidor.companyapp.training.Base_Partion.Story.Dialog.Dialog_Vote_MembersInjector;
import garvidor.companyapp.training.Base_Partion.Teachers.Activity.Teacher.Act_MoreTeacher;
import garvidor.companyapp.training.Base_Partion.Teachers.Activity.Teacher.Act_MoreTeacher_MembersInjector;
import garvidor.companyapp.training.Base_Partion.Teachers.Activity.TeachersSingle.Act_Teachers_Single;
import garvidor.companyapp.training.Base_Partion.Teachers.Activity.TeachersSingle.Act_Teachers_Single_MembersInjector;
import garvidor.companyapp.training.Base_Partion.Training.Activity.AllTrain.Act_List_All_Train;
import garvidor.companyapp.training.Base_Partion.Training.Activity.AllTrain.Act_List_All_Train_MembersInjector;
import garvidor.companyapp.training.Base_Partion.Training.Activity.CategoryAndTeachers.CategoryAndTeachersActivity;
import garvidor.companyapp.training.Base_Partion.Training.Activity.CategoryAndTeachers.CategoryAndTeachersActivity_MembersInjector;
import garvidor.companyapp.training.Base_Partion.Training.Activity.MyTrians.Act_MyTrains;
import garvidor.companyapp.training.Base_Partion.Training.Activity.MyTrians.Act_MyTrains_MembersInjector;
import garvidor.companyapp.training.Base_Partion.Training.Activity.Train_Single.Act_Training_Single;
import garvidor.companyapp.training.Base_Partion.Training.Activity.Train_Single.Act_Training_Single_MembersInjector;
import garvidor.companyapp.training.Base_Partion.Training.Dialog.Payment.Dialog_Codeoff;
import garvidor.companyapp.training.Base_Partion.Training.Dialog.Payment.Dialog_Codeoff_MembersInjector;
import garvidor.companyapp.training.Base_Partion.Training.Dialog.Payment.Dialog_Codeoffe_wallet;
import garvidor.companyapp.training.Base_Partion.Training.Dialog.Payment.Dialog_Codeoffe_wallet_MembersInjector;
import garvidor.companyapp.training.Base_Partion.Training.Fragment.Train.Frg_Training;
import garvidor.companyapp.training.Base_Partion.Training.Fragment.Train.Frg_Training_MembersInjector;
import garvidor.companyapp.training.Base_Partion.Training.Fragment.Train_Percent.Frg_Training_Percent;
import garvidor.companyapp.training.Base_Partion.Training.Fragment.Train_Percent.Frg_Training_Percent_MembersInjector;
import garvidor.companyapp.training.Base_Partion.Training.Fragment.Type_Trains.Frg_Training_Type;
import garvidor.companyapp.training.Base_Partion.Training.Fragment.Type_Trains.Frg_Training_Type_MembersInjector;
import garvidor.companyapp.training.Base_Partion.User_Favorite.Activity.Act_User_Favorite;
import garvidor.companyapp.training.Base_Partion.User_Favorite.Activity.Act_User_Favorite_MembersInjector;
import garvidor.companyapp.training.Base_Partion.User_Favorite.Fragment.Frg_User_Favorite;
import garvidor.companyapp.training.Base_Partion.User_Favorite.Fragment.Frg_User_Favorite_MembersInjector;
import garvidor.companyapp.training.Base_Partion.Wallet_Payment.Activity.Act_WalletCharge;
import garvidor.companyapp.training.Base_Partion.Wallet_Payment.Activity.Act_WalletCharge_MembersInjector;
import garvidor.companyapp.training.Base_Partion.landing.Act_Landing;
import garvidor.companyapp.training.Base_Partion.landing.Act_Landing_MembersInjector;

import webinar.UserComment.Act_UserComments;
import webinar.UserComment.Act_UserComments_MembersInjector;
import webinar.UsersResults.Act_UsersResults;
import webinar.UsersResults.Act_UsersResults_MembersInjector;
import webinar.category.WebinarCategoryActivity;
import webinar.category.WebinarCategoryActivity_MembersInjector;
import webinar.list.WebinarActivity;
import webinar.list.WebinarActivity_MembersInjector;
import webinar.single.WebinarSingleActivity;
import webinar.single.WebinarSingleActivity_MembersInjector;

/**
 * Instances come only from Builder.build(), because the constructor is private, and the provider
 * fields are fixed once the constructor's call to initialize returns.
 */
public final class DaggerApplicationComponent implements ApplicationComponent {
  /**
   * Adapts NetComponent.retrofit() into a Provider; it caches nothing itself, and within this
   * class only the interface factory created in initialize is handed it.
   */
  private Provider<Retrofit> retrofitProvider;

  /**
   * Holds the DoubleCheck wrapper around the module's interface factory. The first get() builds
   * the RetrofitApiInterface and each later get() on this component returns that same object. It
   * is assigned once in initialize and never reassigned.
   */
  private Provider<RetrofitApiInterface> providesGitHubInterfaceProvider;

  /**
   * Kept for use after construction: injectAct_Academy reads sharedPreferences() from it on every
   * Academy injection, while initialize works only from the constructor parameter.
   */
  private final NetComponent netComponent;

  /**
   * Reached only through Builder.build(), which has already replaced a missing ApplicationModule
   * with a new one and rejected a missing NetComponent, so both arguments arrive non-null.
   */
  private DaggerApplicationComponent(
      ApplicationModule applicationModuleParam, NetComponent netComponentParam) {
    this.netComponent = netComponentParam;
    // Must run inside the constructor because every inject helper calls get() on the provider
    // field that initialize fills; a helper reached with that field still null would throw
    // NullPointerException.
    initialize(applicationModuleParam, netComponentParam);
  }

  /**
   * Each call returns a fresh Builder with no shared state, so two build chains yield two
   * components, each with its own cached RetrofitApiInterface.
   */
  public static Builder builder() {
    return new Builder();
  }

  /**
   * Order matters here: retrofitProvider is created first because the interface factory receives
   * it as an argument, together with the ApplicationModule from the Builder.
   */
  private void initialize(
      final ApplicationModule applicationModuleParam, final NetComponent netComponentParam) {
    // Constructing this provider does not call the NetComponent; retrofit() is asked for only when
    // something calls get() on this provider.
    this.retrofitProvider = new RetrofitProvider(netComponentParam);
    // DoubleCheck.provider memoizes the factory. The first get() computes the value under a lock
    // and stores it, and later calls return it without recomputing. The interface is therefore
    // built lazily at the first injection, not when the component is created.
    this.providesGitHubInterfaceProvider =
        DoubleCheck.provider(
            ApplicationModule_ProvidesGitHubInterfaceFactory.create(
                applicationModuleParam, retrofitProvider));
  }

  /**
   * Each public inject_ method is a one-line forwarder to the private helper for its parameter
   * type; the helper's returned instance is discarded here.
   */
  @Override
  public void inject_activation(Act_Activation act_activation) {
    injectAct_Activation(act_activation);
  }

  @Override
  public void inject_login(Act_Login act_login) {
    injectAct_Login(act_login);
  }

  @Override
  public void inject_register(Act_Register act_register) {
    injectAct_Register(act_register);
  }

  /**
   * Routes an Act_contact to injectAct_contact, which sets only its RetrofitApiInterface.
   */
  @Override
  public void inject_about_us(Act_contact act_contact) {
    injectAct_contact(act_contact);
  }

  /**
   * Act_Academy is the one target whose injection reads the NetComponent at injection time,
   * because its helper also fetches SharedPreferences.
   */
  @Override
  public void inject_academy(Act_Academy act_academy) {
    injectAct_Academy(act_academy);
  }

  @Override
  public void inject_training_type(Frg_Training_Type frg_training_type) {
    injectFrg_Training_Type(frg_training_type);
  }

  /**
   * Frg_Training goes to injectFrg_Training; the separate Frg_Training_Percent type has its own
   * entry just below.
   */
  @Override
  public void inject_course_info(Frg_Training frg_training) {
    injectFrg_Training(frg_training);
  }

  @Override
  public void inject_course_info_percent(Frg_Training_Percent frg_training_percent) {
    injectFrg_Training_Percent(frg_training_percent);
  }

  /**
   * inject_check_code and inject_splash both take a Splash and both call injectSplash, so either
   * entry sets the same single field. Calling both sets it twice to the same cached interface.
   */
  @Override
  public void inject_check_code(Splash splash) {
    injectSplash(splash);
  }

  @Override
  public void inject_splash(Splash splash) {
    injectSplash(splash);
  }

  @Override
  public void inject_push(Act_Setting_Push act_setting_push) {
    injectAct_Setting_Push(act_setting_push);
  }

  @Override
  public void inject_btnList(Act_BtnList act_btnList) {
    injectAct_BtnList(act_btnList);
  }

  @Override
  public void inject_category(Act_Category act_category) {
    injectAct_Category(act_category);
  }

  @Override
  public void inject_profile(Frg_Profile frg_profile) {
    injectFrg_Profile(frg_profile);
  }

  @Override
  public void inject_profilewith_fragment(Act_Profile_with_fragment act_profile_with_fragment) {
  }

  /**
   * Act_Main is injected through this entry; its helper uses the injector's
   * injectRetrofitInterface setter.
   */
  @Override
  public void inject_first_page(Act_Main act_main) {
    injectAct_Main(act_main);
  }

  @Override
  public void inject_course_description(Frg_Description frg_description) {
    injectFrg_Description(frg_description);
  }

  @Override
  public void inject_list_comments(Frg_Comments frg_comments) {
    injectFrg_Comments(frg_comments);
  }

  /**
   * Act_AddComment here and Act_AddCommentsCounseling further down are different types with
   * separate helpers and separate MembersInjectors.
   */
  @Override
  public void inject_Addcomment(Act_AddComment act_addComment) {
    injectAct_AddComment(act_addComment);
  }

  @Override
  public void inject_cource_single(Act_Course_Single_New act_course_single_new) {
    injectAct_Course_Single_New(act_course_single_new);
  }

  /**
   * Act_Training_Single uses the injectRetrofitApiInterface setter name, as do most course and
   * training screens here.
   */
  @Override
  public void inject_train_single(Act_Training_Single act_training_single) {
    injectAct_Training_Single(act_training_single);
  }

  @Override
  public void inject_teacher_single(Act_Teachers_Single act_teachers_single) {
    injectAct_Teachers_Single(act_teachers_single);
  }

  @Override
  public void inject_myPayments(Frg_MyPayments frg_myPayments) {
    injectFrg_MyPayments(frg_myPayments);
  }

  @Override
  public void inject_dialog_vote(Dialog_Vote dialog_vote) {
    injectDialog_Vote(dialog_vote);
  }

  @Override
  public void inject_learning_app(Act_Learning_App act_learning_app) {
    injectAct_Learning_App(act_learning_app);
  }

  @Override
  public void inject_landing(Act_Landing act_landing) {
    injectAct_Landing(act_landing);
  }

  @Override
  public void inject_frg_train(Frg_Train frg_train) {
    injectFrg_Train(frg_train);
  }

  @Override
  public void inject_fav_blog(Act_FavBlog act_favBlog) {
    injectAct_FavBlog(act_favBlog);
  }

  @Override
  public void inject_single_blog(Act_BlogSingle act_blogSingle) {
    injectAct_BlogSingle(act_blogSingle);
  }

  @Override
  public void inject_favorite_list(Act_FavProduct act_favProduct) {
    injectAct_FavProduct(act_favProduct);
  }

  @Override
  public void inject_user_favorite(Act_User_Favorite act_user_favorite) {
    injectAct_User_Favorite(act_user_favorite);
  }

  @Override
  public void inject_frg_fasl(Frg_Fasl frg_fasl) {
    injectFrg_Fasl(frg_fasl);
  }

  @Override
  public void inject_frg_file(Frg_File frg_file) {
    injectFrg_File(frg_file);
  }

  @Override
  public void inject_Message(Act_Message act_message) {
    injectAct_Message(act_message);
  }

  @Override
  public void inject_MoreTeacher(Act_MoreTeacher act_moreTeacher) {
    injectAct_MoreTeacher(act_moreTeacher);
  }

  @Override
  public void inject_forum_first(Frg_Forum_First frg_forum_first) {
    injectFrg_Forum_First(frg_forum_first);
  }

  @Override
  public void inject_forum_second(Frg_Forum_Second frg_forum_second) {
    injectFrg_Forum_Second(frg_forum_second);
  }

  @Override
  public void inject_forum_third(Frg_Forum_Third frg_forum_third) {
    injectFrg_Forum_Third(frg_forum_third);
  }

  @Override
  public void inject_dialog_shared_train(Act_Shared_Train act_shared_train) {
    injectAct_Shared_Train(act_shared_train);
  }

  @Override
  public void inject_forum_create(Act_Forum_Create act_forum_create) {
    injectAct_Forum_Create(act_forum_create);
  }

  @Override
  public void inject_dialog_select_category(Dialog_SelectCategory dialog_selectCategory) {
    injectDialog_SelectCategory(dialog_selectCategory);
  }

  @Override
  public void inject_froum_single(Act_ForumSingle act_forumSingle) {
    injectAct_ForumSingle(act_forumSingle);
  }

  /**
   * Act_UploadMessage is routed from inject_upload_question; the method name and the target type
   * are kept as ApplicationComponent declares them.
   */
  @Override
  public void inject_upload_question(Act_UploadMessage act_uploadMessage) {
    injectAct_UploadMessage(act_uploadMessage);
  }

  @Override
  public void inject_single_question(Act_DiscussSingle act_discussSingle) {
    injectAct_DiscussSingle(act_discussSingle);
  }

  @Override
  public void inject_Myquestion(Frg_MyDiscuss frg_myDiscuss) {
    injectFrg_MyDiscuss(frg_myDiscuss);
  }

  @Override
  public void inject_question(Frg_AllDiscuss frg_allDiscuss) {
    injectFrg_AllDiscuss(frg_allDiscuss);
  }

  /**
   * inject_Trainlist takes an Act_Category_Single and forwards it to injectAct_Category_Single.
   */
  @Override
  public void inject_Trainlist(Act_Category_Single act_category_single) {
    injectAct_Category_Single(act_category_single);
  }

  @Override
  public void inject_edit_profile(Dialog_EditProfile dialog_editProfile) {
    injectDialog_EditProfile(dialog_editProfile);
  }

  @Override
  public void inject_dialog_voteproduct(Dialog_vote_product dialog_vote_product) {
    injectDialog_vote_product(dialog_vote_product);
  }

  @Override
  public void inject_allshop_list(Act_List_All_Shop act_list_all_shop) {
    injectAct_List_All_Shop(act_list_all_shop);
  }

  @Override
  public void inject_allcarets_list(Act_List_All_Caters act_list_all_caters) {
    injectAct_List_All_Caters(act_list_all_caters);
  }

  @Override
  public void inject_allchannel_list(Act_List_All_Channel act_list_all_channel) {
    injectAct_List_All_Channel(act_list_all_channel);
  }

  /**
   * Overloaded by the CategoryAndTeachersActivity version near the end of the forwarders. Java
   * picks the overload from the argument's static type, so a caller must pass an
   * Act_List_All_Train reference to reach injectAct_List_All_Train.
   */
  @Override
  public void inject_alltrain_list(Act_List_All_Train act_list_all_train) {
    injectAct_List_All_Train(act_list_all_train);
  }

  @Override
  public void inject_blog_list(Act_List_All_blog act_list_all_blog) {
    injectAct_List_All_blog(act_list_all_blog);
  }

  @Override
  public void inject_message_single(Act_Message_Single act_message_single) {
    injectAct_Message_Single(act_message_single);
  }

  @Override
  public void inject_video_file(Frg_Type_File frg_type_file) {
    injectFrg_Type_File(frg_type_file);
  }

  @Override
  public void inject_frg_product(Frg_Product frg_product) {
    injectFrg_Product(frg_product);
  }

  @Override
  public void inject_mytrains_list(Act_MyTrains act_myTrains) {
    injectAct_MyTrains(act_myTrains);
  }

  /**
   * inject_payment and inject_payment_wallet take two distinct dialog types, Dialog_Codeoff and
   * Dialog_Codeoffe_wallet, each with its own helper.
   */
  @Override
  public void inject_payment(Dialog_Codeoff dialog_codeoff) {
    injectDialog_Codeoff(dialog_codeoff);
  }

  @Override
  public void inject_Special_Offer(Special_offerAct special_offerAct) {
    injectSpecial_offerAct(special_offerAct);
  }

  @Override
  public void inject_payment_wallet(Dialog_Codeoffe_wallet dialog_codeoffe_wallet) {
    injectDialog_Codeoffe_wallet(dialog_codeoffe_wallet);
  }

  @Override
  public void inject_counseling_category(Act_CounselingCategory act_counselingCategory) {
    injectAct_CounselingCategory(act_counselingCategory);
  }

  @Override
  public void inject_dialog_add_comment(DialogAddComment dialogAddComment) {
    injectDialogAddComment(dialogAddComment);
  }

  @Override
  public void inject_gallery_category(Act_Gallery_Category act_gallery_category) {
    injectAct_Gallery_Category(act_gallery_category);
  }

  @Override
  public void inject_gallery_list(Act_GalleryList act_galleryList) {
    injectAct_GalleryList(act_galleryList);
  }

  @Override
  public void inject_gallery_single(Act_GallerySingle act_gallerySingle) {
    injectAct_GallerySingle(act_gallerySingle);
  }

  @Override
  public void inject_frg_hashtag_train(Frg_Hashtag_Train frg_hashtag_train) {
    injectFrg_Hashtag_Train(frg_hashtag_train);
  }

  @Override
  public void inject_frg_hashtag_forum(Frg_Hashtag_Forum frg_hashtag_forum) {
    injectFrg_Hashtag_Forum(frg_hashtag_forum);
  }

  @Override
  public void inject_frg_hashtag_file(Frg_Hashtag_File frg_hashtag_file) {
    injectFrg_Hashtag_File(frg_hashtag_file);
  }

  @Override
  public void inject_frg_hashtag_channel(Frg_Hashtag_channel frg_hashtag_channel) {
    injectFrg_Hashtag_channel(frg_hashtag_channel);
  }

  @Override
  public void inject_resultsUsers_list(Act_UsersResults act_usersResults) {
    injectAct_UsersResults(act_usersResults);
  }

  /**
   * Overloaded with the Act_Single_order version just below. The compile-time type of the argument
   * decides which helper runs, so an Act_OrderList goes to injectAct_OrderList.
   */
  @Override
  public void inject_Order_list(Act_OrderList act_orderList) {
    injectAct_OrderList(act_orderList);
  }

  /**
   * Same name as the entry above, but an Act_Single_order argument selects this overload and
   * reaches injectAct_Single_order.
   */
  @Override
  public void inject_Order_list(Act_Single_order act_single_order) {
    injectAct_Single_order(act_single_order);
  }

  @Override
  public void inject_user_favorite_course(Frg_User_Favorite frg_user_favorite) {
    injectFrg_User_Favorite(frg_user_favorite);
  }

  @Override
  public void inject_free_file(Act_FreeFileList act_freeFileList) {
    injectAct_FreeFileList(act_freeFileList);
  }

  @Override
  public void inject_walletcharge(Act_WalletCharge act_walletCharge) {
    injectAct_WalletCharge(act_walletCharge);
  }

  @Override
  public void inject_commentproduct(Act_CommentProduct act_commentProduct) {
    injectAct_CommentProduct(act_commentProduct);
  }

  @Override
  public void inject_new_address(Act_add_new_address act_add_new_address) {
    injectAct_add_new_address(act_add_new_address);
  }

  @Override
  public void inject_create_factor(Act_CreateFactor act_createFactor) {
    injectAct_CreateFactor(act_createFactor);
  }

  @Override
  public void inject_packet_list(Act_List_Buy_Packet act_list_buy_packet) {
    injectAct_List_Buy_Packet(act_list_buy_packet);
  }

  @Override
  public void inject_channel_single(Act_ChannelSingle act_channelSingle) {
    injectAct_ChannelSingle(act_channelSingle);
  }

  @Override
  public void inject_Single_Post_Hashtag(Act_Single_post_Hashtag act_single_post_hashtag) {
    injectAct_Single_post_Hashtag(act_single_post_hashtag);
  }

  @Override
  public void inject_ShopProductSingle(Act_ShopProductSingle act_shopProductSingle) {
    injectAct_ShopProductSingle(act_shopProductSingle);
  }

  @Override
  public void inject_channel_comment(Act_ChannelComment act_channelComment) {
    injectAct_ChannelComment(act_channelComment);
  }

  @Override
  public void inject_counseling_list(Act_CounselingList act_counselingList) {
    injectAct_CounselingList(act_counselingList);
  }

  @Override
  public void inject_reserve_counseling(Act_Counseling_Reserve act_counseling_reserve) {
    injectAct_Counseling_Reserve(act_counseling_reserve);
  }

  /**
   * The parameter is named act_competeInfo while the type is Act_CompeleteInfo; only the type
   * matters for which helper is chosen.
   */
  @Override
  public void inject_compelete_info(Act_CompeleteInfo act_competeInfo) {
    injectAct_CompeleteInfo(act_competeInfo);
  }

  @Override
  public void inject_way_counseling(Act_Counseling_Way_Communication act_counseling_way_communication) {
    injectAct_Counseling_Way_Communication(act_counseling_way_communication);
  }

  @Override
  public void inject_add_comments_counseling(Act_AddCommentsCounseling act_addCommentsCounseling) {
    injectAct_AddCommentsCounseling(act_addCommentsCounseling);
  }

  @Override
  public void inject_my_counseling_list(Act_MyCounselingList act_myCounselingList) {
    injectAct_MyCounselingList(act_myCounselingList);
  }

  @Override
  public void inject_introduce_list(Act_Introduce_List act_introduce_list) {
    injectAct_Introduce_List(act_introduce_list);
  }

  @Override
  public void inject_introduce_Add_Check(Dialog_SendPhone dialog_sendPhone) {
    injectDialog_SendPhone(dialog_sendPhone);
  }

  @Override
  public void inject_dialog_counseling_vote(Dialog_CounselingVote dialog_counselingVote) {
    injectDialog_CounselingVote(dialog_counselingVote);
  }

  /**
   * The three webinar activity types and Act_UserComments come from the webinar packages but share
   * the same cached interface as every other screen.
   */
  @Override
  public void inject_webinarActivity(WebinarActivity activity) {
    injectWebinarActivity(activity);
  }

  @Override
  public void inject_webinarCategoryActivity(WebinarCategoryActivity activity) {
    injectWebinarCategoryActivity(activity);
  }

  @Override
  public void inject_act_userComments(Act_UserComments act_userComments) {
    injectAct_UserComments(act_userComments);
  }

  @Override
  public void inject_webinar_single(WebinarSingleActivity activity) {
    injectWebinarSingleActivity(activity);
  }

  /**
   * Second overload of inject_alltrain_list: passing a CategoryAndTeachersActivity reference
   * selects it and reaches injectCategoryAndTeachersActivity.
   */
  @Override
  public void inject_alltrain_list(CategoryAndTeachersActivity stActivity) {
    injectCategoryAndTeachersActivity(stActivity);
  }

  @CanIgnoreReturnValue
  private Act_Academy injectAct_Academy(Act_Academy instance) {
    Act_Academy_MembersInjector.injectRetrofitInterface(instance, providesGitHubInterfaceProvider.get());
    // Preconditions.checkNotNull turns a null from sharedPreferences() into a NullPointerException
    // carrying the given message. An Academy screen therefore never receives a null preference
    // store; injection fails instead, after the interface field has already been set.
    Act_Academy_MembersInjector.injectSharedPreference(instance, Preconditions.checkNotNull(netComponent.sharedPreferences(), "Cannot return null from a non-@Nullable component method"));
    return instance;
  }

  /**
   * Called from inject_activation; this injector's setter is named injectRetrofitApiInterface, and
   * the value is the component-wide cached interface.
   */
  @CanIgnoreReturnValue
  private Act_Activation injectAct_Activation(Act_Activation instance) {
    Act_Activation_MembersInjector.injectRetrofitApiInterface(instance, providesGitHubInterfaceProvider.get());
    return instance;
  }

  /**
   * Called from inject_Addcomment; it sets one field through injectRetrofitInterface and returns
   * the same instance it was given.
   */
  @CanIgnoreReturnValue
  private Act_AddComment injectAct_AddComment(Act_AddComment instance) {
    Act_AddComment_MembersInjector.injectRetrofitInterface(instance, providesGitHubInterfaceProvider.get());
    return instance;
  }

  /**
   * Called from inject_add_comments_counseling; its setter is injectRetrofitInterface, unlike the
   * counseling vote dialog's helper, which uses injectRetrofitApiInterface.
   */
  @CanIgnoreReturnValue
  private Act_AddCommentsCounseling injectAct_AddCommentsCounseling(
      Act_AddCommentsCounseling instance) {
    Act_AddCommentsCounseling_MembersInjector.injectRetrofitInterface(instance, providesGitHubInterfaceProvider.get());
    return instance;
  }

  /**
   * Called from inject_single_blog with the shared interface; Act_FavBlog and Act_List_All_blog
   * get the same object through their own helpers.
   */
  @CanIgnoreReturnValue
  private Act_BlogSingle injectAct_BlogSingle(Act_BlogSingle instance) {
    Act_BlogSingle_MembersInjector.injectRetrofitInterface(instance, providesGitHubInterfaceProvider.get());
    return instance;
  }

  /**
   * Called from inject_btnList; get() here returns the cached interface, building it only if no
   * earlier injection has done so.
   */
  @CanIgnoreReturnValue
  private Act_BtnList injectAct_BtnList(Act_BtnList instance) {
    Act_BtnList_MembersInjector.injectRetrofitInterface(instance, providesGitHubInterfaceProvider.get());
    return instance;
  }

  /**
   * Called from inject_category; it is separate from injectAct_Category_Single, which serves a
   * different type and setter name.
   */
  @CanIgnoreReturnValue
  private Act_Category injectAct_Category(Act_Category instance) {
    Act_Category_MembersInjector.injectRetrofitInterface(instance, providesGitHubInterfaceProvider.get());
    return instance;
  }

  /**
   * Called from inject_Trainlist; this injector exposes injectRetrofitApiInterface rather than
   * injectRetrofitInterface.
   */
  @CanIgnoreReturnValue
  private Act_Category_Single injectAct_Category_Single(Act_Category_Single instance) {
    Act_Category_Single_MembersInjector.injectRetrofitApiInterface(instance, providesGitHubInterfaceProvider.get());
    return instance;
  }

  /**
   * Called from inject_channel_comment; it receives the same interface as the channel list and
   * single-channel screens.
   */
  @CanIgnoreReturnValue
  private Act_ChannelComment injectAct_ChannelComment(Act_ChannelComment instance) {
    Act_ChannelComment_MembersInjector.injectRetrofitInterface(instance, providesGitHubInterfaceProvider.get());
    return instance;
  }

  /**
   * Called from inject_channel_single and sets only the interface field.
   */
  @CanIgnoreReturnValue
  private Act_ChannelSingle injectAct_ChannelSingle(Act_ChannelSingle instance) {
    Act_ChannelSingle_MembersInjector.injectRetrofitInterface(instance, providesGitHubInterfaceProvider.get());
    return instance;
  }

  /**
   * Called from inject_commentproduct; one injector call and one provider get() per injection.
   */
  @CanIgnoreReturnValue
  private Act_CommentProduct injectAct_CommentProduct(Act_CommentProduct instance) {
    Act_CommentProduct_MembersInjector.injectRetrofitInterface(instance, providesGitHubInterfaceProvider.get());
    return instance;
  }

  /**
   * Called from inject_compelete_info through the injector's injectRetrofitInterface setter.
   */
  @CanIgnoreReturnValue
  private Act_CompeleteInfo injectAct_CompeleteInfo(Act_CompeleteInfo instance) {
    Act_CompeleteInfo_MembersInjector.injectRetrofitInterface(instance, providesGitHubInterfaceProvider.get());
    return instance;
  }

  /**
   * Called from inject_counseling_category; it is the first of several counseling helpers that all
   * draw from the same provider.
   */
  @CanIgnoreReturnValue
  private Act_CounselingCategory injectAct_CounselingCategory(Act_CounselingCategory instance) {
    Act_CounselingCategory_MembersInjector.injectRetrofitInterface(instance, providesGitHubInterfaceProvider.get());
    return instance;
  }

  /**
   * Called from inject_counseling_list; Act_MyCounselingList has its own helper further down.
   */
  @CanIgnoreReturnValue
  private Act_CounselingList injectAct_CounselingList(Act_CounselingList instance) {
    Act_CounselingList_MembersInjector.injectRetrofitInterface(instance, providesGitHubInterfaceProvider.get());
    return instance;
  }

  /**
   * Called from inject_reserve_counseling with the cached interface.
   */
  @CanIgnoreReturnValue
  private Act_Counseling_Reserve injectAct_Counseling_Reserve(Act_Counseling_Reserve instance) {
    Act_Counseling_Reserve_MembersInjector.injectRetrofitInterface(instance, providesGitHubInterfaceProvider.get());
    return instance;
  }

  /**
   * Called from inject_way_counseling; the signature wraps over two lines but the body is the same
   * single injection.
   */
  @CanIgnoreReturnValue
  private Act_Counseling_Way_Communication injectAct_Counseling_Way_Communication(
      Act_Counseling_Way_Communication instance) {
    Act_Counseling_Way_Communication_MembersInjector.injectRetrofitInterface(instance, providesGitHubInterfaceProvider.get());
    return instance;
  }

  /**
   * Called from inject_cource_single; it uses the injectRetrofitApiInterface setter name.
   */
  @CanIgnoreReturnValue
  private Act_Course_Single_New injectAct_Course_Single_New(Act_Course_Single_New instance) {
    Act_Course_Single_New_MembersInjector.injectRetrofitApiInterface(instance, providesGitHubInterfaceProvider.get());
    return instance;
  }

  /**
   * Called from inject_create_factor; it sets the interface and nothing else.
   */
  @CanIgnoreReturnValue
  private Act_CreateFactor injectAct_CreateFactor(Act_CreateFactor instance) {
    Act_CreateFactor_MembersInjector.injectRetrofitInterface(instance, providesGitHubInterfaceProvider.get());
    return instance;
  }

  /**
   * Called from inject_single_question, so the discussion detail screen shares the interface with
   * the discussion fragments.
   */
  @CanIgnoreReturnValue
  private Act_DiscussSingle injectAct_DiscussSingle(Act_DiscussSingle instance) {
    Act_DiscussSingle_MembersInjector.injectRetrofitInterface(instance, providesGitHubInterfaceProvider.get());
    return instance;
  }

  /**
   * Called from inject_fav_blog through injectRetrofitInterface.
   */
  @CanIgnoreReturnValue
  private Act_FavBlog injectAct_FavBlog(Act_FavBlog instance) {
    Act_FavBlog_MembersInjector.injectRetrofitInterface(instance, providesGitHubInterfaceProvider.get());
    return instance;
  }

  /**
   * Called from inject_favorite_list; it is distinct from the Act_User_Favorite helper, which uses
   * injectRetrofitApiInterface.
   */
  @CanIgnoreReturnValue
  private Act_FavProduct injectAct_FavProduct(Act_FavProduct instance) {
    Act_FavProduct_MembersInjector.injectRetrofitInterface(instance, providesGitHubInterfaceProvider.get());
    return instance;
  }

  /**
   * Called from inject_froum_single; injectAct_Forum_Create below uses a different setter name.
   */
  @CanIgnoreReturnValue
  private Act_ForumSingle injectAct_ForumSingle(Act_ForumSingle instance) {
    Act_ForumSingle_MembersInjector.injectRetrofitInterface(instance, providesGitHubInterfaceProvider.get());
    return instance;
  }

  /**
   * Called from inject_forum_create through injectRetrofitApiInterface.
   */
  @CanIgnoreReturnValue
  private Act_Forum_Create injectAct_Forum_Create(Act_Forum_Create instance) {
    Act_Forum_Create_MembersInjector.injectRetrofitApiInterface(instance, providesGitHubInterfaceProvider.get());
    return instance;
  }

  /**
   * Called from inject_free_file with the shared interface.
   */
  @CanIgnoreReturnValue
  private Act_FreeFileList injectAct_FreeFileList(Act_FreeFileList instance) {
    Act_FreeFileList_MembersInjector.injectRetrofitInterface(instance, providesGitHubInterfaceProvider.get());
    return instance;
  }

  /**
   * Called from inject_gallery_list; the gallery category and single-item screens get the same
   * instance.
   */
  @CanIgnoreReturnValue
  private Act_GalleryList injectAct_GalleryList(Act_GalleryList instance) {
    Act_GalleryList_MembersInjector.injectRetrofitInterface(instance, providesGitHubInterfaceProvider.get());
    return instance;
  }

  /**
   * Called from inject_gallery_single via injectRetrofitInterface.
   */
  @CanIgnoreReturnValue
  private Act_GallerySingle injectAct_GallerySingle(Act_GallerySingle instance) {
    Act_GallerySingle_MembersInjector.injectRetrofitInterface(instance, providesGitHubInterfaceProvider.get());
    return instance;
  }

  /**
   * Called from inject_gallery_category; a single injection per call.
   */
  @CanIgnoreReturnValue
  private Act_Gallery_Category injectAct_Gallery_Category(Act_Gallery_Category instance) {
    Act_Gallery_Category_MembersInjector.injectRetrofitInterface(instance, providesGitHubInterfaceProvider.get());
    return instance;
  }

  /**
   * Called from inject_introduce_list; Dialog_SendPhone, reached from inject_introduce_Add_Check,
   * has its own helper.
   */
  @CanIgnoreReturnValue
  private Act_Introduce_List injectAct_Introduce_List(Act_Introduce_List instance) {
    Act_Introduce_List_MembersInjector.injectRetrofitInterface(instance, providesGitHubInterfaceProvider.get());
    return instance;
  }

  /**
   * Called from inject_landing and sets one field.
   */
  @CanIgnoreReturnValue
  private Act_Landing injectAct_Landing(Act_Landing instance) {
    Act_Landing_MembersInjector.injectRetrofitInterface(instance, providesGitHubInterfaceProvider.get());
    return instance;
  }

  /**
   * Called from inject_learning_app through injectRetrofitInterface.
   */
  @CanIgnoreReturnValue
  private Act_Learning_App injectAct_Learning_App(Act_Learning_App instance) {
    Act_Learning_App_MembersInjector.injectRetrofitInterface(instance, providesGitHubInterfaceProvider.get());
    return instance;
  }

  /**
   * Called from inject_allcarets_list; the type name Act_List_All_Caters is used as it stands.
   */
  @CanIgnoreReturnValue
  private Act_List_All_Caters injectAct_List_All_Caters(Act_List_All_Caters instance) {
    Act_List_All_Caters_MembersInjector.injectRetrofitInterface(instance, providesGitHubInterfaceProvider.get());
    return instance;
  }

  /**
   * Called from inject_allchannel_list with the cached interface.
   */
  @CanIgnoreReturnValue
  private Act_List_All_Channel injectAct_List_All_Channel(Act_List_All_Channel instance) {
    Act_List_All_Channel_MembersInjector.injectRetrofitInterface(instance, providesGitHubInterfaceProvider.get());
    return instance;
  }

  /**
   * Called from inject_allshop_list via injectRetrofitInterface.
   */
  @CanIgnoreReturnValue
  private Act_List_All_Shop injectAct_List_All_Shop(Act_List_All_Shop instance) {
    Act_List_All_Shop_MembersInjector.injectRetrofitInterface(instance, providesGitHubInterfaceProvider.get());
    return instance;
  }

  /**
   * Reached only from the Act_List_All_Train overload of inject_alltrain_list.
   */
  @CanIgnoreReturnValue
  private Act_List_All_Train injectAct_List_All_Train(Act_List_All_Train instance) {
    Act_List_All_Train_MembersInjector.injectRetrofitInterface(instance, providesGitHubInterfaceProvider.get());
    return instance;
  }

  /**
   * Called from inject_blog_list; it sets the interface field only.
   */
  @CanIgnoreReturnValue
  private Act_List_All_blog injectAct_List_All_blog(Act_List_All_blog instance) {
    Act_List_All_blog_MembersInjector.injectRetrofitInterface(instance, providesGitHubInterfaceProvider.get());
    return instance;
  }

  /**
   * Called from inject_packet_list through injectRetrofitInterface.
   */
  @CanIgnoreReturnValue
  private Act_List_Buy_Packet injectAct_List_Buy_Packet(Act_List_Buy_Packet instance) {
    Act_List_Buy_Packet_MembersInjector.injectRetrofitInterface(instance, providesGitHubInterfaceProvider.get());
    return instance;
  }

  /**
   * Called from inject_login; like activation and register, it uses injectRetrofitApiInterface.
   */
  @CanIgnoreReturnValue
  private Act_Login injectAct_Login(Act_Login instance) {
    Act_Login_MembersInjector.injectRetrofitApiInterface(instance, providesGitHubInterfaceProvider.get());
    return instance;
  }

  /**
   * Called from inject_first_page; the main screen holds the same interface instance as every
   * other target.
   */
  @CanIgnoreReturnValue
  private Act_Main injectAct_Main(Act_Main instance) {
    Act_Main_MembersInjector.injectRetrofitInterface(instance, providesGitHubInterfaceProvider.get());
    return instance;
  }

  /**
   * Called from inject_Message; Act_Message_Single below is injected separately.
   */
  @CanIgnoreReturnValue
  private Act_Message injectAct_Message(Act_Message instance) {
    Act_Message_MembersInjector.injectRetrofitInterface(instance, providesGitHubInterfaceProvider.get());
    return instance;
  }

  /**
   * Called from inject_message_single with the shared interface.
   */
  @CanIgnoreReturnValue
  private Act_Message_Single injectAct_Message_Single(Act_Message_Single instance) {
    Act_Message_Single_MembersInjector.injectRetrofitInterface(instance, providesGitHubInterfaceProvider.get());
    return instance;
  }

  /**
   * Called from inject_MoreTeacher; Act_Teachers_Single has its own helper.
   */
  @CanIgnoreReturnValue
  private Act_MoreTeacher injectAct_MoreTeacher(Act_MoreTeacher instance) {
    Act_MoreTeacher_MembersInjector.injectRetrofitInterface(instance, providesGitHubInterfaceProvider.get());
    return instance;
  }

  /**
   * Called from inject_my_counseling_list via injectRetrofitInterface.
   */
  @CanIgnoreReturnValue
  private Act_MyCounselingList injectAct_MyCounselingList(Act_MyCounselingList instance) {
    Act_MyCounselingList_MembersInjector.injectRetrofitInterface(instance, providesGitHubInterfaceProvider.get());
    return instance;
  }

  /**
   * Called from inject_mytrains_list; a single field is set per call.
   */
  @CanIgnoreReturnValue
  private Act_MyTrains injectAct_MyTrains(Act_MyTrains instance) {
    Act_MyTrains_MembersInjector.injectRetrofitInterface(instance, providesGitHubInterfaceProvider.get());
    return instance;
  }

  /**
   * Reached only from the Act_OrderList overload of inject_Order_list.
   */
  @CanIgnoreReturnValue
  private Act_OrderList injectAct_OrderList(Act_OrderList instance) {
    Act_OrderList_MembersInjector.injectRetrofitInterface(instance, providesGitHubInterfaceProvider.get());
    return instance;
  }

  /**
   * Called from inject_register through injectRetrofitApiInterface.
   */
  @CanIgnoreReturnValue
  private Act_Register injectAct_Register(Act_Register instance) {
    Act_Register_MembersInjector.injectRetrofitApiInterface(instance, providesGitHubInterfaceProvider.get());
    return instance;
  }

  /**
   * Called from inject_push; it injects the interface and returns the instance.
   */
  @CanIgnoreReturnValue
  private Act_Setting_Push injectAct_Setting_Push(Act_Setting_Push instance) {
    Act_Setting_Push_MembersInjector.injectRetrofitInterface(instance, providesGitHubInterfaceProvider.get());
    return instance;
  }

  /**
   * Called from inject_dialog_shared_train although the type is an activity; it uses
   * injectRetrofitApiInterface.
   */
  @CanIgnoreReturnValue
  private Act_Shared_Train injectAct_Shared_Train(Act_Shared_Train instance) {
    Act_Shared_Train_MembersInjector.injectRetrofitApiInterface(instance, providesGitHubInterfaceProvider.get());
    return instance;
  }

  /**
   * Called from inject_ShopProductSingle via injectRetrofitInterface; the product vote dialog uses
   * the other setter name.
   */
  @CanIgnoreReturnValue
  private Act_ShopProductSingle injectAct_ShopProductSingle(Act_ShopProductSingle instance) {
    Act_ShopProductSingle_MembersInjector.injectRetrofitInterface(instance, providesGitHubInterfaceProvider.get());
    return instance;
  }

  /**
   * Reached only from the Act_Single_order overload of inject_Order_list.
   */
  @CanIgnoreReturnValue
  private Act_Single_order injectAct_Single_order(Act_Single_order instance) {
    Act_Single_order_MembersInjector.injectRetrofitInterface(instance, providesGitHubInterfaceProvider.get());
    return instance;
  }

  /**
   * Called from inject_Single_Post_Hashtag; its setter is injectRetrofitApiInterface, like the
   * hashtag fragments.
   */
  @CanIgnoreReturnValue
  private Act_Single_post_Hashtag injectAct_Single_post_Hashtag(Act_Single_post_Hashtag instance) {
    Act_Single_post_Hashtag_MembersInjector.injectRetrofitApiInterface(instance, providesGitHubInterfaceProvider.get());
    return instance;
  }

  /**
   * Called from inject_teacher_single with the shared interface.
   */
  @CanIgnoreReturnValue
  private Act_Teachers_Single injectAct_Teachers_Single(Act_Teachers_Single instance) {
    Act_Teachers_Single_MembersInjector.injectRetrofitInterface(instance, providesGitHubInterfaceProvider.get());
    return instance;
  }

  /**
   * Called from inject_train_single; one injector call.
   */
  @CanIgnoreReturnValue
  private Act_Training_Single injectAct_Training_Single(Act_Training_Single instance) {
    Act_Training_Single_MembersInjector.injectRetrofitApiInterface(instance, providesGitHubInterfaceProvider.get());
    return instance;
  }

  /**
   * Called from inject_upload_question through injectRetrofitInterface.
   */
  @CanIgnoreReturnValue
  private Act_UploadMessage injectAct_UploadMessage(Act_UploadMessage instance) {
    Act_UploadMessage_MembersInjector.injectRetrofitInterface(instance, providesGitHubInterfaceProvider.get());
    return instance;
  }

  /**
   * Called from inject_act_userComments; it uses injectRetrofitApiInterface.
   */
  @CanIgnoreReturnValue
  private Act_UserComments injectAct_UserComments(Act_UserComments instance) {
    Act_UserComments_MembersInjector.injectRetrofitApiInterface(instance, providesGitHubInterfaceProvider.get());
    return instance;
  }

  /**
   * Called from inject_user_favorite; Frg_User_Favorite is injected by its own helper, which uses
   * the same setter name.
   */
  @CanIgnoreReturnValue
  private Act_User_Favorite injectAct_User_Favorite(Act_User_Favorite instance) {
    Act_User_Favorite_MembersInjector.injectRetrofitApiInterface(instance, providesGitHubInterfaceProvider.get());
    return instance;
  }

  /**
   * Called from inject_resultsUsers_list via injectRetrofitInterface.
   */
  @CanIgnoreReturnValue
  private Act_UsersResults injectAct_UsersResults(Act_UsersResults instance) {
    Act_UsersResults_MembersInjector.injectRetrofitInterface(instance, providesGitHubInterfaceProvider.get());
    return instance;
  }

  /**
   * Called from inject_walletcharge; the wallet discount dialog is a separate type and helper.
   */
  @CanIgnoreReturnValue
  private Act_WalletCharge injectAct_WalletCharge(Act_WalletCharge instance) {
    Act_WalletCharge_MembersInjector.injectRetrofitInterface(instance, providesGitHubInterfaceProvider.get());
    return instance;
  }

  /**
   * Called from inject_new_address and sets only the interface field.
   */
  @CanIgnoreReturnValue
  private Act_add_new_address injectAct_add_new_address(Act_add_new_address instance) {
    Act_add_new_address_MembersInjector.injectRetrofitInterface(instance, providesGitHubInterfaceProvider.get());
    return instance;
  }

  /**
   * Called from inject_about_us; the helper name follows the target type, Act_contact.
   */
  @CanIgnoreReturnValue
  private Act_contact injectAct_contact(Act_contact instance) {
    Act_contact_MembersInjector.injectRetrofitInterface(instance, providesGitHubInterfaceProvider.get());
    return instance;
  }

  /**
   * Reached only from the CategoryAndTeachersActivity overload of inject_alltrain_list.
   */
  @CanIgnoreReturnValue
  private CategoryAndTeachersActivity injectCategoryAndTeachersActivity(
      CategoryAndTeachersActivity instance) {
    CategoryAndTeachersActivity_MembersInjector.injectRetrofitInterface(instance, providesGitHubInterfaceProvider.get());
    return instance;
  }

  /**
   * Called from inject_dialog_add_comment through injectRetrofitApiInterface.
   */
  @CanIgnoreReturnValue
  private DialogAddComment injectDialogAddComment(DialogAddComment instance) {
    DialogAddComment_MembersInjector.injectRetrofitApiInterface(instance, providesGitHubInterfaceProvider.get());
    return instance;
  }

  /**
   * Called from inject_payment; this dialog's injector uses injectRetrofitInterface.
   */
  @CanIgnoreReturnValue
  private Dialog_Codeoff injectDialog_Codeoff(Dialog_Codeoff instance) {
    Dialog_Codeoff_MembersInjector.injectRetrofitInterface(instance, providesGitHubInterfaceProvider.get());
    return instance;
  }

  /**
   * Called from inject_payment_wallet, also through injectRetrofitInterface.
   */
  @CanIgnoreReturnValue
  private Dialog_Codeoffe_wallet injectDialog_Codeoffe_wallet(Dialog_Codeoffe_wallet instance) {
    Dialog_Codeoffe_wallet_MembersInjector.injectRetrofitInterface(instance, providesGitHubInterfaceProvider.get());
    return instance;
  }

  /**
   * Called from inject_dialog_counseling_vote via injectRetrofitApiInterface.
   */
  @CanIgnoreReturnValue
  private Dialog_CounselingVote injectDialog_CounselingVote(Dialog_CounselingVote instance) {
    Dialog_CounselingVote_MembersInjector.injectRetrofitApiInterface(instance, providesGitHubInterfaceProvider.get());
    return instance;
  }

  /**
   * Called from inject_edit_profile; the profile fragment has its own helper with the same setter
   * name.
   */
  @CanIgnoreReturnValue
  private Dialog_EditProfile injectDialog_EditProfile(Dialog_EditProfile instance) {
    Dialog_EditProfile_MembersInjector.injectRetrofitApiInterface(instance, providesGitHubInterfaceProvider.get());
    return instance;
  }

  /**
   * Called from inject_dialog_select_category; it sets one field.
   */
  @CanIgnoreReturnValue
  private Dialog_SelectCategory injectDialog_SelectCategory(Dialog_SelectCategory instance) {
    Dialog_SelectCategory_MembersInjector.injectRetrofitApiInterface(instance, providesGitHubInterfaceProvider.get());
    return instance;
  }

  /**
   * Called from inject_introduce_Add_Check through injectRetrofitInterface.
   */
  @CanIgnoreReturnValue
  private Dialog_SendPhone injectDialog_SendPhone(Dialog_SendPhone instance) {
    Dialog_SendPhone_MembersInjector.injectRetrofitInterface(instance, providesGitHubInterfaceProvider.get());
    return instance;
  }

  /**
   * Called from inject_dialog_vote; Dialog_vote_product below is a different type.
   */
  @CanIgnoreReturnValue
  private Dialog_Vote injectDialog_Vote(Dialog_Vote instance) {
    Dialog_Vote_MembersInjector.injectRetrofitApiInterface(instance, providesGitHubInterfaceProvider.get());
    return instance;
  }

  /**
   * Called from inject_dialog_voteproduct via injectRetrofitApiInterface.
   */
  @CanIgnoreReturnValue
  private Dialog_vote_product injectDialog_vote_product(Dialog_vote_product instance) {
    Dialog_vote_product_MembersInjector.injectRetrofitApiInterface(instance, providesGitHubInterfaceProvider.get());
    return instance;
  }

  /**
   * Called from inject_question; Frg_MyDiscuss is served by its own helper.
   */
  @CanIgnoreReturnValue
  private Frg_AllDiscuss injectFrg_AllDiscuss(Frg_AllDiscuss instance) {
    Frg_AllDiscuss_MembersInjector.injectRetrofitApiInterface(instance, providesGitHubInterfaceProvider.get());
    return instance;
  }

  /**
   * Called from inject_list_comments. Among the fragment helpers here it is the one that uses
   * injectRetrofitInterface; the others use injectRetrofitApiInterface.
   */
  @CanIgnoreReturnValue
  private Frg_Comments injectFrg_Comments(Frg_Comments instance) {
    Frg_Comments_MembersInjector.injectRetrofitInterface(instance, providesGitHubInterfaceProvider.get());
    return instance;
  }

  /**
   * Called from inject_course_description with the cached interface.
   */
  @CanIgnoreReturnValue
  private Frg_Description injectFrg_Description(Frg_Description instance) {
    Frg_Description_MembersInjector.injectRetrofitApiInterface(instance, providesGitHubInterfaceProvider.get());
    return instance;
  }

  /**
   * Called from inject_frg_fasl through injectRetrofitApiInterface.
   */
  @CanIgnoreReturnValue
  private Frg_Fasl injectFrg_Fasl(Frg_Fasl instance) {
    Frg_Fasl_MembersInjector.injectRetrofitApiInterface(instance, providesGitHubInterfaceProvider.get());
    return instance;
  }

  /**
   * Called from inject_frg_file; the separate Frg_Type_File is injected from inject_video_file.
   */
  @CanIgnoreReturnValue
  private Frg_File injectFrg_File(Frg_File instance) {
    Frg_File_MembersInjector.injectRetrofitApiInterface(instance, providesGitHubInterfaceProvider.get());
    return instance;
  }

  /**
   * Called from inject_forum_first; the three forum fragments each have their own helper and get
   * the same instance.
   */
  @CanIgnoreReturnValue
  private Frg_Forum_First injectFrg_Forum_First(Frg_Forum_First instance) {
    Frg_Forum_First_MembersInjector.injectRetrofitApiInterface(instance, providesGitHubInterfaceProvider.get());
    return instance;
  }

  /**
   * Called from inject_forum_second.
   */
  @CanIgnoreReturnValue
  private Frg_Forum_Second injectFrg_Forum_Second(Frg_Forum_Second instance) {
    Frg_Forum_Second_MembersInjector.injectRetrofitApiInterface(instance, providesGitHubInterfaceProvider.get());
    return instance;
  }

  /**
   * Called from inject_forum_third.
   */
  @CanIgnoreReturnValue
  private Frg_Forum_Third injectFrg_Forum_Third(Frg_Forum_Third instance) {
    Frg_Forum_Third_MembersInjector.injectRetrofitApiInterface(instance, providesGitHubInterfaceProvider.get());
    return instance;
  }

  /**
   * Called from inject_frg_hashtag_file; all four hashtag fragments use
   * injectRetrofitApiInterface.
   */
  @CanIgnoreReturnValue
  private Frg_Hashtag_File injectFrg_Hashtag_File(Frg_Hashtag_File instance) {
    Frg_Hashtag_File_MembersInjector.injectRetrofitApiInterface(instance, providesGitHubInterfaceProvider.get());
    return instance;
  }

  /**
   * Called from inject_frg_hashtag_forum.
   */
  @CanIgnoreReturnValue
  private Frg_Hashtag_Forum injectFrg_Hashtag_Forum(Frg_Hashtag_Forum instance) {
    Frg_Hashtag_Forum_MembersInjector.injectRetrofitApiInterface(instance, providesGitHubInterfaceProvider.get());
    return instance;
  }

  /**
   * Called from inject_frg_hashtag_train.
   */
  @CanIgnoreReturnValue
  private Frg_Hashtag_Train injectFrg_Hashtag_Train(Frg_Hashtag_Train instance) {
    Frg_Hashtag_Train_MembersInjector.injectRetrofitApiInterface(instance, providesGitHubInterfaceProvider.get());
    return instance;
  }

  /**
   * Called from inject_frg_hashtag_channel.
   */
  @CanIgnoreReturnValue
  private Frg_Hashtag_channel injectFrg_Hashtag_channel(Frg_Hashtag_channel instance) {
    Frg_Hashtag_channel_MembersInjector.injectRetrofitApiInterface(instance, providesGitHubInterfaceProvider.get());
    return instance;
  }

  /**
   * Called from inject_Myquestion with the shared interface.
   */
  @CanIgnoreReturnValue
  private Frg_MyDiscuss injectFrg_MyDiscuss(Frg_MyDiscuss instance) {
    Frg_MyDiscuss_MembersInjector.injectRetrofitApiInterface(instance, providesGitHubInterfaceProvider.get());
    return instance;
  }

  /**
   * Called from inject_myPayments; it sets one field.
   */
  @CanIgnoreReturnValue
  private Frg_MyPayments injectFrg_MyPayments(Frg_MyPayments instance) {
    Frg_MyPayments_MembersInjector.injectRetrofitApiInterface(instance, providesGitHubInterfaceProvider.get());
    return instance;
  }

  /**
   * Called from inject_frg_product via injectRetrofitApiInterface.
   */
  @CanIgnoreReturnValue
  private Frg_Product injectFrg_Product(Frg_Product instance) {
    Frg_Product_MembersInjector.injectRetrofitApiInterface(instance, providesGitHubInterfaceProvider.get());
    return instance;
  }

  /**
   * Called from inject_profile; this is the profile fragment, not the dialog handled by
   * injectDialog_EditProfile.
   */
  @CanIgnoreReturnValue
  private Frg_Profile injectFrg_Profile(Frg_Profile instance) {
    Frg_Profile_MembersInjector.injectRetrofitApiInterface(instance, providesGitHubInterfaceProvider.get());
    return instance;
  }

  /**
   * Called from inject_frg_train; it is distinct from injectFrg_Training, which serves
   * inject_course_info.
   */
  @CanIgnoreReturnValue
  private Frg_Train injectFrg_Train(Frg_Train instance) {
    Frg_Train_MembersInjector.injectRetrofitApiInterface(instance, providesGitHubInterfaceProvider.get());
    return instance;
  }

  /**
   * Called from inject_course_info with the cached interface.
   */
  @CanIgnoreReturnValue
  private Frg_Training injectFrg_Training(Frg_Training instance) {
    Frg_Training_MembersInjector.injectRetrofitApiInterface(instance, providesGitHubInterfaceProvider.get());
    return instance;
  }

  /**
   * Called from inject_course_info_percent.
   */
  @CanIgnoreReturnValue
  private Frg_Training_Percent injectFrg_Training_Percent(Frg_Training_Percent instance) {
    Frg_Training_Percent_MembersInjector.injectRetrofitApiInterface(instance, providesGitHubInterfaceProvider.get());
    return instance;
  }

  /**
   * Called from inject_training_type.
   */
  @CanIgnoreReturnValue
  private Frg_Training_Type injectFrg_Training_Type(Frg_Training_Type instance) {
    Frg_Training_Type_MembersInjector.injectRetrofitApiInterface(instance, providesGitHubInterfaceProvider.get());
    return instance;
  }

  /**
   * Called from inject_video_file through injectRetrofitApiInterface.
   */
  @CanIgnoreReturnValue
  private Frg_Type_File injectFrg_Type_File(Frg_Type_File instance) {
    Frg_Type_File_MembersInjector.injectRetrofitApiInterface(instance, providesGitHubInterfaceProvider.get());
    return instance;
  }

  /**
   * Called from inject_user_favorite_course; one injection per call.
   */
  @CanIgnoreReturnValue
  private Frg_User_Favorite injectFrg_User_Favorite(Frg_User_Favorite instance) {
    Frg_User_Favorite_MembersInjector.injectRetrofitApiInterface(instance, providesGitHubInterfaceProvider.get());
    return instance;
  }

  /**
   * Called from inject_Special_Offer via injectRetrofitInterface.
   */
  @CanIgnoreReturnValue
  private Special_offerAct injectSpecial_offerAct(Special_offerAct instance) {
    Special_offerAct_MembersInjector.injectRetrofitInterface(instance, providesGitHubInterfaceProvider.get());
    return instance;
  }

  /**
   * Shared by inject_check_code and inject_splash, so it is the one helper here with two public
   * callers.
   */
  @CanIgnoreReturnValue
  private Splash injectSplash(Splash instance) {
    Splash_MembersInjector.injectRetrofitInterface(instance, providesGitHubInterfaceProvider.get());
    return instance;
  }

  /**
   * Called from inject_webinarActivity through injectRetrofitInterface.
   */
  @CanIgnoreReturnValue
  private WebinarActivity injectWebinarActivity(WebinarActivity instance) {
    WebinarActivity_MembersInjector.injectRetrofitInterface(instance, providesGitHubInterfaceProvider.get());
    return instance;
  }

  /**
   * Called from inject_webinarCategoryActivity.
   */
  @CanIgnoreReturnValue
  private WebinarCategoryActivity injectWebinarCategoryActivity(WebinarCategoryActivity instance) {
    WebinarCategoryActivity_MembersInjector.injectRetrofitInterface(instance, providesGitHubInterfaceProvider.get());
    return instance;
  }

  /**
   * Called from inject_webinar_single; unlike the other two webinar activities, it uses
   * injectRetrofitApiInterface.
   */
  @CanIgnoreReturnValue
  private WebinarSingleActivity injectWebinarSingleActivity(WebinarSingleActivity instance) {
    WebinarSingleActivity_MembersInjector.injectRetrofitApiInterface(instance, providesGitHubInterfaceProvider.get());
    return instance;
  }

  /**
   * Collects the two inputs before construction. build() may run more than once: the first call
   * stores a defaulted ApplicationModule in the builder, so a second build() creates a new
   * component that reuses that same module and the same NetComponent.
   */
  public static final class Builder {
    /**
     * Stays null until applicationModule() is called or build() fills in a default.
     */
    private ApplicationModule applicationModule;

    /**
     * Required input; build() refuses to proceed while it is still null.
     */
    private NetComponent netComponent;

    /**
     * Private so builders are obtained only through DaggerApplicationComponent.builder().
     */
    private Builder() {
    }

    public Builder applicationModule(ApplicationModule applicationModule) {
      // checkNotNull throws NullPointerException at once on a null argument, so leaving the module
      // out is expressed by not calling this method at all.
      this.applicationModule = Preconditions.checkNotNull(applicationModule);
      return this;
    }

    public Builder netComponent(NetComponent netComponent) {
      // Rejects null immediately, just as applicationModule() does, and returns this so calls can
      // be chained.
      this.netComponent = Preconditions.checkNotNull(netComponent);
      return this;
    }

    public ApplicationComponent build() {
      // The module is optional: with no module supplied, a new ApplicationModule() is created with
      // its no-argument constructor.
      if (applicationModule == null) {
        this.applicationModule = new ApplicationModule();
      }
      // Throws IllegalStateException naming NetComponent if netComponent() was never called,
      // before any component is constructed.
      Preconditions.checkBuilderRequirement(netComponent, NetComponent.class);
      return new DaggerApplicationComponent(applicationModule, netComponent);
    }
  }

  /**
   * Each get() asks the NetComponent again for its Retrofit. Within this component the DoubleCheck
   * around the interface factory caches the resulting interface, not the Retrofit itself.
   */
  public static class RetrofitProvider implements Provider<Retrofit> {
    private final NetComponent netComponent;

    public RetrofitProvider(NetComponent netComponent) {
      this.netComponent = netComponent;
    }

    @Override
    public Retrofit get() {
      // A null Retrofit from the NetComponent becomes a NullPointerException with this message, so
      // the factory never receives null from this provider.
      return Preconditions.checkNotNull(netComponent.retrofit(), "Cannot return null from a non-@Nullable component method");
    }
  }
}
