/*
 * Declares the app's HTTP API for Retrofit: each abstract method maps one server endpoint, its
 * HTTP verb, the names of the form, query or multipart values it sends, and the model class the
 * response body is parsed into. Callers get an implementation from Retrofit.create and pass every
 * value as an argument, because the interface keeps no state of its own. Many calls send the
 * user's uuid and api_token together with device_os and version. Several paths are declared more
 * than once with a different set of fields or a different response model, so one server route can
 * be read into several shapes. Most methods return an RxJava Observable that wraps a Response,
 * while a few return a plain Call that the caller must run itself.
 */
package garvidor.companyapp.training.Network;

import io.reactivex.Observable;

import okhttp3.MultipartBody;
import okhttp3.RequestBody;
import okhttp3.ResponseBody;

import retrofit2.Call;
import retrofit2.Response;
import retrofit2.http.Field;
import retrofit2.http.FormUrlEncoded;
import retrofit2.http.GET;
import retrofit2.http.Multipart;
import retrofit2.http.POST;
import retrofit2.http.Part;
import retrofit2.http.Query;
import retrofit2.http.Streaming;
import retrofit2.http.Url;

import garvidor.companyapp.training.BaseModel.Ser_Products;
import garvidor.companyapp.training.BaseModel.Ser_Products_Single;
import garvidor.companyapp.training.BaseModel.Ser_Status_Change;
import garvidor.companyapp.training.BaseModel.Ser_Submit;
import garvidor.companyapp.training.BaseModel.Ser_Submit_Payment;
import garvidor.companyapp.training.Base_Partion.Academy.Ser_Academy;
import garvidor.companyapp.training.Base_Partion.Bascket.Add_new_address.Model.Ser_Provinces_City;
import garvidor.companyapp.training.Base_Partion.Bascket.CompeleteInfo.Models.Ser_delivery_information;
import garvidor.companyapp.training.Base_Partion.Bascket.CreateFactor.Model.Ser_Create_factor;
import garvidor.companyapp.training.Base_Partion.Bascket.List_Buy_Packet.Model.Ser_Basket_List;
import garvidor.companyapp.training.Base_Partion.Bascket.List_Buy_Packet.Model.Ser_Check_BascketList;
import garvidor.companyapp.training.Base_Partion.Bascket.Order_List.models.Ser_AllOrderList;
import garvidor.companyapp.training.Base_Partion.Bascket.Single_Order.models.Obj_OrderSingle;
import garvidor.companyapp.training.Base_Partion.Blog.Model.Ser_FavBlog;
import garvidor.companyapp.training.Base_Partion.Blog.Model.Ser_Single_blog;
import garvidor.companyapp.training.Base_Partion.Blog.Model.Ser_blog;
import garvidor.companyapp.training.Base_Partion.BtnList.Ser_Dashboard;
import garvidor.companyapp.training.Base_Partion.Channel.Model.Ser_Single_Channel;
import garvidor.companyapp.training.Base_Partion.Counseling.model.Ser_CounselingAddComment;
import garvidor.companyapp.training.Base_Partion.Counseling.model.Ser_CounselingCategory;
import garvidor.companyapp.training.Base_Partion.Counseling.model.Ser_CounselingComments;
import garvidor.companyapp.training.Base_Partion.Counseling.model.Ser_CounselingList;
import garvidor.companyapp.training.Base_Partion.Counseling.model.Ser_CounselingReserve;
import garvidor.companyapp.training.Base_Partion.Counseling.model.Ser_Counseling_Reserve;
import garvidor.companyapp.training.Base_Partion.Counseling.model.Ser_Counseling_Start_Communication;
import garvidor.companyapp.training.Base_Partion.Counseling.model.Ser_Counseling_Way;
import garvidor.companyapp.training.Base_Partion.Counseling.model.Ser_MyCounselingList;
import garvidor.companyapp.training.Base_Partion.Course.Model.Ser_all_file;
import garvidor.companyapp.training.Base_Partion.FavProduct.models.Ser_Favorite_Product;
import garvidor.companyapp.training.Base_Partion.Forum.Model.Ser_Category;
import garvidor.companyapp.training.Base_Partion.Gallery.models.Ser_GalleryList;
import garvidor.companyapp.training.Base_Partion.Gallery.models.Ser_GallerySingle;
import garvidor.companyapp.training.Base_Partion.Gallery.models.Ser_Submit_Like;
import garvidor.companyapp.training.Base_Partion.Hashtag.Model.Ser_Single_Post_Channel;
import garvidor.companyapp.training.Base_Partion.Introduce.Model.Ser_Introduce_Add;
import garvidor.companyapp.training.Base_Partion.Introduce.Model.Ser_Introduce_Check;
import garvidor.companyapp.training.Base_Partion.Introduce.Model.Ser_Introduce_List;
import garvidor.companyapp.training.Base_Partion.Main.Model.Ser_AboutUs;
import garvidor.companyapp.training.Base_Partion.Main.Model.Ser_Blogs;
import garvidor.companyapp.training.Base_Partion.Main.Model.Ser_Carets;
import garvidor.companyapp.training.Base_Partion.Main.Model.Ser_Channel;
import garvidor.companyapp.training.Base_Partion.Main.Model.Ser_First_Page;
import garvidor.companyapp.training.Base_Partion.Main.Model.Ser_Sliders;
import garvidor.companyapp.training.Base_Partion.Main.Model.Ser_SortConfigs;
import garvidor.companyapp.training.Base_Partion.Main.Model.Ser_Stories;
import garvidor.companyapp.training.Base_Partion.Main.Model.Ser_Teacher;
import garvidor.companyapp.training.Base_Partion.Main.Model.Ser_Trainings;
import garvidor.companyapp.training.Base_Partion.Main.Model.Ser_Trainings_Free;
import garvidor.companyapp.training.Base_Partion.Pm_Commen_Discuss.Model.Ser_Message;
import garvidor.companyapp.training.Base_Partion.Pm_Commen_Discuss.Model.Ser_Message_Deatil_Disscuss;
import garvidor.companyapp.training.Base_Partion.Pm_Commen_Discuss.Model.Ser_Message_Detail;
import garvidor.companyapp.training.Base_Partion.Pm_Commen_Discuss.Model.Ser_Message_Store;
import garvidor.companyapp.training.Base_Partion.Pm_Commen_Discuss.Model.Ser_Upload_File;
import garvidor.companyapp.training.Base_Partion.Pm_Commen_Discuss.Model.Ser_Vote;
import garvidor.companyapp.training.Base_Partion.Register_Login_Activation_Profile.Model.Ser_Delete_Image;
import garvidor.companyapp.training.Base_Partion.Register_Login_Activation_Profile.Model.Ser_User_Check_Code;
import garvidor.companyapp.training.Base_Partion.Register_Login_Activation_Profile.Model.Ser_User_Show;
import garvidor.companyapp.training.Base_Partion.Register_Login_Activation_Profile.Model.Ser_User_Update;
import garvidor.companyapp.training.Base_Partion.Register_Login_Activation_Profile.Model.Ser_User_Upload_Image;
import garvidor.companyapp.training.Base_Partion.Search.model.Ser_Search;
import garvidor.companyapp.training.Base_Partion.Setting_Push.model.Ser_Change_Push;
import garvidor.companyapp.training.Base_Partion.Setting_Push.model.Ser_Push;
import garvidor.companyapp.training.Base_Partion.Shared.model.SerSharedTrain;
import garvidor.companyapp.training.Base_Partion.SingleProduct.Model.Ser_Single_Shop_Product_Single;
import garvidor.companyapp.training.Base_Partion.Splash.Model.Ser_ApplicationConfig;
import garvidor.companyapp.training.Base_Partion.Teachers.Model.Ser_Teacher_Single;
import garvidor.companyapp.training.Base_Partion.Training.Model.Ser_AllTrainsProducts_Model;
import garvidor.companyapp.training.Base_Partion.Training.Model.Ser_Favorite_Store;
import garvidor.companyapp.training.Base_Partion.Training.Model.Ser_applyDiscountCode;
import garvidor.companyapp.training.Base_Partion.Wallet_Payment.Model.Ser_History_Wallet;
import garvidor.companyapp.training.Base_Partion.landing.Ser_Landing;

import webinar.model.SerWebinar;
import webinar.model.SerWebinarSingle;
import webinar.model.Ser_GetLoginUrlWebinar;

public interface RetrofitApiInterface {

    /**
     * Posts uuid and version as a form body. It sends no device_os, unlike most methods below.
     * Because it returns a Call, the caller must either enqueue() it or execute() it off the
     * Android main thread. A Call runs only once, so a retry needs clone(). A non-2xx status still
     * arrives as a Response whose isSuccessful() is false, not as a failure callback.
     */
    @FormUrlEncoded
    @POST("application/config")
    Call<Ser_ApplicationConfig> getConfig(@Field("uuid") String Uuid,
                                          @Field("version") int version);



