/*
 * Collects delivery locations in insertion order and serializes them as one JSON object holding a
 * list field.
 */
package locale.android.model;

import com.google.gson.GsonBuilder;

import java.util.ArrayList;

public class DeliveryLocationList {
    private ArrayList<DeliveryLocation> list;

    public DeliveryLocationList(){
        this.list = new ArrayList<>();
    }

    public void add(DeliveryLocation d){
        this.list.add(d);
    }

    /**
     * Returns the live list, so changes made through it show up in toString.
     */
    public ArrayList<DeliveryLocation> getList() {
        return list;
    }

    @Override
    public String toString() {
        return new GsonBuilder().create().toJson(this, DeliveryLocationList.class);
    }
}
