// Stand-in for Google Places compat's AutocompleteFilter (not served): holds the country; the
// Geocoder behind the stand-in client searches by the bounds alone.
package com.google.android.libraries.places.compat;

public class AutocompleteFilter {
    final String country;

    AutocompleteFilter(String country) {
        this.country = country;
    }

    public static class Builder {
        private String country;

        public Builder setCountry(String country) {
            this.country = country;
            return this;
        }

        public AutocompleteFilter build() {
            return new AutocompleteFilter(country);
        }
    }
}
