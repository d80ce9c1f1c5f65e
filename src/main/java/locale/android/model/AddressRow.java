/*
 * Wraps one entry of an address list, and the constructor used sets the view type. The entry is
 * either a saved address, an "add address" row, or a current-location row that carries only its
 * text.
 */
package locale.android.model;

import locale.android.graphql.UserAddressesQuery;

public class AddressRow {
    public static final int VIEW_TYPE_ADDRESS = 0;
    public static final int VIEW_TYPE_ADD_ADDRESS = 2;
    public static final int VIEW_TYPE_CURRENT_LOCATION = 3;

    /**
     * Null for the add-address and current-location rows.
     */
    private UserAddressesQuery.Address2 address;
    private int itemType;
    /**
     * Stays empty except in current-location rows.
     */
    private String addressLine = "";

    //Normal list Item
    public AddressRow(UserAddressesQuery.Address2 address) {
        super();
        itemType = VIEW_TYPE_ADDRESS;
        this.address = address;
    }

    public UserAddressesQuery.Address2 getAddress() {
        return address;
    }

    //Add address item
    public AddressRow() {
        super();
        itemType = VIEW_TYPE_ADD_ADDRESS;
    }

    public int getItemType() {
        return itemType;
    }

    public String getAddressLine() {
        return addressLine;
    }

    //CurrentLocationRow
    public AddressRow(String addressLine) {
        super();
        itemType = VIEW_TYPE_CURRENT_LOCATION;
        this.addressLine = addressLine;
    }
}
