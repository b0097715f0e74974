/*
 * Shows one product named by "product_uuid". load requests the product while switching between the
 * loading and retry layouts, and show fills the views and the color and attribute spinners and
 * keeps the result in product. The bookmark and basket actions both need a login and a loaded
 * product. They read product and the spinners' positions, whose order matches the product's lists
 * because show builds the labels in that order. Comments and rating open other activities with the
 * same uuid, and all requests share one container that is disposed in onDestroy.
 */
package garvidor.companyapp.training.Base_Partion.SingleProduct.Activity;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.ArrayAdapter;
import android.widget.ImageView;
import android.widget.Spinner;
import android.widget.TextView;
import android.widget.Toast;

import androidx.appcompat.app.AppCompatActivity;

import com.bumptech.glide.Glide;

import java.util.ArrayList;
import java.util.List;

import io.github.inflationx.viewpump.ViewPumpContextWrapper;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.CompositeDisposable;
import io.reactivex.schedulers.Schedulers;

import garvidor.companyapp.training.BaseModel.Obj_Data;
import garvidor.companyapp.training.Base_Partion.Bascket.Comment.Act_CommentProduct;
import garvidor.companyapp.training.Base_Partion.SingleProduct.Dialog.Dialog_vote_product;
import garvidor.companyapp.training.Base_Partion.SingleProduct.Model.Obj_Attributes;
import garvidor.companyapp.training.Base_Partion.SingleProduct.Model.Obj_Color;
import garvidor.companyapp.training.Component.ClsSharedPreference;
import garvidor.companyapp.training.Component.Global;
import garvidor.companyapp.training.Component.Number_Formater_Aln;
import garvidor.companyapp.training.Network.RetrofitApiInterface;
import garvidor.companyapp.training.R;

/**
 * One shop product, named by the "product_uuid" extra, with adding it to the basket and its
 * comments, rating and bookmarking it. Buying happens later from the basket, through the payment flow.
 */
public class Act_ShopProductSingle extends AppCompatActivity {
    public RetrofitApiInterface retrofitApiInterface;
    private ClsSharedPreference sharedPreference;
    private String productUuid;
    /**
     * Null until the first successful load, and bookmark and addBasket return early while it is
     * null.
     */
    private Obj_Data product;
    /**
     * Loading and retry are shown one at a time during a request, and mainLayout becomes visible
     * only in show.
     */
    private View loadingLayout, retryLayout, mainLayout;
    private Spinner colorSpinner, attributeSpinner;
    private final CompositeDisposable disposable = new CompositeDisposable();

    @Override
    public final void attachBaseContext(Context newBase) {
        super.attachBaseContext(ViewPumpContextWrapper.wrap(newBase));
    }