    /**
     * Prepares an online payment by sending fourteen form fields. Any target id the caller leaves
     * null, such as order_uuid or channel_uuid, is dropped from the body. Price is a String, so it
     * is sent exactly as the caller formats it. Because the result is wrapped in Response, an HTTP
     * error status is emitted through onNext with isSuccessful() false. onError fires only for
     * transport or body-conversion failures.
     */
    @FormUrlEncoded
    @POST("v1/payment/prepare")
    Observable<Response<Ser_Submit_Payment>> submit_payment_online(
            @Field("api_token") String api_token,
            @Field("uuid") String uuid,
            @Field("product_uuid") String product_uuid,
            @Field("order_uuid") String order_uuid,
            @Field("subscription_id") String subscription_id,
            @Field("question_subscription_uuid") String question_subscription_uuid,
            @Field("category_uuid") String category_uuid,
            @Field("channel_uuid") String channel_uuid,
            @Field("type") int type,
            @Field("price") String price,
            @Field("code") String code,
            @Field("agent_uuid") String agent_uuid,
            @Field("device_os")int device_os,
            @Field("version")int version);


    /**
     * Uses the same payment/prepare route and response model as the method above. It replaces the
     * subscription, category and channel fields with price_uuid, webinar_uuid and instagram. If
     * the server's request format changes, update both declarations together, because they are
     * independent Java methods.
     */
    @FormUrlEncoded
    @POST("v1/payment/prepare")
    Observable<Response<Ser_Submit_Payment>> submitPaymentWebinar(
            @Field("api_token") String api_token,
            @Field("uuid") String uuid,
            @Field("product_uuid") String product_uuid,
            @Field("order_uuid") String order_uuid,
            @Field("type") int type,
            @Field("price") String price,
            @Field("price_uuid") String price_uuid,
            @Field("webinar_uuid") String webinar_uuid,
            @Field("instagram") String instagram,
            @Field("code") String code,
            @Field("agent_uuid") String agent_uuid,
            @Field("device_os")int device_os,
            @Field("version")int version);


    /**
     * This is the six-argument overload of submit_payment_wallet. Java picks it over the next
     * method by argument count alone. Here product_uuid is the third argument. The code and
     * product arguments are both plain Strings, so passing them in swapped order still compiles
     * but sends each value under the wrong key.
     */
    @FormUrlEncoded
    @POST("v1/wallet/buy")
    Observable<Response<Ser_Submit_Payment>> submit_payment_wallet(
            @Field("api_token") String api_token,
            @Field("uuid") String uuid,
            @Field("product_uuid") String product_uuid,
            @Field("code") String code,
            @Field("device_os")int device_os,
            @Field("version")int version);

    /**
     * This is the seven-argument overload, which adds order_uuid and puts it before product_uuid.
     * For example, the call (token, uuid, "o1", "p1", code, 1, 42) sends order_uuid=o1 and
     * product_uuid=p1. Pass null for order_uuid to drop that key while still using this overload.
     */
    @FormUrlEncoded
    @POST("v1/wallet/buy")
    Observable<Response<Ser_Submit_Payment>> submit_payment_wallet(
            @Field("api_token") String api_token,
            @Field("uuid") String uuid,
            @Field("order_uuid") String order_uuid,
            @Field("product_uuid")String product_uuid,
            @Field("code")String code,
            @Field("device_os")int device_os,
            @Field("version")int version);

    /**
     * Uses the same wallet/buy route as the overloads above. It adds the subscription,
     * question-subscription, category and channel identifiers, so its fields match
     * submit_payment_online minus order_uuid, type, price and agent_uuid. Unused identifiers can
     * be left null so they are not sent.
     */
    @FormUrlEncoded
    @POST("v1/wallet/buy")
    Observable<Response<Ser_Submit_Payment>> submit_payment_walletDialog(
            @Field("api_token") String api_token,
            @Field("uuid") String uuid,
            @Field("product_uuid") String product_uuid,
            @Field("subscription_id") String subscription_id,
            @Field("question_subscription_uuid") String question_subscription_uuid,
            @Field("category_uuid") String category_uuid,
            @Field("channel_uuid") String channel_uuid,
            @Field("code") String code,
            @Field("device_os")int device_os,
            @Field("version")int version);

    /**
     * This is the wallet counterpart of submitPaymentWebinar. It sends price_uuid, webinar_uuid
     * and instagram but not order_uuid, type, price or agent_uuid. Like every wallet/buy
     * declaration here, it parses the reply into Ser_Submit_Payment.
     */
    @FormUrlEncoded
    @POST("v1/wallet/buy")
    Observable<Response<Ser_Submit_Payment>> submit_payment_walletWebinar(
            @Field("api_token") String api_token,
            @Field("uuid") String uuid,
            @Field("product_uuid") String product_uuid,
            @Field("price_uuid") String price_uuid,
            @Field("webinar_uuid") String webinar_uuid,
            @Field("instagram") String instagram,
            @Field("code") String code,
            @Field("device_os")int device_os,
            @Field("version")int version);


    /**
     * A GET request whose values go into the query string rather than a body. For example,
     * device_os=1 and version=42 produce v1/about-us?device_os=1&version=42. It sends no user
     * identifiers.
     */
    @GET("v1/about-us")
    Observable<Response<Ser_AboutUs>> Get_AboutUS(@Query("device_os") int device_os,
                                           @Query("version") int version);


    /**
     * Stores a bookmark. The same call can target either product_uuid or shopProduct_uuid, and the
     * caller drops the unused one by passing null. The value int is always sent. The reply model
     * Ser_Favorite_Store is also used by freeFile below.
     */
    @FormUrlEncoded
    @POST("v1/action/bookmark/store")
    Observable<Response<Ser_Favorite_Store>> favorite_store(@Field("api_token") String api_token,
                                                             @Field("uuid") String uuid,
                                                             @Field("product_uuid") String product_uuid,
                                                             @Field("value") int value,
                                                             @Field("shopProduct_uuid") String shopProduct_uuid,
                                                             @Field("device_os") int device_os,
                                                             @Field("version") int version);

    /**
     * Unlike most methods, type is declared as a String here. The default string conversion turns
     * an int into the same text, so the wire format only differs if the caller passes non-numeric
     * text. The reply is parsed into the bookmark model Ser_Favorite_Store.
     */
    @FormUrlEncoded
    @POST("v1/payment/buy-free-product")
    Observable<Response<Ser_Favorite_Store>> freeFile(@Field("api_token") String api_token,
                                                       @Field("uuid") String uuid,
                                                       @Field("product_uuid") String product_uuid,
                                                       @Field("type") String type,
                                                       @Field("device_os") int device_os,
                                                       @Field("version") int version);

    /**
     * Fetches the bookmark list filtered by describe_uuid. It sends no page field, so this request
     * carries no paging value.
     */
    @FormUrlEncoded
    @POST("v1/action/bookmark/list")
    Observable<Response<Ser_Products>> get_favorite(@Field("api_token") String api_token,
                                                     @Field("uuid") String uuid,
                                                     @Field("describe_uuid") String describe_uuid,
                                                     @Field("device_os") int device_os,
                                                     @Field("version") int version);

    /**
     * Here uuid comes before api_token, which is the reverse of many other methods. Both are
     * Strings, so getting the order wrong compiles silently and swaps the two values on the wire.
     */
    @FormUrlEncoded
    @POST("v1/user-result/list")
    Observable<Response<Ser_Products>> listUserResult(
            @Field("uuid") String uuid,
            @Field("api_token") String api_token,
            @Field("product_uuid") String product_uuid,
            @Field("page") int page,
            @Field("device_os") int device_os,
            @Field("version") int version);

    /**
     * Uses the same route, field order and model as listUserResult, with webinar_uuid sent in
     * place of product_uuid.
     */
    @FormUrlEncoded
    @POST("v1/user-result/list")
    Observable<Response<Ser_Products>> listUserResultWebinar(
            @Field("uuid") String uuid,
            @Field("api_token") String api_token,
            @Field("webinar_uuid") String webinar_uuid,
            @Field("page") int page,
            @Field("device_os") int device_os,
            @Field("version") int version);


    /**
     * Pages through bookmarked blog items. It sends no device_os field, only api_token, uuid, page
     * and version.
     */
    @FormUrlEncoded
    @POST("v1/action/bookmark/list/blog")
    Observable<Response<Ser_FavBlog>> get_favBlog(@Field("api_token") String api_token,
                                                  @Field("uuid") String uuid,
                                                  @Field("page") int page,
                                                  @Field("version") int version);


    /**
     * The rating value is a float. Unless the configured converter factory supplies its own string
     * conversion, Retrofit calls toString on it, so 4.5f is sent as "4.5" and 4f as "4.0". The
     * target is story_uuid or shopProduct_uuid, and a null one is omitted.
     */
    @FormUrlEncoded
    @POST("v1/action/rate/store")
    Observable<Response<Ser_Status_Change>> productVote(@Field("uuid") String uuid,
                                                        @Field("api_token") String api_token,
                                                        @Field("story_uuid") String story_uuid,
                                                        @Field("shopProduct_uuid") String shopProduct_uuid,
                                                        @Field("value") float value,
                                                        @Field("device_os") int device_os,
                                                        @Field("version") int version);

