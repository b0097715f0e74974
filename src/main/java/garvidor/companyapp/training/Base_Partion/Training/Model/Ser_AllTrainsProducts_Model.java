/*
 * Gson model for a paged list of trainings, in which the reply's data object holds a list of
 * Obj_Data items and an Obj_Meta.
 */
package garvidor.companyapp.training.Base_Partion.Training.Model;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.util.List;

import garvidor.companyapp.training.BaseModel.Obj_Data;
import garvidor.companyapp.training.BaseModel.Obj_Meta;
import garvidor.companyapp.training.BaseModel.Ser_Page;

public class Ser_AllTrainsProducts_Model {

    @SerializedName("data")
    @Expose
    private Data data;

    public Data getData() {
        return data;
    }

    /**
     * Implements Ser_Page for Obj_Data. getList and getData return the same field, and any key
     * missing from the JSON leaves its field null.
     */
    public static class Data implements Ser_Page<Obj_Data> {

        @SerializedName("list")
        @Expose
        private List<Obj_Data> list;

        @SerializedName("meta")
        @Expose
        private Obj_Meta meta;

        public List<Obj_Data> getList() {
            return list;
        }

        public List<Obj_Data> getData() {
            return list;
        }

        public Obj_Meta getMeta() {
            return meta;
        }
    }
}
