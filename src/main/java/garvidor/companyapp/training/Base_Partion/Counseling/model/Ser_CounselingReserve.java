/*
 * Decodes a reservation reply holding a status flag and an ipgUrl string, each stored and returned
 * as is; status is a primitive boolean, so a missing key reads as false.
 */
package garvidor.companyapp.training.Base_Partion.Counseling.model;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class Ser_CounselingReserve {

    @SerializedName("ipgUrl")
    @Expose
    private String ipgUrl;

    @SerializedName("status")
    @Expose
    private boolean status;

    public String getIpgUrl() {
        return ipgUrl;
    }

    public boolean isStatus() {
        return status;
    }

    public void setIpgUrl(String ipgUrl) {
        this.ipgUrl = ipgUrl;
    }

    public void setStatus(boolean status) {
        this.status = status;
    }
}
