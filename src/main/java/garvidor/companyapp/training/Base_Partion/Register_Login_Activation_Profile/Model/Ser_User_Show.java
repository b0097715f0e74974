/*
 * Gson target for showing a user. The nested Data under "data" holds name, family, avatar, wallet
 * and mobile, all as strings.
 */
package garvidor.companyapp.training.Base_Partion.Register_Login_Activation_Profile.Model;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class Ser_User_Show {

    @SerializedName("data")
    @Expose
    private Data data;

    public Data getData() {
        return data;
    }

    public static class Data {

        @SerializedName("name")
        @Expose
        private String name;

        @SerializedName("family")
        @Expose
        private String family;

        @SerializedName("avatar")
        @Expose
        private String avatar;

        /**
         * Kept as a String, so nothing here parses or checks it as a number.
         */
        @SerializedName("wallet")
        @Expose
        private String wallet;

        @SerializedName("mobile")
        @Expose
        private String mobile;

        public String getName() {
            return name;
        }

        public String getFamily() {
            return family;
        }

        public String getAvatar() {
            return avatar;
        }

        public String getWallet() {
            return wallet;
        }

        public String getMobile() {
            return mobile;
        }
    }
}
