/*
 * Shows a list of Obj_Category items as cards in a RecyclerView, each with a title and a remote
 * image, and in channel mode adds a price panel with buy controls. The owner fills the list with
 * setData and may call setChannelCategory and setAction_click before binding; these settings
 * decide both what a card shows and where a tap leads. A card tap goes through openItem to one of
 * four screens, each given the item's uuid. A buy button goes through doBuy, which, for a
 * logged-in user, opens a bottom sheet offering two payment screens that both receive the uuid and
 * the raw price string.
 */
package garvidor.companyapp.training.Base_Partion.Main.adapter;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.graphics.Paint;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.cardview.widget.CardView;
import androidx.recyclerview.widget.RecyclerView;

import com.bumptech.glide.Glide;
import com.bumptech.glide.load.engine.DiskCacheStrategy;
import com.google.android.material.bottomsheet.BottomSheetDialog;

import java.util.List;

import garvidor.companyapp.training.Base_Partion.Category.Act_Category;
import garvidor.companyapp.training.Base_Partion.Category_SIngle.Act_Category_Single;
import garvidor.companyapp.training.Base_Partion.Channel.Activity.ChannelList.Act_List_All_Channel;
import garvidor.companyapp.training.Base_Partion.Forum.Model.Obj_Category;
import garvidor.companyapp.training.Base_Partion.Gallery.Act_GalleryList;
import garvidor.companyapp.training.Base_Partion.Training.Dialog.Payment.Dialog_Codeoff;
import garvidor.companyapp.training.Base_Partion.Training.Dialog.Payment.Dialog_Codeoffe_wallet;
import garvidor.companyapp.training.Component.ClsSharedPreference;
import garvidor.companyapp.training.Component.Global;
import garvidor.companyapp.training.Component.Number_Formater_Aln;
import garvidor.companyapp.training.R;

public class Adapter_Category extends RecyclerView.Adapter<Adapter_Category.ViewHolder> {
    /**
     * Read only when actionType is "gallery", where it is passed to the gallery screen alongside
     * the category uuid.
     */
    public String teacherUuid = "";
    /**
     * "category" keeps the card size from the layout; any other value resizes every card, and
     * "offline" also hides the title. Because it is final, every holder in one adapter gets the
     * same treatment.
     */
    public final String listType;
    public String actionType = "";
    /**
     * Switches both the price panel in onBindViewHolder and the routing in openItem.
     */
    public boolean channelCategory = false;
    private Context continst;
    /**
     * Stays null until setData is called; getItemCount and binding read it directly.
     */
    private List<Obj_Category> listinfo;
    private ClsSharedPreference sharedPreference;
    private BottomSheetDialog mBottomSheetDialog;

    public Adapter_Category(final Context continst, String listType) {
        this.continst = continst;
        this.listType = listType;
        // Supplies the file URL prefix for images and the login state checked before buying.
        sharedPreference = new ClsSharedPreference(continst);
    }

