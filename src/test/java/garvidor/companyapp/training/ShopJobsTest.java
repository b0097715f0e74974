/*
 * Drives the shop and basket screens under Robolectric. Each test signs in where needed, seeds
 * server state through the same Retrofit interface the app uses, starts an activity, works its
 * views, and then checks both the screen and what the server reports afterwards. The list helpers
 * read RecyclerView adapters directly and bind a fresh view holder for a position, so a row can be
 * inspected or clicked without laying the list out. Order tests share one chain: basket item,
 * address, delivery information, then final_basket, which returns the order uuid that order
 * screens receive as the order_uuid extra.
 */
package garvidor.companyapp.training;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.view.View;
import android.widget.EditText;
import android.widget.RadioButton;
import android.widget.RatingBar;
import android.widget.Spinner;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import org.junit.Test;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import garvidor.companyapp.training.BaseModel.Obj_Data;
import garvidor.companyapp.training.Base_Partion.Bascket.Add_new_address.Activity.Act_add_new_address;
import garvidor.companyapp.training.Base_Partion.Bascket.Comment.Act_CommentProduct;
import garvidor.companyapp.training.Base_Partion.Bascket.CompeleteInfo.Activity.Act_CompeleteInfo;
import garvidor.companyapp.training.Base_Partion.Bascket.CreateComment.Act_AddComment;
import garvidor.companyapp.training.Base_Partion.Bascket.CreateFactor.Activity.Act_CreateFactor;
import garvidor.companyapp.training.Base_Partion.Bascket.List_Buy_Packet.Activity.Act_List_Buy_Packet;
import garvidor.companyapp.training.Base_Partion.Bascket.Order_List.Act_OrderList;
import garvidor.companyapp.training.Base_Partion.Bascket.Single_Order.Act_Single_order;
import garvidor.companyapp.training.Base_Partion.FavProduct.Act_FavProduct;
import garvidor.companyapp.training.Base_Partion.Shop.Act_List_All_Shop;
import garvidor.companyapp.training.Base_Partion.SingleProduct.Activity.Act_ShopProductSingle;
import garvidor.companyapp.training.Base_Partion.SingleProduct.Dialog.Dialog_vote_product;
import garvidor.companyapp.training.Network.ApiClient;
import garvidor.companyapp.training.Network.RetrofitApiInterface;

/** Shop and basket: product list and single, basket, delivery, invoice, orders, comments, votes, favourites. */
public class ShopJobsTest extends AppTest {

    /**
     * Every signed-in test uses this one account; signIn must run before any call that reads the
     * token and uuid from prefs.
     */
    private static final String USER = "09120000005";

    /**
     * A new client is built on each call from the base URL held in prefs, so tests reach the same
     * server the activities use; callers take the first emission with blockingFirst.
     */
    private RetrofitApiInterface api() {
        return ApiClient.getClient(prefs.getApiUrl()).create(RetrofitApiInterface.class);
    }

    /**
     * Returns -1 while no adapter is attached, so waiting for a count of at least 0 means the
     * screen has set its adapter, because 0 is a valid result for a loaded empty list.
     */
    private static int count(Activity a, int list) {
        RecyclerView rv = a.findViewById(list);
        return rv.getAdapter() == null ? -1 : rv.getAdapter().getItemCount();
    }

    /** Waits until the paged list's first page arrived. */
    private static void loaded(Activity a) {
        // Calling findViewById on a screen whose layout has no rlLoading returns null, which makes
        // this check throw, so use it only on paged list screens.
        waitFor(() -> a.findViewById(R.id.rlLoading).getVisibility() == View.GONE);
    }

    /**
     * The id must name a TextView or a subclass of it, otherwise the cast throws.
     */
    private static String text(Activity a, int id) {
        return ((TextView) a.findViewById(id)).getText().toString();
    }

    /**
     * Each call creates and binds a new holder, so rows exist even for a list that was never
     * measured, and two calls for the same position give two separate views. Clicks on the
     * returned view still run the listeners the adapter set while binding.
     */
    private static View row(Activity a, int list, int position) {
        RecyclerView rv = a.findViewById(list);
        // Passing the item's view type makes adapters with several row layouts create the matching
        // holder.
        RecyclerView.ViewHolder holder = rv.getAdapter().createViewHolder(rv, rv.getAdapter().getItemViewType(position));
        rv.getAdapter().bindViewHolder(holder, position);
        return holder.itemView;
    }