    /**
     * The vote target is given by two fields: the value_type int and the value_uuid String. The
     * vote itself is the int value, which is sent even when it is 0.
     */
    @FormUrlEncoded
    @POST("v1/action/vote/store")
    Observable<Response<Ser_Vote>> submit_vote(@Field("api_token") String api_token,
                                               @Field("uuid") String uuid,
                                               @Field("value_type") int value_type,
                                               @Field("value_uuid") String value_uuid,
                                               @Field("value") int value,
                                               @Field("device_os") int device_os,
                                               @Field("version") int version);

    /**
     * Loads the home page and reports device details in the same request. This includes
     * push_token, mac_address and the device version as a String. Instead of version it sends the
     * two keys app_version (int) and app_version_name (String), so the server sees both the
     * numeric code and the display name.
     */
    @FormUrlEncoded
    @POST("v1/firstpage")
    Observable<Response<Ser_First_Page>> getDataHome(
        @Field("uuid") String uuid,
        @Field("api_token") String api_token,
        @Field("device_id") String device_id,
        @Field("device_name") String device_name,
        @Field("device_os") int device_os,
        @Field("device_version") String device_version,
        @Field("channel_collection") String channel_collection,
        @Field("push_token") String push_token,
        @Field("app_version") int app_version,
        @Field("mac_address") String mac_address,
        @Field("app_version_name") String app_version_name);



    /**
     * Pages gallery categories, optionally filtered by teacher_uuid; pass null to send no filter.
     * The reply model Ser_Category is shared with several other category endpoints below.
     */
    @FormUrlEncoded
    @POST("v1/gallery/category/list")
    Observable<Response<Ser_Category>> galleryCategory_list(@Field("api_token") String api_token,
                                                               @Field("uuid") String uuid,
                                                               @Field("teacher_uuid") String teacher_uuid,
                                                               @Field("page") int page,
                                                               @Field("device_os") int device_os,
                                                               @Field("version") int version);


    /**
     * Lists gallery posts using three optional String filters: search, teacher_uuid and
     * category_uuid. Any filter left null is dropped from the body. The page int is always sent.
     */
    @FormUrlEncoded
    @POST("v1/gallery/list")
    Observable<Response<Ser_GalleryList>> get_gallery(@Field("api_token") String api_token,
                                                       @Field("uuid") String uuid,
                                                       @Field("search") String search,
                                                       @Field("teacher_uuid") String teacher_uuid,
                                                       @Field("category_uuid") String category_uuid,
                                                       @Field("page") int page,
                                                       @Field("device_os") int device_os,
                                                       @Field("version") int version);


    /**
     * Fetches one gallery post's comments page by page. The reply is read into Ser_GallerySingle,
     * so post details and comments come back in one model.
     */
    @FormUrlEncoded
    @POST("v1/gallery/post/comments")
    Observable<Response<Ser_GallerySingle>> get_gallery_comments(@Field("api_token") String api_token,
                                                      @Field("uuid") String uuid,
                                                      @Field("post_uuid") String post_uuid,
                                                      @Field("page") int page,
                                                      @Field("device_os") int device_os,
                                                      @Field("version") int version);

    /**
     * The Java parameter is named discuss_uuid, but its value is sent under the form key
     * post_uuid. The server only ever sees post_uuid.
     */
    @FormUrlEncoded
    @POST("v1/gallery/like")
    Observable<Response<Ser_Submit_Like>> gallery_like(@Field("api_token") String api_token,
                                            @Field("uuid") String uuid,
                                            @Field("post_uuid") String discuss_uuid,
                                            @Field("device_os") int device_os,
                                            @Field("version") int version);

    /**
     * Adds a comment. The description is form-URL-encoded as UTF-8, so spaces, symbols and
     * non-ASCII letters are percent-encoded in the body and decoded back to the same text on the
     * server.
     */
    @FormUrlEncoded
    @POST("v1/gallery/comment")
    Observable<Response<Ser_Submit>> gallery_add_comment(
            @Field("uuid") String uuid,
            @Field("api_token") String api_token,
            @Field("post_uuid") String post_uuid,
            @Field("description") String description,
            @Field("device_os") int device_os,
            @Field("version") int version);


    /**
     * Pages shop products for a category. The reply model Ser_AllTrainsProducts_Model is also used
     * by get_training_list, so changing that model affects both screens' data.
     */
    @FormUrlEncoded
    @POST("v1/shopProduct/list")
    Observable<Response<Ser_AllTrainsProducts_Model>> get_shop_list(@Field("api_token") String api_token,
                                                                    @Field("uuid") String uuid,
                                                                    @Field("category_uuid") String category_uuid,
                                                                    @Field("page") int page,
                                                                    @Field("device_os") int device_os,
                                                                    @Field("version") int version);

    /**
     * Asks for an alert on one shop product. Like many write endpoints here, its reply is read
     * into the shared status model Ser_Status_Change.
     */
    @FormUrlEncoded
    @POST("v1/shopProduct/alert")
    Observable<Response<Ser_Status_Change>> set_alert(@Field("api_token") String api_token,
                                                      @Field("uuid") String uuid,
                                                      @Field("shopProduct_uuid") String shopProduct_uuid,
                                                      @Field("device_os") int device_os,
                                                      @Field("version") int version);

    /**
     * Fetches one shop product by shopProduct_uuid and parses the reply into
     * Ser_Single_Shop_Product_Single.
     */
    @FormUrlEncoded
    @POST("v1/shopProduct/single")
    Observable<Response<Ser_Single_Shop_Product_Single>> shopProduct_single(@Field("api_token") String api_token,
                                                              @Field("uuid") String uuid,
                                                              @Field("shopProduct_uuid") String shopProduct_uuid,
                                                              @Field("device_os") int device_os,
                                                              @Field("version") int version);

    /**
     * Adds a shop product to the basket. The color_uuid and attribute_uuid variants are optional
     * Strings and are omitted when they are null.
     */
    @FormUrlEncoded
    @POST("v1/basket/add")
    Observable<Response<Ser_Status_Change>> add_basket(@Field("api_token") String api_token,
                                                       @Field("uuid") String uuid,
                                                       @Field("shopProduct_uuid") String shopProduct_uuid,
                                                       @Field("color_uuid") String color_uuid,
                                                       @Field("attribute_uuid") String attribute_uuid,
                                                       @Field("device_os") int device_os,
                                                       @Field("version") int version);

    /**
     * Pages the basket contents. It sends no device_os, only api_token, uuid, page and version.
     */
    @FormUrlEncoded
    @POST("v1/basket/list")
    Observable<Response<Ser_Basket_List>> getList_basket(@Field("api_token") String api_token,
                                                         @Field("uuid") String uuid,
                                                         @Field("page") int page,
                                                         @Field("version") int version);


    /**
     * The whole basket selection travels as one String field named data. The caller must build
     * that text itself, and Retrofit only URL-encodes it. The reply model is shared with
     * check_order.
     */
    @FormUrlEncoded
    @POST("v1/basket/check")
    Observable<Response<Ser_Check_BascketList>> check_packet(@Field("api_token") String api_token,
                                                             @Field("uuid") String uuid,
                                                             @Field("data") String data,
                                                             @Field("device_os") int device_os,
                                                             @Field("version") int version);


    /**
     * Finalises the basket with the same single data String, plus the chosen communication_uuid
     * and delivery_way_id. Because delivery_way_id is a primitive int, it is sent even as 0.
     */
    @FormUrlEncoded
    @POST("v1/basket/final")
    Observable<Response<Ser_Status_Change>> final_basket(@Field("api_token") String api_token,
                                                         @Field("uuid") String uuid,
                                                         @Field("data") String data,
                                                         @Field("communication_uuid") String communication_uuid,
                                                         @Field("delivery_way_id") int delivery_way_id,
                                                         @Field("device_os") int device_os,
                                                         @Field("version") int version);

    /**
     * Removes one basket row by basket_uuid. Like getList_basket, it sends no device_os.
     */
    @FormUrlEncoded
    @POST("v1/basket/delete")
    Observable<Response<Ser_Status_Change>> delete_product(@Field("api_token") String api_token,
                                                           @Field("uuid") String uuid,
                                                           @Field("basket_uuid") String basket_uuid,
                                                           @Field("version") int version);

    /**
     * Posts to order/final and parses the reply into Ser_Create_factor. It sends order_uuid and a
     * page int, so the server's invoice can be fetched in pages.
     */
    @FormUrlEncoded
    @POST("v1/order/final")
    Observable<Response<Ser_Create_factor>> get_order(@Field("api_token") String api_token,
                                                      @Field("uuid") String uuid,
                                                      @Field("order_uuid") String order_uuid,
                                                      @Field("page") int page,
                                                      @Field("version") int version);

