/*
 * Gson target for the reply to a file upload: a status flag, a message and the file_uuid the
 * server gave the upload. Missing keys leave status false and the strings null.
 */
package garvidor.companyapp.training.Base_Partion.Pm_Commen_Discuss.Model;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class Ser_Upload_File {

    @SerializedName("status")
    @Expose
    private boolean status;

    @SerializedName("message")
    @Expose
    private String message;

    @SerializedName("file_uuid")
    @Expose
    private String file_uuid;

    public boolean isStatus() {
        return status;
    }

    public String getMessage() {
        return message;
    }

    public String getFile_uuid() {
        return file_uuid;
    }
}
