/*
 * Binds each ObjWebinar to a card with its title, teacher, start date and cover, and tags the
 * card's click with this adapter, its position and the kind from clickKind. Subclasses override
 * clickKind for their own tag and reuse openWebinar, which starts WebinarSingleActivity for the
 * tapped webinar. context and list are protected, so subclasses work on the same data.
 */
package webinar.adapter;

import android.content.Context;
import android.content.Intent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.bumptech.glide.Glide;

import java.util.List;

import garvidor.companyapp.training.Base_Partion.Bascket.CompeleteInfo.Adapters.AdapterClickDispatcher;
import garvidor.companyapp.training.R;

import webinar.model.ObjWebinar;
import webinar.single.WebinarSingleActivity;

/**
 * Webinar cards; a tapped card opens the webinar's own screen.
 */
public class WebinarAdapter extends RecyclerView.Adapter<WebinarAdapter.ViewHolder> {

    protected final Context context;
    /**
     * Read directly by position, so it must not be null.
     */
    protected final List<ObjWebinar> list;

    public WebinarAdapter(Context context, List<ObjWebinar> list) {
        this.context = context;
        this.list = list;
    }

    public static void dispatchItemClick(WebinarAdapter adapter, int position, View view) {
        adapter.openWebinar(position);
    }

    /**
     * The plain list returns 21, and the subclasses return 20 and 22, so each adapter tags its
     * clicks differently.
     */
    protected int clickKind() {
        return 21;
    }

    protected void openWebinar(int position) {
        Intent intent = new Intent(context, WebinarSingleActivity.class);
        // The webinar's uuid is sent under the product_uuid key.
        intent.putExtra("product_uuid", list.get(position).getUuid());
        context.startActivity(intent);
    }

    @NonNull
    @Override
    public ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        return new ViewHolder(LayoutInflater.from(context).inflate(R.layout.item_webinar, parent, false));
    }

    @Override
    public void onBindViewHolder(@NonNull ViewHolder holder, int position) {
        ObjWebinar webinar = list.get(position);
        holder.titleText.setText(webinar.getTitle());
        holder.teacherText.setText(webinar.getTeacher());
        holder.dateText.setText(webinar.getStart_date());
        // The cover is loaded directly from getImage, with no base URL put in front.
        Glide.with(context).load(webinar.getImage()).into(holder.coverImage);
        // clickKind() is a virtual call, so a subclass's value is used even though the binding
        // happens in this class.
        holder.itemView.setOnClickListener(new AdapterClickDispatcher(position, clickKind(), this));
    }

    @Override
    public int getItemCount() {
        return list.size();
    }

    public static class ViewHolder extends RecyclerView.ViewHolder {
        public ImageView coverImage;
        public TextView titleText;
        public TextView teacherText;
        public TextView dateText;

        public ViewHolder(View itemView) {
            super(itemView);
            coverImage = itemView.findViewById(R.id.iv_cover);
            titleText = itemView.findViewById(R.id.tv_title);
            teacherText = itemView.findViewById(R.id.tv_teacher);
            dateText = itemView.findViewById(R.id.tv_date);
        }
    }
}
