// Stand-in for Android-PickerView's OnItemSelectedListener (not served).
package com.bigkoo.pickerview.listener;

public interface OnItemSelectedListener {
    void onItemSelected(int index);
}
