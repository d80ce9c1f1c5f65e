// Stand-in for the Adjust SDK's attribution (not served): which campaign brought the install.
// With no attribution server every field stays null, as for an organic install.
package com.adjust.sdk;

public class AdjustAttribution {
    public String trackerToken;
    public String network;
    public String campaign;
    public String adgroup;
    public String creative;
}
