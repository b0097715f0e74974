package garvidor.companyapp.training.Base_Partion.Offline.Adapter;

import android.content.Context;
import android.content.Intent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import java.io.File;
import java.util.List;

import garvidor.companyapp.training.Base_Partion.Act_VideoPlayer;
import garvidor.companyapp.training.Base_Partion.Pdfact;
import garvidor.companyapp.training.Base_Partion.Pm_Commen_Discuss.Dialog.Dialog_Play_Voice;
import garvidor.companyapp.training.Component.ClsSharedPreference;
import garvidor.companyapp.training.Component.Global;
import garvidor.companyapp.training.R;

/**
 * Downloaded files: name and size of each; a tap opens the file.
 */
public class Adapter_Offline_File extends RecyclerView.Adapter<Adapter_Offline_File.ViewHolder> {

    private final List<File> files;

    public Adapter_Offline_File(List<File> files) {
        this.files = files;
    }

    @NonNull
    @Override
    public ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        return new ViewHolder(LayoutInflater.from(parent.getContext()).inflate(R.layout.item_offline_file, parent, false));
    }

    @Override
    public void onBindViewHolder(@NonNull ViewHolder holder, int position) {
        File file = files.get(position);
        holder.tvName.setText(file.getName());
        holder.tvSize.setText(Global.getFileSize(file.length()));
        holder.itemView.setOnClickListener(v -> open(v.getContext(), file));
    }

    @Override
    public int getItemCount() {
        return files.size();
    }

    static class ViewHolder extends RecyclerView.ViewHolder {
        final TextView tvName, tvSize;

        ViewHolder(View itemView) {
            super(itemView);
            tvName = itemView.findViewById(R.id.tv_name);
            tvSize = itemView.findViewById(R.id.tv_size);
        }
    }

    /**
     * Opens a downloaded file by the folder it lies in, as a channel's downloaded files open: a video in
     * Act_VideoPlayer, a voice in the voice player, a pdf in Pdfact (both find it by name and folder type).
     */
    public static void open(Context context, File file) {
        String folder = file.getParentFile().getName();
        Intent intent;
        if (folder.equals("video")) {
            intent = new Intent(context, Act_VideoPlayer.class).putExtra("file_name", file.getPath());
        } else if (folder.equals("voice")) {
            new ClsSharedPreference(context).setLinkName(file.getName());
            intent = new Intent(context, Dialog_Play_Voice.class).putExtra("type_voice", "chat").putExtra("type_file", 2);
        } else {
            intent = new Intent(context, Pdfact.class).putExtra("file_path_pdf", file.getName()).putExtra("type_file", 3);
        }
        context.startActivity(intent);
    }

    /**
     * Files directly inside the given folders; a missing folder adds nothing.
     */
    public static List<File> listFiles(String... dirs) {
        List<File> list = new java.util.ArrayList<>();
        for (String dir : dirs) {
            File[] found = new File(dir).listFiles();
            if (found != null) {
                for (File f : found) {
                    if (f.isFile()) {
                        list.add(f);
                    }
                }
            }
        }
        return list;
    }
}
