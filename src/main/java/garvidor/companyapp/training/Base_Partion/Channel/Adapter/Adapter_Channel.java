/*
 * Binds a list of channels into RecyclerView cards and starts the purchase flow for paid ones.
 * onBindViewHolder fills each card from its Obj_Channel: a circular image, title, description, a
 * count shown only when positive, and a payment area whose labels depend on the price string.
 * Tapping the card or the description either opens Act_ChannelSingle with the channel's uuid or
 * shows the channel's status message as a toast. Buy buttons route through ChannelBuyClickListener
 * into doBuy. doBuy opens the subscription screen, a payment bottom sheet or a login dialog.
 * setData and setListener must both be called before rows bind or are clicked.
 */
package garvidor.companyapp.training.Base_Partion.Channel.Adapter;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.graphics.Paint;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;
import android.widget.Toast;

import androidx.annotation.NonNull;
import androidx.cardview.widget.CardView;
import androidx.recyclerview.widget.RecyclerView;

import com.bumptech.glide.Glide;
import com.bumptech.glide.load.engine.DiskCacheStrategy;
import com.bumptech.glide.load.resource.bitmap.CircleCrop;
import com.bumptech.glide.request.RequestOptions;
import com.google.android.material.bottomsheet.BottomSheetDialog;

import java.util.List;

import garvidor.companyapp.training.Base_Partion.Channel.Activity.ChannelSingle.Act_ChannelSingle;
import garvidor.companyapp.training.Base_Partion.Main.Model.Obj_Channel;
import garvidor.companyapp.training.Base_Partion.Shared.Act_Shared_Train;
import garvidor.companyapp.training.Base_Partion.Training.Dialog.Payment.Dialog_Codeoff;
import garvidor.companyapp.training.Base_Partion.Training.Dialog.Payment.Dialog_Codeoffe_wallet;
import garvidor.companyapp.training.Component.ClsSharedPreference;
import garvidor.companyapp.training.Component.Global;
import garvidor.companyapp.training.Component.Number_Formater_Aln;
import garvidor.companyapp.training.Component.RichText;
import garvidor.companyapp.training.R;

public class Adapter_Channel extends RecyclerView.Adapter<Adapter_Channel.ViewHolder> {
    /**
     * Supplies the file base URL prepended to image paths and the logged-in check used by doBuy.
     */
    private ClsSharedPreference sharedPreference;
    /**
     * Holds the most recently shown payment sheet; each buy tap replaces it with a new one.
     */
    private BottomSheetDialog mBottomSheetDialog;
    /**
     * Category passed to every purchase and subscription screen started from this list.
     */
    private String category_uuid;
    /**
     * Must be an Activity, because doBuy casts it to inflate the payment sheet.
     */
    private Context continst;
    /**
     * Called with the position and count before a channel screen opens. A click before setListener
     * throws NullPointerException.
     */
    private OnclickListener listener;
    /**
     * The caller's own list, not a copy. It stays null until setData, so getItemCount fails before
     * then.
     */
    private List<Obj_Channel> listinfo;

    /**
     * Static entry used by ChannelBuyClickListener type 0, which the "-4" subscription button
     * uses.
     */
    public static void onBuyClicked(Adapter_Channel channel, int position, View v) {
        channel.onBuyItem(position, v);
    }

    /**
     * Static entry used by ChannelBuyClickListener for any other type, which the positive-price
     * button uses.
     */
    public static void onPriceClicked(Adapter_Channel channel, int position, View v) {
        channel.onPriceItem(position, v);
    }


