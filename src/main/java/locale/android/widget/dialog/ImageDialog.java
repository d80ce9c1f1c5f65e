/*
 * Shows an image from a URL full-screen over a dark translucent backdrop; Glide loads it and
 * cross-fades it in. Tapping the image or the close icon, or pressing back, dismisses the dialog.
 */
package locale.android.widget.dialog;

import android.app.Dialog;
import android.content.Context;
import android.graphics.drawable.Drawable;
import android.os.Bundle;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.widget.ImageView;

import com.bumptech.glide.Glide;
import com.bumptech.glide.RequestBuilder;
import com.bumptech.glide.load.resource.drawable.DrawableTransitionOptions;

import locale.android.R;

public class ImageDialog extends Dialog {
    private ImageView cancelButton;

    String imageUrl;
    /**
     * Kept so that Glide.with can tie the load to the caller's context in onCreate.
     */
    public Context context;
    private ImageView imageView;

    public ImageDialog(Context context) {
        super(context);
        this.context = context;
    }

    /**
     * Must be called before show(), because onCreate starts the load with whatever URL is stored
     * at that point; later changes are not loaded.
     */
    public void setImageUrl(String imageUrl) {
        this.imageUrl = imageUrl;
    }


    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        requestWindowFeature(Window.FEATURE_NO_TITLE);
        setContentView(R.layout.dialog_image);
        // The window fills both dimensions, unlike the card dialogs, so the image can use the
        // whole screen.
        getWindow().setLayout(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT);
        getWindow().setBackgroundDrawableResource(R.color.dark_transparent);
        setCancelable(true);

        imageView = (ImageView) findViewById(R.id.imageView);
        imageView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dismiss();
            }
        });
        cancelButton = (ImageView) findViewById(R.id.cancelButton);
        cancelButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dismiss();
            }
        });


        RequestBuilder<Drawable> requestBuilder = Glide.with(context)
                .load(imageUrl);
        requestBuilder.transition(DrawableTransitionOptions.withCrossFade());
        requestBuilder.into(imageView);
    }
}
