/*
 * Extends the map fragment so touches on the map are reported: onCreateView lays a transparent,
 * full-size MapTouchLayout over the map's view, and that overlay calls the registered
 * MapTouchListener on each press and each release before passing the event on. The overlay calls
 * the listener without checking it, so setListener must be called before the map can be touched.
 */
package locale.android.fragment;

import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import com.google.android.gms.maps.SupportMapFragment;

public class MySupportMapFragment extends SupportMapFragment {
   private MapTouchListener listener;

   public void setListener(MapTouchListener listener) {
      this.listener = listener;
   }

   @Override
   public View onCreateView(LayoutInflater layoutInflater, ViewGroup viewGroup, Bundle savedInstanceState) {
      View layout = super.onCreateView(layoutInflater, viewGroup,savedInstanceState);
      FrameLayout frameLayout = new MapTouchLayout(getActivity());
      frameLayout.setBackgroundColor(getResources().getColor(android.R.color.transparent));
      ((ViewGroup) layout).addView(frameLayout,new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT,ViewGroup.LayoutParams.MATCH_PARENT));
      return layout;
   }

   public class MapTouchLayout extends FrameLayout {

      public MapTouchLayout(Context context){
         super(context);
      }

      @Override
      public boolean dispatchTouchEvent(MotionEvent event) {
         // Only ACTION_DOWN and ACTION_UP notify the listener; moves and other actions pass
         // through unreported.
         switch (event.getAction()) {
            case MotionEvent.ACTION_DOWN:
               listener.onTouch();
               break;
            case MotionEvent.ACTION_UP:
               listener.onTouch();
               break;
         }
         // Delegating to the superclass lets the overlay only observe the touch, so the map below
         // still pans and zooms.
         return super.dispatchTouchEvent(event);
      }
   }

   public interface MapTouchListener{
      public void onTouch();
   }
}