    @Override
    public void onBindViewHolder(@NonNull ViewHolder holder, final int position) {
        // Sizes the image as a square one quarter of the value Global.getSizeScreen returns,
        // applied on every bind.
        ViewGroup.LayoutParams params_image = holder.imageView.getLayoutParams();
        params_image.height = Global.getSizeScreen(continst) / 4;
        params_image.width = Global.getSizeScreen(continst) / 4;
        holder.imageView.setLayoutParams(params_image);

        holder.descText.setRichText(listinfo.get(position).getDescription(), continst);
        holder.nameText.setText(listinfo.get(position).getTitle());
        // Concatenating with "" turns the int into a String, so TextView.setText treats it as text
        // rather than as a resource id.
        holder.countText.setText("" + listinfo.get(position).getCount());
        holder.timeText.setText("" + listinfo.get(position).getTime());


        // INVISIBLE rather than GONE keeps the card's layout the same whether or not a count
        // shows.
        if (listinfo.get(position).getCount() > 0) {
            holder.countText.setVisibility(View.VISIBLE);
        } else {
            holder.countText.setVisibility(View.INVISIBLE);
        }
        // The URL is the stored base joined directly to the image path, with no separator added.
        // DiskCacheStrategy.ALL caches both the original and the transformed image.
        Glide.with(continst)
                .load(sharedPreference.get_file_url() + listinfo.get(position).getImage())
                .placeholder(R.drawable.ic_user_placeholder)
                .apply(RequestOptions.bitmapTransform(new CircleCrop()))
                .diskCacheStrategy(DiskCacheStrategy.ALL)
                .dontAnimate()
                .into(holder.imageView);
        // A new listener is created on every bind and reads the item at the position this row was
        // bound with.
        holder.itemCard.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Disabled channels only show their status message. Enabled ones report the click
                // to the listener first, then open Act_ChannelSingle with the uuid extra.
                if (listinfo.get(position).isChannel_status()) {
                    listener.set_clicked(position, listinfo.get(position).getCount());
                    Intent intent = new Intent(continst, Act_ChannelSingle.class);
                    intent.putExtra("uuid", listinfo.get(position).getUuid());
                    continst.startActivity(intent);
                } else {
                    Toast.makeText(continst, listinfo.get(position).getChannel_status_message(), Toast.LENGTH_SHORT).show();
                }

            }
        });

        // Gives the description the same behaviour as the card click, attached separately to the
        // description view.
        holder.descText.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (listinfo.get(position).isChannel_status()) {
                    listener.set_clicked(position, listinfo.get(position).getCount());
                    Intent intent = new Intent(continst, Act_ChannelSingle.class);
                    intent.putExtra("uuid", listinfo.get(position).getUuid());
                    continst.startActivity(intent);
                } else {
                    Toast.makeText(continst, listinfo.get(position).getChannel_status_message(), Toast.LENGTH_SHORT).show();
                }

            }
        });


        // A null price hides the whole payment area. Any other value must parse as a number, even
        // the special negative codes, or parseDouble throws NumberFormatException.
        if ( listinfo.get(position).getPrice() != null) {
            holder.paymentLayout.setVisibility(View.VISIBLE);
            double priceDouble = Double.parseDouble(listinfo.get(position).getPrice());
            // All three labels start hidden because holders are recycled; each branch below turns
            // on only what it needs.
            holder.paymentText.setVisibility(View.GONE);
            holder.priceText.setVisibility(View.GONE);
            holder.registeredText.setVisibility(View.GONE);


            // The special codes are matched as exact strings before the numeric test, so "-4"
            // reaches its own branch even though it parses to -4.0.
            if (listinfo.get(position).getPrice().equals("-2")) {
                holder.registeredText.setVisibility(View.VISIBLE);
                // Restores the label the layout defined, which the holder captured before any bind
                // overwrote it.
                holder.registeredText.setText(holder.registeredLabel);
            } else if (listinfo.get(position).getPrice().equals("0")) {
                holder.registeredText.setVisibility(View.VISIBLE);
                holder.registeredText.setText("رایگان");
            } else if (listinfo.get(position).getPrice().equals("-3") || listinfo.get(position).getPrice().equals("-1")) {
                holder.priceText.setVisibility(View.VISIBLE);
                holder.priceText.setText("غیر قابل خرید");
            } else if (listinfo.get(position).getPrice().equals("-4")) {
                holder.paymentText.setVisibility(View.VISIBLE);
                holder.paymentText.setText("خرید اشتراک");
                holder.priceText.setVisibility(View.VISIBLE);
                holder.priceText.setText("اشتراکی");
                holder.paymentText.setOnClickListener(new ChannelBuyClickListener(this, position, 0));
            } else if (priceDouble > 0) {
                holder.paymentText.setText("ثبت نام");
                holder.paymentText.setVisibility(View.VISIBLE);
                holder.priceText.setVisibility(View.VISIBLE);
                // The price is formatted by GetMoneyFormat, its digits are converted by
                // replaceEngToArb, and a fixed currency word is appended.
                holder.priceText.setText(Number_Formater_Aln.replaceEngToArb(Number_Formater_Aln.GetMoneyFormat(listinfo.get(position).getPrice())) + " تومان");
                // Type 1 routes through onPriceClicked; both routes end in doBuy.
                holder.paymentText.setOnClickListener(new ChannelBuyClickListener(this, position, 1));
            }



            // The struck-through old price appears only for strings of two or more characters, so
            // an empty or one-character value such as "0" stays hidden.
            if (listinfo.get(position).getEx_price() != null && listinfo.get(position).getEx_price().length() > 1) {
                holder.displayPriceText.setVisibility(View.VISIBLE);
                // setPaintFlags replaces the view's paint flags with only the strike-through flag.
                holder.displayPriceText.setPaintFlags(Paint.STRIKE_THRU_TEXT_FLAG);
                holder.displayPriceText.setText(Number_Formater_Aln.replaceEngToArb(Number_Formater_Aln.GetMoneyFormat(listinfo.get(position).getEx_price())) + " تومان");
            } else {
                holder.displayPriceText.setVisibility(View.INVISIBLE);
            }


        } else {
            holder.paymentLayout.setVisibility(View.GONE);
        }

    }

    /**
     * Both entry points pass the item at the bound position to doBuy.
     */
    private void onBuyItem(int position, View v) {
        doBuy(listinfo.get(position));

    }

    private void onPriceItem(int position, View v) {

        doBuy(listinfo.get(position));
    }

    @Override
    @NonNull
    public ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        // Inflates with the adapter's own context. viewType is not read, so every row shares one
        // layout.
        View view = LayoutInflater.from(continst).inflate(R.layout.item_channel, parent, false);
        return new ViewHolder(view);
    }

    /**
     * Leaves the list and the listener null; see setData and setListener.
     */
    public Adapter_Channel(Context continst, String category_uuid) {
        this.category_uuid = category_uuid;
        this.continst = continst;
        sharedPreference = new ClsSharedPreference(continst);
    }


    /**
     * Returns the same list instance the adapter holds, so changes to it show on the next bind.
     */
    public List<Obj_Channel> getData() {
        return listinfo;
    }


    @Override
    public int getItemCount() {
        return listinfo.size();
    }

    /**
     * Only stores the reference. The caller must notify the adapter for an attached list to
     * redraw.
     */
    public void setData(List<Obj_Channel> listinfo) {
        this.listinfo = listinfo;
    }

    public void setListener(OnclickListener listener) {
        this.listener = listener;
    }

    public interface OnclickListener {
        /**
         * Receives the clicked position and that item's count just before Act_ChannelSingle opens.
         */
        void set_clicked(int p, int count);
    }

    /**
     * Looks up every child view once at creation so binds reuse the references.
     */
    public class ViewHolder extends RecyclerView.ViewHolder {
        public ImageView imageView;
        public TextView nameText;
        public TextView countText;
        public RichText descText;
        public TextView timeText;
        public CardView itemCard;
        public TextView paymentText;
        public View paymentLayout;
        public TextView priceText;
        public TextView displayPriceText;
        public TextView registeredText;
        /**
         * Holds the text the layout gave registeredText, read before any bind changes it, so the
         * "-2" case can restore it.
         */
        private CharSequence registeredLabel;


        public ViewHolder(@NonNull View itemView) {
            super(itemView);
            _bindViews(itemView);
        }


        private void _bindViews(View itemView) {

            imageView = itemView.findViewById(R.id.iv_image);
            nameText = itemView.findViewById(R.id.tv_name);
            countText = itemView.findViewById(R.id.tv_count);
            descText = itemView.findViewById(R.id.tv_dec);
            timeText = itemView.findViewById(R.id.tv_time);
            itemCard = itemView.findViewById(R.id.rl_item);


            paymentLayout = itemView.findViewById(R.id.llPayment);
            paymentText = itemView.findViewById(R.id.tvPayment);
            displayPriceText = itemView.findViewById(R.id.tv_display_price);
            priceText = itemView.findViewById(R.id.tvPrice);
            registeredText = itemView.findViewById(R.id.tvRegistered);
            registeredLabel = registeredText.getText();


        }


    }

    /**
     * A logged-in user on a "-4" price opens the shared subscription screen and does not open the
     * payment bottom sheet.
     */
    private void doBuy(Obj_Channel obj) {
        // isLoggedIn is checked in each branch, so a logged-out user reaches the login dialog
        // whatever the price.
        if (sharedPreference.isLoggedIn() && obj.getPrice().equals("-4")) {
            Intent m = new Intent(continst, Act_Shared_Train.class);
            // type_param and type carry the same value.
            m.putExtra("type_param", "channel");
            m.putExtra("type", "channel");
            m.putExtra("category_uuid", category_uuid);
            continst.startActivity(m);

        } else if (sharedPreference.isLoggedIn()) {
            // The cast throws ClassCastException if the adapter was built with a non-Activity
            // context.
            View view = ((Activity) continst).getLayoutInflater().inflate(R.layout.bottomsheetpayment, null);

            // The wallet option opens Dialog_Codeoffe_wallet. The online option below opens
            // Dialog_Codeoff with the same four extras.
            view.findViewById(R.id.tv_pay_bag)
                    .setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View v) {
                            Intent intent = new Intent(continst, Dialog_Codeoffe_wallet.class);
                            intent.putExtra("channel_uuid", obj.getUuid());
                            intent.putExtra("category_uuid", category_uuid);
                            intent.putExtra("price", obj.getPrice());
                            intent.putExtra("type_param", "channel");
                            continst.startActivity(intent);
                        }
                    });
            view.findViewById(R.id.tv_pay_online)
                    .setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View v) {
                            Intent intent = new Intent(continst, Dialog_Codeoff.class);
                            intent.putExtra("channel_uuid", obj.getUuid());
                            intent.putExtra("category_uuid", category_uuid);
                            intent.putExtra("price", obj.getPrice());
                            intent.putExtra("type_param", "channel");
                            continst.startActivity(intent);
                        }


                    });

            // Builds a new sheet on each tap; an earlier one is not dismissed here.
            mBottomSheetDialog = new BottomSheetDialog(continst);
            mBottomSheetDialog.setContentView(view);
            mBottomSheetDialog.show();


        } else {
            // Logged-out users get this dialog instead of any payment screen.
            Global.showdialogin(continst);
        }

    }


}