    @Override
    public void onBindViewHolder(@NonNull final ViewHolder holder, int position) {

        // Example: if Global.getSizeScreen returns 1080, the image becomes 360 wide and the card
        // 360 by 270.
        if (!listType.equals("category")) {
            ViewGroup.LayoutParams layoutParams = holder.imageBackground.getLayoutParams();
            layoutParams.width = Global.getSizeScreen(continst) / 3;
            holder.imageBackground.setLayoutParams(layoutParams);
            ViewGroup.LayoutParams layoutParams2 = holder.itemCard.getLayoutParams();
            layoutParams2.width = Global.getSizeScreen(continst) / 3;
            layoutParams2.height = Global.getSizeScreen(continst) / 4;
            holder.itemCard.setLayoutParams(layoutParams2);
        }
        // Glide replaces a view's earlier request when a new one targets it, so the later load
        // below supersedes this one; the title stays hidden either way.
        if (listType.equals("offline")) {
            holder.titleText.setVisibility(View.GONE);
            Glide.with(continst)
                    .load(R.drawable.ic_placholder_large)
                    .diskCacheStrategy(DiskCacheStrategy.ALL)
                    .dontAnimate()
                    .into(holder.imageBackground);
        }
        // A TextView only runs its marquee scrolling while selected, so this lets long titles
        // scroll.
        holder.titleText.setSelected(true);

        holder.titleText.setText(listinfo.get(position).getTitle());

        // The image path from the item is appended as is to the stored file URL prefix.
        Glide.with(continst)
                .load(sharedPreference.get_file_url() + listinfo.get(position).getImage())
                .placeholder(R.drawable.ic_placholder_large)
                .diskCacheStrategy(DiskCacheStrategy.ALL)
                .dontAnimate()
                .into(holder.imageBackground);

        holder.itemCard.setOnClickListener(item -> openItem(position, item));

        // A null price takes the else branch, so no price panel is shown.
        if (channelCategory && listinfo.get(position).getPrice() != null) {
            holder.paymentLayout.setVisibility(View.VISIBLE);
            // Parsing happens before the coded values are checked, so the price must be numeric
            // text even for "-2" or "-4". A value such as "0.0" matches none of the string checks
            // and is not above zero, so the panel shows with all three views hidden.
            double priceDouble = Double.parseDouble(listinfo.get(position).getPrice());
            // Holders are recycled, so all three views are hidden first; otherwise a paid item's
            // button could remain on a free item bound later.
            holder.paymentButton.setVisibility(View.GONE);
            holder.priceText.setVisibility(View.GONE);
            holder.registeredText.setVisibility(View.GONE);
            // "-2" shows the registered label with whatever text the layout gives it, restored on
            // each bind. "0" overwrites that text with the free label.
            if (listinfo.get(position).getPrice().equals("-2")) {
                holder.registeredText.setVisibility(View.VISIBLE);
                holder.registeredText.setText(holder.registeredLabel);
            } else if (listinfo.get(position).getPrice().equals("0")) {
                holder.registeredText.setVisibility(View.VISIBLE);
                holder.registeredText.setText("رایگان");
            } else if (listinfo.get(position).getPrice().equals("-3")
                    || listinfo.get(position).getPrice().equals("-1")) {
                holder.priceText.setVisibility(View.VISIBLE);
                holder.priceText.setText("غیر قابل خرید");
            } else if (listinfo.get(position).getPrice().equals("-4")) {
                holder.paymentButton.setVisibility(View.VISIBLE);
                holder.paymentButton.setText("خرید اشتراک");
                holder.priceText.setVisibility(View.VISIBLE);
                holder.priceText.setText("اشتراکی");
                holder.paymentButton.setOnClickListener(item -> buyOnPayment(position, item));
            } else if (priceDouble > 0) {
                holder.paymentButton.setText("ثبت نام");
                holder.paymentButton.setVisibility(View.VISIBLE);
                holder.priceText.setVisibility(View.VISIBLE);
                holder.priceText.setText(Number_Formater_Aln.replaceEngToArb(Number_Formater_Aln.GetMoneyFormat(
                        listinfo.get(position).getPrice())) + " تومان");
                holder.paymentButton.setOnClickListener(item -> buyOnRegister(position, item));
            }

            // Requires more than one character, so a one-character value like "0" hides the old
            // price. setPaintFlags replaces all paint flags with strike-through alone.
            if (listinfo.get(position).getEx_price() != null && listinfo.get(position).getEx_price().length() > 1) {
                holder.displayPrice.setVisibility(View.VISIBLE);
                holder.displayPrice.setPaintFlags(Paint.STRIKE_THRU_TEXT_FLAG);
                holder.displayPrice.setText(Number_Formater_Aln.replaceEngToArb(Number_Formater_Aln.GetMoneyFormat(
                        listinfo.get(position).getEx_price())) + " تومان");
            } else {
                holder.displayPrice.setVisibility(View.GONE);
            }
        } else {
            holder.paymentLayout.setVisibility(View.GONE);
        }
    }