    private void addToBasket(String product, String attribute) {
        // The fourth argument is left null here; the product test fills that slot with col-1, so
        // rows added by this helper carry no colour choice.
        api().add_basket(prefs.get_api_token(), prefs.get_uuid(), product, null, attribute, 0, 16).blockingFirst();
    }

    /**
     * Repeats the checkout steps the delivery screen takes. Each call adds another s-2 and stores
     * another address, and get(0) always takes the first address listed. Calling it eleven times
     * therefore creates eleven orders.
     */
    private String newOrder() {
        addToBasket("s-2", null);
        api().set_address(prefs.get_api_token(), prefs.get_uuid(), null, "Street 1", "12345", 11, 0, 16).blockingFirst();
        String address = api().get_delivery_information(prefs.get_api_token(), prefs.get_uuid(), 0, 16).blockingFirst()
                .body().getData().getAddresses().get(0).getUuid();
        return api().final_basket(prefs.get_api_token(), prefs.get_uuid(), null, address, 1, 0, 16).blockingFirst().body().getOrder_uuid();
    }

    /**
     * The same extra key is read by the product, comment and vote screens, and Act_OrderList also
     * reads it as an order uuid.
     */
    private static Intent product(String uuid) {
        return new Intent().putExtra("product_uuid", uuid);
    }

    @Test
    public void shopListShowsTheStandInProducts() {
        Act_List_All_Shop shop = start(Act_List_All_Shop.class, new Intent());
        loaded(shop);
        // Two products are expected, and the hidden tvNoitem confirms the empty-list message is
        // not shown.
        assertEquals(2, count(shop, R.id.rvList));
        assertEquals(View.GONE, shop.findViewById(R.id.tvNoitem).getVisibility());
    }

    @Test
    public void productScreenShowsTheProductAndAddsItToTheBasket() {
        signIn(USER);
        // This row is seeded before the screen adds its own, which is why it comes first as row 0
        // in the basket below.
        api().add_basket(prefs.get_api_token(), prefs.get_uuid(), "s-1", "col-1", "at-2", 0, 16).blockingFirst();
        Act_ShopProductSingle single = start(Act_ShopProductSingle.class, product("s-1"));
        // Waiting for the title ensures the product response is bound before the spinners are set;
        // selecting earlier could act on adapters that are not yet filled.
        waitFor(() -> "Java book".equals(text(single, R.id.tv_title)));
        assertEquals("A printed Java book", text(single, R.id.tv_dec));
        ((Spinner) single.findViewById(R.id.sp_color)).setSelection(1);
        ((Spinner) single.findViewById(R.id.sp_attribute)).setSelection(1);

        single.findViewById(R.id.tv_add_basket).performClick();
        // The toast is the only visible sign that the add request has finished.
        waitFor(() -> ShadowToast.getLatestToast() != null);
        assertEquals(single.getString(R.string.added_to_basket), ShadowToast.getTextOfLatestToast());

        Act_List_Buy_Packet basket = start(Act_List_Buy_Packet.class, new Intent());
        waitFor(() -> count(basket, R.id.rvList) >= 0);
        assertEquals(2, count(basket, R.id.rvList)); // the blue one chosen here is a row of its own beside the white one
        assertEquals("Java book", ((TextView) row(basket, R.id.rvList, 0).findViewById(R.id.tv_title)).getText().toString());
        assertEquals("White, Hardcover", ((TextView) row(basket, R.id.rvList, 0).findViewById(R.id.tv_options)).getText().toString());
        assertEquals("Blue, Hardcover", ((TextView) row(basket, R.id.rvList, 1).findViewById(R.id.tv_options)).getText().toString());
        // Both rows hold s-1 with at-2 and differ only in colour. A total of 320000 over two rows
        // gives 160000 for each, and the next test gets the same total from two identical adds.
        // When the list has rows, tvNoitem holds the total.
        assertEquals(basket.getString(R.string.total_price, "320000"), text(basket, R.id.tvNoitem));
    }