    /**
     * Fetches a single order. Unlike the Ser_ models used elsewhere, the reply is parsed straight
     * into Obj_OrderSingle.
     */
    @FormUrlEncoded
    @POST("v1/order/single")
    Observable<Response<Obj_OrderSingle>> get_orderSingle(@Field("api_token") String api_token,
                                                          @Field("uuid") String uuid,
                                                          @Field("order_uuid") String order_uuid,
                                                          @Field("page") int page,
                                                          @Field("version") int version);



    /**
     * Pages the user's orders and parses them into Ser_AllOrderList.
     */
    @FormUrlEncoded
    @POST("v1/order/list")
    Observable<Response<Ser_AllOrderList>> get_order_list(@Field("api_token") String api_token,
                                                          @Field("uuid") String uuid,
                                                          @Field("page") int page,
                                                          @Field("device_os") int device_os,
                                                          @Field("version") int version);


    /**
     * Takes only the user and device fields and returns the delivery data in
     * Ser_delivery_information.
     */
    @FormUrlEncoded
    @POST("v1/order/delivery_information")
    Observable<Response<Ser_delivery_information>> get_delivery_information(@Field("api_token") String api_token,
                                                                             @Field("uuid") String uuid,
                                                                             @Field("device_os") int device_os,
                                                                             @Field("version") int version);

    /**
     * Checks an existing order by order_uuid. The reply is parsed into the same
     * Ser_Check_BascketList model that check_packet uses.
     */
    @FormUrlEncoded
    @POST("v1/order/check")
    Observable<Response<Ser_Check_BascketList>> check_order(@Field("api_token") String api_token,
                                                            @Field("uuid") String uuid,
                                                            @Field("order_uuid") String order_uuid,
                                                            @Field("device_os") int device_os,
                                                            @Field("version") int version);

    /**
     * Posts to choose_delivery_way with the same communication_uuid and delivery_way_id pair that
     * final_basket sends. It carries no device_os.
     */
    @FormUrlEncoded
    @POST("v1/order/choose_delivery_way")
    Observable<Response<Ser_Status_Change>> set_final_address(@Field("api_token") String api_token,
                                                              @Field("uuid") String uuid,
                                                              @Field("communication_uuid") String communication_uuid,
                                                              @Field("delivery_way_id") int delivery_way_id,
                                                              @Field("version") int version);

    /**
     * Applies a code to an order through discount/apply and reads the reply as Ser_Status_Change.
     * applyDiscountCode at the end of this interface posts to the same route with a different
     * field set and model.
     */
    @FormUrlEncoded
    @POST("v1/discount/apply")
    Observable<Response<Ser_Status_Change>> discouunt(@Field("api_token") String api_token,
                                                      @Field("uuid") String uuid,
                                                      @Field("code") String code,
                                                      @Field("order_uuid") String order_uuid,
                                                      @Field("device_os") int device_os,
                                                      @Field("version") int version);


    /**
     * A GET with query values only. The reply model Ser_Provinces_City is also used for the city
     * list below.
     */
    @GET("v1/province/list")
    Observable<Response<Ser_Provinces_City>> getProvinces(@Query("device_os") int device_os,
                                                           @Query("version") int version);


    @FormUrlEncoded
    @POST("v1/city/list")
    Observable<Response<Ser_Provinces_City>> getCities(@Field("province_id") int province_id,
                                                        @Query("device_os") int device_os,
                                                        @Field("version") int version);

    /**
     * A POST that sends a communication_uuid to user/delete-address. It replies with the shared
     * status model.
     */
    @FormUrlEncoded
    @POST("v1/user/delete-address")
    Observable<Response<Ser_Status_Change>> get_Delete_Address(@Field("api_token") String api_token,
                                                                @Field("uuid") String uuid,
                                                                @Field("communication_uuid") String communication_uuid,
                                                                @Field("device_os") int device_os,
                                                                @Field("version") int version);

    /**
     * postal_code is a String, so leading zeros are kept as typed, while city_id is an int that is
     * always sent. Pass null for communication_uuid to leave that key out of the body.
     */
    @FormUrlEncoded
    @POST("v1/user/address")
    Observable<Response<Ser_Status_Change>> set_address(@Field("api_token") String api_token,
                                                         @Field("uuid") String uuid,
                                                         @Field("communication_uuid") String communication_uuid,
                                                         @Field("address") String address,
                                                         @Field("postal_code") String postal_code,
                                                         @Field("city_id") int city_id,
                                                         @Field("device_os") int device_os,
                                                         @Field("version") int version);

    /**
     * Sends a single String named collection. The caller must serialise the watch data into it
     * beforehand.
     */
    @FormUrlEncoded
    @POST("v1/file-watch/send")
    Observable<Response<Ser_Status_Change>> setfile_watch(@Field("api_token") String api_token,
                                                          @Field("uuid") String uuid,
                                                          @Field("collection") String collection,
                                                          @Field("device_os") int device_os,
                                                          @Field("version")int version);

    /**
     * file_studies is one String value built by the caller. The reply reuses Ser_Message_Store,
     * the same model returned by the message posting endpoints.
     */
    @FormUrlEncoded
    @POST("v1/file-study/send")
    Observable<Response<Ser_Message_Store>> setPercentFile(@Field("uuid") String uuid,
                                                           @Field("api_token") String api_token,
                                                           @Field("file_studies") String file_studies,
                                                           @Field("device_os") int device_os,
                                                           @Field("version") int version
    );


    /**
     * Fetches the user's profile using the token, uuid and device fields, and parses it into
     * Ser_User_Show.
     */
    @FormUrlEncoded
    @POST("v1/user/show")
    Observable<Response<Ser_User_Show>> show(@Field("api_token") String api_token,
                                             @Field("uuid") String uuid,
                                             @Field("device_os") int device_os,
                                             @Field("version") int version);


    /**
     * Pages wallet history. The reply model Ser_History_Wallet is also used by getmyPayments.
     */
    @FormUrlEncoded
    @POST("v1/user/history-wallet")
    Observable<Response<Ser_History_Wallet>> history_wallet(@Field("api_token") String api_token,
                                                             @Field("uuid") String uuid,
                                                             @Field("page") int page,
                                                             @Field("device_os") int device_os,
                                                             @Field("version") int version);

    /**
     * Pages payment records into the same Ser_History_Wallet model used by history_wallet.
     */
    @FormUrlEncoded
    @POST("v1/payment/myPayments")
    Observable<Response<Ser_History_Wallet>> getmyPayments(@Field("api_token") String api_token,
                                                           @Field("uuid") String uuid,
                                                           @Field("page") int page,
                                                           @Field("device_os") int device_os,
                                                           @Field("version") int version);


    /**
     * This is a multipart request. The first argument, although named uuid, is sent as the part
     * api_token, and uuid2 is sent as uuid. The unnamed part must be a MultipartBody.Part that
     * already carries its own form name and filename. The int parts pass through the Retrofit
     * instance's request-body converter, so their encoding depends on which converter factory is
     * installed.
     */
    @Multipart
    @POST("v1/user/upload")
    Observable<Response<Ser_User_Upload_Image>> upload_Image(@Part("api_token") RequestBody uuid,
                                                             @Part("uuid") RequestBody uuid2,
                                                             @Part MultipartBody.Part image_user,
                                                             @Part("device_os") int device_os,
                                                             @Part("version") int version);

    /**
     * A form POST to user/delete_image that identifies the user only by token and uuid. The reply
     * is parsed into Ser_Delete_Image.
     */
    @FormUrlEncoded
    @POST("v1/user/delete_image")
    Observable<Response<Ser_Delete_Image>> Delete_Image(@Field("api_token") String api_token,
                                                        @Field("uuid") String uuid,
                                                        @Field("device_os") int device_os,
                                                        @Field("version") int version);

    /**
     * This is the shorter of two declarations for user/update, sending names and gender. The next
     * method adds reagent_code and agent_uuid. Both parse into Ser_User_Update, and gender is
     * always sent because it is an int.
     */
    @FormUrlEncoded
    @POST("v1/user/update")
    Observable<Response<Ser_User_Update>> edit(@Field("api_token") String api_token,
                                               @Field("uuid") String uuid,
                                               @Field("first_name") String first_name,
                                               @Field("last_name") String last_name,
                                               @Field("gender") int gender,
                                               @Field("device_os") int device_os,
                                               @Field("version") int version);

    /**
     * Uses the same route as edit, with the same keys plus reagent_code and agent_uuid. Either of
     * those can be left null so it is not sent.
     */
    @FormUrlEncoded
    @POST("v1/user/update")
    Observable<Response<Ser_User_Update>> update(@Field("api_token") String api_token,
                                                 @Field("uuid") String uuid,
                                                 @Field("first_name") String first_name,
                                                 @Field("last_name") String last_name,
                                                 @Field("reagent_code") String reagent_code,
                                                 @Field("gender") int gender,
                                                 @Field("agent_uuid") String agent_uuid,
                                                 @Field("device_os") int device_os,
                                                 @Field("version") int version);

