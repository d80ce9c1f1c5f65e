// Stand-in for Play services location (see LocationRequest): location settings that suffice.
package com.google.android.gms.location;

public class LocationSettingsResponse {
}
