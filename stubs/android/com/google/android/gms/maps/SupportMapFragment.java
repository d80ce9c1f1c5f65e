// Stand-in for Play services maps' SupportMapFragment (served, but it needs Google Play services,
// which no machine here has): a plain map view that draws the lines and markers of its GoogleMap
// over a solid background, and hands the map to getMapAsync callers once the view exists.
package com.google.android.gms.maps;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.drawable.Drawable;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.core.content.ContextCompat;
import androidx.fragment.app.Fragment;

import com.google.android.gms.maps.model.LatLng;
import com.google.android.gms.maps.model.Marker;
import com.google.android.gms.maps.model.Polyline;

import java.util.ArrayList;
import java.util.List;

public class SupportMapFragment extends Fragment {
    private final List<OnMapReadyCallback> pending = new ArrayList<>();
    private GoogleMap map;

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        FrameLayout layout = new FrameLayout(inflater.getContext());
        MapDrawingView drawing = new MapDrawingView(inflater.getContext());
        layout.addView(drawing, new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT));
        map = new GoogleMap(drawing);
        drawing.map = map;
        new Handler(Looper.getMainLooper()).post(this::deliver);
        return layout;
    }

    public void getMapAsync(OnMapReadyCallback callback) {
        pending.add(callback);
        if (map != null) {
            new Handler(Looper.getMainLooper()).post(this::deliver);
        }
    }

    private void deliver() {
        List<OnMapReadyCallback> callbacks = new ArrayList<>(pending);
        pending.clear();
        for (OnMapReadyCallback callback : callbacks) {
            callback.onMapReady(map);
        }
    }

    private static final class MapDrawingView extends View {
        private final Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);
        GoogleMap map;

        MapDrawingView(Context context) {
            super(context);
            setBackgroundColor(Color.rgb(0xE8, 0xEA, 0xE6));
        }

        @Override
        protected void onDraw(Canvas canvas) {
            for (Polyline line : map.polylines) {
                paint.setColor(line.getColor());
                paint.setStrokeWidth(line.getWidth());
                List<LatLng> points = line.getPoints();
                for (int i = 1; i < points.size(); i++) {
                    canvas.drawLine(map.screenX(points.get(i - 1)), map.screenY(points.get(i - 1)),
                            map.screenX(points.get(i)), map.screenY(points.get(i)), paint);
                }
            }
            for (Marker marker : map.markers) {
                if (!marker.isVisible() || marker.getPosition() == null) {
                    continue;
                }
                float x = map.screenX(marker.getPosition());
                float y = map.screenY(marker.getPosition());
                // A marker with no icon, or whose resource gives no drawable, is drawn as a red
                // circle of 12 px radius, not as Play services' default pin.
                Drawable icon = marker.getIcon() == null ? null : ContextCompat.getDrawable(getContext(), marker.getIcon().getResourceId());
                if (icon == null) {
                    paint.setColor(Color.RED);
                    canvas.drawCircle(x, y, 12, paint);
                    continue;
                }
                int w = Math.max(1, icon.getIntrinsicWidth() > 0 ? icon.getIntrinsicWidth() : 48);
                int h = Math.max(1, icon.getIntrinsicHeight() > 0 ? icon.getIntrinsicHeight() : 48);
                int left = Math.round(x - w * marker.getAnchorU());
                int top = Math.round(y - h * marker.getAnchorV());
                icon.setBounds(left, top, left + w, top + h);
                icon.draw(canvas);
            }
        }
    }
}
