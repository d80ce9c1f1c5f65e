/*
 * One onboarding page: a title, a description and an image resource id, all fixed at construction
 * and read through getters. It implements Serializable so it can go through Java serialization,
 * which needs every field to be serializable, as String and int are.
 */
package locale.android.model;

import java.io.Serializable;

public class OnboardingData implements Serializable {
    private String title;
    private String description;
    private int imageResourceId;

    public OnboardingData(String title, String description, int imageResourceId) {
        this.title = title;
        this.description = description;
        this.imageResourceId = imageResourceId;
    }

    public String getTitle() {
        return title;
    }

    public String getDescription() {
        return description;
    }

    public int getImageResourceId() {
        return imageResourceId;
    }
}