    /**
     * Logs out with uuid first, then api_token, device_id and mac_address. The argument order
     * differs from Send_PushToken even though they share some keys.
     */
    @FormUrlEncoded
    @POST("v1/user/logout")
    Observable<Response<Ser_Status_Change>> logout(@Field("uuid") String uuid,
                                                   @Field("api_token") String api_token,
                                                   @Field("device_id") String device_id,
                                                   @Field("mac_address") String mac_address,
                                                   @Field("device_os") int device_os,
                                                   @Field("version") int version);

    /**
     * Registers the push token and reads the reply into Ser_User_Update. The Call-based method
     * below sends exactly the same fields.
     */
    @FormUrlEncoded
    @POST("v1/user/push_token")
    Observable<Response<Ser_User_Update>> Send_PushToken(@Field("api_token") String api_token,
                                                         @Field("uuid") String uuid,
                                                         @Field("push_token") String push_token,
                                                         @Field("device_id") String device_id,
                                                         @Field("mac_address") String mac_address,
                                                         @Field("device_os") int device_os,
                                                         @Field("version") int version);
    /**
     * Uses the same route and fields as Send_PushToken but returns a raw Call<ResponseBody>, so no
     * converter is applied. It can be run with execute() on a background thread. The ResponseBody
     * must be closed after reading, or OkHttp keeps the connection tied up.
     */
    @FormUrlEncoded
    @POST("v1/user/push_token")
    Call<ResponseBody> Send_PushTokenService(@Field("api_token") String api_token,
                                                @Field("uuid") String uuid,
                                                @Field("push_token") String push_token,
                                                @Field("device_id") String device_id,
                                                @Field("mac_address") String mac_address,
                                                @Field("device_os") int device_os,
                                                @Field("version") int version);

    /**
     * A GET with query values that parses the reply into the shared Ser_Category model.
     */
    @GET("v1/firstpage/product/category")
    Observable<Response<Ser_Category>> Get_Categories(@Query("device_os") int device_os,
                                               @Query("version") int version);


    /**
     * GETs v1/type_list and parses it as Ser_Products, using only device_os and version.
     */
    @GET("v1/type_list")
    Observable<Response<Ser_Products>> get_tablayout_favotire(@Query("device_os") int device_os,
                                                              @Query("version") int version);


    /**
     * Pages educational products without any user identifiers; only page, device_os and version
     * are sent.
     */
    @FormUrlEncoded
    @POST("v1/product/list/education")
    Observable<Response<Ser_Products>> get_education_list(@Field("page") int page,
                                                           @Field("device_os") int device_os,
                                                           @Field("version") int version);


    /**
     * Pages training products, optionally scoped by product_uuid. The reply model is shared with
     * get_shop_list.
     */
    @FormUrlEncoded
    @POST("v1/product/list/training")
    Observable<Response<Ser_AllTrainsProducts_Model>> get_training_list(@Field("api_token") String api_token,
                                                                    @Field("uuid") String uuid,
                                                                    @Field("product_uuid") String product_uuid,
                                                                    @Field("page") int page,
                                                                    @Field("device_os") int device_os,
                                                                    @Field("version") int version);

    /**
     * Pages the user's own products from product/user-product and parses them into Ser_Products.
     */
    @FormUrlEncoded
    @POST("v1/product/user-product")
    Observable<Response<Ser_Products>> get_mytraining_list(@Field("api_token") String api_token,
                                                           @Field("uuid") String uuid,
                                                           @Field("page") int page,
                                                           @Field("device_os") int device_os,
                                                           @Field("version") int version);

    /**
     * This is one of three declarations for product/single. This one sends page and
     * learning_status and parses into Ser_Products_Single. getsingle reads the same route as
     * Ser_Single_blog, and get_files adds file_type, so the server's reply must fit whichever
     * model the caller picked.
     */
    @FormUrlEncoded
    @POST("v1/product/single")
    Observable<Response<Ser_Products_Single>> get_course(@Field("api_token") String api_token,
                                                         @Field("uuid") String uuid,
                                                         @Field("product_uuid") String product_uuid,
                                                         @Field("page") int page,
                                                         @Field("learning_status") int learning_status,
                                                         @Field("device_os") int device_os,
                                                         @Field("version") int version);

    /**
     * Uses the same product/single route without page or learning_status, and reads the reply into
     * the blog model Ser_Single_blog.
     */
    @FormUrlEncoded
    @POST("v1/product/single")
    Observable<Response<Ser_Single_blog>> getsingle(@Field("api_token") String api_token,
                                                    @Field("uuid") String uuid,
                                                    @Field("product_uuid") String product_uuid,
                                                    @Field("device_os") int device_os,
                                                    @Field("version") int version);

    /**
     * Fetches all files of a product filtered by the file_type int, which is always sent. The
     * reply is parsed into Ser_all_file.
     */
    @FormUrlEncoded
    @POST("v1/product/all-files")
    Observable<Response<Ser_all_file>> get_allfile(@Field("api_token") String api_token,
                                                   @Field("uuid") String uuid,
                                                   @Field("product_uuid") String product_uuid,
                                                   @Field("file_type") int file_type,
                                                   @Field("device_os") int device_os,
                                                   @Field("version") int version);


    /**
     * Uses the product/single route again, this time with file_type and page. It shares the
     * Ser_Products_Single model with get_course.
     */
    @FormUrlEncoded
    @POST("v1/product/single")
    Observable<Response<Ser_Products_Single>> get_files(@Field("api_token") String api_token,
                                                        @Field("uuid") String uuid,
                                                        @Field("product_uuid") String product_uuid,
                                                        @Field("file_type") int file_type,
                                                        @Field("page") int page,
                                                        @Field("device_os") int device_os,
                                                        @Field("version") int version);

    /**
     * A GET that sends three query values. The third uses the key version_sdk_andorid exactly as
     * spelled, so the server must read that same key.
     */
    @GET("v1/sort-config")
    Observable<Response<Ser_SortConfigs>> getSort_Config(@Query("device_os") int device_os,
                                                        @Query("version") int version,
                                                        @Query("version_sdk_andorid") int version_sdk_andorid);



    /**
     * Searches message titles by the body text. It can be scoped by product_uuid or webinar_uuid,
     * and the unused one is dropped by passing null.
     */
    @FormUrlEncoded
    @POST("v1/messageTitle/search")
    Observable<Response<Ser_Message>>
    get_discuss_search(  @Field("api_token") String api_token,
                         @Field("uuid") String uuid,
                         @Field("product_uuid") String product_uuid,
                         @Field("webinar_uuid") String webinar_uuid,
                         @Field("body") String body,
                         @Field("page") int page,
                         @Field("device_os") int device_os,
                         @Field("version") int version);

    /**
     * Pages tags from tag/list into Ser_Carets, the same model that Get_HashTags returns.
     */
    @FormUrlEncoded
    @POST("v1/tag/list")
    Observable<Response<Ser_Carets>> get_carets_list(@Field("api_token") String api_token,
                                                     @Field("uuid") String uuid,
                                                     @Field("page") int page,
                                                     @Field("device_os") int device_os,
                                                     @Field("version") int version);

    /**
     * Pages free files without user identifiers and parses them into Ser_Trainings_Free.
     */
    @FormUrlEncoded
    @POST("v1/product/list/free-file")
    Observable<Response<Ser_Trainings_Free>> Get_Free_Files(@Field("page") int page,
                                                             @Field("device_os") int device_os,
                                                             @Field("version") int version);

    /**
     * Pages blog products without user identifiers and parses them into Ser_blog.
     */
    @FormUrlEncoded
    @POST("v1/product/list/blog")
    Observable<Response<Ser_blog>> GetList(@Field("page") int page,
                                           @Field("device_os") int device_os,
                                           @Field("version") int version);


    /**
     * country_code and mobile are Strings, so a leading plus or zero is kept. Form encoding turns
     * '+' into %2B, so the server receives a literal plus rather than a space.
     */
    @FormUrlEncoded
    @POST("v1/product/introduce/add")
    Observable<Response<Ser_Introduce_Add>> introduce_add(@Field("api_token") String api_token,
                                                          @Field("uuid") String uuid,
                                                          @Field("country_code") String country_code,
                                                          @Field("mobile") String mobile,
                                                          @Field("product_uuid") String product_uuid,
                                                          @Field("device_os") int device_os,
                                                          @Field("version") int version);

    /**
     * Uses the same country_code and mobile pair as introduce_add, but without product_uuid. The
     * reply is read into Ser_Introduce_Check.
     */
    @FormUrlEncoded
    @POST("v1/product/introduce/check")
    Observable<Response<Ser_Introduce_Check>> introduce_check(@Field("api_token") String api_token,
                                                              @Field("uuid") String uuid,
                                                              @Field("country_code") String country_code,
                                                              @Field("mobile") String mobile,
                                                              @Field("device_os") int device_os,
                                                              @Field("version") int version);