    @Test
    public void basketTotalCountsAttributePricesAndRemovingEmptiesIt() {
        signIn(USER);
        addToBasket("s-1", "at-2");
        // Adding the same product and attribute twice still totals 2 x 160000 = 320000, and a
        // single delete click below leaves the list empty.
        addToBasket("s-1", "at-2");
        Act_List_Buy_Packet basket = start(Act_List_Buy_Packet.class, new Intent());
        waitFor(() -> count(basket, R.id.rvList) >= 0);
        assertEquals(basket.getString(R.string.total_price, "320000"), text(basket, R.id.tvNoitem));

        row(basket, R.id.rvList, 0).findViewById(R.id.tv_delete).performClick();
        waitFor(() -> count(basket, R.id.rvList) == 0);
        assertEquals(basket.getString(R.string.basket_empty), text(basket, R.id.tvNoitem));
        assertEquals(View.GONE, basket.findViewById(R.id.tv_continue).getVisibility());
        // The basket is checked on the server as well, so a deletion that only updated the adapter
        // would fail here.
        assertTrue(api().getList_basket(prefs.get_api_token(), prefs.get_uuid(), 1, 16).blockingFirst().body().getData().isEmpty());
    }

    @Test
    public void signedOutAddToBasketAsksToSignIn() {
        // No signIn, so the product still loads but adding must open the sign-in dialog and show
        // no toast.
        Act_ShopProductSingle single = start(Act_ShopProductSingle.class, product("s-1"));
        waitFor(() -> "Java book".equals(text(single, R.id.tv_title)));
        single.findViewById(R.id.tv_add_basket).performClick();
        assertTrue(ShadowDialog.getLatestDialog().isShowing());
        assertNull(ShadowToast.getLatestToast());
    }

    @Test
    public void basketWithoutSignInShowsRetry() {
        Act_List_Buy_Packet basket = start(Act_List_Buy_Packet.class, new Intent());
        // Without a token the basket request cannot succeed, and the screen is expected to offer
        // rlRetry.
        waitFor(() -> basket.findViewById(R.id.rlRetry).getVisibility() == View.VISIBLE);
        assertEquals(View.VISIBLE, basket.findViewById(R.id.rlRetry).getVisibility());
    }

    @Test
    public void newAddressIsStoredAndListedInDeliveryInfo() {
        signIn(USER);
        Act_add_new_address form = start(Act_add_new_address.class, new Intent());
        Spinner city = form.findViewById(R.id.sp_city);
        // The city spinner is filled once its response arrives, so the test waits for a non-empty
        // adapter before reading item 0.
        waitFor(() -> city.getAdapter() != null && city.getAdapter().getCount() > 0);
        assertEquals("Tehran", city.getAdapter().getItem(0));
        ((EditText) form.findViewById(R.id.et_address)).setText("Valiasr street 10");
        ((EditText) form.findViewById(R.id.et_postal_code)).setText("1234567890");
        form.findViewById(R.id.tv_submit).performClick();
        // Finishing is the screen's success signal after the address is saved.
        waitFor(form::isFinishing);
        assertTrue(form.isFinishing());

        Act_CompeleteInfo info = start(Act_CompeleteInfo.class, new Intent());
        waitFor(() -> count(info, R.id.rvAddress) >= 0);
        assertEquals(1, count(info, R.id.rvAddress));
        assertEquals("Valiasr street 10", ((TextView) row(info, R.id.rvAddress, 0).findViewById(R.id.tv_address)).getText().toString());
        // Besides the new address, the delivery screen lists two send types.
        assertEquals(2, count(info, R.id.rvSendType));
    }

    @Test
    public void deliveryStepNeedsAnAddressAndAWay() {
        signIn(USER);
        addToBasket("s-2", null);
        api().set_address(prefs.get_api_token(), prefs.get_uuid(), null, "Street 1", "12345", 11, 0, 16).blockingFirst();
        Act_CompeleteInfo info = start(Act_CompeleteInfo.class, new Intent());
        waitFor(() -> count(info, R.id.rvAddress) >= 0);

        // The checks run in order: with nothing chosen, submit complains about the address first,
        // and only after an address row is clicked does it ask for a send type.
        info.findViewById(R.id.tv_submit).performClick();
        assertEquals(info.getString(R.string.select_address), ShadowToast.getTextOfLatestToast());
        // The click works on the detached row because the adapter attached its click listener
        // during binding.
        row(info, R.id.rvAddress, 0).performClick();
        info.findViewById(R.id.tv_submit).performClick();
        assertEquals(info.getString(R.string.select_send_type), ShadowToast.getTextOfLatestToast());
        // Neither failed submit may start the invoice screen.
        assertNull(shadowOf(info).getNextStartedActivity());
    }

