/*
 * Builds folder paths for five media types (image, video, voice, pdf, channel) under two roots: a
 * local "mediaapp" base under the environment directory, and the second entry of the external
 * media dirs, treated as the SD root. getActiveDirFile picks the SD root only when it exists and
 * the shared preference grants SD access, and the getActive* paths follow that choice.
 * getFileByType checks the local folder before the SD folder, and checkEnvoirmentHide creates the
 * folders plus a .nomedia file. One preference object is cached statically and shared by every
 * instance.
 */
package garvidor.companyapp.training.Component.sdStorage;

import android.content.Context;
import android.content.pm.ApplicationInfo;
import android.os.Build;
import android.os.Environment;
import android.widget.Toast;

import java.io.File;
import java.io.IOException;
import java.util.Objects;

import garvidor.companyapp.training.Component.ClsSharedPreference;

public class ProviderFindFile {
    private final String FOLDER_VOICE = "/voice";
    private final String FOLDER_PDF = "/pdf";
    private final String FOLDER_IMAGE = "/image";
    private final String FOLDER_VIDEO = "/video";
    private final String FOLDER_CHANNEL = "/channel";

    /**
     * Created lazily from the first context passed in and then reused by all instances, whatever
     * context they hold.
     */
    private  static ClsSharedPreference sharedPreference;
    private Context context;

    public ProviderFindFile(Context context) {
        if (context == null)
            throw new IllegalStateException("context is null");
        this.context = context;
    }

    private String GET_DIRECTORY_ANDROID_DATA(Context c) {
        return getPathEnviroment(c) + File.separator;
    }

    /**
     * For example, if the environment directory is /storage/emulated/0/Download, this yields
     * /storage/emulated/0/Download/mediaapp.
     */
    private String GET_DIRECTORY_BASE(Context c) {
        return GET_DIRECTORY_ANDROID_DATA(c) + "mediaapp";
    }

    /**
     * No separator is added here because the literal already begins with "/".
     */
    private String GET_DIRECTORY_VIDEO_CACHE(Context c) {
        return getPathEnviroment(c) + "/Android/data/example.companyapp.mediaapp/cache/video-cache/";
    }

    /**
     * Type codes: 0 image, 1 video, 2 voice, 3 pdf, -1 channel. Any other code yields an empty
     * string.
     */
    public String getLocalDirFileByType(int type) {
        if (type == 0) {
            return getLocalDirFileImage();
        } else if (type == 1) {
            return getLocalDirFileVideo();
        } else if (type == 2) {
            return getLocalDirFileVoice();
        } else if (type == 3) {
            return getLocalDirFilePdf();
        } else if (type == -1) {
            return getLocalDirFileChannel();
        }
        return "";

    } private String getSdDirFileByType(int type) {
        if (type == 0) {
            return getSdDirFileImage();
        } else if (type == 1) {
            return getSdDirFileVideo();
        } else if (type == 2) {
            return getSdDirFileVoice();
        } else if (type == 3) {
            return getSdDirFilePdf();
        } else if (type == -1) {
            return getSdDirFileChannel();
        }
        return "";

    }

    /**
     * The local folder is checked first, so a file present in both places resolves to the local
     * copy. When neither exists, an empty-path File is returned instead of null.
     */
    public File getFileByType(String fileName, int typeFile) {
        File file = new File(getLocalDirFileByType(typeFile), fileName);
        if (file.exists())
            return file;

        File file2 = new File(getSdDirFileByType(typeFile), fileName);
        if (file2.exists())
            return file2;

        return new File("");
    }

