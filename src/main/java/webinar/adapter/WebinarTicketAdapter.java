/*
 * Lists one ObjWebinarPrice per row, showing its title and its price formatted through the
 * webinar_price string, and tags each row's click with kind 23. dispatchItemClick passes the price
 * at that position to the owning WebinarSingleActivity's buyTicket. That is why this adapter needs
 * that activity rather than any context.
 */
package webinar.adapter;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import java.util.List;

import garvidor.companyapp.training.Base_Partion.Bascket.CompeleteInfo.Adapters.AdapterClickDispatcher;
import garvidor.companyapp.training.R;

import webinar.model.ObjWebinarPrice;
import webinar.single.WebinarSingleActivity;

/**
 * The webinar's tickets (prices); a tapped ticket starts its purchase.
 */
public class WebinarTicketAdapter extends RecyclerView.Adapter<WebinarTicketAdapter.ViewHolder> {

    /**
     * Serves both as the inflation context and as the receiver of buyTicket.
     */
    private final WebinarSingleActivity activity;
    private final List<ObjWebinarPrice> list;

    public WebinarTicketAdapter(WebinarSingleActivity activity, List<ObjWebinarPrice> list) {
        this.activity = activity;
        this.list = list;
    }

    public static void dispatchItemClick(WebinarTicketAdapter adapter, int position, View view) {
        // Hands over the whole price object read at the position captured when the row was bound.
        adapter.activity.buyTicket(adapter.list.get(position));
    }

    @NonNull
    @Override
    public ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        return new ViewHolder(LayoutInflater.from(activity).inflate(R.layout.item_webinar_ticket, parent, false));
    }

    @Override
    public void onBindViewHolder(@NonNull ViewHolder holder, int position) {
        ObjWebinarPrice price = list.get(position);
        holder.titleText.setText(price.getTitle());
        // The price is substituted into the webinar_price format string, which must therefore take
        // one argument.
        holder.priceText.setText(activity.getString(R.string.webinar_price, price.getPrice()));
        // Kind 23 tags ticket clicks, apart from the webinar card kinds 20 to 22.
        holder.itemView.setOnClickListener(new AdapterClickDispatcher(position, 23, this));
    }

    @Override
    public int getItemCount() {
        return list.size();
    }

    public static class ViewHolder extends RecyclerView.ViewHolder {
        public TextView titleText;
        public TextView priceText;

        public ViewHolder(View itemView) {
            super(itemView);
            titleText = itemView.findViewById(R.id.tv_title);
            priceText = itemView.findViewById(R.id.tv_price);
        }
    }
}
