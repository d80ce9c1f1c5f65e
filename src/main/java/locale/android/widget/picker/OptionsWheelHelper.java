/*
 * Drives up to three WheelView columns found inside a given view. The wheels are looked up by id
 * only in setData, so every other method depends on setData having run first. setData binds each
 * list to its wheel through an ArrayWheelAdapter and hides any wheel without a list. In linked
 * mode it chains listeners so that a change on the first wheel rebuilds the second wheel, and
 * through it the third. Rebuilding reuses the same lists and only re-adapts them and restores
 * indices. getCurrentItems is what OptionsPickerView reads on submit.
 */
package locale.android.widget.picker;

import android.graphics.Typeface;
import android.view.View;

import com.bigkoo.pickerview.adapter.ArrayWheelAdapter;
import com.bigkoo.pickerview.lib.WheelView;
import com.bigkoo.pickerview.listener.OnItemSelectedListener;

import java.util.ArrayList;

import locale.android.R;

public class OptionsWheelHelper<T> {
    private WheelView firstWheel;
    private WheelView secondWheel;
    private WheelView thirdWheel;
    private ArrayList<T> items1;
    private ArrayList<T> items2;
    private ArrayList<T> items3;
    /**
     * When true, setData wires the cascading change listeners and setCurrentItems rebuilds the
     * adapters before positioning.
     */
    private boolean linked = false;
    /**
     * The cascade handlers: the first rebuilds the second wheel and then calls the second, which
     * rebuilds the third.
     */
    private OnItemSelectedListener firstChangeListener;
    private OnItemSelectedListener secondChangeListener;
    private OnItemSelectedListener firstSelectListener;
    private OnItemSelectedListener secondSelectListener;
    private OnItemSelectedListener thirdSelectListener;
    private View view;

    /**
     * Only the container is kept here. The wheel fields stay null until setData looks them up.
     */
    public OptionsWheelHelper(View view) {
        this.view = view;
        this.setView(view);
    }

    /**
     * Gives the second and third wheels fresh adapters over the stored lists and restores the
     * given indices. The first wheel is left untouched, and a wheel whose list is null keeps its
     * old adapter.
     */
    private void refreshAdapters(int options1, int options2, int options3) {
        if (this.items2 != null) {
            this.secondWheel.setAdapter(new ArrayWheelAdapter<>(this.items2));
            this.secondWheel.setCurrentItem(options2);
        }

        if (this.items3 != null) {
            this.thirdWheel.setAdapter(new ArrayWheelAdapter<>(this.items3));
            this.thirdWheel.setCurrentItem(options3);
        }
    }

    public int[] getCurrentItems() {
        // The order is first, second, third. A hidden wheel is still read.
        return new int[]{this.firstWheel.getCurrentItem(), this.secondWheel.getCurrentItem(), this.thirdWheel.getCurrentItem()};
    }

    public void setCurrentItems(int option1, int option2, int option3) {
        // In linked mode the adapters are rebuilt first, so the positions below land on the fresh
        // adapters.
        if (this.linked) {
            this.refreshAdapters(option1, option2, option3);
        }

        this.firstWheel.setCurrentItem(option1);
        this.secondWheel.setCurrentItem(option2);
        this.thirdWheel.setCurrentItem(option3);
    }

    public void setTypeface(Typeface font) {
        this.firstWheel.setFont(font);
        this.secondWheel.setFont(font);
        this.thirdWheel.setFont(font);
    }

    public void setCyclic(boolean cyclic) {
        this.firstWheel.setCyclic(cyclic);
        this.secondWheel.setCyclic(cyclic);
        this.thirdWheel.setCyclic(cyclic);
    }