    /**
     * Both the target SDK and the running SDK must be R or higher. Otherwise the public Downloads
     * directory is used.
     */
    public File getPathEnviroment(Context context) {
        if (context == null)
            throw new NullPointerException("context is null");

        ApplicationInfo applicationInfo = context.getApplicationInfo();
        int targetSdkVersion = applicationInfo.targetSdkVersion;
        int currentSdk = android.os.Build.VERSION.SDK_INT;

        // app targets and runs on Android 11+: use the app-specific external files dir
        if (targetSdkVersion >= Build.VERSION_CODES.R && currentSdk >= Build.VERSION_CODES.R) {
            return context.getExternalFilesDir(null);
        }
        return Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_DOWNLOADS);
    }

    /**
     * Index 0 of getExternalMediaDirs is primary shared storage, so index 1 is taken as the
     * removable volume. Null is returned when there is only one entry or when the second entry is
     * null.
     */
    private String getSdPath() {
       Objects.requireNonNull(context);
        File[] list = context.getExternalMediaDirs();

        if ((list.length > 1) && (list[1] != null)) {
            return list[1].getPath();
        }

        return null;
    }

    /**
     * Marks the active root so media scanners skip it. Returns false both when the file already
     * exists and when creation throws.
     */
    private boolean createNoMediaFile() {
        String f = getActiveDirFile();
        File file = new File(f + "/.nomedia");
        try {
            return file.createNewFile();
        } catch (IOException e) {
            e.printStackTrace();
            return false;
        }
    }

    private static ClsSharedPreference getSharedPreference(Context context) {
        if (sharedPreference == null) {
            sharedPreference = new ClsSharedPreference(context);
        }
        return sharedPreference;
    }

    //////////////////////////////////////// Public Methods..////////////////////////////////////

    public boolean checkEnvoirmentHide() {
        // The warning toast appears only when SD access is off and primary storage is not mounted.
        // With SD access on, creation proceeds whatever the mount state.
        boolean isAccess = getSharedPreference(context).isSdAccess();
        if (!isAccess && !Environment.getExternalStorageState().equals(Environment.MEDIA_MOUNTED)) {
            Toast.makeText(context, "فضای خالی برای ذخیره سازی وجود ندارد", Toast.LENGTH_SHORT).show();
        } else {
            try {
                // The local base directories are created even when the active root is the SD card,
                // while the type folders go under the active root.
                File directoryExt = new File(GET_DIRECTORY_ANDROID_DATA(context));
                File directory = new File(GET_DIRECTORY_BASE(context));
                File directoryVideo = new File(getActiveDirFileVideo());
                File directoryVoice = new File(getActiveDirFileVoice());
                File directoryImage = new File(getActiveDirFileImage());
                File directoryPdf = new File(getActiveDirFilePdf());
                File directoryChannel = new File(getActiveDirFileChannel());

                if (!directoryExt.exists())
                    //noinspection ResultOfMethodCallIgnored
                    directoryExt.mkdirs();
                if (!directory.exists())
                    //noinspection ResultOfMethodCallIgnored
                    directory.mkdirs();

                if (!directoryVideo.exists())
                    //noinspection ResultOfMethodCallIgnored
                    directoryVideo.mkdirs();

                if (!directoryImage.exists())
                    //noinspection ResultOfMethodCallIgnored
                    directoryImage.mkdirs();

                if (!directoryVoice.exists())
                    //noinspection ResultOfMethodCallIgnored
                    directoryVoice.mkdirs();

                if (!directoryPdf.exists())
                    //noinspection ResultOfMethodCallIgnored
                    directoryPdf.mkdirs();

                if (!directoryChannel.exists())
                    //noinspection ResultOfMethodCallIgnored
                    directoryChannel.mkdirs();
                // The results of mkdirs and createNoMediaFile are not checked, so true means only
                // that no exception was thrown.
                createNoMediaFile();
                return true;

            } catch (Exception ex) {
                return false;
            }
        }
        // Reached only through the toast branch.
        return false;
    }

    /**
     * Each getActive* path re-evaluates getActiveDirFile, so it switches roots as soon as the
     * preference or the volume changes.
     */
    public String getActiveDirFileImage() {
        return getActiveDirFile() + FOLDER_IMAGE;
    }

    public String getActiveDirFileVideo() {
        return getActiveDirFile() + FOLDER_VIDEO;
    }

    public String getActiveDirFileVoice() {
        return getActiveDirFile() + FOLDER_VOICE;
    }

    public String getActiveDirFilePdf() {
        return getActiveDirFile() + FOLDER_PDF;
    }

    public String getActiveDirFileChannel() {
        return getActiveDirFile() + FOLDER_CHANNEL;
    }

    public String getDirVideoCache() {
        return GET_DIRECTORY_VIDEO_CACHE(context);
    }

    public String getLocalDirFiles() {
        return GET_DIRECTORY_BASE(context);
    }

    /**
     * When getSdPath returns null, the concatenation yields the text "null".
     */
    public String getSdDirFiles() {
        return getSdPath() + "";
    }

    public String getLocalDirFileImage() {
        return GET_DIRECTORY_BASE(context) + FOLDER_IMAGE;
    }

    public String getLocalDirFileVideo() {
        return GET_DIRECTORY_BASE(context) + FOLDER_VIDEO;
    }

    public String getLocalDirFileVoice() {
        return GET_DIRECTORY_BASE(context) + FOLDER_VOICE;
    }

    public String getLocalDirFilePdf() {
        return GET_DIRECTORY_BASE(context) + FOLDER_PDF;
    }

    public String getLocalDirFileChannel() {
        return GET_DIRECTORY_BASE(context) + FOLDER_CHANNEL;
    }

    /**
     * Like getSdDirFiles, these produce "null/image" and similar paths when no secondary volume
     * exists.
     */
    public String getSdDirFileImage() {
        return getSdPath() + FOLDER_IMAGE;
    }

    public String getSdDirFileVideo() {
        return getSdPath() + FOLDER_VIDEO;
    }

    public String getSdDirFileVoice() {
        return getSdPath() + FOLDER_VOICE;
    }

    public String getSdDirFilePdf() {
        return getSdPath() + FOLDER_PDF;
    }

    public String getSdDirFileChannel() {
        return getSdPath() + FOLDER_CHANNEL;
    }

    /**
     * Both conditions are required. For example, with the flag set but the card removed, sdPath is
     * null and the local base is returned.
     */
    public String getActiveDirFile() {
        String sdPath = getSdPath();
        if (sdPath != null && getSharedPreference(context).isSdAccess()) {
            return sdPath;
        } else {
            return GET_DIRECTORY_BASE(context);
        }
    }

    /**
     * Probes write access by ensuring a testAccess directory exists on the second media volume.
     * The result is only returned, not stored in the preference here, and the context argument is
     * used instead of the field.
     */
    public boolean setSdAccess(Context context) {
       Objects.requireNonNull(context);
        File[] list = context.getExternalMediaDirs();

        boolean access = false;

        if ((list.length > 1) && (list[1] != null)) {
            String newPath = list[1].getPath() + "/testAccess";
            File file = new File(newPath);
            // The mkdir result is ignored and existence is checked again below, so a directory
            // left from an earlier probe also counts as access.
            if (!file.exists()) {
                file.mkdir();
            }
            if (file.exists()) {
                Toast.makeText(context, "انجام شد.", Toast.LENGTH_SHORT).show();
                access = true;
            }
        } else {
            Toast.makeText(context, "دستگاه شما این قابلیت را پشتیبانی نمی کند", Toast.LENGTH_SHORT).show();
        }
        return access;
    }
}