    /**
     * Lists introductions for one product_uuid and parses them into Ser_Introduce_List.
     */
    @FormUrlEncoded
    @POST("v1/product/introduce/list")
    Observable<Response<Ser_Introduce_List>> list_introduce(@Field("api_token") String api_token,
                                                            @Field("uuid") String uuid,
                                                            @Field("product_uuid") String product_uuid,
                                                            @Field("device_os") int device_os,
                                                            @Field("version") int version
    );

    /**
     * tag/search is declared twice with identical keys. This one reads the reply as Ser_Products,
     * and hashtagChannelForumSearch reads it as Ser_Message. Since the keys match, only the values
     * sent, such as the type int, can lead the server to return a different shape.
     */
    @FormUrlEncoded
    @POST("v1/tag/search")
    Observable<Response<Ser_Products>> hashtagFileSearch(@Field("uuid") String uuid,
                                                         @Field("api_token") String api_token,
                                                         @Field("body") String body,
                                                         @Field("type") int type,
                                                         @Field("page") int page,
                                                         @Field("device_os") int device_os,
                                                         @Field("version") int version);


//    ======================  متخصص   =====================================//

    @FormUrlEncoded
    @POST("v1/teacher/single")
    Observable<Response<Ser_Teacher_Single>> teachersingle(@Field("user_uuid") String user_uuid,
                                                    @Field("offset") int offset,
                                                    @Field("limit") int limit,
                                                    @Field("version") int version);

    /**
     * A GET for teachers on the first page. moreteacher posts to teacher/list and parses into the
     * same Ser_Teacher model.
     */
    @GET("v1/firstpage/user/teacher")
    Observable<Response<Ser_Teacher>> Get_Teachers(@Query("device_os") int device_os,
                                            @Query("version") int version);

    /**
     * Sends no token or uuid, only the phone and device data. Note the key is countryCode in
     * camelCase here, unlike country_code in the introduce endpoints, and each key must match the
     * server exactly.
     */
    @FormUrlEncoded
    @POST("v1/user/store")
    Observable<Response<Ser_Status_Change>>
    store_number(@Field("mobile") String mobile,
             @Field("countryCode") String countryCode,
             @Field("device_id") String device_id,
             @Field("mac_address") String mac_address,
             @Field("device_os") int device_os,
             @Field("version") int version);

    /**
     * The phone_number parameter is sent under the key mobile. It sends both an os int and a
     * device_os int. version sits between push_token and mac_address, so callers must follow this
     * exact argument order, because several neighbouring parameters are Strings.
     */
    @FormUrlEncoded
    @POST("v1/user/verification")
    Observable<Response<Ser_User_Check_Code>> check_code(@Field("mobile") String phone_number,
                                                          @Field("postal_code") String postal_code,
                                                          @Field("verification_code") String verification_code,
                                                          @Field("device_id") String device_id,
                                                          @Field("name") String name,
                                                          @Field("os") int os,
                                                          @Field("push_token") String push_token,
                                                          @Field("version") int version,
                                                          @Field("mac_address") String mac_address,
                                                          @Field("device_os") int device_os);

    /**
     * A GET for first-page tags into Ser_Carets, the same model used by get_carets_list.
     */
    @GET("v1/firstpage/tag/tag")
    Observable<Response<Ser_Carets>> Get_HashTags(@Query("device_os") int device_os,
                                                  @Query("version") int version);

    /**
     * Pages bookmarked shop products into Ser_Favorite_Product. It is separate from get_favorite,
     * which uses the Ser_Products model.
     */
    @FormUrlEncoded
    @POST("v1/action/bookmark/list/shop-product")
    Observable<Response<Ser_Favorite_Product>> get_list_fav_shop_product(@Field("api_token") String api_token,
                                                           @Field("uuid") String uuid,
                                                           @Field("page") int page,
                                                           @Field("device_os") int device_os,
                                                           @Field("version") int version);



    /**
     * Lists categories chosen by the type int, without user identifiers, into Ser_Category.
     */
    @FormUrlEncoded
    @POST("v1/category/list")
    Observable<Response<Ser_Category>> getcategoryList(@Field("type") int type,
                                                       @Field("device_os") int device_os,
                                                       @Field("version") int version);


    /**
     * Pages channels. channel_collection is a single caller-built String, the same key that
     * getDataHome sends, and category_uuid may be null to drop that filter.
     */
    @FormUrlEncoded
    @POST("v1/channel/list")
    Observable<Response<Ser_Channel>> get_channel_list(@Field("api_token") String api_token,
                                                     @Field("uuid") String uuid,
                                                       @Field("channel_collection") String channel_collection,
                                                     @Field("category_uuid") String category_uuid,
                                                     @Field("page") int page,
                                                     @Field("device_os") int device_os,
                                                     @Field("version") int version);



    /**
     * Fetches one channel by channel_uuid with paging and parses it into Ser_Single_Channel.
     */
    @FormUrlEncoded
    @POST("v1/channel/single")
    Observable<Response<Ser_Single_Channel>> get_channel_single(@Field("api_token") String api_token,
                                                               @Field("uuid") String uuid,
                                                               @Field("channel_uuid") String channel_uuid,
                                                               @Field("page") int page,
                                                                @Field("device_os") int device_os,
                                                                @Field("version") int version);

    /**
     * Pages the user's messages from message/message/list into Ser_Message.
     */
    @FormUrlEncoded
    @POST("v1/message/message/list")
    Observable<Response<Ser_Message>> get_MessageList(@Field("api_token") String api_token,
                                                        @Field("uuid") String uuid,
                                                        @Field("page") int page,
                                                        @Field("device_os") int device_os,
                                                        @Field("version") int version);

    /**
     * This is one of three declarations for messageTitle/single, and it is the only one that sends
     * no page field. It reads the reply into Ser_Message_Detail.
     */
    @FormUrlEncoded
    @POST("v1/messageTitle/single")
    Observable<Response<Ser_Message_Detail>> get_MessageSingle(@Field("api_token") String api_token,
                                                               @Field("uuid") String uuid,
                                                               @Field("messageTitle_uuid") String messageTitle_uuid,
                                                               @Field("device_os") int device_os,
                                                               @Field("version") int version);

    /**
     * Uses the same route and keys as getSingleData, including page, but parses into
     * Ser_Message_Deatil_Disscuss instead.
     */
    @FormUrlEncoded
    @POST("v1/messageTitle/single")
    Observable<Response<Ser_Message_Deatil_Disscuss>> getSingledisscuss(@Field("api_token") String api_token,
                                                                @Field("uuid") String uuid,
                                                                @Field("messageTitle_uuid") String messageTitle_uuid,
                                                                @Field("page") int page,
                                                                @Field("device_os") int device_os,
                                                                @Field("version") int version);

    /**
     * Its fields are identical to getSingledisscuss, so the only difference between the two is the
     * model the reply is parsed into.
     */
    @FormUrlEncoded
    @POST("v1/messageTitle/single")
    Observable<Response<Ser_Message_Detail>> getSingleData(@Field("api_token") String api_token,
                                                             @Field("uuid") String uuid,
                                                             @Field("messageTitle_uuid") String messageTitle_uuid,
                                                             @Field("page") int page,
                                                             @Field("device_os") int device_os,
                                                             @Field("version") int version);

    /**
     * Posts a message title with up to five target identifiers: file, product, webinar,
     * shopProduct and messageTitle. Any left null are dropped. tags is one caller-built String.
     * is_public and type are ints, so 0 is still sent.
     */
    @FormUrlEncoded
    @POST("v1/messageTitle/set")
    Observable<Response<Ser_Message_Store>> Submit(@Field("uuid") String uuid,
                                                       @Field("api_token") String api_token,
                                                       @Field("description") String description,
                                                       @Field("title") String title,
                                                       @Field("file_uuid") String file_uuid,
                                                       @Field("product_uuid") String product_uuid,
                                                       @Field("webinar_uuid") String webinar_uuid,
                                                       @Field("shopProduct_uuid") String shopProduct_uuid,
                                                       @Field("messageTitle_uuid") String messageTitle_uuid,
                                                       @Field("is_public") int is_public,
                                                       @Field("type") int type,
                             @Field("tags") String tags,
                             @Field("device_os") int device_os,
                             @Field("version") int version);


    /**
     * Uses the same messageTitle/set route as Submit. It replaces the product, webinar, shop, file
     * and title-uuid targets with category_uuid, and keeps title, tags, is_public and type.
     */
    @FormUrlEncoded
    @POST("v1/messageTitle/set")
    Observable<Response<Ser_Message_Store>> SubmitForum(@Field("uuid") String uuid,
                                                   @Field("api_token") String api_token,
                                                   @Field("description") String description,
                                                   @Field("title") String title,
                                                   @Field("category_uuid") String category_uuid,
                                                   @Field("is_public") int is_public,
                                                   @Field("type") int type,
                                                   @Field("tags") String tags,
                                                   @Field("device_os") int device_os,
                                                   @Field("version") int version);


