/*
 * Lists downloaded files with their names and formatted sizes. A tap opens the file through
 * Dialog_Downloading with a type number taken from the name of the file's parent folder. The
 * static listFiles gathers the plain files from one or more folders to build the list.
 */
package garvidor.companyapp.training.Base_Partion.Offline.Adapter;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import java.io.File;
import java.util.Arrays;
import java.util.List;

import garvidor.companyapp.training.Base_Partion.Channel.Dialog.Dialog_Downloading;
import garvidor.companyapp.training.Component.Global;
import garvidor.companyapp.training.R;

/**
 * Downloaded files: name and size of each; a tap opens the file.
 */
public class Adapter_Offline_File extends RecyclerView.Adapter<Adapter_Offline_File.ViewHolder> {

    /**
     * Must not be null; getItemCount and onBindViewHolder read it directly.
     */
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
        // The size comes from File.length(), which gives 0 for a file that no longer exists.
        holder.tvSize.setText(Global.getFileSize(file.length()));
        // The folder names the file's type: 1 video, 2 voice, 3 pdf.
        int type = Arrays.asList("video", "voice", "pdf").indexOf(file.getParentFile().getName()) + 1;
        // A parent folder with any other name gives indexOf -1, so the type is 0. For example, a
        // file under ".../pdf" gets 3 and one under ".../misc" gets 0.
        holder.itemView.setOnClickListener(v -> Dialog_Downloading.openFile(v.getContext(), file, type));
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
     * Files directly inside the given folders; a missing folder adds nothing.
     */
    public static List<File> listFiles(String... dirs) {
        // Always returns a list, possibly empty, never null.
        List<File> list = new java.util.ArrayList<>();
        for (String dir : dirs) {
            // File.listFiles gives null for a path that is missing or not a folder; that path is
            // skipped.
            File[] found = new File(dir).listFiles();
            if (found != null) {
                for (File f : found) {
                    // Subfolders are skipped, not searched.
                    if (f.isFile()) {
                        list.add(f);
                    }
                }
            }
        }
        return list;
    }
}
