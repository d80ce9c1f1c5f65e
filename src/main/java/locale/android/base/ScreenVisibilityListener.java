/*
 * A pair of callbacks that tell an implementer when its screen is shown or hidden.
 */
package locale.android.base;

public interface ScreenVisibilityListener
{
    void onShow();
    void onHide();
}