    @Test
    public void deliveryStepCreatesAnUnpaidOrderWhoseInvoiceOpensThePaymentPage() {
        signIn(USER);
        addToBasket("s-2", null);
        api().set_address(prefs.get_api_token(), prefs.get_uuid(), null, "Street 1", "12345", 11, 0, 16).blockingFirst();
        Act_CompeleteInfo info = start(Act_CompeleteInfo.class, new Intent());
        waitFor(() -> count(info, R.id.rvAddress) >= 0);
        row(info, R.id.rvAddress, 0).performClick();
        ((RadioButton) row(info, R.id.rvSendType, 1).findViewById(R.id.rb_check)).setChecked(true);
        info.findViewById(R.id.tv_submit).performClick();
        waitFor(() -> shadowOf(info).peekNextStartedActivity() != null);
        Intent next = shadowOf(info).getNextStartedActivity();
        assertEquals(Act_CreateFactor.class.getName(), next.getComponent().getClassName());
        String order = next.getStringExtra("order_uuid");
        assertNotNull(order);
        // Creating the order must also empty the basket on the server.
        assertTrue(api().getList_basket(prefs.get_api_token(), prefs.get_uuid(), 1, 16).blockingFirst().body().getData().isEmpty());

        Act_CreateFactor factor = start(Act_CreateFactor.class, next);
        waitFor(() -> !text(factor, R.id.tv_total).isEmpty());
        assertEquals("Sketch pad x1", text(factor, R.id.tv_products));
        // Commas are stripped because tv_total is formatted with separators; 80000 is the single
        // s-2 shown as Sketch pad x1, and contains allows other text around it.
        assertTrue(text(factor, R.id.tv_total).replace(",", "").contains("80000"));
        factor.findViewById(R.id.tv_pay).performClick();
        waitFor(() -> shadowOf(factor).peekNextStartedActivity() != null);
        Intent pay = shadowOf(factor).getNextStartedActivity();
        assertEquals(Intent.ACTION_VIEW, pay.getAction());
        // Paying only opens a view intent for the server's /pay/ path, so the order is still
        // unpaid when it is read back below.
        assertTrue(pay.getDataString().startsWith(server.base() + "/pay/"));
        assertFalse(api().get_orderSingle(prefs.get_api_token(), prefs.get_uuid(), order, 1, 16).blockingFirst().body().getData().isPaid());
    }

    @Test
    public void orderListOpensTheSingleOrderWhichIsPaidOnlyAfterMarkPaid() {
        signIn(USER);
        String order = newOrder();
        Act_OrderList list = start(Act_OrderList.class, new Intent());
        loaded(list);
        assertEquals(1, count(list, R.id.rvList));
        View item = row(list, R.id.rvList, 0);
        assertEquals(list.getString(R.string.order_unpaid), ((TextView) item.findViewById(R.id.tv_status)).getText().toString());
        item.performClick();
        // No wait is needed here because the row click starts the activity at once;
        // getNextStartedActivity also takes the intent off the queue.
        Intent next = shadowOf(list).getNextStartedActivity();
        assertEquals(Act_Single_order.class.getName(), next.getComponent().getClassName());
        assertEquals(order, next.getStringExtra("order_uuid"));
        // Given product_uuid holding an order uuid, the order list forwards straight to that
        // order.
        Act_OrderList link = start(Act_OrderList.class, new Intent().putExtra("product_uuid", order));
        assertEquals(order, shadowOf(link).getNextStartedActivity().getStringExtra("order_uuid"));

        Act_Single_order single = start(Act_Single_order.class, next);
        waitFor(() -> !text(single, R.id.tv_status).isEmpty());
        assertEquals(single.getString(R.string.order_unpaid), text(single, R.id.tv_status));
        assertEquals("Sketch pad x1", text(single, R.id.tv_products));
        assertEquals(View.VISIBLE, single.findViewById(R.id.tv_pay).getVisibility());

        // Only a new instance reloads the order, so the first screen keeps showing the unpaid
        // state.
        server.markPaid(order);
        Act_Single_order paid = start(Act_Single_order.class, next);
        waitFor(() -> !text(paid, R.id.tv_status).isEmpty());
        assertEquals(paid.getString(R.string.order_paid), text(paid, R.id.tv_status));
        assertEquals(View.GONE, paid.findViewById(R.id.tv_pay).getVisibility());
    }

