/*
 * Gson shape of the delivery reply: a "data" object holding an "addresses" array and a
 * "delivery_ways" array. Act_CompeleteInfo reads both together to fill its two lists. If a key is
 * missing from the JSON, the matching getter returns null.
 */
package garvidor.companyapp.training.Base_Partion.Bascket.CompeleteInfo.Models;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.util.List;

public class Ser_delivery_information {

    @SerializedName("data")
    @Expose
    private Data data;

    public Data getData() {
        return data;
    }

    /**
     * Wraps the two arrays, so a reply without "data" leaves getData null before either list can
     * be reached.
     */
    public static class Data {

        @SerializedName("addresses")
        @Expose
        private List<Obj_Address> addresses;

        @SerializedName("delivery_ways")
        @Expose
        private List<Obj_DeliveryWay> delivery_ways;

        public List<Obj_Address> getAddresses() {
            return addresses;
        }

        public List<Obj_DeliveryWay> getDelivery_ways() {
            return delivery_ways;
        }
    }

    /**
     * An address offered for choice. Its uuid is what the order request sends; the address and
     * postal code are only displayed.
     */
    public static class Obj_Address {

        @SerializedName("uuid")
        @Expose
        private String uuid;

        @SerializedName("address")
        @Expose
        private String address;

        @SerializedName("postal_code")
        @Expose
        private String postal_code;

        public String getUuid() {
            return uuid;
        }

        public String getAddress() {
            return address;
        }

        public String getPostal_code() {
            return postal_code;
        }
    }
}