    /**
     * An answer names both the messageTitle_uuid and a message_uuid, and either may be null to
     * leave it out. An optional file_uuid ties in a file already sent through upload_File.
     */
    @FormUrlEncoded
    @POST("v1/message/set-answer")
    Observable<Response<Ser_Message_Store>> SubmitAnswer(@Field("uuid") String uuid,
                                                       @Field("api_token") String api_token,
                                                       @Field("description") String description,
                                                       @Field("file_uuid") String file_uuid,
                                                       @Field("messageTitle_uuid") String messageTitle_uuid,
                                                       @Field("message_uuid") String message_uuid,
                                                       @Field("type") int type,
                                                       @Field("device_os") int device_os,
                                                       @Field("version") int version);


    /**
     * Lists message titles, filtered by any non-null identifiers among product, webinar, category,
     * messageTitle and shopProduct. The type and orderBy ints are always sent, along with page.
     */
    @FormUrlEncoded
    @POST("v1/messageTitle/list")
    Observable<Response<Ser_Message>> get_question(@Field("uuid") String uuid,
                                                   @Field("api_token") String api_token,
                                                   @Field("product_uuid") String product_uuid,
                                                   @Field("webinar_uuid") String webinar_uuid,
                                                   @Field("category_uuid") String category_uuid,
                                                   @Field("messageTitle_uuid") String messageTitle_uuid,
                                                   @Field("type") int type,
                                                   @Field("orderBy") int orderBy,
                                                   @Field("shopProduct_uuid") String shopProduct_uuid,
                                                   @Field("page") int page,
                                                     @Field("device_os") int device_os,
                                                     @Field("version") int version);

    /**
     * Global search by body text and the type int, paged, parsed into Ser_Search.
     */
    @FormUrlEncoded
    @POST("v1/search")
    Observable<Response<Ser_Search>> get_search(@Field("uuid") String uuid,
                                                @Field("api_token") String api_token,
                                                @Field("body") String body,
                                                @Field("type") int type,
                                                @Field("page") int page,
                                                @Field("device_os") int device_os,
                                                @Field("version") int version);

    /**
     * Pages teachers without user identifiers, into the same Ser_Teacher model as Get_Teachers.
     */
    @FormUrlEncoded
    @POST("v1/teacher/list")
    Observable<Response<Ser_Teacher>> moreteacher(@Field("page") int page,
                                                  @Field("device_os") int device_os,
                                                  @Field("version") int version);

    /**
     * Fetches one channel post identified by a messageTitle_uuid. The reply is read into
     * Ser_Single_Post_Channel.
     */
    @FormUrlEncoded
    @POST("v1/channel/post-single")
    Observable<Response<Ser_Single_Post_Channel>> get_single_post_channel(@Field("api_token") String api_token,
                                                                         @Field("uuid") String uuid,
                                                                         @Field("messageTitle_uuid") String messageTitle_uuid,
                                                                          @Field("device_os") int device_os,
                                                                          @Field("version") int version);

    /**
     * This is the first of four slide GETs: slider, banner, special-offer and ad. All of them
     * parse into Ser_Sliders and differ only in the path.
     */
    @GET("v1/firstpage/slide/slider")
    Observable<Response<Ser_Sliders>> Get_Slider(@Query("device_os") int device_os,
                                            @Query("version") int version);


    /**
     * type is the first parameter here and is a String. The user fields follow it, so the argument
     * order differs from most neighbours.
     */
    @FormUrlEncoded
    @POST("v1/landing")
    Observable<Response<Ser_Landing>> getLanding(
            @Field("type") String type,
            @Field("api_token") String api_token,
            @Field("uuid")String uuid,
            @Field("device_os") int device_os,
            @Field("version") int version);


    /**
     * Banner slides, using the same query pair and Ser_Sliders model as Get_Slider.
     */
    @GET("v1/firstpage/slide/banner")
    Observable<Response<Ser_Sliders>> Get_Banner(@Query("device_os") int device_os,
                                            @Query("version") int version);

    /**
     * Special-offer slides, using the same query pair and model as Get_Slider.
     */
    @GET("v1/firstpage/slide/special-offer")
    Observable<Response<Ser_Sliders>> Get_Special_Offer(@Query("device_os") int device_os,
                                                @Query("version") int version);

    /**
     * Ad slides, using the same query pair and model as Get_Slider.
     */
    @GET("v1/firstpage/slide/ad")
    Observable<Response<Ser_Sliders>> Get_Ad(@Query("device_os") int device_os,
                                                @Query("version") int version);

    /**
     * Stories use the slide/story path but parse into their own Ser_Stories model instead of
     * Ser_Sliders.
     */
    @GET("v1/firstpage/slide/story")
    Observable<Response<Ser_Stories>> Get_Stories(@Query("device_os") int device_os,
                                              @Query("version") int version);


    /**
     * Parses the shop-product block into Ser_Trainings, the same model Get_Trains uses.
     */
    @GET("v1/firstpage/shop-product/shop-product")
    Observable<Response<Ser_Trainings>> Get_ShopProducts(@Query("device_os") int device_os,
                                               @Query("version") int version);

    /**
     * First-page blog items, parsed into Ser_Blogs.
     */
    @GET("v1/firstpage/product/blog")
    Observable<Response<Ser_Blogs>> Get_Blogs(@Query("device_os") int device_os,
                                               @Query("version") int version);

    /**
     * First-page training items, parsed into the same Ser_Trainings model as Get_ShopProducts.
     */
    @GET("v1/firstpage/product/training")
    Observable<Response<Ser_Trainings>> Get_Trains(@Query("device_os") int device_os,
                                              @Query("version") int version);


    /**
     * Although named Send_Push, this posts to user-push-setting/list and only sends the user and
     * device fields. It reads the settings into Ser_Push.
     */
    @FormUrlEncoded
    @POST("v1/user-push-setting/list")
    Observable<Response<Ser_Push>>
    Send_Push(@Field("api_token") String api_token,
              @Field("uuid") String uuid,
              @Field("device_os") int device_os,
              @Field("version") int version);

    /**
     * The edited settings go as one String named data, which the caller must serialise. The reply
     * is read into Ser_Change_Push.
     */
    @FormUrlEncoded
    @POST("v1/user-push-setting/edit")
    Observable<Response<Ser_Change_Push>>
    edit_Push(@Field("api_token") String api_token,
              @Field("uuid") String uuid,
              @Field("data") String data,
              @Field("device_os") int device_os,
              @Field("version") int version);
//    ======================  لیست شبکه اموزشی   =====================================//

    @FormUrlEncoded
    @POST("v1/webinar/list")
    Observable<Response<SerWebinar>>
    webinar(@Field("api_token") String api_token,
            @Field("uuid") String uuid,
            @Field("category_uuid") String category_uuid,
            @Field("product_uuid") String product_uuid,
            @Field("page") int page,
            @Field("device_os") int device_os,
            @Field("version") int version);
//    ======================  تک از شبکه آموزشی   =====================================//

    @FormUrlEncoded
    @POST("v1/webinar/single")
    Observable<Response<SerWebinarSingle>>
    webinarSingle(@Field("api_token") String api_token,
                  @Field("uuid") String uuid,
                  @Field("webinar_uuid") String webinar_uuid,
                  @Field("device_os") int device_os,
                  @Field("version") int version);


    //    ======================  لینک ورود  =====================================//

    @FormUrlEncoded
    @POST("v1/webinar/get-login-url")
    Observable<Response<Ser_GetLoginUrlWebinar>>
    getLoginUrlWebinar(@Field("api_token") String api_token,
                       @Field("uuid") String uuid,
                       @Field("webinar_uuid") String webinar_uuid,
                       @Field("device_os") int device_os,
                       @Field("version") int version);




    //    ======================  دریافت تب  =====================================//

    @FormUrlEncoded
    @POST("v1/get-dashboard-buttons")
    Observable<Response<Ser_Dashboard>>
    getDashboardButtons(
            @Field("btn_id") String btn_id,
            @Field("device_os") int device_os,
            @Field("version") int version);



    /**
     * Posts a comment on a consultant. The reply model Ser_CounselingAddComment is also returned
     * by counselingAddRate.
     */
    @FormUrlEncoded
    @POST("v1/consultantComment/set")
    Observable<Response<Ser_CounselingAddComment>>
    counselingAddComment(@Field("api_token") String api_token,
                         @Field("uuid") String uuid,
                         @Field("consultant_uuid") String consultant_uuid,
                         @Field("comment") String comment,
                         @Field("device_os") int device_os,
                         @Field("version") int version);



    /**
     * Checks a discount code against one consultant's time and price ids, which are ints and
     * always sent. The reply is read into the payment model Ser_Submit_Payment.
     */
    @FormUrlEncoded
    @POST("v1/consultation/discount")
    Observable<Response<Ser_Submit_Payment>>
    consultationDiscountApply(
            @Field("api_token") String api_token,
            @Field("uuid") String uuid,
            @Field("consultant_uuid") String consultant_uuid,
            @Field("consultant_time_id") int consultant_time_id,
            @Field("consultant_price_id") int consultant_price_id,
            @Field("code") String code,
            @Field("device_os") int device_os,
            @Field("version") int version);

