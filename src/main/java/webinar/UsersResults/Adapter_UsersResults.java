/*
 * Binds each Obj_Data to a row with its title, description and a picture that Glide loads from its
 * image path. Each row's click is tagged with this adapter, its position and kind 19.
 * dispatchItemClick reads the same list at that position and starts Act_ShowPic_adpter with a
 * picture list of one entry.
 */
package webinar.UsersResults;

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

import java.util.ArrayList;
import java.util.List;

import garvidor.companyapp.training.BaseModel.Obj_Data;
import garvidor.companyapp.training.Base_Partion.Act_ShowPic_adpter;
import garvidor.companyapp.training.Base_Partion.Bascket.CompeleteInfo.Adapters.AdapterClickDispatcher;
import garvidor.companyapp.training.R;

/**
 * Results that users sent for a course or webinar; a tapped result opens its picture.
 */
public class Adapter_UsersResults extends RecyclerView.Adapter<Adapter_UsersResults.ViewHolder> {

    private final Context context;
    /**
     * The same list the activity fills; the adapter only reads it.
     */
    private final List<Obj_Data> list;

    public Adapter_UsersResults(Context context, List<Obj_Data> list) {
        this.context = context;
        this.list = list;
    }

    /**
     * Reads the entry at the position captured when the row was bound.
     */
    public static void dispatchItemClick(Adapter_UsersResults adapter, int position, View view) {
        String image = adapter.list.get(position).getImagePath();
        // A result with a null or empty image path does nothing when tapped.
        if (image == null || image.isEmpty()) {
            return;
        }
        ArrayList<String> img_url = new ArrayList<>();
        img_url.add(image);
        Intent intent = new Intent(adapter.context, Act_ShowPic_adpter.class);
        // img_count and img_position are both 1, describing the single entry put in img_url.
        intent.putExtra("img_count", 1);
        intent.putExtra("img_position", 1);
        intent.putStringArrayListExtra("img_url", img_url);
        adapter.context.startActivity(intent);
    }

    @NonNull
    @Override
    public ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        return new ViewHolder(LayoutInflater.from(context).inflate(R.layout.item_users_result, parent, false));
    }

    @Override
    public void onBindViewHolder(@NonNull ViewHolder holder, int position) {
        Obj_Data result = list.get(position);
        holder.titleText.setText(result.getTitle());
        holder.descriptionText.setText(result.getDescription());
        // Loaded directly from getImagePath, with no base URL put in front.
        Glide.with(context).load(result.getImagePath()).into(holder.resultImage);
        // The position captured here is the one dispatchItemClick later uses to read back from the
        // list.
        holder.itemView.setOnClickListener(new AdapterClickDispatcher(position, 19, this));
    }

    @Override
    public int getItemCount() {
        // The list is read directly, so it must not be null.
        return list.size();
    }

    public static class ViewHolder extends RecyclerView.ViewHolder {
        public ImageView resultImage;
        public TextView titleText;
        public TextView descriptionText;

        public ViewHolder(View itemView) {
            super(itemView);
            resultImage = itemView.findViewById(R.id.iv_result);
            titleText = itemView.findViewById(R.id.tv_title);
            descriptionText = itemView.findViewById(R.id.tv_description);
        }
    }
}
