/*
 * The base binding for a news card. It holds the card's text views, image and unread indicator.
 * bind attaches it to a view already inflated from item_news.
 */
package locale.android.binding;

import android.view.View;

import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

/**
 * Holds the views of a news card, each set once in the constructor.
 */
public abstract class ItemCardBaseBinding extends ViewDataBinding {
    public final android.widget.TextView timeTextView;
    public final android.widget.TextView contentTextView;
    public final android.widget.ImageView imageView;
    /**
     * A TextView, so the unread indicator can show text as well as visibility.
     */
    public final android.widget.TextView unreadIndicator;
    public final android.widget.TextView toggleTextView;
    public final android.widget.TextView titleTextView;

    /**
     * Arguments are stored in order, and _localFieldCount goes to ViewDataBinding unchanged.
     */
    protected ItemCardBaseBinding(Object _bindingComponent, View _root, int _localFieldCount, android.widget.TextView timeTextView, android.widget.TextView contentTextView, android.widget.ImageView imageView, android.widget.TextView unreadIndicator, android.widget.TextView toggleTextView, android.widget.TextView titleTextView) {
        super(_bindingComponent, _root, _localFieldCount);
        this.timeTextView = timeTextView;
        this.contentTextView = contentTextView;
        this.imageView = imageView;
        this.unreadIndicator = unreadIndicator;
        this.toggleTextView = toggleTextView;
        this.titleTextView = titleTextView;
    }

    public static ItemCardBaseBinding bind(View view) {
        // Uses the default binding component, and the cast assumes the view was inflated from
        // item_news.
        return (ItemCardBaseBinding) ViewDataBinding.bind(DataBindingUtil.getDefaultComponent(), view, locale.android.R.layout.item_news);
    }
}
