/*
 * Shows a restaurant's Instagram post full-screen: the post image, a relative "taken at" time, the
 * restaurant name and a small profile picture with rounded corners. setPost, setImageUrl and
 * setRestaurantName must all be called before show(), because onCreate reads them once. post in
 * particular is dereferenced without a null check. Tapping the main image or pressing back
 * dismisses the dialog.
 */
package locale.android.widget.dialog;

import android.app.Dialog;
import android.content.Context;
import android.graphics.drawable.Drawable;
import android.os.Bundle;
import android.text.format.DateUtils;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.widget.ImageView;
import android.widget.TextView;

import com.bumptech.glide.Glide;
import com.bumptech.glide.RequestBuilder;
import com.bumptech.glide.load.resource.bitmap.RoundedCorners;
import com.bumptech.glide.load.resource.drawable.DrawableTransitionOptions;
import com.bumptech.glide.request.RequestOptions;

import java.util.Calendar;

import locale.android.R;
import locale.android.graphql.RestaurantInstagramQuery.Medium;
import locale.android.util.DensityUtil;

import org.joda.time.DateTimeZone;

public class InstagramImageDialog extends Dialog {

    /**
     * URL of the small profile picture; the post image comes from post.getDisplayUrl() instead.
     */
    String imageUrl;
    String restaurantName;
    Medium post;
    public Context context;
    private ImageView imageView;
    private ImageView profilePictureView;
    private TextView dateView;
    private TextView restaurantNameView;

    public InstagramImageDialog(Context context) {
        super(context);
        this.context = context;
    }

    /**
     * Parses the timestamp as UTC, moves it to the device zone, and asks DateUtils for a phrase
     * relative to the current time, such as minutes or days ago. A string that Joda's DateTime
     * constructor cannot parse throws here.
     */
    public CharSequence formatRelativeTime(String dateTimeString) {
        org.joda.time.DateTime takenAt = new org.joda.time.DateTime(dateTimeString, DateTimeZone.UTC).withZone(DateTimeZone.getDefault());
        Calendar current = Calendar.getInstance();
        return DateUtils.getRelativeTimeSpanString(takenAt.toDate().getTime(), current.getTimeInMillis(), 524288L);
    }

    public void setImageUrl(String imageUrl) {
        this.imageUrl = imageUrl;
    }

    public void setPost(Medium post) {
        this.post = post;
    }

    public void setRestaurantName(String name) {
        this.restaurantName = name;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        requestWindowFeature(Window.FEATURE_NO_TITLE);
        setContentView(R.layout.dialog_instagram_image);
        getWindow().setLayout(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT);
        getWindow().setBackgroundDrawableResource(R.color.dark_transparent);
        setCancelable(true);

        profilePictureView = (ImageView) findViewById(R.id.profilePictureImageView);
        imageView = (ImageView) findViewById(R.id.imageView);
        imageView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dismiss();
            }
        });

        RequestBuilder<Drawable> requestBuilder = Glide.with(context)
                .load(post.getDisplayUrl());
        requestBuilder.transition(DrawableTransitionOptions.withCrossFade());
        requestBuilder.into(imageView);

        dateView = findViewById(R.id.takenAtDateTextView);
        dateView.setText(formatRelativeTime(post.getTakenAt()));
        restaurantNameView = findViewById(R.id.restaurantNameTextView);
        restaurantNameView.setText(restaurantName);

        // Center-crop runs before the rounding, so the 8 dp corners, converted to pixels, are cut
        // on the already cropped image.
        RequestOptions requestOptions = new RequestOptions()
                .transform(new com.bumptech.glide.load.resource.bitmap.CenterCrop(), new RoundedCorners((int) DensityUtil.dpToPx(8)));

        // A raw RequestBuilder type; these options apply to this profile request only, not to the
        // main image load above.
        RequestBuilder request = Glide.with(context).load(imageUrl)
                .apply(requestOptions);
        request.transition(DrawableTransitionOptions.withCrossFade());
        request.into(profilePictureView);
    }
}