    @Test
    public void orderListAsksForTheNextPageAtItsEnd() {
        signIn(USER);
        // Eleven orders with ten on the first page leaves exactly one for the next page.
        for (int i = 0; i < 11; i++)
            newOrder();
        Act_OrderList list = start(Act_OrderList.class, new Intent());
        waitFor(() -> count(list, R.id.rvList) == 10);
        RecyclerView rv = list.findViewById(R.id.rvList);
        // The list needs a real size before it can scroll; scrolling 5000 pixels reaches its end,
        // which asks for page two and raises the count from 10 to 11.
        rv.measure(View.MeasureSpec.makeMeasureSpec(720, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(1280, View.MeasureSpec.EXACTLY));
        rv.layout(0, 0, 720, 1280);
        rv.scrollBy(0, 5000);
        waitFor(() -> count(list, R.id.rvList) == 11);
        assertEquals(11, count(list, R.id.rvList));
    }

    @Test
    public void productCommentsAreListedAndANewOneIsStored() {
        signIn(USER);
        Act_CommentProduct comments = start(Act_CommentProduct.class, product("s-1"));
        waitFor(() -> count(comments, R.id.rvList) >= 0);
        // s-1 starts with one comment on the server.
        assertEquals(1, count(comments, R.id.rvList));
        comments.findViewById(R.id.fabsubmit).performClick();
        Intent next = shadowOf(comments).getNextStartedActivity();
        assertEquals(Act_AddComment.class.getName(), next.getComponent().getClassName());

        Act_AddComment add = start(Act_AddComment.class, next);
        add.findViewById(R.id.tvSubmit).performClick();
        // An empty comment is rejected with a toast and the screen stays open.
        assertEquals(add.getString(R.string.enter_comment), ShadowToast.getTextOfLatestToast());
        ((EditText) add.findViewById(R.id.et_comment)).setText("Very useful");
        add.findViewById(R.id.tvSubmit).performClick();
        waitFor(add::isFinishing);
        assertTrue(add.isFinishing());

        Act_CommentProduct again = start(Act_CommentProduct.class, product("s-1"));
        waitFor(() -> count(again, R.id.rvList) >= 0);
        // The new screen reloads, and the count goes from 1 to 2 with the stored comment.
        assertEquals(2, count(again, R.id.rvList));
    }

    @Test
    public void productVoteIsStored() {
        signIn(USER);
        // The vote dialog is started like an activity and takes the product from the same extra.
        Dialog_vote_product vote = start(Dialog_vote_product.class, product("s-2"));
        vote.findViewById(R.id.tv_submit).performClick();
        // Submitting with no rating set shows select_rate.
        assertEquals(vote.getString(R.string.select_rate), ShadowToast.getTextOfLatestToast());
        ((RatingBar) vote.findViewById(R.id.rb_vote)).setRating(3);
        vote.findViewById(R.id.tv_submit).performClick();
        waitFor(vote::isFinishing);
        assertTrue(vote.isFinishing());
        Obj_Data p = api().shopProduct_single(prefs.get_api_token(), prefs.get_uuid(), "s-2", 0, 16).blockingFirst().body().getData();
        // The stored rating is read back from the server as an Integer.
        assertEquals(Integer.valueOf(3), p.getRate());
    }

    @Test
    public void bookmarkedProductIsListedInFavourites() {
        signIn(USER);
        Act_ShopProductSingle single = start(Act_ShopProductSingle.class, product("s-2"));
        waitFor(() -> "Sketch pad".equals(text(single, R.id.tv_title)));
        single.findViewById(R.id.tv_bookmark).performClick();
        // The label changes to bookmarked only after the bookmark request completes, so the test
        // waits for it.
        waitFor(() -> single.getString(R.string.bookmarked).equals(text(single, R.id.tv_bookmark)));
        assertEquals(single.getString(R.string.bookmarked), text(single, R.id.tv_bookmark));

        Act_FavProduct fav = start(Act_FavProduct.class, new Intent());
        loaded(fav);
        // The favourites list holds exactly the one product bookmarked above.
        assertEquals(1, count(fav, R.id.rvList));
        assertEquals(View.GONE, fav.findViewById(R.id.tvNoitem).getVisibility());
    }
}
