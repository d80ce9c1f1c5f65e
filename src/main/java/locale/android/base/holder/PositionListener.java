package locale.android.base.holder;

/**
 *
 * PositionListener is a listener that receives a selected position.
 *
 */
public interface PositionListener extends ItemListener
{
    /**
     * Called with the position of the item that was selected.
     */
    void onPositionSelected(int position);
}
