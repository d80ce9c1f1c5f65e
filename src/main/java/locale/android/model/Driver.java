/*
 * Holds a driver's first name, last name and phone number; with only a no-argument constructor and
 * getters, the fields are never assigned here and each getter returns null until something else
 * fills them.
 */
package locale.android.model;

public class Driver {
    private String firstName;
    private String lastName;
    private String phoneNumber;

    public Driver() {
    }

    public String getFirstName() {
        return firstName;
    }

    public String getLastName() {
        return lastName;
    }

    public String getPhoneNumber() {
        return phoneNumber;
    }
}
