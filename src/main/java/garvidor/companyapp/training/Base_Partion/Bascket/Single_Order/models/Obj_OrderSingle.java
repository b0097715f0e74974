/*
 * Gson model of a single-order response: the wrapper holds one Obj_Order under "data". Obj_Order
 * carries the uuid, the products, the delivery and total prices as text, a numeric status and a
 * paid flag, and it also serves as the row type of the order list.
 */
package garvidor.companyapp.training.Base_Partion.Bascket.Single_Order.models;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.util.List;

import garvidor.companyapp.training.BaseModel.Obj_Data;

public class Obj_OrderSingle {

    @SerializedName("data")
    @Expose
    private Obj_Order data;

    public Obj_Order getData() {
        return data;
    }

    /**
     * Static nested, so Gson can build it without an outer instance; the screens shown read paid,
     * not status, to choose between the paid and unpaid labels.
     */
    public static class Obj_Order {

        @SerializedName("uuid")
        @Expose
        private String uuid;

        @SerializedName("products")
        @Expose
        private List<Obj_Data> products;

        @SerializedName("delivery_price")
        @Expose
        private String delivery_price;

        @SerializedName("total_price")
        @Expose
        private String total_price;

        @SerializedName("status")
        @Expose
        private int status;

        @SerializedName("paid")
        @Expose
        private boolean paid;

        public String getUuid() {
            return uuid;
        }

        public List<Obj_Data> getProducts() {
            return products;
        }

        public String getDelivery_price() {
            return delivery_price;
        }

        public String getTotal_price() {
            return total_price;
        }

        public int getStatus() {
            return status;
        }

        public boolean isPaid() {
            return paid;
        }
    }
}