    @Override
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_shop_product_single);
        sharedPreference = new ClsSharedPreference(this);
        ((Global) getApplication()).getGitHubComponent().inject_ShopProductSingle(this);
        productUuid = getIntent().getStringExtra("product_uuid");
        loadingLayout = findViewById(R.id.rlLoading);
        retryLayout = findViewById(R.id.rlRetry);
        mainLayout = findViewById(R.id.rlMain);
        colorSpinner = findViewById(R.id.sp_color);
        attributeSpinner = findViewById(R.id.sp_attribute);
        findViewById(R.id.iv_back).setOnClickListener(v -> finish());
        // Retry repeats the same request, and each attempt adds another subscription to the
        // container.
        findViewById(R.id.tvRetry).setOnClickListener(v -> load());
        findViewById(R.id.tv_add_basket).setOnClickListener(v -> addBasket());
        findViewById(R.id.tv_comments).setOnClickListener(v ->
                startActivity(new Intent(this, Act_CommentProduct.class).putExtra("product_uuid", productUuid)));
        // Login is checked on every click, so a login made later counts without reopening the
        // screen.
        findViewById(R.id.tv_vote).setOnClickListener(v -> {
            if (sharedPreference.isLoggedIn())
                startActivity(new Intent(this, Dialog_vote_product.class).putExtra("product_uuid", productUuid));
            else
                Global.showdialogin(this);
        });
        findViewById(R.id.tv_bookmark).setOnClickListener(v -> bookmark());
        load();
    }

    private void load() {
        // Retry is hidden first, so a repeated load shows only the loading layout until the answer
        // arrives.
        retryLayout.setVisibility(View.GONE);
        loadingLayout.setVisibility(View.VISIBLE);
        disposable.add(retrofitApiInterface.shopProduct_single(sharedPreference.get_api_token(), sharedPreference.get_uuid(), productUuid, 0, 16)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(response -> {
                    loadingLayout.setVisibility(View.GONE);
                    // Any code other than 200, including 201, counts as a failure and brings the
                    // retry layout back.
                    if (response.code() == 200)
                        show(response.body().getData());
                    else {
                        Toast.makeText(this, R.string.error_server_Failure, Toast.LENGTH_SHORT).show();
                        retryLayout.setVisibility(View.VISIBLE);
                    }
                }, e -> {
                    loadingLayout.setVisibility(View.GONE);
                    Toast.makeText(this, R.string.errorserver, Toast.LENGTH_SHORT).show();
                    retryLayout.setVisibility(View.VISIBLE);
                }));
    }

    /**
     * Runs on the main thread with the loaded product, and a repeated load overwrites all views
     * and both spinners.
     */
    private void show(Obj_Data data) {
        product = data;
        mainLayout.setVisibility(View.VISIBLE);
        ((TextView) findViewById(R.id.tv_title)).setText(data.getTitle());
        ((TextView) findViewById(R.id.tv_dec)).setText(data.getDescription());
        ((TextView) findViewById(R.id.tvPrice)).setText(Number_Formater_Aln.GetMoneyFormat(data.getPrice()));
        // The image URL is the stored file base followed by the product's image path; for example,
        // a base of "B/" and a path of "p.jpg" give "B/p.jpg".
        Glide.with(this).load(sharedPreference.get_file_url() + data.getImagePath())
                .placeholder(R.drawable.ic_placholder).dontAnimate().into((ImageView) findViewById(R.id.iv_image));
        ((TextView) findViewById(R.id.tv_bookmark)).setText(data.getBookmark() == 1 ? R.string.bookmarked : R.string.bookmark);
        // Labels are built in the same order as the product's lists, so spinner position n stands
        // for element n, which addBasket relies on.
        List<String> colors = new ArrayList<>(), attributes = new ArrayList<>();
        if (data.getColors() != null)
            for (Obj_Color color : data.getColors())
                colors.add(color.getTitle());
        if (data.getAttributes() != null)
            for (Obj_Attributes attribute : data.getAttributes())
                attributes.add(attribute.getTitle() + " " + Number_Formater_Aln.GetMoneyFormat(attribute.getPrice()));
        colorSpinner.setAdapter(new ArrayAdapter<>(this, android.R.layout.simple_spinner_dropdown_item, colors));
        attributeSpinner.setAdapter(new ArrayAdapter<>(this, android.R.layout.simple_spinner_dropdown_item, attributes));
        // An empty list hides its spinner, and an empty spinner reports position -1, which
        // addBasket turns into null.
        colorSpinner.setVisibility(colors.isEmpty() ? View.GONE : View.VISIBLE);
        attributeSpinner.setVisibility(attributes.isEmpty() ? View.GONE : View.VISIBLE);
    }

    /**
     * Requires a login and then a loaded product; otherwise it shows the login dialog or does
     * nothing.
     */
    private void bookmark() {
        if (!sharedPreference.isLoggedIn()) {
            Global.showdialogin(this);
            return;
        }
        if (product == null)
            return;
        // The flag sent is the opposite of the current state: 1 becomes 0, and 0 or any other
        // value becomes 1.
        disposable.add(retrofitApiInterface.favorite_store(sharedPreference.get_api_token(), sharedPreference.get_uuid(), null,
                product.getBookmark() == 1 ? 0 : 1, productUuid, 0, 16)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(response -> {
                    if (response.code() == 200) {
                        // Stores the state the server returns instead of assuming the toggle took
                        // effect, then relabels the button from it.
                        product.setBookmark(response.body().getBookmark());
                        ((TextView) findViewById(R.id.tv_bookmark)).setText(product.getBookmark() == 1 ? R.string.bookmarked : R.string.bookmark);
                    } else
                        Toast.makeText(this, R.string.error_server_Failure, Toast.LENGTH_SHORT).show();
                }, e -> Toast.makeText(this, R.string.errorserver, Toast.LENGTH_SHORT).show()));
    }

    /**
     * Uses the same guards as bookmark, a login first and then a loaded product.
     */
    private void addBasket() {
        if (!sharedPreference.isLoggedIn()) {
            Global.showdialogin(this);
            return;
        }
        if (product == null)
            return;
        // Position -1 means no selection and is sent as null; any other position indexes the
        // product's color list, so position 2 sends the uuid of the third color. When the product
        // has no colors the spinner is empty, so that list is never read.
        String color = colorSpinner.getSelectedItemPosition() < 0 ? null : product.getColors().get(colorSpinner.getSelectedItemPosition()).getUuid();
        // Same mapping for attributes: -1 gives null, and position n gives the uuid of attribute
        // n.
        String attribute = attributeSpinner.getSelectedItemPosition() < 0 ? null : product.getAttributes().get(attributeSpinner.getSelectedItemPosition()).getUuid();
        disposable.add(retrofitApiInterface.add_basket(sharedPreference.get_api_token(), sharedPreference.get_uuid(), productUuid, color, attribute, 0, 16)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(response -> Toast.makeText(this, response.isSuccessful() ? R.string.added_to_basket : R.string.error_server_Failure, Toast.LENGTH_SHORT).show(),
                        e -> Toast.makeText(this, R.string.errorserver, Toast.LENGTH_SHORT).show()));
    }

    @Override
    public final void onDestroy() {
        // Unlike clear, dispose also rejects later additions, which matters little here because
        // the activity is ending.
        disposable.dispose();
        super.onDestroy();
    }
}
