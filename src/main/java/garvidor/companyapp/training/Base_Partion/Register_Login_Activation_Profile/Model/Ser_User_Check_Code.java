/*
 * Gson target for the reply to checking a sign-in code. Everything sits in the nested Data under
 * "data": the status flag, the api_token and the uuid.
 */
package garvidor.companyapp.training.Base_Partion.Register_Login_Activation_Profile.Model;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class Ser_User_Check_Code {

    @SerializedName("data")
    @Expose
    private Data data;

    public Data getData() {
        return data;
    }

    public static class Data {

        @SerializedName("status")
        @Expose
        private boolean status;

        @SerializedName("api_token")
        @Expose
        private String api_token;

        @SerializedName("uuid")
        @Expose
        private String uuid;

        public boolean isStatus() {
            return status;
        }

        public String getApi_token() {
            return api_token;
        }

        /**
         * Read by the accessor named get_uuid, not getUuid, so callers must use this name.
         */
        public String get_uuid() {
            return uuid;
        }
    }
}