    /**
     * Sends the same consultant, time, price and code fields as consultationDiscountApply, to the
     * reserve-time store route. The reply is read into Ser_CounselingReserve.
     */
    @FormUrlEncoded
    @POST("v1/consultation_reserve_time/store")
    Observable<Response<Ser_CounselingReserve>>
    consultationReserve(@Field("api_token") String api_token,
                        @Field("uuid") String uuid,
                        @Field("consultant_uuid") String consultant_uuid,
                        @Field("consultant_time_id") int consultant_time_id,
                        @Field("consultant_price_id") int consultant_price_id,
                         @Field("code") String code,
                         @Field("device_os") int device_os,
                         @Field("version") int version);


    /**
     * Pages comments for one consultant_uuid into Ser_CounselingComments.
     */
    @FormUrlEncoded
    @POST("v1/consultantComment/list")
    Observable<Response<Ser_CounselingComments>>
    getCounselingComments(@Field("api_token") String api_token,
                          @Field("uuid") String uuid,
                          @Field("consultant_uuid") String consultant_uuid,
                          @Field("page") int page,
                          @Field("device_os") int device_os,
                          @Field("version") int version);

    /**
     * The rate int is sent even when it is 0. The reply uses the same model as
     * counselingAddComment.
     */
    @FormUrlEncoded
    @POST("v1/consultantRate/set")
    Observable<Response<Ser_CounselingAddComment>>
    counselingAddRate(@Field("api_token") String api_token,
                      @Field("uuid") String uuid,
                      @Field("consultant_uuid") String consultant_uuid,
                      @Field("rate") int rate,
                      @Field("device_os") int device_os,
                      @Field("version") int version);
    //    ======================  لیست مشاوره ها   =====================================//
    @FormUrlEncoded
    @POST("v1/getConsultants")
    Observable<Response<Ser_CounselingList>>
    counselingList(@Field("api_token") String api_token,
                   @Field("uuid") String uuid,
                   @Field("search") String search,
                   @Field("specialty_id") String specialty_id,
                   @Field("filterBy") String filterBy,
                   @Field("skill") String skill,
                   @Field("page") int page,
                   @Field("device_os") int device_os,
                   @Field("version") int version);


    //    ======================  لیست دسته بندی ها   =====================================//
    @FormUrlEncoded
    @POST("v1/getSpecialties")
    Observable<Response<Ser_CounselingCategory>>
    counselingCategory(@Field("api_token") String api_token,
                       @Field("uuid") String uuid,
                       @Field("device_os") int device_os,
                       @Field("version") int version);
//    ======================  لیست رزرو ها   =====================================//
    @FormUrlEncoded
    @POST("v1/getConsultantReserveTime")
    Observable<Response<Ser_Counseling_Reserve>>
    counselingReserve(@Field("api_token") String api_token,
                      @Field("uuid") String uuid,
                      @Field("consultant_uuid") String consultant_uuid,
                      @Field("target_month") int target_month,
                      @Field("device_os") int device_os,
                      @Field("version") int version);
//    ======================  شروع ارتباط با متخصص   =====================================//

    @FormUrlEncoded
    @POST("v1/consultant/start_communication")
    Observable<Response<Ser_Counseling_Start_Communication>>
    counselingWayCommunication(@Field("api_token") String api_token,
                               @Field("uuid") String uuid,
                               @Field("consultation_reserve_time_id") String consultation_reserve_time_id,
                               @Field("way_uuid") String way_uuid,
                               @Field("device_os") int device_os,
                               @Field("version") int version);

    /**
     * Sends only the user and device fields, with no reservation or way id. It still reads the
     * reply into the same Ser_Counseling_Start_Communication model as start_communication.
     */
    @FormUrlEncoded
    @POST("v1/consultant/call_with_me")
    Observable<Response<Ser_Counseling_Start_Communication>>
    counselingCallWithMe(@Field("api_token") String api_token,
                               @Field("uuid") String uuid,
                               @Field("device_os") int device_os,
                               @Field("version") int version);


    //    ======================  دریافت راه های ارتباط با متخصص   =====================================//
    @FormUrlEncoded
    @POST("v1/consultant/way_communication")
    Observable<Response<Ser_Counseling_Way>>
    getCounselingWay(@Field("api_token") String api_token,
                     @Field("uuid") String uuid,
                     @Field("consultation_reserve_time_id") String consultation_reserve_time_id,
                     @Field("device_os") int device_os,
                     @Field("version") int version);


//    ======================  لیست رزرو های من   =====================================//

    @FormUrlEncoded
    @POST("v1/consultation_reserve_time")
    Observable<Response<Ser_MyCounselingList>>
    myCounselingList(@Field("api_token") String api_token,
                     @Field("uuid") String uuid,
                     @Field("page") int page,
                     @Field("device_os") int device_os,
                     @Field("version") int version);
    //    ======================  Get Academy  =====================================//
    @FormUrlEncoded
    @POST("v1/academy-homepage")
    Observable<Response<Ser_Academy>>
    getAcademy(@Field("api_token") String api_token,
               @Field("uuid") String uuid,
               @Field("product_uuid")String http,
               @Field("device_os") int device_os,
               @Field("version") int version);



    /**
     * Lists subscriptions filtered by a String type. Here uuid comes before api_token in the
     * argument order.
     */
    @FormUrlEncoded
    @POST("v1/subscription/list")
    Observable<Response<SerSharedTrain>> sharedTrainPlan(
            @Field("uuid") String uuid,
            @Field("api_token") String api_token,
            @Field("type")String type,
            @Field("device_os") int device_os,
            @Field("version") int version);


//    ======================  حفظ مسیر ارتباط   =====================================//
    @FormUrlEncoded
    @POST("v1/consultant/change_contact_method")
    Observable<Response<Ser_Submit>>     changeWay(
            @Field("api_token") String api_token,
            @Field("uuid") String uuid,
            @Field("consultation_reserve_time_id") String consultation_reserve_time_id,
            @Field("way_uuid") String way_uuid,
            @Field("device_os") int device_os,
            @Field("version") int version);


    @GET
    @Streaming
    Call<ResponseBody> downloadFile(@Url String fileUrl);

//    =============================  File UPLOADER   ======================================//

    @Multipart
    @POST("v1/upload")
    Observable<Response<Ser_Upload_File>>
        upload_File(
                @Part("api_token") RequestBody api_token,
                @Part("uuid") RequestBody uuid,
                @Part MultipartBody.Part Image,
                @Part("type") String type,
                @Part("device_os") int device_os,
                @Part("version") int version);



    /**
     * Uses the same tag/search route and keys as hashtagFileSearch, but parses the reply into
     * Ser_Message.
     */
    @FormUrlEncoded
    @POST("v1/tag/search")
    Observable<Response<Ser_Message>> hashtagChannelForumSearch(@Field("uuid") String uuid,
                                                              @Field("api_token") String api_token,
                                                              @Field("body") String body,
                                                              @Field("type") int type,
                                                              @Field("page") int page,
                                                              @Field("device_os") int device_os,
                                                              @Field("version") int version);




    //    ================================   دسته بندی کانالها  ============================//
    @FormUrlEncoded
    @POST("v1/category/channel/list")
    Observable<Response<Ser_Category>> categoryChannelList(@Field("api_token") String api_token,
                                                              @Field("uuid") String uuid,
                                                              @Field("category_uuid") String category_uuid,
                                                              @Field("page") int page,
                                                    @Field("device_os") int device_os,
                                                    @Field("version") int version);

    /**
     * page comes first here, followed by product_category_uuid, which may be null to omit it. The
     * reply is read into Ser_Category.
     */
    @FormUrlEncoded
    @POST("v1/product/list/category")
    Observable<Response<Ser_Category>> category_list(@Field("page") int page,
            @Field("product_category_uuid")String product_category_uuid,
                                                        @Field("device_os") int device_os,
                                                        @Field("version") int version);



    /**
     * Uses the same discount/apply route as discouunt, but sends product, webinar, price,
     * subscription, category and channel identifiers instead of order_uuid. The reply is read into
     * Ser_applyDiscountCode. Unused identifiers should be passed as null so they are left out of
     * the body.
     */
    @FormUrlEncoded
    @POST("v1/discount/apply")
    Observable<Response<Ser_applyDiscountCode>> applyDiscountCode(@Field("api_token") String api_token,
                              @Field("uuid") String uuid,
                              @Field("product_uuid") String product_uuid,
                              @Field("webinar_uuid") String webinar_uuid,
                              @Field("price_uuid") String price_uuid,
                             @Field("subscription_id") String subscription_id,
                             @Field("question_subscription_uuid") String question_subscription_uuid,
                              @Field("category_uuid") String category_uuid,
                              @Field("channel_uuid") String channel_uuid,
                              @Field("code") String code,
                                                                  @Field("device_os") int device_os,
                                                                  @Field("version") int version);
}