    public void setData(ArrayList<T> items1, ArrayList<T> items2, ArrayList<T> items3, boolean linked) {
        this.linked = linked;
        this.items1 = items1;
        this.items2 = items2;
        this.items3 = items3;
        // The wheel references are refreshed from the current view on each call, which is how a
        // setView change takes effect.
        this.firstWheel = (WheelView)this.view.findViewById(R.id.options1);
        this.firstWheel.setAdapter(new ArrayWheelAdapter<>(this.items1, this.items1.size()));
        this.firstWheel.setCurrentItem(0);
        this.secondWheel = (WheelView)this.view.findViewById(R.id.options2);
        if (this.items2 != null) {
            this.secondWheel.setAdapter(new ArrayWheelAdapter<>(this.items2, this.items2.size()));
        }

        // The first wheel was just set to 0, so the second wheel also starts at 0.
        this.secondWheel.setCurrentItem(this.firstWheel.getCurrentItem());
        this.thirdWheel = (WheelView)this.view.findViewById(R.id.options3);
        if (this.items3 != null) {
            this.thirdWheel.setAdapter(new ArrayWheelAdapter<>(this.items3, this.items3.size()));
        }

        // The third wheel keeps whatever index it already had.
        this.thirdWheel.setCurrentItem(this.thirdWheel.getCurrentItem());
        this.firstWheel.setTextSize(21);
        this.secondWheel.setTextSize(21);
        this.thirdWheel.setTextSize(21);

        // Wheels without data are hidden but still exist, so getCurrentItems can read them.
        if (this.items2 == null) {
            this.secondWheel.setVisibility(View.GONE);
        }

        if (this.items3 == null){
            this.thirdWheel.setVisibility(View.GONE);
        }

        this.firstChangeListener = new OnItemSelectedListener() {
            @Override
            public void onItemSelected(int index) {
                int newSelectPosition2 = 0;
                if (OptionsWheelHelper.this.items2 != null) {
                    // The second wheel's index is clamped to the last entry. For example, with 3
                    // items and the wheel at 5 it becomes 2, which then becomes the position
                    // handed down to the third wheel.
                    int currentItem2 = OptionsWheelHelper.this.secondWheel.getCurrentItem();
                    if (currentItem2 >= OptionsWheelHelper.this.items2.size() - 1) {
                        currentItem2 = OptionsWheelHelper.this.items2.size() - 1;
                    }

                    OptionsWheelHelper.this.secondWheel.setAdapter(new ArrayWheelAdapter<>(OptionsWheelHelper.this.items2));
                    OptionsWheelHelper.this.secondWheel.setCurrentItem(currentItem2);
                    newSelectPosition2 = currentItem2;
                }

                // This runs the second-wheel cascade by hand, because setCurrentItem here is not a
                // user selection.
                if (OptionsWheelHelper.this.items3 != null) {
                    OptionsWheelHelper.this.secondChangeListener.onItemSelected(newSelectPosition2);
                }

                if (OptionsWheelHelper.this.firstSelectListener != null) {
                    OptionsWheelHelper.this.firstSelectListener.onItemSelected(index);
                }

            }
        };
        this.secondChangeListener = new OnItemSelectedListener() {
            @Override
            public void onItemSelected(int index) {
                if (OptionsWheelHelper.this.items3 != null) {
                    OptionsWheelHelper.this.firstWheel.getCurrentItem();
                    OptionsWheelHelper.this.thirdWheel.setAdapter(new ArrayWheelAdapter<>(OptionsWheelHelper.this.items3));
                    // The third wheel takes the second wheel's index, so in linked mode its
                    // position mirrors the second. If the second moves to 4, the third is set to
                    // 4.
                    OptionsWheelHelper.this.thirdWheel.setCurrentItem(index);
                    if (OptionsWheelHelper.this.secondSelectListener != null) {
                        OptionsWheelHelper.this.secondSelectListener.onItemSelected(index);
                    }

                    if (OptionsWheelHelper.this.thirdSelectListener != null) {
                        OptionsWheelHelper.this.thirdSelectListener.onItemSelected(index);
                    }

                }
            }
        };

        // In linked mode with a second list, the first wheel rebuilds the second. Otherwise each
        // wheel gets only its plain select listener and nothing cascades.
        if (items2 != null && linked) {
            this.firstWheel.setOnItemSelectedListener(this.firstChangeListener);
        } else {
            this.firstWheel.setOnItemSelectedListener(this.firstSelectListener);
            if (items2 != null) {
                this.secondWheel.setOnItemSelectedListener(this.secondSelectListener);
            }
        }

        // In linked mode with a third list, the second wheel cascades into the third. This branch
        // and the unlinked one never both register on the same wheel.
        if (items3 != null && linked) {
            this.secondWheel.setOnItemSelectedListener(this.secondChangeListener);
        } else if (items3 != null) {
            this.thirdWheel.setOnItemSelectedListener(this.thirdSelectListener);
        }

    }

    /**
     * Existing wheel references are not updated here; only the next setData looks inside the new
     * view.
     */
    public void setView(View view) {
        this.view = view;
    }
}