    @NonNull
    @Override
    public ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        // attachToRoot is false because RecyclerView attaches the item view itself; the parent is
        // still passed so the layout's params apply.
        View view = LayoutInflater.from(continst).inflate(R.layout.item_category_train, parent, false);
        return new ViewHolder(view);
    }

    public List<Obj_Category> getData() {
        return listinfo;
    }

    /**
     * Stores the reference without notifying the adapter, so the caller must trigger a refresh
     * after changing the list.
     */
    public void setData(List<Obj_Category> listinfo) {
        this.listinfo = listinfo;
    }

    @Override
    public int getItemCount() {
        // Throws if setData was never called, so the list must be set before the RecyclerView
        // queries the adapter.
        return listinfo.size();
    }

    /**
     * "gallery" sends taps to the gallery list with teacherUuid; any other value opens the
     * single-item screen.
     */
    public void setAction_click(String actionType, String teacherUuid) {
        this.actionType = actionType;
        this.teacherUuid = teacherUuid;
    }

    public void setChannelCategory(boolean channelCategory) {
        this.channelCategory = channelCategory;
    }

    /**
     * In channel mode, an item with subcategory_status 1 opens another category list flagged as
     * channel, while any other status opens the channel list. Outside channel mode, actionType
     * picks the gallery or the single-item screen.
     */
    private void openItem(int pos, View item) {
        Intent intent;

        if (channelCategory) {
            if (listinfo.get(pos).getSubcategory_status() == 1) {
                intent = new Intent(continst, Act_Category.class);
                intent.putExtra("category_uuid", listinfo.get(pos).getUuid());
                intent.putExtra("isChannelCategory", true);
            } else {
                intent = new Intent(continst, Act_List_All_Channel.class);
                intent.putExtra("category_uuid", listinfo.get(pos).getUuid());
            }
        } else {
            if (!actionType.equals("gallery")) {
                intent = new Intent(continst, Act_Category_Single.class);
                intent.putExtra("product_uuid", listinfo.get(pos).getUuid());
            } else {
                intent = new Intent(continst, Act_GalleryList.class);
                intent.putExtra("teacher_uuid", teacherUuid);
                intent.putExtra("category_uuid", listinfo.get(pos).getUuid());
            }
        }
        continst.startActivity(intent);
    }

    /**
     * Both buy helpers resolve the item at the bound position and hand it to doBuy; they differ
     * only in which button wires them.
     */
    private void buyOnPayment(int pos, View item) {
        Obj_Category itemObj = listinfo.get(pos);
        doBuy(itemObj);
    }

    private void buyOnRegister(int pos, View item) {
        Obj_Category itemObj = listinfo.get(pos);
        doBuy(itemObj);
    }

    /**
     * The context must be an Activity because its inflater is taken by cast. Users who are not
     * logged in get the login dialog instead of the payment sheet.
     */
    private void doBuy(final Obj_Category item) {
        if (sharedPreference.isLoggedIn()) {
            View view = ((Activity) continst).getLayoutInflater().inflate(R.layout.bottomsheetpayment, null);
            view.findViewById(R.id.tv_pay_bag).setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // Wallet path: the price is forwarded as the raw string, including coded
                    // values such as "-4".
                    Intent intent = new Intent(continst, Dialog_Codeoffe_wallet.class);
                    intent.putExtra("category_uuid", item.getUuid());
                    intent.putExtra("price", item.getPrice());
                    intent.putExtra("type_param", "category");
                    continst.startActivity(intent);

                }
            });

            view.findViewById(R.id.tv_pay_online).setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // Online path, with the same three extras as the wallet path.
                    Intent intent = new Intent(continst, Dialog_Codeoff.class);
                    intent.putExtra("category_uuid", item.getUuid());
                    intent.putExtra("price", item.getPrice());
                    intent.putExtra("type_param", "category");
                    continst.startActivity(intent);
                }
            });

            // A new dialog is built on each call; the field keeps only the most recent one.
            mBottomSheetDialog = new BottomSheetDialog(continst);
            mBottomSheetDialog.setContentView(view);
            mBottomSheetDialog.show();
        } else {
            Global.showdialogin(continst);
        }
    }

    /**
     * Looks up every child view once, when the holder is created, so binding does no view lookups.
     */
    public class ViewHolder extends RecyclerView.ViewHolder {
        public ImageView imageBackground;
        public TextView titleText;
        public CardView itemCard;
        public View paymentLayout;
        public TextView paymentButton;
        public TextView displayPrice;
        public TextView priceText;
        public TextView registeredText;
        private CharSequence registeredLabel;

        public ViewHolder(@NonNull View itemView) {
            super(itemView);
            _bindViews(itemView);
        }

        private void _bindViews(View view) {
            imageBackground = view.findViewById(R.id.iv_image_background);
            ImageView shadow = view.findViewById(R.id.iv_shadow);
            titleText = view.findViewById(R.id.tv_title);
            itemCard = view.findViewById(R.id.cl_item);
            paymentLayout = view.findViewById(R.id.llPayment);
            paymentButton = view.findViewById(R.id.tvPayment);
            displayPrice = view.findViewById(R.id.tv_display_price);
            priceText = view.findViewById(R.id.tvPrice);
            registeredText = view.findViewById(R.id.tvRegistered);
            // Captured before any bind changes the text, so the "-2" case can restore the layout's
            // label after a "0" bind has overwritten it.
            registeredLabel = registeredText.getText();
        }
    }
}
